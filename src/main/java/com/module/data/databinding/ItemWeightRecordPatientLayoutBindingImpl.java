/*
 * Shows one weight record in a list row, writing its time, weight, BMI, description, data source,
 * height, body fat and tips into the text views. The icon view is shown only for a removable
 * record. Unlike the visit rows, the record is registered as observed slot 0, so a whole-object
 * change notification from the record sets bit 0x1L and schedules a rebind without setVariable
 * being called again. invalidateAll replaces the bits with 0x2L, and executeBindings rewrites
 * every view when either bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.health_record.ItemWeightRecord;
import com.module.entities.BR;

/**
 * Binds item_weight_record_patient_layout.xml, one weighing of the patient's weight records: its
 * time, the weight, the BMI with its band, where it came from, the height, body fat and the tips;
 * the delete icon shows only on a removable record. Dirty bits: 0x1L record; 0x2L rebinds
 * everything.
 */
public class ItemWeightRecordPatientLayoutBindingImpl extends ItemWeightRecordPatientLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.ageText, 4);
        sViewsWithIds.put(R.id.genderText, 5);
        sViewsWithIds.put(R.id.phoneText, 6);
        sViewsWithIds.put(R.id.firstLabelText, 7);
        sViewsWithIds.put(R.id.secondLabelText, 8);
        sViewsWithIds.put(R.id.thirdLabelText, 9);
        sViewsWithIds.put(R.id.fourthLabelText, 10);
    }

    public long mDirtyFlags = -1;

    public ItemWeightRecordPatientLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemWeightRecordPatientLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1, (View) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.record == variableId) {
            // Swaps the object observed in slot 0 to the new record before storing it, so that
            // later callbacks come from the record this row actually shows.
            updateRegistration(0, (ItemWeightRecord) variable);
            record = (ItemWeightRecord) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.record);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a notification for a single
        // property returns false and leaves the views as they are.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemWeightRecord item = record;
        if ((dirtyFlags & 0x3L) != 0) {
            // When getDateTime is null, the date and the time are joined with a single space
            // between them.
            TextViewBindingAdapter.setText(nameText, item == null ? null
                    : item.getDateTime() != null ? item.getDateTime() : item.getDate() + " " + item.getTime());
            TextViewBindingAdapter.setText(ageText, item != null ? item.getValue() : null);
            TextViewBindingAdapter.setText(genderText, item != null ? item.getBmiValue() : null);
            // The description getter needs a Context, which is taken from the root view.
            TextViewBindingAdapter.setText(phoneText, item != null ? item.getDesc(getRoot().getContext()) : null);
            TextViewBindingAdapter.setText(firstLabelText, item != null ? item.getDataSourceTypeName() : null);
            TextViewBindingAdapter.setText(secondLabelText, item != null ? item.getHeightValue() : null);
            TextViewBindingAdapter.setText(thirdLabelText, item != null ? item.getBodyFatValue() : null);
            TextViewBindingAdapter.setText(fourthLabelText, item != null ? item.getTips() : null);
            // A null record, or one that isn't removable, hides the icon with GONE so it takes no
            // space in the row.
            avatarImage.setVisibility(item != null && item.isRemovable() ? View.VISIBLE : View.GONE);
        }
    }
}
