/*
 * Holds a single int, the visit start buffer time, which is read-only here.
 */
package com.module.entities.visit;

public class VisitConfig {
    private int visitStartBufferTime;

    public int getVisitStartBufferTime() {
        return visitStartBufferTime;
    }
}
