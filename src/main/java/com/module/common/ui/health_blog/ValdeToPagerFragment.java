/*
 * Hosts the health blog tabs supplied by ValdeToFactory and adapts them to the user's role and the
 * entry point. fromType, read from the arguments in onCreate, picks the provider background, while
 * non-patients also get a search header and a create-blog footer. On each resume with the title
 * layout shown, it fetches the blog preference and passes the total unread count to the title
 * config. Three entry points build different title configs: the mine pager, the titleless pager,
 * and navigation by URI.
 */
package com.module.common.ui.health_blog;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.health_blog.my.MyProviderValdeToListFragment;
import com.module.entities.health_blog.HealthBlogPreference;

import app.net.HttpResult;

import app.bundle.ArgumentsBuilder;

import app.valdeto.ValdeToManager;

import ui.base.TabDataSource;

import app.config.RoleUtils;

/**
 * Tabbed pager of health blog lists with tabs from ValdeToFactory. fromType comes from
 * "extra_from": 1 for the mine pager, 2 for the pager without a title, and 0 when absent, as with
 * navigateToPager.
 */
public class ValdeToPagerFragment extends NavTitleTabPagerFragment {
    public int fromType;

    /**
     * Hides the whole title layout, so onResume never asks for the unread count in this variant.
     */
    public static ValdeToPagerFragment createPagerWithoutTitle() {
        ValdeToPagerFragment fragment = new ValdeToPagerFragment();
        Bundle args = new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder().setShowTitleLayout(false).build())
                .putInt("extra_from" , 2)
                .getArgs();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the title bar but keeps the left "mine" text, whose click goes to
     * MyProviderValdeToListFragment.
     */
    public static ValdeToPagerFragment createMinePager() {
        ValdeToPagerFragment fragment = new ValdeToPagerFragment();
        Bundle args = new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setShowTitleBar(false)
                        .setTitleTextSize(R.string.health_blog)
                        .setLeftTextSize(R.string.mine)
                        .setShowLeftText(true).build())
                .putInt("extra_from" , 1)
                .getArgs();
        fragment.setArguments(args);
        return fragment;
    }

    public static void navigateToPager(NavController controller) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://blog/pager") , new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleTextSize(R.string.health_blog).setLeftTextSize(R.string.mine).setShowLeftText(true).build())
                .getArgs());
    }

    @Override
    public FragmentConfig getFragmentConfig() {
        // Providers get a transparent background when fromType is 1 and the accent background for
        // 0 or 2; other roles keep the base config.
        if(RoleUtils.isProvider()) {
            return new FragmentConfig.FragmentConfigBuilder().withBackgroundRes(fromType == 1 ? R.drawable.std_bg_transparent : R.drawable.std_bg_accent).build();
        }
        return super.getFragmentConfig();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            fromType = getArguments().getInt("extra_from");
        }
    }

    private void requestUnreadCount() {
        ValdeToManager.getInstance().getPreference(result -> showUnreadCount(result));
    }

    private void showUnreadCount(HttpResult result) {
        // Null data leaves the title config unchanged; otherwise the data is cast to
        // HealthBlogPreference, so the preference call must return that type.
        if(result.getData() != null) {
            getTitleConfig().setTitleHeight(((HealthBlogPreference) result.getData()).getTotalUnreadCount());
        }
    }

    @Override
    public TabDataSource getDataSource() {
        return new ValdeToFactory();
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.onInflateHeader(inflater, container);
        // Patients get no search header; other roles get a white search bar attached to the
        // container, and tapping it opens the search screen.
        if(RoleUtils.isPatient()) return;
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search , container , true);
        binding.setBackground(ContextCompat.getDrawable(context, R.color.std_white));
        binding.setHint(getString(R.string.search_blog_or_provider));
        binding.getRoot().setOnClickListener(v -> openSearch(v));
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);
        // Patients also get no create button; other roles get a white-text bottom button that
        // opens blog creation.
        if(RoleUtils.isPatient()) return;
        StdLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button , container , true);
        binding.setTextColor(ContextCompat.getColor(context, R.color.std_white));
        binding.setText(getString(R.string.create_new_health_blog));
        binding.button.setOnClickListener(v -> openCreateBlog(v));
    }

    @Override
    public void onLeftTextClick(View view) {
        super.onLeftTextClick(view);
        MyProviderValdeToListFragment.navigateHere(getNavController());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so the count refreshes on return from other screens, but only
        // when the title layout is visible.
        if(getTitleConfig().isShowTitleLayout()) {
            requestUnreadCount();
        }
    }

    private void openCreateBlog(View v) {
        CreateOrEditValdeToFragment.navigateToCreate(getNavController());
    }

    private void openSearch(View v) {
        ValdeToSearchFragment.navigateToSearch(getNavController());
    }
}
