/*
 * Binds one message list item: an ItemMsg supplies the name, sender, title, timestamp and read
 * state, and the shared UI singleton supplies the unread color. Setters and change callbacks
 * record work by ORing bits into mDirtyFlags under the object lock. executeBindings later takes
 * and clears those bits and writes only the views whose bits are set. The ItemMsg is watched as
 * local field 1 from setItemMsg. The UI object is registered as local field 0 inside
 * executeBindings, and only on passes where the message is unread. invalidateAll, run by the
 * constructor, makes the first pass fill every view.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.message.ItemMsg;

import com.module.entities.BR;

public class ItemMsgBindingImpl extends ItemMsgBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three views that have no binding expression fixed slots 7, 8 and 9 in the bindings
     * array; slots 0 to 6 hold the views the expressions write to.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_message, 7);
        sViewsWithIds.put(R.id.ll_msg_title_and_person, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
    }
    public final RelativeLayout mboundView0;
    public final ImageView mboundView1;

    public ItemMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array, one past the highest slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 (UI) and 1 (ItemMsg) in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Bound views carry a tag that mapBindings uses only to find them; it is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundNameText.setTag(null);
        this.mboundSenderText.setTag(null);
        this.mboundStatusText.setTag(null);
        this.mboundTimestampText.setTag(null);
        this.mboundTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every mask tested in
                // executeBindings (0x1f, 0x12, 0x1a) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the itemMsg variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.itemMsg == variableId) {
            setItemMsg((ItemMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemMsg(ItemMsg itemMsg) {
        // Registers the message as local field 1 so its property changes arrive at
        // onChangeItemMsg; registering a new object moves the listener off the previous one.
        updateRegistration(1, itemMsg);
        this.mItemMsg = itemMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemMsg);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeItemMsg((ItemMsg) object, fieldId);
        }
        return false;
    }
    /**
     * Handles changes to the UI object: a full change sets 0x1 and an unreadColor change sets 0x4.
     * Both lie inside 0x1f, so they recompute the read state and the status color, but neither
     * touches the texts (0x12) or the icon and status text (0x1a).
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.unreadColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles changes to the message: a full change sets 0x2, the same bit setItemMsg uses, and a
     * change of read sets 0x8, which refreshes only the icon, the status text and the color.
     */
    public final boolean onChangeItemMsg(ItemMsg itemMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.read) {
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
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemMsg itemMsg = mItemMsg;
        int statusTextColor = 0;
        String itemMsgName;
        String itemMsgSender;
        String itemMsgTitle;
        String itemMsgTimestamp;
        boolean timestampIsNull;
        boolean nameIsNull;
        boolean senderIsNull;
        boolean titleIsNull;
        boolean itemMsgRead;
        int readIconVisibility;
        String statusText;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x12 is "message replaced or invalidate-all"; only then are the four strings read
            // again.
            long textFlags = dirtyFlags & 0x12L;
            if (textFlags != 0L) {
                if (itemMsg != null) {
                    itemMsgName = itemMsg.getName();
                    itemMsgSender = itemMsg.getSender();
                    itemMsgTitle = itemMsg.getTitle();
                    itemMsgTimestamp = itemMsg.getTimestamp();
                } else {
                    itemMsgName = null;
                    itemMsgSender = null;
                    itemMsgTitle = null;
                    itemMsgTimestamp = null;
                }
                nameIsNull = itemMsgName == null;
                senderIsNull = itemMsgSender == null;
                titleIsNull = itemMsgTitle == null;
                timestampIsNull = itemMsgTimestamp == null;
                if (textFlags != 0L) {
                    dirtyFlags |= nameIsNull ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= senderIsNull ? 256L : 128L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= titleIsNull ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= timestampIsNull ? 64L : 32L;
                }
            } else {
                timestampIsNull = false;
                nameIsNull = false;
                senderIsNull = false;
                titleIsNull = false;
                itemMsgName = null;
                itemMsgSender = null;
                itemMsgTitle = null;
                itemMsgTimestamp = null;
            }
            // The read state is read for any change bit, because the color, the icon and the
            // status text all depend on it; a null message counts as unread.
            if (itemMsg != null) {
                itemMsgRead = itemMsg.isRead();
            } else {
                itemMsgRead = false;
            }
            if ((dirtyFlags & 0x1fL) != 0L) {
                // 0x200 marks the unread case and is the only gate for fetching the unread color
                // below.
                if (itemMsgRead) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                dirtyFlags |= itemMsgRead ? 327680L : 163840L;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                // Example: read true gives a GONE icon and the msg_status_read string; read false
                // gives a VISIBLE icon and msg_status_unread.
                readIconVisibility = itemMsgRead ? View.GONE : View.VISIBLE;
                statusText = mboundStatusText.getResources().getString(itemMsgRead ? R.string.msg_status_read : R.string.msg_status_unread);
            } else {
                readIconVisibility = 0;
                statusText = null;
            }
        } else {
            itemMsgRead = false;
            readIconVisibility = 0;
            timestampIsNull = false;
            nameIsNull = false;
            senderIsNull = false;
            titleIsNull = false;
            statusText = null;
            itemMsgName = null;
            itemMsgSender = null;
            itemMsgTitle = null;
            itemMsgTimestamp = null;
        }

        long textFlags = dirtyFlags & 0x12L;
        String nameText;
        String senderText;
        String titleText;
        String timestampText;
        if (textFlags != 0L) {
            // A null string becomes "", so the TextView is cleared rather than keeping text from a
            // recycled item.
            nameText = nameIsNull ? "" : itemMsgName;
            senderText = senderIsNull ? "" : itemMsgSender;
            titleText = titleIsNull ? "" : itemMsgTitle;
            timestampText = timestampIsNull ? "" : itemMsgTimestamp;
        } else {
            nameText = null;
            senderText = null;
            titleText = null;
            timestampText = null;
        }

        // the unread color is only read from the shared UI state while the message is unread
        int unreadColor;
        if ((0x200L & dirtyFlags) != 0L) {
            // Registering the UI singleton as local field 0 routes its unreadColor changes to
            // onChangeUi.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // safeUnbox turns a null color into 0.
            unreadColor = ViewDataBinding.safeUnbox(ui != null ? ui.getUnreadColor() : null);
        } else {
            unreadColor = 0;
        }

        long colorFlags = 0x1fL & dirtyFlags;
        if (colorFlags != 0L) {
            // Example: if only unreadColor changes, the dirty bits are 0x4; 0x1f is set, 0x12 and
            // 0x1a are not, so the texts, the icon and the status string are skipped. For an
            // unread message the new color is fetched and applied here.
            statusTextColor = itemMsgRead ? ViewDataBinding.getColorFromResource(mboundStatusText, R.color.messageRead) : unreadColor;
        }
        // 0x1a covers message replaced, read changed and invalidate-all; UI bits 0x1 and 0x4 never
        // reach the icon or the status text.
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.mboundView1.setVisibility(readIconVisibility);
            TextViewBindingAdapter.setText(this.mboundStatusText, statusText);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundNameText, nameText);
            TextViewBindingAdapter.setText(this.mboundSenderText, senderText);
            TextViewBindingAdapter.setText(this.mboundTimestampText, timestampText);
            TextViewBindingAdapter.setText(this.mboundTitleText, titleText);
        }
        if (colorFlags != 0L) {
            this.mboundStatusText.setTextColor(statusTextColor);
        }
    }
    // dirty flag bits: 0x1 ui, 0x2 itemMsg, 0x4 ui unread color, 0x8 itemMsg read, 0x10 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
