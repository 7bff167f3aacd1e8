package com.module.entities.member;

public class ServiceMemberInfoType {
    private String discount;
    private String tips;
    private boolean isChecked;
    private boolean isShowTips;

    public String getDiscount() {
        return discount;
    }

    public String getTips() {
        return tips;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isShowTips() {
        return isShowTips;
    }

    /** The member-price footer (layout 1) applies while the course is not yet enrolled and the member offer holds. */
    public boolean getCourseIntroduceDetailsLayoutType(boolean enrolled) {
        return !enrolled && isChecked;
    }
}
