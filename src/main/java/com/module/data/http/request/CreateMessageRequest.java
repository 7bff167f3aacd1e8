/*
 * Carries a message title and content, both set only through the constructor.
 */
package com.module.data.http.request;

public class CreateMessageRequest {
    private String title;
    private String content;

    public CreateMessageRequest(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
