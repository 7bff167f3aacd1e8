/*
 * Binds a physical-exam report group to its collapsible header: the exam date in a shared text
 * colour, organisation and department names that hide when empty, a triangle icon, and either the
 * report list or an empty hint. Three observables feed it: groupInfo in slot 0, the group in slot
 * 1 and the UI singleton in slot 2. onFieldChange routes each one's changes to its own handler,
 * which sets a dirty bit. setGroup stores the group and marks it replaced. executeBindings then
 * rereads only the parts whose masks match and writes the views in one batch at the end.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.ItemUnionHealthFilePhysicalReportGroup;
import com.module.data.model.physical_exam.ItemUnionHealthRecordPhysicalReport;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Dirty bits: 0x1 is groupInfo changed as a whole, 0x2 the group replaced or changed, 0x4 UI
 * changed, 0x8 the group's expand, 0x10 UI textColor and 0x20 a full rebind. Bits 0x200 and
 * 0x8000 are set only for an expanded group and gate the contentEmpty read.
 */
public class ItemUnionHealthRecordPhysicalReportHeaderBindingImpl extends ItemUnionHealthRecordPhysicalReportHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_group_top is the one view found by id alone (index 8), so the constructor leaves its tag
     * untouched.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final LinearLayoutCompat mboundView0;
    public final TextView mboundView1;
    public final View mboundView3;
    public final AppCompatImageView mboundView5;
    public final TextView mboundView7;

    static {
        sViewsWithIds.put(R.id.ll_group_top, 8);
    }

    public ItemUnionHealthRecordPhysicalReportHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 sizes the bindings array: index 0 is the root, 1 to 7 are the tagged views,
        // and 8 is the id-only ll_group_top.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * UI whole-object changes and textColor changes set different bits, but both fall in the 0x34
     * mask, so either one rereads the colour.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR._all and BR.expand mark the group dirty. Any other group property, contentEmpty
     * included, returns false and changes nothing on screen by itself.
     */
    public final boolean onChangeGroup(ItemUnionHealthFilePhysicalReportGroup Group, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.expand) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * groupInfo reacts only to whole-object changes, which reread the date and both names through
     * the 0x23 mask.
     */
    public final boolean onChangeGroupInfo(ItemUnionHealthRecordPhysicalReport GroupInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are snapshotted and cleared under the lock, so changes arriving mid-pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        ItemUnionHealthFilePhysicalReportGroup group = mGroup;
        String groupInfoPhysicalExamDate = null;
        String groupInfoDepartmentName = null;
        String groupInfoOrganizationName = null;
        boolean groupInfoPhysicalExamDateIsNull = false;
        boolean groupInfoDepartmentNameIsNull = false;
        boolean groupInfoOrganizationNameIsNull = false;
        boolean groupInfoDepartmentNameNotEmpty = false;
        boolean groupInfoOrganizationNameNotEmpty = false;
        boolean expand = false;
        Drawable mboundView5Drawable = null;
        Integer uiTextColor = null;
        boolean contentEmpty = false;
        boolean contentNotEmpty = false;
        String physicalExamDateText = null;

        // 0x2b covers groupInfo, the group, expand and a full rebind. The UI bits 0x4 and 0x10
        // skip this block and reach only the colour read.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                ItemUnionHealthRecordPhysicalReport groupInfo = null;
                if (group != null) {
                    // read group.groupInfo
                    groupInfo = group.getGroupInfo();
                }
                // The registration is refreshed on every read, so if the group now returns a
                // different groupInfo, slot 0 follows it. A null group or groupInfo leaves all
                // three strings null.
                updateRegistration(0, groupInfo);

                if (groupInfo != null) {
                    // read groupInfo.physicalExamDate
                    groupInfoPhysicalExamDate = groupInfo.getPhysicalExamDate();
                    // read groupInfo.departmentName
                    groupInfoDepartmentName = groupInfo.getDepartmentName();
                    // read groupInfo.organizationName
                    groupInfoOrganizationName = groupInfo.getOrganizationName();
                }

                groupInfoPhysicalExamDateIsNull = groupInfoPhysicalExamDate == null;
                groupInfoDepartmentNameIsNull = groupInfoDepartmentName == null;
                // read TextUtils.isEmpty(groupInfo.departmentName)
                boolean groupInfoDepartmentNameIsEmpty = TextUtils.isEmpty(groupInfoDepartmentName);
                groupInfoOrganizationNameIsNull = groupInfoOrganizationName == null;
                // read TextUtils.isEmpty(groupInfo.organizationName)
                boolean groupInfoOrganizationNameIsEmpty = TextUtils.isEmpty(groupInfoOrganizationName);
                if((dirtyFlags & 0x23L) != 0) {
                    if(groupInfoPhysicalExamDateIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(groupInfoDepartmentNameIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(groupInfoOrganizationNameIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Visibility uses TextUtils.isEmpty, so an organisation name of null or "" hides
                // both tvOrganizationName and mboundView3.
                groupInfoDepartmentNameNotEmpty = !groupInfoDepartmentNameIsEmpty;
                groupInfoOrganizationNameNotEmpty = !groupInfoOrganizationNameIsEmpty;
            }
            // 0x2a rereads expand when the group is replaced, when its expand flag changes or on a
            // full rebind, but not when only groupInfo changes.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (group != null) {
                    // read group.expand
                    expand = group.isExpand();
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(expand) {
                            // 35328 is 0x8A00 and 17664 is 0x4500. Only the expanded value
                            // contains 0x200 and 0x8000, which the contentEmpty read below tests.
                            dirtyFlags |= 35328L;
                    }
                    else {
                            dirtyFlags |= 17664L;
                    }
                }
                // read group.expand ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down
                mboundView5Drawable = AppCompatResources.getDrawable(this.mboundView5.getContext(),
                        expand ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
            }
        }
        long uiDirtyFlags = dirtyFlags & 0x34L;
        if (uiDirtyFlags != 0) {
                // The colour comes from the UI singleton, fetched anew on each read. Registering
                // it in slot 2 lets its textColor notifications reach onChangeUi.
                UI ui = UI.getInstance();
                updateRegistration(2, ui);
                if (ui != null) {
                    // read ui.textColor
                    uiTextColor = ui.getTextColor();
                }
        }
        // Example: an expanded group with contentEmpty true gives contentEmpty true and
        // contentNotEmpty false, so the hint shows and the list hides. With contentEmpty false,
        // that is reversed.
        if ((dirtyFlags & 0x8200L) != 0) {
                if (group != null) {
                    // read group.contentEmpty
                    contentEmpty = group.isContentEmpty();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    contentNotEmpty = !contentEmpty;
                }
        }
        long groupInfoDirtyFlags = dirtyFlags & 0x23L;
        if (groupInfoDirtyFlags != 0) {
                // Null names become "" for the text views; their visibility was already decided
                // from the original values.
                if (groupInfoDepartmentNameIsNull) {
                    groupInfoDepartmentName = "";
                }
                // read groupInfo.physicalExamDate == null ? "" : groupInfo.physicalExamDate
                physicalExamDateText = ((groupInfoPhysicalExamDateIsNull) ? ("") : (groupInfoPhysicalExamDate));
                if (groupInfoOrganizationNameIsNull) {
                    groupInfoOrganizationName = "";
                }
        }
        else {
                // These null values are written only under groupInfoDirtyFlags, so they never
                // reach a view.
                groupInfoOrganizationName = null;
                groupInfoDepartmentName = null;
        }
        long expandDirtyFlags = dirtyFlags & 0x2aL;
        if (expandDirtyFlags != 0) {
                // the list and the empty hint are only shown while the group is expanded
                if (!expand) {
                    contentNotEmpty = false;
                }
                if (!expand) {
                    contentEmpty = false;
                }
        }
        else {
                // Without an expand change these defaults stay local, because the list and hint
                // are written only under expandDirtyFlags.
                contentEmpty = false;
                contentNotEmpty = false;
        }
        // batch finished
        if (uiDirtyFlags != 0) {
            // The colour is applied in its own branch, so a UI-only change recolours the date
            // without resetting its text.
            ViewBindingAdapters.setTextColor(this.mboundView1, uiTextColor);
        }
        if (groupInfoDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, physicalExamDateText);
            // mboundView3 is shown exactly when the organisation name is not empty.
            ViewBindingAdapters.setVisible(this.mboundView3, groupInfoOrganizationNameNotEmpty);
            TextViewBindingAdapter.setText(this.tvDepartmentName, groupInfoDepartmentName);
            ViewBindingAdapters.setVisible(this.tvDepartmentName, groupInfoDepartmentNameNotEmpty);
            TextViewBindingAdapter.setText(this.tvOrganizationName, groupInfoOrganizationName);
            ViewBindingAdapters.setVisible(this.tvOrganizationName, groupInfoOrganizationNameNotEmpty);
        }
        if (expandDirtyFlags != 0) {
            // Collapsed: down triangle, with the hint and the list both hidden. Expanded: up
            // triangle, and exactly one of mboundView7 or rvReportList visible, depending on
            // contentEmpty.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5Drawable);
            ViewBindingAdapters.setVisible(this.mboundView7, contentEmpty);
            ViewBindingAdapters.setVisible(this.rvReportList, contentNotEmpty);
        }
    }

    public void setGroup(ItemUnionHealthFilePhysicalReportGroup Group) {
        // Registering the group as field 1 sends its expand and whole-object changes to
        // onChangeGroup.
        updateRegistration(1, Group);
        this.mGroup = Group;
        synchronized(this) {
            // 0x2 alone drives both the groupInfo reread and the expand reread, since it lies in
            // both 0x23 and 0x2a.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x2b, 0x23, 0x2a and 0x34), so a
                // full rebind recomputes everything. Assignment also drops the all-ones start
                // value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is groupInfo, 1 the group and 2 the
        // UI singleton. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupInfo((ItemUnionHealthRecordPhysicalReport) object, fieldId);
            case 1 :
                return onChangeGroup((ItemUnionHealthFilePhysicalReportGroup) object, fieldId);
            case 2 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        if (BR.group == variableId) {
            setGroup((ItemUnionHealthFilePhysicalReportGroup) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public ItemUnionHealthRecordPhysicalReportHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves those three observable slots. bindings[8] is llGroupTop, [6]
        // rvReportList, [4] tvDepartmentName and [2] tvOrganizationName, in the superclass's
        // parameter order.
        super(bindingComponent, root, 3
            , (LinearLayoutCompat) bindings[8]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvReportList.setTag(null);
        this.tvDepartmentName.setTag(null);
        this.tvOrganizationName.setTag(null);
        setRootTag(root);
        // With no group set yet, the first pass shows an empty date, hidden names and a hidden
        // mboundView3, a down triangle, and neither the list nor the hint.
        invalidateAll();
    }
}
