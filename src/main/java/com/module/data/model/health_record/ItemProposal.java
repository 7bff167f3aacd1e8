package com.module.data.model.health_record;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemProposal implements BindingItem {
    private String typeId;

    public String getTypeId() {
        return typeId;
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
