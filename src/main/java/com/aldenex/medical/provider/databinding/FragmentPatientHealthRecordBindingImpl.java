/*
 * Binds a scrolling screen whose inner linear layout holds six copies of the same
 * title-and-comment include, giving each copy its own title string and one shared comment string.
 * The constructor maps the inflated views into eight slots, passes the six included bindings to
 * the superclass, then calls invalidateAll so that the first pass sets every text. Change notices
 * from the includes arrive through onFieldChange and the onItemNChanged methods, which each set
 * one bit in mDirtyFlags. executeBindings reads and clears those bits under the object lock and
 * then runs each include's own bindings. Lifecycle and invalidation calls are forwarded to all six
 * includes.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.aldenex.medical.provider.R;

public class FragmentPatientHealthRecordBindingImpl extends FragmentPatientHealthRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots for mapBindings: slot 1 is the view that hosts six includes of
        // layout_title_comment_list, and those includes fill slots 2 through 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_comment_list", "layout_title_comment_list", "layout_title_comment_list", "layout_title_comment_list", "layout_title_comment_list", "layout_title_comment_list"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.layout_title_comment_list, R.layout.layout_title_comment_list, R.layout.layout_title_comment_list, R.layout.layout_title_comment_list, R.layout.layout_title_comment_list, R.layout.layout_title_comment_list});
        // No view is looked up by id alone, because every mapped view is either a bound view or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1 is the layout that hosts the six includes.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentPatientHealthRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an eight-slot array, and the second
        // constructor reads views from that array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPatientHealthRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per include, so onFieldChange receives ids 0 to 5. The includes
        // are passed in slot order 2, 5, 3, 4, 7, 6 rather than index order, so changing this
        // order would attach a different included view to each section field.
        super(bindingComponent, root, 6
            , (com.aldenex.medical.provider.databinding.LayoutTitleCommentListBinding) bindings[2]
            , (com.aldenex.medical.provider.databinding.LayoutTitleCommentListBinding) bindings[5]
            , (com.aldenex.medical.provider.databinding.LayoutTitleCommentListBinding) bindings[3]
            , (com.aldenex.medical.provider.databinding.LayoutTitleCommentListBinding) bindings[4]
            , (com.aldenex.medical.provider.databinding.LayoutTitleCommentListBinding) bindings[7]
            , (com.aldenex.medical.provider.databinding.LayoutTitleCommentListBinding) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag does not stay
        // on the view after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first binding pass. Without it the titles and comments would not be set,
        // because only the 0x40 bit applies them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits above the six per-include bits 0x1 to 0x20 and is the only bit that
                // makes executeBindings apply the texts. Because this is an assignment and not an
                // OR, any pending per-include bits are dropped.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so their own bindings rerun in the same pass.
        firstSection.invalidateAll();
        thirdSection.invalidateAll();
        fourthSection.invalidateAll();
        secondSection.invalidateAll();
        sixthSection.invalidateAll();
        fifthSection.invalidateAll();
        // Requests a rebind rather than binding here, so executeBindings runs as a later step.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock before the includes, and the first
        // include with pending work ends the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (thirdSection.hasPendingBindings()) {
            return true;
        }
        if (fourthSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (sixthSection.hasPendingBindings()) {
            return true;
        }
        if (fifthSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so that their observers follow the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstSection.setLifecycleOwner(lifecycleOwner);
        thirdSection.setLifecycleOwner(lifecycleOwner);
        fourthSection.setLifecycleOwner(lifecycleOwner);
        secondSection.setLifecycleOwner(lifecycleOwner);
        sixthSection.setLifecycleOwner(lifecycleOwner);
        fifthSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 match the six contained includes; any other id returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onItem0Changed((com.aldenex.medical.provider.databinding.LayoutTitleCommentListBinding) object, fieldId);
            case 1 :
                return onItem1Changed((com.aldenex.medical.provider.databinding.LayoutTitleCommentListBinding) object, fieldId);
            case 2 :
                return onItem2Changed((com.aldenex.medical.provider.databinding.LayoutTitleCommentListBinding) object, fieldId);
            case 3 :
                return onItem3Changed((com.aldenex.medical.provider.databinding.LayoutTitleCommentListBinding) object, fieldId);
            case 4 :
                return onItem4Changed((com.aldenex.medical.provider.databinding.LayoutTitleCommentListBinding) object, fieldId);
            case 5 :
                return onItem5Changed((com.aldenex.medical.provider.databinding.LayoutTitleCommentListBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    public final boolean onItem0Changed(LayoutTitleCommentListBinding item0, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1 and returns true to request a rebind. Any other
        // field id returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as onItem0Changed, but sets bit 0x2.
     */
    public final boolean onItem1Changed(LayoutTitleCommentListBinding item1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, but sets bit 0x4.
     */
    public final boolean onItem2Changed(LayoutTitleCommentListBinding item2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, but sets bit 0x8.
     */
    public final boolean onItem3Changed(LayoutTitleCommentListBinding item3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, but sets bit 0x10.
     */
    public final boolean onItem4Changed(LayoutTitleCommentListBinding item4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, but sets bit 0x20, the highest per-include bit, which sits just below the 0x40
     * bit that applies the texts.
     */
    public final boolean onItem5Changed(LayoutTitleCommentListBinding item5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a change reported while the
            // texts are being set lands in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x40 bit applies the texts. For example, after invalidateAll the snapshot is
        // 0x40, so all twelve setters run. If only onItem2Changed fired, the snapshot is 0x4, this
        // block is skipped, and only the includes' own pending bindings below run.
        if ((dirtyFlags & 0x40L) != 0) {
            // Each section gets the same comment resource; only the title resource differs from
            // one section to the next.
            firstSection.setComment(getRoot().getResources().getString(R.string.fragment_patient_health_record_text_075d));
            firstSection.setTitle(getRoot().getResources().getString(R.string.fragment_patient_health_record_title_06f1));
            secondSection.setComment(getRoot().getResources().getString(R.string.fragment_patient_health_record_text_075d));
            secondSection.setTitle(getRoot().getResources().getString(R.string.fragment_patient_health_record_title_06f2));
            thirdSection.setComment(getRoot().getResources().getString(R.string.fragment_patient_health_record_text_075d));
            thirdSection.setTitle(getRoot().getResources().getString(R.string.fragment_patient_health_record_title_06f3));
            fourthSection.setComment(getRoot().getResources().getString(R.string.fragment_patient_health_record_text_075d));
            fourthSection.setTitle(getRoot().getResources().getString(R.string.fragment_patient_health_record_title_06f4));
            fifthSection.setComment(getRoot().getResources().getString(R.string.fragment_patient_health_record_text_075d));
            fifthSection.setTitle(getRoot().getResources().getString(R.string.fragment_patient_health_record_title_06f5));
            sixthSection.setComment(getRoot().getResources().getString(R.string.fragment_patient_health_record_text_075d));
            sixthSection.setTitle(getRoot().getResources().getString(R.string.fragment_patient_health_record_title_06f6));
        }
        // Runs each include's pending bindings after the texts above are set, so those bindings
        // see the new values in this pass.
        executeBindingsOn(firstSection);
        executeBindingsOn(thirdSection);
        executeBindingsOn(fourthSection);
        executeBindingsOn(secondSection);
        executeBindingsOn(sixthSection);
        executeBindingsOn(fifthSection);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
