/*
 * Defines string ids for time-range options and three preset arrays that order subsets of them.
 */
package com.module.entities.base;

public interface TimeSelectIds {
    public final static String TIME_RECENT_WEEK = "1";
    public final static String TIME_RECENT_MONTH = "2";
    public final static String TIME_RECENT_THREE_MONTH = "3";
    public final static String TIME_CUSTOM = "4";
    public final static String TIME_ALL = "5";


    /**
     * Omits TIME_ALL; TIME_ALL_IDS is the same sequence with TIME_ALL placed first.
     */
    public final static String[] TIME_IDS = {
            TIME_RECENT_WEEK,
            TIME_RECENT_MONTH,
            TIME_RECENT_THREE_MONTH,
            TIME_CUSTOM
    };

    // week, month, custom
    public final static String[] TIME_IDS_W_M_C = {
            TIME_RECENT_WEEK,
            TIME_RECENT_MONTH,
            TIME_CUSTOM
    };

    /**
     * Array elements stay writable despite final, so an assignment into one changes it for every
     * caller.
     */
    public final static String[] TIME_ALL_IDS = {
            TIME_ALL,
            TIME_RECENT_WEEK,
            TIME_RECENT_MONTH,
            TIME_RECENT_THREE_MONTH,
            TIME_CUSTOM
    };
}
