/*
 * Holds the views of the first step of a registration form and declares the variables its layout
 * binds to, on top of ViewDataBinding. The views cover a name input, a gender choice, option
 * lists, a step indicator and back, next and submit controls. Thirty views come as constructor
 * arguments, twenty of them numbered labels, and twenty-seven more are found by id under the root.
 * The eight @Bindable fields are written through abstract setters that a subclass implements, and
 * only address and external can be read back.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyachi.stepview.HorizontalStepView;
import com.module.common.ui.databinding.StdBtnDashBinding;
import com.aldenex.medical.provider.account.register.RegisterViewModel;

public abstract class FragmentRegisterBaseInfoBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.http.request.RegisterBaseInfoRequest mRequest;
    @Bindable
    protected String mAddress;
    @Bindable
    protected boolean mExternal;
    @Bindable
    protected String mLicenseType;
    @Bindable
    protected String mAcademicRank;
    @Bindable
    protected String mEducationLevel;
    @Bindable
    protected String mMaritalStatus;
    @Bindable
    protected String mHealthState;
  public final TextView titleText;

  public final EditText nameEdit;

  public final RadioGroup genderGroup;

  public final RadioButton maleButton;

  public final RadioButton femaleButton;

  public final RecyclerView optionList;

  public final HorizontalStepView stepView;

  public final AppCompatTextView backText;

  public final TextView nextText;

  public final StdBtnDashBinding submitButton;

  /**
   * The labels switch between AppCompatTextView and TextView in no regular order, for example
   * label6 and label7 are both TextView. AppCompatTextView extends TextView, so an
   * AppCompatTextView passed into a TextView slot compiles, and only the reverse mix-up is caught
   * at the call site.
   */
  public final AppCompatTextView label1;

  public final TextView label2;

  public final AppCompatTextView label3;

  public final TextView label4;

  public final AppCompatTextView label5;

  public final TextView label6;

  public final TextView label7;

  public final AppCompatTextView label8;

  public final TextView label9;

  public final AppCompatTextView label10;

  public final TextView label11;

  public final AppCompatTextView label12;

  public final TextView label13;

  public final AppCompatTextView label14;

  public final TextView label15;

  public final TextView label16;

  public final AppCompatTextView label17;

  public final TextView label18;

  public final AppCompatTextView label19;

  public final TextView label20;
  /**
   * These four are typed EditText, while the other title views below are TextView. findViewById
   * casts to the field type, so if the view with that id is not an EditText, construction fails
   * with a ClassCastException.
   */
  public final android.widget.EditText tvAcademicTitle;
  public final android.widget.EditText tvEducationLevelTitle;
  public final android.widget.EditText tvHealthStateTitle;
  public final android.widget.EditText tvMaritalStatusTitle;
  public final android.widget.TextView tvOrganize;
  public final android.widget.TextView tvAddress;
  public final android.widget.TextView tvHospital;
  public final android.widget.TextView tvDepartment;
  public final android.widget.TextView tvSubDepartment;
  public final android.widget.TextView tvLicenseType;
  public final android.widget.TextView tvAcademic;
  public final android.widget.TextView tvHealthState;
  public final android.widget.TextView tvMaritalStatus;
  public final android.widget.TextView tvEducationLevel;
  /**
   * btnSubmit is a separate lookup from the submitButton binding passed in, and nothing in this
   * class ties the two together.
   */
  public final android.view.View btnSubmit;
  public final androidx.recyclerview.widget.RecyclerView rvWorkExperience;
  /**
   * rbBoy and rbGirl are found by id, independently of the maleButton and femaleButton arguments.
   * Whether they point at the same views depends on the layout's ids.
   */
  public final android.widget.RadioButton rbBoy;
  public final android.widget.RadioButton rbGirl;
  public final android.widget.TextView tvNameTitle;
  public final android.widget.TextView tvGenderTitle;
  public final android.widget.TextView tvOrganizeTitle;
  public final android.widget.TextView tvAddressTitle;
  public final android.widget.TextView tvHospitalTitle;
  public final android.widget.TextView tvDepartmentTitle;
  public final android.widget.TextView tvSubDepartmentTitle;
  public final android.widget.TextView tvLicenseTypeTitle;
  public final android.widget.TextView tvAddWorkExperience;

  public RegisterViewModel mViewModel;

  public FragmentRegisterBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, EditText nameEdit, RadioGroup genderGroup,
      RadioButton maleButton, RadioButton femaleButton, RecyclerView optionList,
      HorizontalStepView stepView, AppCompatTextView backText, TextView nextText,
      StdBtnDashBinding submitButton, AppCompatTextView label1, TextView label2,
      AppCompatTextView label3, TextView label4, AppCompatTextView label5, TextView label6,
      TextView label7, AppCompatTextView label8, TextView label9, AppCompatTextView label10,
      TextView label11, AppCompatTextView label12, TextView label13, AppCompatTextView label14,
      TextView label15, TextView label16, AppCompatTextView label17, TextView label18,
      AppCompatTextView label19, TextView label20) {
    // The superclass must be set up before the final fields. After that, each of the thirty
    // arguments is stored once, in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameEdit = nameEdit;
    this.genderGroup = genderGroup;
    this.maleButton = maleButton;
    this.femaleButton = femaleButton;
    this.optionList = optionList;
    this.stepView = stepView;
    this.backText = backText;
    this.nextText = nextText;
    this.submitButton = submitButton;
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
    // Each lookup searches the root's hierarchy and returns null when no view carries the id, so
    // any of these twenty-seven fields can be null.
    this.tvAcademicTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_academic_title);
    this.tvEducationLevelTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_education_level_title);
    this.tvHealthStateTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_health_state_title);
    this.tvMaritalStatusTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_marital_status_title);
    this.tvOrganize = _root.findViewById(com.aldenex.medical.provider.R.id.tv_organize);
    this.tvAddress = _root.findViewById(com.aldenex.medical.provider.R.id.tv_address);
    this.tvHospital = _root.findViewById(com.aldenex.medical.provider.R.id.tv_hospital);
    this.tvDepartment = _root.findViewById(com.aldenex.medical.provider.R.id.tv_department);
    this.tvSubDepartment = _root.findViewById(com.aldenex.medical.provider.R.id.tv_sub_department);
    this.tvLicenseType = _root.findViewById(com.aldenex.medical.provider.R.id.tv_license_type);
    this.tvAcademic = _root.findViewById(com.aldenex.medical.provider.R.id.tv_academic);
    this.tvHealthState = _root.findViewById(com.aldenex.medical.provider.R.id.tv_health_state);
    this.tvMaritalStatus = _root.findViewById(com.aldenex.medical.provider.R.id.tv_marital_status);
    this.tvEducationLevel = _root.findViewById(com.aldenex.medical.provider.R.id.tv_education_level);
    this.btnSubmit = _root.findViewById(com.aldenex.medical.provider.R.id.btn_submit);
    this.rvWorkExperience = _root.findViewById(com.aldenex.medical.provider.R.id.rv_work_experience);
    this.rbBoy = _root.findViewById(com.aldenex.medical.provider.R.id.rb_boy);
    this.rbGirl = _root.findViewById(com.aldenex.medical.provider.R.id.rb_girl);
    this.tvNameTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_name_title);
    this.tvGenderTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_gender_title);
    this.tvOrganizeTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_organize_title);
    this.tvAddressTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_address_title);
    this.tvHospitalTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_hospital_title);
    this.tvDepartmentTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_department_title);
    this.tvSubDepartmentTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_sub_department_title);
    this.tvLicenseTypeTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_license_type_title);
    this.tvAddWorkExperience = _root.findViewById(com.aldenex.medical.provider.R.id.tv_add_work_experience);
  }

  public abstract void setViewModel(RegisterViewModel viewModel);

  public abstract void setRequest(com.module.data.http.request.RegisterBaseInfoRequest request);

  /**
   * Returns mAddress as stored, which is null until a value is written.
   */
  public String getAddress() {
    return mAddress;
  }

  public abstract void setAddress(String address);

  /**
   * Returns mExternal as stored, which is false until a value is written, since Java booleans
   * default to false.
   */
  public boolean getExternal() {
    return mExternal;
  }

  public abstract void setExternal(boolean external);

  /**
   * The five string setters are abstract, and the class has no getters for those variables, so
   * their values are read only inside the subclass.
   */
  public abstract void setLicenseType(String licenseType);

  public abstract void setAcademicRank(String academicRank);

  public abstract void setEducationLevel(String educationLevel);

  public abstract void setMaritalStatus(String maritalStatus);

  public abstract void setHealthState(String healthState);
}
