/*
 * Binds the biometric settings screen, keeping a checked flag and the shared UI singleton's color
 * in step with an icon tint and a checkable text row. Setters and observed UI changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock, then updates just the views whose bits are set. The bits are 0x1 for the UI ui
 * change, 0x2 for checked, 0x4 for the UI uiAlpha change and 0x8 for full invalidation, while 0x10
 * to 0x80 record which branch was taken during one pass.
 */
package com.module.common.ui.databinding;

import colorbinding.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.data.common.UI;

public class ActivityBiometricConfigBindingImpl extends ActivityBiometricConfigBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 3 to 6 are found by id, slot 0 is the
     * root, and slots 1 and 2 hold the two views this class binds.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.hint, 5);
        sViewsWithIds.put(R.id.skip, 6);
    }
    public final ConstraintLayout rootLayout;

    public ActivityBiometricConfigBindingImpl(DataBindingComponent bindingComponent,
                                              View root) {
        // Collects 7 views into an array indexed as in sViewsWithIds, then hands that array to the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityBiometricConfigBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Local field count 1 reserves one observable slot, id 0, which executeBindings fills with
        // the UI singleton.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[3]
            , (CheckedTextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the tags on the bound views once they are mapped; setRootTag then stores this
        // binding on the root view.
        this.tintIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkedText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask that executeBindings tests (0xd, 0xf and 0xa), so
                // all three view updates run on the next pass.
                mDirtyFlags = 0x8L;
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
        if (BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x2 selects the drawable and text-color updates but not the icon tint, because
            // 0x2 is outside mask 0xd.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI instance registered in executeBindings, and a true result means a
        // relevant property changed.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Only the ui and uiAlpha properties count; any other property returns false and marks
     * nothing.
     */
    private boolean onUiChanged(UI UiChas, int fieldId) {
        if (fieldId == BR.ui) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiAlpha) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.checked;
        Integer uiColor = null;
        UI ui = null;
        Drawable checkedTextCompoundStart = null;
        Integer checkedTextTextColor = null;

        // 0xd covers ui, uiAlpha and full invalidation, so a change to checked alone skips this
        // read and leaves uiColor null at this point.
        if ((dirtyFlags & 0xdL) != 0) {
                ui = UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    // read ui.getColor()
                    uiColor = ui.getColor();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Records the branch in 0x20 or 0x10, so later steps know whether the UI color is
                // needed.
                if (checked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (checked) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Only a checked change or full invalidation (mask 0xa) swaps the start drawable;
                // color changes leave it as it is.
                if ((dirtyFlags & 0xaL) != 0) {
                    // read checked ? @drawable/std_ic_rect_checked : @drawable/std_ic_rect_normal
                    checkedTextCompoundStart = ((checked) ? (AppCompatResources.getDrawable(checkedText.getContext(), R.drawable.std_ic_rect_checked)) : (AppCompatResources.getDrawable(checkedText.getContext(), R.drawable.std_ic_rect_normal)));
                }
        }
        // the checked text color needs the ui color even when only the checked state changed
        if ((dirtyFlags & 0x20L) != 0) {
                // Example: setChecked(true) leaves dirty at 0x2; 0x2 & 0xd is 0, so the first read
                // is skipped, then 0x20 is set and this block reads the color for the text.
                ui = UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    uiColor = ui.getColor();
                }
        }
        // Checked rows take the UI color, while unchecked rows take the fixed resource color.
        if ((dirtyFlags & 0xfL) != 0) {
                // read checked ? ui.getColor() : @color/std_ic_rect_normal_color
                checkedTextTextColor = ((checked) ? (uiColor) : (getColorFromResource(checkedText, R.color.std_ic_rect_normal_color)));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setImageTintList exists only from API 21, so older devices keep the icon untinted.
            if (getBuildSdkInt() >= 21) {
                this.tintIcon.setImageTintList(Converters.convertColorToColorStateList(uiColor));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.checkedText, checkedTextCompoundStart);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapters.setCheckedTextColor(this.checkedText, checkedTextTextColor);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
