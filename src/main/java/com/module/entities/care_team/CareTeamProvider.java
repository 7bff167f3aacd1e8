/*
 * Pairs a Provider with a comment and a flag telling whether that provider is primary. All three
 * are read-only in an observable model.
 */
package com.module.entities.care_team;

import androidx.databinding.BaseObservable;

import com.module.entities.provider.Provider;

public class CareTeamProvider<T, K> extends BaseObservable {
    private String comment;
    private Provider provider;
    private boolean isPrimaryProvider;

    public String getComment() {
        return comment;
    }

    public Provider getProvider() {
        return provider;
    }

    public boolean isPrimaryProvider() {
        return isPrimaryProvider;
    }
}
