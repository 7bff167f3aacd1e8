/*
 * Abstract data-binding base for a follow-up detail screen. It holds final references to two
 * action buttons, a divider, a content container, an avatar and six text views passed in by a
 * subclass, plus six more views it looks up itself by id on the root. The view model field is set
 * through the abstract setViewModel, which a subclass implements.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldenex.medical.provider.followup_management.FollowupManagementViewModel;

public abstract class FragmentFollowupManagementDetailBinding extends ViewDataBinding {
  public final Button btnFirst;

  public final Button btnSecond;

  public final View divider;

  public final FrameLayout container;

  public final ShapeableImageView avatar;

  public final TextView titleText;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView statusText;

  public final TextView contentText;

  public final TextView remarkText;

  public final TextView amountText;
  /**
   * These six are not constructor arguments; the constructor fills them with findViewById on the
   * root, so each is null when the inflated layout has no view with that id.
   */
  public final android.view.View editPlanButton;
  public final android.view.View addCourseButton;
  public final android.view.View taskTab;
  public final android.view.View courseTab;
  public final android.view.View imButton;
  public final android.view.View visitNoteButton;

  public FollowupManagementViewModel mViewModel;

  /**
   * The twelve view arguments come from the subclass's mapped bindings; their order here must
   * match what the subclass passes.
   */
  public FragmentFollowupManagementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFirst, Button btnSecond, View divider, FrameLayout container,
      ShapeableImageView avatar, TextView titleText, TextView nameText, TextView timeText,
      TextView statusText, TextView contentText, TextView remarkText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.divider = divider;
    this.container = container;
    this.avatar = avatar;
    this.titleText = titleText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.contentText = contentText;
    this.remarkText = remarkText;
    this.amountText = amountText;
    // The lookups run after super returns and search the root and all of its descendants; typing
    // them as View means callers must cast before using widget-specific methods.
    this.editPlanButton = _root.findViewById(com.aldenex.medical.provider.R.id.edit_plan_button);
    this.addCourseButton = _root.findViewById(com.aldenex.medical.provider.R.id.add_course_button);
    this.taskTab = _root.findViewById(com.aldenex.medical.provider.R.id.task_tab);
    this.courseTab = _root.findViewById(com.aldenex.medical.provider.R.id.course_tab);
    this.imButton = _root.findViewById(com.aldenex.medical.provider.R.id.im_button);
    this.visitNoteButton = _root.findViewById(com.aldenex.medical.provider.R.id.visit_note_button);
  }

  public abstract void setViewModel(FollowupManagementViewModel viewModel);
}
