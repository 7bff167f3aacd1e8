/*
 * Shows the follow-up group picker as a tabbed pager under a search header. onCreate reads the
 * patient id list, patient type, method id and optional visit id from the launch arguments, then
 * requests the group categories. The result goes through FollowupViewModel's survey list LiveData
 * to showGroups. showGroups either shows the empty state or passes the list and the launch values
 * to SelectFollowupGroupFactory to build the tabs. The same values are forwarded to the search
 * screen, and an EventBus message whose what is 15050 closes the page.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.followup.FollowUpRepository;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectFollowupGroupPagerFragment extends NavTitleTabPagerFragment {

    /**
     * Filled by getStringArrayList, so its elements are the patient id strings passed to start.
     */
    public ArrayList patientIdList;//申请随访人群
    public int patientType;
    public String methodId;
    public String visitId;
    public FollowupViewModel viewModel;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering messages to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 打开随访组群筛选界面
     *
     * @param context 上下文
     */
    public static void start(Context context, ArrayList patientIdList, int patientType, String methodId) {
        // Opens the screen with no visit id; visitId stays null all the way to the factory and the
        // search screen.
        start(context, patientIdList, patientType, methodId, null);
    }

    public static void start(Context context, ArrayList patientIdList, int patientType, String methodId, String visitId) {
        // These key strings are the same ones read in onCreate here and in
        // SelectFollowupGroupSearchFragment, so renaming a key on one side breaks the handoff.
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .setTitleResId(R.string.followup_group)
                .putStringArrayList("extra_apply_followup_patient_id_list", patientIdList)
                .putInt("extra_apply_followup_patient_type", patientType)
                .putString("extra_followup_method_id", methodId)
                .putString("extra_followup_visit_id", visitId);
        NavActivity.start(context, R.navigation.nav_followup, R.id.selectFollowupGroupPagerFragment, builder.getArgs());
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        // The last argument true attaches the header to parent during inflation, so no separate
        // addView is needed.
        StdLayoutCommonSearchBinding search = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
        search.setBackground(ContextCompat.getDrawable(context, R.color.std_white));
        search.setHint(getString(R.string.search_followup_group_hint));
        // The whole search bar acts as a button; nothing is typed here, and a tap opens the
        // dedicated search screen.
        search.getRoot().setOnClickListener(this::openSearch);
    }

    private void openSearch(View view) {
        // Forwards every launch value; the search screen's start takes patientType before
        // patientIdList, unlike this class's start.
        SelectFollowupGroupSearchFragment.start(context, patientType, patientIdList, methodId, visitId);
    }

    private void loadGroupTags() {
        FollowUpRepository.getInstance().getGroupCategories(new SuccessOnlyCallback() {

            public List list;

            @Override
            public void onSuccess(HttpResult response) {
                // Only stores the data; nothing is shown until onStart publishes it.
                list = (List) response.getData();
            }

            @Override
            public void onStart() {
                // Publishes whatever list is stored at this moment; a null value makes showGroups
                // show the empty state.
                viewModel.getSurveyList().setValue(list);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the arguments are read and before any view exists, so loadGroupTags can
        // post into it and onViewCreated can observe it.
        viewModel = new ViewModelProvider(this).get(FollowupViewModel.class);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            patientIdList = getArguments().getStringArrayList("extra_apply_followup_patient_id_list");
            patientType = getArguments().getInt("extra_apply_followup_patient_type");
            methodId = getArguments().getString("extra_followup_method_id");
            visitId = getArguments().getString("extra_followup_visit_id");
        }
        loadGroupTags();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle, so a recreated view receives the last published list
        // again and a destroyed view stops getting updates.
        viewModel.getSurveyList().observe(getViewLifecycleOwner(), this::showGroups);
    }

    public final void showGroups(List list) {
        // Only null shows the empty state; an empty but non-null list still builds a factory.
        if (list == null) {
            getTabPagerComponent().setEmptyVisible(true);
        } else {
            getTabPagerComponent().setFragmentsFactory(new SelectFollowupGroupFactory(
                    list, patientIdList, patientType, methodId, visitId));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            // A message with what 15050 closes this screen; any other what is ignored.
            case 15050:
                close();
                break;
        }
    }
}
