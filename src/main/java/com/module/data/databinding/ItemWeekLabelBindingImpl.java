/*
 * Binds one week-label row: a LinearLayout holding two TextViews, filled from an ItemWeekLabel
 * model and tinted from the shared UI object returned by UI.current(). A label set through
 * setVariable or setLabel, or a change reported by either observed object, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots those bits and refreshes only
 * the view properties whose inputs changed. The selected state picks the text colors and whether
 * the row gets a solid background. The day and week strings are rewritten only when the label
 * object is replaced or everything is invalidated.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.R;

import com.module.entities.BR;

/**
 * mapBindings fills three slots: 0 is the root LinearLayout, 1 receives the day text and 2
 * receives the week text in executeBindings.
 */
public class ItemWeekLabelBindingImpl extends ItemWeekLabelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ItemWeekLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemWeekLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for the UI object and 1 for the label, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x10 is part of every mask executeBindings tests
        // (0x15, 0x1a and 0x12), so this single bit forces every property to be rewritten.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((com.module.data.model.medication_notification.ItemWeekLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(com.module.data.model.medication_notification.ItemWeekLabel Label) {
        // Registering moves the observer from any earlier label to this one, so later property
        // changes on it reach onFieldChange with localFieldId 1.
        updateRegistration(1, Label);
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x2 marks the label as replaced and falls in both the color mask 0x1a and the
            // text mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeLabel((com.module.data.model.medication_notification.ItemWeekLabel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-object change (bit 0x1) or a backgroundTint change (bit 0x4),
     * both inside mask 0x15, which re-reads the tint; other UI properties are ignored.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(com.module.data.model.medication_notification.ItemWeekLabel Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and is handled by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelDay = null;
        android.graphics.drawable.Drawable tvLabelWeekFillColor = null;
        boolean labelSelected = false;
        com.module.data.common.UI ui = null;
        com.module.data.model.medication_notification.ItemWeekLabel label = mLabel;
        java.lang.String labelWeek = null;
        java.lang.Integer uiGetTintColor = null;
        int tvLabelDayColor = 0;
        int tvLabelWeekColor = 0;

        if ((dirtyFlags & 0x15L) != 0) {
                // read ui
                ui = com.module.data.common.UI.current();
            // The UI object is re-read on every UI pass and registered in slot 0, so if
            // UI.current() returns a different instance, that instance replaces the observed one.
            updateRegistration(0, ui);

            if (ui != null) {
                // read ui.getTintColor()
                uiGetTintColor = ui.getTintColor();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Text is read only when the label is replaced or everything is invalidated; a null
            // label leaves both strings null, and it also counts as not selected below.
            if ((dirtyFlags & 0x12L) != 0 && label != null) {
                // read label.day
                labelDay = label.getDay();
                // read label.week
                labelWeek = label.getWeek();
            }

            if (label != null) {
                // read label.selected
                labelSelected = label.isSelected();
            }
        if((dirtyFlags & 0x1aL) != 0) {
            if(labelSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }

            // For example, selected gives white for both texts, while unselected gives
            // std_text_color_black_2B for the day and std_text_color_gray_99 for the week.
            tvLabelDayColor = ViewDataBinding.getColorFromResource(mboundView1, labelSelected ? R.color.white : R.color.std_text_color_black_2B);
            tvLabelWeekColor = ViewDataBinding.getColorFromResource(mboundView2, labelSelected ? R.color.white : R.color.std_text_color_gray_99);
                // Only a selected label gets std_bg_solid_8; otherwise the fill stays null and
                // setBackground below clears the row background.
                if(labelSelected) {
                    tvLabelWeekFillColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.std_bg_solid_8);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, tvLabelWeekFillColor);
            this.mboundView1.setTextColor(tvLabelDayColor);
            this.mboundView2.setTextColor(tvLabelWeekColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // background tint lists need API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // A null UI or a null tint from it passes null, which clears the tint list instead
                // of keeping the previous one.
                this.mboundView0.setBackgroundTintList(uiGetTintColor != null ? androidx.databinding.adapters.Converters.convertColorToColorStateList(uiGetTintColor) : null);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, labelWeek);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
