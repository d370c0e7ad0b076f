package unnamed;

/** Stand-in for CameraX's ImageAnalysis.Analyzer: gets each frame and closes it. */
public interface FrameAnalyzer {
    void onImageAvailable(CameraFrame frame);
}
