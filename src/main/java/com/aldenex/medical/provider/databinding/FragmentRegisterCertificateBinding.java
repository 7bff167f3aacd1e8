/*
 * Holds the views of a registration step for licences and certificates and declares five date
 * variables its layout binds to, on top of ViewDataBinding. The views include image lists, text
 * inputs, option lists and date fields. Thirty-three views come as constructor arguments and
 * seventeen more are found by id under the root. Each date variable has a getter that returns its
 * field directly and an abstract setter that a subclass implements.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyachi.stepview.HorizontalStepView;
import com.module.customview.std.AddImageRecyclerView;
import com.aldenex.medical.provider.account.register.RegisterViewModel;

public abstract class FragmentRegisterCertificateBinding extends ViewDataBinding {
    /**
     * The five dates are held as String, so this class neither parses nor compares them, and each
     * is null until a value is written.
     */
    @Bindable
    protected String mLicenseDate;
    @Bindable
    protected String mCertificateDate;
    @Bindable
    protected String mProfessionalDate;
    @Bindable
    protected String mExpireDate;
    @Bindable
    protected String mEffectiveDate;
  public final TextView titleText;

  /**
   * licenseImageList, certificateImageList and photoImageList share a type, as do optionList1 to
   * optionList3. Swapping two of the same type in the constructor call still compiles and binds
   * the wrong view.
   */
  public final AddImageRecyclerView licenseImageList;

  public final EditText numberEdit;

  public final EditText nameEdit;

  public final EditText dateEdit;

  public final EditText issuerEdit;

  public final AddImageRecyclerView certificateImageList;

  public final RecyclerView optionList1;

  public final RecyclerView optionList2;

  public final RecyclerView optionList3;

  public final AddImageRecyclerView photoImageList;

  public final HorizontalStepView stepView;

  public final AppCompatTextView nextText;

  /**
   * label2, label7, label12 and label17 are AppCompatTextView and the rest are TextView, repeating
   * every five. A plain TextView argument in one of those four slots fails to compile, but the
   * reverse mix-up does not.
   */
  public final TextView label1;

  public final AppCompatTextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final AppCompatTextView label7;

  public final TextView label8;

  public final TextView label9;

  public final TextView label10;

  public final TextView label11;

  public final AppCompatTextView label12;

  public final TextView label13;

  public final TextView label14;

  public final TextView label15;

  public final TextView label16;

  public final AppCompatTextView label17;

  public final TextView label18;

  public final TextView label19;

  public final TextView label20;
  /**
   * starLabel1 to starLabel5 are typed EditText, and findViewById casts to that type. A view with
   * the id that is not an EditText fails construction with a ClassCastException, and a missing id
   * leaves the field null.
   */
  public final android.widget.EditText starLabel1;
  public final android.widget.EditText starLabel2;
  public final android.widget.EditText starLabel3;
  public final android.widget.EditText starLabel4;
  public final android.widget.EditText starLabel5;
  public final androidx.recyclerview.widget.RecyclerView licensePicsView;
  public final android.widget.TextView licenseDateText;
  public final android.widget.TextView certificateDateText;
  public final android.widget.TextView professionalDateText;
  public final android.widget.EditText effectiveDateText;
  public final android.widget.EditText expireDateText;
  public final android.view.View backButton;
  /**
   * backButton and submitButton are plain View lookups, so only View methods such as setting a
   * click listener are available without a cast.
   */
  public final android.view.View submitButton;
  public final android.widget.EditText licenseNumberInput;
  public final android.widget.EditText licenseRangeInput;
  public final android.widget.EditText certificateNumberInput;
  public final android.widget.EditText professionalNumberInput;

  public RegisterViewModel mViewModel;

  public FragmentRegisterCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, AddImageRecyclerView licenseImageList,
      EditText numberEdit, EditText nameEdit, EditText dateEdit, EditText issuerEdit,
      AddImageRecyclerView certificateImageList, RecyclerView optionList1, RecyclerView optionList2,
      RecyclerView optionList3, AddImageRecyclerView photoImageList, HorizontalStepView stepView,
      AppCompatTextView nextText, TextView label1, AppCompatTextView label2, TextView label3,
      TextView label4, TextView label5, TextView label6, AppCompatTextView label7, TextView label8,
      TextView label9, TextView label10, TextView label11, AppCompatTextView label12, TextView label13,
      TextView label14, TextView label15, TextView label16, AppCompatTextView label17, TextView label18,
      TextView label19, TextView label20) {
    // The superclass is set up before any final field. The thirty-three arguments are stored in
    // parameter order, and the lookups follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.licenseImageList = licenseImageList;
    this.numberEdit = numberEdit;
    this.nameEdit = nameEdit;
    this.dateEdit = dateEdit;
    this.issuerEdit = issuerEdit;
    this.certificateImageList = certificateImageList;
    this.optionList1 = optionList1;
    this.optionList2 = optionList2;
    this.optionList3 = optionList3;
    this.photoImageList = photoImageList;
    this.stepView = stepView;
    this.nextText = nextText;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
    this.label20 = label20;
    this.starLabel1 = _root.findViewById(com.aldenex.medical.provider.R.id.star_label1);
    this.starLabel2 = _root.findViewById(com.aldenex.medical.provider.R.id.star_label2);
    this.starLabel3 = _root.findViewById(com.aldenex.medical.provider.R.id.star_label3);
    this.starLabel4 = _root.findViewById(com.aldenex.medical.provider.R.id.star_label4);
    this.starLabel5 = _root.findViewById(com.aldenex.medical.provider.R.id.star_label5);
    this.licensePicsView = _root.findViewById(com.aldenex.medical.provider.R.id.license_pics_view);
    this.licenseDateText = _root.findViewById(com.aldenex.medical.provider.R.id.license_date_text);
    this.certificateDateText = _root.findViewById(com.aldenex.medical.provider.R.id.certificate_date_text);
    this.professionalDateText = _root.findViewById(com.aldenex.medical.provider.R.id.professional_date_text);
    this.effectiveDateText = _root.findViewById(com.aldenex.medical.provider.R.id.effective_date_text);
    this.expireDateText = _root.findViewById(com.aldenex.medical.provider.R.id.expire_date_text);
    this.backButton = _root.findViewById(com.aldenex.medical.provider.R.id.back_button);
    this.submitButton = _root.findViewById(com.aldenex.medical.provider.R.id.submit_button);
    this.licenseNumberInput = _root.findViewById(com.aldenex.medical.provider.R.id.license_number_input);
    this.licenseRangeInput = _root.findViewById(com.aldenex.medical.provider.R.id.license_range_input);
    this.certificateNumberInput = _root.findViewById(com.aldenex.medical.provider.R.id.certificate_number_input);
    this.professionalNumberInput = _root.findViewById(com.aldenex.medical.provider.R.id.professional_number_input);
  }

  public abstract void setViewModel(RegisterViewModel viewModel);

  /**
   * Returns mLicenseDate as stored. The other four date getters work the same way, each on its own
   * field.
   */
  public String getLicenseDate() {
    return mLicenseDate;
  }

  public abstract void setLicenseDate(String licenseDate);

  public String getCertificateDate() {
    return mCertificateDate;
  }

  public abstract void setCertificateDate(String certificateDate);

  public String getProfessionalDate() {
    return mProfessionalDate;
  }

  public abstract void setProfessionalDate(String professionalDate);

  public String getExpireDate() {
    return mExpireDate;
  }

  public abstract void setExpireDate(String expireDate);

  public String getEffectiveDate() {
    return mEffectiveDate;
  }

  public abstract void setEffectiveDate(String effectiveDate);
}
