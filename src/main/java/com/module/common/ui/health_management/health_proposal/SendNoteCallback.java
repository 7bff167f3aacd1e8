/*
 * Handles the response to adding a note for ProposalListFragment. On success it empties the input
 * and reloads the list. Error handling comes from BaseErrorHandler, using the context passed to
 * super.
 */
package com.module.common.ui.health_management.health_proposal;

import android.content.Context;

import app.core.BaseErrorHandler;
import app.net.HttpResult;

public class SendNoteCallback extends BaseErrorHandler {
    private final ProposalListFragment fragment;

    public SendNoteCallback(ProposalListFragment fragment,Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult result) {
        // set text as ""
        ProposalListFragment.getBinding(fragment).editText.setText("");
        // reload the list
        fragment.reload();
    }
}
