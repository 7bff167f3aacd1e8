// Stand-in for the Agora RTC 4.x SDK class io.agora.rtc2.RtcEngineConfig: what RtcEngine.create is given.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
  public Context mContext;
  public String mAppId;
  public int mChannelProfile;
  public IRtcEngineEventHandler mEventHandler;
  public int mAudioScenario;
  public int mAreaCode;
}
