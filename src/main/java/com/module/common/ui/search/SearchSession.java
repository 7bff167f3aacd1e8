package com.module.common.ui.search;

/**
 * What a SearchInputFragment reads when it is created: its configuration, its listener and the
 * EventBus message what it forwards (-1 for none).
 */
public class SearchSession {
    public static final SearchSession INSTANCE = new SearchSession();

    public SearchConfig config;
    public SearchListener listener;
    public int messageWhat = -1;

    public static SearchSession getInstance() {
        return INSTANCE;
    }

    public SearchConfig getConfig() {
        return config;
    }

    public SearchListener getListener() {
        return listener;
    }

    public int getMessageWhat() {
        return messageWhat;
    }
}
