/*
 * Search entry page for health packages: onCreate configures the search box with an empty-state
 * hint, a hint color key and a placeholder, and each query change opens
 * SearchHealthPackageResultFragment with getKeyword3() and this page's organization bundle.
 */
package com.aldenex.medical.provider.health_team;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.search.NavTitleSearchFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.aldenex.medical.provider.R;

public class SearchHealthPackageFragment extends NavTitleSearchFragment {

  @Override
  public void onQueryChanged(Fragment fragment, String query) {
    SearchHealthPackageResultFragment.navigate(getNavController(), getKeyword3(), getOrganizationBundle());
  }

  /**
   * Stores the given organization bundle in this fragment's arguments through ArgumentsBuilder
   * before navigating.
   */
  public static void navigate(NavController controller, Bundle organizationBundle) {
    NavFragment.navigateToWithArgs(controller, R.id.searchHealthPackageFragment,
        new ArgumentsBuilder().setOrganizationBundle(organizationBundle).getArgs());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    applyConfig(new SearchComponentConfig.SearchComponentBuilder()
        .withShowEmptyHint(true)
        .withHintColor("health_manager_package_recent_search")
        .withPlaceholder(getString(R.string.search_health_package))
        .build());
  }
}
