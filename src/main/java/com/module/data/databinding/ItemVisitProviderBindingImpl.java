/*
 * Fills one provider visit row from an ItemComplexVisit, with an ItemVisit as a fallback for the
 * patient name. Each setter stores its value, ORs a dirty bit under the object's lock and asks for
 * a rebind; executeBindings later takes and clears the bits and writes the labels. Both setters
 * share bit 0x1L, and invalidateAll replaces the bits with 0x2L, so any pending change rewrites
 * all four labels. The binding is built with zero observed fields, so changes inside a model
 * object reach the views only when a setter is called again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.entities.BR;

/**
 * Binds item_visit_provider.xml. Dirty bits: 0x1L complexVisit; 0x2L rebinds everything.
 */
public class ItemVisitProviderBindingImpl extends ItemVisitProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array; the constructor casts slot N to the type it
     * expects, so each slot here must match its cast below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstDivider, 1);
        sViewsWithIds.put(R.id.secondDivider, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.firstLayout, 4);
        sViewsWithIds.put(R.id.firstLabel, 5);
        sViewsWithIds.put(R.id.secondLayout, 6);
        sViewsWithIds.put(R.id.thirdLayout, 7);
        sViewsWithIds.put(R.id.secondLabel, 8);
        sViewsWithIds.put(R.id.thirdLabel, 9);
        sViewsWithIds.put(R.id.fourthLabel, 10);
        sViewsWithIds.put(R.id.fifthLabel, 11);
        sViewsWithIds.put(R.id.sixthLabel, 12);
    }

    public final FrameLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemVisitProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 is the root FrameLayout and slots 1 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ItemVisitProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping single bits, since 0x2L alone already makes
            // executeBindings rewrite every label.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two variable ids land on the same field, so setting visit after complexVisit replaces
        // it.
        if (BR.visit == variableId || BR.complexVisit == variableId) {
            setComplexVisit((ItemComplexVisit) variable);
        }
        else if (BR.itemVisit == variableId) {
            setItemVisit((com.module.data.model.ItemVisit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComplexVisit(ItemComplexVisit complexVisit) {
        this.mComplexVisit = complexVisit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.complexVisit);
        super.requestRebind();
    }

    /** The video-visit list binds its ItemVisit rows to this layout too. */
    public com.module.data.model.ItemVisit mItemVisit;

    public void setItemVisit(com.module.data.model.ItemVisit itemVisit) {
        this.mItemVisit = itemVisit;
        synchronized(this) {
            // Shares 0x1L with complexVisit; executeBindings can't tell which one changed and
            // rebinds the whole row either way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemVisit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the bits under the lock so that a setter running during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemComplexVisit visit = mComplexVisit;
        if ((dirtyFlags & 0x3L) != 0) {
            // the row reads the patient, gender and age, the visit's reason and its time
            String patientName = visit != null ? visit.getPatientName() : null;
            // Missing parts become empty strings before the join: gender "Male" with no age gives
            // "Male ", trimmed below to "Male", and neither part gives " ", trimmed to an empty
            // string. With no visit the result stays null.
            String genderAndAge = visit != null ? (visit.getPatientGenderName() == null ? "" : visit.getPatientGenderName())
                    + " " + (visit.getPatientAge() == null ? "" : visit.getPatientAge()) : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, patientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, genderAndAge == null ? null : genderAndAge.trim());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, visit != null ? visit.getVisitReason() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, visit != null ? visit.getCreateTimestamp() : null);
            // Runs after the first label was set from the null visit, overwriting it with the
            // ItemVisit's patient name; the other labels stay cleared.
            if (visit == null && mItemVisit != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, mItemVisit.getPatientName());
            }
        }
    }
}
