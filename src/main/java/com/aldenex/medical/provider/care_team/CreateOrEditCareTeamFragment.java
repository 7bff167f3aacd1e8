/*
 * Shows one care team taken from UserSession, with its member list and plan list, and lets the
 * user add or remove members and publish, edit or remove plans. onCreate reads the team type and
 * optional team ID from the arguments and creates the two result launchers. onViewCreated attaches
 * adapters to the two lists. onActivityCreated reads the team, wires the buttons and loads
 * members. Each onResume fetches the team detail and then its plans. State passes through shared
 * holders: UserSession carries the current team and plan to and from child screens, and
 * ProviderSessionHolder carries provider selections. teamChanged, set by refreshTeam, makes the
 * back paths report RESULT_OK.
 */
package com.aldenex.medical.provider.care_team;

import account.AccountManager;
import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.provider.SelectProviderListFragment;
import com.module.common.ui.provider.ProviderSessionHolder;
import com.module.data.databinding.ItemCareTeamAddPlanBinding;
import com.module.data.databinding.ItemCareTeamAddProviderBinding;
import com.module.data.http.request.CreateOrEditCareTeamMemberRequest;
import com.module.data.http.request.CreateOrEditCareTeamPlanRequest;
import com.module.data.model.care_team.ItemCareTeam;
import com.module.data.model.care_team.ItemCareTeamPlan;
import com.module.data.model.care_team.ItemCareTeamPlanService;
import com.module.data.model.care_team.ItemCareTeamProvider;
import com.module.data.model.provider.ItemProvider2;
import com.module.entities.base.StringValue;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateOrEditCareTeamBinding;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;

import session.UserSession;
import com.module.common.RecyclerHolder;

/**
 * Opened inside SecondActivity by the two static launch helpers, which place the team type and,
 * for an existing team, the team ID into the arguments read in onCreate.
 */
public class CreateOrEditCareTeamFragment extends ContentFragment {

    /**
     * Inflated in onCreateView and used from network callbacks, so those callbacks rely on the
     * view still being present when they return.
     */
    private FragmentCreateOrEditCareTeamBinding binding;
    /**
     * Current team, first read from UserSession in onActivityCreated and later replaced by the
     * server copy. While it is null, buttons and row binders are never wired.
     */
    private ItemCareTeam careTeam;
    /**
     * Taken from the arguments. It is compared against "6" for the service tag and passed on
     * unchanged to the member detail and team dialog screens.
     */
    private String teamType;
    /**
     * Shared by the provider picker and the team edit dialog, so onMemberSelected tells their
     * results apart by result code.
     */
    private ActivityResultLauncher memberLauncher; // 新增成員
    /**
     * Only the plan editor in modes 1 and 2 reports back through this launcher.
     */
    private ActivityResultLauncher planLauncher;

    /**
     * The key text differs from the constant name. Both launch helpers and onCreate must use this
     * same constant.
     */
    private static final String ARGS_TEAM_LIST = "my_team_type";

    private RecyclerAdapter memberAdapter;
    /**
     * The list itself is never replaced. Loaders clear and refill it and then notify
     * memberAdapter.
     */
    private final List<ItemCareTeamProvider> members = new ArrayList<>();

    private RecyclerAdapter planAdapter;
    /**
     * Refilled the same way as members, by loadPlans, onPlanEdited, savePlan and deletePlanById.
     */
    private final List<ItemCareTeamPlan> plans = new ArrayList<>();

    /**
     * Set only when opened through launchExistingTeam. loadTeamFromServer overwrites it with the
     * loaded team's ID whenever a team is present.
     */
    private String teamId;

    private static final String EXTRA_TEAM_ID = "extra_team_id";

    /**
     * Puts no team ID in the extras, so loadTeamFromServer can fetch only when UserSession already
     * holds a team.
     */
    public static void launchServiceTeam(Context context, String teamType, ActivityResultLauncher launcher) {
        new SecondActivity.Builder().setFragmentClass(CreateOrEditCareTeamFragment.class)
                .setColorRes(R.color.std_white)
                .putExtra(ARGS_TEAM_LIST, teamType)
                .setTitle(context.getString(R.string.service_team))
                .launch(context, launcher);
    }

    /**
     * Same as launchServiceTeam, plus the team ID that loadTeamFromServer falls back to when no
     * team is loaded.
     */
    public static void launchExistingTeam(Context context, String teamType, String teamId, ActivityResultLauncher launcher) {
        new SecondActivity.Builder()
                .setFragmentClass(CreateOrEditCareTeamFragment.class)
                .setColorRes(R.color.std_white)
                .putExtra(ARGS_TEAM_LIST, teamType)
                .putExtra(EXTRA_TEAM_ID, teamId)
                .setTitle(context.getString(R.string.service_team))
                .launch(context, launcher);
    }

    // 记录是否有变更
    private boolean teamChanged = false;

    /**
     * Toolbar back. The team is written back and RESULT_OK set only after refreshTeam has run.
     * Otherwise no result is set here.
     */
    @Override
    public void onBackClick(Activity activity, View preActionView) {
        // 如果有变更，设置返回结果
        if (teamChanged && getActivity() != null) {
            UserSession.getInstance().setCareTeam(careTeam); // 确保最新数据被存储
            getActivity().setResult(Activity.RESULT_OK);
        }
        super.onBackClick(activity, preActionView);
    }

    /**
     * System back repeats the same check, so either way of leaving reports the change.
     */
    @Override
    public boolean onBackPressed() {
        // 再次确保返回时也能传递结果
        if (teamChanged && getActivity() != null) {
            UserSession.getInstance().setCareTeam(careTeam);
            getActivity().setResult(Activity.RESULT_OK);
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, teamType and teamId stay null, so isServiceTeamFromArgs returns false
        // and no fallback ID exists.
        if (getArguments() != null) {
            teamType = getArguments().getString(ARGS_TEAM_LIST);
            teamId   = getArguments().getString(EXTRA_TEAM_ID);
        }
        // Both launchers are created once, before any click handler or launch helper can use them.
        memberLauncher = registerForResult(memberResultCallback);
        planLauncher = registerForResult(planResultCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root view is attached by the fragment
        // framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_or_edit_care_team, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 服务提供者清单
        RecyclerView memberRecyclerView = binding.providerRecyclerView;
        memberRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off, so the list moves with an enclosing scrolling view instead of
        // scrolling on its own.
        memberRecyclerView.setNestedScrollingEnabled(false);
        memberAdapter = new RecyclerAdapter();
        memberAdapter.setVariableId(1);
        memberRecyclerView.setAdapter(memberAdapter);
        // The list is still empty here. loadMembers fills it later.
        memberAdapter.setItemsAndRefresh(members);
        // 方案清單
        RecyclerView planRecyclerView = binding.planRecyclerView;
        planRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        planRecyclerView.setNestedScrollingEnabled(false);
        planAdapter = new RecyclerAdapter();
        planAdapter.setVariableId(1);
        planRecyclerView.setAdapter(planAdapter);
        planAdapter.setItemsAndRefresh(plans);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The opening screen must have stored the team in UserSession. With none, this returns
        // before wiring buttons, row binders or the member load.
        careTeam = UserSession.getInstance().getCareTeam();
        if (careTeam == null) {
            return;
        }
        binding.setCareTeam(careTeam);
        binding.editTeamButton.setOnClickListener(this::onEditTeamClick);
        binding.addMemberButton.setOnClickListener(this::onAddMemberClick);
        binding.addPlanButton.setOnClickListener(this::onAddPlanClick);

        // Row binders are attached only after careTeam is known, because bindMemberHolder reads
        // careTeam.isPrimaryProvider().
        memberAdapter.setHolderListener(this::bindMemberHolder);
        planAdapter.setHolderListener(this::bindPlanHolder);
        // Members load once here. Plans load from onResume, which runs after this.
        loadMembers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears provider selection state so it does not carry over to the next selection screen.
        ProviderSessionHolder.getInstance().clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return from a child screen, so team detail and plans are
        // refetched each time.
        loadTeamFromServer();
    }

    /**
     * The loaded team's ID wins over the argument. For example, opened with ID "42" while
     * UserSession holds team "7", this fetches "7". With neither, nothing is requested.
     */
    public void loadTeamFromServer() {
        if (careTeam != null) {
            teamId = careTeam.getCareTeamID();
        }

        // 还是没有就不请求
        if (TextUtils.isEmpty(teamId)) {
            return;
        }

        ApiClient.getInstance().getCareTeamDetail(teamId, AccountManager.getInstance().getUserId(), new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // A response without data keeps the previous team and its binding.
                if (response.getData() == null) return;
                careTeam = (ItemCareTeam) response.getData();
                // Storing the fetched copy lets child screens and the back handlers see it.
                UserSession.getInstance().setCareTeam(careTeam);
                binding.setCareTeam(careTeam);
            }

            @Override
            public void onComplete() {
                if (careTeam != null) {
                    loadPlans();
                }
            }
        });
    }

    /**
     * Uses the argument type, while isServiceTeam uses the loaded team's type. Plan rows use this
     * one and the plan editor gets the other.
     */
    private boolean isServiceTeamFromArgs() {
        return TextUtils.equals(teamType, "6");   // 6 是服务团队
    }

    /**
     * Requires careTeam to be non-null.
     */
    private boolean isServiceTeam() {
        return TextUtils.equals(careTeam.getCareTeamTypeId(), "6");
    }

    /**
     * Replaces the whole member list and the member count. A null payload leaves both unchanged,
     * and the loading indicator is hidden either way.
     */
    private void loadMembers() {
        showLoading();
        ApiClient.getInstance().getCareTeamMembers(careTeam.getCareTeamID(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    return;
                }
                members.clear();
                members.addAll((Collection<ItemCareTeamProvider>) response.getData());
                memberAdapter.notifyDataSetChanged();
                binding.setMemberCount(members.size());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    private void loadPlans() {
        // Unlike loadMembers, this shows no loading indicator. A null payload keeps the current
        // plans.
        ApiClient.getInstance().getCareTeamPlans(careTeam.getCareTeamID(), "2", new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    return;
                }
                plans.clear();
                plans.addAll((Collection<ItemCareTeamPlan>) response.getData());
                planAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only valid after the editing screen has stored the updated team in UserSession. Setting
     * teamChanged makes the back handlers return RESULT_OK.
     */
    private void refreshTeam() {
        teamChanged = true;
        careTeam = UserSession.getInstance().getCareTeam();
        binding.setCareTeam(careTeam);
    }

    /**
     * Field initializers run at construction, before onCreate, so this callback already exists
     * when memberLauncher is registered.
     */
    private final ActivityResultCallback memberResultCallback = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            CreateOrEditCareTeamFragment.this.onMemberSelected(result);
        }
    };

    /**
     * Initialized at construction like memberResultCallback, so it is ready for registration in
     * onCreate.
     */
    private final ActivityResultCallback planResultCallback = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            onPlanEdited(result);
        }
    };

    private void onEditTeamClick(View view) {
        showEditTeamDialog();
    }

    private void onAddMemberClick(View view) {
        // Members are capped at 10. At 10 or more, a toast is shown and the picker does not open.
        if (members.size() >= 10) {
            ToastUtils.show(context, getString(R.string.number_members_tips));
            return;
        }
        // Collects the current members' provider IDs, skipping empty ones, and hands them to the
        // picker through ProviderSessionHolder.
        List<String> providerIds = new ArrayList<>();
        for (ItemCareTeamProvider member : members) {
            if (!TextUtils.isEmpty(member.getProviderID())) {
                providerIds.add(member.getProviderID());
            }
        }
        ProviderSessionHolder.getInstance().setSelectedProviderIds(providerIds);
        SelectProviderListFragment.startSelection(
                context,
                getString(R.string.add_care_team_member),
                false,
                0,
                memberLauncher
        );
    }

    private void onAddPlanClick(View view) {
        // Mode 1 starts a new plan. Rows use mode 2 for unpublished plans and mode 3 for published
        // or cancelled ones. Only modes 1 and 2 pass planLauncher, so only they can trigger
        // onPlanEdited.
        CreateCareTeamPlanFragment.start(context, 1, isServiceTeam(), planLauncher);
    }

    private void showEditTeamDialog() {
        if (getFragmentManager() != null) {
            CreateOrEditCareTeamDialogFragment.newInstance(true)
                    .setListener(this::refreshTeam);
        }
        // The dialog reports through memberLauncher, so its result reaches onMemberSelected, where
        // result code 1000 calls refreshTeam.
        CreateOrEditCareTeamDialogFragment.launch(context, true, false, teamType, memberLauncher);
    }

    /**
     * When the current team's isPrimaryProvider is true, every member except the primary one shows
     * a remove button, and all rows show the detail indicator. Otherwise both are hidden, but a
     * row tap still opens the detail screen.
     */
    private void bindMemberHolder(RecyclerHolder holder) {
        ItemCareTeamAddProviderBinding itemBinding = (ItemCareTeamAddProviderBinding) holder.getBinding();
        ItemCareTeamProvider member = itemBinding.getProvider();
        if (careTeam.isPrimaryProvider()) {
            if (member.isPrimaryProvider()) {
                itemBinding.removeButton.setVisibility(View.GONE);
            } else {
                itemBinding.removeButton.setVisibility(View.VISIBLE);
            }
            itemBinding.detailIndicator.setVisibility(View.VISIBLE);
        } else {
            itemBinding.removeButton.setVisibility(View.GONE);
            itemBinding.detailIndicator.setVisibility(View.GONE);
        }
        // Listeners are set again on each bind so they capture the member now shown in this row.
        itemBinding.removeButton.setOnClickListener((view) -> confirmRemoveMember(member, view));
        itemBinding.getRoot().setOnClickListener((view) -> openMemberDetail(member, view));
    }

    /**
     * Nothing is deleted unless the dialog is confirmed.
     */
    private void confirmRemoveMember(ItemCareTeamProvider member, View view) {
        new DialogBuilder(context)
                .setTitle(getString(R.string.prompt))
                .setMessage(getString(R.string.tip_remove_care_team_member))
                .setConfirmListener((v) -> removeMember(member, v))
                .show();
    }

    private void removeMember(ItemCareTeamProvider member, View view) {
        deleteMember(member);
    }

    private void openMemberDetail(ItemCareTeamProvider member, View view) {
        // Started without a launcher, so no result comes back here.
        EditCareTeamPlanMemberFragment.start(context, member.getXID(), teamType);
    }

    /**
     * The request uses the member's own team and member XIDs. On success the row is removed
     * locally instead of reloading.
     */
    private void deleteMember(ItemCareTeamProvider parameter) {
        CreateOrEditCareTeamMemberRequest request = new CreateOrEditCareTeamMemberRequest();
        request.setCareTeamXID(parameter.getCareTeamXID());
        request.setXID(parameter.getXID());

        showLoading();
        ApiClient.getInstance().deleteCareTeamMember(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // For example, removing index 2 of 5 calls notifyItemRemoved(2) and then
                // notifyItemRangeChanged(2, 2) to rebind the two rows that moved up. If the member
                // is not found, the list is untouched but the count is still reset.
                int position = members.indexOf(parameter);
                Log.e(tag, "position:" + position);
                if (position > -1) {
                    members.remove(parameter);
                    memberAdapter.notifyItemRemoved(position);
                    // A full refresh runs when the last member is removed.
                    if (members.size() == 0) {
                        memberAdapter.notifyDataSetChanged();
                    }
                    memberAdapter.notifyItemRangeChanged(position, members.size() - position);
                }
                binding.setMemberCount(members.size());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * The tapped plan is stored in UserSession for the editor to read. A plan in none of the
     * checked states opens nothing.
     */
    private void onPlanItemClick(ItemCareTeamAddPlanBinding binding, View view) {
        ItemCareTeamPlan plan = binding.getPlan();
        UserSession.getInstance().setCareTeamPlan(plan);
        if (plan.publish() || plan.cancel()) {
            CreateCareTeamPlanFragment.start(context, 3, isServiceTeam(), null);
        } else if (plan.noPublish()) {
            CreateCareTeamPlanFragment.start(context, 2, isServiceTeam(), planLauncher);
        }
    }

    /**
     * Only RESULT_OK is handled. Plans are reloaded from the list the editor left in UserSession,
     * not from the server.
     */
    private void onPlanEdited(ActivityResult result) {
        if (result.getResultCode()== Activity.RESULT_OK) {
            plans.clear();
            plans.addAll(UserSession.getInstance().getCareTeamPlans());
            planAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the first selected provider is added. An empty selection passes an empty XID. Result
     * code 1000 refreshes the team, and any other code is ignored.
     */
    private void onMemberSelected(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            List<ItemProvider2> selectedList = ProviderSessionHolder.getInstance().getSelectedProviders();
            addMember(!CollectionUtils.isEmpty(selectedList) ? selectedList.get(0).getXID() : "");
        } else if (result.getResultCode() == 1000) {
            refreshTeam();
        }
    }

    /**
     * The server replies with the full member list, which replaces the local one. A null payload
     * leaves the list unchanged.
     */
    private void addMember(String providerXID) {
        CreateOrEditCareTeamMemberRequest request = new CreateOrEditCareTeamMemberRequest();
        request.setCareTeamXID(new StringValue(careTeam.getCareTeamId()));
        request.setProviderXID(new StringValue(providerXID));
        request.setStatusXID(new StringValue("1"));
        showLoading();
        ApiClient.getInstance().createOrEditCareTeamMember(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    return;
                }
                members.clear();
                members.addAll((Collection<ItemCareTeamProvider>) response.getData());
                memberAdapter.notifyDataSetChanged();
                binding.setMemberCount(members.size());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

        });
    }

    /**
     * The service tag depends on the argument type, not on the loaded team.
     */
    private void bindPlanHolder(RecyclerHolder holder) {
        final ItemCareTeamAddPlanBinding binding = (ItemCareTeamAddPlanBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onPlanItemClick(binding, view));
        if (isServiceTeamFromArgs()) {
            binding.serviceTeamTag.setVisibility(View.VISIBLE);
        } else {
            binding.serviceTeamTag.setVisibility(View.GONE);
        }
        binding.actionButton.setOnClickListener(view -> onPlanActionClick(binding, view));
    }

    /**
     * A published plan asks for confirmation with the cancel message and then saves it through
     * publishPlan. An unpublished plan asks before deleting it. Other states do nothing.
     */
    private void onPlanActionClick(ItemCareTeamAddPlanBinding binding, View view) {
        final ItemCareTeamPlan plan = binding.getPlan();
        if (plan.publish()) {
            new DialogBuilder(context)
                    .setTitle(getString(R.string.prompt))
                    .setMessage(getString(R.string.tip_cancel_care_team_plan))
                    .setConfirmListener(v -> publishPlan(plan, v))
                    .show();
        } else if (plan.noPublish()) {
            new DialogBuilder(context)
                    .setTitle(getString(R.string.prompt))
                    .setMessage(getString(R.string.tip_remove_care_team_plan))
                    .setConfirmListener(v -> removePlan(plan, v))
                    .show();
        }
    }

    /**
     * Copies the plan's fields into a request. Price and duration are sent as strings, and the
     * status is forced to "5".
     */
    private void savePlan(ItemCareTeamPlan parameter) {
        CreateOrEditCareTeamPlanRequest request = new CreateOrEditCareTeamPlanRequest();
        request.setStatusXID(new com.module.entities.base.StringValue("5"));//保存时的状态默认为5
        request.setCareTeamXID(parameter.getCareTeamXID());
        request.setPrice(String.valueOf(parameter.getPrice()));
        request.setCurrencyTypeXID(parameter.getCurrencyTypeXID());
        request.setDurationCount(String.valueOf(parameter.getDurationCount()));
        request.setComment(parameter.getComment());
        request.setXID(parameter.getXID());
        request.setNameCN(parameter.getNameCN());
        request.setNameEN(parameter.getNameEN());
        List<CreateOrEditCareTeamPlanRequest.ItemList> itemList = new ArrayList<>();
        // Each service item's XID and type XID go through Integer.parseInt, so a non-numeric value
        // throws NumberFormatException before showLoading runs and before anything is sent.
        for (ItemCareTeamPlanService item : parameter.getCareTeamPlanItemJavaList()) {
            CreateOrEditCareTeamPlanRequest.ItemList subItem = new CreateOrEditCareTeamPlanRequest.ItemList(
                    Integer.parseInt(item.getXID()),
                    Integer.parseInt(item.getTypeXID().getStringValue()),
                    item.getCount()
            );
            itemList.add(subItem);
        }
        request.setItemList(itemList);
        showLoading();

        // The returned plan list replaces the local list.
        ApiClient.getInstance().createOrEditCareTeamPlan(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                plans.clear();
                plans.addAll((Collection<ItemCareTeamPlan>) response.getData());
                planAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    private void publishPlan(ItemCareTeamPlan plan, View view) {
        savePlan(plan);
    }

    private void removePlan(ItemCareTeamPlan plan, View view) {
        deletePlanById(plan.getXID());
    }

    /**
     * Sends only the team ID and the plan ID. The server's reply replaces the whole plan list.
     */
    private void deletePlanById(String id) {
        showLoading();
        CreateOrEditCareTeamPlanRequest request = new CreateOrEditCareTeamPlanRequest();
        request.setCareTeamXID(new StringValue(careTeam.getCareTeamId()));
        request.setXID(id);

        ApiClient.getInstance().deleteCareTeamPlan(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                plans.clear();
                plans.addAll((Collection<ItemCareTeamPlan>) response.getData());
                planAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }
}
