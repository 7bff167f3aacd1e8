/*
 * Shows one follow-up record: its summary, four entrance shortcuts, a numbered list of survey
 * plans and actions such as changing the method or visit type, ending, cancelling or rescheduling.
 * A load cycle in loadData fetches the survey, the follow-up detail and role-based config flags,
 * and the follow-up result then chains into loadPlanList, whose list lands in onSurveysLoaded. The
 * loading flag in FollowupViewModel gates that cycle and drives the pull-to-refresh header and the
 * progress indicator. Most write actions call FollowUpRepository, post an EventBus Message so
 * other screens can react, and refresh or navigate. Lists for the choosers are fetched lazily on
 * first use and cached in fields.
 */
package com.module.common.ui.follow_up;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.PatientApi;
import api.UserSession;
import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;
import app.config.ConfigUtils;
import app.config.RoleUtils;
import app.core.BaseErrorHandler;
import app.core.InvoiceService;
import app.followup.FollowUpRepository;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.common.util.PatientInfoLoader;
import app.ui.DatePickerBuilder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.appointment.AppointmentOrganizationsFragment;
import com.module.common.ui.appointment.AppointmentSession;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentFollowUpDetailBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemEntranceFollowupBinding;
import com.module.data.databinding.ItemFollowUpRecord2Binding;
import com.module.data.http.request.followup.FollowupEndRequest;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.ItemMap;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.entrance.ItemEntrance;
import com.module.data.model.followup.ItemFollowUp;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.ItemResult;
import com.module.entities.base.BasePager;
import com.module.entities.followup.FollowUpEntity;
import com.module.entities.survey.Survey;
import com.module.imlite.DemoCache;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.FilePickerIntents;
import com.module.util.ToastUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The data loading starts in onCreate, before any view exists, while view wiring waits for
 * onViewCreated. LiveData observers registered with this fragment as owner only receive values
 * once it is started, so refreshLayout and binding are set by the time onSurveysLoaded or
 * onLoadingChanged run.
 */
public class FollowUpDetailFragment extends NavTitleFragment {


    /**
     * Lists the follow-up's survey plans; bindSurveyHolder numbers its rows and wires their
     * clicks.
     */
    public final RecyclerAdapter surveyAdapter = new RecyclerAdapter<ItemSurvey>();
    /**
     * Cached visit-type choices for the type chooser; it is filled only on first use, while it is
     * still empty, and excludes the current type.
     */
    public final List visitTypeList = new ArrayList();
    /**
     * Cached follow-up method choices; onStartFollowUpClick reloads them only while this is empty,
     * and the current method is pre-marked as selected.
     */
    public final List methodList = new ArrayList();
    /**
     * Cached end reasons shown as chips in the end-follow-up dialog; cleared and refilled whenever
     * loadEndReasons runs.
     */
    public final List endReasonList = new ArrayList();
    public FollowupViewModel viewModel;
    public FragmentFollowUpDetailBinding binding;
    public String entityId;
    public String visitTypeId;
    /**
     * Written by the auto-matching lookup in openSurveyRecords and passed on to the survey edit
     * launcher in the same callback.
     */
    public boolean hasSurveyRecords;
    /**
     * Built once by showTypeDialog and reused on later clicks, so it keeps its listener and its
     * reference to visitTypeList.
     */
    public BottomRecyclerSelectorDialog visitTypeDialog;
    public BottomRecyclerSelectorDialog methodDialog;
    /**
     * Set when loading ends while the user is still dragging the header; the multi-listener in
     * bindListeners consumes it and finishes the refresh once the header animation starts.
     */
    public boolean refreshPending;
    public SmartRefreshLayout refreshLayout;
    /**
     * Passed to the survey record launcher so the page it opens can report back; onActivityResult
     * refreshes on RESULT_OK.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Created as a field so it exists when onCreate registers it through registerForResult.
     */
    public final ActivityResultCallback activityResultCallback = (ActivityResultCallback<ActivityResult>) result
            -> onActivityResult(result);
    /**
     * Shows the four entrance shortcuts; its item list comes from viewModel.getListItems, which
     * initEntrances fills.
     */
    public final RecyclerAdapter entranceAdapter = new RecyclerAdapter<ItemEntrance>();

    /**
     * Starts a new NavActivity on the follow-up graph with this fragment as the start page, a
     * white-on-transparent title and the entity id; no visit type id is passed, so visitTypeId
     * stays null in onCreate.
     */
    public static void open(Context context, String title, String entityId) {
        NavActivity.start(context,
                R.navigation.nav_common_followup,
                R.id.followUpDetailFragment,
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                                .setTitleText(title)
                                .setTitleTextColor(R.color.std_white)
                                .setBackgroundRes(R.color.transparent)
                                .setBackIconRes(R.drawable.common_ui_title_back_white)
                                .build())
                        .putString("extra_context_entity_id", entityId)
                        .getArgs());
    }

    /**
     * Navigates inside an existing NavController by deep link. Popping up to this destination
     * inclusively removes the current detail page first, so after a visit-type switch the back
     * button does not return to the old entity. The organization bundle is carried along so
     * getExtraBundle can pass it on again.
     */
    public static void navigateToDetail(NavController navController, String title, String entityId, String visitTypeId, Bundle bundle) {
        Uri uri = Uri.parse("nav://followup")
                .buildUpon()
                .appendPath("detail")
                .build();

        NavOptions options = new NavOptions.Builder()
                .setPopUpTo(R.id.followUpDetailFragment, true)
                .build();

        NavFragment.navigateToUriWithOptions(
                navController,
                uri,
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                                .setTitleText(title)
                                .setTitleTextColor(R.color.std_white)
                                .setBackgroundRes(R.color.transparent)
                                .setBackIconRes(R.drawable.common_ui_title_back_white)
                                .build())
                        .putString("extra_context_entity_id", entityId)
                        .putString("extra_visit_type_id", visitTypeId)
                        .setOrganizationBundle(bundle)
                        .getArgs(),
                options);
    }

    /**
     * Runs from onViewCreated because it needs binding. The four-column grid matches the four
     * entrances from initEntrances, so they fit on one row.
     */
    private void init() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context)
                .setAccentColor(context.getColor(R.color.std_white)));

        RecyclerView entranceRecyclerView = binding.timelineView;
        entranceRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        entranceAdapter.setVariableId(ItemEntrance.TYPE_FOLLOWUP);
        entranceRecyclerView.setAdapter(entranceAdapter);
        entranceAdapter.setHolderListener(FollowUpDetailFragment::bindEntranceHolder);

        RecyclerView recyclerView = binding.listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter binds each ItemSurvey to the row layout through this data-binding variable
        // id.
        surveyAdapter.setVariableId(9);
        recyclerView.setAdapter(surveyAdapter);
    }

    /**
     * Each entrance holds its own click handler as a method reference; bindEntranceHolder looks it
     * up on the bound item at click time. The list goes to the view model rather than straight to
     * the adapter, and the observer in observeViewModel pushes it into entranceAdapter.
     */
    private void initEntrances() {
        List items = new ArrayList<>();
        items.add(new ItemEntrance(getString(R.string.follow_up_survey),
                R.drawable.ic_entrance_followup_survey,this::onSurveyEntranceClick
        ));
        items.add(new ItemEntrance(getString(R.string.health_topic),
                R.drawable.ic_entrance_followup_health_topic,this::onObmeRoClick
        ));
        items.add(new ItemEntrance(getString(R.string.follow_up_message),
                R.drawable.ic_entrance_followup_message,this::onMessageClick
        ));
        items.add(new ItemEntrance(getString(R.string.follow_up_plan),
                R.drawable.ic_entrance_followup_plan,this::onPlanClick
        ));
        // Called in onCreate before observeViewModel; LiveData still delivers this latest value
        // once the observer is added and the fragment is started.
        viewModel.getListItems().setValue(items);
    }

    /**
     * Static because it only touches the holder. The click reads the entrance from the binding
     * when the click happens, so a recycled holder always fires the listener of the item it
     * currently shows.
     */
    public static void bindEntranceHolder(RecyclerHolder holder) {
        ItemEntranceFollowupBinding binding = (ItemEntranceFollowupBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onEntranceClick(binding, v));
    }

    /**
     * Does nothing when the binding has no entrance or the entrance has no listener.
     */
    public static void onEntranceClick(ItemEntranceFollowupBinding binding, View v) {
        ItemEntrance item = binding.getEntrance();
        if (item != null && item.getListener() != null) {
            item.getListener().onClick(v);
        }
    }

    /**
     * Runs after init, which assigns refreshLayout. Several click targets do not match their view
     * names; each handler below is described by what its code does.
     */
    private void bindListeners() {
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // Handles the case where loading finished while the header was still being dragged:
        // onLoadingChanged sets refreshPending instead of finishing, and once the header starts
        // animating the refresh is finished here and the flag cleared.
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int section, int sectionSize) {
                super.onHeaderStartAnimator(header, section, sectionSize);
                if (refreshPending) {
                    refreshPending = false;
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    }
                }
            }
        });
        surveyAdapter.setHolderListener(this::bindSurveyHolder);

        binding.contentLayout.setOnClickListener(this::onPatientInfoClick);
        binding.infoItem12.setOnClickListener(this::onCallPatient);
        binding.ageText.setOnClickListener(this::onSecondFollowupClick);
        binding.actionButton1.setOnClickListener(this::onSkipFollowUpClick);
        binding.tertiaryButton.setOnClickListener(this::onFileClick);
        binding.actionsLayout.setOnClickListener(this::onSurveyRecordClick);
        binding.nameText.setOnClickListener(this::onCancelFollowUpClick);
        binding.infoItem9.setOnClickListener(this::onNextDateClick);
        binding.quaternaryButton.setOnClickListener(this::onOrgClick);
        binding.statusText.setOnClickListener(this::onPatientDetailClick);
        binding.headerText.setOnClickListener(this::onSurveyListClick);
        binding.label5.setOnClickListener(this::onBookClick);
        binding.label7.setOnClickListener(this::onEndFollowUpClick);
        binding.subtitleText.setOnClickListener(this::onStartFollowUpClick);
        binding.actionButton2.setOnClickListener(this::onAssessmentClick);
        binding.secondaryButton.setOnClickListener(this::onCreateVisitCardClick);
        binding.primaryButton.setOnClickListener(this::onTypeChangeClick);
    }

    /**
     * Binds LiveData to handlers with the fragment as owner. The summary observer repeats the
     * detail flag and title update that loadFollowUp also applies, so a summary set from elsewhere
     * still updates them.
     */
    private void observeViewModel() {

        viewModel.getListItems().observe(this, entranceAdapter::setItemsAndRefresh);

        viewModel.getEnabled().observe(this, this::onLoadingChanged);

        viewModel.getSummary().observe(this, this::onFollowUpChanged);

        viewModel.getSelection().observe(this, this::onSurveysLoaded);

        // A child page that writes a survey record returns this key; the result listener triggers
        // a full reload through onSurveyRecordResult.
        getParentFragmentManager().setFragmentResultListener(
                "request_key_write_survey_record",
                this,
                (requestKey, bundle) -> onSurveyRecordResult(requestKey, bundle)
        );
    }

    /**
     * A reload that shows the loading indicator; used after successful writes and on relevant
     * EventBus messages.
     */
    private void refresh() {
        loadData(true);
    }

    /**
     * Returns at once while the view model reports a load in progress, so overlapping reloads are
     * dropped. With showLoading false, as from pull-to-refresh, the flag is not raised, so the
     * header alone shows progress. The three requests run independently, but only the follow-up
     * chain clears the flag, through loadPlanList or onSurveysLoaded.
     */
    public final void loadData(boolean showLoading) {
        if (viewModel.isEnabled()) {
            return;
        }
        if (showLoading) {
            viewModel.getEnabled().setValue(Boolean.TRUE);
        }

        loadSurvey();

        loadFollowUp();

        loadConfigs();
    }

    /**
     * Patients and other roles read different configuration keys. The patient branch fills the
     * surveys flag; otherwise the groups flag is filled, and the records flag is true only when
     * both checked keys are true. Each callback stores the config map in onSuccess, and onStart
     * reads whatever was stored; getConfigBoolean is given null if nothing was.
     */
    private void loadConfigs() {
        if (RoleUtils.isPatient()) {
            InvoiceService.getInstance().getConfigurationListByIds(
                    new String[]{"500500241"}, new SuccessOnlyCallback() {

                        public BaseConfigMap configMap;

                        @Override
                        public void onSuccess(HttpResult result) {
                            configMap = (BaseConfigMap) result.getData();
                        }

                        @Override
                        public void onStart() {
                            viewModel.getSurveys().setValue(ConfigUtils.getConfigBoolean(configMap, "500500241"));
                        }
                    });
        } else {
            FollowUpRepository.getInstance().loadSurveyConfig(new String[]{"500400113", "500400114"}, new SuccessOnlyCallback() {

                public BaseConfigMap configMap;

                @Override
                public void onSuccess(HttpResult result) {
                    configMap = (BaseConfigMap) result.getData();
                }

                @Override
                public void onStart() {
                    viewModel.getGroups().setValue(ConfigUtils.getConfigBoolean(configMap, "500400114"));
                    viewModel.getRecords().setValue(ConfigUtils.getConfigBoolean(configMap, "500400113")
                            && ConfigUtils.getConfigBoolean(configMap, "followupPlan")
                    );
                }
            });
        }
    }

    /**
     * Patients get the accent background tint; the status bar uses dark-background styling for
     * every role.
     */
    @Override
    public FragmentConfig getFragmentConfig() {
        return new FragmentConfig.FragmentConfigBuilder()
                .withBackgroundRes(R.drawable.std_bg_accent)
                .withBgTintAccent(RoleUtils.isPatient())
                .withStatusBarLight(false)
                .build();
    }

    @Override
    public boolean isComplex() {
        return true;
    }

    /**
     * Skipped entirely when visitTypeId is "2", which leaves the plans value unchanged. Otherwise
     * onStart publishes the survey captured in onSuccess, which may be null.
     */
    public void loadSurvey() {
        if ("2".equals(visitTypeId)) {
            return;
        }
        FollowUpRepository.getInstance().getFollowupSurvey(entityId,
                new SuccessOnlyCallback() {

                    public ItemSurvey survey;

                    @Override
                    public void onSuccess(HttpResult result) {
                        survey = (ItemSurvey) result.getData();
                    }

                    @Override
                    public void onStart() {
                        viewModel.getPlans().setValue(survey);
                    }
                });
    }

    /**
     * The centre of a load cycle. The summary is published even when null; a non-null record sets
     * the detail flag to the inverse of tobeRecorded and, only if the title is still empty, uses
     * the patient name as title. loadPlanList is always called next and ends the loading flag on
     * either path.
     */
    public final void loadFollowUp() {
        FollowUpRepository.getInstance().getFollowupDetail(entityId, visitTypeId, new SuccessOnlyCallback() {

            public ItemFollowUp followUp;

            @Override
            public void onSuccess(HttpResult result) {
                followUp = (ItemFollowUp) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getSummary().setValue(followUp);
                if (followUp != null) {
                    viewModel.getDetail().setValue(!followUp.tobeRecorded(followUp.getXidVisitSurveyStatus()));
                    if (TextUtils.isEmpty(getTitleConfig().getTitleText())) {
                        // 设置标题
                        getTitleConfig().setTitleText(followUp.getPatientName());
                    }
                }
                loadPlanList();

                // Only providers whose follow-up has not started check for the patient's other
                // unfollowed visits; in every other case the status message flag is cleared to
                // false.
                if (RoleUtils.isProvider()
                        && followUp != null
                        && followUp.followupNoStart(followUp.getXidVisitSurveyStatus())) {
                    loadVisitSurveys(followUp.getXidPatient());
                } else {
                    viewModel.getStatusMessage().setValue(Boolean.FALSE);
                }
            }
        });
    }

    /**
     * Reads the summary that loadFollowUp just set. With no follow-up the cycle stops here and the
     * loading flag is cleared, since onSurveysLoaded will not run.
     */
    public final void loadPlanList() {
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (followUp == null) {
            // no follow up entity, skip remaining process
            viewModel.getEnabled().setValue(Boolean.FALSE);
            return;
        }
        // Health-care-team plans and other plans are fetched under different context ids; the
        // resulting list is set as the selection, which onSurveysLoaded observes.
        FollowUpRepository.getInstance().getSurveysByContext(
                followUp.isHealthCareTeamPlan() ? "500500010" : "500500005",
                entityId, new SuccessOnlyCallback() {

                    public List plans;

                    @Override
                    public void onSuccess(HttpResult result) {
                        plans = (List) result.getData();
                    }

                    @Override
                    public void onStart() {
                        viewModel.getSelection().setValue(plans);
                    }
                });
    }

    /**
     * Sets the visit status to "6", notifies other screens through EventBus and leaves the page.
     * No-op without a loaded follow-up; failures go to BaseErrorHandler, so the page stays.
     */
    public final void cancelFollowUp() {
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (followUp == null) {
            return;
        }
        FollowUpRepository.getInstance().updateVisitFollowupStatus(followUp.getXidVisit(), "6", new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                Message message = Message.obtain();
                message.what = 22000;
                EventBus.getDefault().post(message);
                popBackOrExit();
            }
        });
    }

    /**
     * Rebuilds endReasonList from the server items, turning each into a selector with its id and
     * name. onStart hides loading and shows the dialog, so the dialog opens even with an empty
     * list, offering only free-text input.
     */
    public final void loadEndReasons() {
        showLoading();
        FollowUpRepository.getInstance().getSurveyStatusComments(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                List list = (List) result.getData();
                endReasonList.clear();
                if (!CollectionUtils.isEmptyList(list)) {
                    for (ItemResult item : (List<ItemResult>) list) {
                        ItemRecyclerSelector select = new ItemRecyclerSelector(item.getItemId(),
                                item.getItemName());
                        endReasonList.add(select);
                    }
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                showEndFollowUpDialog();
            }
        });
    }

    /**
     * Sends the end request built in validateEndReason. Only a TRUE result posts the EventBus
     * message and reloads; any other result just hides loading in onStart.
     */
    public final void endFollowUp(FollowupEndRequest request) {
        showLoading();
        FollowUpRepository.getInstance().closeVisitFollowup(request, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                if (Boolean.TRUE.equals(result.getData())) {
                    Message message = Message.obtain();
                    message.what = 22007;
                    EventBus.getDefault().post(message);
                    refresh();
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Looks up auto-matching follow-up plans with arguments 1, 1 and only records whether any
     * entity came back. The edit launcher, when registered, opens with that flag; without a
     * launcher only loading is hidden.
     */
    public final void openSurveyRecords(ItemFollowUp followUp) {
        showLoading();
        FollowUpRepository.getInstance().getAutoMatchingFollowupPlans(followUp.getXidPatient(), followUp.getXidVisit(), 1, 1, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                BasePager pager = (BasePager) result.getData();
                hasSurveyRecords = pager != null && !CollectionUtils.isEmptyList(pager.getEntityList());
            }

            @Override
            public void onStart() {
                if (FollowupRegistry.getSurveyEditLauncher() != null) {
                    FollowupRegistry.getSurveyEditLauncher().launch(context,
                            followUp.getXidPatient(), followUp.getXidVisit(), hasSurveyRecords);
                }
                hideLoading();
            }
        });
    }

    /**
     * On a TRUE result the ItemFollowUp held by the summary is changed in place, setting the new
     * date and clearing overdue; the summary LiveData is not set again. This fragment's EventBus
     * handler does not react to the message posted here.
     */
    public final void updateNextSurveyDate(ItemFollowUp followUp, String nextDate) {
        FollowUpRepository.getInstance().changeNextFollowupDate(followUp.getXidVisit(), nextDate, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                if (Boolean.TRUE.equals(result.getData())) {
                    followUp.setNextSurveyDate(nextDate);
                    followUp.setOverdue(false);
                    Message message = Message.obtain();
                    message.what = 22003;
                    EventBus.getDefault().post(message);
                }
            }
        });
    }

    /**
     * Drives the status message flag: true when the patient has at least one unfollowed visit,
     * false for an empty or null list.
     */
    public final void loadVisitSurveys(String patientId) {
        FollowUpRepository.getInstance().getUnFollowupVisits(patientId, new SuccessOnlyCallback() {

            public List surveys;

            @Override
            public void onSuccess(HttpResult result) {
                surveys = (List) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getStatusMessage().setValue(!CollectionUtils.isEmptyList(surveys));
            }
        });
    }

    /**
     * Appends every type except the current one to visitTypeList. If currentType is null the
     * continue fires for every item and nothing is added; an empty server list returns before
     * showTypeDialog, so only loading is hidden and the next click loads again.
     */
    public final void loadVisitTypeOptions(String currentType) {
        showLoading();
        FollowUpRepository.getInstance().getVisitTypeItems(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                List list = (List) result.getData();
                if (CollectionUtils.isEmptyList(list)) {
                    return;
                }
                for (ItemResult item : (List<ItemResult>) list) {
                    if (currentType == null || currentType.equals(item.getItemId())) {
                        continue;
                    }
                    ItemMap select = new ItemMap(item.getItemId(),
                            item.getItemName());
                    visitTypeList.add(select);
                }
                showTypeDialog();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Rebuilds methodList and marks the item matching the follow-up's current method. An empty
     * server list returns early without showing the dialog and leaves methodList as it was.
     * Example: items "A" and "B" with current method "B" give one list where only B is selected.
     */
    private void loadFollowUpMethods() {
        showLoading();
        FollowUpRepository.getInstance().getFollowupMethodCategories(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                List list = (List) result.getData();
                if (CollectionUtils.isEmptyList(list)) {
                    return;
                }
                methodList.clear();
                ItemFollowUp followUp = viewModel.getSummary().getValue();
                for (ItemResult item : (List<ItemResult>) list) {
                    ItemMap select = new ItemMap(item.getItemId(),
                            item.getItemName());
                    if (followUp != null && select.getId().equals(followUp.getFollowupMethodId())) {
                        select.setSelected(true);
                    }
                    methodList.add(select);
                }
                showMethodDialog();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Asks the server to check the visit's follow-up status. On success the posted message is also
     * handled by this fragment's onEventMainThread, which reloads the page.
     */
    public final void skipFollowUpFile() {
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (followUp == null) {
            return;
        }
        showLoading();
        FollowUpRepository.getInstance().checkFollowupStatus(followUp.getXidVisit(), new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                Message message = Message.obtain();
                message.what = 22004;
                EventBus.getDefault().post(message);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * A successful call answers with a new entity id. An empty answer is shown as an error dialog
     * with the server message; otherwise other screens are notified and navigateToDetail replaces
     * this page with the new entity, keeping the current title and organization bundle and
     * dropping visitTypeId.
     */
    public final void switchVisitType(String type) {
        showLoading();
        FollowUpRepository.getInstance().switchVisitType(entityId, type, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                if (TextUtils.isEmpty((CharSequence) result.getData())) {
                    // error tip
                    new StdDialogBuilder(context)
                            .setTitle(FollowUpDetailFragment.this.getString(R.string.hint))
                            .setContentText(result.getMessage())
                            .setShowClose(false)
                            .show();
                } else {
                    Message message = Message.obtain();
                    message.what = 22005;
                    EventBus.getDefault().post(message);
                    navigateToDetail(FollowUpDetailFragment.this.getNavController(),
                            FollowUpDetailFragment.this.getTitleConfig().getTitleText(), (String) result.getData(), null,
                            FollowUpDetailFragment.this.getExtraBundle());
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Returning null leaves the background to the drawable set in getFragmentConfig.
     */
    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return null;
    }

    /**
     * The method change is sent as a one-element visit list. Only a TRUE result posts the EventBus
     * message and reloads; onStart always hides loading.
     */
    public final void updateFollowUpType(String visitId, String method) {
        showLoading();
        FollowUpRepository.getInstance().updateVisitFollowupMethod(Collections.singletonList(visitId), method, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                if (Boolean.TRUE.equals(result.getData())) {
                    Message message = Message.obtain();
                    message.what = 22006;
                    EventBus.getDefault().post(message);
                    refresh();
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Fills the AppointmentSession singleton with the patient's id, phone, name and identification
     * number before navigating, since the appointment pages read from that session. The source tag
     * is reset to null, and the title, entity id and visitTypeId are stored as request info under
     * the keys below.
     */
    private void openAppointment() {
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (followUp == null) {
            return;
        }
        AppointmentSession.getInstance().setPrimaryText(followUp.getXidPatient());
        AppointmentSession.getInstance().setSecondaryText(followUp.getPhoneNumber());
        AppointmentSession.getInstance().setTitle(followUp.getPatientName());
        AppointmentSession.getInstance().setSubtitle(followUp.getIdentificationNumber());
        AppointmentSession.getInstance().setSurveyId(DemoCache.getAccount());
        AppointmentSession.getInstance().setSourceTag(null);
        Bundle data = new Bundle();
        data.putString("key_follow_title", getTitleConfig().getTitleText());
        data.putString("key_entity_id", entityId);
        data.putString("key_visit_id", visitTypeId);
        AppointmentSession.getInstance().setRequestInfo(1, data);
        AppointmentOrganizationsFragment.navigate(getNavController(), followUp.getXidVisit(),
                new OrganizationInfo().setOrganizationId(UserSession.getInstance().getContextOrganizationId()).toBundle(),
                false);
    }

    /* Event */

    public final void onFollowUpChanged(ItemFollowUp value) {
        // Observer of the summary; a null value leaves the detail flag and the title untouched.
        if (value != null) {
            viewModel.getDetail().setValue(!value.tobeRecorded(value.getXidVisitSurveyStatus()));
            if (TextUtils.isEmpty(getTitleConfig().getTitleText())) {
                // 设置标题
                getTitleConfig().setTitleText(value.getPatientName());
            }
        }
    }

    /**
     * Ends a load cycle. Counts completed plans for the progress fields; for example three plans
     * with two completed give progress 2 and total 3. A null list leaves both values unchanged but
     * still clears the adapter, finishes any refresh and clears the loading flag.
     */
    public final void onSurveysLoaded(List list) {
        if (list != null) {
            int finished = 0;
            for (Object o : list) {
                Survey plan = (ItemSurvey) o;
                if (plan != null && plan.isCompleted()) {
                    finished++;
                }
            }
            viewModel.getProgress().setValue(finished);
            viewModel.getTotal().setValue(list.size());
        }
        surveyAdapter.setItemsAndRefresh(list);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        // The quality inspection status and comment shown on the page come from the first plan
        // only.
        if (!CollectionUtils.isEmptyList(list)) {
            ItemSurvey item = (ItemSurvey) list.get(0);
            if (item != null) {
                viewModel.getFilterState().setValue(item.getSurveyQualityInspectionStatusId());
                viewModel.getResults().setValue(item.getSurveyQualityInspectionComment());
            }
        }

        // Uses the adapter count after the update, so the empty-state flag is true for both null
        // and empty lists.
        viewModel.getRemarks().setValue(surveyAdapter.getItemCount() <= 0);
        viewModel.getEnabled().setValue(Boolean.FALSE);
    }

    /**
     * When loading ends, a running refresh is finished directly, while a header still being pulled
     * or released is left alone and marked pending for the listener in bindListeners. showLoading
     * and hideLoading follow the flag in both directions.
     */
    private void onLoadingChanged(Boolean value) {
        if (!value) {
            if (refreshLayout != null) {
                // handle smart layout state
                if (refreshLayout.isRefreshing()) {
                    // refresh in progress, finish it
                    refreshLayout.finishRefresh();
                } else if (refreshLayout.getState() == RefreshState.PullDownToRefresh
                        || refreshLayout.getState() == RefreshState.ReleaseToRefresh
                        || refreshLayout.getState() == RefreshState.RefreshReleased) {
                    // refresh is dragged, wait to stop
                    refreshPending = true;
                }
            }
            hideLoading();
        } else {
            showLoading();
        }
    }

    /**
     * Ignores any other request key.
     */
    public final void onSurveyRecordResult(String requestKey, Bundle result) {
        if ("request_key_write_survey_record".equals(requestKey)) {
            refresh();
        }
    }

    /* Click */
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh loads without the loading indicator, since the header already shows
        // progress.
        loadData(false);
    }

    /**
     * Follow-up method surveys open the read-only record detail, with the patient role passed on;
     * any other survey opens the follow-up creation page for this entity.
     */
    public final void onSurveyItemClick(ItemSurvey survey, View v) {
        if (survey.isFollowupMethodSurvey()) {
            FollowupSurveyRecordDetailFragment.openSurveyRecordDetail(getNavController(),
                    survey.getSurveyName(), RoleUtils.isPatient(), survey.getXID(), survey.getBaseSurveyID());
        } else {
            CreateFollowUpFragment.launchFollowUp(context, false, false, entityId, survey.getXID(), survey.getBaseSurveyID());
        }
    }

    /**
     * Numbers rows in reverse: with five items, position 0 shows 5 and position 4 shows 1. The
     * index is computed at bind time, so rows keep their numbers only while the list size does not
     * change.
     */
    public final void bindSurveyHolder(RecyclerHolder holder) {
        ItemFollowUpRecord2Binding itemBinding = (ItemFollowUpRecord2Binding) holder.getBinding();
        ItemSurvey survey = itemBinding.getSurvey();
        // records are numbered in descending order
        int index = surveyAdapter.getItemCount() - holder.getBindingAdapterPosition();
        // Indexes of four digits or more (1000 and up) get the smaller size.
        if (index < 1000) {
            itemBinding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
        } else {
            itemBinding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
        }
        itemBinding.label.setText(String.valueOf(index));
        holder.itemView.setOnClickListener(v -> onSurveyItemClick(survey, v));
    }

    /**
     * The four entrance handlers differ only in the code passed to the entrance launcher, 1 to 4,
     * in the order initEntrances lists them. Each does nothing without a registered launcher or a
     * loaded follow-up.
     */
    public final void onSurveyEntranceClick(View v) {
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (FollowupRegistry.getEntranceLauncher() != null && followUp != null) {
            FollowupRegistry.getEntranceLauncher().launch(context, followUp, 1);
        }
    }

    public final void onObmeRoClick(View v) {
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (FollowupRegistry.getEntranceLauncher() != null && followUp != null) {
            FollowupRegistry.getEntranceLauncher().launch(context, followUp, 2);
        }
    }

    public final void onMessageClick(View v) {
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (FollowupRegistry.getEntranceLauncher() != null && followUp != null) {
            FollowupRegistry.getEntranceLauncher().launch(context, followUp, 3);
        }
    }

    public final void onPlanClick(View v) {
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (FollowupRegistry.getEntranceLauncher() != null && followUp != null) {
            FollowupRegistry.getEntranceLauncher().launch(context, followUp, 4);
        }
    }

    /**
     * Opens the plan launcher for this patient; ignored until the follow-up has loaded.
     */
    private void onPatientInfoClick(View v) {
        ItemFollowUp item = viewModel.getSummary().getValue();
        if (FollowupRegistry.getPlanLauncher() != null && item != null) {
            FollowupRegistry.getPlanLauncher().launch(context, item.getXidPatient());
        }
    }

    /**
     * 创建访问卡
     */
    private void onCreateVisitCardClick(View v) {
        // Loads the patient's info and hands the outcome to VisitCardCheckCallback, which hides
        // loading and decides whether the appointment flow can start.
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (followUp == null) {
            return;
        }
        showLoading();
        new PatientInfoLoader(new VisitCardCheckCallback(FollowUpDetailFragment.this,followUp))
                .fetchPatientInfo(context, followUp.getXidPatient(), UserSession.getInstance().getContextOrganizationId());
    }

    /**
     * Despite its target, this opens the survey record editor through openSurveyRecords.
     */
    private void onTypeChangeClick(View v) {
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (followUp == null) {
            return;
        }
        openSurveyRecords(followUp);
    }

    /**
     * The date picker opens only while the next-date row shows an end drawable; without it the
     * click is ignored.
     */
    private void onNextDateClick(View v) {
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (followUp != null && binding.infoItem9.getValueDrawableEnd() != null) {
            showNextDateDialog(followUp);
        }
    }

    /**
     * Passes the patient and visit ids to the follow-up launcher when one is registered.
     */
    private void onAssessmentClick(View v) {
        FollowUpEntity followUp = viewModel.getSummary().getValue();
        if (FollowupRegistry.getFollowupLauncher() != null && followUp != null) {
            FollowupRegistry.getFollowupLauncher().launch(context, followUp.getXidPatient(), followUp.getXidVisit());
        }
    }

    /**
     * Asks for confirmation first; the actual cancel runs in cancelFollowUp from onCancelConfirm.
     */
    private void onCancelFollowUpClick(View v) {
        if (viewModel.getSummary().getValue() == null) {
            return;
        }
        showCancelDialog();
    }

    /**
     * Opens the visit-type chooser, only while the follow-up has not started or is in progress.
     * The options are fetched once; later clicks reuse visitTypeList.
     */
    private void onEndFollowUpClick(View v) {
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (followUp != null && followUp.followupNoStartOrIng(followUp.getXidVisitSurveyStatus())) {
            if (CollectionUtils.isEmptyList(visitTypeList)) {
                loadVisitTypeOptions(followUp.getVisitType());
            } else {
                showTypeDialog();
            }
        }
    }

    /**
     * Opens the method chooser for any follow-up that has not ended, fetching the methods only
     * while methodList is empty.
     */
    private void onStartFollowUpClick(View v) {
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (followUp != null && !followUp.followupEnd(followUp.getXidVisitSurveyStatus())) {
            if (CollectionUtils.isEmptyList(methodList)) {
                loadFollowUpMethods();
            } else {
                showMethodDialog();
            }
        }
    }

    /**
     * Opens the survey launcher with the visit id first and the patient id second, the reverse of
     * the order the other launchers use.
     */
    private void onFileClick(View v) {
        FollowUpEntity followUp = viewModel.getSummary().getValue();
        if (FollowupRegistry.getSurveyLauncher() != null && followUp != null) {
            FollowupRegistry.getSurveyLauncher().launch(context, followUp.getXidVisit(), followUp.getXidPatient());
        }
    }

    /**
     * The result launcher lets the opened page report back; onActivityResult reloads on RESULT_OK.
     */
    private void onBookClick(View v) {
        FollowUpEntity followUp = viewModel.getSummary().getValue();
        if (FollowupRegistry.getSurveyRecordLauncher() != null && followUp != null) {
            FollowupRegistry.getSurveyRecordLauncher().launch(context, followUp.getXidPatient(), followUp.getXidVisit(), resultLauncher);
        }
    }

    /**
     * Opens the end-follow-up dialog, loading the reasons first only while endReasonList is empty.
     */
    private void onSurveyListClick(View v) {
        if (CollectionUtils.isEmptyList(endReasonList)) {
            loadEndReasons();
        } else {
            showEndFollowUpDialog();
        }
    }

    /**
     * Dials the follow-up's phone number; nothing happens before the follow-up has loaded.
     */
    private void onCallPatient(View v) {
        ItemFollowUp item = viewModel.getSummary().getValue();
        if (item == null) {
            return;
        }
        FilePickerIntents.dialPhone(context, item.getPhoneNumber());
    }

    /**
     * Needs both the follow-up and the survey from loadSurvey; the survey is placed in
     * FollowupRegistry and only its name and the visit id are passed to the file page.
     */
    private void onSurveyRecordClick(View v) {
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        ItemSurvey item = viewModel.getPlans().getValue();
        if (item != null && followUp != null) {
            FollowupRegistry.getInstance().setSurvey(item);
            FollowUpFileDetailFragment.launchFollowUpFile(context, item.getSurveyName(),
                    false, followUp.getXidVisit());
        }
    }

    /**
     * Whether this counts as a second follow-up is worked out from the current survey status and
     * passed to the edit launcher.
     */
    private void onSecondFollowupClick(View v) {
        ItemFollowUp item = viewModel.getSummary().getValue();
        if (FollowupRegistry.getEditLauncher() != null && item != null) {
            FollowupRegistry.getEditLauncher().launch(context,
                    item.secondFollowup(item.getXidVisitSurveyStatus()), item.getXidVisit());
        }
    }

    /**
     * The skip runs only from the dialog's neutral button, through onSkipConfirm.
     */
    private void onSkipFollowUpClick(View v) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.tip_skip_create_followup_file))
                .setNeutralClickListener(this::onSkipConfirm)
                .show();
    }

    private void onOrgClick(View v) {
        ItemFollowUp entity = viewModel.getSummary().getValue();
        FollowupRegistry.getChatRouter();
    }

    /**
     * Requires a non-empty visit id even though only the patient id and name are copied into the
     * ItemPatient that is launched.
     */
    private void onPatientDetailClick(View v) {
        ItemFollowUp item = viewModel.getSummary().getValue();
        if (FollowupRegistry.getPatientLauncher() != null
                && item != null
                && !TextUtils.isEmpty(item.getXidVisit())) {
            ItemPatient patient = new ItemPatient();
            FollowUpEntity entity = item;
            patient.setXID(entity.getXidPatient());
            patient.setNameCN(entity.getPatientName());
            FollowupRegistry.getPatientLauncher().launch(context, patient);
        }
    }

    private void onSkipConfirm(View v) {
        skipFollowUpFile();
    }

    public final void onCancelConfirm(View v) {
        cancelFollowUp();
    }

    /**
     * Accepts either a selected reason chip or typed text. Example: no chip selected and empty
     * input shows the toast and returns true; a selected chip with empty input dismisses the
     * dialog, sends the request and returns false.
     */
    public final boolean validateEndReason(AppCompatDialog dialog, StdDialogConfig config, ItemRecyclerSelector select) {
        String text = config.getInputTextString();
        if ((select != null && select.isSelected()) || !TextUtils.isEmpty(text)) {
            dialog.dismiss();
            endFollowUp(buildEndRequest(select, text));
            return false;
        } else {
            ToastUtils.show(context, R.string.please_input_follow_up_not_finish_reason);
            return true;
        }
    }

    /**
     * The visit id is left unset if the summary is null, and the custom text is always set, even
     * when empty, alongside any selected reason.
     */
    public final FollowupEndRequest buildEndRequest(ItemRecyclerSelector selected, String text) {
        FollowupEndRequest request = new FollowupEndRequest();
        ItemFollowUp followUp = viewModel.getSummary().getValue();
        if (followUp != null) {
            request.setVisitId(followUp.getXidVisit());
        }
        if (selected != null) {
            request.setCloseCommentId(selected.getDefId());
            request.setCloseCommentText(selected.getDisplayName());
        }
        request.setCustomedCloseComment(text);
        return request;
    }

    public void showCancelDialog() {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.cancel_follow_up))
                .setContentText(getString(R.string.cancel_follow_up_hint))
                .setNeutralClickListener(this::onCancelConfirm)
                .show();
    }

    /**
     * Reason chips use a flexbox layout so they wrap; the input field carries free text, and the
     * positive button goes through validateEndReason before anything is sent.
     */
    public final void showEndFollowUpDialog() {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.end_followup))
                .setShowTitle(false)
                .setShowSubtitle(true)
                .setItemType(ItemRecyclerSelector.TYPE_SELECTOR2)
                .setItems(endReasonList)
                .setLayoutManager(new FlexboxLayoutManager(context))
                .setShowInput(true)
                .setSubtitleText(getString(R.string.tip_input_end_followup_reason))
                .setCanceledOnTouchOutside(true)
                .setHint(getString(R.string.follow_up_not_finish_hint))
                .setDefaultDismissRules()
                .setPositiveClickInterceptor((dialog, config, item) -> validateEndReason(dialog, config, (ItemRecyclerSelector) item))
                .show();
    }

    /**
     * Single-selection chooser. A pick is reset to unselected so the next opening starts clean,
     * then a confirmation dialog names the chosen type, and only its neutral button calls
     * switchVisitType. The chooser closes right after the confirmation appears.
     */
    public final void showTypeDialog() {
        if (visitTypeDialog == null) {
            visitTypeDialog = new BottomRecyclerSelectorDialog.Builder<>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(visitTypeList)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog dialog, ItemMap selected) {
                            if (selected == null) {
                                Log.e("FollowUpDetailFragment", "onItemClick: sort select is null");
                                dialog.dismiss();
                                return;
                            }
                            selected.setSelected(false);
                            new StdDialogBuilder(context)
                                    .setTitle(getString(R.string.update_followup_type_s, selected.getName()))
                                    .setContentText(getString(R.string.tip_update_followup_type))
                                    .setNeutralClickListener(view -> confirmUpdate(selected, view))
                                    .show();
                            dialog.dismiss();
                        }

                        private void confirmUpdate(ItemMap selected, View view) {
                            switchVisitType(selected.getId());
                        }
                    })
                    .create(context);
        }
        visitTypeDialog.show();
    }

    /**
     * Picking the current method returns early without dismissing, so the chooser stays open; a
     * different method is sent by updateFollowUpType and the chooser closes.
     */
    private void showMethodDialog() {
        if (methodDialog == null) {
            methodDialog = new BottomRecyclerSelectorDialog.Builder<>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(methodList)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog dialog, ItemMap selected) {
                            if (selected == null) {
                                Log.e("FollowUpDetailFragment", "onItemClick: sort select is null");
                                dialog.dismiss();
                                return;
                            }
                            ItemFollowUp followUp = viewModel.getSummary().getValue();
                            if (followUp != null) {
                                if (selected.getId().equals(followUp.getFollowupMethodId())) {
                                    // no need to do something.
                                    return;
                                }
                                updateFollowUpType(followUp.getXidVisit(), selected.getId());
                            }
                            dialog.dismiss();
                        }
                    })
                    .create(context);
        }
        methodDialog.show();
    }

    /**
     * The earliest selectable date is tomorrow; the chosen date goes straight to
     * updateNextSurveyDate for the follow-up given.
     */
    public final void showNextDateDialog(ItemFollowUp followUp) {
        new DatePickerBuilder(context, date -> updateNextSurveyDate(followUp, date))
                .setMinDateIfPresent(DateUtils.getTomorrow())
                .setTitle(getString(R.string.follow_up_info_next_date))
                .build()
                .show();
    }

    /**
     * Refreshes when the launched page returns RESULT_OK.
     */
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            refresh();
        }
    }

    /**
     * The order matters: the view model must exist before arguments are read and loading starts,
     * and entityId and visitTypeId must be set before refresh, since every load request uses them.
     * The EventBus registration is paired with the unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(FollowupViewModel.class);
        resultLauncher = registerForResult(activityResultCallback);
        if (getArguments() != null) {
            entityId = getArguments().getString("extra_context_entity_id");
            visitTypeId = getArguments().getString("extra_visit_type_id");
        }
        if (FollowupRegistry.getIdProvider() != null) {
            // The id provider is optional; without one the history value keeps its default.
            viewModel.getHistory().setValue(FollowupRegistry.getIdProvider().getId());
        }
        // init entrances
        initEntrances();
        refresh();
        // observe model
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because the handlers touch views and LiveData. Message 22004, which
     * skipFollowUpFile posts, also arrives here and reloads the page; 22008 closes it, and any
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        switch (message.what) {
            case 22001:
            case 22002:
            case 22004:
                refresh();
                break;
            case 22008:
                finishPage();
                break;
            default:
                // nothing to do
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        bindListeners();
    }

    /**
     * The view model from onCreate is bound to the layout, with the view lifecycle as owner so
     * bound LiveData stops updating when the view is destroyed.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up_detail, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Checks the patient's visit card before starting an appointment.
     */
    private static class VisitCardCheckCallback implements PatientInfoLoader.PatientInfoCallback {

        private final FollowUpDetailFragment fragment;
        private final ItemFollowUp followUp;

        public VisitCardCheckCallback(FollowUpDetailFragment fragment, ItemFollowUp followUp) {
            this.fragment = fragment;
            this.followUp = followUp;
        }

        /**
         * Loading is always hidden first. Only a patient with a visit card goes on to the
         * precondition check, which shows loading again until VisitCardAppointmentCallback hides
         * it; a failed lookup shows the error message instead.
         */
        @Override
        public void onFinished(boolean success, boolean hasVisitCard, String errorMsg) {
            fragment.hideLoading();
            if (success) {
                // 判断患者没有访问卡
                if (hasVisitCard) {
                    // navigate to appointment process
                    fragment.showLoading();
                    PatientApi.getInstance().checkAppointmentPreCondition(followUp.getXidPatient(),
                            UserSession.getInstance().getContextOrganizationId(),
                            new VisitCardAppointmentCallback(VisitCardCheckCallback.this, fragment.context));
                } else {
                    ToastUtils.show(fragment.context,
                            fragment.getString(R.string.tip_patient_no_visit_card_appointment));
                }
            } else {
                fragment.showError(errorMsg);
            }
        }
    }

    /**
     * Opens the appointment flow once the patient request succeeds.
     */
    private static class VisitCardAppointmentCallback extends BaseErrorHandler {

        private final VisitCardCheckCallback checkCallback;

        public VisitCardAppointmentCallback(VisitCardCheckCallback checkCallback, Context context) {
            super(context);
            this.checkCallback = checkCallback;
        }

        /**
         * Hides the loading shown in VisitCardCheckCallback before the result is handled.
         */
        @Override
        public void onStart() {
            checkCallback.fragment.hideLoading();
        }

        /**
         * A TRUE result opens the appointment flow through openAppointment; any other result shows
         * the server's message instead.
         */
        @Override
        public void onSuccess(HttpResult result) {
            if (Boolean.TRUE.equals(result.getData())) {
                checkCallback.fragment.openAppointment();
            } else {
                showMessage(result.getMessage());
            }
        }
    }
}
