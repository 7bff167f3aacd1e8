/*
 * Carries one flag saying whether sending a message is enabled.
 */
package com.module.data.model.health_record;

public class RecommendConfig {
    private boolean isSendMessageEnable;

    public boolean isSendMessageEnable() {
        return isSendMessageEnable;
    }
}
