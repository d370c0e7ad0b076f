package unnamed;

/** Stand-in for androidx.core's ContentInfoCompat builder: makes the payload ViewContent hands to a view. */
public interface ContentBuilder {
    Object build();
}
