package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the ads library's built-in flag values. */
public final class FlagDefaults {
    public static final AtomicBoolean loadInBackground = new AtomicBoolean();
}
