/*
 * Binds the personal-health menu row: it takes the root LinearLayout, a TabLayout and a ViewPager2
 * from the inflated view and keeps the tab strip's background and text colours in step with the
 * shared UI singleton. Pending work is kept as bits in mDirtyFlags. invalidateAll and the UI
 * change callbacks set those bits, and executeBindings takes and clears them under the object lock
 * before it touches any view. The background colour follows UI changes, while the tab text colours
 * come from fixed resources and are applied only on a full invalidation.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_management.ItemPersonalHealth;

import com.module.entities.BR;

public class ItemPersonalHealthMenuBindingImpl extends ItemPersonalHealthMenuBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the pager is reached by id, at slot 2. The root at slot 0 and the tab layout at slot 1
     * are found through their binding tags, which is why the constructor clears those tags
     * afterwards.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vp_category, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public ItemPersonalHealthMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array: slot 0 is the root, slot 1 the tab layout and slot
        // 2 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPersonalHealthMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, the UI instance that
        // executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.tabLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no source expression. It lies inside both the background
                // mask 0xd and the text-colour mask 0x8, so setting it alone forces every branch
                // of executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.health == variableId) {
                setHealth((ItemPersonalHealth) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHealth(ItemPersonalHealth Health) {
        this.mHealth = Health;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UI singleton; any other id is not observed here and is ignored.
        switch (localFieldId) {
            case 0 :
                return onUiChange((com.module.data.common.UI) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Only the root property and backgroundColor mark work, with bits 0x1 and 0x4, and both lie in
     * the 0xd mask. Other UI properties return false, so no rebind is scheduled for them.
     */
    private boolean onUiChange(com.module.data.common.UI UiChange, int fieldId) {
        if (fieldId == BR.root) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiBackgroundColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxUiGetBackgroundColor = 0;
        int colorBlack33 = 0;
        com.module.data.common.UI ui = null;
        int colorBlack2b = 0;

        // 0xd joins the ui.root, ui.backgroundColor and invalidation bits. For example, after
        // invalidateAll dirtyFlags is 0x8, and 0x8 & 0xd is nonzero, so the colour is read.
        if ((dirtyFlags & 0xdL) != 0) {


                // read ui
                ui = com.module.data.common.UI.getInstance();
            // Registering local field 0 routes later UI property changes through onFieldChange.
            updateRegistration(0, ui);


                if (ui != null) {
                    // read ui.backgroundColor
                    uiBackgroundColor = ui.getBackgroundColor();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ui.backgroundColor)
                androidxDatabindingViewDataBindingSafeUnboxUiGetBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(uiBackgroundColor);
        }
        // Both text colours come from fixed resources, so they are resolved only when the
        // invalidation bit 0x8 is set.
        if ((dirtyFlags & 0x8L) != 0) {

                // read androidx.databinding.ViewDataBinding.getColorFromResource(tabLayout, R.color.std_text_color_black_33)
                colorBlack33 = androidx.databinding.ViewDataBinding.getColorFromResource(this.tabLayout, R.color.std_text_color_black_33);
                // read androidx.databinding.ViewDataBinding.getColorFromResource(tabLayout, R.color.std_text_color_black_2B)
                colorBlack2b = androidx.databinding.ViewDataBinding.getColorFromResource(this.tabLayout, R.color.std_text_color_black_2B);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.module.data.common.UI.setBackgroundColor(this.tabLayout, androidxDatabindingViewDataBindingSafeUnboxUiGetBackgroundColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.module.data.common.UI.setTabTextColors(this.tabLayout, colorBlack33, colorBlack2b);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui.root
        flag 2 (0x4L): ui.backgroundColor
        flag 3 (0x8L): null
    flag mapping end*/
}
