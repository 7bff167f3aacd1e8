/*
 * Renders a two-button segmented control whose look follows one boolean, mSelected, and the UI
 * singleton's button and text colors. setSelected and UI change notifications set bits in
 * mDirtyFlags. executeBindings takes those bits and picks solid or bordered backgrounds and
 * checked states for the two buttons. It tints both buttons with UI.buttonColor, gives the checked
 * button white text and gives the other UI.buttonTextColor. The isEcg and ecgSelected setters only
 * store their values.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentCloudTelecardiologyBindingImpl extends FragmentCloudTelecardiologyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // fl_top, radioGroup and fl_container take slots 3 to 5; slots 0 to 2 are the tagged root
        // and the two buttons.
        sViewsWithIds.put(R.id.fl_top, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
    }

    public final android.widget.RelativeLayout mboundView0;
    /**
     * Bits: 0x1 means the UI object changed, 0x2 selected changed, 0x4 UI.buttonColor, 0x8
     * UI.buttonTextColor and 0x10 a full rebind. Bits from 0x20 up are set only on the local copy
     * in executeBindings, to record which branch of selected applies.
     */
    public long mDirtyFlags = -1L;

    public FragmentCloudTelecardiologyBindingImpl(DataBindingComponent bindingComponent,
                                                  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    public FragmentCloudTelecardiologyBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // One local field, slot 0, observes the UI singleton.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask executeBindings uses, so it refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // Example: 0x2 matches the masks 0x12 and 0x1b but not 0x15, so backgrounds, checked
            // states and text colors are redone while the tint is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // Three notifications count: the whole object, buttonColor and buttonTextColor. Any other
        // property returns false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.buttonColor) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.buttonTextColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        int rightButtonTextColor = 0;
        Integer uiButtonColor = null;

        // 0x15 is 0x1 | 0x4 | 0x10, meaning the tint color may have changed.
        if ((dirtyFlags & 0x15L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);

            if (ui != null) {
                // read ui.buttonColor
                uiButtonColor = ui.getButtonColor();
            }
        }
        Drawable leftButtonBackground;
        boolean notSelected;
        Drawable rightButtonBackground;
        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, any input to backgrounds or text colors. Inside it, 0x12
        // (selected changed or full rebind) narrows the work to backgrounds and checked states.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= selected ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= selected ? 0x1000L : 0x800L;
            }
            // When selected is true the left button gets the solid left drawable, otherwise the
            // bordered one; the right button below gets the opposite style.
            leftButtonBackground = (dirtyFlags & 0x12L) != 0
                    ? selected ? AppCompatResources.getDrawable(leftButton.getContext(), R.drawable.std_segment_bg_solid_left)
                    : AppCompatResources.getDrawable(leftButton.getContext(), R.drawable.std_segment_bg_border_left) : null;
            notSelected = !selected;
            if ((dirtyFlags & 0x1bL) != 0) {
                // Inside this block exactly one of 0x20 (selected) or 0x40 (not selected) is set,
                // next to 0x1000 or 0x800 above.
                dirtyFlags |= notSelected ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= notSelected ? 0x100L : 0x80L;
            }
            rightButtonBackground = (dirtyFlags & 0x12L) != 0
                    ? AppCompatResources.getDrawable(rightButton.getContext(),
                    notSelected ? R.drawable.std_segment_bg_solid_right : R.drawable.std_segment_bg_border_right) : null;
        } else {
            notSelected = false;
            rightButtonBackground = null;
            leftButtonBackground = null;
        }
        // starts as ui.buttonTextColor and becomes the left button's text color
        int leftButtonTextColor;
        // After the 0x1b block this mask always matches: selected sets 0x20 and unselected sets
        // 0x800. So UI.buttonTextColor is read whenever text colors are recomputed, and a missing
        // UI or null color gives 0 through safeUnbox.
        if ((dirtyFlags & 0x820L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // read ui.buttonTextColor
            leftButtonTextColor = safeUnbox(ui != null ? ui.getButtonTextColor() : null);
        } else {
            leftButtonTextColor = 0;
        }
        // Example: selected = true gives the left button white text and the right button
        // UI.buttonTextColor; selected = false gives the right button white and the left
        // UI.buttonTextColor.
        long textColorFlags = 0x1bL & dirtyFlags;
        if (textColorFlags != 0) {
            rightButtonTextColor = notSelected ? getColorFromResource(rightButton, R.color.std_white) : leftButtonTextColor;
            if (selected) {
                leftButtonTextColor = getColorFromResource(leftButton, R.color.std_white);
            }
        } else {
            leftButtonTextColor = 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapter.setBackground(this.leftButton, leftButtonBackground);
            CompoundButtonBindingAdapter.setChecked(this.leftButton, selected);
            ViewBindingAdapter.setBackground(this.rightButton, rightButtonBackground);
            // The right button's checked state is always the inverse of the left's, so exactly one
            // of the two is checked.
            CompoundButtonBindingAdapter.setChecked(this.rightButton, notSelected);
        }
        // safeUnbox turns a null color into 0 before it is converted to a ColorStateList.
        if ((dirtyFlags & 0x15L) != 0 && getBuildSdkInt() >= 21) {
            this.leftButton.setBackgroundTintList(Converters.convertColorToColorStateList(safeUnbox(uiButtonColor)));
            this.rightButton.setBackgroundTintList(Converters.convertColorToColorStateList(safeUnbox(uiButtonColor)));
        }
        if (textColorFlags != 0) {
            this.leftButton.setTextColor(leftButtonTextColor);
            this.rightButton.setTextColor(rightButtonTextColor);
        }
    }

    /**
     * Only stores the value; executeBindings does not read it.
     */
    public void setIsEcg(boolean isEcg) {
        this.mIsEcg = isEcg;
    }

    public void setEcgSelected(boolean ecgSelected) {
        this.mEcgSelected = ecgSelected;
    }
}
