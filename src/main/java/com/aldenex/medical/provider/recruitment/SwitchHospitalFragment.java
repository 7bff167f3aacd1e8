/*
 * Lets the user choose a hospital from the organizations the logged-in staff member belongs to,
 * and shares the choice through an activity-scoped SwitchHospitalViewModel. Arguments give a
 * preset hospital id and whether the hospital picker is shown. bindViews picks which text view
 * shows the hospital and takes clicks; onViewCreated loads the list at once when the picker is
 * shown, otherwise the first click loads it. loadHospitals fills the shared hospitals list and,
 * with no preset id, selects the first entry. showHospitalDialog builds the selector once over
 * that list.
 */
package com.aldenex.medical.provider.recruitment;

import colorbinding.SelectableBindingItem;

import api.ApiClient;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
import com.module.common.ui.base.ContainerFragment;
import com.module.common.ui.databinding.FragmentSwitchHospitalBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.model.base.ItemMap;
import com.module.data.model.department.ItemOrganize;
import com.module.entities.provider.Provider;
import com.aldenex.medical.provider.model.SwitchHospitalViewModel;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;

import com.module.util.CollectionUtils;

import session.UserSession;

public class SwitchHospitalFragment extends ContainerFragment {

    private FragmentSwitchHospitalBinding binding;
    private List<SelectableBindingItem> hospitals = new ArrayList<>();
    /**
     * Preset from the arguments; when empty, loadHospitals sets it to the first hospital returned.
     */
    private String hospitalId;
    /**
     * Stays false when no arguments are given, because the default of true applies only when a
     * Bundle exists.
     */
    private boolean showHospital;
    private BottomRecyclerSelectorDialog hospitalDialog;
    private SwitchHospitalViewModel viewModel;
    private boolean switchEnabled = true;//是否可以点击切换医院

    private TextView hospitalText;

    public SwitchHospitalFragment() {
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_switch_hospital, container, false);
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so other fragments of that activity get the same instance and
        // see the selected hospital id and loading state.
        viewModel = new ViewModelProvider(requireActivity()).get(SwitchHospitalViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            hospitalId = bundle.getString("key_hospital_id");
            showHospital = bundle.getBoolean("key_show_hospital", true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView and depends on binding having been assigned in
        // createBinding.
        bindViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (showHospital) {
            loadHospitals(false);
        }
    }

    private void bindViews() {
        binding.setShowHospital(showHospital);
        binding.setSwitchEnabled(switchEnabled);
        // The selectable text view is used only when the picker is shown and switching is enabled;
        // otherwise the plain hospital name view takes the clicks.
        if (showHospital && switchEnabled) {
            hospitalText = binding.selectHospitalText;
        } else {
            hospitalText = binding.hospitalNameText;
        }
        hospitalText.setOnClickListener(this::onHospitalTextClick);
    }

    private void onHospitalTextClick(View view) {
        // With nothing loaded yet, the click fetches the list and asks for the dialog to open once
        // it arrives.
        if (CollectionUtils.isEmpty(hospitals)) {
            loadHospitals(true);
        } else {
            showHospitalDialog();
        }
    }

    public void loadHospitals(boolean showDialog) {
        // Loading is set back to false in each callback path below.
        viewModel.setLoading(true);
        Provider user = UserSession.getInstance().getProvider();
        if (user != null) {
            ApiClient.getInstance().getStaffOrganizations(user.getStaffID(), new ApiCallback<List<ItemOrganize>>(HOST) {
                @Override
                public boolean onFailure(ApiResponse<List<ItemOrganize>> response, Throwable e) {
                    viewModel.setLoading(false);
                    return super.onFailure(response, e);
                }

                @Override
                public void onSuccess(ApiResponse<List<ItemOrganize>> response) {
                    // A null payload only ends the loading state; the current list and text stay
                    // as they were.
                    if (response.getData() == null) {
                        viewModel.setLoading(false);
                        return;
                    }
                    List<ItemOrganize> list = response.getData();
                    if (!CollectionUtils.isEmpty(list)) {
                        hospitals.clear();
                        boolean noSelected = true;
                        // For example, with results A and B and no preset id, A is selected, shown
                        // and stored, and hospitalId becomes A, so B is added unselected. With a
                        // preset id, no item is marked selected.
                        for (ItemOrganize item : list) {
                            ItemMap itemMap = new ItemMap(item.getStaffOrganizationUnitRoot().getXID(), item.getStaffOrganizationUnitRoot().getNameCN());
                            hospitals.add(itemMap);
                            if (TextUtils.isEmpty(hospitalId)) {
                                //默认选中第一个
                                itemMap.setSelected(true);
                                hospitalText.setText(itemMap.getName());
                                hospitalId = itemMap.getId();
                                viewModel.setHospitalId(itemMap.getId());
                                noSelected = false;
                            }
                        }
                        // showDialog is true only when the load was started by a click on the
                        // hospital text.
                        if (showDialog) {
                            viewModel.setLoading(false);
                            showHospitalDialog();
                        }
                        // When a default was chosen the method stops here; otherwise it goes on to
                        // the final loading reset.
                        if (!noSelected) {
                            viewModel.setLoading(false);
                            return;
                        }
                    } else if (showDialog) {
                        viewModel.setLoading(false);
                        showMessage(getString(R.string.request_empty));
                    }
                    // Reached when a preset id was given, the list was empty, or the dialog was
                    // not requested.
                    viewModel.setLoading(false);
                }
            });
        }
    }

    public void showHospitalDialog() {
        if (hospitalDialog == null) {
            // Built over the same hospitals list object that loadHospitals clears and refills.
            hospitalDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setTitle(getString(R.string.hospital))
                    .setItems(hospitals)
                    .setChoiceMode(1)
                    .setOnItemSelectedListener(new BottomRecyclerSelectorDialog.OnItemSelectedListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog dialog, ItemMap itemMap) {
                            if (itemMap != null) {
                                // Items with an empty id change nothing; only the text and the
                                // view model's hospital id are updated, not the hospitalId field.
                                if (!TextUtils.isEmpty(itemMap.getId())) {
                                    hospitalText.setText(itemMap.getName());
                                    viewModel.setHospitalId(itemMap.getId());
                                }
                            }
                            // The dialog is dismissed whether or not a usable item was chosen.
                            dialog.dismiss();
                        }
                    })
                    .build(HOST);
        }
        hospitalDialog.show();
    }
}
