/*
 * Binds a device entry to a row showing its image, name, model code, description, an expand marker
 * and a bound or unbound status label. Two sources feed executeBindings: the mDeviceItem set
 * through setDeviceItem, and the shared UI singleton. The singleton is registered as observable
 * slot 0, so its colorAccent and textColorPrimary changes arrive through onFieldChange. Each
 * source sets its own bits in mDirtyFlags (0x2 for the item, 0x1, 0x4 and 0x8 for UI changes, 0x10
 * for a full refresh), and executeBindings redraws only the views whose masks match. The
 * constructor maps the views first, then invalidateAll schedules the first complete pass.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.data.R;

import com.module.entities.BR;

public class ItemBindDeviceBindingImpl extends ItemBindDeviceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The barrier has no binding expression, so it is located by its id and placed in slot 7
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBindDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven tagged views plus the barrier found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemBindDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 reserves observable slot 0 for the UI singleton.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelCodeView.setTag(null);
        this.expandView.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Drops the all-ones initial flags to the 0x10 full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that guards a view write (0x12, 0x15, 0x19), so this
                // bit alone redraws all views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.deviceItem is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.deviceItem == variableId) {
            setDeviceItem((com.module.data.model.device_bind.DeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceItem(@Nullable com.module.data.model.device_bind.DeviceItem DeviceItem) {
        this.mDeviceItem = DeviceItem;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x12 block, so a new item leaves the UI colors untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the UI instance registered by updateRegistration in executeBindings;
                // other slots return false.
                return onUiFieldChanged(((com.module.data.common.UI) object), fieldId);
        }
        return false;
    }
    private boolean onUiFieldChanged(com.module.data.common.UI object, int fieldId) {
        // BR._all means the whole UI object changed; bit 0x1 refreshes both colors.
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    return true;
            }
        }
            // A single-property change sets only its own bit: 0x4 re-tints the two backgrounds and
            // 0x8 recolors the status text.
            if (fieldId == BR.colorAccent) {
                synchronized(this) {
                            mDirtyFlags |= 0x4L;
                        return true;
                }
            }
                if (fieldId == BR.textColorPrimary) {
                    synchronized(this) {
                                mDirtyFlags |= 0x8L;
                            return true;
                    }
                }
        // Other UI properties are not used by this layout, so they schedule no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceItemDescription = null;
        int uiGetTextColorPrimary9 = 0;
        boolean deviceItemIsHealthKit = false;
        boolean deviceItemShowMore = false;
        boolean deviceItemIsBoundDevice = false;
        java.lang.String deviceItemImagePath = null;
        com.module.data.model.device_bind.DeviceItem deviceItem = mDeviceItem;
        java.lang.String deviceItemModelCode = null;
        boolean javaLangStringDeviceItemBindStatusIdEquals = false;
        java.lang.Integer colorAccent7 = null;
        java.lang.String deviceItemName = null;
        java.lang.String deviceItemBindStatusIdGetResourcesGetStringDeviceItemBindStatusIdEqualsBoundResourcesGetStringUnbound = null;

        // 0x1d combines 0x1, 0x4, 0x8 and 0x10: any UI change or a full refresh re-reads the
        // singleton.
        if ((dirtyFlags & 0x1dL) != 0) {

                com.module.data.common.UI ui = com.module.data.common.UI.getInstance();
                // Re-registering on each such pass keeps slot 0 on the current instance, so its
                // later property changes call onFieldChange.
                updateRegistration(0, ui);

            // 0x15 is 0x1, 0x4 or 0x10; colorAccent stays a nullable Integer here.
            if ((dirtyFlags & 0x15L) != 0 && ui != null) {
                // read ui.colorAccent
                colorAccent7 = ui.getColorAccent();
            }
            // 0x19 is 0x1, 0x8 or 0x10; safeUnbox turns a missing UI or a null color into 0.
            if ((dirtyFlags & 0x19L) != 0) {
                // read ui.textColorPrimary
                uiGetTextColorPrimary9 = safeUnbox(ui != null ? ui.getTextColorPrimary() : null);
            }
        }
        // 0x12 is 0x2 or 0x10, the only bits that make the item fields worth re-reading.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null item the strings stay null and all booleans stay false.
                if (deviceItem != null) {
                    // read deviceItem.description
                    deviceItemDescription = deviceItem.getDescription();
                    // read deviceItem.imagePath
                    deviceItemImagePath = deviceItem.getImagePath();
                    // read deviceItem.modelCode
                    deviceItemModelCode = deviceItem.getModelCode();
                    // read deviceItem.name
                    deviceItemName = deviceItem.getName();
                    // read deviceItem.bindStatusId
                    deviceItemBindStatusIdGetResourcesGetStringDeviceItemBindStatusIdEqualsBoundResourcesGetStringUnbound = deviceItem.getBindStatusId();
                    // read deviceItem.showMore()
                    deviceItemShowMore = deviceItem.showMore();
                    // read deviceItem.isBoundDevice()
                    deviceItemIsBoundDevice = deviceItem.isBoundDevice();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(deviceItemIsBoundDevice) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read android.text.TextUtils.equals(deviceItem.bindStatusId, "1")
                javaLangStringDeviceItemBindStatusIdEquals = android.text.TextUtils.equals(deviceItemBindStatusIdGetResourcesGetStringDeviceItemBindStatusIdEqualsBoundResourcesGetStringUnbound, "1");
            if((dirtyFlags & 0x12L) != 0) {
                if(javaLangStringDeviceItemBindStatusIdEquals) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // Example: bindStatusId "1" shows R.string.unbound; "0", any other value or null
                // (TextUtils.equals returns false for null versus "1") shows R.string.bound.
                if(javaLangStringDeviceItemBindStatusIdEquals) {
                    // read @string/unbound
                    deviceItemBindStatusIdGetResourcesGetStringDeviceItemBindStatusIdEqualsBoundResourcesGetStringUnbound = statusView.getResources().getString(R.string.unbound);
                }
                else {
                    // read @string/bound
                    deviceItemBindStatusIdGetResourcesGetStringDeviceItemBindStatusIdEqualsBoundResourcesGetStringUnbound = statusView.getResources().getString(R.string.bound);
                }
        }

        // Bit 0x20 was set above only when the device is not bound, so isHealthKit() is queried
        // only for unbound devices.
        if ((dirtyFlags & 0x20L) != 0) {

                if (deviceItem != null) {
                    // read deviceItem.isHealthKit()
                    deviceItemIsHealthKit = deviceItem.isHealthKit();
                }
        }

        int statusViewAndroidVisibilityJavaLangStringDeviceItemBindStatusIdEquals2ViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x12L) != 0) {

                // the status is shown for bound devices and health kit devices
                if (deviceItemIsBoundDevice) {
                    // The health-kit flag is reused as the combined condition, so a bound device
                    // shows the status although isHealthKit() was never called for it. Example:
                    // bound false and health kit false gives View.GONE.
                    deviceItemIsHealthKit = true;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(deviceItemIsHealthKit) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                statusViewAndroidVisibilityJavaLangStringDeviceItemBindStatusIdEquals2ViewVISIBLEViewGONE = ((deviceItemIsHealthKit) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, deviceItemDescription);
            colorbinding.ViewBindingAdapters.loadImage(this.imageView, deviceItemImagePath, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_device_bind_placehold), false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelCodeView, deviceItemModelCode);
            // showMore() decides the expand view's visibility through the project's setVisible
            // adapter.
            colorbinding.ViewBindingAdapters.setVisible(this.expandView, deviceItemShowMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, deviceItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, deviceItemBindStatusIdGetResourcesGetStringDeviceItemBindStatusIdEqualsBoundResourcesGetStringUnbound);
            this.statusView.setVisibility(statusViewAndroidVisibilityJavaLangStringDeviceItemBindStatusIdEquals2ViewVISIBLEViewGONE);
        }
        // 0x15 tracks colorAccent; the SDK check guards setBackgroundTintList, which exists only
        // from API 21.
        if ((dirtyFlags & 0x15L) != 0 && getBuildSdkInt() >= 21) {

            this.expandView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAccent7));
            this.statusView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAccent7));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the status text is recolored; with no UI instance the color value is 0.
            this.statusView.setTextColor(uiGetTextColorPrimary9);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
