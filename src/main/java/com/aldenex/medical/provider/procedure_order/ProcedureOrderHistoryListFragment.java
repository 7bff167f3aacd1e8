/*
 * Shows a paged list of past procedure order groups for one visit and procedure type, opened from
 * the title bar of the create screen. onCreate fills a single ProcedureOrderRequest from the
 * arguments and the session's provider XID, and each onLoadPage sends that same request, which is
 * not changed per page here. Each group row builds its own nested RecyclerView of orders, with the
 * last order's divider hidden and each order given the group's sale-order creation time.
 */
package com.aldenex.medical.provider.procedure_order;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemProcedureOrderApplicationBinding;
import com.module.data.databinding.ItemProcedureOrderBinding;
import com.module.data.http.request.ProcedureOrderRequest;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.aldenex.medical.provider.R;

import api.ApiCallback2;
import api.ApiResponse;

import java.util.List;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class ProcedureOrderHistoryListFragment extends CommonDataListFragment<ItemProcedureOrderGroup> {

    /**
     * Created with the fragment and filled once in onCreate; without arguments it is sent with no
     * fields set here.
     */
    public ProcedureOrderRequest request = new ProcedureOrderRequest();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String visitId = getArguments().getString("visitID");
            String typeXId = getArguments().getString("extra_procedure_type_id");
            // The provider XID comes from the current session, not from the arguments.
            request.setProviderXID(UserSession.getInstance().getProviderXid());
            request.setTypeXID(typeXId);
            request.setVisitXID(visitId);
        }
    }

    public static void launch(@NonNull Context context, final String typeId, String visitId) {
        // Types other than "5" and "4" leave the title empty.
        String title = "";
        if (TextUtils.equals(typeId, "5")) {
            title = context.getString(R.string.procedure_order_history_list_title, context.getString(R.string.procedure_order_examination));
        } else if (TextUtils.equals(typeId, "4")) {
            title = context.getString(R.string.procedure_order_history_list_title, context.getString(R.string.procedure_order_inspection));
        }
        // The keys "extra_procedure_type_id" and "visitID" must match the ones read in onCreate.
        new SecondActivity.Builder()
                .setFragment(ProcedureOrderHistoryListFragment.class)
                .setTitle(title)
                .putString("extra_procedure_type_id", typeId)
                .putString("visitID", visitId)
                .start(context);
    }

    @Override
    public void onLoadPage(int pageSize, Page.PageRequest pageRequest) {
        // The parent's page handling runs first, then the history request is made with the shared
        // request.
        super.onLoadPage(pageSize, pageRequest);
        ApiClient.getInstance().getProcedureOrderHistory(request, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // setItems receives the whole returned list for this page request.
                setItems((List<ItemProcedureOrderGroup>) response.getData());
            }

            @Override
            public void onComplete() {
                // refreshPage is called from onComplete, with the original page request.
                refreshPage(pageRequest);
            }
        });
    }

    @Override
    public void updateEmptyBackground() {
        // An empty list gets a white background; otherwise the standard content background is
        // used.
        binding.contentLayout.setBackgroundColor(
                adapter.getItemCount() == 0
                        ? context.getColor(R.color.std_white)
                        : context.getColor(R.color.common_content_fragment_bg)
        );
    }

    @Override
    public int getListType() {
        // The value 1 is passed to the parent list fragment as the list type.
        return 1;
    }

    @Override
    public HolderBinder getItemListener() {
        // Every group row is bound by bindOrderGroup.
        return this::bindOrderGroup;
    }

    private void bindOrderGroup(RecyclerHolder holder) {
        ItemProcedureOrderApplicationBinding binding = (ItemProcedureOrderApplicationBinding) holder.getBinding();
        ItemProcedureOrderGroup group = binding.getItem();
        RecyclerView recyclerView = binding.orderList;
        // A new layout manager and adapter are created each time a group row is bound, so a
        // recycled row never keeps the previous group's orders.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemProcedureOrder> adapter = new RecyclerAdapter<>();
        // Orders bind through data-binding variable id 2, from the group's display order list.
        adapter.setVariableId(2);
        adapter.setItemsAndRefresh(group.getDisplayProcedureOrderList());
        adapter.setHolderListener((orderHolder) -> bindOrderItem(adapter, group, orderHolder));
        recyclerView.setAdapter(adapter);
    }

    public static void bindOrderItem(RecyclerAdapter<ItemProcedureOrder> adapter, ItemProcedureOrderGroup group, RecyclerHolder holder) {
        ItemProcedureOrderBinding binding = (ItemProcedureOrderBinding) holder.getBinding();
        ItemProcedureOrder order = binding.getItem();
        // The divider is hidden only for the row at the last adapter position; for example, with
        // three orders only the third has it hidden.
        boolean last = holder.getBindingAdapterPosition() == adapter.getItemCount() - 1;
        binding.divider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        // Each order's display time is overwritten with its group's sale-order creation time each
        // time it is bound.
        order.setDisplayTime(group.getDisplaySaleOrderCreateTime());
    }
}
