/*
 * Lets the user edit the follow-up search criteria (name, phone, visit id, provider name,
 * admission and discharge times) on the FollowUpRequestBody shared through UserSession. onCreate
 * picks up that shared body, or creates and stores one, before the layout is bound to it. The two
 * time rows open a single reusable date picker whose callback is rebuilt for each row and writes
 * the chosen time into the body. Reset clears the body in place, and confirm ends the screen with
 * RESULT_OK and no Intent data.
 */
package com.aldenex.medical.provider.follow_up;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.module.common.ui.dialog.DatePickerPopWindow;
import com.module.util.ToastUtils;
import session.UserSession;

import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.SingleFragment;
import com.module.entities.FollowUpRequestBody;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFollowUpFilterBinding;

/**
 * Filter screen for the follow-up list. It edits the FollowUpRequestBody held in UserSession in
 * place, and confirming returns only RESULT_OK, so the caller must read the criteria back from the
 * cache.
 */
public class FollowUpFilterFragment extends SingleFragment {

    /**
     * The same instance that UserSession holds, so every edit made here is already visible to
     * whichever screen put it there.
     */
    public FollowUpRequestBody requestBody;
    public FragmentFollowUpFilterBinding binding;
    /**
     * Only the value "4" switches the screen into inpatient mode; any other value, including null,
     * leaves it off.
     */
    public String followUpType;

    public FollowUpFilterFragment() {
    }

    /**
     * The type travels as the "followUpType" argument and is read back in onCreate; requestCode
     * comes back to the given fragment's onActivityResult.
     */
    public static void launch(Context context, Fragment fragment, String followUpType, int requestCode) {
        SecondActivity.Launcher<FollowUpFilterFragment> e = new SecondActivity.Launcher<>();
        e.setFragment(FollowUpFilterFragment.class);
        e.setTitle(context.getString(R.string.inpatient_outpatient_time));
        e.putString("followUpType", followUpType);
        e.startForResult(fragment, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            followUpType = getArguments().getString("followUpType");
        }
        // Reusing the cached body keeps the list screen's criteria and this screen's edits in one
        // object; storing a new one when none exists ensures the caller finds a body after
        // confirm.
        requestBody = UserSession.getInstance().getFollowUpRequestBody();
        if (requestBody == null) {
            requestBody = new FollowUpRequestBody();
            UserSession.getInstance().setFollowUpRequestBody(requestBody);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up_filter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // The window pans rather than resizes under the keyboard, and the keyboard starts
            // hidden.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        // TextUtils.equals is null-safe, so a missing argument simply means not inpatient.
        binding.setInpatient(TextUtils.equals(followUpType, "4"));
        binding.setRequestBody(requestBody);
        setupClickListeners();
    }

    public final void setupClickListeners() {
        // Runs before the listeners are attached, so the text fields already hold the cached
        // values when the user starts editing.
        fillSearchFields();
        binding.inpatientTime.setOnClickListener(view -> {
            // Both modes end up writing the admission time: inpatient passes (false, true) and
            // reaches the isCheckInpatientTime branch, while non-inpatient passes (true, false)
            // and takes the first branch under the transfer-time title.
            boolean isInpatient = binding.getInpatient();
            showTimePicker(
                    isInpatient ? getString(R.string.inpatient_time) : getString(R.string.transfer_time),
                    !isInpatient,
                    true
            );
        });
        // (false, false) is the only combination that reaches the discharge-time branch and its
        // order check against the admission time.
        binding.outpatientTime.setOnClickListener(view ->
                showTimePicker(getString(R.string.outpatient_time), false, false)
        );
        // Resets the shared body in place, so the list picks up the cleared criteria once the user
        // confirms.
        binding.reset.setOnClickListener(view -> requestBody.reset());
        binding.confirm.setOnClickListener(view -> {
            if (getActivity() == null) {
                return;
            }

            // No Intent extras are set, so the caller must read the updated criteria from
            // UserSession.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });
    }

    /**
     * Only the first non-empty value in the order name, phone, visit id, provider name is copied
     * back into its field. For example, if both name and phone are set, only the name field is
     * filled. The cursor is moved to the end of the text.
     */
    public final void fillSearchFields() {
        if (requestBody == null) {
            return;
        }

        if (!TextUtils.isEmpty(requestBody.getPatientName())) {
            binding.patientName.setText(requestBody.getPatientName());
            binding.patientName.setSelection(requestBody.getPatientName().length());

        } else if (!TextUtils.isEmpty(requestBody.getPhoneNumber())) {
            binding.phoneNumber.setText(requestBody.getPhoneNumber());
            binding.phoneNumber.setSelection(requestBody.getPhoneNumber().length());

        } else if (!TextUtils.isEmpty(requestBody.getXidVisitID())) {
            binding.visitId.setText(requestBody.getXidVisitID());
            binding.visitId.setSelection(requestBody.getXidVisitID().length());

        } else if (!TextUtils.isEmpty(requestBody.getProviderName())) {
            binding.providerName.setText(requestBody.getProviderName());
            binding.providerName.setSelection(requestBody.getProviderName().length());
        }
    }

    /**
     * hideKeyboard runs first so the keyboard does not cover the picker.
     */
    public final void showTimePicker(String title, boolean isInpatientTime, boolean isCheckInpatientTime) {
        hideKeyboard();

        // The picker is created once and reused, but its callback is reassigned on every call so
        // it always follows the flags of the row that was last tapped.
        if (pickerDialog == null) {
            pickerDialog = new DatePickerPopWindow(context);
        }
        pickerDialog.setTitle(title);
        pickerDialog.callback = time -> {
            // A null result leaves the picker open and changes nothing.
            if (time == null) {
                return;
            }
            if (isInpatientTime) {
                requestBody.setInpatientTime((String) time);
                pickerDialog.dismiss();
            } else {
                if (isCheckInpatientTime) {
                    requestBody.setInpatientTime((String) time);
                    pickerDialog.dismiss();
                } else if (isOutpatientTimeValid((String) time)) {
                    requestBody.setOutpatientTime((String) time);
                    pickerDialog.dismiss();
                }
            }
        };
        // Guards against calling show on a picker that is already on screen.
        if (!pickerDialog.isShowing()) {
            pickerDialog.show();
        }
    }

    /**
     * If no admission time is set, every value passes. Otherwise the times are compared as plain
     * strings, character by character, and only a value that sorts before the admission time is
     * rejected with a toast; an equal string passes because compareTo returns 0.
     */
    public final boolean isOutpatientTimeValid(String time) {
        if (TextUtils.isEmpty(requestBody.getInpatientTime())) {
            return true;
        } else {
            if (time.compareTo(requestBody.getInpatientTime()) < 0) {
                ToastUtils.show(context, getString(R.string.outpatient_time_invalid));
                return false;
            }
        }
        return true;
    }

    public final void hideKeyboard() {
        if (getActivity() == null) {
            return;
        }
        // Nothing happens when no view has focus, because there is no window token to hide the
        // keyboard from.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Stays null until the first time row is tapped; after that it is shared by both time rows.
     */
    public DatePickerPopWindow pickerDialog;
}
