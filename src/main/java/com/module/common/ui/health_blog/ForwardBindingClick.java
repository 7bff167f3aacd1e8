/*
 * Debounced click handler that makes a tap on a row element act like a tap on that row's author
 * avatar.
 */
package com.module.common.ui.health_blog;

import android.view.View;

import com.module.data.databinding.ItemValdeToBinding;

import app.common.util.DebouncedClickListener;

public class ForwardBindingClick extends DebouncedClickListener {
    private final ValdeToListFragment fragment;
    private final ItemValdeToBinding binding;

    public ForwardBindingClick(ValdeToListFragment fragment, ItemValdeToBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSafeClick(View v) {
        // performClick runs whatever listener the avatar holds at click time, so changing the
        // avatar's handler changes this path too.
        binding.authorAvatar.performClick();
    }
}
