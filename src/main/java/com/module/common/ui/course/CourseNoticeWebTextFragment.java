/*
 * Shows the course service agreement as text fetched from the server rather than loaded from a
 * URL. navigateToNotice opens it under the agreement title. bindJsBridge then requests the
 * agreement for the current organization and passes either the text or an error message to the
 * supplied LoadListener. getEmptyWebText supplies the placeholder, built around the same title.
 */
package com.module.common.ui.course;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.net.HttpCallback;
import app.net.HttpResult;

import api.PatientApi;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavWebFragment;
import com.module.common.ui.fragment.BaseFragment;
import com.module.common.ui.web.WebFragment;
import com.module.entities.ServiceAgreement;

public class CourseNoticeWebTextFragment extends WebFragment {

    public static void navigateToNotice(NavController navController, Bundle organizationBundle) {
        ArgumentsBuilder builder = new ArgumentsBuilder().putParcelable("web_config", WebFragment.buildTitleResConfig(R.string.service_agreement_title).build())
                .setOrganizationBundle(organizationBundle);
        NavFragment.navigateToWithArgs(navController, R.id.courseNoticeWebTextFragment, builder.getArgs());
    }

    @Override
    public void bindJsBridge(NavWebFragment.LoadListener listener) {
        PatientApi.getInstance().getCourseAgreement(getOrganizationId(), new HttpCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                String message = PatientApi.getErrorMessage(hostContext, result, throwable);
                // Both callbacks skip the listener when none was supplied, so the request still
                // runs but its result is dropped.
                if (listener != null) {
                    listener.onFailure(message);
                }
                return false;
            }

            @Override
            public void onSuccess(HttpResult response) {
                if (listener != null) {
                    // Guards the getServiceAgreement call, so missing data reaches the listener as
                    // null content.
                    String content = response.getData() == null ? null : ((ServiceAgreement)response.getData()).getServiceAgreement();
                    listener.onSuccess(content);
                }
            }

        });
    }

    @Override
    public CharSequence getEmptyWebText(Context context) {
        // Formats the shared empty-text string with the agreement title as its argument.
        return getString(R.string.web_text_request_empty, getString(R.string.service_agreement_title));
    }

}
