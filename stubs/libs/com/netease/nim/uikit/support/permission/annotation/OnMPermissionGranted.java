// Stand-in for the NetEase IM UI kit annotation com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted: marks
// the method MPermission calls when the permissions of the request code given are granted.
package com.netease.nim.uikit.support.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionGranted {
  int value();
}
