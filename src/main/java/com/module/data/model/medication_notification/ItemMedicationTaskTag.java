/*
 * Wraps one string so the TagItem interface can show it through tagName.
 */
package com.module.data.model.medication_notification;

import app.config.TagItem;

public class ItemMedicationTaskTag implements TagItem {
    private String tag;

    public ItemMedicationTaskTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String tagName() {
        return tag;
    }
}
