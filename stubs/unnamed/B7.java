// Stand-in for the consent request parameters builder.
package unnamed;

public final class B7 {
    public B7(int kind) {
    }
}
