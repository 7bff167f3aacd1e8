/*
 * Shows one procedure order group, identified by the id passed through start, as two lists filled
 * through VisitService callbacks, with a title bar whose right icon opens a one-item menu.
 * onCreate reads the id from the arguments. onCreateView builds the layout and both adapters, then
 * onViewCreated wires the listeners and sends both loads; pull-to-refresh repeats the same pair of
 * requests. The fragment stays registered on the default EventBus from onCreate to onDestroy, and
 * a main-thread Message with what 17001 reloads only the material list. Both row binders take the
 * display time from the group item held in the fragment's own binding.
 */
package com.aldenex.medical.provider.procedure_order.transfer;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.module.data.api.VisitService;
import api.ApiResponse;
import app.ui.ListPopMenu;
import com.module.util.CollectionUtils;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.refund.RefundDetailFragment;
import com.module.data.databinding.ItemProcedureMaterialPaymentBinding;
import com.module.data.databinding.ItemProcedureProjectPaymentBinding;
import com.module.data.model.ItemMore;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.aldenex.medical.provider.databinding.FragmentTransferProcedureOrderDetailBinding;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.module.common.RecyclerHolder;

public class TransferProcedureOrderDetailFragment extends ContentFragment {
    public RecyclerAdapter<ItemProcedureOrder> projectAdapter;
    public RecyclerAdapter<ItemProcedureOrder> materialAdapter;
    public String procedureOrderGroupId;
    public SmartRefreshLayout refreshLayout;
    public FragmentTransferProcedureOrderDetailBinding binding;
    public TitleConfig titleConfig;

    /**
     * Opens this page in a SecondActivity and passes the id under the key "procedureOrderGroupId",
     * which onCreate reads back; the right title icon starts disabled, so the menu cannot open
     * until something enables it, as applyResult does.
     */
    public static void start(Context context, String procedureOrderGroupId) {
        SecondActivity.Builder activityConfig = new SecondActivity.Builder();
        activityConfig.setFragment(TransferProcedureOrderDetailFragment.class);
        TitleConfig.Builder titleConfigBuilder = SecondActivity.titleConfigBuilder();
        titleConfigBuilder.setTitle(context.getString(R.string.transfer_procedure_order_detail_title_0892));
        titleConfigBuilder.setRightIcon(R.drawable.ic_title_more);
        titleConfigBuilder.setRightEnabled(false);
        activityConfig.setTitleConfig(titleConfigBuilder.build());
        activityConfig.putString("procedureOrderGroupId", procedureOrderGroupId);
        activityConfig.start(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that applyResult can switch the right icon on or off later.
        titleConfig = getTitleConfig();
        // Without arguments the id stays null, and every request below is then passed a null id.
        if (getArguments() != null) {
            procedureOrderGroupId = getArguments().getString("procedureOrderGroupId");
        }
        // Paired with the unregister in onDestroy; keeping both calls in these two callbacks means
        // the fragment is registered exactly once per instance.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews has to run here, before onViewCreated, because bindListeners dereferences
        // refreshLayout and both adapters that initViews creates.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_procedure_order_detail, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Only this message code causes a reload; any other Message posted on the bus is ignored.
        if (msg != null && msg.what == 17001) {
            showLoading();
            loadMaterialList();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        showLoading();
        loadData();
    }

    /**
     * Sends the group request and then the material request without waiting between them;
     * pull-to-refresh calls this method too.
     */
    public final void loadData() {
        loadSaleOrderGroup();
        loadMaterialList();
    }

    public final void initViews() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_refresh_accent)));
        // secondRecyclerView holds the project rows and recyclerView holds the material rows; each
        // number below is the data binding variable id that its adapter binds items to.
        RecyclerView projectRecyclerView = binding.secondRecyclerView;
        projectRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        projectAdapter = new RecyclerAdapter<>();
        projectAdapter.setVariableId(4);
        projectRecyclerView.setAdapter(projectAdapter);
        RecyclerView materialRecyclerView = binding.recyclerView;
        materialRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        materialAdapter = new RecyclerAdapter<>();
        materialAdapter.setVariableId(6);
        materialRecyclerView.setAdapter(materialAdapter);
    }

    public final void loadMaterialList() {
        // The callback receives this fragment and the context.
        VisitService.getInstance().requestMaterialList(procedureOrderGroupId, new MaterialListCallback(this, context));
    }

    public final void loadSaleOrderGroup() {
        VisitService.getInstance().getOrderGroup(procedureOrderGroupId, new SaleOrderGroupCallback(this));
    }

    /**
     * Shows loading, then sends the order action request for the same group id; the title menu
     * item reaches it.
     */
    public final void reloadOrderAfterDelete() {
        showLoading();
        VisitService.getInstance().requestProcedureOrderAction(procedureOrderGroupId, new ReloadOrderCallback(this, context));
    }

    public final void bindListeners() {
        // A refresh reruns both loads but, unlike the first load, does not call showLoading.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> loadData());
        projectAdapter.setHolderListener(new ProjectAdapterListener(this));
        materialAdapter.setHolderListener(new MaterialAdapterListener(this));
    }

    @Override
    public void onTitleRightClick(View v) {
        // Builds a one-item menu anchored under the tapped icon; picking any item runs
        // reloadOrderAfterDelete and then closes the popup.
        ListPopMenu.Builder builder = new ListPopMenu.Builder();
        builder.setItemLayout(1);
        builder.addItem(new ItemMore(R.drawable.ic_more_menu_item,
                getString(R.string.procedure_order_detail_text_0855), R.color.color_more_menu_text));
        builder.setListener((popupWindow, itemMore) -> {
            reloadOrderAfterDelete();
            popupWindow.dismiss();
        });
        PopupWindow more = builder.create(context);
        more.showAsDropDown(v);
    }

    public void bindMaterialItem(RecyclerHolder holder) {
        ItemProcedureMaterialPaymentBinding binding = (ItemProcedureMaterialPaymentBinding) holder.getBinding();
        // Hides the divider only on the last material row.
        binding.divider.setVisibility(holder.getAdapterPosition() == materialAdapter.getItemCount() - 1
                ? View.INVISIBLE
                : View.VISIBLE);
        ItemProcedureOrder itemProcedureOrder = binding.getItem();
        // Copies the group's creation time onto the row item, so every row shows the same group
        // timestamp; if the group item or its sale order group is still null, the row's display
        // time is left unchanged.
        if (this.binding.getItem() != null && this.binding.getItem().getSaleOrderGroup() != null) {
            itemProcedureOrder.setDisplayTime(this.binding.getItem().getSaleOrderGroup().getCreateTimestamp());
        }
    }

    public void bindProjectItem(RecyclerHolder holder) {
        ItemProcedureProjectPaymentBinding binding = (ItemProcedureProjectPaymentBinding) holder.getBinding();
        // The last project row drops its divider only when the material list is empty, so a
        // divider still separates the two lists when materials follow; the group item must already
        // be set before project rows bind.
        if (CollectionUtils.isEmpty(this.binding.getItem().getMaterialList())
                && holder.getAdapterPosition() == projectAdapter.getItemCount() - 1) {
            binding.divider.setVisibility(View.INVISIBLE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
        ItemProcedureOrder itemProcedureOrder = binding.getItem();
        if (this.binding.getItem() != null && this.binding.getItem().getSaleOrderGroup() != null) {
            itemProcedureOrder.setDisplayTime(this.binding.getItem().getSaleOrderGroup().getCreateTimestamp());
        }
        // The refund click passes this row's bill item id and group id.
        binding.refundView.setOnClickListener(v ->
                RefundDetailFragment.start(context, itemProcedureOrder.getBillItemId(), itemProcedureOrder.getProcedureOrderGroupXID()));
    }

    public void applyResult(ApiResponse event) {
        // The icon is enabled only when the response data equals Boolean.TRUE; a null response,
        // null data or any other value disables it.
        titleConfig.setRightEnabled(event != null && Boolean.TRUE.equals(event.getData()));
    }
}
