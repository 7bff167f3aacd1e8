/*
 * Animates a small red dot from one image to another inside a shared root view. It adds a
 * temporary 40×40 px ImageView to root and moves it along a quadratic curve over 350 ms, then
 * removes it and notifies the listener.
 */
package app.common.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.module.common.ui.R;

public class CartFlyAnimator {
    /**
     * Reused on every frame to hold the point read from the path, and shared by every flight
     * started on this instance.
     */
    public final float[] position = new float[2];
    public void flyToCart(Context ctx, ViewGroup root, ImageView from, ImageView to, OnFinishListener listener) {
        final ImageView flyView = new ImageView(ctx);
        flyView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.shape_cart_red));
        root.addView(flyView, new ViewGroup.LayoutParams(40, 40));

        int[] rootLoc = new int[2];
        root.getLocationInWindow(rootLoc);

        int[] start = new int[2];
        from.getLocationInWindow(start);
        int[] end = new int[2];
        to.getLocationInWindow(end);

        // Subtracting root's window position gives root-relative points: the start is from's
        // top-left and the end is the top centre of to. With root at (0,200), from at (100,800)
        // and to at (900,300), 60 wide, the start is (100,600) and the end is (930,100).
        float sx = start[0] - rootLoc[0];
        float sy = start[1] - rootLoc[1];
        float ex = end[0] - rootLoc[0] + to.getWidth() / 2f;
        float ey = end[1] - rootLoc[1];

        // 二阶贝塞尔曲线
        final Path arc = new Path();
        arc.moveTo(sx, sy);               // 起点
        arc.quadTo((sx + ex) / 2, sy,     // 控制点（水平中点，起点高度）
                ex, ey);          // 终点

        // Animating over the arc length with a linear interpolator moves the dot at constant speed
        // along the curve.
        final PathMeasure pathMeasure = new PathMeasure(arc, false);
        final ValueAnimator va = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        va.setDuration(350);
        va.setInterpolator(new LinearInterpolator());
        va.addUpdateListener(anim -> {
            float val = (float) anim.getAnimatedValue();
            pathMeasure.getPosTan(val, position, null);
            flyView.setTranslationX(position[0]);
            flyView.setTranslationY(position[1]);
        });
        va.start();

        // Added after start but still heard, since the animation ends later. A cancel also leads
        // to onAnimationEnd, so the view is removed either way.
        va.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator a) {}
            @Override public void onAnimationRepeat(Animator a) {}
            @Override public void onAnimationCancel(Animator a) {}

            @Override
            public void onAnimationEnd(Animator a) {
                root.removeView(flyView);
                if (listener != null) listener.onFinished();
            }
        });
    }
    public interface OnFinishListener {
        void onFinished();
    }
}
