/*
 * Builds and submits a create-or-edit form for a care team inside a hosted fragment screen.
 * Arguments set the mode: in edit mode the team comes from UserSession and pre-fills the name,
 * type radio button and department, while in create mode the passed team type picks the radio
 * button. A single CreateOrEditCareTeamRequest is filled step by step as the user picks a type or
 * a department, and on save the name and description are copied in. Departments are fetched from
 * the server once the view exists and flattened into ItemMap entries for a bottom selector. Saving
 * posts the request and passes the returned id to updateCareTeam, whose team is stored in
 * UserSession before the listener is told and the activity finishes with result 1000.
 */
package com.aldenex.medical.provider.care_team;

import colorbinding.SimpleTextWatcher;

import account.AccountManager;
import api.ApiClient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.http.request.CreateOrEditCareTeamRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.care_team.ItemCareTeam;
import com.module.data.model.department.ItemChildOrganize;
import com.module.data.model.department.ItemOrganize;
import com.module.entities.provider.Provider;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateOrEditCareTeamDialogBinding;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;

import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import session.UserSession;

public class CreateOrEditCareTeamDialogFragment extends ContentFragment {

    /**
     * Read from "key_edit". It decides whether careTeam is taken from UserSession and whether the
     * request carries an xid on save.
     */
    public boolean isEditMode;
    /**
     * Read from "key_can_edit". When false, which is also the default if the argument is absent
     * (as with newInstance), both type radio buttons are disabled.
     */
    public boolean canEdit;
    /**
     * Created on first use in showOrganizationSelector and reused afterwards, with its items
     * refreshed each time it opens.
     */
    public BottomRecyclerSelectorDialog selectorDialog;
    public EditText nameEditText;
    public EditText descriptionEditText;
    public FragmentCreateOrEditCareTeamDialogBinding binding;
    public ItemCareTeam careTeam;
    public OnTeamSavedListener listener;
    /**
     * Collects the payload across the screen's lifetime: the type id comes from the arguments and
     * the radio group, the organization unit from loading or the selector, and the name,
     * description and xid only at save time.
     */
    public CreateOrEditCareTeamRequest request = new CreateOrEditCareTeamRequest();
    /**
     * Departments of the session's organization, held as "Root-Child" display names keyed by child
     * XIDs. loadOrganizations fills the list and the selector shows it.
     */
    public List<ItemMap> itemMaps = new ArrayList<>();
    public String teamType;

    public interface OnTeamSavedListener {
        void onTeamSaved();
    }

    /**
     * Only "key_edit" is set here, so teamType stays null and canEdit stays false. As a result
     * onCreate titles the screen health_team, and in create mode the health radio button is
     * checked and disabled.
     */
    public static CreateOrEditCareTeamDialogFragment newInstance(boolean isEdit) {
        Bundle args = new Bundle();
        CreateOrEditCareTeamDialogFragment fragment = new CreateOrEditCareTeamDialogFragment();
        args.putBoolean("key_edit", isEdit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These argument keys match the ones read back in onCreate and onActivityCreated, and the
     * screen's result is delivered through the given launcher.
     */
    public static void launch(Context context, boolean isEdit, boolean canEdit, String teamType, ActivityResultLauncher launcher) {
        new SecondActivity.Builder()
                .setFragmentClass(CreateOrEditCareTeamDialogFragment.class)
                .putBoolean("key_edit", isEdit)
                .putBoolean("key_can_edit", canEdit)
                .putString("my_team_type", teamType)
                .setTitle(context.getString(R.string.service_team))
                .launch(context, launcher);
    }

    public final void showKeyboard() {
        KeyboardUtils.showKeyboard(binding.nameEditText);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            isEditMode = getArguments().getBoolean("key_edit");
            canEdit = getArguments().getBoolean("key_can_edit");
        }

        // In edit mode the type comes from the stored team and replaces the value set from
        // "my_team_type" in onCreate. Any id other than "6" checks the family button.
        if (isEditMode) {
            careTeam = UserSession.getInstance().getCareTeam();
            binding.setCareTeam(careTeam);
            if (!TextUtils.isEmpty(careTeam.getCareTeamName())) {
                binding.nameEditText.setText(careTeam.getCareTeamName());
            }
            if (!TextUtils.isEmpty(careTeam.getDescription())) {
                binding.setIntroLength(careTeam.getDescription().length());
            }
            request.setCareTeamTypeId(careTeam.getCareTeamTypeId());
            if (TextUtils.equals(careTeam.getCareTeamTypeId(), "6")) {
                binding.healthRadioButton.setChecked(true);
            } else {
                binding.familyRadioButton.setChecked(true);
            }
        } else {
            // In create mode the test is reversed: only "5" selects family, so a null or unknown
            // teamType shows health while the request keeps that raw value until the radio group
            // changes.
            request.setCareTeamTypeId(teamType);
            if (TextUtils.equals(teamType, "5")) {
                binding.familyRadioButton.setChecked(true);
            } else {
                binding.healthRadioButton.setChecked(true);
            }
        }
        if (!canEdit) {
            binding.healthRadioButton.setEnabled(false);
            binding.familyRadioButton.setEnabled(false);
        }

        // Posting delays the focus request until the queued layout work has run, so the keyboard
        // opens against an attached view.
        binding.nameEditText.post(() -> showKeyboard());
        // Keeps the introLength binding variable in step with the description as it is typed. In
        // edit mode it was seeded from the stored description above.
        binding.introductionEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.setIntroLength(s.length());
            }
        });

        // A click on nameLabel cancels, a click on organizationLabel saves, and a click on
        // departmentEditText opens the department selector.
        binding.nameLabel.setOnClickListener(this::onCancelClicked);
        binding.organizationLabel.setOnClickListener(this::onSaveClicked);
        binding.departmentEditText.setOnClickListener(this::onOrganizationClicked);
        // The listener is attached only after the initial radio button is checked above, so that
        // programmatic check does not overwrite the type id already set on the request.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // "6" is the health team type, "5" the family team type
                if (i == R.id.rb_health) {
                    request.setCareTeamTypeId("6");
                } else if (i == R.id.rb_family) {
                    request.setCareTeamTypeId("5");
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            teamType = getArguments().getString("my_team_type");
            request.setCareTeamTypeId(teamType);
            // Only "5" gives the service_team title. Any other value, including null, gives
            // health_team.
            getTitleConfig().setTitle(TextUtils.equals(teamType, "5") ? mContext.getString(R.string.service_team) : mContext.getString(R.string.health_team));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_or_edit_care_team_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameEditText = binding.nameEditText;
        descriptionEditText = binding.introductionEditText;

        // Organizations are requested here, before onActivityCreated runs. The callback later
        // reads isEditMode and careTeam, which onActivityCreated sets.
        loadOrganizations();
    }

    public final void loadOrganizations() {
        Provider provider = UserSession.getInstance().getProvider();
        // Without a provider nothing is requested and itemMaps stays empty, so the selector opens
        // with no entries.
        if (provider != null) {
            showLoading();
            ApiClient.getInstance().getOrganizations(provider.getStaffID(), new ApiCallback<List<ItemOrganize>>(mContext) {
                @Override
                public void onSuccess(ApiResponse<List<ItemOrganize>> result) {
                    List<ItemOrganize> organizeList = result.getData();
                    if (organizeList == null) {
                        return;
                    }
                    String selectedOrganizeId = UserSession.getInstance().getOrganizationId();
                    Log.e("EditCareTeamDialog", "login != null organizeId:" + selectedOrganizeId + ", departmentId:" + UserSession.getInstance().getSubdepartmentId());
                    // Only the organization whose root XID equals the session's organization id
                    // adds entries, and the loop stops at the first match. For example, a root
                    // "Cardiology" with children "Ward A" and "Ward B" yields "Cardiology-Ward A"
                    // and "Cardiology-Ward B", each keyed by its child's XID.
                    if (!TextUtils.isEmpty(selectedOrganizeId)) {
                        for (int i = 0; i < organizeList.size(); i++) {
                            ItemOrganize itemOrganize = organizeList.get(i);
                            if (itemOrganize == null || itemOrganize.getStaffOrganizationUnitRoot() == null) {
                                continue;
                            }
                            if (selectedOrganizeId.equals(itemOrganize.getStaffOrganizationUnitRoot().getXID())) {
                                for (ItemChildOrganize childItem : itemOrganize.getStaffOrganizationUnitChildren()) {
                                    ItemMap itemMap = new ItemMap(childItem.getXID(), itemOrganize.getStaffOrganizationUnitRoot().getNameCN() + "-" + childItem.getNameCN());
                                    itemMaps.add(itemMap);
                                }
                                break;
                            }
                        }
                    }

                    // Create mode preselects the first department. Edit mode preselects the one
                    // matching the team's organization id and leaves the field and the request
                    // unset when none matches.
                    if (!isEditMode) {
                        if (itemMaps.size() > 0) {
                            binding.departmentEditText.setText(itemMaps.get(0).getName());
                            request.setOrganizationUnitXID(itemMaps.get(0).getId());
                        }
                    } else {
                        for (int i = 0; i < itemMaps.size(); i++) {
                            if (TextUtils.equals(careTeam.getCareTeamOrganizationID(), itemMaps.get(i).getId())) {
                                binding.departmentEditText.setText(itemMaps.get(i).getName());
                                request.setOrganizationUnitXID(careTeam.getCareTeamOrganizationID());
                            }
                        }
                    }
                }

                @Override
                public void onComplete() {
                    hideLoading();
                }
            });
        }
    }

    public void updateCareTeam(String careTeamId) {
        // Called with the id returned by createOrEditCareTeam. If the response carries a null
        // team, the method ends here and the screen stays open.
        ApiClient.getInstance().updateCareTeam(careTeamId, AccountManager.getInstance().getAccessToken(), new ApiCallback<ItemCareTeam>(mContext) {
            @Override
            public void onSuccess(ApiResponse<ItemCareTeam> result) {
                ItemCareTeam careTeam = result.getData();
                if (careTeam == null) {
                    return;
                }
                // If the fragment is no longer attached when the response arrives, the session
                // update and finish are skipped, because requireActivity would throw.
                if (getContext() != null) {
                    CreateOrEditCareTeamDialogFragment.this.careTeam = careTeam;
                    UserSession.getInstance().setCareTeam(careTeam);
                    if (listener != null) {
                        listener.onTeamSaved();
                    }
                    // 1000 is the result code set on the host activity before it finishes, in
                    // contrast to RESULT_CANCELED on cancel.
                    requireActivity().setResult(1000);
                    requireActivity().finish();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void setListener(OnTeamSavedListener listener) {
        this.listener = listener;
    }

    private void onCancelClicked(View view) {
        requireActivity().setResult(Activity.RESULT_CANCELED);
        requireActivity().finish();
    }

    private void onSaveClicked(View view) {
        saveCareTeam();
    }

    private void onOrganizationClicked(View view) {
        showOrganizationSelector(itemMaps);
    }

    private void saveCareTeam() {
        // An empty name shows a toast and stops the save. The description may be empty.
        if (TextUtils.isEmpty(nameEditText.getText())) {
            ToastUtils.show(getContext(), getString(R.string.please_input_care_team));
            return;
        }

        Provider data = UserSession.getInstance().getProvider();
        String primaryStaffOrganizationUnitID = null;
        // The staff's primary organization unit serves only as a gate. If any link in this chain
        // is null or its XID is empty, saving returns without a message, and the value is never
        // put into the request.
        if (data != null && data.getStaff() != null && data.getStaff().getPrimaryStaffOrganizationUnit() != null && data.getStaff().getPrimaryStaffOrganizationUnit().getOrganization() != null && data.getStaff().getPrimaryStaffOrganizationUnit().getOrganizationUnit() != null) {
            primaryStaffOrganizationUnitID = data.getStaff().getPrimaryStaffOrganizationUnit().getOrganizationUnit().getXID();
        }
        Log.e("EditCareTeamDialog", "primaryStaffOrganizationUnitID:" + primaryStaffOrganizationUnitID);
        if (TextUtils.isEmpty(primaryStaffOrganizationUnitID)) {
            return;
        }

        request.setName(nameEditText.getText().toString());
        request.setDescription(descriptionEditText.getText().toString());
        // Only edit mode sets xid, so a create request goes out without one.
        if (isEditMode) {
            request.setXid(careTeam.getCareTeamId());
        }

        ApiClient.getInstance().createOrEditCareTeam(request, new ApiCallback<String>(getContext()) {
            @Override
            public void onSuccess(ApiResponse<String> result) {
                // The returned string is used as the team id for updateCareTeam. A null result or
                // null data leaves the screen open.
                if (result != null && result.getData() != null) {
                    updateCareTeam(result.getData());
                }
            }
        });
    }

    public void showOrganizationSelector(List<ItemMap> itemMaps) {
        // The builder receives the data list only when the dialog is first created. refreshItems
        // below pushes the current list on every opening, so entries loaded after the first
        // opening still appear.
        if (selectorDialog == null) {
            selectorDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(itemMaps)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog bottomDialog, ItemMap select) {
                            // A null selection dismisses the dialog without changing the field or
                            // the request.
                            if (select == null) {
                                Log.e("EditCareTeamDialog", "onItemClick: select is null");
                                bottomDialog.dismiss();
                                return;
                            }
                            binding.departmentEditText.setText(select.getName());
                            request.setOrganizationUnitXID(select.getId());
                            bottomDialog.dismiss();
                        }
                    })
                    .create(mContext);
        }
        selectorDialog.refreshItems(itemMaps);
        selectorDialog.show();
    }
}
