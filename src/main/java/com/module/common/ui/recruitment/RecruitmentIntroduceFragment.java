package com.module.common.ui.recruitment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavWebFragment;
import com.module.common.ui.base.nav.WebConfig;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.web.WebFragment;

import app.common.util.ShareHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.config.RoleUtils;

import org.greenrobot.eventbus.ThreadMode;

public class RecruitmentIntroduceFragment extends WebFragment
{
    public String groupId;
    public String visitXid;

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent)
    {
        StdLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, parent, true);
        // Patients see a sign-up label and others a view-questions label, but the button opens the
        // same detail screen for all.
        binding.setText(getString(RoleUtils.isPatient() ? R.string.recruitment_sign_up : R.string.recruitment_view_questions));
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.button.setOnClickListener(this::onViewQuestionsClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the subscription while the
        // fragment stays behind the detail screen, so the submit event still reaches it.
        EventBus.getDefault().register(this);
        if (getArguments() != null)
        {
            groupId = getArguments().getString("group_id");
            visitXid = getArguments().getString("visitXID");
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ShareHelper.release(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message)
    {
        // Every other message code is ignored.
        switch (message.what)
        {
            case 27100:
            {
                webView.reload();
            }
            break;
        }
    }

    private void onViewQuestionsClick(View view)
    {
        // The detail screen gets this page's current title as its own title.
        RecruitmentDetailFragment.openRecruitmentDetail(getNavController(), groupId, visitXid, getTitleConfig().getTitleText());
    }

    public static void launch(NavController navController, String title, String url, String groupId, String visitXID)
    {
        Bundle arguments = new Bundle();
        arguments.putString("h5_url", url);
        // The title bar shows only the given title, with no back button and no left text.
        arguments.putParcelable("web_config",
                new WebConfig.Builder()
                        .setMode(1)
                        .setFullScreen(true)
                        .setTitleConfig(NavWebFragment.buildDefaultTitleConfig()
                                .setTitleText(title)
                                .setShowTitleBar(true)
                                .setShowBackButton(false)
                                .setShowLeftText(false)
                                .build())
                        .build());

        arguments.putString("group_id", groupId);
        arguments.putString("visitXID", visitXID);
        Uri uri = Uri.parse("nav://recruitment")
                .buildUpon()
                .appendPath("introduce")
                .build();
        NavFragment.navigateToUri(navController, uri, arguments);
    }
}
