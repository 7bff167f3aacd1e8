// Stand-in for TrueTime v4's TrueTime interface (library not served): a clock kept in step with
// NTP servers.
package com.instacart.truetime.time;

public interface TrueTime {
    /** True once a sync has succeeded. */
    boolean hasTheTime();

    /** Starts a sync in the background. */
    void sync();
}
