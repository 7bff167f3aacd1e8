package com.module.entities.income;

public class ProviderIncomingConfiguration {
    private Object bindingBankCardTip;
    private Object taxFeeTip;

    public Object getBindingBankCardTip() {
        return bindingBankCardTip;
    }

    public Object getTaxFeeTip() {
        return taxFeeTip;
    }
}
