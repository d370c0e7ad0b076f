package unnamed;

import java.util.Comparator;

/** Orders fps ranges by their lower, then their upper bound. */
public final class FpsRangeComparator implements Comparator<int[]> {
    public final int kind;

    public FpsRangeComparator(int kind) {
        this.kind = kind;
    }

    public int compare(int[] first, int[] second) {
        return first[0] != second[0] ? Integer.compare(first[0], second[0]) : Integer.compare(first[1], second[1]);
    }
}
