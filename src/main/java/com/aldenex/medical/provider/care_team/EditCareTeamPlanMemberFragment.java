/*
 * Shows one care team member's comment and health service types, and lets the current user edit
 * and save them if that user is a primary provider. onCreate reads the member id and team type
 * from the arguments and requests the member info. When that request ends, the service type list
 * is requested and marked against the member's selected ids. The checked flags on the adapter
 * items are shared state: clicks toggle them, and saving reads them back into the update request.
 * The services section is shown only for team type "6".
 */
package com.aldenex.medical.provider.care_team;

import colorbinding.SimpleTextWatcher;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.data.databinding.ItemHealthServiceTypeBinding;
import com.module.data.http.request.UpdateCareTeamMemberRequest;
import com.module.data.model.care_team.MemberInfo;
import com.module.data.model.health_management.HealthServiceType;
import com.module.data.model.health_management.ItemHealthService;
import com.module.entities.care_team.CareTeam;
import com.module.entities.care_team.CareTeamProvider;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentEditCareTeamMemberBinding;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class EditCareTeamPlanMemberFragment extends ContentFragment {

    /**
     * Set in onCreateView; the member info callback writes the comment and length into it.
     */
    public FragmentEditCareTeamMemberBinding binding;
    /**
     * Created in initViews. Holds the service items whose checked flags are read back on save.
     */
    public RecyclerAdapter adapter;

    public String memberId;
    public String teamType;
    /**
     * Whether the signed-in user is the team's primary provider. It stays false when the session
     * has no care team, which locks editing and hides saving.
     */
    public boolean currentUserPrimary;
    /**
     * Whether the member being edited is a primary provider. Set when member info loads and false
     * until then.
     */
    public boolean memberPrimary;
    /**
     * Service type ids chosen for the member. Null until member info loads; while null, no list
     * item is marked from it.
     */
    public String[] selectedServiceIds;

    /**
     * Opens this fragment in a SecondActivity with an empty title and a white background. The
     * member id and team type travel under the argument keys that onCreate reads back.
     */
    public static void start(Context context, String memberId, String teamType) {
        new SecondActivity.Builder()
                .fragment(EditCareTeamPlanMemberFragment.class)
                .backgroundColor(R.color.std_white)
                .putString("my_team_type", teamType)
                .putString("memberId", memberId)
                .title("")
                .start(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            memberId = getArguments().getString("memberId");
            teamType = getArguments().getString("my_team_type");
        }
        CareTeam currentTeam = UserSession.getInstance().getCareTeam();
        // Without a care team in the session nothing is loaded, so the title, comment and services
        // stay empty and the user is treated as non-primary.
        if (currentTeam == null) {
            return;
        }
        currentUserPrimary = currentTeam.isPrimaryProvider();
        // The request starts here, before onCreateView, yet its success handler writes into
        // binding.
        loadMemberInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_care_team_member, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private boolean isTeamTypeSix() {
        // TextUtils.equals returns false for a null teamType, so a missing argument counts as some
        // other team type.
        return TextUtils.equals(teamType, "6");
    }

    public final boolean isCurrentUserPrimary() {
        return currentUserPrimary;
    }

    /**
     * Returns the type ids of checked adapter items in adapter order. For example, items 1, 2 and
     * 3 with 1 and 3 checked give ["1","3"], and an empty adapter gives an empty array. Every item
     * must be an ItemHealthService or the cast fails.
     */
    public final String[] collectCheckedServiceIds() {
        List<String> list = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            HealthServiceType serviceType = (ItemHealthService) item;
            if (serviceType.isCheck()) {
                list.add(serviceType.getTypeId());
            }
        }
        return list.toArray(new String[list.size()]);
    }

    public void initViews() {
        // Lays out three service tiles per row.
        binding.serviceRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new RecyclerAdapter<HealthServiceType>();
        binding.serviceRecycler.setAdapter(adapter);
        adapter.setHolderListener(new HolderBinder() {
            @Override
            public void onBindHolder(final RecyclerHolder holder) {
                holder.itemView.setOnClickListener(v -> {
                    // Only a primary provider may toggle services, and not those of a primary member
                    if (!isCurrentUserPrimary()) {
                        return;
                    }
                    if (currentUserPrimary && memberPrimary) {
                        return;
                    }
                    ItemHealthServiceTypeBinding typeBinding = (ItemHealthServiceTypeBinding) holder.getBinding();
                    // Flips the flag on the bound item object itself, which
                    // collectCheckedServiceIds later reads at save time.
                    typeBinding.getService().setCheck(!typeBinding.getService().isCheck());
                });
            }
        });

        binding.saveButton.setOnClickListener(this::onSaveClicked);

        binding.commentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the character count held by the binding in step with the typed comment.
                binding.setLength(s.length());
            }
        });

        // Non-primary users get a read-only comment and no save button, so saveMember can only be
        // reached by a primary provider.
        binding.commentEdit.setEnabled(isCurrentUserPrimary());
        binding.saveButton.setVisibility(isCurrentUserPrimary() ? View.VISIBLE : View.GONE);
        // Hidden up front for other team types; the services request sets this visibility again
        // when it completes.
        if (!isTeamTypeSix()) {
            binding.serviceLayout.setVisibility(View.GONE);
        }
    }

    public final void loadMemberInfo() {
        ApiClient.getInstance().getCareTeamMemberInfo(memberId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response == null) {
                    return;
                }
                // The response data is cast to MemberInfo, and the member and its provider are
                // used without null checks.
                CareTeamProvider member = ((MemberInfo) response.getData()).getProviderCareTeamMember();
                memberPrimary = member.isPrimaryProvider();
                selectedServiceIds = ((MemberInfo) response.getData()).getSelectedServiceList();

                binding.commentEdit.setText(member.getComment());
                // A null comment leaves the length binding at its previous value.
                if (member.getComment() != null) {
                    binding.setLength(member.getComment().length());
                }
                TitleConfig titleConfig = getTitleConfig();
                if (titleConfig != null) {
                    // A primary member's title gets the primary-provider suffix appended to the
                    // name.
                    if (memberPrimary) {
                        titleConfig.setTitle(member.getProvider().getNameCN()+getString(R.string.service_primary_provider));
                    } else {
                        titleConfig.setTitle(member.getProvider().getNameCN());
                    }
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
                // Services are requested only after the member request ends, so the marking step
                // can use the memberPrimary and selectedServiceIds set in onSuccess.
                loadHealthServices();
            }
        });
    }

    private void loadHealthServices() {
        ApiClient.getInstance().getHealthServiceTypes(new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response == null) {
                    return;
                }
                List<ItemHealthService> serviceList = (List<ItemHealthService>) response.getData();
                // A primary viewer gets the full list with checks preset. Every item is checked
                // for a primary member; otherwise only the items whose type id is in
                // selectedServiceIds are checked.
                if (currentUserPrimary) {
                    if (memberPrimary) {
                        for (ItemHealthService item : serviceList) {
                            item.setCheck(true);
                        }
                    } else if (selectedServiceIds != null) {
                        // Each selected id checks the first item with that id. Ids with no
                        // matching item are ignored, and a repeated id checks the same item again.
                        // For example, ids ["2","5"] over types 1 to 5 check types 2 and 5.
                        for (String selectedId : selectedServiceIds) {
                            for (ItemHealthService item : serviceList) {
                                if (TextUtils.equals(selectedId, item.getTypeId())) {
                                    item.setCheck(true);
                                    break;
                                }
                            }
                        }
                    }
                    // response.getData() is the same list as serviceList, so the objects just
                    // marked are the ones handed to the adapter.
                    adapter.setItemsAndRefresh((List<HealthServiceType>) response.getData());
                } else if (selectedServiceIds != null) {
                    // Other users only see copies of the member's selected services
                    List<ItemHealthService> copies = new ArrayList<>();
                    // Copies follow the order of selectedServiceIds, not the server's list order,
                    // so ids ["5","2"] give 5 then 2. When selectedServiceIds is null, the adapter
                    // is left as it was.
                    for (String selectedId : selectedServiceIds) {
                        for (ItemHealthService item : serviceList) {
                            if (TextUtils.equals(selectedId, item.getTypeId())) {
                                ItemHealthService copy = new ItemHealthService();
                                copy.setCheck(true);
                                copy.setTypeId(item.getTypeId());
                                copy.setTypeName(item.getTypeName());
                                copies.add(copy);
                                break;
                            }
                        }
                    }
                    adapter.setItemsAndRefresh((List) copies);
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
                // For team type 6, the empty-state flag reflects whatever the adapter holds once
                // this request ends. Other team types keep the section hidden.
                binding.serviceLayout.setVisibility(isTeamTypeSix() && adapter.getItems().size() != 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    public final void saveMember() {
        UpdateCareTeamMemberRequest request = new UpdateCareTeamMemberRequest();
        request.setXid(memberId);
        // The comment is sent trimmed, and the service ids come from the checked flags the adapter
        // holds at the moment of saving.
        request.setMemberCommon(binding.commentEdit.getText().toString().trim());
        request.setSelectedServiceList(collectCheckedServiceIds());
        ApiClient.getInstance().updateCareTeamMember(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response == null) {
                    return;
                }
                // Only a non-null success response closes the host activity; otherwise the user
                // stays on the screen.
                requireActivity().finish();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Used as a method reference for the save button in initViews.
     */
    private void onSaveClicked(View v) {
        saveMember();
    }
}
