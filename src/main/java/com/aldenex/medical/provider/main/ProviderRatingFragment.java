/*
 * Shows the provider's ratings as four tabbed lists over a ViewPager2, with a pull-to-refresh
 * header. Rating percentages are requested in onCreate and again on every refresh; the callback
 * writes them into ProviderRatingViewModel, whose observer here ends any refresh animation that is
 * running. onViewCreated then sets up the refresh layout and tabs in that order, because setupTabs
 * needs the viewPager field that initRefreshLayout assigns. Tabs switch only through clicks:
 * selectTab bolds the chosen title and count and moves the pager without animation.
 */
package com.aldenex.medical.provider.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.FragmentAdapter2;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.fragment.RatingListFragment;
import com.module.entities.rate.RatingPercentage;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProviderRatingBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import api.PatientApi;

import session.UserSession;

public class ProviderRatingFragment extends NavTitleFragment {
    public FragmentProviderRatingBinding binding;
    public ProviderRatingViewModel viewModel;

    public SmartRefreshLayout refreshLayout;
    /**
     * Holds the four list fragments in tab order, which is also the adapter order, so a tab's
     * position is its index here.
     */
    public final List<RatingListFragment> fragments = new ArrayList<>();
    public ViewPager2 viewPager;
    /**
     * Null until setupTabs selects the first tab; it is used to ignore clicks on the tab already
     * shown.
     */
    public RatingListFragment currentFragment;

    public static void navigateToRating(NavController navController){
        NavFragment.navigateToWithArgs(navController, R.id.nav_provider_rating, new ArgumentsBuilder()
                .setTitleResId(R.string.self_rating).getArgs());
    }

    public static ProviderRatingViewModel getViewModel(ProviderRatingFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is created in onCreate, before createContentView binds it to the layout.
        viewModel = new ViewModelProvider(this).get(ProviderRatingViewModel.class);

        observeViewModel();
        // Starts loading before the view exists; the result is kept in the view model's LiveData
        // until it is observed.
        loadRatingPercentage();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initRefreshLayout();
        setupTabs();
    }

    private void initRefreshLayout(){
        // Uses the binding, so createContentView must already have run.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
        refreshLayout = binding.refreshLayout;
        viewPager = binding.viewPager;

        // A pull reloads the percentages and every list, and onPercentageChanged ends the refresh
        // once the percentage result arrives.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> onRefresh(refreshLayout1));
    }

    public final void onRefresh(RefreshLayout refreshLayout){
        loadRatingPercentage();
        for (RatingListFragment fragment : fragments){
            // Clears each list's tag filter before reloading it, so a refresh always shows
            // unfiltered lists.
            fragment.setTagFilter(false, "");
            fragment.refreshIfAdded();
        }
    }

    private void setupTabs() {
        // Provider XID comes from session.UserSession, while buildArguments reads the organization
        // id from api.UserSession, a separate class.
        String xid = UserSession.getInstance().getProviderXid();
        RatingListFragment fragmentAll = RatingListFragment.newInstance(buildArguments());
        // Each tab shares the provider XID and differs only by the target string passed as its
        // second argument.
        fragmentAll.setTarget(xid, "0");
        RatingListFragment fragmentGood = RatingListFragment.newInstance(buildArguments());
        fragmentGood.setTarget(xid, "3");
        RatingListFragment fragmentNormal = RatingListFragment.newInstance(buildArguments());
        fragmentNormal.setTarget(xid, "4");
        RatingListFragment fragmentBad = RatingListFragment.newInstance(buildArguments());
        fragmentBad.setTarget(xid, "5");

        fragments.add(fragmentAll);
        fragments.add(fragmentGood);
        fragments.add(fragmentNormal);
        fragments.add(fragmentBad);

        FragmentAdapter2 adapter = new FragmentAdapter2(this);
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);
        // Swiping is turned off, so the page changes only through selectTab.
        viewPager.setUserInputEnabled(false);

        //init tabs
        bindTab(binding.allTab.containerLayout, fragmentAll, binding.allTab.titleView, binding.allTab.countView, 0);
        bindTab(binding.goodTab.containerLayout, fragmentGood, binding.goodTab.titleView, binding.goodTab.countView, 1);
        bindTab(binding.normalTab.containerLayout, fragmentNormal, binding.normalTab.titleView, binding.normalTab.countView, 2);
        bindTab(binding.badTab.containerLayout, fragmentBad, binding.badTab.titleView, binding.badTab.countView, 3);

        // Bolds the first tab's title before the first tab is formally selected on the next line.
        resetTypefaces(binding.allTab.titleView, binding.allTab.titleView, binding.goodTab.titleView, binding.normalTab.titleView, binding.badTab.titleView);
        selectTab(fragmentAll, binding.allTab.titleView, binding.allTab.countView, 0);
    }

    public final void bindTab(LinearLayout containerLayout, RatingListFragment fragment, TextView titleView, TextView countView, int position){
        // Each click listener captures its own fragment, views and position, so one handler serves
        // all four tabs.
        containerLayout.setOnClickListener(v -> onTabClick(fragment, position, titleView, countView, v));
    }

    public final void onTabClick(RatingListFragment fragment, int position, TextView titleView, TextView countView, View v){
        if (currentFragment == fragment){
            return;
        }

        Log.d("setTabClick", "position:" + position);

        selectTab(fragment, titleView, countView, position);
    }

    public final void selectTab(RatingListFragment fragment, TextView titleView, TextView countView, int position){
        // The chosen title and count views are passed first so they end up bold after every other
        // tab is set to normal.
        resetTypefaces(titleView, binding.allTab.titleView, binding.goodTab.titleView, binding.normalTab.titleView, binding.badTab.titleView);
        resetTypefaces(countView, binding.allTab.countView, binding.goodTab.countView, binding.normalTab.countView, binding.badTab.countView);

        // The false argument skips the scroll animation.
        viewPager.setCurrentItem(position, false);
        currentFragment = fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_rating, container, false);
        // Binds the view model to the layout and ties binding updates to the view lifecycle.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    private void observeViewModel() {
        // Observes with the fragment as lifecycle owner, matching registration in onCreate, which
        // runs before the view exists.
        viewModel.getRatingPercentage().observe(this, this::onPercentageChanged);
    }

    public final void onPercentageChanged(RatingPercentage ratingPercentage) {
        // Only ends a refresh that is in progress; the first load in onCreate finds nothing to
        // finish.
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
    }

    private void loadRatingPercentage(){
        PatientApi.getInstance().getRatingPercentage(UserSession.getInstance().getProviderXid(), api.UserSession.getInstance().getContextOrganizationId(), new SuccessOnlyCallback<RatingPercentage>() {
            public RatingPercentage ratingPercentage;

            @Override
            public void onSuccess(HttpResult<RatingPercentage> result) {
                ratingPercentage = result.getData();
            }

            @Override
            public void onStart() {
                // Reaches the view model through the static accessor because this code runs inside
                // the anonymous callback; a null result is published as null.
                getViewModel(ProviderRatingFragment.this).getRatingPercentage().setValue(this.ratingPercentage);
            }
        });
    }

    /**
     * Resets every given view to the normal typeface and then bolds the checked one, so the bold
     * must come after the loop even when the checked view is also in the list.
     */
    public final void resetTypefaces(TextView checkedTextView, TextView... textViews){
        for (TextView textView : textViews){
            textView.setTypeface(Typeface.DEFAULT);
        }

        checkedTextView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public final Bundle buildArguments(){
        // Builds a new bundle on each call, so each list fragment gets its own arguments.
        return new OrganizationInfo().setOrganizationId(api.UserSession.getInstance().getContextOrganizationId()).toBundle();
    }
}
