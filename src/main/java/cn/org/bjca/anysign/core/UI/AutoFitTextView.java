/*
 * Shrinks its text from inside its own global-layout callback. While the text wraps past three
 * lines, or three lines at the current size would be taller than the height given to the public
 * constructor, the size drops by pixel steps.
 */
package cn.org.bjca.anysign.core.UI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * 自定义TextView，每次布局时调整字号，使文字最多显示3行
 */
@SuppressLint("AppCompatCustomView")
public final class AutoFitTextView extends TextView implements ViewTreeObserver.OnGlobalLayoutListener {

    private int mHeight;
    public AutoFitTextView(Context context, int Height) {
        this(context, null);
        mHeight = Height;
        Log.e("mHeight",""+mHeight);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private AutoFitTextView(Context context, AttributeSet attrs) {
        this(context, null, 0);
    }

    private AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);

        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Each setTextSize call requests a new layout, so this callback runs again and keeps shrinking
     * until neither test fires. Example: size 30 on four lines becomes 29, then 28 in the same
     * pass because 29*3 = 87 exceeds mHeight 80.
     */
    @Override
    public final void onGlobalLayout() {
        float lineSpacingExtra = getTextSize(); //获取TextView字号大小
        if (getLineCount() > 3) { //当文字大于三行时，字号减小1像素
            lineSpacingExtra--;
            setTextSize(TypedValue.COMPLEX_UNIT_PX,lineSpacingExtra);
        }
       if (lineSpacingExtra * 3 > mHeight) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, lineSpacingExtra-1);
        }

    }
}
