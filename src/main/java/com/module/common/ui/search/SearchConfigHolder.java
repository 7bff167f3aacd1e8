package com.module.common.ui.search;

/**
 * Holds the configuration a search screen started through SearchFragment.startSearch reads.
 */
public class SearchConfigHolder {
    public static final SearchConfigHolder INSTANCE = new SearchConfigHolder();

    public SearchConfiguration config;

    public static SearchConfigHolder getInstance() {
        return INSTANCE;
    }

    public SearchConfiguration getConfig() {
        return config;
    }

    public void clear() {
        config = null;
    }
}
