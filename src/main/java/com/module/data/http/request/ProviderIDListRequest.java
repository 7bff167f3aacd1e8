/*
 * Holds one list of provider XIDs, stored as the caller's list reference.
 */
package com.module.data.http.request;

import java.util.List;

public class ProviderIDListRequest {
    private List<String> providerXIDList;

    public void setProviderXIDList(List<String> providerXIDList) {
        this.providerXIDList = providerXIDList;
    }
}
