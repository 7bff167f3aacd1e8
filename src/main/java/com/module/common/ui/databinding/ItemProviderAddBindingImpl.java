/*
 * Colors a provider add row from the app-wide UI object: executeBindings fetches UI.current(),
 * registers it in observable slot 1, and applies its background, icon and text colors to the root
 * layout and the text view. onUiChanged turns property notifications from that object into one
 * dirty bit per color. Each color has its own apply mask, so a change to one color rereads and
 * reapplies only that color. setVariable routes the item to setItem, which stores it in mModel.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.entities.BR;

public class ItemProviderAddBindingImpl extends ItemProviderAddBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public ItemProviderAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two bound views: the LinearLayout root at index 0 and, at index 1, the TextView that
        // receives both the tint and the text color.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemProviderAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for the UI object registered in
        // executeBindings.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate bit. Every apply mask below (0x26, 0x2a, 0x32) contains it,
            // so a full invalidate reapplies all three colors.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller knows the value was not taken.
        if (BR.item == variableId) {
            setItem((com.module.common.ui.model.ItemProviderAdd) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.module.common.ui.model.ItemProviderAdd Item) {
        this.mModel = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the updateRegistration slots: slot 0 is the item, slot 1 the UI
        // object.
        switch (localFieldId) {
        case 0 :
            return onItemChanged((com.module.common.ui.model.ItemProviderAdd) object, fieldId);
        case 1 :
            return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(com.module.common.ui.model.ItemProviderAdd Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each UI property sets its own bit. BR._all sets the ui bit 0x2, which every color
     * mask also contains.
     */
    private boolean onUiChanged(com.module.data.common.UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.iconColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.textColor) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiTextColor = 0;
        java.lang.Integer uiIconColor = null;
        java.lang.Integer uiBackgroundColor = null;
        com.module.data.common.UI ui = null;

        // 0x3e joins the ui bit, the three color bits and the invalidate bit. Only the item bit
        // 0x1 is left out, so an item notification alone does not read the UI object.
        if ((dirtyFlags & 0x3eL) != 0) {


            ui = com.module.data.common.UI.current();
                // Registering on every pass keeps slot 1 listening to whatever UI.current()
                // returns now, so later color changes on it arrive in onUiChanged.
                updateRegistration(1, ui);


            // Example: a textColor notification sets 0x10. 0x10 & 0x32 is nonzero, while 0x10 &
            // 0x26 and 0x10 & 0x2a are zero, so only the text color is read and applied.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ui != null) {
                        // read ui.textColor
                        uiTextColor = androidx.databinding.ViewDataBinding.safeUnbox(ui.getTextColor());
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (ui != null) {
                        // read ui.backgroundColor
                        uiBackgroundColor = ui.getBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (ui != null) {
                        // read ui.iconColor
                        uiIconColor = ui.getIconColor();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                // setBackgroundTintList exists only from API 21, so older devices keep the
                // layout's own background. A null backgroundColor is handed to the converter as
                // is.
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiBackgroundColor));
            }
        }
        // The icon color is applied to mboundView1, the same TextView that gets the text color
        // below, as a boxed Integer that may be null.
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            colorbinding.ViewBindingAdapters.setTint(this.mboundView1, uiIconColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView1.setTextColor(uiTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): ui
        flag 2 (0x4L): ui.backgroundColor
        flag 3 (0x8L): ui.iconColor
        flag 4 (0x10L): ui.textColor
        flag 5 (0x20L): null
    flag mapping end*/
}
