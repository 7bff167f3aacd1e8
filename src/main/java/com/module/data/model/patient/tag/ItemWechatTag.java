/*
 * Tag with a single name, built on an observable base but with no notifying setters.
 */
package com.module.data.model.patient.tag;

import androidx.databinding.BaseObservable;

public class ItemWechatTag extends BaseObservable {
    private String tagName;

    public String getTagName() {
        return tagName;
    }
}
