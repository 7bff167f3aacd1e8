/*
 * Shows a text bubble next to an anchor view. The constructor stores the text and calls
 * initialize, which converts the fixed sizes from dp to pixels, inflates the bound layout and sets
 * up the window. Each later call to show measures the text against the screen width left of the
 * anchor, caps the height, and then chooses whether to place the bubble below or above the anchor.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.StaticLayout;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutInterpretBinding;
import com.module.util.DensityUtil;
import com.module.util.WindowUtils;

public class InterpretPopWindow extends PopupWindow {
    /**
     * Final, because initialize binds it once and show measures the same text again on each call.
     */
    public final CharSequence text;
    public LayoutInterpretBinding binding;
    /**
     * These four pixel sizes are filled by initialize before show reads them, so a call to show
     * before initialize would see zeros.
     */
    public int maxHeight;
    public int arrowSize;
    public int offset;
    public int padding;

    public InterpretPopWindow(Context context, CharSequence text) {
        super(context);
        this.text = text;
        initialize(context);
    }

    /**
     * The layout is inflated with no parent, so WRAP_CONTENT decides its size. The transparent
     * background together with outside touch lets a tap outside the bubble dismiss it.
     */
    public final void initialize(Context context) {
        maxHeight = DensityUtil.dp2px(context, 180.0F);
        arrowSize = DensityUtil.dp2px(context, 48.0F);
        offset = DensityUtil.dp2px(context, 24.0F);
        padding = DensityUtil.dp2px(context, 16.0F);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_interpret, null, false);
        binding.setText(text);

        setContentView(binding.getRoot());

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.transparent)));

        setOutsideTouchable(true);
    }

    /**
     * The anchor must already be measured, or height reads 0 and the test for room below the
     * anchor passes too easily.
     */
    public void show(View view) {
        int x = WindowUtils.getScreenLocation(view, 0);
        int y = WindowUtils.getScreenLocation(view, 1);
        int height = view.getMeasuredHeight();
        // Width left for text to the right of the anchor. For example, screen 1080, x 600, offset
        // 72 and arrow 144 give 264px. Near the right edge this is held at zero.
        int contentWidth = Math.max(0, WindowUtils.screenWidth - x - offset - arrowSize);

        // Measure the text with the width left to the right of the anchor
        final StaticLayout layout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
                StaticLayout.Builder.obtain(text, 0, text.length(), binding.textView.getPaint(), contentWidth)
                        .setIncludePad(false)
                        .setUseLineSpacingFromFallbacks(true)
                        .build() :
                StaticLayout.Builder.obtain(text, 0, text.length(), binding.textView.getPaint(), contentWidth)
                        .setIncludePad(false).build();
        // Padding is added once. With a 400px layout and 48px padding the result is 448.
        final int contentHeight = padding + layout.getHeight();

        // Text that wraps widens the window to all the space from x to the right screen edge.
        if (layout.getLineCount() > 1) {
            setWidth(WindowUtils.screenWidth - x);
        }
        if (contentHeight > maxHeight) {
            binding.textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        // At 3x density maxHeight is 540, so a content height of 600 becomes 540 and the text view
        // scrolls.
        final int popHeight = contentHeight > maxHeight ? maxHeight : contentHeight;
        Log.e("InterpretPopWindow", "show: textHeight: " + popHeight);
        // For example, with screen height 2340, y 2000, height 120 and popHeight 300, the sum 2420
        // passes the bottom edge, so the bubble opens at y 1700.
        if (y + height + popHeight > WindowUtils.screenHeight) {
            showAtLocation(view, Gravity.NO_GRAVITY, x, y - popHeight);
        } else {
            showAsDropDown(view);
        }
    }
}
