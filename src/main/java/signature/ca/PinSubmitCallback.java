/*
 * Once the PIN step clears, batch-signs every value of the QR request's sign-data map with the QR
 * pin code and the account ID stored under "provider_ca_msspId", and hands the result to
 * SignSubmitCallback.
 */
package signature.ca;

import com.module.util.SharedPreferencesUtil;

import java.util.ArrayList;

import callback.ActionCallback;

public class PinSubmitCallback extends ActionCallback {
    public final PinRetryCallback outer;

    public PinSubmitCallback(PinRetryCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onPinReady() {
        String msspId = SharedPreferencesUtil.getInstance().getString("provider_ca_msspId");
        CertSigner.getInstance().batchSign(outer.context, msspId, outer.pinCode, new ArrayList<>(outer.signDataMap.values()), new SignSubmitCallback(this));
    }
}
