/*
 * Observable procedure order holding its base procedure, parent procedure, displayNameCN text,
 * instruction and quantity, all read through getters.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;

import com.module.entities.base.Information;

public class ProcedureOrderEntity extends BaseObservable {
    private BaseProcedure baseProcedure;
    private String displayNameCN;
    private String instruction;
    private Information parentBaseProcedure;
    /**
     * Quantity is an int, so it is a whole number and reads 0 until assigned.
     */
    private int quantity;

    public BaseProcedure getBaseProcedure() {
        return baseProcedure;
    }

    public String getDisplayNameCN() {
        return displayNameCN;
    }

    public String getInstruction() {
        return instruction;
    }

    public Information getParentBaseProcedure() {
        return parentBaseProcedure;
    }

    public int getQuantity() {
        return quantity;
    }
}
