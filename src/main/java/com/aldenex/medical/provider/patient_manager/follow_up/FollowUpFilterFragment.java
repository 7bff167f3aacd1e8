/*
 * Edits the filter for the follow-up list and writes it back into the FollowUpRequest held by the
 * FollowupViewModel of the previous back stack entry. onCreate reads the followUpType argument,
 * sets the pending-survey flag and observes the shared request so restoreFilter fills the binding.
 * Date views open pickers whose ranges depend on the other date of the same pair, and two pairs of
 * toggles exclude each other. onSubmitClick copies the binding back into that same request object,
 * posts an empty fragment result and pops back. createContentView relies on onCreate having
 * assigned viewModel.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.http.request.FollowUpRequest;
import com.module.util.DateUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFollowUpFilterBinding;

import app.ui.DatePickerBuilder;

import app.bundle.ArgumentsBuilder;

public class FollowUpFilterFragment extends NavTitleFragment {

    public FragmentFollowUpFilterBinding binding;
    public FollowupViewModel viewModel;
    public String followUpType;

    /**
     * The title resource and followUpType go into the arguments bundle, and onCreate reads
     * followUpType back under the same key.
     */
    public static void navigateToFollowUpFilter(NavController controller, String followUpType) {
        NavFragment.navigateToWithArgs(controller, R.id.followUpFilterFragment, new ArgumentsBuilder()
                .setTitleResId(R.string.follow_up_filter_title)
                .putString("followUpType", followUpType)
                .getArgs());
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewState(34);
        // Scoping the view model to the previous entry lets this screen and the one below it share
        // the same FollowUpRequest instance, which onSubmitClick edits in place.
        NavBackStackEntry navBackStackEntry = getNavController().getPreviousBackStackEntry();
        if (navBackStackEntry != null) {
            viewModel = new ViewModelProvider(navBackStackEntry).get(FollowupViewModel.class);
        }
        if (getArguments() != null) {
            followUpType = getArguments().getString("followUpType");
        }
        // TextUtils.equals accepts null, so a missing argument gives false. Only the type "4" sets
        // the flag, which picks the date picker title in onStartDateClick and onEndDateClick.
        viewModel.getPendingSurveyList().setValue(TextUtils.equals(followUpType, "4"));
        // The fragment is the lifecycle owner here. LiveData delivers only once the fragment is
        // started, which is after createContentView has set binding, so restoreFilter can use it.
        viewModel.getRequestLive().observe(this, this::restoreFilter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here because binding exists only after createContentView has run.
        bindClickListeners();
    }

    /**
     * The first two views open the inpatient start and end pickers and the next two the outpatient
     * ones. Then come the two follow-up method toggles, the two overdue toggles, reset and
     * confirm.
     */
    private void bindClickListeners() {
        binding.inpatientTimeView.setOnClickListener(this::onStartDateClick);
        binding.outpatientTimeView.setOnClickListener(this::onEndDateClick);
        binding.statusView.setOnClickListener(this::onOutpatientStartClick);
        binding.visitLabel.setOnClickListener(this::onOutpatientEndClick);
        binding.inpatientLabel.setOnClickListener(this::onMethodOneClick);
        binding.outpatientLabel.setOnClickListener(this::onMethodTwoClick);
        binding.hintView.setOnClickListener(this::onOverdueYesClick);
        binding.providerLabel.setOnClickListener(this::onOverdueNoClick);
        binding.resetButton.setOnClickListener(this::onResetClick);
        binding.confirmButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs after onCreate, so viewModel is already assigned when it is handed to the
        // layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up_filter, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    private void onStartDateClick(View view) {
        Boolean pendingSurvey = viewModel.getPendingSurveyList().getValue();
        // Boolean.TRUE.equals treats a null flag as false, which selects the visit-time title.
        String dateTitle = Boolean.TRUE.equals(pendingSurvey)
                ? getString(R.string.follow_up_filter_in_hospital_title)
                : getString(R.string.follow_up_filter_visit_time_title);
        showDatePicker(dateTitle, true, true);
    }

    private void onEndDateClick(View view) {
        Boolean pendingSurvey = viewModel.getPendingSurveyList().getValue();
        String dateTitle = Boolean.TRUE.equals(pendingSurvey)
                ? getString(R.string.follow_up_filter_in_hospital_title)
                : getString(R.string.follow_up_filter_visit_time_title);
        showDatePicker(dateTitle, true, false);
    }

    private void onOutpatientStartClick(View view) {
        showDatePicker(getString(R.string.follow_up_filter_out_hospital_title), false, true);
    }

    private void onOutpatientEndClick(View view) {
        showDatePicker(getString(R.string.follow_up_filter_out_hospital_title), false, false);
    }

    /**
     * The inpatient flag and the startDate flag together pick one of four binding date fields. The
     * same pair of flags goes to setDateValue, so the chosen date lands in the field whose partner
     * bounded the picker.
     */
    public final void showDatePicker(String title, boolean inpatient, boolean startDate) {
        hideKeyboard();
        String currentDate = DateUtils.getCurrentDate();
        // A start date is capped by the chosen end date (or today); an end date starts at the chosen start date.
        String minDate = null;
        // For example, on an inpatient start pick with an inpatient end date already set, maxDate
        // becomes that end date instead of today. An end pick keeps today as its maximum.
        String maxDate = currentDate;
        if (inpatient) {
            if (startDate) {
                if (!TextUtils.isEmpty(binding.getInpatientEndDate())) {
                    maxDate = binding.getInpatientEndDate();
                }
            } else {
                // This may be null or empty when no start date has been chosen yet; it is passed
                // to setRangeTexts as is.
                minDate = binding.getInpatientTime();
            }
        } else {
            if (startDate) {
                if (!TextUtils.isEmpty(binding.getOutpatientEndDate())) {
                    maxDate = binding.getOutpatientEndDate();
                }
            } else {
                minDate = binding.getOutpatientTime();
            }
        }
        // The picker's callback hands back the selected date string, which is stored only through
        // setDateValue.
        new DatePickerBuilder(context, date -> {
            setDateValue(inpatient, startDate, date);
        })
                .setTitle(title)
                .setRangeTexts(minDate, maxDate, null)
                .build()
                .show();
    }

    public final void setDateValue(boolean inpatient, boolean startDate, String date) {
        if (inpatient) {
            if (startDate) {
                binding.setInpatientTime(date);
            } else {
                binding.setInpatientEndDate(date);
            }
        } else {
            if (startDate) {
                binding.setOutpatientTime(date);
            } else {
                binding.setOutpatientEndDate(date);
            }
        }
    }

    /**
     * Copies the shared request into the binding. Method id "301900012" turns on outpatientChecked
     * and "301900013" turns on inpatientEnabled; other ids leave both flags as they are. The
     * overdue flag maps the same way to inpatientChecked and outpatientEnabled, and onSubmitClick
     * uses the reverse mapping.
     */
    public final void restoreFilter(FollowUpRequest request) {
        binding.setPatientName(request.getPatientName());
        if (!TextUtils.isEmpty(request.getFollowupMethodId())) {
            if ("301900012".equals(request.getFollowupMethodId())) {
                binding.setOutpatientChecked(true);
            } else if ("301900013".equals(request.getFollowupMethodId())) {
                binding.setInpatientEnabled(true);
            }
        }
        binding.setPhoneNumber(request.getPhoneNumber());
        binding.setVisitId(request.getXidVisitID());
        binding.setProviderName(request.getProviderName());
        binding.setInpatientTime(request.getInpatientTime());
        binding.setInpatientEndDate(request.getInpatientEndDate());
        binding.setOutpatientTime(request.getOutpatientTime());
        binding.setOutpatientEndDate(request.getOutpatientEndDate());
        // getOverdue is a Boolean, so it is checked for null before unboxing. Null means no
        // overdue choice and leaves both toggles untouched.
        if (request.getOverdue() != null) {
            if (request.getOverdue()) {
                binding.setInpatientChecked(true);
            } else {
                binding.setOutpatientEnabled(true);
            }
        }
        focusFirstFilledField(request);
    }

    /**
     * Writes the first non-empty value, in the order name, phone, visit id, provider, into its
     * EditText and puts the cursor at the end. It stops after that one field. For example, with an
     * empty name and phone "123", endDateInput gets "123" with selection 3.
     */
    public final void focusFirstFilledField(FollowUpRequest request) {
        if (request == null) {
            return;
        }
        if (!TextUtils.isEmpty(request.getPatientName())) {
            binding.startDateInput.setText(request.getPatientName());
            binding.startDateInput.setSelection(request.getPatientName().length());
            return;
        }
        if (!TextUtils.isEmpty(request.getPhoneNumber())) {
            binding.endDateInput.setText(request.getPhoneNumber());
            binding.endDateInput.setSelection(request.getPhoneNumber().length());
            return;
        }
        if (!TextUtils.isEmpty(request.getXidVisitID())) {
            binding.phoneInput.setText(request.getXidVisitID());
            binding.phoneInput.setSelection(request.getXidVisitID().length());
            return;
        }
        if (!TextUtils.isEmpty(request.getProviderName())) {
            binding.nameInput.setText(request.getProviderName());
            binding.nameInput.setSelection(request.getProviderName().length());
        }
    }

    /**
     * Only the binding is cleared. The shared request keeps its old values until confirm is
     * pressed, so leaving after a reset keeps the previous filter.
     */
    private void onResetClick(View view) {
        binding.setPatientName(null);
        binding.setOutpatientChecked(false);
        binding.setInpatientEnabled(false);
        binding.setPhoneNumber(null);
        binding.setVisitId(null);
        binding.setProviderName(null);
        binding.setInpatientTime(null);
        binding.setInpatientEndDate(null);
        binding.setOutpatientTime(null);
        binding.setOutpatientEndDate(null);
        if (binding.getInpatientChecked()) {
            binding.setInpatientChecked(false);
        }
        if (binding.getOutpatientEnabled()) {
            binding.setOutpatientEnabled(false);
        }
    }

    // The two follow-up methods exclude each other, as do the two overdue options.
    private void onMethodOneClick(View view) {
        if (binding.getInpatientEnabled()) {
            binding.setInpatientEnabled(false);
        }
        // Tapping the option that is already on turns it off, leaving neither method selected.
        // onSubmitClick sends a null method id in that case.
        binding.setOutpatientChecked(!binding.getOutpatientChecked());
    }

    private void onMethodTwoClick(View view) {
        if (binding.getOutpatientChecked()) {
            binding.setOutpatientChecked(false);
        }
        binding.setInpatientEnabled(!binding.getInpatientEnabled());
    }

    private void onOverdueYesClick(View view) {
        if (binding.getOutpatientEnabled()) {
            binding.setOutpatientEnabled(false);
        }
        // With both overdue toggles off, onSubmitClick sets overdue to null, which is the third
        // state next to true and false.
        binding.setInpatientChecked(!binding.getInpatientChecked());
    }

    private void onOverdueNoClick(View view) {
        if (binding.getInpatientChecked()) {
            binding.setInpatientChecked(false);
        }
        binding.setOutpatientEnabled(!binding.getOutpatientEnabled());
    }

    /**
     * The request is edited in place rather than copied. EditText.getText().toString() gives ""
     * for blank inputs, so text fields are stored as empty strings, not null.
     */
    private void onSubmitClick(View view) {
        FollowUpRequest request = viewModel.getRequestLive().getValue();
        // Without a request there is nothing to fill, and the screen stays open.
        if (request == null) {
            return;
        }
        request.setPatientName(binding.startDateInput.getText().toString());
        // The outpatient flag is checked first, but the toggle handlers keep at most one of the
        // two method flags on.
        if (binding.getOutpatientChecked()) {
            request.setFollowupMethodId("301900012");
        } else if (binding.getInpatientEnabled()) {
            request.setFollowupMethodId("301900013");
        } else {
            request.setFollowupMethodId(null);
        }
        request.setPhoneNumber(binding.endDateInput.getText().toString());
        request.setXidVisitID(binding.phoneInput.getText().toString());
        request.setProviderName(binding.nameInput.getText().toString());
        request.setInpatientTime(binding.getInpatientTime());
        request.setInpatientEndDate(binding.getInpatientEndDate());
        request.setOutpatientTime(binding.getOutpatientTime());
        request.setOutpatientEndDate(binding.getOutpatientEndDate());
        if (binding.getInpatientChecked()) {
            request.setOverdue(true);
        } else if (binding.getOutpatientEnabled()) {
            request.setOverdue(false);
        } else {
            request.setOverdue(null);
        }
        // The result bundle is empty, so the filter reaches the screen below only through the
        // shared request object. The result is posted before popping back.
        getParentFragmentManager().setFragmentResult("request_key_followup_filter", new Bundle());
        popBackOrExit();
    }
}
