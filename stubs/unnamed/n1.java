// Stand-in for the ads library's SDK holder; offline there is nothing to start.
package unnamed;

public final class n1 {
    public static final n1 a = new n1();

    public void a() {
    }
}
