/*
 * Concrete binding that turns a ProviderCareTeamViewModel's status and plan LiveData, the plan's
 * patient and gender, and the shared UI colors into text, visibility and tint on the views.
 * Observers registered in executeBindings report back through onFieldChange, whose handlers set
 * bits in mDirtyFlags; setModel and invalidateAll also set bits and request a rebind.
 * executeBindings takes and clears the bits under a lock, rereads only the sources whose masks
 * match, then writes only the views whose masks match.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.common.UI;
import com.module.data.model.care_team.ItemPatientCareTeamPlan;
import com.module.entities.base.DateValue;
import com.module.entities.base.Information;
import com.module.entities.base.StringValue;
import com.module.entities.care_team.PatientCareTeamPlan;
import com.module.entities.patient.Patient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.care_team.ProviderCareTeamViewModel;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

public class FragmentMyCareTeamSignPatientDetailBindingImpl extends FragmentMyCareTeamSignPatientDetailBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The recycler views carry no expressions; they are found by id and placed in slots 9 and 10
    // of the 11-slot bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.plan_recycler_view, 9);
    sViewsWithIds.put(R.id.record_recycler_view, 10);
  }

  public final NestedScrollView mboundView0;

  public final TextView mboundView1;

  public final TextView mboundView3;

  public final TextView mboundView4;

  public final TextView mboundView5;

  public final LinearLayout mboundView7;

  public final TextView mboundView8;

  /**
   * Bits 0x1 to 0x10 follow registration slots 0 to 4 (gender, status, UI, plan, patient). 0x20 is
   * a new model, 0x40, 0x80 and 0x100 are single-field changes, and 0x200 is full invalidation.
   */
  public long mDirtyFlags = -1L;

  public FragmentMyCareTeamSignPatientDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public FragmentMyCareTeamSignPatientDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 5 matches the five slots used by updateRegistration and
    // updateLiveDataRegistration in executeBindings.
    super(bindingComponent, root, 5, (RecyclerView) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // bindings[3] is held as mboundView1, bindings[4] as mboundView3, bindings[5] as mboundView4
    // and bindings[6] as mboundView5. executeBindings addresses these views by the field names.
    this.mboundView1 = (TextView) bindings[3];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[4];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[5];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[6];
    this.mboundView5.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.patientInfoText.setTag(null);
    this.patientIdText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1698 == variableId) {
      setModel((ProviderCareTeamViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(ProviderCareTeamViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1698);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onGenderChanged((Information) object, fieldId);
      case 1 :
        return onStatusChanged((MutableLiveData) object, fieldId);
      case 2 :
        return onUiChanged((UI) object, fieldId);
      case 3 :
        return onPlanChanged((MutableLiveData) object, fieldId);
      case 4 :
        return onPatientChanged((Patient) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the gender object changed as a whole. Id 840 is a single property, recorded
   * as 0x40, which reruns only the patient-info text (mask 0x279).
   */
  public final boolean onGenderChanged(Information gender, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 840) {
      synchronized(this) {
            mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only field id 0 is handled; it sets 0x2, which reaches the visibility of mboundView8 through
   * mask 0x222.
   */
  public final boolean onStatusChanged(MutableLiveData status, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x80 (field 159) drives button tint through mask 0x284, 0x100 (field 1593) drives text color
   * through mask 0x304, and 0x4 from a replaced UI refreshes both.
   */
  private boolean onUiChanged(UI Ui, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 159) {
      synchronized(this) {
            mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 1593) {
      synchronized(this) {
            mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPlanChanged(MutableLiveData Plan, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x10 reruns only the combined name, gender and age text (mask 0x279), because 0x10 is absent
   * from the plan-field mask 0x228.
   */
  public final boolean onPatientChanged(Patient patient, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProviderCareTeamViewModel model = mModel;
    Integer uiButtonTint = null;
    int uiTextColor = 0;
    int modelStatusVisibility = 0;
    boolean patientXIDVisible = false;
    String effectiveDate = null;
    String expirationDate = null;
    String displayedAmount = null;
    String planName = null;
    String patientXID = null;
    String patientName = null;
    String patientGenderName = null;
    String patientAge = null;

    // 0x384 covers a replaced UI, either UI field change and full invalidation. The UI singleton
    // is reread and registered again in slot 2 so that later changes reach onUiChanged.
    if ((dirtyFlags & 0x384L) != 0) {
      UI ui = UI.getInstance();
      updateRegistration(2, ui);
      if ((dirtyFlags & 0x284L) != 0 && ui != null) {
        uiButtonTint = ui.getButtonTint();
      }
      if ((dirtyFlags & 0x304L) != 0) {
        uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
      }
    }

    // 0x27b is the union of every model-derived bit, so the whole block is skipped when only UI
    // bits are set.
    if ((dirtyFlags & 0x27bL) != 0) {
      if ((dirtyFlags & 0x222L) != 0) {
        LiveData modelStatus = null;
        if (model != null) {
          modelStatus = model.getStatus();
        }
        updateLiveDataRegistration(1, modelStatus);
        // A null status LiveData or a null value unboxes to false, so mboundView8 becomes GONE;
        // true gives VISIBLE.
        boolean modelStatusValue = ViewDataBinding.safeUnbox(modelStatus != null ? (Boolean) modelStatus.getValue() : null);
        // record which branch of the expression was taken
        dirtyFlags |= modelStatusValue ? 0x200000L : 0x100000L;
        modelStatusVisibility = modelStatusValue ? View.VISIBLE : View.GONE;
      }

      if ((dirtyFlags & 0x279L) != 0) {
        LiveData modelPlan = null;
        if (model != null) {
          modelPlan = model.getPlan();
        }
        // Slot 3 is registered again on each pass, so it follows whichever plan LiveData the
        // current model returns.
        updateLiveDataRegistration(3, modelPlan);
        PatientCareTeamPlan plan = null;
        if (modelPlan != null) {
          // A null LiveData or a null value leaves plan null, and with it every plan-derived
          // string.
          plan = (ItemPatientCareTeamPlan) modelPlan.getValue();
        }

        if ((dirtyFlags & 0x228L) != 0) {
          DateValue planEffectiveDate = null;
          DateValue planExpirationDate = null;
          StringValue planPatientXID = null;
          if (plan != null) {
            planEffectiveDate = plan.getEffectiveDate();
            displayedAmount = plan.getDisplayedAmount();
            planName = plan.getCareTeamPlanName();
            planExpirationDate = plan.getExpirationDate();
            planPatientXID = plan.getPatientXID();
          }
          if (planEffectiveDate != null) {
            effectiveDate = planEffectiveDate.getStringValue();
          }
          // This line and the similar ones below only record which null branch was taken. Each bit
          // they add is 0x400 or higher, while every later mask fits within 0x3ff, so they never
          // change which views are written.
          dirtyFlags |= displayedAmount == null ? 0x2000000L : 0x1000000L;
          dirtyFlags |= planName == null ? 0x20000L : 0x10000L;
          if (planExpirationDate != null) {
            expirationDate = planExpirationDate.getStringValue();
          }
          if (planPatientXID != null) {
            patientXID = planPatientXID.getStringValue();
          }
          // TextUtils.isEmpty is true for both null and "", so a missing or blank XID hides
          // patientIdText.
          patientXIDVisible = !TextUtils.isEmpty(patientXID);
          dirtyFlags |= effectiveDate == null ? 0x800L : 0x400L;
          dirtyFlags |= expirationDate == null ? 0x8000000L : 0x4000000L;
          dirtyFlags |= patientXID == null ? 0x80000L : 0x40000L;
        }

        Patient patient = null;
        if (plan != null) {
          patientName = plan.getPatientName();
          patient = plan.getPatient();
        }
        // Slot 4 follows the plan's patient and slot 0 that patient's gender; a null is registered
        // when the plan or patient is null.
        updateRegistration(4, patient);
        dirtyFlags |= patientName == null ? 0x800000L : 0x400000L;

        Information gender = null;
        if (patient != null) {
          gender = patient.getGender();
          patientAge = patient.getDisplayedAge();
        }
        updateRegistration(0, gender);
        if (gender != null) {
          patientGenderName = gender.getNameCN();
        }
        dirtyFlags |= patientAge == null ? 0x8000L : 0x4000L;
        dirtyFlags |= patientGenderName == null ? 0x2000L : 0x1000L;
      }
    }

    String effectiveDateText = null;
    String planNameText = null;
    String priceText = null;
    String expirationDateText = null;
    String patientXIDText = null;
    if ((dirtyFlags & 0x228L) != 0) {
      // Null plan values become empty strings before formatting, so a missing plan still yields
      // the labels' fixed resource text.
      patientXIDText = patientXID == null ? "" : patientXID;
      effectiveDateText = mboundView3.getResources().getString(R.string.care_team_effective_date_s, effectiveDate == null ? "" : effectiveDate);
      planNameText = mboundView1.getResources().getString(R.string.care_team_plan_name_s, planName == null ? "" : planName);
      priceText = mboundView5.getResources().getString(R.string.care_team_price_with_blank_s, displayedAmount == null ? "" : displayedAmount);
      expirationDateText = mboundView4.getResources().getString(R.string.care_team_expiration_date_s, expirationDate == null ? "" : expirationDate);
    }

    String patientInfo = null;
    if ((dirtyFlags & 0x279L) != 0) {
      // With a name and age but no gender, the second placeholder gets an empty string rather than
      // null.
      patientInfo = String.format(patientInfoText.getResources().getString(R.string.item_patient_name_gender_age_blank),
          patientName == null ? "" : patientName,
          patientGenderName == null ? "" : patientGenderName,
          patientAge == null ? "" : patientAge);
    }

    if ((dirtyFlags & 0x228L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, planNameText);
      TextViewBindingAdapter.setText(this.mboundView3, effectiveDateText);
      TextViewBindingAdapter.setText(this.mboundView4, expirationDateText);
      TextViewBindingAdapter.setText(this.mboundView5, priceText);
      ViewBindingAdapters.setVisible(this.patientIdText, patientXIDVisible);
      TextViewBindingAdapter.setText(this.patientIdText, patientXIDText);
    }
    // Runs only when 0x200 is set, which only invalidateAll does. The background uses a color
    // resource and two dp_4 dimensions and no data, so data changes never repaint it.
    if ((dirtyFlags & 0x200L) != 0) {
      ColorDrawable background = Converters.convertColorToDrawable(getColorFromResource(this.mboundView7, R.color.color_cyan_F5));
      ShapeDrawables.setShapeBackground(this.mboundView7, 0, 0, background, null, null, 0.0F, null, 0.0F, 0.0F, null,
          this.mboundView7.getResources().getDimension(R.dimen.dp_4),
          this.mboundView7.getResources().getDimension(R.dimen.dp_4), null, null, null, null, null, null, null, null,
          0, false, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x222L) != 0) {
      this.mboundView8.setVisibility(modelStatusVisibility);
    }
    if ((dirtyFlags & 0x279L) != 0) {
      TextViewBindingAdapter.setText(this.patientInfoText, patientInfo);
    }
    // The ID label's tint follows the UI button tint and its text color follows the UI text color.
    // Each is on its own mask, so one UI field change does not reapply the other.
    if ((dirtyFlags & 0x284L) != 0) {
      if (getBuildSdkInt() >= 21) {
        this.patientIdText.setBackgroundTintList(Converters.convertColorToColorStateList(uiButtonTint));
      }
    }
    if ((dirtyFlags & 0x304L) != 0) {
      this.patientIdText.setTextColor(uiTextColor);
    }
  }
}
