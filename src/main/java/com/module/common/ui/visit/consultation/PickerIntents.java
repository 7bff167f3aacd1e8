package com.module.common.ui.visit.consultation;

import android.content.Intent;

/**
 * Intents that let the user pick a file from the system file chooser.
 */
public class PickerIntents {

    public static Intent pdf() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        return intent;
    }
}
