package com.module.common.ui.health_management.ecg;

/**
 * Holds the cloud-ECG token that the host app registers for the patient role; this app registers
 * none, so the token stays null.
 */
public class EcgHolder {
    private static final EcgHolder INSTANCE = new EcgHolder();

    public Object token;

    public static EcgHolder getInstance() {
        return INSTANCE;
    }

    public Object getToken() {
        return token;
    }
}
