/*
 * Holds one provider name, read through a getter with no setter.
 */
package com.module.data.model.visit;

public class ItemVisitProvider {
    private String providerName;

    public String getProviderName() {
        return providerName;
    }
}
