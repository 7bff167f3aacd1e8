/*
 * Observable value object for an upgrade or add-on exam item, holding id, name, current price and
 * original price as strings. No setter raises a binding notification, so calling a setter alone
 * does not refresh a bound view.
 */
package com.module.data.model.physical_exam;

import androidx.databinding.BaseObservable;

/**
 * @description 升级/加项项目
 */
public class PhysicalAdditionalProject extends BaseObservable {
    //id
    protected String physicalExamId;
    //名称
    protected String physicalExamName;
    //现价
    protected String physicalExamPrice;
    //原价
    private String physicalExamOriginalPrice;

    /**
     * Leaves every field null until the setters are called.
     */
    public PhysicalAdditionalProject() {
    }

    /**
     * Takes the values in the order id, name, current price, original price; swapping the two
     * price arguments still compiles but stores each price in the other field.
     */
    public PhysicalAdditionalProject(String physicalExamId, String physicalExamName, String physicalExamPrice, String physicalExamOriginalPrice) {
        this.physicalExamId = physicalExamId;
        this.physicalExamName = physicalExamName;
        this.physicalExamPrice = physicalExamPrice;
        this.physicalExamOriginalPrice = physicalExamOriginalPrice;
    }

    public String getPhysicalExamId() {
        return physicalExamId;
    }

    public String getPhysicalExamName() {
        return physicalExamName;
    }

    public String getPhysicalExamOriginalPrice() {
        return physicalExamOriginalPrice;
    }

    /**
     * The current price is kept as text, so any arithmetic on it needs parsing by the caller.
     */
    public String getPhysicalExamPrice() {
        return physicalExamPrice;
    }

    public void setPhysicalExamId(String physicalExamId) {
        this.physicalExamId = physicalExamId;
    }

    public void setPhysicalExamName(String physicalExamName) {
        this.physicalExamName = physicalExamName;
    }

    public void setPhysicalExamOriginalPrice(String physicalExamOriginalPrice) {
        this.physicalExamOriginalPrice = physicalExamOriginalPrice;
    }

    public void setPhysicalExamPrice(String physicalExamPrice) {
        this.physicalExamPrice = physicalExamPrice;
    }
}
