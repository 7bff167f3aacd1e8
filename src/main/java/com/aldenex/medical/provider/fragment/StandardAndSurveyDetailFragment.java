/*
 * Shows the title and content of one standard or survey item on its own page. open passes them as
 * the extras itemTitle and itemContent. onViewCreated reads the same keys from the arguments and
 * sets them on the binding, so the layout shows them through data binding.
 */
package com.aldenex.medical.provider.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentStandardAndSurveyDetailBinding;

public class StandardAndSurveyDetailFragment extends ContentFragment {
    public FragmentStandardAndSurveyDetailBinding binding;

    public static void open(Context context,String pageTitle,String itemTitle,String itemContent){
        new SecondActivity.Builder()
                .fragment(StandardAndSurveyDetailFragment.class)
                .title(pageTitle)
                .extra("itemTitle",itemTitle)
                .extra("itemContent",itemContent)
                .start(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standard_and_survey_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The movement method lets the content text view scroll long text within its own bounds.
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // With no arguments, the title and content stay unset.
        if(getArguments() != null){
            String itemTitle = getArguments().getString("itemTitle");
            String itemContent= getArguments().getString("itemContent");

            binding.setTitle(itemTitle);
            binding.setContent(itemContent);
        }

    }
}
