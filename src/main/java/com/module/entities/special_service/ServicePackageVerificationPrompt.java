/*
 * Read-only wrapper holding a single prompt message string, with no setter.
 */
package com.module.entities.special_service;

public class ServicePackageVerificationPrompt {
    private String promptMsg;

    public String getPromptMsg() {
        return promptMsg;
    }
}
