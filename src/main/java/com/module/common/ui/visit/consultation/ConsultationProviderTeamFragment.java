/*
 * Shows the members of one consultation care team in a list. The calling screen uses start(),
 * which puts the chosen team into a ConsultationProviderTeamVM scoped to its own back-stack entry
 * and then navigates here with the visit and team ids. onCreate reads that team back from the
 * previous back-stack entry into this fragment's own view model. It then starts loading the
 * members and observes them into the RecyclerAdapter, toggling the empty state when none arrive.
 */
package com.module.common.ui.visit.consultation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentConsultationProviderTeamBinding;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;

import java.util.List;

import app.bundle.ArgumentsBuilder;

public class ConsultationProviderTeamFragment extends NavTitleFragment {

    public ConsultationProviderTeamVM viewModel;
    public RecyclerAdapter adapter;
    public FragmentConsultationProviderTeamBinding binding;

    public String visitId;
    public String teamId;

    /**
     * The empty flag comes from the adapter's count after it takes the list, e.g. zero members
     * passes true.
     */
    private void showList(List list) {
        adapter.setItemsAndRefresh(list);
        viewModel.setContentFlag(0 == adapter.getItemCount());
    }

    public static void start(NavController controller, String visitId, String teamId, ItemConsultationProviderAndTeam team) {
        // The team is stored on the current entry, which becomes the previous entry once the
        // navigation below completes; with no current entry, no team is handed over.
        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        if (null != entry) {
            ConsultationProviderTeamVM viewModel = new ViewModelProvider(entry).get(ConsultationProviderTeamVM.class);
            viewModel.setTeam(team);
        }

        NavFragment.navigateToWithArgs(
                controller,
                R.id.consultationProviderTeamFragment,
                new ArgumentsBuilder()
                        .putString("visitId", visitId)
                        .putString("teamId", teamId)
                        .getArgs());
    }

    @Override
    public FragmentConfig getFragmentConfig() {
        return new FragmentConfig.FragmentConfigBuilder()
                .withBackgroundRes(R.drawable.std_bg_accent)
                .withBgTintAccent(true)
                .withStatusBarLight(false)
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleComponent().setTitleConfig(
                new TitleConfig
                        .TitleConfigBuilder()
                        .setTitleText(context.getString(R.string.team_detail))
                        .setTitleTextColor(R.color.std_white)
                        .setBackgroundRes(0)
                        .setBackIconRes(R.drawable.common_ui_title_back_white)
                        .build());

        if (null != getArguments()) {
            visitId = getArguments().getString("visitId");
            teamId = getArguments().getString("teamId");
        }

        // The adapter must exist before onViewCreated attaches it to the RecyclerView and before
        // any members arrive.
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(5);

        viewModel = new ViewModelProvider(this).get(ConsultationProviderTeamVM.class);

        // The team selected on the previous screen is handed over through its view model
        NavBackStackEntry entry = getNavController().getPreviousBackStackEntry();
        if (null != entry) {
            ConsultationProviderTeamVM vm = new ViewModelProvider(entry).get(ConsultationProviderTeamVM.class);
            // Copies the handed-over team into this fragment's own view model; the value is null
            // if the previous screen never stored a team.
            viewModel.setTeam((ItemConsultationProviderAndTeam) vm.getTeam().getValue());
        }

        // Loading starts before the observer is added; LiveData still delivers the latest members
        // once the observer becomes active.
        viewModel.load(teamId, visitId);
        viewModel.getMembers().observe(this, this::showList);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        RecyclerView list = binding.rvMember;
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attach false and returned as the content view; viewModel must already
        // exist from onCreate so it can be bound here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consultation_provider_team, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
