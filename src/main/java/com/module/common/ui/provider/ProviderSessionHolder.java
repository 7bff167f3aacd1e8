package com.module.common.ui.provider;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries a provider-picking session between a screen and the picker it starts: the caller puts
 * the ids already chosen, the picker puts the providers picked before it returns RESULT_OK, and the
 * caller reads them back and clears the session when it goes away.
 */
public class ProviderSessionHolder {

    private static final ProviderSessionHolder INSTANCE = new ProviderSessionHolder();

    public static ProviderSessionHolder getInstance() {
        return INSTANCE;
    }

    private List<String> selectedIds = new ArrayList<>();
    private List selectedProviders = new ArrayList<>();

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedIds(List<String> ids) {
        selectedIds = ids == null ? new ArrayList<>() : ids;
    }

    public List<String> getSelectedProviderIds() {
        return getSelectedIds();
    }

    public void setSelectedProviderIds(List<String> ids) {
        setSelectedIds(ids);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectedProviders() {
        return selectedProviders;
    }

    public void setSelectedProviders(List providers) {
        selectedProviders = providers == null ? new ArrayList<>() : providers;
    }

    public void setSelectedItems(List items) {
        setSelectedProviders(items);
    }

    public void setPreSelectedProviders(List providers) {
        setSelectedProviders(providers);
    }

    /**
     * The first provider picked in this session, or null when none was.
     */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentProvider() {
        return selectedProviders.isEmpty() ? null : (T) selectedProviders.get(0);
    }

    public void clear() {
        selectedIds = new ArrayList<>();
        selectedProviders = new ArrayList<>();
    }
}
