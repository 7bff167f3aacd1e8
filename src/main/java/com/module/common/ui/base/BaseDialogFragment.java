/*
 * Dialog fragment base that looks up a LoadingVM in onCreate and forwards showLoading and
 * hideLoading to it; both do nothing before onCreate has run.
 */
package com.module.common.ui.base;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.module.common.ui.base.loading.LoadingVM;

public class BaseDialogFragment extends DialogFragment {
    public final String tag;
    public LoadingVM loadingVm;

    {
        // Runs for every instance, so each subclass gets its own simple class name as its tag.
        tag = getClass().getSimpleName();
    }

    private void initLoadingVm() {
        loadingVm = LoadingVM.fromFragment(this);
    }

    public void hideLoading() {
        if (loadingVm != null) {
            loadingVm.hideLoading();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoadingVm();
    }

    public void showLoading() {
        if (loadingVm != null) {
            loadingVm.showLoading();
        }
    }
}
