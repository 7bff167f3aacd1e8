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
 * Base binding for the health blog review item. It holds the layout's views and bound variables. A
 * subclass implements the abstract setters.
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

    /**
     * These are assigned only by subclass setters or direct writes. Before any write they read as
     * null or false.
     */
    public ItemValdeTo mBlog;
    public boolean mIsRefusable;
    public boolean mIsDeletable;
    public boolean mShowTopic;
    public boolean mIsEditable;
    public boolean mIsExpanded;
    public boolean mIsShowingTopic;
    /**
     * Final view references, each set once in the constructor.
     */
    public final Button btnAccept;
    public final Button btnRefuse;
    public final FlexboxLayout layoutTopics;
    public final FlexboxLayout layoutTags;
    public final CustomCircleImage imgAvatar;
    public final CustomCircleImage imgUser;
    public final LinearLayoutCompat layoutImages;
    public final AddImageRecyclerView imagesRecyclerView;
    public final AddImageRecyclerView imagesRecyclerView2;
    public final AppCompatTextView tvNotedText;
    public final AppCompatTextView tvCreateTime;
    public final AppCompatTextView tvTopicTitle;
    public final AppCompatTextView tvReplyCount;
    public final AppCompatTextView tvTopicLabel;
    public final AppCompatTextView tvNoteLabel;
    public final AppCompatTextView tvTopicRemoved;
    public final AppCompatTextView tvOrganizationName;
    public final AppCompatTextView tvSubdepartmentName;

    /**
     * Returns the last blog set, or null if none was set.
     */
    public ItemValdeTo getBlog() {
        return mBlog;
    }

    public abstract void setIsRefusable(boolean isRefusable);

    public abstract void setIsDeletable(boolean isDeletable);

    public abstract void setShowTopic(boolean showTopic);

    /**
     * _localFieldCount is the number of observable slots a subclass may register. Views are
     * assigned by position, so two arguments of the same type swapped in a call compile fine but
     * land under each other's names.
     */
    public ItemValdeToReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAccept
        , Button btnRefuse
        , FlexboxLayout layoutTopics
        , FlexboxLayout layoutTags
        , CustomCircleImage imgAvatar
        , CustomCircleImage imgUser
        , LinearLayoutCompat layoutImages
        , AddImageRecyclerView imagesRecyclerView
        , AddImageRecyclerView imagesRecyclerView2
        , AppCompatTextView tvNotedText
        , AppCompatTextView tvCreateTime
        , AppCompatTextView tvTopicTitle
        , AppCompatTextView tvReplyCount
        , AppCompatTextView tvTopicLabel
        , AppCompatTextView tvNoteLabel
        , AppCompatTextView tvTopicRemoved
        , AppCompatTextView tvOrganizationName
        , AppCompatTextView tvSubdepartmentName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnRefuse = btnRefuse;
        this.layoutTopics = layoutTopics;
        this.layoutTags = layoutTags;
        this.imgAvatar = imgAvatar;
        this.imgUser = imgUser;
        this.layoutImages = layoutImages;
        this.imagesRecyclerView = imagesRecyclerView;
        this.imagesRecyclerView2 = imagesRecyclerView2;
        this.tvNotedText = tvNotedText;
        this.tvCreateTime = tvCreateTime;
        this.tvTopicTitle = tvTopicTitle;
        this.tvReplyCount = tvReplyCount;
        this.tvTopicLabel = tvTopicLabel;
        this.tvNoteLabel = tvNoteLabel;
        this.tvTopicRemoved = tvTopicRemoved;
        this.tvOrganizationName = tvOrganizationName;
        this.tvSubdepartmentName = tvSubdepartmentName;
    }

    public abstract void setEditable(boolean editable);
    public abstract void setRefusable(boolean refusable);
}
