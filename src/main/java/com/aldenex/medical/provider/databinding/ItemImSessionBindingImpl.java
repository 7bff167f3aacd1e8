/*
 * Binding for an IM session list row that shows two strings from the session's recent contact: the
 * sender nickname in messageText and the content in timeText. The row observes the session object
 * on local field 0. A whole-object change or a new session sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes the bits under the lock and rewrites both texts whenever either
 * bit is set.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.model.ItemIMSession;

public class ItemImSessionBindingImpl extends ItemImSessionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.portrait_panel, 3);
        sViewsWithIds.put(R.id.img_head, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.tv_online_state, 6);
        sViewsWithIds.put(R.id.img_msg_status, 7);
        // These six ids fill slots 3 to 8 of the nine-slot array; slots 1 and 2 are the two tagged
        // text views and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_date_time, 8);
    }

    /**
     * Starts with all bits set so the binding counts as pending; the constructor's invalidateAll
     * narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public final RelativeLayout rootLayout12;

    public ItemImSessionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemImSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[5], (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[4],
            (android.widget.ImageView) bindings[7], (android.widget.FrameLayout) bindings[3], (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[6]);
        this.rootLayout12 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout12.setTag(null);
        this.timeText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1280 sets the session; other ids return false.
        if (1280 == variableId) {
            setSession((ItemIMSession) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSession(ItemIMSession Session) {
        // Registration comes before the field is stored: the observer moves from any previous
        // session to the new one, or is removed when the new one is null.
        updateRegistration(0, Session);
        this.mSession = Session;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1280);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSession((ItemIMSession) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSession(ItemIMSession Session, int fieldId) {
        // Field id 0 signals that every property of the session changed; specific property ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes made during binding set fresh bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        ItemIMSession session = mSession;
        boolean androidMessageTextIsEmpty = false;
        com.netease.nimlib.sdk.msg.model.RecentContact sessionRecentContact = null;
        java.lang.String sessionRecentContactFromNick = null;
        boolean androidTimeTextIsEmpty = false;
        java.lang.String androidMessageTextIsEmptyFromNickAndroidTimeTextIsEmptyContent = null;
        java.lang.String sessionRecentContactContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null session or a null recent contact leaves both strings null, which the
                // checks below turn into empty text.
                if (session != null) {
                    // read session.getRecentContact()
                    sessionRecentContact = session.getRecentContact();
                }


                if (sessionRecentContact != null) {
                    // read session.getRecentContact().getFromNick()
                    sessionRecentContactFromNick = sessionRecentContact.getFromNick();
                    // read session.getRecentContact().getContent()
                    sessionRecentContactContent = sessionRecentContact.getContent();
                }


                // androidMessageTextIsEmpty is true for a null nickname, and
                // androidTimeTextIsEmpty is true for a null content.
                androidMessageTextIsEmpty = (sessionRecentContactFromNick) == (null);
                androidTimeTextIsEmpty = (sessionRecentContactContent) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidMessageTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTimeTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Worked case: a nickname with null content gives messageText the nickname and
            // timeText an empty string; if both are null, both views get empty strings.
            if (androidMessageTextIsEmpty) {
                androidMessageTextIsEmptyFromNickAndroidTimeTextIsEmptyContent = "";
            }
            else {
                androidMessageTextIsEmptyFromNickAndroidTimeTextIsEmptyContent = sessionRecentContactFromNick;
            }
            if (androidTimeTextIsEmpty) {
                sessionRecentContactContent = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // timeText receives the content and messageText the nickname, and both are written
            // together whenever 0x1 or 0x2 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, sessionRecentContactContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, androidMessageTextIsEmptyFromNickAndroidTimeTextIsEmptyContent);
        }
    }
}
