/*
 * Declares the views and variables of a weight-management topic item: fourteen view references
 * fixed at construction and six public variable fields, which are a management model, four
 * booleans and a status string. Nothing in this class reads the variables or changes the views; it
 * only stores what the constructor receives.
 */
package com.module.data.databinding;

import android.view.View;

public abstract class ItemWeightManageTopicBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.Barrier topicBarrier;
    public final com.module.customview.CustomCircleImage topicAvatar;
    public final androidx.appcompat.widget.AppCompatImageView topicIcon;
    public final android.widget.LinearLayout topicContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout topicLayout;
    public final com.google.android.material.imageview.ShapeableImageView topicImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.TextView titleValue;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final android.widget.TextView subtitleValue;
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    public final android.widget.TextView detailValue;
    public final android.widget.TextView footerValue;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    // variables
    public com.module.data.model.health_management.ItemWeightManagement mManagement;
    /**
     * These booleans default to false and mStatusText to null until something assigns them.
     */
    public boolean mIsHighlighted;
    public boolean mIsExpanded;
    public boolean mIsChecked;
    public String mStatusText;
    public boolean mIsEnabled;

    /**
     * Parameters are assigned by position and several share a type (four TextViews and four
     * AppCompatTextViews), so a caller that swaps two of the same type compiles without error and
     * binds the wrong view.
     */
    public ItemWeightManageTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.Barrier topicBarrier
      , com.module.customview.CustomCircleImage topicAvatar
      , androidx.appcompat.widget.AppCompatImageView topicIcon
      , android.widget.LinearLayout topicContainer
      , androidx.constraintlayout.widget.ConstraintLayout topicLayout
      , com.google.android.material.imageview.ShapeableImageView topicImage
      , androidx.appcompat.widget.AppCompatTextView titleText
      , android.widget.TextView titleValue
      , androidx.appcompat.widget.AppCompatTextView subtitleText
      , android.widget.TextView subtitleValue
      , androidx.appcompat.widget.AppCompatTextView detailText
      , android.widget.TextView detailValue
      , android.widget.TextView footerValue
      , androidx.appcompat.widget.AppCompatTextView footerText) {
        // _localFieldCount sizes the superclass's table of observed objects; this class registers
        // none itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.topicBarrier = topicBarrier;
        this.topicAvatar = topicAvatar;
        this.topicIcon = topicIcon;
        this.topicContainer = topicContainer;
        this.topicLayout = topicLayout;
        this.topicImage = topicImage;
        this.titleText = titleText;
        this.titleValue = titleValue;
        this.subtitleText = subtitleText;
        this.subtitleValue = subtitleValue;
        this.detailText = detailText;
        this.detailValue = detailValue;
        this.footerValue = footerValue;
        this.footerText = footerText;
    }
}
