/*
 * Binds a title string and a value string to two text views in a setting row. Each setter stores
 * its string, sets its own dirty bit, notifies listeners and requests a rebind. executeBindings
 * takes and clears the flags, then rewrites only the text views whose bit or the initial-bind bit
 * is set, replacing null with "". No objects are observed, so only the setters and invalidateAll
 * trigger work.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutScheduleSettingBindingImpl extends LayoutScheduleSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: all three slots are views that carry
        // expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView titleText;

    // dirty flags: bit 0 title, bit 1 value, bit 2 initial bind
    public long mDirtyFlags = -1L;

    public LayoutScheduleSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutScheduleSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout and slot 2 the value text; the title text in slot 1 is
        // held only by this class.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        rootLayout.setTag(null);
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is set, and it lies inside both the 0x5 title mask and
                // the 0x6 value mask, so both texts are written.
                mDirtyFlags = 0x4L;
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
        // Variable id 1756 goes to the title and 1834 to the value; any other id returns false.
        if (1756 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1834 == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1756);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1834);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String value = mValue;
        java.lang.String titleOrEmpty = null;
        java.lang.String valueOrEmpty = null;
        boolean titleNull = (title) == (null);
        boolean valueNull = (value) == (null);

        // Mask 0x5 is title-changed or initial bind.
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (titleNull) {
                    titleOrEmpty = "";
                }
                else {
                    titleOrEmpty = title;
                }
        }
        // Mask 0x6 is value-changed or initial bind. For example, setValue("x") alone gives flags
        // 0x2: 0x2 & 0x5 is 0 so the title view is left as it is, while 0x2 & 0x6 is nonzero so
        // valueText becomes "x".
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if(valueNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                if (valueNull) {
                    valueOrEmpty = "";
                }
                else {
                    valueOrEmpty = value;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Written only when the title or a full bind is pending, so a value-only change never
            // resets the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleOrEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueOrEmpty);
        }
    }
}
