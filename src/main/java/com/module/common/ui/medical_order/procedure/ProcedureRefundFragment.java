/*
 * Lets the user pick orders from a procedure group, enter a reason and submit a refund, with each
 * outcome shown as a toast. onCreate reads the type and group ids from the arguments, builds the
 * adapter and view model, starts the refundability check and the order load, and observes the
 * order list and the refund result. The fragment lifecycle runs onCreate before the view is built,
 * so createContentView and initViews can use viewModel and adapter. A confirm tap checks the
 * reason, gathers the selected orders, asks for confirmation in a dialog and hands them to the
 * view model. A true result notifies EventBus subscribers and leaves the screen.
 */
package com.module.common.ui.medical_order.procedure;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.ArgumentsBuilder;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentProcedureRefundBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemProcedureRefundOrderBinding;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import ui.base.ViewEventListener;

public class ProcedureRefundFragment extends NavTitleFragment implements ViewEventListener {

    private static final String TAG = "ProcedureRefundFragment";

    public FragmentProcedureRefundBinding binding;
    public RecyclerAdapter adapter;

    public ProcedureRefundViewModel viewModel;

    public String procedureType;
    public String procedureGroup;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_procedure_refund, container, false);
        // Fills the label with the project kind: procedureType "5" gives the examination string,
        // "4" gives the inspection string, and any other value, including null, gives an empty
        // string.
        binding.tvSecond.setText(getString(R.string.procedure_refund_project_label,
                isExaminationType() ?
                        getString(R.string.procedure_order_examination) :
                        isInspectionType() ?
                                getString(R.string.procedure_order_inspection) : ""));
        // Relies on onCreate having already created viewModel.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a lifecycle owner, the LiveData-backed expressions in the layout would not
        // update.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();

        getTitleConfig().setTitle(getString(R.string.procedure_refund_title));

        // Both ids stay null when no arguments are given, and a null group makes loadOrderList
        // publish null without a request.
        if (getArguments() != null) {
            procedureType = getArguments().getString("procedureTypeId");
            procedureGroup = getArguments().getString("procedureGroupId");
        }

        // The adapter must exist before initViews attaches it to the RecyclerView.
        initAdapter();

        viewModel = new ViewModelProvider(this).get(ProcedureRefundViewModel.class);
        // Passes the organization id. The answer lands in canRefund, which confirmRefund reads
        // later.
        viewModel.checkRefundable(getOrganizationId());
        viewModel.loadOrderList(context, procedureGroup);

        viewModel.getOrderList().observe(this, this::updateOrderList);
        viewModel.getRefundResult().observe(this, this::onRefundResult);
    }

    private void initViews() {
        SpannableUtils.colorAsteriskViews(binding.tvThird, binding.tvSecond);

        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        binding.tvFourth.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        confirmRefund();
    }

    @Override
    public boolean onBackPressed() {
        hideKeyboard();

        return false;
    }

    @Override
    public boolean onViewLongClick(View v) {
        hideKeyboard();
        return super.onViewLongClick(v);
    }

    /**
     * Stores the type and group ids under the same keys onCreate reads, adds the organization
     * bundle, and navigates to this fragment's destination.
     */
    public static void navigateToRefund(NavController navController, String procedureType, String procedure, Bundle arguments) {
        ArgumentsBuilder b = new ArgumentsBuilder()
                .putString("procedureTypeId", procedureType)
                .putString("procedureGroupId", procedure)
                .setOrganizationBundle(arguments);
        NavFragment.navigateToWithArgs(navController, R.id.procedureRefundFragment, b.getArgs());
    }

    private void initAdapter() {
        adapter = new RecyclerAdapter<ItemProcedureOrder>();
        adapter.setVariableId(ItemProcedureOrder.TYPE_PROCEDURE_REFUND);

        adapter.setHolderListener(this::bindOrderItem);
    }

    private void bindOrderItem(RecyclerHolder holder) {
        ItemProcedureOrder order = ((ItemProcedureRefundOrderBinding) holder.getBinding()).getProcedureOrder();
        // Each row click flips the selected flag of the order bound to that holder.
        holder.itemView.setOnClickListener(v -> toggleOrderSelected(order, v));
    }

    public final void toggleOrderSelected(ItemProcedureOrder order, View v) {
        hideKeyboard();

        // Only the model flag changes. confirmRefund later reads isSelected from the view model's
        // list, so the selection lives on the order objects themselves.
        order.setSelected(!order.isSelected());
    }

    private void confirmRefund() {
        String reason = viewModel.getReasonText();
        // A null, empty or whitespace-only reason is rejected with a hint toast before anything
        // else runs.
        if (reason == null || TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show(context, getString(R.string.procedure_refund_reason_hint));
            return;
        }

        hideKeyboard();

        List<String> procedureIds = new ArrayList<>();
        // Order ids are collected only when canRefund is true. If it is false or still null,
        // procedureIds stays empty and the dialog opens with no ids.
        Boolean canRefund = viewModel.getCanRefund().getValue();
        if (Boolean.TRUE.equals(canRefund)) {
            List<ItemProcedureOrder> orders = viewModel.getOrderList().getValue();
            if (!CollectionUtils.isEmptyList(orders)) {
                // Example: orders A (selected) and B (not selected) give procedureIds = [A's group
                // XID].
                for (ItemProcedureOrder order : orders) {
                    if (order.isSelected()) {
                        procedureIds.add(order.getProcedureOrderGroupXID());
                    }
                }
            } else {
                Log.e(TAG, "confirm: orderList is null or empty");
            }

            // When refunds are allowed, at least one selected order is required, and the toast
            // names the project kind the same way the label does.
            if (CollectionUtils.isEmptyList(procedureIds)) {
                String projectName = isExaminationType() ?
                        getString(R.string.procedure_order_examination) :
                        isInspectionType() ? getString(R.string.procedure_order_inspection) : "";
                ToastUtils.show(context, getString(R.string.procedure_refund_project_empty_format, projectName));
                return;
            }
        }

        // The request is sent only from the dialog's neutral button, with reason and procedureIds
        // captured as they are at this moment.
        new StdDialogBuilder(context).setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.procedure_refund_dialog_msg))
                .setNeutralClickListener(v -> requestRefund(reason, procedureIds, v)).show();
    }

    /**
     * The view argument is unused; the group id from the arguments is sent along with the request.
     */
    public final void requestRefund(String reason, List<String> procedureIds, View v) {
        viewModel.submitRefund(context, procedureGroup, reason, procedureIds);
    }

    private boolean isInspectionType() {
        return TextUtils.equals(procedureType, "4");
    }

    private boolean isExaminationType() {
        return TextUtils.equals(procedureType, "5");
    }

    private void updateOrderList(List<ItemProcedureOrder> procedureOrders) {
        adapter.setItemsAndRefresh(procedureOrders);

        scheduleScroll();
    }

    public final void scheduleScroll() {
        // Waits 200 ms after the list refresh, then shows the soft keyboard on the reason input.
        binding.edtInput.postDelayed(this::scrollToBottom, 200L);
    }

    public final void scrollToBottom() {
        KeyboardUtils.showKeyboard(binding.edtInput);
    }

    private void onRefundResult(Boolean refundResult) {
        if (Boolean.TRUE.equals(refundResult)) {
            ToastUtils.show(context, getString(R.string.procedure_refund_success));

            // Posts a Message whose what is 17001 to the default EventBus so subscribers can
            // react, then pops back or exits.
            Message message = Message.obtain();
            message.what = 17001;
            EventBus.getDefault().post(message);

            popBackOrExit();
        } else {
            ToastUtils.show(context, getString(R.string.procedure_refund_fail));
        }
    }
}
