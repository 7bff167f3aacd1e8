/*
 * Binds a device entry to a row with an image, a name and a connect or disconnect button whose
 * background, label and colors follow the device's bind state. setDeviceItem sets bit 0x2, UI
 * singleton changes arrive through observable slot 0 as bits 0x1 (all) and 0x4 (colorAccent), and
 * invalidateAll sets 0x8. executeBindings reads these bits once under the lock and recomputes only
 * what they touch. The theme accent is read from the UI singleton, and its registration refreshed,
 * only for unbound devices.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.data.R;

import com.module.entities.BR;

public class ItemBindDeviceWeightBindingImpl extends ItemBindDeviceWeightBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; every mapped view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemBindDeviceWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the RelativeLayout root and three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBindDeviceWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 reserves slot 0 for the UI singleton.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.weightView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xf and 0xa masks, so a full refresh rewrites every
                // view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x2 falls in both masks, so a new item redraws the button, image and name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiFieldChanged(((com.module.data.common.UI) object), fieldId);
        }
        return false;
    }
    private boolean onUiFieldChanged(com.module.data.common.UI object, int fieldId) {
        // Bits 0x1 and 0x4 fall only in the 0xf mask: a UI change re-applies the button's theme
        // color but does not reload the image, name or background.
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    return true;
            }
        }
            if (fieldId == BR.colorAccent) {
                synchronized(this) {
                            mDirtyFlags |= 0x4L;
                        return true;
                }
            }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceItemImagePath = null;
        // The item is read through its DeviceBase type, which supplies imagePath, name and isBind.
        com.module.data.model.device_bind.DeviceBase deviceItem = mDeviceItem;
        android.graphics.drawable.Drawable deviceItemBindWeightViewContextGetDrawableAndroidRDrawableStdBg_border_24WeightViewContextGetDrawableAndroidRDrawableStdBtnPrimarySelectorDeviceItemBindWeightViewContextGetDrawableAndroidRDrawableStdBg_border_24WeightViewContextGetDrawableAndroidRDrawableStdBtnPrimarySelector = null;
        int weightViewGetColorColorStdWhiteWeightViewGetColorColorStdTextColorGray66deviceItemIsBindWeightViewGetColorStdWhiteWeightViewGetColorStdTextColorGray66 = 0;
        java.lang.String deviceItemName = null;
        java.lang.String deviceItemBindWeightViewGetResourcesGetStringDeviceItemIsBindStringDisconnectWeightViewGetResourcesGetStringConnect = null;
        boolean deviceItemIsBind = false;

        // 0xf covers all four input bits; any change recomputes isBind and the theme color.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xa is the item bit or the full-refresh bit; passes caused only by the UI skip
                // reloading the image and name.
                if ((dirtyFlags & 0xaL) != 0 && deviceItem != null) {
                    // read deviceItem.imagePath
                    deviceItemImagePath = deviceItem.getImagePath();
                    // read deviceItem.name
                    deviceItemName = deviceItem.getName();
                }


                // A null item reads as unbound.
                if (deviceItem != null) {
                    // read deviceItem.isBind()
                    deviceItemIsBind = deviceItem.isBind();
                }
            // 0x10 marks the unbound branch and gates the accent read below; 0x20 marks the bound
            // one.
            if((dirtyFlags & 0xfL) != 0) {
                if(deviceItemIsBind) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(deviceItemIsBind) {
                        dirtyFlags |= 0xa80L;
                }
                else {
                        dirtyFlags |= 0x540L;
                }
            }
        }

        // Example: isBind true gives the std_bg_border_24 background, the gray_66 text color and
        // the disconnect label; false gives std_btn_primary_selector, white and connect.
        if ((dirtyFlags & 0xaL) != 0) {

                // read deviceItem.isBind() ? @drawable/std_bg_border_24 : @drawable/std_btn_primary_selector
                deviceItemBindWeightViewContextGetDrawableAndroidRDrawableStdBg_border_24WeightViewContextGetDrawableAndroidRDrawableStdBtnPrimarySelectorDeviceItemBindWeightViewContextGetDrawableAndroidRDrawableStdBg_border_24WeightViewContextGetDrawableAndroidRDrawableStdBtnPrimarySelector = ((deviceItemIsBind) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(weightView.getContext(), R.drawable.std_bg_border_24)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(weightView.getContext(), R.drawable.std_btn_primary_selector)));
                // read deviceItem.isBind() ? @color/std_text_color_gray_66 : @color/std_white
                weightViewGetColorColorStdWhiteWeightViewGetColorColorStdTextColorGray66deviceItemIsBindWeightViewGetColorStdWhiteWeightViewGetColorStdTextColorGray66 = ((deviceItemIsBind) ? (getColorFromResource(weightView, R.color.std_text_color_gray_66)) : (getColorFromResource(weightView, R.color.std_white)));
                // read deviceItem.isBind() ? @string/disconnect : @string/connect
                deviceItemBindWeightViewGetResourcesGetStringDeviceItemIsBindStringDisconnectWeightViewGetResourcesGetStringConnect = ((deviceItemIsBind) ? (weightView.getResources().getString(R.string.disconnect)) : (weightView.getResources().getString(R.string.connect)));
        }

        int uiGetColorAccent5 = 0;
        // Only unbound devices need the accent, so a pass for a bound device neither queries nor
        // re-registers the UI singleton; safeUnbox turns a null color into 0.
        if ((dirtyFlags & 0x10L) != 0) {

                com.module.data.common.UI ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, ui);
                // read ui.colorAccent
                uiGetColorAccent5 = safeUnbox(ui != null ? ui.getColorAccent() : null);
        }

        int weightViewAndroidTextColorColorStdTextColorGray99weightViewAndroidTextColorColorStdWhiteWeightViewAndroidTextColorColorStdTextColorGray99uiGetColorAccent4 = 0;
        // Bound devices get the gray_99 color and unbound ones the accent fetched above.
        if ((dirtyFlags & 0xfL) != 0) {

                // read deviceItem.isBind() ? @color/std_text_color_gray_99 : ui.colorAccent
                weightViewAndroidTextColorColorStdTextColorGray99weightViewAndroidTextColorColorStdWhiteWeightViewAndroidTextColorColorStdTextColorGray99uiGetColorAccent4 = ((deviceItemIsBind) ? (getColorFromResource(weightView, R.color.std_text_color_gray_99)) : (uiGetColorAccent5));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass, before the 0xa block sets the background, text and text color of
            // the same view.
            com.module.data.common.UI.applyThemeColor(this.weightView, weightViewAndroidTextColorColorStdTextColorGray99weightViewAndroidTextColorColorStdWhiteWeightViewAndroidTextColorColorStdTextColorGray99uiGetColorAccent4);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.weightView, deviceItemBindWeightViewContextGetDrawableAndroidRDrawableStdBg_border_24WeightViewContextGetDrawableAndroidRDrawableStdBtnPrimarySelectorDeviceItemBindWeightViewContextGetDrawableAndroidRDrawableStdBg_border_24WeightViewContextGetDrawableAndroidRDrawableStdBtnPrimarySelector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightView, deviceItemBindWeightViewGetResourcesGetStringDeviceItemIsBindStringDisconnectWeightViewGetResourcesGetStringConnect);
            this.weightView.setTextColor(weightViewGetColorColorStdWhiteWeightViewGetColorColorStdTextColorGray66deviceItemIsBindWeightViewGetColorStdWhiteWeightViewGetColorStdTextColorGray66);
            // The device placeholder drawable goes to the project's image adapter along with the
            // image path.
            colorbinding.ViewBindingAdapters.loadImage(this.imageView, deviceItemImagePath, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_device_bind_placehold), false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, deviceItemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
