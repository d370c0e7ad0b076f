package unnamed;

/** Stand-in for Play billing's BillingResult of an acknowledge call. */
public final class AckResult {
    public final int responseCode;

    public AckResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
