/*
 * Lists follow-up surveys for one follow-up type, filtered by a sub-department chosen in a bottom
 * selector dialog, and opens the matching follow-up screen when a survey is tapped. onCreate reads
 * the arguments, maps the follow-up type to a survey category code and requests the sub-department
 * list. The callback for that request fills the shared items list, with an "all" entry at the
 * front, and puts the preselected entry into the view model. The view model's selected value is
 * the shared state: observers end load-more and show the chosen name in the header filter, and
 * page requests read its id.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.StdLayoutCommonSingleFilterBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.follow_up.CreateFollowUpFragment;
import com.module.common.ui.follow_up.FollowUpFileDetailFragment;
import com.module.common.ui.follow_up.FollowupRegistry;
import com.module.data.databinding.ItemSelectFollowUpSurveyBinding;
import com.module.data.model.base.ItemMap;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.department.SubDepartment;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import app.followup.FollowUpRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import session.UserSession;

public class SelectAllFollowupSurveyFragment extends NavListFragment<ItemSurvey> {

    /**
     * The what value that onEventMainThread requires before it ends load-more.
     * SelectCommonFollowupSurveyFragment uses the same value.
     */
    private static final int MSG_LOAD_FINISH = 22018;

    public int followupType;
    public String contextEntityId;
    public String patientId;
    /**
     * Set once in onCreate from followupType and sent with both the sub-department and the survey
     * queries.
     */
    public String surveyCategoryCode;
    public String healthInterventionId;

    public StdLayoutCommonSingleFilterBinding filterBinding;
    public FollowupViewModel viewModel;
    /**
     * Entries shared with the selector dialog. loadSubDepartments fills the list, and the entry
     * labelled with the "all" string always comes first.
     */
    public final List<ItemMap> items = new ArrayList<>();
    /**
     * Built on the first filter tap and reused after that, so it keeps the items list it was given
     * at that point.
     */
    public BottomRecyclerSelectorDialog selectorDialog;

    public static SelectAllFollowupSurveyFragment newInstance(int followupType, String contextEntityId, String patientId, String interventionId) {
        Bundle args = new Bundle();
        SelectAllFollowupSurveyFragment fragment = new SelectAllFollowupSurveyFragment();
        args.putInt("extra_followup_type", followupType);
        args.putString("extra_context_entity_id", contextEntityId);
        args.putString("extra_patient_id", patientId);
        args.putString("extra_health_intervention_id", interventionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus events keep arriving while the
        // view is destroyed and recreated.
        EventBus.getDefault().register(this);
        // Scoped to this fragment, so both observers and the page query read the same selection.
        viewModel = new ViewModelProvider(this).get(FollowupViewModel.class);
        followupType = requireArguments().getInt("extra_followup_type");
        contextEntityId = requireArguments().getString("extra_context_entity_id");
        patientId = requireArguments().getString("extra_patient_id");
        healthInterventionId = requireArguments().getString("extra_health_intervention_id");
        // Survey category code for the chosen follow-up type
        if (followupType == 2) {
            surveyCategoryCode = "301900006";
        } else if (followupType == 3) {
            surveyCategoryCode = "301900003";
        } else {
            // Any followupType other than 2 or 3 ends up here, including 4, which the click
            // handler treats as an intervention follow-up.
            surveyCategoryCode = "301900004";
        }
        // Observed with the fragment as owner, so it works before any view exists. Each non-null
        // selection ends load-more.
        viewModel.getSelectedPatient().observe(this, this::onSelectionChanged);
        loadSubDepartments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Any Message posted on the default bus reaches this subscriber, so it checks for null and
        // filters by what.
        if (msg != null && msg.what == MSG_LOAD_FINISH) {
            finishLoadMore();
        }
    }

    @Override
    public void onPageChanged(int curPage) {
        super.onPageChanged(curPage);
        // The page number is not sent. The results are filtered by the view model's
        // getSelectedPatientId value and handled by a plain ListCallback.
        FollowUpRepository.getInstance().getChronicFollowups(surveyCategoryCode, viewModel.getSelectedPatientId(), null, new ListCallback());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A second observer on the same value, tied to the view lifecycle so that the header
        // binding is touched only while the view exists.
        viewModel.getSelectedPatient().observe(getViewLifecycleOwner(), this::showSelectedName);
    }

    @Override
    public void onInflateHeader(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        super.onInflateHeader(inflater, container);
        // Passing true attaches the filter layout to the header container. showSelectedName needs
        // filterBinding to be set here.
        filterBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_single_filter, container, true);
        filterBinding.filterView.setOnClickListener(this::onFilterClick);
    }

    private void onFilterClick(View v) {
        showSelectorDialog();
    }

    private void showSelectorDialog() {
        if (selectorDialog == null) {
            selectorDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(items)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog dialog, ItemMap map) {
                            // A null pick only closes the dialog and leaves the current selection
                            // as it is.
                            if (map == null) {
                                Log.e("NavListFragment", "onItemClick: hospital select is null");
                                dialog.dismiss();
                                return;
                            }
                            dialog.dismiss();
                            // Setting the value triggers both observers, so the header text
                            // updates and load-more finishes.
                            viewModel.getSelectedPatient().setValue(map);
                        }
                    }).create(context);
        }
        selectorDialog.show();
    }

    @Override
    public int getType() {
        // Returns the same item type that SelectCommonFollowupSurveyFragment uses for its survey
        // rows.
        return 8;
    }

    public final void onSelectionChanged(@Nullable ItemMap map) {
        // Ignores null. Any non-null value, even the entry already chosen, calls finishLoadMore.
        if (map == null) {
            return;
        }
        finishLoadMore();
    }

    public final void showSelectedName(@Nullable ItemMap map) {
        if (map == null) {
            return;
        }
        // Needs onInflateHeader to have run first. That holds because this observer is only added
        // in onViewCreated.
        filterBinding.setText(map.getName());
    }

    public final void loadSubDepartments() {
        // The indicator stays up until the callback's onStart hides it.
        showLoading();
        FollowUpRepository.getInstance().getSubDepartments(surveyCategoryCode, new SuccessOnlyCallback() {
            // Holds the entry to preselect, which is the one whose id equals the user's primary
            // organization unit id.
            private ItemMap selectedMap;

            @Override
            public void onSuccess(@NonNull HttpResult result) {
                List<SubDepartment> list = (List<SubDepartment>) result.getData();
                if (!CollectionUtils.isEmptyList(list)) {
                    String orgId = UserSession.getInstance().getPrimaryOrganizationUnitId();
                    for (SubDepartment subDepartment : list) {
                        String id = subDepartment.getSubDepartmentId();
                        String name = subDepartment.getSubDepartmentName();
                        ItemMap itemMap = new ItemMap(id, name);
                        // Only non-empty ids can match. If several sub-departments match, each is
                        // marked selected, but only the last one is remembered.
                        if (!TextUtils.isEmpty(id) && id.equals(orgId)) {
                            itemMap.setSelected(true);
                            selectedMap = itemMap;
                        }
                        items.add(itemMap);
                    }
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                // Inserted at index 0 so that it heads the selector, and chosen only when no
                // matching sub-department was remembered.
                ItemMap all = new ItemMap("", getString(R.string.all));
                items.add(0, all);
                if (selectedMap == null) {
                    all.setSelected(true);
                    selectedMap = all;
                }
                // Publishing the choice updates the header text and ends load-more through the
                // observers.
                viewModel.getSelectedPatient().setValue(selectedMap);
            }
        });
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> setupItemClick(holder);
    }

    private void setupItemClick(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            onSurveyClicked(holder, v);
        });
    }

    private void onSurveyClicked(RecyclerHolder holder, View v) {
        ItemSelectFollowUpSurveyBinding binding = (ItemSelectFollowUpSurveyBinding) holder.getBinding();
        ItemSurvey itemSurvey = binding.getSurvey();
        // Type 3 stores the survey in the registry and then opens the file-detail screen. Type 4
        // opens the create screen with the intervention id. Every other type opens the plain
        // create screen.
        if (followupType == 3) {
            FollowupRegistry.getInstance().setSurvey(itemSurvey);
            FollowUpFileDetailFragment.launchFollowUpFile(context, itemSurvey.getSurveyName(), true, contextEntityId);
        } else if (followupType == 4) {
            CreateFollowUpFragment.launchFollowUpWithIntervention(context, true, true,
                    contextEntityId, itemSurvey.getXID(), itemSurvey.getBaseSurveyID(), healthInterventionId);
        } else {
            // Only type 2 passes false here. Types 1 and 5, for example, pass true.
            boolean startService = followupType != 2;
            CreateFollowUpFragment.launchFollowUp(context, true, startService,
                    contextEntityId, itemSurvey.getXID(), itemSurvey.getBaseSurveyID());
        }
    }
}
