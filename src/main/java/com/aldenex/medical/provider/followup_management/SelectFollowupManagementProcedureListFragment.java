/*
 * Single-choice list of followup procedures. Each page change loads procedures from
 * FollowupManagementManager, and loaded entries that match procedures already held in
 * FollowupRegistry get their flags and text prefilled before they are appended. Rows let the user
 * pick one procedure, flip its report-interpretation and appointment-service flags, and type a
 * note whose length ProcedureCountWatcher shows. The footer OK button returns the picked procedure
 * through buildResultBundle as a fragment result under "request_key_select_procedure", or shows a
 * toast when nothing is picked.
 */
package com.aldenex.medical.provider.followup_management;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.follow_up.FollowupRegistry;
import com.module.data.databinding.ItemFollowupManagementProcedureBinding;
import com.module.data.model.followup.management.ItemFollowupManagementProcedure;
import com.module.data.model.followup.management.ItemFollowupManagementTask;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.List;

import followup.management.FollowupManagementManager;

import app.bundle.ArgumentsBuilder;

import ui.base.ListPageConfig;

    public class SelectFollowupManagementProcedureListFragment
            extends NavTitleListFragment<ItemFollowupManagementProcedure> implements ListPageConfig {

        public List<ItemFollowupManagementTask> selectedProcedures;

        /**
         * 创建结果信息
         */
        public static Bundle buildResultBundle(ItemFollowupManagementProcedure item) {
            // The text entry comes from the item's comment, which onSuccess prefills from a
            // matching selected procedure's text.
            Bundle result = new Bundle();
            result.putString("extra_followup_management_procedure_id", item.getBaseProcedureId());
            result.putString("extra_followup_management_procedure_name", item.getBaseProcedureName());
            result.putBoolean("extra_followup_management_procedure_support_report_interpretation",
                    item.isSupportReportInterpretation());
            result.putBoolean("extra_followup_management_procedure_provider_appointment_service",
                    item.isProviderAppointmentService());
            result.putString("extra_followup_management_procedure_text", item.getComment());
            return result;
        }

        public static void navigateToProcedureList(NavController controller) {
            // Only a title is passed; the procedures already chosen reach onCreate through
            // FollowupRegistry, not through arguments.
            NavFragment.navigateToWithArgs(controller, R.id.selectFollowupManagementProcedureListFragment, new ArgumentsBuilder()
                    .setTitleResId(R.string.followup_management_plan_produce)
                    .getArgs());
        }

        @Override
        public Drawable getBackgroundDrawable(Context context) {
            return new ColorDrawable(ContextCompat.getColor(context, R.color.std_white));
        }

        @Override
        public int getType() {
            return ItemFollowupManagementProcedure.TYPE_FOLLOWUP_MANAGEMENT_PROCEDURE;
        }

        @Override
        public boolean isLoadMoreEnabled() {
            return false;
        }

        @Override
        public void onPageChanged(int position) {
            super.onPageChanged(position);
            // loadFollowupItems takes no page number, so the position is not sent with the
            // request.
            FollowupManagementManager.getInstance().loadFollowupItems(new SuccessOnlyCallback() {
                @Override
                public boolean handleFailure(HttpResult result, Throwable ext) {
                    // Marks the refresh as failed, then keeps the default failure handling and its
                    // return value.
                    onRefreshFailed();
                    return SuccessOnlyCallback.super.handleFailure(result, ext);
                }

                @Override
                public void onStart() {
                    // The refresh is reported complete as soon as the request starts, before
                    // onSuccess appends any items.
                    onRefreshComplete();
                }

                @Override
                public void onSuccess(HttpResult result) {
                    // Unchecked cast: data that is not a List throws here, while wrong element
                    // types fail only later, when an element is used.
                    List<ItemFollowupManagementProcedure> list = (List<ItemFollowupManagementProcedure>) result.getData();
                    // Prefill runs only when both lists have items. Each loaded item is compared
                    // with every selected procedure by base procedure ID, so 5 loaded and 3
                    // selected make 15 comparisons, and a later match overwrites an earlier one's
                    // values.
                    if (!CollectionUtils.isEmptyList(selectedProcedures)
                            && !CollectionUtils.isEmptyList(list)) {
                        for (ItemFollowupManagementProcedure item : list) {
                            for (ItemFollowupManagementTask selectedProcedure : selectedProcedures) {
                                if (item.getBaseProcedureId().equals(selectedProcedure.getBaseProcedureId())) {
                                    // This sets hasSelected, a flag separate from the isSelected
                                    // one that selectProcedure and onConfirm use, so a prefilled
                                    // item is not yet the confirmed choice.
                                    item.setHasSelected(true);
                                    item.setProviderAppointmentService(selectedProcedure.isProvideAppointmentService());
                                    item.setSupportReportInterpretation(selectedProcedure.isSupportReportInterpretation());
                                    item.setComment(selectedProcedure.getText());
                                }
                            }
                        }
                    }
                    appendItems(list);
                }
            });
        }

        @Override
        public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
            super.onInflateFooter(inflater, container);
            StdLayoutBottomButtonBinding binding = DataBindingUtil
                    .inflate(inflater, R.layout.std_layout_bottom_button, container, true);
            binding.setText(getString(R.string.ok));
            binding.actionButton.setOnClickListener(this::onConfirm);
        }

        @Override
        public HolderBinder getPresenter() {
            return holder -> {
                ItemFollowupManagementProcedureBinding itemBinding = (ItemFollowupManagementProcedureBinding) holder.getBinding();
                ItemFollowupManagementProcedure item = itemBinding.getItem();
                // The item is read once at bind time, so these listeners act on the item of this
                // holder's latest bind; each bind replaces the click listeners.
                itemBinding.procedureLayout
                        .setOnClickListener(v -> selectProcedure(item, v));
                itemBinding.toggleReportInterpretation.setOnClickListener(v -> {
                    // The toggles change only the model's flags, and buildResultBundle copies
                    // those flags into the result.
                    item.setSupportReportInterpretation(!item.isSupportReportInterpretation());
                });
                itemBinding.toggleOpenAppointmentService.setOnClickListener(v -> {
                    item.setProviderAppointmentService(!item.isProviderAppointmentService());
                });
                itemBinding.procedureOtherText.addTextChangedListener(new ProcedureCountWatcher(this, itemBinding));
            };
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setViewState(32);
            // Reads the procedures already chosen from the FollowupRegistry singleton; onSuccess
            // compares each loaded item against them.
            selectedProcedures = FollowupRegistry.getInstance().getPatientList();
        }

        private void selectProcedure(ItemFollowupManagementProcedure item, View v) {
            List<ItemFollowupManagementProcedure> list = getListComponent()
                    .getAdapter()
                    .getItems();
            // Clears the first selected item it finds and stops, then selects the tapped item, so
            // taps alone leave one selection. Tapping the selected item clears it and selects it
            // again.
            for (ItemFollowupManagementProcedure i : list) {
                if (i.isSelected()) {
                    i.setSelected(false);
                    break;
                }
            }
            item.setSelected(true);
        }

        private void onConfirm(View v) {
            List<ItemFollowupManagementProcedure> data = getListComponent()
                    .getAdapter()
                    .getItems();
            boolean hasSelected = false;
            // Takes the first selected item in adapter order, posts its result, pops the screen
            // and stops the loop.
            for (ItemFollowupManagementProcedure item : data) {
                if (item.isSelected()) {
                    hasSelected = true;
                    /**
                     * 创建返回结果
                     */
                    Bundle result = buildResultBundle(item);
                    getParentFragmentManager().setFragmentResult(
                            "request_key_select_procedure", result);
                    popBackOrExit();
                    break;
                }
            }
            // Reached when no item, or none in an empty list, has isSelected set; the screen stays
            // open.
            if (!hasSelected) {
                ToastUtils.show(context, getString(R.string.please_select));
            }
        }
    }
