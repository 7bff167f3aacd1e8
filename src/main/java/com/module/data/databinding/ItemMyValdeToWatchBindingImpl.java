/*
 * Fills a fan row from an ItemValdeToWatchFans: the avatar image, user name, organization and
 * subdepartment names, and a follow label chosen from two string resources by isMyFans. setFans
 * registers the item as observed local field 0, stores it, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2 instead. executeBindings takes and clears the bits under the
 * lock, reads the item once, turns null strings into "" and pushes the values to the views.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.view.View;

import com.module.entities.health_blog.HealthBlogWatchFans;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Binds one observable ItemValdeToWatchFans to a row. Whole-object change notifications from
 * the item trigger a rebind.
 */
public class ItemMyValdeToWatchBindingImpl extends ItemMyValdeToWatchBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is reached by id alone; every mapped view carries a binding expression.
        sViewsWithIds = null;
    }
    public final android.widget.RelativeLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemMyValdeToWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six views, indices 0 to 5, are collected from the root for the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMyValdeToWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the fans item, matching the switch in onFieldChange.
        super(bindingComponent, root, 1
            , (com.module.customview.CustomCircleImage) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each bound view drops the tag the layout used to mark it for mapping, including the
        // avatar and the two base-class text views.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        this.attentionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops the all-ones initial value and leaves only the full-rebind
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, from setFans or invalidateAll until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than BR.watchFans returns false without touching the item.
        boolean variableSet = true;
        // The row model hands its item over as watchFans (ItemValdeToWatchFans.getDataId).
        if (BR.watchFans == variableId) {
            setFans((com.module.data.model.health_blog.ItemValdeToWatchFans) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFans(com.module.data.model.health_blog.ItemValdeToWatchFans Fans) {
        // Moves the listener from any previous item to this one, so notifications from an old item
        // stop marking this row dirty; null only unregisters.
        updateRegistration(0, Fans);
        this.mFans = Fans;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fans);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot registered in setFans; any other id is ignored.
                return onChangeFans((com.module.data.model.health_blog.ItemValdeToWatchFans) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFans(com.module.data.model.health_blog.ItemValdeToWatchFans Fans, int fieldId) {
        // Only BR._all rebinds; a notification for one property returns false and the row stays as
        // it was.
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
        synchronized(this) {
            // Reading and zeroing in one locked step lets a setFans during binding set new bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthBlogWatchFans fans = mFans;
        java.lang.String userPhotoUrlGetFansUserPhotoUrl = null;
        java.lang.String fansUserSubdepartmentName = null;
        java.lang.String userSubdepartmentNameGetFansUserOrganizationName = null;
        int fansIsMyFansEachAttentionCancelAttentionInt = 0;
        boolean fansIsMyFans = false;
        java.lang.String fansUserSignName = null;
        java.lang.String attentionTextAndroidStringEachAttentionAttentionTextAndroidStringCancelAttention = null;
        boolean userNameNull = false;
        boolean organizationNameNull = false;
        boolean subdepartmentNameNull = false;
        boolean photoUrlNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every string null and isMyFans false, which ends as "" texts,
                // an empty URL and the cancel_attention label.
                if (fans != null) {
                    // read fans.getUserName()
                    fansUserSignName = fans.getUserName();
                    // read fans.getUserOrganizationName()
                    userSubdepartmentNameGetFansUserOrganizationName = fans.getUserOrganizationName();
                    // read fans.getUserSubdepartmentName()
                    fansUserSubdepartmentName = fans.getUserSubdepartmentName();
                    // read fans.getUserPhotoUrl()
                    userPhotoUrlGetFansUserPhotoUrl = fans.getUserPhotoUrl();
                    // read fans.isMyFans()
                    fansIsMyFans = fans.isMyFans();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(fansIsMyFans) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                userNameNull = fansUserSignName == null;
                organizationNameNull = userSubdepartmentNameGetFansUserOrganizationName == null;
                subdepartmentNameNull = fansUserSubdepartmentName == null;
                photoUrlNull = userPhotoUrlGetFansUserPhotoUrl == null;
                // read fans.isMyFans() ? each_attention : cancel_attention
                fansIsMyFansEachAttentionCancelAttentionInt = ((fansIsMyFans) ? (R.string.each_attention) : (R.string.cancel_attention));
                attentionTextAndroidStringEachAttentionAttentionTextAndroidStringCancelAttention = attentionText.getResources().getString(fansIsMyFansEachAttentionCancelAttentionInt);
            if((dirtyFlags & 0x3L) != 0) {
                if(userNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(organizationNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(subdepartmentNameNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(photoUrlNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each null string becomes "", so getUserSubdepartmentName() returning null shows as
            // an empty mboundView4.
            fansUserSubdepartmentName = subdepartmentNameNull ? "" : fansUserSubdepartmentName;
            userPhotoUrlGetFansUserPhotoUrl = photoUrlNull ? "" : userPhotoUrlGetFansUserPhotoUrl;
            fansUserSignName = userNameNull ? "" : fansUserSignName;
            userSubdepartmentNameGetFansUserOrganizationName = organizationNameNull ? "" : userSubdepartmentNameGetFansUserOrganizationName;

            // The URL, "" when missing, goes to loadImage along with the default_provider
            // drawable, looked up through the avatar's own context; the two trailing flags are
            // false.
            ViewBindingAdapters.loadImage(this.avatarImage, userPhotoUrlGetFansUserPhotoUrl, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_provider), false, false);
            // mboundView3 shows the organization name and mboundView4 the subdepartment name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userSubdepartmentNameGetFansUserOrganizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fansUserSubdepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, fansUserSignName);
            // The label string was resolved above, so only the finished text reaches the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionText, attentionTextAndroidStringEachAttentionAttentionTextAndroidStringCancelAttention);
        }
    }
    // 0x1: bound item changed, 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
