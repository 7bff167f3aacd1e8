/*
 * Fills the provider QR-code screen from three variables: a QR text, a staff organization unit and
 * a provider. Setters store the value, OR a bit into mDirtyFlags and request a rebind. Nested
 * observable objects are registered in slots so their changes set their own bits: the unit's
 * organization unit, its organization and the staff person detail. executeBindings reads the flags
 * once and recomputes only the values whose mask is hit. It turns null strings into empty text,
 * then writes the avatar, download tip, names, department line and tip text.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.entities.base.Information;
import com.module.entities.base.PersonDetail;
import com.module.entities.login.LoginOrganization;
import com.module.entities.login.LoginStaffOrganizationUnit;
import com.module.entities.provider.Provider;
import com.module.entities.provider.Staff;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class FragmentProviderQrcodeBindingImpl extends FragmentProviderQrcodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 come from the iv_qrcode and iv_download_qrcode ids, and slots 0 to 6 are
        // tagged views, nine slots in all.
        sViewsWithIds.put(R.id.iv_qrcode, 7);
        sViewsWithIds.put(R.id.iv_download_qrcode, 8);
    }

    // views
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView downloadTip;
    // state
    public long mDirtyFlags = -1L;

    public FragmentProviderQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentProviderQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots: 0 is the unit's organization unit, 1 the person detail, 2
        // the organizationUnit variable and 3 the organization, matching the onFieldChange switch.
        super(bindingComponent, root, 4
            , (ImageView) bindings[8]
            , (CustomCircleImage) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.avatarImage.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.downloadTip = (TextView) bindings[6];
        this.downloadTip.setTag(null);
        this.nameText.setTag(null);
        this.hospitalText.setTag(null);
        this.departmentText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 unit Information, 0x2 person detail, 0x4 organizationUnit, 0x8 organization,
     * 0x10 qrcodeText, 0x20 provider, 0x40 unit field 840, 0x80 person detail field 1013, 0x100
     * organization field 840, 0x200 full rebind. 0x200 is in every mask executeBindings tests, so
     * all views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // Three ids are accepted, the same ones the matching setters pass to
        // notifyPropertyChanged, and any other id returns false.
        if (1603 == variableId) {
            setQrcodeText((CharSequence) variable);
        }
        else if (919 == variableId) {
            setOrganizationUnit((LoginStaffOrganizationUnit) variable);
        }
        else if (1104 == variableId) {
            setProvider((Provider) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setQrcodeText(@Nullable CharSequence QrcodeText) {
        this.mStateQrcodeText = QrcodeText;
        synchronized(this) {
                    mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1603);
        super.requestRebind();
    }
    @Override
    public void setOrganizationUnit(@Nullable LoginStaffOrganizationUnit OrganizationUnit) {
        // Of the three variables only this one is observed, in slot 2, so a whole-object change
        // reported on it (field id 0) rebinds through onUnitChanged.
        updateRegistration(2, OrganizationUnit);
        this.mStateOrganizationUnit = OrganizationUnit;
        synchronized(this) {
                    mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(919);
        super.requestRebind();
    }
    @Override
    public void setProvider(@Nullable Provider Provider) {
        this.mStateProvider = Provider;
        synchronized(this) {
                    mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1104);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOrganizationUnitChanged((LoginOrganization) object, fieldId);
            case 1 :
                return onPersonDetailChanged((PersonDetail) object, fieldId);
            case 2 :
                return onUnitChanged((LoginStaffOrganizationUnit) object, fieldId);
            case 3 :
                return onOrganizationChanged((LoginOrganization) object, fieldId);
        }
        return false;
    }
    /**
     * Used for slot 0, the unit's organization unit. Field id 0 sets 0x1 and field 840 sets 0x40,
     * and both fall inside mask 0x34d, which rebuilds the department line.
     */
    private boolean onOrganizationUnitChanged(LoginOrganization OrganizationUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 840) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the staff person detail. 0x2 and 0x80 both fall in mask 0x2a2, which reloads the
     * avatar.
     */
    public final boolean onPersonDetailChanged(PersonDetail PersonDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1013) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnitChanged(LoginStaffOrganizationUnit Unit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the organization. 0x8 and 0x100 fall in mask 0x34d, like the unit's bits.
     */
    private boolean onOrganizationChanged(LoginOrganization Organization, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 840) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, then extended locally. The extra bits
        // added below (0x400 and up) lie above every mask tested later, so they never change which
        // views update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence stateQrcodeText = this.mStateQrcodeText;
        LoginStaffOrganizationUnit stateOrganizationUnit = this.mStateOrganizationUnit;
        Provider stateProvider = this.mStateProvider;

        boolean qrcodeTextIsNull = false;
        // Mask 0x210 is hit by new QR text or by a full rebind, and null QR text later becomes
        // empty text.
        if ((dirtyFlags & 0x210L) != 0) {
            // read qrcodeText == null
            qrcodeTextIsNull = stateQrcodeText == null;
            dirtyFlags |= qrcodeTextIsNull ? 0x80000L : 0x40000L;
        }

        boolean organizationUnitNameIsNull = false;
        boolean organizationNameIsNull = false;
        String organizationUnitOrganizationUnitNameNameCN = null;
        String organizationUnitOrganizationUnitOrganizationNameCN = null;
        // Mask 0x34d covers the organizationUnit variable, both nested objects, their field-840
        // changes and full rebinds. The nested objects are registered again each time so the
        // listeners follow the current ones, and a null unit leaves both names null.
        if ((dirtyFlags & 0x34dL) != 0) {
            Information organizationUnitOrganizationUnit = null;
            Information organizationUnitOrganizationUnitOrganization = null;
            if (stateOrganizationUnit != null) {
                organizationUnitOrganizationUnit = stateOrganizationUnit.getOrganizationUnit();
                organizationUnitOrganizationUnitOrganization = stateOrganizationUnit.getOrganization();
            }
            updateRegistration(0, organizationUnitOrganizationUnit);
            updateRegistration(3, organizationUnitOrganizationUnitOrganization);
            organizationUnitOrganizationUnitNameNameCN = (organizationUnitOrganizationUnit != null) ? organizationUnitOrganizationUnit.getNameCN() : null;
            organizationUnitOrganizationUnitOrganizationNameCN = (organizationUnitOrganizationUnitOrganization != null) ? organizationUnitOrganizationUnitOrganization.getNameCN() : null;
            organizationUnitNameIsNull = organizationUnitOrganizationUnitNameNameCN == null;
            organizationNameIsNull = organizationUnitOrganizationUnitOrganizationNameCN == null;
            dirtyFlags |= organizationUnitNameIsNull ? 0x800L : 0x400L;
            if ((dirtyFlags & 0x34dL) != 0) {
                dirtyFlags |= organizationNameIsNull ? 0x2000L : 0x1000L;
            }
        }

        boolean staffNameIsNull = false;
        boolean providerLicenseNameIsNull = false;
        String providerStaffNameCN = null;
        String providerLicenseName = null;
        String providerStaffPersonDetailPhotographUrl = null;
        // Mask 0x2a2 adds the person detail bits to provider and full-rebind changes. The staff
        // name and license are recomputed only for 0x220, while the photo URL and the person
        // detail registration are refreshed for any bit in 0x2a2.
        if ((dirtyFlags & 0x2a2L) != 0) {
            // read (provider != null ? provider.getStaff() : null)
            Staff providerStaff = (stateProvider != null) ? stateProvider.getStaff() : null;
            if ((dirtyFlags & 0x220L) != 0) {
                providerStaffNameCN = (providerStaff != null) ? providerStaff.getNameCN() : null;
                staffNameIsNull = providerStaffNameCN == null;
                dirtyFlags |= staffNameIsNull ? 0x8000L : 0x4000L;
            }
            PersonDetail providerStaffPersonDetail = (providerStaff != null) ? providerStaff.getPersonDetail() : null;
            updateRegistration(1, providerStaffPersonDetail);
            providerStaffPersonDetailPhotographUrl = (providerStaffPersonDetail != null) ? providerStaffPersonDetail.getPhotographUrl() : null;
            if ((dirtyFlags & 0x220L) != 0) {
                // read (provider != null ? provider.getLicenseName() : null)
                providerLicenseName = (stateProvider != null) ? stateProvider.getLicenseName() : null;
                providerLicenseNameIsNull = providerLicenseName == null;
                dirtyFlags |= providerLicenseNameIsNull ? 0x20000L : 0x10000L;
            }
        }

        // The department line is the organization name, a space, then the unit name, with null
        // treated as empty: "Org" and "Unit" give "Org Unit", a null unit gives "Org ", and both
        // null give a single space.
        long organizationFlags = dirtyFlags & 0x34dL;
        String organizationUnitNameText = null;
        if (organizationFlags != 0) {
            String unitName = organizationUnitNameIsNull ? "" : organizationUnitOrganizationUnitNameNameCN;
            String organizationName = (organizationNameIsNull ? "" : organizationUnitOrganizationUnitOrganizationNameCN) + " ";
            organizationUnitNameText = organizationName + unitName;
        }
        // When a 0x220 bit is set, a null staff name or license becomes empty text. Otherwise both
        // are reset to null, and the provider texts are written only under this same mask.
        long providerFlags = dirtyFlags & 0x220L;
        if (providerFlags != 0) {
            if (staffNameIsNull) {
                providerStaffNameCN = "";
            }
            if (providerLicenseNameIsNull) {
                providerLicenseName = "";
            }
        } else {
            providerLicenseName = null;
            providerStaffNameCN = null;
        }
        long qrcodeFlags = dirtyFlags & 0x210L;
        CharSequence qrcodeTextDefaultValueEmpty = null;
        if (qrcodeFlags != 0) {
            // read qrcodeText == null ? "" : qrcodeText
            qrcodeTextDefaultValueEmpty = qrcodeTextIsNull ? "" : stateQrcodeText;
        }
        // batch finished

        if ((dirtyFlags & 0x2a2L) != 0) {
            // The avatar is loaded from the person detail's photograph URL, with the
            // default_provider drawable also passed. It runs for any bit in 0x2a2, so a changed
            // photo alone reloads it.
            ViewBindingAdapters.loadImage(this.avatarImage, providerStaffPersonDetailPhotographUrl, null, null, null,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_provider), false, false);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The tip depends only on resources, so it is set only on full rebinds, with the
            // patient app name string formatted into the tip template.
            TextViewBindingAdapter.setText(this.downloadTip,
                    String.format(this.downloadTip.getResources().getString(R.string.provider_qr_code_download_app_tip),
                    this.downloadTip.getResources().getString(R.string.patient_app_name)));
        }
        if (providerFlags != 0) {
            // nameText shows the license name and hospitalText the staff name computed above, and
            // each shows empty text when its value is null.
            TextViewBindingAdapter.setText(this.nameText, providerLicenseName);
            TextViewBindingAdapter.setText(this.hospitalText, providerStaffNameCN);
        }
        if (organizationFlags != 0) {
            TextViewBindingAdapter.setText(this.departmentText, organizationUnitNameText);
        }
        if (qrcodeFlags != 0) {
            TextViewBindingAdapter.setText(this.tipText, qrcodeTextDefaultValueEmpty);
        }
    }
}
