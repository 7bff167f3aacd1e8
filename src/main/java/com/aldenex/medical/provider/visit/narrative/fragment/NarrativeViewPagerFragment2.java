/*
 * Hosts the two narrative-visit tabs, keyed unreceived and unconsulted, and keeps two kinds of
 * status on them: a red unread badge on a tab, driven by EventBus messages, and a notice that the
 * provider has hit today's visit limit. After the view is created, loadVisitLimitCount asks the
 * server for the remaining count, and its callback hands the response to
 * updateRemainingVisitCount, which shows or clears the notice. The search bar and onRightClick
 * open the search and history screens with the same type string.
 */
package com.aldenex.medical.provider.visit.narrative.fragment;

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

import com.module.data.api.ConvenientVisitApi;
import api.ApiResponse;
import session.UserSession;
import app.provider.medical.main.visit.narrative.fragment.VisitLimitCountCallback;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.fragment.TitleViewPagerFragment;
import com.module.entities.visit.narrative.NarrativeVisitLimitCount;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.ProviderViewPagerLayoutBinding;
import com.aldenex.medical.provider.visit.VisitHistoryListFragment;
import com.aldenex.medical.provider.visit.VisitSearchFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NarrativeViewPagerFragment2 extends TitleViewPagerFragment {
    /**
     * Inflated in onCreateView; the tab layout, pager and notice are all reached through it, so
     * none of them may be used before that.
     */
    public ProviderViewPagerLayoutBinding binding;

    /**
     * A key's index is the tab position whose badge updateTabBadge changes, so this order must
     * match the pager's tabs.
     */
    public String[] tabKeys = {"unreceived", "unconsulted"};

    public void updateRemainingVisitCount(ApiResponse remainingVisitCountResp) {
        if (remainingVisitCountResp != null && remainingVisitCountResp.getData() != null) {
            // The cast requires the response data to be a NarrativeVisitLimitCount.
            NarrativeVisitLimitCount narrativeVisitLimitCount = (NarrativeVisitLimitCount) remainingVisitCountResp.getData();
            String value = narrativeVisitLimitCount.getRemainingVisitCountTodayForProvider();

            // The limit is reached when the remaining count is "0" or sorts below it
            if (!TextUtils.isEmpty(value) && value.compareTo("0") <= 0) {
                binding.setLimitMessage(getString(R.string.provider_reach_visit_limit_for_today));
                binding.limitNotice.noticeText.setSelected(true);
                // Closing only hides the notice; a later response with a count at or below "0"
                // shows it again.
                binding.limitNotice.closeButton.setOnClickListener(v -> {
                    binding.setLimitMessage(null);
                });
                return;
            }
        }


        // A null response, null data, an empty value or a count above zero all end here and hide
        // the notice.
        binding.setLimitMessage(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.provider_view_pager_layout, container, false);

        clearBindingState();

        return binding.getRoot();
    }

    private void clearBindingState() {
        binding.setTitle(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // 11040: unread count for one of the tabs
        if (event != null && event.what == 11040) {
            updateTabBadge(event);
        }
    }

    public final void loadVisitLimitCount() {
        String patientId = UserSession.getInstance().getPatientId();
        ConvenientVisitApi.getInstance().getNarrativeVisitLimitCount(patientId, new VisitLimitCountCallback(this));
    }

    public final void updateTabBadge(Message tabMessage) {
        // The sender must put the tab key as a String in obj and the unread count in arg1.
        String tabKey = (String) tabMessage.obj;
        int count = tabMessage.arg1;

        int tabIndex = -1;
        for (int i = 0; i < tabKeys.length; i++) {
            if (TextUtils.equals(tabKey, tabKeys[i])) {
                tabIndex = i;
                break;
            }
        }

        // An unknown key leaves tabIndex at -1 and no badge changes.
        if (tabIndex != -1) {
            TabLayout.Tab tab = getTabLayout().getTabAt(tabIndex);
            if (tab != null) {
                BadgeDrawable badgeDrawable = tab.getOrCreateBadge();
                badgeDrawable.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                badgeDrawable.setBadgeTextColor(Color.WHITE);
                // Three characters caps the shown number at 99, so a count of 150 appears as 99+.
                badgeDrawable.setMaxCharacterCount(3);

                badgeDrawable.setNumber(count);

                // A count of 0 hides the badge instead of showing zero, though the number is still
                // stored.
                badgeDrawable.setVisible(count != 0);
            }
        }
    }

    @Override
    public void onRightClick(View v) {
        VisitHistoryListFragment.start(context, "8");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

        loadVisitLimitCount();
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

        binding.searchBar.getRoot().setOnClickListener(v -> {
            VisitSearchFragment.start(context, "8");
        });
    }
}
