/*
 * Concrete binding for the layout above that draws the checkbox icon and its tint from the boolean
 * state and the shared UI theme colour, and tints the arrow. UI is observed as local field 0; UI
 * changes and setState set bits in mDirtyFlags, which executeBindings reads and clears. Bit 0x1
 * marks any UI change, 0x2 a state change, 0x4 a UI model change and 0x8 a full pass from
 * invalidateAll, while 0x10 and 0x20 record unchecked and checked during a pass.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentBiometricConfigBindingImpl extends FragmentBiometricConfigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // logo, title, hint and skip have ids but no binding expressions, so they get slots 3 to
        // 6; slot 0 is the root, 1 the arrow and 2 the checkbox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.hint, 5);
        sViewsWithIds.put(R.id.skip, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentBiometricConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBiometricConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags of the bound views, then setRootTag, finishes mapping before
        // invalidateAll schedules the first pass.
        this.arrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass, since it falls inside every mask the pass tests
                // (0xd, 0xf, 0xa).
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          if (BR.state == variableId) {
            // The cast unboxes a Boolean, so a null argument throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setState((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(boolean State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 makes the next pass redo the checkbox drawable and tint, but not the arrow
            // tint, because 0x2 lies outside 0xd.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that state changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.state);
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
    private boolean onChangeUiState(UI UiState, int fieldId) {
        // BR._all sets 0x1 and model sets 0x4; any other UI property returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean state = mState;
        Integer uiThemeColor = null;
        Drawable checkboxDrawableStart = null;

        // The theme colour is fetched here only for a UI change or a full pass; on a state-only
        // pass it is fetched further down, and only when checked.
        if ((dirtyFlags & 0xdL) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }

        long stateFlags = dirtyFlags & 0xfL;
        if (stateFlags != 0) {
            if (stateFlags != 0) {
                // Worked case: setState(true) leaves only 0x2, which skips the block above, adds
                // 0x20 here, selects std_ic_rect_checked below and then fetches the theme colour
                // for the tint. setState(false) adds 0x10 instead, so the tint comes from the
                // std_ic_rect_normal_color resource.
                if (state) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= state ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                checkboxDrawableStart = state
                        ? AppCompatResources.getDrawable(checkbox.getContext(), R.drawable.std_ic_rect_checked)
                        : AppCompatResources.getDrawable(checkbox.getContext(), R.drawable.std_ic_rect_normal);
            }
        }
        // the theme color is only needed while checked
        if ((dirtyFlags & 0x20L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }

        long colorFlags = dirtyFlags & 0xfL;
        // Recomputed whenever any bit in 0xf is set: the theme colour when checked, the resource
        // colour otherwise.
        Integer checkboxColor = colorFlags != 0
                ? Integer.valueOf(state ? uiThemeColor.intValue()
                : getColorFromResource(this.checkbox, R.color.std_ic_rect_normal_color)) : null;
        if ((dirtyFlags & 0xdL) != 0 && getBuildSdkInt() >= 21) {
            this.arrow.setImageTintList(Converters.convertColorToColorStateList(uiThemeColor));
        }
        if (colorFlags != 0) {
            ViewBindingAdapters.setDrawableTint(this.checkbox, checkboxColor);
        }
        // The icon is swapped only on 0xa, meaning a state change or a full pass; a UI model
        // change alone re-tints the checkbox but keeps its icon.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.checkbox, checkboxDrawableStart);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
