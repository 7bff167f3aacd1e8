// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.mixpush.MixPushService: the do-not-disturb
// window of the IM service's offline pushes.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {
  InvocationFuture<Void> setPushNoDisturbConfig(boolean isOpen, String startTime, String stopTime);
}
