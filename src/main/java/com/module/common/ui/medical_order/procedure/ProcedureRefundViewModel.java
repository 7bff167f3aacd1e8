/*
 * Holds the refund screen's state as LiveData and runs its three requests: the refundability
 * config, the refundable orders of a group, and the refund submission. Each request shows loading
 * and keeps the payload from onSuccess in a callback field. In onStart it hides loading and
 * publishes that field to the matching LiveData, which the fragment observes.
 */
package com.module.common.ui.medical_order.procedure;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;
import app.core.InvoiceService;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.config.ConfigUtils;
import app.procedure.ProcedureRepository;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.ProcedureRefundRequest;
import com.module.data.model.procedure.ItemProcedureOrder;

import java.util.List;

public class ProcedureRefundViewModel extends NavBaseViewModel {
    /**
     * Read by getReasonText; it stays null until something sets it.
     */
    public final MutableLiveData<String> reason = new MutableLiveData<>();

    public final MutableLiveData<Boolean> canRefund = new MutableLiveData<>();

    public final MutableLiveData<List<ItemProcedureOrder>> orderList = new MutableLiveData<>();

    public final MutableLiveData<Boolean> refundResult = new MutableLiveData<>();

    public ProcedureRefundViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkRefundable(String patientId) {
        showLoading();
        // Asks for a single configuration key and keeps its boolean value. refundable holds its
        // default false until onSuccess stores a value, and onStart publishes whatever it holds at
        // that moment.
        InvoiceService.getInstance().getConfigurationListByIds(patientId, new String[]{"501800029"}, new SuccessOnlyCallback() {
            public boolean refundable;
            @Override
            public void onSuccess(HttpResult result) {
                refundable = ConfigUtils.getConfigBooleanFromResult(result, "501800029");
            }

            @Override
            public void onStart() {
                hideLoading();
                getCanRefund().setValue(refundable);
            }
        });
    }

    public void loadOrderList(Context context, String procedureGroupXID) {
        // A null or empty group id publishes null without any request, so the adapter receives
        // null.
        if (TextUtils.isEmpty(procedureGroupXID)) {
            getOrderList().setValue(null);

            return;
        }
        showLoading();
        ProcedureRepository.getInstance()
                .loadRefundableOrders(procedureGroupXID, new BaseErrorHandler(context) {
                    public List<ItemProcedureOrder> orders;
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Unchecked cast: the payload is taken as a list of orders as it is.
                        orders = (List<ItemProcedureOrder>) result.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();

                        getOrderList().setValue(orders);
                    }
                });
    }

    public void submitRefund(Context context, String procedureId, String reason, List<String> procedureOrders) {
        showLoading();
        // procedureId is the group id from the fragment, and procedureOrders may be empty when
        // refunds are not allowed.
        ProcedureRefundRequest request = new ProcedureRefundRequest(reason, procedureOrders, procedureId);
        ProcedureRepository.getInstance()
                .refundProcedure(request, new BaseErrorHandler(context) {
                    public boolean success;
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Only a Boolean TRUE payload counts as success; any other data, including
                        // null, leaves it false.
                        success = Boolean.TRUE.equals(result.getData());
                    }

                    @Override
                    public void onStart() {
                        hideLoading();

                        getRefundResult().setValue(success);
                    }
                });
    }

    public MutableLiveData<Boolean> getCanRefund() {
        return canRefund;
    }

    public MutableLiveData<List<ItemProcedureOrder>> getOrderList() {
        return orderList;
    }

    public MutableLiveData<String> getReason() {
        return reason;
    }

    /**
     * May return null; the fragment checks for that.
     */
    public String getReasonText() {
        return getReason().getValue();
    }

    public MutableLiveData<Boolean> getRefundResult() {
        return refundResult;
    }
}
