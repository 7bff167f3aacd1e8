/*
 * Binds a ConstraintLayout root and a FrameLayout child to an ActivityConfig variable and to the
 * shared UI colour. setConfig registers the config in observable slot 1, while UI.current() is
 * registered in slot 0 from inside executeBindings. onFieldChange turns property changes into
 * input bits 0x1 to 0x20. executeBindings then adds branch bits (0x40 to 0x800) from the config
 * values to decide which side of each condition to evaluate. Finally it sets the root tint, the
 * root background and the frame background, each only when its own group of bits changed.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.entities.BR;

import com.module.data.common.UI;

public class ActivitySecondBindingImpl extends ActivitySecondBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views that have an ID but no expression, so
        // mapBindings finds its two views through binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivitySecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are slot 0, which holds the UI object, and slot 1, which holds the
        // config.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            );
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to all three group masks (0x27, 0x2a and 0x32), so a full
                // invalidation recomputes the tint and both backgrounds.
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
        boolean variableSet = true;
        // Only BR.config is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.config == variableId) {
            setConfig((com.module.common.ui.base.ActivityConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(com.module.common.ui.base.ActivityConfig Config) {
        // The listener moves from the previous config to the new one before the field is replaced,
        // so property changes on the new config reach onChangeConfig.
        updateRegistration(1, Config);
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeConfig((com.module.common.ui.base.ActivityConfig) object, fieldId);
        }
        return false;
    }
    /**
     * 0x4 (a uiState change) falls only in the tint mask 0x27, so a colour change never reloads
     * either drawable.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiState) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-config change sets 0x2, which belongs to all three masks. backgroundResId sets 0x8,
     * which belongs only to 0x2a, and frameResId sets 0x10, which belongs only to 0x32. For
     * example, a frameResId change rebinds only the frame background.
     */
    public final boolean onChangeConfig(com.module.common.ui.base.ActivityConfig Config, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundResId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.frameResId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        // The field is read once, so the whole pass works on the same config reference even if
        // setConfig runs at the same time.
        com.module.common.ui.base.ActivityConfig config = mConfig;
        boolean configNightMode = false;
        int configBackgroundResIdInt = 0;
        boolean configBackgroundResIdNotZero = false;
        int configFrameResIdInt = 0;
        boolean configFrameResIdNotZero = false;
        java.lang.Integer uiStateColorInt = null;

        // 0x3f covers every input bit from 0x1 to 0x20. The branch bits computed below are added
        // to the local copy only, never to mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x27L) != 0) {
                if (config != null) {
                    // read config.nightMode
                    configNightMode = getRoot().getContext().getResources().getBoolean(config.bgTintAccent);
                }
                // 0x80 marks the night-mode side of the condition and is what triggers the
                // UI.current() read further down; 0x40 marks the other side.
                if (configNightMode) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                if (config != null) {
                    // read config.backgroundResId
                    configBackgroundResIdInt = config.backgroundRes;
                }
                // A resource id of 0 means there is no background. For example, backgroundRes 0
                // sets 0x400, so no drawable is loaded and the root background is set to null.
                configBackgroundResIdNotZero = configBackgroundResIdInt != 0;
                if (configBackgroundResIdNotZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (config != null) {
                    // read config.frameResId
                    configFrameResIdInt = config.containerBgRes;
                }
                // Same rule for the frame: 0x200 means a non-zero id whose drawable must be
                // loaded, and 0x100 means null is used.
                configFrameResIdNotZero = configFrameResIdInt != 0;
                if (configFrameResIdNotZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // UI.current() is read and re-registered in slot 0 only on the night-mode branch;
        // otherwise this pass leaves the slot-0 registration as it was.
        if ((dirtyFlags & 0x80L) != 0) {

                // read UI.current()
                com.module.data.common.UI uiStateCurrent = UI.current();
                updateRegistration(0, uiStateCurrent);

                if (uiStateCurrent != null) {
                    // read UI.current().color
                    uiStateColorInt = uiStateCurrent.getColor();
                }
        }

        // A drawable is loaded only when its non-zero branch bit is set, which avoids a resource
        // lookup for an id of 0.
        Drawable backgroundDrawable = (dirtyFlags & 0x800L) != 0 ? getRoot().getContext().getDrawable(configBackgroundResIdInt) : null;
        Drawable frameLayoutDrawable = (dirtyFlags & 0x200L) != 0 ? getRoot().getContext().getDrawable(configFrameResIdInt) : null;

        // the tint only applies in night mode, the drawables only for a non-zero resource id
        if ((dirtyFlags & 0x27L) == 0 || !configNightMode) {
            uiStateColorInt = null;
        }
        if ((dirtyFlags & 0x32L) == 0 || !configFrameResIdNotZero) {
            frameLayoutDrawable = null;
        }
        // The loaded background is used only when a background-related bit is set and the id is
        // non-zero; otherwise it is null.
        Drawable mboundView0Drawable = (dirtyFlags & 0x2aL) != 0 && configBackgroundResIdNotZero ? backgroundDrawable : null;

        // Each setter runs only when its own group changed. A backgroundResId change (0x8) matches
        // neither 0x32 nor 0x27, so only the root background is reapplied.
        if ((dirtyFlags & 0x32L) != 0) {
                ViewBindingAdapter.setBackground(this.frameLayout, frameLayoutDrawable);
        }

        if ((dirtyFlags & 0x27L) != 0) {
                UI.bindTint(this.mboundView0, uiStateColorInt);
        }

        if ((dirtyFlags & 0x2aL) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Drawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
