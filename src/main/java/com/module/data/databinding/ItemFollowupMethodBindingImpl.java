/*
 * Binds one follow-up method item, a root RelativeLayout holding one TextView, to an
 * ItemFollowupMethod and to the UI.getInstance() object. setMethod and the property callbacks only
 * OR bits into mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those
 * bits and updates only the view properties whose bits are set. The text shows the method name,
 * while the text colour and background tint follow the selected flag, and the tint takes UI's
 * background corner colour only when selected. Bits: 0x1 UI changed, 0x2 method replaced or fully
 * changed, 0x4 corner colour, 0x8 selected, 0x10 full refresh.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.followup.ItemFollowupMethod;

public class ItemFollowupMethodBindingImpl extends ItemFollowupMethodBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    /**
     * mapBindings collects the 2 views of the inflated layout into an array, index 0 the root and
     * 1 the text, which the next constructor unpacks.
     */
    public ItemFollowupMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFollowupMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed slots: slot 0 for the UI object, slot 1 for
        // the method.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a full refresh so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops earlier bits; 0x10 alone is enough because
                // every mask tested in executeBindings (0x1f, 0x1a, 0x12) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the method variable is recognised; any other id returns false.
        if (com.module.entities.BR.method == variableId) {
            setMethod((com.module.data.model.followup.ItemFollowupMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMethod(@Nullable ItemFollowupMethod Method) {
        // Observes the new method in slot 1, so its later property changes reach onFieldChange
        // with localFieldId 1.
        updateRegistration(1, Method);
        this.mMethod = Method;
        synchronized(this) {
            // Bit 0x2 is in all three masks, so replacing the method refreshes the name, text
            // colour and tint together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.module.entities.BR.method);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the UI object and 1 for the
        // method; true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onMethodChanged((com.module.data.model.followup.ItemFollowupMethod) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // A full UI change sets 0x1, which among the masks only 0x1f contains, so only the tint is
        // recomputed.
        if (fieldId == com.module.entities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.module.entities.BR.backgroundCornerColor) {
            // A corner colour change sets 0x4, also only in 0x1f, again refreshing just the tint.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMethodChanged(com.module.data.model.followup.ItemFollowupMethod Method, int fieldId) {
        if (fieldId == com.module.entities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.module.entities.BR.selected) {
            // A selected change sets 0x8, which is in 0x1a and 0x1f but not 0x12: text colour and
            // tint are redone, and the name is left as it is.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change raised during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer UIBackgroundCornerColor = null;
        java.lang.String MethodName = null;
        com.module.data.model.followup.ItemFollowupMethod Method = mMethod;
        boolean Methodselected = false;
        int UITextColor = 0;
        boolean MethodNameNull = false;

        // 0x1f covers all five change bits, so selected is re-read on any change; a null method
        // counts as not selected.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (Method != null) {
                    // read Method.selected
                    Methodselected = Method.isSelected();
                }


                if ((dirtyFlags & 0x1fL) != 0) {
                    if(Methodselected) {
                            // These high bits exist only in the local copy and record which branch
                            // of the selected choice applies; 0x100, the selected branch, is what
                            // later decides whether UI is read.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(Methodselected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            // Example: selected true gives std_white and false gives std_text_color_gray_66,
            // resolved through the text view.
            if((dirtyFlags & 0x1aL) != 0) {
                // read Method.selected ? @color/std_white : @color/std_text_color_gray_66
                UITextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, Methodselected ? R.color.std_white : R.color.std_text_color_gray_66);
            }
            // The name is re-read only for 0x2 or 0x10, since no other change can alter it.
            if ((dirtyFlags & 0x12L) != 0) {

                if (Method != null) {
                    // read Method.name
                    MethodName = Method.getName();
                }

                // read Method.name == null
                MethodNameNull = (MethodName) == (null);
                if((dirtyFlags & 0x12L) != 0) {
                    if(MethodNameNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read Method.name == null ? "" : Method.name
                MethodName = MethodNameNull ? "" : MethodName;
        }
        // UI is fetched and observed in slot 0 only when the item is selected, the one case where
        // its colour is shown.
        if ((dirtyFlags & 0x100L) != 0) {

                UI ui = UI.getInstance();
                updateRegistration(0, ui);
                if (ui != null) {
                    // read UI.backgroundCornerColor
                    UIBackgroundCornerColor = ui.getBackgroundCornerColor();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                // read Method.selected ? UI.backgroundCornerColor : @color/color_cyan_F7F7F8
                UIBackgroundCornerColor = Methodselected ? UIBackgroundCornerColor : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.color_cyan_F7F7F8);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // layout's background as is.
            if (getBuildSdkInt() >= 21) {
                mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(UIBackgroundCornerColor));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, MethodName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setTextColor(UITextColor);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
