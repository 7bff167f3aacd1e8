/*
 * Finishes the QR signing chain. After a successful batch sign it builds a job-ID request from the
 * QR's provider, transaction type and sign-data map, and submits it. The submit result goes to a
 * bare ActionCallback, and a failed sign does nothing.
 */
package signature.ca;

import com.module.entities.signature.SignatureCAJobIds;

import callback.ActionCallback;

public class SignSubmitCallback extends ActionCallback {
    public final PinSubmitCallback outer;

    public SignSubmitCallback(PinSubmitCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onDone(boolean prepared, String code, String data) {
        if (prepared) {
            SignatureCAJobIds ids = new SignatureCAJobIds();
            ids.setProviderId(outer.outer.providerId);
            ids.setSignDataMap(outer.outer.signDataMap);
            ids.setTransactionTypeId(outer.outer.transactionTypeId);
            outer.outer.helper.submitSignJobIds(outer.outer.context, ids, new ActionCallback());
        }
    }
}
