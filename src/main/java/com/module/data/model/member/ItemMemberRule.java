package com.module.data.model.member;

import androidx.databinding.BaseObservable;

public class ItemMemberRule extends BaseObservable {
    private String name;

    public String getName() {
        return name;
    }
}
