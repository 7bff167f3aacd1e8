// Stand-in for the Agora RTC 4.x SDK class io.agora.rtc2.RtcEngineEx: the engine with extra channel connections.
package io.agora.rtc2;

public abstract class RtcEngineEx extends RtcEngine {
  public abstract int joinChannelEx(
      String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler eventHandler);

  public abstract int leaveChannelEx(RtcConnection connection);
}
