/*
 * Loads one appointment by its id, organization and visit type into a view model and shows it
 * through data binding, with the write-off button visible only for status 4. The arguments that
 * buildArgs writes are read in onCreate, which also starts the first load, so the request can
 * finish before or after the view exists. Writing off sends the appointment id and, on success,
 * loads the appointment again so the button follows the new status.
 */
package com.aldenex.medical.provider.appointment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutWriteOffAppointmentDetailBinding;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.model.appointment.ItemAppointmentInfo;
import com.module.util.ToastUtils;

import api.PatientApi;
import api.UserSession;
import app.core.BaseErrorHandler;
import app.net.HttpResult;
import appointment.AppointmentPresenter;

/**
 * A Chinese-medicine appointment found by its pickup code: its details and, while it waits for
 * the visit (status 4), the button that writes it off.
 */
public class AppointWriteOffDetailFragment extends NavTitleFragment {

    /**
     * Holds the loaded appointment so it survives configuration changes; the public field and its
     * getter give the same LiveData, which the layout reads as viewModel.
     */
    public static class AppointWriteOffDetailVM extends ViewModel {
        public final MutableLiveData<ItemAppointmentInfo> infoLiveData = new MutableLiveData<>();

        public MutableLiveData<ItemAppointmentInfo> getInfoLiveData() {
            return infoLiveData;
        }
    }

    public AppointWriteOffDetailVM viewModel;
    public LayoutWriteOffAppointmentDetailBinding binding;
    public String appointmentId;
    public String visitTypeXID;

    /**
     * These keys must match the ones read in onCreate; a null id is stored as null and later sent
     * as is.
     */
    public static Bundle buildArgs(String appointmentId, String visitTypeXID) {
        Bundle args = new Bundle();
        args.putString("appointmentId", appointmentId);
        args.putString("visitTypeXID", visitTypeXID);
        return args;
    }

    /**
     * Moves inside the current navigation graph, whereas startWriteOffDetail opens a new
     * NavActivity that hosts nav_root at this destination.
     */
    public static void navigateToWriteOff(NavController navController, String appointmentId, String visitTypeXID) {
        NavFragment.navigateToWithArgs(navController, R.id.appointWriteOffDetailFragment, buildArgs(appointmentId, visitTypeXID));
    }

    public static void startWriteOffDetail(Context context, String appointmentId, String visitTypeXID) {
        NavActivity.start(context, R.navigation.nav_root, R.id.appointWriteOffDetailFragment, buildArgs(appointmentId, visitTypeXID));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitleText(getString(R.string.service_write_off));
        // Without arguments both ids stay null, and the request below is sent with them.
        if (getArguments() != null) {
            appointmentId = getArguments().getString("appointmentId");
            visitTypeXID = getArguments().getString("visitTypeXID");
        }
        viewModel = new ViewModelProvider(this).get(AppointWriteOffDetailVM.class);
        // Observed with the fragment's lifecycle rather than the view's, so a result that arrives
        // before createContentView reaches onInfoChanged while binding is still null and changes
        // nothing.
        viewModel.getInfoLiveData().observe(this, this::onInfoChanged);
        loadAppointment();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_write_off_appointment_detail, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.flMakeVisit.setOnClickListener(this::writeOff);
        // Applies the value already loaded, because the observer skipped it while binding was null
        // and does not deliver the same value again when only the view is recreated.
        onInfoChanged(viewModel.getInfoLiveData().getValue());
        return binding.getRoot();
    }

    /**
     * The write-off button shows only while the appointment waits for the visit (status 4).
     */
    private void onInfoChanged(ItemAppointmentInfo info) {
        if (binding != null) {
            // Example: status 4 shows the button; a null info or any other status hides it.
            binding.flMakeVisit.setVisibility(info != null && info.getAppointmentStatusId() == 4 ? View.VISIBLE : View.GONE);
        }
    }

    public final void loadAppointment() {
        showLoading();
        // The loading shown above is hidden in the handler's onStart callback, here and in
        // writeOff alike.
        AppointmentPresenter.getInstance().getAppointmentById(appointmentId, UserSession.getInstance().getOrganizationId(), visitTypeXID,
                new BaseErrorHandler<ItemAppointmentInfo>(context) {
                    @Override
                    public void onSuccess(HttpResult<ItemAppointmentInfo> result) {
                        viewModel.getInfoLiveData().setValue(result.getData());
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                });
    }

    private void writeOff(View view) {
        showLoading();
        PatientApi.getInstance().verifyChineseMedicineAppointment(appointmentId, new BaseErrorHandler<ItemAppointmentInfo>(context) {
            @Override
            public void onSuccess(HttpResult<ItemAppointmentInfo> result) {
                ToastUtils.show(context, getString(R.string.service_package_verify_success));
                // Reloading replaces the LiveData value, so the observer checks the status again
                // and hides the button once the appointment no longer has status 4.
                loadAppointment();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }
}
