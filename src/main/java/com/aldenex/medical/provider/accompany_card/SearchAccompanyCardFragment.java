/*
 * Searches accompany cards by keyword in one of two modes, chosen by the extraCheck navigation
 * argument. With extraCheck true it queries requestAccompanyCards, reports type 1 and reads rows
 * as ItemAccompanyCardBinding. With extraCheck false it queries the management list, reports type
 * 2 and reads rows as ItemManageAccompanyCardBinding. onCreate must read the flag before paging or
 * row taps use it, and each tapped row opens the detail screen with the same flag.
 */
package com.aldenex.medical.provider.accompany_card;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemAccompanyCardBinding;
import com.module.data.databinding.ItemManageAccompanyCardBinding;
import com.module.data.http.request.AccompanyCardRequest;
import com.module.data.model.accompany_card.ItemAccompanyCard;
import com.module.entities.accompany_card.AccompanyCard;
import com.aldenex.medical.provider.R;

import app.accompany.AccompanyCardRepository;

import colorbinding.HolderBinder;

public class SearchAccompanyCardFragment extends NavTitleSearchListFragment<ItemAccompanyCard> {

    private static final String EXTRA_CHECK_KEY = "extra_check";
    public boolean extraCheck;

    /**
     * The flag travels in the argument bundle so onCreate can restore the mode.
     */
    public static void navigateToSearch(NavController navController, boolean extraCheck) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_CHECK_KEY, extraCheck);
        NavFragment.navigateToWithArgs(navController, R.id.searchAccompanyCardFragment, bundle);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // A fresh request is built for each page and carries only the keyword and paging, so
        // filters from the management popup do not apply here. Pages are zero-based, so page 0
        // requests index 1.
        AccompanyCardRequest request = new AccompanyCardRequest();
        request.setQuery(getKeyword2());
        request.setPageSize(getPageSize());
        request.setPageIndex(page + 1);
        // The mode picks the backend list; both results go to the same pager callback for this
        // page.
        if (extraCheck) {
            AccompanyCardRepository.getInstance().requestAccompanyCards(
                    request, new NavListFragment.PagerRequestCallback(page));
        } else {
            AccompanyCardRepository.getInstance().getRequestedManagementList(
                    request, new NavListFragment.PagerRequestCallback(page));
        }
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItemClick;
    }

    private void bindItemClick(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> openAccompanyCardDetail(holder, v));
    }

    private void openAccompanyCardDetail(RecyclerHolder holder, View v) {
        // The cast relies on each mode's rows using the binding class named here, which matches
        // the type that getType reports.
        AccompanyCard accompanyCard = extraCheck ? ((ItemAccompanyCardBinding) holder.getBinding()).getAccompanyCard() :
                ((ItemManageAccompanyCardBinding) holder.getBinding()).getAccompanyCard();
        // extraCheck is forwarded so the detail screen knows which mode opened it.
        AccompanyCardDetailFragment.navigate(getNavController(), accompanyCard.getPatientIdentifierXID(), extraCheck, R.id.action_searchAccompanyCardFragment_to_accompanyCardDetailFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, and navigateToSearch always supplies
        // the flag. The flag is read here so that onPageChanged and getType see the right mode.
        extraCheck = requireArguments().getBoolean(EXTRA_CHECK_KEY);
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(context.getString(R.string.accompany_card_search_hint))
                .build());
    }

    @Override
    public int getType() {
        // Type 1 is the check mode and type 2 the management mode; AccompanyCardManagementFragment
        // also returns 2.
        return extraCheck ? 1 : 2;
    }

}
