package unnamed;

/** Stand-in for CameraX's torch control: e the torch state (1 on, 0 off; off without a flash unit). */
public final class TorchControl {
    public final Vv e = new Vv();
    final boolean flashUnit;

    TorchControl(boolean flashUnit) {
        this.flashUnit = flashUnit;
        e.n = 0;
    }

    void set(boolean on) {
        if (flashUnit) {
            e.n = on ? 1 : 0;
        }
    }
}
