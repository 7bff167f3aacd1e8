/*
 * Binds a history record to a flexbox row with two TextViews: one shows the record's display name,
 * and the other shows its chosen option in gray or black depending on whether the history is
 * unselected. The record is observed as local field 0, and each property notification sets its own
 * dirty bit: 0x2 for displayName, 0x4 for displayOption and 0x8 for unSelectedPersonalHistory. Bit
 * 0x1 covers replacement or a whole-object change, and 0x10 comes from invalidateAll.
 * executeBindings joins each property bit with 0x1 and 0x10 into masks 0x13, 0x15 and 0x19, so one
 * property change redraws only its own view attribute.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.R;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;

import com.module.entities.BR;

@SuppressWarnings("unchecked")
public class ItemAddPersonalHistoryRecordBindingImpl extends ItemAddPersonalHistoryRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final FlexboxLayout mboundView0;
    public final TextView mboundView1;

    public ItemAddPersonalHistoryRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map: 0 the FlexboxLayout root, 1 the name TextView, 2 the option
        // TextView that becomes optionView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAddPersonalHistoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // optionView carries bindings too, so its tag is cleared like those of the other bound
        // views.
        this.optionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Either variable id sets the same record.
        if (BR.historyRecord == variableId || BR.record == variableId) {
            setHistoryRecord((ItemStructureMedicalHistoryRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistoryRecord(ItemStructureMedicalHistoryRecord HistoryRecord) {
        updateRegistration(0, HistoryRecord);
        this.mHistoryRecord = HistoryRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.historyRecord);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryRecord((ItemStructureMedicalHistoryRecord) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHistoryRecord(ItemStructureMedicalHistoryRecord HistoryRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.displayOption) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.unSelectedPersonalHistory) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemStructureMedicalHistoryRecord historyRecord = mHistoryRecord;
        String historyRecordDisplayOption = null;
        String historyRecordDisplayOptionText = null;
        boolean historyRecordDisplayOptionNull2 = false;
        int optionViewTextColor = 0;
        String historyRecordDisplayName3 = null;
        String historyRecordDisplayNameText = null;
        boolean historyRecordDisplayNameNull4 = false;
        boolean historyRecordUnSelectedPersonalHistory5 = false;
        // 0x1f is the union of all five bits; a snapshot with none of them skips every read below.
        if ((dirtyFlags & 0x1fL) != 0) {
        if((dirtyFlags & 0x13L) != 0) {



                if (historyRecord != null) {
                    // read historyRecord.displayName
                    historyRecordDisplayName3 = historyRecord.getDisplayName();
                }


                // read (historyRecord.displayName) == (null)
                historyRecordDisplayNameNull4 = (historyRecordDisplayName3) == (null);
            if((dirtyFlags & 0x13L) != 0) {
                if(historyRecordDisplayNameNull4) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Example: a displayOption notification alone gives flags 0x4. Here 0x4 & 0x15 is nonzero
        // while 0x4 & 0x13 and 0x4 & 0x19 are zero, so only the option text is rebuilt and the
        // name and color stay.
        if((dirtyFlags & 0x15L) != 0) {



                if (historyRecord != null) {
                    // read historyRecord.displayOption
                    historyRecordDisplayOption = historyRecord.getDisplayOption();
                }


                // read (historyRecord.displayOption) == (null)
                historyRecordDisplayOptionNull2 = (historyRecordDisplayOption) == (null);
            if((dirtyFlags & 0x15L) != 0) {
                if(historyRecordDisplayOptionNull2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // With no record the unselected flag stays false, so the color resolves to the black
        // resource.
        if((dirtyFlags & 0x19L) != 0) {



                if (historyRecord != null) {
                    // read historyRecord.unSelectedPersonalHistory
                    historyRecordUnSelectedPersonalHistory5 = historyRecord.isUnSelectedPersonalHistory();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(historyRecordUnSelectedPersonalHistory5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read historyRecord.unSelectedPersonalHistory ? gray : black
                optionViewTextColor = getColorFromResource(optionView, (historyRecordUnSelectedPersonalHistory5) ? (R.color.std_text_color_gray_99) : (R.color.std_text_color_black_2B));
        }
        }

        // A null option, or a null record, shows the no_select string resource instead of empty
        // text.
        if ((dirtyFlags & 0x15L) != 0) {
                // read (historyRecord.displayOption) == (null) ? @string/no_select : historyRecord.displayOption
                historyRecordDisplayOptionText = ((historyRecordDisplayOptionNull2) ? (optionView.getResources().getString(R.string.no_select)) : (historyRecordDisplayOption));
        }
        // The name, unlike the option, falls back to an empty string.
        if ((dirtyFlags & 0x13L) != 0) {
                // read (historyRecord.displayName) == (null) ? "" : historyRecord.displayName
                historyRecordDisplayNameText = ((historyRecordDisplayNameNull4) ? ("") : (historyRecordDisplayName3));
        }

        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, historyRecordDisplayNameText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.optionView, historyRecordDisplayOptionText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setTextColor receives a color value already resolved by getColorFromResource, not a
            // resource id.
            this.optionView.setTextColor(optionViewTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
