/*
 * Shows a static About page: open starts a SecondActivity that hosts this fragment under the
 * about-us title, and onCreateView only inflates the data-bound layout and returns its root, with
 * nothing set on the binding.
 */
package com.aldenex.medical.provider.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentAboutBinding;

public class AboutFragment extends ContentFragment {

    public static void open(Context context) {
        new SecondActivity.Builder()
                .fragment(AboutFragment.class)
                .title(context.getString(R.string.user_about_us_title))
                .start(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        FragmentAboutBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        return binding.getRoot();
    }
}
