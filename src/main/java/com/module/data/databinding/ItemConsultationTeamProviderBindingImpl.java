/*
 * Binds one care team provider to a consultation row: the nested provider's photo, license name,
 * name and organization unit name fill the image and text views, and a status view is shown only
 * when the provider has joined the consultation. The status view also takes its background tint
 * from the UI object's second background color and its text color from the UI text color. Setters
 * and change callbacks only set bits in mDirtyFlags, and executeBindings refreshes just the views
 * whose bits are set. Bit 0x1 is a whole UI change, 0x2 the provider, 0x4 the second background
 * color, 0x8 the text color, 0x10 the consultation-join property and 0x20 a full invalidation.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemConsultationTeamProviderBindingImpl extends ItemConsultationTeamProviderBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings finds every view through binding tags; six views are
        // mapped, index 0 being the root.
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the organization unit name; it has no public field in the base class, so it is kept
     * here.
     */
    public final android.widget.TextView mboundView5;

    public ItemConsultationTeamProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemConsultationTeamProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is for the UI object and slot 1 for the provider, as onFieldChange expects;
        // indices 1 to 4 fill the base class view fields.
        super(bindingComponent, root, 2
            , (com.module.customview.CustomCircleImage) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.photoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.licenseNameView.setTag(null);
        this.nameCnView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass bind everything, so a row without a provider
        // shows empty texts, a photo call with a null URL and a hidden status view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask checked in executeBindings, so this forces all views
                // to refresh.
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
        // Only the provider variable is accepted; any other id returns false.
        boolean variableSet = true;
            if (BR.provider == variableId) {
                setProvider((com.module.data.model.care_team.ItemCareTeamProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProvider(com.module.data.model.care_team.ItemCareTeamProvider Provider) {
        // Moves the slot 1 listener to the new provider, so its later notifications reach
        // onChangeProvider.
        updateRegistration(1, Provider);
        this.provider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeProvider((com.module.data.model.care_team.ItemCareTeamProvider) object, fieldId);
        }
        return false;
    }
    /**
     * A whole UI change sets 0x1, covering both color masks; a bgColor2 or textColor change
     * refreshes just that attribute of statusView, and other UI properties are ignored.
     */
    private boolean onChangeUi(com.module.data.common.UI object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.bgColor2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-provider change sets 0x2, which refreshes every provider-driven view; a
     * consultationJoin change sets 0x10, which only reaches the visibility of statusView. Other
     * provider properties are ignored.
     */
    private boolean onChangeProvider(com.module.data.model.care_team.ItemCareTeamProvider object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.consultationJoin) {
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
            // Bits are taken and cleared under one lock, so changes made during the pass schedule
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiBgColor2 = null;
        java.lang.Integer uiTextColor = null;
        java.lang.String providerCurrentOrganizationUnitName = null;
        java.lang.String providerLicenseName = null;
        java.lang.String providerNameCN = null;
        int providerConsultationJoinViewVISIBLEViewGONE = 0;
        java.lang.String providerPhotographUrl = null;
        com.module.data.model.care_team.ItemCareTeamProvider provider = this.provider;
        boolean providerCurrentOrganizationUnitNameNull = false;
        com.module.entities.provider.Provider<com.module.data.model.provider.ItemService,com.module.data.model.organization_group.ItemStaffOrganizationUnit> providerProvider = null;
        boolean providerNameCNNull = false;
        boolean providerLicenseNameNull = false;
        com.module.data.common.UI ui = null;
        boolean providerConsultationJoin = false;

        // 0x2d is any UI-related bit; 0x25 selects the background color and 0x29 the text color,
        // both including 0x1 and 0x20.
        if ((dirtyFlags & 0x2dL) != 0) {
                ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, ui);
                if (((dirtyFlags & 0x25L) != 0) && (ui != null)) {
                    uiBgColor2 = ui.getBgColor2();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (ui != null) {
                            uiTextColor = ui.getTextColor();
                        }
                }
        }
        // 0x32 covers provider, consultation-join and full invalidation. For example, a
        // consultationJoin notification leaves only 0x10 set, which passes 0x32 but not 0x22, so
        // only the visibility is recomputed.
        if ((dirtyFlags & 0x32L) != 0) {

                    // A null provider reads as not joined, so statusView is hidden.
                    if (provider != null) {
                        // read provider.isConsultationJoin()
                        providerConsultationJoin = provider.isConsultationJoin();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(providerConsultationJoin) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read provider.isConsultationJoin() ? View.VISIBLE : View.GONE
                    providerConsultationJoinViewVISIBLEViewGONE = ((providerConsultationJoin) ? (View.VISIBLE) : (View.GONE));

            // Every bit of 0x22 also lies in 0x32, so this block is reached whenever the texts or
            // the photo need refreshing.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (provider != null) {
                        // read provider.getProvider()
                        providerProvider = provider.getProvider();
                    }
                    // If the nested provider is missing, all four values stay null; the texts
                    // become empty below and the photo URL is passed on as null.
                    if (providerProvider != null) {
                        providerLicenseName = providerProvider.getLicenseName();
                        providerNameCN = providerProvider.getNameCN();
                        providerPhotographUrl = providerProvider.getPhotographUrl();
                        providerCurrentOrganizationUnitName = providerProvider.getCurrentOrganizationUnitName();
                    }
                    providerLicenseNameNull = (providerLicenseName) == (null);
                    providerNameCNNull = (providerNameCN) == (null);
                    providerCurrentOrganizationUnitNameNull = (providerCurrentOrganizationUnitName) == (null);
                if((dirtyFlags & 0x22L) != 0) {
                    if(providerLicenseNameNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(providerNameCNNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(providerCurrentOrganizationUnitNameNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {
                // null texts are shown as empty
                providerLicenseName = ((providerLicenseNameNull) ? ("") : (providerLicenseName));
                providerNameCN = ((providerNameCNNull) ? ("") : (providerNameCN));
                providerCurrentOrganizationUnitName = ((providerCurrentOrganizationUnitNameNull) ? ("") : (providerCurrentOrganizationUnitName));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.statusView.setVisibility(providerConsultationJoinViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                    // The photograph URL goes to loadImage together with the default_provider
                    // drawable, resolved through AppCompatResources from the photo view's context.
                    ViewBindingAdapters.loadImage(this.photoView, providerPhotographUrl, null, null, null,
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photoView.getContext(), R.drawable.default_provider),
                            false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, providerCurrentOrganizationUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNameView, providerLicenseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCnView, providerNameCN);
        }
        if ((dirtyFlags & 0x25L) != 0) {
         // setBackgroundTintList is available on View only from API 21; older devices skip the
         // tint.
         if(getBuildSdkInt() >= 21) {

            // safeUnbox turns a missing background color into 0 before it is converted to a color
            // state list.
            this.statusView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(safeUnbox(uiBgColor2)));
         }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // A missing text color is unboxed to 0.
                this.statusView.setTextColor(safeUnbox(uiTextColor));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
