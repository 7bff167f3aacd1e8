/*
 * Groups two DataCharacter values with a FinderPattern. A null second marks the entry as single,
 * which BitPatternEncoder relies on when sizing and writing fields. Equality compares all three
 * fields in a null-safe way.
 */
package app.pattern;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class SegmentEntry {

    public final DataCharacter first;
    public final DataCharacter second;
    public final FinderPattern third;

    public SegmentEntry(DataCharacter first, DataCharacter second, FinderPattern third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public FinderPattern getThird() {
        return this.third;
    }

    public DataCharacter getFirst() {
        return this.first;
    }

    public DataCharacter getSecond() {
        return this.second;
    }

    public boolean isSingle() {
        return this.second == null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SegmentEntry)) return false;
        SegmentEntry other = (SegmentEntry) obj;
        return java.util.Objects.equals(this.first, other.first)
                && java.util.Objects.equals(this.second, other.second)
                && java.util.Objects.equals(this.third, other.third);
    }

    @Override
    public int hashCode() {
        // The XOR of the three hashes stays consistent with equals. Swapping first and second
        // yields the same hash, although the two entries are unequal.
        return java.util.Objects.hashCode(first) ^
                java.util.Objects.hashCode(second) ^
                java.util.Objects.hashCode(third);
    }

    @Override
    public String toString() {
        // third is printed through getValue(), or as "null" when absent.
        return "[ " + first + " , " + second + " : " + (third == null ? "null" : (Object) Integer.valueOf(third.getValue())) + " ]";
    }
}
