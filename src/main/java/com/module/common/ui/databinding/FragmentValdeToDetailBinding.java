/*
 * Declares view references and a view-model setter pair for a refreshable, scrolling detail
 * layout. The layout holds two circular images, two tag rows, two image lists, a comment list and
 * a set of text fields. A concrete subclass inflates the layout, supplies the views through the
 * constructor and implements the setters, while this class stores only the references.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.module.common.ui.health_blog.ValdeToViewModel;
import com.module.customview.CustomCircleImage;
import com.module.customview.std.AddImageRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.Bindable;

public abstract class FragmentValdeToDetailBinding extends ViewDataBinding {
    @Bindable
    protected com.module.common.ui.health_blog.ValdeToViewModel mViewModel;

    /**
     * Two AddImageRecyclerView fields of the same type, told apart only by name.
     */
    @NonNull
    public final AddImageRecyclerView imageListA;
    @NonNull
    public final AddImageRecyclerView imageListB;
    @NonNull
    public final CustomCircleImage imgAuthor;
    @NonNull
    public final CustomCircleImage imgCover;
    /**
     * FlexboxLayout rows wrap their children onto new lines as the width runs out.
     */
    @NonNull
    public final FlexboxLayout flexTags1;
    @NonNull
    public final FlexboxLayout flexTags2;
    @NonNull
    public final FrameLayout flFrame1;
    @NonNull
    public final FrameLayout flFrame2;
    @NonNull
    public final FrameLayout flFrame3;
    @NonNull
    public final LinearLayoutCompat llSection1;
    @NonNull
    public final LinearLayoutCompat llSection2;
    @NonNull
    public final LinearLayoutCompat llSection3;
    /**
     * NestedScrollView accepts a single direct child, so the scrolled sections sit under one
     * container.
     */
    @NonNull
    public final NestedScrollView scrollContent;
    /**
     * The text of these AppCompatTextView fields is not set anywhere in this class.
     */
    @NonNull
    public final AppCompatTextView tvAuthor;
    @NonNull
    public final AppCompatTextView tvCommentCount;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvLikes;
    @NonNull
    public final AppCompatTextView tvShare;
    @NonNull
    public final AppCompatTextView tvSource;
    @NonNull
    public final AppCompatTextView tvTag;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvViews;
    /**
     * A RecyclerView shows nothing until it has an adapter and a layout manager; neither is set
     * here.
     */
    @NonNull
    public final RecyclerView rvComments;
    /**
     * No refresh or load listener is attached to this SmartRefreshLayout in this class.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ValdeToViewModel mVm;

    /**
     * Positional contract: refreshLayout is the twelfth view argument, before the image lists and
     * the comment list, yet it is assigned last. Same-typed pairs such as imageListA and
     * imageListB, or imgAuthor and imgCover, still compile if swapped but would then bind the
     * wrong views.
     */
    public FragmentValdeToDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              FlexboxLayout flexTags1,
                                              FlexboxLayout flexTags2,
                                              FrameLayout flFrame1,
                                              FrameLayout flFrame2,
                                              FrameLayout flFrame3,
                                              CustomCircleImage imgAuthor,
                                              CustomCircleImage imgCover,
                                              LinearLayoutCompat llSection1,
                                              LinearLayoutCompat llSection2,
                                              LinearLayoutCompat llSection3,
                                              NestedScrollView scrollContent,
                                              SmartRefreshLayout refreshLayout,
                                              AddImageRecyclerView imageListA,
                                              RecyclerView rvComments,
                                              AddImageRecyclerView imageListB,
                                              AppCompatTextView tvAuthor,
                                              AppCompatTextView tvCommentCount,
                                              AppCompatTextView tvDate,
                                              AppCompatTextView tvLikes,
                                              AppCompatTextView tvShare,
                                              AppCompatTextView tvSource,
                                              AppCompatTextView tvTag,
                                              AppCompatTextView tvTitle,
                                              AppCompatTextView tvViews) {
        // _localFieldCount sizes the observable slots ViewDataBinding keeps for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageListA = imageListA;
        this.imageListB = imageListB;
        this.imgAuthor = imgAuthor;
        this.imgCover = imgCover;
        this.flexTags1 = flexTags1;
        this.flexTags2 = flexTags2;
        this.flFrame1 = flFrame1;
        this.flFrame2 = flFrame2;
        this.flFrame3 = flFrame3;
        this.llSection1 = llSection1;
        this.llSection2 = llSection2;
        this.llSection3 = llSection3;
        this.scrollContent = scrollContent;
        this.tvAuthor = tvAuthor;
        this.tvCommentCount = tvCommentCount;
        this.tvDate = tvDate;
        this.tvLikes = tvLikes;
        this.tvShare = tvShare;
        this.tvSource = tvSource;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvViews = tvViews;
        this.rvComments = rvComments;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Two abstract setters take the same view-model type; the subclass decides how each relates to
     * mVm and mViewModel.
     */
    public abstract void setVm(@Nullable ValdeToViewModel vm);

    public abstract void setViewModel(com.module.common.ui.health_blog.ValdeToViewModel ViewModel);

}
