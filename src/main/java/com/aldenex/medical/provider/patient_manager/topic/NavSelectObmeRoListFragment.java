/*
 * Lists health topics for single selection and sends or returns the chosen one according to a mode
 * value. Kind "all" loads the general topic list and "self" loads the current provider's topics,
 * paged and filtered by a type picked in a bottom selector and by the parent fragment's search
 * keyword. Tapping a row's icon selects that topic into topicViewModel, which enables the confirm
 * button. Confirming either stores the topic and finishes, or checks which patients cannot be
 * messaged, then sends the topic to the patient list, navigates by mode and posts EventBus
 * messages.
 */
package com.aldenex.medical.provider.patient_manager.topic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import colorbinding.ViewBindingAdapters;

import api.PatientApi;

import colorbinding.SelectableBindingItem;

import com.module.common.RecyclerHolder;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.databinding.StdLayoutCommonSingleFilterBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.topic.NavObmeRoFragment;
import com.module.data.databinding.ItemObmeRoBinding;
import com.module.data.http.request.SendTopicGroupRequest;
import com.module.data.http.request.followup.SendWeChatRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.ItemResult;
import com.module.entities.followup.PatientWithoutSendList;
import com.module.entities.followup.SimplePatient;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.core.BaseErrorHandler;

import org.greenrobot.eventbus.EventBus;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import session.UserSession;

import app.obmero.ObmeRoRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.base.ListPageConfig;

public class NavSelectObmeRoListFragment extends NavObmeRoFragment {
    /**
     * Picks the loader in loadPage; only "all" and "self" load anything.
     */
    public String kind;
    public StdLayoutCommonSingleFilterBinding filterBinding;
    public boolean search;
    public int from;
    /**
     * Filter choices for the selector dialog; loadSelectorItems fills them, and they are reused
     * while the list is non-empty.
     */
    public final List items = new ArrayList<>();
    /**
     * Scoped to this fragment and holds the single selected topic, or null; the confirm button's
     * enabled state follows it.
     */
    public SelectObmeRoViewModel topicViewModel;
    /**
     * Scoped to the parent fragment and shared with sibling tabs for the search keyword; null when
     * there is no parent fragment.
     */
    public SelectObmeRoViewModel parentViewModel;
    /**
     * Filter type id passed to both loaders; null until a filter is picked, and the "all" entry
     * sets it to an empty string.
     */
    public String selectedId;
    public String interventionId,planId;

    /**
     * Stores its arguments under the keys that onCreate reads, so the two must stay in step.
     */
    public static NavSelectObmeRoListFragment newInstance(String kind, boolean search,int from,String interventionId,String planId) {
        Bundle args = new Bundle();
        NavSelectObmeRoListFragment fragment = new NavSelectObmeRoListFragment();
        args.putString("extra_kind", kind);
        args.putBoolean("key_search", search);
        args.putInt("key_from", from);
        args.putString("extra_health_intervention_id", interventionId);
        args.putString("plan_id", planId);
        fragment.setArguments(args);
        return fragment;
    }

    private void showSelector() {
        // Built on first use and reused, so later opens show the same dialog over the items list.
        if (selectorDialog == null) {
            selectorDialog = new BottomRecyclerSelectorDialog.Builder()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(items)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            onMapSelected(dialog, (ItemMap) item);
                        }

                        public void onMapSelected(Dialog dialog, ItemMap item) {
                            // A null pick only closes the dialog and keeps the current filter.
                            if (item == null) {
                                dialog.dismiss();
                                return;
                            }
                            selectedId = item.getId();
                            filterBinding.setText(item.getName());
                            dialog.dismiss();
                            showLoading();
                            // Reloads from the first page so the list matches the new filter.
                            onPageChanged(0);
                        }
                    })
                    .create(context);
        }
        selectorDialog.show();
    }

    @Override
    public String getTypeId() {
        // Returns the shared search keyword rather than a type id, so the loaders and the row
        // subtitles use the current query.
        if (parentViewModel != null) {
            return (String) parentViewModel.getKeyword().getValue();
        }
        return super.getTypeId();
    }

    @Override
    public void loadPage(int pageNo) {
        if ("all".equals(kind)) {
            // The server pages from 1, so pageNo 0 requests page 1.
            ObmeRoRepository.getInstance().loadTopicList(pageNo + 1, getPageSize(), getTypeId(), null, selectedId, createPageCallback(pageNo));
        } else if ("self".equals(kind)) {
            // Same paging, but scoped to the signed-in provider's XID.
            ObmeRoRepository.getInstance().loadProviderTopics(UserSession.getInstance().getProviderXid(), pageNo + 1, getPageSize(), getTypeId(), selectedId, createPageCallback(pageNo));
        }
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        ItemObmeRoBinding binding = (ItemObmeRoBinding) holder.getBinding();
        // Each row shows its select control and uses the keyword as its subtitle; the icon toggles
        // selection.
        binding.setShowSelect(true);
        binding.setSelected(true);
        binding.setSubtitle(getTypeId());
        binding.icon.setOnClickListener(v-> onTopicSelected(binding,v));
    }

    @Override
    public boolean isAutoLoadMore() {
        // More pages load automatically only while a search keyword is set.
        return !TextUtils.isEmpty((String) parentViewModel.getKeyword().getValue());
    }

    public BottomRecyclerSelectorDialog selectorDialog;
    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        // The filter bar is added only outside search mode, where the keyword comes from the
        // parent instead.
        if (!search) {
            filterBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_single_filter, container, true);
            filterBinding.setText(getString(R.string.all));
            filterBinding.getRoot().setOnClickListener(this::onFilterClick);
        }
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);
        StdLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, container, true);
        binding.setTextColor(ContextCompat.getColor(context, R.color.std_white));
        binding.setText(getString(R.string.confirm));
        // Starts disabled and is enabled by the observer below once a topic is selected; it reads
        // topicViewModel, which onCreate creates.
        binding.setDisabled(true);
        topicViewModel.getTopics().observe(getViewLifecycleOwner(), new Observer() {
            public void updateButton(ItemObmeRo topic) {
                binding.setDisabled(topic == null);
            }
            @Override
            public void onChanged(Object o) {
                updateButton((ItemObmeRo) o);
            }
        });
        binding.button.setOnClickListener(v-> onConfirmClick(v));
    }

    private void onSendConfirmed(View view) {
        sendWeChatMessage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewState(32);
        topicViewModel = new ViewModelProvider(this).get(SelectObmeRoViewModel.class);
        if (getParentFragment() != null) {
            parentViewModel = new ViewModelProvider(getParentFragment()).get(SelectObmeRoViewModel.class);
            // Observed with this fragment as lifecycle owner, so keyword changes from the parent
            // refresh this tab.
            parentViewModel.getKeyword().observe(this,keyword->onSearchChanged((String) keyword));
        }
        if (getArguments() != null) {
            kind = getArguments().getString("extra_kind");
            search = getArguments().getBoolean("key_search");
            from =  getArguments().getInt("key_from");
            interventionId = getArguments().getString("extra_health_intervention_id");
            planId = getArguments().getString("plan_id");
        }
    }

    public final void onTopicSelected(ItemObmeRoBinding binding, View view) {
        ItemObmeRo topic = binding.getTopic();
        // Selecting a topic clears the first other selected item, keeping at most one selected;
        // tapping the selected topic clears it and the view model.
        if (!topic.isSelected()) {
            for (ItemObmeRo item : getListComponent().getAdapter().getItems()) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    break;
                }
            }

            topic.setSelected(true);
            topicViewModel.getTopics().setValue(topic);
        } else {
            topic.setSelected(false);
            topicViewModel.getTopics().setValue(null);
        }
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        // A refresh drops the selection, which disables the confirm button.
        topicViewModel.getTopics().setValue(null);
    }

    private void onSearchChanged(String keyword) {
        // An empty keyword does not reload, so clearing the search keeps the current rows.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        refreshList();
    }

    private void onFilterClick(View view) {
        // The type list is fetched only while items is empty; after that the cached entries are
        // shown.
        if (CollectionUtils.isEmptyList(items)) {
            loadSelectorItems();
        } else {
            showSelector();
        }
    }

    private void onConfirmClick(View view) {
        if(topicViewModel.getTopics().getValue()==null){
            ToastUtils.show(context, getString(R.string.please_select_topic));
            return;
        }
        // Modes 1 and 2 ask for confirmation before the patient check, 3 returns the topic to the
        // caller, and 4 runs the check at once; any other value does nothing.
        switch (from) {
            case 1:
            case 2:
                new StdDialogBuilder(context)
                        .setTitle(getString(R.string.prompt))
                        .setContentText(getString(R.string.tip_send_health_topic))
                        .setNeutralClickListener(this::onSendConfirmed)
                        .show();
                break;
            case 3:
                finishWithTopic();
                break;
            case 4:
                sendWeChatMessage();
                break;
        }

    }

    public final void finishWithTopic() {
        if (getActivity() != null) {
            // The topic travels through the session, while the intent carries only the plan task
            // type.
            UserSession.getInstance().setObmeRo((ItemObmeRo) topicViewModel.getTopics().getValue());
            Intent intent = new Intent();
            intent.putExtra("key_plan_task_type", "2");
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    public final void loadSelectorItems() {
        showLoading();
        // The type query is scoped to the organization and, for any kind other than "all", also to
        // the provider.
        ObmeRoRepository.getInstance().loadHealthInformationTypes(api.UserSession.getInstance().getContextOrganizationId(), "all".equals(kind) ? null : UserSession.getInstance().getProviderXid(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                List<ItemResult> data =(List<ItemResult>) result.getData();
                if (!CollectionUtils.isEmptyList(data)) {
                    for (ItemResult item : data) {
                        ItemMap itemMap = new ItemMap(item.getItemId(), item.getItemName());
                        items.add(itemMap);
                    }
                }
            }

            @Override
            public void onStart() {
                // Puts a preselected "all" entry with an empty id at the front of the list.
                ItemMap all = new ItemMap("", getString(R.string.all));
                all.setSelected(true);
                items.add(0, all);
                showSelector();
                hideLoading();
            }
        });
    }

    public final void sendTopics(List patients) {
        showLoading();
        SendTopicGroupRequest request = new SendTopicGroupRequest();
        // Only mode 4 attaches the session's chat and account ids.
        if (from == 4) {
            request.setChatId(UserSession.getInstance().getTokenKey());
            request.setAccountId(UserSession.getInstance().getPushToken());
        }
        // The topic XID is set only when both the selection and its inner topic exist.
        if (topicViewModel.getTopics().getValue() != null && ((ItemObmeRo) topicViewModel.getTopics().getValue()).getTopic() != null) {
            request.setTopicXID(((ItemObmeRo) topicViewModel.getTopics().getValue()).getTopic().getXID());
        }
        request.setPatientXIDList(patients);
        request.setHealthInterventionId(interventionId);
        // A null or empty plan id is left out of the request.
        if (!TextUtils.isEmpty(planId)) {
            request.setPatientCareTeamPlanIdList(Collections.singletonList(planId));
        }
        PatientApi.getInstance().sendTopicToGroup(request, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                ToastUtils.show(NavSelectObmeRoListFragment.this.context, NavSelectObmeRoListFragment.this.getString(R.string.send_success));
                // Mode 2 finishes its activity with RESULT_OK and opens the sent-topic list. Mode
                // 4 goes back through NarrativeVisitIMFragment. Mode 1 returns to MainActivity and
                // then opens the sent-topic list. Mode 3 does not navigate.
                if (from == 2) {
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                    AlreadySendObmeRoFragment.open(NavSelectObmeRoListFragment.this.context);
                } else if (from == 4) {
                    NarrativeVisitIMFragment.backToMain(NavSelectObmeRoListFragment.this.context);
                } else if (from == 1) {
                    MainActivity.startBackTo(NavSelectObmeRoListFragment.this.context, 2);
                    AlreadySendObmeRoFragment.open(NavSelectObmeRoListFragment.this.context);
                }
                // Message 15020 is posted after every successful send; 35000 follows only when an
                // intervention id is set.
                Message message = Message.obtain();
                message.what = 15020;
                EventBus.getDefault().post(message);

                if (!TextUtils.isEmpty(interventionId)) {
                    Message msg = Message.obtain();
                    msg.what = 35000;
                    EventBus.getDefault().post(msg);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void sendWeChatMessage() {
        SendWeChatRequest request = new SendWeChatRequest();
        // Ids come from collectPatientIds, so mode 4 checks only the single session id.
        List patients = collectPatientIds();
        request.setOrganizationId(api.UserSession.getInstance().getContextOrganizationId());
        request.setPatientIdList(patients);
        showLoading();
        PatientApi.getInstance().listPatientsUnableToSendMessage(request, new SuccessOnlyCallback() {
            private void showRedirect(PatientWithoutSendList data, List patientIds, View v) {
                // Sends only if the server allows redirecting to sending; otherwise nothing is
                // sent.
                if (data.isRedirectToSendMessage()) {
                    sendTopics(patientIds);
                }
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                // A failed check does not block sending: all patients still get the topic, then
                // the default failure handling runs.
                sendTopics(patients);
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                PatientWithoutSendList data =(PatientWithoutSendList) result.getData();
                if (data == null) {
                    sendTopics(patients);
                    return;
                }
                List<SimplePatient> repeatList = data.getPatientWithoutSendMessageList();
                List<SimplePatient> unjoinedList = data.getPatientWithoutRelateEnterpriseWeChatList();
                // With no blocked patients in either list, the topic goes to all patients without
                // a prompt.
                if (CollectionUtils.isEmptyList(repeatList) && CollectionUtils.isEmptyList(unjoinedList)) {
                    sendTopics(patients);
                    return;
                }

                StringBuilder builder = new StringBuilder();
                String join1 = ViewBindingAdapters.join(repeatList);
                String join2 = ViewBindingAdapters.join(unjoinedList);
                if (!TextUtils.isEmpty(join1)) {
                    builder.append(getString(R.string.tip_patient_list_repeat_followup, join1));
                }
                if (!TextUtils.isEmpty(join2)) {
                    // The newline separates the two notices only when the first one was added.
                    if (!TextUtils.isEmpty(builder)) {
                        builder.append("\n");
                    }
                    builder.append(getString(R.string.tip_patient_list_un_joined_wechat, join2));
                }

                new StdDialogBuilder(context)
                        .setContentText(builder.toString())
                        .setShowClose(false)
                        .setShowDivider(true)
                        .setNeutralClickListener(v -> showRedirect(data, patients, v))
                        .show();
                hideLoading();
            }
        });
    }

    public final List collectPatientIds() {
        List patients = new ArrayList();
        // Mode 4 sends to the one session id; other modes send the XIDs from the session's survey
        // list, which can give an empty list.
        if (from == 4) {
            patients.add(UserSession.getInstance().getSessionId());
        } else {
            List<ItemPatient> itemList = UserSession.getInstance().getSurveyList();
            if (!CollectionUtils.isEmptyList(itemList)) {
                for (ItemPatient item : itemList) {
                    patients.add(item.getXID());
                }
            }
        }

        return patients;
    }
}
