package com.aldenex.medical.provider.health_blog_review;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.valdeto.ValdeToManager;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.common.view_model.StdLayoutBottomButtonViewModel;
import com.module.common.ui.databinding.StdNavLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemValdeToNoteReviewBinding;
import com.module.data.http.request.health_blog.UpdateValdeToNoteStatusRequest;
import com.module.data.model.health_blog.ItemValdeToNote;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import ui.base.ListPageConfig;

import java.util.ArrayList;

/**
 * Review list of health blog notes. isHistory comes from the arguments, and it selects both the
 * server filter and how each row reacts to taps.
 */
public class ValdeToNoteReviewListFragment extends NavListFragment<ItemValdeToNote> implements ListPageConfig {
    public boolean isHistory;
    public StdLayoutBottomButtonViewModel bottomButtonViewModel;


    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    /**
     * Both buttons and the row tap are bound on every row. The image tap is bound only outside
     * history mode.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemValdeToNoteReviewBinding binding = (ItemValdeToNoteReviewBinding) holder.getBinding();
        binding.setSelected(isHistory);
        ItemValdeToNote note = binding.getNote();
        if (!isHistory) {
            binding.imageLayout.setOnClickListener(new OpenDetailClickListener(this, note));
        }
        binding.secondButton.setOnClickListener(v -> onRefuseClick(note, v));
        binding.firstButton.setOnClickListener(v -> onPassClick(note, v));
        holder.itemView.setOnClickListener(new ItemClickListener(this, note));
    }


    @Override
    public int getType() {
        return ItemValdeToNote.TYPE_HEALTH_BLOG_NOTE_REVIEW;
    }

    /**
     * The same key is read back in onCreate and in ValdeToReviewFactory.restoreState, so the
     * three must stay in step.
     */
    public static ValdeToNoteReviewListFragment newInstance(boolean history) {
        Bundle args = new Bundle();
        ValdeToNoteReviewListFragment fragment = new ValdeToNoteReviewListFragment();
        args.putBoolean("extra_health_blog_review_history", history);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Balanced by the matching call on the same object in onDestroy.
        EventBus.getDefault().register(this);
        // Without arguments isHistory keeps its default of false, so the list shows pending items.
        if (getArguments() != null) {
            isHistory = getArguments().getBoolean("extra_health_blog_review_history");
        }
        bottomButtonViewModel = new ViewModelProvider(this).get(StdLayoutBottomButtonViewModel.class);
        bottomButtonViewModel.setTitle(getString(R.string.all_pass));
        bottomButtonViewModel.setIconRes(ContextCompat.getColor(context, R.color.std_white));
        bottomButtonViewModel.setEnabled(Boolean.TRUE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Only these two codes end the load. Any other message is ignored.
        if (msg.what == 36012 || msg.what == 36013) {
            finishLoadMore();
        }
    }


    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);
        // Attached straight to the container, which is why nothing is returned. Using the view
        // lifecycle owner lets changes in the view model's enabled state reach the button.
        StdNavLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_nav_layout_bottom_button, container, true);
        binding.setViewModel(bottomButtonViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.button.setOnClickListener(this::onPassAllClick);
    }

    private void onPassAllClick(View view) {
        showPassAllDialog();
    }

    public final void onPassClick(ItemValdeToNote note, View view) {
        updateStatus(note.getOrganizationTopicNoteId(), true, false);
    }

    public final void onRefuseClick(ItemValdeToNote note, View view) {
        showRefuseDialog(note);
    }

    public final void showRefuseDialog(ItemValdeToNote note) {
        new StdDialogBuilder(context).setContentText(getString(R.string.tip_refuse_current_health_blog_note))
                                .setNeutralClickListener(v -> confirmRefuse(note, v))
                                .show();
    }

    public final void confirmRefuse(ItemValdeToNote note, View view) {
        updateStatus(note.getOrganizationTopicNoteId(), false, false);
    }


    public final void showPassAllDialog() {
        new StdDialogBuilder(context).setContentText(getString(R.string.tip_all_pass_current_health_blog_note_list))
                                .setNeutralClickListener(v -> confirmPassAll(v))
                                .show();
    }

    public final void confirmPassAll(View view) {
        updateStatus(null, true, true);
    }

    // Status 5 passes a note, 6 refuses it; passAll applies 5 to the whole list.
    public final void updateStatus(String organizationTopicNoteId, boolean pass, boolean passAll) {
        showLoading();
        UpdateValdeToNoteStatusRequest request = new UpdateValdeToNoteStatusRequest();
        // Pass-all sends no id list at all, only the status and type "1".
        if (passAll) {
            request.setStatusId(5);
            request.setTypeId("1");
        } else {
            // A single-element list, so only this one note changes.
            request.setOrganizationTopicNoteIdList(new ArrayList<String>() {
                {
                    add(organizationTopicNoteId);
                }
            });
            request.setStatusId(pass ? 5 : 6);
        }
        ValdeToManager.getInstance().updateNoteStatus(request, new SuccessOnlyCallback() {

            // Stays false unless onSuccess ran and the payload was exactly Boolean.TRUE. A null or
            // any other data counts as failure.
            boolean success;

            @Override
            public void onSuccess(HttpResult result) {
                success = Boolean.TRUE.equals(result.getData());
            }

            // This callback reads the flag set in onSuccess. On failure it only hides the loading
            // indicator and leaves the list as it is.
            @Override
            public void onStart() {
                hideLoading();
                if (success) {
                    // Only pass-all shows a toast. A single pass or refuse gives no message.
                    if (passAll) {
                        ToastUtils.show(context, getString(R.string.health_blog_note_already_pass));
                    }
                    finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The server page is one more than the page index, so index 0 requests page 1. The filter
        // is 2 in history mode and 1 otherwise.
        ValdeToManager.getInstance().listNoteReviews(isHistory ? 2 : 1, page + 1, getPageSize(), new PageLoadCallback(this, page));
    }
}
