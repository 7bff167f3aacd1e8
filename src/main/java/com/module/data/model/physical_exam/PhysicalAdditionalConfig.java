/*
 * Shared constants for the add-on flow: category type codes, keys for returned results, count
 * sentinels and the separator used to join combined ids.
 */
package com.module.data.model.physical_exam;

/**
 * Both count sentinels are negative (-1 and -2), so neither can equal any non-negative count they
 * are compared against, and they cannot equal each other.
 */
public class PhysicalAdditionalConfig {
    //类型
    //自选加项 3
    public static final String ADDITIONAL_CATEGORY_SELF_SELECT = "3";
    //医生推荐 4
    public static final String ADDITIONAL_CATEGORY_RECOMMEND = "4";
    //VAS 5
    public static final String ADDITIONAL_CATEGORY_VAS = "5";
    //返回结果
    //改期信息
    public static final String RESULT_RESET_SCHEDULE_TIME = "resetScheduleTime";
    //升级/加项信息
    public static final String RESULT_SELECTED_PROJECT_LIST = "selectedProjectList";
    //必检项目
    public static final String RESULT_SELECTED_REQUIRED_PROJECT = "selectedRequiredProject";
    //数量无限制
    public static final int UNLIMITED_COUNT = -1;
    //最小限制次数
    public static final int LIMIT_MIN_ILLEGALITY_COUNT = -2;
    //组合id连接符
    public static final String ADDITIONAL_PROJECT_COMBINE_ID_HYPHEN = "-";
}
