package com.module.entities.income;

import androidx.databinding.BaseObservable;

public class TransactionsFilterTag extends BaseObservable {
    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
