/*
 * Lists health-management plan templates page by page and lets the patient apply one to an
 * assessment. The arguments choose the mode: without a searchKeyword the title is the default one
 * and a search header opens SearchPatientManagementPlanTemplateFragment, which opens this class
 * again with the keyword as title and no header. Tapping a row opens the detail screen, and its
 * use button shows a dialog whose neutral button calls applyTemplate. A true result is broadcast
 * on EventBus as a Message with what 70005, which makes every registered instance close its page.
 */
package com.module.common.ui.patient.health_plan;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemHealthManagementPlanTemplateBinding;
import com.module.data.model.health_management.ItemHealthManagementPlanTemplate;
import com.module.util.DensityUtil;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import api.PatientApi;

public class PatientManagementPlanTemplateListFragment extends NavTitleListFragment<ItemHealthManagementPlanTemplate> {

    /**
     * Packs the three values under the keys onCreate reads; a null or empty searchKeyword selects
     * the top-level mode with the search header.
     */
    public static void open(NavController navController, String patientId, String assessmentId, final String searchKeyword) {
        NavFragment.navigateToWithArgs(navController, R.id.patientManagementPlanTemplateListFragment, new ArgumentsBuilder()
                .putString("patientId", patientId)
                .putString("assessmentId", assessmentId)
                .putString("searchKeyword", searchKeyword)
                .getArgs());
    }

    public String searchKeyword;
    public String assessmentId;
    public String patientId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            searchKeyword = this.getArguments().getString("searchKeyword");
            assessmentId = this.getArguments().getString("assessmentId");
            patientId = this.getArguments().getString("patientId");
        }
        this.getTitleBar().setTitle(TextUtils.isEmpty(searchKeyword) ?
                this.getString(R.string.health_management_plan_modify) : searchKeyword);

        // Registered here and unregistered in onDestroy, so the fragment receives the apply-result
        // message for as long as it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemHealthManagementPlanTemplateBinding binding = (ItemHealthManagementPlanTemplateBinding) holder.getBinding();
        // Only the first row gets a 10dp top margin; every other row gets none.
        binding.setMarginTop(holder.getBindingAdapterPosition() == 0 ? DensityUtil.dp2px(context, 10.0F) : 0);
        ItemHealthManagementPlanTemplate t = binding.getItem();
        binding.btnUse.setOnClickListener(v -> showUseDialog(t, v));
        holder.itemView.setOnClickListener(v -> openDetail(t, v));
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The page index here is zero-based while the request is one-based: page 0 asks for page
        // 1. PagerRequestCallback is given the original index.
        PatientApi.getInstance().fetchPlanPage(searchKeyword, page + 1, getPageSize(), new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        // Keyword result lists skip the search header, so the search screen cannot be opened again
        // from them.
        if (!TextUtils.isEmpty(searchKeyword)) {
            return;
        }
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
        binding.setBackground(AppCompatResources.getDrawable(context, R.drawable.std_bg_white));
        binding.setBackgroundColor(context.getColor(R.color.std_bg_color_FA));
        binding.setHint(this.getString(R.string.health_plan_template_search));
        binding.searchLayout.setOnClickListener(this::onSearchClick);
    }

    public final void onSearchClick(View v) {
        SearchPatientManagementPlanTemplateFragment.open(context, patientId, assessmentId);
    }

    public final void showUseDialog(ItemHealthManagementPlanTemplate t, View v) {
        if (t == null) {
            return;
        }
        // The negative and positive buttons are hidden; only the neutral button applies the
        // template.
        new StdDialogBuilder(context)
                .setShowNegative(false)
                .setContentText(getString(R.string.health_template_use_dialog, t.getBaseHealthManagementPlanGroupName()))
                .setShowPositive(false)
                .setNeutralClickListener(vv -> onUseClick(t, vv))
                .show();
    }

    public final void onUseClick(ItemHealthManagementPlanTemplate t, View v) {
        applyTemplate(t);
    }

    public final void applyTemplate(ItemHealthManagementPlanTemplate t) {
        this.showLoading();
        // Sends assessmentId with the template's group id; onStart hides the loading shown above.
        PatientApi.getInstance().fetchAssessmentByGroup(assessmentId, t.getBaseHealthManagementPlanGroupId(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // Only a true result is broadcast; the message carries the group name in obj, and
                // every registered list and the search screen react to what 70005.
                if ((Boolean) result.getData()) {
                    Message message = Message.obtain();
                    message.what = 70005;
                    message.obj = t.getBaseHealthManagementPlanGroupName();
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onStart() {
                PatientManagementPlanTemplateListFragment.this.hideLoading();
            }
        });
    }

    public final void openDetail(ItemHealthManagementPlanTemplate t, View v) {
        if (t == null) {
            return;
        }
        PatientManagementPlanTemplateDetailFragment.open(this.getNavController(), t.getBaseHealthManagementPlanGroupId(), this.getOrganizationBundle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message event) {
        // Closes on the apply-result message, including the instance that posted it.
        if (event != null && event.what == 70005) {
            this.closePage();
        }
    }

}
