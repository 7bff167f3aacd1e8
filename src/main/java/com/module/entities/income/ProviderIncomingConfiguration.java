/*
 * Carries two read-only tip texts, one about binding a bank card and one about tax fees.
 */
package com.module.entities.income;

public class ProviderIncomingConfiguration {
    private String bindingBankCardTip;
    private String taxFeeTip;

    public String getBindingBankCardTip() {
        return bindingBankCardTip;
    }

    public String getTaxFeeTip() {
        return taxFeeTip;
    }
}
