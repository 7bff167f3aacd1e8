package com.aldenex.medical.provider.health_center;

import app.bundle.OrganizationInfo;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import api.PatientApi;

import app.bundle.ArgumentsBuilder;
import app.core.BaseErrorHandler;
import app.net.HttpResult;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.aldenex.medical.provider.patient_manager.message.MessageGroupDetailFragment;
import com.module.common.ui.health_management.HealthRecordPagerFragment;
import com.module.common.ui.patient.HealthInterventionSurveyDetailFragment;
import com.module.common.ui.topic.NavObmeRoWebViewFragment;
import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.module.entities.health_center.HealthInterventionPlan;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentEditOrPreviewHealthInterventionPlanBinding;

import org.greenrobot.eventbus.EventBus;

public class EditOrPreviewHealthInterventionPlanFragment extends NavTitleFragment {
    public FragmentEditOrPreviewHealthInterventionPlanBinding binding;
    public HealthInterventionViewModel viewModel;

    /**
     * updateRemark goes under extra_update_remark and hasPermission under extra_edit.
     * HealthInterventionListFragment passes planList's value as exactly one of the two, depending
     * on the plan's status.
     */
    public static void openEditOrPreview(NavController controller,
                                         boolean updateRemark,
                                         boolean hasPermission,
                                         ItemHealthInterventionPlan plan){
        Bundle args = new ArgumentsBuilder()
                .setTitleResId(R.string.check_health_intervention)
                .putBoolean("extra_update_remark", updateRemark)
                .putBoolean("extra_edit", hasPermission)
                .putParcelable("extra_plan", plan)
                .getArgs();
        NavFragment.navigateToUri(controller, Uri.parse("nav://healthInterventionPlan").buildUpon()
                .appendPath("editOrPreview")
                .build(), args);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        // The view model must exist before createContentView, which binds it to the layout.
        // Because this fragment is its owner, it is a different instance from the one the list
        // fragments share through their parent.
        viewModel = new ViewModelProvider(this).get(HealthInterventionViewModel.class);
        if(getArguments() != null){
            boolean updateRemark = getArguments().getBoolean("extra_update_remark");
            boolean editable = getArguments().getBoolean("extra_edit");
            ItemHealthInterventionPlan plan = getArguments().getParcelable("extra_plan");
            // The arguments are kept in the view model fields the page's binding reads: the
            // update-remark flag in getCanEdit, the edit flag in getEditable and the plan in
            // getPlan. The rest of this class reads them back from there.
            viewModel.getCanEdit().setValue(updateRemark);
            viewModel.getEditable().setValue(editable);
            viewModel.getPlan().setValue(plan);
            // getLoading (the linked content's word) is true only for the five content ids that openLinkedContent
            // handles, so keep both lists in step. With a null plan it stays unset.
            if(plan != null){
                // For example, a plan whose content id is 504100026 sets getLoading to true, while
                // 504100024 or a null id sets it to false.
                viewModel.getLoading().setValue("504100025".equals(plan.getInterventionContentId())
                        || "504100026".equals(plan.getInterventionContentId())
                        || "504100031".equals(plan.getInterventionContentId())
                        || "504100028".equals(plan.getInterventionContentId())
                        || "504100029".equals(plan.getInterventionContentId()));
            }
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_edit_or_preview_health_intervention_plan, container, false);
        binding.setViewModel(viewModel);
        // The view's lifecycle owner lets the layout follow LiveData changes, such as getEditable
        // flipping to true on the first commit tap.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.countText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // With a null plan the tap does nothing. When getEditable is true, the trimmed input must
        // be non-empty before the plan's id is sent. When it is false or unset, the tap only turns
        // editing on, so a page opened without the edit flag needs two taps to submit.
        binding.commitButton.setOnClickListener(v -> {
            ItemHealthInterventionPlan plan = viewModel.getPlan().getValue();
            if(plan == null){
                return;
            }
            if(Boolean.TRUE.equals(viewModel.getEditable().getValue())){
                String content = binding.inputEdit.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    ToastUtils.show(context, getString(R.string.please_input));
                    return;
                }
                submitInterventionPlan(plan.getHealthManagementPlanId());
            }else{
                viewModel.getEditable().setValue(true);
            }
        });
        // countText is underlined above and serves as the link to the plan's linked content.
        binding.countText.setOnClickListener(this::openLinkedContent);
    }

    /**
     * Picks a destination by the plan's intervention content id: 504100025 goes to
     * HealthInterventionSurveyDetailFragment, 504100026 to NavObmeRoWebViewFragment with the
     * organization id, and 504100031 to MessageGroupDetailFragment. 504100028 and 504100029 go to
     * HealthRecordPagerFragment with 3 or 4 respectively. Any other id does nothing.
     */
    private void openLinkedContent(View view){
        HealthInterventionPlan plan = viewModel.getPlan().getValue();
        if(plan == null){
            return;
        }

        if("504100025".equals(plan.getInterventionContentId())){
            HealthInterventionSurveyDetailFragment.navigateToSurvey(getNavController(), plan.getContextEntityId(), plan.getInterventionDetailDescription());
        }else if("504100026".equals(plan.getInterventionContentId())){
            NavObmeRoWebViewFragment.navigateTo(this, plan.getContextEntityId(), new OrganizationInfo().setOrganizationId(getOrganizationId()).toBundle());
        }else if("504100031".equals(plan.getInterventionContentId())){
            MessageGroupDetailFragment.launchMessageGroup(context, plan.getContextEntityId(), plan.getInterventionDetailDescription());
        }else if("504100028".equals(plan.getInterventionContentId())){
            Bundle arguments = new OrganizationInfo().setOrganizationId(getOrganizationId()).toBundle();
            // Only the 504100028 branch adds the plan's context date under extra_date; the
            // 504100029 branch passes the organization bundle alone.
            arguments.putString("extra_date", plan.getContextDate());
            HealthRecordPagerFragment.navigateHealthRecordWithArgs(getNavController(), plan.getPatientName(), plan.getPatientId(),
                    3, arguments);
        }else if("504100029".equals(plan.getInterventionContentId())){
            HealthRecordPagerFragment.navigateHealthRecordWithArgs(getNavController(), plan.getPatientName(), plan.getPatientId(),
                    4, new OrganizationInfo().setOrganizationId(getOrganizationId()).toBundle());
        }
    }

    public final void submitInterventionPlan(String planId){
        showLoading();
        // The remark is read from the input box at send time, not from the view model.
        PatientApi.getInstance().updatePlanComment(planId, binding.inputEdit.getText().toString(), new BaseErrorHandler(context){
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                // Only data equal to Boolean.TRUE counts as success. Any other result leaves the
                // page open and posts nothing.
                if(Boolean.TRUE.equals(httpResult.getData())){
                    Message message = Message.obtain();
                    // 70000 is one of the codes that
                    // HealthInterventionListFragment.onEventMainThread answers with
                    // finishLoadMore.
                    message.what = 70000;
                    EventBus.getDefault().post(message);
                    popBackOrExit();
                }
            }
        });
    }
}
