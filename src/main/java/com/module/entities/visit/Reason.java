/*
 * Read-only pair of a reason's name and its comment, both plain strings.
 */
package com.module.entities.visit;

public class Reason {
    private String comment;
    private String name;

    public String getComment() {
        return comment;
    }

    public String getName() {
        return name;
    }
}
