/*
 * Shows the entry screen for one group-send category and routes its three click targets onward
 * with that category. start builds the title bar and arguments and launches the nav_group_send
 * graph at this fragment. onCreate reads the category and chooses the label strings. Category 4
 * gets "usage" labels and no left text, and the other categories get "send" labels. onViewDetached
 * then opens the already-sent list for categories 1 to 3.
 */
package com.aldenex.medical.provider.patient_manager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentSendCategoryBinding;
import com.aldenex.medical.provider.patient_manager.message.AlreadySendMessageFragment;
import com.aldenex.medical.provider.patient_manager.patient.PatientGroupSendFragment;
import com.aldenex.medical.provider.patient_manager.patient.SearchPatientSendFragment;
import com.aldenex.medical.provider.patient_manager.survey.AlreadySendSurveyFragment;
import com.aldenex.medical.provider.patient_manager.topic.AlreadySendObmeRoFragment;

import app.bundle.ArgumentsBuilder;

import ui.base.ViewEventListener;

public class SendCategoryFragment extends NavTitleFragment implements ViewEventListener {
    public SendCategoryViewModel viewModel;
    public FragmentSendCategoryBinding binding;

    /**
     * Read from key_category in onCreate; it stays 0 when there are no arguments, which takes the
     * non-usage branch with sendResult false.
     */
    public int category;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_category, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SendCategoryViewModel.class);
        if (null != getArguments()) {
            category = getArguments().getInt("key_category");
        }

        // Only category 4 uses the usage labels; every other value, 0 included, gets the send
        // labels.
        if (4 == category) {
            viewModel.getCategories().setValue(getString(R.string.patient_group_usage));
            viewModel.getSelectedCategory().setValue(getString(R.string.search_patient_usage));
        } else {
            viewModel.getCategories().setValue(getString(R.string.patient_group_send));
            viewModel.getSelectedCategory().setValue(getString(R.string.search_patient_send));
            // 是否为问卷
            viewModel.getSendResult().setValue(3 == category);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // countText and actionText both open PatientGroupSendFragment for this category, with type
        // 1 and type 2 respectively.
        binding.countText.setOnClickListener(view1 -> PatientGroupSendFragment.navigateToGroupSendWithType(getNavController(), category, 1));
        binding.hintText.setOnClickListener(this::openSearchPatientSend);
        binding.actionText.setOnClickListener(this::openGroupSendPatients);
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // 1, 2 and 3 each open their own already-sent screen; category 4 or an unset category
        // opens nothing.
        if (1 == category) {
            AlreadySendObmeRoFragment.open(context);
        } else if (2 == category) {
            AlreadySendMessageFragment.openAlreadySend(getNavController(), null);
        } else if (3 == category) {
            AlreadySendSurveyFragment.launch(context);
        }

    }

    private void openSearchPatientSend(View view) {
        SearchPatientSendFragment.navigateToSend(getNavController(), category);
    }

    private void openGroupSendPatients(View view) {
        PatientGroupSendFragment.navigateToGroupSendWithType(getNavController(), category, 2);
    }

    public static void start(Context context, int category, String title, String leftText) {
        // Category 4 has no left text, so it shows none; the other categories show leftText, the
        // already-sent label passed in by PatientManagerFragment.
        TitleConfig titleConfig = new TitleConfig.TitleConfigBuilder().setShowLeftText(4 != category).setLeftText(leftText).setTitleText(title).build();
        Bundle args = new ArgumentsBuilder().setTitleConfig(titleConfig).putInt("key_category", category).getArgs();
        // The fragment runs in its own NavActivity on the nav_group_send graph, starting at
        // sendCategoryFragment, with the category stored under key_category for onCreate.
        NavActivity.start(context, R.navigation.nav_group_send, R.id.sendCategoryFragment, args);
    }
}
