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
        session2.UserSession.instance = new session2.UserSession(); // the session a new process starts with
        BackendServer.start();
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
}
