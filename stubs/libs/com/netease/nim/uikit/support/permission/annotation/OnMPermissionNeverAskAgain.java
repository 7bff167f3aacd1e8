// Stand-in for the NetEase IM UI kit annotation com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain: marks
// the method MPermission calls when the permissions of the request code given are denied with "never ask again".
package com.netease.nim.uikit.support.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionNeverAskAgain {
  int value();
}
