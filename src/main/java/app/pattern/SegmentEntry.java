package app.pattern;

/**
 * Immutable holder. A null second marks a single entry.
 */
public final class SegmentEntry {

    public final a9.b_2 first;
    public final a9.b_2 second;
    public final a9.c_2 third;

    public SegmentEntry(a9.b_2 first, a9.b_2 second, a9.c_2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public a9.c_2 getThird() {
        return this.third;
    }

    public a9.b_2 getFirst() {
        return this.first;
    }

    public a9.b_2 getSecond() {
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
        // XOR of the field hashes keeps equal entries hashing equal. Swapping equal values between
        // fields does not change the hash.
        return java.util.Objects.hashCode(first) ^
                java.util.Objects.hashCode(second) ^
                java.util.Objects.hashCode(third);
    }

    @Override
    public String toString() {
        // third is printed through c(), or as "null" when absent.
        return "[ " + first + " , " + second + " : " + (third == null ? "null" : (Object) Integer.valueOf(third.c())) + " ]";
    }
}
