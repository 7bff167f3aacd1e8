/*
 * Copies the comment field's full text into statusComment after every edit, so the fragment holds
 * the latest text, including an empty string.
 */
package com.aldenex.medical.provider.visit.convenient;

import android.text.Editable;

import colorbinding.SimpleTextWatcher;

/**
 * Keeps the review comment typed in the comment dialog.
 */
public class InputTextWatcher extends SimpleTextWatcher {

    public final ConvenientVisitOrderReviewFragment fragment;

    public InputTextWatcher(ConvenientVisitOrderReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.statusComment = s.toString();
    }
}
