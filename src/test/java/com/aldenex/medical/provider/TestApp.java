package com.aldenex.medical.provider;

import com.aldenex.medical.provider.app.App;
import com.module.data.model.env.ItemEnvironment;
import com.module.util.SharedPreferencesUtil;

import stub.backend.BackendServer;

/** The app as installed, with the back-end stand-in already chosen in ChangeIPActivity (last_environment). */
public class TestApp extends App {
    @Override
    public void onCreate() {
        BackendServer.start();
        SharedPreferencesUtil.getInstance().checkVersion(this, 1, null);
        SharedPreferencesUtil.getInstance().putObject("last_environment", new ItemEnvironment("custom", BackendServer.getRootUrl()));
        super.onCreate();
    }
}
