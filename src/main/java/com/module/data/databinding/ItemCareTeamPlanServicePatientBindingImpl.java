/*
 * Binds one care-plan service to a patient-side row: an icon, a name and a count text, plus the
 * shared UI tint on the icon. The UI singleton is observed in local slot 0 and the service in slot
 * 1. Their change callbacks and setService set dirty bits, and executeBindings clears them under
 * the lock, rewriting the service views for mask 0xa and the tint for mask 0xd. The service's
 * patientUse and payUse flags choose between getItemName and getItemNameCN, and between getCount
 * and getTotalCount.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.care_team.ItemCareTeamPlanService;

import com.module.entities.BR;

public class ItemCareTeamPlanServicePatientBindingImpl extends ItemCareTeamPlanServicePatientBinding  {

 
     public static final  ViewDataBinding.IncludedLayouts sIncludes;
     public static final  SparseIntArray sViewsWithIds;
     static {
        sIncludes = null;
        // No views are located by id; all four slots come from binding tags.
        sViewsWithIds = null;

    }
 
     // 0x1 UI, 0x2 service, 0x4 UI tint color, 0x8 full rebind
     public long dirtyFlags = -1; 

    
    public final  RelativeLayout rootLayout;
    public final  TextView nameView;
    public final  TextView countView;

    public ItemCareTeamPlanServicePatientBindingImpl( DataBindingComponent c, View v ) {
        // Four slots are filled: the root at 0, the icon at 1 (passed to the base class), the name
        // at 2 and the count at 3.
        this(c, v, ViewDataBinding.mapBindings(c, v, 4, sIncludes, sViewsWithIds)); }
    public  ItemCareTeamPlanServicePatientBindingImpl( DataBindingComponent c, View v, Object[] s) {
        super(c, v, 2
            , (AppCompatImageView) s[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) s[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) s[2];
        this.nameView.setTag(null);
        this.countView = (TextView) s[3];
        this.countView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }
     
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xa and 0xd, so a full pass rewrites the text, the icon and
                // the tint.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }  
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only BR.service is accepted; any other id returns false.
            if (BR.service == variableId) {
            setService((ItemCareTeamPlanService) variable);
        }
        else {
            variableSet = false; }
            return variableSet;
    }

    public void setService( ItemCareTeamPlanService Service) {
        // Slot 1 observes the service, and the new object replaces any earlier one in that slot.
        updateRegistration(1, Service);
        this.service = Service;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
                return onServiceChanged((ItemCareTeamPlanService) object, fieldId);
        }
        return false;
    }
    public final boolean onServiceChanged( ItemCareTeamPlanService Service, int fieldId) {
        // Only whole-object notifications of the service cause a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged( UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags = 0;
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ItemCareTeamPlanService service = this.service;

        Integer uiTintColor;
        // 0xd is UI replaced, tint changed or full rebind; only then is the UI singleton fetched
        // and registered in slot 0.
        if ((localDirtyFlags & 0xdL) != 0) {
            UI ui = UI.getInstance();
            updateRegistration( 0, ui);
            if (ui != null) {
                uiTintColor = ui.getTintColor();
            } else {
                uiTintColor = null;
            }
        } else {
            uiTintColor = null;
        }

        long serviceDirtyFlags = localDirtyFlags & 0xaL;
        boolean patientUse;
        Drawable icon;
        boolean payUse;
        if (serviceDirtyFlags != 0) {
            if (service != null) {
                patientUse = service.patientUse();
                icon = service.getIcon(getRoot().getContext());
                payUse = service.payUse();
            } else {
                icon = null;
                patientUse = false;
                payUse = false;
            }
            if (serviceDirtyFlags != 0) {
                // patientUse and payUse are turned into branch bits: 0x100 asks for the getCount
                // text and 0x200 for the getTotalCount text, so only the needed count is read.
                localDirtyFlags |= patientUse ? 0x80L : 0x40L;
            }
            if ((localDirtyFlags & 0xaL) != 0) {
                if (payUse) {
                    localDirtyFlags |= 0x200L;
                } else {
                    localDirtyFlags |= 0x100L;
                }
            }
        } else {
            icon = null;
            patientUse = false;
            payUse = false;
        }

        long useDirtyFlags = localDirtyFlags & 0xaL;
        boolean showItemName;
        // showItemName is patientUse || payUse; bit 0x20 then selects getItemName and bit 0x10
        // selects getItemNameCN.
        if (useDirtyFlags != 0) {
            if (patientUse) {
                showItemName = true;
            } else {
                showItemName = payUse;
            }
            if (useDirtyFlags != 0) {
                if (showItemName) {
                    localDirtyFlags |= 0x20L;
                } else {
                    localDirtyFlags |= 0x10L;
                }
            }
        } else {
            showItemName = false;
        }

        String countText;
        if ((localDirtyFlags & 0x100L) != 0) {
            int count = service != null ? service.getCount() : 0;
            // count_d is formatted with the service's count, or with 0 when the service is null.
            countText = this.countView.getResources().getString(R.string.count_d, Integer.valueOf(count));
        } else {
            countText = null;
        }
        String totalCountText;
        if ((localDirtyFlags & 0x200L) != 0) {
            int totalCount = service != null ? service.getTotalCount() : 0;
            totalCountText = this.countView.getResources().getString(R.string.count_d, Integer.valueOf(totalCount));
        } else {
            totalCountText = null;
        }

        long textDirtyFlags = 0xaL & localDirtyFlags;
        if (textDirtyFlags != 0) {
            // Worked case: payUse true sets 0x200, so the total count is formatted and replaces
            // the count text; payUse false keeps the getCount text.
            if (payUse) {
                countText = totalCountText;
            }
        } else {
            countText = null;
        }

        String itemName = (localDirtyFlags & 0x20L) != 0 && service != null ? service.getItemName() : null;
        String itemNameCN = (localDirtyFlags & 0x10L) != 0 && service != null ? service.getItemNameCN() : null;
        // Example: patientUse false and payUse false give showItemName false, so bit 0x10 reads
        // getItemNameCN and that name is shown; if either flag is true, getItemName is shown
        // instead.
        if (textDirtyFlags != 0) {
            if (!showItemName) {
                itemName = itemNameCN;
            }
        } else {
            itemName = null;
        }

        if (textDirtyFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.countView, countText);
        }
        // The tint needs setImageTintList from API 21, so below that level the icon keeps its own
        // colors.
        if ((localDirtyFlags & 0xdL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.iconView.setImageTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
    }
}
