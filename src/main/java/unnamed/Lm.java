package unnamed;

/** Told each value a seek-bar dialog is moved to. */
public interface Lm {
    void a(int value);
}
