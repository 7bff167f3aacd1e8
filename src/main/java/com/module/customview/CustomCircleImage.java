package com.module.customview;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A circular ImageView (the image cropped to a circle, with an optional border).
 */
public class CustomCircleImage extends CircleImageView {

    public CustomCircleImage(Context context) {
        super(context);
    }

    public CustomCircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCircleImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
