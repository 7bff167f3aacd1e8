// Stand-in for the Huawei push SDK class com.huawei.hms.push.RemoteMessage: a push message from the Huawei push service. That service does not run here, so no such message arrives; the type is only passed on.
package com.huawei.hms.push;

public class RemoteMessage {}
