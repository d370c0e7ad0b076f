package unnamed;

/** Stand-in for androidx.activity's ActivityResultCallback: here the permission results by name. */
public interface ResultCallback {
    void onRequestPermissionsResult(Object result);
}
