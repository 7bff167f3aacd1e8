/*
 * Abstract base for the reposted-item binding. It keeps the five views passed in by the
 * implementation and the reposted variable. setReposted is left to the subclass, which has to
 * store the value in mReposted for getReposted to return it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemMyValdeToRepostedBindingImpl binds.
 */
public abstract class ItemMyValdeToRepostedBinding extends ViewDataBinding {
    /**
     * These are the frame layout, the delete icon and three text views, fixed at construction.
     * Being final, they stay the same for the binding's whole life.
     */
    public final android.widget.FrameLayout flReposted;
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;
    public final androidx.appcompat.widget.AppCompatTextView mParentOrganizationTopicText;
    public final androidx.appcompat.widget.AppCompatTextView mCreateDateTimeText;
    public final androidx.appcompat.widget.AppCompatTextView mParentOrganizationTopicTitle;

    @Bindable
    protected com.module.data.model.health_blog.ItemValdeToReposted mReposted;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    public ItemMyValdeToRepostedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flReposted
        , androidx.appcompat.widget.AppCompatImageView ivDelete
        , androidx.appcompat.widget.AppCompatTextView mParentOrganizationTopicText
        , androidx.appcompat.widget.AppCompatTextView mCreateDateTimeText
        , androidx.appcompat.widget.AppCompatTextView mParentOrganizationTopicTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flReposted = flReposted;
        this.ivDelete = ivDelete;
        this.mParentOrganizationTopicText = mParentOrganizationTopicText;
        this.mCreateDateTimeText = mCreateDateTimeText;
        this.mParentOrganizationTopicTitle = mParentOrganizationTopicTitle;
    }

    public abstract void setReposted(com.module.data.model.health_blog.ItemValdeToReposted reposted);

    public com.module.data.model.health_blog.ItemValdeToReposted getReposted() {
        return mReposted;
    }
}
