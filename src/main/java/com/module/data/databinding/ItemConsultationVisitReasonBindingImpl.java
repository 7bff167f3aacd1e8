/*
 * Turns a visit-reason model into the texts of a consultation opinion row. A bit set of pending
 * changes is raised by the setters and cleared by executeBindings. The constructor maps the nine
 * views of the layout, then calls invalidateAll so the first binding pass fills everything. Each
 * setter stores its value, raises its bit under the object lock, notifies property listeners and
 * asks for a rebind, and setVariable routes generic BR ids to those setters.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.R;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;
import com.module.entities.BR;

/**
 * Binds item_consultation_visit_reason.xml: the opinion's doctor and text. Dirty bits: 0x1L checked, 0x2L visitReason, 0x4L editable; 0x8L rebinds everything.
 */
public class ItemConsultationVisitReasonBindingImpl extends ItemConsultationVisitReasonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slots in the array that mapBindings returns: slot 0 is the root,
     * and slots 1 to 8 match the views passed to the superclass constructor in the same order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.imageList, 3);
        sViewsWithIds.put(R.id.dividerView, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.subtitleView, 6);
        sViewsWithIds.put(R.id.actionView, 7);
        sViewsWithIds.put(R.id.remarkView, 8);
    }

    /**
     * Starts at -1 with every bit set and is replaced by 0x8L when the constructor calls
     * invalidateAll; every access in this class happens under synchronized(this).
     */
    public long mDirtyFlags = -1;

    public ItemConsultationVisitReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine is the number of views to collect: the root plus the eight ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemConsultationVisitReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (AddImageRecyclerView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any single-variable bits already pending are replaced by
            // the one bit that executeBindings treats as rebinding everything.
            mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout has no variable for, so a caller can tell the value
        // was not taken. The (Boolean) casts unbox, so passing null for checked or editable throws
        // NullPointerException.
        boolean variableSet = true;
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.visitReason == variableId) {
            setVisitReason((ItemConsultationVisitReason) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setVisitReason(ItemConsultationVisitReason visitReason) {
        this.visitReason = visitReason;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visitReason);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits in one locked step means a setter that runs while the
            // views are being updated raises a fresh bit and gets its own pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        ItemConsultationVisitReason visitReason = this.visitReason;
        // the opinion's doctor as its title and its text as the action line (which the room folds and unfolds)
        if ((dirtyFlags & 0xaL) != 0) {
            // A null visitReason clears both texts instead of keeping the old ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, visitReason != null ? visitReason.getProviderName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, visitReason != null ? visitReason.getReasonName() : null);
        }
    }
}
