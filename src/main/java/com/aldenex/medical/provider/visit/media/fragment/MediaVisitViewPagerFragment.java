/*
 * Hosts a two-tab pager of visits with a search entry, a start-buffer tip and unread-count badges
 * on the tabs. Once the view is created, the views are set up and the visit config is requested
 * through VisitConfigCallback. showStartBufferTip turns the config's buffer time into a formatted
 * tip on the binding. EventBus messages whose what is 11041 carry a tab key in obj and a count in
 * arg1, and updateBadge maps the key to a tab by its index in tabKeys. Registration lasts from
 * onCreate to onDestroy.
 */
package com.aldenex.medical.provider.visit.media.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.module.data.api.VisitService;
import api.ApiResponse;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.fragment.ViewPagerFragment;
import com.module.entities.visit.VisitConfig;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.ProviderViewPagerLayoutBinding;
import com.aldenex.medical.provider.visit.VisitHistoryListFragment;
import com.aldenex.medical.provider.visit.VisitSearchFragment;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaVisitViewPagerFragment extends ViewPagerFragment {


    public ProviderViewPagerLayoutBinding binding;

    /**
     * Order must match the tab order, because a key's index here is used as the tab position.
     */
    public String[] tabKeys = {"unreceived", "unconsulted"};

    /**
     * 进入当前界面
     *
     * @param context 上下文
     */
    public static void launch(Context context) {
        // Opens a SecondActivity that hosts this fragment in MediaVisitHost, with a title and a
        // right-side text; tapping that text opens the history list for "6".
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(MediaVisitViewPagerFragment.class);
        builder.setHostClass(MediaVisitHost.class);
        TitleConfig.Builder builder1 = SecondActivity.titleConfigBuilder();
        builder1.showRightText(true);
        builder1.setRightText(context.getString(R.string.item_media_visit));
        builder1.setTitle(context.getString(R.string.provider_visit_history));
        builder.setTitleConfig(builder1.build());
        builder.start(context);
    }

    @Override
    public void onRightTextClick(View v) {
        VisitHistoryListFragment.launch(context, "6");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates here; the views are wired in onViewCreated, where the binding already
        // exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.provider_view_pager_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 未读消息具体处理方法
     *
     * @param eventBusMessage 被监听之后接收到的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message eventBusMessage) {
        switch (eventBusMessage.what) {
            case 11041:
                //更新小红点数量
                updateBadge(eventBusMessage);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadVisitConfig();
    }

    @Override
    public TabLayout getTabLayout() {
        return binding.tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The search page is opened with the same "6" value that the history list uses.
        binding.searchLayout.getRoot().setOnClickListener(v -> VisitSearchFragment.launch(context, "6"));
    }

    /**
     * 加载就诊配置提示
     */
    public final void loadVisitConfig() {
        VisitService.getInstance().getVisitConfig(new VisitConfigCallback(this));
    }

    /**
     * 显示就诊开始缓冲时间的提示信息
     */
    public void showStartBufferTip(ApiResponse visitEvent) {
        if (visitEvent == null || visitEvent.getData() == null) {
            return;
        }
        // getData is cast to VisitConfig, so the response must carry that type.
        int bufferTime = ((VisitConfig) visitEvent.getData()).getVisitStartBufferTime();
        // A zero buffer leaves the tip unset.
        if (bufferTime == 0) return;
        String timeString;
        // Example: 120 splits into 2 whole minutes and uses the minute format; 90 gives 1 minute
        // and 30 and uses the minute-second format; 45 is below 60 and uses the seconds format.
        if (bufferTime >= 60) {
            int second = bufferTime % 60;
            if (second == 0) {
                timeString = String.format(getString(R.string.media_visit_start_buffer_minute), bufferTime / 60);
            } else {
                timeString = String.format(getString(R.string.media_visit_start_buffer_minute_second), bufferTime / 60, second);
            }
        } else {
            timeString = String.format(getString(R.string.media_visit_start_buffer_second), bufferTime);
        }
        // The formatted duration is inserted into the outer tip text before it is set on the
        // binding.
        binding.setTip(String.format(getString(R.string.media_visit_start_buffer_tip), timeString));
    }


    public final void updateBadge(Message eventBusMessage) {
        // obj must be a String key and arg1 is the count to show.
        String key = (String) eventBusMessage.obj;
        int badge = eventBusMessage.arg1;
        int index = -1;
        // A key not found in tabKeys leaves index at -1, and the badges stay as they were.
        for (int i = 0; i < tabKeys.length; i++) {
            if (TextUtils.equals(key, tabKeys[i])) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            TabLayout.Tab tab = getTabLayout().getTabAt(index);
            if (tab != null) {
                BadgeDrawable badgeDrawable = tab.getOrCreateBadge();
                badgeDrawable.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                badgeDrawable.setBadgeTextColor(Color.WHITE);
                // With at most three characters, a larger count such as 150 is shown by the badge
                // as "99+".
                badgeDrawable.setMaxCharacterCount(3);
                badgeDrawable.setNumber(badge);
                // Example: key "unconsulted" with arg1 5 finds index 1 and shows 5 on the second
                // tab; arg1 0 hides the badge, but it stays on the tab.
                badgeDrawable.setVisible(badge != 0);
            }
        }
    }


}
