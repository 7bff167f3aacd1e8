/*
 * Declares the course confirmation layout's views: a root ConstraintLayout, a confirm
 * CheckedTextView, an icon ImageView and twelve TextViews. It also holds a
 * CourseConfirmInfoFragment.CourseConfirmVM variable and leaves setting it to a subclass.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.course.CourseConfirmInfoFragment;

public abstract class FragmentCourseConfirmInfoBinding extends ViewDataBinding {
  public final CheckedTextView confirmCheck;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView nameText;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView addressText;

  public final TextView doctorText;

  public final TextView hospitalText;

  public final TextView departmentText;

  public final TextView feeText;

  public final TextView noticeText;

  public final TextView tipText;

  public final ConstraintLayout rootLayout;

  /**
   * Not final, unlike the views, so a new view model can replace it after construction.
   */
  public CourseConfirmInfoFragment.CourseConfirmVM mViewModel;

  /**
   * The subclass must pass the views in this parameter order, with rootLayout first. Each argument
   * is then stored in the field of the same name.
   */
  public FragmentCourseConfirmInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CheckedTextView confirmCheck, TextView titleText, ImageView iconImage,
      TextView nameText, TextView priceText, TextView dateText, TextView timeText, TextView addressText,
      TextView doctorText, TextView hospitalText, TextView departmentText, TextView feeText, TextView noticeText,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmCheck = confirmCheck;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.addressText = addressText;
    this.doctorText = doctorText;
    this.hospitalText = hospitalText;
    this.departmentText = departmentText;
    this.feeText = feeText;
    this.noticeText = noticeText;
    this.tipText = tipText;
    this.rootLayout = rootLayout;
  }

  /**
   * This class holds mViewModel, but a subclass supplies the way a new view model is stored.
   */
  public abstract void setViewModel(CourseConfirmInfoFragment.CourseConfirmVM viewModel);
}
