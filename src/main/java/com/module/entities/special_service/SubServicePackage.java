/*
 * One sub-package with a serial, a number and a used count; both counts are ints that default to
 * zero.
 */
package com.module.entities.special_service;

import androidx.databinding.BaseObservable;

public class SubServicePackage extends BaseObservable {
    private int number;
    private String sn;
    private int usedNum;

    public int getNumber() {
        return number;
    }

    public String getSn() {
        return sn;
    }

    public int getUsedNum() {
        return usedNum;
    }
}
