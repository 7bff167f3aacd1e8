/*
 * Searches cardiology referrals by keyword, lists the matches page by page, and opens a referral's
 * detail screen when a row is tapped. onCreate applies a search config with a placeholder hint.
 * onPageChanged sends getKeyword2 to TelediagnosisReferralController with a 1-based page number
 * and the page size, and results return through a PagerRequestCallback tied to the page index.
 */
package com.aldenex.medical.provider.visit.telecardiology;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.common.ui.visit.telecardiology.TelecardiologyDetailFragment;
import com.module.data.databinding.ItemProviderTelecardiologyBinding;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.visit.telediagnosis.Telediagnosis;
import com.aldenex.medical.provider.R;

import app.visit.TelediagnosisReferralController;

import colorbinding.HolderBinder;

public class TelecardiologySearchFragment extends NavTitleSearchListFragment<ItemTelediagnosis> {

    private void bindItem(RecyclerHolder holder) {
        ItemProviderTelecardiologyBinding binding = (ItemProviderTelecardiologyBinding) holder.getBinding();

        // Only a click handler is bound here; unlike the list tabs, no accept handler or direction
        // flag is set on the row.
        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
    }

    public static void navigate(NavController controller) {
        NavFragment.navigateTo(controller, R.id.telecardiologySearchFragment);
    }

    public final void onItemClick(ItemProviderTelecardiologyBinding binding, View v) {
        Telediagnosis data = binding.getItem();

        // Always opens the detail with the flag true, matching the search header that the pager
        // shows only in its referral-from mode.
        TelecardiologyDetailFragment.navigate(getNavController(), true, 2, data.getPatientId(), data.getReferralId());
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);

        TelediagnosisReferralController.getInstance().searchCardiologyReferrals(
                getKeyword2(), pageIndex + 1, getPageSize(), new PagerRequestCallback(pageIndex));
    }

    @Override
    public boolean isClearable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SearchComponentConfig config = new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.search_patient_id_or_apply_id_hint))
                .build();

        applyConfig(config);
    }

    @Override
    public int getType() {
        return 1;
    }
}
