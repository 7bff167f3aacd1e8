/*
 * Entrance tile that can show an unread red dot, choosing which unread flag to consult by its dot
 * type.
 */
package com.module.data.model;

import android.view.View;

import com.module.entities.BR;

import com.module.data.R;
import com.module.data.model.message.RedDotUnread;

public class ItemRedDotEntrance extends ItemEntrance{

    public int unreadDotType;

    public RedDotUnread redDotUnread;

    /**
     * The dot type and unread source are stored alongside the name, icon and click handler passed
     * to the parent.
     */
    public ItemRedDotEntrance(String name, int iconId, int unreadDotType, RedDotUnread redDotUnread, View.OnClickListener clickListener) {
        super(name, iconId, clickListener);
        this.unreadDotType = unreadDotType;
        this.redDotUnread = redDotUnread;
    }

    /**
     * Other dot types return false without touching redDotUnread, which must be non-null for types
     * 1 and 2.
     */
    public boolean isShowUnreadDotByType(boolean isPatient) {
        // 1: follow-up unread dot, 2: consultation unread dot
        switch (unreadDotType){
            case 1:
                return redDotUnread.isShowFollowUpUnreadDot();

            case 2:
                return redDotUnread.isShowConsultationUnread();
            default:
                return false;
        }
    }

    /**
     * Uses the same layout for every view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_entrance_red_dot;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.redDotEntrance;
    }

    public int getUnreadDotType() {
        return unreadDotType;
    }

    public void setUnreadDotType(int unreadDotType) {
        this.unreadDotType = unreadDotType;
    }

    public RedDotUnread getRedDotUnread() {
        return redDotUnread;
    }

    public void setRedDotUnread(RedDotUnread redDotUnread) {
        this.redDotUnread = redDotUnread;
    }
}
