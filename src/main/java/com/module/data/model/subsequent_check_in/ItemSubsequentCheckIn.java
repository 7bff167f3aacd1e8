/*
 * Extends CheckInInfo with one extra read-only text, the warm hint.
 */
package com.module.data.model.subsequent_check_in;

import com.module.entities.check_in.CheckInInfo;

public class ItemSubsequentCheckIn extends CheckInInfo {
    private String warmHint;

    public String getWarmHint() {
        return warmHint;
    }
}
