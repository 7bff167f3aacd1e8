/*
 * Collects the views and bindable values of the create-consultation form for the code that fills
 * and reads it. Twenty-three views come in through the constructor, and eighteen more are found by
 * id under the root after the base constructor returns. Eleven bindable variables are declared,
 * and nine of them have a getter here that returns the stored field. All eleven setters are
 * abstract, so each value is stored by a subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemPatient;

/**
 * Views and variables of the layout that FragmentCreateConsultationBindingImpl binds.
 */
public abstract class FragmentCreateConsultationBinding extends ViewDataBinding {
    /**
     * getTimeLength returns this unchanged; it is null until a subclass setter stores it.
     */
    @Bindable
    protected String mTimeLength;
    /**
     * Neither this flag nor mMaxProviders has a getter, only an abstract setter, so reading them
     * means going through the protected field.
     */
    @Bindable
    protected boolean mSwitchPatientEnabled;
    /**
     * An int field that reads 0 until it is set.
     */
    @Bindable
    protected int mMaxProviders;
  /**
   * Filled by findViewById in the constructor; any of these is null when the root has no view with
   * the matching id.
   */
  public final android.view.View selectPatient;
  public final android.view.View visitDate;
  public final android.view.View visitLength;
  /**
   * findViewById is generic, so the assignment casts to the field's type. If the id names a view
   * of another class, the constructor throws ClassCastException.
   */
  public final android.widget.CheckBox patientEngaged;
  public final android.widget.RadioGroup engageGroup;
  /**
   * patientEngaged and patientNotEngaged are CheckBox lookups next to the RadioGroup engageGroup,
   * and nothing in this class links their checked states.
   */
  public final android.widget.CheckBox patientNotEngaged;
  public final android.widget.EditText priceInput;
  public final android.view.View submit;
  /**
   * Only located here; no adapter or layout manager is set on either RecyclerView lookup in this
   * class.
   */
  public final androidx.recyclerview.widget.RecyclerView providerList;
  public final android.widget.TextView patientLabel;
  public final android.widget.TextView dateLabel;
  public final android.widget.TextView lengthLabel;
  public final android.widget.TextView priceLabel;
  public final android.widget.TextView reasonLabel;
  public final android.widget.TextView typeLabel;
  public final android.widget.TextView providerLabel;
  public final android.widget.TextView descriptionLabel;
  public final androidx.recyclerview.widget.RecyclerView pictureList;
    /**
     * Views passed in by the subclass constructor and stored as given, in parameter order.
     */
    public final android.widget.Button fragmentCreateConsultationView27;
    public final android.widget.EditText descriptionEdit;
    public final android.widget.EditText priceEdit;
    public final android.widget.EditText reasonEdit;
    public final android.widget.ImageView fragmentCreateConsultationView25;
    public final android.widget.RadioButton fragmentCreateConsultationView20;
    public final android.widget.RadioButton fragmentCreateConsultationView19;
    public final androidx.recyclerview.widget.RecyclerView fragmentCreateConsultationView22;
    public final androidx.recyclerview.widget.RecyclerView fragmentCreateConsultationView26;
    public final android.widget.RadioGroup fragmentCreateConsultationView18;
    public final android.widget.RelativeLayout fragmentCreateConsultationView24;
    public final android.widget.TextView textView13;
    public final android.widget.TextView fragmentCreateConsultationView13;
    public final android.widget.TextView fragmentCreateConsultationView23;
    public final android.widget.TextView countView;
    public final android.widget.TextView fragmentCreateConsultationView17;
    public final android.widget.TextView fragmentCreateConsultationView12;
    public final android.widget.TextView patientNameView;
    public final android.widget.TextView fragmentCreateConsultationView15;
    public final android.widget.TextView fragmentCreateConsultationView21;
    public final android.widget.TextView fragmentCreateConsultationView16;
    public final android.widget.TextView textView14;
    public final android.widget.TextView fragmentCreateConsultationView14;

    /**
     * getDate returns this unchanged; it is null until an implementation of setDate stores a
     * value.
     */
    @Bindable
    protected java.lang.String mDate;

    @Bindable
    protected java.lang.String mPrice;

    /**
     * Held independently of mTimeLength; this class never derives one from the other.
     */
    @Bindable
    protected java.lang.String mDurationText;

    @Bindable
    protected java.lang.String mReason;

    /**
     * This is com.module.data.model.ItemPatient, held as given; getPatient returns the same
     * reference.
     */
    @Bindable
    protected ItemPatient mPatient;

    /**
     * Boolean fields default to false, so isInputEnabled reads false until a value is set.
     */
    @Bindable
    protected boolean mInputEnabled;

    @Bindable
    protected java.lang.String mDescription;

    /**
     * Reads 0 until setCount is called.
     */
    @Bindable
    protected int mCount;

    /**
     * The parameters map one to one onto the fields above. A call with the arguments swapped
     * between two parameters of the same type would put views in the wrong fields without any
     * error.
     */
    public FragmentCreateConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button fragmentCreateConsultationView27
        , android.widget.EditText descriptionEdit
        , android.widget.EditText priceEdit
        , android.widget.EditText reasonEdit
        , android.widget.ImageView fragmentCreateConsultationView25
        , android.widget.RadioButton fragmentCreateConsultationView20
        , android.widget.RadioButton fragmentCreateConsultationView19
        , androidx.recyclerview.widget.RecyclerView fragmentCreateConsultationView22
        , androidx.recyclerview.widget.RecyclerView fragmentCreateConsultationView26
        , android.widget.RadioGroup fragmentCreateConsultationView18
        , android.widget.RelativeLayout fragmentCreateConsultationView24
        , android.widget.TextView textView13
        , android.widget.TextView fragmentCreateConsultationView13
        , android.widget.TextView fragmentCreateConsultationView23
        , android.widget.TextView countView
        , android.widget.TextView fragmentCreateConsultationView17
        , android.widget.TextView fragmentCreateConsultationView12
        , android.widget.TextView patientNameView
        , android.widget.TextView fragmentCreateConsultationView15
        , android.widget.TextView fragmentCreateConsultationView21
        , android.widget.TextView fragmentCreateConsultationView16
        , android.widget.TextView textView14
        , android.widget.TextView fragmentCreateConsultationView14
    ) {
        // The base constructor runs first and receives _localFieldCount, the number of observed
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentCreateConsultationView27 = fragmentCreateConsultationView27;
        this.descriptionEdit = descriptionEdit;
        this.priceEdit = priceEdit;
        this.reasonEdit = reasonEdit;
        this.fragmentCreateConsultationView25 = fragmentCreateConsultationView25;
        this.fragmentCreateConsultationView20 = fragmentCreateConsultationView20;
        this.fragmentCreateConsultationView19 = fragmentCreateConsultationView19;
        this.fragmentCreateConsultationView22 = fragmentCreateConsultationView22;
        this.fragmentCreateConsultationView26 = fragmentCreateConsultationView26;
        this.fragmentCreateConsultationView18 = fragmentCreateConsultationView18;
        this.fragmentCreateConsultationView24 = fragmentCreateConsultationView24;
        this.textView13 = textView13;
        this.fragmentCreateConsultationView13 = fragmentCreateConsultationView13;
        this.fragmentCreateConsultationView23 = fragmentCreateConsultationView23;
        this.countView = countView;
        this.fragmentCreateConsultationView17 = fragmentCreateConsultationView17;
        this.fragmentCreateConsultationView12 = fragmentCreateConsultationView12;
        this.patientNameView = patientNameView;
        this.fragmentCreateConsultationView15 = fragmentCreateConsultationView15;
        this.fragmentCreateConsultationView21 = fragmentCreateConsultationView21;
        this.fragmentCreateConsultationView16 = fragmentCreateConsultationView16;
        this.textView14 = textView14;
        this.fragmentCreateConsultationView14 = fragmentCreateConsultationView14;
        // _root is dereferenced here, so a null root throws NullPointerException. Each lookup
        // searches _root and all its descendants and returns the first match.
        this.selectPatient = _root.findViewById(com.aldenex.medical.provider.R.id.select_patient);
        this.visitDate = _root.findViewById(com.aldenex.medical.provider.R.id.visit_date);
        this.visitLength = _root.findViewById(com.aldenex.medical.provider.R.id.visit_length);
        this.patientEngaged = _root.findViewById(com.aldenex.medical.provider.R.id.patient_engaged);
        this.engageGroup = _root.findViewById(com.aldenex.medical.provider.R.id.engage_group);
        this.patientNotEngaged = _root.findViewById(com.aldenex.medical.provider.R.id.patient_not_engaged);
        this.priceInput = _root.findViewById(com.aldenex.medical.provider.R.id.price_input);
        this.submit = _root.findViewById(com.aldenex.medical.provider.R.id.submit);
        this.providerList = _root.findViewById(com.aldenex.medical.provider.R.id.provider_list);
        this.patientLabel = _root.findViewById(com.aldenex.medical.provider.R.id.patient_label);
        this.dateLabel = _root.findViewById(com.aldenex.medical.provider.R.id.date_label);
        this.lengthLabel = _root.findViewById(com.aldenex.medical.provider.R.id.length_label);
        this.priceLabel = _root.findViewById(com.aldenex.medical.provider.R.id.price_label);
        this.reasonLabel = _root.findViewById(com.aldenex.medical.provider.R.id.reason_label);
        this.typeLabel = _root.findViewById(com.aldenex.medical.provider.R.id.type_label);
        this.providerLabel = _root.findViewById(com.aldenex.medical.provider.R.id.provider_label);
        this.descriptionLabel = _root.findViewById(com.aldenex.medical.provider.R.id.description_label);
        this.pictureList = _root.findViewById(com.aldenex.medical.provider.R.id.picture_list);
  }

    /**
     * Abstract, so storing mDate and scheduling any rebind are left to the subclass.
     */
    public abstract void setDate(java.lang.String date);

    public java.lang.String getDate() {
        return mDate;
    }

    public abstract void setPrice(java.lang.String price);

    public java.lang.String getPrice() {
        return mPrice;
    }

    public abstract void setDurationText(java.lang.String durationText);

    public java.lang.String getDurationText() {
        return mDurationText;
    }

    public abstract void setReason(java.lang.String reason);

    public java.lang.String getReason() {
        return mReason;
    }

    /**
     * Abstract like every setter here; getPatient then returns whatever the implementation stored.
     */
    public abstract void setPatient(ItemPatient patient);

    public ItemPatient getPatient() {
        return mPatient;
    }

    public abstract void setInputEnabled(boolean inputEnabled);

    public boolean isInputEnabled() {
        return mInputEnabled;
    }

    public abstract void setDescription(java.lang.String description);

    public java.lang.String getDescription() {
        return mDescription;
    }

    public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }

  /**
   * Unlike mSwitchPatientEnabled and mMaxProviders, this variable has a getter.
   */
  public String getTimeLength() {
    return mTimeLength;
  }

  public abstract void setTimeLength(String timeLength);

  /**
   * There is no matching getter, so the value is reachable only through the protected field, from
   * subclasses or from code in this package.
   */
  public abstract void setSwitchPatientEnabled(boolean switchPatientEnabled);

  /**
   * Like setSwitchPatientEnabled, this is an abstract setter with no getter.
   */
  public abstract void setMaxProviders(int maxProviders);
}
