/*
 * Fills the blog-user header from the view model: the avatar, name, organization and
 * subdepartment, a watch icon with matching text and background colors, and whether
 * backgroundLayout is shown. Setters and change callbacks only set dirty bits and request a
 * rebind. executeBindings later reads those bits once and takes the current HealthBlogUser out of
 * the model's LiveData. It registers both again for change callbacks and updates only the view
 * groups whose bits are set.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.health_blog.ValdeToViewModel;
import com.module.customview.CustomCircleImage;
import com.module.data.common.UI;
import com.module.entities.health_blog.HealthBlogUser;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Binds the health-blog list header to ValdeToViewModel.getBlogs() and the self flag. Dirty
 * bits: 0x1 user object, 0x2 LiveData, 0x4 self, 0x8 model, 0x10 a data field of either, 0x20 full
 * rebind.
 */
public class LayoutUserValdeToListHeaderBindingImpl extends LayoutUserValdeToListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x20 so that
     * the first pass refreshes every view group.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView organizationText;
    public final AppCompatTextView subdepartmentText;
    public final AppCompatImageView watchIcon;
    public final AppCompatTextView attentionText;

    public LayoutUserValdeToListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings locates 8 views. Indices 1, 5 and 2 go to the base class as avatar,
        // background layout and name text, and the rest are kept as fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutUserValdeToListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed slots: 0 for the user object and 1 for
        // its LiveData.
        super(bindingComponent, root, 2
            , (CustomCircleImage) bindings[1]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        // Clearing each tag after mapping removes the layout markers that mapBindings used to find
        // the views.
        this.backgroundLayout.setTag(null);
        this.organizationText = (AppCompatTextView) bindings[3];
        this.organizationText.setTag(null);
        this.subdepartmentText = (AppCompatTextView) bindings[4];
        this.subdepartmentText.setTag(null);
        this.attentionText = (AppCompatTextView) bindings[7];
        this.attentionText.setTag(null);
        this.watchIcon = (AppCompatImageView) bindings[6];
        this.watchIcon.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than self or model, which tells the caller the variable
        // is not part of this layout.
        boolean variableSet = true;
        if (BR.self == variableId) {
            // The cast unboxes the value, so passing null for self throws a NullPointerException.
            setSelf((boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((ValdeToViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(boolean Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setModel(ValdeToViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations made in executeBindings: 0 for the user and 1 for
        // the LiveData.
        switch (localFieldId) {
            case 0 :
                return onUserChange((HealthBlogUser) object, fieldId);
            case 1 :
                return onLiveDataChange((MutableLiveData<HealthBlogUser>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, which reaches every view group. A change to the data
     * property sets only 0x10, which is in 0x3b but not in 0x2b or 0x2f, so only the watch icon,
     * attention text and background are refreshed.
     */
    public final boolean onUserChange(HealthBlogUser user_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change sets 0x2, so the next pass calls getValue() again and moves the slot-0
     * registration to the user it returns.
     */
    public final boolean onLiveDataChange(MutableLiveData<HealthBlogUser> liveDataBlogs_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared together under the lock. A change that arrives during
        // the pass therefore sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean self = mSelf;
        ValdeToViewModel model = mModel;
        String liveDataBlogsSubdepartmentName = null;
        String liveDataBlogsOrganizationName = null;
        String liveDataBlogsUserName = null;
        String liveDataBlogsUserPhotoUrl = null;
        boolean subdepartmentNameIsNull = false;
        boolean organizationNameIsNull = false;
        boolean userNameIsNull = false;
        Drawable watchDrawable = null;
        int watchIconTint = 0;
        String attentionString = null;
        int attentionTextColor = 0;
        int backgroundColor = 0;
        boolean userNotNull = false;

        // 0x3f covers all six source bits; any one of them means the model's LiveData and its user
        // are read and registered again.
        if ((dirtyFlags & 0x3fL) != 0) {
            LiveData<HealthBlogUser> liveDataBlogs_ = null;
            if (model != null) {
                liveDataBlogs_ = model.getBlogs();
            }
            // When the model is null this registers null, which drops any earlier LiveData
            // observation in slot 1.
            updateLiveDataRegistration(1, liveDataBlogs_);

            HealthBlogUser liveDataBlogs = null;
            if (liveDataBlogs_ != null) {
                liveDataBlogs = liveDataBlogs_.getValue();
            }
            updateRegistration(0, liveDataBlogs);

            // 0x2b covers every bit except self and the data field, so only a new model, LiveData,
            // user or a full rebind reloads the texts and the photo URL.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (liveDataBlogs != null) {
                    liveDataBlogsSubdepartmentName = liveDataBlogs.getSubdepartmentName();
                    liveDataBlogsUserPhotoUrl = liveDataBlogs.getUserPhotoUrl();
                    liveDataBlogsOrganizationName = liveDataBlogs.getOrganizationName();
                    liveDataBlogsUserName = liveDataBlogs.getUserName();
                }
                subdepartmentNameIsNull = liveDataBlogsSubdepartmentName == null;
                organizationNameIsNull = liveDataBlogsOrganizationName == null;
                userNameIsNull = liveDataBlogsUserName == null;
                // These bits only record which branch was taken; the fallbacks further down read
                // the booleans directly.
                dirtyFlags |= subdepartmentNameIsNull ? 0x200L : 0x100L;
                dirtyFlags |= organizationNameIsNull ? 0x80000L : 0x40000L;
                dirtyFlags |= userNameIsNull ? 0x200000L : 0x100000L;
            }
            // Watched state also depends on the data bit 0x10. If isWatched is true, the code
            // picks the watched icon, gray_66 icon tint and text color, a gray_C3C2C2 background
            // and the has-attention string. If false, it picks the un-watched icon, red_E31818 for
            // all three colors and the no-attention string.
            if ((dirtyFlags & 0x3bL) != 0) {
                boolean liveDataBlogsIsWatched = false;
                if (liveDataBlogs != null) {
                    liveDataBlogsIsWatched = liveDataBlogs.isWatched();
                }
                dirtyFlags |= liveDataBlogsIsWatched ? 0x2a880L : 0x15440L;
                watchDrawable = AppCompatResources.getDrawable(watchIcon.getContext(),
                        liveDataBlogsIsWatched ? R.drawable.icon_organization_watched : R.drawable.icon_organization_un_watched);
                watchIconTint = getColorFromResource(watchIcon,
                        liveDataBlogsIsWatched ? R.color.std_text_color_gray_66 : R.color.std_red_E31818);
                attentionString = attentionText.getResources().getString(
                        liveDataBlogsIsWatched ? R.string.health_blog_has_attention : R.string.health_blog_no_attention);
                attentionTextColor = liveDataBlogsIsWatched ? getColorFromResource(attentionText, R.color.std_text_color_gray_66)
                        : getColorFromResource(attentionText, R.color.std_red_E31818);
                backgroundColor = getColorFromResource(backgroundLayout,
                        liveDataBlogsIsWatched ? R.color.color_gray_C3C2C2 : R.color.std_red_E31818);
            }
            // Stores the user's presence as bit 0x800000 when present or 0x400000 when absent; the
            // follow decision below reads 0x800000.
            if ((dirtyFlags & 0x2fL) != 0) {
                userNotNull = liveDataBlogs != null;
                dirtyFlags |= userNotNull ? 0x800000L : 0x400000L;
            }
        }
        String subdepartmentDisplay = null;
        String organizationDisplay = null;
        String userNameDisplay = null;
        if ((dirtyFlags & 0x2bL) != 0) {
            // A missing user or a null name is shown as an empty string.
            subdepartmentDisplay = subdepartmentNameIsNull ? "" : liveDataBlogsSubdepartmentName;
            organizationDisplay = organizationNameIsNull ? "" : liveDataBlogsOrganizationName;
            userNameDisplay = userNameIsNull ? "" : liveDataBlogsUserName;
        }
        // the follow button is shown only for another user's existing profile
        boolean followShown = (dirtyFlags & 0x800000L) != 0 ? !self : false;
        // Forces followShown to false when this group was not recomputed in this pass or no user
        // is loaded. Example: with self false and a user present, 0x800000 is set and followShown
        // is true, so backgroundLayout is shown; with self true the result is false.
        if ((dirtyFlags & 0x2fL) == 0 || !userNotNull) {
            followShown = false;
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // userNotNull is valid here because 0x2b is a subset of 0x2f, and that block set it
            // above. The photo URL stays null when there is no user.
            ViewBindingAdapters.setVisibility(this.userAvatar, userNotNull);
            ViewBindingAdapters.loadImage(this.userAvatar, liveDataBlogsUserPhotoUrl, null, null, null,
                    AppCompatResources.getDrawable(userAvatar.getContext(), R.drawable.default_provider), false, false);
            TextViewBindingAdapter.setText(this.organizationText, organizationDisplay);
            TextViewBindingAdapter.setText(this.subdepartmentText, subdepartmentDisplay);
            TextViewBindingAdapter.setText(this.nameText, userNameDisplay);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            UI.setBackgroundColor(this.backgroundLayout, backgroundColor);
            ImageViewBindingAdapter.setImageDrawable(this.watchIcon, watchDrawable);
            TextViewBindingAdapter.setText(this.attentionText, attentionString);
            this.attentionText.setTextColor(attentionTextColor);
            // setImageTintList exists only from API 21, so older devices keep the icon without a
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.watchIcon.setImageTintList(Converters.convertColorToColorStateList(watchIconTint));
            }
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            ViewBindingAdapters.setShown(this.backgroundLayout, followShown);
        }
    }

    /**
     * Stores the model in mViewModel and also sends it through setModel, which sets bit 0x8 and
     * requests the rebind.
     */
    public void setViewModel(com.module.common.ui.health_blog.ValdeToViewModel viewModel) {
        this.mViewModel = viewModel;
        // the header's expressions read the model variable, which the fragment sets only through setViewModel
        setModel(viewModel);
    }
}
