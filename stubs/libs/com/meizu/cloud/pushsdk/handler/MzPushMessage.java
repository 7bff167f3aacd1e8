// Stand-in for the Meizu push SDK class com.meizu.cloud.pushsdk.handler.MzPushMessage: a notification message from the Meizu push service. That service does not run here, so no such message arrives; the type is only passed on.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {}
