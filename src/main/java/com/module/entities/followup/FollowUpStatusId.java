/*
 * Nine follow-up status codes held as String constants "1" through "9", the first two reserved;
 * because they are strings, stored values must be compared with equals rather than ==.
 */
package com.module.entities.followup;

public interface FollowUpStatusId {

    /**
     * 预留1 预留
     */
    String RESERVED_ONE = "1";
    /**
     * 预留2 预留
     */
    String RESERVED_TWO = "2";
    /**
     * 随访未开始
     */
    String FOLLOW_UP_NO_START = "3";
    /**
     * 随访进行中
     */
    String FOLLOW_UP_ING = "4";
    /**
     * 随访结束
     */
    String FOLLOW_UP_END = "5";
    /**
     * 随访已停止
     */
    String FOLLOW_UP_CANCELED = "6";
    /**
     * 未达随访标准
     */
    String FOLLOW_UP_NOT = "7";
    /**
     * 待记录
     */
    String FOLLOW_UP_TO_BE_RECORDED = "8";
    /**
     * 二次随访
     */
    String SECOND_FOLLOW_UP = "9";

}
