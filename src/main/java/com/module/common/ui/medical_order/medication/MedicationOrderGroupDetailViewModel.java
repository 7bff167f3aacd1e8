/*
 * Backs a medication order group detail screen with one LiveData per piece of server data, each
 * filled by a load, check or submit method. Most request methods show loading and build a
 * SuccessOnlyCallback that keeps its result in a field. In onStart, that callback hides loading
 * and posts the field to its LiveData, so observers get whatever value it holds at that moment.
 * Requests go through the MedicationOrderRepository and InvoiceService singletons. Review
 * submission hands off to ReviewCallback, which may in turn create a ConfirmCallback, and both
 * report through submitted. generateBill posts straight to orderGroup, or chains into
 * loadOrderGroup when its response carries no group.
 */
package com.module.common.ui.medical_order.medication;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;
import app.core.InvoiceService;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.data.http.request.MedicationOrderBillRequest;
import com.module.data.http.request.ShopPrescriptionReviewRequest;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.prescription.ItemComplexPrescription;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.entities.prescription.ShopPrescriptionOrderStatus;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;
import java.util.Map;

import app.prescription.MedicationOrderRepository;

public class MedicationOrderGroupDetailViewModel extends NavBaseViewModel {
    public static final String TAG = "MedicationOrderGroupDetailViewModel";
    public final MutableLiveData<ItemComplexPrescription> complexPrescription = new MutableLiveData<>();
    public final MutableLiveData<BaseConfigMap> prescriptionConfig = new MutableLiveData();
    public final MutableLiveData<String> comment = new MutableLiveData<>();
    public final MutableLiveData<ShopPrescriptionOrderStatus> orderStatus = new MutableLiveData();
    public final MutableLiveData<ItemMedicationOrderGroup> orderGroup = new MutableLiveData();
    /**
     * Filled by checkOrderEligibility with the server's Boolean. It is false after a failure, and
     * null if neither onSuccess nor handleFailure stored anything before onStart posted.
     */
    public final MutableLiveData<Boolean> checkResult = new MutableLiveData();
    public final MutableLiveData consent = new MutableLiveData();
    public final MutableLiveData tip = new MutableLiveData();
    public final MutableLiveData notice = new MutableLiveData();
    public final MutableLiveData summary = new MutableLiveData<>();
    public final MutableLiveData options = new MutableLiveData<>();
    public final MutableLiveData<ClickListener> payment = new MutableLiveData<>();
    public final MutableLiveData<ClickListener> dispense = new MutableLiveData<>();
    public final MutableLiveData review = new MutableLiveData<>();
    public final MutableLiveData<Boolean> agreed = new MutableLiveData<>();
    /**
     * Written by ReviewCallback.onStart and ConfirmCallback.onResult. For a type 2 review the true
     * value comes from ConfirmCallback, because ReviewCallback leaves submitResult unset on
     * success.
     */
    public final MutableLiveData<Boolean> submitted = new MutableLiveData<>();
    /**
     * Within this class only loadOrderConfig's onStart writes this, and it sets it to true.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData verifyResult = new MutableLiveData();
    public final MutableLiveData<BaseConfigMap> orderConfig = new MutableLiveData();

    public MutableLiveData<ClickListener> getDispense() {
        return this.dispense;
    }

    public MutableLiveData<ItemMedicationOrderGroup> getOrderGroup() {
        return this.orderGroup;
    }

    public MutableLiveData<BaseConfigMap> getOrderConfig() {
        return this.orderConfig;
    }

    public MutableLiveData getVerifyResult() {
        return this.verifyResult;
    }

    public MutableLiveData getOptions() {
        return this.options;
    }

    public MutableLiveData<Boolean> getAgreed() {
        return this.agreed;
    }

    /**
     * Sends the list and id to the repository's voidOrders request and publishes the returned
     * Boolean to checkResult.
     */
    public void checkOrderEligibility(Context context, List list, String id) {
        showLoading();
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            public Boolean result = null;
            @Override
            public boolean handleFailure(HttpResult response, Throwable e) {
                // Failure stores false, so the posted value is false rather than null when the
                // call fails.
                result = false;
                return SuccessOnlyCallback.super.handleFailure(response, e);
            }

            @Override
            public void onSuccess(HttpResult response) {
                // The cast expects a Boolean or null as data; any other type throws
                // ClassCastException here.
                result = (Boolean)response.getData();
            }

            // Posts result as it stands when onStart runs; before onSuccess or handleFailure has
            // set it, that is still null.
            @Override
            public void onStart() {
                hideLoading();
                getCheckResult().setValue(result);
            }
        };
        MedicationOrderRepository.getInstance().voidOrders(list, id, callback);
    }

    /**
     * Requests eight configuration entries for the given id and posts the returned BaseConfigMap
     * to prescriptionConfig. There is no failure override, so a failed call leaves result at null.
     */
    public void loadPrescriptionConfig(String id) {
        showLoading();
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            public BaseConfigMap result = null;
            @Override
            public void onSuccess(HttpResult response) {
                result = (BaseConfigMap)response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getPrescriptionConfig().setValue(result);
            }
        };
        InvoiceService.getInstance().getConfigurationListByIds(
            id,
            new String[]{"501700053", "500900009", "501700019", "500900003", "501700092", "501700093", "501700063", "501700107"},
            callback
        );
    }

    public void loadShopOrderStatus(String id, String prescriptionID) {
        // An empty or null prescriptionID posts null at once, without showing loading or calling
        // the repository.
        if (TextUtils.isEmpty(prescriptionID)) {
            Log.e(TAG, "requestShopOrderStatus: visitId is null");
            getOrderStatus().setValue(null);
            return;
        }
        showLoading();
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            public ShopPrescriptionOrderStatus result = null;
            @Override
            public void onSuccess(HttpResult response) {
                result = (ShopPrescriptionOrderStatus)response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getOrderStatus().setValue(result);
            }
        };
        MedicationOrderRepository.getInstance().getShopPrescriptionOrderStatus(id, prescriptionID, callback);
    }

    public void loadOrderComment(String id) {
        showLoading();
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            public String result = null;
            @Override
            public void onSuccess(HttpResult response) {
                // The data is read as a Map. A null or empty map gives null; otherwise the result
                // is the value under "comment" cast to String, which is itself null when that key
                // is absent.
                if (response.getData() != null && !((Map)response.getData()).isEmpty()) {
                    result = (String) ((Map)response.getData()).get("comment");
                } else {
                    result = null;
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                getComment().setValue(result);
            }
        };
        MedicationOrderRepository.getInstance().getPayInHospitalInstruction(id, callback);
    }

    /**
     * Fetches prescription detail for id into complexPrescription, which
     * getComplexPrescriptionValue reads back.
     */
    public void loadComplexPrescription(String id) {
        showLoading();
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            public ItemComplexPrescription result = null;
            @Override
            public void onSuccess(HttpResult response) {
                result = (ItemComplexPrescription)response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getComplexPrescription().setValue(result);
            }
        };
        MedicationOrderRepository.getInstance().getPrescriptionDetail(id, callback);
    }

    /**
     * Also called from generateBill when the bill response has no group, so both paths end by
     * posting to orderGroup.
     */
    public void loadOrderGroup(String id) {
        showLoading();
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            public ItemMedicationOrderGroup result = null;
            @Override
            public void onSuccess(HttpResult response) {
                result = (ItemMedicationOrderGroup)response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getOrderGroup().setValue(result);
            }
        };
        MedicationOrderRepository.getInstance().getSaleOrderGroup(id, callback);
    }

    /**
     * Fetches three configuration ids for the hospital into orderConfig rather than
     * prescriptionConfig. Two of these ids are also in loadPrescriptionConfig's list.
     */
    public void loadOrderConfig(String hospitalId) {
        showLoading();
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            public BaseConfigMap result;
            @Override
            public boolean handleFailure(HttpResult response, Throwable e) {
                // Clears result on failure, so a failed call posts null.
                result = null;
                return SuccessOnlyCallback.super.handleFailure(response, e);
            }

            @Override
            public void onSuccess(HttpResult response) {
                result = (BaseConfigMap)response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // Sets loading to true right after hideLoading and before orderConfig is posted,
                // so observers of loading see true at this point.
                getLoading().setValue(true);
                getOrderConfig().setValue(this.result);
            }
        };
        InvoiceService.getInstance().getConfigurationListByIds(hospitalId,
            new String[]{"500900009", "501700056", "501700019"}, callback
        );
    }

    /**
     * consentType picks the loading text and which consent field carries secretSherable. isByotel
     * picks the request form and is also passed on to the repository call.
     */
    public void submitReview(Context context, String id, List consentItemIDList, boolean isByotel, int consentType, boolean isAllowed, String note, String secretSherable) {
        // Only consentType 3 gets its own loading text; every other type passes null text to the
        // builder.
        LoadingDialogFragment.LoadingConfig loadingConfig = new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder().setText(
            consentType == 3 ? context.getString(R.string.scca_secret_not_required_loading) : null
        ).build();
        this.showLoadingWithConfig(loadingConfig);
        // Type 1 sends secretSherable as the patient value and type 3 as the family value. Any
        // other type, for example 2, sends both as null.
        String patientConsentSherable = consentType == 1 ? secretSherable : null;
        String familyConsentSherable = consentType == 3 ? secretSherable : null;
        // With isByotel true the request is built from the single id, otherwise from
        // consentItemIDList. Both forms carry the same allowed flag, note and consent values.
        ShopPrescriptionReviewRequest shopPrescriptionReviewRequest = isByotel
            ? new ShopPrescriptionReviewRequest(id, isAllowed, note, patientConsentSherable, familyConsentSherable)
            : new ShopPrescriptionReviewRequest(consentItemIDList, isAllowed, note, patientConsentSherable, familyConsentSherable);
        // The same context is given to ReviewCallback both as its BaseErrorHandler context and as
        // viewContext, which a type 2 review hands to the sign step along with id.
        MedicationOrderRepository.getInstance().submitShopPrescriptionReview(
            isByotel,
            shopPrescriptionReviewRequest,
            new ReviewCallback(this, context, consentType, context, id)
        );
    }

    /**
     * Posts the result of isMedicationSaleOrderPaymentDisabled to agreed.
     */
    public void checkAgreement() {
        showLoading();
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            public boolean result;
            @Override
            public void onSuccess(HttpResult response) {
                // Only a Boolean TRUE counts. Null or any other value gives false, and the
                // primitive field is also false if onSuccess never runs.
                result = Boolean.TRUE.equals(response.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                getAgreed().setValue(result);
            }
        };
        MedicationOrderRepository.getInstance().isMedicationSaleOrderPaymentDisabled(callback);
    }

    /**
     * Builds a bill update for the group id with fixed flag values and a medication order type of
     * 1, then posts the updated group to orderGroup.
     */
    public void generateBill(Context context, String id) {
        showLoading();
        MedicationOrderBillRequest medicationOrderBillRequest = new MedicationOrderBillRequest();
        medicationOrderBillRequest.setSaleOrderGroupId(id);
        medicationOrderBillRequest.setDeliveredRequired("0");
        medicationOrderBillRequest.setInvoiceRequired("0");
        medicationOrderBillRequest.setMedicationOrderType(1);
        // Built as a BaseErrorHandler with the context, unlike the SuccessOnlyCallback instances
        // above. Its onStart only hides loading and publishes nothing.
        BaseErrorHandler callback = new BaseErrorHandler(context) {

            @Override
            public void onSuccess(HttpResult response) {
                // No group in the response: fetch it again by id.
                if (response.getData() == null) {
                    loadOrderGroup(id);
                } else {
                    getOrderGroup().setValue((ItemMedicationOrderGroup)response.getData());
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        };
        MedicationOrderRepository.getInstance().updateSaleOrder(medicationOrderBillRequest, callback);
    }

    public MutableLiveData<ShopPrescriptionOrderStatus> getOrderStatus() {
        return this.orderStatus;
    }

    public MutableLiveData<BaseConfigMap> getPrescriptionConfig() {
        return this.prescriptionConfig;
    }

    public MutableLiveData getConsent() {
        return this.consent;
    }

    public MutableLiveData<ClickListener> getPayment() {
        return this.payment;
    }

    /**
     * Returns the current value, which is null until loadComplexPrescription posts a result, or
     * when it posted null.
     */
    public ItemComplexPrescription getComplexPrescriptionValue() {
        return this.getComplexPrescription().getValue();
    }
    public MutableLiveData<ItemComplexPrescription> getComplexPrescription() {
        return this.complexPrescription;
    }
    public MutableLiveData<String> getComment() {
        return this.comment;
    }
    public MutableLiveData getReview() {
        return this.review;
    }
    public MutableLiveData<Boolean> getCheckResult() {
        return this.checkResult;
    }
    public MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }
    public MutableLiveData<Boolean> getSubmitted() {
        return this.submitted;
    }
    public MutableLiveData getNotice() {
        return this.notice;
    }
    public MutableLiveData getTip() {
        return this.tip;
    }

    public MedicationOrderGroupDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Single no-argument action held by the payment and dispense LiveData.
     */
    public interface ClickListener {
        void onClick();
    }
}
