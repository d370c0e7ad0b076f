package unnamed;

import android.util.Log;

/** The app's logger: each line goes through the trees App plants in LogForest. */
public final class AppLog {
    public static final AppLog root = new AppLog(null);

    public final String tag;

    private AppLog(String tag) {
        this.tag = tag;
    }

    public static AppLog tag(String tag) {
        return new AppLog(tag);
    }

    public void debug(String message) {
        LogForest.rootTree.log(Log.DEBUG, tag, message, null);
    }

    public void error(Throwable error) {
        LogForest.rootTree.log(Log.ERROR, tag, String.valueOf(error.getMessage()), error);
    }
}
