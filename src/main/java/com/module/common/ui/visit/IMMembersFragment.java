/*
 * Shows the members of one visit: a patient card and a list of the visit's providers. onCreate
 * reads the visit id and a serializable MemberListener from the arguments, creates the view model
 * and adapter, observes the visit and requests it. Each loaded visit rebuilds the provider list.
 * Taps go to the listener: the patient card for users who are not patients, and provider rows only
 * for patients, since bindProviderItem attaches the row handler only for that role.
 */
package com.module.common.ui.visit;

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

import app.config.RoleUtils;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentImMembersBinding;
import com.module.data.databinding.ItemProviderMemberBinding;
import com.module.data.model.provider.ItemProvider;
import com.module.data.model.visit.Visit;
import com.module.entities.organization_group.StaffOrganizationUnit;
import com.module.entities.patient.Patient;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IMMembersFragment extends NavTitleFragment {

    public IMMemberVM viewModel;
    public RecyclerAdapter<ItemProvider> adapter;
    public FragmentImMembersBinding binding;
    public List<ItemProvider> providers;

    public String visitId;

    public MemberListener listener;

    /**
     * Extends Serializable because it travels in the navigation Bundle. Both methods default to
     * doing nothing, so an implementer overrides only the selection it handles.
     */
    public interface MemberListener extends Serializable {
        default void onPatientSelected(NavFragment currentFragment, Patient patient) {

        }


        default void onProviderSelected(NavController controller, ItemProvider provider, Visit visit) {

        }
    }

    public static void navigateToMembers(@NonNull NavController controller,
                                         String visitId,
                                         MemberListener listener) {

        // "visit_id" and "member_listener" must match the keys read in initArguments.
        Bundle ba = new Bundle();
        ba.putString("visit_id", visitId);
        ba.putSerializable("member_listener", listener);

        NavFragment.navigateToWithArgs(controller,
                R.id.nav_im_members,
                ba);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initArguments creates viewModel and adapter, which observeViewModel and loadMembers use,
        // so it must run first.
        initArguments();
        observeViewModel();
        loadMembers();
    }

    private void loadMembers() {
        viewModel.fetchVisit(visitId);
    }

    private void observeViewModel() {
        // Observed with the fragment's lifecycle, not the view's. showProviders touches the
        // adapter, which exists from onCreate on, and the empty view, which exists while started.
        viewModel.getVisitData().observe(this, this::showProviders);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    public void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.visitId = bundle.getString("visit_id");
            this.listener = (MemberListener) bundle.getSerializable(
                    "member_listener");
        }
        getTitleConfig().setTitle(context.getString(R.string.common_ui_member));

        viewModel = new ViewModelProvider(this).get(IMMemberVM.class);
        adapter = new RecyclerAdapter<>();
    }

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                  @Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, root, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_im_members, null, false);
        // The view model is set on the binding before the adapter is attached. The adapter created
        // in onCreate keeps its items, so a recreated view shows the last loaded providers at
        // once.
        binding.setVm(this.viewModel);
        setupPlaceholder();
        setupRecycler();
        return binding.getRoot();
    }

    private void setupPlaceholder() {

    }

    public final void showProviders(Visit visit) {
        // When the visit has no provider list, nothing changes. Otherwise each provider is wrapped
        // in a new ItemProvider: three providers give three rows and hide the empty view, while an
        // empty list gives none and shows it.
        List<Provider<ProviderService, StaffOrganizationUnit>> list =
                visit.getProviderList();
        if (list != null) {
            providers = new ArrayList<>();
            for (Provider<ProviderService, StaffOrganizationUnit> provider : list) {
                ItemProvider itemProvider = new ItemProvider();
                // The raw cast drops the generic parameters for setProvider.
                itemProvider.setProvider((Provider) provider);
                providers.add(itemProvider);
            }
            adapter.setItemsAndRefresh(providers);
            showEmptyView(adapter.getItemCount() <= 0);
        }
    }

    public final void onProviderClick(ItemProviderMemberBinding binding, View v) {
        // The visit is read at click time from the view model, which holds the visit whose
        // providers are listed.
        Visit visit = viewModel.getVisitData().getValue();
        ItemProvider itemProvider = binding.getProvider();
        if (listener != null) {
            listener.onProviderSelected(getNavController(),
                    itemProvider,
                    visit);
        }
    }

    private void onPatientCardClick(View v) {
        // Patients cannot select the patient card.
        if (RoleUtils.isPatient()) {
            return;
        }
        Patient patient = binding.memberBinding.getPatient();

        if (listener != null) {
            listener.onPatientSelected(this, patient);
        }
    }

    private void bindProviderItem(RecyclerHolder holder) {
        // Runs for each bound row: patient users get the row marked checked and a tap handler, and
        // other roles get neither.
        if (!RoleUtils.isPatient()) {
            return;
        }
        ItemProviderMemberBinding binding
                = (ItemProviderMemberBinding) holder.getBinding();

        boolean checked = RoleUtils.isPatient();
        binding.setChecked(checked);
        holder.itemView.setOnClickListener((v) -> {
            this.onProviderClick(binding, v);
        });
    }

    private void setupRecycler() {
        binding.memberBinding.getRoot().setOnClickListener(this::onPatientCardClick);

        binding.providerRecycler.setAdapter(adapter);
        binding.providerRecycler.setLayoutManager(new LinearLayoutManager(context));

        adapter.setVariableId(20);

        adapter.setHolderListener(this::bindProviderItem);

        // Set from the adapter's current count, which is zero on first creation and nonzero if
        // providers were already loaded.
        showEmptyView(adapter.getItemCount() <= 0);
    }
}
