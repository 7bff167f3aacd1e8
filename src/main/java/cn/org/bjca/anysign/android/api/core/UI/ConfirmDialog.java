/*
 * Builds a rounded confirmation dialog entirely in code: a title, a content text, a horizontal
 * rule, and a row holding the disagree button, a thin vertical divider and the agree button. The
 * setters only store values in fields. onCreate then builds the views, applies the stored texts
 * and colors, and attaches the click listeners, in that order. The listeners read the callbacks
 * through the static accessors. Layout flags and texts are read only during onCreate, so
 * configuration has to happen before the dialog is first created.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.bjca.anysign.android.api.config.ConfigManager;

/**
 * Dialog with a title, a content text and "同意并继续" / "不同意" (Agree / Disagree)
 * action buttons.
 */
public class ConfirmDialog extends Dialog {

    /**
     * Called by AgreeClickListener on each agree click; nothing in this class dismisses the
     * dialog, so the callback decides what happens next.
     */
    public interface AgreeCallback {
        void onAgree();
    }

    public interface DisagreeCallback {
        void onDisagree();
    }

    // ── UI components ────────────────────────────────────────────────
    private Context context;
    private LinearLayout rootLayout;
    private TextView titleView;
    private TextView contentView;
    private View divider;
    private Button disagreeButton;
    private Button agreeButton;

    // ── Visibility / state flags ─────────────────────────────────────
    private boolean contentVisible = true;
    private boolean disagreeVisible = true;
    private boolean titleVisible = true;
    /**
     * disagreeVisible and dividerVisible have the same effect in buildLayout: each hides both the
     * divider and the disagree button.
     */
    private boolean dividerVisible = true;

    // ── Style parameters ─────────────────────────────────────────────
    private String title;
    private String content;
    private SpannableStringBuilder spannableContent;
    /**
     * Zero means unset, so applyTexts keeps the button's default color; a color value of exactly 0
     * therefore cannot be applied.
     */
    private int disagreeTextColor = 0;
    private int agreeTextColor = 0;
    private int buttonWidth = 0;
    private int buttonSpacing = 0;

    // ── Event callbacks ──────────────────────────────────────────────
    private AgreeCallback agreeCallback;
    private String agreeText;
    private DisagreeCallback disagreeCallback;
    private String disagreeText;

    // ── Accessors used by the click listeners ────────────────────────

    public static AgreeCallback getAgreeCallback(ConfirmDialog dialog) {
        return dialog.agreeCallback;
    }

    /**
     * These static accessors let the listener classes read the private callbacks; both return null
     * until setAgreeText or setDisagreeText supplies one.
     */
    public static DisagreeCallback getDisagreeCallback(ConfirmDialog dialog) {
        return dialog.disagreeCallback;
    }
    /**
     * Any orientation other than landscape, including square or undefined, counts as portrait for
     * the button width.
     */
    private boolean isLandscape(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Creates every view and adds them in the fixed order title, content, rule, button row. The
     * fields it assigns are the ones applyTexts and bindListeners use afterward, so it must run
     * first.
     */
    private void buildLayout() {
        rootLayout = new LinearLayout(context);
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(rootParams);
        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        // Eight radii give an x and y radius of 30 px for each of the four corners.
        bg.setCornerRadii(new float[]{30, 30, 30, 30, 30, 30, 30, 30});
        bg.setColor(Color.parseColor("#faf9fe"));
        bg.setStroke(1, Color.parseColor("#D2D2D2"));
        rootLayout.setBackground(bg);
        rootLayout.setPadding(20, 0, 20, 0);
        titleView = new TextView(context);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The title's top margin is converted from dip, while the content margins below are a
        // twentieth of screen height; for example, 1920 px gives 96 px above and below.
        titleParams.topMargin = ConfigManager.getInstance(context).dipToPixel(20);
        titleView.setLayoutParams(titleParams);
        titleView.setText("anysign_remind_title");
        titleView.setTextSize(18);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.getPaint().setFakeBoldText(true);
        contentView = new TextView(context);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(0,
                ConfigManager.getInstance(context).getScreenHeightPixals() / 20, 0,
                ConfigManager.getInstance(context).getScreenHeightPixals() / 20);
        contentView.setLayoutParams(contentParams);
        contentView.setPadding(20, 10, 20, 10);
        contentView.setText("anysign_remind_content");
        contentView.setTextColor(Color.rgb(149, 149, 149));
        contentView.setTextSize(13.0f);
        LinearLayout buttonLayout = new LinearLayout(context);
        LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonLayout.setLayoutParams(btnLayoutParams);
        buttonLayout.setGravity(Gravity.CENTER_VERTICAL);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A fifth of the screen width in landscape and a third in portrait; for example, 1080 px
        // portrait gives 360 px per button.
        buttonWidth = isLandscape(context)
                ? ConfigManager.getInstance(context).getScreenWidthPixals() / 5
                : ConfigManager.getInstance(context).getScreenWidthPixals() / 3;
        disagreeButton = new Button(context);
        LinearLayout.LayoutParams disagreeParams = new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each button gets a margin of a fortieth of screen width on the side facing the divider,
        // about 27 px on a 1080 px screen.
        disagreeParams.setMargins(0, 0, ConfigManager.getInstance(context).getScreenWidthPixals() / 40, 0);
        disagreeButton.setLayoutParams(disagreeParams);
        disagreeButton.setBackgroundColor(Color.TRANSPARENT);
        disagreeButton.setText("不同意");
        disagreeButton.setTextSize(15.0f);
        agreeButton = new Button(context);
        LinearLayout.LayoutParams agreeParams = new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        agreeParams.setMargins(ConfigManager.getInstance(context).getScreenWidthPixals() / 40, 0, 0, 0);
        agreeButton.setLayoutParams(agreeParams);
        agreeButton.setBackgroundColor(Color.TRANSPARENT);
        agreeButton.setText("同意并继续");
        agreeButton.setTextSize(15.0f);
        divider = new View(context);
        // One pixel wide and matching the row's height, so it draws a vertical separator between
        // the two buttons.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
        divider.setLayoutParams(dividerParams);
        divider.setBackgroundColor(Color.BLACK);
        buttonLayout.addView(disagreeButton);
        buttonLayout.addView(divider);
        buttonLayout.addView(agreeButton);
        View titleDivider = new View(context);
        LinearLayout.LayoutParams titleDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        titleDivider.setLayoutParams(titleDividerParams);
        titleDivider.setBackgroundColor(Color.BLACK);
        rootLayout.addView(titleView);
        rootLayout.addView(contentView);
        rootLayout.addView(titleDivider);
        rootLayout.addView(buttonLayout);
        // The visibility flags are read only here, so setters called after onCreate leave the
        // shown layout unchanged; GONE also removes the view's space.
        if (!contentVisible) {
            contentView.setVisibility(View.GONE);
        }
        if (!disagreeVisible) {
            divider.setVisibility(View.GONE);
            disagreeButton.setVisibility(View.GONE);
        }
        if (!dividerVisible) {
            divider.setVisibility(View.GONE);
            disagreeButton.setVisibility(View.GONE);
        }
        if (!titleVisible) {
            titleView.setVisibility(View.GONE);
        }
        this.setContentView(rootLayout);
    }

    /**
     * Must follow buildLayout, which creates the buttons. The listeners look up callbacks at click
     * time, so a callback set after onCreate still takes effect.
     */
    private void bindListeners() {
        agreeButton.setOnClickListener(new AgreeClickListener(this));
        disagreeButton.setOnClickListener(new DisagreeClickListener(this));
    }

    /**
     * Replaces defaults only with values that were set. spannableContent is applied after content,
     * so it wins when both exist, and LinkMovementMethod makes clickable spans in it respond to
     * taps.
     */
    private void applyTexts() {
        if (title != null) {
            titleView.setText(title);
        }
        if (content != null) {
            contentView.setText(content);
        }
        if (spannableContent != null) {
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(spannableContent);
        }
        if (agreeText != null) {
            agreeButton.setText(agreeText);
        }
        if (disagreeText != null) {
            disagreeButton.setText(disagreeText);
        }
        if (agreeTextColor != 0) {
            agreeButton.setTextColor(agreeTextColor);
        }
        if (disagreeTextColor != 0) {
            disagreeButton.setTextColor(disagreeTextColor);
        }
    }

    // ── Public constructor ───────────────────────────────────────────

    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
    }

    // ── Public configuration methods ─────────────────────────────────

    public void setDividerVisible(boolean visible) {
        this.dividerVisible = visible;
    }

    public void setDisagreeTextColor(int color) {
        this.disagreeTextColor = color;
    }

    public void setAgreeTextColor(int color) {
        this.agreeTextColor = color;
    }

    public void setSpannableContent(SpannableStringBuilder spannable) {
        this.spannableContent = spannable;
    }

    public void setContent(String text) {
        this.content = text;
    }

    public void setTitle(String text) {
        this.title = text;
    }

    /**
     * A null text keeps any earlier label, but the callback is replaced every time, so passing a
     * null callback removes the agree action.
     */
    public void setAgreeText(String text, AgreeCallback callback) {
        if (text != null) {
            this.agreeText = text;
        }
        this.agreeCallback = callback;
    }

    public void setDisagreeText(String text, DisagreeCallback callback) {
        if (text != null) {
            this.disagreeText = text;
        }
        this.disagreeCallback = callback;
    }

    public void setContentVisible(boolean visible) {
        this.contentVisible = visible;
    }

    public void setTitleVisible(boolean visible) {
        this.titleVisible = visible;
    }

    public void setDisagreeVisible(boolean visible) {
        this.disagreeVisible = visible;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before the content view is set, which buildLayout does
        // later. The transparent window background lets the rounded corners of the root drawable
        // show.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog do not close it; cancelable is left unchanged, so the back
        // key still cancels it by default.
        this.setCanceledOnTouchOutside(false);
        buildLayout();
        applyTexts();
        bindListeners();
    }
}
