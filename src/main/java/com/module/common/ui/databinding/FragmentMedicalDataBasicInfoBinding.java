/*
 * Abstract binding for the medical-data basic-info fragment. It holds typed references to the
 * layout's views: header and detail containers, layout helpers, many TextViews and eight included
 * LayoutUnionHealthRecordBinding rows. It also declares three layout variables, a visit record, a
 * showDetail switch and a view model, whose setters a concrete subclass implements. The
 * constructor only stores the references it is given.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.patient.medical_data.MedicalDataBasicInfoViewModel;
import com.module.data.model.data_platform.ItemHisVisit;

public abstract class FragmentMedicalDataBasicInfoBinding extends ViewDataBinding {

  /**
   * Layout variable. It is set through setHisVisit, which a subclass implements.
   */
  public ItemHisVisit hisVisit;

  /**
   * Layout variable. It is read by getShowDetail and is false until a subclass's setShowDetail
   * stores a value.
   */
  public boolean showDetail;

  /**
   * Layout variable, set through setViewModel.
   */
  public MedicalDataBasicInfoViewModel viewModel;

  /**
   * Barrier that lines later views up against the edge of the tallest or widest content it
   * references.
   */
  public final Barrier contentBarrier;

  public final TextView titleText;

  /**
   * Guideline that splits the layout, for example into two columns.
   */
  public final Guideline centerGuideline;

  /**
   * Included record-row binding. recordRowOne through recordRowEight are each a child binding for
   * one included layout, not a plain view.
   */
  public final LayoutUnionHealthRecordBinding recordRowOne;

  public final LayoutUnionHealthRecordBinding recordRowTwo;

  public final LayoutUnionHealthRecordBinding recordRowThree;

  public final LayoutUnionHealthRecordBinding recordRowFour;

  public final TextView noteText;

  /**
   * Container for the detail section, which is separate from the header container declared below.
   */
  public final ConstraintLayout detailContainer;

  public final LayoutUnionHealthRecordBinding recordRowFive;

  public final LayoutUnionHealthRecordBinding recordRowSix;

  public final LayoutUnionHealthRecordBinding recordRowSeven;

  public final LayoutUnionHealthRecordBinding recordRowEight;

  public final ConstraintLayout headerContainer;

  public final TextView nameText;

  public final TextView genderText;

  public final TextView ageText;

  public final TextView birthdayText;

  public final TextView phoneText;

  public final TextView addressText;

  public final TextView idNumberText;

  public final TextView occupationText;

  public final TextView maritalStatusText;

  public final TextView educationText;

  public final TextView allergyText;

  public final TextView historyText;

  public final TextView heightText;

  public final TextView weightText;

  public final TextView bloodTypeText;

  public final TextView bmiText;

  public final TextView pulseText;

  public final TextView temperatureText;

  public final TextView bloodPressureText;

  public final TextView respirationText;

  public final TextView emergencyContactText;

  public final TextView emergencyPhoneText;

  public final TextView insuranceText;

  public final TextView remarkText;

  public final TextView createTimeText;

  /**
   * The subclass passes views in this exact parameter order, so adding or reordering a parameter
   * means changing the subclass's casts to match.
   */
  public FragmentMedicalDataBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier contentBarrier, TextView titleText, Guideline centerGuideline,
      LayoutUnionHealthRecordBinding recordRowOne, LayoutUnionHealthRecordBinding recordRowTwo,
      LayoutUnionHealthRecordBinding recordRowThree,
      LayoutUnionHealthRecordBinding recordRowFour, TextView noteText,
      ConstraintLayout detailContainer, LayoutUnionHealthRecordBinding recordRowFive,
      LayoutUnionHealthRecordBinding recordRowSix, LayoutUnionHealthRecordBinding recordRowSeven,
      LayoutUnionHealthRecordBinding recordRowEight,
      ConstraintLayout headerContainer, TextView nameText, TextView genderText, TextView ageText,
      TextView birthdayText, TextView phoneText, TextView addressText, TextView idNumberText,
      TextView occupationText, TextView maritalStatusText, TextView educationText,
      TextView allergyText, TextView historyText, TextView heightText, TextView weightText,
      TextView bloodTypeText, TextView bmiText, TextView pulseText, TextView temperatureText,
      TextView bloodPressureText, TextView respirationText, TextView emergencyContactText,
      TextView emergencyPhoneText, TextView insuranceText, TextView remarkText,
      TextView createTimeText) {
    // The local field count is passed through unchanged; the subclass decides how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBarrier = contentBarrier;
    this.titleText = titleText;
    this.centerGuideline = centerGuideline;
    this.recordRowOne = recordRowOne;
    this.recordRowTwo = recordRowTwo;
    this.recordRowThree = recordRowThree;
    this.recordRowFour = recordRowFour;
    this.noteText = noteText;
    this.detailContainer = detailContainer;
    this.recordRowFive = recordRowFive;
    this.recordRowSix = recordRowSix;
    this.recordRowSeven = recordRowSeven;
    this.recordRowEight = recordRowEight;
    this.headerContainer = headerContainer;
    this.nameText = nameText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.birthdayText = birthdayText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.idNumberText = idNumberText;
    this.occupationText = occupationText;
    this.maritalStatusText = maritalStatusText;
    this.educationText = educationText;
    this.allergyText = allergyText;
    this.historyText = historyText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.bloodTypeText = bloodTypeText;
    this.bmiText = bmiText;
    this.pulseText = pulseText;
    this.temperatureText = temperatureText;
    this.bloodPressureText = bloodPressureText;
    this.respirationText = respirationText;
    this.emergencyContactText = emergencyContactText;
    this.emergencyPhoneText = emergencyPhoneText;
    this.insuranceText = insuranceText;
    this.remarkText = remarkText;
    this.createTimeText = createTimeText;
  }

  /**
   * Implemented by the concrete binding, which holds the code for storing the visit record and
   * rebinding.
   */
  public abstract void setHisVisit(ItemHisVisit item);

  /**
   * The only getter among the variables. It returns whatever the subclass's setter last stored in
   * showDetail.
   */
  public boolean getShowDetail() {
    return this.showDetail;
  }

  /**
   * Implemented by the concrete binding.
   */
  public abstract void setShowDetail(boolean showDetail);

  /**
   * Implemented by the concrete binding. The view model is the layout variable named viewModel.
   */
  public abstract void setViewModel(
      MedicalDataBasicInfoViewModel viewModel);
}
