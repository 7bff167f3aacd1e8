/*
 * Builds a two-box handwriting panel in code. All sizes derive from the screen size times one
 * factor. The panel has four stacked rows: a title row with back and confirm buttons, a strip
 * holding a disabled single-line FaceEditText beside a delete button, two square
 * AnySignSignatureView boards, and a hint line. The panel lives in signLayout, which is never
 * added to this LinearLayout itself, so callers must place it through getDoubleSignLinearLayout.
 * Touch and click listener objects receive this instance and reach its private state through the
 * static get/set methods at the end of the class. distroy releases the views and list and nulls
 * them, so it must come last.
 */
package cn.org.bjca.anysign.core.UI;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.org.bjca.anysign.component.signatureview.AnySignSignatureView;
import cn.org.bjca.anysign.component.signatureview.consts.AnySignImgType;
import cn.org.bjca.anysign.config.BJCAAnySignConfigManager;
import cn.org.bjca.anysign.core.UI.Interface.BJCAAnySignDoubleViewListener;
import cn.org.bjca.anysign.core.domain.ScaleBitmapAndPoints;
import cn.org.bjca.anysign.core.utils.BJCAAnysignUtils;
import cn.org.bjca.anysign.core.utils.ViewBindingAdapters;

import java.util.ArrayList;

/**
 * 双面版签名视图
 */
public class BJCADoubleSignatureView extends LinearLayout {
    /**
     * Scrolls titleView sideways when its single line grows wider than the strip; exposed through
     * getScrollView.
     */
    private HorizontalScrollView scrollView;
    private LinearLayout signLayout;
    private Button deleteButton;
    /**
     * Disabled, single-line display; released and nulled by distroy.
     */
    private FaceEditText titleView;
    /**
     * Left and right drawing boards. Each is a childSize square inside a same-sized FrameLayout,
     * with different touch listener types attached.
     */
    private AnySignSignatureView firstSignView;
    private AnySignSignatureView secondSignView;
    private BJCAAnysignUtils utils;
    /**
     * Opaque black by default; updated only by setPenColor, which also pushes the value to both
     * boards.
     */
    private int penColor = 0xff000000;
    private BJCAAnySignDoubleViewListener doubleListener;
    /**
     * Starts empty and is returned as the same live list by getBitmapPoints, so additions made
     * through that getter show up here; distroy clears it and sets it to null.
     */
    private ArrayList<ScaleBitmapAndPoints> bitmapPoints = new ArrayList<ScaleBitmapAndPoints>();
    private Activity activity;
    /**
     * Defaults to SIGN_IMG unless setAnySignImgType replaces it.
     */
    private AnySignImgType imgType = AnySignImgType.SIGN_IMG;
    /**
     * 18% of signAreaHeight; the title row uses its full height and its children are sized from
     * fractions of it.
     */
    private int rowHeight;
    /**
     * Panel height in pixels, screen height times the constructor's factor; the four rows take
     * 0.18, 0.1, 0.66 and 0.06 of it, which sum to 1.
     */
    private int signAreaHeight;
    /**
     * Assigned and read only through the static setFirstSignData/setSecondSignData and getters;
     * nothing in this class fills them.
     */
    private ViewBindingAdapters firstSignData;
    private ViewBindingAdapters secondSignData;
    /**
     * Created with this instance at construction, before the constructor body runs.
     */
    Handler handler = new SignatureHandler(this);
    private BJCAAnySignConfigManager configManager;
    private Button backButton;
    private Button confirmButton;

    /**
     * The factor scales both screen dimensions. Example on a 1920x1080 screen with 0.8:
     * layoutWidth 1536, signAreaHeight 864, rowHeight 155, margin 46. Each cast truncates, so the
     * rows can fall a few pixels short of signAreaHeight.
     */
    public BJCADoubleSignatureView(Context context, double height, String fieldName) {
        super(context);
        configManager = BJCAAnySignConfigManager.getInstance(context);
        int layoutWidth = (int) (configManager.getScreenWidthPixals() * height);
        signAreaHeight = (int) (configManager.getScreenHeightPixals() * height);
        rowHeight = (int) (signAreaHeight * 0.18);
        int margin = (int) (layoutWidth * 0.03);

        //手写签名布局
        signLayout = new LinearLayout(context);
        // Fixed pixel size and a vertical stack, so the rows appear top to bottom in the order
        // they are added at the end.
        LayoutParams signLayoutLayoutParams = new LayoutParams(layoutWidth, signAreaHeight);
        signLayout.setLayoutParams(signLayoutLayoutParams);
        signLayout.setBackgroundColor(Color.WHITE);
        signLayout.setOrientation(VERTICAL);
        signLayout.setAlpha(1f);

        //标题 和 返回、确定按钮
        LinearLayout linearLayout1 = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
        linearLayout1.setLayoutParams(linearLayoutParams1);
        linearLayout1.setGravity(Gravity.CENTER_VERTICAL);

        //关闭按钮
        backButton = new Button(context);
        // Square side taken from the panel width, not the row height, e.g. 76 px for width 1536;
        // the left margin keeps it off the panel edge.
        LinearLayout.LayoutParams backButtonLayoutParams = new LinearLayout.LayoutParams((int) (layoutWidth * 0.05), (int) (layoutWidth * 0.05));
        backButtonLayoutParams.leftMargin = margin;
        backButton.setLayoutParams(backButtonLayoutParams);
        backButton.setBackground(configManager.getDoubleViewBack());

        //书写条件文字
        AutoFitTextView textView = new AutoFitTextView(context, (int) (rowHeight * 0.8));
        LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams((int) (layoutWidth * 0.75), (int) (rowHeight * 0.9));
        textViewLayoutParams.rightMargin = textViewLayoutParams.leftMargin = margin / 5;
        textView.setLayoutParams(textViewLayoutParams);
        String str = fieldName;
        textView.setText(str);
        // Titles of up to six characters are centered both ways; longer ones keep default
        // horizontal alignment and are only centered vertically, so wrapped lines start at the
        // left.
        if (str.length() <= 6) {
            textView.setGravity(Gravity.CENTER);
        } else {
            textView.setGravity(Gravity.CENTER_VERTICAL);
        }
        TextPaint tp = new TextPaint(textView.getPaint());
        Rect rect = new Rect();
        tp.getTextBounds(str, 0, str.length(), rect);
        int titleheight = rect.height();
        textView.setTextColor(Color.BLACK);

        //确定按钮
        confirmButton = new Button(context);
        // About an eighth of the panel width by 60% of the row, e.g. 196x93; padding is removed so
        // the label fits in that height.
        LinearLayout.LayoutParams confirmButtonLayoutParams = new LinearLayout.LayoutParams((int) (layoutWidth * 0.128), (int) (rowHeight * 0.6));
        confirmButtonLayoutParams.rightMargin = margin;
        confirmButton.setLayoutParams(confirmButtonLayoutParams);
        confirmButton.setText("确定");
        confirmButton.setTextColor(Color.WHITE);
        confirmButton.setPadding(0, 0, 0, 0);
        float r = 50f;
        // RoundRectShape takes eight radii, an x/y pair for each corner, so all four corners get a
        // 50 px radius.
        float[] outerR = new float[]{r, r, r, r, r, r, r, r};
        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        drawable.getPaint().setColor(Color.parseColor("#70C7B4"));
        drawable.getPaint().setStyle(Paint.Style.FILL);
        confirmButton.setBackground(drawable);

        linearLayout1.addView(backButton);
        linearLayout1.addView(textView);
        linearLayout1.addView(confirmButton);

        //清除按钮
        LinearLayout linearLayout2 = new LinearLayout(context);
        // Second row: the scroll strip (0.9 of the width) and the delete cell (0.1) share it,
        // together filling layoutWidth at 10% of the panel height.
        LinearLayout.LayoutParams linearLayout2LayoutParams = new LayoutParams(layoutWidth, (int) (signAreaHeight * 0.1));
        linearLayout2.setLayoutParams(linearLayout2LayoutParams);
        linearLayout2.setBackgroundColor(Color.rgb(248, 248, 248));

        scrollView = new HorizontalScrollView(context);
        LinearLayout.LayoutParams hsParams = new LayoutParams((int) (layoutWidth * 0.9), (int) (signAreaHeight * 0.1));
        hsParams.gravity = Gravity.CENTER;
        scrollView.setLayoutParams(hsParams);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.fullScroll(ScrollView.FOCUS_RIGHT);
        // Stretches the inner layout to the viewport width when the text is shorter, so its
        // centered gravity keeps a short title centered in the strip.
        scrollView.setFillViewport(true);

        LinearLayout linearLayoutscroll = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayoutscrollParams = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayoutscrollParams.gravity = Gravity.CENTER;
        linearLayoutscroll.setLayoutParams(linearLayoutscrollParams);
        linearLayoutscroll.setGravity(Gravity.CENTER);

        titleView = new FaceEditText(context);
        // WRAP_CONTENT width lets the text grow past the viewport, which is what makes horizontal
        // scrolling possible.
        LinearLayout.LayoutParams paramss = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (signAreaHeight * 0.1));
        paramss.gravity = Gravity.CENTER;
        titleView.setLayoutParams(paramss);
        titleView.setBackgroundColor(Color.TRANSPARENT);
        titleView.setMaxLines(1);
        titleView.setSingleLine();

        // Disabled so it takes no input or focus from the user; it only shows what is put into it.
        titleView.setEnabled(false);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 0, 0, 0);
        linearLayoutscroll.addView(titleView);
        scrollView.addView(linearLayoutscroll);

        //删除布局
        LinearLayout linearLayout3 = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayout3LayoutParams = new LayoutParams((int) (layoutWidth * 0.1), (int) (signAreaHeight * 0.1));
        linearLayout3.setLayoutParams(linearLayout3LayoutParams);
        linearLayout3.setGravity(Gravity.CENTER);

        deleteButton = new Button(context);
        deleteButton.setBackground(configManager.getDoubleViewDelete());
        // Sized from the panel height (e.g. 77x51 for 864) and centered inside its 0.1-width cell.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((int) (signAreaHeight * 0.09), (int) (signAreaHeight * 0.06));
        deleteButton.setLayoutParams(layoutParams1);
        linearLayout3.addView(deleteButton);

        linearLayout2.addView(scrollView);
        linearLayout2.addView(linearLayout3);

        //画板签名布局
        LinearLayout linearLayout4 = new LinearLayout(context);
        // Drawing row, the largest share (66%) of the panel height, with the boards laid out
        // horizontally and centered vertically.
        LinearLayout.LayoutParams linearLayout4LayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (signAreaHeight * 0.66));
        linearLayout4.setLayoutParams(linearLayout4LayoutParams);
        linearLayout4.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout4.setBackgroundColor(Color.WHITE);
        linearLayout4.setGravity(Gravity.CENTER_VERTICAL);

        double sub1Height = signAreaHeight * 0.66;
        // Boards are squares at 90% of the row height. With signAreaHeight 864 the row is 570.24
        // and childSize is 513, leaving a small band above and below.
        int childSize = (int) (sub1Height * 0.9);
        firstSignView = new AnySignSignatureView(context);
        firstSignView.setWidth(childSize);
        firstSignView.setHeight(childSize);
        firstSignView.setBackground(configManager.getDoubleViewMizige());

        // Outer gap width. Example: (1536 - 2*513 - 153) / 2 = 178, so 178 + 513 + 153 + 513 + 178
        // = 1535 fills the width. On a narrow, tall screen this value can go negative.
        int split = (layoutWidth - childSize * 2 - (int) (layoutWidth * 0.1)) / 2;
        // splitLayoutParams1 is the fixed middle gap (10% of the width). splitLayoutParams2 is one
        // object shared by the two outer gaps.
        LinearLayout.LayoutParams splitLayoutParams1 = new LinearLayout.LayoutParams((int) (layoutWidth * 0.1), ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams splitLayoutParams2 = new LinearLayout.LayoutParams(split, ViewGroup.LayoutParams.MATCH_PARENT);
        View splitView1 = new View(context);
        splitView1.setLayoutParams(splitLayoutParams2);
        View splitView2 = new View(context);
        splitView2.setLayoutParams(splitLayoutParams1);
        View splitView3 = new View(context);
        splitView3.setLayoutParams(splitLayoutParams2);
        secondSignView = new AnySignSignatureView(context);
        secondSignView.setWidth(childSize);
        secondSignView.setHeight(childSize);
        secondSignView.setBackground(configManager.getDoubleViewMizige());


        // The light grey frame shows around the board while the board's own grid background covers
        // it.
        FrameLayout frameLayout1 = new FrameLayout(context);
        frameLayout1.setLayoutParams(new LinearLayout.LayoutParams(childSize, childSize));
        frameLayout1.setBackgroundColor(Color.rgb(248, 248, 248));
        frameLayout1.addView(firstSignView);

        FrameLayout frameLayout2 = new FrameLayout(context);
        frameLayout2.setLayoutParams(new LinearLayout.LayoutParams(childSize, childSize));
        frameLayout2.setBackgroundColor(Color.rgb(248, 248, 248));
        frameLayout2.addView(secondSignView);
        // Children go in as outer gap, board, middle gap, board, outer gap, so the boards sit
        // symmetrically.
        linearLayout4.addView(splitView1);
        linearLayout4.addView(frameLayout1);
        linearLayout4.addView(splitView2);
        linearLayout4.addView(frameLayout2);
        linearLayout4.addView(splitView3);

        //备注布局
        LinearLayout linearLayout5 = new LinearLayout(context);
        // Hint row, the last 6% of the panel height, indented by the same margin as the back
        // button.
        LinearLayout.LayoutParams linearLayout5LayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (signAreaHeight * 0.06));
        linearLayout5LayoutParams.gravity = Gravity.CENTER_VERTICAL;
        linearLayout5LayoutParams.leftMargin = margin;
        linearLayout5.setLayoutParams(linearLayout5LayoutParams);

        TextView textView2 = new TextView(context);
        textView2.setText("*书写区域可连续书写两个字符，不分先后");
        textView2.setTextColor(Color.rgb(255, 197, 128));
        linearLayout5.addView(textView2);

        // Adding order fixes the vertical order: title row, text strip, boards, hint.
        signLayout.addView(linearLayout1);
        signLayout.addView(linearLayout2);
        signLayout.addView(linearLayout4);
        signLayout.addView(linearLayout5);
        // The two boards get different listener classes, both given this instance; delete, back
        // and confirm each get their own click listener.
        firstSignView.setOnTouchListener(new SignatureTouchListener(this));
        secondSignView.setOnTouchListener(new DrawingTouchListener(this));
        deleteButton.setOnClickListener(new DeleteLastClickListener(this));
        backButton.setOnClickListener(new CancelClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));


    }

    /**
     * Installs fresh listener instances on the current views. Each setter holds one listener, so
     * this replaces whatever was attached before; the views must already exist.
     */
    private void bindListeners() {
        firstSignView.setOnTouchListener(new SignatureTouchListener(this));
        secondSignView.setOnTouchListener(new DrawingTouchListener(this));
        deleteButton.setOnClickListener(new DeleteLastClickListener(this));
        backButton.setOnClickListener(new CancelClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Repeats every construction step, replacing configManager, the size fields and all view
     * fields with new instances. Afterwards getDoubleSignLinearLayout returns the new panel and
     * any panel placed earlier no longer matches the fields.
     */
    @SuppressLint("WrongConstant")
    private void buildLayout(Context context, double height, String fieldName) {
        configManager = BJCAAnySignConfigManager.getInstance(context);
        int layoutWidth = (int) (configManager.getScreenWidthPixals() * height);
        signAreaHeight = (int) (configManager.getScreenHeightPixals() * height);
        rowHeight = (int) (signAreaHeight * 0.18);
        int margin = (int) (layoutWidth * 0.03);
        //手写签名布局
        signLayout = new LinearLayout(context);
        LayoutParams signLayoutLayoutParams = new LayoutParams(layoutWidth, signAreaHeight);
        signLayout.setLayoutParams(signLayoutLayoutParams);
        signLayout.setBackgroundColor(Color.WHITE);
        signLayout.setOrientation(VERTICAL);
        signLayout.setAlpha(1f);
        //标题 和 返回、确定按钮
        LinearLayout linearLayout1 = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
        linearLayout1.setLayoutParams(linearLayoutParams1);
        linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
        //关闭按钮
        backButton = new Button(context);
        LinearLayout.LayoutParams backButtonLayoutParams = new LinearLayout.LayoutParams((int) (layoutWidth * 0.05), (int) (layoutWidth * 0.05));

        backButtonLayoutParams.leftMargin = margin;
        backButton.setLayoutParams(backButtonLayoutParams);

        backButton.setBackground(configManager.getDoubleViewBack());

        //书写条件文字
        AutoFitTextView textView = new AutoFitTextView(context, (int) (rowHeight * 0.8));

        LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams((int) (layoutWidth * 0.75), (int) (rowHeight * 0.9));
        textViewLayoutParams.rightMargin = textViewLayoutParams.leftMargin = margin / 5;
        textView.setLayoutParams(textViewLayoutParams);
        String str = fieldName;
        textView.setText(str);
        if (str.length() <= 6) {
            textView.setGravity(Gravity.CENTER);
        } else {
            textView.setGravity(Gravity.CENTER_VERTICAL);
        }
        TextPaint tp = new TextPaint(textView.getPaint());
        Rect rect = new Rect();
        tp.getTextBounds(str, 0, str.length(), rect);
        int titleheight = rect.height();
        textView.setTextColor(Color.BLACK);

        //确定按钮
        confirmButton = new Button(context);
        LinearLayout.LayoutParams confirmButtonLayoutParams = new LinearLayout.LayoutParams((int) (layoutWidth * 0.128), (int) (rowHeight * 0.6));
        confirmButtonLayoutParams.rightMargin = margin;
        confirmButton.setLayoutParams(confirmButtonLayoutParams);
        confirmButton.setText("确定");
        confirmButton.setTextColor(Color.WHITE);
        confirmButton.setPadding(0, 0, 0, 0);
        float r = 50f;
        float[] outerR = new float[]{r, r, r, r, r, r, r, r};
        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        drawable.getPaint().setColor(Color.parseColor("#70C7B4"));
        drawable.getPaint().setStyle(Paint.Style.FILL);
        confirmButton.setBackground(drawable);

        linearLayout1.addView(backButton);
        linearLayout1.addView(textView);
        linearLayout1.addView(confirmButton);

        //清除按钮
        LinearLayout linearLayout2 = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayout2LayoutParams = new LayoutParams(layoutWidth, (int) (signAreaHeight * 0.1));
        linearLayout2.setLayoutParams(linearLayout2LayoutParams);
        linearLayout2.setBackgroundColor(Color.rgb(248, 248, 248));


        scrollView = new HorizontalScrollView(context);
        LinearLayout.LayoutParams hsParams = new LayoutParams((int) (layoutWidth * 0.9), (int) (signAreaHeight * 0.1));
        hsParams.gravity = Gravity.CENTER;
        scrollView.setLayoutParams(hsParams);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.fullScroll(ScrollView.FOCUS_RIGHT);
        scrollView.setFillViewport(true);

        LinearLayout linearLayoutscroll = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayoutscrollParams = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayoutscrollParams.gravity = Gravity.CENTER;
        linearLayoutscroll.setLayoutParams(linearLayoutscrollParams);
        linearLayoutscroll.setGravity(Gravity.CENTER);

        titleView = new FaceEditText(context);
        LinearLayout.LayoutParams paramss = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (signAreaHeight * 0.1));
        paramss.gravity = Gravity.CENTER;
        titleView.setLayoutParams(paramss);
        titleView.setBackgroundColor(Color.TRANSPARENT);
        titleView.setMaxLines(1);
        titleView.setSingleLine();

        titleView.setEnabled(false);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 0, 0, 0);
        linearLayoutscroll.addView(titleView);
        scrollView.addView(linearLayoutscroll);

        //删除布局
        LinearLayout linearLayout3 = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayout3LayoutParams = new LayoutParams((int) (layoutWidth * 0.1), (int) (signAreaHeight * 0.1));
        linearLayout3.setLayoutParams(linearLayout3LayoutParams);
        linearLayout3.setGravity(Gravity.CENTER);

        deleteButton = new Button(context);
        deleteButton.setBackground(configManager.getDoubleViewDelete());
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((int) (signAreaHeight * 0.09), (int) (signAreaHeight * 0.06));
        deleteButton.setLayoutParams(layoutParams1);
        linearLayout3.addView(deleteButton);

        linearLayout2.addView(scrollView);
        linearLayout2.addView(linearLayout3);

        //画板签名布局
        LinearLayout linearLayout4 = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayout4LayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (signAreaHeight * 0.66));
        linearLayout4.setLayoutParams(linearLayout4LayoutParams);
        linearLayout4.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout4.setBackgroundColor(Color.WHITE);
        linearLayout4.setGravity(Gravity.CENTER_VERTICAL);

        double sub1Height = signAreaHeight * 0.66;
        int childSize = (int) (sub1Height * 0.9);
        firstSignView = new AnySignSignatureView(context);
        firstSignView.setWidth(childSize);
        firstSignView.setHeight(childSize);
        firstSignView.setBackground(configManager.getDoubleViewMizige());


        int split = (layoutWidth - childSize * 2 - (int) (layoutWidth * 0.1)) / 2;
        LinearLayout.LayoutParams splitLayoutParams1 = new LinearLayout.LayoutParams((int) (layoutWidth * 0.1), ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams splitLayoutParams2 = new LinearLayout.LayoutParams(split, ViewGroup.LayoutParams.MATCH_PARENT);
        View splitView1 = new View(context);
        splitView1.setLayoutParams(splitLayoutParams2);
        View splitView2 = new View(context);
        splitView2.setLayoutParams(splitLayoutParams1);
        View splitView3 = new View(context);
        splitView3.setLayoutParams(splitLayoutParams2);
        secondSignView = new AnySignSignatureView(context);
        secondSignView.setWidth(childSize);
        secondSignView.setHeight(childSize);
        secondSignView.setBackground(configManager.getDoubleViewMizige());


        FrameLayout frameLayout1 = new FrameLayout(context);
        frameLayout1.setLayoutParams(new LinearLayout.LayoutParams(childSize, childSize));
        frameLayout1.setBackgroundColor(Color.rgb(248, 248, 248));
        frameLayout1.addView(firstSignView);
        FrameLayout frameLayout2 = new FrameLayout(context);
        frameLayout2.setLayoutParams(new LinearLayout.LayoutParams(childSize, childSize));
        frameLayout2.setBackgroundColor(Color.rgb(248, 248, 248));
        frameLayout2.addView(secondSignView);
        linearLayout4.addView(splitView1);
        linearLayout4.addView(frameLayout1);
        linearLayout4.addView(splitView2);
        linearLayout4.addView(frameLayout2);
        linearLayout4.addView(splitView3);


        //备注布局
        LinearLayout linearLayout5 = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayout5LayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (signAreaHeight * 0.06));
        linearLayout5LayoutParams.gravity = Gravity.CENTER_VERTICAL;
        linearLayout5LayoutParams.leftMargin = margin;
        linearLayout5.setLayoutParams(linearLayout5LayoutParams);

        TextView textView2 = new TextView(context);
        textView2.setText("*书写区域可连续书写两个字符，不分先后");
        textView2.setTextColor(Color.rgb(255, 197, 128));
        linearLayout5.addView(textView2);


        signLayout.addView(linearLayout1);
        signLayout.addView(linearLayout2);
        signLayout.addView(linearLayout4);
        signLayout.addView(linearLayout5);
        firstSignView.setOnTouchListener(new SignatureTouchListener(this));
        secondSignView.setOnTouchListener(new DrawingTouchListener(this));
        deleteButton.setOnClickListener(new DeleteLastClickListener(this));
        backButton.setOnClickListener(new CancelClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));


    }

    /**
     * Each step checks for null first, so a second call does nothing. Afterwards setPenColor,
     * setPenSize and the static view getters deal with nulls, so nothing that uses the views
     * should run after this.
     */
    public void distroy() {
        if (null != titleView) {
            titleView.release();
            titleView = null;
        }
        if (null != firstSignView) {
            // Clears the drawn content and drops the grid background before the reference is let
            // go.
            firstSignView.clearDrawing();
            firstSignView.setBackground(null);
            firstSignView = null;
        }
        if (null != secondSignView) {
            secondSignView.clearDrawing();
            secondSignView.setBackground(null);
            secondSignView = null;
        }
        if (null != bitmapPoints) {
            bitmapPoints.clear();
            bitmapPoints = null;
        }
        if (null != configManager) {
            // Calls clearBuffer on the config manager obtained in the constructor, then drops the
            // reference.
            configManager.clearBuffer();
            configManager = null;
        }
    }


    /**
     * Only way to reach the built panel, since the constructor never adds it as a child of this
     * view.
     */
    public LinearLayout getDoubleSignLinearLayout() {
        return signLayout;
    }
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAnySignImgType(AnySignImgType imgType) {
        this.imgType = imgType;
    }

    public void setDoubleListener(BJCAAnySignDoubleViewListener listener) {
        this.doubleListener = listener;
    }

    /**
     * Stores the colour for getPenColor and applies it to both boards immediately; both boards
     * must still exist.
     */
    public void setPenColor(int color) {
        this.penColor = color;
        firstSignView.setPenColor(color);
        secondSignView.setPenColor(color);
    }

    /**
     * Applied to both boards only; unlike the colour, the size is not kept in a field.
     */
    public void setPenSize(int penSize) {
        firstSignView.setPenSize(penSize);
        secondSignView.setPenSize(penSize);
    }


    /**
     * Static setters write the field of the given instance and return the argument unchanged, so a
     * call can be used as an expression.
     */
    public static BJCAAnysignUtils setUtils(BJCADoubleSignatureView ds, BJCAAnysignUtils utils) {
        ds.utils = utils;
        return utils;
    }

    public static AnySignSignatureView getFirstSignView(BJCADoubleSignatureView ds) {
        return ds.firstSignView;
    }
    public static ViewBindingAdapters getFirstSignData(BJCADoubleSignatureView ds) {
        return ds.firstSignData;
    }

    public static ViewBindingAdapters setSecondSignData(BJCADoubleSignatureView ds, ViewBindingAdapters secondData) {
        ds.secondSignData = secondData;
        return secondData;
    }

    public static ViewBindingAdapters setFirstSignData(BJCADoubleSignatureView ds, ViewBindingAdapters firstData) {
        ds.firstSignData = firstData;
        return firstData;
    }


    public static ViewBindingAdapters getSecondSignData(BJCADoubleSignatureView ds) {
        return ds.secondSignData;
    }

    public static AnySignSignatureView getSecondSignView(BJCADoubleSignatureView ds) {
        return ds.secondSignView;
    }

    public static FaceEditText getTitleView(BJCADoubleSignatureView ds) {
        return ds.titleView;
    }

    /**
     * Returns the field itself as a raw ArrayList, not a copy; it is null after distroy.
     */
    public static ArrayList getBitmapPoints(BJCADoubleSignatureView ds) {
        return ds.bitmapPoints;
    }

    public static BJCAAnySignDoubleViewListener getDoubleListener(BJCADoubleSignatureView ds) {
        return ds.doubleListener;
    }


    public static Activity getActivity(BJCADoubleSignatureView ds) {
        return ds.activity;
    }

    public static AnySignImgType getImgType(BJCADoubleSignatureView ds) {
        return ds.imgType;
    }

    /**
     * Pixel height computed in the constructor, for code outside the class that needs the panel's
     * height.
     */
    public static int getSignAreaHeight(BJCADoubleSignatureView ds) {
        return ds.signAreaHeight;
    }

    public static BJCAAnysignUtils getUtils(BJCADoubleSignatureView ds) {
        return ds.utils;
    }

    public static int getPenColor(BJCADoubleSignatureView ds) {
        return ds.penColor;
    }

    public static HorizontalScrollView getScrollView(BJCADoubleSignatureView ds) {
        return ds.scrollView;
    }
}
