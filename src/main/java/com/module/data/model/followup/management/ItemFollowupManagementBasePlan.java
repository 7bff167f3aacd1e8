/*
 * Plain holder for a follow-up plan row, carrying its id, creation date, title and plan name, and
 * bound into one list layout under the plan variable whatever view type is asked for.
 */
package com.module.data.model.followup.management;

import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemFollowupManagementBasePlan implements BindingItem {

    //计划id
    private String baseFollowupPlanId;
    //创建日期
    private String createDateTime;
    //标题
    private String title;
    //计划名称
    private String text;

    /**
     * The type argument is ignored, so every row binds through the plan variable id.
     */
    @Override
    public int getDataId(int type) {
        return BR.plan;
    }

    /**
     * Likewise a single layout serves every view type.
     */
    @Override
    public int getLayoutId(int type) {
        return R.layout.item_followup_management_base_plan;
    }

    public String getBaseFollowupPlanId() {
        return baseFollowupPlanId;
    }

    public void setBaseFollowupPlanId(String baseFollowupPlanId) {
        this.baseFollowupPlanId = baseFollowupPlanId;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
