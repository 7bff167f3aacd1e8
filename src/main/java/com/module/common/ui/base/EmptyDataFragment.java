/*
 * Title-bar screen that shows one message, opened either as a new activity through
 * NavActivity.startForGraph or inside an existing graph through NavFragment.navigateAndPopUpTo.
 * Each entry point puts the message under KEY_MSG and wraps the title in a TitleConfig inside the
 * arguments, and createContentView reads the message back. The shorter overloads pass a null
 * message, and the navigate ones pass -1 as optionId.
 */
package com.module.common.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.LayoutEmptyBinding;

public class EmptyDataFragment extends NavTitleFragment {
    public static void startEmptyData(Context context, String title) {
        startEmptyDataActivity(context, title, null);
    }

    public static void startEmptyDataActivity(Context context, String title, String extraMsg) {
        NavActivity.startForGraph(context, R.navigation.nav_empty_data, new ArgumentsBuilder()
                .putString(KEY_MSG, extraMsg)
                .setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleText(title).build())
                .getArgs());
    }

    public static void navigateEmptyDataSimple(NavController navController, String title) {
        navigateEmptyDataWithMessage(navController, title, null);
    }

    public static void navigateEmptyDataWithMessage(NavController navController, String title, String extraMsg) {
        navigateEmptyData(navController, title, extraMsg, -1);
    }

    /**
     * optionId is passed unchanged to navigateAndPopUpTo together with the empty-data destination
     * and the built arguments.
     */
    public static void navigateEmptyData(NavController navController, String title, String extraMsg, int optionId) {
        NavFragment.navigateAndPopUpTo(navController, R.id.nav_empty_data,
                optionId, new ArgumentsBuilder()
                        .putString(KEY_MSG, extraMsg)
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleText(title).build())
                        .getArgs());
    }

    /**
     * Key shared by the start and navigate helpers, which write the message, and
     * createContentView, which reads it; all of them must use this same key.
     */
    private static final String KEY_MSG = "emptyMsg";

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutEmptyBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_empty, container, false);
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.setTextColor(context.getColor(R.color.common_content_fragment_bg));
        // With no arguments, or no message stored under the key, the text is null.
        binding.setText(getArguments() == null ? null : getArguments().getString(KEY_MSG));
        return binding.getRoot();
    }
}
