/*
 * Binds an ItemAppGuide and the shared UI colours to a welcome item: the guide's drawable goes
 * into an image view, the title takes the UI primary colour, and the title is shown only when the
 * guide is clickable. setAppGuide registers the guide in local slot 1, and the UI singleton is
 * registered in slot 0 during executeBindings. executeBindings snapshots the dirty bits and
 * applies 0x15 to the colour, 0x12 to the image and 0x1a to the title visibility; invalidateAll
 * sets 0x10, which all three masks include.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.common.UI;
import com.module.data.model.base.ItemAppGuide;

import com.module.entities.BR;

public class ItemWelcomeBindingImpl extends ItemWelcomeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    /**
     * Image view taken from slot 1; the title comes from slot 2 through the superclass.
     */
    public final android.widget.ImageView iconView;

    public ItemWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the UI singleton, slot 1 for the guide.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, so every view is rewritten.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.appGuide == variableId) {
            setAppGuide((com.module.data.model.base.ItemAppGuide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppGuide(com.module.data.model.base.ItemAppGuide AppGuide) {
        // Moves the change listener to the new guide in slot 1 before the field is stored; 0x2
        // then falls in the image and visibility masks.
        updateRegistration(1, AppGuide);
        this.appGuide = AppGuide;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appGuide);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiDirty((UI) object, fieldId);
            case 1 :
                return onGuideDirty((ItemAppGuide) object, fieldId);
        }
        return false;
    }
    /**
     * UI changes: BR._all gives 0x1 and primaryColor 0x4, both only in 0x15, so they recolour the
     * title alone.
     */
    private boolean onUiDirty(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Guide changes: BR._all gives 0x2 and clickable 0x8. 0x8 is only in 0x1a, so a clickable
     * change updates the title visibility and leaves the image untouched.
     */
    public final boolean onGuideDirty(ItemAppGuide Guide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.clickable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidVisibilityVisibleGuideIsClickableInt0 = 0;
        int colorMContent = 0;
        android.graphics.drawable.Drawable guideRes = null;
        com.module.data.model.base.ItemAppGuide Guide = appGuide;
        boolean guideIsClickable = false;

        // The singleton is registered here so later primaryColor changes reach onUiDirty; a null
        // colour is unboxed to 0 by safeUnbox.
        if ((dirtyFlags & 0x15L) != 0) {

                    // read UI.getInstance()
                    UI Ui = UI.getInstance();
                    updateRegistration(0, Ui);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Ui.primaryColor)
                    colorMContent = androidx.databinding.ViewDataBinding.safeUnbox((Ui != null ? Ui.getPrimaryColor() : null));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // A null guide counts as not clickable, so the title becomes GONE.
                if (Guide != null) {
                    // read Guide.isClickable
                    guideIsClickable = Guide.isClickable();
                }
                // The branch bits only note which side of the clickable conditional was taken; the
                // visibility is computed on the next line.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(guideIsClickable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read Guide.isClickable ? View.VISIBLE : View.GONE
                androidVisibilityVisibleGuideIsClickableInt0 = ((guideIsClickable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The drawable is read only on guide replacement or full refresh, not on a
                    // clickable change.
                    if((dirtyFlags & 0x12L) != 0) {
                            if (Guide != null) {
                                // read Guide.res
                                guideRes = Guide.getRes();
                            }
                    }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // A null guide leaves the drawable null, and that null is passed to the image
                // view.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, guideRes);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.titleText.setTextColor(colorMContent);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.titleText.setVisibility(androidVisibilityVisibleGuideIsClickableInt0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Ui.all
        flag 1 (0x2L): Guide.all
        flag 2 (0x4L): Ui.primaryColor
        flag 3 (0x8L): Guide.clickable
        flag 4 (0x10L): null
        flag 5 (0x20L): Guide.isClickable ? View.VISIBLE : View.GONE
        flag 6 (0x40L): Guide.isClickable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
