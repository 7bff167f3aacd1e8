// Stand-in for the Tencent X5 (TBS) SDK interface
// com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback: grants or denies a page's location request.
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
  void invoke(String origin, boolean allow, boolean retain);
}
