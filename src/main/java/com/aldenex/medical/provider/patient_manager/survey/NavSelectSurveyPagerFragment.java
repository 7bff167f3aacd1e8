/*
 * Opens a tabbed survey picker in the group-send navigation graph, with its tabs supplied by
 * SelectSurveyFactory. Three static entry points lead to one: launch passes no result launcher,
 * launchForResult passes no visit id, and both end in launchWithFrom. launchWithFrom writes the
 * origin code, the visit id and the title into the arguments.
 */
package com.aldenex.medical.provider.patient_manager.survey;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

public class NavSelectSurveyPagerFragment extends NavTitleTabPagerFragment {

    /**
     * SelectSurveyFactory.restoreState reads back the "key_from" and "extra_visit_id" keys written
     * here. visitId and resultLauncher may be null, as launch and launchForResult pass them.
     */
    public static void launchWithFrom(Context context, int from, String visitId,
                                      ActivityResultLauncher resultLauncher) {
        NavActivity.startWithLauncher(context, R.navigation.nav_group_send_survey,
                R.id.navSelectSurveyPagerFragment,
                new ArgumentsBuilder()
                        .setTitleResId(R.string.select_survey)
                        .putInt("key_from", from)
                        .putString("extra_visit_id", visitId)
                        .getArgs(),
                resultLauncher,
                0);
    }

    public static void launch(Context context, int from) {
        launchForResult(context, from, null);
    }

    public static void launchForResult(Context context, int from, ActivityResultLauncher resultLauncher) {
        launchWithFrom(context, from, null, resultLauncher);
    }

    @Override
    public TabDataSource getDataSource() {
        return new SelectSurveyFactory();
    }
}
