/*
 * Sets up a QuickLogin one-pass login page: startOnePassLogin initializes OnePassSdk and then
 * installs a UnifyUiConfig whose vertical offsets are stacked below the logo's height in dp. The
 * config embeds a custom view with two click targets; each closes the login page and posts a
 * pooled android.os.Message on the default EventBus, with what 109 or 110, for other code to act
 * on. The 109 target is gated by QuickLogin's privacy flag: while that flag is false it shows a
 * dialog whose button only sets the flag, so the user taps again to proceed.
 */
package login.onepass;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.config.UrlUtils;

import com.module.common.ui.databinding.LayoutOnePassCustomLoginBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.common.UI;
import com.module.util.DensityUtil;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.app.App;

import org.greenrobot.eventbus.EventBus;

import onepass.OnePassSdk;

/**
 * Builds the one-pass login page and turns its custom button clicks into EventBus messages.
 */
public class OnePassLoginHelper {

    public static OnePassLoginHelper INSTANCE = new OnePassLoginHelper();

    public static OnePassLoginHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Only hands a freshly built config to OnePassSdk; each call inflates a new custom view with
     * its own listeners.
     */
    public void openLoginPage(Context context) {
        OnePassSdk.getInstance().setUiConfig(buildUnifyUiConfig(context));
    }

    public void startOnePassLogin(Context context) {
        // Initialization comes before openLoginPage, which sets the UI config on the same
        // OnePassSdk instance.
        OnePassSdk.init(context, "YOUR_BUSINESS_ID");
        openLoginPage(context);
    }

    public final UnifyUiConfig buildUnifyUiConfig(Context context) {
        // Tinted with the app theme color, as is the checked checkbox image below; a missing
        // drawable just skips the tint.
        Drawable loginBtnDrawable = ContextCompat.getDrawable(context, R.drawable.btn_shape_login_onepass);
        if (loginBtnDrawable != null) {
            loginBtnDrawable.setTint(UI.getInstance().getThemeColor());
        }
        Drawable titleLeftBack = ContextCompat.getDrawable(context, R.drawable.common_ui_title_back);
        Drawable logoDrawable = ContextCompat.getDrawable(context, R.drawable.login_logo_big);
        // Fallback pixel size, used only when the logo drawable cannot be loaded.
        int logoW = 270;
        int logoH = 129;
        if (logoDrawable != null) {
            logoW = logoDrawable.getIntrinsicWidth();
            logoH = logoDrawable.getIntrinsicHeight();
        }
        Log.d("OnePassModule", "getConfig: w " + logoW + " h " + logoH);
        // Pixel sizes become dp so they can be added to the dp offsets below; if px2dp maps a 129
        // px logo height to 43 dp, the masked number sits at 123, the slogan at 153, the 42-high
        // login button at 200 and the custom view at 250.
        int logoLenDp = DensityUtil.px2dp(context, logoW);
        int logoHeDp = DensityUtil.px2dp(context, logoH);
        int maskTop = logoHeDp + 80;
        int sloganTop = logoHeDp + 110;
        int loginBtnTop = logoHeDp + 157;

        String agreement1 = UrlUtils.getUserAgreementUrl();
        String agreement2 = UrlUtils.getPrivacyPolicyUrl();

        // The custom view is positioned by its own top margin, 8 below the login button's bottom
        // edge (157 + 42 = 199), rather than by a builder offset.
        int customTopDp = logoHeDp + 207;
        View customView = createCustomLoginView(context, customTopDp);
        Drawable checkedDrawable = ContextCompat.getDrawable(context, R.drawable.yd_checkbox_checked);
        if (checkedDrawable != null) {
            checkedDrawable.setTint(UI.getInstance().getThemeColor());
        }

        // The privacy box starts unticked; onLoginButtonClick checks QuickLogin's privacy state
        // before acting.
        UnifyUiConfig uiConfig = new UnifyUiConfig.Builder()
                .setStatusBarColor(Color.WHITE)
                .setStatusBarDarkColor(true)
                .setHideNavigation(true)  // 隐藏导航栏
                .setLogoIconDrawable(logoDrawable)
                .setLogoWidth(logoLenDp)
                .setLogoHeight(logoHeDp)
                .setLogoXOffset(0)
                .setLogoTopYOffset(52)
                .setHideLogo(false)
                .setMaskNumberColor(context.getColor(R.color.std_text_color_black_11))
                .setMaskNumberSize(22)
                .setMaskNumberTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setMaskNumberXOffset(0)
                .setMaskNumberTopYOffset(maskTop)
                .setMaskNumberBottomYOffset(0)
                .setSloganSize(11)
                .setSloganColor(context.getColor(R.color.std_text_color_gray_99))
                .setSloganXOffset(0)
                .setSloganTopYOffset(sloganTop)
                .setSloganBottomYOffset(0)
                .setLoginBtnText(context.getString(R.string.login_one_pass))
                .setLoginBtnTextColor(Color.WHITE)
                .setLoginBtnBackgroundDrawable(loginBtnDrawable)
                .setLoginBtnWidth(300)
                .setLoginBtnHeight(42)
                .setLoginBtnTextSize(17)
                .setLoginBtnXOffset(0)
                .setLoginBtnTopYOffset(loginBtnTop)
                .setLoginBtnBottomYOffset(0)
                .setPrivacyTextStart(context.getString(R.string.login_one_pass_privacy_start))
                .setProtocolText(context.getString(R.string.user_notice))
                .setProtocolLink(agreement1)
                .setProtocol2Text(context.getString(R.string.user_private))
                .setProtocol2Link(agreement2)
                .setPrivacyTextEnd("")
                .setPrivacyTextColor(context.getColor(R.color.std_text_color_gray_66))
                .setPrivacyProtocolColor(UI.getInstance().getThemeColor())
                .setPrivacyMarginLeft(24)
                .setPrivacyMarginRight(24)
                .setPrivacyState(false) // 不勾选协议
                .setPrivacySize(13)
                .setPrivacyBottomYOffset(50)
                .setPrivacyTextGravityCenter(true)
                .setPrivacyCheckBoxWidth(15)
                .setPrivacyCheckBoxHeight(15)
                .setCheckedImageDrawable(checkedDrawable)
                .setProtocolPageNavTitle(context.getString(R.string.login_one_pass_cm),
                        context.getString(R.string.login_one_pass_cu),
                        context.getString(R.string.login_one_pass_ct))
                .setProtocolPageNavBackIconDrawable(titleLeftBack)
                .setProtocolPageNavColor(Color.WHITE)
                .addCustomView(customView, "one_pass_custom_login", 0, new LoginUiHelper.CustomViewListener() {
                    // This listener only logs; the real handling is in the child views' click
                    // listeners set in createCustomLoginView.
                    @Override
                    public void onClick(Context context, Activity activity, View view) {
                        Log.d("OnePassModule", "onClick: v " + view);
                    }
                })
                .build(context);
        return uiConfig;
    }

    /**
     * Inflates the custom login layout through data binding and returns its root, sized to fill
     * its parent and pushed down by customTopDp.
     */
    public final View createCustomLoginView(Context context, int customTopDp) {
        LayoutOnePassCustomLoginBinding customLoginBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_one_pass_custom_login, null, false);
        View customView = customLoginBinding.getRoot();
        ViewGroup.MarginLayoutParams customParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // dp2px converts the dp top offset back to pixels, since margins are set in pixels.
        customParams.setMargins(0, DensityUtil.dp2px(context, customTopDp), 0, 0);
        customView.setLayoutParams(customParams);
        // wechatLogin requires the privacy box to be ticked; label leaves the page
        // without that check.
        customLoginBinding.wechatLogin.setOnClickListener(v -> onLoginButtonClick(v));
        customLoginBinding.label.setOnClickListener(v -> onCustomLoginClick(v));
        return customView;
    }

    /**
     * When the privacy state is false, the page stays open and no message is posted; only the
     * dialog appears.
     */
    public final void onLoginButtonClick(View view) {
        QuickLogin loginHelper = QuickLogin.getInstance();
        if (!loginHelper.getPrivacyState()) {
            showPrivacyDialog(loginHelper);
            return;
        }
        // Closes the login page first, then posts what 109; subscribers tell this button from the
        // label by what alone.
        OnePassSdk.getInstance().quitLoginPage();
        Message message = Message.obtain();
        message.what = 109;
        EventBus.getDefault().post(message);
    }

    /**
     * Static and unconditional: no privacy check, it closes the page and posts what 110.
     */
    public static void onCustomLoginClick(View view) {
        Log.d("OnePassModule", "getCustomLoginView: ");
        OnePassSdk.getInstance().quitLoginPage();
        Message message = Message.obtain();
        message.what = 110;
        EventBus.getDefault().post(message);
    }

    /**
     * Uses the app's current activity as the dialog context rather than the clicked view's
     * context.
     */
    public final void showPrivacyDialog(QuickLogin loginHelper) {
        Context context = App.getInstance2().getCurrentActivity();
        new StdDialogBuilder(context)
                .setTitle(context.getString(com.module.common.ui.R.string.hint))
                .setContentText(context.getString(R.string.please_agree_user_notice_and_private))
                .setShowPositive(true)
                .setShowClose(false)
                .setNeutralClickListener(v -> onPrivacyAgreeClick(loginHelper, v))
                .show();
    }

    /**
     * Only sets the privacy flag; login does not resume, so the user must tap the login button
     * again.
     */
    public static void onPrivacyAgreeClick(QuickLogin loginHelper, View v) {
        loginHelper.setPrivacyState(true);
    }
}
