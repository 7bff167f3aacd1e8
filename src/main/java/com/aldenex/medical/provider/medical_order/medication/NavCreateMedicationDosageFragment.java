/*
 * Runs the dosage step of building a medication order. It takes drug info and any pre-filled order
 * from the view model of the previous back-stack entry and copies them into its own view model.
 * The user then picks the dose unit, the dispense unit, frequency, route and order term from
 * bottom selectors, or applies an AI recommendation, and submits. The static navigateFrom* methods
 * fill the view model of the current back-stack entry before navigating, and that entry becomes
 * the previous entry that initViewModel reads. startFrom picks which order kind is copied (plain,
 * shop or complex), which message code is posted after a successful save, and which destination
 * comes next.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.EmptyDataFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.http.request.KnowledgeBaseDetailRequest;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemComplexMedicationOrder;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.prescription.MedicationFields;
import com.module.data.model.prescription.MedicationOrderAIEntity;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.util.CollectionUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentNavCreateMedicationDosageBinding;
import com.aldenex.medical.provider.knowledge_base.KnowledgeBaseDetailFragment;
import com.aldenex.medical.provider.medical_order.medication.view_model.MedicationOrderDosageViewModel;

import colorbinding.SelectableBindingItem;

import app.ui.DialogPosition;

import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用药途径和频次页面
 */
public class NavCreateMedicationDosageFragment extends NavTitleFragment {

    /**
     * Inflated in createContentView; bindClickListeners dereferences it, so it must be set before
     * onViewCreated runs.
     */
    public FragmentNavCreateMedicationDosageBinding dosageBinding;
    /**
     * Scoped to this fragment and created in onCreate through initViewModel, so it already exists
     * when createContentView reads its flags.
     */
    public MedicationOrderDosageViewModel viewModel;

    public String visitId;
    /**
     * Routing key used by every switch here: 0, 2, 3 and 4 use the plain order, 1, 5 and 8 the
     * shop order, and 6 the complex order; Bundle.getInt gives 0 when the key is absent.
     */
    public int startFrom = 0;
    /**
     * Passed to viewModel.setMode and forwarded unchanged to the HIS medication search.
     */
    public int pageType = 0;
    public String pharmacyId;//药房ID
    public String hisDepartmentId;//his科室ID
    public String hisDepartmentName;//his科室名称

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults (startFrom 0, pageType 0, null
        // strings), so the page behaves as the plain-order flow.
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            startFrom = getArguments().getInt("startFrom");
            pageType = getArguments().getInt("pageType");
            pharmacyId = getArguments().getString("pharmacyId");
            hisDepartmentId = getArguments().getString("hisDepartmentId");
            hisDepartmentName = getArguments().getString("hisDepartmentName");
        }
        // The title depends on startFrom, so it is resolved only after the arguments have been
        // read.
        getTitleConfig().setTitle(resolveTitle());
        // Paired with the unregister in onDestroy; while registered, onEventMessage receives every
        // posted Message, including the ones this fragment posts itself.
        EventBus.getDefault().register(this);
        initViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
        observeSaveState();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The layout flags are read once at inflation: selectedIndex mirrors startFrom, fields are
        // required only while creating, and complex orders are not editable.
        dosageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_create_medication_dosage, parent, false);
        dosageBinding.setSelectedIndex(startFrom);
        dosageBinding.setRequired(viewModel.isCreatingOrder());
        dosageBinding.setEditable(!viewModel.isComplexOrder());
        dosageBinding.setShowAiRecommend(viewModel.isAiRecommendationDisabled());
        dosageBinding.setViewModel(viewModel);
        dosageBinding.setLifecycleOwner(getViewLifecycleOwner());
        return dosageBinding.getRoot();
    }

    /**
     * Reads the view model that navigateFrom* filled on the previous entry, copies its drug info
     * and the order matching startFrom into this fragment's own view model, and then starts the
     * remote loads. If there is no previous entry, nothing is copied and an empty drug-info entity
     * is used.
     */
    private void initViewModel() {
        MedicationOrderDosageViewModel drugInfoViewModel = null;
        MedicationDosageDrugInfoEntity drugInfo = null;
        if (getNavController().getPreviousBackStackEntry() != null) {
            // ViewModelProvider on the previous entry returns the instance that navigateFrom*
            // wrote into through getCurrentBackStackEntry just before navigating here.
            drugInfoViewModel = new ViewModelProvider(getNavController().getPreviousBackStackEntry()).get(MedicationOrderDosageViewModel.class);
            drugInfo = drugInfoViewModel.getDrugInfo().getValue();
        }
        // A missing entry or missing value falls back to an empty entity, so the drugInfo calls
        // below always have a non-null object.
        if (drugInfo == null) {
            drugInfo = new MedicationDosageDrugInfoEntity();
        }
        // This is a separate instance from the previous entry's view model, so later edits here do
        // not touch the copied-from instance.
        viewModel = new ViewModelProvider(this).get(MedicationOrderDosageViewModel.class);
        viewModel.getDrugInfo().setValue(drugInfo);
        viewModel.setOrderType(startFrom);
        viewModel.setMode(pageType);
        viewModel.initTypeOptions(context);
        // A startFrom outside the listed cases (for example 7) copies no order, but drug info and
        // the loads still proceed.
        if (drugInfoViewModel != null) {//复制前一个页面的医嘱数据
            switch (startFrom) {
                case 0:
                case 2:
                case 3:
                case 4:
                    viewModel.getOrderData().setValue(drugInfoViewModel.getOrder());
                    break;

                case 1:
                case 5:
                case 8:
                    viewModel.getShopOrderData().setValue(drugInfoViewModel.getShopOrder());
                    break;

                case 6:
                    viewModel.getComplexOrderData().setValue(drugInfoViewModel.getComplexOrder());
                    break;
            }
        }
        viewModel.requestOrderListRefresh(drugInfo.getBaseMedicationResourceId());
        viewModel.loadDurationConfig(getOrganizationId());
        viewModel.loadData(context, visitId);
        // The knowledge-base detail is requested only when AI recommendation is enabled; otherwise
        // it stays unset, and a label click waits on it through an observer.
        if (!viewModel.isAiRecommendationDisabled()) {
            viewModel.loadKnowledgeDetail();
        }
        // Observed with the fragment itself as owner because the view does not exist yet in
        // onCreate; each non-null emission triggers onFieldsLoaded.
        viewModel.getMedicationFields().observe(this, this::onFieldsLoaded);
    }

    /**
     * Example: startFrom 3 gives the in-hospital title, 8 gives the template dosage title, and 0,
     * 1, 4, 5 or 7 fall through to the default medication order title.
     */
    public final String resolveTitle() {
        switch (startFrom) {
            case 2:
            case 3:
                return context.getString(R.string.fragment_in_hospital_title);
            case 6:
            case 8:
                return context.getString(R.string.western_template_add_dosage_title);
        }
        return context.getString(R.string.fragment_medication_order_title);
    }

    /**
     * 查询字段列表数据成功
     */
    public final void onFieldsLoaded(MedicationFields fields) {
        // A null emission is ignored. Each non-null emission issues a new AI recommendation
        // request when AI is enabled, so the request always follows a successful field load.
        if (fields == null) {
            return;
        }
        if (!viewModel.isAiRecommendationDisabled()) {
            //从接口查询AI推荐
            viewModel.loadAiRecommendation(getOrganizationId());
        }
    }

    /**
     * 监听保存成功返回的数据
     */
    private void observeSaveState() {
        // Bound to the view lifecycle, so the observer is dropped with the view and added again if
        // the view is recreated.
        viewModel.getSaveResult().observe(getViewLifecycleOwner(), this::onSaveResult);
    }

    /**
     * 处理保存成功的回调
     */
    public final void onSaveResult(Boolean saved) {
        // A false result neither posts an event nor navigates, so the user stays on this page.
        if (!saved) {
            return;
        }
        // The event is posted before navigating away; startFrom 7 or any unlisted value only posts
        // and stays here.
        sendResultEvent();//通知医嘱页面数据变更
        switch (startFrom) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                //跳转到下一个页面，填写医嘱
                NavFragment.navigateTo(getNavController(), R.id.action_to_createMedicationAdvice);
                break;
            case 6:
            case 8:
                NavFragment.navigateTo(getNavController(), R.id.action_to_westernTemplateDetail);
                break;
        }
    }

    /**
     * 发送消息给医嘱页面更新数据
     */
    private void sendResultEvent() {
        // For a startFrom with no case, what stays 0 and obj stays null, but the message is still
        // posted.
        Message msg = Message.obtain();
        switch (startFrom) {
            case 0:
            case 2:
            case 3:
            case 4:
                // Codes 1404 and 1405 are also matched by this fragment's own subscriber, so a
                // save in those flows calls setNavFlag on this view model too.
                msg.what = 1405;
                msg.obj = viewModel.getOrder();
                break;
            case 1:
            case 5:
                msg.what = 1404;
                msg.obj = viewModel.getShopOrder();
                break;
            case 6:
                msg.what = 1407;
                msg.obj = viewModel.getComplexOrder();
                break;
            // Case 8 sends the same shop order as cases 1 and 5, but under its own code, 1406.
            case 8:
                msg.what = 1406;
                msg.obj = viewModel.getShopOrder();
                break;
        }
        EventBus.getDefault().post(msg);
    }

    /**
     * Delivered on the main thread; only codes 1404 and 1405 act here, and all other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message msg) {
        if (null == msg) {
            return;
        }
        switch (msg.what) {
            case 1404:
            case 1405:
                viewModel.setNavFlag();
                break;
        }
    }

    /**
     * 绑定所有需要响应点击事件的控件
     */
    private void bindClickListeners() {
        SpannableUtils.colorAsteriskViews(new TextView[]{dosageBinding.hintText, dosageBinding.valueTextFive, dosageBinding.valueTextTwo,
                dosageBinding.valueTextOne, dosageBinding.valueTextFour});

        // extraLayoutThree opens the HIS search, extraLayoutOne the dispense-unit selector, and
        // titleText and subtitleText trigger next and submit respectively.
        dosageBinding.extraLayoutThree.setOnClickListener(v -> onSearchHistoryClick(v));
        dosageBinding.extraLayoutOne.setOnClickListener(v -> onQuantityClick(v));
        //限制最大值99999
        dosageBinding.dosageEdit.setFilters(new InputFilter[]{new DecimalInputFilter(99999)});
        dosageBinding.dosageLayout.setOnClickListener(v -> onDoseClick(v));
        dosageBinding.frequencyLayout.setOnClickListener(v -> onFrequencyClick(v));
        dosageBinding.extraLayoutTwo.setOnClickListener(v -> onRouteClick(v));
        dosageBinding.usageLayout.setOnClickListener(v -> onProcedureClick(v));

        dosageBinding.labelText.setOnClickListener(v -> onKnowledgeBaseClick(v));

        dosageBinding.aiRecommendLayout.cardView.setOnClickListener(v -> onAiClick(v));

        dosageBinding.titleText.setOnClickListener(v -> onNextClick(v));
        dosageBinding.subtitleText.setOnClickListener(v -> onSubmitClick(v));
    }

    /**
     * 搜索HIS药品
     */
    private void onSearchHistoryClick(View v) {
        // The fragment's flow arguments (startFrom, visit, organization, pharmacy, department,
        // pageType) are forwarded so the search runs in the same context.
        SearchHisMedicationFragment.navigateTo(getNavController(),
                startFrom,
                visitId,
                getOrganizationId(),
                pharmacyId, hisDepartmentId, hisDepartmentName,
                0,
                pageType);
    }

    /**
     * 显示（总量）总剂量单位选择器
     */
    private void onQuantityClick(View v) {
        // The numeric type codes 1, 2, 4 and 6 are shared by getFieldUnitList and
        // setFieldSectionValue; they choose both the option list and the LiveData that receives
        // the choice.
        showFieldSelector(getString(R.string.drug_quantity), 1);
    }

    /**
     * 显示（单次量）剂量单位选择器
     */
    private void onDoseClick(View v) {
        showFieldSelector(getString(R.string.drug_dose), 2);
    }

    /**
     * 显示频次选择器
     */
    private void onFrequencyClick(View v) {
        showFieldSelector(getString(R.string.drug_frequency), 4);
    }

    /**
     * 显示给药途径选择器
     */
    public final void onRouteClick(View view) {
        showFieldSelector(getString(R.string.drug_route), 6);
    }

    /**
     * 选择项目
     */
    public final void onProcedureClick(View view) {
        showProcedureSelector();
    }

    /**
     * 展示知识库详情
     *
     * @param view v
     */
    public final void onKnowledgeBaseClick(View view) {
        // A null value means the request has not reported yet, so a one-shot observer opens the
        // detail on first emission. If the request emits null, openKnowledgeBaseDetail shows the
        // empty-data page instead.
        if (viewModel.getKnowledgeDetail().getValue() == null) {//请求知识库数据还未返回
            viewModel.getKnowledgeDetail().observe(getViewLifecycleOwner(), new KnowledgeBaseRequestObserver());
        } else {//请求知识库数据已经返回
            openKnowledgeBaseDetail(viewModel.getKnowledgeDetail().getValue());
        }
    }

    /**
     * 使用AI自动推荐
     *
     * @param view v
     */
    public final void onAiClick(View view) {
        // Same deferred pattern: the recommendation is applied on its first emission, and that
        // observer then detaches itself.
        if (viewModel.getAiRecommendation().getValue() == null) {//还未拿到AI数据
            viewModel.getAiRecommendation().observe(getViewLifecycleOwner(), new AiEntityObserver());
        } else {
            useAiRecommend(viewModel.getAiRecommendation().getValue());
        }
    }

    /**
     * 进入下一页的点击事件
     *
     * @param view v
     */
    public final void onNextClick(View view) {
        // Unlike onSaveResult, the default branch here covers every other startFrom, including 7,
        // and sends it to the advice page.
        switch (startFrom) {
            case 8:
            case 6:
                NavFragment.navigateTo(getNavController(), R.id.action_to_westernTemplateDetail);
                break;
            default:
                NavFragment.navigateTo(getNavController(), R.id.action_to_createMedicationAdvice);
                break;
        }
    }

    /**
     * 提交的点击事件
     */
    public final void onSubmitClick(View view) {
        // The outcome arrives asynchronously through getSaveResult, which observeSaveState routes
        // to onSaveResult.
        viewModel.submit(context, visitId, hisDepartmentId, hisDepartmentName);
    }

    /**
     * 打开知识库详情
     *
     * @param request 请求参数
     */
    public final void openKnowledgeBaseDetail(KnowledgeBaseDetailRequest request) {
        // With no request, the empty-data page is titled with the drug's displayed name, or null
        // when drug info is missing.
        if (request == null) {
            EmptyDataFragment.navigateEmptyDataSimple(getNavController(), viewModel.getDrugInfo().getValue() == null
                    ? null : viewModel.getDrugInfo().getValue().getDisplayedName());
            return;
        }
        KnowledgeBaseDetailFragment.openDetail(getNavController(), request.getQuery(), request.getQuery(), request.getTermId(), request.getLabel());
    }

    /**
     * 展示选择弹窗
     */
    public final void showProcedureSelector() {
        // Options come from viewModel.getTypeOptions, which initViewModel built with
        // initTypeOptions; the confirm button is hidden, so selection is handled through the item
        // click listener.
        new StdDialogBuilder(context, DialogPosition.BOTTOM)
                .setTitle(getString(R.string.item_procedure_term))
                .setShowPositive(false)
                .setShowSubtitle(true)
                .setItemType(ItemRecyclerSelector.TYPE_WHEEL_PICKER)
                .setItems(viewModel.getTypeOptions())
                .setItemClickListener((d, c, positiveConfirmed, selectedItem) -> onSelectorConfirmed(d, c, positiveConfirmed, (ItemRecyclerSelector) selectedItem))
                .show();
    }

    /**
     * 弹窗确认事件，根据选择结果设置是否为长期医嘱
     *
     * @param d            弹窗
     * @param config       配置信息
     * @param selectedItem 选择的项
     */
    public final void onSelectorConfirmed(AppCompatDialog d, StdDialogConfig config, int positiveConfirmed, ItemRecyclerSelector selectedItem) {
        // Only a selected item is applied and closes the dialog; otherwise the dialog stays open.
        // The long-term flag is true only when the name equals the long-term string resource, and
        // any other name sets it false.
        if (selectedItem != null && selectedItem.isSelected()) {
            viewModel.setLongTerm(TextUtils.equals(selectedItem.getName(), getString(R.string.medical_order_type_long_term)));
            viewModel.getTerm().setValue(selectedItem.getName());
            d.dismiss();
        }
    }

    /**
     * 指定字段的选择器
     *
     * @param title 标题
     * @param type  当前展示的哪个字段
     */
    public final void showFieldSelector(String title, int type) {
        // If the fields have not loaded, a one-shot observer shows the dialog once they arrive and
        // then removes itself; if they never arrive, no dialog appears.
        if (viewModel.getMedicationFields().getValue() == null) {
            viewModel.getMedicationFields().observe(getViewLifecycleOwner(), new Observer<MedicationFields>() {
                @Override
                public void onChanged(MedicationFields fields) {
                    showFieldDialog(title, type, getFieldUnitList(type, fields));
                    viewModel.getMedicationFields().removeObserver(this);
                }
            });
        } else {
            showFieldDialog(title, type, getFieldUnitList(type, viewModel.getMedicationFields().getValue()));
        }
    }

    /**
     * 获取对应字段的选项数据
     */
    public final List getFieldUnitList(int type, MedicationFields fields) {
        // A null fields object yields null, and showFieldDialog treats null as empty and shows
        // nothing.
        if (fields == null) {
            return null;
        }
        // Type 2 is the dose unit, 4 the frequency and 6 the route. Type 1 uses the total-dosage
        // unit list only when startFrom is 1, and the dispense unit list otherwise; any other type
        // returns null.
        switch (type) {
            case 2:
                return fields.getDisplayDoseUnit();
            case 1:
                switch (startFrom) {
                    case 1:
                        return fields.getTotalDosageUnit();
                    default:
                        return fields.getMedicationDispenseUnitList();
                }
            case 4:
                return fields.getDisplayFrequency();
            case 6:
                return fields.getDisplayRouteUnit();
        }
        return null;
    }

    /**
     * 弹出指定类型的单位选择器
     *
     * @param title 标题
     * @param type  当前展示的哪个字段，剂量单位，总量单位，用药方法
     */
    public final void showFieldDialog(String title, int type, List dataList) {
        // A null or empty option list opens no dialog, so the click does nothing.
        if (CollectionUtils.isEmptyList(dataList)) {
            return;
        }
        // The keyboard is hidden first so it does not stay open while the bottom selector is
        // shown.
        hideKeyboard();
        new BottomRecyclerSelectorDialog.Builder<>()
                .setMessage(title)
                .setSelectMode(1)
                .setItemType2(1)
                .setDataList(dataList)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog d, SelectableBindingItem selectedItem) {
                        // The cast expects every option list from getFieldUnitList to hold
                        // ItemMedicationFieldsSection items.
                        handleSelection(d, (ItemMedicationFieldsSection) selectedItem);
                    }

                    public void handleSelection(Dialog d, ItemMedicationFieldsSection item) {
                        // The dialog is dismissed before the check, so an unselected item closes
                        // it and leaves the field unchanged.
                        d.dismiss();
                        if (item == null || !item.isSelected()) {
                            Log.e("NavCreateMedicationDosage", "showFieldDialog:" + title + " item is null or item is not selected");
                            return;
                        }
                        setFieldSectionValue(type, item);
                    }
                }).create(context).show();
    }

    /**
     * 【点击选择后】相对应字段设置为选中的值
     *
     * @param type    当前展示的哪个字段，剂量单位，总量单位，用药方法
     * @param section 选中的数据
     */
    private void setFieldSectionValue(int type, ItemMedicationFieldsSection section) {
        if (section == null) {
            Log.e("NavCreateMedicationDosage", "setField: type is " + type + " --item is null");
            return;
        }
        // Each type writes into its own LiveData (2 dose unit, 1 dispense unit, 4 frequency, 6
        // route); unknown types change nothing.
        switch (type) {
            case 2:
                viewModel.getDoseUnit().setValue(section);
                break;
            case 1:
                viewModel.getDispenseUnit().setValue(section);
                break;
            case 4:
                viewModel.getFrequency().setValue(section);
                break;
            case 6:
                viewModel.getRoute().setValue(section);
                break;
            default:
                break;
        }
    }

    /**
     * 应用AI推荐内容
     */
    public final void useAiRecommend(MedicationOrderAIEntity aiEntity) {
        // Only an entity whose isRecommended() is exactly 1 is applied; every other value is
        // logged and ignored.
        if (aiEntity == null || aiEntity.isRecommended() != 1) {
            Log.e("NavCreateMedicationDosage", "useAIRecommend: AIRecommend is null or not recommend");
            return;
        }
        ItemMedicationFieldsSection doseUnitSection = aiEntity.getDoseUnitSection();
        // The dose amount is written only when a dose unit section is also present and the amount
        // passes isNumeric. For example, "2.5" is applied, while "2-3" is logged and skipped.
        if (doseUnitSection != null && !TextUtils.isEmpty(aiEntity.getRecommendDoseAmount())) {
            if (isNumeric(aiEntity.getRecommendDoseAmount())) {
                viewModel.getDose().setValue(aiEntity.getRecommendDoseAmount());//单次量
            } else {
                Log.e("NavCreateMedicationDosage", "useAIRecommend: RecommendDoseAmount=" + aiEntity.getRecommendDoseAmount());
            }
        }
        // Sections are matched against the raw dose-unit, frequency and route lists, not the
        // display lists used by the field selector. If the fields are not loaded yet, matching
        // waits for the first emission.
        if (viewModel.getMedicationFields().getValue() == null) {
            viewModel.getMedicationFields().observe(getViewLifecycleOwner(), new Observer<MedicationFields>() {
                @Override
                public void onChanged(MedicationFields fields) {
                    selectSection(2, fields.getMedicationDoseUnitList(), doseUnitSection);
                    selectSection(4, fields.getFrequencyList(), aiEntity.getFrequencySection());
                    selectSection(6, fields.getRouteList(), aiEntity.getRouteSection());
                    viewModel.getMedicationFields().removeObserver(this);
                }
            });
        } else {
            MedicationFields fields = viewModel.getMedicationFields().getValue();
            selectSection(2, fields.getMedicationDoseUnitList(), doseUnitSection);
            selectSection(4, fields.getFrequencyList(), aiEntity.getFrequencySection());
            selectSection(6, fields.getRouteList(), aiEntity.getRouteSection());
        }
    }

    public final boolean isNumeric(String text) {
        // Accepts digits with an optional fractional part: "10" and "0.25" match, while ".5",
        // "1.", "-1" and "1e3" do not.
        return Pattern.compile("\\d+(\\.\\d+)?").matcher(text).matches();
    }

    /**
     * 选中指定段的数据
     *
     * @param type         字段类型
     * @param sectionList  数据集合
     * @param sectionEntry 数据
     */
    public final void selectSection(int type, List<ItemMedicationFieldsSection> sectionList, ItemMedicationFieldsSection sectionEntry) {
        // A null entry leaves that field untouched.
        if (sectionEntry == null) {
            return;
        }
        // indexOf compares with ItemMedicationFieldsSection.equals; an entry not found in the list
        // changes nothing.
        int index = sectionList.indexOf(sectionEntry);
        if (-1 != index) {
            // Only the first selected item is cleared, which keeps single selection only if at
            // most one item was selected before.
            for (ItemMedicationFieldsSection listItem : sectionList) {
                if (listItem.isSelected()) {
                    listItem.setSelected(false);
                    break;
                }
            }
            // The list's own instance, not the AI entity's, is marked selected and stored, so the
            // selector later shows it as checked.
            ItemMedicationFieldsSection selectedItem = sectionList.get(index);
            selectedItem.setSelected(true);
            setFieldSectionValue(type, selectedItem);
        }
    }

    /**
     * 通过医嘱对医嘱信息和商品信息赋值给dosageViewModel
     */
    public static void navigateFromMedicationOrder(NavController navController, ItemMedicationOrder medicationOrder, ItemBaseMedication medication,
                                                   int startFrom, String visitId, String organizationId, String pharmacyId, int pageType,
                                                   String hisDepartmentId, String hisDepartmentName) {
        // Writes into the view model of the current entry, which becomes the previous entry that
        // initViewModel reads after navigation. Without a current entry nothing is stored, and the
        // dosage page starts with empty drug info.
        if (navController.getCurrentBackStackEntry() != null) {
            MedicationOrderDosageViewModel dosageViewModel = new ViewModelProvider(navController.getCurrentBackStackEntry()).get(MedicationOrderDosageViewModel.class);
            dosageViewModel.getOrderData().setValue(medicationOrder);
            MedicationDosageDrugInfoEntity infoEntity;
            // Drug info is built from the order when one exists, and from the bare medication
            // otherwise.
            if (medicationOrder == null) {
                infoEntity = new MedicationDosageDrugInfoEntity(medication);
            } else {
                infoEntity = new MedicationDosageDrugInfoEntity(medicationOrder);
            }
            dosageViewModel.getDrugInfo().setValue(infoEntity);
        }
        navigateToDosage(navController, startFrom, visitId, organizationId, pharmacyId, pageType, hisDepartmentId, hisDepartmentName);
    }

    /**
     * 通过商城药品订单对商品信息赋值给dosageViewModel
     */
    public static void navigateFromShopOrder(NavController navController, ItemShopMedicationOrder shopOrder, int startFrom,
                                             String visitId, String organizationId, int pageType) {
        if (navController.getCurrentBackStackEntry() != null) {
            MedicationOrderDosageViewModel dosageViewModel = new ViewModelProvider(navController.getCurrentBackStackEntry()).get(MedicationOrderDosageViewModel.class);
            dosageViewModel.getShopOrderData().setValue(shopOrder);
            dosageViewModel.getDrugInfo().setValue(new MedicationDosageDrugInfoEntity(shopOrder));
        }
        // The shop flow passes no pharmacy or department, so those arguments arrive as null.
        navigateToDosage(navController, startFrom, visitId, organizationId, null, pageType, null, null);
    }

    /**
     * 通过组套医嘱对商品信息赋值给dosageViewModel
     */
    public static void navigateFromComplexOrder(NavController navController, ItemComplexMedicationOrder complexMedicationOrder, ItemBaseMedication medication, int startFrom,
                                                String visitId, String organizationId, String pharmacyId, int pageType) {
        if (navController.getCurrentBackStackEntry() != null) {
            MedicationOrderDosageViewModel dosageViewModel = new ViewModelProvider(navController.getCurrentBackStackEntry()).get(MedicationOrderDosageViewModel.class);
            dosageViewModel.getComplexOrderData().setValue(complexMedicationOrder);
            MedicationDosageDrugInfoEntity infoEntity;
            if (complexMedicationOrder == null) {
                infoEntity = new MedicationDosageDrugInfoEntity(medication);
            } else {
                infoEntity = new MedicationDosageDrugInfoEntity(complexMedicationOrder);
            }
            dosageViewModel.getDrugInfo().setValue(infoEntity);
        }
        // The complex-order flow forwards the pharmacy but leaves both department arguments null.
        navigateToDosage(navController, startFrom, visitId, organizationId, pharmacyId, pageType, null, null);
    }

    public static void navigateToDosage(NavController navController, int startFrom, String visitId, String organizationId, String pharmacyId, int pageType,
                                        String hisDepartmentId, String hisDepartmentName) {
        // The startFrom, visitId, pharmacyId, pageType and department keys must match the keys
        // read in onCreate.
        Bundle bundle = new Bundle();
        bundle.putInt("startFrom", startFrom);
        bundle.putString("visitId", visitId);
        bundle.putString("bundleOrganizationId", organizationId);
        bundle.putString("pharmacyId", pharmacyId);
        bundle.putInt("pageType", pageType);
        bundle.putString("hisDepartmentId", hisDepartmentId);
        bundle.putString("hisDepartmentName", hisDepartmentName);
        NavFragment.navigateToWithArgs(navController, R.id.navCreateMedicationDosageFragment, bundle);
    }

    /**
     * One-shot observer: it opens the detail for the first emitted value and then detaches, so
     * later emissions do not reopen it.
     */
    public class KnowledgeBaseRequestObserver implements Observer<KnowledgeBaseDetailRequest> {

        @Override
        public void onChanged(KnowledgeBaseDetailRequest o) {
            openKnowledgeBaseDetail(o);
            viewModel.getKnowledgeDetail().removeObserver(this);
        }
    }

    /**
     * One-shot observer: it applies the first emitted recommendation and then detaches, so a later
     * emission is not applied again.
     */
    public class AiEntityObserver implements Observer<MedicationOrderAIEntity> {

        @Override
        public void onChanged(MedicationOrderAIEntity o) {
            useAiRecommend(o);
            viewModel.getAiRecommendation().removeObserver(this);
        }
    }
}
