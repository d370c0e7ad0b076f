package unnamed;

/** Stand-in for CameraX's shutdown resolver (kind 1): unbinds the instance's cameras, then completes. */
public final class ka {
    final oa instance;

    public ka(oa instance, int kind) { this.instance = instance; }

    void a(Es done) {
        instance.p.a.shutdown();
        done.complete(null);
    }
}
