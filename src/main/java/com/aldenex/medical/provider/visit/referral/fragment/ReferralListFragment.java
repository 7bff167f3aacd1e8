/*
 * Lists referrals in one direction, and the outgoing flag chooses the "outgoing" or "incoming"
 * value sent with the keyword and search key. The base list class drives loading through
 * requestReferrals, while the static helpers give the result callback its adapter, refresh layout
 * and pager. An EventBus message with what 8001 clears needRefresh and reloads. Tapping a row
 * opens ReferralDetailFragment in view mode.
 */
package com.aldenex.medical.provider.visit.referral.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.module.data.api.VisitService;
import app.provider.main.module.visit.referral.callback.ReferralListCallback;
import app.provider.main.module.visit.referral.callback.ReferralAdapterCreator;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.data.databinding.ItemReferralBinding;
import com.module.data.model.ItemPatientReferral;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.module.common.RecyclerHolder;
import colorbinding.HolderBinder;

/**
 * 转诊列表页
 */
public class ReferralListFragment extends CommonDataListFragment<ItemPatientReferral> {
    /**
     * Set with setOutgoing; it also becomes each item's from flag and the from argument when a
     * referral is opened.
     */
    public boolean outgoing;
    public String keyword, searchKey;

    public static boolean assignNeedRefresh(ReferralListFragment fragment, boolean needRefresh) {
        fragment.needRefresh = needRefresh;
        return needRefresh;
    }

    public static RecyclerAdapter listAdapterOf(ReferralListFragment fragment) {
        return fragment.adapter;
    }

    public static SmartRefreshLayout refreshLayoutOf(ReferralListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static SmartRefreshLayout smartRefreshLayoutOf(ReferralListFragment fragment) {
        return fragment.refreshLayout;
    }

    public void setOutgoing(boolean outgoing) {
        this.outgoing = outgoing;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so the subscriber is not
        // kept after the fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Other message codes are ignored.
        if (msg.what == 8001) {
            needRefresh = false;
            reloadData();
        }
    }

    @Override
    public HolderBinder getItemListener() {
        return new ReferralAdapterCreator(this);
    }

    @Override
    public void requestReferrals() {
        // The direction string is derived on every request, so changing outgoing affects the next
        // load.
        VisitService.getInstance()
                .getReferrals(outgoing ? "outgoing" : "incoming", keyword, searchKey, new ReferralListCallback(this, context));
    }

    public static RecyclerAdapter adapterOf(ReferralListFragment fragment) {
        return fragment.adapter;
    }

    public static void finishLoadOf(ReferralListFragment fragment, boolean success) {
        // The success flag is not used; the page's load is always finished.
        fragment.page.finishLoad();
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    public String getKeyword() {
        return this.keyword;
    }

    /**
     * Marks each bound item with the current direction. Both the detail button and the whole row
     * open the same referral.
     */
    public void bindItemView(RecyclerHolder holder) {
        ItemReferralBinding binding = (ItemReferralBinding) holder.getBinding();
        ItemPatientReferral item = binding.getItem();
        item.setFrom(outgoing);
        binding.btnDetail.setOnClickListener(v -> openReferral(item));
        holder.itemView.setOnClickListener(v -> openReferral(item));

    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Does nothing for a null item or an empty XID. Type 3 is not 2, so the detail screen opens in
     * view mode.
     */
    public final void openReferral(ItemPatientReferral item) {
        if (item != null && !TextUtils.isEmpty(item.getXID())) {
            ReferralDetailFragment.start(context, outgoing, 3, item.getXID());
        }
    }
}
