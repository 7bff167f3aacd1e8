/*
 * Hosts the continuous-care tab pager, with two list pages from MelsaVelFragmentFactory, and a
 * right title-bar action. navigate nests the caller's bundle with a starting tab index and opens
 * the continuous-care destination. When its view detaches it opens the scan screen.
 * handlePickupCode then accepts only JSON of type "continuityNursing" and sends its pickup code to
 * scanCodeWriteOff. On returned detail it opens the application form for that appointment. The
 * right action's visibility follows the ViewPagerViewModel flag that the visible list page sets.
 */
package com.aldenex.medical.provider.continuous_care;

import com.module.common.ui.fragment.ViewPagerViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.data.model.continuous_care.ContinuousAppointmentProviderDetail;
import com.module.entities.base.QrCode;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.scan_service_verification.ScanServiceVerificationFragment;

import melsavel.api.MelsaVelManager;

import app.net.HttpResult;

import ui.base.TabDataSource;

public class MelsaVelFragment extends NavTitleTabPagerFragment {

    public static void navigate(NavController navController, Bundle arguments) {
        // Without a tab index the pager opens on the first tab, index 0.
        navigate(navController, arguments, 0);
    }

    public static void navigate(NavController navController, Bundle arguments, int tabIndex) {
        Bundle args = createArguments(arguments, tabIndex);

        NavFragment.navigateToWithArgs(navController,
                R.id.nav_continuous_care,
                args);
    }

    public static Bundle createArguments(Bundle arguments, int tabIndex) {
        Bundle args = new Bundle();
        // The caller's bundle is nested under one key rather than merged, so its keys cannot clash
        // with extra_pager_index.
        args.putBundle("organizationBundle", arguments);
        args.putInt("extra_pager_index", tabIndex);
        return args;
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // The scan screen hands its result text to handlePickupCode.
        ScanServiceVerificationFragment.navigateToScanService(this, this::handlePickupCode);
    }

    public final void handlePickupCode(String code) {
        // Null or empty text shows the invalid-code toast and sends no request.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(context, getString(R.string.invalid_qr_code));
            return;
        }

        try {
            QrCode qrCode = new Gson().fromJson(code, QrCode.class);
            // Gson can return null without throwing, and that case is treated like a parse
            // failure.
            if (qrCode == null) {
                ToastUtils.show(context, getString(R.string.invalid_qr_code));
                return;
            }

            // TextUtils.equals treats a null type as unequal, so only codes of exactly this type
            // go on.
            if (!TextUtils.equals(qrCode.getType(), "continuityNursing")) {
                ToastUtils.show(context, getString(R.string.invalid_qr_code));
                return;
            }

            // Loading shows only after the code passes every check; the callback's onStart hook
            // hides it.
            showLoading();
            String pickupCode = qrCode.getDataValueToString("pickupCode");
            MelsaVelManager.getInstance().scanCodeWriteOff(pickupCode, new BaseErrorHandler(context) {
                @Override
                public void onSuccess(HttpResult data) {
                    if (data.getData() != null) {
                        // The cast relies on the result data being a
                        // ContinuousAppointmentProviderDetail; null data leaves the user on this
                        // screen.
                        ContinuousAppointmentProviderDetail detail = (ContinuousAppointmentProviderDetail) data.getData();
                        String appointmentId = detail.getAppointmentId();
                        MelsaVelApplicationFormFragment.navigateToForm(MelsaVelFragment.this.getNavController(),
                                appointmentId, MelsaVelFragment.this.getOrganizationBundle());
                    }
                }

                @Override
                public void onStart() {
                    MelsaVelFragment.this.hideLoading();
                }
            });
        } catch (JsonParseException e) {
            // JsonParseException also covers Gson's syntax errors, so malformed text gets the same
            // toast as a wrong type.
            ToastUtils.show(context, getString(R.string.invalid_qr_code));
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.continuous_care));
        // The action starts visible, and the observed flag then shows or hides it.
        getTitleConfig().setShowRight(true);
        getTitleConfig().setRightText(context.getString(R.string.service_write_off));
        // The page in view (MelsaVelListFragment) decides whether the right action shows.
        new ViewModelProvider(this).get(ViewPagerViewModel.class).getRightButtonVisible()
                .observe(this, visible -> getTitleConfig().setShowRight(visible));
    }

    @Override
    public TabDataSource getDataSource() {
        // Each call builds a new factory, with an empty arguments bundle.
        return new MelsaVelFragmentFactory();
    }
}
