/*
 * Shows the provider's point history as a paged list under a header that holds the current
 * available score. onPageChanged fetches one page at a time and hands the items to loadPagedItems
 * with a check that decides whether more pages may follow. onInflateHeader keeps the header
 * binding that each response updates.
 */
package com.aldenex.medical.provider.points;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.model.points.ItemProviderPoint;
import com.module.entities.points.ProviderPoints;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.ProviderPointsDetailHeaderBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.List;

import app.login.AuthRepository;

import session.UserSession;

public class PointsDetailFragment extends NavTitleListFragment<ItemProviderPoint> {

    /**
     * Set in onInflateHeader; every successful page response writes the score into it.
     */
    public ProviderPointsDetailHeaderBinding headerBinding;

    public static void navigateToPointsDetail(NavController navController) {
        NavFragment.navigateTo(navController, R.id.action_myPointsFragment_to_pointsDetailFragment);
    }

    @Override
    public android.graphics.drawable.Drawable getBackgroundDrawable(android.content.Context context) {
        return AppCompatResources.getDrawable(context, com.module.common.ui.R.drawable.std_bg_transparent);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The list's page index is sent plus one, so page 0 is requested as page 1, with the list
        // config's page size as the limit.
        AuthRepository.getInstance().getPointDetails(UserSession.getInstance().getProviderXid(), getListComponent().getListConfig().getPageSize(), page + 1, new SuccessOnlyCallback() {
            // A page with at least the page size counts as full: with size 20, 20 items gives
            // true, while 7 items or a null list gives false.
            private boolean isFullPage(List<ItemProviderPoint> items) {
                return items != null && items.size() >= getListComponent().getListConfig().getPageSize();
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                ProviderPoints detail = (ProviderPoints) httpResult.getData();
                // The header score is refreshed from every page, not only the first.
                headerBinding.setPoints(String.valueOf(detail.getAvailablePointScore()));
                List<ItemProviderPoint> items = ((ProviderPoints) httpResult.getData()).getEntityList();
                loadPagedItems(items, page, () -> isFullPage(items));
            }

            @Override
            public void onStart() {
                // Ends the refresh indicator from the callback's onStart.
                PointsDetailFragment.this.onRefreshComplete();
            }
        });
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        headerBinding = (ProviderPointsDetailHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.provider_points_detail_header, parent, true);
    }

    @Override
    public HolderBinder getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.points_detail));
        getFragmentConfig().setBackgroundRes(R.drawable.std_bg_accent);
        getFragmentConfig().setStatusBarLight(R.bool.common_ui_status_bar_light);
        // The list content gets a transparent background, separate from the screen background set
        // above.
        getListComponent().setContentBackground(AppCompatResources.getDrawable(context, com.module.common.ui.R.drawable.std_bg_transparent));
    }

    @Override
    public android.graphics.drawable.Drawable getPlaceholderBackground(android.content.Context context) {
        return AppCompatResources.getDrawable(context, com.module.common.ui.R.drawable.std_bg_white);
    }

    @Override
    public int getType() {
        return 2;
    }
}
