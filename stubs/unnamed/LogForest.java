package unnamed;

import java.util.ArrayList;

/** Stand-in for a logging library's forest: the planted trees and the root tree that reaches them. */
public final class LogForest {
    public static final LogTree rootTree = new LogTree(1);
    public static final ArrayList<LogTree> trees = new ArrayList<>();
    public static volatile LogTree[] treeArray = new LogTree[0];
}
