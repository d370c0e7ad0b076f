// Stand-in for the ads library's ad request.
package unnamed;

public final class y1 {
    public y1(sC builder) {
    }
}
