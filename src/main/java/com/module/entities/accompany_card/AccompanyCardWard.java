/*
 * Observable ward with a name and an id. The name can be read and set, the id can only be set, and
 * neither setter notifies bound views.
 */
package com.module.entities.accompany_card;

import androidx.databinding.BaseObservable;

public class AccompanyCardWard extends BaseObservable {
    private String wardName;
    private String wardId;

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }
}
