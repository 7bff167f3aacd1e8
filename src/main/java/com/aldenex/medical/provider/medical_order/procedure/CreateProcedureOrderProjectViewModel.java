/*
 * Holds the procedure project form's state as LiveData and runs its two server calls: loading
 * flags from a configuration map, and submitting a create request. Most holders can be reached
 * under two names. The original getters and the second set of getters below the form-names marker
 * return the same objects, so a value set through setSiteList is read back through getProjectList,
 * and the other way round. loadFlags fills ready, hasNote and needsReview from the map. submit
 * publishes its outcome into created, which getSaveResult also returns. Both calls wrap the
 * request in the base class's showLoading and hideLoading.
 */
package com.aldenex.medical.provider.medical_order.procedure;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.CreateProcedureRequest;
import com.module.data.model.procedure.ItemProcedureDepartment;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.procedure.ItemTransferProcedureProject;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import com.module.data.model.procedure.ItemBaseProcedure;
import java.util.Map;

import api.ErrorToastHandler;

import app.procedure.ProcedureRepository;

public class CreateProcedureOrderProjectViewModel
        extends NavBaseViewModel {
    public final MutableLiveData<ItemProcedureOrder> order
            = new MutableLiveData<>();
    public final MutableLiveData<ItemTransferProcedureProject> project
            = new MutableLiveData<>();
    /**
     * The raw-typed holders (items, loading, submitting, error, patientList) accept any value, and
     * their getters are raw too, so readers must cast what they get.
     */
    public final MutableLiveData items = new MutableLiveData<>();
    public final MutableLiveData<String> visitReason = new MutableLiveData<>();
    public final MutableLiveData<Boolean> ready = new MutableLiveData<>();
    public final MutableLiveData loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasNote = new MutableLiveData<>();
    public final MutableLiveData<Boolean> needsReview = new MutableLiveData<>();
    public final MutableLiveData submitting = new MutableLiveData<>();
    public final MutableLiveData error = new MutableLiveData<>();
    public final MutableLiveData patientList = new MutableLiveData<>();
    /**
     * tempList is typed CharSequence and is the same object getPriceText returns.
     */
    public final MutableLiveData<CharSequence> tempList = new MutableLiveData<>();
    public final MutableLiveData<ItemProcedureDepartment> department = new MutableLiveData<>();
    public final MutableLiveData<String> detail = new MutableLiveData<>();
    /**
     * Written by setProjectList, and through setSiteList by the form's site list, so both lists
     * share one value.
     */
    public final MutableLiveData<List> projectList = new MutableLiveData<>();
    public final MutableLiveData<ItemBaseProcedure> imageSites = new MutableLiveData<>();
    public final MutableLiveData<String> submitState = new MutableLiveData<>();
    public final MutableLiveData<String> projectId = new MutableLiveData<>();
    public final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
    public final MutableLiveData<Boolean> created = new MutableLiveData<>();

    public CreateProcedureOrderProjectViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getLoading() {
        return loading;
    }

    public MutableLiveData<List> getProjectList() {
        return projectList;
    }

    public MutableLiveData<Boolean> getHasNote() {
        return hasNote;
    }

    public MutableLiveData getSubmitting() {
        return submitting;
    }

    public MutableLiveData getError() {
        return error;
    }

    public MutableLiveData getDetail() {
        return detail;
    }

    /**
     * Returns early when both ids are empty, which leaves ready, hasNote and needsReview at their
     * previous values (null before any load). Otherwise it asks the repository for the
     * configuration map of visitXID or tokenOrAnomId, and the callback turns three keys into
     * flags.
     */
    public void loadFlags(String visitXID, String tokenOrAnomId) {
        if (TextUtils.isEmpty(visitXID) && TextUtils.isEmpty(tokenOrAnomId)) {
            return;
        }
        showLoading();
        ProcedureRepository.getInstance().loadConfigurationMap(visitXID, tokenOrAnomId, new SuccessOnlyCallback() {
            // Carries the response from onSuccess to onStart. If onSuccess never set it, onStart
            // sees null and takes the all-FALSE branch.
            public Map configMap;

            @Override
            public void onSuccess(HttpResult result) {
                configMap = (Map) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // A null or empty map sets all three flags to FALSE instead of leaving them null,
                // so observers get a concrete boolean once a load finishes.
                if (configMap == null || configMap.isEmpty()) {
                    getReady().setValue(Boolean.FALSE);
                    getHasNote().setValue(Boolean.FALSE);
                    getNeedsReview().setValue(Boolean.FALSE);
                } else {
                    // Only a value equal to Boolean.TRUE counts. For the map {"501800013": true,
                    // "501800008": "true"}, ready becomes TRUE but hasNote becomes FALSE, because
                    // the string "true" is not a Boolean. The missing key 5018000081 gives FALSE.
                    getReady().setValue(Boolean.TRUE.equals(configMap.get("501800013")));
                    getHasNote().setValue(Boolean.TRUE.equals(configMap.get("501800008")));
                    getNeedsReview().setValue(Boolean.TRUE.equals(configMap.get("5018000081")));
                }
            }
        });
    }

    public MutableLiveData<Boolean> getCreated() {
        return created;
    }

    public void setOrder(ItemProcedureOrder order) {
        getOrder().setValue(order);
    }

    public MutableLiveData<Boolean> getNeedsReview() {
        return needsReview;
    }

    public MutableLiveData<ItemProcedureDepartment> getDepartment() {
        return department;
    }

    public MutableLiveData getSubmitState() {
        return submitState;
    }

    public MutableLiveData<ItemProcedureOrder> getOrder() {
        return order;
    }

    public MutableLiveData<ItemTransferProcedureProject> getProject() {
        return project;
    }

    public MutableLiveData getPatientList() {
        return patientList;
    }

    public MutableLiveData getTempList() {
        return tempList;
    }

    public MutableLiveData<String> getVisitReason() {
        return visitReason;
    }

    /**
     * Returns null until visitReason has been set.
     */
    public String getVisitReasonValue() {
        return getVisitReason().getValue();
    }

    public MutableLiveData getItems() {
        return items;
    }

    public MutableLiveData getImageSites() {
        return imageSites;
    }

    public MutableLiveData<Boolean> getReady() {
        return ready;
    }

    public void setDepartment(ItemProcedureDepartment item) {
        getDepartment().setValue(item);
    }

    public void setProject(ItemTransferProcedureProject project) {
        getProject().setValue(project);
    }

    public void setProjectList(List list) {
        getProjectList().setValue(list);
    }

    /**
     * Sends the request through updateProcedureOrderGroup and writes the outcome to created. The
     * value is TRUE only if onSuccess ran before onStart, otherwise FALSE.
     */
    public void submit(Context ctx, CreateProcedureRequest request) {
        showLoading();
        ProcedureRepository.getInstance().updateProcedureOrderGroup(request, new ErrorToastHandler(ctx) {
            public boolean success = false;

            @Override
            public void onSuccess(HttpResult result) {
                success = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                getCreated().setValue(success);
            }
        });
    }

    /**
     * These fields are declared after the methods but are still initialised at construction like
     * those above, so their getters never return null holders.
     */
    public final MutableLiveData<Boolean> enabledFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> extraVisible = new MutableLiveData<>();
    public final MutableLiveData<String> orderProjectText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> visibleFlag = new MutableLiveData<>();

    public MutableLiveData<Boolean> getEnabledFlag() {
        return enabledFlag;
    }

    public MutableLiveData<Boolean> getExtraVisible() {
        return extraVisible;
    }

    public MutableLiveData<String> getOrderProjectText() {
        return orderProjectText;
    }

    /** The form's site section (the add-site container) shows while config 501800008 turns the exam site on. */
    public MutableLiveData<Boolean> getSiteEnabled() {
        // Same object as getHasNote and getSiteRequired, so all three always agree.
        return hasNote;
    }

    public MutableLiveData<Boolean> getVisibleFlag() {
        return visibleFlag;
    }

    // ---- names the project form uses ----

    /** Loads the visit's flags (for a transfer, the target organization's). */
    public void init(String visitXid, String organizationId) {
        // Only forwards to loadFlags, so the early return for two empty ids applies here too.
        // organizationId goes in as the tokenOrAnomId argument.
        loadFlags(visitXid, organizationId);
    }

    public MutableLiveData<Integer> getScrollPosition() {
        return scrollPosition;
    }

    /** Config 501800013: a fulfilment department must be chosen. */
    public MutableLiveData<Boolean> getDepartmentRequired() {
        // Alias of ready, which loadFlags fills.
        return ready;
    }

    /** Config 501800008: examinations need an image site. */
    public MutableLiveData<Boolean> getSiteRequired() {
        return hasNote;
    }

    /** Config 5018000081: the site is picked from the default positions rather than typed in. */
    public MutableLiveData<Boolean> getDefaultPosition() {
        // Alias of needsReview. The map key read for it, 5018000081, is a different string from
        // the 501800008 key behind getSiteRequired.
        return needsReview;
    }

    public MutableLiveData<Boolean> getSaveResult() {
        // Alias of created, which submit sets.
        return created;
    }

    public MutableLiveData<Boolean> getTermEditable() {
        // This class writes none of enabledFlag, extraVisible or visibleFlag. These getters only
        // expose them under the form's names.
        return enabledFlag;
    }

    public MutableLiveData<Boolean> getShortTermOnly() {
        return extraVisible;
    }

    public MutableLiveData<Boolean> getIsExamination() {
        // Returns visibleFlag. It is a separate object from the isExamination field of
        // CreateProcedureOrderViewModel.
        return visibleFlag;
    }

    public MutableLiveData<ItemProcedureOrder> getProcedureOrder() {
        return order;
    }

    public void setProcedureOrder(ItemProcedureOrder procedureOrder) {
        setOrder(procedureOrder);
    }

    public MutableLiveData<ItemTransferProcedureProject> getTransferProject() {
        return project;
    }

    public void setTransferProject(ItemTransferProcedureProject transferProject) {
        setProject(transferProject);
    }

    public MutableLiveData<String> getTerm() {
        // Term text lives in detail, the same holder getDetail returns.
        return detail;
    }

    public MutableLiveData<String> getProjectIdLiveData() {
        return projectId;
    }

    public String getProjectId() {
        return projectId.getValue();
    }

    public MutableLiveData<String> getProjectName() {
        return orderProjectText;
    }

    public MutableLiveData<String> getInstruction() {
        // Instruction text shares the submitState holder with getSubmitState.
        return submitState;
    }

    public MutableLiveData<CharSequence> getPriceText() {
        // Price text shares tempList with getTempList.
        return tempList;
    }

    public MutableLiveData<ItemBaseProcedure> getSelectedSite() {
        // The selected site shares imageSites with getImageSites, typed as ItemBaseProcedure.
        return imageSites;
    }

    public void onDepartmentSelected(ItemProcedureDepartment selected) {
        setDepartment(selected);
    }

    public void setSiteList(List siteList) {
        // The site list and the project list are one holder, so setting either one replaces the
        // other.
        setProjectList(siteList);
    }

    public void createProcedure(Context context, CreateProcedureRequest request) {
        // Forwards to submit, so the outcome arrives in created.
        submit(context, request);
    }
}
