/*
 * Lets the user pick a topic from a tabbed list and then either send it to patients or hand the
 * choice back to the calling screen. onCreate registers with EventBus and creates the result
 * launcher, and onViewCreated reads the key_from, key_search and key_word arguments, embeds a
 * CustomTabViewPagerFragment fed by SelectObmeRoFactory, and wires the clicks. Topic selections
 * arrive as what 15002 messages and set selectedTopic, while search terms leave as sticky what
 * 15003 messages. The confirm button branches on fromType: sending goes through sendWeChatInvite
 * and then sendTopicGroup, which clears the session selection and broadcasts completion events.
 */
package com.aldenex.medical.provider.patient_manager.topic;

import colorbinding.SimpleTextWatcher;

import account.AccountManager;
import api.ApiClient;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.data.http.request.SendTopicGroupRequest;
import com.module.data.http.request.followup.SendWeChatRequest;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.followup.SimplePatient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.databinding.FragmentSelectObmeRoBinding;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import api.ApiCallback;

import org.greenrobot.eventbus.ThreadMode;

import picker.ExpertisePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.ToastUtils;
import com.module.util.KeyboardUtils;
import com.module.util.CollectionUtils;

import session.UserSession;

public class SelectObmeRoFragment extends ContentFragment {
    /**
     * Drives the branches in onSendButtonClick, onResult, sendWeChatInvite and sendTopicGroup; it
     * stays 0 without arguments, which matches none of the send branches.
     */
    public int fromType;
    /**
     * Decides which selection events are accepted, whether the search box is editable, and which
     * UserSession selection gets cleared.
     */
    public boolean searchMode;
    public String searchText;

    public FragmentSelectObmeRoBinding binding;
    public EditText searchEditText;
    /**
     * Only onEventMainThread changes this; sendTopicGroup dereferences it, so it must hold a topic
     * before a send starts.
     */
    public ItemObmeRo selectedTopic;
    public ImageView clearView;
    public ActivityResultLauncher<Intent> launcher;
    /**
     * The bound method reference exists at construction, so it is ready when onCreate registers
     * the launcher.
     */
    public ActivityResultCallback<ActivityResult> resultCallback = this::onResult;
    public String healthInterventionId;

    /**
     * In search mode the box itself is the input, so a tap just focuses it; otherwise
     * ExpertisePicker is started with launcher, and its result returns through onResult.
     */
    private void chooseTarget() {
        if (searchMode) {
            focusEditText(searchEditText);
        } else {
            ExpertisePicker.start(mContext, fromType, launcher);
        }
    }

    private static void showKeyboard(EditText editText) {
        KeyboardUtils.showKeyboard(editText);
    }

    /**
     * The keyboard is shown in a posted runnable so it runs after the focus request has been
     * handled; the selection then puts the cursor after the existing text.
     */
    private void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.post(() -> showKeyboard(editText));
        editText.setSelection(editText.length());
    }

    /**
     * Only RESULT_OK is acted on, so a cancelled picker leaves this screen open; type 3 returns
     * the finishWithResult extras with key_search set to true, and other types finish with a bare
     * RESULT_OK.
     */
    private void onResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (fromType == 3) {
                finishWithResult(true);
            } else {
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        }
    }

    private void onPickClick(View view) {
        chooseTarget();
    }

    private void onSearchPickClick(View view) {
        chooseTarget();
    }

    /**
     * Only the search action with non-empty text starts a search; returning true consumes every
     * editor action, including an empty search.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(searchEditText.getText())) {
            searchText = searchEditText.getText().toString();
            postSearchText();
            KeyboardUtils.hideKeyboard(v);
        }
        return true;
    }

    private void onClearClick(View v) {
        searchEditText.setText("");
    }

    /**
     * Type 4 sends the single session patient id, and every other type sends the session's
     * selected patients, which may yield an empty list.
     */
    private void sendWeChatInvite() {
        SendWeChatRequest request = new SendWeChatRequest();
        List<String> patientIds = new ArrayList<>();
        if (fromType == 4) {
            String patientId = UserSession.getInstance().getPatientId();
            patientIds.add(patientId);
        } else {
            List<ItemPatient> patients = UserSession.getInstance().getSelectedPatients();
            if (!CollectionUtils.isEmpty(patients)) {
                for (ItemPatient patient : patients) {
                    patientIds.add(patient.getXID());
                }
            }
        }

        request.setOrganizationId(AccountManager.getInstance().getOrganizationId());
        request.setPatientIdList(patientIds);
        showLoading();
        // Every outcome ends in sendTopicGroup with the full id list; the response only decides
        // whether a warning dialog comes first.
        ApiClient.getInstance().sendWeChat(request, new ApiCallback2() {
            @Override
            public boolean onFailure(ApiResponse response, Throwable e) {
                // A failed request still goes on to send the topic group, then returns the
                // interface's default failure result.
                retrySend(patientIds);
                return ApiCallback2.super.onFailure(response, e);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                List<SimplePatient> invalidPatient = (List<SimplePatient>) response.getData();
                // No patients listed in the data, so the topic is sent at once without a dialog.
                if (CollectionUtils.isEmpty(invalidPatient)) {
                    retrySend(patientIds);
                } else {
                    int size = invalidPatient.size();
                    StringBuilder stringBuilder = new StringBuilder();
                    // At most 10 names are listed; longer lists end with "..."
                    if (size <= 10) {
                        for (int i = 0; i < size; i++) {
                            String name = invalidPatient.get(i).getPatientName();
                            stringBuilder.append(name);
                            if (i != size - 1) {
                                stringBuilder.append("、");
                            }
                        }
                    } else {
                        // For 12 entries this appends names 1 to 10 with nine 、 separators and
                        // "..." after the tenth, dropping entries 11 and 12.
                        for (int i = 0; i < 10; i++) {
                            String name = invalidPatient.get(i).getPatientName();
                            stringBuilder.append(name);
                            if (i != 9) {
                                stringBuilder.append("、");
                            } else {
                                stringBuilder.append("...");
                            }
                        }
                    }

                    String tip = getString(R.string.tip_patient_list_un_joined_wechat, stringBuilder.toString());

                    // The dialog cannot be cancelled, and its single confirm button triggers the
                    // send; loading is hidden here because the send now waits on the user.
                    new DialogBuilder(mContext)
                            .setMessage(tip)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setSingleButton(true)
                            .setOnConfirmListener(v -> retrySend(patientIds))
                            .show();
                    hideLoading();
                }
            }

            // Forwards to the fragment's sendTopicGroup; the parameter shadows the outer
            // patientIds but receives the same list.
            private void retrySend(List<String> patientIds) {
                sendTopicGroup(patientIds);
            }
        });
    }

    private void onInviteConfirm(View view) {
        sendWeChatInvite();
    }

    /**
     * This guard is what guarantees sendTopicGroup a non-null topic.
     */
    private void onSendButtonClick(View view) {
        if (selectedTopic == null || selectedTopic.getTopic() == null) {
            ToastUtils.show(mContext, getString(R.string.please_select_topic));
            return;
        }

        // Types 1 and 2 confirm first, type 4 invites without asking, and type 3 sends nothing and
        // returns to the caller; any other value does nothing.
        if (fromType == 1 || fromType == 2) {
            DialogBuilder builder = new DialogBuilder(mContext)
                    .setTitle(getString(R.string.prompt))
                    .setMessage(getString(R.string.tip_send_health_topic))
                    .setOnConfirmListener(v -> onInviteConfirm(v));
            builder.show();
        } else if (fromType == 3) {
            finishWithResult(searchMode);
        } else if (fromType == 4) {
            sendWeChatInvite();
        }
    }

    /**
     * Does nothing once detached; otherwise it sets RESULT_OK with key_plan_task_type "2" and the
     * given key_search flag and closes the activity.
     */
    public final void finishWithResult(boolean searchMode) {
        if (getActivity() != null) {
            Intent data = new Intent();
            data.putExtra("key_plan_task_type", "2");
            data.putExtra("key_search", searchMode);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    /**
     * Posted sticky so subscribers that register later with sticky delivery still get the latest
     * term; arg1 = 1 follows the same convention onEventMainThread uses to match search-mode
     * events.
     */
    private void postSearchText() {
        Log.d(TAG, "postSearchText:" + searchText);
        Message message = Message.obtain();
        message.what = 15003;
        message.obj = searchText;
        message.arg1 = 1;
        EventBus.getDefault().postSticky(message);
    }

    /**
     * Uses searchText's length, which matches the text onViewCreated just put into the box from
     * searchText.
     */
    public final void moveCursorToEnd() {
        searchEditText.setSelection(searchText.length());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach this instance for its whole
        // lifetime.
        EventBus.getDefault().register(this);
        // Created once per instance here, before any click can reach chooseTarget.
        launcher = registerForResult(resultCallback);
        // requireArguments throws when no arguments were set; the id itself may still be null,
        // since start passes null.
        healthInterventionId = requireArguments().getString("extra_health_intervention_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because onViewCreated takes the search box, clear icon, container
        // and confirm button from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_health_topic, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean isDefaultEnabled() {
        return false;
    }

    /**
     * Clears only this variant's UserSession selection, leaving the other variant's selection
     * untouched.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (searchMode) {
            UserSession.getInstance().setSearchSelection(null);
        } else {
            UserSession.getInstance().setSelection(null);
        }
    }

    /**
     * Receives every posted Message on the main thread; only what 15002 is handled, and only when
     * arg1 == 1 agrees with searchMode, so search and non-search instances alive together keep
     * separate selections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message.what == 15002) {
            Log.d(TAG, "hashCode:" + hashCode() + ", search:" + searchMode + ", " +
                    "arg1:" + (1 == message.arg1));
            if (searchMode != (1 == message.arg1)) return;
            ItemObmeRo topic = (ItemObmeRo) message.obj;
            // Tapping the already selected topic clears the selection
            if (topic.isSelected()) {
                selectedTopic = null;
            } else {
                selectedTopic = topic;
            }
        }
    }

    /**
     * Runs setupViews before reading arguments, so fromType, searchMode and searchText are still
     * defaults at that point.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();

        searchEditText = binding.searchInput;
        clearView = binding.clearIcon;

        // Missing keys yield 0, false and null, the Bundle defaults.
        if (getArguments() != null) {
            fromType = getArguments().getInt("key_from");
            searchMode = getArguments().getBoolean("key_search");
            searchText = getArguments().getString("key_word");
        }

        Fragment fragment = new CustomTabViewPagerFragment();
        Bundle fragmentArgs = new Bundle();

        // The pager receives the factory as a Class object under extra_factory_class, not as an
        // instance.
        fragmentArgs.putSerializable("extra_factory_class", SelectObmeRoFactory.class);
        fragment.setArguments(fragmentArgs);

        @SuppressLint("CommitTransaction")
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment);

        // commit schedules the replace, so the child pager is not attached yet when the next lines
        // run.
        transaction.commit();

        binding.searchLayout.setOnClickListener(this::onPickClick);
        searchEditText.setOnClickListener(this::onSearchPickClick);
        clearView.setOnClickListener(this::onClearClick);

        binding.confirmButton.setOnClickListener(this::onSendButtonClick);

        // Search mode pre-fills the word, moves the cursor after layout, marks the session as
        // searching and runs the first search immediately.
        if (searchMode) {
            clearView.setVisibility(View.VISIBLE);
            searchEditText.setText(searchText);
            searchEditText.post(this::moveCursorToEnd);
            searchEditText.setOnEditorActionListener(this::onEditorAction);
            UserSession.getInstance().setSearching(true);
            postSearchText();
            // Shows the clear icon only while text is present; the visibility checks skip
            // redundant updates.
            searchEditText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s)) {
                        if (clearView.getVisibility() == View.VISIBLE) {
                            clearView.setVisibility(View.GONE);
                        }
                    } else {
                        if (clearView.getVisibility() == View.GONE) {
                            clearView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } else {
            // Outside search mode the box acts as a button, so long-click selection and paste are
            // turned off.
            searchEditText.setLongClickable(false);
        }
    }

    /**
     * Like startWithInterventionId, this opens the non-search variant with null for every argument
     * not passed.
     */
    public static void start(Context context, int fromType) {
        startWithLauncher(context, fromType, null, null);
    }

    public static void startWithInterventionId(Context context, int fromType, String healthInterventionId) {
        startWithLauncher(context, fromType, healthInterventionId, null);
    }

    public static void startWithLauncher(Context context, int fromType,
                                         String healthInterventionId, ActivityResultLauncher<Intent> launcher) {
        startWithParams(context, false, null, fromType, healthInterventionId, launcher);
    }

    /**
     * Stores the arguments under the same keys that onCreate and onViewCreated read back.
     */
    public static void startWithParams(Context context, boolean searchMode,
                                       String searchText, int fromType, String healthInterventionId, ActivityResultLauncher<Intent> launcher) {
        new SecondActivity.Builder()
                .setFragment(SelectObmeRoFragment.class)
                .setTitle(context.getString(R.string.search_health_topic))
                .putString("key_word", searchText)
                .putBoolean("key_search", searchMode)
                .putInt("key_from", fromType)
                .putString("extra_health_intervention_id", healthInterventionId)
                .start(context, launcher);
    }

    /**
     * Reached only from sendWeChatInvite, so fromType is 1, 2 or 4 here; type 4 also carries the
     * session chat and account ids.
     */
    private void sendTopicGroup(List<String> patientIds) {
        showLoading();
        SendTopicGroupRequest request = new SendTopicGroupRequest();
        if(fromType == 4){
            request.setChatId(UserSession.getInstance().getChatId());
            request.setAccountId(UserSession.getInstance().getAccountId());
        }
        request.setTopicXID(selectedTopic.getTopic().getXID());
        request.setPatientXIDList(patientIds);
        request.setHealthInterventionId(healthInterventionId);

        // Type 2 closes this screen with RESULT_OK before opening the sent-topics screen, type 1
        // goes back to MainActivity first, and type 4 opens NarrativeVisitIMActivity.
        ApiClient.getInstance().sendTopicGroup(request, new ApiCallback(mContext) {
            @Override
            public void onSuccess(ApiResponse response) {
                ToastUtils.show(SelectObmeRoFragment.this.mContext,
                        SelectObmeRoFragment.this.getString(R.string.send_success));
                if(fromType == 2){
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                    AlreadySendObmeRoFragment.open(SelectObmeRoFragment.this.mContext);
                } else if(fromType == 4){
                    NarrativeVisitIMActivity.start(SelectObmeRoFragment.this.mContext);
                }else if(fromType == 1){
                    MainActivity.startBackTo(SelectObmeRoFragment.this.mContext, 1);
                    AlreadySendObmeRoFragment.open(SelectObmeRoFragment.this.mContext);
                }

                // After navigation, the variant's selection is cleared and what 15020 is always
                // posted, plus what 35000 only when an intervention id was passed.
                if (searchMode) {
                    UserSession.getInstance().setSearchSelection(null);
                } else {
                    UserSession.getInstance().setSelection(null);
                }
                Message message = Message.obtain();
                message.what = 15020;
                EventBus.getDefault().post(message);
                if(!TextUtils.isEmpty(healthInterventionId)){
                    Message message1 = Message.obtain();
                    message1.what = 35000;
                    EventBus.getDefault().post(message1);
                }
            }

            @Override
            public void onComplete() {
                SelectObmeRoFragment.this.hideLoading();
            }


        });
    }

}
