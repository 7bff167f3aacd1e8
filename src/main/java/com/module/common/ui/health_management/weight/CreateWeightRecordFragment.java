/*
 * Builds the form for entering a new weight record and hands the validated input to
 * CreateWeightViewModel. onCreate reads the optional height, weight and patient id arguments and
 * seeds the view model with the first two. createContentView binds the layout and observes the
 * save result, which closes the screen. The navigate helpers pack the same argument keys that
 * onCreate reads, so those key strings must stay in step. Submission goes through onSubmitClick,
 * and date and time selection goes through a lazily built picker that writes into the view model's
 * current record.
 */
package com.module.common.ui.health_management.weight;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentRecordWeightBinding;
import com.module.common.ui.health_management.weight.view_model.CreateWeightViewModel;
import com.module.customview.std.AddImageRecyclerView;
import com.module.util.ToastUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.DateUtils;
import com.module.util.KeyboardUtils;

import app.ui.DatePickerBuilder;

import java.util.Calendar;
import java.util.Date;

import app.bundle.ArgumentsBuilder;

public class CreateWeightRecordFragment extends NavTitleFragment {
    public CreateWeightViewModel viewModel;
    public FragmentRecordWeightBinding binding;
    public DatePickerBuilder timePicker;
    public AddImageRecyclerView imageRecyclerView;
    public String patientId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context
                .getString(R.string.record_weight));
        setViewState(32);
        viewModel = new ViewModelProvider(this).get(CreateWeightViewModel.class);
        // Both values start as null, so createWeightRecord receives nulls when the fragment was
        // opened without arguments.
        String height = null;
        String weight = null;
        if (getArguments() != null) {
            height = getArguments().getString("extra_height");
            weight = getArguments().getString("extra_weight");
            patientId = getArguments().getString("extra_patient_id");
        }
        viewModel.createWeightRecord(height, weight);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_weight, container, false);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData used by the layout's binding expressions would not
        // push updates into the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Any emitted value, true or false, leads to popBackOrExit, because onStateChanged ignores
        // the Boolean.
        viewModel.getSaveSuccessLiveData().observe(getViewLifecycleOwner(), this::onStateChanged);
        initViews();
        return binding.getRoot();
    }

    public static void navigate(NavController navController, String patientId, Bundle org) {
        // Height and weight are passed as null, so the form opens without prefilled values.
        navigateWithArgs(navController, patientId, null, null, org);
    }

    public static void navigateWithArgs(NavController navController, String patientId, String height, String weight, Bundle organizationParams) {
        // The keys written here must match the ones read in onCreate, and null values are stored
        // as given.
        NavFragment.navigateToUri(navController, Uri.parse("nav://healthRecord/createWeight"), new ArgumentsBuilder()
                .putString("extra_patient_id", patientId)
                .putString("extra_height", height)
                .putString("extra_weight", weight)
                .setOrganizationBundle(organizationParams)
                .getArgs());
    }

    public void initViews() {
        // This text is set only once, to the time the form opened; onTimeSelected later writes to
        // the view model's record, not to this view.
        binding.unitTextView.setText(DateUtils.formatCurrentWithPattern("yyyy-MM-dd HH:mm"));
        binding.unitTextView.setOnClickListener(v -> {
            onTimeClick(v);
        });

        // Clear input that starts with a leading zero
        binding.weightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The whole field is cleared whenever its first character is '0', so typing "0"
            // empties it and pasting "075" discards all three characters; digits typed after a
            // nonzero start are kept.
            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                if (content.length() >= 1 && content.charAt(0) == '0') {
                    editable.clear();
                }
            }
        });

        binding.noteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The same leading-zero rule applies here, so a note that begins with '0' is wiped
            // entirely.
            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                if (content.length() >= 1 && content.charAt(0) == '0') {
                    editable.clear();
                }
            }
        });

        binding.bodyFatInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] filters = new InputFilter[1];
        // setFilters replaces every filter already on the field, including any set by the layout;
        // the 700 here is the same value as the upper bound checked in onSubmitClick, so change
        // both together.
        filters[0] = new DecimalInputFilter(700, 1);
        binding.bodyFatInput.setFilters(filters);

        binding.dateTextView.setOnClickListener(v -> {
            onSubmitClick(v);
        });

        // Posting defers the call until after layout and binding, so the cursor lands after any
        // text the binding has already placed.
        binding.weightInput.post(() -> {
            moveCursorToEnd();
        });

        imageRecyclerView = binding.photoRecyclerView;
    }

    public final void moveCursorToEnd() {
        EditText editText = binding.weightInput;
        // On empty text the length is 0, so the cursor sits at the start.
        editText.setSelection(editText.getText().length());
    }

    private void onSubmitClick(View v) {
        // Emptiness is checked before any parsing, so the parse calls below never receive an empty
        // string.
        if (TextUtils.isEmpty(binding.weightInput.getText().toString())) {
            ToastUtils.show(context, R.string.please_input_height);
            return;
        }
        if (TextUtils.isEmpty(binding.bodyFatInput.getText().toString())) {
            ToastUtils.show(context, R.string.please_input_weight);
            return;
        }
        // The text must be a whole number; the range check accepts 20 through 300 inclusive, so 19
        // and 301 both show the error toast.
        int weightNumber = Integer.parseInt(binding.weightInput.getText().toString());
        if (weightNumber < 20 || weightNumber > 300) {
            ToastUtils.show(context, R.string.height_input_error);
            return;
        }
        float bodyFat = Float.parseFloat(binding.bodyFatInput.getText().toString());
        // Accepts 1 through 700 inclusive, so 0.5 is rejected and 700.0 is accepted.
        if (bodyFat > 700 || bodyFat < 1) {
            ToastUtils.show(context, R.string.weight_input_error);
            return;
        }
        // The raw strings are passed on, not the parsed numbers, together with the local URIs of
        // the photos picked in the image grid.
        viewModel.saveWeightRecord(context, binding.weightInput.getText().toString(),
                binding.bodyFatInput.getText().toString(), patientId, imageRecyclerView.getLocalUris());
    }



    private void onTimeClick(View v) {
        showTimePicker();
    }

    private void onStateChanged(Boolean success) {
        popBackOrExit();
    }

    public void showTimePicker() {
        Calendar calendar = Calendar.getInstance();

        // The range runs from exactly one year before now up to now.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.YEAR, -1);
        Date startDate = startCalendar.getTime();

        Date endDate = calendar.getTime();
        // The keyboard is hidden so it does not cover the picker.
        KeyboardUtils.hideKeyboard(binding.getRoot());
        // The picker is built once and then reused, so its range and initial date come from the
        // first call; later opens keep that first end time.
        if (timePicker == null) {
            timePicker = new DatePickerBuilder(context, "yyyy-MM-dd HH:mm:ss", new DatePickerBuilder.DateSelectListener() {
                @Override
                public void onTextChanged(String text) {

                }

                @Override
                public void onTimeSelected(long date) {
                    // getValue() is assumed to hold a record already, created by
                    // createWeightRecord in onCreate; the selected millis are split into a date
                    // string and a time string with seconds.
                    viewModel.getWeightRecordLiveData().getValue().setDate(DateUtils.formatMillisWithPattern(date, "yyyy-MM-dd"));
                    viewModel.getWeightRecordLiveData().getValue().setTime(DateUtils.formatMillisWithPattern(date, "HH:mm:ss"));
                }
            }).setAllVisibleFields(true, true, true, true, true, false)
                    .setRangeDates(startDate, endDate)
                    .setDate(new Date())
                    .build();
        }
        timePicker.show();
    }
}
