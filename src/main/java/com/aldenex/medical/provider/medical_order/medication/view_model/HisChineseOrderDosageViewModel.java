/*
 * Backs a form for a Chinese herbal medication order: the view binds to the LiveData fields, the
 * load methods fill them from MedicationOrderRepository or InvoiceService, and saveOrder validates
 * them and sends the result to one of three places. Each network call follows one pattern: an
 * anonymous callback stores the outcome in its own field from onSuccess or handleFailure, and
 * onStart hides the loading state and publishes that field. loadTemplate feeds fillFromTemplate,
 * which overwrites the form fields. saveOrder then saves a template, fills a sale order medication
 * in memory, or submits a request body through submitBody.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;
import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.ComplexTemplateRequest;
import com.module.data.http.request.prescription.CreateHisChineseMedicationOrderBody;
import com.module.data.model.prescription.ComplexTemplate;
import com.module.data.model.prescription.HisChineseMedicationIngredient;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemComplexBaseMedicationOrder;
import com.module.data.model.prescription.ItemComplexMedicationOrder;
import com.module.data.model.prescription.ItemComplexTemplate;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.data.model.prescription.MedicationFields;
import com.module.data.model.prescription.OrganizationDrugField;
import com.module.entities.base.BasePager;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.ConfigUtils;

import app.prescription.MedicationOrderRepository;

import session.UserSession;

/**
 * Extends NavBaseViewModel, which supplies showLoading and hideLoading; each load and save method
 * calls showLoading before its request and hideLoading inside the callback's onStart.
 */
public class HisChineseOrderDosageViewModel extends NavBaseViewModel {

    /**
     * Ingredients of the prescription; buildDosageText renders it, fillFromTemplate replaces it,
     * and saveOrder refuses to continue when CollectionUtils reports it empty.
     */
    public final MutableLiveData<List<ItemBaseMedication>> medications = new MutableLiveData<List<ItemBaseMedication>>();
    /**
     * Number of doses as typed text; saveOrder trims it and parses it with Integer.parseInt, so "
     * 7 " is accepted while "7.5" or an empty string stops the save with a toast.
     */
    public final MutableLiveData<String> quantity = new MutableLiveData<String>();
    /**
     * Set by loadDecoction from a configuration flag; when it is null or false, saveOrder skips
     * the durationCount check.
     */
    public final MutableLiveData<Boolean> decoctionEnabled = new MutableLiveData<Boolean>();
    /**
     * Text checked by saveOrder only when decoctionEnabled is TRUE; otherwise 0 is sent whatever
     * this holds.
     */
    public final MutableLiveData<String> durationCount = new MutableLiveData<String>();
    /**
     * Parsed the same way as quantity in saveOrder, and a parsed value of 0 is refused.
     */
    public final MutableLiveData<String> dailyQuantity = new MutableLiveData<String>();
    /**
     * Selected frequency; saveOrder takes its getFieldId and refuses the save when the section is
     * null or that id is empty. doseUnit and route below are checked the same way.
     */
    public final MutableLiveData<ItemMedicationFieldsSection> frequency = new MutableLiveData<ItemMedicationFieldsSection>();
    /**
     * Parsed with Double.parseDouble, so decimals such as "1.5" pass; after parsing, only a value
     * equal to zero is refused.
     */
    public final MutableLiveData<String> doseAmount = new MutableLiveData<String>();
    public final MutableLiveData<ItemMedicationFieldsSection> doseUnit = new MutableLiveData<ItemMedicationFieldsSection>();
    public final MutableLiveData<ItemMedicationFieldsSection> route = new MutableLiveData<ItemMedicationFieldsSection>();

    /**
     * Free text copied as it is into the order, template or sale medication; saveOrder does not
     * validate it, so it may be null.
     */
    public final MutableLiveData<String> instruction = new MutableLiveData<String>();

    /**
     * Option lists for dose unit, frequency and route built by loadDoseFields; null when that
     * request fails.
     */
    public final MutableLiveData<MedicationFields> fields = new MutableLiveData<MedicationFields>();
    /**
     * Filled by loadPrescriptionTemplates from the entity list of a paged decoction-method
     * response; null on failure or when the response carries no data.
     */
    public final MutableLiveData<List<ItemMedicationFieldsSection>> templateList = new MutableLiveData<List<ItemMedicationFieldsSection>>();

    public final MutableLiveData<String> dosageNote = new MutableLiveData<String>();

    public final MutableLiveData<String> decoctionNote = new MutableLiveData<String>();

    /**
     * Receives the filled sale order medication when saveOrder runs with fromReferrence 4; it is
     * set just before saveResult, so observers of saveResult can read it.
     */
    public final MutableLiveData<ItemSaleOrderMedication> selectedMedication = new MutableLiveData<ItemSaleOrderMedication>();

    /**
     * Shared by two save paths: the in-memory sale path sets it to true directly, and submitBody
     * sets it from the server response.
     */
    public final MutableLiveData<Boolean> saveResult = new MutableLiveData<Boolean>();

    /**
     * Result of loadSaleMedication, or null when that request fails.
     */
    public final MutableLiveData<ItemSaleOrderMedication> saleOrderMedication = new MutableLiveData<ItemSaleOrderMedication>();

    /**
     * True when the request in saveComplexTemplate succeeded, false when it failed; untouched when
     * the name check stops the save.
     */
    public final MutableLiveData<Boolean> templateSaved = new MutableLiveData<Boolean>();

    /**
     * At most five order groups, as published by loadOrderGroups.
     */
    public final MutableLiveData<List<ItemComplexTemplate>> orderGroupList = new MutableLiveData<List<ItemComplexTemplate>>();

    /**
     * Template published by loadTemplate; the same value is then copied into the form by
     * fillFromTemplate.
     */
    public final MutableLiveData<ItemComplexTemplate> template = new MutableLiveData<ItemComplexTemplate>();

    /**
     * Set by loadOrderGroups to the negation of CollectionUtils.isEmptyList on the list it just
     * published.
     */
    public final MutableLiveData<Boolean> hasOrderGroups = new MutableLiveData<Boolean>();
    public HisChineseOrderDosageViewModel( @NonNull Application application) {
        super(application);
    }

    /**
     * Joins every ingredient as its name, then the formatted decoction name when it has one, then
     * the dose passed through SpannableUtils.toIntegerIfWhole, then "g" and an ideographic space
     * (U+3000). The separator follows the last entry too, so the text always ends with that space
     * when there is any ingredient. Returns null only when medications holds null; an empty list
     * gives an empty string.
     */
    public String buildDosageText(Context context) {
        StringBuilder stringBuilder = null;
        if (getMedications().getValue() != null) {
            stringBuilder = new StringBuilder();
            for (ItemBaseMedication medication : getMedications().getValue()) {
                stringBuilder.append(medication.getUIMedicationName());
                // The resource format receives the decoction name as its only argument; an
                // ingredient without a decoction name adds nothing here.
                String decoction = TextUtils.isEmpty(medication.getDecoctionName()) ? "" : String.format(context.getString(R.string.his_chinese_decoction_format), medication.getDecoctionName());
                stringBuilder.append(decoction);
                stringBuilder.append(SpannableUtils.toIntegerIfWhole(medication.getDose()));
                stringBuilder.append("g");
                stringBuilder.append("\u3000");
            }
        }
        return stringBuilder == null ? null : stringBuilder.toString();
    }

    public MutableLiveData<String> getInstruction() {
        return instruction;
    }

    public MutableLiveData<Boolean> getDecoctionEnabled() {
        return decoctionEnabled;
    }

    public MutableLiveData<Boolean> getHasOrderGroups() {
        return hasOrderGroups;
    }


    public MutableLiveData<List<ItemBaseMedication>> getMedications() {
        return medications;
    }

    public MutableLiveData<MedicationFields> getFields() {
        return fields;
    }

    public MutableLiveData<ItemSaleOrderMedication> getSaleOrderMedication() {
        return saleOrderMedication;
    }

    /**
     * Asks for one configuration value and publishes whether it is on to decoctionEnabled. A
     * failed request publishes false, and saveOrder then skips the durationCount check.
     */
    public void loadDecoction(String organizationId) {
        showLoading();
        // The same id is requested here and read back in onSuccess, so both places must change
        // together.
        InvoiceService.getInstance().getConfigurationListByIds(organizationId, new String[]{"501700036"}, new SuccessOnlyCallback() {

            // Holds the outcome between the callbacks; it starts false, so onStart publishes false
            // if neither onSuccess nor handleFailure has set it.
            boolean success;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                success = false;
                // Clearing the flag and then delegating keeps the default failure handling of
                // SuccessOnlyCallback.
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                success = ConfigUtils.getConfigBooleanFromResult(result, "501700036");
            }

            @Override
            public void onStart() {
                hideLoading();
                getDecoctionEnabled().setValue(success);
            }
        });
    }

    /**
     * Loads the organization's medication order properties and splits them into dose unit,
     * frequency and route lists inside one new MedicationFields. A failure or a null result
     * publishes null instead.
     */
    public void loadDoseFields(String organizationId) {
        showLoading();
        MedicationOrderRepository.getInstance().getOrganizationUnitMedicationOrderProperty(organizationId, true, new SuccessOnlyCallback() {
            OrganizationDrugField drugField;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                drugField = null;
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                drugField = (OrganizationDrugField) result.getData();
            }

            @Override
            public void onStart() {
                if (drugField == null) {
                    getFields().setValue(null);
                } else {
                    // Each getter receives the same drugField as its argument, and the three lists
                    // are stored unchanged.
                    List<ItemMedicationFieldsSection> doseUnits = drugField.getDoseUnit(drugField);
                    List<ItemMedicationFieldsSection> frequencies = drugField.getFrequency(drugField);
                    List<ItemMedicationFieldsSection> routes = drugField.getRoute(drugField);
                    MedicationFields fields = new MedicationFields();
                    fields.setMedicationDoseUnitList(doseUnits);
                    fields.setFrequency(frequencies);
                    fields.setRoute(routes);
                    getFields().setValue(fields);
                }
                // Here hideLoading runs after fields is published, whereas the other loaders hide
                // the loading state first.
                hideLoading();
            }
        });
    }

    /**
     * Requests the decoction method list and publishes its entities to templateList, with null on
     * failure.
     */
    public void loadPrescriptionTemplates() {
        showLoading();
        MedicationOrderRepository.getInstance().getDecoctionMethodList(new SuccessOnlyCallback() {
            List list;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                list = null;
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // The data is cast to BasePager and only its entity list is kept; a null data
                // object gives a null list, not an empty one.
                list = result.getData() == null ? null : ((BasePager) result.getData()).getEntityList();
            }

            @Override
            public void onStart() {
                hideLoading();
                getTemplateList().setValue(list);
            }
        });
    }

    /**
     * Fetches one template by id, publishes it and copies it into the form. Because setValue
     * stores the value at once, getTemplate().getValue() in onStart returns the template just
     * loaded. When the request fails, null is published and fillFromTemplate returns without
     * touching the form.
     */
    public void loadTemplate(String templateId) {
        showLoading();
        MedicationOrderRepository.getInstance().loadTemplateById(3, templateId, new SuccessOnlyCallback() {
            ItemComplexTemplate template;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                template = null;
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                template = (ItemComplexTemplate) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getTemplate().setValue(template);
                fillFromTemplate(getTemplate().getValue());
            }
        });
    }

    /**
     * Loads order groups for the signed-in provider (UserSession's provider xid), the reference id
     * and the date, then publishes up to five of them together with whether any exist.
     */
    public void loadOrderGroups(String referenceId, String date) {
        showLoading();
        MedicationOrderRepository.getInstance().loadOrderGroupList(UserSession.getInstance().getProviderXid(), referenceId, date, 3, new SuccessOnlyCallback() {
            List list;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                list = null;
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            // subList returns a view backed by the response list: with 8 groups it keeps indices 0
            // to 4, with 3 it keeps all 3, and an empty list stays empty.
            @Override
            public void onSuccess(HttpResult result) {
                // Only the first five order groups are kept
                list = result.getData() == null ? null : ((List) result.getData()).subList(0, Math.min(5, ((List) result.getData()).size()));
            }

            @Override
            public void onStart() {
                hideLoading();
                getOrderGroupList().setValue(list);
                getHasOrderGroups().setValue(!CollectionUtils.isEmptyList(list));
            }
        });
    }

    /**
     * Loads an unsigned Chinese medication order for the given medication and provider ids and
     * publishes it to saleOrderMedication, or null if the request fails.
     */
    public void loadSaleMedication(String medicationId, String providerXid) {
        showLoading();
        MedicationOrderRepository.getInstance().getUnsignedChineseMedicationOrder(medicationId, providerXid, new SuccessOnlyCallback() {
            ItemSaleOrderMedication medication;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                medication = null;
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                medication = (ItemSaleOrderMedication) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getSaleOrderMedication().setValue(medication);
            }
        });
    }

    /**
     * Checks the name, writes it into the caller's template object, and sends the template wrapped
     * in a ComplexTemplateRequest. An empty or null name shows a toast and sends nothing.
     * saveOrder calls this with template.getName(), so a template without a name stops here.
     */
    public void saveComplexTemplate(Context context, String name, ComplexTemplate template) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(context, context.getString(R.string.western_template_name_error));
            return;
        }
        // This changes the passed template, so the caller sees the new name even if the request
        // later fails.
        template.setName(name);
        ComplexTemplateRequest request = new ComplexTemplateRequest(template);
        showLoading();
        // Unlike the loaders, this callback is a BaseErrorHandler built with the context; its
        // failure handling still runs through super.handleFailure.
        MedicationOrderRepository.getInstance().saveBaseOrderGroup(request, new BaseErrorHandler(context) {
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
                getTemplateSaved().setValue(saved);
            }
        });
    }

    public MutableLiveData<List<ItemMedicationFieldsSection>> getTemplateList() {
        return templateList;
    }


    public MutableLiveData<ItemComplexTemplate> getTemplate() {
        return template;
    }

    /**
     * Copies the first medication order of a template into the form LiveData, replacing the
     * ingredients and every dosage field. A null template or an empty order list leaves the form
     * as it was; only index 0 of the order list is read.
     */
    public void fillFromTemplate(ItemComplexTemplate template) {
        if (template == null || CollectionUtils.isEmptyList(template.getHisMedicationOrderList())) {
            return;
        }
        ItemComplexMedicationOrder medicationOrder = template.getHisMedicationOrderList().get(0);

        List<ItemBaseMedication> medicationList = new ArrayList<ItemBaseMedication>();
        // Null ingredients are skipped, so a list of three with one null yields two medications;
        // each entry is converted by getDrug with itself as the argument.
        for (HisChineseMedicationIngredient ingredient : medicationOrder.getBaseChineseMedicationIngredientList()) {
            if (ingredient == null) {
                continue;
            }
            medicationList.add(ingredient.getDrug(ingredient));
        }

        getMedications().setValue(medicationList);


        // Numbers become text for the form: quantity and dose amount go through toIntegerIfWhole,
        // while daily quantity and duration count use plain String.valueOf.
        getQuantity().setValue(SpannableUtils.toIntegerIfWhole(String.valueOf(medicationOrder.getQuantity())));
        getDailyQuantity().setValue(String.valueOf(medicationOrder.getDailyQuantity()));
        getDoseAmount().setValue(SpannableUtils.toIntegerIfWhole(String.valueOf(medicationOrder.getDoseAmount())));

        // Each selection is rebuilt as a new section with data type "1" and the order's stored
        // name and id, rather than being looked up in the option lists in fields.
        ItemMedicationFieldsSection section1 = new ItemMedicationFieldsSection();
        section1.setData_type("1");
        section1.setName(medicationOrder.getDoseUnitName());
        section1.setId(medicationOrder.getDoseUnitId());
        getDoseUnit().setValue(section1);

        ItemMedicationFieldsSection section2 = new ItemMedicationFieldsSection();
        section2.setData_type("1");
        section2.setName(medicationOrder.getRouteName());
        section2.setId(medicationOrder.getRouteId());
        getRoute().setValue(section2);

        ItemMedicationFieldsSection section3 = new ItemMedicationFieldsSection();
        section3.setData_type("1");
        section3.setName(medicationOrder.getFrequencyName());
        section3.setId(medicationOrder.getFrequencyId());
        getFrequency().setValue(section3);

        getDurationCount().setValue(String.valueOf(medicationOrder.getDurationCount()));

        getInstruction().setValue(medicationOrder.getInstruction());
    }

    /**
     * Validates the form from top to bottom and stops at the first problem with a toast naming it;
     * nothing is sent or published until every check passes. Order: ingredients present, every
     * ingredient has a decoction id, then quantity, daily quantity, frequency, dose amount, dose
     * unit, route and, when decoction is enabled, duration count. Exactly one destination is used
     * afterwards, and it needs its argument non-null: template when saveAsTemplate is true,
     * orderMedication when fromReferrence is 4, body otherwise.
     */
    public final void saveOrder(Context context, boolean saveAsTemplate, CreateHisChineseMedicationOrderBody body, ComplexTemplate template, ItemSaleOrderMedication orderMedication, int fromReferrence) {
        if (CollectionUtils.isEmptyList(getMedications().getValue())) {
            ToastUtils.show(context, context.getString(R.string.prescription_drug_insert));
            return;
        }
        List<HisChineseMedicationIngredient> ingredientList = new ArrayList<HisChineseMedicationIngredient>();
        // A single ingredient without a decoction id abandons the whole save, even when the others
        // are complete, and the list built so far is discarded.
        for (ItemBaseMedication ingredient : getMedications().getValue()) {
            if (TextUtils.isEmpty(ingredient.getDecoctionId())) {
                ToastUtils.show(context, context.getString(R.string.his_chinese_order_drug_decoction_error));
                return;
            } else {
                ingredientList.add(new HisChineseMedicationIngredient(ingredient));
            }
        }
        int quantity;
        int dailyQuantity;
        String frequencyId;
        double dose;
        String doseUnitId;
        String routeId;
        // Only durationCount has a default, because it stays unvalidated at 0 when decoction is
        // disabled; every other local is assigned on each path that reaches the end.
        int durationCount = 0;


        // Whitespace-only text counts as empty, so "  " fails here, while " 7 " is trimmed and
        // parsed as 7.
        if (getQuantity().getValue() == null || TextUtils.isEmpty(getQuantity().getValue().trim())) {
            ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_quantity));
            return;
        } else {
            try {
                quantity = Integer.parseInt(getQuantity().getValue().trim());
            } catch (NumberFormatException e) {
                ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_quantity));
                return;
            }
        }

        // A parsed value of exactly 0 is refused with the same message as missing input.
        if (quantity == 0) {
            ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_quantity));
            return;
        }


        if (getDailyQuantity().getValue() == null || TextUtils.isEmpty(getDailyQuantity().getValue().trim())) {
            ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_daily_quantity));
            return;
        } else {
            try {
                dailyQuantity = Integer.parseInt(getDailyQuantity().getValue().trim());
            } catch (NumberFormatException e) {
                ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_daily_quantity));
                return;
            }
        }

        if (dailyQuantity == 0) {
            ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_daily_quantity));
            return;
        }

        // The id is read through getFieldId, so a section that has a name but no field id is
        // refused.
        if (getFrequency().getValue() == null || TextUtils.isEmpty(getFrequency().getValue().getFieldId())) {
            ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_frequency));
            return;
        } else {
            frequencyId = getFrequency().getValue().getFieldId();
        }


        if (getDoseAmount().getValue() == null || TextUtils.isEmpty(getDoseAmount().getValue().trim())) {
            ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_dose_amount));
            return;
        } else {
            try {
                // Double.parseDouble ignores surrounding whitespace itself, so no trim is needed;
                // "1.5" gives 1.5 and "abc" shows the toast.
                dose = Double.parseDouble(getDoseAmount().getValue());
            } catch (NumberFormatException e) {
                ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_dose_amount));
                return;
            }
        }

        // Both 0.0 and -0.0 compare equal to 0 and are refused.
        if (dose == 0) {
            ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_dose_amount));
            return;
        }

        if (getDoseUnit().getValue() == null || TextUtils.isEmpty(getDoseUnit().getValue().getFieldId())) {
            ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_dose_unit));
            return;
        } else {
            doseUnitId = getDoseUnit().getValue().getFieldId();
        }

        if (getRoute().getValue() == null || TextUtils.isEmpty(getRoute().getValue().getFieldId())) {
            ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_route));
            return;
        } else {
            routeId = getRoute().getValue().getFieldId();
        }
        // Boolean.TRUE.equals treats a null flag, as before loadDecoction has published, like
        // false, so the duration check is skipped and 0 is sent.
        if (Boolean.TRUE.equals(getDecoctionEnabled().getValue())) {

            if (getDurationCount().getValue() == null || TextUtils.isEmpty(getDurationCount().getValue().trim())) {
                ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_duration_count));
                return;
            } else {
                try {
                    durationCount = Integer.parseInt(getDurationCount().getValue().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_duration_count));
                    return;
                }
            }

            if (durationCount == 0) {
                ToastUtils.show(context, context.getString(R.string.his_chinese_order_error_duration_count));
                return;
            }
        }

        // The template path builds one order from the validated values and makes it the template's
        // only order; the singleton list cannot be modified later.
        if (saveAsTemplate) {
            ItemComplexMedicationOrder order = new ItemComplexMedicationOrder();
            order.buildFields(quantity, dailyQuantity, dose, doseUnitId, routeId, frequencyId, durationCount, ingredientList, getInstruction().getValue());
            template.setBaseMedicationOrderList(Collections.singletonList(order));
            // The name is read from the template itself, so an unnamed template stops in
            // saveComplexTemplate with its toast.
            saveComplexTemplate(context, template.getName(), template);
        } else {
            // 4: the order is filled into a sale order medication instead of being submitted
            if (fromReferrence == 4) {
                // The caller's object is changed in place and no request is made;
                // selectedMedication is set before saveResult, so observers of saveResult can
                // already read the filled medication.
                orderMedication.setChineseMedicationIngredientList(ingredientList);
                orderMedication.setQuantity(quantity);
                orderMedication.setDailyQuantity(dailyQuantity);
                orderMedication.setFrequencyId(frequencyId);
                orderMedication.setDoseAmount(dose);
                orderMedication.setDoseUnitId(doseUnitId);
                orderMedication.setRouteId(routeId);
                orderMedication.setInstruction(getInstruction().getValue());
                orderMedication.setDurationCount(durationCount);

                getSelectedMedication().setValue(orderMedication);
                getSaveResult().setValue(true);
            } else {
                // The same validated values go into the request body, which submitBody sends;
                // saveResult is then set from the response.
                body.setChineseMedicationIngredientList(ingredientList);
                body.setQuantity(quantity);
                body.setDailyQuantity(dailyQuantity);
                body.setFrequencyId(frequencyId);
                body.setDoseAmount(dose);
                body.setDoseUnitId(doseUnitId);
                body.setRouteId(routeId);
                body.setInstruction(getInstruction().getValue());
                body.setDurationCount(durationCount);
                submitBody(context, body);
            }
        }
    }

    /**
     * Runs saveOrder without saving a template, creating an empty sale medication when none is
     * given so that the fromReferrence 4 path has a target.
     */
    public void saveToSale(Context context, ItemSaleOrderMedication orderMedication, int fromReferrence) {
        if (orderMedication == null) {
            orderMedication = new ItemSaleOrderMedication();
        }
        saveOrder(context, false, null, null, orderMedication, fromReferrence);
    }

    /**
     * Runs saveOrder with a request body and no template or sale medication, so it needs
     * fromReferrence other than 4.
     */
    public void saveToBody(Context context, CreateHisChineseMedicationOrderBody body, int fromReferrence) {
        saveOrder(context, false, body, null, null, fromReferrence);
    }

    /**
     * Runs saveOrder on the template path; fromReferrence is passed along, but that path does not
     * read it.
     */
    public void saveToTemplateEntry(Context context, ComplexTemplate template, int fromReferrence) {
        saveOrder(context, true, null, template, null, fromReferrence);

    }

    /**
     * Sends the body with updateChineseMedicationOrder and publishes to saveResult whether the
     * response carried a non-empty string; a failed request publishes false.
     */
    public final void submitBody(Context context, CreateHisChineseMedicationOrderBody body) {
        showLoading();
        MedicationOrderRepository.getInstance().updateChineseMedicationOrder(body, new BaseErrorHandler(context) {
            boolean saved;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                saved = false;
                return super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // The data is cast to CharSequence; a null or empty string counts as not saved
                // even though the request itself succeeded.
                saved = !TextUtils.isEmpty((CharSequence) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                getSaveResult().setValue(saved);
            }
        });
    }

    public final MutableLiveData<ItemBaseMedication> doseDialogData = new MutableLiveData<ItemBaseMedication>();

    public MutableLiveData<ItemBaseMedication> getDoseDialogData() {
        return doseDialogData;
    }

    public MutableLiveData<ItemSaleOrderMedication> getSelectedMedication() {
        return selectedMedication;
    }

    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<Boolean> getTemplateSaved() {
        return templateSaved;
    }


    public MutableLiveData<String> getDecoctionNote() {
        return decoctionNote;
    }

    public MutableLiveData<String> getDosageNote() {
        return dosageNote;
    }

    public MutableLiveData<String> getQuantity() {
        return quantity;
    }

    public MutableLiveData<String> getDailyQuantity() {
        return dailyQuantity;
    }

    public MutableLiveData<ItemMedicationFieldsSection> getFrequency() {
        return frequency;
    }

    public MutableLiveData<String> getDoseAmount() {
        return doseAmount;
    }

    public MutableLiveData<ItemMedicationFieldsSection> getDoseUnit() {
        return doseUnit;
    }

    public MutableLiveData<ItemMedicationFieldsSection> getRoute() {
        return route;
    }

    public MutableLiveData<String> getDurationCount() {
        return durationCount;
    }


    public MutableLiveData<List<ItemComplexTemplate>> getOrderGroupList() {
        return orderGroupList;
    }

    /**
     * These holders are declared without a type argument, so getValue returns Object and readers
     * must cast; drugInput and showExtra are the typed exceptions.
     */
    public final MutableLiveData dosageText = new MutableLiveData();
    public final MutableLiveData doseSection = new MutableLiveData();
    public final MutableLiveData<String> drugInput = new MutableLiveData<>();
    public final MutableLiveData enabled = new MutableLiveData();
    public final MutableLiveData frequencyText = new MutableLiveData();
    public final MutableLiveData instructionSection = new MutableLiveData();
    public final MutableLiveData instructionText = new MutableLiveData();
    public final MutableLiveData routeSection = new MutableLiveData();
    public final MutableLiveData routeText = new MutableLiveData();
    public final MutableLiveData<Boolean> showExtra = new MutableLiveData<>();

    public MutableLiveData getDosageText() {
        return dosageText;
    }

    public MutableLiveData getDoseSection() {
        return doseSection;
    }

    public MutableLiveData<String> getDrugInput() {
        return drugInput;
    }

    public MutableLiveData getEnabled() {
        return enabled;
    }

    public MutableLiveData getFrequencyText() {
        return frequencyText;
    }

    public MutableLiveData getInstructionSection() {
        return instructionSection;
    }

    public MutableLiveData getInstructionText() {
        return instructionText;
    }

    public MutableLiveData getRouteSection() {
        return routeSection;
    }

    public MutableLiveData getRouteText() {
        return routeText;
    }

    public MutableLiveData<Boolean> getShowExtra() {
        return showExtra;
    }

    /**
     * Also declared without a type argument, and its getter returns the same unparameterized type.
     */
    public final MutableLiveData subtitle = new MutableLiveData();

    public MutableLiveData getSubtitle() {
        return subtitle;
    }
}
