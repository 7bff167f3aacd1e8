/*
 * Declares the views and state of a follow-up patient row binding. An avatar, a tag RecyclerView
 * and name and info texts are handed over by a subclass constructor, and the setters for the
 * expanded and selected flags are left to that subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.followup.ItemFollowUpPatient;
import androidx.databinding.Bindable;

public abstract class ItemFollowUpPatientBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.followup.ItemFollowUpPatient patient;


  public ItemFollowUpPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarView, RecyclerView tagList, TextView nameView, TextView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.tagList = tagList;
    this.nameView = nameView;
    this.infoView = infoView;
  }

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView infoView;

  public abstract void setExpanded(boolean Expanded);

  /**
   * Returns mPatient, which is a separate field from the bindable patient field declared above.
   */
  public ItemFollowUpPatient getPatient() {
    return mPatient;
  }

  public ItemFollowUpPatient mPatient;

  /**
   * These flags are plain public fields here; only expanded and selected have abstract setters.
   */
  public boolean mExpanded;

  public boolean mFollowed;

  public boolean mSelected;

  public boolean mEditable;

  public boolean mTagsVisible;

    public abstract void setSelected(boolean selected);

}
