/*
 * Shows a full-screen paged guide built from the drawable ids passed as the icon_ids argument, one
 * page per id. onCreate reads the ids, createContentView inflates the layout and fills the
 * ViewPager, and each inflated page gets a click handler on its title text. Tapping it records in
 * shared preferences that the guide was seen, posts an app_guide fragment result and leaves the
 * page. System bars are hidden while the fragment is started and shown again when it stops.
 */
package com.module.common.ui.welcome;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.module.common.ViewPagerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentAppGuideBinding;
import com.module.data.databinding.ItemWelcomeBinding;
import com.module.data.model.base.ItemAppGuide;
import com.module.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class AppGuideFragment extends NavContentFragment {

    private static final String TAG = "AppGuideFragment";

    public FragmentAppGuideBinding binding;
    public int[] iconIds;

    @Override
    public void setupWindowInsets(View rootView) {
        // Pads only the left and right edges by the system-bar insets, keeping top and bottom
        // padding at zero.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v,
                                                          WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, 0, systemBars.right, 0);
                // Return CONSUMED if you don't want want the window insets to keep being
                // passed down to descendant views.
                return insets;
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        super.onBackPressed();
        // Returning true marks the back press as handled once closePage has run.
        closePage();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before createContentView, because setupPager builds its pages from iconIds.
        readArguments();
    }

    @Override
    public void onStart() {
        super.onStart();
        setInsetsVisible(WindowInsetsCompat.Type.systemBars(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        setInsetsVisible(WindowInsetsCompat.Type.systemBars(), true);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.createContentView(inflater, container, bundle);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_app_guide, null, false);
        setupPager();
        return binding.getRoot();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            iconIds = bundle.getIntArray("icon_ids");
        }
    }

    private void setupPager() {
        ViewPager pager = binding.pager;
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        // With no icon ids, setItems is never called and the adapter is attached as created.
        if (buildGuideItems() != null) {
            adapter.setItems(buildGuideItems());
        }
        pager.setAdapter(adapter);
        adapter.setOnItemInflatedListener(view -> bindItemView(view));
    }

    private void finishGuide(View v) {
        // Clears first_install_app and posts the result before popping, so the app_guide listener
        // receives app_guide_enter=true.
        SharedPreferencesUtil.getInstance().putBoolean("first_install_app", false);
        setGuideResult();
        popBackOrExit();
    }

    private void bindItemView(View view) {
        // getBinding returns null for a view not inflated through data binding; such a page is
        // logged and gets no click handler.
        ItemWelcomeBinding itemBinding = (ItemWelcomeBinding) DataBindingUtil.getBinding(view);
        if (itemBinding == null) {
            Log.e(TAG, "initView: ItemWelcomeBinding is null");
            return;
        }
        itemBinding.titleText.setOnClickListener(v -> finishGuide(v));
    }

    public final void setGuideResult() {
        Bundle resultBundle = new Bundle();
        resultBundle.putBoolean("app_guide_enter", true);
        getParentFragmentManager().setFragmentResult("app_guide", resultBundle);
    }

    /**
     * Returns null for a missing or empty id array. Otherwise it builds one item per id, with only
     * the last marked clickable: for ids {a, b, c}, items 0 and 1 get false and item 2 gets true.
     */
    public final List buildGuideItems() {
        if (iconIds == null || iconIds.length <= 0) {
            Log.e(TAG, "buildData: icons is null");
            return null;
        }

        List models = new ArrayList();
        final int guideItemCount = iconIds.length;
        for (int i = 0; i < guideItemCount; i++) {
            ItemAppGuide model = new ItemAppGuide(ResourcesCompat.getDrawable(getResources(), iconIds[i], null));
            model.setClickable(i == guideItemCount - 1);
            models.add(model);
        }
        return models;
    }
}
