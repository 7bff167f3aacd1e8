/*
 * Binds one organization entry to a row: its name, tag icon, ownership type, organization type,
 * distance and address texts, a watched icon and a start padding. Three inputs arrive through
 * setters (organization, child, visible), and two objects are observed. Slot 0 holds the
 * organization, whose watched property has its own bit, and slot 1 holds the UI colour singleton,
 * with separate bits for background, label and text colour. Setters and callbacks only OR bits
 * into mDirtyFlags. executeBindings takes and clears them under the lock and recomputes only the
 * groups whose mask matches, so a colour or watched change leaves the texts untouched.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.organization_group.ItemOrganizationUnitList;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSelectBusinessOrganizationBindingImpl extends ItemSelectBusinessOrganizationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only rl_title is located by id, at index 9 of the bindings array; the other views are
     * collected through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 9);
    }
    // views
    public final RelativeLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final TextView mboundView7;

    public ItemSelectBusinessOrganizationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten entries, indices 0 to 9; entries 8, 3 and 9 are handed to the superclass as ivIcon,
        // llInfo and rlTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemSelectBusinessOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[9]
            );
        // Tags are cleared on every tag-located view; rlTitle, found by id, is left as is.
        this.ivIcon.setTag(null);
        this.llInfo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidate bit and appears in every mask tested in
                // executeBindings, so the next pass rewrites all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidate bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each known id goes to its typed setter, and an unknown id returns false. visible and
        // child are cast to Boolean and then unboxed, so a null value for either throws
        // NullPointerException.
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.child == variableId) {
            setChild((Boolean) variable);
        }
        else if (BR.organization == variableId) {
            setOrganization((ItemOrganizationUnitList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisible(boolean Visible) {
        // A primitive is not observable, so no registration is made here; bit 0x8 reruns only the
        // icon-visibility block.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    public void setChild(boolean Child) {
        // Bit 0x4 reruns only the padding block.
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.child);
        super.requestRebind();
    }
    public void setOrganization(ItemOrganizationUnitList Organization) {
        // Registering in slot 0 makes changes on this organization, including its watched
        // property, come back through onFieldChange(0, ...).
        updateRegistration(0, Organization);
        this.mOrganization = Organization;
        synchronized(this) {
            // Bit 0x1 reruns every organization-derived block, the watched icon included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.organization);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((ItemOrganizationUnitList) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(ItemOrganizationUnitList List, int fieldId) {
        // A whole-object change sets 0x1 and leads to every organization field being reread.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.watched) {
            // Example: toggling watched gives flags 0x10, which passes mask 0x111 but not 0x101,
            // so only the watched icon is reread and reset.
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // Each UI colour has its own bit (0x20 background, 0x40 label, 0x80 text), and each bit
        // feeds one sub-mask in executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.labelColor) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during this pass wait for the next one
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemOrganizationUnitList organization = mOrganization;
        boolean child = mChild;
        boolean visible = mVisible;
        String organizationAddress = null;
        CharSequence organizationName = null;
        String organizationOwnerShipType = null;
        String organizationDistance = null;
        String organizationOrganizationType = null;
        boolean organizationIsIntegrationPortal = false;
        boolean organizationWatched = false;
        boolean organizationAddressNotEmpty = false;
        boolean organizationOwnerShipTypeNotEmpty = false;
        boolean organizationDistanceNotEmpty = false;
        boolean organizationOrganizationTypeNotEmpty = false;
        boolean organizationTypesNotEmpty = false;
        boolean llInfoNotEmpty = false;
        int addressVisibility = 0;
        int ownerShipTypeVisibility = 0;
        int distanceVisibility = 0;
        int organizationTypeVisibility = 0;
        int llInfoVisibility = 0;
        int ivIconVisibility = 0;
        Drawable organizationTagDrawable = null;
        Drawable ivIconDrawable = null;
        float mboundView0PaddingStart = 0f;
        UI ui = null;
        Integer uiTextColor = null;
        Integer uiBackgroundColor = null;
        int uiLabelColor = 0;

        // Mask 0x111 is the organization bit, its watched bit and the full-invalidate bit.
        if ((dirtyFlags & 0x111L) != 0) {


            // The descriptive fields are reread only for a whole-object change or full
            // invalidation, never for a watched-only change.
            if ((dirtyFlags & 0x101L) != 0) {

                    // With a null organization every string stays null. Every text below is then
                    // GONE, the tag icon is the non-group one and the watched icon is the
                    // un-watched one. The name and distance getters take the root view's Context.
                    if(organization != null) {
                        // read organization.isIntegrationPortal()
                        organizationIsIntegrationPortal = organization.isIntegrationPortal();
                        // read organization.address
                        organizationAddress = organization.getAddress();
                        // read organization.getName(getRoot().getContext())
                        organizationName = organization.getName(getRoot().getContext());
                        // read organization.ownerShipType
                        organizationOwnerShipType = organization.getOwnerShipType();
                        // read organization.getDistance(getRoot().getContext())
                        organizationDistance = organization.getDistance(getRoot().getContext());
                        // read organization.organizationType
                        organizationOrganizationType = organization.getOrganizationType();
                    }
                // Bits from 0x200 upward only record the branch taken; every mask tested later
                // lies within 0x1ff, so they change nothing.
                if((dirtyFlags & 0x101L) != 0) {
                    if(organizationIsIntegrationPortal) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // Integration portals get the group tag icon and other organizations the plain
                    // tag icon, both loaded through AppCompatResources with mboundView1's context.
                    if(organizationIsIntegrationPortal) {
                            // read organization.isIntegrationPortal() ? @DrawableRes(R.drawable.ic_tag_organization_group) : @DrawableRes(R.drawable.ic_tag_organization)
                        organizationTagDrawable = AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_tag_organization_group);
                    }
                    else {
                        organizationTagDrawable = AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_tag_organization);
                    }
                    // read !TextUtils.isEmpty(organization.address)
                    organizationAddressNotEmpty = !TextUtils.isEmpty(organizationAddress);
                    // read !TextUtils.isEmpty(organization.ownerShipType)
                    organizationOwnerShipTypeNotEmpty = !TextUtils.isEmpty(organizationOwnerShipType);
                    // read !TextUtils.isEmpty(organization.getDistance(getRoot().getContext()))
                    organizationDistanceNotEmpty = !TextUtils.isEmpty(organizationDistance);
                    // read !TextUtils.isEmpty(organization.organizationType)
                    organizationOrganizationTypeNotEmpty = !TextUtils.isEmpty(organizationOrganizationType);
                // TextUtils.isEmpty treats null and "" alike, so each of the four texts is VISIBLE
                // only when it has at least one character and GONE otherwise.
                if((dirtyFlags & 0x101L) != 0) {
                    if(organizationAddressNotEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(organizationOwnerShipTypeNotEmpty) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(organizationDistanceNotEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(organizationOrganizationTypeNotEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read TextUtils.isEmpty(organization.address) ? View.GONE : View.VISIBLE
                    addressVisibility = ((organizationAddressNotEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read TextUtils.isEmpty(organization.ownerShipType) ? View.GONE : View.VISIBLE
                    ownerShipTypeVisibility = ((organizationOwnerShipTypeNotEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read TextUtils.isEmpty(organization.getDistance(getRoot().getContext())) ? View.GONE : View.VISIBLE
                    distanceVisibility = ((organizationDistanceNotEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read TextUtils.isEmpty(organization.organizationType) ? View.GONE : View.VISIBLE
                    organizationTypeVisibility = ((organizationOrganizationTypeNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }

                // watched is read outside the 0x101 block, so a watched-only change still reaches
                // it; a null organization counts as not watched.
                if (organization != null) {
                    // read organization.watched
                    organizationWatched = organization.isWatched();
                }
            if((dirtyFlags & 0x111L) != 0) {
                if(organizationWatched) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                if(organizationWatched) {
                        // read organization.watched ? @DrawableRes(R.drawable.icon_organization_watched) : @DrawableRes(R.drawable.icon_organization_un_watched)
                    ivIconDrawable = AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.icon_organization_watched);
                }
                else {
                    ivIconDrawable = AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.icon_organization_un_watched);
                }
        }
        // Mask 0x104 is the child bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x104L) != 0) {



            if((dirtyFlags & 0x104L) != 0) {
                // Example: a child row is indented by dp_45 and a top-level row by dp_10.
                if(child) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read child ? @DimenRes(R.dimen.dp_45) : @DimenRes(R.dimen.dp_10)
                mboundView0PaddingStart = ((child) ? (this.mboundView0.getResources().getDimension(R.dimen.dp_45)) : (this.mboundView0.getResources().getDimension(R.dimen.dp_10)));
        }
        // Mask 0x1e2 covers the UI object, its three colour bits and full invalidation. On each
        // such pass the singleton is fetched again and registered in slot 1.
        if ((dirtyFlags & 0x1e2L) != 0) {

                // read UI.getInstance()
                ui = UI.getInstance();
                updateRegistration(1, ui);

                if ((dirtyFlags & 0x182L) != 0) {

                        if (ui != null) {
                            // read ui.textColor
                            uiTextColor = ui.getTextColor();
                        }
                }
                if ((dirtyFlags & 0x122L) != 0) {

                        if (ui != null) {
                            // read ui.backgroundColor
                            uiBackgroundColor = ui.getBackgroundColor();
                        }
                }
                // safeUnbox turns a missing label colour, or a null UI, into 0.
                if ((dirtyFlags & 0x142L) != 0) {

                        // read ui.labelColor
                        uiLabelColor = ViewDataBinding.safeUnbox(ui != null ? ui.getLabelColor() : null);
                }
        }
        // visible only shows or hides the watched icon; it has no effect on the texts.
        if ((dirtyFlags & 0x108L) != 0) {



            if((dirtyFlags & 0x108L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                // read visible ? View.VISIBLE : View.GONE
                ivIconVisibility = ((visible) ? (View.VISIBLE) : (View.GONE));
        }
        // These combined checks reuse the flags from the block above under the same 0x101 mask, so
        // they run only when those flags were freshly computed.
        if ((dirtyFlags & 0x101L) != 0) {

                // ownership type or organization type present
                organizationTypesNotEmpty = organizationOwnerShipTypeNotEmpty || organizationOrganizationTypeNotEmpty;
            if((dirtyFlags & 0x101L) != 0) {
                if(organizationTypesNotEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // llInfo is shown when the ownership type, organization type or distance is non-empty; the
        // address does not count. A row with only an address has llInfo GONE while its address
        // text is VISIBLE.
        if ((dirtyFlags & 0x101L) != 0) {

                // llInfo is shown when any of its texts is present
                llInfoNotEmpty = organizationTypesNotEmpty || organizationDistanceNotEmpty;
            if((dirtyFlags & 0x101L) != 0) {
                if(llInfoNotEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                llInfoVisibility = ((llInfoNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x111L) != 0) {
            // The watched icon drawable is rewritten on an organization change, a watched change
            // or full invalidation.
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, ivIconDrawable);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.ivIcon.setVisibility(ivIconVisibility);
        }
        // All texts and their visibilities are written together, from values computed in the same
        // 0x101 pass.
        if ((dirtyFlags & 0x101L) != 0) {
            this.llInfo.setVisibility(llInfoVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, organizationTagDrawable);
            // The name is a CharSequence from getName and is passed as is, without the
            // empty-string substitution used elsewhere.
            TextViewBindingAdapter.setText(this.mboundView2, organizationName);
            TextViewBindingAdapter.setText(this.mboundView4, organizationOwnerShipType);
            this.mboundView4.setVisibility(ownerShipTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, organizationOrganizationType);
            this.mboundView5.setVisibility(organizationTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, organizationDistance);
            this.mboundView6.setVisibility(distanceVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, organizationAddress);
            this.mboundView7.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindingAdapter.setPaddingStart(this.mboundView0, mboundView0PaddingStart);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // setBackgroundTintList exists on View only from API 21, so below that the
            // organization-type text keeps its existing background tint.
            if(getBuildSdkInt() >= 21) {
                this.mboundView5.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundColor));
            }
        }
        // A null label colour was unboxed to 0 above, so the organization-type text then gets
        // colour value 0.
        if ((dirtyFlags & 0x142L) != 0) {
            this.mboundView5.setTextColor(uiLabelColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The distance text colour goes through the ViewBindingAdapters helper with the
            // possibly null UI text colour.
            ViewBindingAdapters.setTextColor(this.mboundView6, uiTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): ui
        flag 2 (0x4L): child
        flag 3 (0x8L): visible
        flag 4 (0x10L): organization.watched
        flag 5 (0x20L): ui.backgroundColor
        flag 6 (0x40L): ui.labelColor
        flag 7 (0x80L): ui.textColor
        flag 8 (0x100L): null
    flag mapping end*/
}
