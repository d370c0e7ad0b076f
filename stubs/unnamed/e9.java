// Stand-in for a library's string helper.
package unnamed;

public final class e9 {
    public static String i(String a, String b) {
        return a + b;
    }
}
