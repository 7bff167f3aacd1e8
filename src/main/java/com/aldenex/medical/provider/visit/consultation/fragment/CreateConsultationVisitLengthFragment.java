package com.aldenex.medical.provider.visit.consultation.fragment;

import colorbinding.SimpleTextWatcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentConsultationVisitLengthBinding;

import app.inputfilter.DecimalInputFilter;

/**
 * Picks a consultation length in minutes and returns it as the "visitLength" int extra with
 * RESULT_OK.
 */
public class CreateConsultationVisitLengthFragment extends ContentFragment {

    public FragmentConsultationVisitLengthBinding binding;

    public static void launch(Context context, ActivityResultLauncher launcher) {
        SecondActivity.Builder b = new SecondActivity.Builder()
                .setFragmentClass(CreateConsultationVisitLengthFragment.class)
                .setTitle(context.getString(R.string.consultation_time_hint));
        b.startForResult(context, launcher);
    }

    private void onTwentyMinutesClick(View view) {
        selectLength(20);
    }

    private void onThirtyMinutesClick(View view) {
        selectLength(30);
    }

    private void onSixtyMinutesClick(View view) {
        selectLength(60);
    }

    private void onSubmitClick(View view) {
        submitLength();
    }

    /**
     * A preset clears the custom text, and typing resets selectedLength to 0, so only one source
     * is active. A value of 0 means the custom text is used.
     */
    public final void selectLength(int length) {
        this.binding.setCustomLength("");
        this.binding.setSelectedLength(length);
    }

    private void submitLength() {
        // With neither a preset nor custom text, the screen stays open and sets no result.
        if (TextUtils.isEmpty(binding.getCustomLength()) && binding.getSelectedLength() == 0) {
            return;
        }
        // For example, a preset of 30 returns 30, and custom text "45" with no preset returns 45.
        int len = binding.getSelectedLength() == 0 ? Integer.parseInt(binding.getCustomLength()) : binding.getSelectedLength();
        Intent data = new Intent();
        data.putExtra("visitLength", len);
        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, leaving attachment to the fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consultation_visit_length, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
    }

    private void bindListeners() {
        binding.lengthInput.setFilters(new InputFilter[]{new DecimalInputFilter(999)});
        binding.lengthInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Empty text never resets the selection, so clearing the field, as selectLength
                // does, keeps the chosen preset.
                if (TextUtils.isEmpty(s)) return;
                binding.setSelectedLength(0);
            }
        });
        binding.twentyMinutes.setOnClickListener(this::onTwentyMinutesClick);
        binding.thirtyMinutes.setOnClickListener(this::onThirtyMinutesClick);
        binding.sixtyMinutes.setOnClickListener(this::onSixtyMinutesClick);
        binding.confirm.setOnClickListener(this::onSubmitClick);
    }

}
