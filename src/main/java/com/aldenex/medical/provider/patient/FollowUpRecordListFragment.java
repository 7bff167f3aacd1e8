/*
 * Shows the follow-up file list screen and wires its two navigation actions. The add button
 * launches SelectFollowUpFileFragment, and the host's right button opens the history list through
 * FollowUpHistoryRecordListFragment.start.
 */
package com.aldenex.medical.provider.patient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFollowUpFileListBinding;

/**
 * 随访文件列表
 */
public class FollowUpRecordListFragment extends ContentFragment {
    public FragmentFollowUpFileListBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_follow_up_file_list, container, false);
        initListeners();
        return binding.getRoot();
    }

    /**
     * Overrides the base class's right-button hook and uses the base class's context field to
     * start the next screen.
     */
    @Override
    public void onRightButtonClick(View view) {
        FollowUpHistoryRecordListFragment.start(context);
    }

    /**
     * Must run after the inflate in onCreateView, because it reads binding.addButton.
     */
    public void initListeners() {
        binding.addButton.setOnClickListener(v ->
                SelectFollowUpFileFragment.launch(context));
    }
}
