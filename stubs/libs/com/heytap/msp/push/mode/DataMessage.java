// Stand-in for the OPPO (HeyTap) push SDK class com.heytap.msp.push.mode.DataMessage: a data message from the OPPO push service. That service does not run here, so no such message arrives; the type is only passed on.
package com.heytap.msp.push.mode;

public class DataMessage {}
