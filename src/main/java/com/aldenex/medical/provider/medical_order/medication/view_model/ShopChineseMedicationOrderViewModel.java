/*
 * Holds the editable state of a Chinese herbal medication order for a shop as LiveData that the
 * screen observes and writes. State enters through fillFromOrder or fillFromTemplate, which split
 * an order or template into an ingredient list, quantity, doses and one
 * ItemMedicationFieldsSection per usage choice; loadMedicationFields fetches the option lists and
 * flags the current choices in them. validateInput checks those values in a fixed order and, when
 * all pass, copies them back into the current order and an optional template; saveOrder runs it
 * before posting the order. Each network call keeps its result in a field of its callback and
 * publishes it in onStart, which also hides the loading indicator shown before the call.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;
import app.core.InvoiceService;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.ShopDrugVerifyRequest;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.ItemPrescriptionTemplate;
import com.module.data.model.prescription.MedicationFields;
import com.module.data.model.prescription.shop.ChineseDrugCheckEntity;
import com.module.data.model.prescription.shop.ItemShopChineseDrug;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import app.config.ConfigUtils;

import app.prescription.MedicationOrderRepository;

import session.UserSession;

public class ShopChineseMedicationOrderViewModel extends NavBaseViewModel {

    /**
     * Set by checkChineseDrug to the checkQuantity flag of its last completed check, so true means
     * that check also submitted the quantity.
     */
    public boolean drugChecked;
    /**
     * Becomes true in buildDrugNameSummary once a non-null ingredient reports
     * isDisabledAndNotStock; no method here sets it back to false.
     */
    public boolean hasDisabledDrug;
    /**
     * Replaced by a new builder on each buildDrugNameSummary call and left empty when there are no
     * ingredients.
     */
    public StringBuilder drugNameBuilder;
    /**
     * Holds the Boolean read from the hospital configuration by checkDurationRequired;
     * validateInput demands a day count only when it is Boolean.TRUE, so null counts as not
     * required.
     */
    public final MutableLiveData durationRequired = new MutableLiveData<>();
    public final MutableLiveData searchSuggestions = new MutableLiveData<>();
    /**
     * Set by loadRecentTemplates to whether the trimmed recent list is non-empty.
     */
    public final MutableLiveData hasTemplateList = new MutableLiveData<>();
    public final MutableLiveData<List<ItemPrescriptionTemplate>> recentTemplates = new MutableLiveData<>();
    public final MutableLiveData<List<ItemShopChineseDrug>> ingredientList = new MutableLiveData<>();
    public final MutableLiveData<MedicationFields> medicationFields = new MutableLiveData<>();
    /**
     * These raw-typed fields are cast in validateInput: quantity, dailyDose, dose and
     * durationCount to String, the section fields to ItemMedicationFieldsSection, so a value of
     * another type makes the cast throw ClassCastException.
     */
    public final MutableLiveData quantity = new MutableLiveData<>();// 剂数
    public final MutableLiveData dailyDose = new MutableLiveData<>();// 日剂量
    public final MutableLiveData dosageSection = new MutableLiveData<>();// 剂量类型
    public final MutableLiveData dose = new MutableLiveData<>();// 剂量
    public final MutableLiveData doseUnitSection = new MutableLiveData<>();// 剂量单位
    public final MutableLiveData routeSection = new MutableLiveData<>();// 用法
    public final MutableLiveData frequencySection = new MutableLiveData<>();// 用药时间
    public final MutableLiveData requirementSection = new MutableLiveData<>();// 服药要求
    /**
     * Kept as text of whole days; validateInput parses it with Integer.parseInt and treats empty
     * text as 0.
     */
    public final MutableLiveData durationCount = new MutableLiveData<>();// 医嘱期限天数
    public final MutableLiveData<ItemPrescriptionTemplate> prescriptionTemplate = new MutableLiveData<>();
    public final MutableLiveData<ItemShopMedicationOrder> order = new MutableLiveData<>();
    public final MutableLiveData<ItemShopChineseDrug> selectedDrug = new MutableLiveData<>();// 选中的药品
    /**
     * Published by verifySpecification: false when the request fails, true when a specification
     * list came back; an empty response leaves it unchanged.
     */
    public final MutableLiveData<Boolean> specificationValid = new MutableLiveData<>();// 验证规格结果
    /**
     * 0 after a failed template submit, 1 after a successful save, 2 after a successful update, as
     * set by saveTemplate.
     */
    public final MutableLiveData<Integer> saveResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveSucceeded = new MutableLiveData<>();
    /**
     * Result of verifyShopDrug, or null when checkChineseDrug got an empty list or the request
     * failed.
     */
    public final MutableLiveData<ChineseDrugCheckEntity> drugCheckResult = new MutableLiveData<>();

    public ShopChineseMedicationOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Flags, in each option list of the loaded MedicationFields, the entry matching the current
     * dosage type, dose unit, route, frequency and requirement, so the pickers open with it
     * selected. Matching uses List.indexOf and so ItemMedicationFieldsSection.equals; the sections
     * built by fillFromOrder and fillFromTemplate are new objects and match only as far as that
     * equals compares their contents. Only the first match is flagged, no other entry is cleared,
     * and a choice with no match stays unflagged.
     */
    private void markSelectedSections() {
        if (getMedicationFields().getValue() == null) return;
        MedicationFields medicationFields = getMedicationFields().getValue();
        List<ItemMedicationFieldsSection> dosageList = medicationFields.getDosage(); // 剂量类型
        // Empty lists and unset choices are skipped, so each of the five can be absent
        // independently.
        if (!CollectionUtils.isEmptyList(dosageList) && getDosageSection().getValue() != null) {
            int position = dosageList.indexOf(getDosageSection().getValue());
            if (position > -1) dosageList.get(position).setSelected(true);
        }
        List<ItemMedicationFieldsSection> doseUnitList = medicationFields.getDose(); // 剂量单位
        if (!CollectionUtils.isEmptyList(doseUnitList) && getDoseUnitSection().getValue() != null) {
            int position = doseUnitList.indexOf(getDoseUnitSection().getValue());
            if (position > -1) doseUnitList.get(position).setSelected(true);
        }
        List<ItemMedicationFieldsSection> routeList = medicationFields.getRoute(); // 用法
        if (!CollectionUtils.isEmptyList(routeList) && getRouteSection().getValue() != null) {
            int position = routeList.indexOf(getRouteSection().getValue());
            if (position > -1) routeList.get(position).setSelected(true);
        }
        List<ItemMedicationFieldsSection> frequencyList = medicationFields.getFrequency();// 用药时间
        if (!CollectionUtils.isEmptyList(frequencyList) && getFrequencySection().getValue() != null) {
            int position = frequencyList.indexOf(getFrequencySection().getValue());
            if (position > -1) frequencyList.get(position).setSelected(true);
        }
        List<ItemMedicationFieldsSection> requirementList = medicationFields.getRequirement();// 服药要求
        if (!CollectionUtils.isEmptyList(requirementList) && getRequirementSection().getValue() != null) {
            int position = requirementList.indexOf(getRequirementSection().getValue());
            if (position > -1) requirementList.get(position).setSelected(true);
        }
    }

    public MutableLiveData getHasTemplateList() {
        return hasTemplateList;
    }

    public MutableLiveData<MedicationFields> getMedicationFields() {
        return medicationFields;
    }

    public MutableLiveData<ItemShopMedicationOrder> getOrder() {
        return order;
    }

    public MutableLiveData getDose() {
        return dose;
    }

    public MutableLiveData getDoseUnitSection() {
        return doseUnitSection;
    }

    public MutableLiveData getQuantity() {
        return quantity;
    }

    public MutableLiveData getRouteSection() {
        return routeSection;
    }

    public MutableLiveData<Boolean> getSaveSucceeded() {
        return saveSucceeded;
    }

    public MutableLiveData<Integer> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<ItemShopChineseDrug> getSelectedDrug() {
        return selectedDrug;
    }

    public MutableLiveData<List<ItemShopChineseDrug>> getIngredientList() {
        return ingredientList;
    }

    public MutableLiveData getDurationRequired() {
        return durationRequired;
    }

    public MutableLiveData<Boolean> getSpecificationValid() {
        return specificationValid;
    }

    public MutableLiveData getRequirementSection() {
        return requirementSection;
    }

    public MutableLiveData<ItemPrescriptionTemplate> getPrescriptionTemplate() {
        return prescriptionTemplate;
    }

    public MutableLiveData<List<ItemPrescriptionTemplate>> getRecentTemplates() {
        return recentTemplates;
    }

    public MutableLiveData getSearchSuggestions() {
        return searchSuggestions;
    }

    /**
     * Publishes the order itself first, even when it is null, then copies its values into the
     * separate fields; a null order leaves every other field as it was. Each choice is rebuilt as
     * a section with data type "1" carrying only the order's name and id. The day count is copied
     * only when positive, so an order with 0 keeps whatever durationCount held before.
     */
    public void fillFromOrder(ItemShopMedicationOrder medicationOrder) {
        getOrder().setValue(medicationOrder);
        if (medicationOrder == null) return;
        getIngredientList().setValue(medicationOrder.getChineseMedicationIngredientList());
        // Quantity, daily dose and dose are copied as the order returns them, whereas
        // fillFromTemplate normalizes the doses.
        getQuantity().setValue(medicationOrder.getQuantity());
        getDailyDose().setValue(medicationOrder.getDailyDose());
        ItemMedicationFieldsSection dosageSection = new ItemMedicationFieldsSection();
        dosageSection.setData_type("1");
        dosageSection.setName(medicationOrder.getDosage());
        dosageSection.setId(medicationOrder.getDosageId());
        getDosageSection().setValue(dosageSection);
        getDose().setValue(medicationOrder.getDose());
        ItemMedicationFieldsSection doseUnitSection = new ItemMedicationFieldsSection();
        doseUnitSection.setData_type("1");
        doseUnitSection.setName(medicationOrder.getDoseUnit());
        doseUnitSection.setId(medicationOrder.getDoseUnitId());
        getDoseUnitSection().setValue(doseUnitSection);
        ItemMedicationFieldsSection routeSection = new ItemMedicationFieldsSection();
        routeSection.setData_type("1");
        routeSection.setName(medicationOrder.getRoute());
        routeSection.setId(medicationOrder.getRouteId());
        getRouteSection().setValue(routeSection);
        ItemMedicationFieldsSection frequencySection = new ItemMedicationFieldsSection();
        frequencySection.setData_type("1");
        frequencySection.setName(medicationOrder.getFrequency());
        frequencySection.setId(medicationOrder.getFrequencyId());
        getFrequencySection().setValue(frequencySection);
        ItemMedicationFieldsSection requirementSection = new ItemMedicationFieldsSection();
        requirementSection.setData_type("1");
        requirementSection.setName(medicationOrder.getRequirement());
        requirementSection.setId(medicationOrder.getRequirementId());
        getRequirementSection().setValue(requirementSection);
        if (medicationOrder.getDurationCount() > 0) {
            getDurationCount().setValue(String.valueOf(medicationOrder.getDurationCount()));
        }
    }

    public boolean isDrugChecked() {
        return drugChecked;
    }

    /**
     * Returns null until buildDrugNameSummary has run once; it does not rebuild the text, so later
     * changes to the ingredient list show only after that method runs again.
     */
    public String getDrugNameSummary() {
        return drugNameBuilder == null ? null : drugNameBuilder.toString();
    }

    /**
     * Asks the hospital configuration service for one setting and publishes whether it is on to
     * durationRequired; the same key is used in the request and when reading the result. The flag
     * starts false, so a failed request, or onStart running before onSuccess, publishes false and
     * validateInput then skips the day-count check.
     */
    public void checkDurationRequired(String hospitalId) {
        // 获取用药期限配置
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(hospitalId, new String[]{"501700036"}, new SuccessOnlyCallback() {

            public boolean supported = false;

            @Override
            public void onSuccess(HttpResult httpResult) {
                supported = ConfigUtils.getConfigBooleanFromResult(httpResult, "501700036");
            }

            @Override
            public void onStart() {
                hideLoading();
                getDurationRequired().setValue(supported);
            }
        });

    }

    /**
     * Fetches the option lists for dosage type, dose unit, route, frequency and requirement,
     * publishes them and then flags the current choices. markSelectedSections reads the LiveData
     * just set, so it must follow setValue. On failure null is published and nothing is flagged.
     */
    public void loadMedicationFields() {
        // 获取用药字段
        showLoading();
        MedicationOrderRepository.getInstance().getMedicationDoseRouteFrequency(null, null, "1", new SuccessOnlyCallback() {

            public MedicationFields medicationFields;

            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable error) {
                medicationFields = null;
                return SuccessOnlyCallback.super.handleFailure(httpResult, error);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                medicationFields = (MedicationFields) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getMedicationFields().setValue(medicationFields);
                markSelectedSections();
            }
        });

    }

    /**
     * Fetches one prescription template by id and publishes it, or null after a failure; it does
     * not call fillFromTemplate, so the form fields are not changed here.
     */
    public void loadTemplate(String templateXid) {
        // 获取处方模板
        showLoading();
        MedicationOrderRepository.getInstance().getMedicationTemplate(templateXid, new SuccessOnlyCallback() {

            public ItemPrescriptionTemplate prescriptionTemplate;

            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable error) {
                prescriptionTemplate = null;
                return SuccessOnlyCallback.super.handleFailure(httpResult, error);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                prescriptionTemplate = (ItemPrescriptionTemplate) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getPrescriptionTemplate().setValue(prescriptionTemplate);
            }
        });

    }

    /**
     * Fetches the template list and keeps at most its first five entries: a list of 8 keeps
     * indexes 0 to 4, a list of 3 is kept whole. subList returns a view backed by the response
     * list rather than a copy. hasTemplateList is derived from the same trimmed value, false for
     * null or empty.
     */
    public void loadRecentTemplates() {
        // 最近的处方模板，最多取5个
        showLoading();
        MedicationOrderRepository.getInstance().getTemplateList("1", new SuccessOnlyCallback() {

            public List recentTemplateList;

            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable error) {
                recentTemplateList = null;
                return SuccessOnlyCallback.super.handleFailure(httpResult, error);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                recentTemplateList = httpResult.getData() == null ? null : ((List) httpResult.getData()).subList(0, Math.min(5, ((List<?>) httpResult.getData()).size()));
            }

            @Override
            public void onStart() {
                hideLoading();
                getRecentTemplates().setValue(recentTemplateList);
                getHasTemplateList().setValue(!CollectionUtils.isEmptyList(recentTemplateList));
            }
        });

    }

    /**
     * Reloads the specification list for the selected drug and keeps its chosen specification only
     * if the server still offers it. Nothing happens, not even the loading indicator, when no drug
     * is selected. The request uses the drugId argument, not an id read from the selected drug, so
     * the caller must pass the matching id. Results are written into the selected drug object in
     * place without calling setValue on selectedDrug, so observers learn of the change only
     * through specificationValid.
     */
    public void verifySpecification(String hospitalId, String drugId) {
        // 调用接口验证规格，加载选中药品的规格列表
        ItemShopChineseDrug chineseDrug = getSelectedDrug().getValue();
        if (chineseDrug == null) return;
        showLoading();
        MedicationOrderRepository.getInstance().getShopCommonNameList(drugId, hospitalId, true, new SuccessOnlyCallback() {

            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable error) {
                getSpecificationValid().setValue(false);
                return SuccessOnlyCallback.super.handleFailure(httpResult, error);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                // Only the first returned entry is read. An empty response or a null first entry
                // updates nothing and publishes no specificationValid value.
                if (!CollectionUtils.isEmptyList((List<?>) httpResult.getData()) && ((List<?>) httpResult.getData()).get(0) != null) {
                    List<String> stringList = ((ItemShopChineseDrug) ((List<?>) httpResult.getData()).get(0)).getSpecificationArrays();
                    chineseDrug.setSpecificationArrays(stringList);
                    if (!CollectionUtils.isEmptyList(stringList)) {
                        boolean includeSelectedSpecification = false;
                        // Example: with the list ["10g", "20g"], a chosen "15g" is cleared while a
                        // chosen "20g" is kept; TextUtils.equals also treats two nulls as equal.
                        for (String specification : stringList) {
                            if (TextUtils.equals(specification, chineseDrug.getSpecification())) {
                                includeSelectedSpecification = true;
                                break;
                            }
                        }
                        // No match clears the choice, and the else branch below clears it as well
                        // when the returned list is empty.
                        if (!includeSelectedSpecification)
                            chineseDrug.setSpecification(null);
                    } else chineseDrug.setSpecification(null);
                    getSpecificationValid().setValue(true);
                }
            }

            // Only hides the loading indicator; the results were already applied in onSuccess or
            // handleFailure.
            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Returns this so the call can be chained.
     */
    public ShopChineseMedicationOrderViewModel setDrugChecked(boolean checked) {
        drugChecked = checked;
        return this;
    }

    /**
     * Loads a template's ingredients and usage into the form, leaving the order LiveData
     * untouched. Quantity is reset to an empty string, so a template never carries a dose count
     * and validateInput will demand one for actions 1 and 5. Daily dose and dose pass through
     * SpannableUtils.normalizeDecimal first. The template must not be null, as there is no check
     * before its first getter. As in fillFromOrder, a non-positive day count keeps the previous
     * durationCount.
     */
    public void fillFromTemplate(ItemPrescriptionTemplate template) {
        getIngredientList().setValue(template.getChineseMedicationIngredientList());
        getQuantity().setValue("");
        getDailyDose().setValue(SpannableUtils.normalizeDecimal(template.getDailyDose()));
        ItemMedicationFieldsSection dosageSection = new ItemMedicationFieldsSection();
        dosageSection.setData_type("1");
        dosageSection.setName(template.getDosage());
        dosageSection.setId(template.getDosageId());
        getDosageSection().setValue(dosageSection);
        getDose().setValue(SpannableUtils.normalizeDecimal(template.getDose()));

        ItemMedicationFieldsSection doseUnitSection = new ItemMedicationFieldsSection();
        doseUnitSection.setData_type("1");
        doseUnitSection.setName(template.getDoseUnit());
        doseUnitSection.setId(template.getDoseUnitId());
        getDoseUnitSection().setValue(doseUnitSection);
        ItemMedicationFieldsSection routeSection = new ItemMedicationFieldsSection();
        routeSection.setData_type("1");
        routeSection.setName(template.getRoute());
        routeSection.setId(template.getRouteId());
        getRouteSection().setValue(routeSection);
        ItemMedicationFieldsSection frequencySection = new ItemMedicationFieldsSection();
        frequencySection.setData_type("1");
        frequencySection.setName(template.getFrequency());
        frequencySection.setId(template.getFrequencyId());
        getFrequencySection().setValue(frequencySection);

        ItemMedicationFieldsSection requirementSection = new ItemMedicationFieldsSection();
        requirementSection.setData_type("1");
        requirementSection.setName(template.getRequirement());
        requirementSection.setId(template.getRequirementId());
        getRequirementSection().setValue(requirementSection);
        if (template.getDurationCount() > 0) {
            getDurationCount().setValue(String.valueOf(template.getDurationCount()));
        }
    }

    public void buildDrugNameSummary() {
        drugNameBuilder = new StringBuilder();
        if (CollectionUtils.isEmptyList((List<?>) getIngredientList().getValue())) return;
        for (ItemShopChineseDrug chineseDrug : getIngredientList().getValue()) {
            if (chineseDrug == null) continue;
            if (chineseDrug.isDisabledAndNotStock()) {
                hasDisabledDrug = chineseDrug.isDisabledAndNotStock();
            }
            drugNameBuilder.append(chineseDrug.getDisplayDrugName())
                    .append(chineseDrug.getDose())
                    .append("g")//此处硬编码为g
                    .append("　");
        }
    }
    /**
     * 校验药方单数据是否填写完全
     *
     * @param action     操作类型
     * @param template   当前模板，可为空
     * @param saveOption 为true时不校验剂数
     * @return true, validation failed
     */
    public boolean validateInput(final Context context, int action, ItemPrescriptionTemplate template, boolean saveOption) {
        // 校验数据完整性
        if (CollectionUtils.isEmptyList((List<?>) getIngredientList().getValue())) {
            // Checks run in a fixed order and the first failing one shows its dialog and returns
            // true; nothing is written back to the template or order unless every check passes.
            showMessageDialog(context, context.getString(R.string.prescription_drug_insert));
            return true;
        }
        // 剂数
        if (action == 1 || action == 5) {
            // The dose count is checked only for actions 1 and 5 and only when saveOption is
            // false. Text that is not a number, such as a lone ".", makes Double.parseDouble throw
            // NumberFormatException instead of showing a dialog, and "0.0" fails the zero test
            // just like "0".
            if (!saveOption) {
                if (TextUtils.isEmpty((String) getQuantity().getValue())) {
                    showMessageDialog(context, context.getString(R.string.chinese_template_error_dose_count));
                    return true;
                } else if (Double.parseDouble((String) getQuantity().getValue()) == 0D) {
                    showMessageDialog(context, context.getString(R.string.chinese_template_error_dose_count));
                    return true;
                }
            }
        }
        // Empty text counts as 0 days and "7" gives 7; Integer.parseInt throws
        // NumberFormatException on decimals such as "7.5".
        int durationCount = 0;
        if (!TextUtils.isEmpty((String) getDurationCount().getValue())) {
            durationCount = Integer.parseInt((String) getDurationCount().getValue());
        }
        // A day count of 0 fails only when checkDurationRequired has published the setting as on.
        if (Boolean.TRUE.equals(getDurationRequired().getValue()) && durationCount == 0) {
            showMessageDialog(context, context.getString(R.string.provider_drug_duration_count_empty));
            return true;
        }
        // Daily dose and then dose follow the same empty-or-zero rule as the quantity, with the
        // same NumberFormatException on non-numeric text.
        if (TextUtils.isEmpty((String) getDailyDose().getValue())) {
            showMessageDialog(context, context.getString(R.string.chinese_template_error_pre_day_dose));
            return true;
        } else if (Double.parseDouble((String) getDailyDose().getValue()) == 0D) {
            showMessageDialog(context, context.getString(R.string.chinese_template_error_pre_day_dose));
            return true;
        }
        ItemMedicationFieldsSection dosageSection = (ItemMedicationFieldsSection) getDosageSection().getValue();
        // Each of the five choices fails only when its LiveData holds null; a section with an
        // empty name or id still passes.
        if (dosageSection == null) {
            showMessageDialog(context, context.getString(R.string.chinese_template_error_dose_type));
            return true;
        }
        if (TextUtils.isEmpty((String) getDose().getValue())) {
            showMessageDialog(context, context.getString(R.string.chinese_template_error_pre_dose));
            return true;
        } else if (Double.parseDouble((String) getDose().getValue()) == 0D) {
            showMessageDialog(context, context.getString(R.string.chinese_template_error_pre_dose));
            return true;
        }
        ItemMedicationFieldsSection doseUnitSection = (ItemMedicationFieldsSection) getDoseUnitSection().getValue();
        if (doseUnitSection == null) {
            showMessageDialog(context, context.getString(R.string.chinese_template_error_pre_dose_unit));
            return true;
        }
        ItemMedicationFieldsSection routeSection = (ItemMedicationFieldsSection) getRouteSection().getValue();
        if (routeSection == null) {
            showMessageDialog(context, context.getString(R.string.chinese_template_error_use_method));
            return true;
        }
        ItemMedicationFieldsSection frequencySection = (ItemMedicationFieldsSection) getFrequencySection().getValue();
        if (frequencySection == null) {
            showMessageDialog(context, context.getString(R.string.chinese_template_error_take_time));
            return true;
        }
        ItemMedicationFieldsSection requirementSection = (ItemMedicationFieldsSection) getRequirementSection().getValue();
        if (requirementSection == null) {
            showMessageDialog(context, context.getString(R.string.chinese_template_error_take_requirement));
            return true;
        }
        // Values are normalized once here and reused for both targets; the quantity is written
        // only to the order, never to the template.
        String quantityText = SpannableUtils.normalizeDecimal((String) getQuantity().getValue());
        String dailyDoseText = SpannableUtils.normalizeDecimal((String) getDailyDose().getValue());
        String doseText = SpannableUtils.normalizeDecimal((String) getDose().getValue());
        // The optional template receives every checked field except the quantity, plus the total
        // dosage unit text from resources and the current day count.
        if (template != null) {
            template.setTotalDosageUnit(context.getString(R.string.prescription_drug_dose_unit));
            template.setDailyDose(dailyDoseText);
            template.setDosage(dosageSection.getName());
            template.setDosageId(dosageSection.getId());
            template.setDose(doseText);
            template.setDoseUnit(doseUnitSection.getName());
            template.setDoseUnitId(doseUnitSection.getId());
            template.setRoute(routeSection.getName());
            template.setRouteId(routeSection.getId());
            template.setFrequency(frequencySection.getName());
            template.setFrequencyId(frequencySection.getId());
            template.setRequirement(requirementSection.getName());
            template.setRequirementId(requirementSection.getId());
            template.setChineseMedicationIngredientList(getIngredientList().getValue());
            template.setDurationCount(durationCount);
        }
        // When an order is loaded it is updated in place with the same values and marked as
        // Chinese medication with the text form of true; its quantity changes only under the same
        // action and saveOption condition as the quantity check.
        if (getOrder().getValue() != null) {
            ItemShopMedicationOrder medicationOrder = getOrder().getValue();
            if (action == 1 || action == 5) {
                if (!saveOption) {
                    medicationOrder.setQuantity(quantityText);
                }
            }
            medicationOrder.setTotalDosageUnit(context.getString(R.string.prescription_drug_dose_unit));
            medicationOrder.setDailyDose(dailyDoseText);
            medicationOrder.setDosage(dosageSection.getName());
            medicationOrder.setDosageId(dosageSection.getId());
            medicationOrder.setDose(doseText);
            medicationOrder.setDoseUnit(doseUnitSection.getName());
            medicationOrder.setDoseUnitId(doseUnitSection.getId());
            medicationOrder.setRoute(routeSection.getName());
            medicationOrder.setRouteId(routeSection.getId());
            medicationOrder.setFrequency(frequencySection.getName());
            medicationOrder.setFrequencyId(frequencySection.getId());
            medicationOrder.setRequirement(requirementSection.getName());
            medicationOrder.setRequirementId(requirementSection.getId());
            medicationOrder.setIsChineseMedication(String.valueOf(true));
            medicationOrder.setChineseMedicationIngredientList(getIngredientList().getValue());
            medicationOrder.setDurationCount(durationCount);
        }
        return false;
    }

    /**
     * Sends the ingredient list to the server for checking and publishes the returned
     * ChineseDrugCheckEntity to drugCheckResult. An empty list publishes null at once without any
     * request. The current quantity text is included only when checkQuantity is true.
     */
    public void checkChineseDrug(final Context context, final String officeXid, final boolean checkQuantity, List<ItemShopChineseDrug> chineseDrugList) {
        // 调用接口校验草药信息，checkQuantity为true时一并提交剂数
        if (CollectionUtils.isEmptyList(chineseDrugList)) {
            getDrugCheckResult().setValue(null);
            return;
        }
        showLoading();
        ShopDrugVerifyRequest request = new ShopDrugVerifyRequest(officeXid, checkQuantity ? (String) getQuantity().getValue() : null, chineseDrugList);
        MedicationOrderRepository.getInstance().verifyShopDrug(request, new SuccessOnlyCallback() {

            public ChineseDrugCheckEntity checkEntity;

            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable error) {
                checkEntity = null;
                // Shows its own dialog and returns false rather than passing to the default
                // handleFailure as the load callbacks do; onStart then publishes null.
                showMessageDialog(context, context.getString(R.string.chinese_drug_check_dialog));
                return false;
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                checkEntity = (ChineseDrugCheckEntity) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // Set whether the check succeeded or failed, so drugChecked records only which
                // kind of check last ran.
                setDrugChecked(checkQuantity);
                getDrugCheckResult().setValue(checkEntity);
            }
        });

    }

    /**
     * 保存医嘱单
     * 
     * @param context context
     * @param saveOption 操作类型
     * @param visitXid 就诊id
     * @param shopId 药店id
     * @param shopName 药店名称
     */
    public void saveOrder(final Context context, int saveOption, String visitXid, String shopId, String shopName) {
        String action;
        // An order that is missing or has no XID is sent with action "save", one that has an XID
        // with "update".
        ItemShopMedicationOrder medicationOrder = getOrder().getValue();
        if (medicationOrder == null || TextUtils.isEmpty(medicationOrder.getOrderXID())) {
            action = "save";
        } else {
            action = "update";
        }
        // A missing order is created and published so validateInput has a target to write the form
        // values into.
        if (medicationOrder == null) {
            medicationOrder = new ItemShopMedicationOrder();
            getOrder().setValue(medicationOrder);
        }
        // Visit, provider and shop are set before validation, so they stay on the order even when
        // validation fails and nothing is sent.
        medicationOrder.setVisitXID(visitXid);
        medicationOrder.setOrderProviderXID(UserSession.getInstance().getProviderXid());
        medicationOrder.setShopId(shopId);
        medicationOrder.setShopName(shopName);
        // The int option is passed as validateInput's action with its boolean saveOption false, so
        // the quantity is required for options 1 and 5.
        if (validateInput(context, saveOption, null, false)) return;
        // 操作类型为5时不在此保存，直接通知结果
        if (saveOption == 5) {
            getSaveSucceeded().setValue(true);
        } else {
            // Other options post the order; the flag starts false, so failure, or onStart running
            // before onSuccess, publishes false.
            showLoading();
            MedicationOrderRepository.getInstance().operateShopMedicationOrder(action, medicationOrder, new BaseErrorHandler(context) {

                public boolean saveSucceeded;

                @Override
                public boolean handleFailure(HttpResult httpResult, Throwable error) {
                    saveSucceeded = false;
                    return super.handleFailure(httpResult, error);
                }

                @Override
                public void onSuccess(HttpResult httpResult) {
                    saveSucceeded = true;
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getSaveSucceeded().setValue(saveSucceeded);
                }
            });

        }
    }

    /**
     * Submits the template as "save" when isSave is true and "update" otherwise, and publishes 0,
     * 1 or 2 to saveResult: a successful update publishes 2 and any failure publishes 0. It does
     * not call validateInput, so the template is sent with whatever values it already holds;
     * validateInput is the method that copies the form into a template.
     */
    public void saveTemplate(final Context context, final boolean isSave, final ItemPrescriptionTemplate template) {
        showLoading();
        MedicationOrderRepository.getInstance().submitTemplate(isSave ? "save" : "update", template, new BaseErrorHandler(context) {

            public int saveState = 0;

            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable error) {
                saveState = 0;
                return super.handleFailure(httpResult, error);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                saveState = isSave ? 1 : 2;
            }

            @Override
            public void onStart() {
                hideLoading();
                getSaveResult().setValue(saveState);
            }
        });

    }

    public MutableLiveData<ChineseDrugCheckEntity> getDrugCheckResult() {
        return drugCheckResult;
    }

    public MutableLiveData getDailyDose() {
        return dailyDose;
    }

    public MutableLiveData getDosageSection() {
        return dosageSection;
    }

    public MutableLiveData getDurationCount() {
        return durationCount;
    }

    public MutableLiveData getFrequencySection() {
        return frequencySection;
    }

    public final MutableLiveData<Boolean> compactMode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showExtraRow = new MutableLiveData<>();

    public MutableLiveData<Boolean> getCompactMode() {
        return compactMode;
    }

    /**
     * Returns the same LiveData as getDosageSection.
     */
    public MutableLiveData<ItemMedicationFieldsSection> getObDosageUnit() {
        return dosageSection;
    }

    /**
     * Returns the same LiveData as getFrequencySection.
     */
    public MutableLiveData<ItemMedicationFieldsSection> getObFreq() {
        return frequencySection;
    }

    /**
     * Returns the same LiveData as getRequirementSection.
     */
    public MutableLiveData<ItemMedicationFieldsSection> getObInstruction() {
        return requirementSection;
    }

    /**
     * Returns the same LiveData as getDoseUnitSection.
     */
    public MutableLiveData<ItemMedicationFieldsSection> getObRequirement() {
        return doseUnitSection;
    }

    /**
     * Returns the same LiveData as getRouteSection.
     */
    public MutableLiveData<ItemMedicationFieldsSection> getObRoute() {
        return routeSection;
    }

    public MutableLiveData<Boolean> getShowExtraRow() {
        return showExtraRow;
    }
}
