/*
 * Takes the health-issue XID and the comment from an ItemProviderExpertise when it is built, and
 * has no setters to change them later.
 */
package com.module.data.http.request;

import com.module.data.model.provider.ItemProviderExpertise;
import com.module.entities.base.StringValue;

public class ExpertiseRequest {
    private StringValue commonHealthIssueXID;
    private String comment;

    /**
     * Calls two getters on the argument, so passing null throws a NullPointerException.
     */
    public ExpertiseRequest(ItemProviderExpertise expertise) {
        this.commonHealthIssueXID = expertise.getCommonHealthIssueXID();
        this.comment = expertise.getComment();
    }
}
