// Stand-in for Play billing's API log event builder.
package unnamed;

public final class C70 {
    public static String b(int type) {
        return "Billing API event " + type;
    }
}
