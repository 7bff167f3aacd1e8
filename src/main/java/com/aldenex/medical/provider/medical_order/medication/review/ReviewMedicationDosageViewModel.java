/*
 * Holds the dosage page's state as LiveData and loads the data the page needs. Each loader shows
 * loading and calls a repository or service. Its callback keeps the result in a field from
 * onSuccess, and onStart hides loading and publishes that field, which is null if onSuccess has
 * not set it. The fragment observes medicationFields, aiEntity and knowledgeRequest to react to
 * loads, while the data binding reads the other fields, some of them through the alias getters at
 * the end.
 */
package com.aldenex.medical.provider.medical_order.medication.review;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;
import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.KnowledgeBaseDetailRequest;
import com.module.data.http.request.MedicationOrderAIRequest;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.MedicationFields;
import com.module.data.model.prescription.MedicationOrderAIEntity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.MedicationDosageDrugInfoEntity;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.config.ConfigUtils;

import app.prescription.MedicationOrderRepository;

public class ReviewMedicationDosageViewModel extends NavBaseViewModel {

    /**
     * Current dose unit, frequency and route choices. The fragment writes them from the drug's
     * presets, picker taps and the AI suggestion, and save requires each to have a non-empty field
     * id.
     */
    public final MutableLiveData<ItemMedicationFieldsSection> doseSection = new MutableLiveData<>();
    public final MutableLiveData<ItemMedicationFieldsSection> frequencySection = new MutableLiveData<>();
    public final MutableLiveData<ItemMedicationFieldsSection> routeSection = new MutableLiveData<>();
    public final MutableLiveData<MedicationDosageDrugInfoEntity> drugInfo = new MutableLiveData<>();
    public final MutableLiveData<String> dose = new MutableLiveData<>();
    /**
     * Option counts for each list, set to 0 when the loaded list is null.
     */
    public final MutableLiveData<Integer> doseCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> frequencyCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> routeCount = new MutableLiveData<>();
    /**
     * Duration as typed text; save trims it and treats empty as 0.
     */
    public final MutableLiveData<String> duration = new MutableLiveData<>();
    public final MutableLiveData<String> recommendText = new MutableLiveData<>();
    /**
     * Set from the organization config. When TRUE, save demands a non-zero duration, and null
     * counts as off.
     */
    public final MutableLiveData<Boolean> durationEnabled = new MutableLiveData<>();
    /**
     * True only in launch mode 11.
     */
    public final MutableLiveData<Boolean> editable = new MutableLiveData<>();
    /**
     * Loaded option lists. The value is null until a load publishes, and the pickers and the AI
     * action do nothing while it is null.
     */
    public final MutableLiveData<MedicationFields> medicationFields = new MutableLiveData<>();
    public final MutableLiveData<MedicationOrderAIEntity> aiEntity = new MutableLiveData<>();
    public final MutableLiveData<KnowledgeBaseDetailRequest> knowledgeRequest = new MutableLiveData<>();

    public ReviewMedicationDosageViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ItemMedicationFieldsSection> getDoseSection() {
        return doseSection;
    }

    public MutableLiveData<String> getDose() {
        return dose;
    }

    public MutableLiveData<Integer> getDoseCount() {
        return doseCount;
    }

    public MutableLiveData<ItemMedicationFieldsSection> getFrequencySection() {
        return frequencySection;
    }

    public MutableLiveData<Integer> getFrequencyCount() {
        return frequencyCount;
    }

    public MutableLiveData<ItemMedicationFieldsSection> getRouteSection() {
        return routeSection;
    }

    public MutableLiveData<Integer> getRouteCount() {
        return routeCount;
    }

    public MutableLiveData<String> getDuration() {
        return duration;
    }

    public MutableLiveData<String> getRecommendText() {
        return recommendText;
    }

    public MutableLiveData<Boolean> getDurationEnabled() {
        return durationEnabled;
    }

    public MutableLiveData<Boolean> getEditable() {
        return editable;
    }

    public MutableLiveData<MedicationDosageDrugInfoEntity> getDrugInfo() {
        return drugInfo;
    }

    public MutableLiveData<MedicationFields> getMedicationFields() {
        return medicationFields;
    }

    public MutableLiveData<MedicationOrderAIEntity> getAiEntity() {
        return aiEntity;
    }

    public MutableLiveData<KnowledgeBaseDetailRequest> getKnowledgeRequest() {
        return knowledgeRequest;
    }

    public void requestAiRecommend(MedicationOrderAIRequest aiRequest) {
        showLoading();
        MedicationOrderRepository.getInstance().getMedicationRecommendationUsage(aiRequest, new SuccessOnlyCallback() {
            // This field shadows the outer aiEntity inside the callback, which is why onStart
            // reaches the outer getter through ReviewMedicationDosageViewModel.this.
            public MedicationOrderAIEntity aiEntity;

            @Override
            public void onSuccess(HttpResult result) {
                aiEntity = (MedicationOrderAIEntity) result.getData();
            }

            @Override
            public void onStart() {
                ReviewMedicationDosageViewModel.this.hideLoading();
                ReviewMedicationDosageViewModel.this.getAiEntity().setValue(aiEntity);
            }
        });
    }

    /**
     * Looks up one boolean config entry for the organization, using the same key for the request
     * and the read, and publishes it as durationEnabled.
     */
    public void queryDrugCheck(String organizationId) {
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(organizationId, new String[]{"501700036"}, new SuccessOnlyCallback() {
            public boolean enabled;

            @Override
            public void onSuccess(HttpResult result) {
                enabled = ConfigUtils.getConfigBooleanFromResult(result, "501700036");
            }

            @Override
            public void onStart() {
                ReviewMedicationDosageViewModel.this.hideLoading();
                ReviewMedicationDosageViewModel.this.getDurationEnabled().setValue(enabled);
            }
        });
    }

    /**
     * An empty xid shows a message dialog. An empty visitId returns without showing loading or
     * publishing anything. Loaded fields go to medicationFields, which the fragment observes.
     */
    public void loadMedicationFields(Context context, String visitId, String xid) {
        if (TextUtils.isEmpty(xid)) {
            showMessageDialog(context, context.getString(R.string.create_medication_order_xid_empty));
            return;
        }
        if (TextUtils.isEmpty(visitId)) {
            return;
        }
        showLoading();
        MedicationOrderRepository.getInstance().getVisitBaseMedicationFields(visitId, xid, new BaseErrorHandler(context) {
            public MedicationFields fields;

            @Override
            public void onSuccess(HttpResult result) {
                fields = (MedicationFields) result.getData();
            }

            @Override
            public void onStart() {
                ReviewMedicationDosageViewModel.this.hideLoading();
                ReviewMedicationDosageViewModel.this.getMedicationFields().setValue(fields);
            }
        });
    }

    /**
     * Publishes the query parameters for the knowledge-base page; a null result makes the fragment
     * show an empty-data toast.
     */
    public void loadKnowledgeBase(String displayedName, String specification, String baseMedicationId) {
        showLoading();
        MedicationOrderRepository.getInstance().getMedicationInstructionQueryParameter(displayedName, specification, baseMedicationId, new SuccessOnlyCallback() {
            public KnowledgeBaseDetailRequest request;

            @Override
            public void onSuccess(HttpResult result) {
                request = (KnowledgeBaseDetailRequest) result.getData();
            }

            @Override
            public void onStart() {
                ReviewMedicationDosageViewModel.this.hideLoading();
                ReviewMedicationDosageViewModel.this.getKnowledgeRequest().setValue(request);
            }
        });
    }

    /**
     * Loads fields without a visit or drug id, for mode 11.
     */
    public void loadDefaultFields() {
        showLoading();
        MedicationOrderRepository.getInstance().getMedicationDoseRouteFrequency(null, null, "0", new SuccessOnlyCallback() {
            public MedicationFields fields;

            @Override
            public void onSuccess(HttpResult result) {
                fields = (MedicationFields) result.getData();
            }

            @Override
            public void onStart() {
                ReviewMedicationDosageViewModel.this.hideLoading();
                ReviewMedicationDosageViewModel.this.getMedicationFields().setValue(fields);
            }
        });
    }

    public void setDrugInfo(MedicationDosageDrugInfoEntity drugInfoEntity) {
        getDrugInfo().setValue(drugInfoEntity);
    }

    public void setEditable(boolean editable) {
        getEditable().setValue(editable);
    }

    public final MutableLiveData<Boolean> labelHidden = new MutableLiveData<>();

    // The page's binding reads the fields above under these names: the dose and duration edits, the recommendation,
    // whether the duration is asked for, and how many dose units, frequencies and routes there are to pick from.
    public MutableLiveData<String> getAiRecommendation() {
        return recommendText;
    }

    /**
     * Same LiveData as dose, so writes under either name reach one value.
     */
    public MutableLiveData<String> getDosageText() {
        return dose;
    }

    public MutableLiveData<Integer> getDoseOptionCount() {
        return doseCount;
    }

    public MutableLiveData<Boolean> getExtraInputVisible() {
        return durationEnabled;
    }

    public MutableLiveData<Integer> getFrequencyOptionCount() {
        return frequencyCount;
    }

    /**
     * Same LiveData as duration despite its name, so writes under either name reach the value that
     * save checks.
     */
    public MutableLiveData<String> getFrequencyText() {
        return duration;
    }

    public MutableLiveData<Boolean> getLabelHidden() {
        return labelHidden;
    }

    public MutableLiveData<Integer> getRouteOptionCount() {
        return routeCount;
    }
}
