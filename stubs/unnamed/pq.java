// Stand-in for the ads library's full-screen ad load callback; offline it is never called.
package unnamed;

public final class pq {
    public pq(Object callback) {
    }
}
