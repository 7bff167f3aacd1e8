/*
 * Shows a paged list of adverse drug reaction reports for one status id read from the fragment
 * arguments, lets the user open a report's detail page, and on the status "2" list lets them
 * submit a review comment through a dialog. A successful submission posts an EventBus Message with
 * what 15100. Every registered instance of this fragment, such as the other tab, receives it on
 * the main thread and reloads its data. Registration starts in onCreate and ends in onDestroy, so
 * only fragments between those calls reload.
 */
package com.aldenex.medical.provider.medical_order.adr;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.medical_order.adr.ADRReportDetailFragment;
import com.module.data.databinding.ItemAdrReportInfoBinding;
import com.module.data.http.request.CreateADRFeedbackRequest;
import com.module.data.model.adr.ItemADRReportInfo;
import com.module.entities.adr.ADRReportInfo;
import com.aldenex.medical.provider.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unread.ADRFeedbackService;

/**
 * 药物不良反应列表页面
 */
public class ADRReportListFragment extends NavListFragment<ItemADRReportInfo> {
    /**
     * Set from the "extra_status_id" argument in onCreate; it selects the server list and whether
     * rows are editable.
     */
    public String statusId;

    /**
     * Items are editable only on the status "2" tab; tapping the Handle label opens the feedback
     * dialog, and tapping the row opens the detail page.
     */
    private void bindItem(RecyclerHolder holder) {
        final ItemAdrReportInfoBinding binding = (ItemAdrReportInfoBinding) holder.getBinding();
        binding.setEdit("2".equals(statusId));
        binding.tvSee.setOnClickListener(v -> onHandleClick(binding, v));
        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
    }

    /**
     * 创建fragment实例
     */
    public static ADRReportListFragment newInstance(String statusId) {
        // onCreate reads statusId only from these arguments, so a fragment built with the bare
        // constructor keeps statusId null.
        Bundle tempBundle = new Bundle();
        ADRReportListFragment fragment = new ADRReportListFragment();
        tempBundle.putString("extra_status_id", statusId);
        fragment.setArguments(tempBundle);
        return fragment;
    }

    /**
     * 提交反馈
     */
    public final void submitFeedback(ItemADRReportInfo reportInfo, String content) {
        // The feedback id identifies the report, and the dialog's input text becomes the review
        // comment.
        CreateADRFeedbackRequest request = new CreateADRFeedbackRequest();
        request.setFeedbackId(reportInfo.getFeedbackId());
        request.setReviewComment(content);
        showLoading();
        ADRFeedbackService.getInstance().createADRFeedback(request, new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                ADRReportListFragment.this.hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                // Only a response whose data is Boolean.TRUE triggers the reload broadcast; null
                // or false data changes nothing.
                if (Boolean.TRUE.equals(result.getData())) {
                    Message message = Message.obtain();
                    message.what = 15100;
                    EventBus.getDefault().post(message);
                }
            }
        });
    }

    /**
     * 处理ADR
     */
    public final void onHandleClick(ItemAdrReportInfoBinding binding, View v) {
        showFeedbackDialog(binding.getAdrReportInfo());
    }

    public final void onItemClick(ItemAdrReportInfoBinding binding, View v) {
        ADRReportInfo reportInfo = binding.getAdrReportInfo();
        // The detail page is keyed by the report's feedback id, and the organization bundle is
        // passed along.
        ADRReportDetailFragment.navigateToReportDetail(getNavController(), reportInfo.getFeedbackId(), getOrganizationBundle());
    }

    public final void onFeedbackConfirmed(ItemADRReportInfo data, AppCompatDialog dialog,
                                         ViewDataBinding binding, StdDialogConfig config, ViewDataBinding dataBinding) {
        // The dialog is dismissed before the request goes out; the comment sent is whatever was
        // typed into the dialog's input field.
        dialog.dismiss();
        submitFeedback(data, config.getInputTextString());
    }

    /**
     * 显示处理反馈对话框
     */
    public final void showFeedbackDialog(ItemADRReportInfo info) {
        // The dialog shows an input field with a hint and a positive button. The item binder
        // captures info, so the confirm callback knows which report the comment belongs to.
        new StdDialogBuilder(hostActivity)
                .setTitle(R.string.adr_handle_tag)
                .setShowTitle(false)
                .setShowInput(true)
                .setHint(getString(R.string.review_comment_hint))
                .setShowPositive(true)
                .setTitle(R.string.submit)
                .setItemBinder((dialog, binding, config, dataBinding) ->
                        onFeedbackConfirmed(info, dialog, binding, config, dataBinding))
                .show();
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // Pages are zero-based here, but the service is sent pageIndex + 1, so page 0 is requested
        // as page 1, page 1 as page 2, and so on.
        ADRFeedbackService.getInstance().getADRReportList(statusId, pageIndex + 1, getPageSize(),
                new PagerRequestCallback(pageIndex));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        // Each bound row is passed to bindItem, which wires its click listeners.
        return this::bindItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            statusId = getArguments().getString("extra_status_id");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getType() {
        return ItemADRReportInfo.TYPE_ADR_REPORT_INFO;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // submitFeedback posts this same code; other Message codes are ignored.
        if (event.what == 15100) {
            // 提交反馈成功后，重新加载数据
            reloadData();
        }
    }
}
