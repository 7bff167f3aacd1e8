package registration;

import android.content.Context;

import callback.ActionListener;
import signature.ca.SignatureCaHelper;
import verify.VerifyListener;

/**
 * Checks that the provider may write records for a hospital: runs the hospital's signature flow
 * and reports its status to the listener.
 */
public class RegistrationChecker {
    private static final RegistrationChecker INSTANCE = new RegistrationChecker();

    public static RegistrationChecker getInstance() {
        return INSTANCE;
    }

    public void check(Context context, String hospitalId, VerifyListener listener) {
        SignatureCaHelper.getInstance().startSignFlowDefault(context, hospitalId, new ActionListener() {
            @Override
            public void onStatus(boolean implemented, int from, String status, String message) {
                listener.onVerifyResult(implemented, from, hospitalId, message);
            }
        });
    }
}
