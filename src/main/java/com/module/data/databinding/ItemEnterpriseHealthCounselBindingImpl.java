/*
 * Binds an ItemCounselProvider to a row showing the provider's avatar and care-team name.
 * setProvider and whole-object change notifications set bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reloads both the image and the name whenever either bit is present.
 * Notifications for a single provider property do not trigger a rebind.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.model.health_management.ItemCounselProvider;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemEnterpriseHealthCounselBindingImpl extends ItemEnterpriseHealthCounselBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id alone; all three views come from binding slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayoutCompat rootLayout;
    public final TextView nameText;

    public ItemEnterpriseHealthCounselBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemEnterpriseHealthCounselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 for the provider.
        super(bindingComponent, root, 1
            , (CustomCircleImage) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.provider == variableId) {
            setProvider((ItemCounselProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProvider(ItemCounselProvider Provider) {
        // Observes the provider as local field 0, so its whole-object notifications reach
        // onProviderChanged.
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
                return onProviderChanged((ItemCounselProvider) object, fieldId);
        }
        return false;
    }
    public final boolean onProviderChanged(ItemCounselProvider Provider, int fieldId) {
        // A notification for a single provider property returns false and leaves the views as they
        // are; only BR._all sets the dirty bit.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String providerCareTeamPhotoUrl = null;
        boolean providerCareTeamNameEmpty = false;
        ItemCounselProvider provider = mProvider;
        String providerCareTeamNameEmptyProviderCareTeamName = null;
        String providerCareTeamName = null;

        // Mask 0x3 matches both the provider bit and the full-refresh bit, so any pass reads both
        // values again; with a null provider both stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (provider != null) {
                    providerCareTeamPhotoUrl = provider.getProviderCareTeamPhotoUrl();
                    providerCareTeamName = provider.getProviderCareTeamName();
                }

                // The name is tested only for null; an empty string is shown as it is.
                providerCareTeamNameEmpty = (providerCareTeamName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(providerCareTeamNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                providerCareTeamNameEmptyProviderCareTeamName = ((providerCareTeamNameEmpty) ? ("") : (providerCareTeamName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The photo url and the default_provider drawable go to loadImage, with null and false
            // for the remaining arguments; a null provider passes a null url.
            ViewBindingAdapters.loadImage(this.avatarImage, providerCareTeamPhotoUrl, null, null, null,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_provider), false, false);
            // A null name is shown as an empty string.
            TextViewBindingAdapter.setText(this.nameText, providerCareTeamNameEmptyProviderCareTeamName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
