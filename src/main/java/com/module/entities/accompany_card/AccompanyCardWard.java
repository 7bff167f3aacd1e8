package com.module.entities.accompany_card;

public class AccompanyCardWard {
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
