/*
 * Groups a list of ItemPatientBaseTag entries under a group name with a count, and binds as
 * tagList to a single parent-node layout. None of its setters notify data binding.
 */
package com.module.data.model.patient.tag;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemPatientManagementTagList extends BaseObservable implements BindingItem {

    private String groupName;
    private int count;
    private List<ItemPatientBaseTag> baseTagList;

    public List<ItemPatientBaseTag> getBaseTagList() {
        return baseTagList;
    }

    public void setBaseTagList(List<ItemPatientBaseTag> baseTagList) {
        this.baseTagList = baseTagList;
    }

    public String getGroupName() {
        return groupName;
    }

    @Override
    public int getDataId(int typeCode) {
        return BR.tagList;
    }

    @Override
    public int getLayoutId(int viewTypeOption) {
        // Ignores viewTypeOption, so every view-type code gets this layout; the other items here
        // return 0 for codes they do not know.
        return R.layout.item_patient_group_parent_node;
    }


    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
