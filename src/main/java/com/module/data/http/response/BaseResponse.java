/*
 * Wraps a server reply (string response code, message text, timestamp, HTTP status and typed
 * payload) and turns it into an HttpResult. fillRes and fillResWithoutData first test isSuccess
 * and isExpired, then walk a chain of string comparisons that maps each recognised response code
 * to an int code, falling back to 0. Both set the success flag and message, and attach the whole
 * response as extra; only fillRes also copies the payload. The int and string constants come in
 * pairs: the string form is matched against responseCode and the int form is handed on.
 */
package com.module.data.http.response;

import app.net.HttpResult;

public class BaseResponse<T> {
    /**
     * 成功编码
     */
    public static final String CODE_SUCCESS_STR = "200";
    public static final int CODE_SUCCESS = 200;
    /**
     * 失效编码
     */
    public static final String CODE_EXPIRED_STR = "403";
    public static final int CODE_EXPIRED = 403;
    /**
     * 状态编码
     */
    public static final String CODE_ACCOUNT_FREEZE_STR = "501";
    public static final int CODE_ACTION = 501;
    /**
     * Has the same value as CODE_ACCOUNT_FREEZE_STR, so a 501 reply reaches CODE_ACTION in the
     * mapping and can't be told apart by its code alone.
     */
    public static final String CODE_CHECK_IN_TIME_ERROR_STR = "501";
    public static final int CODE_CHECK_IN_TIME_ERROR = 501;

    public static final String CODE_ACTION_2_STR = "502";
    public static final int CODE_ACTION_2 = 502;
    public static final String CODE_PROVIDER_SETTING_VISIT_LIMIT_COUNT_STR = "601";
    public static final int CODE_ERROR_601 = 601;
    /**
     * Has no int twin; the mappings parse it with Integer.parseInt, and 30070001 fits within int
     * range.
     */
    public static final String CODE_PROVIDER_REGISTER = "30070001";

    public static final String CODE_ERROR_701 = "701";

    public static final String CODE_ERROR_500 = "500";

    public static final String CODE_ACCOMPANY_REJECTED_STR = "506";
    public static final int CODE_ACCOMPANY_REJECTED = 506;

    public static final String CODE_ACCOMPANY_EXPIRED_STR = "505";
    public static final int CODE_ACCOMPANY_EXPIRED = 505;

    public static final String CODE_ACCOMPANY_CHECKING_STR = "507";
    public static final int CODE_ACCOMPANY_CHECKING = 507;

    /**
     * 500500001 and 500500002 are below Integer.MAX_VALUE (2147483647), so the int constants hold
     * them exactly.
     */
    public static final String CODE_CREATE_CONSULTATION_SCHEDULE_STR = "500500001";
    public static final int CODE_CREATE_CONSULTATION_SCHEDULE = 500500001;

    public static final String CODE_CONSULTATION_NOTE_SUMMARY_STR = "500500002";
    public static final int CODE_CONSULTATION_NOTE_SUMMARY = 500500002;

    public static final String CODE_ERROR_201 = "201";

    public static final String CODE_SUMMARY_WITHDRAWN_STR = "404";
    public static final int CODE_SUMMARY_WITHDRAWN = 404;

    public static final String CODE_FORUM_TOPIC_ERROR_STR = "600";
    public static final int CODE_FORUM_TOPIC_ERROR = 600;

    /** 报告已删除 */
    public static final String CODE_REPORT_DELETED_STR = "410";
    public static final int CODE_REPORT_DELETED = 410;

    public static final String CODE_PROCEDURE_REPORT_ERROR_STR = "605";
    public static final int CODE_PROCEDURE_REPORT_ERROR = 605;

    public static final String CODE_PHYSICAL_APPOINTMENT_CANCEL_ERROR_STR = "503";
    public static final int CODE_PHYSICAL_APPOINTMENT_CANCEL_ERROR = 503;

    public static final String CODE_PHYSICAL_APPOINTMENT_PARK_ERROR_STR = "504";
    public static final int CODE_PHYSICAL_APPOINTMENT_PARK_ERROR = 504;


    /**
     * Kept as a string, and all code mapping reads this field; httpCode is never consulted by
     * either fill method.
     */
    private String responseCode;
    private String responseText;
    private long   timestamp;
    private  int   httpCode;
    private  T     data;

    public HttpResult<T> fillRes() {
        // The first match wins. For "505", isSuccess and isExpired fail, each earlier comparison
        // fails, and CODE_ACCOMPANY_EXPIRED_STR matches, giving 505. A code outside the chain,
        // such as "500", ends at 0. A null responseCode also yields 0, because the constants are
        // the receivers and every equals call returns false.
        int code = isSuccess() ? CODE_SUCCESS :
                isExpired() ? CODE_EXPIRED :
                        CODE_ACCOUNT_FREEZE_STR.equals(responseCode) ? CODE_ACTION :
                                CODE_PROVIDER_SETTING_VISIT_LIMIT_COUNT_STR.equals(responseCode) ? CODE_ERROR_601 :
                                        CODE_ERROR_701.equals(responseCode) ? Integer.parseInt(CODE_ERROR_701) :
                                                CODE_PROVIDER_REGISTER.equals(responseCode) ? Integer.parseInt(CODE_PROVIDER_REGISTER) :
                                                        CODE_ACTION_2_STR.equals(responseCode) ? CODE_ACTION_2 :
                                                                CODE_ERROR_201.equals(responseCode) ? Integer.parseInt(CODE_ERROR_201) :
                                                                        CODE_ACCOMPANY_REJECTED_STR.equals(responseCode) ? CODE_ACCOMPANY_REJECTED :
                                                                                CODE_ACCOMPANY_EXPIRED_STR.equals(responseCode) ? CODE_ACCOMPANY_EXPIRED :
                                                                                        CODE_ACCOMPANY_CHECKING_STR.equals(responseCode) ? CODE_ACCOMPANY_CHECKING :
                                                                                                CODE_CREATE_CONSULTATION_SCHEDULE_STR.equals(responseCode) ? CODE_CREATE_CONSULTATION_SCHEDULE :
                                                                                                        CODE_CONSULTATION_NOTE_SUMMARY_STR.equals(responseCode) ? CODE_CONSULTATION_NOTE_SUMMARY :
                                                                                                                CODE_SUMMARY_WITHDRAWN_STR.equals(responseCode) ? CODE_SUMMARY_WITHDRAWN :
                                                                                                                        CODE_FORUM_TOPIC_ERROR_STR.equals(responseCode) ? CODE_FORUM_TOPIC_ERROR :
                                                                                                                            CODE_REPORT_DELETED_STR.equals(responseCode) ? CODE_REPORT_DELETED :
                                                                                                                                CODE_PROCEDURE_REPORT_ERROR_STR.equals(responseCode) ? CODE_PROCEDURE_REPORT_ERROR :
                                                                                                                                    CODE_PHYSICAL_APPOINTMENT_CANCEL_ERROR_STR.equals(responseCode) ? CODE_PHYSICAL_APPOINTMENT_CANCEL_ERROR :
                                                                                                                                        CODE_PHYSICAL_APPOINTMENT_PARK_ERROR_STR.equals(responseCode) ? CODE_PHYSICAL_APPOINTMENT_PARK_ERROR : 0;
        // setExtra(this) attaches the whole response, so callers can still read the raw string
        // code and timestamp from the result.
        return new HttpResult()
                   .setSuccess(isSuccess())
                   .setMessage(responseText)
                   .setCode(code)
                   .setData(data)
                   .setExtra(this);
    }

    /**
     * Maps only 200, 403, 501, 601 and 30070001. Every other code comes out as 0, including "502",
     * which fillRes maps to 502. No payload is set on the result.
     */
    public <Data> HttpResult fillResWithoutData() {
        int code = isSuccess() ? CODE_SUCCESS :
                       isExpired() ? CODE_EXPIRED :
                           CODE_ACCOUNT_FREEZE_STR.equals(responseCode)?CODE_ACTION:
                               CODE_PROVIDER_SETTING_VISIT_LIMIT_COUNT_STR.equals(responseCode)?CODE_ERROR_601:
                                       CODE_PROVIDER_REGISTER.equals(responseCode) ? Integer.parseInt(CODE_PROVIDER_REGISTER) : 0;
        return new HttpResult()
                .setSuccess(isSuccess())
                .setMessage(responseText)
                .setCode(code)
                .setExtra(this);
    }

    public boolean isExpired() {
        // Compares with the constant as receiver, so a null responseCode gives false rather than
        // throwing.
        return CODE_EXPIRED_STR.equals(responseCode);
    }

    public boolean isSuccess() {
        // Success is decided by responseCode alone, not by httpCode or data; a null code gives
        // false.
        return CODE_SUCCESS_STR.equals(responseCode);
    }

    @Override
    public String toString() {
        // Omits data and httpCode, so printing this never stringifies the payload.
        return "BaseResponse{" +
                   "responseCode='" + responseCode + '\'' +
                   ", responseText='" + responseText + '\'' +
                   ", timestamp=" + timestamp +
                   '}';
    }

    public T getData() {
        return data;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseText() {
        return responseText;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
