package com.module.entities.accompany_card;

import androidx.databinding.BaseObservable;

import com.module.data.model.accompany_card.ItemAccompanyCardWard;

import java.util.List;

public class AccompanyCardOrganization<T> extends BaseObservable {
    /**
     * Suborganization id of the virtual organization that holds wards not tied to a real one.
     */
    public static final String VIRTUAL_ORGANIZATION = "-1";

    private Object suborganizationId;
    private String suborganizationName;
    private List<ItemAccompanyCardWard> wardList;

    public Object getSuborganizationId() {
        return suborganizationId;
    }

    public String getSuborganizationName() {
        return suborganizationName;
    }

    public List<ItemAccompanyCardWard> getWardList() {
        return wardList;
    }
}
