/*
 * Binds the exercise plan view model to its layout: the guidance text and its label, a status line
 * and divider that depend on whether activity data exists, colors from the UI instance, and an
 * action button shown by user role. Changes to the view model, its two LiveData values and the UI
 * instance set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the object lock, recomputes only what those bits cover and writes the results to the
 * views.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.patient.health_plan.ExercisePlanFragment;
import com.module.data.common.UI;
import com.module.data.model.health_record.HealthPlanRecord;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class FragmentHealthPatientExercisePlanBindingImpl extends FragmentHealthPatientExercisePlanBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the scroll view and the list are found by resource id, in slots 6 and 7 of the
        // 8-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exercise_scroll_view, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final TextView tvGuidanceLabel;
    @NonNull
    public final android.widget.TextView tvGuidance;

    public FragmentHealthPatientExercisePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentHealthPatientExercisePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 the hasActivitiesData LiveData, 1 the UI instance, 2 the
        // record LiveData.
        super(bindingComponent, root, 3
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.viewDivider = (android.view.View) bindings[3];
        this.viewDivider.setTag(null);
        this.tvGuidanceLabel = (TextView) bindings[4];
        this.tvGuidanceLabel.setTag(null);
        this.tvGuidance = (android.widget.TextView) bindings[5];
        this.tvGuidance.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.patient.health_plan.ExercisePlanFragment.ExercisePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.common.ui.patient.health_plan.ExercisePlanFragment.ExercisePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasActivitiesData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUiState((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onChangeViewModelRecord((androidx.lifecycle.MutableLiveData<com.module.data.model.health_record.HealthPlanRecord>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHasActivitiesData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasActivitiesData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both bits fall only under mask 0x32, so they restyle tvStatus, tvGuidanceLabel and
     * tvAction's tint without recomputing any content.
     */
    private boolean onChangeUiState(com.module.data.common.UI UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColorGuidanceContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecord(androidx.lifecycle.MutableLiveData<com.module.data.model.health_record.HealthPlanRecord> ViewModelRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so changes reported during the pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.common.ui.patient.health_plan.ExercisePlanFragment.ExercisePlanViewModel viewModel = mViewModel;
        boolean guidanceContentNull = true;
        Integer textColorGuidanceContent;
        // The color is fetched only for a full rebind or a UI change; otherwise it stays null and
        // is not applied.
        if ((dirtyFlags & 0x32L) != 0) {
            UI uiState = UI.getInstance();
            updateRegistration(1, uiState);
            if (uiState != null) {
                textColorGuidanceContent = uiState.getTextColorGuidanceContent();
            } else {
                textColorGuidanceContent = null;
            }
        } else {
            textColorGuidanceContent = null;
        }
        boolean showDivider = false;
        // The role is checked only on a full rebind, so tvAction's visibility stays fixed until
        // invalidateAll runs again.
        boolean isPatient = (dirtyFlags & 0x20L) != 0 ? RoleUtils.isPatient() : false;
        long viewModelFlags = dirtyFlags & 0x2dL;
        LiveData viewModelHasActivitiesData;
        Boolean hasActivitiesDataValue;
        String guidanceContent;
        boolean hasGuidanceContent;
        boolean hasActivities;
        if (viewModelFlags != 0) {
            // 0x29 (full rebind, view model, hasActivitiesData) decides whether the activity flag
            // is read; safeUnbox turns a missing value into false.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelHasActivitiesData = viewModel.getHasActivitiesData();
                } else {
                    viewModelHasActivitiesData = null;
                }
                updateLiveDataRegistration(0, viewModelHasActivitiesData);
                if (viewModelHasActivitiesData != null) {
                    hasActivitiesDataValue = (Boolean) viewModelHasActivitiesData.getValue();
                } else {
                    hasActivitiesDataValue = null;
                }
                hasActivities = ViewDataBinding.safeUnbox(hasActivitiesDataValue);
            } else {
                hasActivities = false;
                viewModelHasActivitiesData = null;
                hasActivitiesDataValue = null;
            }
            LiveData viewModelRecord;
            if (viewModel != null) {
                viewModelRecord = viewModel.getRecordData();
            } else {
                viewModelRecord = null;
            }
            // The record LiveData is registered on each pass through this block, including passes
            // caused only by a change of hasActivitiesData.
            updateLiveDataRegistration(2, viewModelRecord);
            HealthPlanRecord viewModelRecordValue;
            if (viewModelRecord != null) {
                viewModelRecordValue = (HealthPlanRecord) viewModelRecord.getValue();
            } else {
                viewModelRecordValue = null;
            }
            if (viewModelRecordValue != null) {
                guidanceContent = viewModelRecordValue.getGuidanceContent();
            } else {
                guidanceContent = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so hasGuidanceContent is true only for
            // non-empty text; bit 0x80 then marks that case for the step below.
            hasGuidanceContent = !TextUtils.isEmpty(guidanceContent);
            if (viewModelFlags != 0) {
                if (hasGuidanceContent) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // 0x2c (full rebind, view model, record) limits the null check to passes where the
            // record may have changed; guidanceContentNull starts true and turns false only for
            // non-null content.
            long recordFlags = dirtyFlags & 0x2cL;
            if (recordFlags != 0) {
                if (guidanceContent != null) {
                    guidanceContentNull = false;
                }
                if (recordFlags != 0) {
                    dirtyFlags |= guidanceContentNull ? 0x200L : 0x100L;
                }
            } else {
                guidanceContentNull = false;
            }
        } else {
            guidanceContentNull = false;
            hasGuidanceContent = false;
            hasActivities = false;
            viewModelHasActivitiesData = null;
            guidanceContent = null;
            hasActivitiesDataValue = null;
        }
        // the divider needs hasActivitiesData whenever guidance content is present
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: with only 0x4 set and non-empty guidance, the 0x29 branch was skipped and
            // left hasActivities false; this step re-reads the LiveData, so a true value still
            // shows the divider.
            if (viewModel != null) {
                viewModelHasActivitiesData = viewModel.getHasActivitiesData();
            }
            updateLiveDataRegistration(0, viewModelHasActivitiesData);
            hasActivities = ViewDataBinding.safeUnbox(viewModelHasActivitiesData != null ? (Boolean) viewModelHasActivitiesData.getValue() : hasActivitiesDataValue);
        }
        long guidanceFlags = dirtyFlags & 0x2cL;
        // Null guidance becomes "", so tvGuidance is cleared rather than given null.
        String guidanceText = guidanceFlags != 0 ? guidanceContentNull ? "" : guidanceContent : null;
        long dividerFlags = 0x2dL & dirtyFlags;
        // The divider shows only when guidance content and activity data are both present.
        if (dividerFlags != 0 && hasGuidanceContent) {
            showDivider = hasActivities;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapters.setTextColor(this.tvStatus, textColorGuidanceContent);
            ViewBindingAdapters.setTextColor(this.tvGuidanceLabel, textColorGuidanceContent);
            // setBackgroundTintList needs API 21, so older devices keep tvAction's default tint.
            if(getBuildSdkInt() >= 21) {
                this.tvAction.setBackgroundTintList(Converters.convertColorToColorStateList(textColorGuidanceContent));
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // tvStatus follows the activity flag; below, the guidance label hides together with
            // empty guidance text.
            ViewBindingAdapters.setVisible(this.tvStatus, hasActivities);
        }
        if (dividerFlags != 0) {
            ViewBindingAdapters.setVisible(this.viewDivider, showDivider);
        }
        if (guidanceFlags != 0) {
            ViewBindingAdapters.setVisible(this.tvGuidanceLabel, hasGuidanceContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuidance, guidanceText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // tvAction shows only for a user that RoleUtils reports as a patient.
            ViewBindingAdapters.setVisible(this.tvAction, isPatient);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
