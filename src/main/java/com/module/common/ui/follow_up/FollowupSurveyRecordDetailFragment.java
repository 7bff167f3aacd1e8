/*
 * Shows a follow-up survey record by reusing SurveyDetailFragment, reached through the nav URI
 * built in openSurveyRecordDetail. It removes the default header and shows it only for completed
 * surveys once the edit mode changes. It adds a data-bound footer tied to the shared view model.
 * After a submit it shows a toast, posts a fragment result to the parent and pops itself.
 */
package com.module.common.ui.follow_up;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FollowupSurveyRecordDetailTopBinding;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.data.model.survey.ItemSurvey;
import com.module.util.ToastUtils;

import app.bundle.ArgumentsBuilder;

public class FollowupSurveyRecordDetailFragment extends SurveyDetailFragment {

    public static void openSurveyRecordDetail(NavController navController, String title, boolean isEditable, String surveyRecordId, String surveyConfigId) {
        NavFragment.navigateToUri(navController,
                Uri.parse("nav://followup").buildUpon().appendPath("surveyRecordDetail").build(),
                new ArgumentsBuilder()
                        .setTitle(title)
                        .putBoolean("key_edit", isEditable)
                        .putString("key_survey_id", surveyRecordId)
                        .putString("key_base_survey_id", surveyConfigId)
                        .getArgs());
    }

    /**
     * The result is posted before popBackOrExit, while this fragment is still attached to its
     * parent manager; the empty Bundle means the listener gets only a signal with no data. Returns
     * true after the pop has already been requested.
     */
    @Override
    public boolean canFinishAfterSubmit(ItemSurvey oldSurvey) {
        ToastUtils.show(mContext, getString(R.string.submit_success));

        //更新调查表记录列表
        getParentFragmentManager().setFragmentResult("request_key_write_survey_record", new Bundle());
        popBackOrExit();
        return true;
    }


    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public void onEditModeChanged(boolean isEditing) {
        super.onEditModeChanged(isEditing);
        // Visibility follows completion and not the edit flag: for a survey that is not completed,
        // the header stays hidden whether editing is turned on or off.
        setHeaderVisible(getSurvey().isCompleted());
    }

    @Override
    public View createFooterView(ViewGroup container) {
        // Inflated with attachToParent false and returned for the base class to place; the
        // lifecycle owner lets the LiveData bindings in the layout update while the view is alive.
        FollowupSurveyRecordDetailTopBinding topViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.followup_survey_record_detail_top, container, false);
        topViewBinding.setLifecycleOwner(getViewLifecycleOwner());
        topViewBinding.setViewModel(getViewModel());
        return topViewBinding.getRoot();
    }

}
