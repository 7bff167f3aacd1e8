/*
 * Binds the webview screen: five slots are mapped from the root, with the title layout included
 * into the root, the loading layout into the content frame, and the web view found by its id. The
 * one variable, a TitleConfig, arrives through setVariable or setTitleConfig and is observed as
 * local field 2. executeBindings hands it to the included title binding. Dirty bits in mDirtyFlags
 * record what changed, and rebinds, pending checks and the lifecycle owner are forwarded to both
 * included bindings.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.entities.BR;

import com.module.common.ui.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout and slot 1 the content frame. Includes are attached by their
        // parent slot, so index 0 receives the title at slot 2 and index 1 receives the loading
        // view at slot 3.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_title_custom"},
            new int[] {2},
            new int[] {com.module.common.ui.R.layout.layout_title_custom});
        includedLayouts.setIncludes(1, 
            new String[] {"loading_layout"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.FrameLayout contentFrame;

    public ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    public ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, routed in onFieldChange: 0 is loading, 1 the title binding
        // and 2 the title config.
        super(bindingComponent, root, 3
            , (com.module.common.ui.databinding.LayoutTitleCustomBinding) bindings[2]
            , (com.module.common.ui.databinding.LoadingLayoutBinding) bindings[3]
            , (com.module.common.ui.x5webview.X5WebView) bindings[4]
            );
        setContainedBinding(this.titleBinding);
        setContainedBinding(this.loadingBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass hand the current config to the title
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of mask 0xc in executeBindings. The
                // config is therefore pushed to the title even if it was never set, in which case
                // null is passed.
                mDirtyFlags = 0x8L;
        }
        titleBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the titleConfig id is accepted; any other id changes nothing and returns false.
        if (BR.titleConfig == variableId) {
            setTitleConfig((com.module.common.ui.base.TitleConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleConfig(com.module.common.ui.base.TitleConfig TitleConfig) {
        // Registration comes before the store so that later changes in the new config reach
        // onTitleConfigChanged. Bit 0x4 and the rebind request then make executeBindings forward
        // it, and notifyPropertyChanged informs observers of this binding.
        updateRegistration(2, TitleConfig);
        this.mTitleConfig = TitleConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 2 :
                return onTitleConfigChanged((com.module.common.ui.base.TitleConfig) object, fieldId);
            case 1 :
                return onTitleBindingChanged((com.module.common.ui.databinding.LayoutTitleCustomBinding) object, fieldId);
            case 0 :
                return onLoadingChanged((com.module.common.ui.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes of the config count, and they raise the same bit as
     * setTitleConfig. Property-level ids return false and cause no rebind.
     */
    private boolean onTitleConfigChanged(com.module.common.ui.base.TitleConfig TitleConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x1, raised here and in onLoadingChanged, fall outside mask 0xc, so they only
     * mark work as pending; executeBindingsOn refreshes the children.
     */
    private boolean onTitleBindingChanged(com.module.common.ui.databinding.LayoutTitleCustomBinding TitleBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(com.module.common.ui.databinding.LoadingLayoutBinding Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // The config is read once after the flags are taken, and is forwarded when bit 0x4 or 0x8
        // is set. For example, flags 0x4 give 0x4 & 0xc = 0x4, so setTitleConfig runs.
        com.module.common.ui.base.TitleConfig titleConfig = mTitleConfig;
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleBinding.setTitleConfig(titleConfig);
        }
        // The children are executed on every pass, title before loading.
        executeBindingsOn(titleBinding);
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): titleBinding
        flag 2 (0x4L): titleConfig
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
