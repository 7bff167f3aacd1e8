/*
 * Fills a visit section header from three variables. Each setter stores its value, marks its own
 * bit, notifies observers and schedules a rebind, and executeBindings updates only the views whose
 * inputs changed. The header is drawn from one visit, record when it is non-null and item
 * otherwise. The title object sets the text of the last bound view, whose visibility that visit
 * decides. The RecyclerViews and the header container are mapped for callers but not touched here.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.data_platform.union_record.ItemUnionHealthRecord;
import com.module.entities.BR;

/**
 * Binds item_union_health_record_visit_data.xml. Dirty bits: 0x1L item, 0x2L visitTitle, 0x4L record; 0x8L rebinds everything.
 */
public class ItemUnionHealthRecordVisitDataBindingImpl extends ItemUnionHealthRecordVisitDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 are the named views. mapBindings then places the four bound text views at
     * slots 13 to 16, giving 17 slots with the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_organization, 1);
        sViewsWithIds.put(R.id.tv_sub_department, 2);
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.rv_diagnosis, 4);
        sViewsWithIds.put(R.id.rv_medication_short, 5);
        sViewsWithIds.put(R.id.rv_medication_long, 6);
        sViewsWithIds.put(R.id.rv_medical_record_his, 7);
        sViewsWithIds.put(R.id.rv_medical_record_online, 8);
        sViewsWithIds.put(R.id.rv_imaging_report, 9);
        sViewsWithIds.put(R.id.rv_lab_report, 10);
        sViewsWithIds.put(R.id.rv_cloud_image, 11);
        sViewsWithIds.put(R.id.rv_telecardiology, 12);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView13;
    public final TextView mboundView14;
    public final TextView mboundView15;
    public final TextView mboundView16;

    public long mDirtyFlags = -1;

    public ItemUnionHealthRecordVisitDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ItemUnionHealthRecordVisitDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers set above. Changing the id map without changing these
        // indexes would hand a field the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8L passes both masks in executeBindings (0xdL and 0xaL), so one full pass redraws
            // every bound view.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemUnionHealthRecord) variable);
        }
        else if (BR.visitTitle == variableId) {
            setVisitTitle((Object) variable);
        }
        else if (BR.record == variableId) {
            setRecord((ItemUnionHealthRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemUnionHealthRecord item) {
        this.mItem = item;
        synchronized(this) {
            // Each setter sets only its own bit. For example, a pass after setItem alone (0x1L)
            // enters the header block but skips the title block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setVisitTitle(Object visitTitle) {
        this.mVisitTitle = visitTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visitTitle);
        super.requestRebind();
    }

    @Override
    public void setRecord(ItemUnionHealthRecord record) {
        this.mRecord = record;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.record);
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
        ItemUnionHealthRecord item = mItem;
        Object visitTitle = mVisitTitle;
        ItemUnionHealthRecord record = mRecord;

        // The list hands the row over as record (its data id); the hospital page reads it back as item.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xdL is the full rebind 0x8L, record 0x4L and item 0x1L. With record null and item
            // set, the header reads item. With both null, every text is null and the line below is
            // GONE.
            ItemUnionHealthRecord visit = record != null ? record : item;
            TextViewBindingAdapter.setText(this.tvOrganization, visit != null ? visit.getOrganizationName() : null);
            TextViewBindingAdapter.setText(this.tvSubDepartment, visit != null ? visit.getSubdepartmentName() : null);
            // The visit type text needs a Context, which is taken from the root view.
            TextViewBindingAdapter.setText(this.mboundView13, visit != null ? visit.getDisplayVisitType(getRoot().getContext()) : null);
            TextViewBindingAdapter.setText(this.mboundView14, visit != null ? visit.displayVisitDateTime() : null);
            TextViewBindingAdapter.setText(this.mboundView15, visit != null ? visit.getVisitProviderName() : null);
            // the visit's "no data" line shows only when the visit has nothing listed
            this.mboundView16.setVisibility(visit != null && visit.isContentEmpty() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xaL is visitTitle 0x2L plus the full rebind. setVisitTitle alone updates this text
            // without recomputing the visibility above, and setRecord alone changes the visibility
            // but keeps the old text.
            TextViewBindingAdapter.setText(this.mboundView16, visitTitle != null ? visitTitle.toString() : null);
        }
    }
}
