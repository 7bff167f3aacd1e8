/*
 * Shows one procedure order group in detail: the visit, a diagnosis list, and the group's project
 * and material rows, loaded from VisitService using the group id and visit id that launch passes
 * as extras. onCreate reads those extras and registers with EventBus. onCreateView inflates the
 * layout and builds the three adapters, and onViewCreated then attaches listeners and starts the
 * loads, so bindListeners depends on initViews having run first. A pull-to-refresh repeats all
 * loads, an EventBus message reloads only the order group, and the single title-menu item requests
 * the payment status. bindProjectItem and bindMaterialItem are public row hooks that read the
 * order group held by the page binding.
 */
package com.aldenex.medical.provider.procedure_order;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.refund.RefundDetailFragment;
import com.module.common.ui.widget.MorePopup;
import com.module.data.api.VisitService;
import com.module.data.databinding.ItemProcedureMaterialPaymentBinding;
import com.module.data.databinding.ItemProcedureProjectPaymentBinding;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.ItemMore;
import com.module.data.model.ItemVisit;
import com.module.data.model.procedure.ItemProcedureOrder;
import api.ApiResponse;
import com.module.util.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.aldenex.medical.provider.databinding.FragmentProcedureOrderDetailBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.module.common.RecyclerHolder;

public class ProcedureOrderDetailFragment extends ContentFragment {

    /**
     * Key sent with the order-group, project-group and payment-status requests; it comes from the
     * "procedureOrderGroupId" argument.
     */
    private String groupId;
    /**
     * Used only to load the visit and to open the history list; when it is empty, requestVisit
     * logs and skips the visit request.
     */
    private String visitId;
    private RecyclerAdapter<ItemDiagnosis> diagnosisAdapter;
    private RecyclerAdapter<ItemProcedureOrder> projectAdapter;
    private RecyclerAdapter<ItemProcedureOrder> materialAdapter;
    /**
     * Built in onCreate, then changed later by updateTitle and updateRightIcon.
     */
    private TitleConfig titleConfig;
    private FragmentProcedureOrderDetailBinding binding;
    private SmartRefreshLayout refreshLayout;

    /**
     * Opens this fragment in a SecondActivity whose title bar starts with the more icon shown and
     * the right text hidden; the two ids travel as the extras that onCreate reads back.
     */
    public static void launch(Context activity, String groupId, String visitId) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(ProcedureOrderDetailFragment.class);
        TitleConfig.Builder configBuilder = SecondActivity.createTitleConfigBuilder();
        configBuilder.setRightText("");
        configBuilder.setRightIconVisible(true);
        configBuilder.setTitle(activity.getString(R.string.procedure_order_detail_title_0847));
        configBuilder.setRightIcon(R.drawable.ic_title_more);
        configBuilder.setRightTextVisible(false);
        builder.setTitleConfig(configBuilder.build());
        builder.putExtra("procedureOrderGroupId", groupId);
        builder.putExtra("extra_visit_id", visitId);
        builder.start(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleConfig = createTitleConfig();
        // Without arguments both ids stay null, so the visit request is skipped and the group
        // requests are sent with a null id.
        if (getArguments() != null) {
            visitId = getArguments().getString("extra_visit_id");
            groupId = getArguments().getString("procedureOrderGroupId");
        }
        // Paired with the unregister in onDestroy, so the subscription follows the fragment's
        // lifetime, not the view's.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        // initViews must run here, before onViewCreated, because bindListeners uses the refresh
        // layout and the adapters it creates.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_procedure_order_detail, parent, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        showLoading();
        loadData();
    }

    @Override
    public void onRightIconClick(View anchorView) {
        // The popup holds a single entry, and any click in it requests the payment status again
        // and closes the window.
        MorePopup.Builder builder = new MorePopup.Builder();
        builder.setType(1);
        builder.addItem(new ItemMore(R.drawable.ic_more_menu_item, getString(R.string.procedure_order_detail_text_0855), R.color.color_more_menu_text));
        builder.setOnItemClickListener((window, more) -> {
            refreshPaymentStatus();
            window.dismiss();
        });
        PopupWindow popupWindow = builder.build(context);
        popupWindow.showAsDropDown(anchorView);
    }

    @Override
    public void onRightTextClick(View view) {
        // Until an order group is bound, a tap only logs and does nothing.
        if (binding.getProcedureOrderGroup() == null) {
            Log.e(logTag, "onRightTextClick: Procedure Group is null");
            return;
        }
        ProcedureOrderHistoryListFragment.launch(context,
                binding.getProcedureOrderGroup().getProcedureTypeXID(), visitId);
    }

    /**
     * Runs when the view is first created and on every pull-to-refresh; the three requests start
     * back to back, with no ordering between their responses.
     */
    private void loadData() {
        requestVisit();
        loadOrderGroup();
        loadProjectGroup();
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> loadData());
        projectAdapter.setHolderListener(new ProjectItemBinder(this));
        materialAdapter.setHolderListener(new MaterialItemBinder(this));
    }

    private void initViews() {
        refreshLayout = binding.refreshLayout;
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        classicsHeader.setAccentColor(context.getColor(R.color.color_refresh_accent));
        refreshLayout.setRefreshHeader(classicsHeader);
        // firstRecyclerView gets the diagnoses, thirdRecyclerView the projects and
        // secondRecyclerView the materials.
        RecyclerView recyclerView = binding.firstRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        diagnosisAdapter = new RecyclerAdapter();
        diagnosisAdapter.setVariableId(3);
        recyclerView.setAdapter(diagnosisAdapter);
        recyclerView = binding.thirdRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        projectAdapter = new RecyclerAdapter();
        projectAdapter.setVariableId(4);
        recyclerView.setAdapter(projectAdapter);
        recyclerView = binding.secondRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        materialAdapter = new RecyclerAdapter();
        materialAdapter.setVariableId(6);
        recyclerView.setAdapter(materialAdapter);
    }

    private void loadOrderGroup() {
        VisitService.getInstance().getOrderGroup(groupId, new OrderGroupCallback(this, context));
    }

    private void loadProjectGroup() {
        VisitService.getInstance().getProjectGroup(groupId, new ProjectGroupCallback(this));
    }

    private void refreshPaymentStatus() {
        showLoading();
        VisitService.getInstance().getPaymentStatus(groupId, new PaymentStatusCallback(this, context));
    }

    private void requestVisit() {
        if (TextUtils.isEmpty(visitId)) {
            Log.e(logTag, "requestVisit error : visitId is null");
            return;
        }
        VisitService.getInstance().getVisit(visitId, new VisitCallback(this));
    }

    private void updateTitle(String procedureTypeXID) {
        String title = "";
        // Only the type ids "5" and "4" pick a label to fill into the shared format string; any
        // other value, including null, sets an empty title.
        if (TextUtils.equals(procedureTypeXID, "5")) {
            title = context.getString(R.string.procedure_order_detail_text_0846,
                    context.getString(R.string.procedure_order_detail_text_0845));
        } else if (TextUtils.equals(procedureTypeXID, "4")) {
            title = context.getString(R.string.procedure_order_detail_text_0846,
                    context.getString(R.string.procedure_order_detail_text_0849));
        }
        titleConfig.setTitle(title);
    }

    public void bindProjectItem(RecyclerHolder holder) {
        ItemProcedureProjectPaymentBinding binding = (ItemProcedureProjectPaymentBinding) holder.getBinding();
        // A project row's divider is hidden only when it is the last project and the group has no
        // materials. For example, with three projects and an empty material list, position 2
        // equals 3 - 1 and becomes INVISIBLE. Any material, or a null group, keeps every project
        // divider visible.
        boolean isLast = this.binding.getProcedureOrderGroup() != null
                && CollectionUtils.isEmpty(this.binding.getProcedureOrderGroup().getMaterialList())
                && holder.getAdapterPosition() == projectAdapter.getItemCount() - 1;
        binding.divider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        ItemProcedureOrder procedureOrder = binding.getProcedureOrder();
        // On every bind, each row's display time is overwritten with the sale order group's
        // creation timestamp; without a group or a sale order group, the row keeps its own value.
        if (this.binding.getProcedureOrderGroup() != null
                && this.binding.getProcedureOrderGroup().getSaleOrderGroup() != null) {
            procedureOrder.setDisplayTime(this.binding.getProcedureOrderGroup().getSaleOrderGroup()
                    .getCreateTimestamp());
        }
        // The listener captures the item bound at this moment and is set again on every bind, so a
        // recycled holder opens the refund detail for its current item.
        binding.refundDetail.setOnClickListener(v -> RefundDetailFragment.launch(context,
                procedureOrder.getBillItemId(), procedureOrder.getProcedureOrderGroupXID()));
    }

    public void bindMaterialItem(RecyclerHolder holder) {
        ItemProcedureMaterialPaymentBinding binding = (ItemProcedureMaterialPaymentBinding) holder.getBinding();
        // Unlike project rows, the last material row hides its divider whether or not there are
        // projects.
        binding.divider.setVisibility(holder.getAdapterPosition()
                == materialAdapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        ItemProcedureOrder procedureOrder = binding.getProcedureOrder();
        if (this.binding.getProcedureOrderGroup() != null
                && this.binding.getProcedureOrderGroup().getSaleOrderGroup() != null) {
            procedureOrder.setDisplayTime(this.binding.getProcedureOrderGroup().getSaleOrderGroup()
                    .getCreateTimestamp());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }
        // Other message codes are ignored; this one reloads only the order group, not the visit or
        // the project group.
        if (message.what == 17001) {
            showLoading();
            loadOrderGroup();
        }
    }

    public void onVisitLoaded(ApiResponse event) {
        // A null response or null data leaves the current visit binding unchanged; otherwise the
        // data is assumed to be an ItemVisit.
        if (event == null || event.getData() == null) {
            return;
        }
        ItemVisit visit = (ItemVisit) event.getData();
        binding.setVisit(visit);
    }

    public void updateRightIcon(ApiResponse event) {
        // The icon is shown only when the data is Boolean.TRUE; a null response, false, or any
        // non-Boolean data hides it.
        titleConfig.setRightIconVisible(event != null && Boolean.TRUE.equals(event.getData()));
    }
}
