/*
 * Search screen for health topics on the send-topic navigation graph. open passes the caller's
 * mode, intervention id and plan id as arguments, and onCreate reads them back into fields and
 * configures the search box. Each query opens the topic selection pager in search mode with those
 * values and with this fragment's own result launcher. A confirmed selection therefore comes back
 * through onResult, which forwards it as this screen's result and closes it.
 */
package com.aldenex.medical.provider.patient_manager.topic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.search.NavTitleSearchFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

public class NavObmeRoSearchFragment extends NavTitleSearchFragment {
    /**
     * Stays 0, and the ids stay null, when the fragment has no arguments.
     */
    public int from;
    public String interventionId;
    public String planId;
    public ActivityResultLauncher launcher;

    public static void open(Context context, int from, String interventionId, String planId, ActivityResultLauncher launcher) {
        NavActivity.startWithLauncher(context, R.navigation.nav_group_send_topic, R.id.navObmeRoSearchFragment, new ArgumentsBuilder().putInt("key_from", from).putString("extra_health_intervention_id", interventionId).putString("plan_id", planId).getArgs(), launcher, 0);
    }

    @Override
    public void onQueryChanged(Fragment currentFragment, String query) {
        NavSelectObmeRoPagerFragment.launch(context, true, query,from,interventionId,planId,launcher);
    }

    public final ActivityResultCallback<ActivityResult> callback = this::onResult;

    private void onResult(ActivityResult result) {
        // Only RESULT_OK is forwarded; any other result leaves the search screen open for another
        // query.
        if (result.getResultCode() == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, result.getData());
            popBackOrExit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before any query can run, because onQueryChanged hands this launcher on.
        launcher = registerResultLauncher(callback);
        if (getArguments()!=null) {
            from =  getArguments().getInt("key_from");
            interventionId = getArguments().getString("extra_health_intervention_id");
            planId = getArguments().getString("plan_id");
        }

        SearchComponentConfig config = new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.search_health_topic))
                .withShowEmptyHint(true)
                .withHintColor("provider_health_topic_recent_search")
                .build();
        applyConfig(config);
    }
}
