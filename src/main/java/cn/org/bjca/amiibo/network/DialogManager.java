/*
 * Shows and dismisses the app's modal UI: a spinner progress dialog, a centred tip or confirm
 * popup, an agreement popup with two clickable links, and a full-screen info popup. The progress
 * dialog, tip popup and agreement popup each live in a static field. The create methods reuse an
 * existing instance, and the dismiss paths null the field so the next show builds a fresh one.
 * Each show method casts the Context to Activity and returns early if it is finishing. Tip
 * outcomes go back to the caller's Handler as EventSender messages, and the confirmed flag tells a
 * button press apart from any other dismissal.
 */
package cn.org.bjca.amiibo.network;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.org.bjca.amiibo.common.Constants;
import cn.org.bjca.amiibo.enums.TipDialogType;
import cn.org.bjca.amiibo.db.CertStore;

/**
 * 弹窗管理
 */
public class DialogManager implements Constants.DialogConstants {
    /**
     * Public slot cleared by dismissPopup, which the outside-touch handler in showPopup also
     * calls.
     */
    public static PopupWindow popup;
    /**
     * At most one progress dialog exists: showProgress does nothing while this is non-null, and
     * dismissProgress resets it.
     */
    public static ProgressDialog progressDialog;
    private static PopupWindow tipPopup;
    private static PopupWindow agreementPopup;
    /**
     * Set to false when a tip is shown and to true by either tip button. The tip's dismiss
     * listener reads it to decide whether to send message 2115.
     */
    public static boolean confirmed=false;


    /**
     * 实例化协议确认的PopupWindow
     * @param view
     * @return
     */
    private static PopupWindow createAgreementPopup(View view) {
        // Reused while non-null, so a view passed on a later call is ignored until
        // dismissAgreement clears the field.
        if (agreementPopup == null) {
            agreementPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        return agreementPopup;
    }

    /**
     * 实例化提示框的PopupWindow
     * @param view
     * @return
     */
    private static PopupWindow createTipPopup(View view) {
        // Reused while non-null. Both the tip's dismiss listener and dismissTip clear the field.
        if (tipPopup == null) {
            tipPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        return tipPopup;
    }

    /**
     * 关闭PopupWindow
     */
    public static void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
            // Nulling the field lets the next caller create a new popup.
            popup = null;
        }
    }

    /**
     * 关闭进度条
     */
    public static void dismissProgress() {
        try {
            // The catch keeps errors from dismiss inside this method. The finally block resets the
            // field even when dismiss throws, so the next showProgress can build a new dialog.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }

    /**
     * 显示进度条
     * @param context
     */
    public static void showProgress(Context context) {
        // Requires an Activity context, or the cast throws. A finishing Activity gets no dialog.
        if (((Activity) context).isFinishing()) {
            return;
        }

        // A second call while a dialog exists does nothing. setCancelable(false) means the back
        // key cannot close it, only dismissProgress can.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("请稍候...");
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
        }
    }

    /**
     * 窗口透明度处理
     * @param context
     * @param alpha
     */
    private static void applyWindowAlpha(Context context, float alpha) {
        // Changes the alpha of the whole Activity window; a value of 1 restores full opacity.
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }

    public static void setBackgroundAlpha(Context context, float alpha) {
        applyWindowAlpha(context, alpha);
    }

    /**
     * 展示个人信息保护政产和用户服务协议提示
     * @param context
     * @param type
     */
    public static void showInfoPopup(final Context context, int type) {
        final View infoView = ViewFactory.createInfoView(context, type);

        if (((Activity) context).isFinishing()) {
            return;
        }
        // A new window is built on every call and is not kept in any field, so only its close
        // button dismisses it.
        final PopupWindow window = new PopupWindow(infoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 拦截弹窗区域之外的触摸事件
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the interceptor returns true the event is consumed, so touches outside the
                // view's bounds are swallowed while touches inside go on normally.
                if (event.getY() < 0 || event.getY() > infoView.getHeight() || event.getX() < 0 || event.getX() > infoView.getWidth()) {
                    return true;
                }
                return false;
            }
        });
        // 设置可触摸。
        window.setTouchable(true);
        // These calls override the focusable true passed to the constructor, and with outside
        // touch off, taps beyond the popup do not close it.
        window.setFocusable(false);
        window.setOutsideTouchable(false);
        //显示
        showPopup(window, infoView, context, false);
        // 关闭按钮的hanlder
        ImageButton btnPopupClose = infoView.findViewById(805306377);
        btnPopupClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    @SuppressLint("NewApi")
    public static void showHandlerMessage(Context context,final Handler handler,String msg){
    }

    /**
     * With TYPE_TIP the text is shown plainly and the button reads 关闭. Any other type prepends a
     * confirmation line and labels the button 确认. The close button and any dismissal without a
     * button press send 2115. The sure button sends 2119 with the stored PIN only for TYPE_CONFIRM
     * and sends nothing for TYPE_TIP.
     */
    public static void showTipDialog(final Context context, String tip,  final Handler handler,final TipDialogType type) {
        final View tipView = ViewFactory.createTipView(context);
        if (((Activity) context).isFinishing()) {
            return;
        }
        // Reset before showing, so a true value left over from a previous tip cannot suppress this
        // tip's dismissal message.
        confirmed=false;
        tipPopup = createTipPopup(tipView);
        tipPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() < 0 || event.getY() > tipView.getHeight() || event.getX() < 0 || event.getX() > tipView.getWidth()) {
                    return true;
                }
                return false;
            }
        });

        tipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setBackgroundAlpha(context, 1);
                    }
                });
                // Cleared on every dismissal route, so the next showTipDialog creates a fresh
                // popup.
                tipPopup = null;
                if (!confirmed) {//如果用户没有点击确认按钮就把popup关闭了，则视为点击关闭处理
                    EventSender.sendMessage(2115,null,handler);
                }
            }
        });

        showPopup(tipPopup, tipView, context, false);

        TextView titleView = tipView.findViewById(536870913);
        titleView.setText("提示");

        TextView tipViewContent = tipView.findViewById(536870914);
        tipViewContent.setText(type == TipDialogType.TYPE_TIP ? tip : "请确认为本人操作\n" + tip);

        TextView btnClose = tipView.findViewById(536870916);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismissTip, so the dismiss listener sees true and does not send a
                // second 2115.
                confirmed=true;
                dismissTip();
                EventSender.sendMessage(2115,null,handler);
            }
        });

        Button btnSure = tipView.findViewById(536870915);
        btnSure.setText(type == TipDialogType.TYPE_TIP ? "关闭" : "确认");
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmed=true;
                dismissTip();
                // Only TYPE_CONFIRM reports back. It reads the _RANDOM_PIN field of the record
                // keyed by the CURRENT_MSSP_ID config value and sends it with code 2119, or sends
                // the CryptoException as an error if the lookup fails.
                if (type == TipDialogType.TYPE_CONFIRM){
                    try {
                        EventSender.sendMessage(2119, CertStore.getInstance(context).getField(ConfigReader.getValue(context, "CURRENT_MSSP_ID"), "_RANDOM_PIN"),handler);
                    } catch (CryptoException e) {
                        EventSender.sendError(e,handler);
                    }
                }
            }
        });
    }

    /**
     * Fills the cached agreement popup with a title, the body text and two caller-supplied button
     * handlers. It appends a fixed sentence in which two character ranges open info popups of type
     * 0 and 1. This method never dismisses the popup itself; the caller's handlers or
     * dismissAgreement must do that.
     */
    public static void showAgreementDialog(final Context context, String protocolTitle, String protocolWord, String protocolNo, String confirmText, View.OnClickListener confirmOnclick, String cancelText, View.OnClickListener cancelOnclick) {

        final View view = ViewFactory.createAgreementView(context);
        if (((Activity) context).isFinishing()) {
            return;
        }
        agreementPopup = createAgreementPopup(view);
        agreementPopup.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() < 0 || event.getY() > view.getHeight() || event.getX() < 0 || event.getX() > view.getWidth()) {
                    return true;
                }
                return false;
            }

        });
        agreementPopup.setTouchable(true);
        agreementPopup.setFocusable(false);
        agreementPopup.setOutsideTouchable(false);

        showPopup(agreementPopup, view, context, false);

        TextView protocolContent = view.findViewById(1342177282);
        protocolContent.setText(protocolWord);

        SpannableStringBuilder spanableInfo = new SpannableStringBuilder();
        SpannableString sp = new SpannableString("请您阅读个人信息保护政策和用户服务协议，点击“允许”后开始接受我们的服务。");

        spanableInfo.append(protocolWord);

        //设置特定位置的字符串点击事件
        sp.setSpan(new ClickableSpan() {
                       @Override
                       public void onClick(@NonNull View widget) {
                           showInfoPopup(context, 0);
                       }
                   },
                4,//开始位置
                12,//结束位置
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//`setSpan`的`flags`参数的取值如下：
        //Spannable.SPAN_EXCLUSIVE_EXCLUSIVE：在spanned文本的两个端点之前和之后插入的文本都不应用此格式。
        //Spannable.SPAN_EXCLUSIVE_INCLUSIVE：在spanned文本的起点之前插入的文本不应用格式，而在结束点之前插入的文本应用格式。接纳
        //Spannable.SPAN_INCLUSIVE_EXCLUSIVE：在spanned文本的起点之前插入的文本应用了格式，而在结束点之前插入的文本则没有。接纳
        //Spannable.SPAN_INCLUSIVE_INCLUSIVE：插入两个端点的文本都包含在spanned的格式中。

        //点击 用户服务协议
        sp.setSpan(new ClickableSpan() {
                       @Override//接口ClickableSpan的实现方法
                       public void onClick(@NonNull View widget) {
                           showInfoPopup(context, 1);
                       }

                   },
                13,//开始位置
                19,//结束位置
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//`setSpan`的`flags`参数的取值如下：
        //Spannable.SPAN_EXCLUSIVE_EXCLUSIVE：在spanned文本的两个端点之前和之后插入的文本都不应用此格式。
        //Spannable.SPAN_EXCLUSIVE_INCLUSIVE：在spanned文本的起点之前插入的文本不应用格式，而在结束点之前插入的文本应用格式。接纳
        //Spannable.SPAN_INCLUSIVE_EXCLUSIVE：在spanned文本的起点之前插入的文本应用了格式，而在结束点之前插入的文本则没有。接纳
        //Spannable.SPAN_INCLUSIVE_INCLUSIVE：插入两个端点的文本都包含在spanned的格式中。
        spanableInfo.append(sp);
        protocolContent.setText(spanableInfo);
        protocolContent.setMovementMethod(LinkMovementMethod.getInstance());// 开始响应点击事件
        // Highlight colour 0 is fully transparent, which hides the tap highlight on the links.
        protocolContent.setHighlightColor(0);

        TextView protocolTitleView = view.findViewById(1342177281);
        protocolTitleView.setText(protocolTitle);
        protocolTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        Button btnOk = view.findViewById(1342177284);
        btnOk.setText(confirmText);
        btnOk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        btnOk.setTextColor(0xFF48C997);
        btnOk.setOnClickListener(confirmOnclick);

        Button btnCancel = view.findViewById(1342177283);
        btnCancel.setText(cancelText);
        btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        btnCancel.setTextColor(0xFFF29076);
        btnCancel.setOnClickListener(cancelOnclick);
    }

    /**
     * Shows popup over the Activity's decor view. With outsideTouchable true, it installs an
     * interceptor that, on ACTION_OUTSIDE, dismisses the popup, clears the shared popup field and
     * finishes the Activity, and it anchors the popup at the bottom. Otherwise it keeps any
     * interceptor already set and centres the popup. Every caller in this class passes false.
     */
    private static void showPopup(final PopupWindow popup,View view,final Context context,boolean outsideTouchable) {
        if (outsideTouchable) {
        popup.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popup.dismiss();
                    dismissPopup();
                    ((Activity)context).finish();
                    return true;
                }
                return false;
            }

        });
        }
        popup.update();

        int[] location = new int[2];
        view.getLocationInWindow(location); //获取在当前窗口内的绝对坐标

        View parent = ((Activity) context).getWindow().getDecorView();// 获取父类view
        // 根据参数选择底部或居中显示
        if (outsideTouchable) {
            // The y offset is the view's top in its window plus its height, measured from the
            // chosen gravity.
            popup.showAtLocation(parent, Gravity.BOTTOM, 0, location[1] + view.getHeight());
        } else {
            popup.showAtLocation(parent, Gravity.CENTER, 0, location[1] + view.getHeight());
        }
    }

    public static void dismissAgreement() {
        // Does nothing when no agreement popup exists. Clearing the field lets the next show
        // create a new one.
        if (agreementPopup != null) {
            agreementPopup.dismiss();
            agreementPopup = null;
        }
    }

    public static void dismissTip() {
        if (tipPopup != null) {
            // Dismissing runs the tip's dismiss listener, which restores window alpha and sends
            // 2115 unless confirmed is true.
            tipPopup.dismiss();
            tipPopup = null;
        }
    }
}
