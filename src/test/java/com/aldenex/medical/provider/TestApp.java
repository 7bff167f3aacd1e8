package com.aldenex.medical.provider;

import android.content.Context;

import com.aldenex.medical.provider.app.App;

import stub.backend.BackendServer;

/**
 * The app as a user who chose the back-end stand-in as a custom environment in ChangeIPActivity:
 * the app's own "last_environment" setting holds its address before the app starts.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("last_environment", "{\"name\":\"custom\",\"url\":\"" + BackendServer.getRootUrl() + "\"}")
                .commit();
        super.onCreate();
    }
}
