/*
 * Debounced click handler that opens the detail screen of the parent topic a row points to, when
 * there is one.
 */
package com.module.common.ui.health_blog;

import android.text.TextUtils;
import android.view.View;

import com.module.data.model.health_blog.ItemValdeTo;

import app.common.util.DebouncedClickListener;

public class OpenParentDetail extends DebouncedClickListener {
    private final ValdeToListFragment fragment;
    private final ItemValdeTo blog;

    public OpenParentDetail(ValdeToListFragment fragment, ItemValdeTo blog) {
        this.fragment = fragment;
        this.blog = blog;
    }

    @Override
    public void onSafeClick(View v) {
        // Nothing happens when the parent id is null or empty, or when parentTopicRemove() returns
        // true, so such taps are silently ignored.
        if(!TextUtils.isEmpty(blog.getParentOrganizationTopicId()) && !blog.parentTopicRemove()) {
            ValdeToDetailFragment.navigateToDetail(fragment.getNavController() , blog.getParentOrganizationTopicId());
        }
    }
}
