// Stand-in for a library's file helper: a(dir) empties a folder.
package unnamed;

import java.io.File;
import java.io.IOException;

public final class Ck {
    public static void a(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                a(file);
            }
            if (!file.delete()) {
                throw new IOException("Unable to delete " + file);
            }
        }
    }
}
