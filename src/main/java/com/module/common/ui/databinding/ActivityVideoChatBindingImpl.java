/*
 * Binds the video call layout from its root view. Four views are found by id, and the root plus
 * two text views come from the layout's own tags. Each setter stores its value, sets its dirty
 * bit, notifies observers of the property and requests a rebind. executeBindings uses the bits to
 * update only the status text and the unread badge.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.agoralite.UserStatus;
import com.module.common.ui.R;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.entities.BR;

/**
 * Binds activity_video_chat.xml. Dirty bits: 0x1L chatting, 0x2L isPatient, 0x4L videoMode, 0x8L userStatus, 0x10L contact; 0x20L rebinds everything.
 */
public class ActivityVideoChatBindingImpl extends ActivityVideoChatBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.local_video_container, 1);
        sViewsWithIds.put(R.id.remote_video_container, 2);
        sViewsWithIds.put(R.id.minimize_btn, 3);
        sViewsWithIds.put(R.id.message_btn, 4);
    }

    public final LinearLayout mboundView0;
    /**
     * Status text (slot 5) and unread badge (slot 6), set from the layout's tags rather than from
     * ids.
     */
    public final TextView mboundView5;
    public final TextView mboundView6;

    public long mDirtyFlags = -1;

    public ActivityVideoChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 to 4 come from sViewsWithIds, and 5 and 6 are the tagged
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityVideoChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets 0x20, which both masks in executeBindings include, so the first pass fills the
        // status text and the badge.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Checks each known id in turn; an id that matches none leaves variableSet false.
        if (BR.chatting == variableId) {
            setChatting((Object) variable);
        }
        else if (BR.isPatient == variableId) {
            setIsPatient((Object) variable);
        }
        else if (BR.videoMode == variableId) {
            // The value is unboxed, so passing null for videoMode throws NullPointerException.
            setVideoMode((Boolean) variable);
        }
        else if (BR.userStatus == variableId) {
            setUserStatus((UserStatus) variable);
        }
        else if (BR.contact == variableId) {
            setContact((IMRecentContact) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatting(Object chatting) {
        this.mChatting = chatting;
        synchronized(this) {
            // OR keeps bits that other setters have already marked for the pending pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatting);
        super.requestRebind();
    }

    @Override
    public void setIsPatient(Object isPatient) {
        this.mIsPatient = isPatient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPatient);
        super.requestRebind();
    }

    @Override
    public void setVideoMode(boolean videoMode) {
        this.mVideoMode = videoMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videoMode);
        super.requestRebind();
    }

    @Override
    public void setUserStatus(UserStatus userStatus) {
        this.mUserStatus = userStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userStatus);
        super.requestRebind();
    }

    @Override
    public void setContact(IMRecentContact contact) {
        this.mContact = contact;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the count passed to the base is 0), so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear, so a setter that runs mid-pass marks bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object chatting = mChatting;
        Object isPatient = mIsPatient;
        boolean videoMode = mVideoMode;
        UserStatus userStatus = mUserStatus;
        IMRecentContact contact = mContact;

        // as in the audio call: "chatting" once the call runs, else waiting for the other side
        // (a patient waits for the provider, a provider for the patient)
        if ((dirtyFlags & 0x23L) != 0) {
            // Example: chatting null and isPatient TRUE gives the waiting format filled with the
            // provider string; chatting TRUE gives the chatting string whatever isPatient is.
            boolean isChatting = Boolean.TRUE.equals(chatting);
            // The party name is looked up even when the call is running, although it is then
            // unused.
            String partyName = this.mboundView5.getResources()
                    .getString(Boolean.TRUE.equals(isPatient) ? R.string.common_ui_provider : R.string.common_ui_patient);
            TextViewBindingAdapter.setText(this.mboundView5, isChatting
                    ? this.mboundView5.getResources().getString(R.string.common_ui_chatting)
                    : String.format(this.mboundView5.getResources().getString(R.string.common_ui_waiting_format), partyName));
        }
        // the chat's unread messages beside the message button
        if ((dirtyFlags & 0x30L) != 0) {
            // With no contact the count is 0; a count of 3 shows "3" and makes the badge visible.
            int unread = contact != null ? contact.getUnreadCount() : 0;
            // A zero count clears the text and removes the badge from layout, rather than showing
            // "0".
            TextViewBindingAdapter.setText(this.mboundView6, unread != 0 ? String.valueOf(unread) : null);
            this.mboundView6.setVisibility(unread != 0 ? View.VISIBLE : View.GONE);
        }
    }
}
