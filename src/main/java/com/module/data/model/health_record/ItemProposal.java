/*
 * Holds a proposal row for a data-binding list: a visit note's id, its type, its text and whether
 * it is one's own.
 */
package com.module.data.model.health_record;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemProposal implements BindingItem {
    private String typeId;
    private String visitNoteXID;
    private boolean oneSelf;
    private String text;

    public String getTypeId() {
        return typeId;
    }

    public String getVisitNoteXID() {
        return visitNoteXID;
    }

    public boolean isOneSelf() {
        return oneSelf;
    }

    public String getText() {
        return text;
    }

    /**
     * Alias of getVisitNoteXID, so callers or bindings that use either name get the same id.
     */
    public String getVisitNoteId() {
        return getVisitNoteXID();
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_proposal_list;
    }

    @Override
    public int getDataId(int type) {
        return BR.proposal;
    }
}
