/*
 * Lists follow-up files for the user to pick from and opens the detail screen for the chosen one.
 * reloadData fetches surveys for code "301900003" through FollowUpFileCallback, and
 * FollowUpFileHolderFactory hands each row back to bindHolder. bindHolder stamps each survey with
 * the follow-up context entity XID and the current user XID, then on click stores the survey in
 * FollowUpCache before launching the detail screen. The fragment stays subscribed to EventBus from
 * onCreate until onDestroy and closes its activity when a Message with what 22002 is posted.
 */
package com.aldenex.medical.provider.patient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;

import app.common.business.core.followup.FollowUpCache;
import com.module.data.api.VisitService;
import session.UserSession;
import app.provider.medical.main.patient.FollowUpFileHolderFactory;
import app.provider.medical.main.patient.FollowUpFileCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.follow_up.FollowUpFileDetailFragment;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.data.databinding.ItemSelectFollowUpSurveyBinding;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.base.StringValue;
import com.aldenex.medical.provider.R;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.module.common.RecyclerHolder;
import colorbinding.HolderBinder;

public class SelectFollowUpFileFragment extends CommonDataListFragment<ItemSurvey> {

    /**
     * The static accessors expose the inherited adapter, loaded flag, refreshComplete and
     * updateLoadState to other classes. getAdapter and getListAdapter return the same field.
     */
    public static RecyclerAdapter getAdapter(SelectFollowUpFileFragment fragment) {
        return fragment.adapter;
    }

    public static void notifyRefreshComplete(SelectFollowUpFileFragment fragment) {
        fragment.refreshComplete();
    }

    public static RecyclerAdapter getListAdapter(SelectFollowUpFileFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Returns the value it was given, so a caller can assign the flag and use the result in one
     * expression.
     */
    public static boolean setLoaded(SelectFollowUpFileFragment fragment, boolean loaded) {
        fragment.loaded = loaded;
        return loaded;
    }

    public static void applyLoadState(SelectFollowUpFileFragment fragment, boolean state) {
        fragment.updateLoadState(state);
    }

    public static void launch(Context context) {
        SecondActivity.Launcher launcher = new SecondActivity.Launcher();
        launcher.setFragmentClass(SelectFollowUpFileFragment.class);
        launcher.setTitle(context.getString(R.string.follow_up_file));
        launcher.start(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must be paired with unregister in onDestroy; otherwise the bus keeps a
        // reference to a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Only code 22002 closes the screen, and only while the fragment is still attached to an
        // activity.
        if (message != null && message.what == 22002 && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public HolderBinder getItemListener() {
        return new FollowUpFileHolderFactory(this);
    }

    @Override
    public int getListType() {
        return 8;
    }

    @Override
    public void reloadData() {
        VisitService.getInstance().getSurveys("301900003", new FollowUpFileCallback(this));
    }

    public void bindHolder(final RecyclerHolder holder) {
        ItemSelectFollowUpSurveyBinding binding = (ItemSelectFollowUpSurveyBinding) holder.getBinding();
        final ItemSurvey itemSurvey = binding.getSurvey();
        // Stamping happens at bind time, so every rebind overwrites both fields with the current
        // cache and session values. The selected survey already carries them when it is stored on
        // click.
        itemSurvey.setContextEntityXID(new StringValue(FollowUpCache.getInstance().getContextEntityXID()));
        itemSurvey.setSenderXID(new StringValue(UserSession.getInstance().getUserXid()));
        // The survey is captured when the row is bound; a later rebind installs a fresh listener
        // with the new row's survey.
        holder.itemView.setOnClickListener(v -> {
            FollowUpCache.getInstance().setSelectedFile(itemSurvey);
            FollowUpFileDetailFragment.launch(context, itemSurvey.getSurveyName(), true);
        });
    }

}
