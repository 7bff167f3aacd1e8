// Stand-in for the JPush Honor plugin class cn.jpush.android.thirdpush.honor.a.a_2: it takes the Honor push token the
// app's Honor service is handed and passes it to JPush. No Honor push service runs here; the stand-in keeps the token.
package cn.jpush.android.thirdpush.honor.a;

import android.content.Context;

public class a_2 {
  private static String token;

  public static void d(Context context, String newToken) {
    token = newToken;
  }
}
