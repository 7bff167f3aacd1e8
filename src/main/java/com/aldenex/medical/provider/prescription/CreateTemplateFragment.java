/*
 * Composes a herbal prescription: a drug grid, a dosing form and a pager of up to five saved
 * templates that can be applied. The form is filled from the order in MedicationOrderCache, or
 * from a template fetched by id when startFor is 2, and the drug list travels to and from the
 * search screen through that cache. Every save first runs validateTemplateForm, which copies the
 * form into the template and/or the order; inserting into a prescription also checks the drugs
 * with verifyShopDrugs first. onViewCreated must run initViews before loadOrderIntoForm and
 * loadInitialData, since both use the adapters it creates.
 */
package com.aldenex.medical.provider.prescription;

import colorbinding.SelectableBindingItem;

import api.ApiClient;

import android.app.Activity;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.BaseFragment;
import com.module.data.databinding.ItemCommonChineseDrugBinding;
import com.module.data.databinding.ItemMedicationTemplateBinding;
import com.module.data.http.request.ShopDrugVerifyRequest;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.entrance.ItemEntranceIndicator;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.ItemPrescriptionTemplate;
import com.module.data.model.prescription.MedicationFields;
import com.module.data.model.prescription.shop.ChineseDrugCheckEntity;
import com.module.data.model.prescription.shop.ItemChineseDrug;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogChineseDrugBinding;
import com.aldenex.medical.provider.databinding.FragmentCreateChineseMedicationBinding;
import com.aldenex.medical.provider.prescription.review.cloud_mall.SearchChineseDrugFragment;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.ThreadMode;

import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.CollectionUtils;

import session.UserSession;

import config.ResponseParser;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.module.common.RecyclerHolder;

/**
 * 新增/编辑 处方模板
 */
public class CreateTemplateFragment extends ContentFragment {
    /**
     * Read from the "startFor" argument; the code branches on 1, 2 and 3, and the default 0 only
     * reaches the error log in loadInitialData.
     */
    private int startMode;
    /**
     * With startFor 2 this is the id fetched by loadTemplateDetail; for a template first created
     * by onSaveTemplateClick it becomes its BaseMedicationOrderGroupXID.
     */
    private String templateId;
    private String visitXid;
    private String organizationUnitId;
    /**
     * Sent with drug verification, drug search and the saved order, so all of them address the
     * same shop.
     */
    private String shopId, shopName;
    // 当前处方订单
    private ItemShopMedicationOrder medicationOrder;
    /**
     * Stays null until getMedicationFields returns data; every selector checks it and triggers a
     * load instead of opening when it is missing.
     */
    private MedicationFields medicationFields;
    /**
     * Rebuilt from scratch by buildDrugSummary and passed as text to the drug search screen.
     */
    private StringBuilder drugSummary;
    /**
     * Non-null only after loadTemplateDetail or a first tap on save; onSaveTemplateClick reuses
     * it, so later saves go out as the same object.
     */
    private ItemPrescriptionTemplate template;
    /**
     * Raw list of ItemChineseDrug; the reference is handed to the drug adapter, the cache, the
     * template and the order rather than copied here.
     */
    private List drugList;
    /**
     * Only ever set to true, by buildDrugSummary when a drug reports isDisabledAndNotStock.
     */
    private boolean hasDisabledDrug;
    /**
     * Both are registered in onCreate, so they exist before any click can launch the search or
     * template list screens.
     */
    private ActivityResultLauncher drugSearchLauncher, templateListLauncher;
    /**
     * Held as a field so the launcher registered in onCreate can route results to
     * onDrugSearchResult.
     */
    private final ActivityResultCallback<ActivityResult> drugSearchCallback = result -> {
        onDrugSearchResult(result);
    };
    private final ActivityResultCallback<ActivityResult> templateListCallback = result -> {
        onTemplateListResult(result);
    };

    private FragmentCreateChineseMedicationBinding binding;

    private ChineseDrugAdapter drugAdapter;
    /**
     * A decoction chosen in the dose dialog's selector waits here until confirmDoseDialog copies
     * it into the drug and clears it, so cancelling the choice leaves the drug unchanged.
     */
    private ItemMedicationFieldsSection pendingDecoction;
    private PrescriptionTemplatePagerAdapter templatePagerAdapter;
    /**
     * Holds one ItemEntranceIndicator per template page; rebuildIndicators keeps its size equal to
     * the pager's count.
     */
    private RecyclerAdapter indicatorAdapter;

    public CreateTemplateFragment() {
    }

    /**
     * Hosts this fragment in a SecondActivity; the extra keys must match the ones onCreate reads,
     * and the right title button is shown only when startFor is 1.
     */
    public static void launchActivity(Context context, String title, String visitXid, String organizationUnitId, String templateId, String shopId, String shopName,
                                      int startFor, ActivityResultLauncher launcher) {
        SecondActivity.Builder builder = new SecondActivity.Builder().setFragment(CreateTemplateFragment.class)
                .setTitleConfig(SecondActivity.titleBuilder().setTitle(title)
                        .setRightVisible(startFor == 1)
                        .setRightText(context.getString(R.string.my_prescription_template))
                        .build())
                .putString("visitXID", visitXid)
                .putString("templateId", templateId)
                .putString("shopId", shopId)
                .putString("shopName", shopName)
                .putString("extra_organization_unit_id", organizationUnitId)
                .putInt("startFor", startFor);
        builder.launch(context, launcher);
    }

    /**
     * Called by the pager adapter for each template card; the template comes from the card's data
     * binding, and a view without a binding gets no click handler.
     */
    private void bindTemplateItemClick(View view) {
        ItemMedicationTemplateBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            // 获取item
            ItemPrescriptionTemplate item = binding.getTemplate();

            // 给view设置点击事件
            view.setOnClickListener(v -> {
                onTemplateClick(item, v);
            });
        }
    }

    /**
     * Creates the adapters that loadOrderIntoForm and the network callbacks later fill, so it must
     * run first in onViewCreated.
     */
    private void initViews() {
        // 设置变量
        binding.setStartFor(startMode);

        // 模板 ViewPager
        ViewPager vp = binding.templatePager;
        // Keeps exactly one indicator selected: with three pages and position 1 the flags become
        // false, true, false.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Indexes the indicator list with page numbers, which works because
                // rebuildIndicators creates one indicator per page.
                for (int i = 0; i < indicatorAdapter.getItemCount(); i++) {
                    ItemEntranceIndicator item = (ItemEntranceIndicator) indicatorAdapter.getItems().get(i);
                    item.setSelected(i == position);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        templatePagerAdapter = new PrescriptionTemplatePagerAdapter();
        templatePagerAdapter.setType(1);
        templatePagerAdapter.setOnItemBindListener(v -> {
            bindTemplateItemClick(v);
        });
        vp.setAdapter(templatePagerAdapter);

        // 指示器
        RecyclerView indicatorRv = binding.indicatorList;
        indicatorAdapter = new RecyclerAdapter<>();
        // 设置布局管理器
        indicatorRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // 设置适配器
        indicatorRv.setAdapter(indicatorAdapter);

        // 药品列表
        RecyclerView drugListRv = binding.drugRecycler;
        // 设置布局管理器
        drugListRv.setLayoutManager(new GridLayoutManager(context, 2));
        // 设置适配器
        drugAdapter = new ChineseDrugAdapter();
        // drugList may still be null here; loadOrderIntoForm or a later result replaces the
        // adapter data with setData.
        drugAdapter.setShowType(1);
        // 设置数据
        drugAdapter.setInitialData(drugList);
        // 设置数据与界面的绑定关系
        drugAdapter.setOnBindHolderListener(holder -> {
            bindDrugHolder(holder);
        });
        drugListRv.setAdapter(drugAdapter);

        // 药品列表拖动
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ChineseDrugRecyclerTouchCallBack(drugAdapter));
        // Attaches drag handling from ChineseDrugRecyclerTouchCallBack so drug cards can be
        // reordered by touch.
        itemTouchHelper.attachToRecyclerView(drugListRv);

        // 新建模板
        binding.createTemplateButton.setOnClickListener(v -> {
            onAddDrugClick(v);
        });

        // 插入处方
        binding.insertButton.setOnClickListener(v -> {
            onInsertDrugClick(v);
        });

        // 保存模板
        binding.saveTemplateButton.setOnClickListener(v -> {
            onSaveTemplateClick(v);
        });

        // 搜索药品
        binding.searchBar.searchButton.setOnClickListener(v -> {
            onSearchDrugClick(v);
        });

        // 用量
        binding.dosageSelect.setOnClickListener(v -> {
            onSelectDosageClick(v);
        });

        // 剂量
        binding.doseUnitSelect.setOnClickListener(v -> {
            onSelectDoseClick(v);
        });

        // 用法
        binding.routeSelect.setOnClickListener(v -> {
            onSelectRouteClick(v);
        });

        // 用药时间
        binding.frequencySelect.setOnClickListener(v -> {
            onSelectFrequencyClick(v);
        });

        // 用药要求
        binding.requirementSelect.setOnClickListener(v -> {
            onSelectRequirementClick(v);
        });

        // One DecimalInputFilter array is shared by the three numeric inputs that
        // validateTemplateForm later reads with Double.parseDouble.
        InputFilter[] priceFilter = new InputFilter[]{new DecimalInputFilter()};
        binding.quantityInput.setFilters(priceFilter);
        binding.dailyDoseInput.setFilters(priceFilter);
        binding.doseInput.setFilters(priceFilter);
    }

    /**
     * The dictionary request runs in every mode; startFor 1 or 3 then loads the template pager, 2
     * loads the single template, and any other value only logs.
     */
    private void loadInitialData() {
        // 获取字典
        loadShopMedicationFields();
        // 获取处方模板
        if (startMode == 1 || startMode == 3) {
            loadTemplateList();
        } else if (startMode == 2) {
            loadTemplateDetail();
        } else {
            Log.e(TAG, "initRemoteData: startFor=" + startMode);
        }
    }

    /**
     * Loading is hidden in onComplete, so the spinner clears whether or not the dictionary request
     * succeeds.
     */
    private void loadShopMedicationFields() {
        showLoading();
        ApiClient.getInstance().getDictionary(organizationUnitId, new String[]{"501700036"}, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                binding.setDictionaryList(ResponseParser.parseDictionary(response, "501700036"));
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * The fetched template replaces the field and fillFromTemplate overwrites the drug list and
     * every form value with it.
     */
    private void loadTemplateDetail() {
        showLoading();
        ApiClient.getInstance().getPrescriptionTemplate(templateId, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                template = (ItemPrescriptionTemplate) response.getData();
                fillFromTemplate(template);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Callable again from onTemplateListResult and saveTemplate, so the guard keeps startFor 2
     * from ever showing the pager.
     */
    private void loadTemplateList() {
        if (startMode == 2) {
            // 编辑模式时不需要展示
            return;
        }
        showLoading();
        ApiClient.getInstance().getPrescriptionTemplates("1", new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // An empty response returns before touching the pager, which then keeps whatever
                // templates it already held.
                if (CollectionUtils.isEmpty((List<ItemPrescriptionTemplate>) response.getData())) {
                    return;
                }

                List<ItemPrescriptionTemplate> data = (List<ItemPrescriptionTemplate>) response.getData();
                // Shows at most five templates: eight returned gives the first five, three
                // returned gives all three.
                List<ItemPrescriptionTemplate> top5 = data.subList(0, Math.min(data.size(), 5));
                templatePagerAdapter.setTemplates(top5);
                templatePagerAdapter.notifyDataSetChanged();
                rebuildIndicators();
            }

            @Override
            public void onComplete() {
                hideLoading();
                // Runs after success or failure, so hasTemplate reflects whatever the pager
                // currently holds.
                binding.setHasTemplate(templatePagerAdapter.getCount() > 0);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onEventMainThread receive Message events; onDestroy unregisters to
        // balance it.
        EventBus.getDefault().register(this);

        Bundle args = getArguments();
        if (args != null) {
            // A missing "startFor" defaults to 0, which none of the mode branches handle beyond
            // logging.
            startMode = args.getInt("startFor", 0);
            templateId = args.getString("templateId");
            visitXid = args.getString("visitXID");
            shopId = args.getString("shopId");
            shopName = args.getString("shopName");
            organizationUnitId = args.getString("extra_organization_unit_id");
        }

        drugSearchLauncher = registerForResult(drugSearchCallback);
        templateListLauncher = registerForResult(templateListCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_chinese_medication, container, false);
        return binding.getRoot();
    }

    /**
     * Clearing the cached drug list ends the hand-off between this screen and the search screen
     * started in onSearchDrugClick.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MedicationOrderCache.getInstance().setDrugList(null);
    }

    /**
     * Only events with what 1309 and a template in obj are handled; they take the same
     * verification path as tapping a template card, with isShopOrder false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            Log.e(TAG, "onEventMainThread: message is null");
            return;
        }
        if (message.what == 1309) {
            if (message.obj != null) {
                ItemPrescriptionTemplate tmp = (ItemPrescriptionTemplate) message.obj;
                verifyDrugs(false, tmp.getChineseMedicationIngredientList(), tmp);
            }
        }
    }

    /**
     * Marks the required labels with a coloured asterisk and sets pan mode so the soft keyboard
     * shifts the page rather than resizing it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpannableUtils.colorAsteriskViews(new TextView[]{binding.quantityLabel, binding.durationLabel, binding.dailyDoseLabel,
                binding.dosageLabel, binding.doseLabel, binding.routeLabel, binding.frequencyLabel, binding.requirementLabel});
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Order matters: initViews builds the adapters, loadOrderIntoForm fills them from the
        // cache, and loadInitialData then starts the network loads.
        initViews();
        loadOrderIntoForm();
        loadInitialData();
    }

    /**
     * Opens the template list screen; its result returns through templateListLauncher and reloads
     * the pager when RESULT_OK.
     */
    @Override
    public void onTitleRightClick(View v) {
        PrescriptionTemplateListFragment.start(context, visitXid, organizationUnitId, shopId, shopName, templateListLauncher);
    }

    /**
     * -1 equals Activity.RESULT_OK; on success the screen adopts whatever drug list the cache
     * holds and rebuilds the summary from it.
     */
    private void onDrugSearchResult(ActivityResult result) {
        if (result != null && result.getResultCode() == -1) {
            // 列表缓存
            drugList = MedicationOrderCache.getInstance().getDrugList();
            drugAdapter.setData(drugList);
            buildDrugSummary();

            // 还没有剂量字段则重新获取
            if (medicationFields == null) {
                // Dictionary data is loaded once; later results skip this when medicationFields is
                // already present.
                loadMedicationFields(0);
            }
        }
    }

    private void onTemplateListResult(ActivityResult result) {
        if (result != null && result.getResultCode() == -1) {
            // 数据有变化重新获取
            loadTemplateList();
        }
    }

    /**
     * Despite the name this creates a new template: validation with isSave true skips the quantity
     * check and copies the form and drugs into the new object before the name dialog opens.
     */
    private void onAddDrugClick(View v) {
        ItemPrescriptionTemplate template = new ItemPrescriptionTemplate();
        template.setMedicationType("1");
        template.setProviderXID(UserSession.getInstance().getProviderXid());

        // 1.表单校验
        if (!validateTemplateForm(template, true)) {
            return;
        }

        // 2.创建模板
        new DialogBuilder(context)
                // 创建处方模板
                .setTitle(getString(R.string.prescription_template_dialog_title))
                .setMessage(getString(R.string.prescription_template_title))
                .setShowInput(true)
                .setInputHint(getString(R.string.prescription_template_dialog_hint))
                .setMaxLength(15)
                .setOnInputConfirmListener((dialog, binding, config) -> {
                    onTemplateNameConfirm(template, dialog, binding, config);
                })
                .show();
    }

    /**
     * Inserting needs at least one drug; the verified result decides in verifyDrugs whether
     * saveMedicationOrder runs.
     */
    private void onInsertDrugClick(View v) {
        if (CollectionUtils.isEmpty(drugList)) {
            ToastUtils.show(context, getString(R.string.prescription_drug_insert));
            return;
        }

        // 校验药品在网上商城的库存
        verifyDrugs(true, drugList, null);
    }

    /**
     * The first tap creates the template object; every tap then saves with isAddMode false, so the
     * request type is "update" and success closes the screen.
     */
    private void onSaveTemplateClick(View v) {
        if (template == null) {
            // 新增
            template = new ItemPrescriptionTemplate();
            template.setMedicationType("1");
            template.setProviderXID(UserSession.getInstance().getProviderXid());
            template.setBaseMedicationOrderGroupXID(templateId);
        }

        // 1.表单校验
        if (!validateTemplateForm(template, true)) {
            return;
        }

        saveTemplate(false, template);
    }

    /**
     * Puts the current list into the cache before launching search, so the search screen and
     * onDrugSearchResult work on the same list.
     */
    private void onSearchDrugClick(View v) {
        MedicationOrderCache.getInstance().setDrugList(drugList);
        buildDrugSummary();
        SearchChineseDrugFragment.launchForResult(context, shopId, drugSummary.toString(), drugSearchLauncher);
    }

    /**
     * Selector types: 1 dosage, 2 dose unit, 3 route, 4 frequency, 5 requirement; getFieldSections
     * and applyFieldSection use the same numbering, and 6 is the decoction inside the dose dialog.
     */
    private void onSelectDosageClick(View v) {
        openFieldSelector(1);
    }

    private void onSelectDoseClick(View v) {
        openFieldSelector(2);
    }

    private void onSelectRouteClick(View v) {
        openFieldSelector(3);
    }

    private void onSelectFrequencyClick(View v) {
        openFieldSelector(4);
    }

    private void onSelectRequirementClick(View v) {
        openFieldSelector(5);
    }

    /**
     * The template is applied only after the shop verification returns, and with the ingredient
     * list the server sends back.
     */
    private void onTemplateClick(ItemPrescriptionTemplate item, View view) {
        verifyDrugs(false, item.getChineseMedicationIngredientList(), item);
    }

    /**
     * 编辑/查看 药品
     */
    private void bindDrugHolder(RecyclerHolder holder) {
        // Listeners are set on every bind, each capturing the drug of the row being bound.
        ItemCommonChineseDrugBinding binding = (ItemCommonChineseDrugBinding) holder.getBinding();
        ItemChineseDrug item = binding.getDrug();

        binding.deleteButton.setOnClickListener(v -> {
            onDrugItemClick(item, v);
        });

        holder.itemView.setOnClickListener(v -> {
            onDrugClick(item, v);
        });

        holder.itemView.setOnLongClickListener(v -> {
            return onDrugLongClick(v);
        });
    }

    /**
     * Bound to the delete button; the drug is removed only after the confirmation dialog is
     * accepted.
     */
    private void onDrugItemClick(ItemChineseDrug item, View v) {
        // 删除药品提示
        new DialogBuilder(context)
                // 删除这个药品吗？
                .setMessage(getString(R.string.delete_drug_msg))
                .setOnConfirmClickListener(view -> {
                    onDeleteDrugConfirm(item, view);
                })
                .show();
    }

    private void onDeleteDrugConfirm(ItemChineseDrug item, View view) {
        if (CollectionUtils.isEmpty(drugList)) {
            return;
        }

        // The position is looked up in drugList, which matches the adapter row only while both
        // hold the same order.
        int index = drugList.indexOf(item);
        drugAdapter.removeItem(index);
    }

    /**
     * A drug disabled for online ordering shows a toast, one that is disabled with no stock is
     * ignored silently, and any other drug has its specifications re-queried before the dose
     * dialog opens.
     */
    private void onDrugClick(ItemChineseDrug item, View v) {
        if (item.isIs_online_ordering_disabled()) {
            showToast(getString(R.string.online_drug_disabled));
            return;
        }
        if (item.isDisabledAndNotStock()) {
            return;
        }
        // 添加药品弹窗
        addDrugFromSearch(item);
    }

    private boolean onDrugLongClick(View view) {
        // Returning true consumes the long press, so the row's click handler does not also fire.
        drugAdapter.setEditMode(true);
        return true;
    }

    /**
     * Whitespace-only input keeps the dialog open with a toast; the accepted name is stored
     * untrimmed, so "  A " is saved as typed.
     */
    private void onTemplateNameConfirm(ItemPrescriptionTemplate template, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String input = config.getInputText();

        if (input == null || TextUtils.isEmpty(input.trim())) {
            ToastUtils.show(context, getString(R.string.prescription_template_title));
            return;
        }

        dialog.dismiss();
        // 保存模板
        template.setMedicationName(input);
        saveTemplate(true, template);
    }

    private void onSpecificationClick(ItemChineseDrug item, DialogChineseDrugBinding binding, View v) {
        showSpecificationDialog(item, binding);
    }

    /**
     * Opens the type 6 selector with the dialog binding so the chosen decoction shows in the
     * dialog at once.
     */
    private void onDoseHintClick(DialogChineseDrugBinding binding, View v) {
        showFieldSelector(6, binding);
    }

    /**
     * The decoction shown starts as a wrapper of the drug's current name and id; an empty
     * specification shows the drug's display default instead.
     */
    private void bindDoseDialog(ItemChineseDrug item, AppCompatDialog dialog, ViewDataBinding dialogBinding, ViewDataBinding baseBinding) {
        DialogChineseDrugBinding binding = (DialogChineseDrugBinding) baseBinding;
        // 剂量格式过滤
        binding.doseInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
        // 药品数据
        binding.setDrug(item);

        // 煎法
        ItemMedicationFieldsSection decoction = new ItemMedicationFieldsSection();
        decoction.setName(item.getDecoction());
        decoction.setId(item.getDecoctionId());
        binding.setDecoction(decoction);

        if (TextUtils.isEmpty(item.getSpecification())) {
            // 为空时显示默认值
            binding.setSpecification(item.getDisplaySelectSpecification(context));
        } else {
            binding.setSpecification(item.getSpecification());
        }
        // 规格
        binding.specificationSelect.setOnClickListener(v -> {
            onSpecificationClick(item, binding, v);
        });

        // 煎法
        binding.decoctionSelect.setOnClickListener(v -> {
            onDoseHintClick(binding, v);
        });
    }

    /**
     * The dose is read from the drug item, not from the dialog binding; the dialog closes only
     * after every check passes.
     */
    private void confirmDoseDialog(ItemChineseDrug item, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config, ViewDataBinding baseBinding) {
        DialogChineseDrugBinding binding1 = (DialogChineseDrugBinding) baseBinding;
        // 剂量校验
        String dose = item.getDose();
        if (TextUtils.isEmpty(dose)) {
            // 请录入剂量！
            ToastUtils.show(context, getString(R.string.chinese_medicine_dose_hint));
            return;
        }

        // 检查规格
        if (item.isSpecificationMore() && TextUtils.isEmpty(binding1.getSpecification())) {
            // 请选择规格
            ToastUtils.show(context, getString(R.string.chinese_drug_specification_empty));
            return;
        }

        // The placeholder text for an empty specification is never written back, so a drug left on
        // the placeholder keeps its previous value.
        if (!TextUtils.equals(binding1.getSpecification(), getString(R.string.specification_empty_default))) {
            // 不是空规格才赋值
            item.setSpecification(binding1.getSpecification());
        }

        // A decoction picked in this dialog is applied now and cleared, so it cannot leak into the
        // next drug's dialog.
        if (pendingDecoction != null) {
            item.setDecoction(pendingDecoction.getName());
            item.setDecoctionId(pendingDecoction.getId());
            pendingDecoction = null;
        }

        // Resets the drug's status code to "0" once it has a dose and a valid specification.
        item.setStatusCode("0");

        // Looks the row up in the adapter's own data and refreshes it only when the drug is
        // present.
        int index = drugAdapter.getData().indexOf(item);
        if (index > -1) {
            // 更新
            drugAdapter.notifyItemChanged(index);
        }

        dialog.dismiss();
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns false; the
     * quantity is written to the template and order before the later checks run.
     */
    private boolean validateTemplateForm(ItemPrescriptionTemplate template, boolean isSave) {
        // 1.药品
        if (CollectionUtils.isEmpty(drugList)) {
            // 请录入开药信息
            ToastUtils.show(context, getString(R.string.prescription_drug_insert));
            return false;
        }

        // 2.数量
        if ((startMode == 1 || startMode == 3) && !isSave) {

            String dosageCount = binding.getQuantity();
            if (TextUtils.isEmpty(dosageCount)) {
                // 请录入剂量！
                ToastUtils.show(context, getString(R.string.chinese_template_error_dose_count));
                return false;
            }

            // Values that parse to zero, such as "0" or "0.00", are rejected like an empty field.
            if (Double.parseDouble(dosageCount) == 0) {
                ToastUtils.show(context, getString(R.string.chinese_template_error_dose_count));
                return false;
            }
            if (template != null) {
                template.setQuantity(dosageCount);
            }
            if (medicationOrder != null) {
                medicationOrder.setQuantity(dosageCount);
            }
        }

        // 3. 用药日期
        int durationCount = TextUtils.isEmpty(binding.getDurationCount()) ? 0 : Integer.parseInt(binding.getDurationCount());
        if (binding.getDurationRequired() && durationCount == 0) {
            ToastUtils.show(context, R.string.provider_drug_duration_count_empty);
            return false;
        }

        // 4. 日剂量
        if (TextUtils.isEmpty(binding.getDailyDose())) {
            ToastUtils.show(context, getString(R.string.chinese_template_error_pre_day_dose));
            return false;
        }
        if (Double.parseDouble(binding.getDailyDose()) == 0) {
            ToastUtils.show(context, getString(R.string.chinese_template_error_pre_day_dose));
            return false;
        }
        // 用量
        ItemMedicationFieldsSection dosage = binding.getDosage();
        if (dosage == null) {
            ToastUtils.show(context, getString(R.string.chinese_template_error_dose_type));
            return false;
        }

        // 5. 单次剂量
        if (TextUtils.isEmpty(binding.getDose())) {
            ToastUtils.show(context, getString(R.string.chinese_template_error_pre_dose));
            return false;
        }
        if (Double.parseDouble(binding.getDose()) == 0) {
            ToastUtils.show(context, getString(R.string.chinese_template_error_pre_dose));
            return false;
        }
        // 单次剂量单位
        ItemMedicationFieldsSection doseUnit = binding.getDoseUnit();
        if (doseUnit == null) {
            ToastUtils.show(context, getString(R.string.chinese_template_error_pre_dose_unit));
            return false;
        }

        // 用药途径
        ItemMedicationFieldsSection route = binding.getRoute();
        if (route == null) {
            ToastUtils.show(context, getString(R.string.chinese_template_error_use_method));
            return false;
        }
        // 6. 频率
        ItemMedicationFieldsSection frequency = binding.getFrequency();

        if (frequency == null) {
            ToastUtils.show(context, getString(R.string.chinese_template_error_take_time));
            return false;
        }

        // 7. 其他要求
        ItemMedicationFieldsSection requirement = binding.getRequirement();
        if (requirement == null) {
            ToastUtils.show(context, getString(R.string.chinese_template_error_take_requirement));
            return false;
        }

        // The template is null on the order path, so only the order is filled there.
        if (template != null) {
            template.setTotalDosageUnit(getString(R.string.prescription_drug_dose_unit));

            template.setDailyDose(binding.getDailyDose());
            template.setDosage(dosage.getName());
            template.setDosageId(dosage.getId());
            template.setDose(binding.getDose());
            template.setDoseUnit(doseUnit.getName());
            template.setDoseUnitId(doseUnit.getId());
            template.setRoute(route.getName());
            template.setRouteId(route.getId());
            template.setFrequency(frequency.getName());
            template.setFrequencyId(frequency.getId());
            template.setRequirement(requirement.getName());
            template.setRequirementId(requirement.getId());
            template.setChineseMedicationIngredientList(drugList);
            template.setDurationCount(durationCount);
        }

        // The order is filled whenever one exists, including on template saves, so form edits also
        // reach the cached order.
        if (medicationOrder != null) {
            medicationOrder.setTotalDosageUnit(getString(R.string.prescription_drug_dose_unit));

            medicationOrder.setDailyDose(binding.getDailyDose());
            medicationOrder.setDosage(dosage.getName());
            medicationOrder.setDosageId(dosage.getId());
            medicationOrder.setDose(binding.getDose());
            medicationOrder.setDoseUnit(doseUnit.getName());
            medicationOrder.setDoseUnitId(doseUnit.getId());
            medicationOrder.setRoute(route.getName());
            medicationOrder.setRouteId(route.getId());
            medicationOrder.setFrequency(frequency.getName());
            medicationOrder.setFrequencyId(frequency.getId());
            medicationOrder.setRequirement(requirement.getName());
            medicationOrder.setRequirementId(requirement.getId());
            medicationOrder.setIsChineseMedication("true");
            medicationOrder.setChineseMedicationIngredientList(drugList);
            medicationOrder.setDurationCount(durationCount);
        }

        return true;
    }

    /**
     * startFor 2 skips the cache; otherwise a cached order fills the drug grid and form, and
     * without one the form stays empty.
     */
    private void loadOrderIntoForm() {
        if (startMode == 2) {
            // 编辑处方不用加载
            return;
        }
        // 接收medicationOrder变量
        medicationOrder = MedicationOrderCache.getInstance().getOrder();
        if (medicationOrder != null) {
            // 设置到界面上
            drugList = medicationOrder.getChineseMedicationIngredientList();
            drugAdapter.setData(drugList);
            buildDrugSummary();

            // 填充到页面组件上
            binding.setQuantity(medicationOrder.getQuantity());
            binding.setDailyDose(medicationOrder.getDailyDose());

            // Each field becomes a wrapper of name and id; buildDrugFields finds these wrappers in
            // the dictionary lists with indexOf, so matching goes through
            // ItemMedicationFieldsSection.equals.
            ItemMedicationFieldsSection dosage = new ItemMedicationFieldsSection();
            dosage.setData_type("1");
            dosage.setName(medicationOrder.getDosage());
            dosage.setId(medicationOrder.getDosageId());
            binding.setDosage(dosage);

            binding.setDose(medicationOrder.getDose());

            ItemMedicationFieldsSection doseUnit = new ItemMedicationFieldsSection();
            doseUnit.setData_type("1");
            doseUnit.setName(medicationOrder.getDoseUnit());
            doseUnit.setId(medicationOrder.getDoseUnitId());
            binding.setDoseUnit(doseUnit);

            ItemMedicationFieldsSection route = new ItemMedicationFieldsSection();
            route.setData_type("1");
            route.setName(medicationOrder.getRoute());
            route.setId(medicationOrder.getRouteId());
            binding.setRoute(route);

            ItemMedicationFieldsSection frequency = new ItemMedicationFieldsSection();
            frequency.setData_type("1");
            frequency.setName(medicationOrder.getFrequency());
            frequency.setId(medicationOrder.getFrequencyId());
            binding.setFrequency(frequency);

            ItemMedicationFieldsSection requirement = new ItemMedicationFieldsSection();
            requirement.setData_type("1");
            requirement.setName(medicationOrder.getRequirement());
            requirement.setId(medicationOrder.getRequirementId());
            binding.setRequirement(requirement);

            // A duration of 0 leaves the field empty rather than showing "0", unlike
            // fillFromTemplate.
            if (medicationOrder.getDurationCount() > 0) {
                // 有天数才显示
                binding.setDurationCount(String.valueOf(medicationOrder.getDurationCount()));
            }

            // 字典数据
            loadMedicationFields(0);
        }
    }

    /**
     * type 0 only loads the dictionary; types 1 to 6 also open that selector once the dictionary
     * is loaded. onComplete runs after a failed request as well.
     */
    private void loadMedicationFields(int type) {
        // A response without data keeps any earlier medicationFields; onComplete reopens the
        // selector only when fields exist, so a failed load does not loop back into another
        // request.
        showLoading();
        ApiClient.getInstance().getMedicationFields(null, null, "1", new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    return;
                }
                medicationFields = (MedicationFields) response.getData();
            }

            @Override
            public void onComplete() {
                hideLoading();

                // 将缓存的数据添加selected属性
                buildDrugFields();

                // 触发类型弹窗
                if (type != 0 && medicationFields != null) {
                    openFieldSelector(type);
                }
            }
        });
    }

    /**
     * 处方信息摘要
     */
    private void buildDrugSummary() {
        drugSummary = new StringBuilder();

        if (CollectionUtils.isEmpty(drugList)) {
            return;
        }

        for (Object obj : drugList) {

            ItemChineseDrug item = (ItemChineseDrug) obj;
            if (item == null) {
                continue;
            }

            // 记录是否有失效药品
            if (item.isDisabledAndNotStock()) {
                hasDisabledDrug = item.isDisabledAndNotStock();
            }
            // 剂量
            String dose = item.getDose();
            // 用药信息：药品+剂量+g
            drugSummary.append(item.getDisplayDrugName()).append(dose).append("g").append("\u3000");
        }
    }

    /**
     * Marks the dictionary entries matching the current form values as selected so the selectors
     * open with them highlighted; it sets flags only to true and does not touch the decoction
     * list.
     */
    private void buildDrugFields() {
        if (medicationFields == null) {
            Log.e(TAG, "buildDrugFields: medication fields is null");
            return;
        }

        List<ItemMedicationFieldsSection> dosageList = medicationFields.getDosage();
        if (!CollectionUtils.isEmpty(dosageList) && binding.getDosage() != null) {
            int index = dosageList.indexOf(binding.getDosage());
            if (index > -1) {
                dosageList.get(index).setSelected(true);
            }
        }

        List<ItemMedicationFieldsSection> doseList = medicationFields.getDose();
        if (!CollectionUtils.isEmpty(doseList) && binding.getDoseUnit() != null) {
            int index = doseList.indexOf(binding.getDoseUnit());
            if (index > -1) {
                doseList.get(index).setSelected(true);
            }
        }

        List<ItemMedicationFieldsSection> routeList = medicationFields.getRoute();
        if (!CollectionUtils.isEmpty(routeList) && binding.getRoute() != null) {
            int index = routeList.indexOf(binding.getRoute());
            if (index > -1) {
                routeList.get(index).setSelected(true);
            }
        }

        List<ItemMedicationFieldsSection> frequencyList = medicationFields.getFrequency();
        if (!CollectionUtils.isEmpty(frequencyList) && binding.getFrequency() != null) {
            int index = frequencyList.indexOf(binding.getFrequency());
            if (index > -1) {
                frequencyList.get(index).setSelected(true);
            }
        }

        List<ItemMedicationFieldsSection> requirementList = medicationFields.getRequirement();
        if (!CollectionUtils.isEmpty(requirementList) && binding.getRequirement() != null) {
            int index = requirementList.indexOf(binding.getRequirement());
            if (index > -1) {
                requirementList.get(index).setSelected(true);
            }
        }
    }

    // 每页一个指示器，默认选中第一个
    private void rebuildIndicators() {
        // Three pages give three indicators with only the first selected; zero pages give an empty
        // list with nothing selected.
        List indicators = new ArrayList<>();
        for (int i = 0; i < templatePagerAdapter.getCount(); i++) {
            indicators.add(new ItemEntranceIndicator());
        }
        if (indicators.size() > 0) {
            ((ItemEntranceIndicator) indicators.get(0)).setSelected(true);
        }
        indicatorAdapter.setItemsAndRefresh(indicators);
    }

    /**
     * drugList is reused and cleared rather than replaced, so any holder of the same list
     * reference sees the template's drugs.
     */
    private void fillFromTemplate(ItemPrescriptionTemplate template) {
        if (drugList == null) {
            drugList = new ArrayList();
        }
        drugList.clear();
        drugList.addAll(template.getChineseMedicationIngredientList());
        drugAdapter.setData(drugList);
        buildDrugSummary();

        // 数量、日剂量
        binding.setQuantity("");
        binding.setDailyDose(template.getDailyDose());
        // 用量
        ItemMedicationFieldsSection dosage = new ItemMedicationFieldsSection();
        dosage.setData_type("1");
        dosage.setName(template.getDosage());
        dosage.setId(template.getDosageId());
        binding.setDosage(dosage);

        binding.setDose(template.getDose());
        ItemMedicationFieldsSection doseUnit = new ItemMedicationFieldsSection();
        doseUnit.setData_type("1");
        doseUnit.setName(template.getDoseUnit());
        doseUnit.setId(template.getDoseUnitId());
        binding.setDoseUnit(doseUnit);
        // 用药途径
        ItemMedicationFieldsSection route = new ItemMedicationFieldsSection();
        route.setData_type("1");
        route.setName(template.getRoute());
        route.setId(template.getRouteId());
        binding.setRoute(route);
        // 时间
        ItemMedicationFieldsSection frequency = new ItemMedicationFieldsSection();
        frequency.setData_type("1");
        frequency.setName(template.getFrequency());
        frequency.setId(template.getFrequencyId());
        binding.setFrequency(frequency);
        // 要求
        ItemMedicationFieldsSection requirement = new ItemMedicationFieldsSection();
        requirement.setData_type("1");
        requirement.setName(template.getRequirement());
        requirement.setId(template.getRequirementId());
        binding.setRequirement(requirement);
        // 天数
        binding.setDurationCount(String.valueOf(template.getDurationCount()));

        // 获取字典
        loadMedicationFields(0);
    }

    /**
     * Quantity is sent only when inserting into a prescription; the server's ingredient list then
     * replaces the drugs of a template being applied, and on insert either replaces drugList when
     * some are disabled or proceeds to saveMedicationOrder.
     */
    private void verifyDrugs(boolean isShopOrder, List items, ItemPrescriptionTemplate template) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        showLoading();
        // 校验药品在网上商城的库存
        ShopDrugVerifyRequest request = new ShopDrugVerifyRequest(shopId, isShopOrder ? binding.getQuantity() : null, items);
        ApiClient.getInstance().verifyShopDrugs(request, new ApiCallback2() {
            @Override
            public boolean onFailure(ApiResponse response, Throwable error) {
                // 失败时只出提示
                Log.e(TAG, "failOrError: res.message:" + BaseFragment.getErrorMessage(context, response, error));
                // On failure only a toast is shown; the template is not applied and no order is
                // saved.
                showToast(getString(R.string.chinese_drug_check_dialog));
                return false;
            }

            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    return;
                }

                ChineseDrugCheckEntity checkResult = (ChineseDrugCheckEntity) response.getData();
                // A disabled result with no ingredients left stops both the template fill and the
                // insert.
                if (checkResult.isDisabled() && CollectionUtils.isEmpty(checkResult.getChineseMedicationIngredientList())) {
                    showToast(getString(R.string.chinese_drug_check_dialog));
                    return;
                }

                if (template != null) {
                    // 模板注入
                    template.setChineseMedicationIngredientList(checkResult.getChineseMedicationIngredientList());
                    fillFromTemplate(template);
                }

                // 插入处方时进入保存逻辑
                if (isShopOrder) {
                    // Disabled drugs on insert replace the list with the server's version and stop
                    // with a toast, so the user sees the flagged drugs before trying again.
                    if (checkResult.isDisabled()) {
                        //提交是处方有失效药，弹出提示语
                        if (drugList == null) {
                            drugList = new ArrayList();
                        }
                        drugList.clear();
                        drugList.addAll(checkResult.getChineseMedicationIngredientList());
                        drugAdapter.setData(drugList);
                        showToast(getString(R.string.chinese_drug_check_dialog));
                    } else {
                        saveMedicationOrder();
                    }
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * 保存处方订单
     */
    private void saveMedicationOrder() {
        // 创建处方订单
        String type = "save";

        // An existing order id switches the request to "update"; a new or id-less order is sent as
        // "save".
        if (medicationOrder != null && !TextUtils.isEmpty(medicationOrder.getOrderXID())) {
            type = "update";
        }

        if (medicationOrder == null) {
            medicationOrder = new ItemShopMedicationOrder();
        }

        // Visit, provider and shop are set before validation, so they are on the order even if
        // validation then fails.
        medicationOrder.setVisitXID(visitXid);
        medicationOrder.setOrderProviderXID(UserSession.getInstance().getProviderXid());
        medicationOrder.setShopId(shopId);
        medicationOrder.setShopName(shopName);

        // A null template makes validation fill only the order, and isSave false makes the
        // quantity required for startFor 1 or 3.
        if (!validateTemplateForm(null, false)) {
            return;
        }

        // With startFor 3 the order goes back through the cache and RESULT_OK without any network
        // call; other modes save it on the server.
        if (startMode == 3) {
            MedicationOrderCache.getInstance().setOrder(medicationOrder);
            setActivityResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            showLoading();
            ApiClient.getInstance().saveShopMedicationOrder(type, medicationOrder, new ApiCallback(context) {

                @Override
                public void onSuccess(ApiResponse response) {
                    // After the server save, a Message with what 1400 and obj true is posted on
                    // EventBus before the activity closes.
                    Message msg = Message.obtain();
                    msg.what = 1400;
                    msg.obj = true;
                    EventBus.getDefault().post(msg);

                    requireActivity().finish();
                }

                @Override
                public void onComplete() {
                    hideLoading();
                }
            });
        }
    }

    /**
     * 保存处方模板
     */
    private void saveTemplate(final boolean isAddMode, ItemPrescriptionTemplate template) {
        // A new template stays on screen after saving (the pager reloads only for startFor 1),
        // while an update returns RESULT_OK and closes the activity.
        String type = isAddMode ? "save" : "update";

        showLoading();
        ApiClient.getInstance().savePrescriptionTemplate(type, template, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (isAddMode) {
                    if (startMode == 1) {
                        loadTemplateList();
                    }
                    // 插入成功
                    ToastUtils.show(CreateTemplateFragment.this.context, getString(R.string.insert_success));
                } else {
                    ToastUtils.show(CreateTemplateFragment.this.context, getString(R.string.save_success));

                    // 修改成功
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * 触发下拉列表选中
     */
    private void openFieldSelector(int type) {
        showFieldSelector(type, null);
    }

    /**
     * Types 1 to 5 write straight into the form binding; type 6 is held in pendingDecoction until
     * the dose dialog is confirmed, and any other type is ignored.
     */
    private void applyFieldSection(int type, ItemMedicationFieldsSection item) {
        if (item == null) {
            Log.e(TAG, type + ": field is null");
            return;
        }
        switch (type) {
            case 1: // 用量
                this.binding.setDosage(item);
                break;
            case 2: // 剂量
                this.binding.setDoseUnit(item);
                break;
            case 3: // 用药途径
                this.binding.setRoute(item);
                break;
            case 4: // 用药时间
                this.binding.setFrequency(item);
                break;
            case 5: // 用药要求
                this.binding.setRequirement(item);
                break;
            case 6: // 煎法
                pendingDecoction = item;
                break;
            default:
                break;
        }
    }

    /**
     * Returns null when the dictionary is not loaded or the type is outside 1 to 6; type 2 reads
     * the dose list, which is stored as the dose unit.
     */
    private List getFieldSections(int type) {
        if (medicationFields == null) {
            Log.e(TAG, "getFields: medication fields is null");
            return null;
        }
        List fields;
        switch (type) {
            case 1: // 用量
                fields = medicationFields.getDosage();
                break;
            case 2: // 剂量
                fields = medicationFields.getDose();
                break;
            case 3: // 用药途径
                fields = medicationFields.getRoute();
                break;
            case 4: // 用药时间
                fields = medicationFields.getFrequency();
                break;
            case 5: // 用药要求
                fields = medicationFields.getRequirement();
                break;
            case 6: // 煎法
                fields = medicationFields.getDecoction();
                break;
            default:
                fields = null;
                break;
        }
        return fields;
    }

    /**
     * Without a dictionary it starts a load that reopens this selector with the same type, but
     * without the dialog binding.
     */
    private void showFieldSelector(int type, DialogChineseDrugBinding binding) {
        if (medicationFields == null) {
            loadMedicationFields(type);
            return;
        }

        List fields = getFieldSections(type);
        new BottomRecyclerSelectorDialog.Builder()
                // 中药模板编辑页-选择下来框-用法/用药途径/....
                .setTitle(getString(R.string.please_select))
                .setItemLayoutType(1)
                .setItems(fields)
                .setSelectMode(1)
                .setOnSelectListener(new BottomRecyclerSelectorDialog.SelectCallback() {
                    @Override
                    public void onSelect(Dialog dialog, SelectableBindingItem item1) {
                        ItemMedicationFieldsSection item = (ItemMedicationFieldsSection) item1;
                        dialog.dismiss();
                        // For type 6 the dialog shows the choice at once while the drug itself
                        // waits for confirmDoseDialog.
                        if (type == 6 && binding != null) {
                            binding.setDecoction(item);
                        }
                        applyFieldSection(type, item);
                    }
                })
                .build(context)
                .show();
    }

    /**
     * Each specification string becomes a selectable row; a choice is written into both the drug
     * and the dialog binding immediately.
     */
    private void showSpecificationDialog(ItemChineseDrug item, DialogChineseDrugBinding binding) {
        if (item == null || CollectionUtils.isEmpty(item.getSpecificationArrays())) {
            Log.e(TAG, "showSpecificationDialog: drug or specificationArrays is null");
            return;
        }

        // 数据转换
        List items = new ArrayList();
        for (String specificationStr : item.getSpecificationArrays()) {
            items.add(new ItemRecyclerSelector(specificationStr));
        }

        new BottomRecyclerSelectorDialog.Builder()
                .setTitle(getString(R.string.chinese_medicine_specification))
                .setItemLayoutType(3)
                .setItems(items)
                .setSelectMode(1)
                .setOnSelectListener(new BottomRecyclerSelectorDialog.SelectCallback() {
                    @Override
                    public void onSelect(Dialog dialog, SelectableBindingItem item1) {
                        ItemRecyclerSelector item2 = (ItemRecyclerSelector) item1;

                        dialog.dismiss();
                        // 选择规格后放入实体类
                        item.setSpecification(item2.getName());

                        // 更新弹窗的UI
                        binding.setSpecification(item2.getName());
                    }
                })
                .build(context)
                .show();
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so it closes only through
     * confirmDoseDialog or its own buttons.
     */
    private void showDoseDialog(ItemChineseDrug item) {
        if (item == null) {
            Log.e(TAG, "showAddDrugDialog: drug is null");
            return;
        }

        new DialogBuilder(context)
                // 剂量
                .setTitle(getString(R.string.chinese_medicine_dose_title))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setContentLayout(R.layout.dialog_chinese_drug)
                // 绑定
                .setOnContentBindListener((dialog, binding, baseBinding) -> {
                    bindDoseDialog(item, dialog, binding, baseBinding);
                })
                // 剂量校验
                .setOnContentConfirmListener((dialog, binding, config, baseBinding) -> {
                    confirmDoseDialog(item, dialog, binding, config, baseBinding);
                })
                .show();
    }

    /**
     * Searches the shop by common name and takes the first hit's specification list; the drug
     * keeps its specification only if it appears there, so "10g" with a list of "5g" and "10g"
     * stays, and with only "5g" becomes null.
     */
    private void addDrugFromSearch(ItemChineseDrug item) {
        if (item == null) {
            Log.e(TAG, "showAddDrugDialog: drug is null");
            return;
        }

        // 查询默认规格
        showLoading();
        //获取原默认规格
        ApiClient.getInstance().searchChineseDrugs(item.getCommon_name(), shopId, true, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // An empty result or a null first hit ends here, and no dose dialog opens.
                if (CollectionUtils.isEmpty((List<ItemChineseDrug>) response.getData())
                        || ((List<ItemChineseDrug>) response.getData()).get(0) == null) {
                    return;
                }
                List<ItemChineseDrug> list = (List<ItemChineseDrug>) response.getData();
                ItemChineseDrug temp = list.get(0);
                if (temp == null) return;
                // 服务器查到的默认规格（选第一个）
                List<String> specificationArrays = temp.getSpecificationArrays();
                item.setSpecificationArrays(specificationArrays);

                if (specificationArrays != null) {
                    boolean found = false;
                    for (String str : specificationArrays) {
                        if (TextUtils.equals(str, item.getSpecification())) {
                            // 如果新药品的规格在规格列表中，跳出不再赋值
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        // 规格不在列表中
                        item.setSpecification(null);
                    }
                } else {
                    item.setSpecification(null);
                }
                showDoseDialog(item);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }
}
