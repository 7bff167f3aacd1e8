package com.module.data.model.care_team;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.base.Information;
import com.module.util.CollectionUtils;

import java.util.List;

public class ItemProviderCareTeam extends BaseObservable implements BindingItem {
    private int careTeamMemberCount;
    private int careTeamPlanItemTotalCount;
    private String comment;
    private String nameCN;
    private String primaryProviderName;
    private String XID;
    private List<Information> expertiseJavaList;

    public int getCareTeamMemberCount() {
        return careTeamMemberCount;
    }

    public int getCareTeamPlanItemTotalCount() {
        return careTeamPlanItemTotalCount;
    }

    public String getComment() {
        return comment;
    }

    @Bindable
    public String getNameCN() {
        return nameCN;
    }

    public String getPrimaryProviderName() {
        return primaryProviderName;
    }

    public String getXID() {
        return XID;
    }

    /**
     * A team carrying the id, name and member count of the given one, for the selected-team holder (the team's detail
     * shows its name and member count).
     */
    public static ItemProviderCareTeam getSimpleNameItemProviderCareTeam(ItemProviderCareTeam team) {
        ItemProviderCareTeam simple = new ItemProviderCareTeam();
        simple.XID = team.XID;
        simple.nameCN = team.nameCN;
        simple.careTeamMemberCount = team.careTeamMemberCount;
        return simple;
    }

    @Override
    public int getLayoutId(int type) {
        // type 1: the rows of the care team list and its search (CareTeamListFragment, CareTeamSearchFragment)
        return type == 1 ? R.layout.item_care_team_list : R.layout.item_provider_main_care_team_list;
    }

    @Override
    public int getDataId(int type) {
        return type == 1 ? BR.provider : BR.careTeam;
    }

    /** The team's expertise names joined, as team items of the consultation list show them. */
    public String getExpertise(Context context) {
        if (CollectionUtils.isEmptyList(expertiseJavaList)) {
            return context.getString(R.string.no_expertise);
        }
        StringBuilder builder = new StringBuilder();
        for (Information information : expertiseJavaList) {
            if (information != null && information.getNameCN() != null && !TextUtils.isEmpty(information.getNameCN().trim())) {
                if (builder.length() > 0) {
                    builder.append("、");
                }
                builder.append(information.getNameCN());
            }
        }
        return context.getString(R.string.expertise_with_colon_s, builder.toString());
    }
}
