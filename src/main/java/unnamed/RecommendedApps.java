package unnamed;

import java.util.ArrayList;

/** The apps the settings screen recommends, by package name (none until filled). */
public final class RecommendedApps {
    public static ArrayList<String> apps = new ArrayList<>();
}
