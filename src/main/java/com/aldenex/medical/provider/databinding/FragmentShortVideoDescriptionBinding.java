/*
 * Declares the view fields of the short-video description screen and the ProgressData variable
 * that a concrete binding fills in and observes. Every view reference is assigned once in the
 * constructor; draftText and submitButton are second names for draft and submitBtn, and statusText
 * is looked up from the root by id at construction.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.aldenex.medical.provider.video.ShortVideoDescriptionFragment;

public abstract class FragmentShortVideoDescriptionBinding extends ViewDataBinding {
  /**
   * Written by setProgressData in the concrete binding and read there when it binds.
   */
  public ShortVideoDescriptionFragment.ProgressData mProgressData;

  public final ImageView coverImage;

  public final TextView draft;

  public final ConstraintLayout footer;

  public final TextView fileSize;

  public final ConstraintLayout layoutCover;

  public final ConstraintLayout layoutTitle;

  public final Guideline midVerticalLine;

  public final DonutProgress progress;

  public final ConstraintLayout progressLayout;

  public final TextView submitBtn;

  public final ScrollView scrollView;

  public final View space;

  public final EditText titleEdit;

  public final TextView uploadStatus;
  public final android.widget.TextView draftText;
  public final android.view.View submitButton;
  public final android.widget.TextView statusText;

  /**
   * The parameter order differs from the field order (fileSize comes before draft), so callers
   * must pass the views in this order.
   */
  public FragmentShortVideoDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView fileSize, TextView draft,
      ConstraintLayout footer, ConstraintLayout layoutCover, ConstraintLayout layoutTitle,
      Guideline midVerticalLine, DonutProgress progress, ConstraintLayout progressLayout,
      TextView submitBtn, ScrollView scrollView, View space, EditText titleEdit,
      TextView uploadStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.draft = draft;
    this.footer = footer;
    this.fileSize = fileSize;
    this.layoutCover = layoutCover;
    this.layoutTitle = layoutTitle;
    this.midVerticalLine = midVerticalLine;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.submitBtn = submitBtn;
    this.scrollView = scrollView;
    this.space = space;
    this.titleEdit = titleEdit;
    this.uploadStatus = uploadStatus;
    // the description screen names the draft and publish buttons by their tasks
    this.draftText = draft;
    this.submitButton = submitBtn;
    // findViewById searches only the root's subtree and returns null when there is no view with
    // status_text, so statusText can be null.
    this.statusText = _root.findViewById(com.aldenex.medical.provider.R.id.status_text);
  }

  /**
   * Implementations store the value, observe it and schedule a rebind.
   */
  public abstract void setProgressData(ShortVideoDescriptionFragment.ProgressData progressData);
}
