/*
 * Copies the data of a note-review item into its views through Android data binding. setNote and
 * setSelected store a variable, OR a bit into mDirtyFlags and request a rebind; executeBindings
 * later reads and clears those bits and updates only the view groups whose mask is hit. Field
 * changes reach the binding through onFieldChange, which watches slot 0 for the ItemValdeToNote
 * and slot 1 for the UI singleton. The note's null strings become empty text, the topic title
 * decides a visibility and a top margin, the UI tint colours firstButton, and the selected flag
 * sets tagLayout and contentText opposite each other. mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_blog.ItemValdeToNote;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Binding for the note-review item. It copies the fields of an ItemValdeToNote and the shared
 * UI tint into the views, and switches two views on the selected flag.
 */
public class ItemValdeToNoteReviewBindingImpl extends ItemValdeToNoteReviewBinding  {

    /**
     * No other layouts are included, so mapBindings gets null for includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their index in the bindings array;
     * ll_content, fl_blog and btn_refuse take slots 14 to 16 of the 17.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.fl_blog, 15);
        sViewsWithIds.put(R.id.btn_refuse, 16);
    }

    /**
     * Views at slots 0, 10, 4, 5 and 6 that this class binds itself but the base class does not
     * expose.
     */
    public final RelativeLayout mboundView0;
    public final AppCompatTextView mOldTvOrganizationNameAndroidViewViewGONE;
    public final AppCompatTextView mOldTvSubdepartmentNameAndroidViewViewGONE;
    public final AppCompatTextView mOldTvTopicRemovedAndroidViewViewGONE;
    public final AppCompatTextView mboundView6;
    // Dirty bits: 0x1 note, 0x2 UI instance, 0x4 selected, 0x8 UI property, 0x10 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Collects the 17 views of root into one array, using layout tags for bound views and
     * sViewsWithIds for the rest, then delegates to the array constructor.
     */
    public ItemValdeToNoteReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemValdeToNoteReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots: 0 for the note, 1 for the UI
        // singleton.
        super(bindingComponent, root, 2
            , (Button) bindings[13]
            , (Button) bindings[16]
            , (FrameLayout) bindings[15]
            , (CustomCircleImage) bindings[1]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[14]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[8]
            );
        // Clears the layout tags through which mapBindings found each bound view, so the views
        // carry no binding tag once they are wired.
        this.firstButton.setTag(null);
        this.authorAvatar.setTag(null);
        this.tagLayout.setTag(null);
        this.imageLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mOldTvOrganizationNameAndroidViewViewGONE = (AppCompatTextView) bindings[10];
        this.mOldTvOrganizationNameAndroidViewViewGONE.setTag(null);
        this.mOldTvSubdepartmentNameAndroidViewViewGONE = (AppCompatTextView) bindings[4];
        this.mOldTvSubdepartmentNameAndroidViewViewGONE.setTag(null);
        this.mOldTvTopicRemovedAndroidViewViewGONE = (AppCompatTextView) bindings[5];
        this.mOldTvTopicRemovedAndroidViewViewGONE.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.likeCountText.setTag(null);
        this.commentCountText.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: the 0x10 bit alone hits all three masks used in
                // executeBindings (0x11, 0x1a, 0x14), so every view group is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a bare 0x10 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.note == variableId) {
            setNote((ItemValdeToNote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNote(ItemValdeToNote Note) {
        // Registers the new note in slot 0 so its change events arrive through onFieldChange case
        // 0.
        updateRegistration(0, Note);
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // A plain boolean needs no registration; only bit 0x4 is set, so the next pass touches
        // just tagLayout and contentText.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 in setNote, 1 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeNote((ItemValdeToNote) object, fieldId);
            case 1 :
                return onChangeUser((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNote(ItemValdeToNote Note, int fieldId) {
        // Only a whole-object change marks the note dirty; any single-property id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(UI User, int fieldId) {
        // Both the whole-object id and BR.user lead to a tint refresh, since 0x2 and 0x8 both fall
        // in the 0x1a mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.user) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean selected = this.mSelected;
        ItemValdeToNote note = this.mNote;
        boolean notSelected;
        // 0x14 covers selected or invalidate-all; outside that case notSelected only gets a
        // default and is not read.
        if ((dirtyFlags & 0x14L) != 0L) {
            notSelected = !selected;
        } else {
            notSelected = false;
        }
        // 0x11 covers note or invalidate-all: a new note, or none, refreshes all text and
        // visibility tied to it, while setSelected alone (0x4) skips this block.
        long noteFlags = dirtyFlags & 0x11L;
        String notedText;
        String notedUserOrganizationName;
        String notedUserSubdepartmentName;
        String organizationTopicText;
        String organizationTopicTitle;
        String notedUserPhotoUrl;
        String notedUserName;
        boolean notedTextIsNull;
        boolean organizationNameIsNull;
        boolean subdepartmentNameIsNull;
        boolean topicTextIsNull;
        boolean topicTitleIsNull;
        boolean photoUrlIsNull;
        boolean userNameIsNull;
        boolean hasTopicTitle;
        float topicTopMargin;
        String createTime;
        boolean topicRemove;
        boolean topicNotRemoved;
        if (noteFlags != 0L) {
            String createDateTime;
            if (note != null) {
                notedText = note.getNotedText();
                notedUserOrganizationName = note.getNotedUserOrganizationName();
                createDateTime = note.getCreateDateTime();
                notedUserSubdepartmentName = note.getNotedUserSubdepartmentName();
                organizationTopicText = note.getOrganizationTopicText();
                topicRemove = note.topicRemove();
                organizationTopicTitle = note.getOrganizationTopicTitle();
                notedUserPhotoUrl = note.getNotedUserPhotoUrl();
                notedUserName = note.getNotedUserName();
            } else {
                // With no note every string stays null and topicRemove is false, so later the text
                // views get empty strings and imageLayout gets topicNotRemoved true.
                topicRemove = false;
                notedUserName = null;
                notedText = null;
                notedUserOrganizationName = null;
                createDateTime = null;
                notedUserSubdepartmentName = null;
                organizationTopicText = null;
                organizationTopicTitle = null;
                notedUserPhotoUrl = null;
            }
            notedTextIsNull = notedText == null;
            organizationNameIsNull = notedUserOrganizationName == null;
            createTime = DateUtils.formatDateMinutes(createDateTime);
            subdepartmentNameIsNull = notedUserSubdepartmentName == null;
            topicTextIsNull = organizationTopicText == null;
            topicNotRemoved = !topicRemove;
            topicTitleIsNull = organizationTopicTitle == null;
            // TextUtils.isEmpty treats a null title and a zero-length title alike, so either one
            // leaves hasTopicTitle false.
            boolean topicTitleEmpty = TextUtils.isEmpty(organizationTopicTitle);
            photoUrlIsNull = notedUserPhotoUrl == null;
            userNameIsNull = notedUserName == null;
            if (noteFlags != 0L) {
                // These branch bits go into the local copy only; they lie above 0x1f, outside the
                // 0x11, 0x1a and 0x14 masks, so they do not change which blocks run.
                dirtyFlags |= notedTextIsNull ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= organizationNameIsNull ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= subdepartmentNameIsNull ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= topicTextIsNull ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= topicTitleIsNull ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= photoUrlIsNull ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= userNameIsNull ? 0x1000L : 0x800L;
            }
            hasTopicTitle = !topicTitleEmpty;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= hasTopicTitle ? 0x400L : 0x200L;
            }
            // Example: a title such as Diet gives hasTopicTitle true and the dp_6 dimension, in
            // pixels, as nameText's top margin; a null title gives 0 and hides commentCountText.
            topicTopMargin = hasTopicTitle ? nameText.getResources().getDimension(R.dimen.dp_6) : 0f;
        } else {
            userNameIsNull = false;
            topicNotRemoved = false;
            hasTopicTitle = false;
            notedTextIsNull = false;
            organizationNameIsNull = false;
            subdepartmentNameIsNull = false;
            topicTextIsNull = false;
            topicTitleIsNull = false;
            photoUrlIsNull = false;
            topicTopMargin = 0.0f;
            notedUserName = null;
            notedText = null;
            notedUserOrganizationName = null;
            notedUserSubdepartmentName = null;
            organizationTopicText = null;
            organizationTopicTitle = null;
            notedUserPhotoUrl = null;
            createTime = null;
            topicRemove = false;
        }
        // 0x1a covers UI instance, UI property or invalidate-all, so setting a new note does not
        // re-read the tint.
        long tintFlags = dirtyFlags & 0x1aL;
        Integer tintColor;
        if (tintFlags != 0L) {
            UI ui = UI.getInstance();
            // Registers the singleton in slot 1 on each tint pass so later changes to it arrive in
            // onChangeUser.
            updateRegistration(1, ui);
            if (ui != null) {
                tintColor = ui.getTintColor();
            } else {
                tintColor = null;
            }
        } else {
            tintColor = null;
        }
        long textFlags = 0x11L & dirtyFlags;
        String topicTitleText;
        String userNameText;
        String replyText;
        String topicText;
        String organizationNameText;
        String subdepartmentNameText;
        String photoUrl;
        if (textFlags != 0L) {
            // Null strings become empty ones; the reply line formats the note text into the
            // health_blog_reply_s resource, so a null note still gets that resource with an empty
            // argument.
            String notedTextValue = notedTextIsNull ? "" : notedText;
            topicText = topicTextIsNull ? "" : organizationTopicText;
            userNameText = userNameIsNull ? "" : notedUserName;
            organizationNameText = organizationNameIsNull ? "" : notedUserOrganizationName;
            subdepartmentNameText = subdepartmentNameIsNull ? "" : notedUserSubdepartmentName;
            topicTitleText = topicTitleIsNull ? "" : organizationTopicTitle;
            photoUrl = photoUrlIsNull ? "" : notedUserPhotoUrl;
            replyText = mboundView6.getResources().getString(R.string.health_blog_reply_s, notedTextValue);
        } else {
            subdepartmentNameText = null;
            topicTitleText = null;
            topicText = null;
            userNameText = null;
            replyText = null;
            organizationNameText = null;
            photoUrl = null;
        }
        // setBackgroundTintList exists on View only from API 21, so older builds keep the button's
        // default background.
        if (tintFlags != 0L && getBuildSdkInt() >= 21) {
            this.firstButton.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
        }
        if (textFlags != 0L) {
            CustomCircleImage view = this.authorAvatar;
            // The avatar gets photoUrl, which is empty instead of null when the note has none, and
            // the default_provider drawable is handed to the adapter along with it.
            ViewBindingAdapters.loadImage(view, photoUrl, null, null, null, AppCompatResources.getDrawable(view.getContext(), R.drawable.default_provider), false, false);
            // imageLayout gets topicNotRemoved and the organization-name view gets topicRemove, so
            // the two are set opposite each other.
            ViewBindingAdapters.setVisible(this.imageLayout, topicNotRemoved);
            ViewBindingAdapters.setVisible(this.mOldTvOrganizationNameAndroidViewViewGONE, topicRemove);
            // Text goes to the views as wired here: the subdepartment-named view shows the
            // organization name, the topic-removed view the subdepartment, nameText the topic
            // text, timeText the user name and likeCountText the formatted time.
            TextViewBindingAdapter.setText(this.mOldTvSubdepartmentNameAndroidViewViewGONE, organizationNameText);
            TextViewBindingAdapter.setText(this.mOldTvTopicRemovedAndroidViewViewGONE, subdepartmentNameText);
            TextViewBindingAdapter.setText(this.mboundView6, replyText);
            ViewBindingAdapters.setTopMargin(this.nameText, topicTopMargin);
            TextViewBindingAdapter.setText(this.nameText, topicText);
            TextViewBindingAdapter.setText(this.timeText, userNameText);
            TextViewBindingAdapter.setText(this.likeCountText, createTime);
            ViewBindingAdapters.setVisible(this.commentCountText, hasTopicTitle);
            TextViewBindingAdapter.setText(this.commentCountText, topicTitleText);
        }
        // Runs on setSelected or invalidateAll; tagLayout gets notSelected and contentText gets
        // selected, so the two are always set opposite each other.
        if ((dirtyFlags & 0x14L) != 0L) {
            ViewBindingAdapters.setVisible(this.tagLayout, notSelected);
            ViewBindingAdapters.setVisible(this.contentText, selected);
        }
    }
}
