/*
 * Groups physical-exam reports under a header for an expandable list. groupInfo supplies the
 * organization and department names for the header, and physicalExamList holds the child rows. The
 * expand flag is bindable, so toggling it updates the header view. The two weight methods choose
 * between 0 and 1 from the name lengths, so a long department name or a long organization name can
 * take the header's space.
 */
package com.module.data.model.physical_exam;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.CollectionUtils;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemUnionHealthFilePhysicalReportGroup extends BaseObservable implements BindingItem {

    public static final int TYPE_GROUP_HEADER = 1;

    private boolean expand;
    /**
     * setExpand notifies BR.expand, which keeps this getter and the bound view in step.
     */
    @Bindable
    public boolean isExpand() {
        return expand;
    }

    private ItemUnionHealthRecordPhysicalReport groupInfo;
    private List<ItemUnionHealthRecordPhysicalReport> physicalExamList;

    /**
     * Returns 0 when the department name is empty or is at least 6 characters longer than the
     * organization name, and 1 in all other cases, including a null groupInfo. For example, an
     * organization length of 4 and a department length of 10 differ by 6, which gives 0, while a
     * department length of 9 gives 1.
     */
    public float getDisplayOrganizationWeight() {
        if (groupInfo == null) {
            return 1;
        }
        if (TextUtils.isEmpty(groupInfo.getDepartmentName())) {
            return 0;
        }
        if (TextUtils.isEmpty(groupInfo.getOrganizationName())) {
            return 1;
        }
        int organizationLength = groupInfo.getOrganizationName().length();
        int departmentLength = groupInfo.getDepartmentName().length();
        if (organizationLength == departmentLength) {
            return 1;
        } else if (departmentLength - organizationLength >= 6) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Mirrors the organization weight with the roles swapped and a threshold of 8. For example, an
     * organization length of 12 and a department length of 4 differ by 8, which gives 0. An empty
     * organization name gives 0, and an empty department name gives 1.
     */
    public float getDisplaySubDepartmentWeight() {
        if (groupInfo == null) {
            return 1;
        }
        if (TextUtils.isEmpty(groupInfo.getOrganizationName())) {
            return 0;
        }
        if (TextUtils.isEmpty(groupInfo.getDepartmentName())) {
            return 1;
        }
        int organizationLength = groupInfo.getOrganizationName().length();
        int departmentLength = groupInfo.getDepartmentName().length();
        if (organizationLength == departmentLength) {
            return 1;
        } else if (organizationLength - departmentLength >= 8) {
            return 0;
        } else {
            return 1;
        }
    }

    public boolean isContentEmpty() {
        return CollectionUtils.isEmptyList(physicalExamList);
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(BR.expand);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.group;
    }

    public ItemUnionHealthRecordPhysicalReport getGroupInfo() {
        return groupInfo;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Only TYPE_GROUP_HEADER has a layout. Any other viewType returns 0, so a child row has to
        // use the child item's own layout.
        switch (viewType) {
            case TYPE_GROUP_HEADER:
                return R.layout.item_union_health_record_physical_report_header;
            default:
                return 0;
        }
    }

    public List<ItemUnionHealthRecordPhysicalReport> getPhysicalExamList() {
        return physicalExamList;
    }

    public void setGroupInfo(ItemUnionHealthRecordPhysicalReport groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setPhysicalExamList(List<ItemUnionHealthRecordPhysicalReport> physicalExamList) {
        this.physicalExamList = physicalExamList;
    }
}
