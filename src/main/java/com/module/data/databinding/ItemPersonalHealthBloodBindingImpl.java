/*
 * Binds one blood record row: it reads an ItemPersonalHealth and its blood entry to fill the name,
 * value, unit, date and period label, choosing blood-pressure or blood-sugar resources by model
 * id. setHealth sets a dirty bit and requests a rebind, and executeBindings clears the bits and
 * rewrites only the views whose bits are set. The UI object from UI.getInstance() is observed as
 * local field 0, and its label colors tint and color the period label. The health object is not
 * registered for change callbacks, so only a new setHealth call refreshes the row's text.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_management.ItemPersonalHealth;
import com.module.entities.health_management.PersonalHealthHomeBlood;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPersonalHealthBloodBindingImpl extends ItemPersonalHealthBloodBinding {

        /**
         * Both are null because the layout has no included layouts and no id-only views.
         */
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        public static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = null;
        }
        /**
         * Root view at bindings[0]; its background changes with the record type.
         */
        public final RelativeLayout rootLayout;
        /**
         * Period label at bindings[3]; its colors come from the UI object.
         */
        public final TextView periodTypeText;

    // Each bit marks a binding expression that has to be evaluated again
    public long mDirtyFlags = -1L;
        public ItemPersonalHealthBloodBindingImpl(DataBindingComponent bindingComponent, View root) {
            // Six tagged views are collected: root, name, date, period, value and unit at indexes
            // 0 to 5.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
        public ItemPersonalHealthBloodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // One local field, the UI object, is tracked.
            super(bindingComponent, root, 1
                    , (TextView) bindings[2]
                    , (TextView) bindings[5]
                    , (TextView) bindings[1]
                    , (TextView) bindings[4]
                    );
            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.periodTypeText = (TextView) bindings[3];
            this.periodTypeText.setTag(null);
            this.dateText.setTag(null);
            this.unitText.setTag(null);
            this.nameText.setTag(null);
            this.valueText.setTag(null);
            setRootTag(root);
            // Marks everything dirty so the first pass fills every view.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0x10 is in every mask executeBindings tests, so it alone forces a full
                    // refresh.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than the health id return false.
        if (BR.health == variableId) {
            setHealth((ItemPersonalHealth) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHealth(ItemPersonalHealth Health) {
        // The model is stored without updateRegistration, so changes inside it raise no callback.
        this.mHealth = Health;
        synchronized(this) {
            // Bit 0x2 is in mask 0x12, which governs every text, the background and the name
            // color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.health);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the UI object, has a handler.
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.labelBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.labelTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets changes during this pass mark the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemPersonalHealth health = mHealth;
        String modelName;
        String date;
        String measurePeriodTypeName;
        String value;
        boolean isBloodPressure;
        boolean modelNameNull;
        boolean dateNull;
        boolean periodNull;
        boolean valueNull;
        Drawable background;
        int nameColor;
        String unit;
        boolean hasPeriod;
        // 0x12 means the health object changed or everything was invalidated.
        if ((dirtyFlags & 0x12L) != 0L) {
            PersonalHealthHomeBlood blood;
            String modelId;
            if (health != null) {
                blood = health.getBlood();
                modelId = health.getModelId();
                modelName = health.getModelName();
            } else {
                modelName = null;
                blood = null;
                modelId = null;
            }
            if (blood != null) {
                date = blood.getDate();
                measurePeriodTypeName = blood.getMeasurePeriodTypeName();
                value = blood.getValue();
            } else {
                value = null;
                date = null;
                measurePeriodTypeName = null;
            }
            // Only the exact model id "bloodPressureRecord" selects blood-pressure styling; any
            // other id, or null, selects blood sugar.
            isBloodPressure = "bloodPressureRecord".equals(modelId);
            modelNameNull = modelName == null;
            if ((dirtyFlags & 0x4000L) != 0L) {
                dirtyFlags |= isBloodPressure ? 64L : 32L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= isBloodPressure ? 327936L : 163968L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                // A null model name sets bit 0x4000, which later loads the default name string.
                if (modelNameNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            dateNull = date == null;
            periodNull = measurePeriodTypeName == null;
            boolean empty = TextUtils.isEmpty(measurePeriodTypeName);
            valueNull = value == null;
            // Background, name color and unit string all follow isBloodPressure, for example mmhg
            // for blood pressure and blood_sugar_unit otherwise.
            background = AppCompatResources.getDrawable(rootLayout.getContext(),
                    isBloodPressure ? R.drawable.bg_personal_blood_pressure : R.drawable.bg_personal_blood_sugar);
            nameColor = ViewDataBinding.getColorFromResource(nameText,
                    isBloodPressure ? R.color.color_blue_3988FF : R.color.color_blue_4BD5E5);
            unit = unitText.getResources().getString(isBloodPressure ? R.string.mmhg : R.string.blood_sugar_unit);
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= dateNull ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= periodNull ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= valueNull ? 4096L : 2048L;
            }
            // The period label is visible only when the period name is non-empty.
            hasPeriod = !empty;
        } else {
            modelName = null;
            value = null;
            background = null;
            nameColor = 0;
            unit = null;
            isBloodPressure = false;
            hasPeriod = false;
            date = null;
            measurePeriodTypeName = null;
            modelNameNull = false;
            dateNull = false;
            periodNull = false;
            valueNull = false;
        }
        int periodTextColor;
        Integer periodBackgroundTint;
        // 0x1d covers a whole-object UI change, either label color, or a full refresh.
        if ((dirtyFlags & 0x1dL) != 0L) {
            UI ui = UI.getInstance();
            periodTextColor = 0;
            // Registering the UI object each pass keeps its label color changes routed to
            // onUiChanged.
            updateRegistration(0, ui);
            // The tint stays null unless a background bit is set and the UI object exists.
            periodBackgroundTint = (dirtyFlags & 0x15L) != 0L && ui != null ? ui.getLabelBackgroundColor() : null;
            if ((dirtyFlags & 0x19L) != 0L) {
                // safeUnbox turns a missing UI object or a null color into 0.
                periodTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getLabelTextColor() : null);
            }
        } else {
            periodTextColor = 0;
            periodBackgroundTint = null;
        }
        // The default name is loaded only when the model name was null, for example
        // patient_menu_blood_pressure for a blood-pressure record.
        String defaultName = (dirtyFlags & 0x4000L) != 0L
                ? nameText.getResources()
                .getString(isBloodPressure ? R.string.patient_menu_blood_pressure : R.string.patient_menu_blood_sugar) : null;
        long healthFlags = dirtyFlags & 0x12L;
        if (healthFlags != 0L) {
            // Missing date and period become "", while a missing value shows "--".
            if (dateNull) {
                date = "";
            }
            if (valueNull) {
                value = "--";
            }
            if (periodNull) {
                measurePeriodTypeName = "";
            }
        } else {
            value = null;
            date = null;
            measurePeriodTypeName = null;
        }
        if (healthFlags != 0L) {
            // A null model name falls back to the type-based default name.
            if (modelNameNull) {
                modelName = defaultName;
            }
        } else {
            modelName = null;
        }
        if (healthFlags != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, background);
            TextViewBindingAdapter.setText(this.periodTypeText, measurePeriodTypeName);
            // Visibility is set after the text, using the flag computed from the raw period name.
            ViewBindingAdapters.setVisible(this.periodTypeText, hasPeriod);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.unitText, unit);
            ViewBindingAdapters.setTextColor(this.nameText, nameColor);
            TextViewBindingAdapter.setText(this.nameText, modelName);
            TextViewBindingAdapter.setText(this.valueText, value);
        }
        // setBackgroundTintList exists only from API 21, so older devices skip the period tint.
        if ((dirtyFlags & 0x15L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.periodTypeText.setBackgroundTintList(Converters.convertColorToColorStateList(periodBackgroundTint));
        }
        // A zero color from safeUnbox is applied as is.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.periodTypeText.setTextColor(periodTextColor);
        }
    }
}
