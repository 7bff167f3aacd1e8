/*
 * Binds one follow-up message row, where five TextViews under a LinearLayout root show the
 * message's title, text, sender line, creation time and read status. Setting the message through
 * setVariable or setMessage marks a dirty bit and requests a rebind. executeBindings later takes
 * and clears the dirty bits under the lock, works out each value, and writes only the views whose
 * bits are set. The object returned by UI.current() is observed in local field slot 0, so its
 * property changes reach onFieldChange and mark bits that refresh the status view's icon tint and
 * text color. mDirtyFlags is the state shared between the setters and executeBindings, and every
 * access to it is synchronized on this binding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

import colorbinding.ViewBindingAdapters;

import com.module.data.R;
import com.module.data.common.UI;

public class ItemPatientManagerHistoryMessageBindingImpl extends ItemPatientManagerHistoryMessageBinding  {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings fills the bindings array from the tagged views alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemPatientManagerHistoryMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 views, indices 0 to 5, which match the six mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPatientManagerHistoryMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, which holds the UI object, is
        // used.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is taken from bindings, because the tag only
        // served to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Starts with a full rebind so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 4 (0x10) falls inside every mask that
                // executeBindings tests (0x12, 0x15 and 0x1b), so all views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message variable belongs to this layout. Other ids return false so the caller
        // can tell the value was not taken, and a value of the wrong type fails at the cast.
        if (BR.message == variableId) {
            setMessage((com.module.data.model.followup.ItemFollowUpMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.module.data.model.followup.ItemFollowUpMessage Message) {
        // The message is not registered as an observable. Changes inside the same message object
        // therefore do not rebind; only another call to setMessage does.
        this.mMessage = Message;
        synchronized(this) {
            // Bit 1 (0x2) selects every message-derived value in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // BR._all marks bit 0, the UI object as a whole, while read and state map to bits 2 and 3.
        // Returning true makes the base class request a rebind, and any other property id returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.read) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.common.UI ui = null;
        int uiTextColor = 0;
        com.module.entities.followup.FollowUpMessage message = mMessage;
        boolean messageIsRead = false;
        boolean messageTextIsNull = false;
        android.graphics.drawable.Drawable messageIsReadMessageReadView0BackgroundMessageUnreadView0Background = null;
        java.lang.String messageProviderNameIsNullMessageProviderName = null;
        java.lang.String messageContent = null;
        java.lang.Integer uiIconTint = null;
        java.lang.String messageIsReadMessageReadViewGetResourcesMessageReadView2132017376MessageReadViewGetResourcesMessageReadView2132017379 = null;
        java.lang.String createdTime = null;
        boolean messageTitleIsNull = false;
        java.lang.String messageTitle = null;
        int messageIsReadTextColor = 0;
        java.lang.String messageText = null;
        boolean messageProviderNameIsNull = false;
        java.lang.String messageSenderView1 = null;
        java.lang.String messageProviderName = null;

        // 0x15 covers bits 0, 2 and 4: the UI changed as a whole, its read property changed, or a
        // full rebind is due. UI.current() is fetched again and registered in slot 0, so that
        // object's changes keep arriving in onFieldChange.
        if ((dirtyFlags & 0x15L) != 0) {
            // read UI.current()
            ui = UI.current();
            updateRegistration(0, ui);

                    // read ui.iconTint
                    uiIconTint = ui != null ? ui.getIconTint() : null;
        }
        // 0x1b covers bits 0, 1, 3 and 4. The status text color depends on both the message and
        // the UI object, so this block runs when either changes.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x12 means the message changed or a full rebind is due, and only then are the
            // message's text fields read. With a null message they all stay null and become empty
            // strings below.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (message != null) {
                        // read message.getCreateTime()
                        createdTime = message.getCreateTime();
                        // read message.getText()
                        messageText = message.getText();
                        // read message.getProviderName()
                        messageProviderName = message.getProviderName();
                        // read message.getTitle()
                        messageTitle = message.getTitle();
                    }

                // read message.getText() == null
                messageTextIsNull = messageText == null;
                // read message.getProviderName() == null
                messageProviderNameIsNull = messageProviderName == null;
                // read message.getTitle() == null
                messageTitleIsNull = messageTitle == null;
            // These bits are ORed only into the local copy, never into mDirtyFlags, and just
            // record which branch of each null check was taken.
            if((dirtyFlags & 0x12L) != 0) {
                if(messageTextIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // A null provider name is replaced by an empty string before it is formatted into the
            // sender line for mboundView3.
            if((dirtyFlags & 0x12L) != 0) {
                if(messageProviderNameIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(messageTitleIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read message.getProviderName() == null ? "" : message.getProviderName()
                    messageProviderNameIsNullMessageProviderName = messageProviderNameIsNull ? "" : messageProviderName;
                    // read message.getTitle() == null ? "" : message.getTitle()
                    messageTitle = messageTitleIsNull ? "" : messageTitle;
                    // read message.getText() == null ? "" : message.getText()
                    messageContent = messageTextIsNull ? "" : messageText;


                    // read the sender line with message.getProviderName() == null ? "" : message.getProviderName()
                    messageSenderView1 = mboundView3.getResources().getString(R.string.message_sender_name_with_colon_s, messageProviderNameIsNullMessageProviderName);
            }

                // isRead is read whenever 0x1b holds, outside the 0x12 check, because the text
                // color needs it even when only the UI changed. A null message counts as unread.
                if (message != null) {
                    // read message.isRead()
                    messageIsRead = message.isRead();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(messageIsRead) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }
            // Unread sets 0x8000, the only bit that makes the next block fetch ui.textColor; read
            // messages use a fixed gray instead.
            if((dirtyFlags & 0x1bL) != 0) {
                if(messageIsRead) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // The status icon and the label are both taken from mboundView5's context, chosen by
            // isRead.
            if ((dirtyFlags & 0x12L) != 0) {
                // read message.isRead() ? @drawable/icon_letter_already_read : @drawable/icon_letter_unread
                messageIsReadMessageReadView0BackgroundMessageUnreadView0Background = messageIsRead ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_letter_already_read) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_letter_unread);
                // read message.isRead() ? @string/already_read : @string/unread
                messageIsReadMessageReadViewGetResourcesMessageReadView2132017376MessageReadViewGetResourcesMessageReadView2132017379 = messageIsRead ? mboundView5.getResources().getString(R.string.already_read) : mboundView5.getResources().getString(R.string.unread);
            }
        }
        // Example: after setMessage on an unread message, dirtyFlags is 0x2. 0x2 & 0x1b passes,
        // isRead is false and 0x8000 is set, so this block reads ui.textColor, and safeUnbox turns
        // a null UI or null color into 0.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read UI.current()
            ui = UI.current();
            updateRegistration(0, ui);
            // read ui.textColor
            uiTextColor = safeUnbox(ui != null ? ui.getTextColor() : null);
        }
        // Read messages get R.color.color_gray_63; unread ones get the UI text color fetched
        // above.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read message.isRead() ? @color/color_gray_63 : ui.textColor
            messageIsReadTextColor = messageIsRead ? getColorFromResource(mboundView5, R.color.color_gray_63) : uiTextColor;
        }
        // Each group of writes runs under the same mask that produced its values, so a UI-only
        // change (bit 0) leaves the message texts untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageSenderView1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, createdTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView5, messageIsReadMessageReadView0BackgroundMessageUnreadView0Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageIsReadMessageReadViewGetResourcesMessageReadView2132017376MessageReadViewGetResourcesMessageReadView2132017379);
        }
        // The tint follows 0x15, so a change to the UI's read property updates the tint without
        // rewriting any text.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapters.setIconTint(this.mboundView5, uiIconTint);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mboundView5.setTextColor(messageIsReadTextColor);
        }
    }
    // dirty flag: bit 0 UI, bit 1 message, bits 2-3 UI properties,
    // bit 4 full rebind, higher bits mark the chosen branches
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
