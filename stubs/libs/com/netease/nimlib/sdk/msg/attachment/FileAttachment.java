// Stand-in for the NetEase IM (NIM) SDK class com.netease.nimlib.sdk.msg.attachment.FileAttachment: the file of a file
// or image message (the local path and the name shown); it is not uploaded anywhere here.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class FileAttachment implements MsgAttachment {
  private final String path;
  private final String displayName;

  public FileAttachment(String path, String displayName) {
    this.path = path;
    this.displayName = displayName;
  }

  public String getPath() {
    return path;
  }

  public String getDisplayName() {
    return displayName;
  }

  @Override
  public String toJson(boolean send) {
    try {
      return new JSONObject().put("path", path).put("name", displayName).toString();
    } catch (JSONException e) {
      return "{}";
    }
  }
}
