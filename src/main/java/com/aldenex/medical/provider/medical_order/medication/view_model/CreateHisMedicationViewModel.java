/*
 * Holds the observable state of a medication-order screen and fills it from repository calls. The
 * load methods show the loading indicator and issue one asynchronous request. Each request's
 * anonymous callback keeps the payload in its own field, or null on failure. Its onStart then
 * hides the indicator and writes that value into one or more LiveData fields. Several loads send a
 * single list to two LiveData at once, choosing one of them by a type code. A linked
 * CreateMedicationAdviceViewModel, set through setAdviceViewModel, is reached by submitReview,
 * enableSendReview, clearAllValues and the advice getters; submitReview builds a review request
 * from the selected department, pharmacy unit, Chinese-medicine flag and advice diagnoses, and
 * hands the response to SendReviewCallback.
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
import com.module.data.model.base.BaseConfigMap;
import com.module.data.http.request.MedicationOrderSendReviewByVerifyCodeRequest;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemHisDepartment;
import com.module.data.model.prescription.ItemFavoriteMedication;
import com.module.data.model.prescription.ItemHisOrganization;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.base.WheelPickerData;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.entities.base.StringValue;
import com.module.entities.prescription.MedicationOrderCategoryLimit;
import com.module.entities.prescription.MedicationOrderConfigEntity;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.Collections;
import java.util.List;

import app.prescription.MedicationOrderRepository;

import app.medicalrecord.MedicalRecordPresenter;

import session.UserSession;

/**
 * Screen state for creating a medication order. The lists, flags and selections the screen
 * observes are typed; each load method below publishes into one or more of them.
 * getAdviceMedicationList and getAdviceUnit return null when no advice view model has been set.
 */
public class CreateHisMedicationViewModel extends NavBaseViewModel {
    /**
     * Linked advice view model, set through setAdviceViewModel. It supplies the diagnosis XIDs for
     * submitReview, receives the delivery flag in enableSendReview and owns the LiveData returned
     * by getAdviceMedicationList and getAdviceUnit.
     */
    public CreateMedicationAdviceViewModel adviceViewModel;

    //科室是getSelectedDepartment
    public final MutableLiveData<List<ItemDiagnosis>> medicationList = new MutableLiveData<>();
    /**
     * Receives the same organization list that loadDiagnosisList writes to diagnosisList or
     * chineseMedicineList, whichever type was asked for.
     */
    public final MutableLiveData<List<ItemHisOrganization>> groupList = new MutableLiveData<>();
    /**
     * Set by loadDiagnosisList for any type other than "500900002"; that type goes to
     * chineseMedicineList instead.
     */
    public final MutableLiveData diagnosisList = new MutableLiveData<>();
    public final MutableLiveData chineseMedicineList = new MutableLiveData<>();
    /**
     * Set by loadWesternList with the raw pharmacy-unit list for every type, alongside herbalList
     * or westernList.
     */
    public final MutableLiveData<List<WheelPickerData>> combinedList = new MutableLiveData<>();
    /**
     * Set by loadWesternList for types other than "500900002"; that type goes to herbalList
     * instead.
     */
    public final MutableLiveData westernList = new MutableLiveData<>();
    public final MutableLiveData herbalList = new MutableLiveData<>();
    public final MutableLiveData medicationTips = new MutableLiveData<>();
    public final MutableLiveData orderingTips = new MutableLiveData<>();
    /**
     * Read by submitReview, where a null value is sent as false.
     */
    public final MutableLiveData<Boolean> chineseMedicineFlag = new MutableLiveData<>();
    /** True while western medicine is ordered on its own (no herbal mode). */
    public final MutableLiveData<Boolean> westernMedicineFlag = new MutableLiveData<>();
    /**
     * Published by loadCategoryLimit right after selectedMedication, so observers reacting to the
     * limit can read the medication it belongs to.
     */
    public final MutableLiveData<MedicationOrderCategoryLimit> categoryLimit = new MutableLiveData<>();
    public final MutableLiveData<ItemBaseMedication> selectedMedication = new MutableLiveData<>();
    public final MutableLiveData<Boolean> diagnosisFlag = new MutableLiveData<>();
    public final MutableLiveData<ItemHisOrganization> groupSelect = new MutableLiveData<>();
    /**
     * Source of getDepartmentName and getDepartmentId, and of the ordering department fields in
     * submitReview.
     */
    public final MutableLiveData<ItemHisDepartment> selectedDepartment = new MutableLiveData<>();
    public final MutableLiveData<String> medicationGroup = new MutableLiveData<>();

    /**
     * Copied into the review request by submitReview as it stands, null included.
     */
    public final MutableLiveData<String> pharmacyUnitId = new MutableLiveData<>();
    public final MutableLiveData pharmacyNameList = new MutableLiveData<>();
    public final MutableLiveData diagnosisCodeList = new MutableLiveData<>();
    public final MutableLiveData herbalFlagList = new MutableLiveData<>();
    /**
     * Filled by loadSaleOrderList when single is false.
     */
    public final MutableLiveData<List<ItemMedicationOrder>> saleOrderList = new MutableLiveData<>();
    /**
     * Filled by loadSaleOrderList when single is true, as a one-element list or null.
     */
    public final MutableLiveData<List<ItemSaleOrderMedication>> singleSaleOrder = new MutableLiveData<>();

    public final MutableLiveData<List<ItemFavoriteMedication>> ingredientList = new MutableLiveData<>();
    /**
     * Set by checkPermission to the caller's request code on a true response, otherwise to -1.
     */
    public final MutableLiveData<Integer> checkResult = new MutableLiveData<>();
    public final MutableLiveData diseaseList = new MutableLiveData<>();
    public final MutableLiveData outpatientList = new MutableLiveData<>();
    public final MutableLiveData specialList = new MutableLiveData<>();
    public final MutableLiveData prescriptionItemList = new MutableLiveData<>();
    public final MutableLiveData doctorList = new MutableLiveData<>();
    public final MutableLiveData visitDiagnosisList = new MutableLiveData<>();
    /**
     * Written by SendReviewCallback when the send call finishes, and by SendReviewConfirmCallback
     * with the signing outcome.
     */
    public final MutableLiveData<Boolean> reviewResult = new MutableLiveData<>();


    public CreateHisMedicationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the ordering-tips config for the visit under config code "501700067".
     * loadMedicationTips makes the same call with another code and fills another LiveData.
     */
    private void loadOrderingTips(String visitXid){
        showLoading();
        MedicationOrderRepository.getInstance().getOrderingMedicationTips(visitXid, "501700067", new SuccessOnlyCallback() {
            // Carries the payload from onSuccess or handleFailure to onStart. It starts null, so
            // null is published unless onSuccess found tips.
            String tips;
            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                tips = null;
                return SuccessOnlyCallback.super.handleFailure(result, e);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // A null payload maps to null tips instead of being cast.
                tips = result.getData() == null ? null : ((MedicationOrderConfigEntity)result.getData()).getOrderingMedicationTips();
            }

            @Override
            public void onStart() {
                // onStart hides the loading indicator and publishes tips, so the value written is
                // whatever the handlers above have stored by then.
                hideLoading();
                getOrderingTips().setValue(tips);
            }
        });
    }

    /**
     * Returns the selected department's name, or null when no department is selected.
     */
    public String getDepartmentName(){
        if(getSelectedDepartment().getValue() == null)
            return null;
        return getSelectedDepartment().getValue().getOrganizationUnitName();
    }

    public MutableLiveData<Boolean> getDiagnosisFlag(){
        return diagnosisFlag;
    }

    public MutableLiveData<MedicationOrderCategoryLimit> getCategoryLimit() {
        return categoryLimit;
    }

    public MutableLiveData getDiagnosisList() {
        return diagnosisList;
    }

    public MutableLiveData getWesternList() {
        return westernList;
    }

    public MutableLiveData getVisitDiagnosisList() {
        return visitDiagnosisList;
    }

    public CreateMedicationAdviceViewModel getAdviceViewModel() {
        return adviceViewModel;
    }

    public MutableLiveData getDiagnosisCodeList() {
        return diagnosisCodeList;
    }

    public MutableLiveData<String> getPharmacyUnitId() {
        return pharmacyUnitId;
    }

    public MutableLiveData getHerbalFlagList() {
        return herbalFlagList;
    }

    public MutableLiveData getPharmacyNameList() {
        return pharmacyNameList;
    }

    public MutableLiveData<Integer> getCheckResult() {
        return checkResult;
    }

    public MutableLiveData<List<ItemDiagnosis>> getAdviceMedicationList() {
        return getAdviceViewModel() == null ? null : getAdviceViewModel().getDiagnosisData();
    }

    public MutableLiveData<ItemHisDepartment> getSelectedDepartment(){
        return selectedDepartment;
    }

    public MutableLiveData<ItemHisOrganization> getGroupSelect(){
        return groupSelect;
    }

    public MutableLiveData<ItemBaseMedication> getSelectedMedication() {
        return selectedMedication;
    }

    public MutableLiveData<Boolean> getReviewResult() {
        return reviewResult;
    }

    public MutableLiveData getPrescriptionItemList() {
        return prescriptionItemList;
    }

    public MutableLiveData getOutpatientList() {
        return outpatientList;
    }

    public MutableLiveData getDoctorList() {
        return doctorList;
    }

    public MutableLiveData getSpecialList() {
        return specialList;
    }

    public MutableLiveData getDiseaseList() {
        return diseaseList;
    }

    public MutableLiveData<List<ItemSaleOrderMedication>> getSingleSaleOrder() {
        return singleSaleOrder;
    }

    public MutableLiveData<List<ItemMedicationOrder>> getSaleOrderList() {
        return saleOrderList;
    }

    /**
     * Calls the repository's deleteMedicationOrder for the visit and reports through checkResult.
     * The result is the caller's what when the response data is true, and -1 when it is false or
     * the call fails. Example: what 4 with a true payload publishes 4.
     */
    public void checkPermission(Context context, String visitXid, int what){
        showLoading();
        MedicationOrderRepository.getInstance().deleteMedicationOrder(visitXid, new BaseErrorHandler(context) {
            // Boxed so it stays null until one of the handlers sets it.
            Integer result;
            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                this.result = -1;
                return super.handleFailure(result, e);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // Only a true payload passes what through; false is treated the same as a failure.
                if((Boolean)result.getData())
                    this.result = what;
                else
                    this.result = -1;
            }

            @Override
            public void onStart() {
                hideLoading();
                getCheckResult().setValue(result);
            }
        });
    }

    //HIS Medication Tips
    public final void loadMedicationTips(String visitXid){
        // Same flow as loadOrderingTips with config code "501700122", publishing into
        // medicationTips.
        showLoading();
        MedicationOrderRepository.getInstance().getOrderingMedicationTips(visitXid, "501700122", new SuccessOnlyCallback() {
            String tips;
            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                tips = null;
                return SuccessOnlyCallback.super.handleFailure(result, e);
            }

            @Override
            public void onSuccess(HttpResult result) {
                tips = result.getData() == null ? null : ((MedicationOrderConfigEntity)result.getData()).getOrderingMedicationTips();
            }

            @Override
            public void onStart() {
                hideLoading();
                getMedicationTips().setValue(tips);
            }
        });
    }

    /**
     * Loads the HIS organizations for the current session's provider, filtered by external source
     * id and type. On failure, null is published to every target.
     */
    public void loadDiagnosisList(Context context, final String orgUnitExternalSourceId, String type){
        showLoading();
        MedicationOrderRepository.getInstance().getProviderHisOrganizations(UserSession.getInstance().getProviderXid(), orgUnitExternalSourceId, type, new BaseErrorHandler(context) {
            List list;
            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                list = null;
                return super.handleFailure(result, e);
            }

            @Override
            public void onSuccess(HttpResult result) {
                list = (List) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // Type "500900002" routes the list to chineseMedicineList and any other type to
                // diagnosisList; groupList receives it in both cases.
                if(TextUtils.equals(type, "500900002")){
                    getChineseMedicineList().setValue(list);
                }else{
                    getDiagnosisList().setValue(list);
                }
                getGroupList().setValue(list);
            }
        });
    }

    public MutableLiveData<List<ItemHisOrganization>> getGroupList() {
        return groupList;
    }

    /**
     * Searches diagnoses by keyword and type through MedicalRecordPresenter and publishes the
     * result, or null on failure, to medicationList.
     */
    public void loadMedicationList(String keyword, String type){
        showLoading();
        MedicalRecordPresenter.getInstance().loadDiagnosesByType(keyword, false, type, new SuccessOnlyCallback() {
            List list;
            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                list = null;
                return SuccessOnlyCallback.super.handleFailure(result, e);
            }

            @Override
            public void onSuccess(HttpResult result) {
                list = (List) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getMedicationList().setValue(list);
            }
        });
    }

    /**
     * Loads the current user's common medications for the given type and xid into ingredientList,
     * or null on failure.
     */
    public void loadIngredientList(String type, String xid){
        showLoading();
        MedicationOrderRepository.getInstance().getCommonMedications(UserSession.getInstance().getUserXid(), type, xid, new SuccessOnlyCallback() {
            List list;
            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                list = null;
                return SuccessOnlyCallback.super.handleFailure(result, e);
            }

            @Override
            public void onSuccess(HttpResult result) {
                list = (List) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getIngredientList().setValue(list);
            }
        });
    }

    /**
     * Validates the chosen medication for the visit and publishes both the medication and its
     * category limit. medication must be non-null, because its base id is read before the request
     * is sent.
     */
    public void loadCategoryLimit(String visitXid, String medicationId, ItemBaseMedication medication) {
        showLoading();
        MedicationOrderRepository.getInstance().getMedicationOrderValidationMessage(visitXid, medication.getBaseMedicationId(), medicationId, new SuccessOnlyCallback() {
            MedicationOrderCategoryLimit limit;

            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                limit = null;
                return SuccessOnlyCallback.super.handleFailure(result, e);
            }

            @Override
            public void onSuccess(HttpResult result) {
                limit = (MedicationOrderCategoryLimit) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // selectedMedication is written before categoryLimit so observers of the limit see
                // the matching medication. On failure the medication is still published, with a
                // null limit.
                getSelectedMedication().setValue(medication);
                getCategoryLimit().setValue(limit);
            }
        });
    }

    /**
     * Issues both tip requests back to back. Each one shows and hides the loading indicator on its
     * own, and their results land in orderingTips and medicationTips independently.
     */
    public void loadTips(String visitXid){
        loadOrderingTips(visitXid);
        loadMedicationTips(visitXid);
    }

    /**
     * When single is true, requests the unsigned Chinese medication order for xid1 and xid2 and
     * publishes it to singleSaleOrder. When false, requests the visit's medication orders and
     * publishes them to saleOrderList. Both paths call enableSendReview before publishing, even
     * after a failure.
     */
    public void loadSaleOrderList(String xid1, String xid2, boolean single){
        showLoading();
        if(single){
            MedicationOrderRepository.getInstance().getUnsignedChineseMedicationOrder(xid1, xid2, new SuccessOnlyCallback() {
                List<ItemSaleOrderMedication> list;
                @Override
                public boolean handleFailure(HttpResult result, Throwable e) {
                    list = null;
                    return SuccessOnlyCallback.super.handleFailure(result, e);
                }

                @Override
                public void onSuccess(HttpResult result) {
                    // The single order is wrapped in an immutable one-element list so both paths
                    // publish lists; a null payload stays null.
                    list = result.getData() == null ? null : Collections.singletonList((ItemSaleOrderMedication) result.getData());
                }

                @Override
                public void onStart() {
                    hideLoading();
                    enableSendReview();
                    getSingleSaleOrder().setValue(list);
                }
            });
        }else{
            MedicationOrderRepository.getInstance().getVisitMedicationOrders(xid1, xid2, new SuccessOnlyCallback() {
                List<ItemMedicationOrder> list;
                @Override
                public boolean handleFailure(HttpResult result, Throwable e) {
                    list = null;
                    return SuccessOnlyCallback.super.handleFailure(result, e);
                }

                @Override
                public void onSuccess(HttpResult result) {
                    list = (List) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    enableSendReview();
                    getSaleOrderList().setValue(list);
                }
            });
        }
    }

    /**
     * Searches pharmacy units by keyword and type. Type "500900002" goes to herbalList and any
     * other type to westernList, while combinedList always gets the same list.
     */
    public void loadWesternList(String keyword, String type){
        showLoading();
        MedicationOrderRepository.getInstance().getPharmacyUnits(keyword, type, new SuccessOnlyCallback() {
            List list;
            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                list = null;
                return SuccessOnlyCallback.super.handleFailure(result, e);
            }

            @Override
            public void onSuccess(HttpResult result) {
                list = (List) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                if(TextUtils.equals(type, "500900002")){
                    getHerbalList().setValue(list);
                }else{
                    getWesternList().setValue(list);
                }
                getCombinedList().setValue(list);
            }
        });
    }

    /**
     * 核对验证码-确认发送
     */
    public void submitReview(Context context, String visitXid, String code, boolean includeDepartment, boolean includeExtra, int what) {
        // what 2 gives the loading dialog a dedicated message; other values keep the default text.
        LoadingDialogFragment.LoadingConfig config = new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
                .setText(what == 2 ? context.getString(R.string.scca_secret_not_required_loading) : null)
                .build();
        showLoadingWithConfig(config);
        MedicationOrderSendReviewByVerifyCodeRequest request = new MedicationOrderSendReviewByVerifyCodeRequest();
        // what 1 sends code as the mobile code and what 3 sends it as the SCCA PIN. Any other
        // value, 2 included, sends no code.
        if (what == 1) {
            request.setMobileCode(code);
        } else if (what == 3) {
            request.setSCCAPinCode(code);
        }
        request.setVisitXID(new StringValue(visitXid));
        // Without a linked advice view model the diagnosis list is sent as null. With one, it
        // holds the non-empty XIDs of that model's diagnoses.
        request.setOrderDiagnosisXIDList(getAdviceViewModel() == null ? null : getAdviceViewModel().getDiagnosisXidList());
        request.setPharmacyUnitId(getPharmacyUnitId().getValue());
        // Department fields are filled only when either flag is set, and are sent as null if no
        // department is selected.
        if(includeDepartment || includeExtra){
            ItemHisDepartment department = getSelectedDepartment().getValue();
            request.setOrderingDepartmentExternalSourceId(department == null ? null : department.getOrganizationUnitId());
            request.setOrderingDepartmentExternalSourceName(department == null ? null : department.getOrganizationUnitName());
        }
        // Boolean.TRUE.equals turns a null flag into false.
        request.setChineseMedicine(Boolean.TRUE.equals(getChineseMedicineFlag().getValue()));
        // One context serves as both the error-handler context and the signing context.
        // SendReviewCallback hides the loading dialog and publishes reviewResult.
        MedicationOrderRepository.getInstance().sendReviewByVerifyCode(request, includeDepartment, includeExtra, new SendReviewCallback(this, context, what, context));
    }


    public void setAdviceViewModel(CreateMedicationAdviceViewModel adviceViewModel) {
        this.adviceViewModel = adviceViewModel;
    }

    /**
     * Resets the screen state to null, including the linked advice view model's diagnosis list, so
     * setAdviceViewModel must have been called first. westernMedicineFlag, categoryLimit,
     * medicationTips, orderingTips and reviewResult keep their values.
     */
    public void clearAllValues(){
        getDiseaseList().setValue(null);
        getChineseMedicineFlag().setValue(null);
        getDiagnosisFlag().setValue(null);
        getOutpatientList().setValue(null);
        getChineseMedicineList().setValue(null);
        getDiagnosisList().setValue(null);
        getHerbalList().setValue(null);
        getWesternList().setValue(null);
        getGroupList().setValue(null);
        getGroupSelect().setValue(null);
        getSpecialList().setValue(null);
        getMedicationGroup().setValue(null);
        getSelectedDepartment().setValue(null);
        getCombinedList().setValue(null);
        getDiagnosisCodeList().setValue(null);
        getHerbalFlagList().setValue(null);
        getPharmacyUnitId().setValue(null);
        getPharmacyNameList().setValue(null);
        getMedicationList().setValue(null);
        getAdviceMedicationList().setValue(null);
        getSaleOrderList().setValue(null);
        getSingleSaleOrder().setValue(null);
        getSelectedMedication().setValue(null);
        getCheckResult().setValue(null);
        getIngredientList().setValue(null);
        getPrescriptionItemList().setValue(null);
        getDoctorList().setValue(null);
        getVisitDiagnosisList().setValue(null);
    }

    /**
     * Sets the advice view model's deliveryConfig to true, and does nothing if no advice view
     * model is linked.
     */
    public void enableSendReview(){

        if(getAdviceViewModel() == null){
            return;
        }

        getAdviceViewModel().getDeliveryConfig().setValue(true);
    }

    public MutableLiveData<List<WheelPickerData>> getCombinedList() {
        return combinedList;
    }

    /**
     * Exposes the advice view model's config map, or null when none is linked.
     */
    public MutableLiveData<BaseConfigMap> getAdviceUnit() {
        return getAdviceViewModel() == null ? null : getAdviceViewModel().getBaseConfigMap();
    }

    public MutableLiveData getOrderingTips() {
        return orderingTips;
    }

    public MutableLiveData<List<ItemDiagnosis>> getMedicationList() {
        return medicationList;
    }

    public MutableLiveData<String> getMedicationGroup() {
        return medicationGroup;
    }

    public MutableLiveData<List<ItemFavoriteMedication>> getIngredientList() {
        return ingredientList;
    }

    public MutableLiveData<Boolean> getWesternMedicineFlag() {
        return westernMedicineFlag;
    }

    public MutableLiveData<Boolean> getChineseMedicineFlag() {
        return chineseMedicineFlag;
    }

    public MutableLiveData getMedicationTips() {
        return medicationTips;
    }

    public MutableLiveData getChineseMedicineList() {
        return chineseMedicineList;
    }

    public MutableLiveData getHerbalList() {
        return herbalList;
    }



    /**
     * Returns the selected department's unit id, or null when no department is selected.
     */
    public String getDepartmentId(){
        if(getSelectedDepartment().getValue() == null)
            return null;
        return getSelectedDepartment().getValue().getOrganizationUnitId();
    }
}
