/*
 * Holds the state of a composite medication template screen in LiveData: the template, whether the
 * duration-count check is on, and the results of the duration check, selection check and save.
 * Each network call shows the loading indicator and records its outcome in a field of an anonymous
 * callback, in onSuccess or handleFailure. onStart then hides the indicator and publishes that
 * field. checkTemplatePermission fills durationCheckEnabled, which isDurationCountEmpty needs
 * before queryTemplateDuration will send anything. The later methods forward to the earlier ones,
 * and several getters return the same LiveData under other names.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.ComplexTemplateRequest;
import com.module.data.http.request.ShopWesternTemplateRequest;
import com.module.data.model.prescription.ItemComplexMedicationOrder;
import com.module.data.model.prescription.ItemComplexTemplate;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import app.config.ConfigUtils;

import app.prescription.MedicationOrderRepository;

import api.PatientApi;
import api.ErrorToastHandler;

import session.UserSession;

/**
 * 复合模板ViewModel
 */
public class ComplexTemplateViewModel extends NavBaseViewModel {
    /**
     * The template is also returned by getTemplateLiveData and getSelectedTemplate, so all three
     * observe one object.
     */
    public final MutableLiveData<ItemComplexTemplate> template = new MutableLiveData<>();
    public final MutableLiveData templateListLive = new MutableLiveData();
    /**
     * Filled by checkTemplatePermission, and also exposed as getRefreshSignal.
     */
    public final MutableLiveData<Boolean> durationCheckEnabled = new MutableLiveData<>();
    /**
     * Also exposed as getEditable, and set to TRUE by both branches of loadTemplate.
     */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    /**
     * Holds the id that passed checkMedicationSelectable, or null. Also exposed as
     * getFinishSignal.
     */
    public final MutableLiveData<Integer> selectedId = new MutableLiveData<>();
    /**
     * Also exposed as getCommitResult and getPostRefreshSignal, so one publish reaches observers
     * of all three.
     */
    public final MutableLiveData<Boolean> durationCheckResult = new MutableLiveData<>();
    /**
     * Also exposed as getDiscardResult.
     */
    public final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public ComplexTemplateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 查询模板疗程
     */
    public void queryTemplateDuration(Context context, int saleChannel, String patientXid, String pcardId) {
        // A local check that runs before any request. If a duration count is missing, the code
        // shows a toast and returns without touching the loading state or publishing a result.
        if (isDurationCountEmpty(saleChannel)) {
            ToastUtils.show(context, context.getString(R.string.template_duration_count_empty));
            return;
        }
        showLoading();
        // Failures go through ErrorToastHandler's own handling after durationValid is set to
        // false, so the published result is false.
        ErrorToastHandler callback = new ErrorToastHandler(context) {
            public boolean durationValid;

            @Override
            public boolean handleFailure(HttpResult result, Throwable tr) {
                durationValid = false;
                return super.handleFailure(result, tr);
            }

            @Override
            public void onSuccess(HttpResult result) {
                durationValid = (boolean) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getDurationCheckResult().setValue(durationValid);
            }
        };
        // 1: HIS, 2: shop
        switch (saleChannel) {
            // The sale channel picks the endpoint (the visit's HIS orders or the shop's); both
            // channels share the same callback.
            case 1:
                MedicationOrderRepository.getInstance().loadBaseGroupMap(patientXid, pcardId, callback);
                break;
            case 2:
                MedicationOrderRepository.getInstance().loadBaseGroupMapByType(patientXid, pcardId, 1, callback);
                break;
            default:
                // Any channel other than 1 or 2 sends no request and publishes null.
                getDurationCheckResult().setValue(null);
                break;
        }
    }

    /**
     * Returns true only when a template exists, the check is exactly TRUE (null counts as off),
     * and some order in the channel's list has a duration count of 0. Example: check enabled and
     * HIS counts 3 then 0 gives true at the second order. An empty list or an unknown type gives
     * false.
     */
    public final boolean isDurationCountEmpty(int type) {
        if (null == getTemplate().getValue()) return false;
        if (!Boolean.TRUE.equals(getDurationCheckEnabled().getValue())) return false;
        switch (type) {
            case 1://HIS端
                if (CollectionUtils.isEmptyList(getTemplate().getValue().getHisMedicationOrderList()))
                    return false;
                for (ItemComplexMedicationOrder e : getTemplate().getValue().getHisMedicationOrderList())
                    if (e.getDurationCount() == 0) return true;
                break;
            case 2:
                if (CollectionUtils.isEmptyList(getTemplate().getValue().getShopMedicationOrderList()))
                    return false;
                for (ItemShopMedicationOrder e : getTemplate().getValue().getShopMedicationOrderList())
                    if (e.getDurationCount() == 0) return true;
                break;
        }
        return false;
    }

    /**
     * 检测处方是否可选
     */
    public void checkMedicationSelectable(int saleChannel, int id, String code) {
        // Channel 4 checks the code with deleteMedicationTemplate; every other channel uses deleteBaseOrderGroup.
        if (saleChannel == 4) {
            showLoading();
            MedicationOrderRepository.getInstance().deleteMedicationTemplate(code, new SuccessOnlyCallback() {
                public boolean selectable;

                @Override
                public boolean handleFailure(HttpResult result, Throwable tr) {
                    selectable = false;
                    return SuccessOnlyCallback.super.handleFailure(result, tr);
                }

                @Override
                public void onSuccess(HttpResult result) {
                    selectable = (boolean) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    // The id is published only when the server answered true. Example: id 7
                    // selectable publishes 7, while a failure or a false answer publishes null.
                    getSelectedId().setValue(selectable ? id : null);
                }
            });
        } else {
            showLoading();
            MedicationOrderRepository.getInstance().deleteBaseOrderGroup(code, new SuccessOnlyCallback() {
                public boolean selectable;

                @Override
                public boolean handleFailure(HttpResult result, Throwable tr) {
                    selectable = false;
                    return SuccessOnlyCallback.super.handleFailure(result, tr);
                }

                @Override
                public void onSuccess(HttpResult result) {
                    selectable = (boolean) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getSelectedId().setValue(selectable ? id : null);
                }
            });
        }
    }

    public MutableLiveData<ItemComplexTemplate> getTemplate() {
        return template;
    }

    public MutableLiveData<Boolean> getLoaded() {
        return loaded;
    }

    public MutableLiveData<Integer> getSelectedId() {
        return selectedId;
    }

    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<Boolean> getDurationCheckEnabled() {
        return durationCheckEnabled;
    }

    public MutableLiveData getTemplateListLive() {
        return templateListLive;
    }

    public MutableLiveData<Boolean> getDurationCheckResult() {
        return durationCheckResult;
    }

    public void checkTemplatePermission(String hospitalXid) {
        showLoading();
        // The same configuration id is sent in the request and read back from the result by
        // ConfigUtils. A failure publishes false, which turns the duration-count check off.
        InvoiceService.getInstance().getConfigurationListByIds(hospitalXid, new String[]{"501700036"}, new SuccessOnlyCallback() {
            public boolean permitted;

            @Override
            public boolean handleFailure(HttpResult result, Throwable tr) {
                permitted = false;
                return SuccessOnlyCallback.super.handleFailure(result, tr);
            }

            @Override
            public void onSuccess(HttpResult result) {
                permitted = ConfigUtils.getConfigBooleanFromResult(result, "501700036");
            }

            @Override
            public void onStart() {
                hideLoading();
                getDurationCheckEnabled().setValue(permitted);
            }
        });
    }

    public void loadTemplate(int templateId, String templateType, String templateName, String presCount, boolean duplicate) {
        // With no template type there is nothing to fetch. duplicate builds a new template from
        // the name, prescription count and current provider, and otherwise the template is
        // cleared.
        if (TextUtils.isEmpty(templateType)) {
            getTemplate().setValue(duplicate ? new ItemComplexTemplate(templateName, presCount, UserSession.getInstance().getProviderXid()) : null);
            // Here the template is set before loaded. In the network branch below, loaded is set
            // first, so an observer of loaded that reads the template at that point still sees the
            // previous value.
            getLoaded().setValue(Boolean.TRUE);
            return;
        }
        showLoading();
        MedicationOrderRepository.getInstance().loadCommonTemplate(templateId, templateType, UserSession.getInstance().getProviderXid(), templateName, new SuccessOnlyCallback() {
            public ItemComplexTemplate loadedTemplate;

            @Override
            public boolean handleFailure(HttpResult result, Throwable tr) {
                loadedTemplate = null;
                return SuccessOnlyCallback.super.handleFailure(result, tr);
            }

            @Override
            public void onSuccess(HttpResult result) {
                loadedTemplate = (ItemComplexTemplate) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getLoaded().setValue(Boolean.TRUE);
                // A failure publishes null, which replaces any template held before.
                getTemplate().setValue(loadedTemplate);
            }
        });
    }

    /**
     * Both save-error helpers show the same message dialog and differ only in which branch of
     * saveTemplate calls them.
     */
    public static void showShopSaveError(ComplexTemplateViewModel viewModel, Context context, String error) {
        viewModel.showMessageDialog(context, error);
    }

    public static void showHisSaveError(ComplexTemplateViewModel viewModel, Context context, String error) {
        viewModel.showMessageDialog(context, error);
    }

    /**
     * Validation runs in order: a missing template or empty name stops first, then an empty order
     * list for the chosen channel (2 for shop, 1 for HIS). Loading is shown only after both pass.
     */
    public void saveTemplate(Context context, int type, String visitId, String pcardId, List shopMedicationOrderList, List hisMedicationOrderList) {
        ItemComplexTemplate template = getTemplate().getValue();
        if (null == template || TextUtils.isEmpty(template.getName())) {
            ToastUtils.show(context, context.getString(R.string.western_template_name_error));
            return;
        }
        if (type == 2 && CollectionUtils.isEmptyList(shopMedicationOrderList)) {
            ToastUtils.show(context, context.getString(R.string.western_template_add_dosage_title));
            return;
        }
        if (type == 1 && CollectionUtils.isEmptyList(hisMedicationOrderList)) {
            ToastUtils.show(context, context.getString(R.string.western_template_add_dosage_title));
            return;
        }
        showLoading();
        switch (type) {
            case 2:
                // The list is written into the object already held by template, with no new
                // setValue, so template observers are not notified of this change.
                template.setShopMedicationOrderList(shopMedicationOrderList);
                // The shop request carries the visit id and current provider, and pcardId goes to
                // the call separately. The HIS request below carries only the template.
                ShopWesternTemplateRequest body = new ShopWesternTemplateRequest(template, visitId, UserSession.getInstance().getProviderXid());
                MedicationOrderRepository.getInstance().submitShopWestern(pcardId, body, new SuccessOnlyCallback() {
                    public boolean saved;

                    @Override
                    public boolean handleFailure(HttpResult result, Throwable tr) {
                        saved = false;
                        // The dialog text comes from PatientApi.resolveErrorMessage before the
                        // default failure handling runs, and the result published later is false.
                        ComplexTemplateViewModel.showShopSaveError(ComplexTemplateViewModel.this, context, PatientApi.resolveErrorMessage(context, result, tr));
                        return SuccessOnlyCallback.super.handleFailure(result, tr);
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
                break;
            case 1:
                template.setHisMedicationOrderList(hisMedicationOrderList);
                ComplexTemplateRequest hisBody = new ComplexTemplateRequest(template);
                MedicationOrderRepository.getInstance().saveBaseOrderGroup(hisBody, new SuccessOnlyCallback() {
                    public boolean saved;

                    @Override
                    public boolean handleFailure(HttpResult result, Throwable tr) {
                        saved = false;
                        ComplexTemplateViewModel.showHisSaveError(ComplexTemplateViewModel.this, context, PatientApi.resolveErrorMessage(context, result, tr));
                        return SuccessOnlyCallback.super.handleFailure(result, tr);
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
                break;
            default:
                // Unknown types only hide the indicator, and no save result is published.
                hideLoading();
                break;
        }
    }

    /**
     * Also exposed as getOrderCount.
     */
    public final MutableLiveData<Integer> step = new MutableLiveData<>();

    public MutableLiveData<Integer> getStep() {
        return step;
    }

    // ---- names the template list and detail pages use ----

    /** The organization decides whether the duration-count check is on. */
    public void setOrganizationId(String organizationId) {
        checkTemplatePermission(organizationId);
    }

    /**
     * Same effect as setOrganizationId: the value passed in is sent to checkTemplatePermission as
     * the hospital id.
     */
    public void setVisitId(String organizationId) {
        checkTemplatePermission(organizationId);
    }

    public void fetchTemplate(int type, String templateId, String organizationUnitId, String pharmacyId, boolean isEdit) {
        // Arguments are forwarded by position: type becomes templateId, templateId becomes
        // templateType, organizationUnitId becomes templateName, pharmacyId becomes presCount, and
        // isEdit becomes duplicate. An empty templateId therefore skips the request.
        loadTemplate(type, templateId, organizationUnitId, pharmacyId, isEdit);
    }

    /** Saves the template's orders into the visit; the result arrives in getCommitResult. */
    public void applyTemplate(Context context, int type, String visitId, String templateId) {
        // Forwards type as the sale channel, visitId as patientXid and templateId as pcardId to
        // queryTemplateDuration. The published boolean lands in durationCheckResult, which
        // getCommitResult returns.
        queryTemplateDuration(context, type, visitId, templateId);
    }

    /** Deletes the template at this list position; the position arrives in getFinishSignal. */
    public void delete(int type, int position, String templateId) {
        // Forwards to checkMedicationSelectable. Type 4 goes to deleteMedicationTemplate and any
        // other type to deleteBaseOrderGroup, and the position is published only on a true answer.
        checkMedicationSelectable(type, position, templateId);
    }

    /** Sends the organization's template setting again, so the list, which loads on it, reloads. */
    public void refresh() {
        // setValue notifies active observers even when the value is unchanged, so this works as a
        // re-trigger; a null value is sent again as null.
        durationCheckEnabled.setValue(durationCheckEnabled.getValue());
    }

    public void resetResults() {
        // Resets to false rather than null. Observers of getCommitResult, getPostRefreshSignal and
        // getDiscardResult also receive this, because they share these objects.
        durationCheckResult.setValue(false);
        saveResult.setValue(false);
    }

    public MutableLiveData<ItemComplexTemplate> getTemplateLiveData() {
        return template;
    }

    public MutableLiveData<ItemComplexTemplate> getSelectedTemplate() {
        return template;
    }

    /**
     * Same object as getPostRefreshSignal, so the two cannot carry different values.
     */
    public MutableLiveData<Boolean> getCommitResult() {
        return durationCheckResult;
    }

    public MutableLiveData<Boolean> getPostRefreshSignal() {
        return durationCheckResult;
    }

    public MutableLiveData<Boolean> getDiscardResult() {
        return saveResult;
    }

    /**
     * Carries the id or position published by checkMedicationSelectable, or null.
     */
    public MutableLiveData<Integer> getFinishSignal() {
        return selectedId;
    }

    /** The list loads its first page once the organization's template setting (setOrganizationId) is known. */
    public MutableLiveData<Boolean> getRefreshSignal() {
        return durationCheckEnabled;
    }

    public MutableLiveData<Boolean> getEditable() {
        return loaded;
    }

    public MutableLiveData<Integer> getOrderCount() {
        return step;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }
}
