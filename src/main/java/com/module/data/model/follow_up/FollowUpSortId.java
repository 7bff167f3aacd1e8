/*
 * String ids for the four follow-up sort orders, either by count or by last follow-up time.
 */
package com.module.data.model.follow_up;

public interface FollowUpSortId {
    String TOTAL_FOLLOW_UP_COUNT = "1"; // 总随访次数
    String COMPLETE_FOLLOW_UP_COUNT = "2"; // 已完成随访次数
    String LAST_FOLLOW_UP_TIME_REVERSE = "3"; // 最后随访时间倒序
    String LAST_FOLLOW_UP_TIME_ORDER = "4"; // 最后随访时间正序
}
