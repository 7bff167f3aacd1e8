/*
 * Shows and edits one care team: its details, its member list and its service plans. onCreate
 * reads the team id and type from the arguments, then loads the team and its plans through
 * CareTeamRepository. Each response is pushed into ProviderCareTeamViewModel LiveData, whose
 * observers refill the two RecyclerAdapters, and each new team value also triggers a reload of the
 * members. Add, remove and cancel actions go through a confirmation dialog or a provider picker,
 * send a request, and put the returned list back into the view model. Fragment results from the
 * base-info and plan editors trigger reloads of the team or the plans.
 */
package com.aldenex.medical.provider.care_team;

import app.careteam.CareTeamRepository;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.provider.NavSelectProviderListFragment;
import com.module.data.databinding.ItemCareTeamAddPlanBinding;
import com.module.data.databinding.ItemCareTeamAddProviderBinding;
import com.module.data.http.request.CreateOrEditCareTeamMemberRequest;
import com.module.data.http.request.CreateOrEditCareTeamPlanRequest;
import com.module.data.model.care_team.ItemCareTeam;
import com.module.data.model.care_team.ItemCareTeamPlan;
import com.module.data.model.care_team.ItemCareTeamPlanService;
import com.module.data.model.care_team.ItemCareTeamProvider;
import com.module.data.model.provider.SelectProvider;
import com.module.entities.base.StringValue;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentEditCareTeamDetailBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import api.UserSession;

public class EditCareTeamDetailFragment extends NavTitleFragment {

    /**
     * Both are read from the "extra_team_id" and "extra_team_type" arguments in onCreate and stay
     * null when no arguments were given. teamId keys every repository call here, and teamType is
     * passed on to the base-info and member pages.
     */
    public String teamId;
    public String teamType;

    /**
     * Inflated in createContentView and used from onViewCreated onward, so it is null before the
     * view exists.
     */
    public FragmentEditCareTeamDetailBinding binding;
    public ProviderCareTeamViewModel viewModel;

    /**
     * Registered in onCreate with resultCallback and handed to the provider picker by
     * onAddMemberClick.
     */
    public ActivityResultLauncher selectProviderLauncher;

    /**
     * The adapters are refilled only by the LiveData observers in observeViewModel; the bind
     * callbacks attached in onViewCreated add the click handlers and set visibility for each row.
     */
    public final RecyclerAdapter memberAdapter = new RecyclerAdapter<>();
    public final RecyclerAdapter planAdapter = new RecyclerAdapter<>();

    /**
     * Routes the picker's ActivityResult to onSelectProviderResult, which turns a chosen provider
     * into an addMember request.
     */
    public final ActivityResultCallback<ActivityResult> resultCallback = result -> onSelectProviderResult(result);

    /**
     * Called from onCreate after the view model exists. Observers are tied to the fragment's
     * lifecycle, so they stop when the fragment is destroyed.
     */
    private void observeViewModel() {
        // The chain loadTeam, then the team LiveData, then onTeamChanged, then loadMembers is why
        // members are never loaded directly in onCreate.
        viewModel.getCareTeam().observe(this, this::onTeamChanged);

        viewModel.getCareTeamMembers().observe(this, memberAdapter::setItemsAndRefresh);
        viewModel.getPlans().observe(this, planAdapter::setItemsAndRefresh);

        // Set on the parent manager so that the sibling editor fragments, which post results
        // there, reach this fragment.
        getParentFragmentManager().setFragmentResultListener("request_key_edit_team", this,
                this::onEditTeamResult);

        getParentFragmentManager().setFragmentResultListener(
                "request_key_update_team_plan", this, this::onUpdateTeamPlanResult);
    }

    /**
     * Cancelling a published plan is done by resending the plan through updatePlan with a changed
     * status, not by deleting it.
     */
    private void onCancelPlanConfirmed(ItemCareTeamPlan plan, View v) {
        updatePlan(plan);
    }

    /**
     * After the base info changes, an empty "request_key_update_team_info" result is forwarded for
     * whoever listens on the parent manager, and the team is reloaded. The new team value then
     * reloads the members through onTeamChanged.
     */
    private void onEditTeamResult(String requestKey, Bundle result) {
        if ("request_key_edit_team".equals(requestKey)) {
            Bundle ret = new Bundle();
            getParentFragmentManager().setFragmentResult(
                    "request_key_update_team_info", ret);
            loadTeam();
        }
    }

    private void onEditBaseInfoClick(View v) {
        CreateOrEditCareTeamBaseInfoFragment.navigateToBaseInfo(getNavController(), false, teamId, teamType);
    }

    /**
     * Does nothing while the member list has not loaded yet (null). Otherwise it enforces a cap of
     * 10: with 9 members the picker opens, with 10 the tip toast is shown and no picker starts.
     */
    private void onAddMemberClick(View v) {
        List<ItemCareTeamProvider> members = viewModel.getCareTeamMembers().getValue();
        if (members == null) {
            return;
        }

        if (members.size() >= 10) {
            ToastUtils.show(hostContext, getString(R.string.number_members_tips));
            return;
        }

        // Collects the non-empty provider ids of current members and passes them to the picker
        // along with the launcher. Members without a provider id are skipped.
        ArrayList<String> existingIds = new ArrayList<>();
        for (ItemCareTeamProvider member : members) {
            if (!TextUtils.isEmpty(member.getProviderID())) {
                existingIds.add(member.getProviderID());
            }
        }

        NavSelectProviderListFragment.startSelectWithIds(hostContext, getString(R.string.add_care_team_member),
                existingIds, selectProviderLauncher);
    }

    /**
     * Opens the plan editor in mode 1 with no plan id. The health-team flag comes from the
     * currently loaded team and is false if that team has not arrived yet.
     */
    private void onAddPlanClick(View v) {
        CreateOrEditCareTeamPlanFragment.navigateToCreateOrEdit(getNavController(),
                1,
                isHealthTeam(), teamId, null);
    }

    public static void navigateTo(NavController controller, String type, String teamId) {
        Uri uri = Uri.parse("nav://team").buildUpon().appendPath("editCareTeamDetail").build();
        NavFragment.navigateToUri(controller, uri, new ArgumentsBuilder()
                .setTitleResId(R.string.service_team)
                .putString("extra_team_type", type)
                .putString("extra_team_id", teamId)
                .getArgs());
    }

    /**
     * Launches a new NavActivity hosting the care-team graph at this destination, for callers that
     * have a Context but no NavController.
     */
    public static void start(Context context, String type, String teamId) {
        NavActivity.start(context, R.navigation.nav_provider_care_team, R.id.editCareTeamDetailFragment,
                new ArgumentsBuilder()
                        .setTitleResId(R.string.service_team)
                        .putString("extra_team_type", type)
                        .putString("extra_team_id", teamId)
                        .getArgs());
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    /**
     * Sends a request tying providerId to this team, using teamId as the care team id, with status
     * "1". The handler keeps the list from onSuccess in its field, and onStart writes that field
     * into the members LiveData and hides the loading view.
     */
    public final void addMember(String providerId) {
        String planId = teamId;

        CreateOrEditCareTeamMemberRequest request = new CreateOrEditCareTeamMemberRequest();
        request.setCareTeamXID(new StringValue(planId));
        request.setProviderXID(new StringValue(providerId));
        request.setStatusXID(new StringValue("1"));

        showLoading();

        CareTeamRepository.getInstance().addCareTeamMember(request, new BaseErrorHandler(hostContext) {

            public List<ItemCareTeamProvider> members;

            @Override
            public void onSuccess(HttpResult result) {
                members = (List) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getCareTeamMembers().setValue(members);
                hideLoading();
            }
        });
    }

    /**
     * Builds a full copy of the plan with status "5": price and duration are converted to strings,
     * and each service becomes an ItemList of numeric id, numeric type id and count. The request
     * goes through addCareTeamPlan, and the returned plan list replaces the plans LiveData.
     */
    public final void updatePlan(ItemCareTeamPlan plan) {
        java.util.List<ItemCareTeamPlanService> services = plan.getCareTeamPlanItemJavaList();

        CreateOrEditCareTeamPlanRequest request = new CreateOrEditCareTeamPlanRequest();
        request.setStatusXID(new StringValue("5"));
        request.setCareTeamXID(plan.getCareTeamXID());
        request.setPrice(String.valueOf(plan.getPrice()));
        request.setCurrencyTypeXID(plan.getCurrencyTypeXID());
        request.setDurationCount(String.valueOf(plan.getDurationCount()));
        request.setComment(plan.getComment());
        request.setXID(plan.getXID());
        request.setNameCN(plan.getNameCN());
        request.setNameEN(plan.getNameEN());
        java.util.List<CreateOrEditCareTeamPlanRequest.ItemList> itemList = new java.util.ArrayList<>();

        // Integer.parseInt throws NumberFormatException for a non-numeric id or type id, which
        // ends the method before showLoading or any request.
        for (ItemCareTeamPlanService p : services) {
            itemList.add(new CreateOrEditCareTeamPlanRequest.ItemList(
                    Integer.parseInt(p.getXID()),
                    Integer.parseInt(p.getTypeXID().getStringValue()),
                    p.getCount()));
        }
        request.setItemList(itemList);

        showLoading();

        CareTeamRepository.getInstance().addCareTeamPlan(request, new BaseErrorHandler(hostContext) {

            public List<ItemCareTeamPlan> plans;

            @Override
            public void onSuccess(HttpResult result) {
                plans = (List) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getPlans().setValue(plans);
                hideLoading();
            }
        });
    }

    /**
     * Triggered by each team update and after a member is removed. The callback field holds the
     * fetched list, and onStart publishes it to the member observer, which refreshes
     * memberAdapter.
     */
    public final void loadMembers() {
        showLoading();
        CareTeamRepository.getInstance().getCareTeamMembers(teamId, new SuccessOnlyCallback() {

            public List<ItemCareTeamProvider> members;

            @Override
            public void onSuccess(HttpResult result) {
                members = (List) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getCareTeamMembers().setValue(members);
                hideLoading();
            }
        });
    }

    public final void loadPlans() {
        showLoading();
        // Passes "2" alongside the team id as a fixed filter argument to the plan query, and the
        // list in the callback's field replaces the plans LiveData.
        CareTeamRepository.getInstance().getCareTeamPlans(teamId, "2", new SuccessOnlyCallback() {

            public List<ItemCareTeamPlan> plans;

            @Override
            public void onSuccess(HttpResult result) {
                plans = (List) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getPlans().setValue(plans);
                hideLoading();
            }
        });
    }

    /**
     * Queries the team for the session's context organization. Besides publishing the team to the
     * view model, onSuccess also stores it in a session holder so that other pages can read it.
     */
    public void loadTeam() {
        showLoading();
        CareTeamRepository.getInstance().getCareTeamDetail(teamId, UserSession
                .getInstance().getContextOrganizationId(), new SuccessOnlyCallback() {

            public ItemCareTeam team;

            @Override
            public void onSuccess(HttpResult result) {
                team = (ItemCareTeam) result.getData();
                session.UserSession.getInstance().setCareTeam(team); // the team a member's page edits (EditCareTeamPlanMemberFragment)
            }

            @Override
            public void onStart() {
                viewModel.getCareTeam().setValue(team);
                hideLoading();
            }
        });
    }

    /**
     * Returns false while no team is loaded, so plan rows bound before the team arrives hide the
     * health-team section.
     */
    public final boolean isHealthTeam() {
        ItemCareTeam team = viewModel.getCareTeam().getValue();
        return team != null && team.isHealthManagementTeam();
    }

    /**
     * The order matters here: the view model must exist before observeViewModel, and the launcher
     * is registered here so that it exists before any click can use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        viewModel = new ViewModelProvider(this).get(ProviderCareTeamViewModel.class);
        if (getArguments() != null) {
            teamType = getArguments().getString("extra_team_type");
            teamId = getArguments().getString("extra_team_id");
        }
        selectProviderLauncher = registerForResult(resultCallback);

        observeViewModel();
        loadTeam();
        loadPlans();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Nested scrolling is turned off on both lists, so they scroll with their parent instead
        // of on their own. Variable id 1 is the binding variable each adapter sets on its rows.
        binding.memberList.setLayoutManager(new LinearLayoutManager(hostContext));
        binding.memberList.setNestedScrollingEnabled(false);
        memberAdapter.setVariableId(1);
        binding.memberList.setAdapter(memberAdapter);

        binding.planList.setLayoutManager(new LinearLayoutManager(hostContext));
        binding.planList.setNestedScrollingEnabled(false);
        planAdapter.setVariableId(1);
        binding.planList.setAdapter(planAdapter);

        binding.editBaseInfoButton.setOnClickListener(this::onEditBaseInfoClick);
        binding.addMemberButton.setOnClickListener(this::onAddMemberClick);
        binding.addPlanButton.setOnClickListener(this::onAddPlanClick);

        // The holder listeners run per row, and they read the current team from the view model at
        // the time of binding.
        memberAdapter.setHolderListener(this::bindMemberHolder);
        planAdapter.setHolderListener(this::bindPlanHolder);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setLifecycleOwner lets the layout's bindings to the view model's LiveData update while
        // the view lifecycle is active.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_care_team_detail, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    /**
     * Acts only on RESULT_OK with non-null data and a non-null "extra_select_provider" parcel. A
     * cancelled or empty pick does nothing.
     */
    private void onSelectProviderResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                SelectProvider provider = data.getParcelableExtra("extra_select_provider");
                if (provider != null) {
                    addMember(provider.getProviderId());
                }
            }
        }
    }

    private void onTeamChanged(ItemCareTeam team) {
        // 队伍信息更新后,重新加载成员列表
        loadMembers();
    }

    /**
     * Any save in the plan editor reloads the plans from the server rather than patching the list
     * in place.
     */
    public final void onUpdateTeamPlanResult(String requestKey, Bundle result) {
        if ("request_key_update_team_plan".equals(requestKey)) {
            loadPlans();
        }
    }

    /**
     * Published or cancelled plans open the editor in mode 3 and unpublished plans in mode 2, both
     * with the plan id. A plan in none of these states ignores the click.
     */
    public final void onPlanClick(ItemCareTeamAddPlanBinding b, View v) {
        ItemCareTeamPlan plan = b.getPlan();
        if (plan.publish() || plan.cancel()) {
            CreateOrEditCareTeamPlanFragment.navigateToCreateOrEdit(getNavController(),
                    3,
                    isHealthTeam(), teamId, plan.getXID());
        } else {
            if (plan.noPublish()) {
                CreateOrEditCareTeamPlanFragment.navigateToCreateOrEdit(getNavController(),
                        2,
                        isHealthTeam(), teamId, plan.getXID());
            }
        }
    }

    public final void onRemovePlanConfirmed(ItemCareTeamPlan plan, View v) {
        removePlan(plan.getXID());
    }

    /**
     * The dialog depends on the plan state. A published plan gets the cancel prompt, which leads
     * to updatePlan, and an unpublished plan gets the removal prompt, which leads to removePlan. A
     * plan in any other state shows no dialog.
     */
    public final void onPlanRemoveClick(ItemCareTeamAddPlanBinding b, View v) {
        ItemCareTeamPlan plan = b.getPlan();
        if (plan.publish()) {
            new StdDialogBuilder(hostContext)
                    .setNegativeText(getString(R.string.prompt))
                    .setContentText(getString(R.string.tip_cancel_care_team_plan))
                    .setOnPositiveClickListener(v1 -> onCancelPlanConfirmed(plan, v1))
                    .show();
        } else if (plan.noPublish()) {
            new StdDialogBuilder(hostContext)
                    .setNegativeText(getString(R.string.prompt))
                    .setContentText(getString(R.string.tip_remove_care_team_plan))
                    .setOnPositiveClickListener(v1 -> onRemovePlanConfirmed(plan, v1))
                    .show();
        }
    }

    /**
     * The row's click and remove listeners are set again on each bind, so they always act on the
     * plan currently bound to the recycled holder.
     */
    public final void bindPlanHolder(RecyclerHolder<?> holder) {
        ItemCareTeamAddPlanBinding binding = (ItemCareTeamAddPlanBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onPlanClick(binding, v));

        if (isHealthTeam()) {
            binding.healthTeamLayout.setVisibility(View.VISIBLE);
        } else {
            binding.healthTeamLayout.setVisibility(View.GONE);
        }

        binding.removeButton.setOnClickListener(v -> onPlanRemoveClick(binding, v));
    }

    public final void onRemoveMemberConfirmed(ItemCareTeamProvider member, View v) {
        removeMember(member);
    }

    /**
     * Removal happens only after the positive button of the confirmation dialog is pressed.
     */
    public final void onRemoveMemberClick(ItemCareTeamProvider member, View v) {
        new StdDialogBuilder(hostContext)
                .setNegativeText(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_remove_care_team_member))
                .setOnPositiveClickListener(v1 -> {
                    onRemoveMemberConfirmed(member, v1);
                })
                .show();
    }

    public final void onMemberClick(boolean primary, ItemCareTeamProvider member, View v) {
        EditCareTeamPlanMemberFragment.start(context, member.getXID(), teamType);
    }

    /**
     * Editing is allowed only when the loaded team reports isPrimaryProvider. For example, on such
     * a team a non-primary member row shows both the remove button and the arrow, and a primary
     * member row shows only the arrow. Without a loaded team, both controls stay hidden.
     */
    public final void bindMemberHolder(RecyclerHolder<?> holder) {
        ItemCareTeamAddProviderBinding b = (ItemCareTeamAddProviderBinding) holder.getBinding();

        ItemCareTeamProvider member = b.getProvider();

        ItemCareTeam team = viewModel.getCareTeam().getValue();
        boolean canEdit = team != null && team.isPrimaryProvider();
        if (canEdit) {
            if (member.isPrimaryProvider()) {
                b.removeButton.setVisibility(View.GONE);
            } else {
                b.removeButton.setVisibility(View.VISIBLE);
            }
            b.editArrow.setVisibility(View.VISIBLE);
        } else {
            b.removeButton.setVisibility(View.GONE);
            b.editArrow.setVisibility(View.GONE);
        }

        // The listener is attached even when the button is hidden, and it can only fire while the
        // button is visible.
        b.removeButton.setOnClickListener(v -> onRemoveMemberClick(member, v));

        b.getRoot().setOnClickListener(v -> onMemberClick(canEdit, member, v));
    }

    /**
     * Identifies the member by its team id and its own id. On success, it reloads the members from
     * the server instead of using the response body.
     */
    public final void removeMember(ItemCareTeamProvider member) {
        CreateOrEditCareTeamMemberRequest request = new CreateOrEditCareTeamMemberRequest();
        request.setCareTeamXID(member.getCareTeamXID());
        request.setXID(member.getXID());

        showLoading();
        CareTeamRepository.getInstance().removeCareTeamMember(request, new BaseErrorHandler(hostContext) {

            @Override
            public void onSuccess(HttpResult result) {
                loadMembers();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Identifies the plan by this fragment's teamId and the given plan id. The plan list in the
     * handler's field replaces the plans LiveData in onStart.
     */
    public final void removePlan(String xID) {
        showLoading();
        CreateOrEditCareTeamPlanRequest request = new CreateOrEditCareTeamPlanRequest();
        request.setCareTeamXID(new StringValue(teamId));
        request.setXID(xID);
        CareTeamRepository
                .getInstance().removeCareTeamPlan(request, new BaseErrorHandler(hostContext) {

                    public List<ItemCareTeamPlan> plans;

                    @Override
                    public void onSuccess(HttpResult result) {
                        plans = (List) result.getData();
                    }

                    @Override
                    public void onStart() {
                        viewModel.getPlans().setValue(plans);
                        hideLoading();
                    }
                });
    }
}
