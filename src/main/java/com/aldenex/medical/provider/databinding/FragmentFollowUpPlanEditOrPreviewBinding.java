/*
 * Holds references to a follow-up plan form's views, plus public mViewModel and mPlanType fields.
 * All seventeen views are handed in through the constructor, with no lookup by id. Subclasses
 * implement setViewModel and setPlanType, and the class holds no other logic.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;
import com.aldenex.medical.provider.patient_manager.plan.FollowupPlanEditOrPreviewViewModel;

public abstract class FragmentFollowUpPlanEditOrPreviewBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button saveButton;

  public final RadioButton typeTwoButton;

  public final RadioButton typeOneButton;

  public final StdBtnDashBinding headerBar;

  /**
   * headerBar and the four form items are nested binding objects, not views, so their widgets are
   * reached through them.
   */
  public final StdLayoutCommonFormItemBinding contentItem;

  public final RadioGroup typeGroup;

  public final RecyclerView planList;

  public final TextView titleView;

  public final Button submitButton;

  public FollowupPlanEditOrPreviewViewModel mViewModel;

  public final StdLayoutCommonFormItemBinding frequencyItem;

  public final AppCompatImageView iconView;

  public final TextView noteView;

  public final EditText remarkInput;

  public final StdLayoutCommonFormItemBinding methodItem;

  /**
   * mPlanType is a public int that reads 0 until setPlanType or a direct assignment changes it,
   * and nothing in this class checks its range.
   */
  public int mPlanType;

  public final StdLayoutCommonFormItemBinding durationItem;

  public final TextView statusView;

  /**
   * Arguments bind by position only. The three Buttons (cancel, save, submit) and the four form
   * items (frequency, duration, method, content) arrive back to back with matching types, so
   * swapping two of them compiles and binds the wrong view. Note that typeOneButton comes before
   * typeTwoButton in the parameters, although the fields are declared the other way round.
   */
  public FragmentFollowUpPlanEditOrPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, Button saveButton, Button submitButton,
      EditText remarkInput, AppCompatImageView iconView, StdBtnDashBinding headerBar,
      StdLayoutCommonFormItemBinding frequencyItem, StdLayoutCommonFormItemBinding durationItem,
      StdLayoutCommonFormItemBinding methodItem, StdLayoutCommonFormItemBinding contentItem,
      RadioGroup typeGroup, RadioButton typeOneButton, RadioButton typeTwoButton,
      RecyclerView planList, TextView titleView, TextView noteView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.submitButton = submitButton;
    this.remarkInput = remarkInput;
    this.iconView = iconView;
    this.headerBar = headerBar;
    this.frequencyItem = frequencyItem;
    this.durationItem = durationItem;
    this.methodItem = methodItem;
    this.contentItem = contentItem;
    this.typeGroup = typeGroup;
    this.typeOneButton = typeOneButton;
    this.typeTwoButton = typeTwoButton;
    this.planList = planList;
    this.titleView = titleView;
    this.noteView = noteView;
    this.statusView = statusView;
  }

  public abstract void setViewModel(FollowupPlanEditOrPreviewViewModel viewModel);

  public abstract void setPlanType(int planType);
}
