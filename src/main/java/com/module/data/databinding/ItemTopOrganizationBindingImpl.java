/*
 * Binds one ItemOrganizationUnitList onto a four-view row: an image loaded from the list's image
 * url along with a hospital background drawable, the type address and the organization unit name.
 * setList and the observable change callback set dirty bits under the lock and request a rebind.
 * executeBindings takes a snapshot of those bits, reads the three strings, replaces nulls with
 * empty strings and writes all three views at once.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.R;
import com.module.data.model.organization_group.ItemOrganizationUnitList;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemTopOrganizationBindingImpl extends ItemTopOrganizationBinding  {

    /**
     * There are neither included layouts nor id-mapped views; all four views come from the
     * bindings array by index.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the list was set or changed, and 0x2 means a full invalidate. The value -1
     * keeps everything pending until the constructor resets it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final ShapeableImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ItemTopOrganizationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTopOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, index 0, holds the list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no list set yet, all three views receive empty strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts only the list variable id; any other id returns false.
        if (BR.list == variableId) {
            setList((ItemOrganizationUnitList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(ItemOrganizationUnitList List) {
        // Registering the list as slot 0 makes its property notifications reach onFieldChange. Bit
        // 0x1 then marks the rebind as pending.
        updateRegistration(0, List);
        this.list = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((ItemOrganizationUnitList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(ItemOrganizationUnitList List, int fieldId) {
        // Only a whole-object change (_all) marks the list dirty. Notifications for individual
        // properties return false and trigger no rebind.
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
        long dirtyFlags;
        // Snapshot and clear the flags under the lock, so changes made during binding trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemOrganizationUnitList list = this.list;
        // Mask 3 covers both 0x1 and 0x2, so the list is read for a new list or a full invalidate.
        long listFlags = dirtyFlags & 3L;
        // first marks a null organization name, later a null image url
        int nullFlag = 0;
        String typeAddressText = null;
        String typeAddress;
        String imageUrl;
        String organizationUnitName;
        int typeAddressNull;
        int nameNull;
        if (listFlags != 0L) {
            if (list != null) {
                typeAddress = list.getTypeAddress();
                imageUrl = list.getImageUrl();
                organizationUnitName = list.getOrganizationUnitName();
            } else {
                organizationUnitName = null;
                typeAddress = null;
                imageUrl = null;
            }
            if (typeAddress == null) {
                typeAddressNull = 1;
            } else {
                typeAddressNull = 0;
            }
            int imageUrlNull;
            if (imageUrl == null) {
                imageUrlNull = 1;
            } else {
                imageUrlNull = 0;
            }
            if (organizationUnitName == null) {
                nullFlag = 1;
            }
            // The derived bits from 16 through 128 record which null branches were taken; none of
            // them is tested again in this method.
            if (listFlags != 0L) {
                dirtyFlags |= typeAddressNull != 0 ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= imageUrlNull != 0 ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= nullFlag != 0 ? 128L : 64L;
            }
            // Copy the name flag before nullFlag is reused for the image url. Reversing these two
            // assignments would apply the image url's null state to the name.
            nameNull = nullFlag;
            nullFlag = imageUrlNull;
        } else {
            nameNull = 0;
            typeAddressNull = 0;
            organizationUnitName = null;
            typeAddress = null;
            imageUrl = null;
        }
        long changed = dirtyFlags & 3L;
        String imageUrlText;
        if (changed != 0L) {
            // Null values become empty strings. For example, a list with name "Ward", no image url
            // and type address "A" shows "A" and "Ward", and passes "" as the image url.
            imageUrlText = nullFlag != 0 ? "" : imageUrl;
            typeAddressText = typeAddressNull != 0 ? "" : typeAddress;
            if (nameNull != 0) {
                organizationUnitName = "";
            }
        } else {
            organizationUnitName = null;
            imageUrlText = null;
        }
        if (changed != 0L) {
            ShapeableImageView imageView = mboundView1;
            // Loads the image through ViewBindingAdapters.snsImageUrl, passing the url text
            // together with the std_bg_hospital drawable resolved from the image view's context.
            ViewBindingAdapters.snsImageUrl(imageView, imageUrlText, null, null, null,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.std_bg_hospital), false, false);
            TextViewBindingAdapter.setText(mboundView2, typeAddressText);
            TextViewBindingAdapter.setText(mboundView3, organizationUnitName);
        }
    }
}
