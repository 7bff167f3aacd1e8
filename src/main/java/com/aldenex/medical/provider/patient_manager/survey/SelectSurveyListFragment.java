/*
 * Lets the user pick one survey template from a paged list and send it to patients, with the
 * follow-up flow chosen by the fromType argument. Pages come from PatientApi according to kind,
 * and the single selection lives in SelectSurveyViewModel, which also enables the footer confirm
 * button. Confirming first asks the server which patients cannot be messaged; the answer goes into
 * the view model, whose observer either sends at once or shows a warning dialog. The send result
 * also returns through the view model and leads to a toast, navigation by fromType and an EventBus
 * message.
 */
package com.aldenex.medical.provider.patient_manager.survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.data.databinding.ItemSelectSurveyListBinding;
import com.module.data.http.request.SendSurveyGroupRequest;
import com.module.data.http.request.followup.SendWeChatRequest;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.followup.PatientWithoutSendList;
import com.module.entities.followup.SimplePatient;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogFollowupSelectDateBinding;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.ui.DatePickerBuilder;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.ViewBindingAdapters;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;

import ui.base.ListPageConfig;

import api.PatientApi;

import session.UserSession;

public class SelectSurveyListFragment extends NavListFragment<ItemSurvey> implements ListPageConfig {
    /**
     * Either "all" or "self", choosing which endpoint onPageChanged calls; any other value loads
     * no pages.
     */
    public String kind;
    public SelectSurveyViewModel viewModel;
    /**
     * Values acted on are 1, 2, 3, 4, 6 and 100; onSendClick does nothing for any other.
     */
    public int fromType;// entry point passed in "key_from"
    /**
     * Sent unchanged as the visit ID of the survey group request.
     */
    public String visitId;
    /**
     * Set just before the unsent-patients request so the observer handles that response only once;
     * LiveData re-delivers its latest value when the fragment becomes active again, and without
     * this flag the warning dialog or the send would repeat.
     */
    private boolean awaitingUnsent;

    /**
     * Static accessor the page-load callbacks use to clear the selection when a load starts.
     */
    public static SelectSurveyViewModel getViewModel(SelectSurveyListFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Packs the three values into the arguments so onCreate can read them back, also when the
     * fragment is recreated.
     */
    public static SelectSurveyListFragment newInstance(String kind, int type, String visitId) {
        SelectSurveyListFragment fragment = new SelectSurveyListFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .putString("extra_kind", kind)
                .putInt("key_from", type)
                .putString("extra_visit_id", visitId)
                .getArgs());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            kind = getArguments().getString("extra_kind");
            fromType = getArguments().getInt("key_from");
            visitId = getArguments().getString("extra_visit_id");
        }

        viewModel = new ViewModelProvider(this).get(SelectSurveyViewModel.class);
        // Runs after the arguments are read because collectPatientIds branches on fromType; the
        // patient ID list is set only here.
        viewModel.getPatientIds().setValue(collectPatientIds());
        observeViewModel();
    }

    @Override
    public int getType() {
        return ItemSurvey.TYPE_SELECT_SURVEY;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    /**
     * Wires each row: a tap anywhere selects or deselects it, and a tap on the title opens the
     * survey detail.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemSelectSurveyListBinding binding = (ItemSelectSurveyListBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onItemSelected(binding, v));
        binding.titleText.setOnClickListener(v -> onItemDetailClicked(binding, v));
    }

    /**
     * Keeps at most one survey selected: tapping an unselected row clears the first other selected
     * item and publishes the new one, while tapping the selected row clears it and publishes null,
     * which disables the confirm button.
     */
    public final void onItemSelected(ItemSelectSurveyListBinding binding, View v) {
        ItemSurvey selectedSurvey = binding.getSurvey();
        if (!selectedSurvey.isSelected()) {
            List<ItemSurvey> items = getListComponent().getAdapter().getItems();
            for (ItemSurvey item : items) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    break;
                }
            }
            selectedSurvey.setSelected(true);
            viewModel.getSelectedSurvey().setValue(selectedSurvey);
        } else {
            selectedSurvey.setSelected(false);
            viewModel.getSelectedSurvey().setValue(null);
        }
    }

    /**
     * Opens the survey detail only when the row has a base survey ID; otherwise the tap is
     * ignored.
     */
    public final void onItemDetailClicked(ItemSelectSurveyListBinding binding, View v) {
        ItemSurvey survey = binding.getSurvey();
        if (!TextUtils.isEmpty(survey.getBaseSurveyID())) {
            SurveyDetailFragment.startSurvey(context, survey.getSurveyID(),
                    survey.getBaseSurveyID(), survey.getBaseSurveyName());
        }
    }

    /**
     * Adds a confirm button below the list that starts disabled and follows the selectedSurvey
     * observer; it observes with the view lifecycle so the binding stops receiving updates once
     * the view is destroyed.
     */
    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        StdLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.std_layout_bottom_button, parent, true);
        binding.setButtonColor(ContextCompat.getColor(context, R.color.std_white));
        binding.setText(getString(R.string.confirm));
        binding.setDisabled(true);

        viewModel.getSelectedSurvey().observe(getViewLifecycleOwner(),
                itemSurvey -> updateSendButton(binding, itemSurvey));

        binding.button.setOnClickListener(this::onSendClick);
    }

    public static void updateSendButton(StdLayoutBottomButtonBinding binding, ItemSurvey itemSurvey) {
        binding.setDisabled(itemSurvey == null);
    }

    /**
     * Dispatches on fromType: 4 checks for unsent patients right away, 6 and 100 first ask for the
     * next follow-up date, 1 and 2 show a confirm prompt, and 3 hands the survey back to the
     * calling activity instead of sending.
     */
    public final void onSendClick(View v) {
        ItemSurvey selectedSurvey = viewModel.getSelectedSurvey().getValue();
        if (selectedSurvey == null) {
            ToastUtils.show(context, getString(R.string.please_select_survey));
            return;
        }
        if (fromType == 4) {
            sendWeChatMessages();
        } else if (fromType == 6 || fromType == 100) {
            // the next follow-up date is picked before sending
            new StdDialogBuilder(context)
                    .setTitle(getString(R.string.prompt))
                    .setContentText(getString(R.string.tip_send_survey))
                    .setContentLayout(R.layout.dialog_followup_select_date)
                    .setBindingHook((d, v1, binding) -> bindFollowupDialog(d, v1, binding))
                    .setItemBinder(this::onNextDateConfirmed)
                    .show();
        } else if (fromType == 1
                || fromType == 2) {
            new StdDialogBuilder(context)
                    .setTitle(getString(R.string.prompt))
                    .setContentText(getString(R.string.tip_send_survey))
                    .setNeutralClickListener(this::onSendWeChatClicked)
                    .show();
        } else if (fromType == 3) {
            // For 3 the survey is stored in the session and the calling activity receives
            // RESULT_OK with plan task type "1"; nothing is sent from this screen.
            Intent intent = new Intent();
            intent.putExtra("key_plan_task_type", "1");
            if (getActivity() != null) {
                UserSession.getInstance().setSurvey(selectedSurvey);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    }

    /**
     * Confirm handler of the follow-up date dialog; the last parameter is the content layout
     * binding that holds the picked date. With no date it shows a toast and leaves the dialog
     * open; otherwise it stores the date for buildSurveyGroupRequest and starts the unsent-patient
     * check.
     */
    public final void onNextDateConfirmed(AppCompatDialog dialog, ViewDataBinding binding,
                                          StdDialogConfig config, ViewDataBinding binding1) {
        DialogFollowupSelectDateBinding binding2 = (DialogFollowupSelectDateBinding) binding1;
        if (TextUtils.isEmpty(binding2.getDate())) {
            ToastUtils.show(context, getString(R.string.please_select_s,
                    getString(R.string.follow_up_info_next_date)));
            return;
        }

        dialog.dismiss();
        viewModel.getNextFollowupDate().setValue(binding2.getDate());
        sendWeChatMessages();
    }

    private void onSendWeChatClicked(View v) {
        sendWeChatMessages();
    }

    /**
     * Makes the date container open the picker when tapped.
     */
    public final void bindFollowupDialog(AppCompatDialog dialog, ViewDataBinding v,
                                         ViewDataBinding binding) {
        DialogFollowupSelectDateBinding binding1 = (DialogFollowupSelectDateBinding) binding;
        binding1.container.setOnClickListener(view -> showDatePicker(binding1, view));
    }

    /**
     * The current time is passed as the minimum date, and the picked date is written to the dialog
     * binding through setDate, where onNextDateConfirmed reads it.
     */
    public final void showDatePicker(DialogFollowupSelectDateBinding binding, View v) {
        new DatePickerBuilder(context, binding::setDate)
                .setMinDateIfPresent(Calendar.getInstance().getTime())
                .setTitle(getString(R.string.follow_up_info_next_date))
                .setCyclic(true)
                .build()
                .show();
    }

    /**
     * List pages are zero-based and the API takes one-based pages, so page 0 requests page 1; the
     * page index is also given to the callback as its retry code. The self list is filtered by the
     * provider XID from the session.
     */
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        if ("all".equals(kind)) {
            PatientApi.getInstance().listBaseSurveys(page + 1, getPageSize(),
                    new AllSurveyLoadCallback(this, page));
        } else if ("self".equals(kind)) {
            PatientApi.getInstance().listProviderBaseSurveys(
                    UserSession.getInstance().getProviderXid(),
                    page + 1, getPageSize(),
                    new SelfSurveyLoadCallback(this, page));
        }
    }

    private void observeViewModel() {
        viewModel.getUnsentPatients().observe(this, unsentList -> {
            if (awaitingUnsent) {
                awaitingUnsent = false;
                showUnsentDialog(unsentList);
            }
        });
        viewModel.getSendResult().observe(this, this::onSendResult);
    }

    /**
     * For fromType 4 the list holds the single ID from the session's getSessionId; otherwise it
     * holds the XID of every patient in the session's survey list. When CollectionUtils reports
     * that list empty, an empty list is returned rather than null.
     */
    private List collectPatientIds() {
        List<String> patientIds = new ArrayList<>();
        if (fromType == 4) {
            patientIds.add(UserSession.getInstance().getSessionId());
        } else {
            List<ItemPatient> patients = UserSession.getInstance().getSurveyList();
            if (!CollectionUtils.isEmptyList(patients)) {
                for (ItemPatient patient : patients) {
                    patientIds.add(patient.getXID());
                }
            }
        }
        return patientIds;
    }

    /**
     * A null answer, or one with both lists empty, means no warning is needed, and the survey is
     * sent directly. Otherwise the two warnings are joined, with a newline only when both are
     * present, and shown in a dialog without a close button.
     */
    public final void showUnsentDialog(PatientWithoutSendList unsentList) {
        if (unsentList == null) {
            sendSurveys();
            return;
        }

        List<SimplePatient> repeatList = unsentList.getPatientWithoutSendMessageList();
        List<SimplePatient> unJoinedList = unsentList.getPatientWithoutRelateEnterpriseWeChatList();
        if (CollectionUtils.isEmptyList(repeatList)
                && CollectionUtils.isEmptyList(unJoinedList)) {
            sendSurveys();
            return;
        }

        StringBuilder builder = new StringBuilder();
        String repeatNames = ViewBindingAdapters.join(repeatList);
        String joinedNames = ViewBindingAdapters.join(unJoinedList);
        if (!TextUtils.isEmpty(repeatNames)) {
            builder.append(getString(R.string.tip_patient_list_repeat_followup, repeatNames));
        }
        if (!TextUtils.isEmpty(joinedNames)) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append("\n");
            }
            builder.append(getString(R.string.tip_patient_list_un_joined_wechat, joinedNames));
        }

        new StdDialogBuilder(context)
                .setContentText(builder.toString())
                .setShowClose(false)
                .setShowDivider(true)
                .setNeutralClickListener(v -> onUnsentDialogClick(unsentList, v))
                .show();
    }

    /**
     * Sends only when the server's answer says to go on with sending; otherwise the click sends
     * nothing.
     */
    public final void onUnsentDialogClick(PatientWithoutSendList unsentList, View v) {
        boolean redirect = unsentList.isRedirectToSendMessage();
        if (redirect) {
            sendSurveys();
        }
    }

    /**
     * onStart hides the loading indicator and posts the outcome; sendSuccess stays false unless
     * onSuccess ran before it, so any other path is reported as a failure, which onSendResult
     * ignores.
     */
    private void sendSurveys() {
        showLoading();

        SendSurveyGroupRequest request = buildSurveyGroupRequest();
        PatientApi.getInstance().sendSurveyToGroup(request, new SuccessOnlyCallback() {
            public boolean sendSuccess;

            @Override
            public void onSuccess(HttpResult result) {
                sendSuccess = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                viewModel.getSendResult().setValue(sendSuccess);
            }
        });
    }

    /**
     * The survey template list has at most one entry, the selected survey's base ID when it is
     * non-empty. The next follow-up date is null unless the date dialog set it, and fromType 4
     * adds the chat and account IDs from the session.
     */
    public final SendSurveyGroupRequest buildSurveyGroupRequest() {
        SendSurveyGroupRequest request = new SendSurveyGroupRequest();
        List<String> surveyTemplates = new ArrayList<>();
        if (fromType == 4) {
            request.setChatId(UserSession.getInstance().getTokenKey());
            request.setAccountId(UserSession.getInstance().getPushToken());
        }

        if (viewModel.getSelectedSurvey().getValue() != null
                && !TextUtils.isEmpty(viewModel.getSelectedSurvey().getValue().getBaseSurveyID())) {
            surveyTemplates.add(viewModel.getSelectedSurvey().getValue().getBaseSurveyID());
        }

        request.setPatientList(viewModel.getPatientIds().getValue());
        request.setSurveyTemplateList(surveyTemplates);
        request.setVisitId(visitId);
        request.setNextFollowupDate(viewModel.getNextFollowupDate().getValue());
        return request;
    }

    /**
     * First step of every send except fromType 3: it asks the server which of the patients cannot
     * receive messages. onStart posts the result to unsentPatients, null when onSuccess did not
     * set it, and that observer then calls showUnsentDialog.
     */
    private void sendWeChatMessages() {
        SendWeChatRequest request = new SendWeChatRequest();
        request.setOrganizationId(api.UserSession.getInstance().getOrganizationId());
        request.setPatientIdList(viewModel.getPatientIds().getValue());

        showLoading();
        awaitingUnsent = true;
        PatientApi.getInstance().listPatientsUnableToSendMessage(request, new SuccessOnlyCallback() {
            public PatientWithoutSendList unsentList;

            @Override
            public void onSuccess(HttpResult result) {
                unsentList = (PatientWithoutSendList) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getUnsentPatients().setValue(unsentList);
                hideLoading();
            }
        });
    }

    /**
     * Acts only on TRUE, so null and the false written below do nothing. Values without a branch,
     * such as 100, get only the toast and the event. The result is then reset to false so that a
     * re-delivered value cannot repeat the navigation.
     */
    private void onSendResult(Boolean sendSuccess) {
        if (Boolean.TRUE.equals(sendSuccess)) {
            ToastUtils.show(context, getString(R.string.send_success));
            if (fromType == 2) {
                closePage();
                AlreadySendSurveyFragment.launch(context);
            } else if (fromType == 6) {
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                AlreadySendSurveyFragment.launch(context);
            } else if (fromType == 4) {
                NarrativeVisitIMFragment.backToMain(context);
            } else if (fromType == 1) {
                MainActivity.startBackTo(context, 2);
                AlreadySendSurveyFragment.launch(context);
            }
            Message message = Message.obtain();
            message.what = 15022;
            EventBus.getDefault().post(message);
            viewModel.getSendResult().setValue(false);
        }
    }
}
