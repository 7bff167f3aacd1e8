/*
 * Concrete binding for the patient header: it maps the inflated views into fields, tracks changed
 * inputs in the bit mask mDirtyFlags, and copies patient data, shared UI colors and the
 * showDivider flag into those views. Setters and observable callbacks only set bits and request a
 * rebind; executeBindings takes and clears the mask, recomputes only the values whose bits are
 * set, then writes them to views. Two observables are registered, the UI singleton as local field
 * 0 and the patient as local field 1, and onFieldChange routes their property changes to the
 * matching bits.
 */
package com.module.common.ui.databinding;

import colorbinding.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.data.model.patient.ItemVisitPatient;

public class LayoutUnionHealthFileTopInfoBindingImpl extends LayoutUnionHealthFileTopInfoBinding {
  /**
   * No included layouts, so null is handed to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views that carry no binding expression to slots 8 to 14 of the bindings array;
   * slots 0 to 7 hold the bound views, which mapBindings finds by their layout tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Root layout from slot 0; its background follows the UI background color.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Gender text from slot 4, chosen from patient.male.
   */
  @NonNull
  public final TextView mboundView4;

  /**
   * Age text from slot 5; a null displayAge shows as an empty string.
   */
  @NonNull
  public final TextView mboundView5;

  /**
   * Resident ID text from slot 6; a null value shows as an empty string.
   */
  @NonNull
  public final TextView mboundView6;

  /**
   * Physical type text from slot 7; a null or empty value shows the empty_here string.
   */
  @NonNull
  public final TextView mboundView7;

  // dirty flags: 0x1, 0x10, 0x20 ui; 0x2, 0x40 patient; 0x8 showDivider; 0x80 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_patient_info, 8);
    sViewsWithIds.put(R.id.cl_patient_name, 9);
    sViewsWithIds.put(R.id.ll_gender_and_age, 10);
    sViewsWithIds.put(R.id.view_white_divider, 11);
    sViewsWithIds.put(R.id.ll_identity, 12);
    sViewsWithIds.put(R.id.ll_chinese_medicine_physical_type, 13);
    sViewsWithIds.put(R.id.tv_upload, 14);
  }

  public LayoutUnionHealthFileTopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the slot count, indices 0 to 14, matching the highest index the three-argument
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public LayoutUnionHealthFileTopInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 matches the UI and patient registrations. Slot 8
    // (cl_patient_info) becomes rootLayout and slot 9 (cl_patient_name) becomes flexLayout.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.google.android.flexbox.FlexboxLayout) bindings[9]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[11]
        );
    // Bound views have their tags cleared once mapBindings has found them, and setRootTag then
    // tags the root so this binding can be looked up from it.
    this.avatarImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.nameText.setTag(null);
    this.identityText.setTag(null);
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x80 is part of every mask executeBindings tests, so the next
        // pass rewrites every view and registers the UI singleton again.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones value the field starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for ids this layout does not bind, so the caller can tell the value was
    // ignored. Both boolean casts unbox, so a null value for selected or showDivider throws
    // NullPointerException.
    boolean variableSet = true;
    if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else if (BR.showDivider == variableId) {
      setShowDivider((boolean) variable);
    }
    else if (BR.patient == variableId) {
      setPatient((com.module.data.model.patient.ItemVisitPatient) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setShowDivider(boolean showDivider) {
    this.showDivider = showDivider;
    synchronized(this) {
        // Bit 0x8 is tested only by the identityText visibility step.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showDivider);
    super.requestRebind();
  }

  public void setPatient(@Nullable com.module.data.model.patient.ItemVisitPatient Patient) {
    // Moves observation from the previous patient to this one before the field changes, so later
    // property changes on it arrive through onFieldChange with local id 1; null stops the
    // observation.
    updateRegistration(1, Patient);
    this.patient = Patient;
    synchronized(this) {
        // 0x2 makes executeBindings read every patient field again.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.patient);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration: 0 is the UI singleton and 1 is the
    // patient. Returning true asks the base class to rebind; false means the change is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeUi((com.module.data.common.UI) object, fieldId);
      case 1 :
        return onChangePatient((com.module.data.model.patient.ItemVisitPatient) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
    // A whole-object change sets 0x1, which lies inside both color masks, so both colors are read
    // again; a single color change sets only its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.backgroundColor) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.textColor) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePatient(com.module.data.model.patient.ItemVisitPatient Patient, int fieldId) {
    // A whole-object change sets 0x2, as setPatient does; a nameCN change sets only 0x40, which
    // reaches nameText alone; any other property returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.nameCN) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showDivider = this.showDivider;
    Integer uiBackgroundColor = null;
    ItemVisitPatient patient = this.patient;
    int uiTextColor = 0;
    String photographUrl = null;
    String physicalType = null;
    String displayAge = null;
    String residentId = null;
    boolean patientIsMale = false;
    boolean physicalTypeIsEmpty = false;
    String genderStr = null;
    Drawable defaultAvatar = null;
    String physicalTypeText = null;
    String ageText = null;
    String residentIdText = null;
    String nameCN = null;
    boolean nameIsNull = false;
    String name = null;

    // 0xb1 covers invalidate-all plus the three UI bits. The singleton is fetched and registered
    // again on each such pass, so its color changes keep reaching onChangeUi.
    if ((dirtyFlags & 0xb1L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);

            if ((dirtyFlags & 0x91L) != 0) {
                uiBackgroundColor = ui != null ? ui.getBackgroundColor() : null;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // safeUnbox turns a null color into 0.
                uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            }
    }
    // 0xc2 covers invalidate-all, the whole patient and nameCN. For example, a nameCN-only change
    // sets 0x40, which passes this test but not the 0x82 test below, so only nameText is rewritten
    // and the other patient views keep their text.
    if ((dirtyFlags & 0xc2L) != 0) {

        if ((dirtyFlags & 0x82L) != 0) {
            // With no patient these locals keep their defaults: patientIsMale stays false and
            // picks the female avatar and gender string, the empty physical type shows empty_here,
            // and age and resident ID become empty strings.
            if (patient != null) {
                // read patient.chineseMedicinePhysicalType
                physicalType = patient.getChineseMedicinePhysicalType();
                // read patient.displayAge
                displayAge = patient.getDisplayAge();
                // read patient.patientResidentID
                residentId = patient.getPatientResidentID();
                // read patient.photographUrl
                photographUrl = patient.getPhotographUrl();
                // read patient.male
                patientIsMale = patient.isMale();
            }
            if((dirtyFlags & 0x82L) != 0) {
                if(patientIsMale) {
                        dirtyFlags |= 0x2200L;
                }
                else {
                        dirtyFlags |= 0x1100L;
                }
            }
            physicalTypeIsEmpty = TextUtils.isEmpty(physicalType);
            if((dirtyFlags & 0x82L) != 0) {
                if(physicalTypeIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                if(displayAge == null) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                if(residentId == null) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if(patientIsMale) {
                // The drawable is passed to loadImage as the default avatar; the gender strings
                // come from the text view's resources.
                defaultAvatar = AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_patient_man);
                genderStr = mboundView4.getResources().getString(R.string.gender_male);
            }
            else {
                defaultAvatar = AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_patient_woman);
                genderStr = mboundView4.getResources().getString(R.string.gender_female);
            }
            physicalTypeText = physicalTypeIsEmpty ? mboundView7.getResources().getString(R.string.empty_here) : physicalType;
            ageText = displayAge == null ? "" : displayAge;
            residentIdText = residentId == null ? "" : residentId;
        }
        // nameCN is read on every pass through this block, including nameCN-only changes.
        if (patient != null) {
            // read patient.nameCN
            nameCN = patient.getNameCN();
        }


        nameIsNull = nameCN == null;
        if((dirtyFlags & 0xc2L) != 0) {
            if(nameIsNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }


        // patient.nameCN == null ? "" : patient.nameCN
        name = nameIsNull ? "" : nameCN;
    }
    if ((dirtyFlags & 0x82L) != 0) {
        // Runs only on a whole-patient or invalidate-all pass, so the avatar and the four detail
        // texts always change together.
        ViewBindingAdapters.loadImage(this.avatarImage, photographUrl, null, null, null, defaultAvatar, false, false);
        TextViewBindingAdapter.setText(this.mboundView4, genderStr);
        TextViewBindingAdapter.setText(this.mboundView5, ageText);
        TextViewBindingAdapter.setText(this.mboundView6, residentIdText);
        TextViewBindingAdapter.setText(this.mboundView7, physicalTypeText);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        // The background is rebuilt from the UI background color on a whole-UI, background or
        // invalidate-all change.
        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(uiBackgroundColor));
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, name);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        // identityText's visibility follows showDivider through ViewBindingAdapters.setVisible.
        ViewBindingAdapters.setVisible(this.identityText, showDivider);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
        // Applied on a whole-UI, text-color or invalidate-all change; a missing color arrives here
        // as 0.
        this.identityText.setTextColor(uiTextColor);
    }
  }

    public void setPatientPickable(boolean patientPickable) {
        this.mPatientPickable = patientPickable;
    }
}
