/*
 * Handles the server reply to addSignTransactions. It collects the sign data returned for the
 * pending transactions, batch-signs it with the returned pin code and the stored account ID, and
 * lets SignJobIdsResultCallback submit the signed jobs. Every failure ends in
 * listener.onDone(false, ...).
 */
package signature.ca;

import android.content.Context;
import android.text.TextUtils;

import com.module.entities.signature.SignatureCAJobIds;
import com.module.util.CollectionUtils;
import com.module.util.SharedPreferencesUtil;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.Map;

import callback.ActionListener;

import api.PatientApi;

public class SignJobIdsCallback implements SuccessOnlyCallback {
    public final SignatureCaHelper helper;
    public final ActionListener listener;
    public final Context context;

    public SignJobIdsCallback(SignatureCaHelper helper, ActionListener listener, Context context) {
        this.helper = helper;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public boolean handleFailure(HttpResult result, Throwable error) {
        // The HTTP code is passed as a string, together with the resolved error message.
        listener.onDone(false, result.getCode() + "", PatientApi.resolveErrorMessage(context, result, error));
        return false;
    }

    @Override
    public void onSuccess(HttpResult data) {
        SignatureCAJobIds ids = (SignatureCAJobIds) data.getData();
        // A missing response or an empty sign-data map is reported as code "-3", and nothing is
        // signed.
        if (ids == null || ids.getSignDataMap() == null || ids.getSignDataMap().isEmpty()) {
            listener.onDone(false, "-3", null);
            return;
        }

        // 提取签名数据转List
        ArrayList<String> datas = new ArrayList<>();
        Map<String, String> data2s = ids.getSignDataMap();
        // Only non-empty values are kept, so {a:"x", b:""} yields ["x"]. If every value is empty,
        // the same "-3" result follows.
        for (String key : data2s.keySet()) {
            String value = data2s.get(key);
            if (!TextUtils.isEmpty(value)) {
                datas.add(value);
            }
        }
        if (CollectionUtils.isEmptyList(datas)) {
            listener.onDone(false, "-3", null);
            return;
        }
        // 调用签章
        String msspId = SharedPreferencesUtil.getInstance().getString("provider_ca_msspId");
        // The ids object is passed on so the result callback can submit exactly the jobs that were
        // signed.
        CertSigner.getInstance().batchSign(context, msspId, ids.getPinCode(), datas, new SignJobIdsResultCallback(this, ids));
    }
}
