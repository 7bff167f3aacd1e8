/*
 * Implements the report interpretation binding by recording every change as bits in one long mask
 * and applying them later in executeBindings. Setters, observable callbacks and invalidateAll only
 * set bits and request a rebind. executeBindings then takes and clears the mask under the lock,
 * reads the patient, advice and assessment LiveData from the view model and the shared UI
 * instance, and re-registers observers on them. It then writes only to views whose bits are set.
 * Four inverse listeners copy text typed into the inputs back onto the advice and assessment
 * objects. The included dashed button binding is invalidated, given the lifecycle owner and
 * executed in step with this binding.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.visit.report_interpretation.ReportInterpretationViewModel;
import com.module.data.common.UI;
import com.module.data.model.visit.report_interpretation.InterpretationHealthAdvice;
import com.module.data.model.visit.report_interpretation.InterpretationHealthAssessment;
import com.module.entities.base.Information;
import com.module.entities.patient.Patient;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Unchecked warnings are suppressed for the MutableLiveData casts made in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FragmentToReportInterpretationBindingImpl extends FragmentToReportInterpretationBinding {

  /**
   * Marks bindings slot 10 as a container holding the std_btn_dash layout, whose binding is stored
   * in slot 15. The constructor argument 21 is the total number of slots.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 16 to 20 for views that have ids but no bound expression, so
   * mapBindings can place them in the array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(10, 
        new String[] {"std_btn_dash"},
        new int[] {15},
        new int[] {R.layout.std_btn_dash});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_bottom_operate, 16);
    sViewsWithIds.put(R.id.tv_base_info_title, 17);
    sViewsWithIds.put(R.id.tv_patient_name_prefix, 18);
    sViewsWithIds.put(R.id.tv_patient_gender_prefix, 19);
    sViewsWithIds.put(R.id.recycler_abnormal, 20);
  }
  // views
  public final RelativeLayout mboundView0;
  public final LinearLayoutCompat mboundView10;
  /**
   * mboundView11, mboundView12 and mboundView7 receive the status color in executeBindings.
   */
  public final TextView mboundView11;
  public final TextView mboundView12;
  /**
   * The four EditText inputs are bound both ways. executeBindings writes model text into them, and
   * the watchers below copy user edits back.
   */
  public final EditText mboundView13;
  public final EditText mboundView14;
  public final TextView mboundView7;
  public final EditText mboundView8;
  public final EditText mboundView9;
  // listeners: two-way binding, copies the edited text back into the view model's values
  public InverseBindingListener dietaryInterventionsAdviceAdvicenutritionWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Walks from viewModel to its advice LiveData and then to the current advice value, stopping
      // silently at the first null. An edit made before the data has loaded is therefore dropped.
      String text = TextViewBindingAdapter.getTextString(mboundView13);
      ReportInterpretationViewModel viewModel = FragmentToReportInterpretationBindingImpl.this.mViewModel;
      if (viewModel != null) {
        LiveData adviceLiveData = viewModel.getAdvice();
        if (adviceLiveData != null) {
          InterpretationHealthAdvice advice = (InterpretationHealthAdvice) adviceLiveData.getValue();
          if (advice != null) {
            advice.setNutritionAdvice(text);
          }
        }
      }
    }
  };
  public InverseBindingListener exercisePrescriptionAdviceAdvicephysicalActivityWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Follows the same null-guarded path as the nutrition watcher, but stores the physical
      // activity input on the advice.
      String text = TextViewBindingAdapter.getTextString(mboundView14);
      ReportInterpretationViewModel viewModel = FragmentToReportInterpretationBindingImpl.this.mViewModel;
      if (viewModel != null) {
        LiveData adviceLiveData = viewModel.getAdvice();
        if (adviceLiveData != null) {
          InterpretationHealthAdvice advice = (InterpretationHealthAdvice) adviceLiveData.getValue();
          if (advice != null) {
            advice.setPhysicalActivityAdvice(text);
          }
        }
      }
    }
  };
  public InverseBindingListener healthStatusAssessmentAssessmenthealthStatusWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the health status input directly onto the current assessment object; the LiveData
      // itself is not given a new value.
      String text = TextViewBindingAdapter.getTextString(mboundView8);
      ReportInterpretationViewModel viewModel = FragmentToReportInterpretationBindingImpl.this.mViewModel;
      if (viewModel != null) {
        LiveData assessmentLiveData = viewModel.getAssessment();
        if (assessmentLiveData != null) {
          InterpretationHealthAssessment assessment = (InterpretationHealthAssessment) assessmentLiveData.getValue();
          if (assessment != null) {
            assessment.setHealthStatus(text);
          }
        }
      }
    }
  };
  public InverseBindingListener healthStatusAssessmentAssessmentphysicalExamWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The physical exam input feeds setPhysicalExamItemAnalysis on the same assessment object.
      String text = TextViewBindingAdapter.getTextString(mboundView9);
      ReportInterpretationViewModel viewModel = FragmentToReportInterpretationBindingImpl.this.mViewModel;
      if (viewModel != null) {
        LiveData assessmentLiveData = viewModel.getAssessment();
        if (assessmentLiveData != null) {
          InterpretationHealthAssessment assessment = (InterpretationHealthAssessment) assessmentLiveData.getValue();
          if (assessment != null) {
            assessment.setPhysicalExamItemAnalysis(text);
          }
        }
      }
    }
  };

  public FragmentToReportInterpretationBindingImpl(DataBindingComponent bindingComponent,
       View root) {
    // Resolves all 21 slots of the inflated hierarchy, including the included layout, before
    // delegating to the array constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public FragmentToReportInterpretationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 is the observable slot count, matching onFieldChange cases 0 to 8. The array indexes
    // must follow the superclass parameter order; for example, index 6 becomes dateValue and index
    // 3 becomes dateLabel.
    super(bindingComponent, root, 9
        , (LinearLayoutCompat) bindings[16]
        , (RecyclerView) bindings[20]
        , (StdBtnDashBinding) bindings[15]
        , (TextView) bindings[17]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[19]
        , (TextView) bindings[4]
        , (TextView) bindings[18]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (LinearLayoutCompat) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (EditText) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (EditText) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (EditText) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (EditText) bindings[9];
    this.mboundView9.setTag(null);
    // Registers the included button binding as a child so its pending state and rebinding follow
    // this binding.
    setContainedBinding(this.stdBtnDashBinding);
    this.dateValue.setTag(null);
    this.dateLabel.setTag(null);
    this.genderValue.setTag(null);
    this.nameValue.setTag(null);
    this.statusTagOne.setTag(null);
    this.statusTagTwo.setTag(null);
    // setRootTag lets the root view be mapped back to this binding. invalidateAll then schedules
    // the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x40000 is the full refresh bit. Every mask tested in executeBindings contains it, so the
    // next pass recomputes and rewrites every view and installs the text watchers, which are only
    // set on this bit.
    synchronized(this) {
        mDirtyFlags = 0x40000L;
    }
    // The child is invalidated as well, so the included button is also fully rebound on the next
    // pass.
    stdBtnDashBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (stdBtnDashBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Returns false for ids other than date and viewModel, so a caller setting variables by id can
   * tell this layout does not declare them.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.date == variableId) {
      setDate((String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ReportInterpretationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDate(String Date) {
    // Setting the date raises bit 0x200. Together with the full refresh bit it forms mask 0x40200,
    // which gates the date row.
    this.mDate = Date;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.date);
    super.requestRebind();
  }

  @Override
  public void setViewModel(ReportInterpretationViewModel ViewModel) {
    // Bit 0x400 marks a new view model. It appears in each mask that reads the patient, advice or
    // assessment LiveData, so all three are fetched and registered again on the next pass.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets LiveData inside the included binding be observed against the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    stdBtnDashBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration or updateLiveDataRegistration
    // in executeBindings; for example, slot 7 is the patient's gender object. Returning true tells
    // the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onPatientChanged((Patient) object, fieldId);
      case 1 :
        return onAssessmentChanged((InterpretationHealthAssessment) object, fieldId);
      case 2 :
        return onViewModelLiveDataChanged((MutableLiveData<Patient>) object, fieldId);
      case 3 :
        return onAdviceLiveDataChanged((MutableLiveData<InterpretationHealthAdvice>) object, fieldId);
      case 4 :
        return onUiFieldChanged((UI) object, fieldId);
      case 5 :
        return onStdBtnDashChanged((StdBtnDashBinding) object, fieldId);
      case 6 :
        return onAssessmentLiveDataChanged((MutableLiveData<InterpretationHealthAssessment>) object, fieldId);
      case 7 :
        return onGenderChanged((Information) object, fieldId);
      case 8 :
        return onAdviceChanged((InterpretationHealthAdvice) object, fieldId);
    }
    return false;
  }
  public final boolean onPatientChanged(Patient Patient, int fieldId) {
    // Only BR._all is handled for the patient object. Any other property id returns false and sets
    // no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onAssessmentChanged(InterpretationHealthAssessment Assessment, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.healthStatus) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == BR.physicalExamItemAnalysis) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelLiveDataChanged(MutableLiveData<Patient> ViewModelLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onAdviceLiveDataChanged(MutableLiveData<InterpretationHealthAdvice> AdviceLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onUiFieldChanged(UI UiField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.statusColor) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    else if (fieldId == BR.statusTextColor) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onStdBtnDashChanged(StdBtnDashBinding StdBtnDash, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onAssessmentLiveDataChanged(MutableLiveData<InterpretationHealthAssessment> AssessmentLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onGenderChanged(Information Gender, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.nameCN) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onAdviceChanged(InterpretationHealthAdvice Advice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.nutritionAdvice) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    else if (fieldId == BR.physicalActivityAdvice) {
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The mask is copied and cleared under the lock. Changes flagged while this pass runs then set
    // fresh bits and schedule another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String date = mDate;
    ReportInterpretationViewModel viewModel = mViewModel;
    long dateDirty = dirtyFlags & 0x40200L;
    boolean dateNull;
    boolean dateNotEmpty;
    if (dateDirty != 0L) {
      boolean dateEmpty = TextUtils.isEmpty(date);
      dateNull = date == null;
      if (dateDirty != 0L) {
        // Bits 0x100000 and 0x80000 record whether the date was null. They exist only in this
        // local copy and are never written back to mDirtyFlags.
        dirtyFlags |= dateNull ? 0x100000L : 0x80000L;
      }
      dateNotEmpty = !dateEmpty;
    } else {
      dateNotEmpty = false;
      dateNull = false;
    }
    String patientName;
    boolean patientNameNull;
    boolean genderNameNull;
    String physicalActivityAdvice;
    String nutritionAdvice;
    String healthStatus;
    String physicalExamItemAnalysis;
    String genderName;
    // 0x79dcf is the union of the three inner masks: patient 0x48485, advice 0x70508 and
    // assessment 0x41c42. One test therefore skips every LiveData read when none of them changed.
    if ((dirtyFlags & 0x79dcfL) != 0L) {
      if ((dirtyFlags & 0x48485L) != 0L) {
        LiveData patientLiveData;
        if (viewModel != null) {
          patientLiveData = viewModel.getPatient();
        } else {
          patientLiveData = null;
        }
        // Registering slot 2 again with the current patient LiveData moves the observer when the
        // view model or its LiveData is replaced. A null LiveData clears the slot's registration.
        updateLiveDataRegistration(2, patientLiveData);
        Patient patient;
        if (patientLiveData != null) {
          patient = (Patient) patientLiveData.getValue();
        } else {
          patient = null;
        }
        // Slot 0 observes the Patient object itself and slot 7 below observes its gender, so
        // changes anywhere in the chain also set bits.
        updateRegistration(0, patient);
        // 0x40405 combines the full refresh bit, the view model bit 0x400, the patient LiveData
        // bit 0x4 and the Patient bit 0x1. Gender bits are left out because the name does not
        // depend on them.
        long patientNameDirty = dirtyFlags & 0x40405L;
        if (patientNameDirty != 0L) {
          if (patient != null) {
            patientName = patient.getNameCN();
          } else {
            patientName = null;
          }
          patientNameNull = patientName == null;
          if (patientNameDirty != 0L) {
            // As with the date, the null outcome goes into local bits 0x400000 or 0x200000 and is
            // used only during this pass.
            dirtyFlags |= patientNameNull ? 0x400000L : 0x200000L;
          }
        } else {
          patientNameNull = false;
          patientName = null;
        }
        Information gender;
        if (patient != null) {
          gender = patient.getGender();
        } else {
          gender = null;
        }
        updateRegistration(7, gender);
        if (gender != null) {
          genderName = gender.getNameCN();
        } else {
          genderName = null;
        }
        // genderName falls back to null if viewModel, the LiveData, the patient or the gender is
        // null at any step. genderNameNull is then true.
        genderNameNull = genderName == null;
        if ((dirtyFlags & 0x48485L) != 0L) {
          dirtyFlags |= genderNameNull ? 0x1000000L : 0x800000L;
        }
      } else {
        genderNameNull = false;
        patientNameNull = false;
        genderName = null;
        patientName = null;
      }
      if ((dirtyFlags & 0x70508L) != 0L) {
        LiveData adviceLiveData;
        if (viewModel != null) {
          adviceLiveData = viewModel.getAdvice();
        } else {
          adviceLiveData = null;
        }
        updateLiveDataRegistration(3, adviceLiveData);
        InterpretationHealthAdvice advice;
        if (adviceLiveData != null) {
          advice = (InterpretationHealthAdvice) adviceLiveData.getValue();
        } else {
          advice = null;
        }
        updateRegistration(8, advice);
        // Each getter runs only when its own mask matches. A nutrition edit (0x10000) matches
        // 0x50508 but not 0x60508, so physicalActivityAdvice stays null; mboundView14 is left
        // untouched because its setText uses the same mask.
        physicalActivityAdvice = (dirtyFlags & 0x60508L) != 0L && advice != null ? advice.getPhysicalActivityAdvice() : null;
        nutritionAdvice = (dirtyFlags & 0x50508L) != 0L && advice != null ? advice.getNutritionAdvice() : null;
      } else {
        nutritionAdvice = null;
        physicalActivityAdvice = null;
      }
      if ((dirtyFlags & 0x41c42L) != 0L) {
        LiveData assessmentLiveData;
        if (viewModel != null) {
          assessmentLiveData = viewModel.getAssessment();
        } else {
          assessmentLiveData = null;
        }
        updateLiveDataRegistration(6, assessmentLiveData);
        InterpretationHealthAssessment assessment;
        if (assessmentLiveData != null) {
          assessment = (InterpretationHealthAssessment) assessmentLiveData.getValue();
        } else {
          assessment = null;
        }
        updateRegistration(1, assessment);
        // Uses the same per-property gating as the advice block, with 0x40c42 for health status
        // and 0x41442 for the physical exam analysis.
        healthStatus = (dirtyFlags & 0x40c42L) != 0L && assessment != null ? assessment.getHealthStatus() : null;
        physicalExamItemAnalysis = (dirtyFlags & 0x41442L) != 0L && assessment != null ? assessment.getPhysicalExamItemAnalysis() : null;
      } else {
        physicalExamItemAnalysis = null;
        healthStatus = null;
      }
    } else {
      physicalExamItemAnalysis = null;
      nutritionAdvice = null;
      genderName = null;
      healthStatus = null;
      physicalActivityAdvice = null;
      genderNameNull = false;
      patientName = null;
      patientNameNull = false;
    }
    Integer statusColor;
    int statusTextColor;
    if ((dirtyFlags & 0x46010L) != 0L) {
      // The UI object comes from a static getInstance call rather than the view model. Slot 4
      // observes it so color changes arrive through onUiFieldChanged.
      UI uiField = UI.getInstance();
      updateRegistration(4, uiField);
      if ((dirtyFlags & 0x42010L) != 0L && uiField != null) {
        statusColor = uiField.getStatusColor();
      } else {
        statusColor = null;
      }
      // safeUnbox turns a null status text color into 0, so without a UI instance or a stored
      // color statusTagTwo receives color value 0.
      statusTextColor = (dirtyFlags & 0x44010L) != 0L ? ViewDataBinding.safeUnbox(uiField != null ? uiField.getStatusTextColor() : null) : 0;
    } else {
      statusTextColor = 0;
      statusColor = null;
    }
    dateDirty = dirtyFlags & 0x40200L;
    if (dateDirty != 0L) {
      // A null date becomes an empty string so the text view is cleared. The visibility flag
      // computed earlier hides the value and label when the date is null or empty.
      if (dateNull) {
        date = "";
      }
    } else {
      date = null;
    }
    long patientNameDirty = dirtyFlags & 0x40405L;
    String patientNameText;
    if (patientNameDirty != 0L) {
      // A missing patient name is turned into empty text before it reaches setText, so nameValue
      // is cleared rather than given null.
      patientNameText = patientNameNull ? "" : patientName;
    } else {
      patientNameText = null;
    }
    long genderNameDirty = dirtyFlags & 0x48485L;
    String genderNameText = genderNameDirty != 0L ? genderNameNull ? "" : genderName : null;
    // The status color goes to three text views through the project adapter. On API 21 and above
    // it also tints the backgrounds of both status tags; below that the tags are not tinted.
    if ((dirtyFlags & 0x42010L) != 0) {
        ViewBindingAdapters.setColor(this.mboundView11, statusColor);
        ViewBindingAdapters.setColor(this.mboundView12, statusColor);
        ViewBindingAdapters.setColor(this.mboundView7, statusColor);
        if(getBuildSdkInt() >= 21) {
            this.statusTagOne.setBackgroundTintList(Converters.convertColorToColorStateList(statusColor));
            this.statusTagTwo.setBackgroundTintList(Converters.convertColorToColorStateList(statusColor));
        }
    }
    if ((dirtyFlags & 0x50508L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView13, nutritionAdvice);
    }
    // The watchers and the add label are installed only on the full refresh bit, so once after
    // each invalidateAll rather than on every pass. The null arguments leave the before, on and
    // after text callbacks unset, so only the inverse listener runs.
    if ((dirtyFlags & 0x40000L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, dietaryInterventionsAdviceAdvicenutritionWatcher);
        TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, null, exercisePrescriptionAdviceAdvicephysicalActivityWatcher);
        TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, healthStatusAssessmentAssessmenthealthStatusWatcher);
        TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, healthStatusAssessmentAssessmentphysicalExamWatcher);
        this.stdBtnDashBinding.setText(getRoot().getResources().getString(R.string.add));
    }
    if ((dirtyFlags & 0x60508L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView14, physicalActivityAdvice);
    }
    if ((dirtyFlags & 0x40c42L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView8, healthStatus);
    }
    if ((dirtyFlags & 0x41442L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView9, physicalExamItemAnalysis);
    }
    // Label and value share one visibility, so the label is hidden whenever there is no date to
    // show.
    if (dateDirty != 0) {
        ViewBindingAdapters.setVisible(this.dateValue, dateNotEmpty);
        TextViewBindingAdapter.setText(this.dateValue, date);
        ViewBindingAdapters.setVisible(this.dateLabel, dateNotEmpty);
    }
    if (genderNameDirty != 0) {
        TextViewBindingAdapter.setText(this.genderValue, genderNameText);
    }
    if (patientNameDirty != 0) {
        TextViewBindingAdapter.setText(this.nameValue, patientNameText);
    }
    if ((dirtyFlags & 0x44010L) != 0) {
        this.statusTagTwo.setTextColor(statusTextColor);
    }
    // Runs the included button binding's pending work after this binding's views, including the
    // add label set above.
    executeBindingsOn(stdBtnDashBinding);
  }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
