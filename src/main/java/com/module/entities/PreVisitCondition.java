/*
 * Holds the result of a pre-visit check: a failType code drawn from the constants below, plus a
 * message and a visit XID. The fields are public with plain accessors.
 */
package com.module.entities;

public class PreVisitCondition {
    public static final int UN_VERIFIED = 1;
    public static final int UN_SCHEDULE = 2;
    public static final int UN_COMPLETE = 3;
    public static final int UN_PAYMENT = 4;
    public static final int OUT_OF_VISIT_COUNT_LIMIT = 5;
    public static final int UN_PASS_UNDER_SIX_AGE_CHILD_RULE = 6;
    public static final int UN_PASS_UNDER_THIRTEEN_AGE_CHILD_RULE = 7;
    /**
     * Success is -1, apart from the failure codes 1 through 7. A new instance has failType 0, the
     * int default, which matches none of these constants.
     */
    public static final int CHECK_SUCCESS = -1;

    public int failType;
    public String visitXID;
    public String message;

    public int getFailType() {
        return failType;
    }

    public String getMessage() {
        return message;
    }

    public String getVisitXID() {
        return visitXID;
    }

    public void setFailType(int failType) {
        this.failType = failType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }
}
