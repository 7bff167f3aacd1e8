/*
 * Abstract binding holder for a visit conversation screen. It exposes the layout's text views,
 * images, containers, a divider and a barrier as final fields, plus a mutable reference to an IMVM
 * view model. A concrete subclass maps the inflated tree and passes each view to the constructor,
 * which stores each one once. How the view model reaches the views is left to the subclass's
 * setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.aldenex.medical.provider.visit.narrative.IMVM;

public abstract class FragmentNarrativeVisitImBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView avatarImage;

  /**
   * A ConstraintLayout Barrier is a layout helper that is not drawn; it is kept so code can reach
   * it like the other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView bottomTextTwo;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as a plain View, so only generic View operations are available on the divider without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RelativeLayout lowerRelativeLayout;

  @NonNull
  public final TextView lowerText;

  @NonNull
  public final TextView lowerTextTwo;

  @NonNull
  public final TextView lowerTextThree;

  @NonNull
  public final TextView lowerTextFour;

  @NonNull
  public final LinearLayout leftLinearLayout;

  @NonNull
  public final RelativeLayout middleRelativeLayout;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView middleTextTwo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout rightTopLayout;

  @NonNull
  public final LinearLayout rightLinearLayout;

  @NonNull
  public final TextView rightTopText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  /**
   * This is the only image field typed as CircleImageView; avatarImage is a plain ImageView.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView extraTextOne;

  @NonNull
  public final TextView extraTextTwo;

  @NonNull
  public final TextView extraTextThree;

  @NonNull
  public final TextView extraTextFour;

  @NonNull
  public final TextView extraTextFive;

  @NonNull
  public final TextView extraTextSix;

  @NonNull
  public final TextView extraTextSeven;

  @NonNull
  public final TextView titleTextTwo;

  /**
   * This field is neither final nor assigned by the constructor, so it starts null; anything that
   * reads it must handle null.
   */
  public IMVM mViewModel;

  /**
   * Parameters come in a different order from the field declarations (divider is third, barrier
   * fourth), so callers must follow this positional order. Many parameters are TextView, and
   * swapping two of them still compiles but binds the wrong view.
   */
  public FragmentNarrativeVisitImBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, ImageView avatarImage, View divider,
      Barrier barrier, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      ConstraintLayout footerLayout, RelativeLayout rightTopLayout, TextView rightTopText,
      ConstraintLayout bottomLayout, TextView bottomText, RelativeLayout bottomRelativeLayout,
      ImageView bottomImage, TextView bottomTextTwo, LinearLayout leftLinearLayout,
      LinearLayout rightLinearLayout, FrameLayout frameLayout, TextView titleTextTwo,
      TextView nameText, CircleImageView userAvatar, TextView timeText, TextView statusText,
      TextView countText, TextView detailText, RelativeLayout topRelativeLayout,
      RelativeLayout middleRelativeLayout, TextView middleText, TextView middleTextTwo,
      RelativeLayout lowerRelativeLayout, TextView lowerText, TextView lowerTextTwo,
      TextView lowerTextThree, TextView lowerTextFour, TextView extraTextOne, TextView extraTextTwo,
      TextView extraTextThree, TextView extraTextFour, TextView extraTextFive,
      TextView extraTextSix, TextView extraTextSeven) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.rightTopLayout = rightTopLayout;
    this.rightTopText = rightTopText;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.bottomImage = bottomImage;
    this.bottomTextTwo = bottomTextTwo;
    this.leftLinearLayout = leftLinearLayout;
    this.rightLinearLayout = rightLinearLayout;
    this.frameLayout = frameLayout;
    this.titleTextTwo = titleTextTwo;
    this.nameText = nameText;
    this.userAvatar = userAvatar;
    this.timeText = timeText;
    this.statusText = statusText;
    this.countText = countText;
    this.detailText = detailText;
    this.topRelativeLayout = topRelativeLayout;
    this.middleRelativeLayout = middleRelativeLayout;
    this.middleText = middleText;
    this.middleTextTwo = middleTextTwo;
    this.lowerRelativeLayout = lowerRelativeLayout;
    this.lowerText = lowerText;
    this.lowerTextTwo = lowerTextTwo;
    this.lowerTextThree = lowerTextThree;
    this.lowerTextFour = lowerTextFour;
    this.extraTextOne = extraTextOne;
    this.extraTextTwo = extraTextTwo;
    this.extraTextThree = extraTextThree;
    this.extraTextFour = extraTextFour;
    this.extraTextFive = extraTextFive;
    this.extraTextSix = extraTextSix;
    this.extraTextSeven = extraTextSeven;
  }

  /**
   * Left abstract, so the concrete binding decides how the model is stored and which views it
   * refreshes.
   */
  public abstract void setViewModel(@Nullable IMVM viewModel);
}
