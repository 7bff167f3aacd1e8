/*
 * Shows a form for a patient's height and weight, prefilled from the latest vital-sign record, and
 * saves a new weight record. onCreate reads the patient id from the arguments, creates the view
 * model and starts the load. createContentView then binds that view model to the layout, so the
 * view model must exist before the view is inflated; the fragment lifecycle guarantees this by
 * running onCreate first. save checks the values held by the view model, builds an
 * ItemWeightRecord and passes it to the view model, whose saveResult LiveData drives onSaveResult.
 */
package com.module.common.ui.patient.medical_history_record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentHeightAndWeightBinding;
import com.module.data.model.health_record.ItemWeightRecord;
import com.module.util.DateUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.ToastUtils;

import colorbinding.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

import app.bundle.ArgumentsBuilder;

// 身高体重记录
public class HeightAndWeightFragment extends NavTitleFragment {
    /**
     * Read from the "EXTRA_PATIENT_ID" argument that navigate puts in. It stays null when the
     * fragment has no arguments and is passed unchanged to both the load and the saved record.
     */
    public String patientId;
    public FragmentHeightAndWeightBinding binding;
    public HeightAndWeightViewModel viewModel;

    /**
     * Click handler wired to the weightUnit view. It ignores the clicked view and just runs the
     * checks in save.
     */
    private void onSaveClick(View view) {
        save();
    }

    /**
     * Does nothing on false or null, so a failed save keeps the screen open with its values. On
     * true it signals completion three ways before leaving: a parent fragment result, the event
     * bus message and, when attached to an activity, an OK result carrying request code 9 under
     * "extra_launcher_request_code".
     */
    private void onSaveResult(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            ToastUtils.show(context, getString(R.string.health_record_save_success));

            //      通知父页面刷新
            getParentFragmentManager().setFragmentResult("requestRefreshHeightAndWeight", new Bundle());

            // Besides the fragment result, a Message with what 26002 is handed to EventBus.getDefault().post.
            Message message = Message.obtain();
            message.what = 26002;
            EventBus.getDefault().post(message);

            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("extra_launcher_request_code", 9));
            }

            // Runs last so the results above are set while the fragment is still attached.
            popBackOrExit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitleText(getString(R.string.height_and_weight));
        if (getArguments() != null) {
            patientId = getArguments().getString("EXTRA_PATIENT_ID");
        }

        viewModel = new ViewModelProvider(this).get(HeightAndWeightViewModel.class);

        viewModel.loadVitalSigns(patientId);
        // Observed with the fragment itself as owner rather than the view lifecycle owner, so this
        // one observer stays registered across view re-creation.
        viewModel.getSaveResult().observe(this, this::onSaveResult);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the data-bound layout follow the view model's LiveData values while the view
        // exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        bindListeners();
    }

    private void bindListeners() {
        binding.heightInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                var input = s.toString();
                // Clears the whole field whenever its text starts with '0', so a height can never
                // begin with zero; typing "0" leaves the field empty, and pasting "075" clears it
                // too.
                if (!input.isEmpty() && input.charAt(0) == '0') {
                    s.clear();
                }
            }
        });

        // Posted to the view's queue so the caret is placed after the current setup pass, at the
        // end of whatever text the field holds then.
        binding.heightInput.post(this::moveCursorToEnd);

        // Allows digits plus a decimal point, unlike height, which save parses as a whole number.
        binding.weightInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

//      体重最大值 700，保留 1 位小数
        binding.weightInput.setFilters(new InputFilter[] {new DecimalInputFilter(700, 1)});

        binding.weightUnit.setOnClickListener(this::onSaveClick);
    }

    public final void moveCursorToEnd() {
        EditText editText = binding.heightInput;
        var digitCount = editText.getText().length();
        editText.setSelection(digitCount);
    }

    /**
     * Reads both values from the view model, not from the views, and stops at the first failing
     * check with a toast, so at most one message shows per click. Height must be a whole number
     * from 20 to 300 inclusive and weight from 1 to 700 inclusive. For example, height "175" with
     * weight "68.5" passes, while height "19" or weight "0.8" is rejected.
     */
    public final void save() {
        String heightStr = viewModel.getHeightValue().getValue();
        if (TextUtils.isEmpty(heightStr)) {
            ToastUtils.show(context, R.string.please_input_height);
            return;
        }
        int heightValue = Integer.parseInt(heightStr);
        if (heightValue < 20 || heightValue > 300) {
            ToastUtils.show(context, R.string.height_input_error);
            return;
        }


        String weightStr = viewModel.getWeightValue().getValue();
        if (TextUtils.isEmpty(weightStr)) {
            ToastUtils.show(context, R.string.please_input_weight);
            return;
        }
        float weightValue = Float.parseFloat(weightStr);
        if (weightValue > 700 || weightValue < 1) {
            ToastUtils.show(context, R.string.weight_input_error);
            return;
        }

        // The weight string goes into value and the height string into heightValue exactly as
        // entered, not as the parsed numbers.
        ItemWeightRecord model = new ItemWeightRecord();
        model.setValue(weightStr);

        model.setHeightValue(heightStr);

        model.setPatientId(patientId);
        // Date and time are taken when save runs, with the time in 24-hour HH:mm:ss form.
        model.setDate(DateUtils.getCurrentDate());
        model.setTime(DateUtils.formatCurrentWithPattern("HH:mm:ss"));

        viewModel.saveWeightRecord(model);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_height_and_weight, container, false);
        // viewModel is already set here because onCreate runs before the content view is created.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Stores the id under the same key onCreate reads, so callers should open this screen through
     * this method rather than building arguments themselves.
     */
    public static void navigate(NavController navCtrl, String patientId) {
        var bundle = new ArgumentsBuilder()
            .putString("EXTRA_PATIENT_ID", patientId)
            .getArgs();
        NavFragment.navigateToWithArgs(navCtrl, R.id.heightAndWeightFragment, bundle);
    }
}
