package com.module.entities.visit;

/**
 * Declaration order fixes ordinal() and compareTo, so reordering or inserting values changes both.
 * NONE is declared last.
 */
public enum VisitStatusEnum {
    NOT_PAY,//未支付的
    APPOINTMENT,//预约
    CONSULTATION_NOT_CREATE,//会诊未创建
    NOT_START,//未开始
    MEDIA_NOT_TIME,//未到时间
    STARTED,//已开始
    MEDIA_TIME_OUT,//超时
    COMPLETED,//已完成
    FINISH,//已结束
    REFUND,//已退款
    CANCEL,//取消
    EXPIRED,//过期的
    NONE//未知

}
