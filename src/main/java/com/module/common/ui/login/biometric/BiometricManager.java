package com.module.common.ui.login.biometric;

import android.app.Activity;

import com.module.data.model.login.Login;

import session.UserSession;

/**
 * Joins the biometric screens to the app: the app registers what happens after the fingerprint
 * check (or when the user skips it), and the credential is the biometric login token of the
 * current sign-in.
 */
public class BiometricManager {
    public static final BiometricManager INSTANCE = new BiometricManager();

    public BiometricActions actions;

    public static BiometricManager getInstance() {
        return INSTANCE;
    }

    public BiometricActions getActions() {
        return actions;
    }

    public void setActions(BiometricActions actions) {
        this.actions = actions;
    }

    /**
     * Null when nobody is signed in or the login holds no biometric token.
     */
    public BiometricCredential getCredential() {
        Login login = UserSession.getInstance().getLogin();
        if (login == null || login.getBiologicalRecognitionLoginToken() == null) {
            return null;
        }
        return new BiometricCredential(login.getBiologicalRecognitionLoginToken());
    }

    public interface BiometricActions {
        // the fingerprint matched: sign in with the stored token
        void onAuthenticated(Activity activity);

        // other ways to sign in
        void onMore(Activity activity);

        void onSkip(Activity activity);
    }

    public static class BiometricCredential {
        public final String token;

        public BiometricCredential(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
