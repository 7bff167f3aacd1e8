/*
 * Binds a service verification scan screen whose only variable, a TitleConfig, is forwarded to the
 * included custom title layout. The setter and the change callbacks set bits in mDirtyFlags under
 * the lock and request a rebind. executeBindings clears those bits and pushes the config if it
 * changed or on a full invalidate. It then runs the included binding.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.LayoutTitleCustomBinding;
import com.aldenex.medical.provider.R;

public class ActivityServiceVerifyScanBindingImpl extends ActivityServiceVerifyScanBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root (slot 0) includes layout_title_custom into slot 1, and the scanner
        // and verification text are found by id into slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_custom"},
            new int[] {1},
            new int[] {com.module.common.ui.R.layout.layout_title_custom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 2);
        sViewsWithIds.put(R.id.tv_verification, 3);
    }
    /**
     * Pending bits, guarded by synchronized(this): 0x1 means the title include changed, 0x2 means
     * the TitleConfig was set or changed, and 0x4 is a full invalidate.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    public ActivityServiceVerifyScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityServiceVerifyScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids: 0 for the included title binding and 1 for the observed
        // TitleConfig.
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.LayoutTitleCustomBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x6 mask, so a full pass re-sends the config to the title include.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the title config's, telling the caller this layout
        // has no such variable.
        if (173 == variableId) {
            setTitleConfig((com.module.common.ui.base.TitleConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleConfig(com.module.common.ui.base.TitleConfig TitleConfig) {
        // Registers the config under local id 1 so its whole-object changes come back through
        // onChangeTitleConfig.
        updateRegistration(1, TitleConfig);
        this.mTitleConfig = TitleConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.module.common.ui.databinding.LayoutTitleCustomBinding) object, fieldId);
            case 1 :
                return onChangeTitleConfig((com.module.common.ui.base.TitleConfig) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.module.common.ui.databinding.LayoutTitleCustomBinding LayoutTitle, int fieldId) {
        // Bit 0x1 is outside the 0x6 mask, so a change in the include does not re-send the config;
        // the include's own bindings still run at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleConfig(com.module.common.ui.base.TitleConfig TitleConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.common.ui.base.TitleConfig titleConfig = mTitleConfig;
        // The config, including null, is passed through as is whenever bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutTitle.setTitleConfig(titleConfig);
        }
        // Runs the title include's pending bindings on every pass, after the config has been
        // forwarded.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }

}
