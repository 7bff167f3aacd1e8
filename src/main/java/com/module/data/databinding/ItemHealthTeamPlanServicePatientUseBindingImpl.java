/*
 * Binds one care team plan service to a list row with an icon, a title, a description, a count
 * text and a use button. The setters and the observer callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits and rewrites only the views whose inputs
 * changed. Two observables are watched: the shared UI instance in slot 0, for the tint colour, and
 * the current service in slot 1, for its name and introduction.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemHealthTeamPlanServicePatientUseBindingImpl extends ItemHealthTeamPlanServicePatientUseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemHealthTeamPlanServicePatientUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views of the layout into an array by index, and the other
        // constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHealthTeamPlanServicePatientUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds UI and slot 1 holds the service,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Data binding uses the view tags only to find the views while mapping, so each bound
        // view's tag is cleared afterwards.
        this.useButton.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x49, 0x76, 0x46, 0x42,
                // 0x62, 0x52), so assigning it instead of OR-ing loses no pending work.
                mDirtyFlags = 0x40L;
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
        // BR.selected is routed to setAvailable, and the cast unboxes, so the value must be a
        // non-null Boolean.
        if (BR.selected == variableId) {
            setAvailable((boolean) variable);
        }
        else if (BR.service == variableId) {
            setService((com.module.data.model.care_team.ItemCareTeamPlanService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setService(@Nullable com.module.data.model.care_team.ItemCareTeamPlanService Service) {
        // Moves the slot 1 listener from the previous service to this one, so onChangeService now
        // sees this object's property changes.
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
        // localFieldId is the slot number passed to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeService((com.module.data.model.care_team.ItemCareTeamPlanService) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // Both bits fall only inside mask 0x49, so a UI change refreshes just the tint lists of
        // the button and the icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * serviceName sets 0x10, which only mask 0x52 uses (descriptionView). serviceIntroduce sets
     * 0x20, which only mask 0x62 uses (titleView). _all sets 0x2, which every service-related mask
     * includes.
     */
    private boolean onChangeService(com.module.data.model.care_team.ItemCareTeamPlanService Service, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.serviceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.serviceIntroduce) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 appears only in masks 0x46 and 0x76, so toggling availability recomputes just the
     * button's enabled state.
     */
    public void setAvailable(boolean available) {
        this.mAvailable = available;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so any change made while views are
        // being written sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean available = mAvailable;
        com.module.data.model.care_team.ItemCareTeamPlanService service = this.service;
        java.lang.Integer uiTintColor = null;
        boolean booleanUseButtonEnabledInt0Boolean0Int8 = false;
        android.graphics.drawable.Drawable serviceGetIconGetRootGetContext = null;
        java.lang.String serviceGetServiceIntroduce = null;
        java.lang.String serviceGetServiceIntroduceAndroidStringEmpty = null;
        boolean serviceIntroduceMissing = false;
        int serviceIntroduceVisibility = 0;
        int serviceGetCount = 0;
        boolean serviceIsVisitService = false;
        java.lang.String serviceGetServiceName = null;
        java.lang.String javaLangStringServiceTotal = null;
        boolean countServiceGetCount = false;

        // UI.getInstance() is fetched again and re-registered in slot 0 each time the tint is
        // dirty. If it returns null, the tint stays null.
        if ((dirtyFlags & 0x49L) != 0) {

                // read UI.getInstance()
                com.module.data.common.UI ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    // read ui.tintColor
                    uiTintColor = ui.getTintColor();
                }
        }
        if ((dirtyFlags & 0x76L) != 0) {

            // With a null service the count stays 0, so the button ends up disabled and the count
            // text is formatted with 0.
            if ((dirtyFlags & 0x46L) != 0) {

                if (service != null) {
                    // read service.getCount()
                    serviceGetCount = service.getCount();
                }
                // The count text is rebuilt only for a service or full change. For example, a pass
                // with only 0x4 dirty passes the 0x46 test but fails 0x42, so the count is read
                // again but the text is left alone.
                if((dirtyFlags & 0x42L) != 0) {
                    // read service:'serviceTotal'
                    javaLangStringServiceTotal = mboundView3.getResources().getString(R.string.health_count_d, serviceGetCount);
                }


                // read service.getCount() > 0
                countServiceGetCount = serviceGetCount > 0;
                if((dirtyFlags & 0x46L) != 0) {
                    if(countServiceGetCount) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {

                if(service != null) {
                    // read service.isVisitService()
                    serviceIsVisitService = service.isVisitService();
                    // read service.getIcon(getRoot().getContext())
                    serviceGetIconGetRootGetContext = service.getIcon(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (service != null) {
                    // read service.getServiceIntroduce()
                    serviceGetServiceIntroduce = service.getServiceIntroduce();
                }


                // read service.getServiceIntroduce() == null
                serviceIntroduceMissing = serviceGetServiceIntroduce == null;
                if((dirtyFlags & 0x62L) != 0) {
                    if(serviceIntroduceMissing) {
                            dirtyFlags |= 0x1100L;
                    }
                    else {
                            dirtyFlags |= 0x880L;
                    }
                }
                // Only a null introduction hides the title. A non-null empty string stays VISIBLE.
                serviceIntroduceVisibility = serviceIntroduceMissing ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if(service != null) {
                    // read service.getServiceName()
                    serviceGetServiceName = service.getServiceName();
                }
            }
        }
        // 0x62 lies inside 0x76, so serviceIntroduceMissing has already been computed whenever
        // this runs.
        if ((dirtyFlags & 0x62L) != 0) {

                // a missing introduction is shown as an empty string
                serviceGetServiceIntroduceAndroidStringEmpty = serviceIntroduceMissing ? "" : serviceGetServiceIntroduce;
        }
        if ((dirtyFlags & 0x46L) != 0) {

                // read selected && (service.getCount() > 0)
                booleanUseButtonEnabledInt0Boolean0Int8 = available && countServiceGetCount;
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // The same isVisitService flag is passed through bindVisitService to both the use
            // button and the count text.
            ViewBindingAdapters.bindVisitService(this.useButton, serviceIsVisitService);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, serviceGetIconGetRootGetContext);
            ViewBindingAdapters.bindVisitService(this.mboundView3, serviceIsVisitService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringServiceTotal);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Tint lists are applied only on API 21 and above. On older builds the UI tint colour
            // is not applied to these views.
            if (getBuildSdkInt() >= 21) {
                this.useButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiTintColor));
                this.iconView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiTintColor));
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.useButton.setEnabled(booleanUseButtonEnabledInt0Boolean0Int8);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // titleView shows the service introduction, while descriptionView shows the service
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, serviceGetServiceIntroduceAndroidStringEmpty);
            this.titleView.setVisibility(serviceIntroduceVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, serviceGetServiceName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
