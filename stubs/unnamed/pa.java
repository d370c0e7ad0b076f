package unnamed;

/** Stand-in for CameraX's CameraXConfig.Provider: the configuration CameraX starts with. */
public interface pa {
    qa getCameraXConfig();
}
