// Stand-in for the Agora RTC 4.x SDK class io.agora.rtc2.RtcConnection: one channel connection (channel and local uid).
package io.agora.rtc2;

public class RtcConnection {
  public String channelId;
  public int localUid;
}
