/*
 * Shows one external telecardiology report from its URL and, when a report id came with the
 * arguments, lets the user pick it and hand it back to the screen that opened it. Two static
 * helpers navigate to the same URI: one sends the full report details, the other sends only the
 * URL. onCreate reads the id and URL from the arguments, createContentView inflates the binding,
 * and onViewCreated binds both values and wires the pick. A tap on the description posts a
 * fragment result with id, URL, title and time, then leaves the screen.
 */
package com.module.common.ui.visit.telecardiology;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentTelecardiologyExternalReportImageBinding;

import app.bundle.ArgumentsBuilder;

/**
 * 远程报告详情
 */
public class TelecardiologyExternalReportImageFragment extends NavTitleFragment {
    /**
     * Both are null when the fragment has no arguments, and reportId is also null when the screen
     * was opened through navigateWithUrl.
     */
    public String reportUrl;
    public String reportId;

    /**
     * Assigned in createContentView and dereferenced in onViewCreated, so it must be inflated
     * before the view is created.
     */
    public FragmentTelecardiologyExternalReportImageBinding binding;

    public static void navigateWithDetails(NavController nav, String title, String reportId, String reportTitle, String reportUrl, String reportTime) {
        Uri uri = Uri.parse("nav://telediagnosis/telecardiologyExternalReportImage");
        Bundle arguments = new ArgumentsBuilder()
                .setTitle(title)
                .putString("extra_telediagnosis_external_report_id", reportId)
                .putString("extra_telediagnosis_external_report_title", reportTitle)
                .putString("extra_telediagnosis_external_report_url", reportUrl)
                .putString("extra_telediagnosis_external_report_time", reportTime)
                .getArgs();
        NavFragment.navigateToUri(nav, uri, arguments);
    }

    /**
     * Sends no report id, so the progress flag in onViewCreated is false, and a tap on the
     * description still posts a result, with null id, title and time.
     */
    public static void navigateWithUrl(NavController nav, String title, String reportUrl) {
        Uri uri = Uri.parse("nav://telediagnosis/telecardiologyExternalReportImage");
        Bundle arguments = new ArgumentsBuilder()
                .setTitle(title)
                .putString("extra_telediagnosis_external_report_url", reportUrl)
                .getArgs();
        NavFragment.navigateToUri(nav, uri, arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.reportId = getArguments().getString("extra_telediagnosis_external_report_id");
            this.reportUrl = getArguments().getString("extra_telediagnosis_external_report_url");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.setUrl(this.reportUrl);
        // Example: opened through navigateWithDetails with id "r1", the flag is true; with a null
        // or empty id, it is false.
        this.binding.setProgressVisible(!TextUtils.isEmpty(this.reportId));

        this.binding.descriptionView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("extra_telediagnosis_external_report_id", this.reportId);
            bundle.putString("extra_telediagnosis_external_report_url", this.reportUrl);
            // Title and time are not cached in onCreate, so they are read from the arguments at
            // tap time, under the same keys navigateWithDetails writes.
            if (getArguments() != null) {
                bundle.putString("extra_telediagnosis_external_report_title", getArguments().getString("extra_telediagnosis_external_report_title"));
                bundle.putString("extra_telediagnosis_external_report_time", getArguments().getString("extra_telediagnosis_external_report_time"));
            }
            // The result is posted before the pop, while the fragment is still attached and
            // getParentFragmentManager can be reached.
            getParentFragmentManager().setFragmentResult("request_key_select_telecardiology_external_report_image", bundle);
            popBackOrExit();
        });
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telecardiology_external_report_image, container, false);
        return this.binding.getRoot();
    }
}
