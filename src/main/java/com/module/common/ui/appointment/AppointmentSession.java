/*
 * Process-wide holder for one booking flow: the single shared INSTANCE carries the per-booking
 * values, and static fields hold the callbacks the host app installs once. These values are the
 * request code and extras, the title and display texts, the source tag, and the survey request and
 * id. Screens read and write INSTANCE directly, so every caller sees the same values until reset
 * or startSession clears them. The static session-action forwarders check for a handler on each
 * call, so calling them before setSessionHandler runs does nothing.
 */
package com.module.common.ui.appointment;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavController;

import app.config.RoleUtils;
import app.net.HttpResult;

import com.module.data.http.request.CreateSurveyRequest;

/**
 * Session for appointment and registration data.
 */
public class AppointmentSession {

    /**
     * Created eagerly; getInstance and the static reset both work on this same object, so values
     * one screen sets are still there on the next screen until cleared.
     */
    public static final AppointmentSession INSTANCE = new AppointmentSession();
    public static AppointmentSession getInstance() {
        return INSTANCE;
    }

    // navigation callbacks to control fragment navigation
    public interface NavigationHandler {
        boolean handle(Context context, NavController nav, Bundle extras, HttpResult orig,
                       Throwable throwable, ActivityResultLauncher resultLauncher);
        void navigate(Context context, NavController nav, Bundle extras);
    }
    /**
     * Static, so one handler serves every booking; it stays null until setNavigationHandler runs,
     * and getNavigationHandler hands it back unchecked, so callers must handle null.
     */
    public static NavigationHandler navigationHandler;
    public static RouteCallback getRouteCallback() {
        return null;
    }

    public static void setNavigationHandler(NavigationHandler navigationHandler) {
        AppointmentSession.navigationHandler = navigationHandler;
    }

    public static NavigationHandler getNavigationHandler() {
        return navigationHandler;
    }

    public static OrderCallback getOrderCallback() {
        return null;
    }

    public static OrderHandler getOrderHandler() {
        return null;
    }

    /**
     * Same pattern as the navigation handler: null until setSurveyCallback runs, and the getter
     * returns it without a null check.
     */
    public static SurveyCallback surveyCallback;

    public static void setSurveyCallback(SurveyCallback callback) {
        surveyCallback = callback;
    }

    public static SurveyCallback getSurveyCallback() {
        return surveyCallback;
    }

    public static RegisterDetailPayViewModel.PayCallback getPayCallback() {
        return null;
    }

    /**
     * Set through setPayHandler and read back through getPayHandler; null until set.
     */
    public static RegisterDetailPayViewModel.PayCallback payHandler;

    public static void setPayHandler(RegisterDetailPayViewModel.PayCallback payCallback) {
        payHandler = payCallback;
    }

    public static RegisterDetailPayViewModel.PayCallback getPayHandler() {
        return payHandler;
    }

    /**
     * Host actions (pay help, error retry, find provider, my appointments); each static call below
     * forwards to the handler the host app set, and does nothing while none is set.
     */
    public static SessionHandler sessionHandler;

    public static void setSessionHandler(SessionHandler handler) {
        sessionHandler = handler;
    }

    public static SessionHandler getSessionHandler() {
        return sessionHandler;
    }

    public static void showPayHelp() {
        if (sessionHandler != null) sessionHandler.showPayHelp();
    }

    public static void error() {
        if (sessionHandler != null) sessionHandler.onError();
    }

    public static void findProvider() {
        if (sessionHandler != null) sessionHandler.findProvider();
    }

    public static void openMyAppointment() {
        if (sessionHandler != null) sessionHandler.openMyAppointment();
    }

    /** Clears the request info, texts and survey fields a previous booking left in INSTANCE. */
    public static void reset() {
        // Zero request code and null extras, the same state a new instance starts in.
        INSTANCE.setRequestInfo(0, null);
        // The chained assignment nulls all four display texts at once; sourceTag is not touched,
        // so it survives a reset.
        INSTANCE.title = INSTANCE.primaryText = INSTANCE.subtitle = INSTANCE.secondaryText = null;
        INSTANCE.surveyRequest = null;
        INSTANCE.surveyId = null;
    }

    /** A new booking starts from a clean session. */
    public static void startSession() {
        reset();
    }

    public static ErrorCallback getErrorCallback() {
        return null;
    }

    public static SessionCallback getSessionCallback() {
        return null;
    }

    public String title;
    /**
     * Written only together with extras through setRequestInfo, and zeroed by reset.
     */
    public int requestCode;
    public Bundle extras;
    public CreateSurveyRequest surveyRequest;
    public String surveyId;

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * Not cleared by reset, so a tag set for one booking carries into the next until set again.
     */
    public String sourceTag;

    public String getSourceTag() {
        return sourceTag;
    }

    public SessionListener getSessionListener() {
        return null;
    }

    public String getPrimaryText() {
        // Patients never get the primary text: for them this returns null whatever is stored,
        // while other roles get the stored value.
        return RoleUtils.isPatient() ? null : primaryText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSecondaryText() {
        // Same role rule as getPrimaryText: null for patients, the stored value for everyone else.
        return RoleUtils.isPatient() ? null : secondaryText;
    }

    public String primaryText;

    public String subtitle;

    public String secondaryText;

    public String getTitle() {
        return title;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public CreateSurveyRequest getSurveyRequest() {
        return surveyRequest;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public void setRequestInfo(int requestCode, Bundle extras) {
        this.requestCode = requestCode;
        this.extras = extras;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setSurveyRequest(CreateSurveyRequest surveyRequest) {
        this.surveyRequest = surveyRequest;
    }

    public interface RouteCallback {}
    public interface OrderCallback {}
    public interface OrderHandler {}
    public interface SurveyCallback {
        void onNeedSurvey(NavController nav, String providerId, String providerName, String organizationId, Bundle organizationBundle);
    }
    public interface SessionHandler {
        void showPayHelp();
        void onError();
        void findProvider();
        void openMyAppointment();
    }
    public interface SessionListener {}
    public interface ErrorCallback {}
    public interface SessionCallback {}

}
