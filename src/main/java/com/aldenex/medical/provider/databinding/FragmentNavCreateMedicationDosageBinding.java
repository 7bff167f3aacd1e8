/*
 * Abstract binding holder for a medication dosage form. It keeps the form's edit fields, rows,
 * dividers and labels as final views, plus a nested binding for an AI recommendation section.
 * Alongside the views it holds bindable inputs: a selected index, editable, required and show-AI
 * flags, and a MedicationOrderDosageViewModel. A concrete subclass implements their abstract
 * setters.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.medical_order.medication.view_model.MedicationOrderDosageViewModel;

public abstract class FragmentNavCreateMedicationDosageBinding extends ViewDataBinding {
  @NonNull
  public final EditText dosageEdit;

  @NonNull
  public final LinearLayout dosageLayout;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final EditText frequencyEdit;

  @NonNull
  public final LinearLayout frequencyLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout extraLayoutOne;

  @NonNull
  public final LinearLayout extraLayoutThree;

  @NonNull
  public final LinearLayout extraLayoutTwo;

  /**
   * Unlike the other fields, this is a binding object for an included layout rather than a view;
   * the views of that section are reached through it.
   */
  @NonNull
  public final LayoutAiRecommendBinding aiRecommendLayout;

  @NonNull
  public final LinearLayout unitLayout;

  @NonNull
  public final EditText usageEdit;

  @NonNull
  public final LinearLayout usageLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueTextOne;

  @NonNull
  public final TextView valueTextTwo;

  @NonNull
  public final TextView valueTextThree;

  @NonNull
  public final TextView valueTextFour;

  @NonNull
  public final TextView valueTextFive;

  /**
   * The constructor assigns none of the bindable inputs, so they start at 0, false and null until
   * something sets them.
   */
  public int mSelectedIndex;

  public boolean mEditable;

  public MedicationOrderDosageViewModel mViewModel;

  public boolean mRequired;

  public boolean mShowAiRecommend;

  /**
   * Views arrive in this positional order, which differs from the field order. The three EditTexts
   * and the many TextViews share types, so a swapped argument still compiles but binds the wrong
   * view.
   */
  public FragmentNavCreateMedicationDosageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, View dividerOne,
      View dividerTwo, View dividerThree, EditText dosageEdit, EditText frequencyEdit,
      EditText usageEdit, LayoutAiRecommendBinding aiRecommendLayout, LinearLayout dosageLayout,
      LinearLayout frequencyLayout, LinearLayout usageLayout, LinearLayout unitLayout,
      LinearLayout extraLayoutOne, LinearLayout extraLayoutTwo, LinearLayout extraLayoutThree,
      TextView hintText, TextView labelText, TextView valueTextOne, TextView valueTextTwo,
      TextView valueTextThree, TextView valueTextFour, TextView valueTextFive) {
    // Passes _localFieldCount to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dosageEdit = dosageEdit;
    this.frequencyEdit = frequencyEdit;
    this.usageEdit = usageEdit;
    this.aiRecommendLayout = aiRecommendLayout;
    this.dosageLayout = dosageLayout;
    this.frequencyLayout = frequencyLayout;
    this.usageLayout = usageLayout;
    this.unitLayout = unitLayout;
    this.extraLayoutOne = extraLayoutOne;
    this.extraLayoutTwo = extraLayoutTwo;
    this.extraLayoutThree = extraLayoutThree;
    this.hintText = hintText;
    this.labelText = labelText;
    this.valueTextOne = valueTextOne;
    this.valueTextTwo = valueTextTwo;
    this.valueTextThree = valueTextThree;
    this.valueTextFour = valueTextFour;
    this.valueTextFive = valueTextFive;
  }

  /**
   * All five setters are abstract, so how each input reaches the views is defined only in the
   * concrete binding.
   */
  public abstract void setSelectedIndex(int selectedIndex);

  public abstract void setEditable(boolean editable);

  public abstract void setViewModel(@Nullable MedicationOrderDosageViewModel viewModel);

  public abstract void setRequired(boolean required);

  public abstract void setShowAiRecommend(boolean showAiRecommend);
}
