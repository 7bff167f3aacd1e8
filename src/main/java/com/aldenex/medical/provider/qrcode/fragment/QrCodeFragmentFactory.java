/*
 * Opens the provider QR code screen inside a SecondActivity, in one of two forms. One shows
 * WeChatQrCodeFragment alone. The other shows a tabbed pager that is given this class as its
 * factory, whose two methods supply the tab titles and pages. The title array order must match the
 * fragment list: the WeChat page first, then the provider page.
 */
package com.aldenex.medical.provider.qrcode.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.module.common.ui.base.FragmentsFactory;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 二维码页面模块工厂类
 */

public class QrCodeFragmentFactory implements FragmentsFactory {

    /**
     * 提供静态方法来启动二维码页面
     * @param context 上下文
     * @param useWeChat 是否使用微信二维码
     */
    public static void start(Context context, boolean useWeChat) {
        if(useWeChat) {
            // 直接页面本来的二维码，不需要适配器
            new SecondActivity.Builder()
                    .setFragmentClass(WeChatQrCodeFragment.class)
                    .setTitle(context.getString(R.string.provider_qr_code))
                    .start(context);
        } else {
            // 有多个二维码，需要适配器
            new SecondActivity.Builder()
                    .setFactoryClass(QrCodeFragmentFactory.class)
                    .setFragmentClass(CustomTabViewPagerFragment.class)
                    .setTitle(context.getString(R.string.provider_qr_code))
                    .start(context);
        }
    }

    @Override
    public List getTitles(Context context) {
        // The array resource must hold one title per fragment, in the same order as getFragments.
        return Arrays.asList(context.getResources().getStringArray(R.array.provider_qrcode_tab_titles));
    }

    @Override
    public List getFragments() {
        // Each call builds new instances, with the WeChat page at index 0 and the provider page at
        // index 1.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WeChatQrCodeFragment());
        fragments.add(new ProviderQrCodeFragment());
        return fragments;
    }
}
