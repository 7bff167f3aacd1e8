/*
 * Shows a plan's service agreement HTML in a web page titled with the agreement title. The two
 * static methods open it either in a new NavActivity from a Context or through a NavController by
 * URI. Both put the HTML under key_content and the title in a web_config. bindJsBridge later reads
 * key_content back and hands it to the load listener.
 */
package com.module.common.ui.care_team;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavWebFragment;
import com.module.common.ui.web.WebFragment;

/**
 * @description : 服务套餐协议界面（浏览器形式）
 */
public class CareTeamPlanServiceNoticeWebTextFragment extends WebFragment {
    public static void navigateToServiceNotice(Context context,String html) {
        Bundle args = new Bundle();
        args.putParcelable("web_config", WebFragment.buildTitleTextConfig(context.getString(R.string.service_agreement_title)).build());
        args.putString("key_content", html);
        NavActivity.start(context, R.navigation.nav_common_care_team, R.id.careTeamPlanServiceNoticeWebTextFragment, args);
    }
    public static void navigateToServiceNoticeFromController(NavController controller,String html){
        Uri uri = Uri.parse("nav://team").buildUpon().appendPath("careTeamPlanServiceNotice").build();
        Bundle args = new Bundle();
        args.putParcelable("web_config",WebFragment.buildTitleResConfig(R.string.service_agreement_title).build());
        args.putString("key_content",html);
        NavFragment.navigateToUri(controller,uri, args);
    }
//将参数中的协议内容交给监听者
    @Override
    public void bindJsBridge(NavWebFragment.LoadListener callback) {
        // Without arguments the listener still runs, receiving null as the content.
        String htmlContent = getArguments() != null ? getArguments().getString("key_content") : null;
        if (callback != null){
            callback.onSuccess(htmlContent);
        }
    }

    
    @Override
    public CharSequence getEmptyWebText(Context context) {
        // Fills the empty-page message with the agreement title.
        return getString(R.string.web_text_request_empty, getString(R.string.service_agreement_title));
    }

}
