// Stand-in for the Agora RTC 4.x SDK class io.agora.rtc2.UserInfo: a user's uid and user account.
package io.agora.rtc2;

public class UserInfo {
  public int uid;
  public String userAccount;
}
