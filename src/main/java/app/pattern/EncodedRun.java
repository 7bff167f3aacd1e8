/*
 * Holds a copied list of items together with a count. Equality, hashing and matchesItems compare
 * only the items, so two runs with the same items but different counts are equal.
 */
package app.pattern;

import java.util.ArrayList;
import java.util.List;

public final class EncodedRun {

    public final List items;
    public final int count;

    public EncodedRun(List items, int count) {
        // The copy means later changes to the caller's list do not alter this run.
        this.items = new ArrayList(items);
        this.count = count;
    }

    public List getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }

    public boolean matchesItems(List other) {
        return items.equals(other);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EncodedRun)) return false;
        EncodedRun other = (EncodedRun) obj;
        return items.equals(other.items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items.toString() + " }";
    }
}
