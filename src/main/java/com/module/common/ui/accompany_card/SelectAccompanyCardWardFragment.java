/*
 * Lets the user pick a ward grouped by sub-organization and hands the chosen ward name back to the
 * previous screen as a fragment result. onCreate reads the arguments into the request and starts
 * the view model's load. onOrganizationsLoaded then fills the organization list (detailList) and
 * the ward list (indexList) from the LiveData. Tapping an organization swaps in its wards, and
 * tapping a ward posts the result and pops back. When the first loaded entry is the virtual
 * organization, the organization list is hidden and only that organization's wards are shown.
 */
package com.module.common.ui.accompany_card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCommonFindDepartmentListBinding;
import com.module.data.databinding.ItemAccompanyCardOrganizationBinding;
import com.module.data.databinding.ItemAccompanyCardWardBinding;
import com.module.data.http.request.AccompanyCardRequest;
import com.module.data.model.accompany_card.ItemAccompanyCardOrganization;
import com.module.data.model.accompany_card.ItemAccompanyCardWard;
import com.module.entities.accompany_card.AccompanyCardOrganization;
import com.module.entities.accompany_card.AccompanyCardWard;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectAccompanyCardWardFragment extends NavTitleFragment {

    /**
     * Holds detailList, which organizationAdapter fills with organizations.
     */
    public RecyclerView wardRecycler;

    public RecyclerAdapter organizationAdapter;

    public RecyclerAdapter wardAdapter;

    public SelectAccompanyCardWardViewModel viewModel;

    public final AccompanyCardRequest request = new AccompanyCardRequest();

    public FragmentCommonFindDepartmentListBinding departmentListBinding;

    public boolean showAll;

    public static void navigate(NavController navController, Bundle organizationBundle) {
        // The plain entry point passes no patient id and always offers the all-wards entry.
        navigateWithPatient(navController, null, true, organizationBundle);
    }

    public static void navigateWithPatient(NavController navController, String patientXID, boolean showAll, Bundle organizationBundle) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("extra_show_all", showAll);
        bundle.putString("extra_patient_id", patientXID);
        // These keys must match the ones onCreate reads back.
        bundle.putBundle("organizationBundle", organizationBundle);
        NavFragment.navigateToWithArgs(navController, R.id.nav_accompany_card_ward, bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.selected_ward_title));
        final Bundle arguments = getArguments();
        if (arguments != null) {
            String patientId = arguments.getString("extra_patient_id");
            request.setPatientXID(patientId);
            showAll = arguments.getBoolean("extra_show_all");
        }
        organizationAdapter = new RecyclerAdapter<>();
        organizationAdapter.setHolderListener(this::bindOrganization);

        wardAdapter = new RecyclerAdapter<>();
        wardAdapter.setHolderListener(this::bindWard);

        viewModel = new ViewModelProvider(this).get(SelectAccompanyCardWardViewModel.class);
        // Loading starts before the view exists, and a LiveData hands its latest value to each new
        // observer, so a result that arrives early still reaches onViewCreated's observer.
        viewModel.loadWards(request, getOrganizationId());
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        departmentListBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_common_find_department_list,
                container, false);
        return departmentListBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tying the observer to the view lifecycle stops updates once the view is destroyed, while
        // the view model keeps the loaded list.
        viewModel.getWards().observe(getViewLifecycleOwner(), this::onOrganizationsLoaded);
        wardRecycler = departmentListBinding.detailList;
        wardRecycler.setLayoutManager(new LinearLayoutManager(context));
        wardRecycler.setAdapter(organizationAdapter);

        departmentListBinding.indexList.setLayoutManager(new LinearLayoutManager(context));
        departmentListBinding.indexList.setAdapter(wardAdapter);
    }

    public final void onOrganizationClick(ItemAccompanyCardOrganizationBinding binding, View view) {
        final ItemAccompanyCardOrganization organization = binding.getAccompanyCardOrganization();
        // Tapping the organization that is already selected does nothing. Otherwise each item
        // whose sub-organization id equals the tapped one is marked selected and every other item
        // is cleared.
        if (!organization.isSelected()) {
            for (int i = 0; i < organizationAdapter.getItems().size(); i++) {
                ItemAccompanyCardOrganization item = (ItemAccompanyCardOrganization) organizationAdapter.getItems().get(i);
                item.setSelected(organization.getSuborganizationId().equals(item.getSuborganizationId()));
            }
            wardAdapter.setItemsAndRefresh(organization.getWardList());
            showEmptyView(wardAdapter.getItemCount() <= 0);
        }
    }

    public final void bindOrganization(RecyclerHolder holder) {
        ItemAccompanyCardOrganizationBinding binding = (ItemAccompanyCardOrganizationBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onOrganizationClick(binding, v));
    }

    public final void onWardItemClick(ItemAccompanyCardWardBinding binding, View view) {
        final Bundle bundle = new Bundle();
        bundle.putString("ward_name", binding.getWard().getWardName());
        // The previous screen receives the name under "ward_name" only if it listens for
        // "request_ward" on this same fragment manager.
        getParentFragmentManager().setFragmentResult("request_ward", bundle);

        popBackOrExit();
    }

    public final void bindWard(RecyclerHolder holder) {
        ItemAccompanyCardWardBinding binding = (ItemAccompanyCardWardBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onWardItemClick(binding, v));
    }

    public final void onOrganizationsLoaded(List<ItemAccompanyCardOrganization> organizations) {
        // The first entry's getSuborganizationId() must be non-null, since equals is called on it.
        if (!CollectionUtils.isEmptyList(organizations) && organizations.get(0).getSuborganizationId().equals(AccompanyCardOrganization.VIRTUAL_ORGANIZATION)) {
            wardRecycler.setVisibility(View.GONE);
            List wardList = organizations.get(0).getWardList();
            if (!CollectionUtils.isEmptyList(wardList) && showAll) {
                final AccompanyCardWard wardName = new ItemAccompanyCardWard();
                // A null ward id marks the all-wards choice, and a click on it returns only its
                // name.
                wardName.setWardId(null);
                wardName.setWardName(getString(R.string.all_ward));
                // Adding to a copy keeps the all-wards entry out of the organization's own ward
                // list.
                wardList = new ArrayList<>(wardList);
                wardList.add(0, wardName);
            }
            wardAdapter.setItemsAndRefresh(wardList);
        } else {
            organizationAdapter.setItemsAndRefresh(organizations);

            if (!CollectionUtils.isEmptyList(organizations)) {
                wardRecycler.setVisibility(View.VISIBLE);
                // The first organization's wards are shown at first.
                wardAdapter.setItemsAndRefresh(organizations.get(0).getWardList());
            } else
                wardAdapter.setItemsAndRefresh(null);
        }

        // Hides the organization list when it has no items, for example after an empty load.
        if (organizationAdapter.getItemCount() == 0)
            departmentListBinding.detailList.setVisibility(View.GONE);
        else
            departmentListBinding.detailList.setVisibility(View.VISIBLE);
        // The empty view depends only on the ward list, so an organization without wards still
        // shows it.
        showEmptyView(wardAdapter.getItemCount() <= 0);
    }
}
