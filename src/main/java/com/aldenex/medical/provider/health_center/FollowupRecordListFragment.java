/*
 * Lists the follow-up records for one plan, numbered down from the size of the list, with a footer
 * button to add another. openRecordList passes the title and the plan id, onCreate reads the id
 * back, and each page change fetches the records for that id through FollowUpRepository into the
 * base list. Tapping a row opens its follow-up form. An EventBus message 22001 makes the list call
 * finishLoadMore, which depends on the registration made in onCreate and dropped in onDestroy.
 */
package com.aldenex.medical.provider.health_center;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.followup.FollowUpRepository;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.follow_up.CreateFollowUpFragment;
import com.module.data.databinding.ItemFollowUpRecord2Binding;
import com.module.data.model.survey.ItemSurvey;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.follow_up.SelectFollowupSurveyPagerFragment;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class FollowupRecordListFragment extends NavTitleListFragment<ItemSurvey> {
    public String planId;

    public static void openRecordList(NavController controller, String title, String planId){
        Bundle args = new ArgumentsBuilder()
                .setTitle(title)
                .putString("extra_plan_id", planId)
                .getArgs();
        NavFragment.navigateToWithArgs(controller, R.id.followupRecordListFragment, args);
    }

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The page number is not forwarded, so every call asks for the same records of planId,
        // with 500500010 as the first argument. Load-more is switched off in isLoadMoreEnabled.
        FollowUpRepository.getInstance().getSurveysByContext("500500010", planId, new NavListFragment.ListCallback());
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup header) {
        super.onInflateHeader(inflater, header);
        // The header layout is attached straight to the header group, and its binding is not kept.
        DataBindingUtil.inflate(inflater, R.layout.layout_followup_record_list_header, header, true);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup footer) {
        super.onInflateFooter(inflater, footer);
        StdLayoutBottomButtonBinding button = DataBindingUtil.inflate(inflater, com.module.common.ui.R.layout.std_layout_bottom_button, footer, true);
        button.setBackgroundColor(ContextCompat.getColor(context, com.module.common.ui.R.color.std_white));
        button.setText(getString(R.string.add_follow_up_prefix));
        button.bottomButton.setOnClickListener(this::openAddFollowUp);
    }

    private void openAddFollowUp(View view){
        SelectFollowupSurveyPagerFragment.launch(context, 4, planId);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindRecord;
    }

    private void bindRecord(RecyclerHolder holder){
        ItemFollowUpRecord2Binding binding = (ItemFollowUpRecord2Binding) holder.getBinding();
        ItemSurvey record = binding.getSurvey();
        // The label counts down from the adapter's item count. With 5 items, position 0 shows 5
        // and position 4 shows 1, so the first row gets the highest number.
        int count = getListComponent().getAdapter().getItemCount() - holder.getBindingAdapterPosition();
        // Counts of 1000 or more, four digits and up, drop from 15sp to 13sp.
        if(count < 1000) {
            binding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }else{
            binding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        binding.label.setText(String.valueOf(count));
        // record is read from the binding at bind time, so the click opens the form for the survey
        // bound to this row at that moment.
        holder.itemView.setOnClickListener(v -> openFollowUpForm(record, v));
    }

    public final void openFollowUpForm(ItemSurvey record, View view){
        // The form receives this list's planId together with the record's XID and base survey id.
        CreateFollowUpFragment.launchFollowUp(context, false, false, planId, record.getXID(), record.getBaseSurveyID());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if(getArguments() != null){
            planId = getArguments().getString("extra_plan_id");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message){
        // Any other message code, or a null message, is ignored.
        if(message != null && message.what == 22001){
            finishLoadMore();
        }
    }
}
