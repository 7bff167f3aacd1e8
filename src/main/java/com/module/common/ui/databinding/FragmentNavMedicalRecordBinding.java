/*
 * Abstract binding for a medical-record form that holds fixed references to its views. These are
 * four edit texts, ten recycler lists, section layouts and bars, arrow and add icons, text labels,
 * and seven StdBtnDashBinding buttons. The constructor only copies its forty view arguments into
 * same-named final fields, so a subclass must pass them in parameter order, which differs from
 * field order. Two model fields of the same type, mMedicalRecordViewModel and mViewModel, and the
 * mPreview flag are public and mutable. The abstract setters leave it to the subclass which of
 * these fields is filled and what refresh follows.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.medical_record.MedicalRecordViewModel;

public abstract class FragmentNavMedicalRecordBinding extends ViewDataBinding {
  /**
   * Public and not final; it stays null until a subclass setter or a caller assigns it.
   */
  public MedicalRecordViewModel mMedicalRecordViewModel;

  /**
   * Defaults to false until it is assigned.
   */
  public boolean mPreview;

  public final RecyclerView allergyList;

  public final RecyclerView attachmentList;

  public final LinearLayout allergyLayout;

  public final ImageView leftArrow;

  public final ImageView addIcon;

  public final StdBtnDashBinding btnFive;

  public final StdBtnDashBinding btnFour;

  public final LinearLayout diseaseLayout;

  public final RecyclerView diseaseList;

  public final EditText ageEdit;

  public final LinearLayout familyLayout;

  public final EditText nameEdit;

  public final TextView footerText;

  public final LinearLayout habitLayout;

  public final RecyclerView habitList;

  public final EditText heightEdit;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final LinearLayout medicineLayout;

  public final RecyclerView medicineList;

  public final RecyclerView photoList;

  public final RelativeLayout topBar;

  public final RecyclerView familyList;

  public final ImageView rightArrow;

  public final RecyclerView reportList;

  public final LinearLayout vaccineLayout;

  public final RecyclerView vaccineList;

  public final RecyclerView surgeryList;

  public final TextView saveHint;

  public final StdBtnDashBinding btnOne;

  public final StdBtnDashBinding btnSeven;

  public final RelativeLayout habitBar;

  public final EditText weightEdit;

  public final StdBtnDashBinding btnThree;

  public final LinearLayout surgeryLayout;

  public final TextView titleText;

  public final StdBtnDashBinding btnTwo;

  public final RelativeLayout familyBar;

  public final TextView genderText;

  public final StdBtnDashBinding btnSix;

  /**
   * Parameters run as title and edit texts first, then arrows, top bar and section layouts and
   * bars, then the ten lists, the footer, seven buttons and two labels. Passing two arguments of
   * the same type in swapped order still compiles but binds the wrong field.
   */
  public FragmentNavMedicalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, EditText nameEdit, EditText ageEdit,
      EditText heightEdit, EditText weightEdit, TextView genderText, ImageView leftArrow,
      ImageView rightArrow, RelativeLayout topBar, LinearLayout allergyLayout,
      LinearLayout diseaseLayout, LinearLayout medicineLayout, LinearLayout surgeryLayout,
      RelativeLayout familyBar, RelativeLayout habitBar, LinearLayout habitLayout,
      LinearLayout familyLayout, LinearLayout vaccineLayout, TextView saveHint, ImageView addIcon,
      RecyclerView allergyList, RecyclerView diseaseList, RecyclerView medicineList,
      RecyclerView surgeryList, RecyclerView familyList, RecyclerView habitList,
      RecyclerView vaccineList, RecyclerView photoList, RecyclerView reportList,
      RecyclerView attachmentList, TextView footerText, StdBtnDashBinding btnOne,
      StdBtnDashBinding btnTwo, StdBtnDashBinding btnThree, StdBtnDashBinding btnFour,
      StdBtnDashBinding btnFive, StdBtnDashBinding btnSix, StdBtnDashBinding btnSeven,
      TextView labelOne, TextView labelTwo) {
    // Only the component, the root and the local field count reach the base class; the view
    // references are kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.allergyList = allergyList;
    this.attachmentList = attachmentList;
    this.allergyLayout = allergyLayout;
    this.leftArrow = leftArrow;
    this.addIcon = addIcon;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.diseaseLayout = diseaseLayout;
    this.diseaseList = diseaseList;
    this.ageEdit = ageEdit;
    this.familyLayout = familyLayout;
    this.nameEdit = nameEdit;
    this.footerText = footerText;
    this.habitLayout = habitLayout;
    this.habitList = habitList;
    this.heightEdit = heightEdit;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.medicineLayout = medicineLayout;
    this.medicineList = medicineList;
    this.photoList = photoList;
    this.topBar = topBar;
    this.familyList = familyList;
    this.rightArrow = rightArrow;
    this.reportList = reportList;
    this.vaccineLayout = vaccineLayout;
    this.vaccineList = vaccineList;
    this.surgeryList = surgeryList;
    this.saveHint = saveHint;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.habitBar = habitBar;
    this.weightEdit = weightEdit;
    this.btnThree = btnThree;
    this.surgeryLayout = surgeryLayout;
    this.titleText = titleText;
    this.btnTwo = btnTwo;
    this.familyBar = familyBar;
    this.genderText = genderText;
    this.btnSix = btnSix;
  }

  /**
   * Abstract, so whether the model lands in mMedicalRecordViewModel or mViewModel, and whether a
   * rebind follows, is decided by the subclass.
   */
  public abstract void setMedicalRecordViewModel(MedicalRecordViewModel medicalRecordViewModel);

  public abstract void setPreview(boolean preview);

  /**
   * Same type as mMedicalRecordViewModel and also null by default; nothing in this class links the
   * two fields.
   */
  public MedicalRecordViewModel mViewModel;
}
