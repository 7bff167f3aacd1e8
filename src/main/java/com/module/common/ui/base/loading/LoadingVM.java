/*
 * Keeps a count of open loading requests and publishes, through two LiveData fields, whether a
 * loading indicator should show and how it should look. showLoading raises the count and turns the
 * state on at the first request. hideLoading lowers the count and, when it reaches zero, schedules
 * message 1 after hideDelay. Every show also reschedules that same message after timeoutMillis, so
 * the indicator clears even if no hide arrives. Handling the message zeroes the count, restores
 * the default config and turns the state off. The static helpers return the instance scoped to the
 * current navigation back stack entry.
 */
package com.module.common.ui.base.loading;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.module.common.ui.R;
import com.module.common.ui.util.LoadingDialogFragment;

/**
 * loading VM, 用于显示和隐藏 loading
 */
public class LoadingVM extends ViewModel {
    /**
     * loading 显示次数，每次调用 {@link #showLoading()}+1
     * 每次调用 {@link #hideLoading()} -1
     **/
    public int loadCount = 0;
    /**
     * timeout
     */
    public int timeoutMillis = 10 * 1000;
    /**
     * hide loading with delay millis。
     */
    public int hideDelay = 0;


    /**
     * Becomes true only on a show at count zero and false only in handleMessage, never directly in
     * hideLoading.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<LoadingDialogFragment.LoadingConfig> configLiveData = new MutableLiveData<>();
    /**
     * Message what 1 serves as both the timeout and the delayed hide, so scheduling one replaces
     * the other.
     */
    public final Handler handler = new Handler(this::handleMessage);

    public void resetCount() {
        loadCount = 0;
    }

    public MutableLiveData<LoadingDialogFragment.LoadingConfig> getConfigLiveData() {
        return configLiveData;
    }

    public final int getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getHideDelay() {
        return hideDelay;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public void hideLoading() {
        loadCount--;
        // An extra hide clamps at zero instead of going negative, so it cannot make later shows
        // need an additional hide.
        loadCount = Math.max(0, loadCount);
        if (loadCount == 0) {
            handler.removeMessages(1);
            // With the default hideDelay of 0, the state turns off on a later pass of the message
            // loop, not inside this call.
            handler.sendEmptyMessageDelayed(1, getHideDelay());
        }
    }

    public final boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            //重置
            resetCount();
            // Resets the look to the default text resource, so a custom config from
            // showLoadingWithConfig does not carry over to the next plain show.
            postConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder().setType(0).setText(null).setTextRes(R.string.loading_tip).build());
            getLoadingState().setValue(false);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    public void postConfig(LoadingDialogFragment.LoadingConfig config) {
        getConfigLiveData().setValue(config);
    }

    public void setTimeoutSeconds(int seconds) {
        // Zero or negative keeps the previous timeout; 15 gives 15000 ms.
        if (seconds<=0){
            return;
        }
        this.timeoutMillis = seconds * 1000;
    }

    /**
     * 显示 loading 窗, handler 防止 loading 窗因意外无法解除
     */
    public void showLoading() {
        // Only the first of nested shows sets the state; for example, show, show, hide, hide sets
        // true once and false once.
        if (loadCount == 0) {
            getLoadingState().setValue(true);
        }
        loadCount++;
        // Restarts the full timeout and cancels a pending delayed hide, so a show inside hideDelay
        // keeps the indicator up.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, getTimeoutMillis());
    }

    /**
     * 显示 loading 窗, handler 防止 loading 窗因意外无法解除
     */
    public void showLoadingWithConfig(LoadingDialogFragment.LoadingConfig config) {
        // The config is set before the state, so an observer reacting to the state already sees
        // the new config.
        postConfig(config);
        showLoading();
    }
    //=======================================================| tool methods |=======================================================


    public static LoadingVM fromFragment(Fragment baseFragment) {
        return fromNavController(NavHostFragment.findNavController(baseFragment));
    }

    public static LoadingVM fromNavController(NavController navController) {
        if (navController == null) {
            return null;
        }
        // Each back stack entry has its own store, so after navigating this returns a different
        // instance. It returns null if there is no current entry.
        NavBackStackEntry navBackStackEntry = navController.getCurrentBackStackEntry();
        if (navBackStackEntry != null) {
            return new ViewModelProvider(navBackStackEntry).get(LoadingVM.class);
        }
        return null;
    }
}
