/*
 * Carries one review status value as a StringValue, read through a getter.
 */
package com.module.entities;

import com.module.entities.base.StringValue;

public class PrescriptionEntity<T, K> {
    private StringValue reviewStatusXID;

    public StringValue getReviewStatusXID() {
        return reviewStatusXID;
    }
}
