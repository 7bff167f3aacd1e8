package com.aldenex.medical.provider.app;

import android.content.Context;

import com.module.common.ui.medical_record.MedicalRecordHolder;
import com.module.entities.provider.Provider;

import java.util.Map;

import api.ApiCallback2;
import api.ApiClient;
import api.ApiResponse;
import callback.ActionCallback;
import callback.ActionListener;
import session.UserSession;
import signature.ca.SignatureCaHelper;

/**
 * Hands the shared medical-record screen (NavMedicalRecordFragment) what it takes from the
 * provider app: the signed-in provider, and the record's signing steps. The sign mode is the
 * provider's sign config "signMode" (0, or none, sends after a confirm dialog); sessions and HIS
 * authorization go through the app's CA signature flow: a session opens only once the flow finds a
 * verified certificate (vendor 2) or an authorized account (vendor 1), and refuses with its dialog
 * otherwise. App registers them once.
 */
public class MedicalRecordHandlers {

    public static void register() {
        MedicalRecordHolder.setProviderSource(new MedicalRecordHolder.ProviderSource() {
            @Override
            public Provider getProvider() {
                return UserSession.getInstance().getProvider();
            }

            @Override
            public String getProviderId() {
                return UserSession.getInstance().getProviderXid();
            }
        });
        MedicalRecordHolder.setAuthHandler(new MedicalRecordHolder.AuthHandler() {
            @Override
            public void requestSignMode(Context context, String userId, ActionCallback callback) {
                ApiClient.getInstance().getSignConfig(userId, new ApiCallback2<Map<String, String>>() {
                    @Override
                    public void onSuccess(ApiResponse<Map<String, String>> response) {
                        Map<String, String> config = response.getData();
                        String mode = config == null ? null : config.get("signMode");
                        callback.onSecretResult(config != null && "true".equals(config.get("secretRequired")));
                        callback.onSignatureResult(config != null && "true".equals(config.get("signatureRequired")));
                        callback.onSubmitResult(true, mode == null ? 0 : Integer.parseInt(mode), null, null);
                    }

                    @Override
                    public void onError() {
                        callback.onSubmitResult(false, 0, null, null);
                    }
                });
            }

            @Override
            public void openSession(Context context, ActionCallback callback) {
                SignatureCaHelper.getInstance().startSignFlowDefault(context, api.UserSession.getInstance().getOrganizationId(), new ActionListener() {
                    @Override
                    public void onVerified(boolean verified, String source, String message) {
                        if (verified) {
                            callback.onComplete();
                        }
                    }

                    @Override
                    public void onAuthorized(boolean authorized) {
                        if (authorized) {
                            callback.onComplete();
                        }
                    }
                });
            }

            @Override
            public void authorize(Context context, ActionCallback callback, String hisUserXid) {
                SignatureCaHelper.getInstance().startSignFlowDefault(context, api.UserSession.getInstance().getOrganizationId(), new ActionListener() {
                    @Override
                    public void onVerified(boolean verified, String source, String message) {
                        callback.onResult(verified, message, hisUserXid);
                    }

                    @Override
                    public void onAuthorized(boolean authorized) {
                        callback.onResult(authorized, null, hisUserXid);
                    }
                });
            }
        });
    }
}
