/*
 * Keeps one list-row layout in step with an ItemValdeTo blog entry, six true/false inputs and a
 * nullable color value. Setters and the observable-field callback only record which input changed,
 * as bits in mDirtyFlags, and ask for a rebind. executeBindings later takes and clears those bits
 * under a lock, recomputes only the values whose inputs changed, and writes those values to the
 * views. The blog is observed through registration slot 0, so a change to one count or to the like
 * state refreshes only the views that depend on it. A full refresh is needed for the role-based
 * frame visibility, which is read only on that pass.
 */
package com.module.data.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

/**
 * Binds one ItemValdeTo row to its views. Each input owns one bit in mDirtyFlags: 0x1 blog, 0x2
 * liked, 0x4 selected, 0x8 showMore, 0x10 showAll, 0x20 colorIndex, 0x40 collected, 0x80
 * viewedCount, 0x100 repostedCount, 0x200 notedCount, 0x400 isLiked, 0x800 likedCount. 0x1000
 * means refresh everything and is part of every mask in executeBindings.
 */
public class ItemValdeToBindingImpl extends ItemValdeToBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped to their fixed slots in the bindings
     * array; the constructor casts slots 37 to 41 from these entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fbl_name, 37);
        sViewsWithIds.put(R.id.iv_remove, 38);
        sViewsWithIds.put(R.id.fbl_reposted_name, 39);
        sViewsWithIds.put(R.id.fl_note, 40);
        sViewsWithIds.put(R.id.fl_like, 41);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Bound views without an id, cast from their slots in the bindings array so executeBindings
     * can write to them directly.
     */
    public final android.widget.RelativeLayout mboundView1;
    public final android.widget.RelativeLayout mboundView12;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView18;
    public final androidx.appcompat.widget.AppCompatTextView mboundView21;
    public final androidx.appcompat.widget.AppCompatTextView mboundView22;
    public final androidx.appcompat.widget.AppCompatTextView mboundView23;
    public final androidx.appcompat.widget.AppCompatTextView mboundView28;
    public final android.view.View mboundView29;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView30;
    public final androidx.appcompat.widget.AppCompatTextView mboundView31;
    public final androidx.appcompat.widget.AppCompatTextView mboundView33;
    public final androidx.appcompat.widget.AppCompatTextView mboundView34;
    public final androidx.appcompat.widget.AppCompatTextView mboundView35;
    public final android.view.View mboundView36;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    public final android.widget.RelativeLayout mboundView9;

    /**
     * Inflation-time entry: mapBindings walks the root and fills a 42-slot array (indexes 0 to
     * 41), which the second constructor then splits into typed view fields.
     */
    public ItemValdeToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ItemValdeToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes passed here decide which array entries become the base class's named
        // view fields. The mixed order is deliberate: for example, slot 2 is authorAvatar and slot
        // 10 is footerText.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[37]
            , (com.google.android.flexbox.FlexboxLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[32]
            , (com.module.customview.CustomCircleImage) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (com.module.customview.CustomCircleImage) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (com.module.customview.std.AddImageRecyclerView) bindings[15]
            , (com.module.customview.std.AddImageRecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view, so none of them keeps a
        // binding tag after setup.
        this.thirdFrame.setTag(null);
        this.authorAvatar.setTag(null);
        this.likeIcon.setTag(null);
        this.secondAvatar.setTag(null);
        this.firstActionLayout.setTag(null);
        this.secondActionLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.view.View) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.firstImageList.setTag(null);
        this.secondImageList.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.likeCountText.setTag(null);
        this.collectCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.tagText.setTag(null);
        this.moreText.setTag(null);
        this.footerText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then makes the first
        // executeBindings write every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and field callbacks write them under.
        // The answer is true from any setter call until executeBindings clears the bits.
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
        if (BR.liked == variableId) {
            setLiked((java.lang.Boolean) variable);
        }
        else if (BR.blog == variableId) {
            setBlog((com.module.data.model.health_blog.ItemValdeTo) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.showMore == variableId) {
            setShowMore((java.lang.Boolean) variable);
        }
        else if (BR.showAll == variableId) {
            setShowAll((java.lang.Boolean) variable);
        }
        else if (BR.colorIndex == variableId) {
            setColorIndex((java.lang.Integer) variable);
        }
        else if (BR.collected == variableId) {
            setCollected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAll(boolean ShowAll) {
        this.mShowAll = ShowAll;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showAll);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the property listener from the previous blog to this one, so later
     * property changes on it reach onFieldChange with id 0. A null blog is allowed;
     * executeBindings then shows empty texts, zero counts and the unliked icon.
     */
    public void setBlog(com.module.data.model.health_blog.ItemValdeTo Blog) {
        updateRegistration(0, Blog);
        this.mBlog = Blog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.blog);
        super.requestRebind();
    }
    @Override
    public void setLiked(boolean Liked) {
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liked);
        super.requestRebind();
    }
    @Override
    public void setShowMore(boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showMore);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    /**
     * The color index is kept in mCount. When it is non-null it is used directly as the row and
     * divider color; null falls back to resource colors.
     */
    public void setColorIndex(java.lang.Integer ColorIndex) {
        this.mCount = ColorIndex;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.colorIndex);
        super.requestRebind();
    }
    @Override
    public void setCollected(boolean Collected) {
        this.mCollected = Collected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.collected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlog((com.module.data.model.health_blog.ItemValdeTo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a blog property id to its own dirty bit, so that, for example, a viewedCount change
     * rewrites only the viewed-count text. BR._all marks the whole blog dirty. Any other property
     * id returns false, so no rebind follows.
     */
    public final boolean onChangeBlog(com.module.data.model.health_blog.ItemValdeTo Blog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.viewedCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.repostedCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.notedCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.isLiked) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.likedCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step; a setter that runs during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copies the inputs to locals, so the whole pass works from one consistent snapshot even
        // if a setter changes a field meanwhile.
        boolean liked = this.mLiked;
        ItemValdeTo blog = this.mBlog;
        boolean selected = this.mSelected;
        boolean showMore = this.mShowMore;
        boolean showAll = this.mShowAll;
        Integer count = this.mCount;
        boolean collected = this.mCollected;
        // Records the liked branch as bit 0x40000 (true) or 0x20000 (false) whenever liked, the
        // blog or a full refresh is dirty. Bit 0x40000 is tested again where the topic title is
        // re-read.
        long likedFlags = dirtyFlags & 0x1003L;
        if (likedFlags != 0L) {
            if (liked) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }
        boolean statusBottomDefault = false;
        // RoleUtils.isProvider is called only on a full refresh; on other passes it is false and
        // is not written to a view.
        boolean isProvider = (dirtyFlags & 0x1000L) != 0L ? RoleUtils.isProvider() : false;
        float repostedContentMargin = 0.0F;
        // Starts true, so a null color index keeps it true; it is cleared only when a non-null
        // value is present.
        boolean countIsNull = true;
        String noTitle = null;
        CharSequence parentChannelName;
        boolean statusNameIsNull;
        boolean userNameIsNull;
        boolean parentTopicTextIsNull;
        boolean topicTextIsNull;
        boolean parentOrganizationNameIsNull;
        boolean createDateTimeIsNull;
        boolean subdepartmentNameIsNull;
        boolean hasTopicTitle;
        boolean hasParentCreateDateTime;
        boolean hasParentTopicText;
        boolean hasCreateDateTime;
        String repostedCountText;
        String likedCountText;
        String notedCountText;
        String viewedCountText;
        CharSequence channelName;
        String subdepartmentName;
        boolean parentCreateDateTimeIsNull;
        boolean parentTopicTitleIsNull;
        boolean organizationNameIsNull;
        boolean hasTopicText;
        boolean parentUserNameIsNull;
        String parentUserPhotoUrl;
        String parentCreateDateTime;
        boolean parentSubdepartmentNameIsNull;
        String organizationTopicTitle;
        String organizationName;
        boolean topicTitleIsNull;
        boolean refuse;
        String parentUserName;
        boolean topicTitleEmpty;
        String userPhotoUrl;
        String organizationTopicStatusName;
        float topicTextMargin;
        Drawable likeDrawable;
        String parentOrganizationTopicTitle;
        boolean reposted;
        String createDateTime;
        String parentOrganizationName;
        String organizationTopicText;
        String userName;
        boolean hasParentTopicTitle;
        String parentOrganizationTopicText;
        String parentSubdepartmentName;
        boolean parentTopicNotRemoved;
        boolean parentTopicRemove;
        boolean accept;
        int statusColor;
        // The mask covers the blog bit, the four count bits, isLiked, likedCount and the
        // full-refresh bit. When none of these is dirty, the else branch gives every blog-derived
        // local a neutral value.
        if ((dirtyFlags & 0x1f81L) != 0L) {
            // The blog getters run only when the blog itself was replaced or the pass is a full
            // refresh. A change to a single count skips them.
            long blogDirtyFlags = dirtyFlags & 0x1001L;
            if (blogDirtyFlags != 0L) {
                // With no blog, every text input is null and every flag is false or 0, so the
                // views show empty text and hidden optional sections.
                if (blog != null) {
                    parentOrganizationTopicTitle = blog.getParentOrganizationTopicTitle();
                    userPhotoUrl = blog.getUserPhotoUrl();
                    organizationTopicStatusName = blog.getOrganizationTopicStatusName();
                    refuse = blog.refuse();
                    organizationTopicTitle = blog.getOrganizationTopicTitle();
                    // The channel names and the status color are resolved with the root view's
                    // context, because they come from resources.
                    channelName = blog.getChannelName(getRoot().getContext());
                    parentSubdepartmentName = blog.getParentSubdepartmentName();
                    parentUserPhotoUrl = blog.getParentUserPhotoUrl();
                    accept = blog.accept();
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
                    statusColor = 0;
                    refuse = false;
                    accept = false;
                    parentTopicRemove = false;
                    reposted = false;
                    channelName = null;
                    parentSubdepartmentName = null;
                    parentChannelName = null;
                    parentOrganizationTopicText = null;
                    parentOrganizationTopicTitle = null;
                    userPhotoUrl = null;
                    organizationTopicStatusName = null;
                    organizationTopicTitle = null;
                    parentUserPhotoUrl = null;
                    parentUserName = null;
                    organizationName = null;
                    parentCreateDateTime = null;
                    userName = null;
                    organizationTopicText = null;
                    parentOrganizationName = null;
                    createDateTime = null;
                    subdepartmentName = null;
                }
                // Two kinds of check are kept: an "IsNull" value turns null into "" for text,
                // while TextUtils.isEmpty (true for null or length 0) drives visibility and
                // margins.
                parentTopicTitleIsNull = parentOrganizationTopicTitle == null;
                boolean parentTopicTitleEmpty = TextUtils.isEmpty(parentOrganizationTopicTitle);
                statusNameIsNull = organizationTopicStatusName == null;
                topicTitleEmpty = TextUtils.isEmpty(organizationTopicTitle);
                topicTitleIsNull = organizationTopicTitle == null;
                parentSubdepartmentNameIsNull = parentSubdepartmentName == null;
                parentUserNameIsNull = parentUserName == null;
                organizationNameIsNull = organizationName == null;
                parentCreateDateTimeIsNull = parentCreateDateTime == null;
                boolean parentCreateDateTimeEmpty = TextUtils.isEmpty(parentCreateDateTime);
                parentTopicNotRemoved = !parentTopicRemove;
                userNameIsNull = userName == null;
                boolean parentTopicTextEmpty = TextUtils.isEmpty(parentOrganizationTopicText);
                parentTopicTextIsNull = parentOrganizationTopicText == null;
                boolean topicTextEmpty = TextUtils.isEmpty(organizationTopicText);
                topicTextIsNull = organizationTopicText == null;
                parentOrganizationNameIsNull = parentOrganizationName == null;
                boolean createDateTimeEmpty = TextUtils.isEmpty(createDateTime);
                createDateTimeIsNull = createDateTime == null;
                subdepartmentNameIsNull = subdepartmentName == null;
                if (blogDirtyFlags != 0L) {
                    // Each pair of constants records which side of a null check was taken, one bit
                    // per side. Of these bits, only 0x800000 (organization topic title not null)
                    // is tested again later.
                    dirtyFlags |= parentTopicTitleIsNull ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= statusNameIsNull ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= topicTitleIsNull ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= parentSubdepartmentNameIsNull ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= parentUserNameIsNull ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= organizationNameIsNull ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= parentCreateDateTimeIsNull ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= userNameIsNull ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= parentTopicTextIsNull ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= topicTextIsNull ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= parentOrganizationNameIsNull ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= createDateTimeIsNull ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= subdepartmentNameIsNull ? 4398046511104L : 2199023255552L;
                }
                hasParentTopicTitle = !parentTopicTitleEmpty;
                hasTopicTitle = !topicTitleEmpty;
                hasParentCreateDateTime = !parentCreateDateTimeEmpty;
                hasParentTopicText = !parentTopicTextEmpty;
                hasTopicText = !topicTextEmpty;
                hasCreateDateTime = !createDateTimeEmpty;
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= hasTopicTitle ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= hasParentTopicText ? 4194304L : 2097152L;
                }
                // A non-empty topic title gives view 12 a top margin of the dp_6 dimension. For
                // example, title "Sleep" adds that margin, and "" or null gives 0.
                if (hasTopicTitle) {
                    topicTextMargin = mboundView12.getResources().getDimension(R.dimen.dp_6);
                } else {
                    topicTextMargin = 0.0F;
                }
                // Without parent topic text, repostedContentMargin keeps its starting 0.0F.
                if (hasParentTopicText) {
                    repostedContentMargin = timeText.getResources().getDimension(R.dimen.dp_6);
                }
            } else {
                // The blog itself is not dirty here, only a count or the like state. The neutral
                // values are not written to any view, because the view block below runs only when
                // the blog bit or the full-refresh bit is set.
                statusColor = 0;
                parentTopicTitleIsNull = false;
                hasParentTopicTitle = false;
                refuse = false;
                accept = false;
                parentTopicRemove = false;
                reposted = false;
                hasTopicTitle = false;
                statusNameIsNull = false;
                topicTitleEmpty = false;
                topicTitleIsNull = false;
                parentSubdepartmentNameIsNull = false;
                parentUserNameIsNull = false;
                organizationNameIsNull = false;
                parentCreateDateTimeIsNull = false;
                hasParentCreateDateTime = false;
                parentTopicNotRemoved = false;
                userNameIsNull = false;
                hasParentTopicText = false;
                parentTopicTextIsNull = false;
                hasTopicText = false;
                topicTextIsNull = false;
                parentOrganizationNameIsNull = false;
                hasCreateDateTime = false;
                createDateTimeIsNull = false;
                subdepartmentNameIsNull = false;
                topicTextMargin = 0.0F;
                channelName = null;
                parentSubdepartmentName = null;
                parentChannelName = null;
                parentOrganizationTopicText = null;
                parentOrganizationTopicTitle = null;
                userPhotoUrl = null;
                organizationTopicStatusName = null;
                organizationTopicTitle = null;
                parentUserPhotoUrl = null;
                parentUserName = null;
                organizationName = null;
                parentCreateDateTime = null;
                userName = null;
                organizationTopicText = null;
                parentOrganizationName = null;
                createDateTime = null;
                subdepartmentName = null;
            }
            // Each count text is rebuilt when its own bit, the blog bit or the full-refresh bit is
            // set, and a null blog shows "0". For example, a viewedCount change sets only 0x80, so
            // only the viewed text is recomputed and written.
            if ((dirtyFlags & 0x1101L) != 0L) {
                repostedCountText = String.valueOf(blog != null ? blog.getRepostedCount() : 0);
            } else {
                repostedCountText = null;
            }
            if ((dirtyFlags & 0x1801L) != 0L) {
                likedCountText = String.valueOf(blog != null ? blog.getLikedCount() : 0);
            } else {
                likedCountText = null;
            }
            if ((dirtyFlags & 0x1201L) != 0L) {
                notedCountText = String.valueOf(blog != null ? blog.getNotedCount() : 0);
            } else {
                notedCountText = null;
            }
            if ((dirtyFlags & 0x1081L) != 0L) {
                viewedCountText = String.valueOf(blog != null ? blog.getViewedCount() : 0);
            } else {
                viewedCountText = null;
            }
            // The like icon depends on isLiked, the blog bit and the full-refresh bit. A liked
            // blog gets the checked drawable and anything else, including a null blog, gets the
            // normal one.
            long blogLikedFlags = dirtyFlags & 0x1401L;
            if (blogLikedFlags != 0L) {
                boolean blogLiked;
                if (blog != null) {
                    blogLiked = blog.isLiked();
                } else {
                    blogLiked = false;
                }
                if (blogLikedFlags != 0L) {
                    dirtyFlags |= blogLiked ? 17179869184L : 8589934592L;
                }
                Context context;
                int likeIcon;
                if (blogLiked) {
                    context = mboundView35.getContext();
                    likeIcon = R.drawable.ic_health_blog_like_checked;
                } else {
                    context = mboundView35.getContext();
                    likeIcon = R.drawable.ic_health_blog_like_normal;
                }
                // AppCompatResources loads the drawable through the compat loader, which also
                // handles vector drawables on older platform versions.
                likeDrawable = AppCompatResources.getDrawable(context, likeIcon);
            } else {
                likeDrawable = null;
            }
        } else {
            hasTopicText = false;
            refuse = false;
            reposted = false;
            parentTopicTitleIsNull = false;
            parentTopicNotRemoved = false;
            statusColor = 0;
            hasParentTopicTitle = false;
            statusNameIsNull = false;
            topicTitleEmpty = false;
            topicTitleIsNull = false;
            parentSubdepartmentNameIsNull = false;
            parentUserNameIsNull = false;
            organizationNameIsNull = false;
            parentCreateDateTimeIsNull = false;
            userNameIsNull = false;
            parentTopicTextIsNull = false;
            accept = false;
            topicTextIsNull = false;
            parentOrganizationNameIsNull = false;
            createDateTimeIsNull = false;
            subdepartmentNameIsNull = false;
            hasTopicTitle = false;
            hasParentCreateDateTime = false;
            hasParentTopicText = false;
            hasCreateDateTime = false;
            topicTextMargin = 0.0F;
            repostedContentMargin = 0.0F;
            parentChannelName = null;
            parentSubdepartmentName = null;
            parentOrganizationTopicText = null;
            likeDrawable = null;
            parentOrganizationTopicTitle = null;
            organizationTopicStatusName = null;
            organizationTopicTitle = null;
            parentUserPhotoUrl = null;
            parentUserName = null;
            organizationName = null;
            parentCreateDateTime = null;
            userName = null;
            organizationTopicText = null;
            parentOrganizationName = null;
            createDateTime = null;
            subdepartmentName = null;
            userPhotoUrl = null;
            channelName = null;
            repostedCountText = null;
            likedCountText = null;
            notedCountText = null;
            viewedCountText = null;
            parentTopicRemove = false;
        }
        boolean notShowAll;
        // The header container is shown only while showAll is false.
        if ((dirtyFlags & 0x1010L) != 0L) {
            notShowAll = !showAll;
        } else {
            notShowAll = false;
        }
        long countFlags = dirtyFlags & 0x1020L;
        // Adds a branch bit for the null check on the color index whenever the color or a full
        // refresh is dirty.
        if (countFlags != 0L) {
            if (count != null) {
                countIsNull = false;
            }
            if (countFlags != 0L) {
                dirtyFlags |= countIsNull ? 5368709120L : 2684354560L;
            }
        } else {
            countIsNull = false;
        }
        long collectedFlags = dirtyFlags & 0x1040L;
        long blogFlags = dirtyFlags & 0x1001L;
        String parentCreateDateText;
        String parentTopicTitleText;
        String parentUserNameText;
        String organizationNameText;
        String userNameText;
        String topicText;
        String subdepartmentNameText;
        String parentTopicText;
        String createDateText;
        String parentOrganizationNameText;
        String parentSubdepartmentNameText;
        String statusNameText;
        // Null strings become "" before they reach a TextView. Both dates pass through
        // DateUtils.formatDateMinutes, and a null date is passed as "".
        if (blogFlags != 0L) {
            parentUserNameText = parentUserNameIsNull ? "" : parentUserName;
            parentOrganizationNameText = parentOrganizationNameIsNull ? "" : parentOrganizationName;
            parentSubdepartmentNameText = parentSubdepartmentNameIsNull ? "" : parentSubdepartmentName;
            statusNameText = statusNameIsNull ? "" : organizationTopicStatusName;
            parentTopicTitleText = parentTopicTitleIsNull ? "" : parentOrganizationTopicTitle;
            organizationNameText = organizationNameIsNull ? "" : organizationName;
            subdepartmentNameText = subdepartmentNameIsNull ? "" : subdepartmentName;
            topicText = topicTextIsNull ? "" : organizationTopicText;
            parentTopicText = parentTopicTextIsNull ? "" : parentOrganizationTopicText;
            userNameText = userNameIsNull ? "" : userName;
            String parentCreateDateValue = parentCreateDateTimeIsNull ? "" : parentCreateDateTime;
            createDateText = DateUtils.formatDateMinutes(createDateTimeIsNull ? "" : createDateTime);
            parentCreateDateText = DateUtils.formatDateMinutes(parentCreateDateValue);
        } else {
            parentSubdepartmentNameText = null;
            parentOrganizationNameText = null;
            createDateText = null;
            parentTopicText = null;
            organizationNameText = null;
            parentCreateDateText = null;
            parentTopicTitleText = null;
            statusNameText = null;
            parentUserNameText = null;
            userNameText = null;
            topicText = null;
            subdepartmentNameText = null;
        }
        // Re-reads the topic title when liked is true (0x40000) or the title was non-null
        // (0x800000). This matters when only liked changed: the blog block then left
        // topicTitleEmpty false, and the re-read lets the status-tag visibility see the real
        // title.
        if ((dirtyFlags & 0x840000L) != 0L) {
            if (blog != null) {
                organizationTopicTitle = blog.getOrganizationTopicTitle();
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                topicTitleEmpty = TextUtils.isEmpty(organizationTopicTitle);
            }
        }
        // The color index and a full refresh drive both colors together.
        boolean colorChanged = (dirtyFlags & 0x1020L) != 0L;
        int backgroundColor;
        int dividerColor;
        if (colorChanged) {
            // For example, a color index of 0xFFEEEEEE colors both the row background and divider
            // view 36; null uses std_white for the row and common_content_fragment_bg for the
            // divider.
            if (countIsNull) {
                backgroundColor = getColorFromResource(mboundView0, R.color.std_white);
            } else {
                backgroundColor = count;
            }
            if (countIsNull) {
                dividerColor = getColorFromResource(mboundView36, R.color.common_content_fragment_bg);
            } else {
                dividerColor = count;
            }
        } else {
            backgroundColor = 0;
            dividerColor = 0;
        }
        boolean statusChanged = (dirtyFlags & 0x1003L) != 0L;
        // Parsed as (statusChanged && liked) ? topicTitleEmpty : false. For example, liked true
        // with an empty title shows tagText; liked true with title "Sleep", or liked false, hides
        // it.
        boolean showStatusBottom = statusChanged && liked ? topicTitleEmpty : statusBottomDefault;
        // When the blog is dirty, the title becomes "" if null; otherwise the value is null, and
        // footerText is not written on that pass anyway.
        String topicTitleText = blogFlags != 0L ? topicTitleIsNull ? "" : organizationTopicTitle : noTitle;
        // This visibility is written only on a full refresh, so a role change shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0L) {
            ViewBindingAdapters.setVisible(this.thirdFrame, isProvider);
        }
        if (blogFlags != 0L) {
            // Both avatars load their photo URL with default_provider as the fallback drawable.
            CustomCircleImage avatarView = this.authorAvatar;
            ViewBindingAdapters.loadImage(avatarView, userPhotoUrl, null, null, null,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.default_provider), false, false);
            // likeIcon visibility follows refuse, and secondActionLayout follows reposted.
            ViewBindingAdapters.setVisible(this.likeIcon, refuse);
            CustomCircleImage repostedAvatarView = this.secondAvatar;
            ViewBindingAdapters.loadImage(repostedAvatarView, parentUserPhotoUrl, null, null, null,
                    AppCompatResources.getDrawable(repostedAvatarView.getContext(), R.drawable.default_provider), false, false);
            ViewBindingAdapters.setVisible(this.secondActionLayout, reposted);
            ViewBindingAdapters.setVisible(this.mboundView12, hasTopicText);
            ViewBindingAdapters.setMarginTop(this.mboundView12, topicTextMargin);
            // View 18 and view 28 use opposite values of the parent-removed flag, so exactly one
            // of them is shown after each blog update.
            ViewBindingAdapters.setVisible(this.mboundView18, parentTopicNotRemoved);
            TextViewBindingAdapter.setText(this.mboundView21, parentChannelName);
            TextViewBindingAdapter.setText(this.mboundView22, parentOrganizationNameText);
            TextViewBindingAdapter.setText(this.mboundView23, parentSubdepartmentNameText);
            ViewBindingAdapters.setVisible(this.mboundView28, parentTopicRemove);
            ViewBindingAdapters.setShown(this.mboundView29, accept);
            ViewBindingAdapters.setVisible(this.mboundView30, accept);
            TextViewBindingAdapter.setText(this.mboundView4, channelName);
            TextViewBindingAdapter.setText(this.mboundView5, organizationNameText);
            TextViewBindingAdapter.setText(this.mboundView6, subdepartmentNameText);
            ViewBindingAdapters.setVisible(this.mboundView9, hasTopicTitle);
            TextViewBindingAdapter.setText(this.titleText, topicText);
            TextViewBindingAdapter.setText(this.nameText, userNameText);
            ViewBindingAdapters.setVisible(this.timeText, hasParentTopicText);
            ViewBindingAdapters.setMarginTop(this.timeText, repostedContentMargin);
            // timeText carries the parent topic text, with its visibility and top margin both
            // based on whether that text is non-empty.
            TextViewBindingAdapter.setText(this.timeText, parentTopicText);
            TextViewBindingAdapter.setText(this.contentText, parentUserNameText);
            ViewBindingAdapters.setVisible(this.likeCountText, hasParentCreateDateTime);
            TextViewBindingAdapter.setText(this.likeCountText, parentCreateDateText);
            ViewBindingAdapters.setVisible(this.collectCountText, hasParentTopicTitle);
            TextViewBindingAdapter.setText(this.collectCountText, parentTopicTitleText);
            TextViewBindingAdapter.setText(this.commentCountText, statusNameText);
            // The same status text and status color go to both commentCountText and tagText. Their
            // visibility is set separately, from liked and from showStatusBottom.
            this.commentCountText.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.tagText, statusNameText);
            this.tagText.setTextColor(statusColor);
            ViewBindingAdapters.setVisible(this.moreText, hasCreateDateTime);
            TextViewBindingAdapter.setText(this.moreText, createDateText);
            TextViewBindingAdapter.setText(this.footerText, topicTitleText);
        }
        // firstActionLayout follows selected, rewritten only when selected changed or on a full
        // refresh.
        if ((0x1004L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.firstActionLayout, selected);
        }
        if (colorChanged) {
            // The plain color ints are wrapped as ColorDrawables for setBackground.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView36, Converters.convertColorToDrawable(dividerColor));
        }
        if ((dirtyFlags & 0x1010L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView1, notShowAll);
        }
        // Each count view is rewritten under the same mask that rebuilt its text, so a text is
        // never written while it is still null from a skipped branch.
        if ((dirtyFlags & 0x1081L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView31, viewedCountText);
        }
        if ((dirtyFlags & 0x1101L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView33, repostedCountText);
        }
        if ((dirtyFlags & 0x1201L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView34, notedCountText);
        }
        // View 35 takes its start drawable and its text under different bits, so a like toggle
        // swaps the icon and a likedCount change updates the number, each on its own.
        if ((dirtyFlags & 0x1401L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView35, likeDrawable);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView35, likedCountText);
        }
        // firstImageList follows collected, and secondImageList follows showMore.
        if (collectedFlags != 0L) {
            ViewBindingAdapters.setVisible(this.firstImageList, collected);
        }
        if ((0x1008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.secondImageList, showMore);
        }
        // commentCountText is shown only when liked is true.
        if ((dirtyFlags & 0x1002L) != 0L) {
            ViewBindingAdapters.setVisible(this.commentCountText, liked);
        }
        // tagText visibility is recomputed whenever liked, the blog or a full refresh is dirty.
        if (statusChanged) {
            ViewBindingAdapters.setVisible(this.tagText, showStatusBottom);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores the value only. No dirty bit is set and no rebind is requested, and executeBindings
     * does not read this field.
     */
    public void setSelf(boolean self) {
        this.mSelf = self;
    }

    /**
     * Stores the value only, with no dirty bit and no rebind request.
     */
    public void setShowStats(boolean showStats) {
        this.mShowStats = showStats;
    }

    /**
     * Stores the value only, with no dirty bit and no rebind request.
     */
    public void setShowButtons(boolean showButtons) {
        this.mShowButtons = showButtons;
    }

    /**
     * Stores the value only, with no dirty bit and no rebind request.
     */
    public void setShowMedia(boolean showMedia) {
        this.mShowMedia = showMedia;
    }

    /**
     * Stores the value only, with no dirty bit and no rebind request.
     */
    public void setShowParentMedia(boolean showParentMedia) {
        this.mShowParentMedia = showParentMedia;
    }

    /**
     * Stores the value only, with no dirty bit and no rebind request.
     */
    public void setShowImages(boolean showImages) {
        this.mShowImages = showImages;
    }

    /**
     * Stores the value only, with no dirty bit and no rebind request.
     */
    public void setShowParentImages(boolean showParentImages) {
        this.mShowParentImages = showParentImages;
    }
}
