/*
 * Opens a screen that loads follow-up instructions from VisitService once its view exists. launch
 * starts a SecondActivity that hosts this fragment under a title. onCreateView inflates the layout
 * into the public binding, and onViewCreated sends the request with a FollowUpInstructionsCallback
 * that receives this fragment and its context.
 */
package com.aldenex.medical.provider.follow_up;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.data.api.VisitService;
import shared.provider.app.ui.followup.FollowUpInstructionsCallback;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFollowUpInstructionsBinding;

@Deprecated
public class FollowUpInstructionsFragment extends ContentFragment {
    /**
     * Set in onCreateView and null until the view is inflated.
     */
    public FragmentFollowUpInstructionsBinding binding;

    public final void loadInstructions() {
        VisitService.getInstance().getFollowUpInstructions(new FollowUpInstructionsCallback(this, context));
    }

    public static void launch(Context context) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragmentClass(FollowUpInstructionsFragment.class);
        builder.setTitle(context.getString(R.string.following_up_instructions));
        builder.start(context);
    }

    /*--------------------------------------------------------------------------------------*
     *                                     生命周期方法重写
     *--------------------------------------------------------------------------------------*/

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up_instructions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because loading starts here rather than in onCreate, binding is already set when the
        // request is made. Each view rebuild sends a new request.
        loadInstructions();
    }
}
