/*
 * Shows the provider's own ratings as four list pages in a ViewPager2, with a rating summary bound
 * into the layout above them. Pages are picked by custom tab views, not by swiping. onViewCreated
 * builds the views, then the tabs, then requests the summary, and setupTabs selects the first tab,
 * which sets currentFragment. A pull-to-refresh reloads the summary, resets every tab's list and
 * reloads only the visible one; the summary callback ends the refresh animation. The fragments
 * list, currentFragment and the tab views are state shared by the tab click handlers and the
 * refresh path.
 */
package com.aldenex.medical.provider.fragment;

import account.AccountManager;
import api.ApiClient;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.FragmentAdapter2;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.RatingListFragment;
import com.module.entities.rate.RatingPercentage;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProviderRatingBinding;
import com.aldenex.medical.provider.databinding.LayoutRatingTabBinding;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import session.UserSession;

public class ProviderRatingFragment extends ContentFragment {
    public FragmentProviderRatingBinding binding;
    public SmartRefreshLayout refreshLayout;
    public ViewPager2 viewPager;

    /**
     * Holds the four list fragments in tab order, so a tab's position, 0 to 3, is also its page
     * index in the adapter.
     */
    public final List<RatingListFragment> fragments = new ArrayList<>();
    /**
     * Set by selectTab. onRefresh dereferences it, which works because setupTabs selects the first
     * tab within the same onViewCreated call that installs the refresh listener.
     */
    public RatingListFragment currentFragment;

    public static void open(Context context) {
        new SecondActivity.Builder()
                .fragment(ProviderRatingFragment.class)
                .title(context.getString(R.string.self_rating))
                .start(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_rating, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must run first because setupTabs sets the adapter on viewPager, and initViews
        // is what assigns that field.
        initViews();

        setupTabs();

        loadRatingPercentage();
    }

    private void initViews() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(
                new ClassicsHeader(context)
                        .setAccentColor(context.getColor(R.color.color_black_25)));

        viewPager = binding.viewPager;

        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * The summary request ends the refresh animation in its onComplete. All lists are reset, but
     * only the visible one is asked to reload here.
     */
    public final void onRefresh(RefreshLayout layout) {
        loadRatingPercentage();
        for (RatingListFragment fragment : fragments) {
            fragment.resetState(false, "");
        }
        currentFragment.refresh();
    }

    /**
     * One tab per rating filter: all, three, four and five stars.
     */
    private void setupTabs() {
        String getProviderRatingId = UserSession.getInstance().getProviderXid();
        // Each tab gets its own arguments Bundle carrying the account id, then a filter made of
        // the provider id and a star value.
        RatingListFragment forAll = RatingListFragment.newInstance(buildFragmentArgs());
        forAll.setFilter(getProviderRatingId, "0");

        RatingListFragment for3Star = RatingListFragment.newInstance(buildFragmentArgs());
        for3Star.setFilter(getProviderRatingId, "3");

        RatingListFragment for4Star = RatingListFragment.newInstance(buildFragmentArgs());
        for4Star.setFilter(getProviderRatingId, "4");

        RatingListFragment for5Star = RatingListFragment.newInstance(buildFragmentArgs());
        for5Star.setFilter(getProviderRatingId, "5");

        fragments.add(forAll);
        fragments.add(for3Star);
        fragments.add(for4Star);
        fragments.add(for5Star);

        FragmentAdapter2 adapter = new FragmentAdapter2(activity);
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);
        // With swiping off, the visible page changes only through selectTab, so currentFragment
        // stays in step with what is shown.
        viewPager.setUserInputEnabled(false);

        LayoutRatingTabBinding tabBinding0 = binding.tabAll;
        bindTabClick(tabBinding0.tabContainer, forAll, tabBinding0.tabTitle, tabBinding0.tabCount, 0);

        LayoutRatingTabBinding tabBinding1 = binding.tabThreeStar;
        bindTabClick(tabBinding1.tabContainer, for3Star, tabBinding1.tabTitle, tabBinding1.tabCount, 1);

        LayoutRatingTabBinding tabBinding2 = binding.tabFourStar;
        bindTabClick(tabBinding2.tabContainer, for4Star, tabBinding2.tabTitle, tabBinding2.tabCount, 2);

        LayoutRatingTabBinding tabBinding3 = binding.tabFiveStar;
        bindTabClick(tabBinding3.tabContainer, for5Star, tabBinding3.tabTitle, tabBinding3.tabCount, 3);

        FragmentProviderRatingBinding viewBinding = this.binding;
        TextView mainTextView0 = viewBinding.tabAll.tabTitle;
        // Bolds the All title before the first selectTab call. selectTab then resets every title
        // and count and bolds the All title and count again.
        highlightTab(mainTextView0, mainTextView0, viewBinding.tabThreeStar.tabTitle, viewBinding.tabFourStar.tabTitle,
                viewBinding.tabFiveStar.tabTitle);

        LayoutRatingTabBinding tabBinding4 = this.binding.tabAll;
        selectTab(forAll, tabBinding4.tabTitle, tabBinding4.tabCount, 0);
    }

    /**
     * Bolds the chosen tab's title and count and sets every other title and count to the default
     * typeface. It then jumps to the page without animation and records the fragment as current.
     * position must equal the fragment's index in fragments, or the shown page and currentFragment
     * disagree.
     */
    public final void selectTab(RatingListFragment fragment, TextView mainTextView, TextView countTextView, int position) {
        highlightTab(mainTextView,
                binding.tabAll.tabTitle,
                binding.tabThreeStar.tabTitle,
                binding.tabFourStar.tabTitle,
                binding.tabFiveStar.tabTitle);

        highlightTab(countTextView,
                binding.tabAll.tabCount,
                binding.tabThreeStar.tabCount,
                binding.tabFourStar.tabCount,
                binding.tabFiveStar.tabCount);

        viewPager.setCurrentItem(position, false);

        currentFragment = fragment;
    }

    /**
     * 加载个人评价统计概要和更新UI
     */
    private void loadRatingPercentage() {
        // Requests the summary for the session's provider id and the account id. On success the
        // RatingPercentage goes onto the binding, and the layout shows it through data binding.
        ApiClient.getInstance().getRatingPercentage(
                UserSession.getInstance().getProviderXid(),
                AccountManager.getInstance().getAccountId(),
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        RatingPercentage percentage = (RatingPercentage) response.getData();
                        binding.setRatingPercentage(percentage);
                    }

                    @Override
                    public void onComplete() {
                        // Only a pull-to-refresh leaves the layout refreshing. The first load from
                        // onViewCreated does not, so finishRefresh is skipped then.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }
                }
        );
    }

    public final void onTabClick(RatingListFragment fragment, int pos, TextView mainTv, TextView countTv, View v) {
        // A click on the tab that is already current does nothing.
        if (currentFragment != fragment) {
            Log.d("setTabClick", "position:" + pos);
            selectTab(fragment, mainTv, countTv, pos);
        }
    }

    /**
     * Order matters when selectedTextView is also among others: the loop clears it first and the
     * last line bolds it, which selectTab relies on.
     */
    public final void highlightTab(TextView selectedTextView, TextView... others) {
        for (TextView other : others) {
            other.setTypeface(Typeface.DEFAULT);
        }
        selectedTextView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public final void bindTabClick(LinearLayout v, RatingListFragment f, TextView mainTv, TextView countTv, int p) {
        // The lambda captures the fragment, views and position once, so each tab's listener always
        // selects the same page.
        v.setOnClickListener(view -> onTabClick(f, p, mainTv, countTv, view));
    }

    private Bundle buildFragmentArgs() {
        // Each call builds a new Bundle, so no two tab fragments share an arguments object.
        return argumentsBuilder().putId(AccountManager.getInstance().getAccountId()).build();
    }
}
