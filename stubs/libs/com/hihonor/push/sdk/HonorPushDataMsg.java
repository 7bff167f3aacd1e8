// Stand-in for the Honor push SDK class com.hihonor.push.sdk.HonorPushDataMsg: a data message from the Honor push service. That service does not run here, so no such message arrives; the type is only passed on.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {}
