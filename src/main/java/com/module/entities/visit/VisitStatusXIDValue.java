/*
 * String codes for a visit's status. Codes 101 to 108 cover the normal visit flow, from applying
 * for an appointment to completion, and 501 and 502 mark the start and completion of report
 * interpretation. The values are strings, so compare them with equals, not ==.
 */
package com.module.entities.visit;

public class VisitStatusXIDValue {

    public static final String VISIT_STATUS_APPLY_APPOINTMENT = "101";// 申请挂号
    public static final String VISIT_STATUS_APPOINTMENT = "102";// 挂号
    public static final String VISIT_STATUS_CANCEL = "105";// 取消
    public static final String VISIT_STATUS_NOT_START = "106";// 未开始
    public static final String VISIT_STATUS_STARTED = "107";// 开始
    public static final String VISIT_STATUS_COMPLETED = "108";// 完成
    public static final String VISIT_STATUS_REPORT_INTERPRETATION_START = "501";//报告解读, 开始
    public static final String VISIT_STATUS_REPORT_INTERPRETATION_COMPLETE = "502";//报告解读, 完成
}
