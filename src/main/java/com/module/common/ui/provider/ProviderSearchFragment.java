/*
 * Turns each search query into a launch of SearchSelectProviderFragment and passes a chosen
 * provider back to this screen's own caller. A result can arrive two ways: as a RESULT_OK activity
 * result on selectLauncher, whose data becomes this screen's result, or as a fragment result under
 * "request_key_select_provider" on the parent fragment manager, whose bundle is copied into a new
 * Intent; either way the screen then pops back or exits.
 */
package com.module.common.ui.provider;

import com.module.common.ui.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.search.NavTitleSearchFragment;
import com.module.common.ui.search.SearchComponentConfig;

public class ProviderSearchFragment extends NavTitleSearchFragment {


    public ActivityResultLauncher selectLauncher;

    public final ActivityResultCallback selectResultCallback = (ActivityResultCallback<ActivityResult>) this::onSelectResult;


    private void onSelectResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, result.getData());
            popBackOrExit();
        }
    }

    public static void startProviderSearch(Context context, ActivityResultLauncher launcher) {
        NavActivity.startWithLauncher(
                context,
                R.navigation.nav_common_search_provider,
                R.id.providerSearchFragment,
                null, launcher, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectLauncher = registerForResult(selectResultCallback);
        // With this fragment as lifecycle owner, the fragment result is delivered only while the
        // fragment is at least started.
        getParentFragmentManager().setFragmentResultListener(
                "request_key_select_provider",
                this,
                this::onProviderResult);
        final SearchComponentConfig searchComponentConfig = new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(context.getString(R.string.search_second_follow_up_provider))
                .withShowEmptyHint(true)
                .withHintColor("provider_second_follow_up_recent_search").build();
        applyConfig(searchComponentConfig);
    }

    private void onProviderResult(String requestKey, Bundle result) {
        if ("request_key_select_provider".equals(requestKey)) {
            final Intent intent = new Intent();
            intent.putExtras(result);
            setResultWithIntent(Activity.RESULT_OK, intent);
            popBackOrExit();
        }
    }

    @Override
    public void onQueryChanged(Fragment fragment, String keyword) {
        // Every query change starts a new search screen carrying the keyword, and this screen
        // stays underneath to receive its result.
        SearchSelectProviderFragment.startSearch(context, keyword, selectLauncher);

    }
}
