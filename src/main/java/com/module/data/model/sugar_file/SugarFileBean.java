/*
 * A plain mutable holder for three texts (complication, method and type), each with a getter and a
 * setter. There are no checks, so nulls and empty strings are stored as given.
 */
package com.module.data.model.sugar_file;

public class SugarFileBean {
    private String complication;
    private String method;
    private String type;

    public String getComplication() {
        return complication;
    }

    public void setComplication(String complication) {
        this.complication = complication;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
