/*
 * Shows the medical record detail HTML held in UserSession in a WebView hosted by a
 * SecondActivity. requestContent hands the session value to the callback at once, with no network
 * call. loadContent shows it, or a toast when it is empty.
 */
package com.aldenex.medical.provider.patient.data_platform;

import android.content.Context;
import android.text.TextUtils;

import com.module.util.ToastUtils;
import session.UserSession;

import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CommonWebTextFragment;
import com.aldenex.medical.provider.R;

public class HisMedicalRecordDetailFragment extends CommonWebTextFragment {
    @Override
    public void loadContent(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(context, getString(R.string.unloaded_data));
        } else {
            // Loaded as UTF-8 HTML with no base URL and no history URL.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void requestContent(CommonWebTextFragment.TextLoadCallback callback) {
        callback.onSuccess(UserSession.getInstance().getMedicalRecordDetail());
    }

    public static void start(Context context) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(HisMedicalRecordDetailFragment.class);
        builder.setTitle(context.getString(R.string.medical_record_detail_title));
        builder.start(context);
    }
}
