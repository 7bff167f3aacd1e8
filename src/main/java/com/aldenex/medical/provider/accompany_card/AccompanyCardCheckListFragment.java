package com.aldenex.medical.provider.accompany_card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.accompany_card.AccompanyCardListFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemAccompanyCardBinding;
import com.aldenex.medical.provider.R;

import app.accompany.AccompanyCardRepository;
import colorbinding.HolderBinder;

/**
 * The patient tab's accompany cards: the cards requested for checking (by ward and time). A card
 * opens in check mode, where the reviewer enters the bed number; the title's right text opens the
 * card management list.
 */
public class AccompanyCardCheckListFragment extends AccompanyCardListFragment {

    public static void navigate(NavController navController) {
        NavFragment.navigateTo(navController, R.id.nav_accompany_card);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.accompany_card_check_title));
        getTitleConfig().setRightText(getString(R.string.accompany_card_management));
        // A card checked in on its detail page leaves the list.
        getParentFragmentManager().setFragmentResultListener("request_key_accompany_card_checked", this, (key, result) -> refresh());
    }

    @Override
    public void onRightClick(View view) {
        AccompanyCardManagementFragment.navigateToManagement(getNavController());
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.onInflateHeader(inflater, container);
        // The ward picker returns its choice under "request_ward"; "all wards" means no ward filter.
        getParentFragmentManager().setFragmentResultListener("request_ward", this, this::onWardResult);
    }

    public final void onWardResult(String requestKey, Bundle result) {
        String wardName = result.getString("ward_name");
        headerBinding.setWardName(wardName);
        request.setWardName(getString(com.module.common.ui.R.string.all_ward).equals(wardName) ? null : wardName);
        finishLoadMore();
    }

    @Override
    public String getWardName() {
        return getString(com.module.common.ui.R.string.all_ward);
    }

    @Override
    public void onSelectedChanged() {
        SearchAccompanyCardFragment.navigateToSearch(getNavController(), true);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        AccompanyCardRepository.getInstance().requestAccompanyCards(request, new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public int getType() {
        // Matches SearchAccompanyCardFragment, which also returns 1 when extraCheck is true.
        return 1;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItemClick;
    }

    public final void bindItemClick(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
    }

    public final void onItemClick(RecyclerHolder holder, View v) {
        ItemAccompanyCardBinding binding = (ItemAccompanyCardBinding) holder.getBinding();
        AccompanyCardDetailFragment.navigate(getNavController(), binding.getAccompanyCard().getPatientIdentifierXID(), true,
                R.id.action_accompanyCardCheckListFragment_to_accompanyCardDetailFragment);
    }
}
