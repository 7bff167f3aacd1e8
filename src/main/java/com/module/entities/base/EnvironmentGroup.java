package com.module.entities.base;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * A named group of server environments, as the environment list of the back end returns it:
 * {"name": ..., "environments": [{"name": ..., "url": ...}]}.
 */
public class EnvironmentGroup<E extends EnvironmentGroup.Environment> extends BaseObservable {

    private String name;
    private List<E> environments;

    public String getName() {
        return name;
    }

    public List<E> getEnvironments() {
        return environments;
    }

    /**
     * One server: a display name and its root URL.
     */
    public static class Environment extends BaseObservable {

        private String name;
        private String url;

        public Environment(String name, String url) {
            this.name = name;
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
