/*
 * Drives the visibility of five sections from five boolean variables. Each setter records its
 * flag, sets its own dirty bit (third 0x1, first 0x2, fourth 0x4, second 0x8, fifth 0x10) and
 * requests a rebind, while invalidateAll sets 0x20. executeBindings snapshots and clears the bits
 * under the lock. It then passes each changed flag to ViewBindingAdapters.setVisible for that
 * section only.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import colorbinding.ViewBindingAdapters;

public class FragmentStatisticalAnalysisBindingImpl extends FragmentStatisticalAnalysisBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.LinearLayout mboundView0;

    public FragmentStatisticalAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns six views: the root at index 0 and the five sections.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentStatisticalAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: firstSection is index 3, secondSection
        // 4, thirdSection 1, fourthSection 2 and fifthSection 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.firstSection.setTag(null);
        this.fifthSection.setTag(null);
        this.fourthSection.setTag(null);
        this.secondSection.setTag(null);
        this.thirdSection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone refreshes all five sections, since every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 1411, 1294, 1430, 1312 and 1459 map to the third, first, fourth, second and fifth
        // flags, and any other id returns false. The (boolean) cast unboxes a Boolean, so null
        // throws NullPointerException and any other type throws ClassCastException.
        boolean variableSet = true;
        if (1411 == variableId) {
            setThirdSectionVisible((boolean) variable);
        }
        else if (1294 == variableId) {
            setFirstSectionVisible((boolean) variable);
        }
        else if (1430 == variableId) {
            setFourthSectionVisible((boolean) variable);
        }
        else if (1312 == variableId) {
            setSecondSectionVisible((boolean) variable);
        }
        else if (1459 == variableId) {
            setFifthSectionVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThirdSectionVisible(boolean ThirdSectionVisible) {
        this.thirdSectionVisible = ThirdSectionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts for this flag.
        notifyPropertyChanged(1411);
        super.requestRebind();
    }
    @Override
    public void setFirstSectionVisible(boolean FirstSectionVisible) {
        this.firstSectionVisible = FirstSectionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1294);
        super.requestRebind();
    }
    @Override
    public void setFourthSectionVisible(boolean FourthSectionVisible) {
        this.fourthSectionVisible = FourthSectionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1430);
        super.requestRebind();
    }
    @Override
    public void setSecondSectionVisible(boolean SecondSectionVisible) {
        this.secondSectionVisible = SecondSectionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1312);
        super.requestRebind();
    }
    @Override
    public void setFifthSectionVisible(boolean FifthSectionVisible) {
        this.fifthSectionVisible = FifthSectionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1459);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs after this point leaves its bit
            // set for the next pass.
            mDirtyFlags = 0;
        }
        // Each flag is read once, so the checks below work on these local copies.
        boolean thirdSectionVisible = this.thirdSectionVisible;
        boolean firstSectionVisible = this.firstSectionVisible;
        boolean fourthSectionVisible = this.fourthSectionVisible;
        boolean secondSectionVisible = this.secondSectionVisible;
        boolean fifthSectionVisible = this.fifthSectionVisible;

        // each section also refreshes on a full invalidation (0x20)
        if ((dirtyFlags & 0x22L) != 0) {
            // For example, after setFirstSectionVisible alone dirtyFlags is 0x2, so only this
            // branch runs and the other four sections stay as they are.
            ViewBindingAdapters.setVisible(this.firstSection, firstSectionVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapters.setVisible(this.secondSection, secondSectionVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapters.setVisible(this.thirdSection, thirdSectionVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapters.setVisible(this.fourthSection, fourthSectionVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.setVisible(this.fifthSection, fifthSectionVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
