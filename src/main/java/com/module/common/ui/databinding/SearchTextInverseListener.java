package com.module.common.ui.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way binding of the search field: typed text becomes the search config's search text.
 */
public class SearchTextInverseListener implements InverseBindingListener {

    public final FragmentSearchInputBindingImpl binding;

    public SearchTextInverseListener(FragmentSearchInputBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (binding.config != null) {
            binding.config.setSearchText(TextViewBindingAdapter.getTextString(binding.searchInput));
        }
    }
}
