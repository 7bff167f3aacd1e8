/*
 * Runs a screen where a provider enters one drug's dosage: dose, dose unit, frequency, route,
 * quantity, duration and order term. The launch methods put the drug into MedicationOrderCache and
 * start a SecondActivity that hosts this fragment. onCreate reads the arguments and the cached
 * drug back, and onViewCreated wires the views, requests a config value and loads the selectable
 * field lists, either per visit or by drug name. When the lists arrive, lists with a single entry
 * are preselected, and on the per-visit path an AI recommendation is fetched and shown. Confirm
 * validates the inputs, then saves to the cache, sends an order to the server, or both, depending
 * on startFrom, and finishes by posting an EventBus Message.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiClient;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.EmptyDataFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.http.request.KnowledgeBaseDetailRequest;
import com.module.data.http.request.MedicationOrderAIRequest;
import com.module.data.http.request.MedicationRequest;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.prescription.MedicationFields;
import com.module.data.model.prescription.MedicationOrderAIEntity;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateMedicationDosageBinding;
import com.aldenex.medical.provider.knowledge_base.KnowledgeBaseDetailFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.ui.DialogPosition;

import api.ApiCallback;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.ThreadMode;

import picker.ExpertisePicker;

import org.greenrobot.eventbus.EventBus;

import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.CollectionUtils;

import org.greenrobot.eventbus.Subscribe;
import config.ResponseParser;

/**
 * 药品的录入（字段选择）
 */
public class CreateMedicationDosageFragment extends ContentFragment {

    /**
     * Entry flow code read from the arguments in onCreate. It decides the title, which rows are
     * visible, which field request runs, and which save path and message code submitForm uses.
     */
    public int startFrom = 0;
    /**
     * Besides hiding the order-type row when it is not 0, pageType 1 makes submitShopOrder send
     * "update" instead of "save".
     */
    public int pageType = 0; // 当前的操作类型，1 为二次编辑

    /**
     * Taken from the cached order when startFrom is 1, forced to false when startFrom is 6,
     * changed by the order-type dialog, and passed to fillMedicationRequest on submit.
     */
    public boolean isLongTerm;//区分是临时医嘱还是长期医嘱
    /**
     * Inflated in onCreateView. Every later step, including initDefaultValues and all the
     * callbacks, reads and writes the form through this binding.
     */
    public FragmentCreateMedicationDosageBinding binding;
    /**
     * Set by the success callback in requestAiRecommend. useAiRecommend and fillRecommendText act
     * on it only when isRecommended() returns 1.
     */
    public MedicationOrderAIEntity aiRecommendEntity;// AI推荐的数据

    /**
     * Raw list built lazily with the long-term and short-term entries the first time the dialog
     * opens, then reused on later openings.
     */
    public List orderTypeItems; // 医嘱选择的集合
    public String visitId;  //就诊id

    /**
     * Null until requestDrugFields or requestDefaultFields gets a response. While it is null, each
     * picker passes a null list and showFieldDialog returns without opening a dialog.
     */
    public MedicationFields medicationFields; //药品的规格数据
    /**
     * Read from the cache in onCreate and replaced by an empty entity when the cache has none, so
     * later getter calls do not hit a null field.
     */
    public MedicationDosageDrugInfoEntity drugInfo;

    public CreateMedicationDosageFragment() {
    }

    /**
     * Same as launchWithAllParams, with null pharmacy and department values.
     */
    public static void launch(Context context, MedicationDosageDrugInfoEntity drugInfoEntity, String visitXId, String bundleOrganizationXId, int startFrom, int pageType) {
        launchWithAllParams(context, drugInfoEntity, visitXId, bundleOrganizationXId, startFrom, pageType, null, null, null);
    }

    public static void launchWithPharmacy(Context context, MedicationDosageDrugInfoEntity drugInfoEntity, String visitXId, String bundleOrganizationXId, int startFrom, int pageType, String pharmacyXId) {
        launchWithAllParams(context, drugInfoEntity, visitXId, bundleOrganizationXId, startFrom, pageType, pharmacyXId, null, null);
    }

    /**
     * The drug goes through the cache rather than the bundle, and onCreate reads it back, so the
     * cache is set before the activity starts. Null strings put here come back as null in
     * openPharmacySelector and submitForm.
     */
    public static void launchWithAllParams(Context context, MedicationDosageDrugInfoEntity drugInfoEntity, String visitXId, String bundleOrganizationXId, int startFrom, int pageType, String pharmacyXId, String hisDepartmentXId, String hisDepartmentName) {
        MedicationOrderCache.getInstance().setDrugInfo(drugInfoEntity);
        new SecondActivity.Builder().setFragment(CreateMedicationDosageFragment.class)
                .setTitle(getPageTitle(context, startFrom))
                .putString("visitId", visitXId)
                .putString("bundleOrganizationId", bundleOrganizationXId)
                .putString("pharmacyId", pharmacyXId)
                .putInt("startFrom", startFrom) // 0  默认值: 在线医疗医嘱 or 慢病随访所用药品限制，进入不限制用药的页面 (西医)
                .putInt("pageType", pageType)
                .putString("hisDepartmentId", hisDepartmentXId)
                .putString("hisDepartmentName", hisDepartmentName)
                .start(context);
    }

    /**
     * For example, startFrom 6 gives the in-hospital title, 8 gives the template dosage title, and
     * 2 falls through to the medication-order title.
     */
    public static String getPageTitle(Context context, int startFrom) {
        if (startFrom == 1 || startFrom == 6) {
            return context.getString(R.string.fragment_in_hospital_title);

        } else if (startFrom == 3) {
            return context.getString(R.string.provider_drug_method);

        } else if (startFrom == 7 || startFrom == 8) {
            return context.getString(R.string.western_template_add_dosage_title);
        }
        return context.getString(R.string.fragment_medication_order_title);
    }

    //设置默认值
    private void initDefaultValues() {
        // The binding is filled from the drug first so that selectDefaultFields can later match
        // these prefilled units against the loaded lists.
        fillBindingFromDrugInfo();
        // Cases fall through to shared branches. Flow 6 first forces the short term and then
        // requests the visit's fields like 0, 1, 7 and 9. Flow 3 loads visit fields, and flow 4
        // loads default fields with no name or spec.
        switch (startFrom) {
            case 0: // 默认值: 在线医疗医嘱 or 慢病随访所用药品限制，进入不限制用药的页面 (西医)
            case 1: // 住院医嘱
            case 6: // 住院临嘱 与上面相同，但是不能选择长期，只有短期可选
            case 7: // 中医处方页面
            case 9: // 中成药处方页面
                if (startFrom == 6) {
                    isLongTerm = false;
                    binding.setOrderTerm(getString(R.string.medical_order_type_short_term));
                }

                ItemMedicationOrder medicationOrder = MedicationOrderCache.getInstance().getMedicationOrder();
                // Only flow 1 takes the term from the cached order. Flow 6 has already been fixed
                // to the short term above.
                if (startFrom == 1 && medicationOrder != null) {//根据缓存的医嘱来决定是长期还是临时医嘱
                    isLongTerm = medicationOrder.isLongTerm();
                    binding.setOrderTerm(medicationOrder.isLongTerm() ? getString(R.string.medical_order_type_long_term) : getString(R.string.medical_order_type_short_term));
                }
                //请求药品的规格
                requestDrugFields(drugInfo.getBaseMedicationResourceId());
                break;
            case 2: // 电商医嘱 (西医)
            case 8: //购物车页面
            case 10: // 中成药购物车页面
                // This path looks fields up by name and spec and needs no visit id. Its completion
                // only runs selectDefaultFields, so no AI recommendation is fetched.
                requestDefaultFields(drugInfo.getDisplayedName(), drugInfo.getSpecification());
                break;

            case 3:// 中医处方与网络问诊处方的录入页面
            case 4:
                if (startFrom == 4) {
                    requestDefaultFields(null, null);
                } else {
                    requestDrugFields(drugInfo.getBaseMedicationResourceId());
                }
                break;

            default:
                break;
        }

    }

    /**
     * The dose is set both on the binding and directly on the input. The cursor then moves to the
     * end of the text, so for a dose of "0.5" the selection lands at 3.
     */
    public final void fillBindingFromDrugInfo() {
        binding.setQuantity(drugInfo.getQuantity());
        binding.setQuantityUnit(drugInfo.getDispenseUnitSection());
        binding.setDose(drugInfo.getDose());
        binding.doseInput.setText(drugInfo.getDose());
        if (!TextUtils.isEmpty(drugInfo.getDose())) {
            binding.doseInput.setSelection(drugInfo.getDose().length());
        }
        binding.setDoseUnit(drugInfo.getDoseUnitSection());
        binding.setRoute(drugInfo.getRouteSection());
        binding.setFrequency(drugInfo.getFrequencySection());
        binding.setDuration(drugInfo.getDuration());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, startFrom and pageType stay 0 and visitId stays null, so the screen
        // follows flow 0.
        if (getArguments() != null) {
            startFrom = getArguments().getInt("startFrom");
            pageType = getArguments().getInt("pageType");
            visitId = getArguments().getString("visitId");
        }
        drugInfo = MedicationOrderCache.getInstance().getDrugInfo();
        if (drugInfo == null) {
            drugInfo = new MedicationDosageDrugInfoEntity();
        }
        // Registration lasts from onCreate to onDestroy, so Message events reach this fragment for
        // as long as it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_medication_dosage, container, false);
        // Binds the cache's drug entity, which is the same object as drugInfo whenever the cache
        // held one.
        binding.setDrugInfo(MedicationOrderCache.getInstance().getDrugInfo());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any post with what 1400 finishes the host activity, including the one sendResultAndFinish in
     * this class posts for most flows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message msg) {
        if (msg == null) {
            return;
        }
        if (msg.what == 1400) {
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ADJUST_PAN pans the window rather than resizing it when the keyboard shows, and
        // STATE_HIDDEN keeps the keyboard closed on entry.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // setupViews runs before the two requests. The config request and the field request are
        // then in flight together, and neither waits for the other.
        setupViews();
        requestConfigValue();
        initDefaultValues();
    }

    //页面的一些初始值的绑定
    private void setupViews() {
        binding.setStartFrom(startFrom);
        //是否显示医嘱选项
        binding.setShowOrderType((startFrom == 0 || startFrom == 1 || startFrom == 9) && pageType == 0);
        //是否显示不限的选项
        binding.setShowUnlimited(startFrom == 2 || startFrom == 4 || startFrom == 8 || startFrom == 10);

        SpannableUtils.colorAsteriskViews(new TextView[]{binding.tvDoseTitle, binding.tvFrequencyTitle, binding.tvRouteTitle, binding.tvQuantityTitle, binding.tvDurationTitle});

        binding.pharmacyLayout.setOnClickListener(this::openPharmacySelector);
        binding.quantityUnitLayout.setOnClickListener(this::showQuantityUnitDialog);
        //限制剂量输入的范围
        binding.doseInput.setFilters(new InputFilter[]{new DecimalInputFilter(99999)});
        binding.doseUnitLayout.setOnClickListener(this::showDoseUnitDialog);
        binding.frequencyLayout.setOnClickListener(this::showFrequencyDialog);
        binding.routeLayout.setOnClickListener(this::showRouteDialog);
        binding.orderTypeLayout.setOnClickListener(this::onOrderTypeClicked);
        binding.drugInstructionView.setOnClickListener(this::onDrugInstructionClicked);
        binding.aiRecommendLayout.useButton.setOnClickListener(this::onUseAiRecommendClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    /**
     * Forwards the pharmacy and department arguments given to launchWithAllParams, together with
     * the visit, organization, flow and page type, to ExpertisePicker.
     */
    private void openPharmacySelector(View v) {
        String pharmacyXId = null;
        String hisDepartmentId = null;
        String hisDepartmentName = null;
        if (getArguments() != null) {
            pharmacyXId = getArguments().getString("pharmacyId");
            hisDepartmentId = getArguments().getString("hisDepartmentId");
            hisDepartmentName = getArguments().getString("hisDepartmentName");
        }
        ExpertisePicker.start(context, visitId, getOrganizationId(), pharmacyXId, hisDepartmentId, hisDepartmentName, startFrom, pageType);
    }

    private void onCancelClicked(View v) {
        // The shared cache is cleared before the false result is posted and the activity finishes.
        MedicationOrderCache.getInstance().clear();
        sendResultAndFinish(false);
    }

    private void onUseAiRecommendClicked(View v) {
        useAiRecommend();
    }

    public final void onConfirmClicked(View v) {
        submitForm();
    }

    public final void onDrugInstructionClicked(View v) {
        // Flows 2 and 8 ignore the tap. Other flows look up the instructions by name,
        // specification and base medication id.
        if (startFrom == 2 || startFrom == 8) { //电商医嘱页面 (西医) and 购物车页面
            return;
        }
        if (drugInfo == null) {
            Log.e(tag, "drugInstruction.error: medicationName is empty");
            return;
        }
        openKnowledgeBase(drugInfo.getDisplayedName(), drugInfo.getSpecification(), drugInfo.getBaseMedicationId());
    }

    /**
     * 用药途径
     */
    public final void showRouteDialog(View view) {
        // Field codes used throughout: 1 quantity unit, 2 dose unit, 4 frequency, 6 route.
        // applyField maps each code back to its binding setter.
        showFieldDialog(getString(R.string.drug_route), 6, medicationFields == null ? null : medicationFields.getDisplayRouteUnit());
    }

    /**
     * 展示药品详情,加载说明,展示应后方会有 药品详细说明页面
     *
     * @param drugName         药品名称
     * @param medicationSpec   药品规格
     * @param medicationBaseId 药品的ID
     */
    public final void openKnowledgeBase(String drugName, String medicationSpec, String medicationBaseId) {
        // Loading is shown here and hidden in onComplete.
        showLoading();
        ApiClient.getInstance().getDrugInstruction(drugName, medicationSpec, medicationBaseId, new ApiCallback2() {
            @Override
            public boolean onFailure(ApiResponse response, Throwable error) {
                // On failure it opens the empty-data page with the drug name, then returns the
                // default failure handling of ApiCallback2.
                EmptyDataFragment.launch(context, drugName);
                return ApiCallback2.super.onFailure(response, error);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    EmptyDataFragment.launch(context, drugName);
                    return;
                }
                KnowledgeBaseDetailRequest data = (KnowledgeBaseDetailRequest) response.getData();
                // The query string is passed as both of the first two arguments.
                KnowledgeBaseDetailFragment.launch(context, data.getQuery(), data.getQuery(), data.getTermId(), data.getLabel());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    private void showDoseUnitDialog(View view) {
        showFieldDialog(getString(R.string.drug_dose), 2, medicationFields == null ? null : medicationFields.getDisplayDoseUnit());
    }

    private void showFrequencyDialog(View view) {
        showFieldDialog(getString(R.string.drug_frequency), 4, medicationFields == null ? null : medicationFields.getDisplayFrequency());
    }

    private void showQuantityUnitDialog(View v) {
        showFieldDialog(getString(R.string.drug_quantity), 1,
                medicationFields == null ? null : startFrom == 2 ? medicationFields.getTotalDosageUnit() : medicationFields.getMedicationDispenseUnitList());
    }

    private void onOrderTypeClicked(View v) {
        showOrderTypeDialog();
    }

    //选择长期或临时医嘱后的回调
    public final void onOrderTypeSelected(AppCompatDialog dialog, StdDialogConfig config, int position, ItemRecyclerSelector item) {
        // Taps that leave the item unselected are ignored. Long term is true only when the item
        // name equals the long-term string, so the short-term item sets it to false.
        if (item == null || !item.isSelected()) {
            return;
        }
        isLongTerm = TextUtils.equals(item.getName(), getString(R.string.medical_order_type_long_term));
        binding.setOrderTerm(item.getName());
        dialog.dismiss();
    }

    public final void applyConfigResponse(ApiResponse response) {
        // Binds the value parsed for key "501700036" without interpreting it here.
        binding.setConfigValue(ResponseParser.getConfigValue(response, "501700036"));
    }

    /**
     * Flows 7 and 8 post what 1405, and the others post 1400. obj holds the boolean result, and
     * the activity finishes right after the post.
     */
    private void sendResultAndFinish(boolean isSuccess) {
        Message message = Message.obtain();
        if (startFrom == 7 || startFrom == 8) { //中医处方页面
            message.what = 1405;
        } else {
            message.what = 1400;
        }

        message.obj = isSuccess;
        EventBus.getDefault().post(message);
        getActivity().finish();
    }

    private void requestConfigValue() {
        // Requests only the single key that applyConfigResponse reads.
        ApiClient.getInstance().getConfigValues(getOrganizationId(), new String[]{"501700036"}, this::applyConfigResponse);
    }

    public final void showOrderTypeDialog() {
        if (CollectionUtils.isEmpty(orderTypeItems)) {
            orderTypeItems = new ArrayList<ItemRecyclerSelector>();
            orderTypeItems.add(new ItemRecyclerSelector(getString(R.string.medical_order_type_long_term)));
            orderTypeItems.add(new ItemRecyclerSelector(getString(R.string.medical_order_type_short_term)));
        }

        // setCancelable(false) blocks back-press dismissal, while setCanceledOnTouchOutside(true)
        // still lets a tap outside the dialog close it. The click callback casts the item to
        // ItemRecyclerSelector.
        new DialogBuilder(context, DialogPosition.BOTTOM).setTitle(getString(R.string.item_procedure_term))
                .setCancelable(false).setCanceledOnTouchOutside(true).setContentType(3).setItems(orderTypeItems).setOnItemClickListener((dialog, config, which, item) ->
                        onOrderTypeSelected(dialog, config, which, (ItemRecyclerSelector) item)).show();
    }


    /**
     * 提交Form数据，提交绑定的数据
     */
    private void submitForm() {
        // Checks run in order: dose, dose unit, frequency, route, duration, quantity and unit,
        // then term. The first failure shows a toast and stops, so only one message appears per
        // tap.
        String dose = binding.doseInput.getText().toString();
        if (TextUtils.isEmpty(dose)) {
            ToastUtils.show(context, getString(R.string.provider_drug_dose_empty));
            return;
        }
        // A dose that parses to zero, such as "0" or "0.00", gets the same empty-dose message.
        if (Double.parseDouble(dose) == 0) {
            ToastUtils.show(context, getString(R.string.provider_drug_dose_empty));
            return;
        }

        ItemMedicationFieldsSection item = binding.getDoseUnit();
        // The dose unit, frequency and route are checked by field id, while the quantity unit
        // further down is checked by its display name.
        if (item == null || TextUtils.isEmpty(item.getFieldId())) {
            ToastUtils.show(context, getString(R.string.provider_drug_dose_unit_empty));
            return;
        }

        item = binding.getFrequency();
        if (item == null || TextUtils.isEmpty(item.getFieldId())) {
            ToastUtils.show(context, getString(R.string.provider_drug_frequency_empty));
            return;
        }

        item = binding.getRoute();
        if (item == null || TextUtils.isEmpty(item.getFieldId())) {
            ToastUtils.show(context, getString(R.string.provider_drug_route_empty));
            return;
        }


        // A blank duration count counts as 0 and is rejected only when the binding marks duration
        // as required.
        int days = TextUtils.isEmpty(binding.getDurationCount()) ? 0 : Integer.parseInt(binding.getDurationCount());
        if (binding.getDurationRequired() && days == 0) {
            ToastUtils.show(context, getString(R.string.provider_drug_duration_count_empty));
            return;
        }


        // Flows 3 and 4 skip the quantity checks entirely.
        if (startFrom != 3 && startFrom != 4) {
            String quantity = binding.quantityInput.getText().toString();
            if (TextUtils.isEmpty(quantity)) {
                ToastUtils.show(context, getString(R.string.provider_drug_quantity_empty));
                return;
            }
            // Strips every zero and dot. "0.0" becomes empty and is rejected, while "10" leaves
            // "1" and passes.
            if (TextUtils.isEmpty(quantity.replaceAll("0", "").replaceAll("\\.", ""))) {
                ToastUtils.show(context, getString(R.string.provider_drug_quantity_empty));
                return;
            }
            item = binding.getQuantityUnit();
            if (item == null || TextUtils.isEmpty(item.getUIDisplayName())) {
                ToastUtils.show(context, getString(R.string.provider_drug_quantity_unit_empty));
                return;
            }
        }

        // Only flow 1 needs a term here, because flow 6 already has the short term set in
        // initDefaultValues.
        if (startFrom == 1 && TextUtils.isEmpty(binding.getOrderTerm())) {
            ToastUtils.show(context, getString(R.string.procedure_error_term));
            return;
        }

        // Flows 3 and 4 save the dosage into the cache and close without posting any message.
        if (startFrom == 3 || startFrom == 4) { //中医处方与网络问诊处方
            MedicationOrderCache.getInstance().saveDosage(context, binding);
            requireActivity().finish();

        } else if (startFrom == 2 || startFrom == 8 || startFrom == 10) { //电商医嘱(西医)页面或者购物车页面
            MedicationOrderCache.getInstance().saveShopOrder(visitId, binding);
            // Only flow 2 goes to the server. Flows 8 and 10 just post a success result from the
            // cached shop order.
            if (startFrom == 2) {
                submitShopOrder();
            } else {
                sendResultAndFinish(true);
            }

        } else if (startFrom == 7) { //中医处方页面
            MedicationOrderCache.getInstance().saveChineseMedicineDosage(binding);
            sendResultAndFinish(true);
        } else if (startFrom == 9) {//中成药处方页面
            MedicationOrderCache.getInstance().saveProprietaryMedicineDosage(binding);
            sendResultAndFinish(true);

        } else {        //1. 在线医疗医嘱 2.慢病随访所用药品 3.住院医嘱 4.住院临医嘱
            // Without a base medication id or a visit id it returns with no toast, so the screen
            // stays open.
            if (TextUtils.isEmpty(drugInfo.getEffectiveBaseMedicationId())) {
                return;
            }
            if (TextUtils.isEmpty(visitId)) {
                Log.e(tag, "confirm: visitXID is null");
                return;
            }
            String hisDepartmentId = null;
            String hisDepartmentName = null;
            if (getArguments() != null) {
                hisDepartmentId = getArguments().getString("hisDepartmentId");
                hisDepartmentName = getArguments().getString("hisDepartmentName");
            }

            MedicationRequest request = new MedicationRequest();
            // The department values are null when the screen was started through launch or
            // launchWithPharmacy.
            request.setExternalOrganizationUnitId(hisDepartmentId);
            request.setExternalOrganizationUnitName(hisDepartmentName);

            // The cache fills the rest of the request from the binding, the visit id and the
            // chosen term.
            MedicationOrderCache.getInstance().fillMedicationRequest(request, binding, visitId, isLongTerm);
            submitMedicationRequest(request);
        }
    }

    //发送相关的医嘱
    public final void submitMedicationRequest(MedicationRequest request) {
        showLoading();
        // Only success posts the result and finishes. On failure the screen stays open, and
        // onComplete hides the loading indicator.
        ApiClient.getInstance().createMedicationOrder(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                sendResultAndFinish(true);
            }

            @Override
            public void onComplete() {
                CreateMedicationDosageFragment.this.hideLoading();
            }
        });
    }

    // 电商医嘱(西医)页面请求参数
    public final void submitShopOrder() {
        // Reads the entity that saveShopOrder stored in submitForm just before this call.
        ItemShopMedicationOrder entity = MedicationOrderCache.getInstance().getShopMedicationOrder();
        showLoading();
        // pageType 1 sends "update", and any other value sends "save".
        ApiClient.getInstance().saveShopMedicationOrder(pageType == 1 ? "update" : "save", entity, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                sendResultAndFinish(true);
            }

            @Override
            public void onComplete() {
                CreateMedicationDosageFragment.this.hideLoading();
            }
        });
    }

    public final void useAiRecommend() {
        // Nothing is applied unless the recommendation flag equals 1.
        if (aiRecommendEntity == null || aiRecommendEntity.isRecommended() != 1) {
            Log.e(tag, "useAIRecommend: AIRecommend is null or not recommend");
            return;
        }
        ItemMedicationFieldsSection item = aiRecommendEntity.getDoseUnitSection();
        // The dose text is replaced only when the amount is a plain decimal, such as "2.5". An
        // amount like "2-3" is logged and skipped, and the unit, frequency and route below are
        // still applied.
        if (item != null && !TextUtils.isEmpty(aiRecommendEntity.getRecommendDoseAmount())) {
            if (isNumeric(aiRecommendEntity.getRecommendDoseAmount())) {
                binding.setDose(aiRecommendEntity.getRecommendDoseAmount());
                binding.doseInput.setText(aiRecommendEntity.getRecommendDoseAmount());
                binding.doseInput.setSelection(aiRecommendEntity.getRecommendDoseAmount().length());
            } else {
                Log.e(tag, "useAIRecommend: RecommendDoseAmount=" + aiRecommendEntity.getRecommendDoseAmount());
            }
        }
        // Each recommended section is looked up in the loaded list. When it is not found, the
        // current choice for that field stays unchanged.
        selectFieldSection(2, medicationFields.getMedicationDoseUnitList(), item);
        selectFieldSection(4, medicationFields.getFrequencyList(), aiRecommendEntity.getFrequencySection());
        selectFieldSection(6, medicationFields.getRouteList(), aiRecommendEntity.getRouteSection());
    }

    public final boolean isNumeric(String message) {
        // Matches digits with an optional fractional part. "10" and "0.25" pass, while ".5", "1."
        // and "-1" fail.
        Pattern pattern = Pattern.compile("\\d+(\\.\\d+)?");
        return pattern.matcher(message).matches();
    }

    /**
     * Matching uses indexOf, so it relies on the section class's equals. The first entry found
     * selected is cleared, then the list's own instance is marked selected and applied instead of
     * the item passed in.
     */
    public final void selectFieldSection(int type, List sections, ItemMedicationFieldsSection item) {
        if (item == null) {
            return;
        }
        int index = sections.indexOf(item);
        if (-1 != index) {
            for (Object obj : sections) {
                ItemMedicationFieldsSection tmp = (ItemMedicationFieldsSection) obj;
                if (tmp.isSelected()) {
                    tmp.setSelected(false);
                    break;
                }
            }

            ItemMedicationFieldsSection target = (ItemMedicationFieldsSection) sections.get(index);
            target.setSelected(true);
            applyField(type, target);
        }
    }

    public final void fillRecommendText() {
        StringBuilder result = new StringBuilder();
        // Each part is included when its status id is at least 1 and its text is non-empty. Parts
        // are joined with full-width commas.
        if (aiRecommendEntity.getRecommendDoseStatusId() >= 1 && !TextUtils.isEmpty(aiRecommendEntity.getRecommendDose())) {
            result.append(aiRecommendEntity.getRecommendDose());
            result.append("，");
        }
        if (aiRecommendEntity.getRecommendFrequencyStatusId() >= 1 && !TextUtils.isEmpty(aiRecommendEntity.getRecommendFrequency())) {
            result.append(aiRecommendEntity.getRecommendFrequency());
            result.append("，");
        }
        if (aiRecommendEntity.getRecommendRouteStatusId() >= 1 && !TextUtils.isEmpty(aiRecommendEntity.getRecommendRoute())) {
            result.append(aiRecommendEntity.getRecommendRoute());
            result.append("，");
        }
        // Drops the trailing separator. For example, a dose "1 tablet" and a frequency "tid" with
        // no route build "1 tablet，tid，", which becomes "1 tablet，tid". An empty result binds
        // empty text.
        if (!TextUtils.isEmpty(result.toString()) && result.toString().endsWith("，")) {
            binding.setRecommendText(result.substring(0, result.lastIndexOf("，")));
        } else {
            binding.setRecommendText(result.toString());
        }
    }

    public final void requestAiRecommend() {
        // The request needs the loaded fields because it sends the dose unit names.
        if (medicationFields == null) {
            return;
        }
        showLoading();
        MedicationOrderAIRequest requestModel = new MedicationOrderAIRequest();
        requestModel.setMedicationGenericName(drugInfo.getDisplayedName());
        requestModel.setMedicationSpecification(drugInfo.getSpecification());
        requestModel.setOrganizationId(getOrganizationId());
        requestModel.setBaseMedicationId(drugInfo.getBaseMedicationId());
        requestModel.setBaseMedicationResourceId(drugInfo.getBaseMedicationResourceId());

        // The Chinese name of each dose unit is sent as the package unit list. The list is empty
        // when there are no dose units.
        List<String> names = new ArrayList<>();
        if (!CollectionUtils.isEmpty(medicationFields.getMedicationDoseUnitList())) {
            for (ItemMedicationFieldsSection item : medicationFields.getMedicationDoseUnitList()) {
                names.add(item.getNameCN());
            }
        }

        requestModel.setMedicationPackageUnitNameList(names);
        ApiClient.getInstance().getMedicationOrderAIRecommend(requestModel, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // Overwrites any earlier recommendation, even when the response data is null.
                aiRecommendEntity = (MedicationOrderAIEntity) response.getData();
            }

            @Override
            public void onComplete() {
                hideLoading();
                // This check runs in onComplete, after hideLoading. Only an entity with
                // isRecommended == 1 fills the recommendation text.
                if (aiRecommendEntity != null && aiRecommendEntity.isRecommended() == 1) {
                    fillRecommendText();
                }
            }
        });
    }

    /**
     * 获取药品对应的规格
     *
     * @param xid 药品对应的xId
     */
    public final void requestDrugFields(String xid) {
        // An empty id shows a toast, while a missing visit id is only logged. Both checks return
        // before loading is shown.
        if (TextUtils.isEmpty(xid)) {
            showToast(getString(R.string.create_medication_order_xid_empty));
            return;
        }
        if (TextUtils.isEmpty(visitId)) {
            Log.e(tag, "requestDrugFields: visitXID is null");
            return;
        }
        showLoading();
        // Fields are fetched for this visit and drug resource, and the result is kept in
        // medicationFields for the dialogs and preselection.
        ApiClient.getInstance().getMedicationFields(visitId, xid, new ApiCallback(this.context) {
            @Override
            public void onSuccess(ApiResponse response) {
                medicationFields = (MedicationFields) response.getData();
            }

            @Override
            public void onComplete() {
                CreateMedicationDosageFragment.this.hideLoading();
                // onComplete also runs after a failed request. In that case both calls return early
                // because medicationFields is still null.
                selectDefaultFields();
                requestAiRecommend();
            }
        });
    }

    /**
     * 适用于购物车的filed
     *
     * @param drugName         药品名称
     * @param drugSpecDesc     药品规格描述
     */
    public final void requestDefaultFields(String drugName, String drugSpecDesc) {
        showLoading();
        // The third argument is passed as the constant "0".
        ApiClient.getInstance().getDefaultMedicationFields(drugName, drugSpecDesc, "0", new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                medicationFields = (MedicationFields) response.getData();
            }

            @Override
            public void onComplete() {
                hideLoading();
                selectDefaultFields(); // 对于规格数据的筛选
            }
        });
    }

    /**
     * The same steps run for each of the four lists: the list size goes into the binding, then a
     * selection is chosen. A one-entry list is always picked. Otherwise a prefilled binding value
     * is kept if an equal entry exists in the list. For example, with three frequencies and a
     * prefilled frequency equal to the second, that list entry is marked and rebound. With no
     * match, the binding is left alone.
     */
    public final void selectDefaultFields() {
        if (medicationFields == null) {
            return;
        }

        List<ItemMedicationFieldsSection> items = medicationFields.getComplexQuantityUnit();
        // A null list stores a count of 0.
        binding.setQuantityUnitCount(items == null ? 0 : items.size()); //控制仓库数量那一栏的显示
        if (!CollectionUtils.isEmpty(items)) {
            ItemMedicationFieldsSection selected = null;
            if (items.size() == 1) {
                selected = items.get(0);
            } else if (binding.getQuantityUnit() != null && !TextUtils.isEmpty(binding.getQuantityUnit().getFieldId())) {
                // Rebinding to the list's own instance keeps the binding and the dialog's selected
                // flag on the same object.
                int index = items.indexOf(binding.getQuantityUnit());
                if (-1 != index) {
                    selected = items.get(index);
                }
            }
            if (selected != null) {
                selected.setSelected(true);
                binding.setQuantityUnit(selected);
            }
        }
        items = medicationFields.getDisplayDoseUnit();
        binding.setDoseUnitCount(items == null ? 0 : items.size());//单位量统计的数量控制
        if (!CollectionUtils.isEmpty(items)) {
            ItemMedicationFieldsSection selected = null;
            if (items.size() == 1) {
                selected = items.get(0);
            } else if (binding.getDoseUnit() != null && !TextUtils.isEmpty(binding.getDoseUnit().getFieldId())) {
                int index = items.indexOf(binding.getDoseUnit());
                if (-1 != index) {
                    selected = items.get(index);
                }
            }
            if (selected != null) {
                selected.setSelected(true);
                binding.setDoseUnit(selected);
            }
        }
        items = medicationFields.getDisplayFrequency();
        binding.setFrequencyCount(items == null ? 0 : items.size());
        if (!CollectionUtils.isEmpty(items)) {
            ItemMedicationFieldsSection selected = null;
            if (items.size() == 1) {
                selected = items.get(0);
            } else if (binding.getFrequency() != null && !TextUtils.isEmpty(binding.getFrequency().getFieldId())) {
                int index = items.indexOf(binding.getFrequency());
                if (-1 != index) {
                    selected = items.get(index);
                }
            }
            if (selected != null) {
                selected.setSelected(true);
                binding.setFrequency(selected);
            }
        }
        items = medicationFields.getDisplayRouteUnit();
        binding.setRouteCount(items == null ? 0 : items.size());
        if (!CollectionUtils.isEmpty(items)) {
            ItemMedicationFieldsSection selected = null;
            if (items.size() == 1) {
                selected = items.get(0);
            } else if (binding.getRoute() != null && !TextUtils.isEmpty(binding.getRoute().getFieldId())) {
                int index = items.indexOf(binding.getRoute());
                if (-1 != index) {
                    selected = items.get(index);
                }
            }
            if (selected != null) {
                selected.setSelected(true);
                binding.setRoute(selected);
            }
        }
    }

    //弹出字段选择框
    public final void showFieldDialog(String dialogTitle, int type, List items) {
        // A null or empty list means no dialog opens, for example when the fields have not loaded
        // yet.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        // The keyboard is hidden first so it does not cover the bottom dialog.
        hideKeyboard();
        new BottomRecyclerSelectorDialog.Builder<ItemMedicationFieldsSection>()
                .setTitle(dialogTitle)
                .setChoiceMode(1)
                .setSpanCount(1)
                .setItems(items)
                .setOnSelectListener(new BottomRecyclerSelectorDialog.OnSelectListener<ItemMedicationFieldsSection>() {
                    @Override
                    public void onSelected(Dialog dialog, ItemMedicationFieldsSection item) {
                        // An item that is null or unselected is logged, and the dialog stays open.
                        if (item == null || !item.isSelected()) {
                            Log.e(tag, "showFieldDialog:" + dialogTitle + " item is null or item is not selected");
                            return;
                        }
                        applyField(type, item);
                        dialog.dismiss();
                    }
                }).build(context).show();
    }

    /**
     * The type codes match the callers: 1 quantity unit, 2 dose unit, 4 frequency, 6 route. Any
     * other code changes nothing.
     */
    public final void applyField(int type, ItemMedicationFieldsSection item) {
        if (item == null) {
            Log.e(tag, "setField: type is " + type + " --item is null");
            return;
        }
        switch (type) {
            case 1:
                binding.setQuantityUnit(item);
                break;
            case 2:
                binding.setDoseUnit(item);
                break;
            case 4:
                binding.setFrequency(item);
                break;
            case 6:
                binding.setRoute(item);
                break;
        }
    }
}
