/*
 * Searches radiology referrals by keyword and opens the tapped result's detail page. onPageChanged
 * sends the current keyword with a one-based page number and the page size, and the results fill
 * the list through the pager callback. Every result opens its detail with referralFrom set to
 * true.
 */
package com.aldenex.medical.provider.visit.teleradiology;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.visit.TelediagnosisReferralController;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.common.ui.visit.teleradiology.TeleradiologyDetailFragment;
import com.module.data.databinding.ItemProviderTeleradiologyBinding;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.visit.telediagnosis.Telediagnosis;
import com.aldenex.medical.provider.R;

public class TeleradiologySearchFragment extends NavTitleSearchListFragment<ItemTelediagnosis> {

    public final void onSearchItemClick(ItemProviderTeleradiologyBinding binding, View v) {
        // The binding's value is read as a Telediagnosis, and only its patient and referral ids
        // are used.
        Telediagnosis telediagnosis = binding.getTelediagnosis();
        TeleradiologyDetailFragment.navigateTo(getNavController(), true, 2, telediagnosis.getPatientId(), telediagnosis.getReferralId());
    }

    private void bindSearchItem(RecyclerHolder holder) {
        ItemProviderTeleradiologyBinding binding = (ItemProviderTeleradiologyBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onSearchItemClick(binding, v));
    }

    public static void openSearch(NavController controller) {
        // The action belongs to the pager destination, so navigation expects the pager to be the
        // current destination.
        NavFragment.navigateTo(controller, R.id.action_teleradiologyPagerFragment_to_teleradiologySearchFragment);
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // page + 1 turns the zero-based list page into the one-based page the request expects; the
        // callback keeps the zero-based value.
        TelediagnosisReferralController.getInstance().searchRadiologyReferrals(getKeyword2(), page + 1, getPageSize(), new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindSearchItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The placeholder uses the same hint as the pager's search header.
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
            .withPlaceholder(getString(R.string.search_patient_id_or_apply_id_hint))
            .build());
    }
}
