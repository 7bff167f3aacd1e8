/*
 * Binds a provider selection row: the provider's photo, name, license, subdepartment and
 * organization go into image and text views, and its alreadySelected and selected flags choose the
 * status circle and its tint. setProvider and the change callbacks mark bits in mDirtyFlags under
 * a lock. executeBindings snapshots those bits, derives intermediate bits for the selection
 * branches and updates only the affected views. The UI singleton is observed as field 0 and the
 * provider as field 1; an already selected provider shows the checked circle in the disabled
 * color, and any other provider's circle follows selected, tinted with the UI color when selected.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.common.UI;
import com.module.data.model.provider.ItemProvider2;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSelectProviderBindingImpl extends ItemSelectProviderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; only ll_top is placed here, at slot
     * 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 ui, 0x2 provider, 0x4 ui color, 0x8 provider alreadySelected, 0x10 provider selected, 0x20 invalidate all
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout root;
    /**
     * Name text at binding slot 3.
     */
    public final TextView mboundView3;

    static {
        sViewsWithIds.put(R.id.ll_top, 6);
    }

    public ItemSelectProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the hierarchy into seven slots, indices 0 to 6, with ll_top placed through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Handles provider events: _all marks 0x2, alreadySelected 0x8 and selected 0x10. Returning
     * true lets the base class schedule a rebind.
     */
    private boolean onChangeProvider(ItemProvider2 provider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.alreadySelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles UI singleton events: _all marks 0x1 and color marks 0x4.
     */
    private boolean onChangeUiState(UI ui, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so changes made during binding are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemProvider2 provider = this.mProvider;
        Integer uiColor = null;
        int tintColor = 0;
        String providerCurrentSubdepartmentName;
        String providerName;
        String providerLicenseName;
        int licenseNameIsNull;
        int subdepartmentNameIsNull;
        int organizationNameIsNull;
        int nameIsNull;
        boolean providerAlreadySelected;
        String providerPhotographUrl;
        String providerCurrentOrganizationName;
        if ((dirtyFlags & 0x3fL) != 0L) {
            long providerDirty = dirtyFlags & 0x22L;
            // 0x22, provider or invalidate-all, triggers a fresh read of the five text and photo
            // fields; a null provider leaves them all null.
            if (providerDirty != 0L) {
                if (provider != null) {
                    // read provider.photographUrl
                    providerPhotographUrl = provider.getPhotographUrl();
                    // read provider.currentSubdepartmentName
                    providerCurrentSubdepartmentName = provider.getCurrentSubdepartmentName();
                    // read provider.currentOrganizationName
                    providerCurrentOrganizationName = provider.getCurrentOrganizationName();
                    // read provider.name
                    providerName = provider.getName();
                    // read provider.licenseName
                    providerLicenseName = provider.getLicenseName();
                } else {
                    providerPhotographUrl = null;
                    providerCurrentSubdepartmentName = null;
                    providerCurrentOrganizationName = null;
                    providerName = null;
                    providerLicenseName = null;
                }
                // The license flag starts as null and is cleared below once a license name is
                // present, which gives the same result as the if/else checks used for the other
                // names.
                licenseNameIsNull = 1;
                if (providerCurrentSubdepartmentName == null) {
                    subdepartmentNameIsNull = 1;
                } else {
                    subdepartmentNameIsNull = 0;
                }
                if (providerCurrentOrganizationName == null) {
                    organizationNameIsNull = 1;
                } else {
                    organizationNameIsNull = 0;
                }
                if (providerName == null) {
                    nameIsNull = 1;
                } else {
                    nameIsNull = 0;
                }
                if (providerLicenseName != null) {
                    licenseNameIsNull = 0;
                }
                if (providerDirty != 0L) {
                    dirtyFlags |= subdepartmentNameIsNull != 0 ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= organizationNameIsNull != 0 ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= nameIsNull != 0 ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= licenseNameIsNull != 0 ? 8192L : 4096L;
                }
            } else {
                licenseNameIsNull = 0;
                subdepartmentNameIsNull = 0;
                organizationNameIsNull = 0;
                nameIsNull = 0;
                providerPhotographUrl = null;
                providerCurrentSubdepartmentName = null;
                providerCurrentOrganizationName = null;
                providerName = null;
                providerLicenseName = null;
            }
            // alreadySelected is read whenever any input is dirty, because both the drawable and
            // the tint branch on it.
            if (provider != null) {
                // read provider.alreadySelected
                providerAlreadySelected = provider.isAlreadySelected();
            } else {
                providerAlreadySelected = false;
            }
            // For provider, alreadySelected, selected or invalidate-all (0x3a), 0x80 marks already
            // selected and 0x40 marks not; 0x40 later enables the drawable chosen by selected.
            if ((dirtyFlags & 0x3aL) != 0L) {
                if (providerAlreadySelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Across all inputs, 0x200 marks already selected and 0x100 marks not; 0x100 later
            // enables the tint chosen by selected.
            if ((dirtyFlags & 0x3fL) != 0L) {
                if (providerAlreadySelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        } else {
            providerAlreadySelected = false;
            licenseNameIsNull = 0;
            subdepartmentNameIsNull = 0;
            organizationNameIsNull = 0;
            nameIsNull = 0;
            providerCurrentOrganizationName = null;
            providerCurrentSubdepartmentName = null;
            providerPhotographUrl = null;
            providerName = null;
            providerLicenseName = null;
        }
        boolean providerIsSelected;
        Drawable statusDrawable;
        // isSelected matters only when the provider is not already selected (0x40 or 0x100 set); a
        // null provider counts as not selected.
        if ((dirtyFlags & 0x140L) != 0L) {
            if (provider != null) {
                // read provider.isSelected
                providerIsSelected = provider.isSelected();
            } else {
                providerIsSelected = false;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                dirtyFlags |= providerIsSelected ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                // 0x80000 means the tint will use the UI color, so only then is the UI singleton
                // read.
                if (providerIsSelected) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Chooses the checked circle for a selected provider and the normal circle otherwise.
            if ((0x40L & dirtyFlags) != 0L) {
                // read (provider.isSelected) ? (@drawable/std_ic_circle_checked) : (@drawable/std_ic_circle_normal)
                statusDrawable = AppCompatResources.getDrawable(statusIcon.getContext(),
                        providerIsSelected ? R.drawable.std_ic_circle_checked : R.drawable.std_ic_circle_normal);
            } else {
                statusDrawable = null;
            }
        } else {
            providerIsSelected = false;
            statusDrawable = null;
        }
        long textDirty = dirtyFlags & 0x22L;
        String departmentText;
        String nameText;
        String licenseText;
        if (textDirty != 0L) {
            // Nulls become empty strings. The department line joins subdepartment and organization
            // with three spaces, so "Cardiology" and "City Hospital" give "Cardiology   City
            // Hospital", while two nulls give just the three spaces.
            licenseText = licenseNameIsNull != 0 ? "" : providerLicenseName;
            nameText = nameIsNull != 0 ? "" : providerName;
            String organizationText = organizationNameIsNull != 0 ? "" : providerCurrentOrganizationName;
            String subdepartmentPrefix = (subdepartmentNameIsNull != 0 ? "" : providerCurrentSubdepartmentName) + "   ";
            departmentText = subdepartmentPrefix + organizationText;
        } else {
            departmentText = null;
            nameText = null;
            licenseText = null;
        }
        long statusDrawableDirty = 0x3aL & dirtyFlags;
        if (statusDrawableDirty != 0L) {
            // An already selected provider gets the checked circle in place of the drawable chosen
            // by selected; otherwise the drawable chosen above is kept.
            if (providerAlreadySelected) {
                statusDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.std_ic_circle_checked);
            }
        } else {
            statusDrawable = null;
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            // Reading the color registers the UI singleton as field 0, so later color changes come
            // back through onFieldChange.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                // read uiState.color
                uiColor = ui.getColor();
            }
        }
        // read (provider.isSelected) ? (uiState.color) : (getColorFromResource(statusIcon, @color/std_ic_circle_normal_color))
        int selectedTint = (0x100L & dirtyFlags) != 0L
                ? ViewDataBinding.safeUnbox(Integer.valueOf(providerIsSelected ? uiColor.intValue()
                : ViewDataBinding.getColorFromResource(statusIcon, R.color.std_ic_circle_normal_color))) : 0;
        long tintDirty = dirtyFlags & 0x3fL;
        if (tintDirty != 0L) {
            // An already selected provider is tinted with the disabled color; otherwise
            // selectedTint applies, which is the UI color when selected and the normal circle
            // color when not.
            tintColor = providerAlreadySelected ? ViewDataBinding.getColorFromResource(statusIcon, R.color.std_ic_circle_disabled_color) : selectedTint;
        }
        if (textDirty != 0L) {
            // The photo is loaded from the provider's URL with the default provider drawable
            // passed to the loader, and it is redone only together with the texts, when 0x22 is
            // set.
            CustomCircleImage image = photo;
            ViewBindingAdapters.loadImage(image, providerPhotographUrl, null, null, null,
                    AppCompatResources.getDrawable(image.getContext(), R.drawable.default_provider), false, false);
            TextViewBindingAdapter.setText(this.mboundView3, nameText);
            TextViewBindingAdapter.setText(this.tvLicense, licenseText);
            TextViewBindingAdapter.setText(this.tvDepartment, departmentText);
        }
        if (statusDrawableDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(statusIcon, statusDrawable);
        }
        // Image tint lists exist only from API 21, so older devices keep the untinted drawable.
        if (tintDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            statusIcon.setImageTintList(Converters.convertColorToColorStateList(tintColor));
        }
    }

    /**
     * Registers the new provider as field 1 and marks 0x2 before requesting a rebind; the views
     * update when executeBindings runs.
     */
    public void setProvider(ItemProvider2 provider) {
        updateRegistration(1, provider);
        this.mProvider = provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit remains, including the 0x20 left by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 rather than ORing it; that bit lies inside every mask in executeBindings,
        // so every view is rebound.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the UI singleton and index 1 is the provider, matching the updateRegistration
        // calls; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
            case 1 :
                return onChangeProvider((ItemProvider2) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.provider is accepted; any other id returns false, so the caller knows the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.provider == variableId) {
            setProvider((ItemProvider2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ItemSelectProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the status icon, 2 the photo, 3 the name, 4 the license, 5 the
        // department and 6 ll_top from the id map. Tags on the bound views are cleared, and two
        // observable fields are declared to the base class.
        super(bindingComponent, root, 2
            , (CustomCircleImage) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.photo.setTag(null);
        this.statusIcon.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLicense.setTag(null);
        this.tvDepartment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
