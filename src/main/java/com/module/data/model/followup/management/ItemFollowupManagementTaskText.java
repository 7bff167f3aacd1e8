/*
 * Text row in the task detail list, either a title or a date. Which one it is comes from the type
 * given at construction, not from the view type the adapter passes.
 */
package com.module.data.model.followup.management;

import com.module.entities.BR;

import com.module.data.R;

//随访管理任务详情日期
public class ItemFollowupManagementTaskText implements TaskItem {

    public static final int TYPE_FOLLOWUP_MANAGEMENT_TASK_TITLE = 1;
    public static final int TYPE_FOLLOWUP_MANAGEMENT_TASK_DATE = 2;

    //类型
    private int type;

    //文字显示
    private String text;

    public ItemFollowupManagementTaskText(int type, String text) {
        this.type = type;
        this.text = text;
    }

    /**
     * The type argument is ignored in favour of the stored type, so title and date rows can sit in
     * one list and still get different layouts. An unknown stored type gives 0.
     */
    @Override
    public int getLayoutId(int type) {
        if (getType() == TYPE_FOLLOWUP_MANAGEMENT_TASK_TITLE) {
            return R.layout.item_followup_management_detail_task_title;
        } else if (getType() == TYPE_FOLLOWUP_MANAGEMENT_TASK_DATE) {
            return R.layout.item_followup_management_detail_task_date;
        }
        return 0;
    }

    @Override
    public int getDataId(int type) {
        return BR.task;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
