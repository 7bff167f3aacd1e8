/*
 * Abstract fragment that shows the patient and providers of a visit, which a subclass supplies
 * through getItemVisit. onCreate calls loadMembers, which builds the patient and provider items
 * and creates the adapter. onCreateView then inflates the binding and setupView wires it to that
 * data. When loading stopped early, no adapter exists and only the empty view is shown. Patient
 * taps and provider selections go to overridable hooks that do nothing by default, and provider
 * rows react only for the provider role.
 */
package com.module.common.ui.visit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.databinding.FragmentCommonImMembersBinding;
import com.module.data.databinding.ItemProviderMemberBinding;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.provider.ItemProvider;
import com.module.data.model.ItemVisit;
import com.module.entities.organization_group.StaffOrganizationUnit;
import com.module.entities.patient.Patient;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderService;
import com.module.data.model.visit.Visit;

import java.util.ArrayList;
import java.util.List;

import app.config.RoleUtils;
import app.common.util.ClickFilter;
import com.module.common.RecyclerHolder;

public abstract class CommonIMMembersFragment extends ContentFragment {
    public FragmentCommonImMembersBinding binding;
    public List<ItemProvider> providers;
    public RecyclerAdapter adapter;
    public ItemPatient patient;

    private void initialize() {
    }

    /**
     * Needs the inflated binding and the data from loadMembers. A null adapter means loadMembers
     * returned before the end, so the recycler is left without an adapter and the empty view is
     * shown.
     */
    private void setupView() {
        binding.setPatient(patient);
        binding.setVisible(RoleUtils.isProvider());

        binding.memberBinding.getRoot().setOnClickListener(this::onPatientViewClick);

        if (adapter == null) {
            this.showEmptyView(true);
            return;
        }

        binding.providerRecycler.setAdapter(adapter);
        binding.providerRecycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.setVariableId(20);
        adapter.setItemList(providers);
        adapter.notifyDataSetChanged();

        // Each bound row passes through bindMemberHolder, which adds the role check and the click
        // handling.
        adapter.setHolderListener(this::bindMemberHolder);

        //未加载出成员信息时，展示空视图
        this.showEmptyView(adapter.getItemCount() <= 0);
    }

    /**
     * A row gets a click listener only when RoleUtils.isProvider() returns true at bind time.
     */
    private void bindMemberHolder(RecyclerHolder recyclerHolder) {
        if (!RoleUtils.isProvider()) return;
        final ItemProviderMemberBinding binding = (ItemProviderMemberBinding) recyclerHolder.getBinding();
        // Always true here, because the early return above already ruled out the non-provider
        // role.
        binding.setSelectable(RoleUtils.isProvider());
        recyclerHolder.itemView.setOnClickListener(view -> onProviderClick(binding, view));
    }

    /**
     * Returns quietly on a null visit item, visit or provider list. The patient is set before the
     * provider list is checked, so it can exist while providers and adapter keep their earlier
     * values, which are null on the first load.
     */
    public void loadMembers() {
        final ItemVisit itemVisit = getItemVisit();

        if (itemVisit == null) return;

        final Visit visit = itemVisit.getVisit();

        if (visit == null) return;

        final Patient displayPatientInfo = visit.getDisplayPatientInfo();
        patient = new ItemPatient(displayPatientInfo);

        final List<Provider<ProviderService, StaffOrganizationUnit>> providerList = visit.getProviderList();

        if (providerList == null) return;

        providers = new ArrayList<>();
        for (Provider<ProviderService, StaffOrganizationUnit> provider : providerList) {
            final ItemProvider itemProvider = new ItemProvider();
            // The raw cast drops the generic arguments so the provider can be passed to
            // setProvider.
            itemProvider.setProvider((Provider) provider);
            providers.add(itemProvider);
        }

        // Created last, so a non-null adapter shows that the provider list was built. The items
        // are attached later in setupView.
        adapter = new RecyclerAdapter<>();
    }

    /**
     * May return null, in which case loadMembers returns without loading anything.
     */
    public abstract ItemVisit getItemVisit();

    /**
     * A second tap on the patient view within a second is ignored.
     */
    private void onPatientViewClick(View view) {
        if (ClickFilter.isDoubleClick(view)) return;
        this.onPatientClick(binding.memberBinding.getPatient());
    }

    /**
     * The view argument is not read; the provider comes from the row's own binding.
     */
    public final void onProviderClick(ItemProviderMemberBinding binding, View view) {
        this.onProviderSelected(binding.getProvider());
    }

    public void onProviderSelected(ItemProvider provider) {

    }

    public void onPatientClick(ItemPatient patient) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so setupView already sees the loaded patient, providers and
        // adapter.
        loadMembers();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_im_members, container, false);
        initialize();
        setupView();
        return binding.getRoot();
    }
}
