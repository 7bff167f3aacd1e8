package com.module.data.model.care_team;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.base.StringValue;
import com.module.entities.care_team.CareTeamProvider;

public class ItemCareTeamProvider extends CareTeamProvider implements BindingItem {
    private StringValue careTeamXID;
    private String providerID;
    private String XID;
    private boolean isCareTeamPay;
    private boolean isConsultationJoin;

    public StringValue getCareTeamXID() {
        return careTeamXID;
    }

    public String getProviderID() {
        return providerID;
    }

    public String getXID() {
        return XID;
    }

    public boolean isCareTeamPay() {
        return isCareTeamPay;
    }

    @Bindable
    public boolean isConsultationJoin() {
        return isConsultationJoin;
    }

    @Override
    public int getLayoutId(int type) {
        // type 1: the rows of the care team edit screens, with their remove action; 4: the vertical member list of a team's
        // detail (CareTeamDetailFragment, two members or fewer)
        return type == 1 ? R.layout.item_care_team_add_provider : type == 4 ? R.layout.item_vertical_care_team_provider : R.layout.item_care_team_provider;
    }

    @Override
    public int getDataId(int type) {
        return BR.provider;
    }
}
