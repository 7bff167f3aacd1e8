/*
 * Fills a follow-up provider row: provider, organization, type, patient and start date texts, the
 * visibility of two containers, and colours from the shared UI singleton. setProvider and the UI
 * change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * them under the lock and updates only views whose masks match. Bit 0x10 is the full refresh
 * present in every mask. Only UI is observed, in slot 0; the provider is read again only after
 * setProvider or a full refresh.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.followup.ItemFollowUpProvider;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemFollowUpProviderBindingImpl extends ItemFollowUpProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id and no layouts are included, so mapBindings fills all nine
        // slots from view tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout container;
    public final AppCompatTextView providerText;
    public final AppCompatTextView organizationText;
    public final LinearLayout cardContainer;
    public final TextView badge;
    public final TextView typeText;
    public final TextView patientText;
    public final LinearLayout scanContainer;
    public final TextView dateText;

    public ItemFollowUpProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemFollowUpProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves only slot 0 for UI; the provider is never registered, so
        // edits inside a provider object show only after setProvider is called again.
        super(bindingComponent, root, 1
            );
        // Slots 0 to 8 map in order to the nine view fields, and each tag is cleared once its view
        // is captured.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.providerText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.providerText.setTag(null);
        this.organizationText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.organizationText.setTag(null);
        this.cardContainer = (android.widget.LinearLayout) bindings[3];
        this.cardContainer.setTag(null);
        this.badge = (android.widget.TextView) bindings[4];
        this.badge.setTag(null);
        this.typeText = (android.widget.TextView) bindings[5];
        this.typeText.setTag(null);
        this.patientText = (android.widget.TextView) bindings[6];
        this.patientText.setTag(null);
        this.scanContainer = (android.widget.LinearLayout) bindings[7];
        this.scanContainer.setTag(null);
        this.dateText = (android.widget.TextView) bindings[8];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is in every mask in executeBindings, so it replaces whatever bits
                // were pending.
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
        // Only BR.provider is accepted; any other id returns false without storing anything.
        if (BR.provider == variableId) {
            setProvider((com.module.data.model.followup.ItemFollowUpProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the provider, sets bit 0x2, notifies listeners and requests a rebind; a null provider
     * is allowed and blanks every text.
     */
    public void setProvider(com.module.data.model.followup.ItemFollowUpProvider Provider) {
        this.mProvider = Provider;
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
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-UI changes set 0x1, uiState sets 0x4 and uiExtra sets 0x8. 0x4 affects only the
     * background tint and 0x8 only the type text colour, while 0x1 refreshes both.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiState) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        else if (fieldId == BR.uiExtra) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears pending bits under the lock, so setters running during this pass queue
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFollowUpProvider provider = mProvider;
        Integer uiGetValueTextBgColor = null;
        int typeTextColor = 0;
        boolean boolEmptyProviderGetTypeNameText = false;
        boolean boolEmptyProviderGetPatientNameText = false;
        boolean boolEmptyProviderGetStartDateText = false;
        boolean boolEmptyProviderGetOrganizationText = false;
        boolean boolEmptyProviderGetDisplayProviderText = false;
        String providerGetTypeNameLet1Text = null;
        String providerGetStartDateLet1Text = null;
        String providerGetPatientNameLet1Text = null;
        boolean providerIsScanReport = false;
        String providerGetOrganizationLet1Text = null;
        String providerGetDisplayProviderLet1Text = null;

        // Mask 0x1d is any UI bit or a full refresh; the singleton is fetched and registered again
        // in slot 0 before its values are read.
        if ((dirtyFlags & 0x1dL) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);

            // Mask 0x15 is a full refresh, a whole-UI change or a uiState change; a null UI leaves
            // the colour null.
            if ((dirtyFlags & 0x15L) != 0) {
                if (ui != null) {
                    uiGetValueTextBgColor = ui.getValueTextBgColor();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // safeUnbox turns a missing value into 0, so with no UI the type text colour
                    // is 0.
                    typeTextColor = safeUnbox(ui != null ? ui.getExtra_int_1() : null);
            }
        }
        // Mask 0x12 is a new provider or a full refresh. With a null provider every text stays
        // null and isScanReport stays false.
        if ((dirtyFlags & 0x12L) != 0) {

            if (provider != null) {
                providerGetTypeNameLet1Text = provider.getTypeName();
                providerGetPatientNameLet1Text = provider.getPatientName();
                providerGetDisplayProviderLet1Text = provider.getDisplayProvider();
                providerGetStartDateLet1Text = provider.getStartDate();
                providerGetOrganizationLet1Text = provider.getDisplayOrganization();
                providerIsScanReport = provider.isScanReport();
            }

                boolEmptyProviderGetTypeNameText = providerGetTypeNameLet1Text == null;
                boolEmptyProviderGetPatientNameText = providerGetPatientNameLet1Text == null;
                boolEmptyProviderGetDisplayProviderText = providerGetDisplayProviderLet1Text == null;
                boolEmptyProviderGetStartDateText = providerGetStartDateLet1Text == null;
                boolEmptyProviderGetOrganizationText = providerGetOrganizationLet1Text == null;
            if((dirtyFlags & 0x12L) != 0) {
                if(boolEmptyProviderGetTypeNameText) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(boolEmptyProviderGetPatientNameText) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(boolEmptyProviderGetDisplayProviderText) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(boolEmptyProviderGetStartDateText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(boolEmptyProviderGetOrganizationText) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }


        // Example: a provider whose organization is null sends "" to organizationText while its
        // other texts pass through unchanged.
        if ((dirtyFlags & 0x12L) != 0) {
            // missing values are shown as empty text
            if (boolEmptyProviderGetTypeNameText) {
                providerGetTypeNameLet1Text = "";
            }
            if (boolEmptyProviderGetPatientNameText) {
                providerGetPatientNameLet1Text = "";
            }
            if (boolEmptyProviderGetDisplayProviderText) {
                providerGetDisplayProviderLet1Text = "";
            }
            if (boolEmptyProviderGetStartDateText) {
                providerGetStartDateLet1Text = "";
            }
            if (boolEmptyProviderGetOrganizationText) {
                providerGetOrganizationLet1Text = "";
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.providerText, providerGetDisplayProviderLet1Text);
            TextViewBindingAdapter.setText(this.organizationText, providerGetOrganizationLet1Text);
            // The same scan-report flag goes to both cardContainer and scanContainer, so the two
            // always change together.
            ViewBindingAdapters.bindVisibility(this.cardContainer, providerIsScanReport);
            TextViewBindingAdapter.setText(this.typeText, providerGetTypeNameLet1Text);
            TextViewBindingAdapter.setText(this.patientText, providerGetPatientNameLet1Text);
            ViewBindingAdapters.bindVisibility(this.scanContainer, providerIsScanReport);
            TextViewBindingAdapter.setText(this.dateText, providerGetStartDateLet1Text);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // setBackgroundTintList needs API 21, so below that no tint is set here. A null colour
            // is unboxed to 0 before conversion.
            if (getBuildSdkInt() >= 21) {

                this.cardContainer.setBackgroundTintList(Converters.convertColorToColorStateList(safeUnbox(uiGetValueTextBgColor)));
                this.badge.setBackgroundTintList(Converters.convertColorToColorStateList(safeUnbox(uiGetValueTextBgColor)));
            }
        }
        // Mask 0x19 is a full refresh, a whole-UI change or a uiExtra change.
        if ((dirtyFlags & 0x19L) != 0) {
                this.typeText.setTextColor(typeTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
