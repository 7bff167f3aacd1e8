package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.data.model.data_platform.ItemOnlineMedicalRecord;
import com.module.entities.BR;

/**
 * Binds item_union_health_file_medical_record.xml. Dirty bits: 0x1L onlineRecord, 0x2L name, 0x4L type, 0x8L hisRecord, 0x10L medicalRecord; 0x20L rebinds everything.
 */
public class ItemUnionHealthFileMedicalRecordBindingImpl extends ItemUnionHealthFileMedicalRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemUnionHealthFileMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemUnionHealthFileMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.onlineRecord == variableId) {
            setOnlineRecord((ItemOnlineMedicalRecord) variable);
        }
        else if (BR.name == variableId) {
            setName((Object) variable);
        }
        else if (BR.type == variableId) {
            setType((Object) variable);
        }
        else if (BR.hisRecord == variableId) {
            setHisRecord((ItemHisMedicalRecord) variable);
        }
        else if (BR.medicalRecord == variableId) {
            setMedicalRecord((ItemHisMedicalRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnlineRecord(ItemOnlineMedicalRecord onlineRecord) {
        this.mOnlineRecord = onlineRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onlineRecord);
        super.requestRebind();
    }

    @Override
    public void setName(Object name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setType(Object type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setHisRecord(ItemHisMedicalRecord hisRecord) {
        this.mHisRecord = hisRecord;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hisRecord);
        super.requestRebind();
    }

    @Override
    public void setMedicalRecord(ItemHisMedicalRecord medicalRecord) {
        this.mMedicalRecord = medicalRecord;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.medicalRecord);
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
            mDirtyFlags = 0;
        }
        ItemOnlineMedicalRecord onlineRecord = mOnlineRecord;
        Object name = mName;
        Object type = mType;
        ItemHisMedicalRecord hisRecord = mHisRecord;
        ItemHisMedicalRecord medicalRecord = mMedicalRecord;
    }
}
