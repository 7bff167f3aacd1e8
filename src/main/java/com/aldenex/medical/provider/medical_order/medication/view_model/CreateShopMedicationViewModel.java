/*
 * Drives the create-shop-medication screen through LiveData. Each load method shows a loading
 * dialog and calls a repository or presenter with an anonymous callback. That callback keeps the
 * answer in a field, set to null on failure, and in onStart hides loading and publishes the field
 * to one LiveData. Diagnoses and advice state are read from a linked
 * CreateMedicationAdviceViewModel. sendOrder builds a request from the selected shop, the
 * sendByShop flag and those diagnoses, and SendCallback then writes orderSuccess.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.data.http.request.ShopMedicationOrderSendRequest;
import com.module.data.model.prescription.shop.ItemHealthShop;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.prescription.MedicationOrderConfigEntity;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import app.prescription.MedicationOrderRepository;

import app.medicalrecord.MedicalRecordPresenter;

import session.UserSession;

public class CreateShopMedicationViewModel extends NavBaseViewModel {

    public final MutableLiveData<List<ItemDiagnosis>> drugList = new MutableLiveData<>();
    public final MutableLiveData adviceCount = new MutableLiveData();
    public final MutableLiveData<Boolean> sendByShop = new MutableLiveData<>();
    public final MutableLiveData<List<ItemHealthShop>> prescriptionList = new MutableLiveData<>();
    /**
     * No method in this class fills medicationList; clearState only resets it to null.
     */
    public final MutableLiveData medicationList = new MutableLiveData();
    public final MutableLiveData<ItemHealthShop> selectedShop = new MutableLiveData<>();
    public final MutableLiveData orderingTips = new MutableLiveData();
    public final MutableLiveData<List<ItemShopMedicationOrder>> pharmacyList = new MutableLiveData<>();
    /**
     * Holds the index or -1 written by checkShopAvailability, and null after clearState.
     */
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    /**
     * Written by SendCallback and ConfirmCallback with the send outcome, which may be null if no
     * result has been recorded yet.
     */
    public final MutableLiveData<Boolean> orderSuccess = new MutableLiveData<>();

    /**
     * Source of the diagnosis list, advice state and delivery config; buildSendRequest reads its
     * diagnosis data, so it must be linked through setAdviceViewModel before an order is sent.
     */
    public CreateMedicationAdviceViewModel adviceViewModel;

    public CreateShopMedicationViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<ItemShopMedicationOrder>> getPharmacyList() {
        return pharmacyList;
    }

    public MutableLiveData getAdviceCount() {
        return adviceCount;
    }

    public void loadDrugList(String code, String visitId) {
        showLoading();
        // The answer is published to drugList, which getMedicineList exposes.
        MedicalRecordPresenter.getInstance().loadDiagnosesByType(code, false, visitId, new SuccessOnlyCallback() {

            // Stays null until onSuccess stores the answer, and is set back to null on failure.
            public List drugs;

            @Override
            public boolean handleFailure(HttpResult response, Throwable throwable) {
                drugs = null;
                return SuccessOnlyCallback.super.handleFailure(response, throwable);
            }

            @Override
            public void onSuccess(HttpResult response) {
                drugs = (List) response.getData();
            }

            @Override
            public void onStart() {
                // onStart publishes whatever the field holds at the moment it is called, so a call
                // before onSuccess or handleFailure publishes null.
                CreateShopMedicationViewModel.this.hideLoading();
                getMedicineList().setValue(drugs);
            }
        });
    }

    public void loadPrescriptions(String visitId) {
        showLoading();
        // The raw list from getShopInfo is published to prescriptionList without checking its
        // element type.
        MedicationOrderRepository.getInstance().getShopInfo(visitId, new SuccessOnlyCallback() {

            public List prescriptions;

            @Override
            public boolean handleFailure(HttpResult response, Throwable throwable) {
                prescriptions = null;
                return SuccessOnlyCallback.super.handleFailure(response, throwable);
            }

            @Override
            public void onSuccess(HttpResult response) {
                prescriptions = (List) response.getData();
            }

            @Override
            public void onStart() {
                CreateShopMedicationViewModel.this.hideLoading();
                getPrescriptionList().setValue(prescriptions);
            }
        });
    }

    public void loadOrderingTips(String providerId) {
        showLoading();
        MedicationOrderRepository.getInstance().getOrderingMedicationTips(providerId, "501700067", new SuccessOnlyCallback() {

            public String tips;

            @Override
            public boolean handleFailure(HttpResult response, Throwable throwable) {
                tips = null;
                return SuccessOnlyCallback.super.handleFailure(response, throwable);
            }

            @Override
            public void onSuccess(HttpResult response) {
                // A null payload gives null tips; otherwise the tips text is read from the
                // MedicationOrderConfigEntity payload.
                tips = response.getData() == null ? null : ((MedicationOrderConfigEntity) response.getData()).getOrderingMedicationTips();
            }

            @Override
            public void onStart() {
                CreateShopMedicationViewModel.this.hideLoading();
                getOrderingTips().setValue(tips);
            }
        });
    }

    public void loadPharmacies(String visitId) {
        // Passes no pharmacy id and medication type "0".
        loadPharmacies(visitId, null, "0");
    }

    public void loadMedicationList(String visitId, String pharmacyId) {
        // Passes the pharmacy id and medication type "1"; the result still lands in pharmacyList,
        // not medicationList.
        loadPharmacies(visitId, pharmacyId, "1");
    }

    /**
     * Both entry points share this call, and every answer is published to pharmacyList whatever
     * medicationType was.
     */
    public final void loadPharmacies(String visitId, String pharmacyId, String medicationType) {
        showLoading();
        MedicationOrderRepository.getInstance().getUnsignedShopMedicationOrders(visitId, medicationType, pharmacyId, new SuccessOnlyCallback() {

            public List medications;

            @Override
            public boolean handleFailure(HttpResult response, Throwable throwable) {
                medications = null;
                return SuccessOnlyCallback.super.handleFailure(response, throwable);
            }

            @Override
            public void onSuccess(HttpResult response) {
                medications = (List) response.getData();
            }

            @Override
            public void onStart() {
                CreateShopMedicationViewModel.this.hideLoading();
                // Runs on every onStart, after success or failure alike, before the list is
                // published.
                notifyAdviceSuccess();
                getPharmacyList().setValue(medications);
            }
        });
    }

    public void sendOrder(Context context, String visitId, String pharmacyId, int deliveryType) {
        // Only deliveryType 2 gets a loading text; every other type shows the dialog with null
        // text.
        showLoadingWithConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder().setText(deliveryType == 2 ? context.getString(R.string.scca_secret_not_required_loading) : null).build());
        ShopMedicationOrderSendRequest request = buildSendRequest(visitId, pharmacyId, deliveryType);
        // The same context serves both as the error handler's context and as the context later
        // handed to the signing helper.
        MedicationOrderRepository.getInstance().sendShopMedicationOrder(request, new SendCallback(this, context, deliveryType, context));
    }

    public final ShopMedicationOrderSendRequest buildSendRequest(String visitId, String pharmacyId, int deliveryType) {
        List<String> diagIds = new ArrayList<>();
        // A null or empty diagnosis list yields an empty id list; null items and items with an
        // empty XID are skipped, so [d1, null, ""] gives ["d1"].
        if (!CollectionUtils.isEmptyList((List) getDiagnosisList().getValue())) {
            for (ItemDiagnosis itemDiagnosis : getDiagnosisList().getValue()) {
                if (itemDiagnosis != null && !TextUtils.isEmpty(itemDiagnosis.getXID())) {
                    diagIds.add(itemDiagnosis.getXID());
                }
            }
        }
        ShopMedicationOrderSendRequest request = new ShopMedicationOrderSendRequest();
        request.setVisitId(visitId);
        // The ordering provider always comes from the current UserSession, not from a parameter.
        request.setOrderProviderId(UserSession.getInstance().getProviderXid());
        request.setDiagnosisIdList(diagIds);
        // 3 sends the value as SCCA PIN code, 1 as mobile code
        if (deliveryType == 3) {
            request.setSCCAPinCode(pharmacyId);
        } else if (deliveryType == 1) {
            request.setMobileCode(pharmacyId);
        }
        // With no selected shop both shop id and shop name are sent as null.
        request.setShopId(getSelectedShop().getValue() == null ? null : getSelectedShop().getValue().getShopId());
        request.setShopName(getSelectedShop().getValue() == null ? null : getSelectedShop().getValue().getShopName());
        // Only an explicit TRUE gives "1"; false or null gives "0".
        request.setMedicationType(Boolean.TRUE.equals(getSendByShop().getValue()) ? "1" : "0");
        return request;
    }

    public void setAdviceViewModel(CreateMedicationAdviceViewModel mViewModel) {
        adviceViewModel = mViewModel;
    }

    /**
     * Resets screen state to null; orderingTips, orderSuccess, shopCount and showShop keep their
     * values.
     */
    public void clearState() {
        getAdviceCount().setValue(null);
        getSendByShop().setValue(null);

        getMedicineList().setValue(null);
        // This LiveData belongs to the linked advice view model, so clearing it also clears the
        // diagnoses that view model holds.
        getDiagnosisList().setValue(null);
        getPrescriptionList().setValue(null);

        getSelectedShop().setValue(null);
        getMedicationList().setValue(null);

        getPharmacyList().setValue(null);
        getSelectedIndex().setValue(null);
    }

    /**
     * visitId is the id of the shop order to delete. An empty one returns without touching
     * selectedIndex, so observers see no change. Otherwise the order is deleted, and selectedIndex
     * becomes index only when the server answers Boolean TRUE. On failure,
     * or on any other answer including null, it becomes -1.
     */
    public void checkShopAvailability(Context context, String visitId, int index) {
        if (TextUtils.isEmpty(visitId)) {
            return;
        }
        showLoading();
        MedicationOrderRepository.getInstance().deleteShopOrder(visitId, new BaseErrorHandler(context) {

            // An int field, so it starts at 0 and onStart publishes 0 if neither handler has set
            // it yet.
            public int resultIndex;

            @Override
            public boolean handleFailure(HttpResult response, Throwable throwable) {
                resultIndex = -1;
                return super.handleFailure(response, throwable);
            }

            @Override
            public void onSuccess(HttpResult response) {
                if (response.getData() == null || !Boolean.TRUE.equals(response.getData())) {
                    resultIndex = -1;
                } else {
                    resultIndex = index;
                }
            }

            @Override
            public void onStart() {
                CreateShopMedicationViewModel.this.hideLoading();
                getSelectedIndex().setValue(resultIndex);
            }
        });
    }

    public MutableLiveData getOrderingTips() {
        return orderingTips;
    }

    public MutableLiveData<List<ItemDiagnosis>> getMedicineList() {
        return drugList;
    }

    public MutableLiveData<List<ItemDiagnosis>> getDiagnosisList() {
        // Null when no advice view model is linked, and callers then get null instead of a
        // LiveData.
        return getAdviceViewModel() == null ? null : getAdviceViewModel().getDiagnosisData();
    }

    public MutableLiveData<BaseConfigMap> getAdviceState() {
        // Like getDiagnosisList, null when no advice view model is linked.
        return getAdviceViewModel() == null ? null : getAdviceViewModel().getBaseConfigMap();
    }

    public CreateMedicationAdviceViewModel getAdviceViewModel() {
        return adviceViewModel;
    }

    public MutableLiveData<List<ItemHealthShop>> getPrescriptionList() {
        return prescriptionList;
    }

    public MutableLiveData getMedicationList() {
        return medicationList;
    }

    public MutableLiveData<ItemHealthShop> getSelectedShop() {
        return selectedShop;
    }

    public MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public MutableLiveData<Boolean> getSendByShop() {
        return sendByShop;
    }

    /**
     * Sets the advice view model's deliveryConfig to true; does nothing when none is linked.
     */
    public void notifyAdviceSuccess() {
        if (getAdviceViewModel() != null) {
            getAdviceViewModel().getDeliveryConfig().setValue(true);
        }
    }

    public MutableLiveData<Boolean> getOrderSuccess() {
        return orderSuccess;
    }

    /**
     * In this class shopCount and showShop are only exposed through getters and never written.
     */
    public final MutableLiveData<Integer> shopCount = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showShop = new MutableLiveData<>();

    public MutableLiveData<Integer> getShopCount() {
        return shopCount;
    }

    public MutableLiveData<Boolean> getShowShop() {
        return showShop;
    }
}
