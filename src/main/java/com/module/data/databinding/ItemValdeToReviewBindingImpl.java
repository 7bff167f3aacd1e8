/*
 * Binds an ItemValdeTo post and the shared UI theme colour to a review list row. The constructor
 * hands views from a 29-slot layout map to the superclass or keeps them as fields. Each flagged
 * setter stores its value, ORs one bit into dirtyFlags and schedules a rebind, and executeBindings
 * later takes and clears the bits and redraws only the views whose mask matches. Bit 0x1 is the
 * blog, 0x2 the UI object, 0x4 selected, 0x10 showTopic, 0x20 editable2, 0x40 editable, 0x80
 * refusable and 0x100 the theme colour. Observable changes to the blog (local field 0) and the UI
 * (local field 1) arrive through onFieldChange and set the same bits, and every access to the
 * dirtyFlags field is made under the object's lock.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.CustomCircleImage;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemValdeToReviewBindingImpl extends ItemValdeToReviewBinding {

    /**
     * There are no included layouts; the map gives the bindings-array slot for each view that is
     * looked up by its id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexMap;

    // Pending rebind bits; 0x200 requests a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Views that only this class binds, taken from the bindings array in the constructor; the
     * other views are passed to the superclass constructor.
     */
    public final LinearLayoutCompat rootLayout;
    public final RelativeLayout userInfoLayout;
    public final LinearLayoutCompat repostedBodyLayout;
    public final AppCompatTextView tvRepostedChannel;
    public final AppCompatTextView tvRepostedOrganization;
    public final AppCompatTextView tvRepostedDepartment;
    public final AppCompatTextView tvRepostedRemoved;
    public final LinearLayoutCompat actionLayout;
    public final AppCompatTextView tvChannel;
    public final AppCompatTextView tvOrganization;
    public final AppCompatTextView tvDepartment;

    static {
        includedLayouts = null;
        viewIdIndexMap = new SparseIntArray();
        // Slots 26, 27 and 28 go to the three views registered here, and executeBindings sets
        // nothing on them.
        viewIdIndexMap.put(R.id.fbl_name, 26);
        viewIdIndexMap.put(R.id.fbl_reposted_name, 27);
        viewIdIndexMap.put(R.id.btn_refuse, 28);
    }

    public ItemValdeToReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the root's views into 29 slots (indices 0 to 28) and delegates; every index used in
        // the other constructor falls in that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIdIndexMap));
    }

    public ItemValdeToReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 for the blog and slot 1 for the UI
        // singleton, matching the ids handled in onFieldChange. The casts must follow the
        // superclass constructor's parameter order, since each slot is matched by position.
        super(bindingComponent, root, 2
                , (Button) bindings[25]
                , (Button) bindings[28]
                , (FlexboxLayout) bindings[26]
                , (FlexboxLayout) bindings[27]
                , (CustomCircleImage) bindings[2]
                , (CustomCircleImage) bindings[14]
                , (LinearLayoutCompat) bindings[12]
                , (AddImageRecyclerView) bindings[10]
                , (AddImageRecyclerView) bindings[21]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[8]
        );
        // Each bound view's tag is reset to null once the view is held in a field.
        btnPass.setTag(null);
        ivAvatar.setTag(null);
        ivRepostedAvatar.setTag(null);
        llReposted.setTag(null);

        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);

        this.userInfoLayout = (RelativeLayout) bindings[1];
        this.userInfoLayout.setTag(null);

        this.repostedBodyLayout = (LinearLayoutCompat) bindings[13];
        this.repostedBodyLayout.setTag(null);

        this.tvRepostedChannel = (AppCompatTextView) bindings[16];
        this.tvRepostedChannel.setTag(null);

        this.tvRepostedOrganization = (AppCompatTextView) bindings[17];
        this.tvRepostedOrganization.setTag(null);

        this.tvRepostedDepartment = (AppCompatTextView) bindings[18];
        this.tvRepostedDepartment.setTag(null);

        this.tvRepostedRemoved = (AppCompatTextView) bindings[23];
        this.tvRepostedRemoved.setTag(null);

        this.actionLayout = (LinearLayoutCompat) bindings[24];
        this.actionLayout.setTag(null);

        this.tvChannel = (AppCompatTextView) bindings[4];
        this.tvChannel.setTag(null);

        this.tvOrganization = (AppCompatTextView) bindings[5];
        this.tvOrganization.setTag(null);

        this.tvDepartment = (AppCompatTextView) bindings[6];
        this.tvDepartment.setTag(null);

        rvImages.setTag(null);
        rvRepostedImages.setTag(null);
        tvContent.setTag(null);
        tvUserName.setTag(null);
        tvRepostedContent.setTag(null);
        tvRepostedUserName.setTag(null);
        tvRepostedTime.setTag(null);
        tvRepostedTitle.setTag(null);
        tvStatus.setTag(null);
        tvTime.setTag(null);
        tvTitle.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then replaces the initial
        // -1 with 0x200, so the first executeBindings redraws every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because every mask in executeBindings includes
            // 0x200, so the full-rebind bit already covers all the others.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or change bit is still waiting; executeBindings resets the
            // field to 0 as its first step.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 for the blog registered in setBlog and 1
        // for the UI registered in executeBindings. A true result means a rebind is wanted;
        // unknown slots return false.
        switch(localFieldId) {
            case 0 :
                return onBlogFieldChanged((ItemValdeTo) object, fieldId);
            case 1 :
                return onUiFieldChanged((UI) object, fieldId);
        }
        return false;
    }

    private boolean onBlogFieldChanged(ItemValdeTo blog, int fieldId) {
        // Only a BR._all notification marks the blog dirty; notifications for single properties
        // return false and redraw nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onUiFieldChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        // A theme colour change sets 0x100, which the uiDirty mask 0x302 picks up, so only the
        // pass button tint is redone and the blog text is left alone.
        if (fieldId == BR.themeColor) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a BR id to its setter; a value of the wrong type throws ClassCastException, and
        // false tells the caller that the id is not a variable of this layout.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.blog == variableId) {
            setBlog((ItemValdeTo) variable);
        } else if (BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
        } else if (BR.showTopic == variableId) {
            setShowTopic((Boolean) variable);
        } else if (BR.editable2 == variableId) {
            setEditable2((Boolean) variable);
        } else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        } else if (BR.refusable == variableId) {
            setRefusable((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBlog(ItemValdeTo blog) {
        // Registering slot 0 before storing the field makes changes on the new blog reach
        // onBlogFieldChanged; a null blog is drawn by executeBindings as blank text.
        updateRegistration(0, blog);
        this.mBlog = blog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.blog);
        super.requestRebind();
    }

    /**
     * Store, set the bit under the lock, notify, then request a rebind, so the bit is already set
     * when executeBindings runs. Bit 0x4 is read only through mask 0x204 and controls tvStatus
     * visibility.
     */
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setShowTopic(boolean showTopic) {
        // Bit 0x10; showTopic drives the visibility of rvRepostedImages.
        this.mShowTopic = showTopic;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showTopic);
        super.requestRebind();
    }

    public void setEditable2(boolean editable2) {
        // Bit 0x20; userInfoLayout is shown when editable2 is false.
        this.mEditable2 = editable2;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editable2);
        super.requestRebind();
    }

    public void setHighlighted(boolean highlighted) {
        this.mHighlighted = highlighted;
    }

    @Override
    public void setEditable(boolean editable) {
        // Bit 0x40; actionLayout is shown when editable is false. For example, setEditable(true)
        // gives 0x40, so editableDirty is 0x40, notEditable is false and the layout is hidden,
        // while the text is left untouched because 0x40 & 0x201 is 0.
        this.mEditable = editable;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setRefusable(boolean refusable) {
        // Bit 0x80; refusable drives the visibility of rvImages.
        this.mRefusable = refusable;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.refusable);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh bit
        // and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are read after the lock is released; a value set in between is drawn now, and
        // its bit triggers one more pass.
        boolean selected = this.mSelected;
        ItemValdeTo blog = this.mBlog;
        boolean showTopic = this.mShowTopic;
        boolean editable2 = this.mEditable2;
        boolean editable = this.mEditable;
        boolean refusable = this.mRefusable;
        // Blog-derived values are recomputed when the blog changed (0x1) or on a full rebind
        // (0x200).
        long blogDirty = dirtyFlags & 0x201L;
        String parentOrganizationTopicTitle;
        String organizationTopicTitle;
        String parentSubdepartmentName;
        String parentUserName;
        String organizationName;
        String userName;
        CharSequence parentChannelName;
        String parentOrganizationTopicText;
        String organizationTopicText;
        String parentOrganizationName;
        String createDateTime;
        String subdepartmentName;
        boolean parentOrganizationTopicTitleNull;
        boolean organizationTopicStatusNameNull;
        boolean organizationTopicTitleNull;
        boolean parentSubdepartmentNameNull;
        boolean parentUserNameNull;
        boolean organizationNameNull;
        boolean parentCreateDateTimeNull;
        boolean userNameNull;
        boolean parentOrganizationTopicTextNull;
        boolean organizationTopicTextNull;
        boolean parentOrganizationNameNull;
        boolean createDateTimeNull;
        boolean subdepartmentNameNull;
        CharSequence channelName;
        boolean parentTopicRemove;
        boolean createDateTimeVisible;
        float contentMarginTop;
        String organizationTopicStatusName;
        String userPhotoUrl;
        String parentCreateDateTime;
        String parentUserPhotoUrl;
        boolean reposted;
        int statusColor;
        boolean parentTopicTitleVisible;
        boolean topicTextVisible;
        boolean parentTopicVisible;
        boolean topicTitleVisible;
        boolean parentCreateDateTimeVisible;
        float repostedContentMarginTop;
        boolean parentTopicTextVisible;
        if (blogDirty != 0L) {
            // Every string, flag and the status colour come from the blog's getters; the two
            // channel names and the status colour take the root view's Context.
            if (blog != null) {
                parentOrganizationTopicTitle = blog.getParentOrganizationTopicTitle();
                userPhotoUrl = blog.getUserPhotoUrl();
                organizationTopicStatusName = blog.getOrganizationTopicStatusName();
                organizationTopicTitle = blog.getOrganizationTopicTitle();
                channelName = blog.getChannelName(getRoot().getContext());
                parentSubdepartmentName = blog.getParentSubdepartmentName();
                parentUserPhotoUrl = blog.getParentUserPhotoUrl();
                parentUserName = blog.getParentUserName();
                organizationName = blog.getOrganizationName();
                parentCreateDateTime = blog.getParentCreateDateTime();
                parentTopicRemove = blog.parentTopicRemove();
                userName = blog.getUserName();
                parentChannelName = blog.getParentChannelName(getRoot().getContext());
                parentOrganizationTopicText = blog.getParentOrganizationTopicText();
                organizationTopicText = blog.getOrganizationTopicText();
                parentOrganizationName = blog.getParentOrganizationName();
                createDateTime = blog.getCreateDateTime();
                reposted = blog.isReposted();
                subdepartmentName = blog.getSubdepartmentName();
                statusColor = blog.getStatusColor(getRoot().getContext());
            } else {
                channelName = null;
                parentChannelName = null;
                parentOrganizationTopicTitle = null;
                userPhotoUrl = null;
                organizationTopicStatusName = null;
                organizationTopicTitle = null;
                parentSubdepartmentName = null;
                parentUserPhotoUrl = null;
                parentUserName = null;
                organizationName = null;
                parentCreateDateTime = null;
                userName = null;
                parentOrganizationTopicText = null;
                organizationTopicText = null;
                parentOrganizationName = null;
                createDateTime = null;
                subdepartmentName = null;
                statusColor = 0;
                parentTopicRemove = false;
                reposted = false;
            }
            // Null checks decide whether "" replaces a text; isEmpty checks, true for both null
            // and "", decide visibility, so a blank but non-null title still hides its view.
            parentOrganizationTopicTitleNull = parentOrganizationTopicTitle == null;
            boolean parentOrganizationTopicTitleEmpty = TextUtils.isEmpty(parentOrganizationTopicTitle);
            organizationTopicStatusNameNull = organizationTopicStatusName == null;
            boolean organizationTopicTitleEmpty = TextUtils.isEmpty(organizationTopicTitle);
            organizationTopicTitleNull = organizationTopicTitle == null;
            parentSubdepartmentNameNull = parentSubdepartmentName == null;
            parentUserNameNull = parentUserName == null;
            organizationNameNull = organizationName == null;
            parentCreateDateTimeNull = parentCreateDateTime == null;
            boolean parentCreateDateTimeEmpty = TextUtils.isEmpty(parentCreateDateTime);
            // The reposted body shows unless the parent topic is removed; tvRepostedRemoved gets
            // the opposite flag.
            parentTopicVisible = !parentTopicRemove;
            userNameNull = userName == null;
            boolean parentOrganizationTopicTextEmpty = TextUtils.isEmpty(parentOrganizationTopicText);
            parentOrganizationTopicTextNull = parentOrganizationTopicText == null;
            boolean organizationTopicTextEmpty = TextUtils.isEmpty(organizationTopicText);
            organizationTopicTextNull = organizationTopicText == null;
            parentOrganizationNameNull = parentOrganizationName == null;
            boolean createDateTimeEmpty = TextUtils.isEmpty(createDateTime);
            createDateTimeNull = createDateTime == null;
            subdepartmentNameNull = subdepartmentName == null;
            // Branch bits above 0x200 are only recorded, never read.
            if (blogDirty != 0L) {
                dirtyFlags |= parentOrganizationTopicTitleNull ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= organizationTopicStatusNameNull ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= organizationTopicTitleNull ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= parentSubdepartmentNameNull ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= parentUserNameNull ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= organizationNameNull ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= parentCreateDateTimeNull ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= userNameNull ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= parentOrganizationTopicTextNull ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= organizationTopicTextNull ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= parentOrganizationNameNull ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= createDateTimeNull ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= subdepartmentNameNull ? 2147483648L : 1073741824L;
            }
            parentTopicTitleVisible = !parentOrganizationTopicTitleEmpty;
            topicTitleVisible = !organizationTopicTitleEmpty;
            parentCreateDateTimeVisible = !parentCreateDateTimeEmpty;
            parentTopicTextVisible = !parentOrganizationTopicTextEmpty;
            topicTextVisible = !organizationTopicTextEmpty;
            createDateTimeVisible = !createDateTimeEmpty;
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= topicTitleVisible ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= parentTopicTextVisible ? 524288L : 262144L;
            }
            // Content sits dp_6 below a visible title and flush when there is none. For example, a
            // title "Notice" makes topicTitleVisible true and the margin getDimension(dp_6) in
            // pixels, while a null or blank title gives 0. The reposted margin follows the
            // reposted text instead.
            contentMarginTop = topicTitleVisible ? tvContent.getResources().getDimension(R.dimen.dp_6) : 0.0F;
            repostedContentMarginTop = parentTopicTextVisible ? tvRepostedContent.getResources().getDimension(R.dimen.dp_6) : 0.0F;
        } else {
            channelName = null;
            parentChannelName = null;
            parentOrganizationTopicTitle = null;
            parentCreateDateTime = null;
            userPhotoUrl = null;
            organizationTopicTitle = null;
            parentSubdepartmentName = null;
            organizationTopicStatusName = null;
            parentUserName = null;
            organizationName = null;
            parentUserPhotoUrl = null;
            userName = null;
            parentOrganizationTopicText = null;
            organizationTopicText = null;
            parentOrganizationName = null;
            createDateTime = null;
            subdepartmentName = null;
            reposted = false;
            parentTopicTextVisible = false;
            parentOrganizationTopicTitleNull = false;
            topicTextVisible = false;
            parentTopicVisible = false;
            parentCreateDateTimeVisible = false;
            parentTopicRemove = false;
            organizationTopicStatusNameNull = false;
            organizationTopicTitleNull = false;
            parentSubdepartmentNameNull = false;
            parentUserNameNull = false;
            organizationNameNull = false;
            parentCreateDateTimeNull = false;
            topicTitleVisible = false;
            userNameNull = false;
            statusColor = 0;
            parentOrganizationTopicTextNull = false;
            parentTopicTitleVisible = false;
            organizationTopicTextNull = false;
            parentOrganizationNameNull = false;
            createDateTimeNull = false;
            subdepartmentNameNull = false;
            createDateTimeVisible = false;
            repostedContentMarginTop = 0.0F;
            contentMarginTop = 0.0F;
        }
        // UI values are refetched on a UI change (0x2), a theme colour change (0x100) or a full
        // rebind.
        long uiDirty = dirtyFlags & 0x302L;
        Integer themeColor;
        if (uiDirty != 0L) {
            // The UI singleton is fetched on each such pass and registered in slot 1, so its later
            // notifications come back through onUiFieldChanged.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        long showTopicDirty = dirtyFlags & 0x210L;
        long editable2Dirty = dirtyFlags & 0x220L;
        boolean notEditable2;
        // Each boolean is inverted only when its own bit or 0x200 is set; otherwise the false
        // default is never drawn, because the matching view call checks the same mask.
        if (editable2Dirty != 0L) {
            notEditable2 = !editable2;
        } else {
            notEditable2 = false;
        }
        long editableDirty = dirtyFlags & 0x240L;
        boolean notEditable;
        if (editableDirty != 0L) {
            notEditable = !editable;
        } else {
            notEditable = false;
        }
        long refusableDirty = dirtyFlags & 0x280L;
        // textDirty equals blogDirty, so text is formatted and drawn exactly when the blog values
        // were recomputed above.
        long textDirty = dirtyFlags & 0x201L;
        String parentUserNameText;
        String parentOrganizationTopicTitleText;
        String parentCreateDateTimeFormatted;
        String organizationTopicStatusNameText;
        String parentOrganizationTopicTextText;
        String createDateTimeFormatted;
        String subdepartmentNameText;
        String organizationTopicTitleText;
        String parentSubdepartmentNameText;
        String organizationNameText;
        String organizationTopicTextText;
        String parentOrganizationNameText;
        String userNameText;
        if (textDirty != 0L) {
            // Null strings become "" before they reach a TextView; the choice uses the null flags
            // computed earlier.
            parentUserNameText = parentUserNameNull ? "" : parentUserName;
            parentOrganizationNameText = parentOrganizationNameNull ? "" : parentOrganizationName;
            organizationTopicTitleText = organizationTopicTitleNull ? "" : organizationTopicTitle;
            parentSubdepartmentNameText = parentSubdepartmentNameNull ? "" : parentSubdepartmentName;
            organizationTopicStatusNameText = organizationTopicStatusNameNull ? "" : organizationTopicStatusName;
            parentOrganizationTopicTitleText = parentOrganizationTopicTitleNull ? "" : parentOrganizationTopicTitle;
            organizationNameText = organizationNameNull ? "" : organizationName;
            subdepartmentNameText = subdepartmentNameNull ? "" : subdepartmentName;
            organizationTopicTextText = organizationTopicTextNull ? "" : organizationTopicText;
            parentOrganizationTopicTextText = parentOrganizationTopicTextNull ? "" : parentOrganizationTopicText;
            userNameText = userNameNull ? "" : userName;
            String parentCreateDateTimeText = parentCreateDateTimeNull ? "" : parentCreateDateTime;
            // Both timestamps pass through DateUtils.formatDateMinutes, a null timestamp as "";
            // the visibility of tvTime and tvRepostedTime still follows the raw isEmpty check.
            createDateTimeFormatted = DateUtils.formatDateMinutes(createDateTimeNull ? "" : createDateTime);
            parentCreateDateTimeFormatted = DateUtils.formatDateMinutes(parentCreateDateTimeText);
        } else {
            parentOrganizationNameText = null;
            organizationTopicTextText = null;
            userNameText = null;
            subdepartmentNameText = null;
            organizationNameText = null;
            organizationTopicTitleText = null;
            createDateTimeFormatted = null;
            organizationTopicStatusNameText = null;
            parentOrganizationTopicTitleText = null;
            parentCreateDateTimeFormatted = null;
            parentUserNameText = null;
            parentOrganizationTopicTextText = null;
            parentSubdepartmentNameText = null;
        }
        // setBackgroundTintList exists from API 21, so on older builds the pass button keeps its
        // default tint.
        if (uiDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            btnPass.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
        }
        if (textDirty != 0L) {
            CustomCircleImage avatar = ivAvatar;
            // Both avatars load from their photo URL and pass the default_provider drawable,
            // resolved from each view's own Context, as the drawable argument.
            ViewBindingAdapters.onUrl(avatar, userPhotoUrl, null, null, null,
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.default_provider), false, false);
            CustomCircleImage repostedAvatar = ivRepostedAvatar;
            ViewBindingAdapters.onUrl(repostedAvatar, parentUserPhotoUrl, null, null, null,
                    AppCompatResources.getDrawable(repostedAvatar.getContext(), R.drawable.default_provider), false, false);
            // llReposted shows only for reposted posts; inside it, the body and the removed notice
            // take opposite states.
            ViewBindingAdapters.setVisible(llReposted, reposted);
            ViewBindingAdapters.setVisible(repostedBodyLayout, parentTopicVisible);
            TextViewBindingAdapter.setText(tvRepostedChannel, parentChannelName);
            TextViewBindingAdapter.setText(tvRepostedOrganization, parentOrganizationNameText);
            TextViewBindingAdapter.setText(tvRepostedDepartment, parentSubdepartmentNameText);
            ViewBindingAdapters.setVisible(tvRepostedRemoved, parentTopicRemove);
            TextViewBindingAdapter.setText(tvChannel, channelName);
            TextViewBindingAdapter.setText(tvOrganization, organizationNameText);
            TextViewBindingAdapter.setText(tvDepartment, subdepartmentNameText);
            ViewBindingAdapters.setVisible(tvContent, topicTextVisible);
            // tvContent's margin depends on whether the title is shown, while its visibility
            // depends on its own text.
            ViewBindingAdapters.setMarginTop(tvContent, contentMarginTop);
            TextViewBindingAdapter.setText(tvContent, organizationTopicTextText);
            TextViewBindingAdapter.setText(tvUserName, userNameText);
            ViewBindingAdapters.setVisible(tvRepostedContent, parentTopicTextVisible);
            // For the reposted content, both margin and visibility follow the reposted text.
            ViewBindingAdapters.setMarginTop(tvRepostedContent, repostedContentMarginTop);
            TextViewBindingAdapter.setText(tvRepostedContent, parentOrganizationTopicTextText);
            TextViewBindingAdapter.setText(tvRepostedUserName, parentUserNameText);
            ViewBindingAdapters.setVisible(tvRepostedTime, parentCreateDateTimeVisible);
            TextViewBindingAdapter.setText(tvRepostedTime, parentCreateDateTimeFormatted);
            ViewBindingAdapters.setVisible(tvRepostedTitle, parentTopicTitleVisible);
            TextViewBindingAdapter.setText(tvRepostedTitle, parentOrganizationTopicTitleText);
            TextViewBindingAdapter.setText(tvStatus, organizationTopicStatusNameText);
            // The status text colour comes from blog.getStatusColor, or 0, a fully transparent
            // colour int, for a null blog.
            tvStatus.setTextColor(statusColor);
            ViewBindingAdapters.setVisible(tvTime, createDateTimeVisible);
            TextViewBindingAdapter.setText(tvTime, createDateTimeFormatted);
            ViewBindingAdapters.setVisible(this.tvTitle, topicTitleVisible);
            TextViewBindingAdapter.setText(this.tvTitle, organizationTopicTitleText);
        }
        // The remaining views each depend on one setter bit, so a lone boolean change redraws one
        // view without touching the blog text.
        if (editable2Dirty != 0L) {
            ViewBindingAdapters.setVisible(userInfoLayout, notEditable2);
        }
        if (editableDirty != 0L) {
            ViewBindingAdapters.setVisible(actionLayout, notEditable);
        }
        if (refusableDirty != 0L) {
            ViewBindingAdapters.setVisible(rvImages, refusable);
        }
        if (showTopicDirty != 0L) {
            ViewBindingAdapters.setVisible(rvRepostedImages, showTopic);
        }
        // Only tvStatus visibility follows selected; its text and colour are set in the blog
        // block.
        if ((dirtyFlags & 0x204L) != 0L) {
            ViewBindingAdapters.setVisible(tvStatus, selected);
        }
    }

    @Override
    public void setIsRefusable(boolean isRefusable) {
        // Stores the value and schedules a rebind without setting a bit, so that pass redraws only
        // what other pending bits select.
        this.mIsRefusable = isRefusable;
        super.requestRebind();
    }

    @Override
    public void setIsDeletable(boolean isDeletable) {
        // Same as setIsRefusable: no bit is set, so the rebind alone redraws nothing.
        this.mIsDeletable = isDeletable;
        super.requestRebind();
    }
}
