package com.aldenex.medical.provider.visit.consultation.fragment;

import account.AccountManager;
import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.common.ui.fragment.ViewPagerFragment2;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.VisitHistoryListFragment;
import com.aldenex.medical.provider.visit.VisitSearchFragment;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.ResponseParser;

public class ConsultationPagerFragment extends CustomTabViewPagerFragment {
    /**
     * Same order as the types in ConsultationFactory. onTypeMessage turns a visit status into a
     * tab index by its position here.
     */
    public int[] visitTypes = new int[]{1000, 1, 2};
    public StdLayoutBottomButtonBinding bottomButton;

    public static void launch(Context context, String fragmentTitle) {
        ViewPagerFragment2 viewPagerFragment = new ConsultationPagerFragment();
        viewPagerFragment.setFragmentsFactory(new ConsultationFactory());
        SecondActivity.Builder b = new SecondActivity.Builder()
                .setFragment(viewPagerFragment)
                .setToolbar(SecondActivity.toolbarBuilder()
                        .setTitle(TextUtils.isEmpty(fragmentTitle) ? context.getString(R.string.consultation_list_title) : fragmentTitle)
                        .setRightText(context.getString(R.string.consultation_history))
                        .setRightVisible(true)
                        .build());
        b.start(context);
    }

    /**
     * Handles message 11043, which each list posts after it loads. obj holds that list's visit
     * status and arg1 holds the number of visits received. For example, status 1 with 5 visits
     * sets tab 1's unread count to 5.
     */
    public final void onTypeMessage(Message m) {
        int type = (Integer) m.obj;
        int count = m.arg1;
        int index = -1;
        for (int i = 0; i < visitTypes.length; i++) {
            if (visitTypes[i] == type) {
                index = i;
                break;
            }
        }
        // A status that is not in visitTypes leaves index at -1, and selectTab ignores it.
        selectTab(index, count);
    }

    @Override
    public void onHistoryClick(View view) {
        // Visit type "9" is the type the consultation lists request.
        VisitHistoryListFragment.start(context, "9", true);
    }

    public final void onCreateButtonClick(View view) {
        CreateConsultationVisitFragment.start(context);
    }

    @Override
    public void inflateRightView(LayoutInflater inflater, ViewGroup parent) {
        super.inflateRightView(inflater, parent);
        // Attached directly to parent. It starts hidden until the access check answers.
        bottomButton = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, parent, true);
        bottomButton.setText(getString(R.string.create_consultation));
        bottomButton.getRoot().setOnClickListener(this::onCreateButtonClick);
        bottomButton.getRoot().setVisibility(View.GONE);
    }

    public final void onSearchClick(View view) {
        VisitSearchFragment.start(context, "9", true);
    }

    @Override
    public void inflateHeaderView(LayoutInflater inflater, ViewGroup parent) {
        super.inflateHeaderView(inflater, parent);
        StdLayoutCommonSearchBinding b = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
        b.setBgColor(context.getColor(R.color.std_white));
        b.setHint(getString(R.string.provider_consultation_search_hint));
        b.getRoot().setOnClickListener(this::onSearchClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered for the fragment's whole lifetime so tab counts arrive even while no
        // tab is visible. It is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message m) {
        switch (m.what) {
            case 11043:
                onTypeMessage(m);
                break;
        }
    }

    /**
     * The create button shows only when the account lacks "500500069" access and has
     * "createConsultation" access. bottomButton must already be inflated when the response
     * arrives.
     */
    public final void updateCreateVisibility(ApiResponse response) {
        boolean visibility = !ResponseParser.isEnabled(response, "500500069")
                && ResponseParser.isEnabled(response, "createConsultation");
        bottomButton.getRoot().setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public final void selectTab(int index, int count) {
        if (-1 == index) {
            return;
        }
        setTabUnreadCount(index, count);
    }

    public final void checkCreateAccess() {
        ApiClient.getInstance().checkAccessControl(AccountManager.getInstance().getAccountId(), "500500069", "createConsultation",
                (ApiCallback2) this::updateCreateVisibility);
    }

    @Override
    public int getOffscreenLimit() {
        // A limit of 3 covers every tab, so no list tab is torn down when paging between them.
        return 3;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated because the callback writes to bottomButton.
        checkCreateAccess();
    }
}
