/*
 * Binds one health-service entry to a single text view: it shows the entry's type name and
 * switches the text color and background tint by whether the entry is selected. The selected tint
 * comes from the color held by the UI singleton, which is observed as local field 0, while the
 * entry is local field 1. setService and both change callbacks only set bits in mDirtyFlags;
 * executeBindings copies and clears them, then updates the text, the text color and the tint only
 * where their inputs changed. The bits are 0x1 for UI replaced or all fields, 0x2 for entry set,
 * 0x4 for UI color, 0x8 for selected and 0x10 for a full refresh.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_management.ItemHealthService;

import com.module.entities.BR;

public class ItemHealthServiceTypeBindingImpl extends ItemHealthServiceTypeBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // No view needs an id lookup; both views are found through their binding tags, giving two
        // slots.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;
    public final TextView typeView;

    public ItemHealthServiceTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }
    public ItemHealthServiceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 for the UI singleton, slot 1 for the service
        // entry.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeView = (TextView) bindings[1];
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x1f, 0x1a and 0x12 masks, so a full refresh updates the
                // text, the color and the tint.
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
        if (BR.service == variableId) {
            setService((ItemHealthService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setService(ItemHealthService Service) {
        // Slot 1 keeps the entry observed, so a later selected change reaches onServiceChanged.
        updateRegistration(1, Service);
        this.service = Service;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onServiceChanged((ItemHealthService) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onServiceChanged(ItemHealthService service, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHealthService service = this.service;
        boolean serviceSelected;
        int textColor;
        String typeName;

        if ((dirtyFlags & 0x1fL) != 0) {
                // A null entry counts as not selected.
                if (service != null) {
                    serviceSelected = service.isSelected();
                } else {
                    serviceSelected = false;
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(serviceSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                if(serviceSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Selected gives white text and unselected the gray resource; the color is resolved
            // only when 0x1a is set, and otherwise 0 is held and never applied.
            textColor = (dirtyFlags & 0x1aL) != 0
                    ? ViewDataBinding.getColorFromResource(typeView,
                    serviceSelected ? R.color.std_white : R.color.std_text_color_gray_66) : 0;
            if ((dirtyFlags & 0x12L) != 0 && service != null) {
                typeName = service.getTypeName();
            } else {
                typeName = null;
            }
        } else {
            serviceSelected = false;
            textColor = 0;
            typeName = null;
        }
        Integer uiColor;
        // The UI singleton is read and registered in slot 0 only when the entry is selected, since
        // only then does the tint use its color.
        if ((dirtyFlags & 0x100L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            } else {
                uiColor = null;
            }
        } else {
            uiColor = null;
        }
        long tintFlags = dirtyFlags & 0x1fL;
        // selected items use the UI color, others the light background
        Integer backgroundTint = tintFlags != 0
                ? Integer.valueOf(serviceSelected ? uiColor.intValue()
                : ViewDataBinding.getColorFromResource(typeView, R.color.std_bg_color_F7F8F9)) : null;
        // Background tint lists exist only from API 21, so older devices skip this step. Example:
        // a selected entry with UI color C gets tint C, and an unselected one gets the
        // std_bg_color_F7F8F9 resource.
        if (tintFlags != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.typeView.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.typeView, typeName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.typeView.setTextColor(textColor);
        }
    }

}
