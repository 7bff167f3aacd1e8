// Stand-in for the NetEase IM (NIM) SDK class com.netease.nimlib.sdk.mixpush.MixPushConfig: the phone-vendor push
// channel ids and keys the IM service's offline pushes use.
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
  public String xmAppId;
  public String xmAppKey;
  public String xmCertificateName;
  public String hwAppId;
  public String hwCertificateName;
  public String mzAppId;
  public String mzAppKey;
  public String mzCertificateName;
  public String fcmCertificateName;
  public String vivoCertificateName;
  public String oppoAppId;
  public String oppoAppKey;
  public String oppoAppSercet;
  public String oppoCertificateName;
  public String honorCertificateName;
}
