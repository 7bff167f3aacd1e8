/*
 * Binds a ContentFragmentConfig to the container layout: it sets the content frame's background
 * from the config's background resource and drives the included loading layout binding. setConfig
 * registers the config as observable slot 0, so the config's property notifications reach
 * onChangeConfig. The setters and callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, applies the background, then runs the loading
 * layout's own bindings.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragmentConfig;

import com.module.entities.BR;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout (which includes loading_layout into slot 2),
        // 1 is the content frame, and 3 is the title layout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {2},
            new int[] {R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        // The title frame has no binding expression, so it is found by its id and stored in slot
        // 3.
        sViewsWithIds.put(R.id.title_layout, 3);
    }

    public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: the config (0) and the loading layout (1).
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (LoadingLayoutBinding) bindings[2]
            , (FrameLayout) bindings[3]
            );
        this.constraintLayout.setTag(null);
        this.contentFrame.setTag(null);
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside mask 0xd, so a full invalidate re-applies the background.
                mDirtyFlags = 0x8L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((ContentFragmentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(ContentFragmentConfig Config) {
        // Registering before storing means the config's property notifications are observed; a new
        // config replaces the old registration in slot 0.
        updateRegistration(0, Config);
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        loadingLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfig((ContentFragmentConfig) object, fieldId);
            case 1 :
                return onChangeLoadingLayout((LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeConfig(ContentFragmentConfig Config, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.lightStatusBar) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingLayout(LoadingLayoutBinding LoadingLayout, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentFragmentConfig config = mConfig;
        boolean configContentLayout0 = false;
        int configContentLayout = 0;

        // 0xd combines config replacement (0x1), lightStatusBar (0x4) and full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                // A null config leaves backgroundRes at 0, which clears the background.
                if (config != null) {
                    // read config.backgroundRes
                    configContentLayout = config.getBackgroundRes();
                }


                // read (config.backgroundRes) != (0)
                configContentLayout0 = (configContentLayout) != (0);
                // A nonzero resource sets 0x20, which alone allows the drawable lookup below; for
                // example, a resource of 0 sets 0x10 instead, and no lookup happens.
                if((dirtyFlags & 0xdL) != 0) {
                        if(configContentLayout0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
        }
        // the background resource gives the drawable for the background
        Drawable contentBackground = ((dirtyFlags & 0x20L) != 0) ? getRoot().getContext().getDrawable(configContentLayout) : null;

        if ((dirtyFlags & 0xdL) != 0) {
            // With a zero background resource the frame's background is set to null.
            ViewBindingAdapter.setBackground(this.contentFrame, configContentLayout0 ? contentBackground : null);
        }
        // The loading layout applies its own pending bindings after the background has been set.
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
