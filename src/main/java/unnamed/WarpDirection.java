package unnamed;

/** Where the sweep line moves: down over rows, or right over columns. */
public enum WarpDirection {
    DOWN, RIGHT
}
