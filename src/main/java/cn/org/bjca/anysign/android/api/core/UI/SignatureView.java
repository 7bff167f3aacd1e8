/*
 * Captures finger strokes on an off-screen ARGB bitmap, which is the larger of the view size and a
 * requested image size, and returns that bitmap cropped to the inked area. onTouchEvent is the
 * entry point for every event. It rebuilds the full drawing region and the top-right clear-button
 * rectangle, sends multi-finger input to scrolling (Scroller plus VelocityTracker), and sends
 * single-finger input to pen drawing (drawStroke, speed-dependent Bezier width) or erasing
 * (eraseAt). Pen coordinates build up in a comma-separated point buffer; after a lift with auto
 * recognition on, a timer task is scheduled, and RecognitionTask sends a snapshot of the buffer
 * and updates the current CellGrid cell. Crop and dirty bounds, the last point, stroke widths and
 * several flags are shared fields that these methods change, and the bitmap exists only after
 * onSizeChanged has run.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.UI.Interface.BaseSignView;
import cn.org.bjca.anysign.android.api.core.cell.Cell.CellState;
import cn.org.bjca.anysign.android.api.core.CellGrid;
import cn.org.bjca.anysign.android.api.core.utils.StrokeRecorder;
import cn.org.bjca.anysign.component.signatureview.util.GraphicUtil;
import cn.org.bjca.anysign.core.BJCAAnySignGenUtil;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;
import cn.org.bjca.anysign.core.core.bezierline.BJCAAnySignBezierLine;
import cn.org.bjca.anysign.core.core.graphics.BJCAAnySignStrokeCap;

import java.util.Timer;

/**
 * 用于显示笔迹痕迹的View
 */
@SuppressLint("ClickableViewAccessibility")
public class SignatureView extends BaseSignView {



    /**
     * Used to reset the crop bounds, stroke count and drawing-region edges.
     */
    private static final int ZERO = 0;
    private static final int DEFAULT_COLOR = Color.BLACK;


    /*
     * 自然状态下宽［必要］
     */
    private int viewWidth;

    /*
     * 自然状态下高［必要］
     */
    private int viewHeight;

    /*
     * 真实图片宽［可选］
     */
    private int actualWidth;

    /*
     * 真实图片高［可选］
     */
    private int actualHeight;


    /**
     * Source of pixel conversions in applyConfig and of the bubble background in showBubble.
     */
    private ConfigManager config;
    private BJCAAnySignBezierLine bezierLine;
    /**
     * Ink bounding box in bitmap coordinates (scroll offset included); resetState inverts it so
     * that the first pen point sets all four edges.
     */
    private float cropLeft;
    private float cropTop;
    private float cropRight;
    private float cropBottom;
    /**
     * Eraser bounding box used to size invalidation; an eraser lift resets it to view size and
     * zero so the next stroke grows it again.
     */
    private float dirtyRight;
    private float dirtyBottom;
    private float dirtyLeft;
    private float dirtyTop;
    /**
     * Previous point: drawStroke stores scroll-adjusted values, eraseAt stores
     * focused-rect-adjusted values, and saveTouchPoint stores raw event values.
     */
    private float lastX;
    private float lastY;
    private float currentX;
    private float currentY;
    /**
     * Counts recognition attempts; onTouchEvent compares it with maxRecognitions before scheduling
     * another attempt.
     */
    private int strokeCount;//已识别次数
    private boolean autoRecognize;//自动调用识别接口
    private boolean hasInk;
    private int currentIndex;
    private String recognitionParam;//识别参数
    private Context context;
    private int maxRecognitions;//最大识别次数
    private float prevStrokeWidth;
    private float lastStrokeWidth;
    private float velocity;
    private VelocityTracker velocityTracker;
    private Timer timer;
    /**
     * Wall-clock times of the two latest touch events; their gap decides whether a stroke
     * separator goes into pointsBuffer.
     */
    private long lastEventTime;
    private long prevEventTime;
    /**
     * Set after a "1" recognition result so that the next handleButtonTouch outside the clear
     * button resets and redraws the current cell.
     */
    public boolean needsRecognition;
    private RecognitionTask recognitionTask;
    private String recognitionResult;
    /**
     * Copy of the first event seen; replayed through opOnDown after a "1" result, then recycled
     * and cleared.
     */
    private MotionEvent firstEvent;
    private PopupWindow popupWindow;
    public int scrollOffsetX;
    public int scrollOffsetY;

    /**
     * Created only in onSizeChanged, so drawing, cropping and clearing need the view to have been
     * laid out first.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    /**
     * Present only when signature recording is enabled; every access is guarded by
     * recordSignature.
     */
    private StrokeRecorder strokeRecorder;
    private Scroller scroller;
    private int minFlingVelocity;

    /**
     * Namespace used by readAttributes to look up the three custom XML attributes named below.
     */
    private final String xmlNamespace = "http://schemas.android.com/apk/res/bjca";
    private final String attrSignatureRecorder = "signature_recorder";
    private final String attrActualHeight = "actual_height";
    private final String attrActualWidth = "actual_width";

    /**
     * Default sizes before conversion; applyConfig overwrites them with values converted from
     * whatever is currently stored.
     */
    private float minPenWidth = 6;//最小笔宽
    private float penWidth = 20;//正常笔宽
    /**
     * Margin added around the ink box when cropping, and also the padding of the eraser
     * invalidation box.
     */
    private int cropPadding = 16;//根据笔宽作出的边框空余
    private float eraserWidth = 30;
    private Paint penPaint = new Paint();
    private Paint eraserPaint = new Paint();
    private boolean recordSignature = false;
    private boolean scrollable = false;
    private final float[] touchPoint = new float[2];
    private Rect focusedRect = new Rect();
    private DrawMode drawMode = DrawMode.MODE_PEN;
    private final Rect invalidateRect = new Rect();
    /**
     * True while the pen stays inside the view; leaving the view records one pen-up marker and
     * clears the curve, then resets this.
     */
    private boolean strokeActive = false;
    private float minDistance = 2;//点间的最小移动距离
    private float tipWidth = 0.1f;//抬笔时的笔宽
    private float resetWidth = 6f;//抬笔后画笔重置到的笔宽
    private float restWidth = 2.5f;//抬笔时重置到的笔宽
    /**
     * With the unconverted defaults, a speed of 500 px/s gives 15 - 500*0.015 = 7.5; any speed
     * above about 833 px/s drops below 2.5 and is clamped to minWidth.
     */
    private final float VELOCITY_FACTOR = 0.015f;//笔宽计算公式里对速度的系数
    private float minWidth = 2.5f;
    private float maxWidth = 15f;
    /**
     * Set when the clear button is pressed; redrawRect then erases the region outright instead of
     * calling eraseRegion.
     */
    private boolean pendingClear = false;
    /**
     * When set, the next touch event or pen move first clears the whole drawing region with the
     * eraser paint.
     */
    private boolean needsRedraw = false;
    /**
     * Top-right corner button, recomputed on each touch from buttonWidth and buttonHeight (one
     * seventh of the view size after init).
     */
    private Rect clearButtonRect = new Rect();
    /**
     * Holds "x,y," pairs in bitmap coordinates, with "-1,0," separators between strokes;
     * RecognitionTask appends a closing marker before sending it.
     */
    private StringBuilder pointsBuffer = new StringBuilder();//点坐标缓冲
    private Rect drawRegion = new Rect();
    /**
     * While a pen point falls inside this area, the Bezier curve is cleared and nothing is drawn.
     */
    private RectF clearArea;//按压范围，落在其中时清空当前笔画

    private int buttonWidth = 30;//清除按钮长
    private int buttonHeight = 30;//清除按钮宽

    /**
     * Negative means no speed compensation; setSpeedLimit stores a non-negative value, and only
     * values above zero change the velocity.
     */
    private int velocityOffset = -1;//速度补偿
    Handler handler = new SignatureHandler(this);
    private CellGrid itemList;//签名块按钮列表


    /**
     * Attribute constructors read the XML attributes before init, so recordSignature is already
     * known when init decides whether to create the recorder.
     */
    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        init(context);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        init(context);
    }

    /**
     * No attributes are read here, so recording stays off and the sizes stay zero until layout.
     */
    public SignatureView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The image size is raised to at least the view size, and the view scrolls only if the image
     * stays larger in some dimension, e.g. view 400x300 with image 400x600 gives a 400x600 bitmap
     * and scrolling on.
     */
    public SignatureView(final Context context, final ConfigManager config, int viewWidth, int viewHeight, int imgWidth, int imgHeight, boolean recordSignature) {
        super(context);
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
        if (imgHeight < viewHeight) {
            imgHeight = viewHeight;
        }

        //设置真实高度
        this.actualHeight = imgHeight;

        if (imgWidth < viewWidth) {
            imgWidth = viewWidth;
        }

        //设置真实宽度
        this.actualWidth = imgWidth;

        //原始配置本文件信息
        this.config = config;

        if (imgHeight > viewHeight || imgWidth > viewWidth) {
            scrollable = true;
        }
        this.recordSignature = recordSignature;
        init(context);
    }

    /**
     * Here the second int is used as the view height and the fourth as the image height. The
     * recognition parameter is read from the cell at currentIndex, so itemList must be non-null
     * and contain that index.
     */
    public SignatureView(final Context context, final ConfigManager config, int viewWidth, int imgHeight, int imgWidth, int imgHeight1, boolean recordSignature, boolean recognition, int currentIndex, final CellGrid itemList,int maxRecognitions) {
        super(context);
        this.viewHeight = imgHeight;
        this.viewWidth = viewWidth;
        if (imgHeight1 < imgHeight) {
            imgHeight1 = imgHeight;
        }

        //设置真实高度
        this.actualHeight = imgHeight1;

        if (imgWidth < viewWidth) {
            imgWidth = viewWidth;
        }

        //设置真实宽度
        this.actualWidth = imgWidth;

        //原始配置本文件信息
        this.config = config;

        if (imgHeight1 > imgHeight || imgWidth > viewWidth) {
            scrollable = true;
        }

        //是否记录签名轨迹
        this.recordSignature = recordSignature;

        //设置是否开启自动识别
        this.autoRecognize = recognition;

        //当前足迹采集的索引
        this.currentIndex = currentIndex;

        //获取当前足迹采集索引对应的口令
        this.recognitionParam = itemList.getCell(currentIndex).getText();

        //保存签名列表cell
        this.itemList = itemList;

        //获取识别实例Context对象
        this.context = context;

        //获取最大识别次数设置
        this.maxRecognitions = maxRecognitions;

        init(context);
    }

    /**
     * 抬笔时，返回{@link #tipWidth};
     * 移动距离过小时，返回{@link #lastStrokeWidth} 与最小笔宽的最大值;
     * 否则按速度计算笔宽，需要时与前两次笔宽取平均，且不小于最小笔宽
     *
     * @param smooth 是否与前两次笔宽取平均
     */
    private float computeStrokeWidth(boolean smooth, boolean final_action, double distance) {
        // Starts from minWidth, so a short non-final move keeps the previous width but never goes
        // below the minimum. It relies on drawStroke having called computeCurrentVelocity on the
        // tracker first.
        float newWidth = minWidth;
        if (distance < minDistance && !final_action) {
            newWidth = Math.max(lastStrokeWidth, newWidth);
        } else {
            //计算速度
            velocity = GraphicUtil.calculateVelocity(velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
            // Speed compensation, e.g. offset 1 and speed 900 gives (900 - 300) / 2 = 300 px/s
            // before the width formula.
            if (velocityOffset > 0) {
                velocity = (velocity - (velocityOffset * 300)) / 2;
            }
            //计算笔宽(距离与速度均为正相关)
            float strokeWidth = maxWidth - velocity * VELOCITY_FACTOR;
            // The lift width is returned before the clamp, so the pen tip can be thinner than
            // minWidth.
            if (final_action) {
                return tipWidth;
            } else if (smooth) {
                // Averages three widths; since drawStroke sets both stored widths to the same
                // value, a new width of 9 after 6 gives (9 + 6 + 6) / 3 = 7.
                newWidth = (strokeWidth + lastStrokeWidth + prevStrokeWidth) / 3;
            } else {
                newWidth = strokeWidth;
            }
            newWidth = newWidth > minWidth ? newWidth : minWidth;
        }
        return newWidth;
    }

    @Override
    public Paint getEraserPaint() {
        return eraserPaint;
    }


    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public DrawMode getDrawMode() {
        return drawMode;
    }



    /**
     * 四舍五入坐标，防止浮点抖动
     *
     * @param a 浮点坐标
     * @return 四舍五入后的整型坐标
     */
    private int roundCoord(float a) {
        // Adds 0.5 and truncates toward zero, e.g. 3.6 gives 4 and 3.4 gives 3.
        return (int) (a + 0.5);
    }


    /**
     * Stores raw event coordinates with no scroll or focus offset; only the scroll handler uses
     * it.
     */
    private void saveTouchPoint(MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
    }


    @Override
    public Bitmap cropBitmap(Rect rect) {
        // Grows the ink box by cropPadding on each side, clamped to the bitmap, e.g. cropLeft 5
        // with padding 16 gives left 0, and cropRight 390 in a 400-wide bitmap gives a right edge
        // of 400.
        int max_w = bitmap.getWidth();
        int max_h = bitmap.getHeight();
        int x_left = Math.round(cropLeft);
        int y_top = Math.round(cropTop);
        int x_right = Math.round(cropRight);
        int y_bottom = Math.round(cropBottom);
        int buffer = Math.round(cropPadding);
        int real_left = x_left - (x_left - buffer < 0 ? x_left : buffer);
        int real_top = y_top - (y_top - buffer < 0 ? y_top : buffer);
        int real_width = x_right + (x_right + buffer > max_w ? max_w - x_right : buffer) - real_left;
        int real_height = y_bottom + (y_bottom + buffer > max_h ? max_h - y_bottom : buffer) - real_top;
        // The rectangle is filled in even when there is no ink, but then the method returns null.
        if (rect != null) {
            rect.set(real_left, real_top, real_left + real_width, real_top + real_height);
        }
        //没有记录任何坐标点，直接返回null
        if (!hasInk) {
            return null;
        } else {
            return Bitmap.createBitmap(bitmap, real_left, real_top, real_width, real_height);
        }

    }

    @Override
    public Bitmap getSignatureBitmap() {
        //按笔迹范围加边距裁剪图像
        if (!hasInk) {
            return null;
        }
        // Same padded crop as cropBitmap but uses truncation through adjustCoord, e.g. cropLeft 10
        // with padding 16 gives x1 0; width and height are then cut back to fit the bitmap.
        int x1 = adjustCoord(cropLeft, true);
        int y1 = adjustCoord(cropTop, true);
        int width = adjustCoord(cropRight, false) - x1;
        if (x1 + width > bitmap.getWidth()) {
            width = bitmap.getWidth() - x1;
        }
        int height = adjustCoord(cropBottom, false) - y1;
        if (y1 + height > bitmap.getHeight()) {
            height = bitmap.getHeight() - y1;
        }
        return Bitmap.createBitmap(bitmap, x1, y1, width, height);
    }


    @Override
    public void applyConfig() {
        // Converts each size in place through the config; it runs from init before the paints take
        // their widths.
        ConfigManager config = this.config;
        penWidth = config.getFlexablePxSize(Math.round(penWidth));
        minPenWidth = config.getFlexablePxSize(Math.round(minPenWidth));
        cropPadding = config.getFitPxSize(cropPadding);
        eraserWidth = config.dipToPixel(eraserWidth);
        minWidth = config.getFlexablePxSize(Math.round(minWidth));
        maxWidth = config.getFlexablePxSize(Math.round(maxWidth));
    }


    @Override
    public void recycleBitmap() {
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public String[] getPoints() {
        // String.split drops the trailing empty token, so "3,4," gives ["3","4"]; an empty buffer
        // gives one empty string.
        return pointsBuffer.toString().split(",");
    }

    /**
     * true moves the edge out by cropPadding to the left or top, floored at 0; false moves it out
     * to the right or bottom with no upper bound, which callers clamp.
     */
    private int adjustCoord(float c, boolean addOrSubtract) {
        int a = (int) c;
        if (addOrSubtract) {
            a = a - cropPadding >= 0 ? a - cropPadding : 0;
        } else {
            a = a + cropPadding;
        }
        return a;
    }

    /**
     * 橡皮擦功能实现
     *
     * @param event
     */
    private void eraseAt(MotionEvent event) {
        // Event coordinates are shifted by the focused rect origin, and the dirty box grows to
        // include each point.
        float x = event.getX();
        float y = event.getY();
        int eraserBlock = cropPadding;
        getFocusedRect(focusedRect);
        x = x + focusedRect.left;
        y = y + focusedRect.top;
        if (x > dirtyRight) {
            dirtyRight = x;
        }
        if (x < dirtyLeft) {
            dirtyLeft = x;
        }
        if (y > dirtyBottom) {
            dirtyBottom = y;
        }
        if (y < dirtyTop) {
            dirtyTop = y;
        }
        // Down only sets the start point; Move draws a CLEAR-mode line from the last point and
        // invalidates the padded dirty box; Up resets the box and finishes the stroke.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                dirtyBottom =dirtyRight = 0;
                dirtyLeft = viewWidth;
                dirtyTop = viewHeight;
                onStrokeFinished(new Point(Math.round(x), Math.round(y)));
                break;
            case MotionEvent.ACTION_MOVE:
                canvas.drawLine(lastX, lastY, x, y, eraserPaint);
                invalidateRect.set(Math.round(dirtyLeft) - eraserBlock, Math.round(dirtyTop) - eraserBlock, Math.round(dirtyRight) + eraserBlock, Math.round(dirtyBottom) + eraserBlock);
                lastX = x;
                lastY = y;
                invalidate(invalidateRect);
                break;
        }
    }

    /**
     * 模拟笔画绘制，注意宽度的渐变关系
     *
     *
     */
    private boolean drawStroke(MotionEvent event) {
        BJCAAnySignBezierLine line = bezierLine;
        // Pen coordinates include the scroll offset so that they address the bitmap, while the
        // bounds test below uses raw view coordinates.
        currentX = event.getX() + getScrollX();
        float x = currentX;
        currentY = event.getY() + getScrollY();
        float y = currentY;

        // Touching the clear area drops the current curve and consumes the event without inking.
        if (clearArea != null && clearArea.contains(x, y)) {
            line.clear();
            return true;
        }

        // The tracker is recycled on every lift, so a new one is obtained for the next stroke.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        Paint paint = penPaint;

        //如果超出当前格子边界，内容不被记录
        if ((event.getX() < 0 || event.getY() < 0) || (event.getX() > viewWidth || event.getY() > viewHeight)) {
            //当前笔画终止，清空重绘
            if (strokeActive) {
                // A width of -1 marks a pen-up in the recording when the finger leaves the view
                // mid-stroke.
                if (recordSignature) {
                    strokeRecorder.addPoint(roundCoord(x), roundCoord(currentY), -1, event.getEventTime());
                }
                line.clear();
                strokeActive = false;
            }
            return false;
        }

        strokeActive = true;

        // Ink and dirty bounds grow only for points inside the view, because out-of-bounds events
        // returned above.
        if (x > cropRight) cropRight = x;
        if (x < cropLeft) cropLeft = x;
        if (y > cropBottom) cropBottom = y;
        if (y < cropTop) cropTop = y;
        if (x > dirtyRight) dirtyRight = x;
        if (x < dirtyLeft) dirtyLeft = x;
        if (y > dirtyBottom) dirtyBottom = y;
        if (y < dirtyTop) dirtyTop = y;
        float[] f = touchPoint;
        f[0] = x;
        f[1] = y;
        velocityTracker.addMovement(event);
        // Velocity in pixels per second, capped at 3000, read later by computeStrokeWidth.
        velocityTracker.computeCurrentVelocity(1000, 3000);

        // A pending redraw clears the region before this point is drawn, removing any tint left by
        // eraseRegion.
        if (needsRedraw) {
            clearArea(drawRegion);
            needsRedraw = false;
        }

        //落笔不在清除按钮区域时正常绘制
        if (!clearButtonRect.contains((int) event.getX(), (int) event.getY()) || itemList == null) {
            // Width for this event: smoothing applies to every action except lift, and a lift gets
            // tipWidth.
            float prevStrokeWidth;
            int eventax = event.getActionMasked();
            //抬笔时笔宽为tipWidth
            prevStrokeWidth = computeStrokeWidth(eventax != MotionEvent.ACTION_UP, eventax == MotionEvent.ACTION_UP, GraphicUtil.calculateDistance(currentX, currentY, lastX, lastY));
            paint.setStrokeWidth(prevStrokeWidth);
            switch (eventax) {
                // Down draws nothing; it only sets the start point, highlights the cell when
                // recognition is manual, and passes the event to the button handler.
                case MotionEvent.ACTION_DOWN:
                    //如果落笔至识别或清除按钮区域，不开始识别并重置相关标识
                    if (clearButtonRect.contains((int) event.getX(), (int) event.getY())) {
                        pendingClear = true;
                        resetPendingRecognition();
                        return false;
                    }
                    //非自动识别时高亮当前格
                    if (!autoRecognize && itemList != null) {
                        itemList.getCell(currentIndex).setHighlighted(true);
                    }
                    opOnDown(event);
                    lastX = currentX;
                    lastY = currentY;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Each move adds one timed, width-tagged point to the curve and draws the new
                    // Bezier segment onto the bitmap canvas.
                    line.addPoint(currentX, currentY, event.getEventTime(), prevStrokeWidth);
                    if (recordSignature) {
                        //记录当前点坐标、笔宽及时间
                        strokeRecorder.addPoint(roundCoord(currentX), roundCoord(currentY), roundCoord(prevStrokeWidth), event.getEventTime());
                    }
                    //移动轨迹连接在一起
                    line.drawBezier(this, canvas, paint);
                    // Both stored widths take this value, so the next smoothed width is weighted
                    // two thirds toward it.
                    lastStrokeWidth = prevStrokeWidth;
                    this.prevStrokeWidth = prevStrokeWidth;
                    // Ink counts only after a move has drawn something; a bare tap leaves the crop
                    // methods returning null.
                    hasInk = true;
                    break;
                case MotionEvent.ACTION_UP:
                    if (clearButtonRect.contains((int) event.getX(), (int) event.getY())) {
                        opOnMove(event);
                    }
            }
            // Updated for every handled action so that the next distance test measures from this
            // event.
            lastX = currentX;
            lastY = currentY;
            return true;
        }
        //落笔在清除按钮区域，则清空
        pendingClear = true;
        // Reached when the point lies on the clear button while a CellGrid is attached; the redraw
        // erases the region because pendingClear was set.
        resetPendingRecognition();
        return false;
    }


    @Override
    public Paint getPenPaint() {
        return penPaint;
    }


    /**
     * 删除画布内容
     *
     * @param rect
     */
    public void clearArea(Rect rect) {
        // Uses the CLEAR-mode eraser paint, so the rectangle becomes fully transparent.
        canvas.drawRect(rect, eraserPaint);
        canvas.drawColor(Color.TRANSPARENT);
        invalidate(rect);
    }

    /**
     * 擦除指定区块，自动识别模式下叠加半透明红色
     *
     * @param rect
     */
    public void eraseRegion(Rect rect) {
        // drawARGB fills the canvas's whole clip, not only rect, and only rect is invalidated;
        // needsRedraw makes the next touch clear the drawing region.
        canvas.drawRect(rect, eraserPaint);
        if (autoRecognize) {
            canvas.drawARGB(100, 255, 0, 0);
        }
        invalidate(rect);
        needsRedraw = true;
    }


    /**
     * 是否已有笔迹
     */
    public boolean hasSignature() {
        return hasInk;
    }

    /**
     * 处理多指滑动时的事件
     *
     * @param event
     */
    private void handleScroll(MotionEvent event) {
        // Scrolls by the finger's change in position and tracks movement for a fling; getAction is
        // compared directly, so actions carrying a pointer index do not match these cases.
        int a = event.getAction();
        switch (a) {
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (lastX - event.getX());
                int dy = (int) (lastY - event.getY());
                scrollBy(dx, dy);
                saveTouchPoint(event);
                velocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_DOWN:
                stopScroll();
                saveTouchPoint(event);
                event.getPointerCount();
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                // Flings only when the speed exceeds the system minimum; velocities are negated
                // because content moves opposite to the finger.
                if (Math.abs((float) Math.pow(Math.pow(velocityTracker.getXVelocity(), 2) + Math.pow(velocityTracker.getYVelocity(), 2), 0.5)) > minFlingVelocity) {
                    int xv = (int) -velocityTracker.getXVelocity();
                    int yv = (int) -velocityTracker.getYVelocity();
                    scroller.fling(getScrollX(), getScrollY(),
                            xv, yv, minScrollX(), maxScrollX(),
                            minScrollY(), getMaxScrollY());
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                invalidate();
                break;
        }
    }


    public void setSpeedLimit(int offset) {
        // A negative offset becomes 10, e.g. -5 gives 10, and 0 stays 0, which computeStrokeWidth
        // treats as no compensation.
        offset = offset < 0 ? 10 : offset;
        velocityOffset = Math.abs(offset);
    }

    @Override
    public void opOnDown(MotionEvent event) {
        handleButtonTouch(event);
    }

    @Override
    public void opOnMove(MotionEvent event) {
        handleButtonTouch(event);
    }

    @Override
    public void clearAll() {
        // Wipes the whole bitmap, resets the crop bounds and recognition count, and marks the view
        // as having no ink.
        bitmap.eraseColor(Color.TRANSPARENT);
        invalidate();
        resetState();
        hasInk = false;
    }

    /**
     * The curve gets the colour too because it draws with its own track colour.
     */
    public void setPenColor(int color) {
        penPaint.setColor(color);
        BJCAAnySignBezierLine line = bezierLine;
        if (null != line) {
            line.setTrackColor(color);
        }
    }


    /**
     * Order matters: resetState needs the actual sizes, and applyConfig must convert widths before
     * the paints and curve read them. Button sizes come from viewWidth and viewHeight, e.g. 420
     * wide gives 60, and stay 0 when the sizes are not yet known.
     */
    private void init(Context context) {
        if (recordSignature && strokeRecorder == null) {
            strokeRecorder = new StrokeRecorder();
        }
        resetState();
        applyConfig();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        setKeepScreenOn(true);
        scroller = new Scroller(getContext());
        setFocusable(true);
        setFocusableInTouchMode(true);

        //初始化画笔
        penPaint.setAntiAlias(true);
        penPaint.setColor(DEFAULT_COLOR);
        penPaint.setStyle(Paint.Style.STROKE);
        penPaint.setStrokeCap(Paint.Cap.ROUND);
        penPaint.setStrokeWidth(penWidth);
        penPaint.setStrokeJoin(Paint.Join.ROUND);
        // CLEAR transfer mode makes every eraser stroke remove pixels instead of painting them.
        eraserPaint.setAlpha(0);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserPaint.setAntiAlias(true);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeWidth(eraserWidth);

        bezierLine = new BJCAAnySignBezierLine(context, BJCAAnySignStrokeCap.AAROUND, penWidth);
        buttonWidth = viewWidth * 1 / 7;
        buttonHeight = viewHeight * 1 / 7;

    }


    @Override
    public void setPenPaint(Paint paint) {
        this.penPaint = paint;
    }

    /**
     * 笔画结束时重绘当前格并取消当前格的高亮
     *
     * @param pt 当前点坐标
     */
    @Override
    public void onStrokeFinished(Point pt) {
        // Redraws the drawing region (erase or tint) and removes the highlight only if
        // currentIndex is a valid cell.
        redrawRect(drawRegion);
        if (itemList != null) {
            if (-1 < currentIndex && currentIndex < itemList.getCount())
                itemList.getCell(currentIndex).setHighlighted(false);
        }
    }

    /**
     * 重绘区块，pendingClear模式下直接擦除
     *
     * @param rect 重绘区块;
     */
    @Override
    public void redrawRect(Rect rect) {
        //擦除模式
        if (pendingClear) {
            // Clear mode erases the region, unhighlights the cell and discards all points
            // collected for recognition.
            canvas.drawRect(rect, eraserPaint);
            invalidate(rect);
            pendingClear = false;//清除之后恢复状态
            if (itemList != null) {
                itemList.getCell(currentIndex).setHighlighted(false);
            }
            pointsBuffer = new StringBuilder();
            return;
        }
        // Otherwise the region is erased and possibly tinted red, and needsRedraw is set.
        eraseRegion(rect);
    }

    public void setClearArea(RectF area) {
        clearArea = area;
    }

    /**
     * 读取自定义属性值
     *
     * @param attrs
     */
    private void readAttributes(AttributeSet attrs) {
        // Recording is off by default; actual sizes default to 0 and are raised to the view size
        // in onSizeChanged.
        recordSignature = attrs.getAttributeBooleanValue(xmlNamespace, attrSignatureRecorder, false);
        if (recordSignature) {
            strokeRecorder = new StrokeRecorder();
        }
        actualWidth = attrs.getAttributeIntValue(xmlNamespace, attrActualWidth, 0);
        actualHeight = attrs.getAttributeIntValue(xmlNamespace, attrActualHeight, 0);//目标输出位图高/宽
    }

    @Override
    public void setDrawMode(DrawMode mode) {
        drawMode = mode;
    }

    /**
     * 显示提示气泡
     */
    public void showBubble(String errorText, int offsetX, int offsetY) {
        // Uses the view's own context.
        TextView contentView = new TextView(getContext());
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(15f);
        contentView.setText(errorText);
        contentView.setPadding(25, 20, 20, 20);

        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(config.getBubble());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(this, offsetX, offsetY);
    }

    /**
     * 清除按钮的事件响应<br/>
     * 按压清除按钮或需要重新识别时，取消识别任务并重置当前格状态
     *
     *
     * @param event
     * @return 是否已处理该事件
     */
    public boolean handleButtonTouch(MotionEvent event) {
        // Three paths: a touch on the clear button cancels recognition and marks the cell pressed
        // or normal; a pending recognition reset redraws the cell; a touch inside the region only
        // resets the cell state. Without a CellGrid the itemList calls throw and the catch returns
        // false.
        if (null == event) {
            return false;
        }
        try {
            int x = Math.round(event.getX());
            int y = Math.round(event.getY());
            //按压事件点位于清除按钮区域
            if (clearButtonRect.contains(x, y)) {
                //如果识别任务存在且正在运行中,则取消识别动作
                if (recognitionTask != null && !recognitionTask.isCancelled()) recognitionTask.cancel(true);
                if (-1 < currentIndex && currentIndex < itemList.getCount()) itemList.getCell(currentIndex).setRecognitionDone(true);
                //抬笔时取消高亮并重绘
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (-1 < currentIndex && currentIndex < itemList.getCount()) itemList.getCell(currentIndex).setHighlighted(false);
                    itemList.getCell(currentIndex).setState(CellState.normal);
                    redrawRect(drawRegion);
                    invalidate(drawRegion);//抬笔结束直接重绘此格所有区域
                    return true;
                } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN){
                    itemList.getCell(currentIndex).setState(CellState.pressed);
                    invalidate(drawRegion);
                    return true;
                }
            } else if (needsRecognition) {
                //如果识别任务存在且正在运行中,则取消识别动作
                if (recognitionTask != null && !recognitionTask.isCancelled()) recognitionTask.cancel(true);
                if (-1 < currentIndex && currentIndex < itemList.getCount()) itemList.getCell(currentIndex).setRecognitionDone(true);
                if (-1 < currentIndex && currentIndex < itemList.getCount()) itemList.getCell(currentIndex).setHighlighted(false);//取消高亮
                itemList.getCell(currentIndex).setState(CellState.normal);//口令重置为普通状态
                needsRedraw = true;
                redrawRect(drawRegion);
                invalidate(drawRegion);//抬笔结束直接重绘此格所有区域
                needsRecognition = false;
                return true;
            } else if (drawRegion.contains(x, y) && -1 < currentIndex && currentIndex < itemList.getCount()) {
                itemList.getCell(currentIndex).setState(CellState.normal);//口令重置为普通状态
                invalidate(drawRegion);
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /*expression minimum height*/
    private int minScrollY() {
        return 0;
    }

    //expression minimum width
    private int minScrollX() {
        return 0;
    }

    /*expression maximum height*/
    private int getMaxScrollY() {
        // Scroll range is the bitmap size minus the view size, e.g. actual height 600 and view
        // height 300 allow 0 to 300.
        return Math.max(0, actualHeight - getHeight());
    }

    /*expression maximum width*/
    private int maxScrollX() {
        return Math.max(0, actualWidth - getWidth());
    }

    //停止滑动
    private void stopScroll() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }

    /**
     * 重置画板状态
     */
    private void resetState() {
        // Left and top start at the far edge and right and bottom at zero, so any real point
        // narrows them to the ink.
        cropLeft = actualWidth;
        cropTop = actualHeight;
        cropRight = ZERO;
        cropBottom = ZERO;
        strokeCount = ZERO;
    }

    /**
     * 重绘当前格，并将{@link #needsRecognition}设置为false
     */
    private void resetPendingRecognition() {
        // Because pendingClear is set by both callers first, this redraw erases the region instead
        // of tinting it.
        redrawRect(drawRegion);
        invalidate(drawRegion);
        needsRecognition = false;
    }

    /**
     * onPreExecute runs on the UI thread and snapshots the buffer; doInBackground checks the
     * network and point count, then calls the recognition service; onPostExecute updates the cell
     * and the shared flags depending on the returned code.
     */
    public class RecognitionTask extends AsyncTask<Integer, Integer, String> {

        private StringBuilder taskPoints;

        @Override
        public void onPreExecute() {

            // Appends the closing marker "-1,0,-1,-1" with no trailing comma before copying the
            // buffer.
            pointsBuffer.append("-1,").append("0,");
            pointsBuffer.append("-1").append(",").append("-1");
            taskPoints = new StringBuilder(pointsBuffer);

            super.onPreExecute();
        }

        @Override
        public String doInBackground(Integer... arg0) {
            if (!BJCAAnySignOCRObj.getSingleton().isNetworkAvailable(getContext())) {
                return "0";
            }
            // Fewer than 20 comma-separated tokens, including the four marker tokens, returns "1"
            // without calling the service.
            if (taskPoints.toString().split(",").length < 20) {
                return "1";
            }
            recognitionResult = BJCAAnySignOCRObj.getSingleton().recognition(taskPoints, recognitionParam);

            // A service result of "0" maps to "2"; any other result maps to "1".
            return !recognitionResult.equals("0") ? "1" : "2";
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(recognitionResult);
            //无可用网络时，消耗识别次数并重绘当前格
            if (result.equals("0")) {
                strokeCount++;
                Toast.makeText(context.getApplicationContext(), "当前没有可用网络无法识别！", Toast.LENGTH_LONG).show();
                    needsRedraw = true;//抬笔结束直接重绘此格所有区域
                    redrawRect(drawRegion);
                    invalidate(drawRegion);
                return;
            }
            //识别失败后重置当前格
            if (result.equals("1")) {
                strokeCount++;
                if (-1 < currentIndex && currentIndex < itemList.getCount())
                    itemList.getCell(currentIndex).setRecognitionDone(true);
                if (-1 < currentIndex && currentIndex < itemList.getCount())
                    itemList.getCell(currentIndex).setHighlighted(false);
                // Logs only service results other than the codes listed here; a null result is not
                // logged.
                if (recognitionResult != null && !recognitionResult.equals("0") && !recognitionResult.equals("-1") && !recognitionResult.equals("10102")) {
                    Log.e("distinguish error code:", recognitionResult);
                }

                try {
                    // Replaying the first event through opOnDown goes into handleButtonTouch's
                    // recognition-reset branch unless that event lies on the clear button; a null
                    // event returns false at once.
                    needsRecognition = true;
                    opOnDown(firstEvent);
                    if (firstEvent != null) {
                        firstEvent.recycle();
                    }
                    firstEvent = null;
                    scrollOffsetX = 0;
                    scrollOffsetY = 0;
                    pointsBuffer = new StringBuilder();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // "2" resets the attempt count only in auto mode, marks the cell done and highlighted,
            // and empties the buffer.
            if (result.equals("2")) {
                if (autoRecognize) {
                    strokeCount = 0;
                }
                itemList.getCell(currentIndex).setRecognitionDone(true);
                itemList.getCell(currentIndex).setHighlighted(true);
                pointsBuffer = new StringBuilder();
            }

        }
    }

    @Override
    public void computeScroll() {

        // While a fling runs, each frame moves through the clamping scrollTo and schedules another
        // redraw.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws the whole bitmap at the origin; the canvas is already translated by the scroll
        // offset.
        Bitmap bt = bitmap;
        Paint p = penPaint;
        if (bt != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bt, 0, 0, p);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until a view size is known, the default measuring is used. After that the measure specs
        // are ignored, and the view takes viewWidth by viewHeight.
        if (viewWidth == 0 || viewHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Exact size requests are ignored once both sizes are known.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Recycles any old bitmap, so existing ink is lost on resize, then allocates a new bitmap
        // of at least the new view size.
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null) {
            bitmap.recycle();
        }
        viewHeight = h;
        viewWidth = w;
        if (actualHeight < h) {
            actualHeight = h;
        }
        if (actualWidth < w) {
            actualWidth = w;
        }
        if (actualHeight > h || actualWidth > w) {
            scrollable = true;
        }
        bitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        // Sets the anti-alias and bitmap-filter flags on every paint drawn through this canvas.
        PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.setDrawFilter(pfd);
        canvas.drawColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // Copied only once; it is cleared only in RecognitionTask after a "1" result.
        if (firstEvent == null) {
            firstEvent = MotionEvent.obtain(event);
        }
        // The drawing region always covers the whole view in view coordinates.
        Rect region = drawRegion;
        region.left = ZERO;
        region.right = viewWidth;
        region.top = ZERO;
        region.bottom = viewHeight;

        //按钮矩形区域设置
        Rect clearRect = clearButtonRect;
        // Clear button spans the top-right buttonWidth by buttonHeight corner.
        clearRect.left = viewWidth - buttonWidth;
        clearRect.right = viewWidth;
        clearRect.top = 0;
        clearRect.bottom = buttonHeight;

        if (needsRedraw) {
            clearArea(region);
            needsRedraw = false;//刷新之后恢复状态
        }

        //如果大于1个点并可以滑动，则处理
        if (event.getPointerCount() > 1 && scrollable) {
            // Scrolling happens only with two or more fingers, and only when the bitmap is larger
            // than the view.
            handleScroll(event);
        }

        /* 如果是单个点击走这个流程 */
        if (event.getPointerCount() == 1 && drawMode == DrawMode.MODE_PEN) {
            // Single-finger events draw or erase depending on the mode; other modes ignore them.
            drawStroke(event);
        } else if (event.getPointerCount() == 1 && drawMode == DrawMode.MODE_ERASER) {
            eraseAt(event);
        }

        // Updated before the switch so that the down case can measure the gap since the previous
        // event.
        prevEventTime = lastEventTime;
        lastEventTime = System.currentTimeMillis();

        //处理当前的Event动作
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                //恢复笔画宽度并清除缓存轨迹
                prevStrokeWidth = restWidth;
                // After a lift, the next stroke's first widths start from restWidth and the paint
                // from resetWidth.
                lastStrokeWidth = prevStrokeWidth;
                penPaint.setStrokeWidth(resetWidth);
                if (recordSignature) {
                    // Records a pen-up marker with width -1 at the last pen point.
                    strokeRecorder.addPoint(roundCoord(currentX), roundCoord(currentY), -1, event.getEventTime());
                }
                bezierLine.clear();
                // Recycled here and obtained again on the next event.
                velocityTracker.recycle();
                velocityTracker = null;
                // Lets the button handler finish a clear-button press on lift.
                opOnMove(event);
                //如果开启自动识别，延迟启动识别
                if (autoRecognize && itemList != null) {
                    // An empty formatted parameter skips recognition and just highlights the cell.
                    String glyph = BJCAAnySignGenUtil.format(recognitionParam);
                    if (!glyph.equals("")) {
                        //未超过最大识别次数时，延迟800ms后开始识别
                        if (maxRecognitions == 0 || strokeCount < maxRecognitions - 1) {
                            // With maxRecognitions 3, a check is scheduled only while strokeCount
                            // is 0 or 1; 0 means no limit.
                            OcrNetworkCheckTask ocrNetworkCheckTask = new OcrNetworkCheckTask(this);
                            timer = new Timer();
                            // Runs the check 800 ms after the lift on a new Timer, and returns
                            // before the highlight below.
                            timer.schedule(ocrNetworkCheckTask, 800);
                            return true;
                        }
                    }
                    //高亮当前格
                    itemList.getCell(currentIndex).setHighlighted(true);
                }
                return true;
            case MotionEvent.ACTION_DOWN:
                //如果点击的是清除按钮，则清除当前内容
                if (clearButtonRect.contains((int) event.getX(), (int) event.getY())) {
                    pendingClear = true;
                    resetPendingRecognition();
                    return false;
                }
                // 记录时间差
                if (lastEventTime - prevEventTime >= 100 && lastEventTime - prevEventTime <= 1000) {
                    // A separator goes in when the press follows the previous event by 100 to 1000
                    // ms, e.g. 300 ms after a lift inserts "-1,0,", while 1500 ms does not.
                    pointsBuffer.append("-1,").append("0,");
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Down and move both fall through to record the current pen coordinates in the
                // buffer.
                break;
            default:
                // Lift, cancel and pointer-index actions return here without adding a coordinate.
                return true;
        }
        //记录历史点坐标
        pointsBuffer.append((int) currentX).append(",").append((int) currentY).append(",");
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {

        // Every scroll request is clamped, e.g. y = 450 with a maximum of 300 scrolls to 300, and
        // a negative y scrolls to 0.
        x = Math.min(Math.max(x, minScrollX()), maxScrollX());
        y = Math.min(Math.max(y, minScrollY()), getMaxScrollY());

        super.scrollTo(x, y);

    }
}
