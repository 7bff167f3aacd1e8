/*
 * Data-binding row model for a tag group, holding a group id, a group name and that group's
 * ItemWechatTag list. It maps its single view type to one row layout and always binds itself under
 * the group variable. Setters store the given values and send no change notification.
 */
package com.module.data.model.patient.tag;

import androidx.databinding.BaseObservable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

public class ItemWechatGroupTag extends BaseObservable implements BindingItem {

    public static final int TYPE_WECHAT_GROUP_PATIENT = 1;

    private String tagGroupId;
    private String tagGroupName;
    private List<ItemWechatTag> tagList;

    @Override
    public int getLayoutId(int variableId) {
        // Only TYPE_WECHAT_GROUP_PATIENT yields a layout; any other view type falls through to 0,
        // so no layout exists for it.
        switch (variableId) {
            case TYPE_WECHAT_GROUP_PATIENT:
                return R.layout.item_wechat_group_tag;
        }
        return 0;
    }

    @Override
    public int getDataId(int variableId) {
        // The variableId is ignored, so the item is bound as group whatever view type is asked
        // for.
        return BR.group;
    }

    public String getTagGroupId() {
        return tagGroupId;
    }

    public String getTagGroupName() {
        return tagGroupName;
    }

    public List<ItemWechatTag> getTagList() {
        return tagList;
    }

    public void setTagGroupId(String tagGroupId) {
        this.tagGroupId = tagGroupId;
    }

    public void setTagGroupName(String tagGroupName) {
        this.tagGroupName = tagGroupName;
    }

    public void setTagList(List<ItemWechatTag> tagList) {
        this.tagList = tagList;
    }
}
