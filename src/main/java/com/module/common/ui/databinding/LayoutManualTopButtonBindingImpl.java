/*
 * Binds a layout of step-history and step-rank buttons to a ManualRecordListViewModel, a label and
 * the text color read from UI.getInstance(). Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes those bits, rereads just the
 * sources each bit touches and updates the views that depend on them. Three observed sources are
 * registered by index (0 the UI object, 1 the step-rank LiveData, 2 the enabled LiveData), and
 * onFieldChange maps the same indexes back to dirty bits. The step-rank row's visibility flag is
 * true only for patients whose enabled data holds true.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.health_management.step.view_model.ManualRecordListViewModel;
import com.module.data.common.UI;
import com.module.entities.health_record.StepRankConfig;

import app.config.RoleUtils;

import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutManualTopButtonBindingImpl extends LayoutManualTopButtonBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, placed at slots 10 and 11 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_history_step, 10);
        sViewsWithIds.put(R.id.tv_step_rank, 11);
    }

    // One bit per variable and observed field that still has to be bound
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;
    public final RelativeLayout stepRankLayout;
    public final FrameLayout organizationUnitLayout;
    public final RelativeLayout historyButtonLayout;
    public final AppCompatTextView historyStepView;
    public final LinearLayoutCompat stepRankView;

    public LayoutManualTopButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are mapped from the root; the constructor below casts each slot to its view
        // type, so slot numbers must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public LayoutManualTopButtonBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {

        // The 3 is the number of observed sources, matching registration indexes 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[8]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.stepRankLayout = (RelativeLayout) bindings[1];
        this.stepRankLayout.setTag(null);
        this.organizationUnitLayout = (FrameLayout) bindings[3];
        this.organizationUnitLayout.setTag(null);
        this.historyButtonLayout = (RelativeLayout) bindings[4];
        this.historyButtonLayout.setTag(null);
        this.historyStepView = (AppCompatTextView) bindings[5];
        this.historyStepView.setTag(null);
        this.stepRankView = (LinearLayoutCompat) bindings[6];
        this.stepRankView.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.secondTextView.setTag(null);
        this.fourthTextView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x100, a bit every mask in executeBindings includes, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Unknown ids return false so the caller knows this layout has no such variable; a null
        // passed for the step id throws when the Integer is unboxed for setStep.
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.step == variableId) {
            setStep((Integer) variable);
        }
        else if (BR.text == variableId) {
            setText((CharSequence) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ManualRecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            // 0x8 is the label bit, tested only by the 0x108 mask that writes the label into two
            // text views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    public void setStep(int Step) {
        this.step = Step;
    }
    public void setText(CharSequence Text) {
        this.text = Text;
    }
    @Override
    public void setViewModel(ManualRecordListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 sits in masks 0x144 and 0x142, so a new view model rereads the role, the
            // step-rank data and, for patients, the enabled data, but not the text color.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the source was registered under in executeBindings; returning
        // true marks that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeStepRankData((MutableLiveData<StepRankConfig>) object, fieldId);
            case 2 :
                return onChangeEnabledData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Only the data and textColor properties mark this binding dirty; any other property
        // change returns false.
        if (fieldId == BR.data) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStepRankData(MutableLiveData<StepRankConfig> StepRankData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledData(MutableLiveData<Boolean> EnabledData, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        ManualRecordListViewModel viewModel = this.viewModel;
        Integer uiTextColor = null;
        boolean isPatient = false;
        boolean organizationUnitStepRankEnabled = false;
        boolean organizationUnitStepRankDisabled = false;
        boolean enabled = false;
        boolean stepRankVisible = false;

        if ((dirtyFlags & 0x181L) != 0) {
            UI ui = UI.getInstance();
            // Registering on each pass that reads the color keeps index 0 observed, so later data
            // or textColor changes come back through onFieldChange.
            updateRegistration(0, ui);
            if (ui != null) {
                uiTextColor = ui.getTextColor();
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {
            isPatient = RoleUtils.isPatient();
            // The enabled data is only read for patients
            if (isPatient) {
                // 0x400 and 0x200 are branch bits local to this pass and never stored back; for
                // non-patients index 2 is not re-registered and enabled keeps false.
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x142L) != 0) {
            LiveData<StepRankConfig> stepRankData = null;
            if (viewModel != null) {
                stepRankData = viewModel.getStepRankData();
            }
            updateLiveDataRegistration(1, stepRankData);
            StepRankConfig stepRankConfig = null;
            if (stepRankData != null) {
                stepRankConfig = stepRankData.getValue();
            }
            if (stepRankConfig != null) {
                organizationUnitStepRankEnabled = stepRankConfig.isOrganizationUnitStepRankEnabled();
            }
            // Example: with no config, or a config whose flag is false, enabled is false and
            // disabled true, so the organisation-unit layout gets true and the step-rank view
            // false.
            organizationUnitStepRankDisabled = !organizationUnitStepRankEnabled;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData<Boolean> enabledData = null;
            if (viewModel != null) {
                enabledData = viewModel.getEnabledData();
            }
            updateLiveDataRegistration(2, enabledData);
            // safeUnbox turns a null value into false, so an enabled LiveData with no value yet
            // leaves the step-rank row's flag false.
            enabled = safeUnbox(enabledData != null ? enabledData.getValue() : null);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // Example: a patient whose enabled data is true gives true; any non-patient gives
            // false without the enabled data being read.
            stepRankVisible = isPatient ? enabled : false;
        }
        if ((dirtyFlags & 0x144L) != 0) {
            ViewBindingAdapters.setVisible(this.stepRankLayout, stepRankVisible);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            ViewBindingAdapters.setVisible(this.organizationUnitLayout, organizationUnitStepRankDisabled);
            ViewBindingAdapters.setVisible(this.stepRankView, organizationUnitStepRankEnabled);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // setBackgroundTintList exists only from API 21, so on older builds the three
            // backgrounds are not tinted here.
            if (getBuildSdkInt() >= 21) {
                this.historyButtonLayout.setBackgroundTintList(Converters.convertColorToColorStateList(uiTextColor));
                this.leftLayout.setBackgroundTintList(Converters.convertColorToColorStateList(uiTextColor));
                this.rightLayout.setBackgroundTintList(Converters.convertColorToColorStateList(uiTextColor));
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.historyStepView, label);
            TextViewBindingAdapter.setText(this.fourthTextView, label);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Depends on no variable, so it is applied only when 0x100 is set, which happens after
            // invalidateAll.
            ShapeDrawables.setShapeBackground(this.secondTextView, 0, 0, null, null, null, 0.0F, null, 0.0F, 0.0F, this.secondTextView.getResources().getDimension(R.dimen.dp_24), null, null, null, null, null, Converters.convertColorToDrawable(getColorFromResource(this.secondTextView, R.color.color_yellow_FF8C3F)), Converters.convertColorToDrawable(getColorFromResource(this.secondTextView, R.color.color_yellow_FBBD65)), null, null, 135, 0, false, null, null, null, null, null);
        }
    }
}
