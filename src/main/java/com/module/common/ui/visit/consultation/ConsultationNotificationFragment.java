/*
 * Shows the consultation notification as a web page. start() opens it in a NavActivity with a
 * title taken from a string resource. bindJsBridge() fetches the notification content for the
 * current organization and hands it, or an error message, to the load listener from the web base
 * class.
 */
package com.module.common.ui.visit.consultation;

import android.content.Context;
import android.os.Bundle;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavWebFragment;
import com.module.common.ui.web.WebFragment;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import api.PatientApi;

public class ConsultationNotificationFragment extends WebFragment {

    public static void start(Context context, Bundle bundle) {
        // The title is the string resource with every 《 and 》 removed, e.g. 《X》 becomes X.
        String name = context.getString(R.string.consultation_notification)
                .replace("《", "")
                .replace("》", "");

        Bundle bd = new Bundle();
        bd.putParcelable("web_config", WebFragment.buildTitleTextConfig(name).build());
        // Caller extras are copied after web_config, so a caller bundle holding its own web_config
        // key replaces the built title config.
        if (null != bundle) bd.putAll(bundle);

        NavActivity.start(
                context,
                R.navigation.nav_common_consultation_visit,
                R.id.consultationNotificationFragment,
                bd);
    }

    @Override
    public void bindJsBridge(NavWebFragment.LoadListener listener) {
        // The listener is optional; both branches check it, so a null listener simply discards the
        // result.
        VisitRepository.getInstance().getConsultationNotification(
                getOrgId(),
                new SuccessOnlyCallback() {
                    @Override
                    public boolean handleFailure(HttpResult result, Throwable cause) {
                        if (null != listener) {
                            listener.onFailure(PatientApi.resolveErrorMessage(context, result, cause));
                        }
                        // Reports the error to the listener first, then leaves the return value to
                        // the default failure handling.
                        return SuccessOnlyCallback.super.handleFailure(result, cause);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (null != listener) {
                            // The response data must be the notification content as a String; any
                            // other type fails this cast.
                            listener.onSuccess((String) result.getData());
                        }
                    }
                }
        );
    }

    @Override
    public CharSequence getEmptyWebText(Context context) {
        return getString(R.string.consultation_notification_empty);
    }
}
