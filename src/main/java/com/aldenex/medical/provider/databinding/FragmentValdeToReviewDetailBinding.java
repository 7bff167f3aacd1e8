/*
 * Holds the review detail views that callers reach directly, plus the bindable view model, which a
 * subclass stores and binds through setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.health_blog_review.ValdeToReviewViewModel;
import com.module.customview.std.AddImageRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views and variables of fragment_valde_to_review_detail.xml that its callers use.
 */
public abstract class FragmentValdeToReviewDetailBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final AddImageRecyclerView organizationTopicMedia;
    public final AddImageRecyclerView parentOrganizationTopicMedia;
    public final LinearLayout repostedLayout;
    public final TextView btnRefuse;
    public final TextView btnAgree;

    /**
     * Protected and written by the subclass setter; getViewModel only reads it back and triggers
     * no binding.
     */
    @Bindable
    protected ValdeToReviewViewModel mViewModel;

    public FragmentValdeToReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, AddImageRecyclerView organizationTopicMedia, AddImageRecyclerView parentOrganizationTopicMedia, LinearLayout repostedLayout, TextView btnRefuse, TextView btnAgree) {
        // _localFieldCount is the number of observable slots the subclass uses; the subclass shown
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.organizationTopicMedia = organizationTopicMedia;
        this.parentOrganizationTopicMedia = parentOrganizationTopicMedia;
        this.repostedLayout = repostedLayout;
        this.btnRefuse = btnRefuse;
        this.btnAgree = btnAgree;
    }

    public abstract void setViewModel(ValdeToReviewViewModel viewModel);

    public ValdeToReviewViewModel getViewModel() {
        return mViewModel;
    }
}
