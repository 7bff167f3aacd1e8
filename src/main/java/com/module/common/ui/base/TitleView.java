/*
 * Inflates the title-bar layout into this ConstraintLayout, shows a TitleConfig through data
 * binding, and forwards taps on its child views to one listener. Every constructor runs init,
 * which creates the binding outside edit mode and then wires each click target to a handler; in
 * edit mode only the plain layout is inflated and no listeners are set. setTitleConfig binds the
 * config and applies it at once, and because TitleConfig is observable, its later setter calls
 * update the bound views.
 */
package com.module.common.ui.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutTitleCustomBinding;

/**
 * 通用标题栏
 */
public class TitleView extends ConstraintLayout {
    private LayoutTitleCustomBinding binding;
    private TitleConfig titleConfig;
    private TitleViewOnEventListener onEventListener;

    public TitleView(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // In edit mode the generated binding is skipped, so binding stays null; bindClickListeners
        // checks for that.
        if (isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_title_custom, this, true);
        } else {
            binding = LayoutTitleCustomBinding.inflate(LayoutInflater.from(getContext()), this, true);
        }
        bindClickListeners();
    }

    private void bindClickListeners() {
        // 编辑模式下没有创建 binding
        if (binding == null) {
            return;
        }
        // Seven views map to five callbacks: backButton reaches onLeftClick, closeButton reaches
        // onRightClick, leftView and textView both reach onTextClick, and rightView and
        // secondaryView both reach onSecondaryClick.
        binding.backButton.setOnClickListener(this::handleLeftClick);
        binding.closeButton.setOnClickListener(this::handleRightClick);
        binding.leftView.setOnClickListener(this::handleTextClick);
        binding.rightView.setOnClickListener(this::handleSecondaryClick);
        binding.centerView.setOnClickListener(this::handleCenterClick);
        binding.textView.setOnClickListener(this::handleTextClick);
        binding.secondaryView.setOnClickListener(this::handleSecondaryClick);
    }

    /**
     * Each handler drops the tap when no listener is set, so setOnEventListener(null) silences all
     * clicks.
     */
    private void handleLeftClick(View view) {
        if (onEventListener != null) {
            onEventListener.onLeftClick(view);
        }
    }

    private void handleRightClick(View view) {
        if (onEventListener != null) {
            onEventListener.onRightClick(view);
        }
    }

    private void handleCenterClick(View view) {
        if (onEventListener != null) {
            onEventListener.onCenterClick(view);
        }
    }

    private void handleTextClick(View view) {
        if (onEventListener != null) {
            onEventListener.onTextClick(view);
        }
    }

    private void handleSecondaryClick(View view) {
        if (onEventListener != null) {
            onEventListener.onSecondaryClick(view);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Needs binding, which exists only outside edit mode. executePendingBindings applies the
     * values now instead of at the next frame.
     */
    public void setTitleConfig(TitleConfig titleConfig) {
        this.titleConfig = titleConfig;
        binding.setTitleConfig(titleConfig);
        binding.executePendingBindings();
    }

    public TitleConfig getTitleConfig() {
        return titleConfig;
    }

    public void setOnEventListener(TitleViewOnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    // 点击事件回调
    public interface TitleViewOnEventListener {
        /**
         * Implementers must provide onLeftClick and onRightClick; the other three callbacks
         * default to doing nothing.
         */
        boolean onLeftClick(View view);

        boolean onRightClick(View view);

        default void onCenterClick(View view) {
        }

        default void onTextClick(View view) {
        }

        default void onSecondaryClick(View view) {
        }
    }
}
