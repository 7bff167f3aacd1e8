/*
 * Pairs an accompany card id with a bed id. Both are set by the constructor and left public for
 * direct access.
 */
package com.module.data.http.request;

public class CheckAccompanyCard {
    public String accompanyCardId;
    public String bedId;

    public CheckAccompanyCard(String accompanyCardId, String bedId) {
        this.accompanyCardId = accompanyCardId;
        this.bedId = bedId;
    }
}
