package com.module.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents the pages hand to other apps: picking a PDF document, dialling a number, opening a link.
 */
public class FilePickerIntents {

    /**
     * Lets the user choose one PDF file; the result's data is its content Uri.
     */
    public static Intent createPdfPickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    public static Intent createPdfIntent() { return createPdfPickIntent(); }
    public static Intent createPickIntent() { return createPdfPickIntent(); }
    public static Intent createPickerIntent() { return createPdfPickIntent(); }
    public static Intent createFilePickIntent() { return createPdfPickIntent(); }

    /**
     * Opens the dialler with the number filled in; the user places the call.
     */
    public static void dial(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void dialPhone(Context context, String phoneNumber) { dial(context, phoneNumber); }
    public static void callPhone(Context context, String phoneNumber) { dial(context, phoneNumber); }

    /**
     * Hands the link to whichever app handles it; throws ActivityNotFoundException when none does.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openExternalIntent(Context context, String url) { openUrl(context, url); }
}
