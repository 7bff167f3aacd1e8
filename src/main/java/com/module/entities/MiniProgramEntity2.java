/*
 * An upload path and user name pair, each read through a getter.
 */
package com.module.entities;

public class MiniProgramEntity2 {
    private String uploadPath;
    private String userName;

    public String getUploadPath() {
        return uploadPath;
    }

    public String getUserName() {
        return userName;
    }
}
