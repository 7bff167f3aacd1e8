package com.module.entities.health_management;

public class HealthManagementNotification {

    /**
     * Allowed typeId values. Types 1 and 2 carry a health plan id in detailId, and type 3 carries
     * a category id. Nothing rejects other values.
     */
    public static final int TYPE_MANAGEMENT_PLAN = 1;
    public static final int TYPE_UPDATE_HEALTH_PLAN = 2;
    public static final int TYPE_UPDATE_PERSON_CATEGORY = 3;

    /**
     * detailId
     * 当typeId = 1,2 detailId = 健康计划id(healthPlanId)
     * 当typeId = 3 detailId = 类别id(categoryId)
     */
    private String detailId;

    /**
     * type = 1, 本年度管理计划
     * type = 2, xx---健康计划已更新
     * type = 3, 您已进入 xx--阶段，需要制定新的健康计划
     */
    private String displayContent;

    /**
     * 1---展示“本年度管理计划”，点击跳转到 签约详情 - 第一层-健康管理计划
     * 2---展示“xx---健康计划已更新”，点击跳转到 签约详情 - 第一层-健康管理计划
     * 3---展示“您已进入 xx--阶段，需要制定新的健康计划”，点击跳转到 信息填报 -健康信息收集--基础信息采集
     */
    private int typeId;

    public String getDetailId() {
        return detailId;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setDisplayContent(String displayContent) {
        this.displayContent = displayContent;
    }

    /**
     * Accepts any int. Callers that branch on typeId should treat values other than the three
     * constants as unknown.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
