package unnamed;

import java.util.ArrayList;

/** The apps the settings screen recommends, by package name (none until filled), and the key of the list's source (none). */
public final class RecommendedApps {
    public static ArrayList<String> apps = new ArrayList<>();
    public static String key;
}
