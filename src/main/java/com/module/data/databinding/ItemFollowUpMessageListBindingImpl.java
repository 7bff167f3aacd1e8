/*
 * Binds a follow-up message row. Title, hospital and department, provider line and time come from
 * a message item; the status label and the indicator show only while the row is not collapsed; and
 * the status background follows the shared UI theme color. Setters and the UI callback set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits and updates
 * only the affected views. Bits 0x1 and 0x8 come from UI, 0x2 from collapsed, 0x4 from the item
 * and 0x10 from invalidateAll, while 0x20 and 0x40 are set only inside the pass.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.entities.followup.FollowUpMessage;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemFollowUpMessageListBindingImpl extends ItemFollowUpMessageListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemFollowUpMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views are located: index 0 is the root RelativeLayout, and 1 to 6 are
        // title, provider, hospitalDepartment, timeView, indicatorView and status, in the order
        // the super call uses them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemFollowUpMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot exists, and it is used for the UI instance; the item has no
        // listener, so changes inside it appear only after setItem is called again.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.indicatorView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hospitalDepartment.setTag(null);
        this.status.setTag(null);
        this.provider.setTag(null);
        this.timeView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks tested in executeBindings (0x19, 0x12, 0x14), so
                // this bit alone rebinds every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.collapsed == variableId) {
            // The cast unboxes the value, so a null passed for this id throws.
            setCollapsed((boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.module.data.model.followup.ItemFollowUpMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollapsed(boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }
    public void setItem(@Nullable com.module.data.model.followup.ItemFollowUpMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean collapsed = mCollapsed;
        // mItem is declared as ItemFollowUpMessage but is read here as FollowUpMessage, whose
        // getters supply every text.
        FollowUpMessage item = mItem;
        java.lang.Integer UiThemeColor = null;
        boolean notCollapsed = false;
        java.lang.String providerProviderNameProviderLicenseType = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemTitle = null;
        java.lang.String itemTitleText = null;
        boolean itemTitleNull = false;
        java.lang.String itemHospitalValueOfItemDepartment = null;

        // On the first pass and on each UI change the instance is fetched and registered in slot
        // 0, so later theme color changes reach onChangeUi.
        if ((dirtyFlags & 0x19L) != 0) {
                UI ui = UI.getInstance();

                updateRegistration(0, ui);


                if (ui != null) {
                    // read ui.themeColor
                    UiThemeColor = ui.getThemeColor();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                notCollapsed = !collapsed;
        }
        // All item texts are rebuilt together when the item changes, and each stays null for a
        // null item; for example, hospital "A" with a null department gives "A ", and both null
        // give a single space.
        if ((dirtyFlags & 0x14L) != 0) {
                java.lang.String itemDepartment = null;
                java.lang.String itemHospital = null;
                java.lang.String providerName = null;
                java.lang.String providerLicenseType = null;

                if (item != null) {
                    // read item.department
                    itemDepartment = item.getDepartment();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.hospital
                    itemHospital = item.getHospital();
                    // read item.providerName
                    providerName = item.getProviderName();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.licenseType
                    providerLicenseType = item.getLicenseType();
                }


                // read (item.hospital) + (" ")
                itemHospitalValueOfItemDepartment = (itemHospital == null ? "" : itemHospital) + (" ");


                // read item.title == null
                itemTitleNull = (itemTitle) == (null);
                // read @string/from_with_colon_s
                providerProviderNameProviderLicenseType = this.provider.getResources().getString(R.string.from_with_colon_s, providerName, providerLicenseType);

                if ((dirtyFlags & 0x14L) != 0) {
                    if(itemTitleNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read (item.hospital) + (" ") + (item.department)
                itemHospitalValueOfItemDepartment = (itemHospitalValueOfItemDepartment) + (itemDepartment == null ? "" : itemDepartment);
        }
        // A null title is shown as an empty string, while createTime is passed on unchanged, null
        // included.
        if ((dirtyFlags & 0x14L) != 0) {
            if(itemTitleNull) {
                itemTitleText = "";
            }
            else {
                itemTitleText = itemTitle;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Both views get the same value, true only when the row is not collapsed.
            ViewBindingAdapters.setVisible(this.indicatorView, notCollapsed);
            ViewBindingAdapters.setVisible(this.status, notCollapsed);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalDepartment, itemHospitalValueOfItemDepartment);
            // The provider line is the from_with_colon_s format string filled with provider name
            // and then license type, both passed as read, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provider, providerProviderNameProviderLicenseType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitleText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setBackgroundTintList exists on View only from API 21, so earlier devices keep the
            // layout's own status background.
            if (getBuildSdkInt() >= 21) {
                this.status.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(UiThemeColor));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
