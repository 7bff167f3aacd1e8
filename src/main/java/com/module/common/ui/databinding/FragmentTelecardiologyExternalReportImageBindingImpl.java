/*
 * Binds a layout that shows one report image with a caption. Two setters store a progress flag and
 * an image URL, and a shared UI instance supplies a tint colour for the caption view. Each setter
 * or observed UI change ORs a bit into mDirtyFlags and requests a rebind, and executeBindings then
 * updates only the views whose inputs changed. The bits are 0x1 and 0x8 for UI changes, 0x2 for
 * progressVisible, 0x4 for url and 0x10 for a full invalidation, which the constructor triggers so
 * the first pass sets every view.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.github.chrisbanes.photoview.PhotoView;
import com.module.common.ui.R;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentTelecardiologyExternalReportImageBindingImpl extends FragmentTelecardiologyExternalReportImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final FrameLayout mboundView2;

    public FragmentTelecardiologyExternalReportImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root LinearLayoutCompat, 1 the
        // PhotoView, 2 the FrameLayout and 3 the caption TextView, and the second constructor
        // casts by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentTelecardiologyExternalReportImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with the UI instance
        // through updateRegistration(0, ui).
        super(bindingComponent, root, 1
            , (PhotoView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.photoView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x10 alone matches every mask in
                // executeBindings (0x12, 0x14, 0x19), so the next pass rewrites all views.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.progressVisible == variableId) {
            // A null value fails here when it is unboxed to boolean; an id that matches neither
            // variable returns false so the caller knows the variable was not taken.
            setProgressVisible((boolean) variable);
        }
        else if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressVisible(boolean ProgressVisible) {
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progressVisible);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiState) {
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
            // Copying and clearing under the lock means a setter called while binding runs sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean progressVisible = mProgressVisible;
        String url = mUrl;
        int progressVisibleViewVISIBLEViewGONE = 0;
        Integer uiGetColor = null;
        UI ui = null;

        // 0x12 means progressVisible changed or a full pass. For example,
        // setProgressVisible(false) leaves flags at 0x2, so the FrameLayout becomes GONE while the
        // image and colour steps are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if(progressVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read progressVisible ? View.VISIBLE : View.GONE
                progressVisibleViewVISIBLEViewGONE = ((progressVisible) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x19L) != 0) {
            ui = UI.getInstance();
            // The instance is registered on each colour pass, so its property changes come back
            // through onFieldChange slot 0 and set bit 0x1 or 0x8.
            updateRegistration(0, ui);
            if (ui != null) {
                uiGetColor = ui.getColor();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setVisibility(progressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // This runs for url changes or full passes and hands the adapter the default_image_big
            // drawable along with the URL, which may be null.
            ViewBindingAdapters.loadImage(this.photoView, url, null, null, null, AppCompatResources.getDrawable(photoView.getContext(), R.drawable.default_image_big), false, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // backgroundTintList needs API 21
            if (getBuildSdkInt() >= 21) {
                this.descriptionView.setBackgroundTintList(Converters.convertColorToColorStateList(uiGetColor));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
