/*
 * Fills the disease, species and symptom-performance labels from six LiveData values of a
 * DiseaseSpeciesSymptomPerformanceViewModel, shows the patient's name, and tints three views with
 * the top colour of the shared UI singleton. The six LiveData, the Patient held by one of them and
 * the UI object are observed under local ids 0 to 7. Each change callback only ORs its own bit
 * into mDirtyFlags. executeBindings takes and clears those bits, re-reads and re-registers only
 * the sources whose bits are set, and writes the matching views. A new view model marks every
 * view-model source dirty at once.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.entities.patient.Patient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.galvoro_diagnosis.DiseaseSpeciesSymptomPerformanceViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentDiseaseSpeciesAndSymptomPerformanceBindingImpl extends FragmentDiseaseSpeciesAndSymptomPerformanceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only tv_select_patient is found by id, at slot 10; slots
        // 0 to 9 are tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_patient, 10);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout rootLayout;
    /**
     * Slot 1; shows the patient name.
     */
    public final TextView faultTipTv;
    /**
     * Slots 2 and 4 hold these two labels, whose compound drawables take the top-colour tint.
     */
    public final TextView rvSymptomHead;
    public final TextView rvSymptomFoot;

    public FragmentDiseaseSpeciesAndSymptomPerformanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 to 9 found by tag, plus slot 10 found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentDiseaseSpeciesAndSymptomPerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 8 reserves observer ids 0 to 7, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.faultTipTv = (TextView) bindings[1];
        this.faultTipTv.setTag(null);
        this.rvSymptomHead = (TextView) bindings[2];
        this.rvSymptomHead.setTag(null);
        this.rvSymptomFoot = (TextView) bindings[4];
        this.rvSymptomFoot.setTag(null);
        // tvSelectPatient is left out of this list because it was located by id, not by tag.
        this.tvLabel.setTag(null);
        this.tvSymptomPerformance.setTag(null);
        this.tvDisease.setTag(null);
        this.tvSpecies.setTag(null);
        this.tvQualifier.setTag(null);
        this.tvPerformance.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit and appears in every mask executeBindings tests,
                // so it alone rewrites all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, because it has no contained bindings.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 1698 matches the id setViewModel passes to notifyPropertyChanged; other ids return
        // false.
        if (1698 == variableId) {
            setViewModel((DiseaseSpeciesSymptomPerformanceViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DiseaseSpeciesSymptomPerformanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of the masks for all six view-model LiveData reads, so a new view
            // model re-reads and re-observes each of them.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits by local id: 0 UI 0x1, 1 Patient 0x2, 2 performance 0x4, 3 species 0x8, 4 symptom
        // 0x10, 5 disease 0x20, 6 patient LiveData 0x40, 7 disease detail 0x80. A true return
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeViewModelPatient((Patient) object, fieldId);
            case 2 :
                return onChangeViewModelPerformance((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSpecies((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelQualifier((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelDisease((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelPatientData((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelLabel((MutableLiveData) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Field id 0 sets 0x1 and field id 159 sets 0x200; other field ids are ignored. Both bits
        // fall in mask 0x601, the only mask that reads the UI.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPatient(Patient ViewModelPatient, int fieldId) {
        // Edits to the Patient object itself set 0x2, which is part of mask 0x542. The name is
        // then re-read even when the LiveData still holds the same Patient.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPerformance(MutableLiveData ViewModelPerformance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSpecies(MutableLiveData ViewModelSpecies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelQualifier(MutableLiveData ViewModelQualifier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDisease(MutableLiveData ViewModelDisease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPatientData(MutableLiveData ViewModelPatientData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(MutableLiveData ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DiseaseSpeciesSymptomPerformanceViewModel viewModel = mViewModel;
        Integer uiTopColor;
        // The UI singleton is read and re-registered only when one of its colour bits or the full
        // refresh is set.
        if ((dirtyFlags & 0x601L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiTopColor = ui.getTopColor();
            } else {
                uiTopColor = null;
            }
        } else {
            uiTopColor = null;
        }
        String viewModelQualifier;
        String viewModelDisease;
        String patientName;
        String viewModelLabel;
        String viewModelSpecies;
        String viewModelPerformance;
        boolean patientNameNull;
        // 0x5fe is the union of all view-model bits plus the view-model and full-refresh bits.
        // When none is set, every string stays null and no label is written.
        if ((0x5feL & dirtyFlags) != 0L) {
            // Each source follows the same steps: fetch the LiveData from the view model,
            // re-register it under its local id (a null source clears the registration), then read
            // its current value or use null.
            if ((dirtyFlags & 0x504L) != 0L) {
                LiveData performanceData;
                if (viewModel != null) {
                    performanceData = viewModel.getPerformance();
                } else {
                    performanceData = null;
                }
                updateLiveDataRegistration(2, performanceData);
                if (performanceData != null) {
                    viewModelPerformance = (String) performanceData.getValue();
                } else {
                    viewModelPerformance = null;
                }
            } else {
                viewModelPerformance = null;
            }
            if ((dirtyFlags & 0x508L) != 0L) {
                LiveData speciesData;
                if (viewModel != null) {
                    speciesData = viewModel.getSpecies();
                } else {
                    speciesData = null;
                }
                updateLiveDataRegistration(3, speciesData);
                if (speciesData != null) {
                    viewModelSpecies = (String) speciesData.getValue();
                } else {
                    viewModelSpecies = null;
                }
            } else {
                viewModelSpecies = null;
            }
            if ((dirtyFlags & 0x510L) != 0L) {
                LiveData qualifierData;
                if (viewModel != null) {
                    // The qualifier text comes from getSymptom and is observed as local field 4.
                    qualifierData = viewModel.getSymptom();
                } else {
                    qualifierData = null;
                }
                updateLiveDataRegistration(4, qualifierData);
                if (qualifierData != null) {
                    viewModelQualifier = (String) qualifierData.getValue();
                } else {
                    viewModelQualifier = null;
                }
            } else {
                viewModelQualifier = null;
            }
            if ((dirtyFlags & 0x520L) != 0L) {
                LiveData diseaseData;
                if (viewModel != null) {
                    diseaseData = viewModel.getDisease();
                } else {
                    diseaseData = null;
                }
                updateLiveDataRegistration(5, diseaseData);
                if (diseaseData != null) {
                    viewModelDisease = (String) diseaseData.getValue();
                } else {
                    viewModelDisease = null;
                }
            } else {
                viewModelDisease = null;
            }
            // 0x542 joins the Patient object bit 0x2, the patient LiveData bit 0x40, the
            // view-model bit and the full refresh.
            long patientDirtyFlags = dirtyFlags & 0x542L;
            if (patientDirtyFlags != 0L) {
                LiveData patientData;
                if (viewModel != null) {
                    patientData = viewModel.getPatient();
                } else {
                    patientData = null;
                }
                updateLiveDataRegistration(6, patientData);
                Patient patient;
                if (patientData != null) {
                    patient = (Patient) patientData.getValue();
                } else {
                    patient = null;
                }
                // The Patient value is observed as local field 1, so changes inside it reach
                // onChangeViewModelPatient without the LiveData changing.
                updateRegistration(1, patient);
                if (patient != null) {
                    patientName = patient.getNameCN();
                } else {
                    patientName = null;
                }
                patientNameNull = patientName == null;
                if (patientDirtyFlags != 0L) {
                    // 4096 (0x1000) marks a null name and 2048 (0x800) a non-null one.
                    dirtyFlags |= patientNameNull ? 4096L : 2048L;
                }
            } else {
                patientName = null;
                patientNameNull = false;
            }
            if ((dirtyFlags & 0x580L) != 0L) {
                LiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.getDiseaseDetail();
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(7, labelData);
                if (labelData != null) {
                    viewModelLabel = (String) labelData.getValue();
                } else {
                    viewModelLabel = null;
                }
            } else {
                viewModelLabel = null;
            }
        } else {
            viewModelLabel = null;
            viewModelQualifier = null;
            viewModelDisease = null;
            patientNameNull = false;
            viewModelPerformance = null;
            viewModelSpecies = null;
            patientName = null;
        }
        long patientFlags = dirtyFlags & 0x542L;
        // an absent patient name shows as empty text
        String patientNameText = patientFlags != 0L ? patientNameNull ? "" : patientName : null;
        // A missing view model or a null Patient gives a null name as well, so the view is cleared
        // to empty text in those cases too.
        if (patientFlags != 0L) {
            TextViewBindingAdapter.setText(this.faultTipTv, patientNameText);
        }
        if ((0x601L & dirtyFlags) != 0L) {
            // The tint comes from the top colour read in this pass.
            ViewBindingAdapters.setTextDrawablesTint(this.rvSymptomHead, uiTopColor);
            ViewBindingAdapters.setTextDrawablesTint(this.rvSymptomFoot, uiTopColor);
            // setBackgroundTintList needs API 21, so older builds leave tvSymptomPerformance
            // untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                    this.tvSymptomPerformance.setBackgroundTintList(Converters.convertColorToColorStateList(uiTopColor));
            }
        }
        // Each label is rewritten only when its own LiveData bit, the view-model bit or the full
        // refresh is set. For example, a species change sets only 0x8, so only tvSpecies (mask
        // 0x508) is written.
        if ((dirtyFlags & 0x580L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLabel, viewModelLabel);
        }
        if ((dirtyFlags & 0x520L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDisease, viewModelDisease);
        }
        if ((dirtyFlags & 0x508L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSpecies, viewModelSpecies);
        }
        if ((dirtyFlags & 0x510L) != 0L) {
            TextViewBindingAdapter.setText(this.tvQualifier, viewModelQualifier);
        }
        if ((dirtyFlags & 0x504L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPerformance, viewModelPerformance);
        }
    }
}
