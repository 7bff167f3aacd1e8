/*
 * The check runs as a chain of three asynchronous steps, each started from the previous step's
 * callback. searchPatientOrProvider returns the signed order, FaceVerifyManager runs the liveness
 * check with it, and checkFaceRecognitionVerified confirms the resulting order number. Each step
 * reports to the listener exactly once, either success or failure with the error code of that
 * stage. When confirm is false, the chain stops after the liveness check.
 */
package face;

import android.content.Context;

import com.module.entities.tencent.TencentFaceSign;

import api.PatientApi;
import app.net.HttpCallback;
import app.net.HttpResult;
import facecallback.FaceVerifyCallback;
import faceresult.FaceVerifyResult;
import faceverify.FaceVerifyManager;
import facesign.TencentFaceSignAdapter;

/**
 * Face check of a named person: the back end signs a face-check order for the name and resident
 * id, the face-liveness SDK runs it, and (when confirm is true) the back end confirms the order.
 * Error codes: 1 the order could not be signed, 2 the liveness check failed, 3 the back end did
 * not confirm the order.
 */
public class FaceVerifier {

    /**
     * Two layers of defaults: onSuccess and onFailure forward to onVerifySuccess and
     * onVerifyFailed, which do nothing. An implementer may override either pair.
     */
    public interface FaceVerifyListener {
        default void onSuccess() {
            onVerifySuccess();
        }

        default void onFailure(int errorCode, String code, String message) {
            onVerifyFailed(errorCode, code, message);
        }

        default void onVerifySuccess() {
        }

        default void onVerifyFailed(int errorCode, String code, String message) {
        }
    }

    public static void verify(Context context, boolean confirm, String name, String residentId,
                              FaceVerifyListener listener) {
        PatientApi.getInstance().searchPatientOrProvider(name, residentId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResult res) {
                // The answer's data is cast directly to the signed order, so a missing order
                // arrives as null and is reported under code 1.
                TencentFaceSign sign = (TencentFaceSign) res.getData();
                if (sign == null) {
                    listener.onFailure(1, null, "no face check order");
                    return;
                }
                FaceVerifyManager.getInstance().startVerify(context, name, residentId,
                        new TencentFaceSignAdapter(sign), new FaceVerifyCallback() {
                            @Override
                            public void onSuccess(FaceVerifyResult result) {
                                // With confirm false, a passed liveness check alone counts as
                                // success and no confirmation request is sent.
                                if (confirm) {
                                    confirmOrder(result.getOrderNo(), listener);
                                } else {
                                    listener.onSuccess();
                                }
                            }

                            @Override
                            public void onFail(String code, String reason) {
                                listener.onFailure(2, code, reason);
                            }
                        });
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                // result may be null when only a throwable is present, and the message passed on
                // is then null.
                listener.onFailure(1, null, result == null ? null : result.getMessage());
                return false;
            }
        });
    }

    /**
     * Any successful answer counts as confirmed; the data in the answer is not read.
     */
    private static void confirmOrder(String orderNo, FaceVerifyListener listener) {
        PatientApi.getInstance().checkFaceRecognitionVerified(orderNo, new HttpCallback() {
            @Override
            public void onSuccess(HttpResult res) {
                listener.onSuccess();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                listener.onFailure(3, null, result == null ? null : result.getMessage());
                return false;
            }
        });
    }
}
