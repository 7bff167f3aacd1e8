/*
 * Binds a cloud image row without an index-mapped bindings array; instead, the constructor looks
 * up each view by id on the root and hands them to the base class. The item id stores the image in
 * both mItem and mCloudImage directly, while the four boolean ids go through their setters. Both
 * paths funnel into dirty(), which ORs a bit under the lock, notifies the property and requests a
 * rebind. executeBindings redraws the texts on the item bit or full-rebind bit, and shows or hides
 * the flexbox on the expanded bit or full-rebind bit.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.R;
import com.module.data.model.procedure.ItemCloudImage;
import com.module.entities.BR;

/**
 * Binds item_patient_cloud_image.xml: holds the row's cloud image (BR.item, also kept as the
 * cloudImage the list reads), its title, kind, organization and report time; expanded shows the
 * flexbox. Dirty bits: 0x1L item, 0x2L selected, 0x4L expanded, 0x8L nonAnonymous, 0x10L
 * showMarginTop; 0x20L rebinds everything.
 */
public class ItemPatientCloudImageBindingImpl extends ItemPatientCloudImageBinding {

    public long mDirtyFlags = -1;

    public ItemPatientCloudImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views are looked up on the root in the order of the base constructor's parameters.
        // findViewById returns null for an id missing from the inflated layout, and the casts pass
        // that null through.
        super(bindingComponent, root, 0, (Barrier) root.findViewById(R.id.barrier), root.findViewById(R.id.divider),
                (FlexboxLayout) root.findViewById(R.id.flexboxLayout), (AppCompatImageView) root.findViewById(R.id.iv_arrow),
                (TextView) root.findViewById(R.id.statusText), (TextView) root.findViewById(R.id.tv_date),
                (TextView) root.findViewById(R.id.tvDateLabel), (TextView) root.findViewById(R.id.tvNumber),
                (TextView) root.findViewById(R.id.tv_time), (TextView) root.findViewById(R.id.tv_title));
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // The fields are set directly rather than through a setter, so both refer to the same
            // image, but only BR.item is notified.
            mItem = (ItemCloudImage) variable;
            mCloudImage = mItem;
            dirty(0x1L, BR.item);
        } else if (BR.selected == variableId) {
            // Each boolean value is unboxed when passed to its setter, so null under any of these
            // ids throws NullPointerException.
            setSelected((Boolean) variable);
        } else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else if (BR.nonAnonymous == variableId) {
            setNonAnonymous((Boolean) variable);
        } else if (BR.showMarginTop == variableId) {
            setShowMarginTop((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Shared tail of every setter. The bit is ORed under the lock so concurrent setters never
     * erase each other's bits; then listeners hear variableId and a rebind is requested.
     */
    private void dirty(long flag, int variableId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        mSelected = selected;
        dirty(0x2L, BR.selected);
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        dirty(0x4L, BR.expanded);
    }

    @Override
    public void setNonAnonymous(boolean nonAnonymous) {
        mNonAnonymous = nonAnonymous;
        dirty(0x8L, BR.nonAnonymous);
    }

    @Override
    public void setShowMarginTop(boolean showMarginTop) {
        mShowMarginTop = showMarginTop;
        dirty(0x10L, BR.showMarginTop);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together, so bits set during this pass survive for the next one.
            mDirtyFlags = 0;
        }
        ItemCloudImage item = mItem;
        // 0x21 is the item bit 0x1 plus the full-rebind bit 0x20. For example, setExpanded alone
        // (0x4) skips the texts and touches only the flexbox.
        if ((dirtyFlags & 0x21L) != 0) {
            // the procedure's name and kind, its organization, the report's date and time
            TextViewBindingAdapter.setText(tvTitle, item == null ? null : item.getProcedureName());
            TextViewBindingAdapter.setText(statusText, item == null ? null : item.getProcedureTypeName());
            TextViewBindingAdapter.setText(tvNumber, item == null ? null : item.getOrganizationUnitName());
            TextViewBindingAdapter.setText(tvDate, item == null ? null : item.getDisplayReportDate());
            TextViewBindingAdapter.setText(tvTime, item == null ? null : item.getReportTime());
        }
        // 0x24 pairs the expanded bit with the full-rebind bit, so the first pass applies
        // mExpanded even if setExpanded was never called.
        if ((dirtyFlags & 0x24L) != 0) {
            // GONE rather than INVISIBLE, so a collapsed flexbox takes no space in the row.
            flexboxLayout.setVisibility(mExpanded ? View.VISIBLE : View.GONE);
        }
    }
}
