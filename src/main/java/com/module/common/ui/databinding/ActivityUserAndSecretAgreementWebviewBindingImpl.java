/*
 * Binds a LinearLayout root, an included custom title layout, a FrameLayout (slot 1) that contains
 * the included loading layout, and a WebView found by ID. The TitleConfig variable is set under
 * BR.titleConfig, registered in observable slot 2 and pushed into the title child binding. Each
 * child is invalidated, checked for pending work, given the lifecycle owner and executed after
 * this binding's own step.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

import com.module.common.ui.R;

public class ActivityUserAndSecretAgreementWebviewBindingImpl extends ActivityUserAndSecretAgreementWebviewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {

        // The 5 slots are: root 0, FrameLayout 1, title include 2 (under the root), loading
        // include 3 (under the FrameLayout), and web_view 4, which is found by ID only.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_custom"},
            new int[] {2},
            new int[] {R.layout.layout_title_custom});
        sIncludes.setIncludes(1, 
            new String[] {"loading_layout"},
            new int[] {3},
            new int[] {R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.FrameLayout mboundView1;

    public ActivityUserAndSecretAgreementWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityUserAndSecretAgreementWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are slot 0 (loading layout), slot 1 (title layout) and slot 2
        // (config), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.module.common.ui.databinding.LayoutTitleCustomBinding) bindings[2]
            , (com.module.common.ui.databinding.LoadingLayoutBinding) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        setContainedBinding(this.layoutTitle);
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Together with setConfig's 0x4 it forms the mask
                // 0xc that guards setTitleConfig.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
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
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches BR.titleConfig only; any other id, including BR.config, returns false.
        if (BR.titleConfig == variableId) {
            setConfig((com.module.common.ui.base.TitleConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(com.module.common.ui.base.TitleConfig Config) {
        // Moves the slot-2 listener from the previous config to this one before the field is
        // replaced.
        updateRegistration(2, Config);
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.module.common.ui.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.module.common.ui.databinding.LayoutTitleCustomBinding) object, fieldId);
            case 2 :
                return onChangeConfig((com.module.common.ui.base.TitleConfig) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.module.common.ui.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        // The child bits 0x1 and 0x2 fall outside the mask 0xc, so a child change schedules a pass
        // but does not push the config again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.module.common.ui.databinding.LayoutTitleCustomBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfig(com.module.common.ui.base.TitleConfig Config, int fieldId) {
        // Only a whole-object change marks 0x4. A notification for a single property returns false
        // here and does not rebind this binding.
        if (fieldId == BR._all) {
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
        com.module.common.ui.base.TitleConfig config = mConfig;

        // 0xc is 0x8 | 0x4. For example, after setConfig the flags are 0x4, and 0x4 & 0xc is
        // non-zero, so the title receives the new config.
        if ((dirtyFlags & 0xcL) != 0) {
                this.layoutTitle.setTitleConfig(config);
        }
        // The children run after setTitleConfig, so the title layout applies the new config in
        // this same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
