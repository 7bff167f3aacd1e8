package com.aldenex.medical.provider.visit.fast;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.ProviderViewPagerLayoutBinding;
import com.aldenex.medical.provider.visit.VisitHistoryListFragment;
import com.aldenex.medical.provider.visit.VisitSearchFragment;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FastNarrativeViewPagerFragment extends CustomTabViewPagerFragment {
    public ProviderViewPagerLayoutBinding binding;

    //与tab顺序对应的visit type
    public final String[] tabVisitTypes = {"1", "2", "3"};

    /**
     * Tabs come from FastNarrativeFactory. The right title button opens visit history.
     */
    public static void start(Context context) {
        new SecondActivity.Builder()
                .setFragmentClass(FastNarrativeViewPagerFragment.class)
                .setTitleConfig(SecondActivity.newTitleConfig().setShowRight(true)
                        .setRightText(context.getString(R.string.visit_history_title))
                        .setTitle(context.getString(R.string.fast_visit))
                        .build())
                .setFragmentsFactory(FastNarrativeFactory.class)
                .start(context);
    }

    private void bindViews() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life to receive the visit counts that the list
        // fragments post.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.provider_view_pager_layout, container, false);
        bindViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        //执行搜索
        binding.searchLayout.getRoot().setOnClickListener(this::onSearchClick);
    }

    @Override
    public TabLayout getTabLayout() {
        return binding.tabLayout;
    }

    @Override
    public ViewPager2 getViewPager() {
        return binding.viewPager;
    }

    @Override
    public int getOffscreenLimit() {
        // With three tabs, a limit of 2 keeps every page alive from any position. Each list stays
        // registered and keeps posting its count.
        return 2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        switch (message.what) {
            //叙事数量
            case 11042:
                selectTabFromMessage(message);
                break;
        }
    }

    private void selectTabFromMessage(Message message) {
        // A message whose obj matches no entry changes no badge.
        String status = String.valueOf(message.obj);
        int count = message.arg1;
        int position = -1;
        for (int i = 0; i < tabVisitTypes.length; i++) {
            if (TextUtils.equals(status, tabVisitTypes[i])) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            // Sets the badge count only; the selected tab does not change.
            setTabUnreadCount(position, count);
        }
    }

    private void onSearchClick(View view) {
        // Uses the same visit type "8" that the list fragments request.
        String visitType = "8";//跳转到visit搜索
        VisitSearchFragment.start(context, visitType, false,true);
    }

    @Override
    public void onTitleRightClick(View v) {
        String visitType = "8";
        VisitHistoryListFragment.start(context, visitType, false,true);
    }
}
