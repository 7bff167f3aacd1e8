/*
 * Shows the organization's provider care teams as a refreshable paged list with a search header.
 * Selecting a team stores a reduced copy of it in a CommonCareTeamViewModel scoped to this
 * screen's back stack entry, then opens the detail screen. The detail screen reads the team from
 * that entry as its previous one. The visit ID arrives in the arguments and is passed on to search
 * and detail.
 */
package com.module.common.ui.care_team;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.careteam.CareTeamRepository;
import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.databinding.ItemCareTeamListBinding;
import com.module.data.model.care_team.ItemProviderCareTeam;

import ui.base.ListPageConfig;

public class CareTeamListFragment extends NavTitleListFragment<ItemProviderCareTeam> {
  public CommonCareTeamViewModel viewModel;

  public static void open(NavController controller, String visitId, Bundle bundle) {
    NavFragment.navigateToUri(controller, Uri.parse("nav://team")
        .buildUpon()
        .appendPath("careTeamList")
        .build(), new ArgumentsBuilder()
        .putString("extra_visit_id", visitId)
        .setOrganizationBundle(bundle)
        .setTitleResId(R.string.care_team)
        .getArgs());
  }

  @Override public Drawable getBackgroundDrawable(Context context) {
    return new ColorDrawable(context.getColor(R.color.std_white));
  }

  @Override public int getType() {
    return 1;
  }

  @Override public void onPageChanged(int pageIndex) {
    super.onPageChanged(pageIndex);
    // Pages here are zero-based while the repository expects one-based pages, so index 0 asks for
    // page 1. ListCallback carries the index so the results fill the right page.
    CareTeamRepository.getInstance().getProviderCareTeams(pageIndex + 1, getPageSize(), getOrganizationId(), new NavListFragment.ListCallback(pageIndex));
  }

  @Override public boolean isRefreshable() {
    return true;
  }

  @Override public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
    super.onInflateHeader(inflater, container);
    // The search bar is attached straight into the header container. Tapping anywhere on it opens
    // search with the visit ID and extras.
    StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, container, true);
    binding.setBackground(ContextCompat.getDrawable(context, R.color.std_white));
    binding.setHint(getString(R.string.hint_input_provider_name_search));
    binding.getRoot().setOnClickListener(this::onSearchClicked);
  }

  private void onSearchClicked(View view) {
    CareTeamSearchFragment.navigateToSearch(getNavController(), visitId, getExtras());
  }

  @Override public HolderBinder getPresenter() {
    return (holder) -> bindItem(holder);
  }

  private void bindItem(RecyclerHolder holder) {
    ItemCareTeamListBinding binding = (ItemCareTeamListBinding) holder.getBinding();
    holder.itemView.setOnClickListener(view -> onItemClick(binding, view));
  }

  public final void onItemClick(ItemCareTeamListBinding binding, View view) {
    ItemProviderCareTeam data = binding.getProvider();
    // Only the simplified team is shared, and it must be set before navigating so the detail
    // screen finds it when created.
    viewModel.getSelectedTeamName().setValue(ItemProviderCareTeam.getSimpleNameItemProviderCareTeam(data));
    CareTeamDetailFragment.open(getNavController(), visitId, getExtras());
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    NavController controller = getNavController();
    // The view model is scoped to this back stack entry rather than the fragment, so the next
    // screen can reach it through getPreviousBackStackEntry.
    NavBackStackEntry entry = controller.getCurrentBackStackEntry();
    if (entry != null)
      viewModel = new ViewModelProvider(entry).get(CommonCareTeamViewModel.class);
    if (getArguments() != null) {
      visitId = getArguments().getString("extra_visit_id");
    }
  }

  public String visitId;

}
