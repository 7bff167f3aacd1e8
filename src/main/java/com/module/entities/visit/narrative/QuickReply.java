/*
 * Observable, read-only pair of a reply text and its id; no code here sets either value.
 */
package com.module.entities.visit.narrative;

import androidx.databinding.BaseObservable;

public class QuickReply extends BaseObservable {
    private String text;
    private String XID;

    public String getText() {
        return text;
    }

    public String getXID() {
        return XID;
    }
}
