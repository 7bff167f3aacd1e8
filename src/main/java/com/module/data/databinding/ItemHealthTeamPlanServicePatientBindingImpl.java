/*
 * Binds one care-team plan service to a row with an icon, a name, a count and an introduce text,
 * and tints the icon with the UI singleton's color. The UI singleton is observed as local field 0
 * and the service as local field 1. setService and the change callbacks only set bits in
 * mDirtyFlags; executeBindings copies and clears those bits, then updates each view group whose
 * inputs changed. The bits are 0x1 for UI replaced or all fields, 0x2 for service set or all
 * fields, 0x4 for UI color, 0x8 for service name, 0x10 for introduce text and 0x20 for a full
 * refresh; higher bits are set only during binding.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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

public class ItemHealthTeamPlanServicePatientBindingImpl extends ItemHealthTeamPlanServicePatientBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final TextView countView;

    public ItemHealthTeamPlanServicePatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, all found by binding tags: root 0, icon 1, name 2, count 3, introduce 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    public ItemHealthTeamPlanServicePatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the UI singleton in slot 0 and the service in slot 1.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (TextView) bindings[3];
        this.countView.setTag(null);
        this.introduceView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every update mask (0x22, 0x25, 0x32 and 0x2a), so a full
                // refresh touches every view.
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
        // The variable id is BR.planService even though the setter and field are named service;
        // any other id returns false and changes nothing.
        if (BR.planService == variableId) {
            setService((ItemCareTeamPlanService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setService(ItemCareTeamPlanService Service) {
        // Observing the service in slot 1 lets name and introduce changes refresh only their own
        // views, through bits 0x8 and 0x10.
        updateRegistration(1, Service);
        this.service = Service;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.planService);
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
    private boolean onServiceChanged(ItemCareTeamPlanService service, int fieldId) {
        // The count and the icon have no bit of their own, so they refresh only on 0x2 (new
        // service or BR._all) or on a full refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.serviceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.serviceIntroduce) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        ItemCareTeamPlanService service = this.service;
        Integer uiColor;
        // The UI color is read and the singleton registered on a UI change, a color change or a
        // full refresh; setting a new service alone does not reread it, since the tint does not
        // depend on the service.
        if ((dirtyFlags & 0x25L) != 0) {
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
        Drawable serviceIcon;
        String countText;
        int countVisibility;
        boolean serviceIntroduceMissing;
        String serviceName;
        String serviceIntroduce;
        int introduceVisibility;
        if ((dirtyFlags & 0x3aL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                int serviceCount;
                if (service != null) {
                    serviceCount = service.getCount();
                    // The icon is built from the root view's context on each pass that takes this
                    // branch.
                    serviceIcon = service.getIcon(getRoot().getContext());
                } else {
                    serviceCount = 0;
                    serviceIcon = null;
                }
                // Example: a count of 3 yields health_count_d formatted with 3 and a visible count
                // view, while a count of 0, or a null service, hides the count view.
                countText = countView.getResources().getString(R.string.health_count_d, Integer.valueOf(serviceCount));
                boolean serviceCountGreater0 = serviceCount > 0;
                if(serviceCountGreater0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                countVisibility = serviceCountGreater0 ? View.VISIBLE : View.GONE;
            } else {
                countText = null;
                countVisibility = 0;
                serviceIcon = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (service != null) {
                    serviceIntroduce = service.getServiceIntroduce();
                } else {
                    serviceIntroduce = null;
                }
                // A null introduce text hides the view; bits 0xa00 and 0x500 only record which of
                // the two choices applies.
                serviceIntroduceMissing = serviceIntroduce == null;
                if(serviceIntroduceMissing) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
                introduceVisibility = serviceIntroduceMissing ? View.GONE : View.VISIBLE;
            } else {
                serviceIntroduceMissing = false;
                serviceIntroduce = null;
                introduceVisibility = 0;
            }
            if ((dirtyFlags & 0x2aL) != 0 && service != null) {
                serviceName = service.getServiceName();
            } else {
                serviceName = null;
            }
        } else {
            serviceName = null;
            countText = null;
            countVisibility = 0;
            serviceIcon = null;
            serviceIntroduceMissing = false;
            introduceVisibility = 0;
            serviceIntroduce = null;
        }
        long introduceFlags = dirtyFlags & 0x32L;
        // A missing introduce is set as an empty string rather than null, which clears any text
        // from an earlier bind.
        String introduceText = introduceFlags != 0 ? (serviceIntroduceMissing ? "" : serviceIntroduce) : null;
        if ((dirtyFlags & 0x22L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, serviceIcon);
            TextViewBindingAdapter.setText(this.countView, countText);
            this.countView.setVisibility(countVisibility);
        }
        // Image tint lists exist only from API 21, so on older devices the tint is not applied.
        if ((dirtyFlags & 0x25L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.iconView.setImageTintList(Converters.convertColorToColorStateList(uiColor));
        }
        if (introduceFlags != 0) {
            this.introduceView.setVisibility(introduceVisibility);
            TextViewBindingAdapter.setText(this.introduceView, introduceText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, serviceName);
        }
    }

}
