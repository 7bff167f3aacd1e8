/*
 * A bottom-sheet header view that turns XML attributes into public fields, inflates a data-binding
 * layout inside itself, and copies each field into the binding variable that drives the matching
 * view. The two-argument constructor has to run the steps in order: reading attributes, then
 * inflating and binding, then attaching click handlers, because each step reads what the previous
 * one set. After that, every setter updates its field and, when a binding exists, the matching
 * binding variable, so the field and the view stay in step. Clicks on the left and right areas are
 * forwarded to an optional CustomHeaderClickListener.
 */
package com.module.common.ui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.common.util.DebouncedClickListener;

import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutBottomDialogHeaderBinding;

/**
 * 바텀 시트 커스텀 헤더 뷰
 */
public class CommonBottomDialogHeader extends LinearLayout {
    /**
     * Drawable resource id for the header background, defaulting to
     * R.drawable.bg_bottom_dialog_header when the attribute is absent.
     */
    public int backgroundResId;
    public boolean showHeader;
    public boolean showTitle;
    public boolean showLeft;
    public boolean showRight;
    /**
     * These two flags are stored inverted relative to the binding, which takes visibility: true
     * here means the close icon or right text is hidden.
     */
    public boolean hideLeftIcon;
    public boolean hideRightText;
    public CharSequence title;
    public Drawable leftButtonIcon;
    public CharSequence leftButtonTitle;
    public boolean leftEnabled;
    public Drawable rightButtonIcon;
    public CharSequence rightButtonTitle;
    public boolean rightEnabled;

    /**
     * Null until initBinding runs, and it only runs from the two-argument constructor.
     */
    public LayoutBottomDialogHeaderBinding binding;

    /**
     * Callbacks for the left and right header areas, each given the clicked view.
     */
    public interface CustomHeaderClickListener {
        void onLeftClick(View view);

        void onRightClick(View view);
    }

    /**
     * Read when a click happens rather than when handlers are attached, so it can be set or
     * replaced at any time; when it is null, clicks do nothing.
     */
    public CustomHeaderClickListener customHeaderClickListener;

    /**
     * Reads no attributes and inflates nothing, so binding stays null, fields keep Java defaults,
     * and every setter only stores its value.
     */
    public CommonBottomDialogHeader(Context context) {
        super(context, null);
    }

    public CommonBottomDialogHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // readAttributes fills the fields that initBinding copies into the binding, and
        // bindClickListeners needs binding.leftLayout and binding.rightLayout, so this order
        // cannot change.
        readAttributes(context, attrs);
        initBinding(context);
        bindClickListeners();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // The TypedArray is recycled at the end of this method so it goes back to the framework
        // pool, and every value is read before that point.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonBottomDialogHeader);

        backgroundResId = ta.getResourceId(R.styleable.CommonBottomDialogHeader_backgroundResId, R.drawable.bg_bottom_dialog_header);
        showHeader = ta.getBoolean(R.styleable.CommonBottomDialogHeader_showHeader, true);
        showTitle = ta.getBoolean(R.styleable.CommonBottomDialogHeader_showTitle, true);
        showLeft = ta.getBoolean(R.styleable.CommonBottomDialogHeader_showLeft, true);
        showRight = ta.getBoolean(R.styleable.CommonBottomDialogHeader_showRight, true);
        hideLeftIcon = ta.getBoolean(R.styleable.CommonBottomDialogHeader_hideLeftIcon, false);
        hideRightText = ta.getBoolean(R.styleable.CommonBottomDialogHeader_hideRightText, false);
        // getString gives null for an unset attribute, and null goes to the binding unchanged.
        title = ta.getString(R.styleable.CommonBottomDialogHeader_title);
        // The left icon is always loaded: the close drawable is used when no resource is given.
        leftButtonIcon = context.getDrawable(
                ta.getResourceId(R.styleable.CommonBottomDialogHeader_leftButtonIcon, R.drawable.std_ic_dialog_close));
        leftButtonTitle = ta.getString(R.styleable.CommonBottomDialogHeader_leftButtonTitle);
        leftEnabled = ta.getBoolean(R.styleable.CommonBottomDialogHeader_leftEnabled, true);

        // A default of 0 means no icon; only a positive id is loaded, otherwise rightButtonIcon
        // stays null.
        int rightIconId = ta.getResourceId(R.styleable.CommonBottomDialogHeader_rightButtonIcon, 0);
        if (rightIconId > 0) {
            rightButtonIcon = context.getDrawable(rightIconId);
        }

        rightButtonTitle = ta.getString(R.styleable.CommonBottomDialogHeader_rightButtonTitle);
        rightEnabled = ta.getBoolean(R.styleable.CommonBottomDialogHeader_rightEnabled, true);

        ta.recycle();
    }


    public final void initBinding(Context context) {
        // Inflated with attachToRoot true, so the layout's root becomes a child of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_dialog_header, this, true);

        // each attribute goes to the binding variable its header view reads
        binding.setHeaderBackground(context.getDrawable(backgroundResId));
        binding.setHeaderVisible(showHeader);
        binding.setTitleVisible(showTitle);
        binding.setLeftVisible(showLeft);
        binding.setRightVisible(showRight);
        binding.setCloseVisible(!hideLeftIcon);
        binding.setRightTextVisible(!hideRightText);

        binding.setHeaderTitle(title);
        binding.setCloseDrawable(leftButtonIcon);
        binding.setLeftText(leftButtonTitle);
        binding.setLeftEnabled(leftEnabled);
        binding.setRightIcon(rightButtonIcon);
        binding.setRightText(rightButtonTitle);
        binding.setRightEnabled(rightEnabled);
    }


    /**
     * Every setter below follows one pattern: store the field, then push it to the binding only if
     * inflation has happened.
     */
    public void setBackgroundResId(int resId) {
        backgroundResId = resId;
        if (binding != null) {
            // The drawable is resolved again from the current context on each call.
            binding.setHeaderBackground(getContext().getDrawable(backgroundResId));
        }
    }

    public void setShowHeader(boolean show) {
        showHeader = show;
        if (binding != null) {
            binding.setHeaderVisible(showHeader);
        }
    }

    public void setShowTitle(boolean show) {
        showTitle = show;
        if (binding != null) {
            binding.setTitleVisible(showTitle);
        }
    }

    public void setShowLeft(boolean show) {
        showLeft = show;
        if (binding != null) {
            binding.setLeftVisible(showLeft);
        }
    }

    public void setShowRight(boolean show) {
        showRight = show;
        if (binding != null) {
            binding.setRightVisible(showRight);
        }
    }

    public void setHideLeftIcon(boolean hide) {
        hideLeftIcon = hide;
        if (binding != null) {
            binding.setCloseVisible(!hideLeftIcon);
        }
    }

    public void setHideRightText(boolean hide) {
        hideRightText = hide;
        if (binding != null) {
            binding.setRightTextVisible(!hideRightText);
        }
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        if (binding != null) {
            binding.setHeaderTitle(this.title);
        }
    }

    public void setLeftButtonIcon(Drawable icon) {
        leftButtonIcon = icon;
        if (binding != null) {
            binding.setCloseDrawable(leftButtonIcon);
        }
    }

    public void setLeftButtonTitle(CharSequence title) {
        leftButtonTitle = title;
        if (binding != null) {
            binding.setLeftText(leftButtonTitle);
        }
    }

    public void setLeftEnabled(boolean enabled) {
        leftEnabled = enabled;
        if (binding != null) {
            binding.setLeftEnabled(leftEnabled);
        }
    }

    public void setRightButtonIcon(Drawable icon) {
        rightButtonIcon = icon;
        if (binding != null) {
            binding.setRightIcon(rightButtonIcon);
        }
    }

    public void setRightButtonTitle(CharSequence title) {
        rightButtonTitle = title;
        if (binding != null) {
            binding.setRightText(rightButtonTitle);
        }
    }

    public void setRightEnabled(boolean enabled) {
        rightEnabled = enabled;
        if (binding != null) {
            binding.setRightEnabled(rightEnabled);
        }
    }

    public void setOnCustomHeaderClickListener(CustomHeaderClickListener listener) {
        this.customHeaderClickListener = listener;
    }

    public final void bindClickListeners() {
        // Needs a non-null binding, which is why only the two-argument constructor calls this,
        // after initBinding; both handlers go through DebouncedClickListener and act in
        // onSafeClick.
        binding.leftLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (customHeaderClickListener != null) {
                    customHeaderClickListener.onLeftClick(v);
                }
            }
        });

        binding.rightLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (customHeaderClickListener != null) {
                    customHeaderClickListener.onRightClick(v);
                }
            }
        });
    }
}
