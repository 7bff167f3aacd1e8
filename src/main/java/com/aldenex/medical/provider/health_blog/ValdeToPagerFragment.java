package com.aldenex.medical.provider.health_blog;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleDispatcher;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.entities.health_blog.HealthBlogPreference;
import com.aldenex.medical.provider.R;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Pager that hides its tab strip. The title's right text opens the user's own blogs, a bottom
 * button opens blog creation, and the title badge shows the unread count.
 */
public class ValdeToPagerFragment extends CustomTabViewPagerFragment {

    /**
     * Builds a SecondActivity around this fragment with ValdeToFactory, a title, and a visible
     * right-hand "mine" text.
     */
    public static void launch(Context context) {
        new SecondActivity.Builder().setFragment(ValdeToPagerFragment.class)
                .setFactory(ValdeToFactory.class)
                .setTitleConfig(SecondActivity.titleBuilder().setTitle(context.getString(R.string.health_blog))
                        .setRightText(context.getString(R.string.mine))
                        .setRightVisible(true)
                        .build())
                .putExtra("extra_hide_tab_space", true)
                .start(context);
    }

    /**
     * Called from onResume, so the badge refreshes each time the screen comes back.
     */
    public final void loadUnreadCount() {
        ApiClient.getInstance().getValdeToPreference((ApiCallback2) this::applyUnreadCount);
    }

    public final void applyUnreadCount(ApiResponse<?> t) {
        // A null result leaves the badge showing its previous count.
        if (t.getData() != null) {
            getTitleBar().setUnreadCount(((HealthBlogPreference) t.getData()).getTotalUnreadCount());
        }
    }

    @Override
    public void onCreateBottomView(LayoutInflater inflater, ViewGroup parent) {
        super.onCreateBottomView(inflater, parent);
        // attachToParent is true, so the button is added straight into parent.
        StdLayoutBottomButtonBinding bottomBinding = DataBindingUtil.inflate(inflater,
                R.layout.std_layout_bottom_button, parent, true);
        bottomBinding.setTextColor(ContextCompat.getColor(context, R.color.std_white));
        bottomBinding.setText(getString(R.string.create_new_health_blog));
        bottomBinding.button.setOnClickListener(this::openCreateBlog);
    }

    private void openCreateBlog(View v) {
        CreateOrEditValdeToFragment.startCreate(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TitleDispatcher(this) {
            @Override
            public void onRightClick(View v) {

                // The base handling runs first, then the user's own blogs open.
                super.onRightClick(v);

                MyValdeToFragment.openMyHealthBlogs(getHostContext(ValdeToPagerFragment.this));
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUnreadCount();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden after super has created the tab layout.
        getTabLayout().setVisibility(View.GONE);
    }

    public static Context getHostContext(ValdeToPagerFragment fragment) {
        return fragment.context;
    }
}
