/*
 * Builds two dialog-like views in code, sizing every part as a fraction of the default display's
 * width and height instead of using XML. buildConfirmLayout returns a full-screen shaded root
 * holding a white rounded card with a title row, a message area and a row of confirm and back
 * buttons. buildPrivacyLayout returns a gray rounded card with scrollable agreement text read from
 * an asset file, and a close button below it. The title, message, buttons, agreement text and
 * close button get fixed ids, so after the root is attached they can be found with findViewById to
 * set text or click handlers.
 */
package cn.org.bjca.signet.coss.impl.support;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.org.bjca.signet.coss.R;
import cn.org.bjca.signet.coss.impl.style.ThemeConstants;

import java.io.IOException;
import java.io.InputStream;

public class LayoutBuilder {

    public LayoutBuilder() {

    }

    /**
     * With a 1080x1920 display, leftMain is 853 and topMain 806, so the card is 853x856; its rows
     * take 20%, 62.2% and 17.8% of topMain, 161 + 1 + 501 + 1 + 143 = 807 px with the two lines,
     * and CENTER gravity centers them in the 856-px card.
     */
    public static LinearLayout buildConfirmLayout(Context activityOrContext) {
        WindowManager wm = (WindowManager) activityOrContext.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        int width = wm.getDefaultDisplay().getWidth();
        // Root
        LinearLayout root = new LinearLayout(activityOrContext);
        // The root spans the whole display, so its shadow color covers everything behind the card.
        root.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        root.setBackgroundColor(ThemeConstants.COLOR_SHADOW);
        root.setGravity(Gravity.CENTER);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setVisibility(View.VISIBLE);
        // Middle
        LinearLayout middle = new LinearLayout(activityOrContext);
        int leftMain = (int) (width * 0.79);
        int topMain = (int) (height * 0.42);
        middle.setLayoutParams(new LinearLayout.LayoutParams(leftMain, topMain + 50));
        middle.setGravity(Gravity.CENTER);
        middle.setBackgroundColor(Color.WHITE);
        middle.setOrientation(LinearLayout.VERTICAL);
        middle.setVisibility(View.VISIBLE);

        // setBackground replaces the plain white color set above with this shape; the array holds
        // an x and a y radius for each of the four corners, here 25 px each.
        GradientDrawable shap = new GradientDrawable();
        shap.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        shap.setColor(Color.WHITE);
        middle.setBackground(shap);

        // Middle/Head
        LinearLayout head = new LinearLayout(activityOrContext);
        head.setGravity(Gravity.CENTER);
        head.setBackgroundColor(Color.WHITE);
        head.setVisibility(View.VISIBLE);
        head.setOrientation(LinearLayout.HORIZONTAL);
        //标题栏
        TextView textViewTitle = new TextView(activityOrContext);
        // Fixed id so the title can be found with findViewById and its default text replaced.
        textViewTitle.setId(0x50000001);
        textViewTitle.setBackgroundColor(Color.WHITE);
        textViewTitle.setGravity(Gravity.CENTER);
        textViewTitle.setTextColor(0xFF454553);
        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textViewTitle.setText("标题");
        textViewTitle.setVisibility(View.VISIBLE);
        head.addView(textViewTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Head row height is 20% of topMain, e.g. 161 px for topMain 806.
        middle.addView(head, new LinearLayout.LayoutParams(leftMain, (int) (topMain * 0.20)));
        // Middle/line
        TextView textView1 = new TextView(activityOrContext);
        // A 1-px spacer between the head and center rows; no color is set on it, unlike the second
        // divider.
        textView1.setLayoutParams(new LinearLayout.LayoutParams(leftMain, 1));
        middle.addView(textView1, new LinearLayout.LayoutParams(leftMain, 1));
        // Middle/Center
        LinearLayout center = new LinearLayout(activityOrContext);
        center.setGravity(Gravity.CENTER);
        center.setBackgroundColor(Color.WHITE);
        center.setVisibility(View.VISIBLE);

        TextView center_Text = new TextView(activityOrContext);
        center_Text.setId(0x50000002);
        center_Text.setBackgroundColor(Color.WHITE);
        center_Text.setGravity(Gravity.CENTER);
        center_Text.setTextColor(0xFF454553);
        center_Text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // This later call overrides the CENTER gravity set above, so message text is left-aligned.
        center_Text.setGravity(Gravity.LEFT);
        center_Text.setVisibility(View.VISIBLE);
        center_Text.setSingleLine(false);
        center.addView(center_Text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The message area is 81.6% of the card width and 62.2% of topMain, e.g. 696x501 px, which
        // leaves side margins around the text.
        middle.addView(center, new LinearLayout.LayoutParams((int) (leftMain * 0.816), (int) (topMain * 0.622)));
        // Middle/line
        TextView textView2 = new TextView(activityOrContext);
        textView2.setLayoutParams(new LinearLayout.LayoutParams(leftMain, 1));
        textView2.setBackgroundColor(0xFFDCDCDC);
        middle.addView(textView2, new LinearLayout.LayoutParams(leftMain, 1));
        // Middle/Bottom
        LinearLayout bottom = new LinearLayout(activityOrContext);
        bottom.setGravity(Gravity.CENTER);
        bottom.setBackgroundColor(Color.WHITE);
        bottom.setVisibility(View.VISIBLE);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        Button textViewButtonOK = new Button(activityOrContext);
        // Ids 0x50000003 and 0x50000004 let the confirm and back buttons be found for click
        // handling.
        textViewButtonOK.setId(0x50000003);
        textViewButtonOK.setBackgroundColor(Color.WHITE);
        textViewButtonOK.setGravity(Gravity.CENTER);
        textViewButtonOK.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textViewButtonOK.setVisibility(View.VISIBLE);
        textViewButtonOK.setText("确认");
        textViewButtonOK.setTextColor(0xFF48C997);
        // Each button takes half the card width, truncated; at 853 that is 426 + 1 + 426 = 853, so
        // the divider fits in the row.
        bottom.addView(textViewButtonOK, new LinearLayout.LayoutParams((int) (leftMain * 0.5), (int) (topMain * 0.178)));
        TextView textView3 = new TextView(activityOrContext);
        textView3.setBackgroundColor(0xFFDCDCDC);
        // A vertical 1-px divider between the two buttons, as tall as the row.
        bottom.addView(textView3, new LinearLayout.LayoutParams(1, (int) (topMain * 0.178)));
        Button textViewButtonCancel = new Button(activityOrContext);
        textViewButtonCancel.setId(0x50000004);
        textViewButtonCancel.setBackgroundColor(Color.WHITE);
        textViewButtonCancel.setGravity(Gravity.CENTER);
        textViewButtonCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textViewButtonCancel.setVisibility(View.VISIBLE);
        textViewButtonCancel.setText("返回");
        textViewButtonCancel.setTextColor(0xFFF29076);
        bottom.addView(textViewButtonCancel, new LinearLayout.LayoutParams((int) (leftMain * 0.5), (int) (topMain * 0.178)));
        middle.addView(bottom, new LinearLayout.LayoutParams(leftMain, (int) (topMain * 0.178)));
        // Put middle to root
        root.addView(middle);

        return root;
    }

    /**
     * 获取隐私条款界面
     */
    public static LinearLayout buildPrivacyLayout(Context context, int isPrivacy) {
        // isPrivacy 0 shows privacy.txt under the privacy policy heading; any other value shows
        // user.txt under the service agreement heading.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        int width = wm.getDefaultDisplay().getWidth();
        // w and h, 80% of width and 71.2% of height, are the size the card actually gets from
        // root.addView below, which replaces the 79% x 42% params set on middle; 1080x1920 gives
        // 864x1367.
        double w = width * 0.8;
        double h = height * 0.712;
        /*
            整体布局
         */
        LinearLayout root = new LinearLayout(context);
        root.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        root.setGravity(Gravity.CENTER);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setVisibility(View.VISIBLE);
        /*
            内容布局
         */
        LinearLayout middle = new LinearLayout(context);
        middle.setLayoutParams(new LinearLayout.LayoutParams((int) (width * 0.79), (int) (height * 0.42)));
        middle.setGravity(Gravity.CENTER);
        middle.setBackgroundColor(Color.WHITE);
        middle.setOrientation(LinearLayout.VERTICAL);
        middle.setVisibility(View.VISIBLE);
        // shap是middle的背景图片
        GradientDrawable shap = new GradientDrawable();
        shap.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        shap.setColor(Color.parseColor("#F3F3F3"));
        shap.setStroke(1, Color.parseColor("#D2D2D2"));
        middle.setBackground(shap);
        /*
            ScrollView
         */
        ScrollView commScroll = new ScrollView(context);
        // The ScrollView fills the card and holds one vertical LinearLayout, since a ScrollView
        // takes a single child; the text inside scrolls when the agreement is longer than the
        // card.
        middle.addView(commScroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        LinearLayout commLayout = new LinearLayout(context);
        commLayout.setOrientation(LinearLayout.VERTICAL);
        commScroll.addView(commLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        /*
            标题栏
         */
        TextView textViewTitle = new TextView(context);
        textViewTitle.setText("用户及隐私协议");
        textViewTitle.setTextColor(0xFF333333);
        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        Typeface font = Typeface.defaultFromStyle(Typeface.BOLD);
        textViewTitle.setTypeface(font);
        textViewTitle.setGravity(Gravity.CENTER);
        /*
            文本框
         */
        TextView infoTextView = new TextView(context);
        // Fixed id for the agreement text view.
        infoTextView.setId(0x30000010);
        infoTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        String content = "";
        InputStream inputStream = null;
        try {
            // If this open throws, the catch also skips the heading, so the text view ends up
            // empty.
            inputStream = context.getAssets().open("privacy.txt");
            // 大标题
            infoTextView.setText(Html.fromHtml("<p style=\"text-align:center\"><strong>个人信息保护政策</strong></p>\n"));

            // For a nonzero isPrivacy the first stream is closed before the second is opened, and
            // setText replaces the heading.
            if (isPrivacy != 0) {
                inputStream.close();
                inputStream = context.getAssets().open("user.txt");
                infoTextView.setText(Html.fromHtml("<p style=\"text-align:center\"><strong>示例集团电子认证服务协议</strong></p>\n"));
            }

            // The buffer is sized from available() and filled by one read; new String decodes with
            // the platform default charset, UTF-8 on Android.
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            inputStream.close();
            content = new String(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes whichever stream is still open if reading failed midway; any IOException from
            // close is swallowed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // After a failure content is still "", so the view shows only the heading, or nothing if
        // the first open failed.
        infoTextView.append(content);

        infoTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        infoTextView.setTextColor(Color.parseColor("#666666"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Left, top and right margins of 4% of screen width, e.g. 43 px at 1080 wide, with no
        // bottom margin.
        lp.setMargins((int) (width * 0.04), (int) (width * 0.04), (int) (width * 0.04), 0);
        commLayout.addView(infoTextView, lp);
        /*
            关闭按钮
         */
        LinearLayout btnLayout = new LinearLayout(context);
        btnLayout.setGravity(Gravity.CENTER);
        ImageButton closeBtn = new ImageButton(context);
        closeBtn.setId(0x30000009);
        closeBtn.setBackgroundColor(0x00FFFFFF);
        // The image resource becomes the button's background, replacing the transparent color set
        // just before.
        closeBtn.setBackgroundResource(R.mipmap.bjca_coss_btn_close_circle);
        // The close button is a square 6.67% of screen width on a side, e.g. 72x72 px at 1080
        // wide, with the same gap above it.
        LinearLayout.LayoutParams btnLP = new LinearLayout.LayoutParams((int) (width * 0.0667), (int) (width * 0.0667));
        btnLP.setMargins(0, (int) (width * 0.0667), 0, 0);
        /*
            将布局叠加
         */
        root.addView(middle, new LinearLayout.LayoutParams((int) w, (int) h));
        root.addView(closeBtn, btnLP);
        return root;
    }

}
