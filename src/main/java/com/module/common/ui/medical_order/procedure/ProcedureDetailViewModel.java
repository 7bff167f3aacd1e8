/*
 * Holds the procedure detail page's state as LiveData and runs its requests: loading the order
 * group and the invoice config, the refundability check, the refund, the cancel and the
 * refund-enabled check. Each request callback keeps the response data in a field in onSuccess and
 * publishes that field in onStart. So if onSuccess has not run, the published value is the field's
 * default, null or false. Every request except fetchOrderGroup calls showLoading and hides it
 * again in onStart. getOrderGroup and getInvoiceConfig return the current value, null until
 * something is published.
 */
package com.module.common.ui.medical_order.procedure;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;
import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.ProcedureRefundRequest;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.entities.invoice.InvoiceModuleConfig;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import api.PatientApi;
import api.ErrorToastHandler;

import app.procedure.ProcedureRepository;

public class ProcedureDetailViewModel extends NavBaseViewModel {
    /**
     * Bound by the page layout through getItemData; the fragment reads it through getOrderGroup.
     */
    public final MutableLiveData<ItemProcedureOrderGroup> orderGroupLiveData = new MutableLiveData<>();
    /**
     * Filled only by refreshRefundable, not by cancelProcedure; true shows the title's more icon.
     */
    public final MutableLiveData<Boolean> cancelResult = new MutableLiveData<>();
    /**
     * Filled by the refundability check in cancelProcedure.
     */
    public final MutableLiveData<Boolean> refundCheckResult = new MutableLiveData<>();
    /**
     * Failure text of the refundability check, set through setErrorMessage; the fragment shows it
     * when the check returns false.
     */
    public final MutableLiveData<String> refundReasonLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refundSubmitResult = new MutableLiveData<>();
    /**
     * Whether cancelProcedureOrderGroup returned a group.
     */
    public final MutableLiveData<Boolean> existsResult = new MutableLiveData<>();
    public final MutableLiveData<InvoiceModuleConfig> invoiceConfigLiveData = new MutableLiveData<>();

    public ProcedureDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getExistsResult() {
        return existsResult;
    }

    public MutableLiveData<InvoiceModuleConfig> getInvoiceConfigLiveData() {
        return invoiceConfigLiveData;
    }

    public InvoiceModuleConfig getInvoiceConfig() {
        return getInvoiceConfigLiveData().getValue();
    }

    public MutableLiveData<ItemProcedureOrderGroup> getOrderGroupLiveData() {
        return orderGroupLiveData;
    }

    public ItemProcedureOrderGroup getOrderGroup() {
        return getOrderGroupLiveData().getValue();
    }

    public MutableLiveData<Boolean> getCancelResult() {
        return cancelResult;
    }

    public MutableLiveData<Boolean> getRefundCheckResult() {
        return refundCheckResult;
    }

    public MutableLiveData<Boolean> getRefundSubmitResult() {
        return refundSubmitResult;
    }

    public MutableLiveData<String> getRefundReasonLiveData() {
        return refundReasonLiveData;
    }

    public void fetchOrderGroup(String saleOrderGroupId) {
        // A null or empty id publishes null at once, which the fragment shows as no content.
        if (TextUtils.isEmpty(saleOrderGroupId)) {
            setOrderGroup(null);
            return;
        }

        ProcedureRepository.getInstance().fetchProcedureOrderGroup(saleOrderGroupId, new SuccessOnlyCallback() {
            ItemProcedureOrderGroup group = null;

            @Override
            public void onSuccess(HttpResult result) {
                group = (ItemProcedureOrderGroup) result.getData();
            }

            @Override
            public void onStart() {
                setOrderGroup(group);
            }
        });
    }

    /**
     * The fragment passes its organization id as pageName.
     */
    public void fetchInvoiceConfig(String pageName, String functionCode) {
        showLoading();
        InvoiceService.getInstance().getInvoiceModuleConfig(pageName, functionCode, new SuccessOnlyCallback() {
            InvoiceModuleConfig config = null;

            @Override
            public void onSuccess(HttpResult result) {
                config = (InvoiceModuleConfig) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getInvoiceConfigLiveData().setValue(config);
            }
        });
    }

    /**
     * Asks the repository whether the group is refundable and publishes the answer to
     * refundCheckResult; nothing is cancelled here.
     */
    public void cancelProcedure(Context context, String saleOrderGroupId) {
        showLoading();
        ProcedureRepository.getInstance().isRefundable(saleOrderGroupId, new SuccessOnlyCallback() {
            boolean result = false;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                // Keeps the error text for the dialog the fragment shows on false, then falls back
                // to the default failure handling.
                setErrorMessage(PatientApi.resolveErrorMessage(context, result, throwable));
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // Boolean.TRUE.equals turns null or non-Boolean data into false.
                this.result = Boolean.TRUE.equals(result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                getRefundCheckResult().setValue(result);
            }
        });
    }

    public void submitRefund(Context context, String saleOrderGroupId, String reason) {
        ItemProcedureOrderGroup group = getOrderGroup();

        // With no loaded group, or a group without procedure order ids, publishes false and sends
        // no request.
        if (group == null || CollectionUtils.isEmptyList(group.getProcedureOrderIdList())) {
            getRefundSubmitResult().setValue(false);
            return;
        }

        showLoading();

        // Refunds every procedure order id of the group, together with the reason and the group
        // id.
        ProcedureRefundRequest request = new ProcedureRefundRequest(reason, group.getProcedureOrderIdList(), saleOrderGroupId);
        ProcedureRepository.getInstance().refundProcedure(request, new ErrorToastHandler(context) {
            boolean result = false;

            @Override
            public void onSuccess(HttpResult result) {
                this.result = Boolean.TRUE.equals(result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                getRefundSubmitResult().setValue(result);
            }
        });
    }

    public void setOrderGroup(ItemProcedureOrderGroup group) {
        getOrderGroupLiveData().setValue(group);
    }

    /**
     * Calls the repository's cancel for the group and publishes whether a group came back. The
     * shown group is replaced only when one came back, so a failed cancel keeps the current data.
     */
    public void checkOrderExists(Context context, String saleOrderGroupId) {
        showLoading();
        ProcedureRepository.getInstance().cancelProcedureOrderGroup(saleOrderGroupId, new BaseErrorHandler(context) {
            ItemProcedureOrderGroup group = null;

            @Override
            public void onSuccess(HttpResult result) {
                group = (ItemProcedureOrderGroup) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getExistsResult().setValue(group != null);

                if (group != null) {
                    setOrderGroup(group);
                }
            }
        });
    }

    /**
     * Publishes the refund-enabled state to cancelResult; the fragment calls this only for
     * providers.
     */
    public void refreshRefundable(String saleOrderGroupId) {
        showLoading();
        ProcedureRepository.getInstance().checkRefundEnabled(saleOrderGroupId, new SuccessOnlyCallback() {
            boolean result = false;

            @Override
            public void onSuccess(HttpResult result) {
                this.result = Boolean.TRUE.equals(result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                getCancelResult().setValue(result);
            }
        });
    }

    /**
     * Writes to the same LiveData the fragment reads for the not-refundable dialog, replacing any
     * earlier message.
     */
    public final void setErrorMessage(String message) {
        getRefundReasonLiveData().setValue(message);
    }

    /** The loaded group as the page's layout binds it: the same data as getOrderGroupLiveData. */
    public MutableLiveData<ItemProcedureOrderGroup> getItemData() {
        return orderGroupLiveData;
    }
}
