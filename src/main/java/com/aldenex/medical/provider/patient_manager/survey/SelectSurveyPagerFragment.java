/*
 * Lets a user pick one survey from a two-tab pager and then, depending on the screen that opened
 * it, send that survey to patients or return a result. The launch helpers pass the source code and
 * an optional visit id as arguments, and initViews reads them back. The chosen survey is shared
 * through the UserSession singleton: it is cleared in onCreate and read when the next button is
 * pressed. Sending always runs notifyPatientsViaWeChat first and then sendSurveyGroup, whether the
 * WeChat request fails, returns no patients or returns patients to show. A successful send
 * navigates according to sourceFrom, clears the selection and posts an EventBus message.
 */
package com.aldenex.medical.provider.patient_manager.survey;

import account.AccountManager;
import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.module.common.FragmentAdapter2;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.databinding.ItemCustomTabBinding;
import com.module.data.http.request.SendSurveyGroupRequest;
import com.module.data.http.request.followup.SendWeChatRequest;
import com.module.data.model.base.ItemDefinedTab;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.followup.SimplePatient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.databinding.DialogFollowupSelectDateBinding;
import com.aldenex.medical.provider.databinding.FragmentSelectSurveyPagerBinding;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.ui.DatePickerBuilder;

import api.ApiCallback2;
import api.ApiResponse;

import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;

import session.UserSession;

import api.ApiCallback;
import org.greenrobot.eventbus.EventBus;

public class SelectSurveyPagerFragment extends ContentFragment {

    /**
     * Inflated in onCreateView and null before then; onViewCreated and initViews reach their views
     * through it.
     */
    public FragmentSelectSurveyPagerBinding binding;

    // 当前选中的
    public ItemSurvey itemSurvey;

    // 从哪儿打开的
    public int sourceFrom;

    public TabLayout tabLayout;

    public ViewPager2 viewPager;

    public FragmentAdapter2 pagerAdapter;

    /**
     * Created in onViewCreated and detached in onDestroyView so its pager and tab callbacks stop
     * when the view goes away.
     */
    public com.google.android.material.tabs.TabLayoutMediator tabLayoutMediator;

    /**
     * Read from the "extra_visit_id" argument and passed unchanged into the send request; it stays
     * null when the screen was opened through launch or launchForResult.
     */
    public String visitId;

    @Override
    public boolean enableRefresh() {
        return false;
    }

    /**
     * Opens the screen with no result launcher and no visit id.
     */
    public static void launch(Context context, int requestFrom) {
        launchForResult(context, requestFrom, null);
    }

    public static void launchForResult(
            Context context,
            int requestFrom,
            ActivityResultLauncher activityResultLauncher
    ) {
        launchWithVisitId(context, requestFrom, null, activityResultLauncher);
    }

    /**
     * Every launch path ends here; the argument keys "key_from" and "extra_visit_id" must match
     * the keys that initViews reads.
     */
    public static void launchWithVisitId(
            Context context,
            int requestFrom,
            String visitId,
            ActivityResultLauncher activityResultLauncher
    ) {
        SecondActivity.Builder builder = new SecondActivity.Builder()
                .setFragment(SelectSurveyPagerFragment.class)
                .setTitle(context.getString(R.string.select_survey))
                .putInt("key_from", requestFrom)
                .putString("extra_visit_id", visitId);

        builder.start(context, activityResultLauncher);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any survey left from an earlier visit, so onConfirmClick finds null until a new
        // selection is stored in UserSession.
        UserSession.getInstance().setSelectedSurvey(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_survey_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the shared listener that onViewCreated added.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The mediator exists only after onViewCreated, hence the null check.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        pagerAdapter = new FragmentAdapter2(mActivity);
        pagerAdapter.setFragments(createPagerFragments());
        // configureTab looks titles up by page position, so this array needs at least two entries,
        // one for each page.
        pagerAdapter.setTitles(Arrays.asList(getResources().getStringArray(R.array.select_survey_titles)));

        viewPager.setAdapter(pagerAdapter);

        // With autoRefresh true the tabs are rebuilt when the adapter's data changes; smoothScroll
        // false makes a tab click jump straight to its page. configureTab runs for each tab on
        // attach.
        tabLayoutMediator = new com.google.android.material.tabs.TabLayoutMediator(
                tabLayout,
                viewPager,
                true,
                false,
                (tab, position) -> configureTab(tab, position)
        );
        tabLayoutMediator.attach();

        // Keeps each tab's ItemDefinedTab selected flag in step with the TabLayout after the
        // initial setup.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        initViews();
    }

    private List<Fragment> createPagerFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The order of these scope strings fixes the page order: position 0 is "all", and it is
        // the tab that configureTab marks selected.
        String[] tabs = {"all", "self"};
        for (int i = 0; i < tabs.length; i++) {
            SelectSurveyListFragment fragment = new SelectSurveyListFragment();
            fragment.setSurveyScope(tabs[i]);
            fragmentList.add(fragment);
        }
        return fragmentList;
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        String title = (String) pagerAdapter.getTitles().get(position);
        ItemDefinedTab itemDefinedTab = new ItemDefinedTab(title);
        // Only the first tab starts selected, matching ViewPager2, which opens on page 0.
        itemDefinedTab.setSelected(position == 0);
        // The tag carries the model so that tabSelectedListener can flip its selected state later.
        tab.setTag(itemDefinedTab);

        View tabView = createTabView(itemDefinedTab);
        tab.setCustomView(tabView);
    }

    private View createTabView(ItemDefinedTab itemDefinedTab) {
        // Inflated with no parent and not attached, because TabLayout adds it itself as the tab's
        // custom view.
        ItemCustomTabBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_custom_tab,
                null,
                false);
        binding.setShowIndicator(true);
        binding.setItem(itemDefinedTab);
        return binding.getRoot();
    }

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tag is null for a tab that configureTab never set up, so the flag is only
            // changed when a model is present.
            ItemDefinedTab itemDefinedTab = (ItemDefinedTab) tab.getTag();
            if (itemDefinedTab != null) {
                itemDefinedTab.setSelected(true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            ItemDefinedTab itemDefinedTab = (ItemDefinedTab) tab.getTag();
            if (itemDefinedTab != null) {
                itemDefinedTab.setSelected(false);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    public void initViews() {
        // Without arguments, sourceFrom stays 0 and visitId null, so a press on the next button
        // reaches the default branch and does nothing.
        if (getArguments() != null) {
            visitId = getArguments().getString("extra_visit_id");
            sourceFrom = getArguments().getInt("key_from");
        }
        binding.nextButton.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onConfirmClick(View v) {
        // The selection is read at click time because it lives in UserSession, not in this
        // fragment.
        itemSurvey = UserSession.getInstance().getSelectedSurvey();
        if (itemSurvey == null) {
            ToastUtils.show(mContext, getString(R.string.please_select_survey));
            return;
        }
        Log.e(TAG, "pager select:" + itemSurvey.getBaseSurveyID());
        // Sources 1 and 2 ask for confirmation and then send with no date; 3 returns RESULT_OK
        // with plan task type "1" and sends nothing; 4 sends at once to the current patient; 6 and
        // 100 need a follow-up date first; any other value does nothing.
        switch (sourceFrom) {
            case 1:
            case 2:
                new DialogBuilder(mContext).setTitle(getString(R.string.prompt))
                        .setMessage(getString(R.string.tip_send_survey))
                        .setPositiveClickListener(this::onSendNowClick)
                        .show();
                break;
            case 3:
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("key_plan_task_type", "1"));
                    getActivity().finish();
                }
                break;
            case 4:
                notifyPatientsViaWeChat(null);
                break;
            case 6:
            case 100:
                // The dialog body is the date layout; the positive listener receives it as
                // dialogView.
                new DialogBuilder(mContext).setTitle(getString(R.string.prompt))
                        .setMessage(getString(R.string.tip_send_survey))
                        .setContentView(R.layout.dialog_followup_select_date)
                        .setOnBindView(this::bindDatePickerDialog)
                        .setPositiveDialogListener((dialog, v1, dialogConfig, dialogView) -> {
                            DialogFollowupSelectDateBinding dateBinding = (DialogFollowupSelectDateBinding) dialogView;
                            // With no date picked, the listener returns before dismiss, so the
                            // dialog stays open and only a toast appears.
                            if (TextUtils.isEmpty(dateBinding.getDate())) {
                                ToastUtils.show(mContext, getString(R.string.please_select_s, getString(R.string.follow_up_info_next_date)));
                                return;
                            }

                            dialog.dismiss();
                            notifyPatientsViaWeChat(dateBinding.getDate());
                        }).show();
            default:
                break;
        }
    }

    /**
     * Runs when the date dialog binds its view; tapping the date text opens the picker.
     */
    public final void bindDatePickerDialog(AppCompatDialog dialog, ViewDataBinding v, ViewDataBinding dialogView) {
        DialogFollowupSelectDateBinding dateBinding = (DialogFollowupSelectDateBinding) dialogView;
        dateBinding.dateText.setOnClickListener(view -> showDatePicker(dateBinding, view));
    }

    public final void showDatePicker(DialogFollowupSelectDateBinding dateBinding, View view) {
        // The picker starts on today, and the chosen date goes through setDate into the dialog
        // binding, which the positive listener reads back with getDate.
        new DatePickerBuilder(mContext, dateBinding::setDate)
                .setDate(Calendar.getInstance().getTime())
                .setTitle(getString(R.string.follow_up_info_next_date))
                .setCancelable(true)
                .build()
                .show();
    }

    /**
     * Sends with no follow-up date, the same path that sources 1 and 2 take after confirming.
     */
    private void onSendNowClick(View view) {
        notifyPatientsViaWeChat(null);
    }

    /**
     * Builds the recipient list: for source 4 only the current patient, otherwise every selected
     * patient's XID, which may be an empty list. It sends those ids with the organization id, and
     * whatever the response, sendSurveyGroup receives the same ids.
     */
    public final void notifyPatientsViaWeChat(final String nextDate) {
        SendWeChatRequest request = new SendWeChatRequest();
        final List<String> patientIds = new ArrayList<>();

        if (sourceFrom == 4) {
            patientIds.add(UserSession.getInstance().getCurrentPatientId());
        } else {
            List<ItemPatient> listPatient = UserSession.getInstance().getSelectedPatients();
            if (!CollectionUtils.isEmpty(listPatient)) {
                for (ItemPatient patient : listPatient) {
                    patientIds.add(patient.getXID());
                }
            }
        }

        request.setOrganizationId(AccountManager.getInstance().getOrganizationId());
        request.setPatientIdList(patientIds);

        showLoading();
        ApiClient.getInstance().sendWeChat(request, new ApiCallback2() {

            @Override
            public boolean onFailure(final ApiResponse apiResponse, final Throwable t) {
                // A failed WeChat request does not stop the survey; sending continues, and the
                // return value still comes from the default failure handling.
                sendSurveyGroup(nextDate, patientIds);
                return ApiCallback2.super.onFailure(apiResponse, t);
            }

            @Override
            public void onSuccess(ApiResponse apiResponse) {
                // Unchecked cast: the response data is assumed to be a list of SimplePatient.
                List<SimplePatient> simplePatients = (List<SimplePatient>) apiResponse.getData();
                if (CollectionUtils.isEmpty(simplePatients)) {
                    sendSurveyGroup(nextDate, patientIds);
                } else {
                    int size = simplePatients.size();
                    StringBuilder builder = new StringBuilder();
                    // Names are joined with "、", and at most 10 are shown. For example, 3 patients
                    // give "A、B、C", while 12 give the first ten names with "..." after the tenth.
                    if (size <= 10) {
                        for (int i = 0; i < size; i++) {
                            builder.append(simplePatients.get(i).getPatientName());
                            if (i != (size - 1)) {
                                builder.append("、");
                            }
                        }
                    } else {
                        for (int i = 0; i < 10; i++) {
                            builder.append(simplePatients.get(i).getPatientName());
                            if (i != 9) {
                                builder.append("、");
                            } else {
                                builder.append("...");
                            }
                        }
                    }

                    // The dialog cannot be cancelled and has one button, so the only way out is
                    // that button, which continues the send.
                    new DialogBuilder(mContext)
                            .setMessage(getString(R.string.tip_patient_list_un_joined_wechat, builder.toString()))
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setSingleButton(true)
                            .setPositiveClickListener(v -> sendToListedPatients(nextDate, patientIds, v)).show();

                    // Hides the spinner while the dialog waits; sendSurveyGroup shows it again. In
                    // the empty-list branch the spinner stays up until sendSurveyGroup's
                    // onComplete.
                    hideLoading();
                }
            }

            // Called by the dialog's button to send the survey to the same patient ids after the
            // names have been shown.
            public final void sendToListedPatients(
                    final String nextDate,
                    final List<String> patientIds,
                    View v
            ) {
                sendSurveyGroup(nextDate, patientIds);
            }
        });
    }

    /**
     *
     * @param nextDate 下一次随访时间
     * @param patientIds 患者ID列表
     */
    public final void sendSurveyGroup(final String nextDate, final List<String> patientIds) {
        SendSurveyGroupRequest request = new SendSurveyGroupRequest();
        List<String> surveyList = new ArrayList<>();

        // Only the chat-based source 4 adds the chat and account ids from the session.
        if (sourceFrom == 4) {
            request.setChatId(UserSession.getInstance().getChatId());
            request.setAccountId(UserSession.getInstance().getAccountId());
        }
        // Exactly one survey template is sent, and itemSurvey must already be set by
        // onConfirmClick before this line runs.
        surveyList.add(itemSurvey.getBaseSurveyID());

        request.setPatientList(patientIds);
        request.setSurveyTemplateList(surveyList);
        request.setVisitId(visitId);
        // The date is null for every source except the dated paths of 6 and 100.
        request.setNextFollowupDate(nextDate);

        showLoading();
        ApiClient.getInstance().sendSurveyGroup(request, new ApiCallback(mContext) {

            @Override
            public void onSuccess(ApiResponse response) {
                // With null data there is no toast, no navigation and no event, and the selection
                // is kept; onComplete still hides the spinner.
                if (response.getData() == null) return;
                ToastUtils.show(SelectSurveyPagerFragment.this.mContext, getString(R.string.send_success));
                // Source 2 closes this screen and opens the sent-survey list; 6 returns RESULT_OK
                // to its caller before opening that list; 4 opens the narrative visit chat; 1 goes
                // back to MainActivity with argument 1 and then opens the list; 100 and other
                // values only get the toast and the event.
                if (sourceFrom == 2) {
                    SelectSurveyPagerFragment.this.finish();
                    AlreadySendSurveyFragment.launch(SelectSurveyPagerFragment.this.mContext);
                } else if (sourceFrom == 6) {
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                    AlreadySendSurveyFragment.launch(SelectSurveyPagerFragment.this.mContext);
                } else if (sourceFrom == 4) {
                    NarrativeVisitIMActivity.start(SelectSurveyPagerFragment.this.mContext);
                } else if (sourceFrom == 1) {
                    MainActivity.startBackTo(SelectSurveyPagerFragment.this.mContext, 1);
                    AlreadySendSurveyFragment.launch(SelectSurveyPagerFragment.this.mContext);
                }

                // Clears the selection so that reopening the screen cannot send the same survey by
                // mistake.
                UserSession.getInstance().setSelectedSurvey(null);
                // 广播问卷发送完成的消息
                Message message = Message.obtain();
                // The message's only payload is this what code, which EventBus subscribers for
                // Message can match on.
                message.what = 15022;
                EventBus.getDefault().post(message);
            }

            @Override
            public void onComplete() {
                // Hides the spinner that was shown before this request.
                SelectSurveyPagerFragment.this.hideLoading();
            }
        });
    }
}
