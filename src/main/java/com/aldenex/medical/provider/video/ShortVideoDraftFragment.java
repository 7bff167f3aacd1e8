/*
 * Shows the signed-in user's saved short-video drafts in a three-column grid, where a draft can be
 * opened or several can be selected and deleted. loadDrafts reads the drafts from a per-user map
 * in shared preferences and keeps only those whose cover and video files still exist. Selection
 * runs through three LiveData flags on DraftVM. videoReady switches selection mode, coverReady
 * selects or clears every draft, and draftReady shows whether all drafts are selected.
 * selectedCount is kept by hand alongside these flags. After a confirm dialog, deleting removes
 * the chosen drafts' files and their list entries.
 */
package com.aldenex.medical.provider.video;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutWarningBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.ItemShortVideoDraftBinding;
import com.aldenex.medical.provider.databinding.LayoutShortVideoDraftFooterBinding;
import com.aldenex.medical.provider.model.ItemShortVideoDraft;

import com.google.gson.reflect.TypeToken;

import colorbinding.HolderBinder;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import session.UserSession;

import ui.base.ListPageConfig;
import ui.base.ViewEventListener;

public class ShortVideoDraftFragment extends NavTitleListFragment<ItemShortVideoDraft>
        implements ListPageConfig, ViewEventListener {

    /**
     * Created in onCreate before the observers are attached; the footer layout binds to it
     * directly.
     */
    public DraftVM draftViewModel;
    public LayoutShortVideoDraftFooterBinding footerBinding;
    /**
     * Number of drafts currently marked selected. isAllSelected compares it with drafts.size(), so
     * every path that changes selection has to keep it in step.
     */
    public int selectedCount = 0;
    /**
     * Raw list of ItemShortVideoDraft that each onPageChanged replaces; every reader casts its
     * elements one by one.
     */
    public List drafts;

    private void deleteSelectedDrafts() {
        // Walks from the end so that remove(i) does not shift the items not yet visited. Walking
        // forward would skip the draft after each removed one.
        for (int i = drafts.size() - 1; i >= 0; i--) {
            ItemShortVideoDraft draft = (ItemShortVideoDraft) drafts.get(i);
            if (draft.isSelected()) {
                // Both the cover image and the video file of a selected draft are deleted from
                // disk before the draft leaves the list.
                new File(draft.getCoverPath()).delete();
                new File(draft.getFilePath()).delete();

                drafts.remove(i);
            }
        }

        // Redraws the whole grid and zeroes the count, because no selected drafts remain.
        getListComponent().getAdapter().notifyDataSetChanged();

        selectedCount = 0;
    }

    private void initToolbarAndViewModel() {
        getTitleConfig().setTitle(context.getString(R.string.short_video_draft_title));
        getTitleConfig().setRightTextVisible(true);
        getTitleConfig().setRightText(context.getString(R.string.short_video_select));

        draftViewModel = new ViewModelProvider(this).get(DraftVM.class);
    }

    /**
     * Observer of videoReady: true enters selection mode and false leaves it. Each draft's expand
     * flag follows the mode, and the title's right text switches between cancel and select.
     */
    private void onPopRequested(Boolean isVideoReady) {
        getTitleConfig().setRightText(isVideoReady ? context.getString(R.string.short_video_cancel) : context.getString(R.string.short_video_select));

        for (int i = 0; i < drafts.size(); i++) {
            ItemShortVideoDraft draft = (ItemShortVideoDraft) drafts.get(i);
            draft.setExpand(isVideoReady);
        }

        // When selection mode ends, clearing coverReady also runs setAllSelected(false) through
        // its observer, so no draft stays marked; the count is zeroed to match.
        if (!isVideoReady) {
            draftViewModel.getCoverReady().setValue(false);
            draftViewModel.getDraftReady().setValue(false);
            selectedCount = 0;
        }
    }

    private void onSelectAllClick(View view) {
        // Toggles against draftReady: unless everything was already selected, everything becomes
        // selected; otherwise nothing is. For example, with 2 of 5 selected, draftReady is false,
        // so all 5 become selected and selectedCount becomes 5.
        boolean allSelected = !draftViewModel.isDraftReady();
        selectedCount = allSelected ? drafts.size() : 0;

        draftViewModel.getDraftReady().setValue(allSelected);
        // Setting coverReady makes the observer call setAllSelected, which sets each draft's flag.
        draftViewModel.getCoverReady().setValue(allSelected);
    }

    private void onDeleteClick(View view) {
        showDeleteConfirm();
    }

    private void bindItem(RecyclerHolder recyclerHolder) {
        ItemShortVideoDraftBinding binding = (ItemShortVideoDraftBinding) recyclerHolder.getBinding();
        ItemShortVideoDraft draft = binding.getDraft();

        // The draft is read from the binding once, when the holder is bound, and the click handler
        // captures it.
        recyclerHolder.itemView.setOnClickListener(view -> onDraftClick(draft, view));
    }

    private void setAllSelected(Boolean cover) {
        for (int i = 0; i < drafts.size(); i++) {
            ItemShortVideoDraft draft = (ItemShortVideoDraft) drafts.get(i);
            draft.setSelected(cover);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 3);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * Returns an empty list when no user xid is set, nothing is stored, or the user has no entry.
     * Null entries and entries whose cover or video file is missing are dropped, and the rest are
     * sorted with ItemShortVideoDraft.COMPARATOR.
     */
    public final List loadDrafts() {
        List drafts = new ArrayList();

        Type type = new TypeToken<Map<String, List<ItemShortVideoDraft>>>() {}.getType();
        Map<String, List<ItemShortVideoDraft>> map = (Map<String, List<ItemShortVideoDraft>>) SharedPreferencesUtil.getInstance().getGenericObject("short_video_drafts_map", type);

        String xid = UserSession.getInstance().getUserXid();

        if (!TextUtils.isEmpty(xid) && map != null) {
            List<ItemShortVideoDraft> localDrafts = map.get(xid);
            if (localDrafts != null) {
                for (int i = 0; i < localDrafts.size(); i++) {

                    ItemShortVideoDraft localDraft = localDrafts.get(i);
                    if (localDraft != null) {
                        String path = localDraft.getCoverPath();
                        String videoPath = localDraft.getFilePath();
                        File cover = new File(path);
                        File file = new File(videoPath);

                        if (cover.exists() && file.exists())
                            drafts.add(localDraft);
                    }
                }
            }
        }

        drafts.sort(ItemShortVideoDraft.COMPARATOR);

        return drafts;
    }

    @Override
    public void onPageChanged(int currentPage) {
        super.onPageChanged(currentPage);

        drafts = loadDrafts();

        appendItems(drafts);

        onRefreshComplete();
    }

    public final boolean isAllSelected() {
        return drafts.size() == selectedCount;
    }

    public final void onDraftClick(ItemShortVideoDraft draft, View view) {
        boolean visible = draftViewModel.isVideoReady();

        // In selection mode, a tap toggles the draft and moves selectedCount by one, and
        // draftReady then shows whether all drafts are selected. For example, tapping the last
        // unselected of 4 drafts brings the count to 4 and sets it true. Outside selection mode,
        // the tap opens the description page with this draft.
        if (visible) {
            draft.setSelected(!draft.isSelected());
            selectedCount = draft.isSelected() ? selectedCount + 1 : selectedCount - 1;

            draftViewModel.getDraftReady().setValue(isAllSelected());
        } else {
            ShortVideoDescriptionFragment.navigateWithDraft(getNavController(), draft);
        }
    }

    public final void onConfirmDelete(View view) {
        deleteSelectedDrafts();
    }

    public final void showDeleteConfirm() {
        // With nothing selected, a hint toast replaces the dialog; the dialog's neutral button
        // runs the deletion.
        if (selectedCount == 0) {
            ToastUtils.show(context, getString(R.string.short_video_delete_drafts_hint));
        } else {
            new StdDialogBuilder(context)
                    .setTitle(getString(com.module.common.ui.R.string.hint))
                    .setContentText(getString(R.string.short_video_delete_draft_msg))
                    .setShowClose(true)
                    .setShowPositive(true)
                    .setNeutralClickListener(this::onConfirmDelete)
                    .show();
        }
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.onInflateHeader(inflater, container);

        // The warning layout is attached straight to the header container.
        StdLayoutWarningBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_warning, container, true);
        binding.setMessage(getString(R.string.short_video_draft_warning));
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);

        // The footer binds to draftViewModel, which onCreate must already have created. Its check
        // text selects or clears all drafts, and its badge starts deletion.
        footerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_short_video_draft_footer, container, true);
        footerBinding.setViewModel(draftViewModel);

        footerBinding.checkText.setOnClickListener(this::onSelectAllClick);
        footerBinding.badgeView.setOnClickListener(this::onDeleteClick);
    }

    @Override
    public void onViewDetached(View titleBar) {
        super.onViewDetached(titleBar);

        Log.d("ShortVideoDraftFragment", "onRightTextClick: ");

        // Flips selection mode; onPopRequested then reacts through the videoReady observer.
        draftViewModel.getVideoReady().setValue(!draftViewModel.isVideoReady());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered for the fragment's whole life and unregistered in onDestroy, so Message
        // events reach onEventMainThread in between.
        EventBus.getDefault().register(this);

        // Order matters: observeViewModel reads draftViewModel, which initToolbarAndViewModel
        // creates.
        initToolbarAndViewModel();
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Only a Message whose what is 28000 ends the load-more state; every other message is
        // ignored.
        if (msg.what == 28000) {
            finishLoadMore();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets the footer's data binding follow LiveData changes. footerBinding comes from
        // onInflateFooter, which has to run before this.
        footerBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    private void observeViewModel() {
        // Both observers are tied to the fragment's own lifecycle rather than to the view's.
        draftViewModel.getVideoReady().observe(this, this::onPopRequested);
        draftViewModel.getCoverReady().observe(this, this::setAllSelected);
    }

    public static void navigateToDraftList(NavController navController) {
        // The draft list gets no arguments, because it loads its data itself.
        Bundle arguments = new Bundle();
        NavFragment.navigateToWithArgs(navController, R.id.action_global_shortVideoDraftFragment, arguments);
    }
}
