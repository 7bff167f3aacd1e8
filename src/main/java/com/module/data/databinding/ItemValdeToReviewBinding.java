/*
 * Declares the abstract binding for a review item that can show a reposted entry. It keeps
 * references to the item's buttons, flexbox rows, avatars, image lists and text views, and holds
 * the variables a concrete subclass reads when it binds them. The constructor only stores the
 * views handed to it and passes the root and local field count up to ViewDataBinding. The setters
 * for the refuse, delete, topic and edit flags are abstract, so each concrete binding decides
 * which dirty bits they set and which views they update.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.CustomCircleImage;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.health_blog.ItemValdeTo;
import androidx.databinding.Bindable;

/**
 * A concrete subclass must implement every abstract setter below; the fields hold the state it
 * binds from.
 */
public abstract class ItemValdeToReviewBinding extends ViewDataBinding {
    @Bindable
    protected boolean mEditable;

    @Bindable
    protected boolean mEditable2;

    @Bindable
    protected boolean mHighlighted;

    @Bindable
    protected boolean mRefusable;

    @Bindable
    protected boolean mSelected;

    public ItemValdeTo mBlog;
    public boolean mIsRefusable;
    public boolean mIsDeletable;
    public boolean mShowTopic;
    public boolean mIsEditable;
    public boolean mIsExpanded;
    public boolean mIsShowingTopic;
    /**
     * View references are final and set once, in the constructor, from the views passed in.
     */
    public final Button btnPass;
    public final Button btnRefuse;
    public final FlexboxLayout layoutTopics;
    public final FlexboxLayout layoutTags;
    public final CustomCircleImage ivAvatar;
    public final CustomCircleImage ivRepostedAvatar;
    public final LinearLayoutCompat llReposted;
    public final AddImageRecyclerView rvImages;
    public final AddImageRecyclerView rvRepostedImages;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvUserName;
    public final AppCompatTextView tvRepostedContent;
    public final AppCompatTextView tvRepostedUserName;
    public final AppCompatTextView tvRepostedTime;
    public final AppCompatTextView tvRepostedTitle;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvTitle;

    /**
     * Returns the stored blog as is; it is null until a value is assigned.
     */
    public ItemValdeTo getBlog() {
        return mBlog;
    }

    public abstract void setIsRefusable(boolean isRefusable);

    public abstract void setIsDeletable(boolean isDeletable);

    public abstract void setShowTopic(boolean showTopic);

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * each view argument is stored unchanged.
     */
    public ItemValdeToReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnPass
        , Button btnRefuse
        , FlexboxLayout layoutTopics
        , FlexboxLayout layoutTags
        , CustomCircleImage ivAvatar
        , CustomCircleImage ivRepostedAvatar
        , LinearLayoutCompat llReposted
        , AddImageRecyclerView rvImages
        , AddImageRecyclerView rvRepostedImages
        , AppCompatTextView tvContent
        , AppCompatTextView tvUserName
        , AppCompatTextView tvRepostedContent
        , AppCompatTextView tvRepostedUserName
        , AppCompatTextView tvRepostedTime
        , AppCompatTextView tvRepostedTitle
        , AppCompatTextView tvStatus
        , AppCompatTextView tvTime
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPass = btnPass;
        this.btnRefuse = btnRefuse;
        this.layoutTopics = layoutTopics;
        this.layoutTags = layoutTags;
        this.ivAvatar = ivAvatar;
        this.ivRepostedAvatar = ivRepostedAvatar;
        this.llReposted = llReposted;
        this.rvImages = rvImages;
        this.rvRepostedImages = rvRepostedImages;
        this.tvContent = tvContent;
        this.tvUserName = tvUserName;
        this.tvRepostedContent = tvRepostedContent;
        this.tvRepostedUserName = tvRepostedUserName;
        this.tvRepostedTime = tvRepostedTime;
        this.tvRepostedTitle = tvRepostedTitle;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setEditable(boolean editable);
    public abstract void setRefusable(boolean refusable);

}
