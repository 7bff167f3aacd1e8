// Stand-in for the Umeng share SDK enum com.umeng.socialize.bean.SHARE_MEDIA: the platform a share goes to. The app
// shares to WeChat (chat and moments) only.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
  WEIXIN,
  WEIXIN_CIRCLE
}
