/*
 * An entrance tile whose red dot is decided by a shared RedDotUnread object, chosen by
 * unreadDotType. It replaces the parent's bound variable and layout with its own for every view
 * type. Both new fields are plain and do not notify.
 */
package com.module.data.model.entrance;

import android.view.View;

import com.module.data.R;
import com.module.data.model.message.RedDotUnread;

import com.module.entities.BR;

public class ItemRedDotEntrance extends ItemEntrance {

    private RedDotUnread redDotUnread;

    private int unreadDotType; // 1 随访未读，2 问诊未读

    /**
     * The type and the unread source are set through the name-icon-listener parent constructor, so
     * every other ItemEntrance field keeps its default.
     */
    public ItemRedDotEntrance(String name, int iconId, int unreadDotType, RedDotUnread redDotUnread, View.OnClickListener listener) {
        super(name, iconId, listener);
        this.unreadDotType = unreadDotType;
        this.redDotUnread = redDotUnread;
    }

    public RedDotUnread getRedDotUnread() {
        return redDotUnread;
    }

    public int getUnreadDotType() {
        return unreadDotType;
    }

    // 自定义展示小红点的逻辑
    public boolean isShowUnreadDotByType(boolean showUnread) {
        // The result depends only on unreadDotType and redDotUnread, and the showUnread argument
        // is not read. Type 1 asks about follow-ups and type 2 about consultations. Any other type
        // gives false without touching redDotUnread, so redDotUnread must be non-null only for
        // types 1 and 2.
        switch (unreadDotType) {
            case 1:
                return redDotUnread.isShowFollowUpUnreadDot();

            case 2:
                return redDotUnread.isShowConsultationUnread();

            default:
                return false;

        }

    }

    public void setRedDotUnread(RedDotUnread redDotUnread) {
        this.redDotUnread = redDotUnread;
    }

    public void setUnreadDotType(int unreadDotType) {
        this.unreadDotType = unreadDotType;
    }

    @Override
    public int getDataId(int type) {
        // This overrides ItemEntrance's BR.entrance, so item_entrance_red_dot must declare a
        // redDotEntrance variable.
        return BR.redDotEntrance;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_entrance_red_dot;
    }
}
