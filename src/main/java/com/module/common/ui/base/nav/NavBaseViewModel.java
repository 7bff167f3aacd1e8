/*
 * Base view model for navigation pages. It forwards calls to collaborators attached after
 * construction: a NavViewModel for results, a NavContentViewModel for title and flag, and a
 * LoadingVM for the loading indicator. Each forwarding method checks its target and does nothing
 * while the target is unset, so a call made before wiring is silently dropped.
 * NavContentFragment's factory attaches the NavContentViewModel when it creates the instance.
 */
package com.module.common.ui.base.nav;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.module.common.ui.base.loading.LoadingVM;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.util.LoadingDialogFragment;

public class NavBaseViewModel extends AndroidViewModel {

    public NavBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public NavViewModel navViewModel;
    public NavContentViewModel navContentViewModel;
    public LoadingVM loadingVM;
    /**
     * Taken from the runtime class, so the logs name the concrete subclass.
     */
    public final String tag = this.getClass().getSimpleName();

    public NavViewModel getNavViewModel() {
        return navViewModel;
    }

    public NavContentViewModel getNavContentViewModel() {
        return navContentViewModel;
    }

    /**
     * Each call lowers LoadingVM's count by one, so hides must pair with showLoading calls for the
     * indicator to clear before the timeout.
     */
    public void hideLoading() {
        if (loadingVM != null) {
            Log.w(tag, "hideLoading: " + this);
            loadingVM.hideLoading();
        }
    }

    /**
     * 设置flag 标识，具体使用方法由具体界面实现
     */
    public void setNavFlag() {
        if (getNavViewModel() != null) {
            // Posts true to the NavViewModel's result data; observers decide what it means.
            getNavViewModel().getResultData().setValue(true);
        }
    }

    public void setNavViewModel(NavViewModel mNavViewModel) {
        this.navViewModel = mNavViewModel;
    }

    public void setNavContentViewModel(NavContentViewModel navContentViewModel) {
        this.navContentViewModel = navContentViewModel;
    }

    public void setTitle(CharSequence title) {
        if (getNavContentViewModel() != null) {
            getNavContentViewModel().setTitle(title);
        }
    }

    public void setLoadingVM(LoadingVM loadingVM) {
        this.loadingVM = loadingVM;
    }

    public void setContentFlag(boolean flag) {
        if (getNavContentViewModel() != null) {
            getNavContentViewModel().setFlag(flag);
        }
    }

    /**
     * 简单的 dialog 消息提示
     *
     * @param context 上下文使用
     * @param msg     dialog 显示内容
     */
    public void showMessageDialog(Context context, String msg) {
        // Shows a dialog with only a positive button and no close control.
        new StdDialogBuilder(context)
                .setContentText(msg)
                .setShowClose(false)
                .setShowPositive(true)
                .show();
    }


    /**
     * 显示 loading 窗, handler 防止 loading 窗因意外无法解除
     */
    public void showLoading() {
        if (loadingVM != null) {
            // The log includes this instance, so shows and hides from different models can be told
            // apart.
            Log.w(tag, "showLoading: " + this);

            loadingVM.showLoading();
        }
    }

    /**
     * 显示 loading 窗, handler 防止 loading 窗因意外无法解除
     */
    public void showLoadingWithConfig(LoadingDialogFragment.LoadingConfig config) {
        // The config is applied even if the indicator is already showing.
        if (loadingVM != null) {
            Log.w(tag, "showLoadingWithConfig: " + this);

            loadingVM.showLoadingWithConfig(config);
        }
    }


}
