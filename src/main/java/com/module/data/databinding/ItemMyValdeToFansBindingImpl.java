/*
 * Binds one fan entry to a swipeable row showing the avatar, name, organization and subdepartment.
 * The row also has a watch button whose label, text color and background tint depend on whether
 * the entry is marked as watched. Two observables feed the row: the fan entry in slot 1, set
 * through setWatchFans, and the shared UI instance in slot 0, which executeBindings registers when
 * a color has to come from it. Field changes set input bits 0x1 to 0x10 and invalidateAll sets
 * 0x20. executeBindings copies and clears these bits, adds branch bits above 0x20 to its local
 * copy and uses masks over both to choose which views to rewrite.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.entities.health_blog.HealthBlogWatchFans;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMyValdeToFansBindingImpl extends ItemMyValdeToFansBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 6);
        // Binding indices 6 and 7 are found by id and are the inner row and the remove text passed
        // to the superclass, so the constructor leaves their tags untouched.
        sViewsWithIds.put(R.id.tv_remove, 7);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView organizationText;
    public final androidx.appcompat.widget.AppCompatTextView subdepartmentText;
    // 0x1: ui, 0x2: watchFans, 0x4/0x8: ui colors, 0x10: watch state, 0x20: full rebind
    public long mDirtyFlags = -1L;

    public ItemMyValdeToFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemMyValdeToFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, slot 0 for UI and slot 1 for the fan entry, and each slot
        // number must match its case in onFieldChange.
        super(bindingComponent, root, 2
        , (com.module.customview.CustomCircleImage) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.module.customview.SwipeItemLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.avatarImage.setTag(null);
        this.organizationText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.organizationText.setTag(null);
        this.subdepartmentText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.subdepartmentText.setTag(null);
        this.swipeLayout.setTag(null);
        this.nameText.setTag(null);
        this.watchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every input mask in executeBindings (0x22, 0x32, 0x37, 0x3b and
                // 0x3f), so a full rebind rewrites the avatar, all the texts, the label, the text
                // color and the tint.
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
        boolean variableSet = true;
        if (BR.watchFans == variableId) {
            setWatchFans((com.module.data.model.health_blog.ItemValdeToWatchFans) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWatchFans(com.module.data.model.health_blog.ItemValdeToWatchFans WatchFans) {
        // Registering in slot 1 makes property changes on the entry come back through
        // onWatchFansFieldChanged.
        updateRegistration(1, WatchFans);
        this.mWatchFans = WatchFans;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.watchFans);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiFieldChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onWatchFansFieldChanged((com.module.data.model.health_blog.ItemValdeToWatchFans) object, fieldId);
        }
        return false;
    }
    private boolean onUiFieldChanged(com.module.data.common.UI Ui, int fieldId) {
        // Returning true after setting a bit lets the framework schedule a rebind. A tintColor
        // change alone sets 0x4, which is in the tint mask 0x37 but not in the text-color mask
        // 0x3b or the user-text mask 0x22, so only the background tint is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWatchFansFieldChanged(com.module.data.model.health_blog.ItemValdeToWatchFans WatchFans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.watchText) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthBlogWatchFans watchFans = mWatchFans;
        int tintColor = 0;
        java.lang.String watchFansUserName;
        java.lang.String watchFansUserOrganizationName;
        java.lang.String watchFansUserSubdepartmentName;
        java.lang.String watchFansUserPhotoUrl;
        boolean nullUserName;
        boolean nullUserOrganizationName;
        boolean nullUserSubdepartmentName;
        boolean nullUserPhotoUrl;
        boolean watchFansMyWatch;
        java.lang.String watchButtonText;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x22 means the entry was replaced or a full rebind is due. Only then are the four
            // user strings read and their null checks recorded; otherwise they stay null and the
            // guarded view writes below are skipped.
            if ((dirtyFlags & 0x22L) != 0) {
                if (watchFans != null) {
                    watchFansUserName = watchFans.getUserName();
                    watchFansUserOrganizationName = watchFans.getUserOrganizationName();
                    watchFansUserSubdepartmentName = watchFans.getUserSubdepartmentName();
                    watchFansUserPhotoUrl = watchFans.getUserPhotoUrl();
                } else {
                    watchFansUserName = null;
                    watchFansUserOrganizationName = null;
                    watchFansUserSubdepartmentName = null;
                    watchFansUserPhotoUrl = null;
                }
                nullUserName = (watchFansUserName == null);
                nullUserOrganizationName = (watchFansUserOrganizationName == null);
                nullUserSubdepartmentName = (watchFansUserSubdepartmentName == null);
                nullUserPhotoUrl = (watchFansUserPhotoUrl == null);
                dirtyFlags |= nullUserName ? 0x80L : 0x40L;
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= nullUserOrganizationName ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= nullUserSubdepartmentName ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= nullUserPhotoUrl ? 0x8000L : 0x4000L;
                }
            } else {
                nullUserName = false;
                nullUserOrganizationName = false;
                nullUserSubdepartmentName = false;
                nullUserPhotoUrl = false;
                watchFansUserName = null;
                watchFansUserOrganizationName = null;
                watchFansUserSubdepartmentName = null;
                watchFansUserPhotoUrl = null;
            }
            // isMyWatch is read on every pass with an input bit set, because the label, text color
            // and tint all depend on it, and a null entry counts as not watched.
            if (watchFans != null) {
                watchFansMyWatch = watchFans.isMyWatch();
            } else {
                watchFansMyWatch = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // In each pair the lower bit means not watched. 0x400 and 0x1000 therefore mean
                // the text color or the tint must come from UI. For example, with only 0x2 set and
                // isMyWatch true, the bits added are 0x200, 0x800 and 0x2000, so 0x1400 stays
                // clear and UI is not consulted.
                dirtyFlags |= watchFansMyWatch ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3bL) != 0) {
                dirtyFlags |= watchFansMyWatch ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x37L) != 0) {
                dirtyFlags |= watchFansMyWatch ? 0x2000L : 0x1000L;
            }
            // The label is each_attention for a watched entry and back_attention otherwise, and it
            // is looked up from the watch button's resources.
            watchButtonText = (dirtyFlags & 0x32L) != 0
                    ? watchText.getResources().getString(watchFansMyWatch ? R.string.each_attention : R.string.back_attention)
                    : null;
        } else {
            watchFansMyWatch = false;
            nullUserName = false;
            nullUserOrganizationName = false;
            nullUserSubdepartmentName = false;
            nullUserPhotoUrl = false;
            watchButtonText = null;
            watchFansUserName = null;
            watchFansUserOrganizationName = null;
            watchFansUserSubdepartmentName = null;
            watchFansUserPhotoUrl = null;
        }
        java.lang.String organizationName;
        java.lang.String subdepartmentName;
        java.lang.String photoUrl;
        if ((dirtyFlags & 0x22L) != 0) {
            // null values are shown as empty text
            if (nullUserName) {
                watchFansUserName = "";
            }
            organizationName = nullUserOrganizationName ? "" : watchFansUserOrganizationName;
            subdepartmentName = nullUserSubdepartmentName ? "" : watchFansUserSubdepartmentName;
            photoUrl = nullUserPhotoUrl ? "" : watchFansUserPhotoUrl;
        } else {
            // When 0x22 is clear all four strings are null, and they are never written because the
            // same mask guards the avatar and text updates.
            watchFansUserName = null;
            organizationName = null;
            subdepartmentName = null;
            photoUrl = null;
        }
        int uiTintColor;
        int uiTextColor;
        // UI is fetched and registered in slot 0 only when 0x1400 shows that at least one color
        // must come from it. safeUnbox turns a null color into 0, and a missing UI instance also
        // gives 0.
        if ((dirtyFlags & 0x1400L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            uiTintColor = (dirtyFlags & 0x1000L) != 0
                    ? androidx.databinding.ViewDataBinding.safeUnbox(ui != null ? ui.getTintColor() : null) : 0;
            uiTextColor = (dirtyFlags & 0x400L) != 0
                    ? androidx.databinding.ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        } else {
            uiTextColor = 0;
            uiTintColor = 0;
        }
        long textColorFlags = dirtyFlags & 0x3bL;
        if (textColorFlags != 0) {
            // A watched entry replaces the UI text color with std_text_color_gray_66; otherwise
            // uiTextColor keeps the value read from UI above.
            if (watchFansMyWatch) {
                uiTextColor = getColorFromResource(watchText, R.color.std_text_color_gray_66);
            }
        } else {
            uiTextColor = 0;
        }
        long tintColorFlags = dirtyFlags & 0x37L;
        if (tintColorFlags != 0) {
            // The tint follows the same rule: color_gray_EDEBEB when the entry is watched, the UI
            // tint otherwise.
            tintColor = watchFansMyWatch ? getColorFromResource(watchText, R.color.color_gray_EDEBEB) : uiTintColor;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The avatar is loaded from photoUrl, which is "" when missing, through
            // ViewBindingAdapters.loadImage, and the default_provider drawable is passed along
            // with it.
            ViewBindingAdapters.loadImage(this.avatarImage, photoUrl, null, null, null,
                    AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_provider), false, false);
            TextViewBindingAdapter.setText(this.organizationText, organizationName);
            TextViewBindingAdapter.setText(this.subdepartmentText, subdepartmentName);
            TextViewBindingAdapter.setText(this.nameText, watchFansUserName);
        }
        // View.setBackgroundTintList exists only from API 21, so on older builds the tint is
        // skipped while the label and the text color are still set.
        if (tintColorFlags != 0 && getBuildSdkInt() >= 21) {
            this.watchText.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.watchText, watchButtonText);
        }
        if (textColorFlags != 0) {
            this.watchText.setTextColor(uiTextColor);
        }
    }
}
