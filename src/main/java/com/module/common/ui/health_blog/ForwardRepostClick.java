/*
 * Debounced click handler that sends a tap on to the row's second avatar, the one tied to the
 * parent topic's user.
 */
package com.module.common.ui.health_blog;

import android.view.View;

import com.module.data.databinding.ItemValdeToBinding;

import app.common.util.DebouncedClickListener;

public class ForwardRepostClick extends DebouncedClickListener {
    private final ValdeToListFragment fragment;
    private final ItemValdeToBinding binding;

    public ForwardRepostClick(ValdeToListFragment fragment, ItemValdeToBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSafeClick(View v) {
        // performClick runs the second avatar's own listener, so both taps share one navigation
        // path.
        binding.secondAvatar.performClick();
    }
}
