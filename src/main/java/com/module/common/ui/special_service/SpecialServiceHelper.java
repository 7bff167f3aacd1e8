package com.module.common.ui.special_service;

/**
 * The visit a service package is sent to from the chat, and what to run once it is sent.
 */
public class SpecialServiceHelper {
    private static final SpecialServiceHelper INSTANCE = new SpecialServiceHelper();
    private static Runnable onSendSuccess;

    private String visitId;

    public static SpecialServiceHelper getInstance() {
        return INSTANCE;
    }

    /** Also what the package list runs, through SpecialServiceRegistry, once a package is sent. */
    public static void setOnSendSuccess(Runnable onSendSuccess) {
        SpecialServiceHelper.onSendSuccess = onSendSuccess;
        SpecialServiceRegistry.setContextListener(context -> onSendSuccess.run());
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
