// Stand-in for the Meizu push SDK class com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus: a status report from the Meizu push service. That service does not run here, so no such report arrives; the type is only passed on.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {}
