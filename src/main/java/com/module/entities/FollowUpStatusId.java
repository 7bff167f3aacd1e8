package com.module.entities;

/**
 * 随访状态ID
 */
public interface FollowUpStatusId {

    int RESERVED_ONE = 1;//预留
    int RESERVED_TWO = 2;//预留

    /**
     * FollowUpEntity compares these as decimal strings; only 3 and 4 enable creation there.
     */
    int FOLLOW_UP_NO_START = 3;//待处理
    int FOLLOW_UP_ING = 4;//进行中
    int FOLLOW_UP_END = 5;//已结束
    int FOLLOW_UP_CANCELED = 6;//已取消
    int FOLLOW_UP_DISABLED = 7;//不可用

    int FOLLOW_UP_TO_BE_RECORDED = 8;//待完善

}
