/*
 * Holds a single query string, which is null until setQuery is called.
 */
package com.module.data.http.request;

public class RequestSearchStatement {
    private String query;

    public void setQuery(String query) {
        this.query = query;
    }
}
