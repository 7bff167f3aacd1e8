package com.aldenex.medical.provider;

import com.aldenex.medical.provider.app.App;
import com.module.data.model.env.ItemEnvironment;
import com.module.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

import stub.backend.BackendServer;

/** The app as installed, with the back-end stand-in already chosen in ChangeIPActivity (last_environment). */
public class TestApp extends App {
    @Override
    public void onCreate() {
        freshEventBus();
        freshIm();
        session.UserSession.instance = new session.UserSession(); // the session a new process starts with
        com.bumptech.glide.Glide.tearDown(); // and its image loader: none yet, with no load, cache or screen of an earlier test
        // Each test meets the back end as the seed holds it: a fresh store (and no screen of an earlier test
        // still talking to it), whatever an earlier test in this JVM sent or wrote into it.
        BackendServer.stop();
        BackendServer.start();
        com.netease.nimlib.sdk.NIMClient.setServerTeams(BackendServer::imTeamExtension); // the IM server holds the teams the back end made
        BackendServer.setImServer(com.netease.nimlib.sdk.NIMClient::deliver); // and passes on the messages the back end sends
        SharedPreferencesUtil.getInstance().checkVersion(this, 1, null);
        SharedPreferencesUtil.getInstance().putObject("last_environment", new ItemEnvironment("custom", BackendServer.getRootUrl()));
        super.onCreate();
    }

    /**
     * Each test starts the app as a new process would, with its own event bus: the screens of an earlier
     * test in this JVM are never destroyed, so they stay registered on the process-wide default bus and would
     * go on answering this test's events (reloading their pages, binding their replies into the session).
     */
    private static void freshEventBus() {
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each test starts the IM client as a new install would: logged out, with no messages, unread counts,
     * teams or sent notifications, and no observers of an earlier test's screens (the stand-in keeps them
     * in static fields, which outlive the application of the test that filled them).
     */
    private static void freshIm() {
        try {
            for (String name : new String[] {"history", "unreadCounts", "teams", "sentNotifications",
                    "statusObservers", "notificationObservers", "receiveObservers"}) {
                java.lang.reflect.Field field = com.netease.nimlib.sdk.NIMClient.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(null);
                if (value instanceof java.util.Map) {
                    ((java.util.Map<?, ?>) value).clear();
                } else {
                    ((java.util.Collection<?>) value).clear();
                }
            }
            java.lang.reflect.Field status = com.netease.nimlib.sdk.NIMClient.class.getDeclaredField("status");
            status.setAccessible(true);
            status.set(null, com.netease.nimlib.sdk.StatusCode.UNLOGIN);
            java.lang.reflect.Field login = com.netease.nimlib.sdk.NIMClient.class.getDeclaredField("loginInfo");
            login.setAccessible(true);
            login.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
