/*
 * Drives the service-setting screen from ServiceSettingViewModel LiveData and a shared UI theme
 * object. Observers and setViewModel only set bits in mDirtyFlags. executeBindings snapshots and
 * clears them, then works in three groups: the theme color tints the price label background and
 * the switch track, the enabled flag checks the switch and enables the price value, and the price
 * is formatted and picks the price text color. The bits are 0x1 UI object, 0x2 enabled LiveData,
 * 0x4 price LiveData, 0x8 view model, 0x10 UI property 159 and 0x20 full invalidation.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;

import colorbinding.TintHelper;
import colorbinding.ViewBindingAdapters;

public class FragmentServiceSettingBindingImpl extends FragmentServiceSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id but not bound: the switch row at 5, the tip at 6 and the
        // price row at 7. Together with the bound views at 0 to 4 they fill the eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_service_switch, 5);
        sViewsWithIds.put(R.id.service_switch_tip, 6);
        sViewsWithIds.put(R.id.ll_service_price, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This is slot 4; its text color follows the price value.
     */
    @NonNull
    public final android.widget.TextView priceText;

    public long mDirtyFlags = -1L;

    public FragmentServiceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentServiceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is the UI object, 1 the enabled LiveData and 2 the
        // price LiveData.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.priceLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.serviceSwitch.setTag(null);
        this.priceValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask used in executeBindings, so a full invalidation
                // redoes the tint, switch and price groups.
                mDirtyFlags = 32L;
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
        // Only the view-model id 1741 is accepted; other ids return false and store nothing.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.setting.ServiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.setting.ServiceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the switch and price masks but not of the UI-color mask 0x31, because
            // the theme color is not read from the model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeSwitchData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePriceData((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * The UI object reports through two ids: 0 sets 0x1 and 159 sets 0x10. Both fall within mask
     * 0x31, so either one makes the next pass re-read the current color; other ids return false.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, the bit for the enabled LiveData on slot 1.
     */
    public final boolean onChangeSwitchData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, the bit for the price LiveData on slot 2.
     */
    public final boolean onChangePriceData(androidx.lifecycle.MutableLiveData<java.lang.Double> PriceData, int fieldId) {
        if (fieldId == 0) {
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
        com.aldenex.medical.provider.setting.ServiceSettingViewModel viewModel = mViewModel;
        java.lang.Double priceDataGetValue = null;
        java.lang.String formattedPrice = null;
        java.lang.Integer uiColorValue;
        android.content.res.ColorStateList ccpTintColorStateUiColorValue;

        // 0x31 is full invalidation plus UI property 159 plus UI object. The current UI instance
        // is fetched on each pass and registered on slot 0, so a different instance replaces the
        // observer.
        if ((dirtyFlags & 0x31L) != 0) {
            com.module.data.common.UI uiCurrent = com.module.data.common.UI.getCurrent();
            updateRegistration(0, uiCurrent);
            if (uiCurrent != null) {
                uiColorValue = uiCurrent.getColorValue();
            } else {
                uiColorValue = null;
            }
            // When the UI has no color value, tint receives null. A null builder at any step
            // leaves the switch track tint list null, and the fallback color comes from
            // color_gray_ED.
            TintHelper.Builder tintSpec = TintHelper.getInstance().tint(uiColorValue);
            TintHelper.Builder fallbackTintSpec;
            if (tintSpec != null) {
                fallbackTintSpec = tintSpec.withFallbackColor(getColorFromResource(this.serviceSwitch, R.color.color_gray_ED));
            } else {
                fallbackTintSpec = null;
            }
            ccpTintColorStateUiColorValue = fallbackTintSpec != null ? fallbackTintSpec.getColorStateList() : null;
        } else {
            uiColorValue = null;
            ccpTintColorStateUiColorValue = null;
        }
        boolean switchDataGetValueBoolean;
        int priceTextAndroidColorValueInt;
        // 0x2e joins the switch mask 0x2a and the price mask 0x2c; both include 0x8 and 0x20.
        if ((dirtyFlags & 0x2eL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwitchData = null;
                if (viewModel != null) {
                    viewModelSwitchData = viewModel.getServiceEnable();
                }
                updateLiveDataRegistration(1, viewModelSwitchData);
                // safeUnbox maps a missing model, LiveData or value to false, which unchecks the
                // switch and disables the price value text.
                switchDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchData != null ? viewModelSwitchData.getValue() : null);
            } else {
                switchDataGetValueBoolean = false;
            }
            long priceDirtyFlags = dirtyFlags & 0x2cL;
            if (priceDirtyFlags != 0) {
                androidx.lifecycle.LiveData<java.lang.Double> viewModelPriceData = null;
                if (viewModel != null) {
                    viewModelPriceData = viewModel.getPrice();
                }
                // The price LiveData is registered even when null, so replacing the model drops
                // the old price observer.
                updateLiveDataRegistration(2, viewModelPriceData);
                if (viewModelPriceData != null) {
                    priceDataGetValue = viewModelPriceData.getValue();
                }
                // A null price is passed to the format as it is; only the color check below
                // unboxes it.
                formattedPrice = String.format(this.priceValueText.getResources().getString(R.string.price_chinese_double_symbol_format), priceDataGetValue);
                // prices above 1000 are shown in red
                boolean priceDataGetValueDoubleDouble1000LongFalse = androidx.databinding.ViewDataBinding.safeUnbox(priceDataGetValue) > 1000.0;
                if (priceDirtyFlags != 0) {
                    dirtyFlags |= priceDataGetValueDoubleDouble1000LongFalse ? 128L : 64L;
                }
                // The check is strictly greater than: 1000.0 keeps the gray color, 1000.5 turns
                // red, and a null price unboxes to 0.0 and stays gray.
                priceTextAndroidColorValueInt = priceDataGetValueDoubleDouble1000LongFalse ? getColorFromResource(this.priceText, R.color.std_red_E31818) : getColorFromResource(this.priceText, R.color.std_text_color_gray_99);
            } else {
                // Color 0 is never applied, because the write below runs only under mask 0x2c, the
                // same mask that picks a real color.
                priceTextAndroidColorValueInt = 0;
            }
        } else {
            priceTextAndroidColorValueInt = 0;
            switchDataGetValueBoolean = false;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setBackgroundTintList exists from API 21, so older devices keep the label's untinted
            // background; a null color value unboxes to 0.
            if (getBuildSdkInt() >= 21) {
                this.priceLabel.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(uiColorValue)));
            }
            // This may be null when no tint could be built.
            this.serviceSwitch.setTrackTintList(ccpTintColorStateUiColorValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.priceText.setTextColor(priceTextAndroidColorValueInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValueText, formattedPrice);
        }
        // For example, toggling the enabled LiveData sets only 0x2. Since 0x2 & 0x2c is 0, the
        // price text and its color are left alone while the switch and the price value's enabled
        // state update.
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.serviceSwitch, switchDataGetValueBoolean);
            ViewBindingAdapters.setEnabled(this.priceValueText, switchDataGetValueBoolean);
        }
    }

    public void setService(com.module.data.model.provider.ItemService service) {
        this.mService = service;
    }

    public void setServiceEnabled(boolean serviceEnabled) {
        this.mServiceEnabled = serviceEnabled;
    }

    public void setPriceOverLimit(boolean priceOverLimit) {
        this.mPriceOverLimit = priceOverLimit;
    }
}
