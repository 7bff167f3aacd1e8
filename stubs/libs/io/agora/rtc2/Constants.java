// Stand-in for the Agora RTC 4.x SDK class io.agora.rtc2.Constants: the constants the app passes to the engine.
package io.agora.rtc2;

public class Constants {
  public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
  public static final int CLIENT_ROLE_BROADCASTER = 1;
  public static final int ERR_INVALID_ARGUMENT = 2;

  public enum AudioScenario {
    DEFAULT(0);

    private final int value;

    AudioScenario(int value) {
      this.value = value;
    }

    public static int getValue(AudioScenario scenario) {
      return scenario.value;
    }
  }
}
