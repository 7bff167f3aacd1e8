/*
 * A read-only screen that shows two strings given at creation. newInstance stores them in the
 * arguments, onCreate copies them into this fragment's own PositiveViewModel, and the inflated
 * layout is bound to that view model.
 */
package com.aldenex.medical.provider.health_management.positive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.base.nav.NavContentFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPositivePhysicalResultBinding;

public class PositivePhysicalResultFragment extends NavContentFragment {
    public PositiveViewModel viewModel;

    public static PositivePhysicalResultFragment newInstance(String instruction, String physicalExamDate) {
        Bundle args = new Bundle();
        PositivePhysicalResultFragment fragment = new PositivePhysicalResultFragment();
        args.putString("extra_instruction", instruction);
        args.putString("extra_physical_exam_date", physicalExamDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so these values are not shared with the track form's view model
        // instance.
        viewModel = new ViewModelProvider(this).get(PositiveViewModel.class);
        // Without arguments both LiveData stay unset and the layout shows nothing for them.
        if (getArguments() != null) {
            viewModel.getInstruction().setValue(getArguments().getString("extra_instruction"));
            viewModel.getPhysicalExamDate().setValue(getArguments().getString("extra_physical_exam_date"));
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPositivePhysicalResultBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_positive_physical_result, container, false);
        binding.setPositiveViewModel(viewModel);
        // The lifecycle owner lets the layout observe the LiveData values set in onCreate.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
