/*
 * Creates a care team or edits an existing one's name, description and organization unit.
 * Arguments give the mode, team id and team type; the type goes into one request object that
 * submit later fills and sends. Create mode loads the unit tree at once; edit mode loads the team
 * first, and onTeamChanged then loads the tree. The view model links the steps: getTeamStatus
 * holds the team, getTeamDetail the unit options, getTeamTitle the chosen unit copied into the
 * request, and getTeamTasks the saved id, which is returned as a fragment result before the screen
 * pops.
 */
package com.aldenex.medical.provider.care_team;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.http.request.CreateOrEditCareTeamRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.care_team.ItemCareTeam;
import com.module.data.model.department.ItemChildOrganize;
import com.module.data.model.department.ItemOrganize;
import com.module.entities.provider.Provider;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateOrEditCareTeamBaseInfoBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.SelectableBindingItem;
import colorbinding.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import app.careteam.CareTeamRepository;
import app.core.BaseErrorHandler;
import api.PatientApi;
import api.UserSession;

/**
 * 创建团队/编辑团队名称
 */
public class CreateOrEditCareTeamBaseInfoFragment extends NavTitleFragment {
    public FragmentCreateOrEditCareTeamBaseInfoBinding binding;
    public ProviderCareTeamViewModel viewModel;
    public EditText nameInput;
    public EditText descriptionInput;
    public BottomRecyclerSelectorDialog selectorDialog;

    /**
     * One request object lasts the fragment's lifetime: type in onCreate, unit XID on each
     * selection, name, description and xid at submit.
     */
    public final CreateOrEditCareTeamRequest request = new CreateOrEditCareTeamRequest();
    public String teamId;
    /**
     * Without arguments this stays false, so onCreate takes the edit path with a null teamId.
     */
    public boolean isCreate;

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        viewModel = new ViewModelProvider(this).get(ProviderCareTeamViewModel.class);
        if (getArguments() != null) {
            teamId = getArguments().getString("extra_team_id");
            isCreate = getArguments().getBoolean("extra_create");
            String teamTypeId = getArguments().getString("extra_team_type");
            request.setCareTeamTypeId(teamTypeId);
        }
        observeViewModel();
        if (isCreate) {
            loadOrganizations();
        } else {
            loadTeam();
        }
    }

    private void observeViewModel() {
        // Edit flow: the loaded team reaches onTeamChanged, which then loads the unit tree.
        viewModel.getTeamStatus().observe(this, this::onTeamChanged);
        viewModel.getTeamDetail().observe(this, list -> onSubdepartmentsLoaded(list));
        viewModel.getTeamTitle().observe(this, organization -> onOrganizationUnitSelected(organization));
        // A saved id closes the screen through onSaveResult.
        viewModel.getTeamTasks().observe(this, id -> onSaveResult(id));
    }

    /**
     * Team detail is fetched with the session's context organization id.
     */
    public void loadTeam() {
        showLoading();
        CareTeamRepository.getInstance().getCareTeamDetail(teamId, UserSession.getInstance().getContextOrganizationId(),
            new SuccessOnlyCallback() {
                public ItemCareTeam careTeam;

                @Override
                public void onSuccess(HttpResult result) {
                    careTeam = (ItemCareTeam) result.getData();
                }

                @Override
                public void onStart() {
                    // careTeam holds what onSuccess stored before this runs, or null if it did
                    // not; a null team still triggers loadOrganizations through onTeamChanged.
                    viewModel.getTeamStatus().setValue(careTeam);
                    hideLoading();
                }
            });
    }
    
    /**
     * With no provider in the session nothing is requested, so getTeamDetail is never set and the
     * selector has no list.
     */
    public final void loadOrganizations() {
        Provider information = session.UserSession.getInstance().getProvider();
        if (information != null) {
            showLoading();
            PatientApi.getInstance().getOrganizationUnitTree(information.getStaffID(), new SuccessOnlyCallback() {
                // Filled by onSuccess and posted whole in onStart, so observers get an empty list
                // when nothing matched.
                public final List<ItemMap> items = new ArrayList<>();

                @Override
                public void onSuccess(HttpResult result) {
                    List<ItemOrganize> data = ((List<ItemOrganize>) result.getData());
                    if (data == null) {
                        return;
                    }
                    // 如果 login != null, 就直接在用户拥有的科室单元中直接找。
                    // Get the contextual organization
                    // 因此本页面会直接获取当前用户的组织节点下面的所有子节点。
                    String organizeId = session.UserSession.getInstance().getUnitOrganizationXid();
                    Log.e(CreateOrEditCareTeamBaseInfoFragment.class.getSimpleName(), "login != null organizeId:" + organizeId + ", departmentId:" + session.UserSession.getInstance().getOrganizationUnitXid());
                    if (!TextUtils.isEmpty(organizeId)) {
                        // Looks for the root whose XID equals the session's unit organization XID;
                        // each child becomes an option labeled "root-child", e.g. root "Surgery"
                        // and child "Ward 2" give "Surgery-Ward 2".
                        for (int i = 0; i < data.size(); i++) {
                            ItemOrganize item = data.get(i);
                            if (item != null && item.getStaffOrganizationUnitRoot() != null) {
                                if (organizeId.equals(item.getStaffOrganizationUnitRoot().getXID())) {
                                    List<ItemChildOrganize> children = item.getStaffOrganizationUnitChildren();
                                    for (ItemChildOrganize child : children) {
                                        ItemMap map = new ItemMap(child.getXID(), item.getStaffOrganizationUnitRoot().getNameCN() + "-" + child.getNameCN());
                                        items.add(map);
                                    }
                                    // Only the first matching root supplies options.
                                    break;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onStart() {
                    viewModel.getTeamDetail().setValue(items);
                    hideLoading();
                }
            });
        }
    }

    /**
     * Create mode picks the first option as the default unit; edit mode selects the option whose
     * id equals the team's subdepartment id.
     */
    private void onSubdepartmentsLoaded(List<ItemMap> mapList) {
        // Dropping the dialog makes the next showSelector build one with this new list.
        selectorDialog = null;
        if (isCreate) {
            if (mapList.isEmpty()) {
                // With no options no unit is chosen, so the request keeps no unit XID.
                return;
            }
            viewModel.getTeamTitle().setValue(mapList.get(0));
        } else {
            // 初始化编辑团队的当前团队组织节点回显
            ItemCareTeam team = viewModel.getTeamStatus().getValue();
            if (team == null) {
                return;
            }
            // No break: if several options match, the last one is selected.
            for (int i = 0; i < mapList.size(); i++) {
                ItemMap map = mapList.get(i);
                if (TextUtils.equals(team.getSubdepartmentId(), map.getId())) {
                    viewModel.getTeamTitle().setValue(map);
                }
            }
        }
    }

    /**
     * Loading the tree only after the team is known gives onSubdepartmentsLoaded a team to match
     * against in edit mode.
     */
    public final void onTeamChanged(ItemCareTeam t) {
        // 团队标语
        if (t != null) {
            if (t.getDescription() != null) {
                // Sets the counter to the description's length, e.g. 12 for a 12-character
                // description.
                binding.setRole(t.getDescription().length());
            }
        }
        loadOrganizations();
    }

    public final void onOrganizationUnitSelected(ItemMap map) {
        // Each selection, including the automatic default, overwrites the unit XID that submit
        // will send.
        request.setOrganizationUnitXID(map.getId());
    }

    public final void onSaveResult(String id) {
        // An empty or null id, such as when the save produced none, leaves the screen open.
        if (TextUtils.isEmpty(id)) return;
        Bundle result = new Bundle();
        result.putString("extra_team_id", id);
        if (isCreate) {
            // The result key follows the mode: create and edit results go to different listeners.
            getParentFragmentManager().setFragmentResult("request_key_create_team", result);
        } else {
            getParentFragmentManager().setFragmentResult("request_key_edit_team", result);
        }
        popBackOrExit();
    }

    /**
     * Team type "5" picks the service_team title and any other value health_team, e.g. "3" gives
     * health_team.
     */
    public static void navigateToBaseInfo(NavController nav, boolean isCreate, String teamId, String teamTypeId) {
        NavFragment.navigateToUri(nav, Uri.parse("nav://team").buildUpon().appendPath("createOrEditBaseInfo").build(), new ArgumentsBuilder()
                .putBoolean("extra_create", isCreate)
                .putString("extra_team_id", teamId)
                .putString("extra_team_type", teamTypeId)
                .setTitleResId(TextUtils.equals(teamTypeId, "5") ? R.string.service_team : R.string.health_team)
                .getArgs());
    }

    private void onCancelClick(View view) {
        popBackOrExit();
    }

    private void onSaveClick(View view) {
        submit();
    }

    private void onSelectClick(View view) {
        showSelector();
    }

    /**
     * Saves both new and edited teams through addCareTeam; edit mode also copies the loaded team's
     * id into the request.
     */
    private void submit() {
        String name = nameInput.getText().toString().trim();
        // The name is checked after trimming but stored untrimmed, so " A " passes and is sent as
        // " A ".
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getContext(), getString(R.string.please_input_care_team));
            return;
        }
        request.setName(nameInput.getText().toString());
        request.setDescription(descriptionInput.getText().toString());
        if (!isCreate) {
            ItemCareTeam team = viewModel.getTeamStatus().getValue();
            if (team != null) {
                // If the team never loaded, xid stays unset.
                request.setXid(team.getCareTeamId());
            }
        }
        showLoading();
        CareTeamRepository.getInstance().addCareTeam(request, new BaseErrorHandler(getContext()) {
            public String insertId;

            @Override
            public void onSuccess(HttpResult result) {
                insertId = (String) result.getData();
            }

            @Override
            public void onStart() {
                // insertId is null unless onSuccess ran first; onSaveResult then ignores it.
                viewModel.getTeamTasks().setValue(insertId);
                hideLoading();
            }
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_or_edit_care_team_base_info, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Roles go by this wiring: etEmail holds the name and etPhone the description.
        nameInput = binding.etEmail;
        descriptionInput = binding.etPhone;
        descriptionInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the counter at the description's current length; "Hello" sets 5.
                binding.setRole(s.length());
            }
        });
        // tvLabelName cancels, tvLabelPhone saves, and etName opens the unit selector.
        binding.tvLabelName.setOnClickListener(v -> onCancelClick(v));
        binding.tvLabelPhone.setOnClickListener(v -> onSaveClick(v));
        binding.etName.setOnClickListener(v -> onSelectClick(v));
    }

    public void showSelector() {
        // Built with the list present at the first open after each load. Later calls show the same dialog.
        if (selectorDialog == null) {
            selectorDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(viewModel.getTeamDetail().getValue())
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog dialogInterface, ItemMap select) {
                            if (select == null) {
                                Log.e(CreateOrEditCareTeamBaseInfoFragment.class.getSimpleName(), "onItemClick: select is null");
                                // A null selection only dismisses, keeping the previous unit.
                                dialogInterface.dismiss();
                                return;
                            }
                            // Posting the choice runs onOrganizationUnitSelected, which copies its
                            // id into the request.
                            viewModel.getTeamTitle().setValue(select);
                            dialogInterface.dismiss();
                        }
                    })
                    .create(context);
        }
        selectorDialog.show();
    }
}
