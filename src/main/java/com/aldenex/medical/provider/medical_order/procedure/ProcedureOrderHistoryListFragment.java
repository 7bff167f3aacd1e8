/*
 * Lists the provider's procedure order groups for one visit and procedure type, each group shown
 * as a card with a nested list of its orders. onCreate fills the shared request from the arguments
 * and sets the title. Each page change then sends that request to the repository and hands the
 * results to the base list through ListCallback. openHistory and navigateHistory are the two entry
 * points, and both pass the two argument keys that onCreate reads.
 */
package com.aldenex.medical.provider.medical_order.procedure;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemProcedureOrderApplicationBinding;
import com.module.data.databinding.ItemProcedureOrderBinding;
import com.module.data.http.request.ProcedureOrderRequest;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import app.procedure.ProcedureRepository;

import session.UserSession;

public class ProcedureOrderHistoryListFragment
        extends NavTitleListFragment<ItemProcedureOrderGroup> {
    /**
     * Filled in onCreate and reused for every page request, so loading pages depends on onCreate
     * having run first.
     */
    public final ProcedureOrderRequest request = new ProcedureOrderRequest();

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Results go straight to the base class's ListCallback; this fragment does not look at
        // them.
        ProcedureRepository.getInstance().loadCurrentVisitOrderGroups(request, new NavListFragment.ListCallback());
    }

    /**
     * Hides the divider under a group's last order and copies the group's sale order create time
     * onto each order for display. For example, with 3 orders, position 2 equals 3 − 1, so its
     * divider is INVISIBLE while positions 0 and 1 stay VISIBLE. The binding's item must already
     * be set.
     */
    public static void bindOrderItem(RecyclerAdapter adapter, ItemProcedureOrderGroup orderGroup, RecyclerHolder holder) {
        ItemProcedureOrderBinding binding = (ItemProcedureOrderBinding) holder.getBinding();
        ItemProcedureOrder item = binding.getItem();
        boolean isLastItem = holder.getBindingAdapterPosition() == adapter.getItemCount() - 1;
        binding.divider.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
        item.setDisplayTime(orderGroup.getDisplaySaleOrderCreateTime());
    }

    /**
     * Gives each group card its own LinearLayoutManager and adapter on every bind, fed from the
     * group's display order list. Each child row is finished by bindOrderItem with this adapter
     * and group.
     */
    private void bindApplicationHolder(RecyclerHolder holder) {
        ItemProcedureOrderApplicationBinding binding = (ItemProcedureOrderApplicationBinding) holder.getBinding();
        ItemProcedureOrderGroup item = binding.getItem();
        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        adapter.setItemList(item.getDisplayProcedureOrderList());
        adapter.setHolderListener(child -> bindOrderItem(adapter, item, child));
        rv.setAdapter(adapter);
    }

    public static void openHistory(Context ctx, String typeXID, String visitXID) {
        // Starts a NavActivity on the create-procedure graph, opened at this fragment.
        // navigateHistory does the same inside an existing NavController through a deep link URI.
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .putString("extra_procedure_type_id", typeXID)
                .putString("visitID", visitXID);
        NavActivity.start(ctx, R.navigation.nav_create_procedure, R.id.procedureOrderHistoryListFragment, builder.getArgs());
    }

    public static void navigateHistory(NavController controller, String typeXID, String visitXID) {
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .putString("extra_procedure_type_id", typeXID)
                .putString("visitID", visitXID);
        NavFragment.navigateToUri(controller, Uri.parse("nav://createProcedure/history"), builder.getArgs());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindApplicationHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String typeXID = null;
        // Without arguments, the request gets no provider, type or visit id, and typeXID stays
        // null, which gives an empty title.
        if (getArguments() != null) {
            String visitXID = getArguments().getString("visitID");
            typeXID = getArguments().getString("extra_procedure_type_id");
            request.setProviderXID(UserSession.getInstance().getProviderXid());
            request.setTypeXID(typeXID);
            request.setVisitXID(visitXID);
        }
        String title = "";
        // Type "5" uses the examination label and "4" the inspection label in the same title
        // format; any other type leaves the title empty.
        if (TextUtils.equals(typeXID, "5")) {
            title = context.getString(R.string.procedure_order_history_list_title, context.getString(R.string.procedure_order_examination));
        } else if (TextUtils.equals(typeXID, "4")) {
            title = context.getString(R.string.procedure_order_history_list_title, context.getString(R.string.procedure_order_inspection));
        }
        getTitleConfig().setTitle(title);
    }
}
