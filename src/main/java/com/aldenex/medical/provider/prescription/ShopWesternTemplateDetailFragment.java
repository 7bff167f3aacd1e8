/*
 * Shows a medication-order template and, depending on isEdit, either lets the user edit and save
 * it or apply it to a visit. Loading is chained: dictionaries load first, then the template itself
 * in their onComplete. The template's orders fill the shared orders list that the adapter
 * displays. Orders are edited on other pages and come back over EventBus. Code 1405 merges the
 * order held in MedicationOrderCache, and code 1408 reloads a use-mode screen. Saving posts 1408
 * and using posts 1400, each before finishing the activity. Registration in onCreate is paired
 * with unregistration in onDestroy, which also clears the cached editing order.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiClient;
import api.ApiCallback;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.databinding.ItemShopMedicationOrderBinding;
import com.module.data.http.request.ShopWesternTemplateRequest;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.data.model.prescription.shop.ShopWesternTemplate;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentWesternTemplateDetailBinding;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import pj.ExpertisePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import session.UserSession;

import config.ResponseParser;
import com.module.common.RecyclerHolder;

/**
 * 编辑/使用套餐模板处方单
 */
public class ShopWesternTemplateDetailFragment extends ContentFragment {

    /**
     * Inflated in onCreateView. The methods that read it must therefore run after the view exists,
     * including those in network callbacks.
     */
    public FragmentWesternTemplateDetailBinding detailBinding;

    /**
     * Assigned in initViews. A 1408 event calls autoRefresh on it, which reloads through
     * onRefresh.
     */
    public SmartRefreshLayout refreshLayout;

    /**
     * 就诊id
     */
    public String visitId;
    /**
     * 模板id
     */
    public String templateId;
    /**
     * true 查看修改  false 使用
     */
    public boolean isEdit;

    public RecyclerAdapter adapter;
    /**
     * A single list kept for the fragment's lifetime. Loading, deleting and merging all change it
     * in place and then hand it back to the adapter.
     */
    public final List<ItemShopMedicationOrder> orders = new ArrayList<>();
    /**
     * Stays null until a load succeeds, unless a new template is opened in edit mode. saveTemplate
     * writes the name, description and orders into it.
     */
    public ShopWesternTemplate template;

    /**
     * @param context    上下文
     * @param visitId    就诊id
     * @param templateId 模板id
     * @param isEdit     是否需要查看修改 ；true 查看修改  false 使用
     */
    public static void startTemplate(Context context, String visitId, String bundleOrganizationId, String templateId, boolean isEdit) {
        // isEdit chooses between the edit-and-save mode and the use mode.
        new SecondActivity.Builder()
                .title(context.getString(R.string.western_template_title))
                .fragment(ShopWesternTemplateDetailFragment.class)
                .putString("visitId", visitId)
                .putString("bundleOrganizationId", bundleOrganizationId)
                .putString("templateId", templateId)
                .putBoolean("isEdit", isEdit)
                .start(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was started without arguments.
        visitId = requireArguments().getString("visitId");
        templateId = requireArguments().getString("templateId");
        isEdit = requireArguments().getBoolean("isEdit");

        // A new template in edit mode gets an empty object, so saveTemplate has something to fill.
        // In use mode it stays null until loaded.
        if (TextUtils.isEmpty(templateId) && isEdit) {
            template = new ShopWesternTemplate();
        }
        // Registered here so that order edits made on other pages reach onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        detailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_western_template_detail, container, false);
        return detailBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 页面退出，清理缓存数据
        MedicationOrderCache.getInstance().setEditingOrder(null);
        // Paired with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }
        // 1405 is acted on only in edit mode and only when obj is true; obj must be a Boolean for
        // the cast. 1408 acts only in use mode and triggers a pull refresh that reloads
        // dictionaries and the template.
        switch (msg.what) {
            case 1405:
                if (isEdit && (boolean) msg.obj) {
                    refreshMedicationOrder();
                }
                break;
            case 1408:
                if (!isEdit) {
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isEdit) {
            // In edit mode the keyboard starts hidden and the window pans rather than resizes.
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // initViews runs first because the load callbacks use the adapter and refreshLayout it
        // sets up.
        initViews();
        loadDictionaryItems();
    }

    private void initViews() {
        detailBinding.setEdit(isEdit);
        if (isEdit) {
            SpannableStringBuilder name = new SpannableStringBuilder(getString(R.string.western_template_name_prefix));
            ForegroundColorSpan errorSpan = new ForegroundColorSpan(Color.parseColor("#DE1313"));
            // Only the first asterisk in the prefix is coloured. If the string has no asterisk,
            // the prefix is shown uncoloured.
            int starIndex = name.toString().indexOf("*");
            if (starIndex >= 0) {
                name.setSpan(errorSpan, starIndex, starIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            detailBinding.tvNamePrefix.setText(name);
        } else {
            detailBinding.tvNamePrefix.setText(getString(R.string.western_template_name_default_prefix));
        }
        detailBinding.tvEdit.setOnClickListener(this::onEditClicked);
        detailBinding.tvSubmit.setOnClickListener(this::onSaveOrUseClicked);

        refreshLayout = detailBinding.refreshLayout;
        // 设置刷新头
        ClassicsHeader header = new ClassicsHeader(context);
        header.setAccentColor(context.getColor(R.color.color_black_25));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Pull-to-refresh is enabled only in use mode.
        refreshLayout.setEnableRefresh(!isEdit);

        RecyclerView recyclerView = detailBinding.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        adapter = new RecyclerAdapter();
        adapter.setVariableId(3);
        adapter.setHolderListener(this::bindOrderItem);
        recyclerView.setAdapter(adapter);

        // 新增
        detailBinding.layoutAdd.tvAdd.setOnClickListener(this::onAddMedication);
    }

    /**
     * 下拉刷新请求数据
     */
    private void onRefresh(RefreshLayout event) {
        loadDictionaryItems();
    }

    /**
     * 编辑
     *
     * @param v 组件
     */
    private void onEditClicked(View v) {
        // Reopens this fragment in a new activity in edit mode for the same template id.
        startTemplate(context, visitId, getBundleOrganizationId(), templateId, true);
    }

    /**
     * 保存/使用
     *
     * @param v 组件
     */
    private void onSaveOrUseClicked(View v) {
        if (isEdit) {
            // 保存
            saveTemplate();
        } else {
            // 使用
            useTemplate();
        }
    }

    private void onAddMedication(View v) {
        // 已有药品时按第一条是否儿童用药决定类型
        int medicationOrderType = 0;
        if (!CollectionUtils.isEmpty(orders)) {
            // Only the first order decides the type. A children's order gives 1, any other gives
            // 2, and an empty list keeps 0.
            medicationOrderType = orders.get(0).isChildrenUse() ? 1 : 2;
        }
        ExpertisePicker.start(context, visitId, getBundleOrganizationId(),
                medicationOrderType, 8, 0);
    }

    private void bindOrderItem(RecyclerHolder holder) {
        ItemShopMedicationOrderBinding binding = (ItemShopMedicationOrderBinding) holder.getBinding();
        final ItemShopMedicationOrder order = binding.getItem();
        binding.setDurationRequired(detailBinding.getDurationRequired());
        // 设置可编辑状态
        order.setDefEdit(isEdit);
        binding.setDurationRequired(detailBinding.getDurationRequired());
        binding.ivDelete.setOnClickListener(v -> onDeleteClicked(order, v));
        if (isEdit) {
            holder.itemView.setOnClickListener(v -> onEditOrderClicked(order, v));

        }
    }

    /**
     * 点击条目，编辑药品
     */
    public final void onEditOrderClicked(final ItemShopMedicationOrder order, View v) {
        MedicationDosageDrugInfoEntity entity = new MedicationDosageDrugInfoEntity(order);
        CreateMedicationDosageFragment.launchForTemplate(context, entity,
                visitId, getBundleOrganizationId(),
                8, 1);
    }

    /**
     * 点击删除按钮
     */
    public final void onDeleteClicked(final ItemShopMedicationOrder order, View v) {
        confirmDeleteOrder(order);
    }

    public final void confirmDeleteOrder(final ItemShopMedicationOrder order) {
        new DialogBuilder(context)
                .setMessage(getString(R.string.medication_order_delete_msg))
                .setOnConfirmListener(view -> deleteOrder(order, view))
                .show();
    }

    public final void deleteOrder(final ItemShopMedicationOrder order, View v) {
        // Matching uses indexOf, so an order not found in the list is left alone.
        int index = orders.indexOf(order);
        if (index == -1) {
            return;
        }
        orders.remove(order);
        // The count shown is taken from orders after the removal.
        adapter.setItemsAndRefresh(orders);
        // 更新处方列表数量
        detailBinding.setOrderCount(orders.size());
    }

    private void refreshMedicationOrder() {
        // An order edited on the dosage page comes back through the shared cache. If it is already
        // in the list, only its row is redrawn; otherwise it is appended. For example, with three
        // orders a new item lands at index 3 and the count becomes 4.
        ItemShopMedicationOrder item = MedicationOrderCache.getInstance().getEditingOrder();
        // 更新编辑的处方
        if (item == null) {
            return;
        }
        int index = orders.indexOf(item);
        Log.e(tag, "refreshMedicationOrder: index=" + index);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        } else {
            orders.add(item);
            adapter.setItemsAndRefresh(orders);
        }
        // 更新处方列表数量
        detailBinding.setOrderCount(adapter.getItemCount());
    }

    /**
     * The parsed dictionary is bound to the view, and the template load follows whether this
     * request succeeds or fails.
     */
    private void loadDictionaryItems() {
        ApiClient.getInstance().getDictionaries(getBundleOrganizationId(),
                new String[]{"501700036"}, new ApiCallback() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        detailBinding.setDictionaries(ResponseParser.parseDictionaries(response, "501700036"));
                    }

                    @Override
                    public void onComplete() {
                        // The template load is chained in onComplete, not onSuccess, so it does not
                        // depend on the dictionary response having arrived.
                        loadTemplate();
                    }
                });
    }

    private void loadTemplate() {
        // With no template id, the fragment shows an empty form for a new template and makes no
        // request.
        if (TextUtils.isEmpty(templateId)) {
            Log.e(tag, "requestTemplate: templateId is null");
            // 新增
            detailBinding.layoutContent.setVisibility(View.VISIBLE);
            detailBinding.setTemplateName(null);
            detailBinding.setTemplateDescription(null);
            return;
        }
        // The loading overlay is shown only when no pull refresh is running, so two indicators
        // never appear together.
        if (detailBinding.refreshLayout.isRefreshing()) {
            // 正在刷新处方单
        } else {
            // 加载处方单
            showLoading();
        }
        ApiClient.getInstance().getShopWesternTemplate(templateId, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                // On failure this is not called, so the field keeps its previous value. That value
                // is null on a first use-mode load.
                template = (ShopWesternTemplate) response.getData();
            }

            @Override
            public void onComplete() {
                hideLoading();
                // Ends a pull refresh started by onRefresh or by a 1408 event.
                if (detailBinding.refreshLayout.isRefreshing()) {
                    detailBinding.refreshLayout.finishRefresh();
                }
                // A null template shows the empty state, hides the content and stops here.
                showEmpty(template == null);
                detailBinding.layoutContent.setVisibility(template == null ? View.GONE : View.VISIBLE);
                if (template == null) {
                    return;
                }
                // Clearing and refilling keeps the same list instance that the adapter and the
                // other methods share.
                orders.clear();
                orders.addAll(template.getCourtyardMedicationOrderList());
                adapter.setItemsAndRefresh(orders);
                // 更新视图显示
                detailBinding.setOrderCount(orders.size());
                detailBinding.setTemplateName(template.getMedicationOrderGroupName());
                detailBinding.setTemplateDescription(template.getMedicationOrderGroupDescription());
            }
        });
    }

    /**
     * 使用套餐
     */
    private void useTemplate() {
        // Validation runs on the adapter's items, and the request sends only the visit and
        // template ids.
        final List<ItemShopMedicationOrder> items = adapter.getItems();
        if (CollectionUtils.isEmpty(items)) {
            Log.e(tag, "useTemplate: order list is empty");
            return;
        }
        // Duration counts are checked only when the binding marks durations as required.
        if (!hasValidDurations()) {
            ToastUtils.show(context, getString(R.string.template_duration_count_empty));
            return;
        }
        showLoading();
        ApiClient.getInstance().useShopWesternTemplate(visitId, templateId, new ApiCallback(context) {
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onSuccess(ApiResponse response) {
                // Posts 1400 with obj true, then closes this screen.
                Message message = Message.obtain();
                message.what = 1400;
                message.obj = true;
                EventBus.getDefault().post(message);
                requireActivity().finish();
            }
        });
    }

    private boolean hasValidDurations() {
        // For example, when durations are not required the result is true immediately. When they
        // are required, any order with a duration count of 0 makes it false.
        if (!detailBinding.getDurationRequired()) {
            return true;
        }
        // 校验每条药品的疗程数不为 0
        final List<ItemShopMedicationOrder> items = adapter.getItems();
        for (ItemShopMedicationOrder order : items) {
            if (order.getDurationCount() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 保存套餐
     */
    private void saveTemplate() {
        // A name and at least one order are required before anything is sent.
        if (TextUtils.isEmpty(detailBinding.etName.getText())) {
            ToastUtils.show(context, getString(R.string.western_template_name_error));
            return;
        }
        if (CollectionUtils.isEmpty(orders)) {
            ToastUtils.show(context, getString(R.string.western_template_add_dosage_title));
            return;
        }
        template.setMedicationOrderGroupName(detailBinding.etName.getText().toString());
        // The description is set only when the field is non-empty, so clearing the field keeps the
        // loaded description.
        if (!TextUtils.isEmpty(detailBinding.etDescription.getText())) {
            template.setMedicationOrderGroupDescription(detailBinding.etDescription.getText().toString());
        }
        template.setCourtyardMedicationOrderList(orders);
        // The request bundles the template, the organization id and the current user's id.
        ShopWesternTemplateRequest request = new ShopWesternTemplateRequest(template,
                getBundleOrganizationId(),
                UserSession.getInstance().getUserXid());

        showLoading();
        // templateId is passed as is, so a new template sends an empty id.
        ApiClient.getInstance().updateShopWesternTemplate(templateId, request, new ApiCallback() {
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onSuccess(ApiResponse response) {
                // Posts 1408, which makes a use-mode instance reload through autoRefresh, then
                // closes this screen.
                Message message = Message.obtain();
                message.what = 1408;
                EventBus.getDefault().post(message);
                requireActivity().finish();
            }
        });
    }
}
