/*
 * Unlike CameraX, where a bound camera runs once its lifecycle is started, this stub opens the
 * camera only while the owner is resumed.
 */
package unnamed;

/** Stand-in for CameraX's LifecycleCamera: a camera's use cases, streaming while active and resumed. */
public final class Mr implements LifecycleObserver {
    public final UseCaseAdapter F;
    final CameraRepository repository;
    final LifecycleOwner owner;
    final i9 camera;
    boolean active;

    Mr(CameraRepository repository, LifecycleOwner owner, i9 camera) {
        this.repository = repository;
        this.owner = owner;
        this.camera = camera;
        F = new UseCaseAdapter(camera);
        owner.getLifecycle().addObserver(this);
    }

    void bind(UseCase[] useCases) {
        for (UseCase useCase : useCases) {
            if (useCase != null && !camera.outputs.contains(useCase)) {
                camera.outputs.add(useCase);
                useCase.attach(camera);
            }
        }
        if (!active) {
            repository.v(owner);
        }
        setActive(true);
    }

    public void l() {
        for (UseCase useCase : camera.outputs) {
            useCase.detach();
        }
        camera.outputs.clear();
        camera.update();
    }

    public LifecycleOwner h() { return owner; }
    public CameraInfo g() { return camera.K; }
    public CameraControl e() { return camera.K.d; }

    void setActive(boolean on) {
        active = on;
        camera.open(on && owner.getLifecycle().state == LifecycleRegistry.RESUMED);
    }

    @Override
    public void onStateChanged(LifecycleRegistry lifecycle, int state) {
        if (state == LifecycleRegistry.DESTROYED) {
            l();
            lifecycle.removeObserver(this);
            synchronized (repository.E) {
                repository.F.values().remove(this);
            }
        }
        setActive(active);
    }
}
