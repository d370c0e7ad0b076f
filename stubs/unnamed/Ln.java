// Stand-in for the gift library's gift list.
package unnamed;

import java.util.ArrayList;

public final class Ln extends ArrayList<Ln.Gift> {
    public static final class Gift {
        public final String title, icon, pkg;

        /** icon is the file name in the icon folder FA.a; pkg the gift app's package. */
        public Gift(String title, String icon, String pkg) {
            this.title = title;
            this.icon = icon;
            this.pkg = pkg;
        }
    }
}
