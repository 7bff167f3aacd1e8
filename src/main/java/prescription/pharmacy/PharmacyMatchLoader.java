/*
 * Decides whether the current provider may prescribe for a department and reports a boolean
 * through MatchCallback, turning loadingListener on before each request and off in that request's
 * onStart handler. dispatchLoad picks the path by mode: 0 queries at once, 2 and 3 run
 * SignatureCaHelper's default signing flow first and query only if it succeeds, and any other mode
 * does nothing. The query first asks whether prescribing by department is enabled and reports true
 * if so; otherwise it asks whether the provider is matched to a HIS provider and reports that
 * flag, showing a hint dialog with the server comment or error when it is not.
 */
package prescription.pharmacy;

import android.content.Context;

import app.core.BaseErrorHandler;
import app.core.BooleanCallback;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.prescription.MedicationOrderRepository;
import api.PatientApi;
import callback.ActionCallback;
import session.UserSession;
import signature.ca.SignatureCaHelper;

import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.entities.prescription.ProviderMatchedHis;

public class PharmacyMatchLoader {

    /**
     * Instance state shared by the request handlers: queried holds the department-prescribing flag
     * from onSuccess and matched the HIS match flag; both keep their last value between loads on
     * the same loader.
     */
    public boolean queried;
    public boolean matched;
    public int mode; // 0: 直接查询；2、3: 先走签名流程
    public MatchCallback callback;
    public BooleanCallback loadingListener;

    /**
     * Defaults to mode 0, the direct query without signing.
     */
    public PharmacyMatchLoader(MatchCallback callback, BooleanCallback loadingListener) {
        this.mode = 0;
        this.callback = callback;
        this.loadingListener = loadingListener;
    }

    public PharmacyMatchLoader(int mode, MatchCallback callback, BooleanCallback loadingListener) {
        this.mode = mode;
        this.callback = callback;
        this.loadingListener = loadingListener;
    }

    public void dispatchLoad(Context context, String orderXid, String orgUnitXid) {
        switch (mode) {
            case 0:
                loadMatch(context, orderXid, orgUnitXid);
                break;
            case 3:
            case 2:
                checkProviderMatch(context, orderXid, orgUnitXid);
                break;
        }
    }

    public final void loadMatch(Context context, String orderXid, String orgUnitXid) {
        queryPrescriptionStatus(context, orderXid, orgUnitXid);
    }

    //sign about
    public final void checkProviderMatch(Context context, String orderXid, String orgUnitXid) {
        if (loadingListener != null) {
            loadingListener.onResult(true);
        }

        // If signing reports failure, loading is switched off and MatchCallback is never called,
        // so the caller gets no result.
        SignatureCaHelper.getInstance().startSignFlowDefault(context, orgUnitXid, new ActionCallback() {
            @Override
            public void onResult(boolean success, int httpStatus, String source, String msg) {
                if (loadingListener != null) {
                    loadingListener.onResult(false);
                }
                if (success) {
                    // 检查成功，开始普通流程
                    loadMatch(context, orderXid, orgUnitXid);
                }
            }
        });
    }

    //查询处方状态
    public final void queryPrescriptionStatus(Context context, String orderXid, String orgUnitXid) {
        if (loadingListener != null) {
            loadingListener.onResult(true);
        }
        MedicationOrderRepository.getInstance().isPrescribingByDepartmentEnabled(orderXid, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // Unboxes the payload, so the data must be a non-null Boolean.
                queried = (boolean) result.getData();
            }

            @Override
            public void onStart() {
                // When department prescribing is enabled, the HIS check is skipped and true is
                // reported.
                if (queried) {
                    if (loadingListener != null) {
                        loadingListener.onResult(false);
                    }
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else {
                    // 否则用 providerXid，orgUnitXid 查询 medAccess
                    String providerXid = UserSession.getInstance().getProviderXid();
                    queryMatchedHis(context, providerXid, orgUnitXid);
                }
            }
        });
    }

    public final void queryMatchedHis(Context context, String providerXid, String orgUnitXid) {
        if (loadingListener != null) {
            loadingListener.onResult(true);
        }
        MedicationOrderRepository.getInstance().isProviderMatchedHisProvider(providerXid, orgUnitXid, new BaseErrorHandler(context){
            @Override
            public boolean handleFailure(HttpResult result, Throwable ex) {
                // Failure shows a non-cancelable hint dialog with the error text resolved by
                // PatientApi.
                String source = PatientApi.resolveErrorMessage(context, result, ex);
                StdDialogBuilder dialogBuilder = new StdDialogBuilder(context);
                dialogBuilder.setTitle(context.getString(com.aldenex.medical.provider.R.string.hint))
                        .setContentText(source)
                        .setFullScreen(false)
                        .setCancelable(false)
                        .setShowClose(false)
                        .show();
                return true;
            }

            @Override
            public void onSuccess(HttpResult result) {
                // Null data leaves matched at its previous value and shows no dialog.
                if (result.getData() == null) {
                    return;
                }
                matched = ((ProviderMatchedHis) result.getData()).isMatched();
                if (!matched){
                    // An unmatched provider gets a non-cancelable hint carrying the server's
                    // comment.
                    StdDialogBuilder dialogBuilder = new StdDialogBuilder(context);
                    ProviderMatchedHis matchedHis = (ProviderMatchedHis) result.getData();
                    dialogBuilder.setTitle(context.getString(com.aldenex.medical.provider.R.string.hint))
                            .setContentText(matchedHis.getComment())
                            .setFullScreen(false)
                            .setCancelable(false)
                            .setShowClose(false)
                            .show();
                }
            }

            @Override
            public void onStart() {
                if (loadingListener != null) {
                    loadingListener.onResult(false);
                }
                // Reports whatever matched holds at this point; with no earlier success on this
                // loader, that is false.
                if (callback != null) {
                    callback.onResult(matched);
                }
            }
        });
    }

    public interface MatchCallback {
        void onResult(boolean matched);
    }
}
