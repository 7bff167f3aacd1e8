/*
 * Binds a city entry to a row made of a background layout, a small indicator view and a name
 * label. The checked flag decides the row background (std_white or std_bg_color_FA), the
 * indicator's visibility, and the label colour (the UI's uiTextActiveColor or
 * std_text_color_gray_66). The indicator background always takes the UI's uiTextColor. Setters and
 * callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings takes the bits and
 * redoes only the properties whose masks match. Slot 0 watches the city and slot 1 the shared UI
 * instance.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.patient.address.ItemCity;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemOnlineOrganizationPickerProvinceBindingImpl extends ItemOnlineOrganizationPickerProvinceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final View view;
    public final TextView mboundView2;

    public ItemOnlineOrganizationPickerProvinceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root LinearLayout at index 0, the indicator view at 1 and
        // the name TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemOnlineOrganizationPickerProvinceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes the city and slot 1 the UI instance, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view = (View) bindings[1];
        this.view.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below (0x37, 0x25, 0x2a), so this one bit redraws
                // everything.
                mDirtyFlags = 0x20L;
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
        // Any id other than city returns false and leaves the binding unchanged.
        if (BR.city == variableId) {
            setCity((ItemCity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCity(ItemCity City) {
            // Re-points slot 0 at the new city so that only its changes mark this binding dirty.
            updateRegistration(0, City);
        this.mCity = City;
        synchronized(this) {
            // 0x1 is in 0x37 and 0x25 but not in 0x2a. A new city redraws background,
            // visibility, text colour and name, but not the indicator colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCityChanged((ItemCity) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onCityChanged(ItemCity City, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uiTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.uiTextActiveColor) {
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
        synchronized(this) {
            // Zeroing the flags inside the same lock that reads them lets bits set during this
            // pass trigger the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cityChecked = false;
        int cityCheckedMboundView0AndroidColorStd_whiteMboundView0AndroidColorStd_bg_color_FA = 0;
        String cityName = null;
        Integer Ui = null;
        Integer Ui1 = null;
        ItemCity city = mCity;
        int cityCheckedCityCheckedUiTextActiveColorMboundView2AndroidColorStd_text_color_gray_66 = 0;
        UI Ui2 = null;

        if ((dirtyFlags & 0x37L) != 0) {


                // With a null city, checked stays false and the name stays null, so the row shows
                // the unchecked background, the gray label and null text.
                if (city != null) {
                    // read city.checked
                    cityChecked = city.isChecked();
                }
                if ((dirtyFlags & 0x37L) != 0) {
                    // 0x80 marks the checked branch of the label colour and is what triggers the
                    // uiTextActiveColor read below.
                    if (cityChecked) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (cityChecked) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                            // The row background is std_white when checked and std_bg_color_FA
                            // otherwise.
                            cityCheckedMboundView0AndroidColorStd_whiteMboundView0AndroidColorStd_bg_color_FA = getColorFromResource(mboundView0, cityChecked ? R.color.std_white : R.color.std_bg_color_FA);
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if(city != null) {
                        // read city.name
                        cityName = city.getName();
                }
        }
    }
        // Because 0x20 is in this mask, the first bind registers the UI instance in slot 1, so
        // later UI changes are heard even when no city is checked.
        if ((dirtyFlags & 0x2aL) != 0) {

                Ui2 = UI.getInstance();
                updateRegistration(1, Ui2);
		if(Ui2 != null) {
			// read Ui.uiTextColor
			Ui = Ui2.getUiTextColor();
		}
        }
        // Example: setCity with a checked city sets 0x1; 0x37 passes, checked is true so 0x80 is
        // set, and here the UI's uiTextActiveColor is read for the label. An unchecked city skips
        // this read and uses std_text_color_gray_66 instead.
        if ((dirtyFlags & 0x80L) != 0) {

                Ui2 = UI.getInstance();
                updateRegistration(1, Ui2);
		if(Ui2 != null) {
			// read Ui.uiTextActiveColor
			Ui1 = Ui2.getUiTextActiveColor();
		}
        }
        if ((dirtyFlags & 0x37L) != 0) {

                if(cityChecked) {
                        cityCheckedCityCheckedUiTextActiveColorMboundView2AndroidColorStd_text_color_gray_66 = Ui1.intValue();
                }
                else {
                        cityCheckedCityCheckedUiTextActiveColorMboundView2AndroidColorStd_text_color_gray_66 = getColorFromResource(mboundView2, R.color.std_text_color_gray_66);
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(cityCheckedMboundView0AndroidColorStd_whiteMboundView0AndroidColorStd_bg_color_FA));
            // The indicator's visibility follows the checked flag; it sits in the 0x25 block, so a
            // uiTextActiveColor change alone does not touch it.
            ViewBindingAdapters.setVisible(this.view, cityChecked);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.view, Converters.convertColorToDrawable(Ui));
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // api target 1

            this.mboundView2.setTextColor(cityCheckedCityCheckedUiTextActiveColorMboundView2AndroidColorStd_text_color_gray_66);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, cityName);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city._all
        flag 1 (0x2L): Ui._all
        flag 2 (0x4L): city.name
        flag 3 (0x8L): Ui.uiTextColor
        flag 4 (0x10L): Ui.uiTextActiveColor
        flag 5 (0x20L): null
        flag 6 (0x40L): city.checked ? Ui.uiTextActiveColor : @color/std_text_color_gray_66
        flag 7 (0x80L): city.checked ? Ui.uiTextActiveColor : @color/std_text_color_gray_66
        flag 8 (0x100L): city.checked ? @color/std_white : @color/std_bg_color_FA
        flag 9 (0x200L): city.checked ? @color/std_white : @color/std_bg_color_FA
    flag mapping end*/
}
