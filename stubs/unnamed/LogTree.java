package unnamed;

import android.util.Log;

/** Stand-in for a logging library's tree: kind 0 writes to android.util.Log, kind 1 hands each line to every planted tree. */
public class LogTree {
    public final int kind;

    public LogTree(int kind) {
        this.kind = kind;
    }

    public void log(int priority, String tag, String message, Throwable error) {
        if (kind == 1) {
            for (LogTree tree : LogForest.treeArray) {
                tree.log(priority, tag, message, error);
            }
            return;
        }
        String text = error == null ? message : message + "\n" + Log.getStackTraceString(error);
        Log.println(priority, tag == null ? "App" : tag, text);
    }
}
