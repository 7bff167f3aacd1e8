/*
 * Binds a blood sugar target to a row with a period label, a system range text and min and max
 * edit fields, and writes user edits back into the target. setTarget sets bit 0x2, and the UI
 * color singleton is observed as local field 0. executeBindings writes to the views for whichever
 * bits are set. Two inverse listeners, attached on a full pass, read each edit field's text on
 * every change and store it in the target's min or max value string.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.health_record.ItemBloodSugarRecord;
import com.module.data.model.health_record.ItemVitalSignTarget;
import com.module.entities.health_record.VitalSignTarget;

import com.module.entities.BR;

public class ItemBloodSugarTargetBindingImpl extends ItemBloodSugarTargetBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener etValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Data.maxValueStr
            //         is Data.maxValueStr = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(maxValueEdit);
            // Target != null
            boolean TargetJavaLangObjectNull = false;
            // Data
            VitalSignTarget Data = target;



            TargetJavaLangObjectNull = (Data) != (null);
            if (TargetJavaLangObjectNull) {




                Data.setMaxValueStr(callbackArg_0);
            }
        }
    };
    /**
     * Same as the max listener, but for minValueEdit and the target's min value string.
     */
    public InverseBindingListener etValueandroidTextAttrChanged1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Data.minValueStr
            //         is Data.minValueStr = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(minValueEdit);
            // Target != null
            boolean TargetJavaLangObjectNull = false;
            // Data
            VitalSignTarget Data = target;



            TargetJavaLangObjectNull = (Data) != (null);
            if (TargetJavaLangObjectNull) {




                Data.setMinValueStr(callbackArg_0);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout mboundView0;
    /**
     * mboundView1 shows the period label, mboundView2 the system range, and mboundView3 is the
     * container whose background takes the UI normalColor.
     */
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final LinearLayout mboundView3;

    public ItemBloodSugarTargetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 sizes the bindings array; indexes 5 and 4 are the max and min edit fields handed
        // to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemBloodSugarTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the UI singleton. The target itself is not
        // registered, so it is marked dirty only through setTarget.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            );
        this.maxValueEdit.setTag(null);
        this.minValueEdit.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is the full-pass bit: every mask in executeBindings contains it, and only it
     * installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only BR.target is accepted, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.target == variableId) {
            setTarget((ItemVitalSignTarget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTarget(ItemVitalSignTarget Target) {
        this.target = Target;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.target);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
        }
        return false;
    }
    /**
     * _all sets 0x1, normalColor sets 0x4 and textColor sets 0x8. So normalColor reaches only the
     * container tint (mask 0x15), and textColor reaches only the edit text colors (mask 0x19).
     */
    private boolean onChangeUiState(UI UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.normalColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change arriving mid-pass schedules
     * another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemVitalSignTarget Target = target;
        int measurePeriodTypeId = 0;
        int periodColor = 0;
        int textColor;
        Integer UiStateNormalColor;

        // The UI singleton is registered whenever a UI bit or a full pass is dirty. A null
        // instance gives a null normal color and, through safeUnbox, a text color of 0.
        if ((dirtyFlags & 0x1dL) != 0) {
            UI UiState = UI.getInstance();
            updateRegistration(0, UiState);
            if ((dirtyFlags & 0x15L) != 0 && UiState != null) {
                UiStateNormalColor = UiState.getNormalColor();
            } else {
                UiStateNormalColor = null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                textColor = safeUnbox(UiState != null ? UiState.getTextColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            textColor = 0;
            UiStateNormalColor = null;
        }

        long targetFlags = dirtyFlags & 0x12L;
        String TargetMaxValueStr;
        String rangeText;
        String periodText;
        String TargetMinValueStr;
        // A null target gives ranges of 0.0, null edit strings and a period color of 0.
        // measurePeriodTypeId stays at its starting 0 and is still passed to getRecordByPeriod.
        if (targetFlags != 0) {
            double systemMinValue;
            double systemMaxValue;
            if (Target != null) {
                systemMinValue = Target.getSystemMinValue();
                periodColor = Target.getPeriodColor(getRoot().getContext());
                TargetMinValueStr = Target.getMinValueStr();
                measurePeriodTypeId = Target.getMeasurePeriodTypeId();
                systemMaxValue = Target.getSystemMaxValue();
                TargetMaxValueStr = Target.getMaxValueStr();
            } else {
                systemMinValue = 0.0;
                systemMaxValue = 0.0;
                TargetMaxValueStr = null;
                TargetMinValueStr = null;
                periodColor = 0;
            }
            // Example: a system min of 3.9 and max of 7.8 give "3.9  -  7.8". Java's
            // double-to-string conversion is used, so a whole value of 4 shows as 4.0.
            String rangeStart = systemMinValue + "  -  ";
            int periodRes = ItemBloodSugarRecord.getRecordByPeriod(measurePeriodTypeId);
            rangeText = rangeStart + systemMaxValue;
            periodText = getRoot().getContext().getString(periodRes);
        } else {
            TargetMaxValueStr = null;
            rangeText = null;
            periodText = null;
            TargetMinValueStr = null;
        }
        // Typing updates the target through the inverse listeners but sets no dirty bit, so typing
        // alone does not run these setText calls again.
        if (targetFlags != 0) {
            TextViewBindingAdapter.setText(this.maxValueEdit, TargetMaxValueStr);
            TextViewBindingAdapter.setText(this.minValueEdit, TargetMinValueStr);
            TextViewBindingAdapter.setText(this.mboundView1, periodText);
            this.mboundView1.setTextColor(periodColor);
            TextViewBindingAdapter.setText(this.mboundView2, rangeText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.maxValueEdit.setTextColor(textColor);
                this.minValueEdit.setTextColor(textColor);
        }
        // Watchers are installed only when 0x10 is set, which the constructor's invalidateAll
        // does, so each full pass attaches both listeners.
        if ((dirtyFlags & 0x10L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.maxValueEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etValueandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.minValueEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etValueandroidTextAttrChanged1);
        }
        // The container tint needs API 21; a null normal color is passed straight to Converters.
        if ((dirtyFlags & 0x15L) != 0 && getBuildSdkInt() >= 21) {
                this.mboundView3.setBackgroundTintList(Converters.convertColorToColorStateList(UiStateNormalColor));
        }

    }
}
