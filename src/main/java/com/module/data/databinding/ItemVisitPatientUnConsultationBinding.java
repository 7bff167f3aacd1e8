/*
 * Holds an icon and twelve labels for one patient visit item that is not a consultation, as an
 * abstract data-binding base class. The constructor only stores the views it is handed.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemComplexVisit;

public abstract class ItemVisitPatientUnConsultationBinding extends ViewDataBinding {
  /**
   * AppCompatImageView supports tinting through AppCompat on older platform versions.
   */
  public final AppCompatImageView icon;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final TextView sixthLabel;

  public final TextView seventhLabel;

  public final TextView eighthLabel;

  public final TextView ninthLabel;

  public final TextView tenthLabel;

  public final TextView eleventhLabel;

  public final TextView twelfthLabel;

  /**
   * Public with no getter and null until assigned, since the constructor leaves it unset.
   */
  public ItemComplexVisit mComplexVisit;

  public ItemVisitPatientUnConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
      TextView seventhLabel, TextView eighthLabel, TextView ninthLabel, TextView tenthLabel,
      TextView eleventhLabel, TextView twelfthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.twelfthLabel = twelfthLabel;
  }
}
