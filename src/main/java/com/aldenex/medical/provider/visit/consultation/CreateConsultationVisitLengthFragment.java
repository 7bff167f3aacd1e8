/*
 * Lets the user pick a consultation length, either with a preset radio (20, 30 or 60 minutes) or
 * by typing a number of minutes, and returns it to the launching activity. The nested view model
 * holds both inputs as LiveData. The fragment's observers keep them exclusive: non-blank text
 * resets the preset to 0, and a non-zero preset clears the text. Tapping the unit label confirms,
 * finishing with RESULT_OK and the minutes in a "visitLength" extra.
 */
package com.aldenex.medical.provider.visit.consultation;

import com.aldenex.medical.provider.R;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavTitleFragment;
import app.inputfilter.DecimalInputFilter;
import com.aldenex.medical.provider.databinding.FragmentConsultationVisitLengthBinding;

/**
 * 在线会诊时长选择页面
 */
public class CreateConsultationVisitLengthFragment extends NavTitleFragment {

    private CreateConsultationVisitLengthVM viewModel;
    private FragmentConsultationVisitLengthBinding binding;

    /**
     *  获得会诊时长并返回
     */
    private void returnVisitLength() {
        // A non-zero preset wins over the typed text. Preset 30 with text "45" returns 30, while
        // preset 0 with text "45" returns 45.
        String text = viewModel.getCustomText().getValue();
        int minutes = viewModel.getVisitMinutes();
        // With neither a preset nor any non-blank text, confirming does nothing and the screen
        // stays open.
        if ((text == null || TextUtils.isEmpty(text.trim())) && minutes == 0) {
            return;
        }
        if (minutes == 0) {
            minutes = Integer.parseInt(text);
        }
        // Nothing is returned while the fragment is detached from its activity.
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("visitLength", minutes);
            getActivity().setResult(Activity.RESULT_OK, intent);
            popBackOrExit();
        }
    }

    /**
     * 输入在线会诊时长
     */
    private void onMinutesTyped(String text) {
        /*输入自定义时长后取消预设值的选中*/
        if (text == null || TextUtils.isEmpty(text.trim())) {
            // Blank or null text is ignored, so clearing the field from onPresetChanged does not
            // in turn reset the preset, which ends the observer loop.
            return;
        }
        viewModel.getPresetMinutes().setValue(0);
    }

    /**
     * 预设值（20分钟/30分钟/60分钟）的radio发生变化
     */
    private void onPresetChanged(Integer minutes) {
        // Zero is the "no preset" value written by onMinutesTyped; returning here keeps that reset
        // from clearing the text just typed.
        if (minutes == 0) {
            return;
        }
        viewModel.getCustomText()
                .setValue(null);
    }

    /**
     * Each preset click only stores its minutes; the presetMinutes observer then clears the custom
     * text.
     */
    private void pickTwentyMinutes(View view) {
        viewModel.setPresetMinutes(20);
    }

    private void pickThirtyMinutes(View view) {
        viewModel.setPresetMinutes(30);
    }

    private void pickSixtyMinutes(View view) {
        viewModel.setPresetMinutes(60);
    }

    private void onConfirmClick(View view) {
        returnVisitLength();
    }

    private void bindListeners() {
        /*最大输入值设置*/
        binding.lengthInput.setFilters(new InputFilter[]{new DecimalInputFilter(999)});
        /* 设置提交请求前的一些参数 */
        binding.thirdOptionRadio.setOnClickListener(this::pickSixtyMinutes);
        binding.twoOptionRadio.setOnClickListener(this::pickThirtyMinutes);
        binding.firstOptionRadio.setOnClickListener(this::pickTwentyMinutes);
        binding.tvCustomLengthUnit.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Opens the nav_consultation_visit graph in a NavActivity at this fragment, and the caller's
     * launcher receives the "visitLength" result.
     */
    public static void launch(Context context, ActivityResultLauncher launcher) {
        NavActivity.startWithLauncher(context, R.navigation.nav_consultation_visit,
                R.id.createConsultationVisitLengthFragment, null, launcher, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.consultation_time_hint));
        // The view model is scoped to this fragment and observed with the fragment itself as
        // owner, so the observers live as long as the fragment rather than its view.
        viewModel = new ViewModelProvider(this).get(CreateConsultationVisitLengthVM.class);
        viewModel.getCustomText().observe(this, this::onMinutesTyped);
        viewModel.getPresetMinutes().observe(this, this::onPresetChanged);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindListeners();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = (FragmentConsultationVisitLengthBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_consultation_visit_length, null, false);
        // Binds the view model created in onCreate, so that must already have run when the content
        // view is inflated.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }


    public static class CreateConsultationVisitLengthVM extends NavBaseViewModel {

        private final MutableLiveData<Integer> presetMinutes = new MutableLiveData<>();
        private final MutableLiveData<String> customText = new MutableLiveData<>();

        public CreateConsultationVisitLengthVM(@NonNull Application application) {
            super(application);
        }

        public MutableLiveData<String> getCustomText() {
            return customText;
        }

        public MutableLiveData<Integer> getPresetMinutes() {
            return presetMinutes;
        }

        /*获取预设的会诊时长,没有选预设值时为0*/
        public int getVisitMinutes() {
            /*判断预设值是否为空*/
            Integer value = getPresetMinutes().getValue();
            // If no radio has been tapped yet, the LiveData has no value, which counts as 0.
            if (value == null)
                return 0;
            return value;
        }

        public void setPresetMinutes(int minutes) {
            getPresetMinutes().setValue(minutes);
        }
    }

}
