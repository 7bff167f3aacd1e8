/*
 * Lets the user pick one health management plan name from a list and return it as an activity
 * result. launchForResult starts a NavActivity on the patient manager graph at this fragment, with
 * a result launcher. Each page load fetches the plan names as plain strings and wraps each one in
 * an ItemHealthManagementPlanName before appending it. Selection is kept only as a flag on the
 * adapter's items: tapping a row moves the flag, and the footer OK button returns the name of the
 * selected item under "extra_health_management_plan_name".
 */
package com.aldenex.medical.provider.health_management;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.data.databinding.ItemHealthManagementPlanNameBinding;
import com.module.data.model.health_management.ItemHealthManagementPlanName;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import ui.base.ListPageConfig;

import api.PatientApi;

/**
 * 健康管理方案名称选择列表
 */
public class SelectHealthManagementPlanNameListFragment extends NavTitleListFragment<ItemHealthManagementPlanName>
        implements ListPageConfig {

    /**
     * The first item whose flag is set is taken; onPlanClick keeps at most one flag set, so this
     * is the single choice.
     */
    private void onConfirmClick(View view) {
        List<ItemHealthManagementPlanName> items = getListComponent().getAdapter().getItems();
        ItemHealthManagementPlanName result = null;
        for (ItemHealthManagementPlanName item : items) {
            if (item.isSelected()) {
                result = item;
                break;
            }
        }

        // With no selection the user sees a toast and no result is set.
        if (result == null) {
            ToastUtils.show(context, getString(R.string.please_select));
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("extra_health_management_plan_name", result.getName());
        // Only the result is set here; the caller reads the name from the intent extra through the
        // launcher it passed to launchForResult.
        setResult(Activity.RESULT_OK, intent);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemHealthManagementPlanNameBinding binding = (ItemHealthManagementPlanNameBinding) holder.getBinding();
        // The binding is captured rather than the item, so the click reads whichever plan the
        // binding holds at click time.
        holder.itemView.setOnClickListener(view -> onPlanClick(binding, view));
    }

    public static void launchForResult(Context context, ActivityResultLauncher<Intent> launcher) {
        Bundle args = new ArgumentsBuilder()
                .setTitleResId(R.string.main_patient_management)
                .getArgs();

        NavActivity.startWithLauncher(context, R.navigation.nav_patient_manager,
                R.id.selectHealthManagementPlanNameListFragment, args, launcher, 0);
    }

    /**
     * Tapping a row that is already selected does nothing, so a choice can be changed but never
     * cleared. Otherwise the loop clears the old flag before this one is set. Breaking after the
     * first match is enough because this method never leaves two flags set.
     */
    public final void onPlanClick(ItemHealthManagementPlanNameBinding binding, View view) {
        ItemHealthManagementPlanName item = binding.getPlanName();
        if (!item.isSelected()) {
            List<ItemHealthManagementPlanName> items = getListComponent().getAdapter().getItems();
            for (ItemHealthManagementPlanName plan : items) {
                if (plan.isSelected()) {
                    plan.setSelected(false);
                    break;
                }
            }

            item.setSelected(true);
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The request carries no page number, so every call fetches the full name list and appends
        // it.
        PatientApi.getInstance().listCareTeamPlanNames(new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                // A failed request ends the refresh state first and then falls back to the default
                // failure handling.
                onRefreshFailed();
                return SuccessOnlyCallback.super.handleFailure(result, error);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // 请求成功
                List<ItemHealthManagementPlanName> list = new ArrayList<>();
                // When the data is null or empty, an empty list is still appended, so the list
                // moves to its loaded state with no rows.
                List<String> data = (List<String>) result.getData();
                if (!CollectionUtils.isEmptyList(data)) {
                    for (String name : data) {
                        list.add(new ItemHealthManagementPlanName(name));
                    }
                }
                appendItems(list);
            }

            @Override
            public void onStart() {
                onRefreshComplete();
            }
        });
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup footer) {
        super.onInflateFooter(inflater, footer);
        // The bottom button layout is attached straight into the footer, and its label is the OK
        // string.
        StdLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, footer, true);
        binding.setText(getString(R.string.ok));
        binding.button.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }
}
