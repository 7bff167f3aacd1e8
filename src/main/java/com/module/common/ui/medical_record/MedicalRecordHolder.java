/*
 * Keeps app-wide hooks for the medical record screens in static fields: the source of the current
 * provider, a session-change listener, the signing and authorization steps, and a record action
 * handler. Each hook is set and read through static accessors and stays null until something sets
 * it. A single instance, created in the static initializer, offers helpers that read the provider
 * source.
 */
package com.module.common.ui.medical_record;

import android.content.Context;

import com.module.entities.base.StringValue;
import com.module.entities.provider.Provider;
import com.module.entities.provider.Staff;

import callback.ActionCallback;

public class MedicalRecordHolder {
    /**
     * Created eagerly in the static block, so getInstance returns it from the first access unless
     * the public field is reassigned.
     */
    public static MedicalRecordHolder instance;

    public static RecordActionHandler recordActionHandler;
    public static ProviderSource providerSource;
    public static SessionListener sessionListener;
    public static AuthHandler authHandler;

    /**
     * Supplies the current provider; getStaffUserId and getCurrentProviderId read it.
     */
    public interface ProviderSource {
        Provider getProvider();

        String getProviderId();
    }

    public interface SessionListener {
        void onSessionChanged();
    }

    /**
     * The record's signing steps: the sign mode for a user, opening a signing session, and
     * authorizing a HIS user after the record is saved.
     */
    public interface AuthHandler {
        void requestSignMode(Context context, String userId, ActionCallback callback);

        void openSession(Context context, ActionCallback callback);

        void authorize(Context context, ActionCallback callback, String hisUserXid);
    }

    public interface RecordActionHandler {
        void onRecordAction(Context context, String hisUserXid, String action);
    }

    public static void setRecordActionHandler(RecordActionHandler recordActionHandler) {
        MedicalRecordHolder.recordActionHandler = recordActionHandler;
    }

    public static void setProviderSource(ProviderSource providerSource) {
        MedicalRecordHolder.providerSource = providerSource;
    }

    public static void setSessionListener(SessionListener sessionListener) {
        MedicalRecordHolder.sessionListener = sessionListener;
    }

    public static void setAuthHandler(AuthHandler authHandler) {
        MedicalRecordHolder.authHandler = authHandler;
    }

    public static RecordActionHandler getRecordActionHandler() {
        return recordActionHandler;
    }

    public static ProviderSource getProviderSource() {
        return providerSource;
    }

    public static SessionListener getSessionListener() {
        return sessionListener;
    }

    public static AuthHandler getAuthHandler() {
        return authHandler;
    }

    /**
     * Walks from provider to staff to user XID and returns null at the first missing link,
     * including when no provider source is set.
     */
    public String getStaffUserId() {
        if (providerSource != null) {
            Provider provider = providerSource.getProvider();
            if (null != provider) {
                Staff staff = provider.getStaff();
                if (null != staff) {
                    StringValue userXID = staff.getUserXID();
                    if (null != userXID) {
                        return userXID.getStringValue();
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns null when no provider source is registered.
     */
    public String getCurrentProviderId() {
        if (null != providerSource) {
            return providerSource.getProviderId();
        }
        return null;
    }

    public static MedicalRecordHolder getInstance() {
        return instance;
    }

    static {
        instance = new MedicalRecordHolder();
    }
}
