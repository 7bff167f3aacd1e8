// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.InvocationFuture: the pending result of a
// request. The stand-in answers at once, so the callback is called as soon as it is set.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
  void setCallback(RequestCallback<T> callback);
}
