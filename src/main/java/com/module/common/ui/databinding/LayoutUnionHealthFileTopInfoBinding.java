/*
 * Abstract data binding for the patient header layout: it holds final references to the header's
 * views and the variables that a subclass binds into them. A subclass constructor passes in the
 * views it has already located, and this constructor looks up two more views by id from the root.
 * The subclass setters write the selected, patient and showDivider fields and read them back when
 * views are refreshed.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.patient.ItemVisitPatient;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutUnionHealthFileTopInfoBinding extends ViewDataBinding {
    @Bindable
    protected boolean mPatientPickable;
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat llChineseMedicine;

  @NonNull
  public final LinearLayoutCompat llGenderAndAge;

  @NonNull
  public final LinearLayoutCompat llIdentity;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView identityText;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final View divider;
  /**
   * Found with findViewById on the root instead of being passed in, so each is null if the
   * inflated layout has no view with that id.
   */
  public final android.view.View patientSelector;
  public final android.view.View uploadReport;

  /**
   * Plain variable fields: the subclass setters assign them and its binding pass reads them.
   */
  public boolean selected;

  public ItemVisitPatient patient;

  public boolean showDivider;

  public LayoutUnionHealthFileTopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FlexboxLayout flexLayout, CircleImageView avatarImage,
      LinearLayoutCompat llChineseMedicine, LinearLayoutCompat llGenderAndAge,
      LinearLayoutCompat llIdentity, TextView nameText, TextView identityText,
      TextView uploadText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flexLayout = flexLayout;
    this.avatarImage = avatarImage;
    this.llChineseMedicine = llChineseMedicine;
    this.llGenderAndAge = llGenderAndAge;
    this.llIdentity = llIdentity;
    this.nameText = nameText;
    this.identityText = identityText;
    this.uploadText = uploadText;
    this.divider = divider;
    this.patientSelector = _root.findViewById(com.module.common.ui.R.id.patient_selector);
    this.uploadReport = _root.findViewById(com.module.common.ui.R.id.upload_report);
  }

  public abstract void setPatientPickable(boolean patientPickable);
}
