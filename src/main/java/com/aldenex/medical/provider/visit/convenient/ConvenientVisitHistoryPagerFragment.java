/*
 * Shows convenient-visit history as a tabbed pager with one review list per status id. Both start
 * overloads open it inside SecondActivity with the same title, and one of them also passes a pager
 * index extra. onCreate builds one list fragment for each entry of statusIds and sets its status
 * filter. It then hands the fragments, and titles from a string array, to the pager adapter.
 * onCreateView inflates the layout whose tab layout and view pager the base class reaches through
 * the two getters.
 */
package com.aldenex.medical.provider.visit.convenient;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import support.provider.app.core.helper.NavigationHelper;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.ViewPagerFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.ProviderViewPagerLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 便民随访历史
 *
 */

public class ConvenientVisitHistoryPagerFragment extends ViewPagerFragment {

    public static void start(Context context) {
        SecondActivity.IntentBuilder builder = new SecondActivity.IntentBuilder();
        builder.setFragmentClass(ConvenientVisitHistoryPagerFragment.class);
        builder.setTitle(context.getString(R.string.title_convenient_visit_history));
        builder.start(context);
    }

    public static void start(Context context, int pagerIndex) {
        SecondActivity.IntentBuilder builder = new SecondActivity.IntentBuilder();
        builder.setFragmentClass(ConvenientVisitHistoryPagerFragment.class);
        builder.setTitle(context.getString(R.string.title_convenient_visit_history));
        builder.putIntExtra("extra_pager_index", pagerIndex);
        builder.start(context);
    }

    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab order follows this array, so its entries must line up with the titles in
     * R.array.convenient_visit_status.
     */
    public String[] statusIds = {
            "2",
            "3"
    };
    public ProviderViewPagerLayoutBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        for (String status : statusIds) {
            ConvenientVisitHistoryReviewListFragment fragment = new ConvenientVisitHistoryReviewListFragment();
            fragment.setStatusFilter(status);
            fragments.add(fragment);
        }
        getPagerAdapter().setFragments(fragments);
        // Titles are matched to fragments by position, so the first string names the tab for
        // status 2.
        getPagerAdapter().setTitles(Arrays.asList(activity.getResources().getStringArray(R.array.convenient_visit_status)));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by super.onCreateView is set aside, and the root of this binding
        // becomes the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.provider_view_pager_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public TabLayout getTabLayout() {
        // Valid only after onCreateView has assigned binding; before that, binding is null and
        // this throws.
        return binding.tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The whole title bar root is the click target for navigating back.
        binding.titleBar.getRoot().setOnClickListener(v -> NavigationHelper.navigateBack(activity));
    }
}
