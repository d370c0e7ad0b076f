// Stand-in for the consent request parameters (Qn(B7)) and the billing event handler (Qn(owner, kind)); offline they carry nothing.
package unnamed;

public final class Qn {
    public Qn(B7 settings) {
    }

    public Qn(Object owner, int kind) {
    }
}
