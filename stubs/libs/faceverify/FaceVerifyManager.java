// Stand-in for the face-liveness SDK (Tencent Cloud face verification, vendor AAR, not served), seen by
// the app through faceverify.FaceVerifyManager. No camera liveness check here: the stand-in asks the
// user to confirm being the named person; a confirmed check passes with the order number the back end
// signed (the back end then confirms that order), a declined one fails with code "cancel".
package faceverify;

import android.app.AlertDialog;
import android.content.Context;

import facecallback.FaceVerifyCallback;
import faceresult.FaceVerifyResult;
import facesign.TencentFaceSignAdapter;

public class FaceVerifyManager {
    private static final FaceVerifyManager INSTANCE = new FaceVerifyManager();

    public static FaceVerifyManager getInstance() {
        return INSTANCE;
    }

    public void startVerify(Context context, String name, String residentId, TencentFaceSignAdapter sign,
                            FaceVerifyCallback callback) {
        if (sign == null || sign.getOrderNo() == null) {
            callback.onFail("sign", "no face check order");
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Face check")
                .setMessage(name + " " + maskId(residentId))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> callback.onSuccess(new FaceVerifyResult(sign.getOrderNo())))
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.onFail("cancel", "face check cancelled"))
                .show();
    }

    private static String maskId(String id) {
        if (id == null || id.length() < 8) {
            return "";
        }
        return id.substring(0, 4) + "**********" + id.substring(id.length() - 4);
    }
}
