/*
 * Read-only result of a match check: a boolean flag plus an explanatory comment.
 */
package com.module.entities.prescription;

public class ProviderMatchedHis {
    private String comment;
    private boolean isMatched;

    public String getComment() {
        return comment;
    }

    public boolean isMatched() {
        return isMatched;
    }
}
