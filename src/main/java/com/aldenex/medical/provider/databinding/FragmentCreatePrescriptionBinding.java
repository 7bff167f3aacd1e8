/*
 * Holds the views and bindable values of the create-prescription screen so that a subclass can
 * push patient, payment, pharmacy and step values into them. Most view references come in through
 * the constructor, already resolved by the subclass. Ten more are looked up by id on the root
 * afterwards and stay null when the inflated layout has no view with that id. Each bindable value
 * lives in a protected field that a getter reads back, while the matching setter is abstract, so
 * storing the value and scheduling a rebind are left to the subclass. Before any setter runs, a
 * getter returns the Java default: 0, false or null.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutMarqueeWarningBinding;
import com.module.customview.CustomCircleImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views and variables of the layout that FragmentCreatePrescriptionBindingImpl binds.
 */
public abstract class FragmentCreatePrescriptionBinding extends ViewDataBinding {
    /**
     * Read back by getPharmacyCount and written by the subclass's setPharmacyCount; it starts at
     * 0, the same value as an explicit count of zero.
     */
    @Bindable
    protected int mPharmacyCount;
    /**
     * This class declares a setter for it but no getter, so the value cannot be read back through
     * this class's own methods.
     */
    @Bindable
    protected boolean mPatientContactViewable;
  /**
   * These ten fields are not constructor parameters. Each is filled by findViewById at the end of
   * the constructor, so any of them may be null. Several are typed only as View, so Button or
   * TextView methods need a cast.
   */
  public final android.view.View btnSetting;
  public final android.view.View btnSubmit;
  public final android.view.View btnAddDiagnosis;
  public final android.view.View btnAddMedication;
  public final androidx.recyclerview.widget.RecyclerView rvDiagnosis;
  public final androidx.recyclerview.widget.RecyclerView rvFavourite;
  public final androidx.recyclerview.widget.RecyclerView rvMedicationOrder;
  public final android.widget.TextView headerText;
  public final android.widget.TextView sectionText;
  public final android.widget.TextView tvFavouriteSummary;
    /**
     * From here down, each reference is passed in by the subclass constructor, in the same order
     * as the parameters, and stored unchanged.
     */
    public final View dashedLine1;
    public final CustomCircleImage ivAvatar;
    public final Button btnPay;
    public final RelativeLayout fragmentCreatePrescriptionView27;
    public final TextView fragmentCreatePrescriptionView31;
    public final TextView fragmentCreatePrescriptionView28;
    public final TextView fragmentCreatePrescriptionView29;
    public final LinearLayout fragmentCreatePrescriptionView19;
    public final TextView fragmentCreatePrescriptionView20;
    public final FrameLayout fragmentCreatePrescriptionView22;
    public final FrameLayout fragmentCreatePrescriptionView26;
    public final FrameLayout fragmentCreatePrescriptionView32;
    public final FrameLayout fragmentCreatePrescriptionView18;
    public final View dashedLine2;
    /**
     * This is the binding of an included layout rather than a plain view, so its views are reached
     * through that binding's own fields.
     */
    public final LayoutMarqueeWarningBinding warning;
    public final LinearLayout fragmentCreatePrescriptionView23;
    public final TextView fragmentCreatePrescriptionView24;
    public final TextView tvBirthDate;
    public final TextView tvGender;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvRegisterCode;
    public final TextView tvAge;
    public final TextView fragmentCreatePrescriptionView17;
    public final RecyclerView fragmentCreatePrescriptionView30;
    public final RecyclerView fragmentCreatePrescriptionView21;
    public final RecyclerView fragmentCreatePrescriptionView25;
    public final SmartRefreshLayout fragmentCreatePrescriptionView16;

    /**
     * A plain int, so step 0 cannot be told apart from a step that was never set.
     */
    @Bindable
    protected int mStep;

    @Bindable
    protected boolean mShowContactPhone;

    /**
     * Null until setPatient is called with a patient; code reading getPatient must allow for that.
     */
    @Bindable
    protected com.module.data.model.ItemPatient mPatient;

    /**
     * A boxed Boolean with three states: null, TRUE and FALSE. Unboxing getSelfPay() while it is
     * null throws NullPointerException.
     */
    @Bindable
    protected java.lang.Boolean mSelfPay;

    @Bindable
    protected java.lang.String mInstruction;

    @Bindable
    protected java.lang.String mPharmacyName;

    /**
     * The base constructor gets _localFieldCount, the number of observed-value slots the subclass
     * will register. Then every argument is stored, and only after that are the ten remaining
     * views resolved by id on _root.
     */
    public FragmentCreatePrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dashedLine1
        , CustomCircleImage ivAvatar
        , Button btnPay
        , RelativeLayout fragmentCreatePrescriptionView27
        , TextView fragmentCreatePrescriptionView31
        , TextView fragmentCreatePrescriptionView28
        , TextView fragmentCreatePrescriptionView29
        , LinearLayout fragmentCreatePrescriptionView19
        , TextView fragmentCreatePrescriptionView20
        , FrameLayout fragmentCreatePrescriptionView22
        , FrameLayout fragmentCreatePrescriptionView26
        , FrameLayout fragmentCreatePrescriptionView32
        , FrameLayout fragmentCreatePrescriptionView18
        , View dashedLine2
        , LayoutMarqueeWarningBinding warning
        , LinearLayout fragmentCreatePrescriptionView23
        , TextView fragmentCreatePrescriptionView24
        , TextView tvBirthDate
        , TextView tvGender
        , TextView tvName
        , TextView tvPhone
        , TextView tvRegisterCode
        , TextView tvAge
        , TextView fragmentCreatePrescriptionView17
        , RecyclerView fragmentCreatePrescriptionView30
        , RecyclerView fragmentCreatePrescriptionView21
        , RecyclerView fragmentCreatePrescriptionView25
        , SmartRefreshLayout fragmentCreatePrescriptionView16
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashedLine1 = dashedLine1;
        this.ivAvatar = ivAvatar;
        this.btnPay = btnPay;
        this.fragmentCreatePrescriptionView27 = fragmentCreatePrescriptionView27;
        this.fragmentCreatePrescriptionView31 = fragmentCreatePrescriptionView31;
        this.fragmentCreatePrescriptionView28 = fragmentCreatePrescriptionView28;
        this.fragmentCreatePrescriptionView29 = fragmentCreatePrescriptionView29;
        this.fragmentCreatePrescriptionView19 = fragmentCreatePrescriptionView19;
        this.fragmentCreatePrescriptionView20 = fragmentCreatePrescriptionView20;
        this.fragmentCreatePrescriptionView22 = fragmentCreatePrescriptionView22;
        this.fragmentCreatePrescriptionView26 = fragmentCreatePrescriptionView26;
        this.fragmentCreatePrescriptionView32 = fragmentCreatePrescriptionView32;
        this.fragmentCreatePrescriptionView18 = fragmentCreatePrescriptionView18;
        this.dashedLine2 = dashedLine2;
        this.warning = warning;
        this.fragmentCreatePrescriptionView23 = fragmentCreatePrescriptionView23;
        this.fragmentCreatePrescriptionView24 = fragmentCreatePrescriptionView24;
        this.tvBirthDate = tvBirthDate;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRegisterCode = tvRegisterCode;
        this.tvAge = tvAge;
        this.fragmentCreatePrescriptionView17 = fragmentCreatePrescriptionView17;
        this.fragmentCreatePrescriptionView30 = fragmentCreatePrescriptionView30;
        this.fragmentCreatePrescriptionView21 = fragmentCreatePrescriptionView21;
        this.fragmentCreatePrescriptionView25 = fragmentCreatePrescriptionView25;
        this.fragmentCreatePrescriptionView16 = fragmentCreatePrescriptionView16;
        // findViewById searches the whole tree under _root, including included layouts, and
        // returns the first match, or null when nothing has the id.
        this.btnSetting = _root.findViewById(com.aldenex.medical.provider.R.id.btn_setting);
        this.btnSubmit = _root.findViewById(com.aldenex.medical.provider.R.id.btn_submit);
        this.btnAddDiagnosis = _root.findViewById(com.aldenex.medical.provider.R.id.btn_add_diagnosis);
        this.btnAddMedication = _root.findViewById(com.aldenex.medical.provider.R.id.btn_add_medication);
        this.rvDiagnosis = _root.findViewById(com.aldenex.medical.provider.R.id.rv_diagnosis);
        this.rvFavourite = _root.findViewById(com.aldenex.medical.provider.R.id.rv_favourite);
        this.rvMedicationOrder = _root.findViewById(com.aldenex.medical.provider.R.id.rv_medication_order);
        this.headerText = _root.findViewById(com.aldenex.medical.provider.R.id.header_text);
        this.sectionText = _root.findViewById(com.aldenex.medical.provider.R.id.section_text);
        this.tvFavouriteSummary = _root.findViewById(com.aldenex.medical.provider.R.id.tv_favourite_summary);
  }

    /**
     * Nothing in this class writes mStep, so getStep returns whatever the subclass's setter
     * stored.
     */
    public abstract void setStep(int step);

    public int getStep() {
        return mStep;
    }

    public abstract void setShowContactPhone(boolean showContactPhone);

    public boolean isShowContactPhone() {
        return mShowContactPhone;
    }

    /**
     * The patient is kept by reference, so changes made later to that object are not seen by the
     * binding until something triggers a rebind.
     */
    public abstract void setPatient(com.module.data.model.ItemPatient patient);

    public com.module.data.model.ItemPatient getPatient() {
        return mPatient;
    }

    public abstract void setSelfPay(java.lang.Boolean selfPay);

    public java.lang.Boolean getSelfPay() {
        return mSelfPay;
    }

    public abstract void setInstruction(java.lang.String instruction);

    public java.lang.String getInstruction() {
        return mInstruction;
    }

    public abstract void setPharmacyName(java.lang.String pharmacyName);

    public java.lang.String getPharmacyName() {
        return mPharmacyName;
    }

  /**
   * Returns the count last stored by the subclass, or 0 before any call.
   */
  public int getPharmacyCount() {
    return mPharmacyCount;
  }

  public abstract void setPharmacyCount(int pharmacyCount);

  /**
   * This is the only abstract setter here without a getter. No method of this class reads
   * mPatientContactViewable.
   */
  public abstract void setPatientContactViewable(boolean patientContactViewable);
}
