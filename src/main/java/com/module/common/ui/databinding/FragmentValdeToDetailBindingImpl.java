/*
 * Binds a ValdeToViewModel and the ItemValdeTo item it exposes to a detail layout: texts, counts,
 * avatars, icons, colors and visibility, plus two included empty-state layouts. Observers
 * registered during executeBindings report changes through onFieldChange into per-slot handlers,
 * which set bits in mDirtyFlags. setViewModel and invalidateAll also set bits and schedule a
 * rebind. executeBindings takes a snapshot of the bits and clears them under the lock. It then
 * recomputes only the values whose masks meet those bits, writes only the views those masks cover,
 * and finally runs the included bindings. A lifecycle owner must be set for the LiveData changes
 * to arrive.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.health_blog.ValdeToViewModel;
import com.module.customview.CustomCircleImage;
import com.module.data.common.UI;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.data.model.health_blog.ItemValdeToNote;
import com.module.util.DateUtils;
import com.module.util.CollectionUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

import app.config.RoleUtils;

/**
 * Views handed to the superclass constructor become its named fields, such as flFrame3, imgAuthor
 * and tvTitle. Every other bound view is held in the mboundView fields below and written directly
 * in executeBindings.
 */
public class FragmentValdeToDetailBindingImpl extends FragmentValdeToDetailBinding  {

    /**
     * Sized for all 43 binding slots. The static block records which slots hold included layouts
     * and which slot each one's parent has.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression. Slots 36
     * to 42 are filled this way so the superclass constructor can receive them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The numeric suffix of an mboundView field is not its slot. The constructor decides the slot:
     * mboundView1 takes bindings[0], and mboundView18 takes bindings[2].
     */
    public final android.widget.RelativeLayout mboundView1;
    /**
     * Included empty-state layouts have their own binding objects. This class forwards
     * invalidation, pending checks, the lifecycle owner and execution to both of them.
     */
    public final com.module.common.ui.databinding.LayoutEmptyBinding mboundView10;
    public final androidx.appcompat.widget.AppCompatTextView mboundView12;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView15;
    public final androidx.appcompat.widget.AppCompatTextView mboundView17;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView18;
    public final androidx.appcompat.widget.AppCompatTextView mboundView19;
    public final androidx.appcompat.widget.AppCompatTextView mboundView22;
    public final com.module.common.ui.databinding.LayoutEmptyBinding mboundView23;
    public final androidx.appcompat.widget.AppCompatTextView mboundView26;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    public final androidx.appcompat.widget.AppCompatTextView mboundView30;
    public final androidx.appcompat.widget.AppCompatTextView mboundView32;
    public final androidx.appcompat.widget.AppCompatTextView mboundView33;
    public final androidx.appcompat.widget.AppCompatTextView mboundView34;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    public final androidx.appcompat.widget.AppCompatImageView mboundView7;

    static {
        // The root at slot 0 includes layout_empty, whose binding is placed at slot 35. The view
        // at slot 2 includes a second one at slot 34. These become mboundView10 and mboundView23.
        sIncludes.setIncludes(0, new String[]{"layout_empty"}, new int[]{35}, new int[]{R.layout.layout_empty});
        sIncludes.setIncludes(2, new String[]{"layout_empty"}, new int[]{34}, new int[]{R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 36);
        sViewsWithIds.put(R.id.ll_blog, 37);
        sViewsWithIds.put(R.id.fbl_name, 38);
        sViewsWithIds.put(R.id.tv_status, 39);
        sViewsWithIds.put(R.id.fbl_reposted_name, 40);
        sViewsWithIds.put(R.id.fl_note, 41);
        sViewsWithIds.put(R.id.fl_like, 42);
    }

    /**
     * Collects every tagged view, every include and every id-mapped view under root into a
     * 43-element array, then hands that array to the main constructor.
     */
    public FragmentValdeToDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public FragmentValdeToDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, which matches localFieldId 0 to 5 in
        // onFieldChange. The casts must follow the order of the superclass constructor's
        // parameters, and each index must be the slot that mapBindings gave that view.
        super(bindingComponent, root, 6
            , (com.google.android.flexbox.FlexboxLayout) bindings[38]
            , (com.google.android.flexbox.FlexboxLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[30]
            , (com.module.customview.CustomCircleImage) bindings[3]
            , (com.module.customview.CustomCircleImage) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[36]
            , (com.module.customview.std.AddImageRecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.module.customview.std.AddImageRecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Each view carried a binding tag so that mapBindings could find it. Clearing the tags
        // after collection leaves only the root tag, which setRootTag sets to this binding.
        this.flFrame3.setTag(null);
        this.imgAuthor.setTag(null);
        this.imgCover.setTag(null);
        this.llSection1.setTag(null);
        this.llSection3.setTag(null);
        // Slot 0 is the layout root, a RelativeLayout.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[35];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView10);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView12.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView19.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[34];
        setContainedBinding(this.mboundView23);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[28];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView30.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView34.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView7.setTag(null);
        this.scrollContent.setTag(null);
        this.imageListA.setTag(null);
        this.rvComments.setTag(null);
        this.imageListB.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvLikes.setTag(null);
        this.tvShare.setTag(null);
        this.tvSource.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViews.setTag(null);
        // Schedules the first bind with the full-rebind bit. Every mask in executeBindings
        // includes that bit, so every view gets its first value on that pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Observer callbacks and setters write the flags, and executeBindings reads them, so every
        // access goes through this lock.
        synchronized(this) {
                // This is an assignment, not an OR. The full-rebind bit alone is enough, because
                // every mask tested in executeBindings contains 0x2000.
                mDirtyFlags = 0x2000L;
        }
        // The included layouts are invalidated too, so their own views are rebound on the next
        // pass.
        mboundView23.invalidateAll();
        mboundView10.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for this binding as well.
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot meanings: 0 getCommentCount (the user wrote the post), 1 getToast (parent images),
        // 2 the ItemValdeTo item, 3 getLikeCount, 4 getRepostCount, 5 getReposted (the post). Returning false tells the framework no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelState0((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelState1((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeBlog((com.module.data.model.health_blog.ItemValdeTo) object, fieldId);
            case 3 :
                return onChangeModelState3((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeModelState4((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeModelState5((MutableLiveData) object, fieldId);
        }
        // A slot id outside 0 to 5 is ignored.
        return false;
    }
    /**
     * A LiveData slot reports its value change through BR._all; other field ids are
     * ignored.
     */
    public final boolean onChangeModelState0(MutableLiveData ModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 feeds the visibility of llSection1 through mask 0x2041.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelState1(MutableLiveData ModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 feeds the visibility of imageListB through mask 0x2042.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each blog property maps to its own bit, so a change to one property refreshes only the views
     * whose masks include that bit. BR._all refreshes every value taken from the item, through bit
     * 0x4.
     */
    public final boolean onChangeBlog(com.module.data.model.health_blog.ItemValdeTo Blog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                // Bit 0x80 is shared with a state change reported on slot 5. It drives the watch
                // text, icon, tint and colors through mask 0x20e4.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.repostCount) {
            synchronized(this) {
                // Bit 0x100 is part of mask 0x2164, which sets the mboundView30 text from
                // getViewedCount.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.viewCount) {
            synchronized(this) {
                // Bit 0x200 is part of mask 0x2264, which sets the mboundView32 text from
                // getRepostedCount.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.notedCount) {
            synchronized(this) {
                // Bit 0x400 is part of mask 0x2464, which sets the mboundView33 text from
                // getNotedCount.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.isLiked) {
            synchronized(this) {
                // Bit 0x800 selects the like drawable on mboundView34 through mask 0x2864.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.likedCount) {
            synchronized(this) {
                // Bit 0x1000 sets the liked-count text on mboundView34 through mask 0x3064.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelState3(MutableLiveData ModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 reruns the topic-removed check. When the topic is not removed, it also
                // reruns the getLikeCount read that decides whether scrollContent is visible.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelState4(MutableLiveData ModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x10 feeds the visibility of imageListA through mask 0x2050.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelState5(MutableLiveData ModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x20 makes executeBindings read the getReposted value again and rebuild
                // everything taken from it.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            // A state change on this slot sets the same bit as BR.state on the blog item.
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe only while a lifecycle owner is set. Forwarding the owner
        // lets the included layouts observe as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable was not set.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.module.common.ui.health_blog.ValdeToViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(com.module.common.ui.health_blog.ValdeToViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the content gate, so a new view model re-reads all
            // its LiveData and rebinds nearly every view.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock. A change that arrives while this method
        // runs sets a bit in the cleared field and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once. If it is null, every LiveData below is treated as absent, and passing null to
        // the registrations drops the earlier observers.
        ValdeToViewModel viewModel = mViewModel;
        // Evaluated only on a full rebind, and nothing here observes it. A role change therefore
        // shows on flFrame3 only after invalidateAll.
        boolean isProvider = (dirtyFlags & 0x2000L) != 0L ? RoleUtils.isProvider() : false;
        // The locals are declared without values, and Java requires each one to be definitely
        // assigned before use. The default assignments on the skip branches below exist for that
        // reason.
        float parentTextMarginTop = 0.0F;
        Boolean noValue = null;
        int createDateTimeNull;
        boolean notTopicRemove;
        int watchLayoutColor;
        boolean notParentTopicRemove;
        String viewedCountText;
        String notedCountText;
        String likedCountText;
        String watchText;
        boolean parentDateVisible;
        boolean parentTitleVisible;
        int userNameNull;
        String parentUserPhotoUrl;
        int subdepartmentNameNull;
        int organizationTopicTitleNull;
        CharSequence channelName;
        CharSequence parentChannelName;
        boolean accept;
        boolean dateVisible;
        Drawable watchDrawable;
        int parentCreateDateTimeNull;
        boolean parentTopicRemove;
        Drawable likeDrawable;
        String createDateTime;
        int parentSubdepartmentNameNull;
        int watchIconTint;
        String subdepartmentName;
        int parentOrganizationTopicTextNull;
        int parentOrganizationNameNull;
        int watchTextColor;
        boolean parentImagesVisible;
        boolean topicRemove;
        String repostedCountText;
        int organizationTopicTextNull;
        int organizationNameNull;
        int parentOrganizationTopicTitleNull;
        int parentUserNameNull;
        String userPhotoUrl;
        boolean titleVisible;
        boolean watchLayoutVisible;
        boolean reposted;
        boolean imagesVisible;
        boolean noteListEmpty;
        String parentCreateDateTime;
        String parentUserName;
        String parentOrganizationTopicTitle;
        String organizationTopicText;
        String parentOrganizationTopicText;
        String organizationTopicTitle;
        String userName;
        boolean noteListVisible;
        boolean textVisible;
        String parentSubdepartmentName;
        boolean parentTextVisible;
        String parentOrganizationName;
        String organizationName;
        // The labeled block lets the full computation path break out early, so the default resets
        // that follow do not run on that path.
        computeValues: {
            // 0x3fff covers all 14 low bits. A pass with none of them set goes to the else branch,
            // and then no view below is written.
            if ((0x3fffL & dirtyFlags) != 0L) {
                // 0x2041 is the full rebind, the view model, or slot 0.
                if ((dirtyFlags & 0x2041L) != 0L) {
                    LiveData data;
                    if (viewModel != null) {
                        data = viewModel.getCommentCount();
                    } else {
                        data = null;
                    }
                    // Registering under slot 0 routes later changes of this LiveData to
                    // onChangeModelState0. Passing null drops any earlier registration.
                    updateLiveDataRegistration(0, data);
                    // The value is inverted. A null value unboxes to false, so a missing value
                    // gives true and shows llSection1, while TRUE hides it.
                    watchLayoutVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(data != null
                            ? (Boolean) data.getValue() : null)));
                } else {
                    watchLayoutVisible = false;
                }
                // 0x2042 is the full rebind, the view model, or slot 1.
                if ((dirtyFlags & 0x2042L) != 0L) {
                    LiveData data;
                    if (viewModel != null) {
                        data = viewModel.getToast();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(1, data);
                    // A null value unboxes to false, so imageListB stays hidden until the LiveData
                    // holds TRUE.
                    parentImagesVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                } else {
                    parentImagesVisible = false;
                }
                // 0x2050 covers full rebind, view model and slot 4. A null value leaves
                // imageListA hidden.
                if ((dirtyFlags & 0x2050L) != 0L) {
                    LiveData data;
                    if (viewModel != null) {
                        data = viewModel.getRepostCount();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(4, data);
                    imagesVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                } else {
                    imagesVisible = false;
                }
                // 0x3fec is every low bit except 0x1, 0x2 and 0x10. Any change to the view model,
                // slot 3, slot 5 or any blog property therefore reads the getReposted value again.
                if ((0x3fecL & dirtyFlags) != 0L) {
                    LiveData data;
                    if (viewModel != null) {
                        data = viewModel.getReposted();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(5, data);
                    ItemValdeTo value;
                    if (data != null) {
                        value = (ItemValdeTo) data.getValue();
                    } else {
                        value = null;
                    }
                    // Observing the ItemValdeTo object itself makes its property changes reach
                    // onChangeBlog. Passing a new or null value here moves or drops the previous
                    // registration.
                    updateRegistration(2, value);
                    // 0x2064 is the full rebind, the view model, slot 5 or the whole blog. A
                    // change to a single property, such as likedCount, does not re-read the text
                    // fields.
                    long blogDirty = dirtyFlags & 0x2064L;
                    if (blogDirty != 0L) {
                        List<ItemValdeToNote> organizationTopicNoteList;
                        // A null item leaves every string null and every flag false, so the views
                        // below show empty text and hidden sections.
                        if (value != null) {
                            parentCreateDateTime = value.getParentCreateDateTime();
                            subdepartmentName = value.getSubdepartmentName();
                            parentUserName = value.getParentUserName();
                            organizationTopicNoteList = value.getOrganizationTopicNoteList();
                            parentOrganizationTopicTitle = value.getParentOrganizationTopicTitle();
                            organizationName = value.getOrganizationName();
                            organizationTopicText = value.getOrganizationTopicText();
                            createDateTime = value.getCreateDateTime();
                            parentUserPhotoUrl = value.getParentUserPhotoUrl();
                            // Channel names need a Context, which is taken from the root view.
                            channelName = value.getChannelName(getRoot().getContext());
                            parentOrganizationName = value.getParentOrganizationName();
                            userPhotoUrl = value.getUserPhotoUrl();
                            parentTopicRemove = value.parentTopicRemove();
                            reposted = value.isReposted();
                            parentOrganizationTopicText = value.getParentOrganizationTopicText();
                            organizationTopicTitle = value.getOrganizationTopicTitle();
                            parentChannelName = value.getParentChannelName(getRoot().getContext());
                            parentSubdepartmentName = value.getParentSubdepartmentName();
                            userName = value.getUserName();
                            accept = value.accept();
                        } else {
                            channelName = null;
                            parentOrganizationName = null;
                            parentChannelName = null;
                            parentSubdepartmentName = null;
                            parentCreateDateTime = null;
                            subdepartmentName = null;
                            parentUserName = null;
                            organizationTopicNoteList = null;
                            parentOrganizationTopicTitle = null;
                            organizationName = null;
                            organizationTopicText = null;
                            createDateTime = null;
                            parentUserPhotoUrl = null;
                            userPhotoUrl = null;
                            parentOrganizationTopicText = null;
                            organizationTopicTitle = null;
                            userName = null;
                            parentTopicRemove = false;
                            reposted = false;
                            accept = false;
                        }
                        if (blogDirty != 0L) {
                            dirtyFlags |= accept ? 33554432L : 16777216L;
                        }
                        // Each *Null marker records that a string was null, so it can be replaced
                        // with an empty string before binding.
                        if (parentCreateDateTime == null) {
                            parentCreateDateTimeNull = 1;
                        } else {
                            parentCreateDateTimeNull = 0;
                        }
                        // TextUtils.isEmpty is true for null as well as for an empty string.
                        // Visibility is therefore decided from the value as read, before the null
                        // replacement further down.
                        boolean parentDateEmpty = TextUtils.isEmpty(parentCreateDateTime);
                        if (subdepartmentName == null) {
                            subdepartmentNameNull = 1;
                        } else {
                            subdepartmentNameNull = 0;
                        }
                        if (parentUserName == null) {
                            parentUserNameNull = 1;
                        } else {
                            parentUserNameNull = 0;
                        }
                        // When the blog is null the list is null here as well, and the empty-notes
                        // layout and rvComments follow this one result.
                        noteListEmpty = CollectionUtils.isEmptyList(organizationTopicNoteList);
                        boolean parentTitleEmpty = TextUtils.isEmpty(parentOrganizationTopicTitle);
                        if (parentOrganizationTopicTitle == null) {
                            parentOrganizationTopicTitleNull = 1;
                        } else {
                            parentOrganizationTopicTitleNull = 0;
                        }
                        if (organizationName == null) {
                            organizationNameNull = 1;
                        } else {
                            organizationNameNull = 0;
                        }
                        if (organizationTopicText == null) {
                            organizationTopicTextNull = 1;
                        } else {
                            organizationTopicTextNull = 0;
                        }
                        boolean textEmpty = TextUtils.isEmpty(organizationTopicText);
                        if (createDateTime == null) {
                            createDateTimeNull = 1;
                        } else {
                            createDateTimeNull = 0;
                        }
                        boolean dateEmpty = TextUtils.isEmpty(createDateTime);
                        if (parentOrganizationName == null) {
                            parentOrganizationNameNull = 1;
                        } else {
                            parentOrganizationNameNull = 0;
                        }
                        notParentTopicRemove = !parentTopicRemove;
                        boolean parentTextEmpty = TextUtils.isEmpty(parentOrganizationTopicText);
                        if (parentOrganizationTopicText == null) {
                            parentOrganizationTopicTextNull = 1;
                        } else {
                            parentOrganizationTopicTextNull = 0;
                        }
                        if (organizationTopicTitle == null) {
                            organizationTopicTitleNull = 1;
                        } else {
                            organizationTopicTitleNull = 0;
                        }
                        boolean titleEmpty = TextUtils.isEmpty(organizationTopicTitle);
                        if (parentSubdepartmentName == null) {
                            parentSubdepartmentNameNull = 1;
                        } else {
                            parentSubdepartmentNameNull = 0;
                        }
                        if (userName == null) {
                            userNameNull = 1;
                        } else {
                            userNameNull = 0;
                        }
                        // These ORs change only the local copy of the flags, not mDirtyFlags. Each
                        // one depends on the value just computed.
                        if ((dirtyFlags & 0x2064L) != 0L) {
                            dirtyFlags |= parentCreateDateTimeNull != 0 ? 2147483648L : 1073741824L;
                        }
                        if ((dirtyFlags & 0x2064L) != 0L) {
                            dirtyFlags |= subdepartmentNameNull != 0 ? 2251799813685248L : 1125899906842624L;
                        }
                        if ((dirtyFlags & 0x2064L) != 0L) {
                            dirtyFlags |= parentUserNameNull != 0 ? 32768L : 16384L;
                        }
                        if ((dirtyFlags & 0x2064L) != 0L) {
                            dirtyFlags |= parentOrganizationTopicTitleNull != 0 ? 536870912L : 268435456L;
                        }
                        if ((dirtyFlags & 0x2064L) != 0L) {
                            dirtyFlags |= organizationNameNull != 0 ? 2097152L : 1048576L;
                        }
                        if ((dirtyFlags & 0x2064L) != 0L) {
                            dirtyFlags |= organizationTopicTextNull != 0 ? 131072L : 65536L;
                        }
                        if ((dirtyFlags & 0x2064L) != 0L) {
                            dirtyFlags |= createDateTimeNull != 0 ? 34359738368L : 17179869184L;
                        }
                        if ((dirtyFlags & 0x2064L) != 0L) {
                            dirtyFlags |= parentOrganizationNameNull != 0 ? 35184372088832L : 17592186044416L;
                        }
                        if ((dirtyFlags & 0x2064L) != 0L) {
                            dirtyFlags |= parentOrganizationTopicTextNull != 0 ? 137438953472L : 68719476736L;
                        }
                        if ((dirtyFlags & 0x2064L) != 0L) {
                            dirtyFlags |= organizationTopicTitleNull != 0 ? 134217728L : 67108864L;
                        }
                        if ((dirtyFlags & 0x2064L) != 0L) {
                            dirtyFlags |= parentSubdepartmentNameNull != 0 ? 8388608L : 4194304L;
                        }
                        if ((dirtyFlags & 0x2064L) != 0L) {
                            dirtyFlags |= userNameNull != 0 ? 524288L : 262144L;
                        }
                        // Each optional text is shown only when it is non-empty. For example, a
                        // createDateTime of "" makes dateVisible false, which hides tvTitle.
                        parentDateVisible = !parentDateEmpty;
                        noteListVisible = !noteListEmpty;
                        parentTitleVisible = !parentTitleEmpty;
                        textVisible = !textEmpty;
                        dateVisible = !dateEmpty;
                        parentTextVisible = !parentTextEmpty;
                        titleVisible = !titleEmpty;
                        if ((dirtyFlags & 0x2064L) != 0L) {
                            dirtyFlags |= parentTextVisible ? 36028797018963968L : 18014398509481984L;
                        }
                        // The parent text gets a dp_6 top margin only when it is shown; otherwise
                        // the margin passed to tvDate stays 0.
                        if (parentTextVisible) {
                            parentTextMarginTop = this.tvLikes.getResources().getDimension(R.dimen.dp_6);
                        }
                    } else {
                        channelName = null;
                        parentOrganizationName = null;
                        parentChannelName = null;
                        parentSubdepartmentName = null;
                        parentCreateDateTime = null;
                        subdepartmentName = null;
                        parentUserName = null;
                        parentOrganizationTopicTitle = null;
                        organizationName = null;
                        organizationTopicText = null;
                        createDateTime = null;
                        parentUserPhotoUrl = null;
                        userPhotoUrl = null;
                        parentOrganizationTopicText = null;
                        organizationTopicTitle = null;
                        userName = null;
                        titleVisible = false;
                        parentCreateDateTimeNull = 0;
                        noteListEmpty = false;
                        parentTopicRemove = false;
                        reposted = false;
                        accept = false;
                        parentDateVisible = false;
                        subdepartmentNameNull = 0;
                        parentUserNameNull = 0;
                        parentTitleVisible = false;
                        parentOrganizationTopicTitleNull = 0;
                        organizationNameNull = 0;
                        organizationTopicTextNull = 0;
                        textVisible = false;
                        createDateTimeNull = 0;
                        dateVisible = false;
                        parentOrganizationNameNull = 0;
                        notParentTopicRemove = false;
                        parentTextVisible = false;
                        parentOrganizationTopicTextNull = 0;
                        organizationTopicTitleNull = 0;
                        parentSubdepartmentNameNull = 0;
                        userNameNull = 0;
                        noteListVisible = false;
                    }
                    // A null item gives the text "0". The value is written to mboundView32 under
                    // the same mask, 0x2264.
                    repostedCountText = (dirtyFlags & 0x2264L) != 0L ? String.valueOf(value != null ? value.getRepostedCount() : 0) : null;
                    // 0x2864 is the full rebind, the view model, slot 5, the blog, or BR.isLiked.
                    long likedDirty = dirtyFlags & 0x2864L;
                    if (likedDirty != 0L) {
                        boolean liked;
                        if (value != null) {
                            liked = value.isLiked();
                        } else {
                            liked = false;
                        }
                        if (likedDirty != 0L) {
                            dirtyFlags |= liked ? 9007199254740992L : 4503599627370496L;
                        }
                        // The checked or normal icon is fetched through AppCompatResources, which
                        // also loads vector drawables on older platforms.
                        if (liked) {
                            likeDrawable = AppCompatResources.getDrawable(mboundView34.getContext(),
                                    R.drawable.ic_health_blog_like_checked);
                        } else {
                            likeDrawable = AppCompatResources.getDrawable(mboundView34.getContext(),
                                    R.drawable.ic_health_blog_like_normal);
                        }
                    } else {
                        likeDrawable = null;
                    }
                    // Refreshed under 0x2164, whose property bit 0x100 is set by BR.repostCount.
                    // The text goes to mboundView30.
                    if ((dirtyFlags & 0x2164L) != 0L) {
                        viewedCountText = String.valueOf(value != null ? value.getViewedCount() : 0);
                    } else {
                        viewedCountText = null;
                    }
                    // Refreshed under 0x2464, whose property bit 0x400 is set by BR.notedCount.
                    if ((dirtyFlags & 0x2464L) != 0L) {
                        notedCountText = String.valueOf(value != null ? value.getNotedCount() : 0);
                    } else {
                        notedCountText = null;
                    }
                    // 0x3064 adds bit 0x1000, which BR.likedCount sets.
                    if ((dirtyFlags & 0x3064L) != 0L) {
                        likedCountText = String.valueOf(value != null ? value.getLikedCount() : 0);
                    } else {
                        likedCountText = null;
                    }
                    // 0x206c adds slot 3 to the blog bits, so a getLikeCount change checks removal
                    // again before the content visibility is decided.
                    long topicRemoveDirty = dirtyFlags & 0x206cL;
                    if (topicRemoveDirty != 0L) {
                        if (value != null) {
                            topicRemove = value.topicRemove();
                        } else {
                            topicRemove = false;
                        }
                        notTopicRemove = !topicRemove;
                        if (topicRemoveDirty != 0L) {
                            // This local bit is the only gate for reading getLikeCount later. A
                            // removed topic leaves it clear, so in that pass the LiveData is
                            // neither read nor registered again.
                            if (notTopicRemove) {
                                dirtyFlags |= 0x800000000000L;
                            } else {
                                dirtyFlags |= 0x400000000000L;
                            }
                        }
                    } else {
                        topicRemove = false;
                        notTopicRemove = false;
                    }
                    // 0x20e4 adds bit 0x80, which BR.state sets on the item or on slot 5.
                    long watchedDirty = dirtyFlags & 0x20e4L;
                    if (watchedDirty != 0L) {
                        boolean watched;
                        if (value != null) {
                            watched = value.isWatched();
                        } else {
                            watched = false;
                        }
                        if (watchedDirty != 0L) {
                            dirtyFlags |= watched ? 574503415447552L : 287251707723776L;
                        }
                        // The text, icon, tint and colors all follow the same watched flag. They
                        // take gray values when watched and red ones when not.
                        watchText = mboundView12.getResources()
                                .getString(watched ? R.string.health_blog_has_attention
                                : R.string.health_blog_no_attention);
                        if (watched) {
                            watchDrawable = AppCompatResources.getDrawable(mboundView7.getContext(),
                                    R.drawable.icon_organization_watched);
                        } else {
                            watchDrawable = AppCompatResources.getDrawable(mboundView7.getContext(),
                                    R.drawable.icon_organization_un_watched);
                        }
                        if (watched) {
                            watchLayoutColor = ViewDataBinding.getColorFromResource(llSection1, R.color.color_gray_C3C2C2);
                        } else {
                            watchLayoutColor = ViewDataBinding.getColorFromResource(llSection1, R.color.std_red_E31818);
                        }
                        if (watched) {
                            watchTextColor = ViewDataBinding.getColorFromResource(mboundView12,
                                    R.color.std_text_color_gray_66);
                        } else {
                            watchTextColor = ViewDataBinding.getColorFromResource(mboundView12, R.color.std_red_E31818);
                        }
                        watchIconTint = ViewDataBinding.getColorFromResource(mboundView7,
                                watched ? R.color.std_text_color_gray_66 : R.color.std_red_E31818);
                    } else {
                        watchLayoutColor = 0;
                        watchText = null;
                        watchDrawable = null;
                        watchIconTint = 0;
                        watchTextColor = 0;
                    }
                    // Leaving here skips the resets just below and the shared resets after the if,
                    // which would otherwise overwrite the values just computed.
                    break computeValues;
                }
                // Reached only when slot 0, 1 or 4 changed alone. The three visibility flags
                // computed above are kept, and every value taken from the item gets its default.
                parentTextMarginTop = 0.0F;
                parentChannelName = null;
                channelName = null;
                parentOrganizationName = null;
                parentSubdepartmentName = null;
                likeDrawable = null;
                parentCreateDateTime = null;
                subdepartmentName = null;
                parentUserName = null;
                repostedCountText = null;
                parentOrganizationTopicTitle = null;
                organizationName = null;
                organizationTopicText = null;
                createDateTime = null;
                parentOrganizationTopicText = null;
                organizationTopicTitle = null;
                userName = null;
                parentUserPhotoUrl = null;
                userPhotoUrl = null;
                watchDrawable = null;
                watchText = null;
                viewedCountText = null;
                notedCountText = null;
                likedCountText = null;
                textVisible = false;
                noteListVisible = false;
                parentTextVisible = false;
                reposted = false;
                noteListEmpty = false;
                topicRemove = false;
                notParentTopicRemove = false;
                parentTopicRemove = false;
                parentCreateDateTimeNull = 0;
            } else {
                parentTextMarginTop = 0.0F;
                parentChannelName = null;
                channelName = null;
                parentOrganizationName = null;
                parentSubdepartmentName = null;
                likeDrawable = null;
                parentCreateDateTime = null;
                subdepartmentName = null;
                parentUserName = null;
                repostedCountText = null;
                parentOrganizationTopicTitle = null;
                organizationName = null;
                organizationTopicText = null;
                createDateTime = null;
                parentOrganizationTopicText = null;
                organizationTopicTitle = null;
                userName = null;
                parentUserPhotoUrl = null;
                userPhotoUrl = null;
                watchDrawable = null;
                watchText = null;
                viewedCountText = null;
                notedCountText = null;
                likedCountText = null;
                textVisible = false;
                noteListVisible = false;
                parentTextVisible = false;
                reposted = false;
                noteListEmpty = false;
                topicRemove = false;
                notParentTopicRemove = false;
                parentTopicRemove = false;
                parentCreateDateTimeNull = 0;
                parentImagesVisible = false;
                imagesVisible = false;
                watchLayoutVisible = false;
            }
            // Runs on both paths that skipped the item computation and gives the remaining locals
            // their defaults.
            watchIconTint = 0;
            accept = false;
            subdepartmentNameNull = 0;
            parentUserNameNull = 0;
            parentOrganizationTopicTitleNull = 0;
            organizationNameNull = 0;
            organizationTopicTextNull = 0;
            createDateTimeNull = 0;
            watchTextColor = 0;
            titleVisible = false;
            parentOrganizationNameNull = 0;
            dateVisible = false;
            parentTitleVisible = false;
            parentOrganizationTopicTextNull = 0;
            organizationTopicTitleNull = 0;
            parentSubdepartmentNameNull = 0;
            userNameNull = 0;
            parentDateVisible = false;
            notTopicRemove = false;
            watchLayoutColor = 0;
        }
        // Uses the same mask as the item text computation, so the null replacements and view
        // writes below run exactly when those values were freshly read.
        long blogValuesDirty = dirtyFlags & 0x2064L;
        String formattedCreateDateTime;
        boolean acceptVisible;
        String formattedParentCreateDateTime;
        if (blogValuesDirty != 0L) {
            // Null strings become "" here. For example, a null userName is bound to tvCommentCount
            // as empty text.
            if (parentUserNameNull != 0) {
                parentUserName = "";
            }
            if (organizationTopicTextNull != 0) {
                organizationTopicText = "";
            }
            if (userNameNull != 0) {
                userName = "";
            }
            if (organizationNameNull != 0) {
                organizationName = "";
            }
            if (parentSubdepartmentNameNull != 0) {
                parentSubdepartmentName = "";
            }
            // mboundView3 is shown only when the item accepts and its topic is not removed.
            acceptVisible = accept ? notTopicRemove : false;
            if (organizationTopicTitleNull != 0) {
                organizationTopicTitle = "";
            }
            if (parentOrganizationTopicTitleNull != 0) {
                parentOrganizationTopicTitle = "";
            }
            if (parentCreateDateTimeNull != 0) {
                parentCreateDateTime = "";
            }
            if (createDateTimeNull != 0) {
                createDateTime = "";
            }
            if (parentOrganizationTopicTextNull != 0) {
                parentOrganizationTopicText = "";
            }
            if (parentOrganizationNameNull != 0) {
                parentOrganizationName = "";
            }
            if (subdepartmentNameNull != 0) {
                subdepartmentName = "";
            }
            // Both dates pass through DateUtils.formatDateMinutes after the null replacement, so
            // that method receives "" rather than null.
            formattedParentCreateDateTime = DateUtils.formatDateMinutes(parentCreateDateTime);
            formattedCreateDateTime = DateUtils.formatDateMinutes(createDateTime);
        } else {
            parentSubdepartmentName = null;
            organizationName = null;
            parentOrganizationName = null;
            formattedParentCreateDateTime = null;
            subdepartmentName = null;
            formattedCreateDateTime = null;
            parentUserName = null;
            parentOrganizationTopicTitle = null;
            organizationTopicText = null;
            parentOrganizationTopicText = null;
            organizationTopicTitle = null;
            userName = null;
            acceptVisible = false;
        }
        boolean contentVisible;
        // Example: getLikeCount posts TRUE, and slot 3 sets 0x8. Both 0x3fec and 0x206c match, so
        // the item is read again. topicRemove is false, which sets this bit, so TRUE is read and
        // scrollContent is shown. With topicRemove true, this bit stays clear and scrollContent is
        // hidden.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            LiveData data;
            if (viewModel != null) {
                data = viewModel.getLikeCount();
            } else {
                data = null;
            }
            updateLiveDataRegistration(3, data);
            // noValue is null, so a missing LiveData or a missing value unboxes to false.
            contentVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : noValue);
        } else {
            contentVisible = false;
        }
        long contentDirty = dirtyFlags & 0x206cL;
        // contentDirty is a masked value that cannot be negative. The result is therefore 1
        // whenever any bit of 0x206c is set, and 0 otherwise.
        int contentChanged = contentDirty < 0L ? -1 : contentDirty == 0L ? 0 : 1;
        // the content is only shown while the topic has not been removed
        if (contentChanged == 0 || !notTopicRemove) {
            contentVisible = false;
        }
        // Values that do not depend on any data are bound only on a full rebind.
        if ((dirtyFlags & 0x2000L) != 0L) {
            // flFrame3 follows the role value read at the start of this method.
            ViewBindingAdapters.setVisible(flFrame3, isProvider);
            mboundView10.setText(getRoot().getResources().getString(R.string.health_blog_has_remove));
            mboundView23.setText(getRoot().getResources().getString(R.string.health_blog_note_empty));
        }
        // Both avatars reload, with default_provider as the fallback drawable, every time the
        // item's text values are refreshed.
        if (blogValuesDirty != 0L) {
            CustomCircleImage image = imgAuthor;
            ViewBindingAdapters.loadImage(image, userPhotoUrl, null, null, null,
                    AppCompatResources.getDrawable(image.getContext(), R.drawable.default_provider), false, false);
            CustomCircleImage parentImage = this.imgCover;
            ViewBindingAdapters.loadImage(parentImage, parentUserPhotoUrl, null, null, null,
                    AppCompatResources.getDrawable(parentImage.getContext(), R.drawable.default_provider), false, false);
            // llSection3 follows isReposted. The root of mboundView10 follows topicRemove, and the
            // root of mboundView23 follows the empty note list, while rvComments takes the
            // opposite value.
            ViewBindingAdapters.setVisible(llSection3, reposted);
            ViewBindingAdapters.setVisible(mboundView10.getRoot(), topicRemove);
            ViewBindingAdapters.setVisible(mboundView15, notParentTopicRemove);
            TextViewBindingAdapter.setText(mboundView17, parentChannelName);
            TextViewBindingAdapter.setText(mboundView19, parentOrganizationName);
            TextViewBindingAdapter.setText(mboundView22, parentSubdepartmentName);
            ViewBindingAdapters.setVisible(mboundView23.getRoot(), noteListEmpty);
            ViewBindingAdapters.setVisible(mboundView26, parentTopicRemove);
            ViewBindingAdapters.setVisible(mboundView3, acceptVisible);
            TextViewBindingAdapter.setText(mboundView4, channelName);
            TextViewBindingAdapter.setText(mboundView5, organizationName);
            TextViewBindingAdapter.setText(mboundView6, subdepartmentName);
            ViewBindingAdapters.setVisible(rvComments, noteListVisible);
            ViewBindingAdapters.setVisible(tvAuthor, textVisible);
            TextViewBindingAdapter.setText(tvAuthor, organizationTopicText);
            TextViewBindingAdapter.setText(tvCommentCount, userName);
            // tvDate gets the parent text, its visibility and the dp_6 margin together, so the
            // margin is 0 whenever the text is hidden.
            ViewBindingAdapters.setVisible(this.tvDate, parentTextVisible);
            ViewBindingAdapters.setTopMargin(this.tvDate, parentTextMarginTop);
            TextViewBindingAdapter.setText(this.tvDate, parentOrganizationTopicText);
            TextViewBindingAdapter.setText(tvLikes, parentUserName);
            ViewBindingAdapters.setVisible(tvShare, parentDateVisible);
            TextViewBindingAdapter.setText(tvShare, formattedParentCreateDateTime);
            ViewBindingAdapters.setVisible(tvSource, parentTitleVisible);
            TextViewBindingAdapter.setText(tvSource, parentOrganizationTopicTitle);
            ViewBindingAdapters.setVisible(tvTitle, dateVisible);
            TextViewBindingAdapter.setText(tvTitle, formattedCreateDateTime);
            ViewBindingAdapters.setVisible(tvViews, titleVisible);
            TextViewBindingAdapter.setText(tvViews, organizationTopicTitle);
        }
        // 0x20e4 is the full rebind, the view model, slot 5, the blog, or its state.
        if ((0x20e4L & dirtyFlags) != 0L) {
            UI.setTintColor(llSection1, watchLayoutColor);
            TextViewBindingAdapter.setText(mboundView12, watchText);
            mboundView12.setTextColor(watchTextColor);
            ImageViewBindingAdapter.setImageDrawable(mboundView7, watchDrawable);
            // setImageTintList exists only from API 21, so on older platforms the icon keeps its
            // untinted drawable.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                mboundView7.setImageTintList(Converters.convertColorToColorStateList(watchIconTint));
            }
        }
        // Slot 0 drives the visibility of llSection1, while the watch block above sets its tint.
        // The two are bound under different masks.
        if ((dirtyFlags & 0x2041L) != 0L) {
            ViewBindingAdapters.setVisible(llSection1, watchLayoutVisible);
        }
        if ((dirtyFlags & 0x2164L) != 0L) {
            TextViewBindingAdapter.setText(mboundView30, viewedCountText);
        }
        if ((dirtyFlags & 0x2264L) != 0L) {
            TextViewBindingAdapter.setText(mboundView32, repostedCountText);
        }
        if ((dirtyFlags & 0x2464L) != 0L) {
            TextViewBindingAdapter.setText(mboundView33, notedCountText);
        }
        // mboundView34 takes both the like drawable and the liked count, under separate masks. An
        // isLiked change and a likedCount change each update only their own part.
        if ((dirtyFlags & 0x2864L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(mboundView34, likeDrawable);
        }
        if ((dirtyFlags & 0x3064L) != 0L) {
            TextViewBindingAdapter.setText(mboundView34, likedCountText);
        }
        // scrollContent visibility changes only when the content bits changed; other passes leave it
        // as it was.
        if (contentChanged != 0) {
            ViewBindingAdapters.setVisible(scrollContent, contentVisible);
        }
        // Only the full rebind, the view model or slot 4 reach this write.
        if ((dirtyFlags & 0x2050L) != 0L) {
            ViewBindingAdapters.setVisible(imageListA, imagesVisible);
        }
        // imageListB follows the reposted LiveData; a missing value hides it.
        if ((dirtyFlags & 0x2042L) != 0L) {
            // The value comes from getToast, which is registered under slot 1.
            ViewBindingAdapters.setVisible(imageListB, parentImagesVisible);
        }
        // The included layouts run their own pending bindings after this binding's views are
        // written.
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView10);
    }
    // dirty flags; 0x2000L requests a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Stores the value in mVm and schedules a rebind without setting a dirty bit. executeBindings
     * reads mViewModel, so no view bound here is affected by this value.
     */
    @Override
    public void setVm(ValdeToViewModel vm) {
        this.mVm = vm;
        super.requestRebind();
    }
}
