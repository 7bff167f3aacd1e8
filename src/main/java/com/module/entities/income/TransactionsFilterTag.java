/*
 * A bindable pair of a type id and its display name. The two-argument constructor sets both, and
 * the empty constructor leaves both null.
 */
package com.module.entities.income;

import androidx.databinding.BaseObservable;

public class TransactionsFilterTag extends BaseObservable {
    private String typeId;
    private String typeName;

    public TransactionsFilterTag() {
    }

    public TransactionsFilterTag(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
