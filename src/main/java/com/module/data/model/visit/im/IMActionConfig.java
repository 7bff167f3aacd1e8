/*
 * Groups an AccessEntry with the list of IMAction menu entries. Neither has a default, so either
 * can be null.
 */
package com.module.data.model.visit.im;

import com.module.entities.visit.AccessEntry;

import java.util.List;

public class IMActionConfig {
    private AccessEntry accessEntryMap;
    private List<IMAction> generalIconConfigList;

    public AccessEntry getAccessEntryMap() {
        return accessEntryMap;
    }

    public List<IMAction> getGeneralIconConfigList() {
        return generalIconConfigList;
    }
}
