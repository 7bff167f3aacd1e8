// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.RequestCallback: the result of one request.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
  void onSuccess(T result);

  void onFailed(int code);

  void onException(Throwable exception);
}
