/*
 * Hosts the ranking tab pager, whose pages and labels come from RankFactory, and styles it with
 * white text on a transparent background. It adds its own header above the tabs. Once the view
 * exists, it binds that header to the view lifecycle and sets a 90dp bottom margin on the pager's
 * center layout. Paging starts at page 1 and caching is turned on.
 */
package com.aldenex.medical.provider.rank;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.HeaderRankBinding;

import ui.base.TabDataSource;

public class RankFragment extends NavTitleTabPagerFragment {
    /**
     * Assigned only in onInflateHeader; onViewCreated dereferences it, so the header must be
     * inflated before the view is created.
     */
    public HeaderRankBinding headerBinding;

    private void initFragment() {
    }

    public static void navigateToRank(NavController controller) {
        NavFragment.navigateTo(controller, R.id.nav_rank);
    }

    @Override
    public float getTitleTextSize(Context context) {
        return context.getResources().getDimension(R.dimen.sp_16);
    }

    @Override
    public Integer getThemeColor() {
        return ContextCompat.getColor(context, R.color.std_white);
    }

    @Override
    public TabDataSource getDataSource() {
        return new RankFactory();
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_transparent);
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        // attachToParent is true, so the header view is added to parent straight away.
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.header_rank, parent, true);
    }

    @Override
    public int getPrimaryTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.std_white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding to the view lifecycle lets LiveData used in the header layout update the views
        // only while the view exists.
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        
        ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) getTabPagerComponent().getBinding().centerLayout.getLayoutParams();
        // The margin is converted from dp to pixels for the screen's density before it is applied.
        layoutParams.bottomMargin = DensityUtil.dp2px(context, 90.0f);
    }

    @Override
    public float getSubtitleTextSize(Context context) {
        return context.getResources().getDimension(R.dimen.sp_14);
    }

    @Override
    public int getSecondaryTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.std_white);
    }

    @Override
    public int getPageStart() {
        return 1;
    }

    @Override
    public Integer getBackgroundColor() {
        return ContextCompat.getColor(context, R.color.std_transparent);
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }
}
