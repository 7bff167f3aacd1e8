/*
 * Provides a tabbed pager screen for chronic visit reviews, topped by a search-style header that
 * opens the expertise picker instead of taking text. `launch` starts it inside a `SecondActivity`,
 * with `ChronicVisitReviewFactory` as its factory and a localized title.
 */
package com.aldenex.medical.provider.prescription.review.chronic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.aldenex.medical.provider.R;

import pj.ExpertisePicker;

import com.module.util.DensityUtil;

public class ChronicVisitReviewPagerFragment extends CustomTabViewPagerFragment {

    @Override
    public void inflateHeaderView(final LayoutInflater inflater, final ViewGroup parent) {
        // Inflated with attach-to-parent set to true, so the header is added straight into
        // `parent` and needs no further add call.
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.std_layout_common_search, parent, true);
        // 14 dp is converted to pixels for the current density, giving the same visual padding at
        // the start and end on every screen.
        binding.setPaddingStart(DensityUtil.dp2px(mContext, 14.0F));
        binding.setPaddingEnd(DensityUtil.dp2px(mContext, 14.0F));
        binding.setBackgroundColor(mContext.getDrawable(R.color.std_white));
        binding.setHint(getString(R.string.chronic_visit_provider_search_hint));
        // The whole header takes the click, so tapping anywhere on it opens the picker.
        binding.getRoot().setOnClickListener(this::openSearch);
    }

    private void openSearch(View view) {
        ExpertisePicker.show(mContext);
    }

    public static void launch(Context context) {
        new SecondActivity.Builder()
                .setFragment(ChronicVisitReviewPagerFragment.class)
                .setFactory(ChronicVisitReviewFactory.class)
                .setTitle(context.getString(R.string.chronic_visit_title))
                .start(context);
    }
}
