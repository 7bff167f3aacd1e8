/*
 * Fills a provider row from an ItemReportInterpretationProvider and a hide-divider switch.
 * setProvider and setHideDivider store their value, set a bit in mDirtyFlags and request a rebind:
 * 0x1 for the provider, 0x2 for hideDivider and 0x4 for a full invalidation. executeBindings then
 * takes the bits and writes only the views whose inputs changed. The avatar is loaded from the
 * provider's URL together with the default_provider drawable, the four name texts show empty
 * strings for null values, and the divider view is shown or hidden. Provider property changes
 * cause a rebind only when the whole object is reported changed.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.provider.ItemReportInterpretationProvider;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemReportInterpretationCustomerTeamProviderBindingImpl extends ItemReportInterpretationCustomerTeamProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Layout ids of views that carry no bound values, at slots 7 to 10 of the bindings array; the
     * id bottom goes to barrier.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flex_provider_name, 7);
        sViewsWithIds.put(R.id.provider_name_divider, 8);
        sViewsWithIds.put(R.id.tv_interpretation, 9);
        sViewsWithIds.put(R.id.bottom, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Divider view whose visibility follows hideDivider.
     */
    public final android.view.View mboundView6;

    public ItemReportInterpretationCustomerTeamProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 11 views from root; slots 0 to 6 are the bound ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemReportInterpretationCustomerTeamProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example,
        // tvProviderName is slot 2 and tvDepartmentName is slot 5.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.module.customview.CustomCircleImage) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDepartmentName.setTag(null);
        this.tvProfessionalName.setTag(null);
        this.tvOrganizationName.setTag(null);
        this.tvProviderName.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the row is filled even before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used by executeBindings, 0x5 and 0x6, so every view
                // is rewritten.
                mDirtyFlags = 0x4L;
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
        if (BR.hideDivider == variableId) {
            setHideDivider((boolean) variable);
        }
        else if (BR.provider == variableId) {
            setProvider((com.module.data.model.provider.ItemReportInterpretationProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHideDivider(boolean hideDivider) {
        // hideDivider is a plain value and is not observed, so no listener is registered; only
        // another call to this setter changes the divider.
        this.mHideDivider = hideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideDivider);
        super.requestRebind();
    }
    public void setProvider(com.module.data.model.provider.ItemReportInterpretationProvider Provider) {
        // Moves the change listener at local field 0 to the new provider, so its notifications
        // reach onFieldChange.
        updateRegistration(0, Provider);
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProviderFieldChanged((com.module.data.model.provider.ItemReportInterpretationProvider) object, fieldId);
        }
        return false;
    }
    public final boolean onProviderFieldChanged(com.module.data.model.provider.ItemReportInterpretationProvider Provider, int fieldId) {
        // Only BR._all is handled. A single provider property change returns false and does not
        // rebind until setProvider or invalidateAll.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideDivider = mHideDivider;
        ItemReportInterpretationProvider provider = mProvider;
        // These defaults matter only when 0x5 is clear, and in that case no text is written.
        boolean providerDepartmentNameIsNull = true;
        boolean providerOrganizationNameIsNull = false;
        // the divider is shown unless hideDivider is set
        boolean showDivider = (dirtyFlags & 0x6L) != 0 ? !hideDivider : false;
        String providerDepartmentNameElvisOperator = null;
        String providerProviderName;
        String providerOrganizationName;
        String providerProfessionalName;
        String providerDepartmentName;
        boolean providerProviderNameIsNull;
        boolean providerProfessionalNameIsNull;
        String providerAvatarUrl;

        // 0x5 means a new provider or a full invalidation; the names and avatar URL are read only
        // then.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null provider yields null for every value, which gives empty texts and a null
                // avatar URL.
                if (provider != null) {
                    providerProviderName = provider.getProviderName();
                    providerAvatarUrl = provider.getAvatarUrl();
                    providerOrganizationName = provider.getOrganizationName();
                    providerProfessionalName = provider.getProfessionalName();
                    providerDepartmentName = provider.getDepartmentName();
                }
                else {
                    providerDepartmentName = null;
                    providerProviderName = null;
                    providerAvatarUrl = null;
                    providerOrganizationName = null;
                    providerProfessionalName = null;
                }

                providerProviderNameIsNull = (providerProviderName) == (null);
                providerOrganizationNameIsNull = (providerOrganizationName) == (null);
                providerProfessionalNameIsNull = (providerProfessionalName) == (null);
                providerDepartmentNameIsNull = (providerDepartmentName) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(providerProviderNameIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(providerOrganizationNameIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(providerProfessionalNameIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(providerDepartmentNameIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            providerDepartmentNameIsNull = false;
            providerProviderNameIsNull = false;
            providerProfessionalNameIsNull = false;
            providerDepartmentName = null;
            providerProviderName = null;
            providerOrganizationName = null;
            providerProfessionalName = null;
            providerAvatarUrl = null;
        }

        String providerOrganizationNameElvisOperator;
        String providerProfessionalNameElvisOperator;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a null organization, department, professional or provider name is shown as
            // an empty text, while a non-null name is shown unchanged.
            providerOrganizationNameElvisOperator = providerOrganizationNameIsNull ? "" : providerOrganizationName;
            if (providerDepartmentNameIsNull) {
                providerDepartmentName = "";
            }
            if (providerProviderNameIsNull) {
                providerProviderName = "";
            }
            // The department text reuses providerDepartmentName after its null case has been
            // replaced by an empty string.
            providerDepartmentNameElvisOperator = providerDepartmentName;
            providerProfessionalNameElvisOperator = providerProfessionalNameIsNull ? "" : providerProfessionalName;
        }
        else {
            providerProfessionalNameElvisOperator = null;
            providerOrganizationNameElvisOperator = null;
            providerProviderName = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar is reloaded from providerAvatarUrl, which may be null, with the
            // default_provider drawable passed along; the remaining arguments are null or false.
            ViewBindingAdapters.loadImage(ivAvatar, providerAvatarUrl, null, null, null,
                    AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.default_provider), false, false);
            TextViewBindingAdapter.setText(tvDepartmentName, providerDepartmentNameElvisOperator);
            TextViewBindingAdapter.setText(tvProfessionalName, providerProfessionalNameElvisOperator);
            TextViewBindingAdapter.setText(tvOrganizationName, providerOrganizationNameElvisOperator);
            TextViewBindingAdapter.setText(tvProviderName, providerProviderName);
        }
        // Example: setHideDivider(true) alone gives 0x2, which fails 0x5 and passes 0x6, so only
        // the divider is hidden and the texts and avatar stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisible(mboundView6, showDivider);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): hideDivider
        flag 2 (0x4L): null
    flag mapping end*/
}
