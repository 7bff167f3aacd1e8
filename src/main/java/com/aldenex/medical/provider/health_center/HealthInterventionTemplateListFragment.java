/*
 * Lists health intervention templates and applies one to the current assessment. Without a search
 * keyword it shows all templates under a fixed title, with a search bar that opens the search
 * screen. With a keyword passed in by navigateTo, the keyword becomes the title, the search bar is
 * left out, and the keyword is sent with each page request. Using a template goes through a
 * confirm dialog, a date picker and the apply request; a true result posts message code 70004 with
 * the group name and closes the page. Every registered instance reloads its list when that code is
 * posted.
 */
package com.aldenex.medical.provider.health_center;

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
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemHealthInterventionTemplateToUseBinding;
import com.module.data.model.health_center.ItemHealthInterventionTemplate;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import app.ui.DatePickerBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import api.PatientApi;

public class HealthInterventionTemplateListFragment extends NavTitleListFragment<ItemHealthInterventionTemplate> {
    /**
     * Null or empty means the unfiltered list; onCreate, onInflateHeader and onPageChanged all
     * branch on this value or pass it on.
     */
    public String searchKeyword;
    public String assessmentId;
    public String patientId;

    private void onSearchClick(View v) {
        SearchHealthInterventionTemplateFragment.navigate(getNavController(), patientId, assessmentId);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemHealthInterventionTemplateToUseBinding binding = (ItemHealthInterventionTemplateToUseBinding) holder.getBinding();
        ((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams()).topMargin = holder.getBindingAdapterPosition() == 0 ? DensityUtil.dp2px(context, 10F) : 0;
        ItemHealthInterventionTemplate source = binding.getItem();
        // The item is captured once here, so both click handlers act on the template bound at this
        // moment.
        binding.btnUse.setOnClickListener(v -> showUseDialog(source, v));
        holder.itemView.setOnClickListener(v -> openDetail(source, v));
    }

    public static void navigateTo(NavController nav, String patientId, String assessment, String title) {
        NavFragment.navigateToWithArgs(nav, R.id.healthInterventionTemplateListFragment,
                new ArgumentsBuilder()
                        .putString("extra_patient_id", patientId)
                        .putString("extra_health_management_assessment_id", assessment)
                        .putString("searchKeyword", title)
                        .getArgs());
    }

    /**
     * Confirming leads straight to choosing a start date; the clicked view is not used.
     */
    public final void onUseConfirmed(ItemHealthInterventionTemplate source, View v) {
        showDatePicker(source);
    }

    public final void showUseDialog(ItemHealthInterventionTemplate source, View v) {
        if (source == null) {
            return;
        }
        // The negative and positive buttons are both hidden, so the neutral button is the only way
        // forward; a null template shows no dialog at all.
        new StdDialogBuilder(context)
                .setShowNegative(false)
                .setContentText(getString(R.string.health_template_use_dialog, source.getBaseHealthManagementPlanGroupName()))
                .setShowPositive(false)
                .setNeutralClickListener(v1 -> onUseConfirmed(source, v1))
                .show();
    }

    public final void openDetail(ItemHealthInterventionTemplate source, View v) {
        // A null template still navigates, with a null id.
        String templateId = source == null ? null : source.getBaseHealthManagementPlanGroupId();
        HealthInterventionTemplateDetailFragment.navigateTo(getNavController(), templateId);
    }

    @Override
    public void onPageChanged(int position) {
        super.onPageChanged(position);
        // Every page change sends the same group-name query; the position is not sent, and
        // ListCallback from the base list class receives the result.
        PatientApi.getInstance().fetchPlanByGroupName(searchKeyword, new ListCallback());
    }

    public final void onDateSelected(ItemHealthInterventionTemplate source, String date) {
        useTemplate(source, date);
    }

    public final void showDatePicker(ItemHealthInterventionTemplate source) {
        // Dates before today cannot be picked; the chosen date string goes to useTemplate
        // unchanged.
        new DatePickerBuilder(context, d -> onDateSelected(source, d))
                .setTitle(context.getString(R.string.health_intervention_template_date_dialog))
                .setMinDateText(DateUtils.getCurrentDate(), null)
                .build()
                .show();
    }

    public final void useTemplate(ItemHealthInterventionTemplate source, String date) {
        showLoading();
        // Sends the template's group id and the chosen date for this fragment's assessment id;
        // onStart ends the loading state started just above.
        PatientApi.getInstance().fetchPlanByAssessment(assessmentId, source.getBaseHealthManagementPlanGroupId(), date, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // Only a true result broadcasts and closes the template page.
                Boolean res = (Boolean) result.getData();
                // A false or null result leaves the page open and posts no message.
                if (Boolean.TRUE.equals(res)) {
                    Message message = Message.obtain();
                    message.what = 70004;
                    message.obj = source.getBaseHealthManagementPlanGroupName();
                    // The pager screen shows a success toast for this code, and every registered
                    // template list, this one included, reloads.
                    EventBus.getDefault().post(message);
                    closePage();
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup header) {
        // A keyword means this is a results page, so no search bar is added.
        if (!TextUtils.isEmpty(searchKeyword)) {
            return;
        }
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, header, true);
        binding.setBackground(AppCompatResources.getDrawable(context, R.drawable.std_bg_white));
        binding.setBackgroundColor(context.getColor(R.color.std_bg_color_FA));
        binding.setHint(getString(R.string.health_plan_template_search));
        binding.searchLayout.setOnClickListener(this::onSearchClick);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchKeyword = getArguments().getString("searchKeyword");
            assessmentId = getArguments().getString("extra_health_management_assessment_id");
            patientId = getArguments().getString("extra_patient_id");
        }
        // On results pages the title is the keyword itself; otherwise it is the fixed modify
        // title.
        if (TextUtils.isEmpty(searchKeyword)) {
            getTitleConfig().setTitleText(getString(R.string.health_intervention_modify));
        } else {
            getTitleConfig().setTitleText(searchKeyword);
        }
        // Unregistered in onDestroy; while registered, code 70004 reloads the list.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message msg) {
        if (msg != null) {
            if (msg.what == 70004) {
                reload();
            }
        }
    }
}
