/*
 * Shared status codes for consultations: integer steps 1 to 5 plus -1 for unknown, and string
 * codes where "4" confirms, "5" refuses and "-1" is unknown.
 */
package com.module.data.http.request;

public interface ConsultationStatusID {

    int STATUS_STEP_ONE = 1;
    int STATUS_STEP_TWO = 2;
    int STATUS_STEP_THREE = 3;
    int STATUS_STEP_FOUR = 4;
    int STATUS_STEP_FIVE = 5;
    int STATUS_STEP_UNKNOWN = -1; // 未知状态

    String CONSULTATION_VISIT_CONFIRM = "4";
    String CONSULTATION_VISIT_REFUSE = "5";
    String CONFIRM_STATUS_UNKNOWN = "-1";

    String CUSTOM_CONSULTATION_PROVIDER_CONFIRM = "4"; // 服务商接受
    String CUSTOM_CONSULTATION_PROVIDER_REFUSE = "5"; // 服务商拒绝
    String CUSTOM_CONSULTATION_PROVIDER_UNKNOWN = "-1";
}
