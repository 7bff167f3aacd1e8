/*
 * Declares the view references and bindable variables for a follow-up file detail layout: five
 * named views, a survey, a patient and two display flags. A subclass implements the four setters
 * and turns their values into view state, so callers set variables through those setters rather
 * than by writing the fields.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.survey.ItemSurvey;
import com.module.entities.followup.FollowUpFilePatient;

public abstract class FragmentFollowUpFileDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  public ItemSurvey mSurvey;

  @Bindable
  public Boolean mSelected;

  @Bindable
  public FollowUpFilePatient mPatient;

  @Bindable
  public boolean mVisible;

  /**
   * Receives views that the subclass has already found in the inflated root; _localFieldCount is
   * the number of observable slots the subclass may register listeners in.
   */
  public FragmentFollowUpFileDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, ImageView statusIcon, RecyclerView recyclerView,
      RelativeLayout containerLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.statusIcon = statusIcon;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
  }

  /**
   * Survey, selected and patient accept null; visible is a primitive, so it always has a value.
   */
  public abstract void setSurvey(@Nullable ItemSurvey survey);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setPatient(@Nullable FollowUpFilePatient patient);

  public abstract void setVisible(boolean visible);
}
