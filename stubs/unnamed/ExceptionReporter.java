package unnamed;

/** Stand-in for the ads SDK's crash reporter. */
public interface ExceptionReporter {
    void report(Throwable error);
}
