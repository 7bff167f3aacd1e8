package com.module.common.ui.base;

import com.module.common.ui.activity.BaseActivity;

public class SecondActivity extends BaseActivity {
    public static class Builder<T> {
    }
    public static class IntentBuilder {
    }
    public static class Launcher<T> {
    }
}
