/*
 * Fills a medical record row from up to five variables. Each setter stores its value, ORs in its
 * own dirty bit, notifies observers and schedules a rebind. executeBindings then refreshes only
 * the text views whose inputs changed. Name and type come straight from their objects, while time
 * and provider come from one of three records chosen by precedence. mDirtyFlags is shared between
 * the setters and the binding pass and is guarded by the instance lock.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.data.model.data_platform.ItemOnlineMedicalRecord;
import com.module.entities.BR;

/**
 * Binds item_union_health_file_medical_record.xml. Dirty bits: 0x1L onlineRecord, 0x2L name, 0x4L type, 0x8L hisRecord, 0x10L medicalRecord; 0x20L rebinds everything.
 */
public class ItemUnionHealthFileMedicalRecordBindingImpl extends ItemUnionHealthFileMedicalRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings keeps only the root and the four views the layout binds, which
     * is why five slots are asked for.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public long mDirtyFlags = -1;

    public ItemUnionHealthFileMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemUnionHealthFileMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared after mapping, since the tag served only to place the
        // view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing them. 0x20L alone passes every mask in
            // executeBindings, so all four text views are refreshed.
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
        // Ids are matched in order and each is routed to its typed setter. A value of the wrong
        // type throws ClassCastException at the cast.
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

        // the record's name and type, as the hospital page gives them
        if ((dirtyFlags & 0x22L) != 0) {
            // Mask 0x22L runs this block when name (0x2L) or the full rebind changed. For example,
            // setType alone leaves only 0x4L, which skips this block.
            TextViewBindingAdapter.setText(this.mboundView1, name != null ? name.toString() : null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, type != null ? type.toString() : null);
            // A null type hides the view (GONE) instead of showing empty text. setName alone skips
            // this block, because 0x2L & 0x24L is 0.
            this.mboundView2.setVisibility(type != null ? View.VISIBLE : View.GONE);
        }
        // when and by whom: an online visit's note, else the hospital's document
        if ((dirtyFlags & 0x39L) != 0) {
            // 0x39L is onlineRecord 0x1L, hisRecord 0x8L, medicalRecord 0x10L and the full rebind
            // 0x20L. hisRecord wins over medicalRecord when both are set.
            ItemHisMedicalRecord his = hisRecord != null ? hisRecord : medicalRecord;
            // A non-null online record supplies both values even when its own time or provider is
            // null, because the choice tests the record and not the field. With only medicalRecord
            // set, time is its getCreateTime().
            String time = onlineRecord != null ? onlineRecord.getUpdateTimeStamp() : his != null ? his.getCreateTime() : null;
            String provider = onlineRecord != null ? onlineRecord.getProviderName() : his != null ? his.getProviderName() : null;
            TextViewBindingAdapter.setText(this.mboundView3, time);
            TextViewBindingAdapter.setText(this.mboundView4, provider);
        }
    }
}
