/*
 * Composes a title and content and sends them, either as a newly created message or as a group
 * message to the patients in the session survey list. When fromType is 3, send creates a message,
 * stores it in the session and finishes the activity with a result. Other types first confirm,
 * then ask the server which patients cannot receive the message, show their names, and send the
 * group message. A successful group send reaches onSendResult through MessageEditViewModel's
 * LiveData, and preset titles and contents return as fragment results under
 * request_key_select_message.
 */
package com.aldenex.medical.provider.patient_manager.message;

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
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.http.request.CreateMessageRequest;
import com.module.data.http.request.SendMessageGroupRequest;
import com.module.data.http.request.followup.SendWeChatRequest;
import com.module.data.model.message.ItemMessageGroup;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.followup.PatientWithoutSendList;
import com.module.entities.followup.SimplePatient;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMessageEditBinding;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.main.MainFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.ViewBindingAdapters;

import colorbinding.SimpleTextWatcher;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

import session.UserSession;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageEditFragment extends NavTitleFragment {
    /**
     * Set in createContentView; the two input fields are taken from it only in onViewCreated, so
     * clicks and results depend on the view existing.
     */
    public FragmentMessageEditBinding binding;
    public MessageEditViewModel viewModel;

    /**
     * 患者Id
     */
    public String patientId;

    public EditText titleInput;
    /**
     * Read from the key_from argument and 0 when absent. It decides the send path, the left title
     * action and where onSendResult navigates.
     */
    public int fromType;
    public EditText contentInput;

    public String healthInterventionId;

    public String planId;

    private void onSelectMessageClick(View view) {
        SelectMessageListFragment.navigateTo(getNavController());
    }

    private void onSendWeChatClick(View view) {
        sendWeChatToPatients();
    }

    /**
     * Both fields are trimmed before the empty check, so whitespace-only input shows the matching
     * toast and stops here.
     */
    private void onSendClick(View view) {
        if (TextUtils.isEmpty(titleInput.getText().toString().trim())) {
            ToastUtils.show(context, getString(R.string.please_input_title));
            return;
        }

        if (TextUtils.isEmpty(contentInput.getText().toString().trim())) {
            ToastUtils.show(context, getString(R.string.please_input_content));
            return;
        }

        if (fromType == 3) {
            createMessage();
        } else {
            // Only the neutral button continues, and it starts the unreachable-patient check
            // instead of sending directly.
            new StdDialogBuilder(context)
                    .setTitle(getString(R.string.prompt))
                    .setContentText(getString(R.string.tip_send_message))
                    .setNeutralClickListener(view1 -> onSendWeChatClick(view1))
                    .show();
        }
    }


    /**
     * 发送消息
     */
    private void sendMessageGroup(final List<String> patientIdList) {
        // The success callback sets the view model's send result, and that is what triggers
        // navigation in onSendResult.
        showLoading();
        SendMessageGroupRequest request = new SendMessageGroupRequest();
        request.setTitle(titleInput.getText().toString().trim());
        request.setContent(contentInput.getText().toString().trim());
        // Receivers are the full id list passed in, even when the server named patients who cannot
        // receive the message.
        request.setReceiverList(patientIdList);
        request.setHealthInterventionId(healthInterventionId);
        request.setPatientCareTeamPlanIdList(Collections.singletonList(planId));
        PatientApi.getInstance().sendGroupMessage(request, new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                viewModel.getSendResult().setValue(true);
            }
        });
    }

    /**
     * Registered in onCreate on the parent fragment manager; a result under this key overwrites
     * both inputs.
     */
    private void onSelectResult(String requestKey, Bundle result) {
        if ("request_key_select_message".equals(requestKey)) {
            titleInput.setText(result.getString("key_title"));
            contentInput.setText(result.getString("key_content"));
        }
    }

    /**
     * Collects the id of every patient in the session survey list, giving an empty list if there
     * are none. It then asks the server which of them cannot receive the message, and sends
     * directly when there are none or shows their names first.
     */
    private void sendWeChatToPatients() {
        SendWeChatRequest request = new SendWeChatRequest();
        List<String> patientIdList = new ArrayList<>();
        List<ItemPatient> patientList = UserSession.getInstance().getSurveyList();
        if (!CollectionUtils.isEmptyList(patientList)) {
            for (ItemPatient patient : patientList) {
                patientIdList.add(patient.getXID());
            }
        }
        // The organization id comes from the api package's UserSession, which is a different class
        // from the session that supplies the patient list.
        request.setOrganizationId(api.UserSession.getInstance().getContextOrganizationId());
        request.setPatientIdList(patientIdList);
        showLoading();
        PatientApi.getInstance().listPatientsUnableToSendMessage(request,
                new SuccessOnlyCallback() {
                    @Override
                    public boolean handleFailure(HttpResult result, Throwable error) {
                        // A failed check does not stop the send; the group message still goes to
                        // every collected id.
                        sendMessageGroup(patientIdList);
                        return SuccessOnlyCallback.super.handleFailure(result, error);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        PatientWithoutSendList data = (PatientWithoutSendList) result.getData();
                        if (data == null) {
                            sendMessageGroup(patientIdList);
                        } else {
                            List<SimplePatient> noSendPatientList = data.getPatientWithoutSendMessageList();
                            List<SimplePatient> noWeChatPatientList = data.getPatientWithoutRelateEnterpriseWeChatList();
                            // Sends without a prompt only when both lists are empty; one non-empty
                            // list is enough to show the dialog.
                            if (CollectionUtils.isEmptyList(noSendPatientList)
                                    && CollectionUtils.isEmptyList(noWeChatPatientList)) {
                                sendMessageGroup(patientIdList);
                            } else {
                                // The dialog text has one line per non-empty name list, with a
                                // newline only when both are present. For example, names in both
                                // lists give the repeat-followup line, a newline, then the
                                // not-joined-WeChat line.
                                StringBuilder stringBuilder = new StringBuilder();
                                String noSendPatientNames = ViewBindingAdapters.join(noSendPatientList);
                                String noWeChatPatientNames = ViewBindingAdapters.join(noWeChatPatientList);
                                if (!TextUtils.isEmpty(noSendPatientNames)) {
                                    String noSendPatientNameMessage = getString(
                                            R.string.tip_patient_list_repeat_followup,
                                            noSendPatientNames);
                                    stringBuilder.append(noSendPatientNameMessage);
                                }
                                if (!TextUtils.isEmpty(noWeChatPatientNames)) {
                                    if (!TextUtils.isEmpty(stringBuilder)) {
                                        stringBuilder.append("\n");
                                    }
                                    String noWeChatPatientNameMessage = getString(
                                            R.string.tip_patient_list_un_joined_wechat,
                                            noWeChatPatientNames);
                                    stringBuilder.append(noWeChatPatientNameMessage);
                                }
                                new StdDialogBuilder(MessageEditFragment.this.context)
                                        .setContentText(stringBuilder.toString())
                                        .setShowClose(false)
                                        .setShowDivider(true)
                                        .setNeutralClickListener(view -> onRedirectConfirm(data, patientIdList, view))
                                        .show();
                                // Loading is hidden only on this branch; the sending branches
                                // leave loading to sendMessageGroup.
                                hideLoading();
                            }
                        }
                    }

                    public final void onRedirectConfirm(PatientWithoutSendList data, List<String> patientIdList, View view) {
                        // The server's redirect flag decides whether confirming sends; when the
                        // flag is false, confirming sends nothing.
                        if (data.isRedirectToSendMessage()) {
                            sendMessageGroup(patientIdList);
                        }
                    }
                });
    }


    /**
     * 发起新消息创建
     */
    public final void createMessage() {
        // If either trimmed field is empty, the please_input_care_team toast shows and no request
        // is made.
        if (TextUtils.isEmpty(titleInput.getText().toString().trim()) ||
                TextUtils.isEmpty(contentInput.getText().toString().trim())) {
            ToastUtils.show(context, getString(R.string.please_input_care_team));
            return;
        }
        showLoading();
        CreateMessageRequest request = new CreateMessageRequest(titleInput.getText().toString().trim(),
                contentInput.getText().toString().trim());
        PatientApi.getInstance().createMessage(request, new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                // A null result leaves the screen open with nothing stored in the session.
                if (result.getData() == null) {
                    return;
                }
                UserSession.getInstance().setMessageGroup((ItemMessageGroup) result.getData());
                if (getActivity() != null) {
                    // The activity result carries key_plan_task_type "3" back to whoever launched
                    // this screen for a result.
                    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("key_plan_task_type", "3"));
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Passed to MainActivity.startWithAction after a send from any fromType other than 2 or 5. Its
     * action opens the already-sent list in a new activity with no patient.
     */
    public static class CustomActionHandler extends MainFragment.MainNavAction {

        @Override
        public void onAction(MainFragment fragment, NavController controller, Bundle args) {
            Log.e("MessageEditFragment", "CustomAction run xxx");
            AlreadySendMessageFragment.launch(fragment.getContext(), null);
        }
    }

    public static void launch(Context context, int fromType) {
        launchWithIntervention(context, fromType, null);
    }

    public static void launchWithIntervention(Context context, int fromType, String healthInterventionId) {
        launchForResult(context, fromType, healthInterventionId, null, null);
    }

    /**
     * launch and launchWithIntervention end here with a null launcher, and launchForPlan with a
     * plan id. The left title text opens the already-sent list and shows only for fromType 5.
     */
    public static void launchForResult(Context context, int fromType, String interventionId, String planId,
            ActivityResultLauncher<Intent> launcher) {
        NavActivity.startForResultWithDestinations(context,
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.Builder()
                                .setTitleText(context.getString(R.string.edit_message))
                                .setShowLeftText(fromType == 5)
                                .setLeftText(context.getString(R.string.already_send_message))
                                .build())
                        .putInt("key_from", fromType)
                        .putString("extra_health_intervention_id", interventionId)
                        .putString("plan_id", planId)
                        .getArgs(),
                launcher,
                R.navigation.nav_group_send_message, R.id.messageEditFragment);
    }

    public static void launchForPlan(Context context, String planId, int fromType) {
        launchForResult(context, fromType, null, planId, null);
    }

    @Override
    public void onLeftTextClick(View view) {
        // patientId may be null when the session survey list was empty.
        AlreadySendMessageFragment.openAlreadySend(getNavController(), patientId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        // Scoped to this fragment, so the send result LiveData is retained across configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(MessageEditViewModel.class);
        List<ItemPatient> patients = UserSession.getInstance().getSurveyList();
        if (!CollectionUtils.isEmptyList(patients)) {
            // Only the first patient is kept; with an empty or missing list the id stays null.
            patientId = patients.get(0).getXID();
        }

        if (getArguments() != null) {
            healthInterventionId = getArguments().getString("extra_health_intervention_id");
            planId = getArguments().getString("plan_id");
            fromType = getArguments().getInt("key_from");
        }

        // Uses this fragment as lifecycle owner, so results are delivered only while it is at
        // least started, after onViewCreated has bound the inputs.
        getParentFragmentManager().setFragmentResultListener("request_key_select_message", this, this::onSelectResult);
        viewModel.getSendResult().observe(this, this::onSendResult);
    }

    /**
     * The Boolean is never read, so every emission shows the success toast. fromType 5 opens the
     * list for patientId, posts 35000 only when an intervention id is set, and returns without
     * posting 15021. fromType 2 opens the list with no patient and posts 15021, and any other type
     * restarts MainActivity with CustomActionHandler and posts 15021.
     */
    private void onSendResult(Boolean success) {
        ToastUtils.show(context, getString(R.string.send_success));
        if (fromType == 2 || fromType == 5) {
            if (fromType == 5) {
                AlreadySendMessageFragment.navigateToAlreadySend(getNavController(), patientId);
                if (!TextUtils.isEmpty(healthInterventionId)) {
                    Message message = Message.obtain();
                    message.what = 35000;
                    EventBus.getDefault().post(message);
                }
                return;
            } else {
                AlreadySendMessageFragment.navigateToAlreadySend(getNavController(), null);
            }
        } else {
            MainActivity.startWithAction(context, 2, new CustomActionHandler());
        }
        Message msg = Message.obtain();
        msg.what = 15021;
        EventBus.getDefault().post(msg);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned for the fragment framework to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_edit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleInput = binding.titleEdit;
        contentInput = binding.contentEdit;
        // Keeps the binding's content length in step with every edit, for the counter display.
        contentInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.setContentLength(s.length());
            }
        });
        // Tapping the counter opens the preset message list, and a pick there returns through
        // onSelectResult.
        binding.textCounter.setOnClickListener(clickedView -> onSelectMessageClick(clickedView));
        binding.sendButton.setOnClickListener(clickedView -> onSendClick(clickedView));
    }

}
