/*
 * Fetches external patient information through PatientApi and reports the outcome to a
 * PatientInfoCallback. The anonymous request callback records success, error message and payload
 * in its own fields from handleFailure and onSuccess. onStart forwards whatever those fields hold
 * at that moment to both callback methods.
 */
package app.common.util;

import android.content.Context;

import com.module.entities.patient.ExternalPatientInfo;

import api.PatientApi;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

public class PatientInfoLoader {

    /**
     * onPatientInfo has an empty default, so an implementer needs to supply only onFinished.
     */
    public interface PatientInfoCallback {
        default void onPatientInfo(boolean success, ExternalPatientInfo payload, String errorMessage) {
        }

        void onFinished(boolean success, boolean hasHisAccount, String errorMessage);
    }

    private final PatientInfoCallback callback;

    public PatientInfoLoader(PatientInfoCallback callback) {
        this.callback = callback;
    }

    public void fetchPatientInfo(Context context, String firstKey, String secondKey) {
        PatientApi.getInstance().getExternalPatientInfo(firstKey, secondKey, new SuccessOnlyCallback() {
            boolean success;
            String errorMessage;
            ExternalPatientInfo payload;

            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                success = false;
                // Turns the HTTP result or the throwable into a displayable message using the
                // caller's context.
                errorMessage = PatientApi.resolveErrorMessage(
                        context,
                        result,
                        error,
                        "");
                return false;
            }

            @Override
            public void onSuccess(HttpResult result) {
                success = true;
                payload = (ExternalPatientInfo) result.getData();
            }

            @Override
            public void onStart() {
                // With no callback the request still runs, but its outcome is discarded.
                if (callback == null) {
                    return;
                }
                callback.onPatientInfo(success, payload, errorMessage);
                // hasHisAccount is true only when a payload exists and reports an account.
                callback.onFinished(
                        success,
                        payload != null && payload.hasHisAccount(),
                        errorMessage
                );
            }
        });
    }
}
