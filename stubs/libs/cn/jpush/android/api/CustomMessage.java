// Stand-in for the JPush SDK class cn.jpush.android.api.CustomMessage: a custom (in-app) message pushed by the JPush
// service. That service is not reachable here, so none arrives; the type is only passed on.
package cn.jpush.android.api;

public class CustomMessage {}
