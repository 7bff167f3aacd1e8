/*
 * Binds a follow-up group tag in two list contexts: the patient's tag rows and the tag picker. The
 * view type picks the context. In the picker, the tagType field then picks between a specialty
 * layout and a group-tag layout.
 */
package com.module.data.model.followup;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.followup.FollowupGroupTag;

import colorbinding.BindingItem;

public class ItemFollowupGroupTag extends FollowupGroupTag implements BindingItem {

    /**
     * 标签类型：专科
     */
    public static final int TYPE_SPECIALTY = 1;
    /**
     * TYPE_SPECIALTY and TYPE_GROUP_TAG are values for tagType, while the two constants below are
     * view types. They share the numbers 1 and 2 but are not interchangeable.
     */
    public static final int TYPE_GROUP_TAG = 2;


    /**
     * 患者随访分组标签
     */
    public static final int TYPE_PATIENT_FOLLOWUP_GROUP_TAG = 1;

    /**
     * 筛选随访分组标签
     */
    public static final int TYPE_SELECT_FOLLOWUP_GROUP_TAG = 2;

    /**
     * Defaults to 0, which matches neither tag type.
     */
    private int tagType;

    @Override
    public int getDataId(int viewType) {
        // the patient's tag rows take followupGroupTag, the select rows groupTag
        return viewType == TYPE_PATIENT_FOLLOWUP_GROUP_TAG ? BR.followupGroupTag : BR.groupTag;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_PATIENT_FOLLOWUP_GROUP_TAG:
                return R.layout.item_patient_followup_group_tag;
            // If tagType is neither specialty nor group tag, control falls through into default
            // and returns 0; this happens, for example, with a tag left at its default tagType of
            // 0.
            case TYPE_SELECT_FOLLOWUP_GROUP_TAG: {
                if (tagType == TYPE_SPECIALTY) {
                    return R.layout.item_select_followup_specialty;
                } else if (tagType == TYPE_GROUP_TAG) {
                    return R.layout.item_select_followup_group_tag;
                }
            }
            default:
                return 0;
        }
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }
}
