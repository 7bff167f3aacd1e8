/*
 * Collects a medication keyword for a shop search and forwards it, with the visit and organization
 * context the screen was opened with, to SearchShopDrugResultFragment. navigate packs the
 * arguments, onCreate reads them back and sets up the search bar, and onQueryChanged performs the
 * hand-off; no results are shown on this screen.
 */
package com.aldenex.medical.provider.medical_order.medication;

import com.aldenex.medical.provider.R;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.search.NavTitleSearchFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.aldenex.medical.provider.medical_order.medication.review.cloud_mall.SearchShopDrugResultFragment;

import app.bundle.ArgumentsBuilder;

/**
 * 医生 药品搜索
 */
public class SearchShopMedicationFragment extends NavTitleSearchFragment {

	public String visitId;
	public int pageType;
	public int startFrom;
	public int medicationType;

	public static void navigate(NavController navController,String visitId,int medicationType,int startFrom,int pageType,Bundle bundleOrganization) {
		Bundle args = new ArgumentsBuilder()
				.putString("visitId", visitId)
				.putInt("medicationType", medicationType)
				.putInt("startFrom", startFrom)
				.putInt("pageType", pageType)
				.setOrganizationBundle(bundleOrganization)
				.getArgs();
		NavFragment.navigateToWithArgs(navController, R.id.shopDrugSearchFragment, args);
	}

	@Override
	public void onQueryChanged(Fragment from, String keyword) {
		// The organization bundle is not copied into a field; it is read back with
		// getOrganizationBundle() at hand-off time.
		SearchShopDrugResultFragment.navigateToSearchResult(getNavController(),keyword,visitId,medicationType,startFrom,pageType, getOrganizationBundle());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the int fields stay 0 and visitId stays null, and these values are
		// forwarded as they are.
		if(getArguments() != null){
			visitId = getArguments().getString("visitId");
			pageType = getArguments().getInt("pageType");
			startFrom = getArguments().getInt("startFrom");
			medicationType = getArguments().getInt("medicationType");
		}

		applyConfig(new SearchComponentConfig.SearchComponentBuilder()
				.withPlaceholder(context.getString(R.string.medication_search_hint))
				.withPageSize(50)
				.withShowEmptyHint(true)
				.withHintColor("provider_shop_drug_recent_search")
				.build());
	}
}
