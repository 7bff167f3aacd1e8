/*
 * Read-only pair of a month number and the count recorded for it.
 */
package com.module.entities.visit;

public class VisitCountEntity {
    private int count;
    private int month;

    public int getCount() {
        return count;
    }

    public int getMonth() {
        return month;
    }
}
