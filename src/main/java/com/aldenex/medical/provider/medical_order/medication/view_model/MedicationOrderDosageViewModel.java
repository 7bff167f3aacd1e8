/*
 * Holds the state of a medication dosage form and turns it into an order object or a save request.
 * The drug being ordered arrives in drugInfo. loadData copies that drug's values into the editable
 * LiveData fields and, depending on orderType, fetches the selectable dose units, frequencies,
 * routes and quantity units, after which selectDefaultSections picks entries from those lists.
 * Optional requests fetch an AI usage recommendation (condensed into summary), a knowledge-base
 * query and a configuration flag that makes duration mandatory. submit validates the fields and,
 * by orderType, builds a shop, complex or plain medication order or a MedicationRequest, reporting
 * the outcome through saveResult.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.config.ConfigUtils;
import app.core.BaseErrorHandler;
import app.core.InvoiceService;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.prescription.MedicationOrderRepository;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.KnowledgeBaseDetailRequest;
import com.module.data.http.request.MedicationOrderAIRequest;
import com.module.data.http.request.MedicationOrderDetailRequest;
import com.module.data.http.request.MedicationOrderRequest;
import com.module.data.http.request.MedicationRequest;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemComplexMedicationOrder;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.prescription.MedicationFields;
import com.module.data.model.prescription.MedicationOrderAIEntity;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.entities.base.StringValue;
import com.module.entities.prescription.MedicationOrderDetail;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.MedicationDosageDrugInfoEntity;

import org.greenrobot.eventbus.EventBus;

import session.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * showLoading, hideLoading and showMessageDialog are called unqualified and not declared here, so
 * they come from the NavBaseViewModel hierarchy.
 */
public class MedicationOrderDosageViewModel extends NavBaseViewModel {
    /**
     * Posts a Message whose what is 1403 on the default EventBus for any subscriber; the
     * HttpResult argument is not read, so the message carries nothing about the call that
     * triggered it.
     */
    public static void postRefreshMessage(HttpResult result) {
        Message message = Message.obtain();
        message.what = 1403;
        EventBus.getDefault().post(message);
    }

    /**
     * Label entries for the long/short-term choice, filled only by initTypeOptions; it is a plain
     * list, not LiveData, so changes to it are not observed.
     */
    public final List<ItemRecyclerSelector> typeOptions = new ArrayList<>();
    /**
     * Quantity, dose and duration are kept as entered text; each consumer parses them itself, and
     * the build methods treat empty text as 0.
     */
    public final MutableLiveData<String> quantity = new MutableLiveData<>();
    public final MutableLiveData<String> dose = new MutableLiveData<>();
    /**
     * The four selected options start from drugInfo in initFromDrugInfo and may be replaced by the
     * matching list element in selectDefaultSections; submit requires a non-empty field id on dose
     * unit, frequency and route.
     */
    public final MutableLiveData<ItemMedicationFieldsSection> dispenseUnit = new MutableLiveData<>();
    public final MutableLiveData<ItemMedicationFieldsSection> doseUnit = new MutableLiveData<>();
    public final MutableLiveData<ItemMedicationFieldsSection> frequency = new MutableLiveData<>();
    public final MutableLiveData<ItemMedicationFieldsSection> route = new MutableLiveData<>();
    public final MutableLiveData<String> duration = new MutableLiveData<>();
    public final MutableLiveData<MedicationDosageDrugInfoEntity> drugInfo = new MutableLiveData<>();
    /**
     * Null until loadDurationConfig answers; submit treats null like false, so a zero duration is
     * accepted until the configuration requires it.
     */
    public final MutableLiveData<Boolean> durationRequired = new MutableLiveData<>();
    /**
     * Display text of the chosen term; submit requires it to be non-empty only for order type 2.
     */
    public final MutableLiveData<String> term = new MutableLiveData<>();
    /**
     * Recommendation text from updateSummary: null whenever no recommendation applies, and an
     * empty string when the recommendation has no usable parts.
     */
    public final MutableLiveData<String> summary = new MutableLiveData<>();
    /**
     * Sizes of the dose unit, frequency, route and quantity unit lists as counted by
     * selectDefaultSections; a missing list counts as 0.
     */
    public final MutableLiveData<Integer> doseUnitCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> frequencyCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> routeCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> quantityCount = new MutableLiveData<>();
    /**
     * Option lists from either loadMedicationFields or loadFieldsByName; each load, successful or
     * failed, replaces this value and then reruns selectDefaultSections.
     */
    public final MutableLiveData<MedicationFields> medicationFields = new MutableLiveData<>();
    /**
     * Last AI response, published even when it recommends nothing; updateSummary reads it.
     */
    public final MutableLiveData<MedicationOrderAIEntity> aiRecommendation = new MutableLiveData<>();
    public final MutableLiveData<KnowledgeBaseDetailRequest> knowledgeDetail = new MutableLiveData<>();
    /**
     * Outcome of submit: true at once for the locally built orders, otherwise the result of the
     * server save.
     */
    public final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    /**
     * Targets of the three local build methods; each order is created on its first build and later
     * reused and overwritten field by field.
     */
    public final MutableLiveData<ItemShopMedicationOrder> shopOrderData = new MutableLiveData<>();
    public final MutableLiveData<ItemComplexMedicationOrder> complexOrderData = new MutableLiveData<>();
    public final MutableLiveData<ItemMedicationOrder> orderData = new MutableLiveData<>();
    /**
     * Sent only for order types 2 and 3; loadData forces it to false for type 3.
     */
    public boolean longTerm;
    /**
     * Chooses the load path in loadData, the validation rules and the submit branch, so it must be
     * set before either is called.
     */
    public int orderType;
    /**
     * Mode 0 with order types 0, 2 or 4 counts as creating an order; mode 1 makes saveShopOrder
     * send an update instead of a save.
     */
    public int mode;

    public MedicationOrderDosageViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getDose() {
        return dose;
    }

    public MutableLiveData<ItemMedicationFieldsSection> getDoseUnit() {
        return doseUnit;
    }

    public MutableLiveData<Integer> getDoseUnitCount() {
        return doseUnitCount;
    }

    public MutableLiveData<String> getDuration() {
        return duration;
    }

    public MutableLiveData<ItemMedicationFieldsSection> getFrequency() {
        return frequency;
    }

    public MutableLiveData<Integer> getFrequencyCount() {
        return frequencyCount;
    }

    /**
     * Returns null until buildMedicationOrder or a caller stores an order in orderData; loadData
     * reads it for type 2.
     */
    public ItemMedicationOrder getOrder() {
        return getOrderData().getValue();
    }

    public MutableLiveData<ItemMedicationOrder> getOrderData() {
        return orderData;
    }

    public ItemComplexMedicationOrder getComplexOrder() {
        return getComplexOrderData().getValue();
    }

    public MutableLiveData<ItemComplexMedicationOrder> getComplexOrderData() {
        return complexOrderData;
    }

    /**
     * Maps the drug info onto a new ItemBaseMedication for buildMedicationOrder. The displayed
     * name fills both the displayed-name and name fields, and the resource id is stored as the
     * XID.
     */
    public final ItemBaseMedication buildBaseMedication(MedicationDosageDrugInfoEntity drugInfo) {
        ItemBaseMedication medication = new ItemBaseMedication();
        medication.setBaseMedicationId(drugInfo.getBaseMedicationId());
        medication.setXID(drugInfo.getBaseMedicationResourceId());
        medication.setDisplayedName(drugInfo.getDisplayedName());
        medication.setNameCN(drugInfo.getDisplayedName());
        medication.setSpecification(drugInfo.getSpecification());
        medication.setPharmacyName(drugInfo.getPharmacyName());
        medication.setDisplayedMedicationTypeName(drugInfo.getMedicationTypeName());
        medication.setPediatric(drugInfo.isChild());
        return medication;
    }

    public MutableLiveData<KnowledgeBaseDetailRequest> getKnowledgeDetail() {
        return knowledgeDetail;
    }

    public MutableLiveData<String> getTerm() {
        return term;
    }

    public MutableLiveData<MedicationFields> getMedicationFields() {
        return medicationFields;
    }

    public MutableLiveData<MedicationDosageDrugInfoEntity> getDrugInfo() {
        return drugInfo;
    }

    /**
     * Drug name, specification and both ids come from the drug info, while the patientXid argument
     * is stored as the organization id.
     */
    public final MedicationOrderAIRequest buildAiRequest(String patientXid, MedicationDosageDrugInfoEntity drugInfo, MedicationFields fields) {
        MedicationOrderAIRequest request = new MedicationOrderAIRequest();
        request.setMedicationGenericName(drugInfo.getDisplayedName());
        request.setMedicationSpecification(drugInfo.getSpecification());
        request.setOrganizationId(patientXid);
        request.setBaseMedicationId(drugInfo.getBaseMedicationId());
        request.setBaseMedicationResourceId(drugInfo.getBaseMedicationResourceId());
        // Collects the name of each loaded dose unit; a missing or empty list leaves this list
        // empty, so the request always carries a non-null list.
        List<String> unitsNames = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(fields.getMedicationDoseUnitList())) {
            for (ItemMedicationFieldsSection item : (List<ItemMedicationFieldsSection>) fields.getMedicationDoseUnitList()) {
                unitsNames.add(item.getNameCN());
            }
        }
        request.setMedicationPackageUnitNameList(unitsNames);
        return request;
    }

    public int getMode() {
        return mode;
    }

    public MutableLiveData<String> getQuantity() {
        return quantity;
    }

    public MutableLiveData<ItemMedicationFieldsSection> getDispenseUnit() {
        return dispenseUnit;
    }

    public MutableLiveData<Integer> getQuantityCount() {
        return quantityCount;
    }

    public MutableLiveData<ItemMedicationFieldsSection> getRoute() {
        return route;
    }

    public MutableLiveData<Integer> getRouteCount() {
        return routeCount;
    }

    public ItemShopMedicationOrder getShopOrder() {
        return getShopOrderData().getValue();
    }

    public MutableLiveData<ItemShopMedicationOrder> getShopOrderData() {
        return shopOrderData;
    }

    public MutableLiveData<Boolean> getDurationRequired() {
        return durationRequired;
    }

    public int getOrderType() {
        return orderType;
    }

    public List getTypeOptions() {
        return typeOptions;
    }

    /**
     * Copies the drug's stored quantity, dose, duration and four selected options into the
     * editable fields; without drug info nothing is touched and earlier values stay.
     */
    public final void initFromDrugInfo() {
        if (getDrugInfo().getValue() == null) {
            return;
        }
        MedicationDosageDrugInfoEntity drugInfo = getDrugInfo().getValue();
        // Numbers pass through SpannableUtils.toIntegerIfWhole before becoming the field text that
        // submit and the build methods later parse.
        getQuantity().setValue(SpannableUtils.toIntegerIfWhole(drugInfo.getQuantity()));
        getDispenseUnit().setValue(drugInfo.getDispenseUnitSection());
        getDose().setValue(SpannableUtils.toIntegerIfWhole(drugInfo.getDose()));
        getDoseUnit().setValue(drugInfo.getDoseUnitSection());
        getFrequency().setValue(drugInfo.getFrequencySection());
        getRoute().setValue(drugInfo.getRouteSection());
        getDuration().setValue(SpannableUtils.toIntegerIfWhole(drugInfo.getDurationCount()));
    }

    /**
     * Prefills from drugInfo, then starts the option-list request chosen by orderType. That
     * request's completion sets medicationFields and reruns selectDefaultSections, which may swap
     * the prefilled options for list entries. Types not listed get only the prefill.
     */
    public void loadData(Context context, String organizationId) {
        initFromDrugInfo();
        String displayedName = null;
        String specification = null;
        switch (getOrderType()) {
            // Type 11 loads the option lists with neither a drug name nor a specification.
            case 11:
                loadFieldsByName(null, null);
                break;
            // These types load the lists for the visit through the drug's resource id; without
            // one, loadMedicationFields shows a dialog instead.
            case 0:
            case 2:
            case 3:
            case 4:
            case 6:
            case 10:
                // Type 3 is always short term: the flag is cleared and the term text fixed before
                // loading.
                if (getOrderType() == 3) {
                    setLongTerm(false);
                    getTerm().setValue(context.getString(R.string.medical_order_type_short_term));
                }
                ItemMedicationOrder item = getOrder();
                // Type 2 with an existing order shows that order's term text; the longTerm flag
                // itself is only changed through setLongTerm.
                if (getOrderType() == 2 && item != null) {
                    getTerm().setValue(item.isLongTerm() ? context.getString(R.string.medical_order_type_long_term) : context.getString(R.string.medical_order_type_short_term));
                }
                loadMedicationFields(context, organizationId, getBaseMedicationResourceId());
                break;
            // These types look the lists up by the drug's displayed name and specification,
            // passing nulls when no drug info is set.
            case 1:
            case 5:
            case 8:
                if (getDrugInfo().getValue() != null) {
                    displayedName = getDrugInfo().getValue().getDisplayedName();
                    specification = getDrugInfo().getValue().getSpecification();
                }
                loadFieldsByName(displayedName, specification);
                break;
            default:
                break;
        }
    }

    /**
     * Adds the long-term entry first, so index 0 is long term and index 1 short term; each call
     * appends again, so a second call leaves duplicates.
     */
    public void initTypeOptions(Context context) {
        typeOptions.add(new ItemRecyclerSelector(context.getString(R.string.medical_order_type_long_term)));
        typeOptions.add(new ItemRecyclerSelector(context.getString(R.string.medical_order_type_short_term)));
    }

    /**
     * True only for types 0, 2 and 4 in mode 0; requestOrderListRefresh sends nothing otherwise.
     */
    public boolean isCreatingOrder() {
        return ((getOrderType() == 0) || (getOrderType() == 2) || (getOrderType() == 4)) && (getMode() == 0);
    }

    /**
     * These are the same types that loadData resolves through loadFieldsByName, so no AI request
     * is made for them.
     */
    public boolean isAiRecommendationDisabled() {
        return (getOrderType() == 1) || (getOrderType() == 11) || (getOrderType() == 8) || (getOrderType() == 5);
    }

    public boolean isLongTerm() {
        return longTerm;
    }

    /**
     * Types 10 and 11, which submit also exempts from the quantity checks.
     */
    public boolean isComplexOrder() {
        return (getOrderType() == 10) || (getOrderType() == 11);
    }

    /**
     * Summary is cleared instead of requested when the type excludes AI or when the option lists
     * or drug info are not loaded yet, so this has effect only after loadData's request has
     * finished.
     */
    public void loadAiRecommendation(String patientXid) {
        if (isAiRecommendationDisabled()) {
            getSummary().setValue(null);
            return;
        }
        if ((getMedicationFields().getValue() == null) || (getDrugInfo().getValue() == null)) {
            getSummary().setValue(null);
            return;
        }
        showLoading();
        MedicationOrderAIRequest request = buildAiRequest(patientXid, getDrugInfo().getValue(), getMedicationFields().getValue());
        // The callback keeps the response in a field: onSuccess or handleFailure stores it and
        // onStart publishes whatever is stored, so the published value depends on onStart being
        // invoked after those two.
        MedicationOrderRepository.getInstance().getMedicationRecommendationUsage(request, new SuccessOnlyCallback() {
            MedicationOrderAIEntity entity;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                entity = null;
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                entity = (MedicationOrderAIEntity) result.getData();
            }

            // Hides the loading indicator and publishes the stored entity, null after a failure.
            @Override
            public void onStart() {
                hideLoading();
                getAiRecommendation().setValue(entity);
                // Only an isRecommended() value of exactly 1 leads to a summary; any other value,
                // or a failed request, clears it.
                if (entity == null || entity.isRecommended() != 1) {
                    getSummary().setValue(null);
                    return;
                }
                refreshSummary(MedicationOrderDosageViewModel.this);
            }
        });
    }

    /**
     * Fetches the single configuration entry 501700036 and publishes the boolean that ConfigUtils
     * reads for that id; a failure publishes false. Uses the same store-then-publish callback as
     * loadAiRecommendation.
     */
    public void loadDurationConfig(String patientXid) {
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(patientXid, new String[]{"501700036"}, new SuccessOnlyCallback() {
            boolean exists;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                exists = false;
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                exists = ConfigUtils.getConfigBooleanFromResult(result, "501700036");
            }

            @Override
            public void onStart() {
                hideLoading();
                getDurationRequired().setValue(exists);
            }
        });
    }

    /**
     * Loads the option lists for one drug resource on the visit; patientXid here receives the
     * organization id that loadData was given.
     */
    private void loadMedicationFields(Context context, String patientXid, String xid) {
        // An empty resource id is reported to the user in a dialog.
        if (TextUtils.isEmpty(xid)) {
            showMessageDialog(context, context.getString(R.string.create_medication_order_xid_empty));
            return;
        }
        // An empty patientXid returns silently, leaving medicationFields unchanged and no defaults
        // selected.
        if (TextUtils.isEmpty(patientXid)) {
            return;
        }
        showLoading();
        MedicationOrderRepository.getInstance().getVisitBaseMedicationFields(patientXid, xid, new BaseErrorHandler(context) {
            MedicationFields fields;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                fields = null;
                return super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                fields = (MedicationFields) result.getData();
            }

            // Publishes the lists, or null on failure, and reruns default selection, which returns
            // early on null.
            @Override
            public void onStart() {
                hideLoading();
                getMedicationFields().setValue(fields);
                refreshSections(MedicationOrderDosageViewModel.this);
            }
        });
    }

    /**
     * Requests the knowledge-base query parameters for the current drug by name, specification and
     * base id, publishing the result or null on failure; without drug info nothing is sent.
     */
    public void loadKnowledgeDetail() {
        if (getDrugInfo().getValue() == null) {
            return;
        }
        MedicationDosageDrugInfoEntity entity = getDrugInfo().getValue();
        String displayedName = entity.getDisplayedName();
        String specification = entity.getSpecification();
        String baseMedicationId = entity.getBaseMedicationId();
        showLoading();
        MedicationOrderRepository.getInstance().getMedicationInstructionQueryParameter(displayedName, specification, baseMedicationId, new SuccessOnlyCallback() {
            KnowledgeBaseDetailRequest detail;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                detail = null;
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                detail = (KnowledgeBaseDetailRequest) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getKnowledgeDetail().setValue(detail);
            }
        });
    }

    /**
     * Loads the option lists by drug name and specification instead of a resource id; loadData
     * passes nulls here for type 11.
     */
    public final void loadFieldsByName(String displayedName, String specification) {
        showLoading();
        MedicationOrderRepository.getInstance().getMedicationDoseRouteFrequency(displayedName, specification, "0", new SuccessOnlyCallback() {
            MedicationFields fields;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                fields = null;
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                fields = (MedicationFields) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getMedicationFields().setValue(fields);
                refreshSections(MedicationOrderDosageViewModel.this);
            }
        });
    }

    /**
     * Only while creating an order, calls deleteMedicationOrder with the given id, passing a
     * lambda that posts the refresh message; in every other state nothing is sent.
     */
    public void requestOrderListRefresh(String id) {
        if (!isCreatingOrder()) {
            return;
        }
        MedicationOrderRepository.getInstance().deleteMedicationOrder(id, (SuccessOnlyCallback) result -> postRefreshMessage(result));
    }

    /**
     * Joins recommended dose, frequency and route into one line, taking each part only when its
     * status id is at least 1 and its text is non-empty, each followed by a full-width comma.
     */
    public final void updateSummary() {
        MedicationOrderAIEntity entity = getAiRecommendation().getValue();
        if (entity == null) {
            getSummary().setValue(null);
            return;
        }
        StringBuilder builder = new StringBuilder();
        if ((entity.getRecommendDoseStatusId() >= 1) && (!TextUtils.isEmpty(entity.getRecommendDose()))) {
            builder.append(entity.getRecommendDose());
            builder.append("，");
        }
        if ((entity.getRecommendFrequencyStatusId() >= 1) && (!TextUtils.isEmpty(entity.getRecommendFrequency()))) {
            builder.append(entity.getRecommendFrequency());
            builder.append("，");
        }
        if ((entity.getRecommendRouteStatusId() >= 1) && (!TextUtils.isEmpty(entity.getRecommendRoute()))) {
            builder.append(entity.getRecommendRoute());
            builder.append("，");
        }
        // Every appended part ends with the comma, so this branch runs only when nothing was
        // appended, and summary becomes an empty string.
        if (TextUtils.isEmpty(builder.toString()) || !builder.toString().endsWith("，")) {
            getSummary().setValue(builder.toString());
            return;
        }
        // Drops the trailing comma: dose "10mg" and route "oral" with frequency status 0 build
        // "10mg，oral，", published as "10mg，oral".
        getSummary().setValue(builder.substring(0, builder.lastIndexOf("，")));
    }

    /**
     * Fills the complex order used by type 6: drug data is copied only when drug info exists,
     * while dose, quantity and duration are parsed from the text fields on every call.
     */
    public final void buildComplexOrder() {
        // Creates the order once; later calls overwrite fields of the same object in place.
        if (getComplexOrder() == null) {
            getComplexOrderData().setValue(new ItemComplexMedicationOrder());
        }
        ItemComplexMedicationOrder order = getComplexOrder();
        MedicationDosageDrugInfoEntity entity = getDrugInfo().getValue();
        if (entity != null) {
            order.setBaseMedicationId(entity.getBaseMedicationId());
            order.setBaseMedicationResourceId(entity.getBaseMedicationResourceId());
            order.setMedicationName(entity.getDisplayedName());
            order.setPharmacyName(entity.getPharmacyName());
            order.setMedicationSpecification(entity.getSpecification());
            order.setMedicationTypeName(entity.getMedicationTypeName());
            order.setPediatric(entity.isChild());
            order.setStockQuantity(entity.getStock());
        }
        // Dose and quantity are parsed as doubles here, so "1.5" is kept; empty text becomes 0.
        order.setDoseAmount(TextUtils.isEmpty(getDose().getValue()) ? 0 : Double.parseDouble(getDose().getValue()));
        if (getDoseUnit().getValue() != null) {
            order.setDoseUnitName(getDoseUnit().getValue().getUIDisplayName());
            order.setDoseUnitId(getDoseUnit().getValue().getFieldId());
        }
        if (getFrequency().getValue() != null) {
            order.setFrequencyName(getFrequency().getValue().getUIDisplayName());
            order.setFrequencyId(getFrequency().getValue().getFieldId());
        }
        if (getRoute().getValue() != null) {
            order.setRouteName(getRoute().getValue().getUIDisplayName());
            order.setRouteId(getRoute().getValue().getFieldId());
        }
        order.setQuantity(TextUtils.isEmpty(getQuantity().getValue()) ? 0 : Double.parseDouble(getQuantity().getValue()));
        if (getDispenseUnit().getValue() != null) {
            order.setDispenseUnitName(getDispenseUnit().getValue().getUIDisplayName());
            order.setDispenseUnitId(getDispenseUnit().getValue().getFieldId());
        }
        // Duration is parsed with parseInt, as submit already did before reaching this method.
        order.setDurationCount(TextUtils.isEmpty(getDuration().getValue()) ? 0 : Integer.parseInt(getDuration().getValue()));
    }

    /**
     * For each of the four option lists, records its size and picks a selection: a single entry is
     * always taken; otherwise the entry equal to the current choice is taken if that choice has a
     * field id. A picked entry is marked selected and becomes the value; with no match the current
     * value stays.
     */
    public final void selectDefaultSections() {
        if (getMedicationFields().getValue() == null) {
            return;
        }
        MedicationFields fields = getMedicationFields().getValue();

        List<ItemMedicationFieldsSection> quantityUnits = fields.getComplexQuantityUnit();
        getQuantityCount().setValue(quantityUnits != null ? quantityUnits.size() : 0);
        if (!CollectionUtils.isEmptyList(quantityUnits)) {
            ItemMedicationFieldsSection section = null;
            if (quantityUnits.size() == 1) {
                section = quantityUnits.get(0);
            } else if (getDispenseUnit().getValue() != null && !TextUtils.isEmpty(getDispenseUnit().getValue().getFieldId())) {
                int index = quantityUnits.indexOf(getDispenseUnit().getValue());
                if (index != -1) {
                    section = quantityUnits.get(index);
                }
            }
            // Storing the list element rather than the prefilled object keeps the value identical
            // to the entry marked selected.
            if (section != null) {
                section.setSelected(true);
                getDispenseUnit().setValue(section);
            }
        }

        // Dose units follow the same rule against the current doseUnit.
        List<ItemMedicationFieldsSection> doseUnits = fields.getDisplayDoseUnit();
        getDoseUnitCount().setValue(doseUnits != null ? doseUnits.size() : 0);
        if (!CollectionUtils.isEmptyList(doseUnits)) {
            ItemMedicationFieldsSection section = null;
            if (doseUnits.size() == 1) {
                section = doseUnits.get(0);
            } else if (getDoseUnit().getValue() != null && !TextUtils.isEmpty(getDoseUnit().getValue().getFieldId())) {
                int index = doseUnits.indexOf(getDoseUnit().getValue());
                if (index != -1) {
                    section = doseUnits.get(index);
                }
            }
            if (section != null) {
                section.setSelected(true);
                getDoseUnit().setValue(section);
            }
        }

        // Frequencies follow the same rule against the current frequency.
        List<ItemMedicationFieldsSection> frequencies = fields.getDisplayFrequency();
        getFrequencyCount().setValue(frequencies != null ? frequencies.size() : 0);
        if (!CollectionUtils.isEmptyList(frequencies)) {
            ItemMedicationFieldsSection section = null;
            if (frequencies.size() == 1) {
                section = frequencies.get(0);
            } else if (getFrequency().getValue() != null && !TextUtils.isEmpty(getFrequency().getValue().getFieldId())) {
                int index = frequencies.indexOf(getFrequency().getValue());
                if (-1 != index) {
                    section = frequencies.get(index);
                }
            }
            if (section != null) {
                section.setSelected(true);
                getFrequency().setValue(section);
            }
        }
        // Routes follow the same rule against the current route.
        List<ItemMedicationFieldsSection> routes = fields.getDisplayRouteUnit();
        getRouteCount().setValue(routes != null ? routes.size() : 0);
        if (!CollectionUtils.isEmptyList(routes)) {
            ItemMedicationFieldsSection section = null;
            if (routes.size() == 1) {
                section = routes.get(0);
            } else if (getRoute().getValue() != null && !TextUtils.isEmpty(getRoute().getValue().getFieldId())) {
                int index = routes.indexOf(getRoute().getValue());
                if (-1 != index) {
                    section = routes.get(index);
                }
            }
            if (section != null) {
                section.setSelected(true);
                getRoute().setValue(section);
            }
        }
    }

    /**
     * Fills the plain medication order used by type 4; a new detail object replaces the previous
     * one on each call, and drug data is copied only when drug info is set.
     */
    public final void buildMedicationOrder() {
        if (getOrder() == null) {
            getOrderData().setValue(new ItemMedicationOrder());
        }
        ItemMedicationOrder order = getOrder();
        MedicationOrderDetail detail = new MedicationOrderDetail();
        detail.setDoseAmount(TextUtils.isEmpty(getDose().getValue()) ? 0 : Double.parseDouble(getDose().getValue()));
        if (getDoseUnit().getValue() != null) {
            detail.setDisplayedDoseUnit(getDoseUnit().getValue().getUIDisplayName());
            detail.setDoseUnitXID(new StringValue(getDoseUnit().getValue().getFieldId()));
        }
        if (getRoute().getValue() != null) {
            detail.setDisplayedRoute(getRoute().getValue().getUIDisplayName());
            detail.setRouteXID(new StringValue(getRoute().getValue().getFieldId()));
        }
        if (getDispenseUnit().getValue() != null) {
            detail.setDispenseUnitXID(new StringValue(getDispenseUnit().getValue().getFieldId()));
            detail.setDisplayedDispenseUnit(getDispenseUnit().getValue().getUIDisplayName());
        }
        // The base medication id is null when no drug info is set.
        detail.setBaseMedicationXID(new StringValue(getBaseMedicationId()));
        order.setMedicationOrderDetail(detail);
        // The order holds two base medications: one carrying only the id, and a resource built
        // from the full drug info.
        order.setBaseMedication(new ItemBaseMedication(getBaseMedicationId()));
        if (getDrugInfo().getValue() != null) {
            MedicationDosageDrugInfoEntity entity = getDrugInfo().getValue();
            order.setBaseEntityNameCN(entity.getDisplayedName());
            order.setBaseMedicationResource(buildBaseMedication(entity));
        }
        if (getFrequency().getValue() != null) {
            order.setDisplayedFrequency(getFrequency().getValue().getUIDisplayName());
            order.setFrequencyXID(new StringValue(getFrequency().getValue().getFieldId()));
        }
        // Unlike the complex order, quantity here is parsed with parseInt, so "1.5" cannot be
        // accepted on this path; submit rejects it for type 4.
        order.setQuantity(TextUtils.isEmpty(getQuantity().getValue()) ? 0 : Integer.parseInt(getQuantity().getValue()));
        order.setDurationCount(TextUtils.isEmpty(getDuration().getValue()) ? 0 : Integer.parseInt(getDuration().getValue()));
    }

    /**
     * Validates the form in a fixed order, showing a toast and stopping at the first failure, then
     * dispatches on orderType; visitXid is also used by the shop branch, the two organization-unit
     * arguments only by the server-request branch.
     */
    public void submit(Context context, String visitXid, String externalOrganizationUnitId, String externalOrganizationUnitName) {
        // 检查剂量
        String dose = getDose().getValue();
        if (TextUtils.isEmpty(dose)) {
            ToastUtils.show(context, context.getString(R.string.provider_drug_dose_empty));
            return;
        }
        // A dose that parses to zero, such as "0" or "0.00", gets the same message as an empty
        // one.
        if (Double.parseDouble(dose) == 0) {
            ToastUtils.show(context, context.getString(R.string.provider_drug_dose_empty));
            return;
        }

        // Dose unit, frequency and route each need a selection with a non-empty field id; a
        // display name alone is not enough.
        ItemMedicationFieldsSection doseUnit = getDoseUnit().getValue();
        if ((doseUnit == null) || TextUtils.isEmpty(doseUnit.getFieldId())) {
            ToastUtils.show(context, context.getString(R.string.provider_drug_dose_unit_empty));
            return;
        }

        ItemMedicationFieldsSection frequency = getFrequency().getValue();
        if ((frequency == null) || TextUtils.isEmpty(frequency.getFieldId())) {
            ToastUtils.show(context, context.getString(R.string.provider_drug_frequency_empty));
            return;
        }

        ItemMedicationFieldsSection route = getRoute().getValue();
        if ((route == null) || TextUtils.isEmpty(route.getFieldId())) {
            ToastUtils.show(context, context.getString(R.string.provider_drug_route_empty));
            return;
        }

        // 检查疗程
        int duration = TextUtils.isEmpty(getDuration().getValue()) ? 0 : Integer.parseInt(getDuration().getValue());
        // A zero duration fails only when the configuration explicitly required it; a null flag
        // means not required.
        if (Boolean.TRUE.equals(getDurationRequired().getValue()) && duration == 0) {
            ToastUtils.show(context, context.getString(R.string.provider_drug_duration_count_empty));
            return;
        }

        // 检查数量
        if ((getOrderType() != 10) && (getOrderType() != 11)) {
            String quantity = getQuantity().getValue();
            if (TextUtils.isEmpty(quantity)) {
                ToastUtils.show(context, context.getString(R.string.provider_drug_quantity_empty));
                return;
            }
            // Rejects quantities made only of zeros and dots: "0.00" strips to empty and fails,
            // while "0.5" strips to "5" and passes.
            if (TextUtils.isEmpty(quantity.replaceAll("0", "").replaceAll("\\.", ""))) {
                ToastUtils.show(context, context.getString(R.string.provider_drug_quantity_empty));
                return;
            }
            // Type 4 builds an ItemMedicationOrder, whose quantity is a whole number.
            if ((getOrderType() == 4) && !TextUtils.isDigitsOnly(quantity)) {
                // For type 4, "2" passes but "2.0" does not.
                ToastUtils.show(context, context.getString(R.string.provider_drug_quantity_empty));
                return;
            }

            // The quantity unit is checked by display name, unlike the other three selections,
            // which are checked by field id.
            ItemMedicationFieldsSection unit = getDispenseUnit().getValue();
            if ((unit == null) || TextUtils.isEmpty(unit.getUIDisplayName())) {
                ToastUtils.show(context, context.getString(R.string.provider_drug_quantity_unit_empty));
                return;
            }
        }

        // Only type 2 requires term text.
        if (getOrderType() == 2) {
            if (TextUtils.isEmpty(getTerm().getValue())) {
                ToastUtils.show(context, context.getString(R.string.procedure_error_term));
                return;
            }
        }

        // Types 1, 8 and 5 build a shop order; only type 1 is sent to the server, while the other
        // two report success at once and leave the built order in shopOrderData.
        if ((getOrderType() == 1) || (getOrderType() == 8) || (getOrderType() == 5)) {
            buildShopOrder(visitXid);
            if (getOrderType() == 1) {
                saveShopOrder(context);
            } else {
                getSaveResult().setValue(true);
            }
        } else if (getOrderType() == 6) {
            buildComplexOrder();
            getSaveResult().setValue(true);
        } else if (getOrderType() == 4) {
            buildMedicationOrder();
            getSaveResult().setValue(true);
        } else {
            // Every other type saves through the server; missing drug info, an empty effective
            // resource id or an empty visit id ends submit silently, with no toast and no
            // saveResult.
            if ((getDrugInfo().getValue() == null) ||
                    TextUtils.isEmpty(getDrugInfo().getValue().getEffectiveResourceId()) ||
                    TextUtils.isEmpty(visitXid)) {
                return;
            }
            MedicationRequest request = buildMedicationRequest(visitXid, externalOrganizationUnitId, externalOrganizationUnitName);
            saveMedicationRequest(context, request);
        }
    }

    /**
     * Fills the shop order from drug info, the current provider and the form; dose and quantity
     * are copied as raw text, not parsed.
     */
    public final void buildShopOrder(String visitXid) {
        if (getShopOrder() == null) {
            getShopOrderData().setValue(new ItemShopMedicationOrder());
        }
        ItemShopMedicationOrder order = getShopOrder();
        MedicationDosageDrugInfoEntity entity = getDrugInfo().getValue();
        if (entity != null) {
            order.setOrderXID(entity.getOrderId());
            order.setMedicationName(entity.getDisplayedName());
            order.setSpecification(entity.getSpecification());
            order.setMedicationType(entity.getMedicationTypeName());
            // The child flag is stored as the string "true" or "false".
            order.setIsChildrenUse(entity.isChild() ? "true" : "false");
        }
        order.setVisitXID(visitXid);
        order.setOrderProviderXID(UserSession.getInstance().getProviderXid());
        order.setDose(getDose().getValue());

        if (getDoseUnit().getValue() != null) {
            order.setDoseUnit(getDoseUnit().getValue().getUIDisplayName());
            order.setDoseUnitId(getDoseUnit().getValue().getFieldId());
        }
        if (getFrequency().getValue() != null) {
            order.setFrequency(getFrequency().getValue().getUIDisplayName());
            order.setFrequencyId(getFrequency().getValue().getFieldId());
        }
        if (getRoute().getValue() != null) {
            order.setRoute(getRoute().getValue().getUIDisplayName());
            order.setRouteId(getRoute().getValue().getFieldId());
        }
        order.setQuantity(getQuantity().getValue());
        if (getDispenseUnit().getValue() != null) {
            order.setTotalDosageUnit(getDispenseUnit().getValue().getUIDisplayName());
            order.setTotalDosageUnitId(getDispenseUnit().getValue().getFieldId());
        }
        order.setDurationCount(TextUtils.isEmpty(getDuration().getValue()) ? 0 : Integer.parseInt(getDuration().getValue()));
    }

    /**
     * Sends the request and publishes true on success or false on failure through saveResult, with
     * the same store-then-publish callback as the loaders.
     */
    public final void saveMedicationRequest(Context context, MedicationRequest request) {
        showLoading();
        MedicationOrderRepository.getInstance().saveMedicationOrder(request, new BaseErrorHandler(context) {
            boolean saved;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                saved = false;
                return super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                saved = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                getSaveResult().setValue(saved);
            }
        });
    }

    public void setLongTerm(boolean isLongTerm) {
        longTerm = isLongTerm;
    }

    public final void saveShopOrder(Context context) {
        showLoading();
        // Mode 1 sends the shop order as "update"; any other mode sends it as "save".
        MedicationOrderRepository.getInstance().operateShopMedicationOrder(mode == 1 ? "update" : "save", getShopOrder(),
                new BaseErrorHandler(context) {
                    boolean saved;

                    @Override
                    public boolean handleFailure(HttpResult result, Throwable throwable) {
                        saved = false;
                        return super.handleFailure(result, throwable);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        saved = true;
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getSaveResult().setValue(saved);
                    }
                });
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public MutableLiveData<String> getSummary() {
        return summary;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public MutableLiveData<MedicationOrderAIEntity> getAiRecommendation() {
        return aiRecommendation;
    }

    /**
     * Both id getters return null when no drug info is set; loadMedicationFields turns a null
     * resource id into the empty-id dialog.
     */
    public String getBaseMedicationId() {
        if (getDrugInfo().getValue() == null) {
            return null;
        }
        return getDrugInfo().getValue().getBaseMedicationId();
    }

    public String getBaseMedicationResourceId() {
        if (getDrugInfo().getValue() == null) {
            return null;
        }
        return getDrugInfo().getValue().getBaseMedicationResourceId();
    }

    /**
     * Builds the server save request from the form and drug info; quantity is sent as text, dose
     * as a double and duration as an int.
     */
    public final MedicationRequest buildMedicationRequest(String visitXid, String externalOrganizationUnitId, String externalOrganizationUnitName) {
        MedicationRequest request = new MedicationRequest();
        request.setExternalOrganizationUnitId(externalOrganizationUnitId);
        request.setExternalOrganizationUnitName(externalOrganizationUnitName);
        MedicationDosageDrugInfoEntity entity = getDrugInfo().getValue();
        MedicationOrderRequest order = new MedicationOrderRequest();
        order.setQuantity(getQuantity().getValue());
        if (getFrequency().getValue() != null) {
            order.setFrequencyXID(new StringValue(getFrequency().getValue().getFieldId()));
        }
        order.setOrderProviderXID(new StringValue(UserSession.getInstance().getProviderXid()));
        order.setVisitXID(new StringValue(visitXid));
        order.setDurationCount(TextUtils.isEmpty(getDuration().getValue()) ? 0 : Integer.parseInt(getDuration().getValue()));
        // An existing order id on the drug info becomes the order XID; without one the request
        // carries no XID.
        if ((entity != null) && !TextUtils.isEmpty(entity.getOrderId())) {
            order.setXID(entity.getOrderId());
        }
        // The long-term flag is sent only for types 2 and 3.
        if ((getOrderType() == 2) || (getOrderType() == 3)) {
            order.setLongTerm(isLongTerm());
        }
        MedicationOrderDetailRequest detail = new MedicationOrderDetailRequest();
        if (entity != null) {
            detail.setBaseMedicationXID(new StringValue(entity.getBaseMedicationId()));
            detail.setBaseMedicationResourceXID(new StringValue(entity.getBaseMedicationResourceId()));
        }
        if (getDispenseUnit().getValue() != null) {
            detail.setDispenseUnitXID(new StringValue(getDispenseUnit().getValue().getFieldId()));
        }
        detail.setDoseAmount(TextUtils.isEmpty(getDose().getValue()) ? 0 : Double.parseDouble(getDose().getValue()));
        if (getDoseUnit().getValue() != null) {
            detail.setDoseUnitXID(new StringValue(getDoseUnit().getValue().getFieldId()));
        }
        if (getRoute().getValue() != null) {
            detail.setRouteXID(new StringValue(getRoute().getValue().getFieldId()));
        }
        request.setMedicationOrderDetail(detail);
        request.setOrder(order);
        return request;
    }

    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    /**
     * The static wrappers let the anonymous callbacks reach the outer view model by passing
     * MedicationOrderDosageViewModel.this.
     */
    public static void refreshSections(MedicationOrderDosageViewModel model) {
        model.selectDefaultSections();
    }

    public static void refreshSummary(MedicationOrderDosageViewModel model) {
        model.updateSummary();
    }
}
