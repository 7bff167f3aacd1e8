package facecallback;

import faceresult.FaceVerifyResult;

/**
 * Outcome of a face-liveness check started through FaceVerifyManager.
 */
public interface FaceVerifyCallback {
    void onSuccess(FaceVerifyResult result);

    void onFail(String code, String reason);
}
