// Stand-in for the JPush SDK class cn.jpush.android.api.NotificationMessage: a notification pushed by the JPush
// service. That service is not reachable here, so none arrives; the type is only passed on.
package cn.jpush.android.api;

public class NotificationMessage {}
