/*
 * Carries the data of a scanned QR signing request through startSignFlow and opens the PIN dialog
 * once the flow reports a verified vendor-2 account. PinSubmitCallback and SignSubmitCallback then
 * read its fields to sign and submit.
 */
package signature.ca;

import android.content.Context;

import java.util.Map;

import callback.ActionCallback;

public class PinRetryCallback extends ActionCallback {
    public final String providerId;
    public final String transactionTypeId;
    public final SignatureCaHelper helper;
    public final Context context;
    public final String pinCode;
    /**
     * Vendor ID from the last onStatus call; it is -1 until the first status arrives.
     */
    public int resultCode = -1;
    public final Map signDataMap;


    public PinRetryCallback(SignatureCaHelper helper, Context context, String pinCode, Map signDataMap, String providerId, String transactionTypeId) {

        this.helper = helper;
        this.context = context;
        this.pinCode = pinCode;
        this.signDataMap = signDataMap;
        this.providerId = providerId;
        this.transactionTypeId = transactionTypeId;
    }

    @Override
    public void onVerified(boolean verified, String source, String message) {
        // onStatus is called just before onVerified for the same account report, so resultCode
        // holds the vendor of this event. A verified vendor-3 report opens nothing.
        if (resultCode == 2 && verified) {
            helper.openPinDialog(context, new PinSubmitCallback(this));
        }
    }

    @Override
    public void onStatus(boolean implemented, int from, String status, String message) {
        resultCode = from;
    }
}
