/*
 * Mutable min/max pair with value equality.
 */
package layout;

/**
 * 范围
 *
 */
public class Range {

    public int min;
    public int max;

    public Range(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Checks only that neither bound is negative, not that min is at most max, so Range(5, 2)
     * counts as valid.
     */
    public boolean isValid() {
        return min >= 0 && max >= 0;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals a Range.
        if (o == null || Range.class != o.getClass()) return false;

        Range that = (Range) o;

        if (min != that.min) return false;
        return max == that.max;

    }

    @Override
    public int hashCode() {
        // Range(1, 2) hashes to 31 * 1 + 2 = 33.
        int result = min;
        result = 31 * result + max;
        return result;
    }

    @Override
    public String toString() {
        return "{" +
                "min=" + min +
                ", max=" + max +
                '}';
    }
}
