/*
 * Shows a non-cancelable notice dialog with a bold title, a grey notice box and two buttons, and
 * holds the sign request values for the buttons' listeners. The constructor stores those values,
 * builds the view tree in buildLayout and, in landscape, narrows the window.
 * RemindConfirmClickListener reads the values back through the static getters and starts
 * identification or signing, while RemindDismissClickListener only closes the dialog.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.bjca.anysign.android.api.config.ConfigManager;

public class AnySignRemindDialog extends Dialog{
	/**
	 * These request values are only stored here and read later by RemindConfirmClickListener
	 * through the static getters.
	 */
	private int signType;
	private String signerId;
	private LinearLayout contentLayout;
	private String titleText = "请认真阅读电子签名服务告知";
	private String contentText = "您同意采用电子签名的方式签订当前协议 ，并同意由您亲自或授权他人向示例科技集团申请电子签名认证证书，自愿遵守其电子认证业务规则。您保证提交的申请资料真实、准确、完整，愿意承担由于资料虚假失实而导致的一切后果。";
	private String content;
	private String extraData;
	private int buttonWidth = 0, dialogWidth = 0;
	private boolean useIdentityFlow;

	/**
	 * Builds a white vertical column (title, notice box, then a row of two equal-width buttons)
	 * and wires the listeners, with all spacing taken from ConfigManager's screen sizes.
	 */
	private void buildLayout(Context context) {
		contentLayout = new LinearLayout(context);
		LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		contentLayout.setLayoutParams(rootLayoutParams);
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setBackgroundColor(Color.WHITE);
		// Side padding is screen width / 15 and bottom padding screen height / 20, so a 1080 x
		// 1920 screen gets 72 px at each side and 96 px at the bottom.
		contentLayout.setPadding(ConfigManager.getInstance(context).getScreenWidthPixals()/15, 0 ,
				ConfigManager.getInstance(context).getScreenWidthPixals()/15, ConfigManager.getInstance(context).getScreenHeightPixals()/20);

		TextView text = new TextView(context);
		LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		textParam.topMargin = ConfigManager.getInstance(context).dipToPixel(20);
		text.setLayoutParams(textParam);
		text.setText(titleText);
		text.setTextSize(16);
		text.setTextColor(Color.parseColor("#333333"));
		text.getPaint().setFakeBoldText(true);

		// This local TextView hides the String field of the same name inside this method, so the
		// field keeps the caller's content.
		TextView content = new TextView(context);
		LinearLayout.LayoutParams contentPatam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		contentPatam.setMargins(0, ConfigManager.getInstance(context).getScreenHeightPixals()/20, 0,ConfigManager.getInstance(context).getScreenHeightPixals()/20);
		content.setLayoutParams(contentPatam);
		content.setBackgroundColor(Color.rgb(245, 245, 245));
		content.setPadding(20, 20, 20, 20);
		content.setText(contentText);
		content.setTextColor(Color.rgb(149,149,149));
		content.setTextSize(13);

		LinearLayout btnLay = new LinearLayout(context);
		btnLay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		btnLay.setGravity(Gravity.CENTER_VERTICAL);
		btnLay.setOrientation(LinearLayout.HORIZONTAL);
		// Buttons take a fifth of the screen width in landscape and a third in portrait, so a
		// 1080-px portrait screen gives 360 px per button.
		buttonWidth = isLandscape(context) ? ConfigManager.getInstance(context).getScreenWidthPixals()/5 : ConfigManager.getInstance(context).getScreenWidthPixals()/3;
		final Button no = new Button(context);
		LinearLayout.LayoutParams noParam = new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Each button has a width / 40 margin on its inner side, so the gap between them is width
		// / 20, which is 54 px on a 1080-px screen.
		noParam.setMargins(0, 0,ConfigManager.getInstance(context).getScreenWidthPixals()/40 , 0);
		no.setLayoutParams(noParam);
		no.setBackgroundColor(Color.parseColor("#FF1744"));
		no.setText("不同意");
		no.setTextColor(Color.WHITE);
		no.setTextSize(13);

		final Button yes = new Button(context);
		LinearLayout.LayoutParams yesParam = new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		yesParam.setMargins(ConfigManager.getInstance(context).getScreenWidthPixals()/40, 0, 0, 0);
		yes.setLayoutParams(yesParam);
		yes.setBackgroundColor(Color.parseColor("#2962FF"));
		yes.setText("同意并继续");
		yes.setTextColor(Color.WHITE);
		yes.setTextSize(13);

		btnLay.addView(no);
		btnLay.addView(yes);

		contentLayout.addView(text);
		contentLayout.addView(content);
		contentLayout.addView(btnLay);
		yes.setOnClickListener(new RemindConfirmClickListener(this, context));
		no.setOnClickListener(new RemindDismissClickListener(this));
	}

	/**
	 * The static accessors need a non-null dialog and return exactly what the constructor stored.
	 */
	public static String getContent(AnySignRemindDialog dialog) {
		return dialog.content;
	}

	public static boolean isUseIdentityFlow(AnySignRemindDialog dialog) {
		return dialog.useIdentityFlow;
	}

	/**
	 * Only ORIENTATION_LANDSCAPE gives true. Portrait and any other value, such as undefined, give
	 * false.
	 */
	private boolean isLandscape(Context context) {
		Configuration mConfiguration = context.getResources().getConfiguration(); //获取设置的配置信息
		int ori = mConfiguration.orientation; //获取屏幕方向
		if (ori == Configuration.ORIENTATION_LANDSCAPE) {
			return true;
		} else if (ori == Configuration.ORIENTATION_PORTRAIT) {
			return false;
		} else {
			return false;
		}
	}

	public AnySignRemindDialog(Context context, int signType, String signerId, boolean useIdentityFlow, String content, String extraData) {
		super(context);
		this.signType = signType;
		this.signerId = signerId;
		this.content = content;
		this.extraData = extraData;
		this.useIdentityFlow = useIdentityFlow;
		// The no-title feature has to be requested before setContentView, because Android rejects
		// feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		buildLayout(context);
		setContentView(contentLayout);
		// In landscape the window is two thirds of the screen width (1920 px gives 1280,
		// multiplying before dividing) and its background is transparent so only the white layout
		// shows. Portrait keeps the default window size.
		if (isLandscape(context)) {
			android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.width = ConfigManager.getInstance(context).getScreenWidthPixals() * 2/3;
			getWindow().setAttributes(lp);

			getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		}
		// Back presses and outside touches don't close the dialog, so the user leaves it through
		// the two buttons.
		setCancelable(false);
	}

	public static String getExtraData(AnySignRemindDialog dialog) {
		return dialog.extraData;
	}

	public static int getSignType(AnySignRemindDialog dialog) {
		return dialog.signType;
	}

	public static String getSignerId(AnySignRemindDialog dialog) {
		return dialog.signerId;
	}
}
