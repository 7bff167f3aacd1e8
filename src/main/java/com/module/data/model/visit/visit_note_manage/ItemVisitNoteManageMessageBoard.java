/*
 * Message board entry that can hold its replies as nested entries of the same type, linked by
 * message and parent ids, with a flag callers set to mark the entry as a child.
 */
package com.module.data.model.visit.visit_note_manage;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemVisitNoteManageMessageBoard implements BindingItem {
    /**
     * Nested entries share this class, so a thread forms a tree of any depth.
     */
    private List<ItemVisitNoteManageMessageBoard> childrenList;
    private String messageId;
    private String parentId;
    private String content;
    /**
     * Stays false until setChildrenItem is called; nothing in this class derives it from parentId.
     */
    private boolean isChildrenItem;

    public List<ItemVisitNoteManageMessageBoard> getChildrenList() {
        return childrenList;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getContent() {
        return content;
    }

    public boolean isChildrenItem() {
        return isChildrenItem;
    }

    public void setChildrenItem(boolean childrenItem) {
        this.isChildrenItem = childrenItem;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_visit_note_manage_message_board;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
