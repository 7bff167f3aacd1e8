/*
 * Binds the photo preview screen, whose only bound value is a title config that is handed on to
 * the included title layout. setTitleConfig registers the config as observable slot 1 and sets a
 * dirty bit. executeBindings copies and clears the bits, passes the config down, then runs the
 * title layout's own pending bindings. The bits are 0x1 for the title layout's ui change, 0x2 for
 * the config being set or its ui changing, and 0x4 for full invalidation.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.view.PhotoViewPager;

public class ActivityPhotoPreviewBindingImpl extends ActivityPhotoPreviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses three slots: the root at 0, the title layout included inside the root at 1, and the
        // pager found by id at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_custom"},
            new int[] {1},
            new int[] {R.layout.layout_title_custom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_pager, 2);
    }
    public final RelativeLayout rootLayout;

    public ActivityPhotoPreviewBindingImpl(DataBindingComponent bindingComponent,
                                           View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Local field count 2 gives slot 0 to the title layout and slot 1 to the title config.
        super(bindingComponent, root, 2
            , (LayoutTitleCustomBinding) bindings[1]
            , (PhotoViewPager) bindings[2]
            );
        // Attaches the included title binding to this one so that both bind together.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x6, so the first pass forwards the config even while it
                // is still null; the title layout is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title layout also counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.titleConfig is accepted, and a value of any other type throws
        // ClassCastException.
        if (BR.titleConfig == variableId) {
            setTitleConfig((TitleConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleConfig(TitleConfig TitleConfig) {
        // Registering first moves observation from any previous config to this one, and null
        // removes it, so later ui changes on the new config reach onTitleChanged.
        updateRegistration(1, TitleConfig);
        this.mTitleConfig = TitleConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title layout observes the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((LayoutTitleCustomBinding) object, fieldId);
            case 1 :
                return onTitleChanged((TitleConfig) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only BR.ui from the title layout, as bit 0x1.
     */
    public final boolean onTitleBindingChanged(LayoutTitleCustomBinding TitleBinding, int fieldId) {
        if (fieldId == BR.ui) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(TitleConfig Title, int fieldId) {
        // A ui change inside the current config uses bit 0x2, the same bit as replacing the
        // config, so either case makes the config be forwarded again.
        if (fieldId == BR.ui) {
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
        TitleConfig titleConfig = this.mTitleConfig;

        // Example: the config fires BR.ui and bit 0x2 is set; because 0x2 & 0x6 is nonzero, the
        // same config object is handed to the title layout again.
        if ((dirtyFlags & 0x6L) != 0) {
                this.titleBinding.setTitleConfig(titleConfig);
        }
        // Runs after the config is forwarded, so the title layout applies it in this same pass.
        executeBindingsOn(titleBinding);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
