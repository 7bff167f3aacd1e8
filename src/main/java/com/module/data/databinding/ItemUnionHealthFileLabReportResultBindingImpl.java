/*
 * Shows one lab result row. setVariable accepts only the detail id, stores the detail, sets bit
 * 0x1L and asks for a rebind, and executeBindings then fills four text views from that detail. The
 * constructor finds its views with findViewById on the root instead of through a mapped binding
 * array.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.data_platform.union_record.ItemUnionHealthFileLabReportDetail;
import com.module.entities.BR;

/**
 * Binds item_union_health_file_lab_report_result.xml: holds one lab result (BR.LAB_REPORT_DETAIL),
 * its item, value, unit and reference range. Dirty bits: 0x1L detail; 0x2L
 * rebinds everything.
 */
public class ItemUnionHealthFileLabReportResultBindingImpl extends ItemUnionHealthFileLabReportResultBinding {

    public long mDirtyFlags = -1;

    public ItemUnionHealthFileLabReportResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An id missing from the layout makes findViewById return null, which is passed on as that
        // field's value. separatorOne to separatorFive are plain Views.
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.statusIcon),
                (TextView) root.findViewById(R.id.nameView), (TextView) root.findViewById(R.id.valueView),
                (TextView) root.findViewById(R.id.unitView), (TextView) root.findViewById(R.id.rangeView),
                (TextView) root.findViewById(R.id.flagView), root.findViewById(R.id.separatorOne),
                root.findViewById(R.id.separatorTwo), root.findViewById(R.id.separatorThree),
                root.findViewById(R.id.separatorFour), root.findViewById(R.id.separatorFive));
        // The tag is cleared before setRootTag, which then stores this binding on the root. Doing
        // the two in the other order would erase the binding tag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending. Returning inside the lock reads the flags at
            // one consistent moment.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.LAB_REPORT_DETAIL == variableId) {
            mDetail = (ItemUnionHealthFileLabReportDetail) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of the binding hear of the change before the rebind is scheduled. The
            // views change only when executeBindings runs.
            notifyPropertyChanged(BR.LAB_REPORT_DETAIL);
            super.requestRebind();
            return true;
        }
        // An unknown id leaves the flags untouched, and false tells the caller the id is not a
        // variable of this layout.
        return false;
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
            mDirtyFlags = 0;
        }
        ItemUnionHealthFileLabReportDetail detail = mDetail;
        // With 0x1L or 0x2L set, a null detail writes null to all four views and so clears the
        // row. statusIcon, flagView and the separators are not touched in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // the item, its result with unit and reference range
            TextViewBindingAdapter.setText(nameView, detail == null ? null : detail.getItemName());
            TextViewBindingAdapter.setText(valueView, detail == null ? null : detail.getResult());
            TextViewBindingAdapter.setText(unitView, detail == null ? null : detail.getUnitName());
            TextViewBindingAdapter.setText(rangeView, detail == null ? null : detail.getReferenceValue());
        }
    }
}
