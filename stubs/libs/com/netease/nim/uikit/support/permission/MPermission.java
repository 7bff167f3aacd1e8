// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.support.permission.MPermission: asks a fragment's
// runtime permissions and calls its @OnMPermissionGranted / @OnMPermissionDenied / @OnMPermissionNeverAskAgain method
// for the request code once the result comes back.
package com.netease.nim.uikit.support.permission;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MPermission {
  private final Fragment fragment;
  private int requestCode;
  private String[] permissions;

  private MPermission(Fragment fragment) {
    this.fragment = fragment;
  }

  public static MPermission with(Fragment fragment) {
    return new MPermission(fragment);
  }

  public MPermission setRequestCode(int requestCode) {
    this.requestCode = requestCode;
    return this;
  }

  public MPermission permissions(String... permissions) {
    this.permissions = permissions;
    return this;
  }

  public void request() {
    List<String> missing = new ArrayList<>();
    for (String permission : permissions) {
      if (fragment.requireContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
        missing.add(permission);
      }
    }
    if (missing.isEmpty()) {
      invoke(fragment, OnMPermissionGranted.class, requestCode);
    } else {
      fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
    }
  }

  public static void onRequestPermissionsResult(
      Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
    boolean neverAskAgain = false;
    for (int i = 0; i < grantResults.length; i++) {
      if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
        if (!fragment.shouldShowRequestPermissionRationale(permissions[i])) {
          neverAskAgain = true;
        }
        invoke(fragment, neverAskAgain ? OnMPermissionNeverAskAgain.class : OnMPermissionDenied.class, requestCode);
        return;
      }
    }
    invoke(fragment, OnMPermissionGranted.class, requestCode);
  }

  private static void invoke(Object target, Class<? extends Annotation> type, int requestCode) {
    for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
      for (Method method : c.getDeclaredMethods()) {
        Annotation annotation = method.getAnnotation(type);
        if (annotation != null && requestCode == codeOf(annotation)) {
          try {
            method.setAccessible(true);
            method.invoke(target);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
          }
          return;
        }
      }
    }
  }

  private static int codeOf(Annotation annotation) {
    if (annotation instanceof OnMPermissionGranted) {
      return ((OnMPermissionGranted) annotation).value();
    }
    if (annotation instanceof OnMPermissionDenied) {
      return ((OnMPermissionDenied) annotation).value();
    }
    return ((OnMPermissionNeverAskAgain) annotation).value();
  }
}
