/*
 * Binds the step row: the avatar and patient name come from the health item's step entry, the step
 * text comes from the StepViewModel's stepText LiveData, and the text colour comes from the shared
 * UI singleton. Each source has its own dirty bits and mask, so a change to one source redraws
 * only its views: 0x24 for health, 0x2a for the step model and its LiveData, and 0x31 for the
 * colour. setHealth and setStepModel set bits directly. UI and LiveData changes arrive through
 * onFieldChange once executeBindings has registered them as local fields 0 and 1.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_management.ItemPersonalHealth;
import com.module.data.model.health_management.StepViewModel;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPersonalHealthStepBindingImpl extends ItemPersonalHealthStepBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView mboundView2;

    public ItemPersonalHealthStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, avatar 1, patient name 2 and step value 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPersonalHealthStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the UI instance and 1 is the stepText LiveData.
        super(bindingComponent, root, 2
            , (com.module.customview.CustomCircleImage) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stepValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all three masks, so a full invalidation refreshes the avatar, name,
                // icon, step text and colour together.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.health and BR.stepModel are accepted; any other id returns false.
        boolean variableSet = true;
            if (BR.health == variableId) {
                setHealth((ItemPersonalHealth) variable);
            }
            else if (BR.stepModel == variableId) {
                setStepModel((StepViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHealth(ItemPersonalHealth Health) {
        this.mHealth = Health;
        synchronized(this) {
            // 0x4 lies only in the 0x24 mask, so a new health item redraws the avatar, name and
            // icon but not the step text or colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.health);
        super.requestRebind();
    }
    public void setStepModel(StepViewModel StepModel) {
        this.mStepModel = StepModel;
        synchronized(this) {
            // 0x8 lies in the 0x2a mask. The pass re-reads stepText from the new model and moves
            // the field-1 registration to that model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stepModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch follows the local field ids registered in executeBindings; an unknown id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onUiChange((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onLiveDataChange((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onUiChange(com.module.data.common.UI UiChange, int fieldId) {
        // The root and textColor properties set bits 0x1 and 0x10, both inside the 0x31 colour
        // mask; other UI properties schedule nothing.
        if (fieldId == BR.root) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A report under BR.root sets 0x2 in the 0x2a mask, so the step text is read again from the
     * LiveData.
     */
    public final boolean onLiveDataChange(MutableLiveData<String> StepModelStepText, int fieldId) {
        if (fieldId == BR.root) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that lands during the view
        // updates causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String healthPhotographUrl = null;
        java.lang.Integer uiTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxUiGetTextColor = 0;
        java.lang.String healthStepPatientName = null;
        com.module.data.model.health_management.StepViewModel stepModel = mStepModel;
        com.module.entities.health_management.PersonalHealthHomeStep healthStep = null;
        boolean healthStepPatientNameNull = false;
        java.lang.String stepModelStepTextGetValue = null;
        boolean stepModelStepTextGetValueNull = false;
        // Both variables are copied to locals once, so the pass works on a consistent pair even if
        // a setter runs meanwhile.
        com.module.data.model.health_management.ItemPersonalHealth health = mHealth;
        java.lang.String healthStepValue = null;
        android.graphics.drawable.Drawable stepValueTextGetDrawableStart0 = null;
        LiveData stepModelStepText = null;
        java.lang.String stepValueTextText = null;
        com.module.data.common.UI ui = null;
        boolean healthStepValueEqualsStepValueTextResourcesGetStringOpenAuth = false;

        if ((dirtyFlags & 0x24L) != 0) {



                // With no health or no step entry, the URL, name and value stay null. The avatar
                // then gets only the default drawable, the name becomes empty and the step icon is
                // kept.
                if (health != null) {
                    // read health.step
                    healthStep = health.getStep();
                }


                if (healthStep != null) {
                    // read health.step.value
                    healthStepValue = healthStep.getValue();
                    // read health.step.patientName
                    healthStepPatientName = healthStep.getPatientName();
                    // read health.step.photographUrl
                    healthPhotographUrl = healthStep.getPhotographUrl();
                }


                // read @string/open_auth.equals(health.step.value)
                healthStepValueEqualsStepValueTextResourcesGetStringOpenAuth = this.stepValueText.getResources().getString(R.string.open_auth).equals(healthStepValue);
                // read health.step.patientName == null
                healthStepPatientNameNull = (healthStepPatientName) == (null);
            // Bits 0x40 to 0x200 are set on the local copy only to record each branch; the view
            // updates below test just the source masks.
            if ((dirtyFlags & 0x24L) != 0) {
                if (healthStepValueEqualsStepValueTextResourcesGetStringOpenAuth) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (healthStepPatientNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read @string/open_auth.equals(health.step.value) ? null : @drawable/ic_home_page_step
                stepValueTextGetDrawableStart0 = (healthStepValueEqualsStepValueTextResourcesGetStringOpenAuth) ? (null) : (AppCompatResources.getDrawable(this.stepValueText.getContext(), R.drawable.ic_home_page_step));
        }

        if ((dirtyFlags & 0x31L) != 0) {
                    // read ui
                    ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, ui);


                    if (ui != null) {
                        // read ui.textColor
                        uiTextColor = ui.getTextColor();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ui.textColor)
                    androidxDatabindingViewDataBindingSafeUnboxUiGetTextColor = androidx.databinding.ViewDataBinding.safeUnbox(uiTextColor);
        }

        if ((dirtyFlags & 0x2aL) != 0) {

                    // With no step model, a null LiveData is registered, which drops any observer
                    // left from an earlier model.
                    if (stepModel != null) {
                        // read stepModel.stepText
                        stepModelStepText = stepModel.getStepText();
                    }
                    // LiveData is observed through the binding's lifecycle owner. Until one is set
                    // on this binding, value changes do not reach onLiveDataChange.
                    updateLiveDataRegistration(1, stepModelStepText);


                    if (stepModelStepText != null) {
                        // read stepModel.stepText.getValue()
                        stepModelStepTextGetValue = (java.lang.String) stepModelStepText.getValue();
                    }


                    // read stepModel.stepText.getValue() == null
                    stepModelStepTextGetValueNull = (stepModelStepTextGetValue) == (null);
            if ((dirtyFlags & 0x2aL) != 0) {
                if (stepModelStepTextGetValueNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // read health.step.patientName == null ? "" : health.step.patientName
            if (healthStepPatientNameNull) {
                healthStepPatientName = "";
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // read stepModel.stepText.getValue() == null ? "" : stepModel.stepText.getValue()
            stepValueTextText = ((stepModelStepTextGetValueNull) ? ("") : (stepModelStepTextGetValue));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The avatar is reloaded only when health or a full invalidation is pending. The
            // default_patient_avatar drawable is passed along with the URL, which may be null.
            ViewBindingAdapters.loadImage(this.avatarImage, healthPhotographUrl, null, null, null, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_patient_avatar), false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, healthStepPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.stepValueText, stepValueTextGetDrawableStart0);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The step text changes on invalidation, on a new step model or on a LiveData report,
            // and never on a health change alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepValueText, stepValueTextText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A missing UI colour arrives as 0, which as an ARGB colour is fully transparent.
            this.stepValueText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxUiGetTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui.root
        flag 1 (0x2L): stepModel.stepText
        flag 2 (0x4L): health
        flag 3 (0x8L): stepModel
        flag 4 (0x10L): ui.textColor
        flag 5 (0x20L): null
        flag 6 (0x40L): @string/open_auth.equals(health.step.value) ? false : true
        flag 7 (0x80L): @string/open_auth.equals(health.step.value) ? true : false
        flag 8 (0x100L): health.step.patientName == null ? false : true
        flag 9 (0x200L): health.step.patientName == null ? true : false
        flag 10 (0x400L): stepModel.stepText.getValue() == null ? false : true
        flag 11 (0x800L): stepModel.stepText.getValue() == null ? true : false
    flag mapping end*/
}
