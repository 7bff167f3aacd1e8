/*
 * Feeds a ViewPager2 from a list of fragments, using each fragment's hashCode as its stable item
 * id, so containsItem and getItemId agree when the list is replaced. pendingFragments is only
 * stored and returned.
 */
package com.module.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FragmentAdapter2 extends FragmentStateAdapter {

    public List getFragments() {
        return this.fragments;
    }

    public List getPendingFragments() {
        return this.pendingFragments;
    }

    public void setFragments(List fragments) {
        this.fragments = fragments;
    }

    public boolean containsItem(long itemId) {
        // Scans the list for a fragment whose hashCode, widened to long, equals itemId. For
        // example, a fragment hashing to 42 gets id 42 and is found.
        if (this.fragments == null) {
            return false;
        } else {
            Iterator iterator = this.fragments.iterator();

            Fragment fragment;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                fragment = (Fragment) iterator.next();
            } while (fragment.hashCode() != itemId);

            return true;
        }
    }

    public Fragment createFragment(int position) {
        // A null list or an out-of-range position gives null instead of a fragment.
        return this.fragments != null && position < this.fragments.size() ? (Fragment) this.fragments.get(position) : null;
    }

    public void setPendingFragments(List pendingFragments) {
        this.pendingFragments = pendingFragments;
    }

    public int getItemCount() {
        return this.fragments != null ? this.fragments.size() : 0;
    }

    public long getItemId(int position) {
        // The position must lie inside the list, because List.get throws otherwise.
        return this.fragments != null ? (long) ((Fragment) this.fragments.get(position)).hashCode() : 0L;
    }

    public List fragments = new ArrayList();
    public List pendingFragments = new ArrayList();

    public FragmentAdapter2(@NonNull Fragment fragment) {
        super(fragment);
    }

    public FragmentAdapter2(@NonNull androidx.fragment.app.FragmentActivity activity) {
        super(activity);
    }

}
