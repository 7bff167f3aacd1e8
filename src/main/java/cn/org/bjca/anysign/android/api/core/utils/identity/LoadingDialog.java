/*
 * Shows a progress panel built in code: a rounded, translucent dark box holding a spinner above a
 * line of text, half the screen wide. Touches outside the panel do not close it. When the message
 * is empty, the text falls back to a default.
 */
package cn.org.bjca.anysign.android.api.core.utils.identity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class LoadingDialog extends Dialog {
    private String message;

    public int dpToPx(Context context, float f) {
        // Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    private void initLayout(Context context) {
        // A transparent window background leaves only the rounded panel visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 1 is FEATURE_NO_TITLE; it must be requested before setContentView below, which would
        // otherwise throw.
        requestWindowFeature(1);
        setCanceledOnTouchOutside(false);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(dpToPx(context, 10.0f));
        gradientDrawable.setColor(Color.parseColor("#88000000"));
        // setBackground needs API 16, which the class annotation declares.
        linearLayout.setBackground(gradientDrawable);
        // 1 is VERTICAL and 17 is CENTER; -2 in the layout params is WRAP_CONTENT.
        linearLayout.setOrientation(1);
        linearLayout.setGravity(17);
        int dpToPx = dpToPx(context, 15.0f);
        linearLayout.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.topMargin = dpToPx(context, 10.0f);
        textView.setGravity(17);
        textView.setLayoutParams(layoutParams);
        textView.setText(TextUtils.isEmpty(this.message) ? "请稍候..." : this.message);
        textView.setTextColor(Color.parseColor("#e0e0e0"));
        linearLayout.addView(progressBar);
        linearLayout.addView(textView);
        setContentView(linearLayout);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The width is half the display width in pixels, read when the dialog is built; the height
        // wraps the content.
        attributes.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.5d);
        attributes.height = -2;
        getWindow().setAttributes(attributes);
    }

    public LoadingDialog(@NonNull Context context, String str) {
        super(context);
        // message must be set before initLayout reads it.
        this.message = str;
        initLayout(context);
    }
}
