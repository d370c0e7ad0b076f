package unnamed;

/** Stand-in for the remote-config library's session tracker: a session starts when it is made. */
public final class SessionManager {
    public final long startedAt = System.currentTimeMillis();
}
