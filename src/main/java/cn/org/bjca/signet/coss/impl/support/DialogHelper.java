/*
 * Builds and shows the SDK's popups: a loading task, a message dialog, a privacy-consent popup
 * with tappable document links, and the image popup those links open. Every method casts the
 * Context to Activity, so callers must pass an Activity. showPrivacyDialog makes the activity
 * window fully transparent while its popup is up, and its dismiss listener restores full opacity.
 * Both popup methods build their layout first, return early if the activity is finishing, then
 * place the popup through showPopupAt before wiring the views found by id.
 */
package cn.org.bjca.signet.coss.impl.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.org.bjca.signet.coss.impl.dialog.CossTaskBase;
import cn.org.bjca.signet.coss.impl.dialog.MessageDialog;

public class DialogHelper {

    private static PopupWindow createPopupWindow(View contentView) {
        return new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
    }

    /**
     * The dialog is returned already showing, so the caller keeps the reference and dismisses it
     * when its work ends.
     */
    public static CossTaskBase showLoadingDialog(Context context) {
        CossTaskBase progressDialog = new CossTaskBase(context);
        progressDialog.show();
        return progressDialog;
    }

    public static void dimBackground(Context context, float f)
    {
        setWindowAlpha(context, f);
    }

    /**
     * Index selects which layout LayoutBuilder builds; the privacy dialog passes 0 for the first
     * link and 1 for the second.
     */
    public static void showImagePopup(final Context context, int index) {
        final View contentView = LayoutBuilder.buildPrivacyLayout(context, index);

        if (((Activity) context).isFinishing())
            return;

        final PopupWindow popup = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches whose coordinates fall outside the content view's width and height are
                // consumed, so they don't reach the views underneath.
                if(event.getY()<0 || event.getY()>contentView.getHeight() || event.getX()<0 || event.getX()>contentView.getWidth())
                    return true;

                return false;
            }
        });
        popup.setTouchable(true);
        popup.setFocusable(false);
        popup.setOutsideTouchable(false);

        // The popup is shown before its close button is looked up, so the button's click listener
        // is attached after display.
        showPopupAt(popup, contentView, context, false);

        ImageButton imageButton = (ImageButton) contentView.findViewById(805306377);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    public static void showMessageDialog(final Context context, String msg, final View.OnClickListener listener) {
        MessageDialog messageDialog = new MessageDialog(context, "", msg, "", "", null, listener);
        messageDialog.show();
    }

    public static void showPrivacyDialog(final Context context, String title, String message, String submitText, final View.OnClickListener onSubmitClick, String cancelText, final View.OnClickListener onCancelClick) {
        final View contentView = LayoutBuilder.buildConfirmLayout(context);

        if (((Activity) context).isFinishing())
            return;

        // Alpha 0 hides the whole activity window behind the popup; the dismiss listener below
        // sets it back to 1.
        setWindowAlpha(context, 0.0f);

        final PopupWindow popup = createPopupWindow(contentView);
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getY()<0 || event.getY()>contentView.getHeight() || event.getX()<0 || event.getX()>contentView.getWidth())
                    return true;

                return false;
            }
        });
        popup.setTouchable(true);
        popup.setFocusable(false);
        popup.setOutsideTouchable(false);

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dimBackground(context, 1);
                    }
                });
            }
        });

        showPopupAt(popup, contentView, context, false);

        TextView tv_message = (TextView) contentView.findViewById(1342177282);
        tv_message.setText(message);


        // The spans below cover the two document names in this sentence: characters 4 to 11 and 13
        // to 20, the end indexes 12 and 21 being exclusive.
        String priStr = "请您阅读个人信息保护政策和电子认证服务协议，点击“同意”后开始接受我们的服务。";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(message);
        SpannableString spannableString = new SpannableString(priStr);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showImagePopup(context, 0);
            }
        };
        spannableString.setSpan(clickableSpan, 4, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showImagePopup(context, 1);
            }
        };
        spannableString.setSpan(clickableSpan, 13, 21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The final text is the caller's message followed by the consent sentence, which replaces
        // the plain message set above.
        builder.append(spannableString);
        tv_message.setText(builder);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight removes the tap flash.
        tv_message.setMovementMethod(LinkMovementMethod.getInstance());
        tv_message.setHighlightColor(Color.TRANSPARENT);

        TextView tv_title = (TextView) contentView.findViewById(1342177281);
        tv_title.setText(title);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        Button btn_submit = (Button) contentView.findViewById(1342177284);

        btn_submit.setText(submitText);
        btn_submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        btn_submit.setTextColor(-12007017);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first fires the dismiss listener that restores window opacity, before
                // the caller's handler runs.
                popup.dismiss();
                onSubmitClick.onClick(v);
            }
        });

        Button btn_cancel = (Button) contentView.findViewById(1342177283);
        btn_cancel.setText(cancelText);
        btn_cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        btn_cancel.setTextColor(-880522);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                onCancelClick.onClick(v);
            }
        });
    }

    // Touching outside the popup dismisses it and finishes the activity.
    private static void showPopupAt(final PopupWindow popupWindow, View contentView, final Context context, boolean modal) {

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    ((Activity) context).finish();
                    return true;
                }
                return false;
            }
        });

        popupWindow.update();
        // The y offset is the content view's window y plus its height. Both callers pass modal as
        // false, so the popup is centred on the activity's decor view.
        int[] location = new int[2];
        contentView.getLocationInWindow(location);
        int margin = contentView.getHeight();
        View parent = ((Activity) context).getWindow().getDecorView();
        popupWindow.showAtLocation(parent,
                modal ? Gravity.BOTTOM : Gravity.CENTER,
                0,
                location[1] + margin);
    }

    /**
     * Window alpha runs from 0 (invisible) to 1 (opaque) and applies to the whole activity window,
     * not just a dim layer.
     */
    private static void setWindowAlpha(Context context, float f) {
        Activity activity = (Activity) context;
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = f;
        activity.getWindow().setAttributes(attributes);
    }

}
