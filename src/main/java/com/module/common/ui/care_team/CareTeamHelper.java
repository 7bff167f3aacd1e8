package com.module.common.ui.care_team;

/**
 * The visit a care team is sent to from the chat, and what to run once it is sent.
 */
public class CareTeamHelper {
    private static final CareTeamHelper INSTANCE = new CareTeamHelper();
    private static Runnable onSendSuccess;

    private String visitId;

    public static CareTeamHelper getInstance() {
        return INSTANCE;
    }

    public static void setOnSendSuccess(Runnable onSendSuccess) {
        CareTeamHelper.onSendSuccess = onSendSuccess;
    }

    public static Runnable getOnSendSuccess() {
        return onSendSuccess;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
