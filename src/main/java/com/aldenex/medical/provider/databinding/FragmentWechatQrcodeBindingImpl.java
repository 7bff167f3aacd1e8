/*
 * Binds a QR-code fragment layout to three variables (a QrCodeViewModel, a
 * LoginStaffOrganizationUnit and a Provider) plus the UI singleton, filling an avatar image, four
 * text views and the title's background tint. Setters and observed-object callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * recomputes only the view groups whose mask overlaps them. Observed objects sit in local slots 0
 * to 5, and onFieldChange maps each slot and field id to its own bit. Bit 0x1000 is part of every
 * mask, so invalidateAll forces a full pass.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.customview.CustomCircleImage;
import com.module.data.common.UI;
import com.module.entities.base.Information;
import com.module.entities.base.PersonDetail;
import com.module.entities.login.LoginOrganization;
import com.module.entities.login.LoginStaffOrganizationUnit;
import com.module.entities.provider.Provider;
import com.module.entities.provider.Staff;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.setting.qrcode.QrCodeViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentWechatQrcodeBindingImpl extends FragmentWechatQrcodeBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 7 and 8 have ids but no binding expressions, so mapBindings finds them by id
        // rather than by binding tag; indices 1 to 6 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.iv_qrcode, 8);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentWechatQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root RelativeLayout, 1 to 6 the bound views, 7 and 8 the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentWechatQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the observable slots 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (CustomCircleImage) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings read to locate these
        // views.
        this.avatarImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.hospitalText.setTag(null);
        this.departmentText.setTag(null);
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Starts with every group marked stale so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x1000 is in every mask tested by
                // executeBindings, so no other bit is needed for a full pass.
                mDirtyFlags = 0x1000L;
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
        // Dispatches on the same ids the setters pass to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (1741 == variableId) {
            setViewModel((QrCodeViewModel) variable);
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
    public void setViewModel(@Nullable QrCodeViewModel ViewModel) {
        // The view model itself is not observed; its texts LiveData is registered in
        // executeBindings, and bit 0x40 marks the tip-text group stale so the new model's texts
        // are read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }
    @Override
    public void setOrganizationUnit(@Nullable LoginStaffOrganizationUnit OrganizationUnit) {
        // Registering under local slot 4 routes later notifications from this object to
        // onStaffOrganizationUnitChanged, which sets the same 0x10 bit as this setter.
        updateRegistration(4, OrganizationUnit);
        this.mOrganizationUnit = OrganizationUnit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(919);
        super.requestRebind();
    }
    @Override
    public void setProvider(@Nullable Provider Provider) {
        // The provider is not registered, only its person detail (slot 3), so other provider
        // changes show only after this setter runs again or the whole binding is invalidated.
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1104);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 the texts LiveData, 1 UI, 2 the unit, 3
        // person detail, 4 the organization-unit variable, 5 the organization; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
            case 2 :
                return onOrganizationUnitChanged((LoginOrganization) object, fieldId);
            case 3 :
                return onPersonDetailChanged((PersonDetail) object, fieldId);
            case 4 :
                return onStaffOrganizationUnitChanged((LoginStaffOrganizationUnit) object, fieldId);
            case 5 :
                return onOrganizationChanged((LoginOrganization) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(MutableLiveData TextChanged, int fieldId) {
        // Only field id 0 (the whole object) is handled; returning true tells the base binding to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // Field id 0 marks the whole UI object (0x2) and field 159 a single property (0x100); both
        // bits fall in the 0x1102 theme-color mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrganizationUnitChanged(LoginOrganization OrganizationUnit, int fieldId) {
        // 0x4 and 0x200 both fall in the 0x1a34 mask, so either refreshes the department text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 840) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onPersonDetailChanged(PersonDetail PersonDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1013) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onStaffOrganizationUnitChanged(LoginStaffOrganizationUnit StaffOrganizationUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrganizationChanged(LoginOrganization Organization, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 840) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one set of values.
        QrCodeViewModel viewModel = mViewModel;
        LoginStaffOrganizationUnit organizationUnit = mOrganizationUnit;
        Provider provider = mProvider;
        Integer themeColor = null;
        CharSequence text = null;
        boolean textIsNull = false;
        String unitName = null;
        String organizationName = null;
        boolean unitNameIsNull = false;
        boolean organizationNameIsNull = false;
        String staffName = null;
        boolean staffNameIsNull = false;
        String licenseName = null;
        boolean licenseNameIsNull = false;
        String photographUrl = null;
        String organizationText = null;

        // 0x1102 = invalidate-all, UI property 159, or the whole UI object.
        if ((dirtyFlags & 0x1102L) != 0) {
                // read the shared UI theme color
                UI ui = UI.getInstance();
                // Re-registering on each pass keeps slot 1 on whatever instance getInstance
                // returns now; a null instance leaves themeColor null.
                updateRegistration(1, ui);
                if (ui != null) {
                    themeColor = ui.getThemeColor();
                }
        }
        // 0x1041 = invalidate-all, a new view model (0x40) or a texts LiveData change (0x1).
        if ((dirtyFlags & 0x1041L) != 0) {
                LiveData textData = null;
                if (viewModel != null) {
                    // read viewModel.texts
                    textData = viewModel.getTexts();
                }
                // Registering a null LiveData drops the observer in slot 0, so a missing view
                // model or texts stops triggering rebinds.
                updateLiveDataRegistration(0, textData);
                if (textData != null) {
                    text = (CharSequence) textData.getValue();
                }
                textIsNull = text == null;
            if((dirtyFlags & 0x1041L) != 0) {
                if(textIsNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // 0x1a34 = invalidate-all, the organization-unit variable (0x10), or a change in its unit
        // (0x4, 0x200) or organization (0x20, 0x800).
        if ((dirtyFlags & 0x1a34L) != 0) {
                Information organization = null;
                Information unit = null;
                if (organizationUnit != null) {
                    // read organizationUnit.organizationUnit
                    unit = organizationUnit.getOrganizationUnit();
                    // read organizationUnit.organization
                    organization = organizationUnit.getOrganization();
                }
                // Both children are observed so a changed name reaches this block without a new
                // organization unit being set.
                updateRegistration(2, unit);
                updateRegistration(5, organization);
                if (unit != null) {
                    unitName = unit.getNameCN();
                }
                if (organization != null) {
                    organizationName = organization.getNameCN();
                }
                unitNameIsNull = unitName == null;
                organizationNameIsNull = organizationName == null;
            if((dirtyFlags & 0x1a34L) != 0) {
                if(unitNameIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1a34L) != 0) {
                if(organizationNameIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // 0x1488 = invalidate-all, a new provider (0x80) or a person-detail change (0x8, 0x400);
        // the inner 0x1080 checks limit the name reads to the first two.
        if ((dirtyFlags & 0x1488L) != 0) {
                Staff staff = null;
                if (provider != null) {
                    // read provider.staff
                    staff = provider.getStaff();
                }
            if ((dirtyFlags & 0x1080L) != 0) {
                if (staff != null) {
                    // read provider.staff.nameCN
                    staffName = staff.getNameCN();
                }
                staffNameIsNull = staffName == null;
                if((dirtyFlags & 0x1080L) != 0) {
                    if(staffNameIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
                PersonDetail personDetail = null;
                if (staff != null) {
                    // read provider.staff.personDetail
                    personDetail = staff.getPersonDetail();
                }
                // Re-registered on each pass so slot 3 follows whichever staff the provider now
                // holds.
                updateRegistration(3, personDetail);
                if (personDetail != null) {
                    // read provider.staff.personDetail.photographUrl
                    photographUrl = personDetail.getPhotographUrl();
                }
            if ((dirtyFlags & 0x1080L) != 0) {
                if (provider != null) {
                    // read provider.licenseName
                    licenseName = provider.getLicenseName();
                }
                licenseNameIsNull = licenseName == null;
                if((dirtyFlags & 0x1080L) != 0) {
                    if(licenseNameIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // Example: organization name "A" with no unit name gives "A "; the space is always kept,
        // so two missing names give a single space.
        if ((dirtyFlags & 0x1a34L) != 0) {
                // organization name, a space, then the unit name; missing names become ""
                organizationText = ((organizationNameIsNull) ? ("") : (organizationName)) + " " + ((unitNameIsNull) ? ("") : (unitName));
        }
        // Null names become empty strings so setText clears the view; outside this group the
        // values are nulled, but the setText calls below are skipped then anyway.
        if ((dirtyFlags & 0x1080L) != 0) {
                if (staffNameIsNull) {
                    staffName = "";
                }
                if (licenseNameIsNull) {
                    licenseName = "";
                }
        }
        else {
                licenseName = null;
                staffName = null;
        }
        // A null LiveData value shows as empty text.
        if ((dirtyFlags & 0x1041L) != 0) {
                if (textIsNull) {
                    text = "";
                }
        }
        else {
                text = null;
        }
            if ((dirtyFlags & 0x1488L) != 0) {
                // photographUrl stays null when provider, staff or person detail is missing; the
                // default_provider drawable is passed along with it.
                ViewBindingAdapters.loadImage(this.avatarImage, photographUrl, null, null, null,
                        AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_provider), false, false);
            }
            // Only 0x80 or 0x1000 refresh these: nameText receives the license name and
            // hospitalText the staff name.
            if ((dirtyFlags & 0x1080L) != 0) {
                TextViewBindingAdapter.setText(this.nameText, licenseName);
                TextViewBindingAdapter.setText(this.hospitalText, staffName);
            }
            if ((dirtyFlags & 0x1a34L) != 0) {
                TextViewBindingAdapter.setText(this.departmentText, organizationText);
            }
            if ((dirtyFlags & 0x1102L) != 0) {
                // setBackgroundTintList exists only from API 21, so on older platforms this tint
                // is not applied.
                if(getBuildSdkInt() >= 21) {
                    this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                TextViewBindingAdapter.setText(this.tipText, text);
            }
    }
}
