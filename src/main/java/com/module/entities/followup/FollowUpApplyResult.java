/*
 * Splits the items of one follow-up apply request into those that failed and those that succeeded,
 * keeping both lists exactly as given, with element type T.
 */
package com.module.entities.followup;

import java.util.List;

/**
 * 随访申请结果数据结构
 */
public class FollowUpApplyResult<T> {
    public List<T> failed;
    public List<T> success;

    public List<T> getFailed() {
        return failed;
    }

    public List<T> getSuccess() {
        return success;
    }

    public void setFailed(List<T> failed) {
        this.failed = failed;
    }

    public void setSuccess(List<T> success) {
        this.success = success;
    }
}
