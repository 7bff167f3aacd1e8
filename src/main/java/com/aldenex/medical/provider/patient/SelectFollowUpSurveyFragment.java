/*
 * Lists follow-up surveys and, once one is picked, opens the screen that creates a follow-up from
 * it. reloadData fetches surveys for code "301900004" through FollowUpSurveyCallback, and
 * FollowUpSurveyHolderFactory passes each row to bindHolder. Unlike the file picker, the survey is
 * read from the row binding only when the row is clicked, and no fields are stamped on it. The
 * fragment stays subscribed to EventBus from onCreate until onDestroy and finishes its activity
 * when a Message with what 22001 is posted.
 */
package com.aldenex.medical.provider.patient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;

import app.common.business.core.followup.FollowUpCache;
import com.module.data.api.VisitService;
import session.UserSession;
import app.provider.medical.main.patient.FollowUpSurveyHolderFactory;
import app.provider.medical.main.patient.FollowUpSurveyCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.follow_up.CreateFollowUpFragment;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.data.databinding.ItemSelectFollowUpSurveyBinding;
import com.module.data.model.survey.ItemSurvey;
import com.aldenex.medical.provider.R;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.module.common.RecyclerHolder;
import colorbinding.HolderBinder;

public class SelectFollowUpSurveyFragment extends CommonDataListFragment<ItemSurvey> {

    /**
     * The static accessors give other classes access to the inherited adapter, loaded flag,
     * refreshComplete and updateLoadState. getAdapter and getListAdapter return the same adapter.
     */
    public static RecyclerAdapter getAdapter(SelectFollowUpSurveyFragment fragment) {
        return fragment.adapter;
    }

    public static void notifyRefreshComplete(SelectFollowUpSurveyFragment fragment) {
        fragment.refreshComplete();
    }

    public static RecyclerAdapter getListAdapter(SelectFollowUpSurveyFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Stores the flag on the fragment and returns the same value.
     */
    public static boolean setLoaded(SelectFollowUpSurveyFragment fragment, boolean loaded) {
        fragment.loaded = loaded;
        return loaded;
    }

    public static void applyLoadState(SelectFollowUpSurveyFragment fragment, boolean state) {
        fragment.updateLoadState(state);
    }

    public static void launch(Context context) {
        SecondActivity.Launcher launcher = new SecondActivity.Launcher();
        launcher.setFragmentClass(SelectFollowUpSurveyFragment.class);
        launcher.setTitle(context.getString(R.string.follow_up_survey));
        launcher.start(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events reach this fragment only during that
        // window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Reacts only to code 22001 while an activity is attached. Other messages posted on the
        // bus are ignored.
        if (message != null && message.what == 22001 && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public HolderBinder getItemListener() {
        return new FollowUpSurveyHolderFactory(this);
    }

    @Override
    public int getListType() {
        return 8;
    }

    @Override
    public void reloadData() {
        VisitService.getInstance().getSurveys("301900004", new FollowUpSurveyCallback(this));
    }

    public void bindHolder(final RecyclerHolder holder) {
        // The binding is read inside the click handler, so the click uses whatever survey the row
        // shows at that moment. That survey goes into FollowUpCache before CreateFollowUpFragment
        // opens with the current user XID.
        holder.itemView.setOnClickListener(v -> {
            ItemSelectFollowUpSurveyBinding binding = (ItemSelectFollowUpSurveyBinding) holder.getBinding();
            ItemSurvey itemSurvey = binding.getSurvey();
            FollowUpCache.getInstance().setSelectedSurvey(itemSurvey);
            CreateFollowUpFragment.launch(context, itemSurvey.getSurveyName(), true, UserSession.getInstance().getUserXid());
        });
    }

}
