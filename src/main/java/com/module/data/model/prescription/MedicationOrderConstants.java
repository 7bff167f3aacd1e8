/*
 * Shared status, type and key codes for medication orders, reviews and delivery. Groups reuse the
 * same numbers, so a value means something only against the field it belongs to. For example, 6 is
 * both EXPIRED and SYN_HIS_STATUS_FAIL, and 100 is both SALE_ORDER_GROUP_UNKNOWN and
 * PROVIDER_PRESCRIPTION_INVALID. Some codes are ints and others are Strings, and the String codes
 * must be compared with equals.
 */
package com.module.data.model.prescription;

public interface MedicationOrderConstants {
    int SPECIAL_ORGANIZATION_GROUP = -1;
    int TOTAL = 0;
    int WAIT_TO_PAY = 1;
    int WAIT_TO_SEND_MEDICATION = 2;
    int WAIT_TO_RECEIVE_MEDICATION = 3;
    int COMPLETE = 4;
    int NOT_TO_SUBMIT = 5;
    int EXPIRED = 6;
    int CANCEL = 7;
    int REFUSE = 8;

    /**
     * Sale order group codes sit in 100 to 108, apart from the 0 to 8 status values above.
     */
    int SALE_ORDER_GROUP_UNKNOWN = 100;
    int SALE_ORDER_GROUP_CANCEL = 101;
    int SALE_ORDER_GROUP_EXPIRE = 102;
    int SALE_ORDER_GROUP_REFUSE = 103;
    int SALE_ORDER_GROUP_COMPLETE = 104;
    int SALE_ORDER_GROUP_WAIT_TO_PAY = 105;
    int SALE_ORDER_GROUP_WAIT_TO_SEND = 106;
    int SALE_ORDER_GROUP_WAIT_TO_RECEIVE = 107;
    int SALE_ORDER_GROUP_NOT_CREATE_ORDER = 108;

    int SYN_HIS_STATUS_FAIL = 6;

    int MEDICATION_ORDER_TYPE_ONLINE = 0;
    int MEDICATION_ORDER_TYPE_HIS_OFFLINE = 1;
    int MEDICATION_ORDER_TYPE_EXTERNAL_OFFLINE = 2;

    /**
     * Covers the same three channels as the order types above but starts at 1 instead of 0, so
     * converting between the two needs an offset of one.
     */
    int MEDICATION_ORDER_BILL_PAYMENT_TYPE_ONLINE = 1;
    int MEDICATION_ORDER_BILL_PAYMENT_TYPE_HIS_OFFLINE = 2;
    int MEDICATION_ORDER_BILL_PAYMENT_TYPE_EXTERNAL_OFFLINE = 3;

    int BILL_STATUS_UN_PAY = 1;
    int BILL_STATUS_REFUND = 2;
    int BILL_STATUS_PAID = 3;

    int COMPLEX_SALE_ORDER_STATUS_WAIT_TO_PAY = 2;
    int COMPLEX_SALE_ORDER_STATUS_FINISH = 5;
    int COMPLEX_SALE_ORDER_STATUS_UN_RECEIVED = 6;
    int COMPLEX_SALE_ORDER_STATUS_UN_SUBMIT = 7;

    /**
     * DEFAULT is 2 and is listed first, but its number sits between POST (1) and TO_HOSPITAL (3).
     */
    int DELIVERY_METHOD_TYPE_DEFAULT = 2;
    int DELIVERY_METHOD_TYPE_POST = 1;
    int DELIVERY_METHOD_TYPE_TO_HOSPITAL = 3;
    int DELIVERY_METHOD_TYPE_UNKNOWN = 0;

    int PROVIDER_PRESCRIPTION_INVALID = 100;
    String PRESCRIPTION_INVALID = "7";

    String CHRONIC_VISIT_NORMAL = "0";
    String CHRONIC_VISIT_NOT_START = "1";
    String CHRONIC_VISIT_STARTED = "2";


    String PROVIDER_CONVENIENT_VISIT_REQUESTED = "1"; //已请求开具便利处方
    String PROVIDER_CONVENIENT_VISIT_ACCEPTED = "2"; //已同意开具便利处方
    String PROVIDER_CONVENIENT_VISIT_REJECTED = "3"; //已拒绝开具便利处方

    String MEDICATION_REVIEW_UNKNOWN = "1";
    String MEDICATION_NOT_REVIEW = "3"; //未审方
    String MEDICATION_REVIEW_ACCEPT = "4"; //审方通过
    String MEDICATION_REVIEW_REFUSE = "5"; //审方未通过
    String MEDICATION_REVIEW_CANCEL = "6"; //审方已取消
    /**
     * Int review codes in 101 to 107 live beside the String review codes above and must not be
     * compared with them.
     */
    int DEFAULT_UNKNOWN_STATUS = 0;
    int PROVIDER_WAIT_TO_REVIEW = 101; //待你审核
    int PROVIDER_REVIEW_ACCEPT = 107;
    int MEDICATION_PROVIDER_WAIT_TO_REVIEW = 102;
    int MEDICATION_PROVIDER_WAIT_TO_SECOND_REVIEW = 103;
    int REVIEW_ACCEPT = 104;
    int REVIEW_REFUSE = 105;
    int REVIEW_CANCEL = 106;

    /**
     * Here "6" means refused, while MEDICATION_REVIEW_CANCEL uses the same string "6" for a
     * cancelled review.
     */
    interface ConvenientReviewStatusId {
        String REVIEW_ING = "3";
        String ACCEPTED = "4";
        String REFUSED = "6";
    }

    String DELIVERY_TYPE_SAME_CITY = "503200005";
    String DELIVERY_TYPE_TO_HOSPITAL = "503200008";

    String DELIVERY_METHOD_NORMAL_TEMPERATURE = "503200003";
    String DELIVERY_METHOD_LOW_TEMPERATURE = "503200004";

    String TYPE_HIS_PHARMACY = "0";
    String TYPE_SHOP_PHARMACY = "1";

    /**
     * Each key string differs from its constant name, so readers and writers must both use these
     * constants.
     */
    String RESULT_EXTERNAL_HOSPITAL_ADDRESS = "resultExternalHospitalAddress";
    String ACTIVITY_RESULT_EXTERNAL_HOSPITAL_ADDRESS_JSON = "externalHospitalAddressJson";
}
