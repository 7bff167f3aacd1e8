/*
 * Binds one liked topic to a row that shows its title, content and formatted creation time, or
 * shows a remove marker in place of the content when the topic reports itself removed. The binding
 * observes nothing: the local field count is 0, setLike registers no listener and onFieldChange
 * always returns false. Only setLike (bit 0x1) or invalidateAll (bit 0x2) therefore leads to a new
 * pass. executeBindings copies and clears those bits, then sets visibility, the top margin and the
 * text on every pass where either bit is set.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.view.View;

import com.module.data.R;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMyValdeToLikeBindingImpl extends ItemMyValdeToLikeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all 6 views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView removeIcon;
    // 0x1: like changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ItemMyValdeToLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMyValdeToLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, and indices 3, 5 and 2 are the content, time and title
        // views kept by the superclass.
        super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        this.removeIcon = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.removeIcon.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.like == variableId) {
            setLike((com.module.data.model.health_blog.ItemValdeToLike) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLike(com.module.data.model.health_blog.ItemValdeToLike Like) {
        // Because nothing is registered, later property changes inside the like object only appear
        // after another setLike or invalidateAll.
        this.mLike = Like;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.like);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.health_blog.ItemValdeToLike like = mLike;
        float contentTopMargin = 0;
        boolean nullTitle = false;
        boolean topicRemove;
        java.lang.String likeOrganizationTopicTitle;
        java.lang.String likeOrganizationTopicText;
        boolean topicRemoveNot;
        java.lang.String formattedCreateDateTime;
        boolean hasTitle;
        boolean hasText;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String likeCreateDateTime;
            if (like != null) {
                // With a null like, topicRemove is false, so the content layout gets true and the
                // remove marker gets false, and all texts are null.
                topicRemove = like.topicRemove();
                likeCreateDateTime = like.getCreateDateTime();
                likeOrganizationTopicTitle = like.getOrganizationTopicTitle();
                likeOrganizationTopicText = like.getOrganizationTopicText();
            } else {
                topicRemove = false;
                likeOrganizationTopicText = null;
                likeCreateDateTime = null;
                likeOrganizationTopicTitle = null;
            }
            topicRemoveNot = !topicRemove;
            // The raw time string goes through DateUtils.formatDateMinutes on every pass, even
            // when it is null.
            formattedCreateDateTime = DateUtils.formatDateMinutes(likeCreateDateTime);
            nullTitle = (likeOrganizationTopicTitle == null);
            // TextUtils.isEmpty treats null and "" alike, so both hide the title, while nullTitle
            // separately decides the displayed text. For example, an empty title gives hasTitle
            // false and displayTitle "".
            boolean emptyTitle = TextUtils.isEmpty(likeOrganizationTopicTitle);
            boolean emptyText = TextUtils.isEmpty(likeOrganizationTopicText);
            dirtyFlags |= nullTitle ? 0x8L : 0x4L;
            hasTitle = !emptyTitle;
            hasText = !emptyText;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasTitle ? 0x20L : 0x10L;
            }
            // the content is spaced from the title only when a title is shown
            if (hasTitle) {
                contentTopMargin = contentText.getResources().getDimension(R.dimen.dp_6);
            }
        } else {
            hasText = false;
            hasTitle = false;
            topicRemove = false;
            topicRemoveNot = false;
            likeOrganizationTopicText = null;
            formattedCreateDateTime = null;
            likeOrganizationTopicTitle = null;
        }
        java.lang.String displayTitle = (dirtyFlags & 0x3L) != 0 ? (nullTitle ? "" : likeOrganizationTopicTitle) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // contentLayout and removeIcon are driven by opposite values of topicRemove, so the
            // two always switch together.
            ViewBindingAdapters.setVisible(this.contentLayout, topicRemoveNot);
            ViewBindingAdapters.setVisible(this.removeIcon, topicRemove);
            ViewBindingAdapters.setVisible(this.contentText, hasText);
            // The content gets the dp_6 margin only when a title is shown; otherwise 0 is passed.
            ViewBindingAdapters.setMarginTop(this.contentText, contentTopMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, likeOrganizationTopicText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, formattedCreateDateTime);
            ViewBindingAdapters.setVisible(this.titleText, hasTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, displayTitle);
        }
    }
}
