/*
 * Binds an ItemObmeRo topic, a show-delete flag and the shared UI main color to the short-video
 * player views. Setters and observed-property callbacks only OR bits into mDirtyFlags under the
 * object's lock and request a rebind; executeBindings then takes and clears those bits in one
 * step, recomputes just the values whose bits are set, and pushes them to the views. Three objects
 * are observed as local fields: 0 the topic, 1 the UI singleton and 2 the topic's nested Topic,
 * the last two registered inside executeBindings itself. RoleUtils role checks decide which
 * controls each user sees.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.health_topic.Topic;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class FragmentShortGsyMediaPlayerBindingImpl extends FragmentShortGsyMediaPlayerBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings is given null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are located by id into slots 11 to 17 of the
        // bindings array; slots 0 to 10 hold the root and the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 11);
        sViewsWithIds.put(R.id.control_layout, 12);
        sViewsWithIds.put(R.id.pause_icon, 13);
        sViewsWithIds.put(R.id.options, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.options_cover, 16);
        sViewsWithIds.put(R.id.progress, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves all 18 view slots from the inflated root in one pass, then hands the array to the
     * main constructor.
     */
    public FragmentShortGsyMediaPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the number of observable local fields (topic, UI, nested Topic) and casts each
     * slot to the type its field declares.
     */
    public FragmentShortGsyMediaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.module.common.ui.video.MultiSampleVideo) bindings[11]
            , (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags mapBindings used to locate these views, leaving the tags free for other
        // use.
        this.deleteButton.setTag(null);
        this.coverImage.setTag(null);
        this.optionsView.setTag(null);
        this.titleView.setTag(null);
        this.likeIcon.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.likeCountView.setTag(null);
        this.likeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewCountView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit; every mask over the source bits in executeBindings
                // includes it, so all values are recomputed and all views set.
                mDirtyFlags = 0x200L;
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
        if (BR.topic == variableId) {
            setTopic((ItemObmeRo) variable);
        }
        else if (BR.showDelete == variableId) {
            setShowDelete((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable ItemObmeRo Topic) {
        // Registers the new topic as observed field 0 before storing it, replacing any listener on
        // a previous topic, so only the current topic's property changes reach onFieldChange.
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }
    @Override
    public void setShowDelete(boolean ShowDelete) {
        // Bit 0x8 reaches only the provider check and the options visibility in executeBindings.
        this.mShowDelete = ShowDelete;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showDelete);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopicChanged((ItemObmeRo) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
            case 2 :
                return onTopicInfoChanged((Topic) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 for a whole-object change, 0x10 for the favorite-provider flag and 0x20 for the
     * current user's like; any other property returns false and causes no rebind.
     */
    public final boolean onTopicChanged(ItemObmeRo Topic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.favoriteProviderFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.currentUserLiked) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 for a whole UI change and 0x40 for the main color, which drives the cover and
     * like-icon tints and the liked-button tint.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mainColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 for a whole change of the nested Topic, 0x80 for its viewed count and 0x100 for
     * its liked count. Example: a likedCount change sets 0x100, which matches masks 0x3e7, 0x385
     * and 0x305 but not 0x285 or 0x205, so only the liked-count text is recomputed and set.
     */
    public final boolean onTopicInfoChanged(Topic TopicInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.viewdCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.likedCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during this
            // pass sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemObmeRo topic = mTopic;
        boolean showDelete = mShowDelete;
        boolean androidGSystemUserIsPatient = false;
        boolean androidGSystemUserIsProvider = false;
        java.lang.Integer likeButtonTint = null;
        java.lang.String topicCreateUserImage = null;
        java.lang.String topicShortVideoInfo = null;
        java.lang.String topicLikedCountText = null;
        java.lang.String viewViewedCount = null;
        java.lang.String topicTitle = null;
        boolean topicTitleNull = false;
        boolean topicCurrentUserLiked = false;
        java.lang.Integer mainColor = null;
        boolean topicFavoriteProviderFlagNot = false;

        // Mask 0x211 is topic, favorite flag or full rebind; the patient check is repeated with
        // them because the like icon combines role and favorite flag.
        if ((dirtyFlags & 0x211L) != 0) {
            androidGSystemUserIsPatient = RoleUtils.isPatient();
            if(androidGSystemUserIsPatient) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Mask 0x208 means the provider role is only queried when showDelete changes or on a full
        // rebind.
        if ((dirtyFlags & 0x208L) != 0) {
            androidGSystemUserIsProvider = RoleUtils.isProvider();
            if(androidGSystemUserIsProvider) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        // 0x3e7 is the union of every topic- and color-dependent mask inside this block, so none
        // of it runs for a change of only showDelete or only the favorite flag.
        if ((dirtyFlags & 0x3e7L) != 0) {
            // With a null topic the avatar URL and the info text stay null.
            if ((dirtyFlags & 0x201L) != 0 && topic != null) {
                topicCreateUserImage = topic.getCreateUserImage();
                topicShortVideoInfo = topic.getShortVideoInfo(getRoot().getContext());
            }
            // Mask 0x385 covers topic, nested Topic, its two counts and full rebind; the nested
            // Topic is fetched again each time, since the topic may now hold a different one.
            if ((dirtyFlags & 0x385L) != 0) {
                Topic topicTopic = null;
                if (topic != null) {
                    topicTopic = topic.getTopic();
                }
                // Observes the nested Topic as field 2, moving the listener whenever the topic's
                // Topic object changes.
                updateRegistration(2, topicTopic);
                if ((dirtyFlags & 0x305L) != 0) {
                    // A missing nested Topic shows 0, so the liked-count text is never null.
                    topicLikedCountText = java.lang.String.valueOf(topicTopic != null ? topicTopic.getLikedCount() : 0);
                }
                if ((dirtyFlags & 0x285L) != 0) {
                    // A missing nested Topic passes 0 as the count, but with a null topic the
                    // viewed-count text itself stays null.
                    int topicViewdCount = topicTopic != null ? topicTopic.getViewdCount() : 0;
                    if (topic != null) {
                        viewViewedCount = topic.getShortVideoViewCount(getRoot().getContext(), topicViewdCount);
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (topicTopic != null) {
                        topicTitle = topicTopic.getTitle();
                    }
                    // Records whether the title is null as a branch bit, so the later block can
                    // substitute an empty string.
                    topicTitleNull = topicTitle == null;
                    if(topicTitleNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Mask 0x263 includes the UI bits because the liked tint uses the main color as well
            // as the like state.
            if ((dirtyFlags & 0x263L) != 0) {
                if (topic != null) {
                    // A null topic counts as not liked.
                    topicCurrentUserLiked = topic.isCurrentUserLiked();
                }
                if(topicCurrentUserLiked) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // Observes the UI singleton as field 1 so that main-color changes arrive through
            // onUiChanged.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                mainColor = ui.getMainColor();
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Runs only when the patient branch bit was set; a null topic counts as not a
            // favorite, which makes the negation true.
            topicFavoriteProviderFlagNot = !(topic != null ? topic.isFavoriteProviderFlag() : false);
        }
        // the liked tint needs the main color even when only the like state changed
        if ((dirtyFlags & 0x8000L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                mainColor = ui.getMainColor();
            }
        }
        // An empty string replaces a null title, so a title that becomes null clears the text
        // instead of keeping the old one.
        if ((dirtyFlags & 0x205L) != 0) {
                if(topicTitleNull) {
                    topicTitle = "";
            }
        }
        // like icon is shown only to patients when the provider is not a favorite yet
        int ifBuilderViewGone = 0;
        if ((dirtyFlags & 0x211L) != 0) {
            // Example: a patient whose topic's favorite flag is false gets VISIBLE; a patient with
            // the flag true, or any non-patient, gets GONE.
            if (!androidGSystemUserIsPatient) {
                topicFavoriteProviderFlagNot = false;
            }
            if(topicFavoriteProviderFlagNot) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            ifBuilderViewGone = topicFavoriteProviderFlagNot ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x263L) != 0) {
            // Liked uses the main color; otherwise the white color resource is resolved through
            // the like button's context.
            likeButtonTint = topicCurrentUserLiked ? mainColor.intValue()
                    : getColorFromResource(likeButton, R.color.std_white);
        }
        // options are shown only to providers when deleting is allowed
        int optionsVisibility = 0;
        if ((dirtyFlags & 0x208L) != 0) {
            // Example: a provider with showDelete true gets VISIBLE options, while a non-provider
            // gets GONE even when showDelete is true.
            if (!androidGSystemUserIsProvider) {
                showDelete = false;
            }
            if(showDelete) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            optionsVisibility = showDelete ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // These patient-only views and the avatar's clickability depend on the role alone, so they
        // are set only on a full rebind; a role change shows up here only after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewBindingAdapters.setVisible(this.deleteButton, androidGSystemUserIsPatient);
            ViewBindingAdapters.setVisible(this.coverImage, androidGSystemUserIsPatient);
            this.avatarView.setClickable(androidGSystemUserIsPatient);
        }
        // Tint lists are only applied on API 21 and above; older builds keep the views' own tints.
        if ((dirtyFlags & 0x242L) != 0 && getBuildSdkInt() >= 21) {
            this.coverImage.setBackgroundTintList(Converters.convertColorToColorStateList(mainColor));
            this.likeIcon.setImageTintList(Converters.convertColorToColorStateList(mainColor));
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.optionsView.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, topicTitle);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.likeIcon.setVisibility(ifBuilderViewGone);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Loads the avatar from the creator image URL, passing the default provider drawable;
            // the other null and false arguments are passed as they stand.
            ViewBindingAdapters.loadImage(this.avatarView, topicCreateUserImage, null, null, null, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.default_provider), false, false);
            TextViewBindingAdapter.setText(this.nameView, topicShortVideoInfo);
        }
        if ((dirtyFlags & 0x305L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountView, topicLikedCountText);
        }
        // Uses the same API 21 limit as the other tint lists.
        if ((dirtyFlags & 0x263L) != 0 && getBuildSdkInt() >= 21) {
            this.likeButton.setImageTintList(Converters.convertColorToColorStateList(likeButtonTint));
        }
        if ((dirtyFlags & 0x285L) != 0) {
            // The viewed-count text is set only when the topic, the nested Topic or its viewed
            // count changed, or on a full rebind.
            TextViewBindingAdapter.setText(this.viewCountView, viewViewedCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
