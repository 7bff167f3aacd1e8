/*
 * Lets the user enter a refund reason and, when a remote setting requires it, choose which orders
 * of one procedure group to refund, then submits the refund. After the view is created, initViews
 * wires the list and confirm button, and loadConfig reads the setting. Only when that request
 * completes does initRemoteData decide whether to fetch the refundable orders, so selectRequired
 * must be set before the list is loaded. Confirming checks the reason and the selection, asks
 * again in a dialog, and submitRefund sends the request. On success it posts an EventBus message
 * and closes the host activity.
 */
package com.aldenex.medical.provider.procedure_order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import api.ApiCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.CommonDialog;
import com.module.data.databinding.ItemProcedureRefundOrderBinding;
import com.module.data.http.request.ProcedureRefundRequest;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProcedureRefundBinding;

import app.config.ConfigUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.Response;

import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import util.TextViewUtils;
import com.module.util.ToastUtils;
import com.module.common.RecyclerHolder;

public class ProcedureRefundFragment extends ContentFragment {
    public RecyclerAdapter adapter;
    /**
     * Holds the rows shown in the list; row clicks flip each item's selected flag and confirm
     * reads those flags back to build the id list.
     */
    public List<ItemProcedureOrder> orderList;
    /**
     * Stays false until the config response sets it; it also decides whether initRemoteData
     * fetches any orders at all.
     */
    public boolean selectRequired;
    public FragmentProcedureRefundBinding binding;
    public String procedureTypeId;
    public String procedureGroupId;

    /**
     * The binding update and the order fetch sit in onComplete, not onSuccess, so both run after
     * the response handling with whatever value selectRequired then holds.
     */
    private void loadConfig() {
        showLoading();
        ApiService.getInstance().queryConfigs(getRequestOwner(), new String[]{"501800029"}, new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                // When this setting is on, at least one order has to be selected for a refund
                selectRequired = ConfigUtils.isEnabled(response, "501800029");
            }

            @Override
            public void onComplete() {
                hideLoading();
                binding.setSelectable(selectRequired);
                initRemoteData();
            }
        });
    }

    private void initViews() {
        // Both labels get the shared label style in one call.
        TextView[] views = new TextView[2];
        views[0] = binding.reasonLabel;
        views[1] = binding.projectLabel;
        TextViewUtils.applyLabelStyle(views);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(7);
        // On first creation orderList is still null here, so the list starts empty until
        // initRemoteData replaces its items.
        adapter.setItemsAndRefresh(orderList);
        // Each bound row gets its click listener from bindOrderItem.
        adapter.setHolderListener(holder -> bindOrderItem(holder));
        recyclerView.setAdapter(adapter);
        binding.confirmButton.setOnClickListener(view -> onConfirmClick(view));
    }

    private void showKeyboardDelayed() {
        // Posting on the input view defers opening the keyboard by 200 ms, after the loading
        // indicator has been hidden.
        binding.reasonInput.postDelayed(() -> showKeyboard(), 200L);
    }

    /**
     * The two ids go in as arguments that onCreate reads back under the same keys; extras are
     * added to the same launch.
     */
    public static void start(Context context, String procedureTypeId, String procedureGroupId, Bundle extras) {
        new SecondActivity.Builder().setTitle(context.getString(R.string.procedure_refund_title))
                .setFragment(ProcedureRefundFragment.class)
                .putString("procedureTypeId", procedureTypeId).putString("procedureGroupId", procedureGroupId)
                .putExtras(extras).start(context);
    }

    /**
     * Checks run in order: first the reason, then the selection (only when required), then a
     * confirmation dialog; for example, a reason of "   " trims to empty and only the reason hint
     * toast is shown.
     */
    private void confirm() {
        hideKeyboard();
        String reason = binding.getReason();
        if (reason != null && !TextUtils.isEmpty(reason.trim())) {
            // Collects order group ids from selected rows; when selection is not required it stays
            // empty and is still passed on.
            List selectedIds = new ArrayList<>();
            if (selectRequired) {
                if (!CollectionUtils.isEmpty(orderList)) {
                    for (ItemProcedureOrder order : orderList) {
                        if (order.isSelected()) {
                            selectedIds.add(order.getProcedureOrderGroupXID());
                        }
                    }
                } else {
                    Log.e(tag, "confirm: orderList is null or empty");
                }
                // With no selected rows the toast names the type: id "5" inserts the examination
                // text, "4" the inspection text, and any other id inserts an empty string.
                if (CollectionUtils.isEmpty(selectedIds)) {
                    String typeName = TextUtils.equals(procedureTypeId, "5") ? getString(R.string.procedure_order_examination)
                            : TextUtils.equals(procedureTypeId, "4") ? getString(R.string.procedure_order_inspection) : "";
                    ToastUtils.show(context, getString(R.string.procedure_refund_project_empty_format, typeName));
                    return;
                }
            }
            // The dialog's listener captures the reason and id list built here, so selection
            // changes made while the dialog is open are not sent.
            new CommonDialog(context).setTitle(getString(R.string.hint))
                    .setMessage(getString(R.string.procedure_refund_dialog_msg))
                    .setPositiveListener(view -> onDialogConfirm(reason, selectedIds, view)).show();
            // Returning here keeps the reason-hint toast below from also showing.
            return;
        }
        ToastUtils.show(context, getString(R.string.procedure_refund_reason_hint));
    }

    private void bindOrderItem(RecyclerHolder holder) {
        // Reads the item bound to this row, so the click toggles that row's order and no position
        // lookup is needed.
        ItemProcedureOrder order = ((ItemProcedureRefundOrderBinding) holder.getBinding()).getItem();
        holder.itemView.setOnClickListener(view -> onOrderClick(order, view));
    }

    private void onConfirmClick(View view) {
        confirm();
    }

    public final void showKeyboard() {
        KeyboardUtils.show(binding.reasonInput);
    }

    public final void initRemoteData() {
        // Orders are fetched only when selection is required and a group id exists; otherwise only
        // the log line runs and the keyboard is not opened.
        if (selectRequired && !TextUtils.isEmpty(procedureGroupId)) {
            showLoading();
            ApiService.getInstance().getRefundableProcedureOrders(procedureGroupId, new ApiCallback(context) {
                @Override
                public void onSuccess(Response response) {
                    // A null payload leaves the current list and adapter untouched.
                    if (response.getData() == null) {
                        return;
                    }
                    // The payload is cast unchecked to a list of orders and replaces orderList
                    // entirely, including any earlier selections.
                    orderList = (List<ItemProcedureOrder>) response.getData();
                    adapter.setItemsAndRefresh(orderList);
                }

                @Override
                public void onComplete() {
                    ProcedureRefundFragment.this.hideLoading();
                    // The keyboard opens only once the fetch has finished.
                    showKeyboardDelayed();
                }
            });
            return;
        }
        Log.e(tag, "initRemoteData: procedureGroupId is null");
    }

    public final void submitRefund(String reason, List orderGroupIds) {
        showLoading();
        // The request carries the reason, the selected order group ids and the procedure group id
        // from the arguments.
        ProcedureRefundRequest request = new ProcedureRefundRequest(reason, orderGroupIds, procedureGroupId);
        ApiService.getInstance().refundProcedureOrder(request, new ApiCallback(context) {
            @Override
            public void onSuccess(Response response) {
                // Only a Boolean TRUE payload counts as success; null, false or any other value
                // shows the failure toast.
                if (Boolean.TRUE.equals(response.getData())) {
                    ToastUtils.show(ProcedureRefundFragment.this.context,
                            ProcedureRefundFragment.this.getString(R.string.procedure_refund_success));
                    // Posts a Message whose what is 17001 on the default EventBus, so subscribers
                    // matching that code can react to the refund.
                    Message message = Message.obtain();
                    message.what = 17001;
                    EventBus.getDefault().post(message);
                    // The callback can arrive after the fragment is detached, so the activity is
                    // finished only if it is still attached.
                    if (ProcedureRefundFragment.this.getActivity() != null) {
                        ProcedureRefundFragment.this.getActivity().finish();
                    }
                } else {
                    ToastUtils.show(ProcedureRefundFragment.this.context,
                            ProcedureRefundFragment.this.getString(R.string.procedure_refund_fail));
                }
            }

            @Override
            public void onComplete() {
                ProcedureRefundFragment.this.hideLoading();
            }
        });
    }

    @Override
    public void onNavigationClick(Activity activity, View view) {
        hideKeyboard();
        super.onNavigationClick(activity, view);
    }

    @Override
    public boolean onBackPressed() {
        hideKeyboard();
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads the arguments that start puts in; without arguments both ids stay null.
        if (getArguments() != null) {
            procedureTypeId = getArguments().getString("procedureTypeId");
            procedureGroupId = getArguments().getString("procedureGroupId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_procedure_refund, group, false);
        // Type id "5" labels the project section as examination and "4" as inspection; any other
        // value leaves the layout's text and only logs.
        if (TextUtils.equals(procedureTypeId, "5")) {
            binding.projectLabel.setText(getString(R.string.procedure_refund_project_label,
                    getString(R.string.procedure_order_examination)));
        } else if (TextUtils.equals(procedureTypeId, "4")) {
            binding.projectLabel.setText(getString(R.string.procedure_refund_project_label,
                    getString(R.string.procedure_order_inspection)));
        } else {
            Log.e(tag, "onCreateView: procedureTypeId is " + procedureTypeId);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
        // 32: adjust pan soft input mode
        requireActivity().getWindow().setSoftInputMode(32);
        // Runs after initViews because its callback uses the binding and the adapter.
        loadConfig();
    }

    public final void hideKeyboard() {
        if (getActivity() != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService("input_method");
            // Hiding needs a window token from the focused view; with nothing focused the call is
            // skipped.
            if (manager != null && getActivity().getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public final void onDialogConfirm(String reason, List orderGroupIds, View view) {
        submitRefund(reason, orderGroupIds);
    }

    public final void onOrderClick(ItemProcedureOrder order, View view) {
        hideKeyboard();
        // Only flips the flag on the order object; confirm reads it later.
        order.setSelected(!order.isSelected());
    }
}
