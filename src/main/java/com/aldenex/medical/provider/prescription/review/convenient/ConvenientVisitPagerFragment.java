/*
 * Hosts the convenient-visit tabs built by ConvenientVisitFactory inside a SecondActivity and
 * handles the title-bar menu for them. The launch methods pass the status and the image and lab
 * access flags to the factory and also as arguments, which onCreate reads back. Observers on the
 * activity-scoped ConvenientVisitViewModel copy each tab's loaded flag into fields. The status
 * popup opens only once every tab that exists has finished loading. Choosing a status posts
 * EventBus message 1302, which the list fragments use to switch their filter and reload.
 */
package com.aldenex.medical.provider.prescription.review.convenient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.base.PagerFactory;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.data.model.base.ItemMore;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import popup.MorePopup;

import com.module.util.CollectionUtils;
import util.DensityUtils;

public class ConvenientVisitPagerFragment extends CustomTabViewPagerFragment {

    public String statusId;
    public List<ItemMore> moreMenuItems;
    public boolean menuEnabled;
    /**
     * Mirrors the factory's hasExamination flag: when true an examination tab exists and its load
     * must finish before the popup can open.
     */
    public boolean hasImageAccess;
    public boolean imageReady;
    /**
     * Mirrors hasInspection in the same way for the inspection tab.
     */
    public boolean hasLabAccess;
    public boolean labReady;

    public ConvenientVisitPagerFragment(PagerFactory factory, int initialTabIndex) {
        super(factory, initialTabIndex);
    }
    @Override
    public int getOffscreenPageLimit() {
        // With at most three tabs, a limit of two keeps every tab page alive once it has been
        // created.
        return 2;
    }

    @Override
    public void onTitleMenuClick(View v) {
        // With status "1" the button opens a second pager screen filtered to "2" with the same
        // access flags. Other statuses can open the popup once loading allows.
        if (TextUtils.equals(statusId, "1")) {
            launch(mContext, getString(R.string.provider_convenient_history_title),
                    getString(R.string.provider_convenient_review_accept), "2",
                    hasImageAccess, hasLabAccess);
        } else if (menuEnabled) {
            // 有影像权限时，等待检查列表加载完成
            if (hasImageAccess && !imageReady) {
                return;
            }
            // 有检验权限时，等待检验列表加载完成
            if (hasLabAccess && !labReady) {
                return;
            }
            showMorePopup(v);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            statusId = getArguments().getString("statusId");
            hasImageAccess = getArguments().getBoolean("imageAccess");
            hasLabAccess = getArguments().getBoolean("labAccess");
        }
        ConvenientVisitViewModel viewModel = new ViewModelProvider(requireActivity()).get(ConvenientVisitViewModel.class);
        // These observers use this fragment as their lifecycle owner, so the fields only receive
        // values while it is at least started.
        viewModel.getMedicationLoaded().observe(this, this::setMenuEnabled);
        viewModel.getExaminationLoaded().observe(this, this::setImageReady);
        viewModel.getInspectionLoaded().observe(this, this::setLabReady);
    }

    private void setMenuEnabled(Boolean value) {
        this.menuEnabled = value;
    }

    private void setImageReady(Boolean value) {
        this.imageReady = value;
    }

    private void setLabReady(Boolean value) {
        this.labReady = value;
    }

    public final void onMoreSelected(PopupWindow popupWindow, ItemMore item) {
        popupWindow.dismiss();
        if (item == null) {
            return;
        }
        statusId = item.getXid();
        getTitleConfig().setMenuText(item.getText().toString());
        // obj carries the new status, for example "3". Each list fragment that was not created
        // with "1" adopts it and reloads.
        Message msg = Message.obtain();
        msg.what = 1302;
        msg.obj = statusId;
        EventBus.getDefault().post(msg);
    }

    public final void showMorePopup(View v) {
        if (CollectionUtils.isEmpty(moreMenuItems)) {
            moreMenuItems = new ArrayList<>();
            String[] types = {"2", "3"};
            String[] titles = getResources().getStringArray(R.array.provider_convenient_history_review_titles);
            for (int i = 0; i < types.length; i++) {
                ItemMore item = new ItemMore(types[i], 0, titles[i], R.color.std_white, 0);
                item.setPadding(DensityUtils.dp2px(mContext, 10));
                moreMenuItems.add(item);
            }
        }
        new MorePopup.Builder()
                .setStyle(1)
                .setItems(moreMenuItems)
                .setBackground(R.drawable.bg_more_pop_menu)
                .setOnItemClickListener((popupWindow, item) -> onMoreSelected(popupWindow, (ItemMore) item))
                .build(mContext)
                .showAsDropDown(v, DensityUtils.dp2px(mContext, 10), 0);
    }

    public static void launch(Context context, String title, String leftBtnTitle, String statusId,
                              boolean hasImageAccess, boolean hasLabAccess) {
        // Opens on the first tab.
        launchWithTabIndex(context, title, leftBtnTitle, statusId, hasImageAccess, hasLabAccess, 0);
    }

    public static void launchWithTabIndex(Context context, String title, String leftBtnTitle, String statusId,
                                          boolean hasImageAccess, boolean hasLabAccess, int initialTabIndex) {
        // The fragment gets the factory directly, so hasImageAccess and hasLabAccess fix the tab
        // set. The same flags go into the arguments so onCreate knows which tabs to wait for.
        ConvenientVisitPagerFragment fragment = new ConvenientVisitPagerFragment(
                new ConvenientVisitFactory(statusId, hasImageAccess, hasLabAccess),
                initialTabIndex);
        new SecondActivity.Builder()
                .setFragment(fragment)
                .setTitleConfig(SecondActivity.titleConfigBuilder()
                        .setTitle(title)
                        .setMenuText(leftBtnTitle)
                        .setMenuVisible(true)
                        .build())
                .putString("statusId", statusId)
                .putBoolean("imageAccess", hasImageAccess)
                .putBoolean("labAccess", hasLabAccess)
                .putBoolean("extra_hide_tab_space", true)
                .start(context);
    }
}
