/*
 * Implements a key–value row: a key label with an optional star, compound drawables and right
 * icon, beside a value area that is a read-only label, an edit field or a custom inflated layout,
 * chosen by the mode. The constructors read the KeyValueLayout styleable attributes into the
 * public fields and then push each one to its child view through the matching setter. Most value
 * setters only touch the child that belongs to the current mode, so the mode field must be set
 * before they run. When kv_guide_line names a KeyValueGuideLine sibling, every layout that finds
 * the same guide line binds one shared Config, and onMeasure only ever raises its ratio, so the
 * rows can end up with the widest key-to-value proportion measured among them. Static helpers
 * taking the layout as their first argument forward data-binding values and install a text watcher
 * for two-way binding of the value text.
 */
package com.module.customview.std;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ListenerUtil;

import com.module.customview.R;
import com.module.customview.databinding.StdLayoutKeyValueBinding;

import com.module.entities.BR;

/**
 * Each property is kept twice: once in a public field and once on the child view. Setters update
 * both, so the getters report the last requested value even when the current mode left the child
 * untouched.
 */
public class KeyValueLayout extends ConstraintLayout {

    /**
     * Generated binding for std_layout_key_value; it stays null in the layout editor preview, and
     * the guide line code checks for that.
     */
    public StdLayoutKeyValueBinding binding;
    /**
     * Binding of the layout inflated into valueCustom in mode 3; null in other modes and in the
     * editor preview.
     */
    public ViewDataBinding customBinding;

    /**
     * Observable holder for the key-to-value width ratio that is shared by all layouts bound to
     * one KeyValueGuideLine.
     */
    public static class Config extends BaseObservable {
        /**
         * -1 means no ratio has been measured yet. Any positive measured ratio is larger, so the
         * first onMeasure always replaces it.
         */
        public float ratio = -1;

        public float getRatio() {
            return ratio;
        }

        /**
         * Notifies BR.ratio so that observers of this Config re-evaluate the ratio; onMeasure
         * calls this only when a larger ratio is measured.
         */
        public void setRatio2(float ratio) {
            this.ratio = ratio;
            notifyPropertyChanged(BR.ratio);
        }
    }


    /**
     * Maps the attribute enum index to a View constant: 0 VISIBLE, 1 INVISIBLE, 2 GONE. An index
     * outside 0..2 throws ArrayIndexOutOfBoundsException in init.
     */
    public static final int[] visibilityValues = {
            View.VISIBLE, View.INVISIBLE, View.GONE
    };

    /**
     * Child views, filled by init from the generated binding or, in the editor preview, by
     * findViewById.
     */
    public ConstraintLayout keyLayout;
    public ConstraintLayout valueLayout;
    public TextView keyView;
    public TextView valueView;
    public EditText valueEdit;
    public ConstraintLayout valueCustom;
    public ImageView rightIconView;
    public TextView starView;

    public CharSequence keyText;
    public float keyTextSize;
    public int keyTextColor;
    public int keyLines;
    public boolean keyEllipsize;
    public boolean keyBold;
    public Drawable keyDrawableStart;
    public Drawable keyDrawableEnd;
    public Drawable keyDrawableTop;
    public Drawable keyDrawableBottom;
    public float keyDrawablePadding;
    public ColorStateList keyDrawableTint;
    public int keyGravity;
    public int keyVisibility = View.VISIBLE;
    public Drawable keyBackground;
    public float keyLineSpacingExtra = 0;
    public float keyLineSpacingMultiplier = 1.0f;

    public CharSequence valueText;
    public float valueTextSize;
    public int valueTextColor;
    public int valueLines;
    public boolean valueEllipsize;
    public boolean valueBold;
    public Drawable valueDrawableStart;
    public Drawable valueDrawableEnd;
    public Drawable valueDrawableTop;
    public Drawable valueDrawableBottom;
    public float valueDrawablePadding;
    public ColorStateList valueDrawableTint;
    public int valueGravity;
    public int valueVisibility = View.VISIBLE;
    public Drawable valueBackground;
    public float valueLineSpacingExtra = 0;
    public float valueLineSpacingMultiplier = 1.0f;
    /**
     * Used only in mode 2, where it becomes the EditText input type; the default allows multi-line
     * plain text.
     */
    public int valueInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    /**
     * -1 means no length limit is installed.
     */
    public int valueMaxLength = -1;
    public CharSequence valueHintText;
    public int valueHintTextColor;

    public float keyValueMargin;
    public float ratio;
    public int gravity;
    public boolean highlightMark;
    public int starVisibility = View.GONE;
    public int starColor;
    public int rightIconVisibility = View.GONE;
    public Drawable rightIcon;
    public ColorStateList rightIconTint;
    public float iconMargin;
    /**
     * Resource id of the KeyValueGuideLine looked up in the parent; -1 disables the shared-ratio
     * behaviour.
     */
    public int guideLineId = -1;
    /**
     * Value mode: 1 label, 2 edit field, 3 custom layout. It decides which child the value setters
     * update.
     */
    public int mode;
    public int valueLayoutId;

    public KeyValueLayout(@NonNull Context context) {
        super(context);
        init(null, 0, 0);
    }

    public KeyValueLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public KeyValueLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    /**
     * Inflates the children, copies every attribute (or its default) into a field and then applies
     * them all. All views must be assigned before applyState, because every setter dereferences
     * them.
     */
    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The layout editor preview does not go through the generated binding, so the views are
        // found by id and binding stays null.
        if (isInEditMode()) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.std_layout_key_value, this, true);
            keyLayout = view.findViewById(R.id.key_layout);
            keyView = view.findViewById(R.id.key_label);
            valueLayout = view.findViewById(R.id.value_layout);
            valueView = view.findViewById(R.id.value_label);
            valueEdit = view.findViewById(R.id.value_edit);
            valueCustom = view.findViewById(R.id.value_custom);
            rightIconView = view.findViewById(R.id.icon);
            starView = view.findViewById(R.id.star);
        } else {
            binding = StdLayoutKeyValueBinding.inflate(LayoutInflater.from(getContext()), this, true);
            keyLayout = binding.keyLayout;
            keyView = binding.keyLabel;
            valueLayout = binding.valueLayout;
            valueView = binding.valueLabel;
            valueEdit = binding.valueEdit;
            valueCustom = binding.valueCustom;
            rightIconView = binding.icon;
            starView = binding.starView;
        }

        // Load attributes
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.KeyValueLayout, defStyleAttr, defStyleRes);

        keyText = array.getText(R.styleable.KeyValueLayout_kv_key_text);
        // The default 42 is a raw pixel size, because getDimension returns pixels and
        // setKeyTextSize applies the size with COMPLEX_UNIT_PX.
        keyTextSize = array.getDimension(R.styleable.KeyValueLayout_kv_key_size, 42);
        keyTextColor = array.getColor(R.styleable.KeyValueLayout_kv_key_color, Color.BLACK);
        keyLines = array.getInt(R.styleable.KeyValueLayout_kv_key_lines, -1);
        keyEllipsize = array.getBoolean(R.styleable.KeyValueLayout_kv_key_ellipsize, false);
        keyBold = array.getBoolean(R.styleable.KeyValueLayout_kv_key_bold, false);
        keyDrawableStart = array.getDrawable(R.styleable.KeyValueLayout_kv_key_drawable_start);
        keyDrawableTop = array.getDrawable(R.styleable.KeyValueLayout_kv_key_drawable_top);
        keyDrawableEnd = array.getDrawable(R.styleable.KeyValueLayout_kv_key_drawable_end);
        keyDrawableBottom = array.getDrawable(R.styleable.KeyValueLayout_kv_key_drawable_bottom);
        keyDrawablePadding = array.getDimension(R.styleable.KeyValueLayout_kv_key_drawable_padding, 0);
        keyDrawableTint = array.getColorStateList(R.styleable.KeyValueLayout_kv_key_drawable_tint);
        keyGravity = array.getInt(R.styleable.KeyValueLayout_kv_key_text_gravity, 0);
        // The attribute holds an enum index, not a View constant. For example, index 2 yields
        // View.GONE.
        keyVisibility = visibilityValues[array.getInt(R.styleable.KeyValueLayout_kv_key_visibility, 0)];
        keyBackground = array.getDrawable(R.styleable.KeyValueLayout_kv_key_background);
        keyLineSpacingMultiplier = array.getFloat(R.styleable.KeyValueLayout_kv_key_lineSpacingMultiplier, 1.0f);
        // The pixel size is truncated to an int, so fractional extra spacing is lost.
        keyLineSpacingExtra = array.getDimensionPixelSize(R.styleable.KeyValueLayout_kv_key_lineSpacingExtra, (int) keyLineSpacingExtra);

        valueText = array.getText(R.styleable.KeyValueLayout_kv_value_text);
        valueTextSize = array.getDimension(R.styleable.KeyValueLayout_kv_value_size, 42);
        valueTextColor = array.getColor(R.styleable.KeyValueLayout_kv_value_color, Color.BLACK);
        valueLines = array.getInt(R.styleable.KeyValueLayout_kv_value_lines, -1);
        valueEllipsize = array.getBoolean(R.styleable.KeyValueLayout_kv_value_ellipsize, false);
        valueBold = array.getBoolean(R.styleable.KeyValueLayout_kv_value_bold, false);
        valueDrawableStart = array.getDrawable(R.styleable.KeyValueLayout_kv_value_drawable_start);
        valueDrawableTop = array.getDrawable(R.styleable.KeyValueLayout_kv_value_drawable_top);
        valueDrawableEnd = array.getDrawable(R.styleable.KeyValueLayout_kv_value_drawable_end);
        valueDrawableBottom = array.getDrawable(R.styleable.KeyValueLayout_kv_value_drawable_bottom);
        valueDrawablePadding = array.getDimension(R.styleable.KeyValueLayout_kv_value_drawable_padding, 0);
        valueDrawableTint = array.getColorStateList(R.styleable.KeyValueLayout_kv_value_drawable_tint);
        valueGravity = array.getInt(R.styleable.KeyValueLayout_kv_value_text_gravity, 0);
        valueVisibility = visibilityValues[array.getInt(R.styleable.KeyValueLayout_kv_value_visibility, 0)];
        valueBackground = array.getDrawable(R.styleable.KeyValueLayout_kv_value_background);
        valueLineSpacingMultiplier = array.getFloat(R.styleable.KeyValueLayout_kv_value_lineSpacingMultiplier, valueLineSpacingMultiplier);
        valueLineSpacingExtra = array.getDimensionPixelSize(R.styleable.KeyValueLayout_kv_value_lineSpacingExtra, (int) valueLineSpacingExtra);
        valueInputType = array.getInt(R.styleable.KeyValueLayout_kv_value_edit_inputType, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        valueMaxLength = array.getInt(R.styleable.KeyValueLayout_kv_value_maxLength, -1);
        valueHintText = array.getText(R.styleable.KeyValueLayout_kv_value_hint_text);
        valueHintTextColor = array.getColor(R.styleable.KeyValueLayout_kv_value_hint_color, Color.BLACK);

        keyValueMargin = array.getDimension(R.styleable.KeyValueLayout_kv_margin, 0);
        // The default weight of 1 takes effect only while no guide line changes the key layout's
        // width and weight in onAttachedToWindow.
        ratio = array.getFloat(R.styleable.KeyValueLayout_kv_ratio, 1);
        // 0x21: vertically centered, horizontal mode 1 (see setGravity)
        gravity = array.getInt(R.styleable.KeyValueLayout_kv_gravity, 33);
        highlightMark = array.getBoolean(R.styleable.KeyValueLayout_kv_highlight_mark, false);
        // The star defaults to index 2, so it stays hidden unless the attribute asks for it.
        starVisibility = visibilityValues[array.getInt(R.styleable.KeyValueLayout_kv_star_visibility, 2)];
        starColor = array.getColor(R.styleable.KeyValueLayout_kv_star_color, getContext().getColor(R.color.std_red_E31818));
        rightIconVisibility = visibilityValues[array.getInt(R.styleable.KeyValueLayout_kv_right_icon_visibility, 2)];
        rightIcon = array.getDrawable(R.styleable.KeyValueLayout_kv_right_icon);
        rightIconTint = array.getColorStateList(R.styleable.KeyValueLayout_kv_right_icon_tint);
        iconMargin = array.getDimension(R.styleable.KeyValueLayout_kv_right_icon_margin, 0);
        // getResourceId returns the -1 default when the attribute is absent, which findGuideLine
        // treats as no guide line.
        guideLineId = array.getResourceId(R.styleable.KeyValueLayout_kv_guide_line, -1);
        // The mode is stored here, before applyState runs, so every value setter called from
        // applyState already targets the right child.
        mode = array.getInt(R.styleable.KeyValueLayout_kv_mode, 1);
        // -1 when absent; in mode 3, setValueLayoutId inflates this id, so mode 3 needs
        // kv_value_layout set.
        valueLayoutId = array.getResourceId(R.styleable.KeyValueLayout_kv_value_layout, -1);

        // The TypedArray must be recycled, and only after every attribute has been read from it.
        array.recycle();

        // Pushes all the fields just read onto the child views.
        applyState();
    }

    /**
     * Re-applies every stored field through its public setter. Drawables are set before their
     * padding and tint, and the right icon image before its tint. setMode runs late and only
     * switches which value child is shown; the value setters before it already relied on the mode
     * field set in init. setValueLayoutId comes last, so its mode-3 check sees the final mode.
     */
    private void applyState() {
        setKeyText(keyText);
        setKeyTextSize(keyTextSize);
        setKeyTextColor(keyTextColor);
        setKeyLines(keyLines);
        setKeyEllipsize(keyEllipsize);
        setKeyBold(keyBold);
        setKeyDrawables(keyDrawableStart, keyDrawableTop, keyDrawableEnd, keyDrawableBottom);
        setKeyDrawablePadding(keyDrawablePadding);
        setKeyDrawableTint(keyDrawableTint);
        setKeyGravity(keyGravity);
        setKeyVisibility(keyVisibility);
        setKeyBackground(keyBackground);
        setKeyLineSpacing(keyLineSpacingExtra, keyLineSpacingMultiplier);

        setValueText(valueText);
        setValueTextSize(valueTextSize);
        setValueTextColor(valueTextColor);
        setValueLines(valueLines);
        setValueEllipsize(valueEllipsize);
        setValueBold(valueBold);
        setValueDrawables(valueDrawableStart, valueDrawableTop, valueDrawableEnd, valueDrawableBottom);
        setValueDrawablePadding(valueDrawablePadding);
        setValueDrawableTint(valueDrawableTint);
        setValueGravity(valueGravity);
        setValueVisibility(valueVisibility);
        setValueBackground(valueBackground);
        setValueLineSpacing(valueLineSpacingExtra, valueLineSpacingMultiplier);
        setValueMaxLength(valueMaxLength);
        setValueEditInputType(valueInputType);
        setValueHintText(valueHintText);
        setValueHintTextColor(valueHintTextColor);

        setKeyValueMargin(keyValueMargin);
        setRatio(ratio);
        setGravity(gravity);
        setHighlightMark(highlightMark);
        setStarVisibility(starVisibility);
        setStarColor(starColor);
        setRightIcon(rightIcon);
        setRightIconTint(rightIconTint);
        setRightIconVisibility(rightIconVisibility);
        setIconMargin(iconMargin);
        setGuideLineId(guideLineId);
        setMode(mode);
        setValueLayoutId(valueLayoutId);
    }

    public void setKeyLineSpacing(float extra, float multiplier) {
        keyLineSpacingExtra = extra;
        keyLineSpacingMultiplier = multiplier;
        keyView.setLineSpacing(keyLineSpacingExtra, keyLineSpacingMultiplier);
    }

    /**
     * Applies the spacing to the label in mode 1 or the edit field in mode 2; mode 3 only stores
     * it.
     */
    public void setValueLineSpacing(float extra, float multiplier) {
        valueLineSpacingExtra = extra;
        valueLineSpacingMultiplier = multiplier;
        if (1 == mode) {
            valueView.setLineSpacing(valueLineSpacingExtra, valueLineSpacingMultiplier);
        } else if (2 == mode) {
            valueEdit.setLineSpacing(valueLineSpacingExtra, valueLineSpacingMultiplier);
        }
    }

    /**
     * Stores the ratio as the key layout's horizontal weight. ConstraintLayout applies chain
     * weights only to children whose width is 0 (match constraint).
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        LayoutParams params = (LayoutParams) keyLayout.getLayoutParams();
        params.horizontalWeight = this.ratio;
        keyLayout.setLayoutParams(params);
    }

    /**
     * Sets the given weight on the layout only when a Config is present, so a missing Config
     * leaves the layout params unchanged.
     */
    public static void setHorizontalWeight(ConstraintLayout layout, Config config, Float weight) {
        if (config != null) {
            LayoutParams params = (LayoutParams) layout.getLayoutParams();
            params.horizontalWeight = weight;
            layout.setLayoutParams(params);
        }
    }

    /**
     * Runs only after a guide line was found in onAttachedToWindow. On the first pass the key
     * layout is wrap_content, so its measured width is its natural width. The key/value width
     * quotient is published to the shared Config if it is larger, and the key width is then reset
     * to 0 so the weights take over.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (guideLineFound) {
            if (binding != null) {
                Config config = binding.getConfig();
                float ratio = config.getRatio();
                // Example: key 120 px and value 240 px give r = 0.5. Against the initial -1 that
                // wins; a later row measuring 180/180 = 1.0 raises it to 1.0. A value width of 0
                // gives an infinite r, or NaN when both widths are 0, which fails the comparison
                // below.
                float r = (float) keyLayout.getMeasuredWidth() / (float) valueLayout.getMeasuredWidth();
                Log.d("KeyValueLayout", "onMeasure: r " + r + " or " + ratio);
                // The shared ratio only grows, so the widest measured proportion among the rows on
                // one guide line is kept.
                if (r > ratio) {
                    config.setRatio2(r);
                    // Applies the changed Config to this binding right away instead of waiting for
                    // the next frame.
                    binding.executePendingBindings();
                }
                // setLayoutParams requests a new layout, so it is called only when the width is
                // not already 0; otherwise every measure pass would schedule another layout.
                LayoutParams params = (LayoutParams) keyLayout.getLayoutParams();
                if (params.width != 0) {
                    params.width = 0;
                    keyLayout.setLayoutParams(params);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Set in onAttachedToWindow once a KeyValueGuideLine is found; onMeasure does nothing while
     * this is false.
     */
    public boolean guideLineFound;
    /**
     * Makes sure the key layout is switched to wrap_content only on the first attach, not again
     * after the view is detached and reattached.
     */
    public boolean widthAdjusted;

    /**
     * Joins the guide line's shared Config and prepares the key layout for natural-width
     * measuring. It is skipped in the editor preview, where binding is null.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("KeyValueLayout", "onAttachedToWindow: " + this);
        if (isInEditMode()) {
            return;
        }
        KeyValueGuideLine guideLine = findGuideLine();
        if (guideLine != null) {
            guideLineFound = true;

            // The first layout to attach creates the Config and stores it on the guide line, so
            // later layouts that find the same guide line reuse that instance.
            Config config = guideLine.getConfig();
            if (config == null) {
                config = new Config();
                guideLine.setConfig(config);
            }
            if (binding != null) {
                // Setting the Config only when it differs avoids rebinding on every reattach.
                if (config != binding.getConfig()) {
                    binding.setConfig(config);
                }
            }

            // wrap_content with weight -1 lets the first onMeasure read the key's natural width;
            // onMeasure then sets the width back to 0.
            if (!widthAdjusted) {
                LayoutParams params = (LayoutParams) keyLayout.getLayoutParams();
                params.width = LayoutParams.WRAP_CONTENT;
                params.horizontalWeight = -1;
                keyLayout.setLayoutParams(params);
                widthAdjusted = true;
            }
        }
    }

    /**
     * Returns null when no id is set, the parent is not a ViewGroup, nothing with that id is
     * found, or the view found is not a KeyValueGuideLine.
     */
    public final KeyValueGuideLine findGuideLine() {
        if (guideLineId != -1) {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                // The lookup runs from the parent, so the guide line can be a sibling of this
                // layout anywhere inside the parent's hierarchy.
                View view = ((ViewGroup) parent).findViewById(guideLineId);
                if (view instanceof KeyValueGuideLine) {
                    return (KeyValueGuideLine) view;
                }
            }
        }
        return null;
    }

    /**
     * Uses its own flags: bits 0xf0 pick the vertical placement (0x10 top, 0x20 center, 0x30 bottom),
     * bits 0x0f the horizontal one (1/2: key and value both at start/end, 3/4: key at start/end and
     * value on the opposite side).
     */
    public void setGravity(int gravity) {
        // The value is stored before it is applied, so getGravity returns it even when the value
        // holds unknown bits that are only logged.
        this.gravity = gravity;

        LayoutParams keyLayoutParams = (LayoutParams) keyLayout.getLayoutParams();
        LayoutParams valueLayoutParams = (LayoutParams) valueLayout.getLayoutParams();
        // A vertical part of 0 leaves the constraints as they are. The default 33 (0x21) yields
        // 0x20, which anchors both halves top and bottom to the parent and so centres them.
        int v = gravity & 0xf0;
        switch (v) {
            case 0: {
                break;
            }
            case 16: {
                {
                    // Top placement anchors only the top edge; bottomToBottom must be cleared,
                    // otherwise the view would be pulled to the centre.
                    keyLayoutParams.topToTop = LayoutParams.PARENT_ID;
                    keyLayoutParams.bottomToBottom = LayoutParams.UNSET;
                }
                {
                    valueLayoutParams.topToTop = LayoutParams.PARENT_ID;
                    valueLayoutParams.bottomToBottom = LayoutParams.UNSET;
                }
                break;
            }
            case 32: {
                {
                    keyLayoutParams.topToTop = LayoutParams.PARENT_ID;
                    keyLayoutParams.bottomToBottom = LayoutParams.PARENT_ID;
                }
                {
                    valueLayoutParams.topToTop = LayoutParams.PARENT_ID;
                    valueLayoutParams.bottomToBottom = LayoutParams.PARENT_ID;
                }
                break;
            }
            case 48: {
                {
                    keyLayoutParams.topToTop = LayoutParams.UNSET;
                    keyLayoutParams.bottomToBottom = LayoutParams.PARENT_ID;
                }
                {
                    valueLayoutParams.topToTop = LayoutParams.UNSET;
                    valueLayoutParams.bottomToBottom = LayoutParams.PARENT_ID;
                }
                break;
            }
            default: {
                Log.e("KeyValueLayout", "setGravity: unknown vertical gravity " + v);
                break;
            }
        }
        // The changed params take effect only once they are set back on the views.
        keyLayout.setLayoutParams(keyLayoutParams);
        valueLayout.setLayoutParams(valueLayoutParams);


        LayoutParams starLayoutParams = (LayoutParams) starView.getLayoutParams();
        LayoutParams keyViewLayoutParams = (LayoutParams) keyView.getLayoutParams();
        LayoutParams valueViewLayoutParams = (LayoutParams) valueView.getLayoutParams();
        LayoutParams valueEditLayoutParams = (LayoutParams) valueEdit.getLayoutParams();
        // The default 33 yields 1: star at the parent start, key after the star, and in mode 1 the
        // value label at the start of its area.
        int h = gravity & 0xf;
        switch (h) {
            case 0: {
                break;
            }
            case 1: {
                starLayoutParams.startToStart = LayoutParams.PARENT_ID;
                starLayoutParams.endToStart = LayoutParams.UNSET;

                keyViewLayoutParams.startToEnd = starView.getId();
                keyViewLayoutParams.endToEnd = LayoutParams.UNSET;

                // Only the mode 1 label is re-anchored; the edit field and the custom layout keep
                // the constraints from the layout file.
                if (1 == mode) {
                    valueViewLayoutParams.startToStart = LayoutParams.PARENT_ID;
                    valueViewLayoutParams.endToEnd = LayoutParams.UNSET;
                }
                break;
            }
            case 2: {
                starLayoutParams.startToStart = LayoutParams.UNSET;
                // For end alignment the star sits just before the key, which is anchored to the
                // parent end, so the star moves with the key.
                starLayoutParams.endToStart = keyView.getId();

                keyViewLayoutParams.startToEnd = LayoutParams.UNSET;
                keyViewLayoutParams.endToEnd = LayoutParams.PARENT_ID;

                if (1 == mode) {
                    valueViewLayoutParams.startToStart = LayoutParams.UNSET;
                    valueViewLayoutParams.endToEnd = LayoutParams.PARENT_ID;
                }
                break;
            }
            case 3: {
                starLayoutParams.startToStart = LayoutParams.PARENT_ID;
                starLayoutParams.endToStart = LayoutParams.UNSET;

                keyViewLayoutParams.startToEnd = starView.getId();
                keyViewLayoutParams.endToEnd = LayoutParams.UNSET;

                if (1 == mode) {
                    valueViewLayoutParams.startToStart = LayoutParams.UNSET;
                    valueViewLayoutParams.endToEnd = LayoutParams.PARENT_ID;
                }
                break;
            }
            case 4: {
                starLayoutParams.startToStart = LayoutParams.UNSET;
                starLayoutParams.endToStart = keyView.getId();

                keyViewLayoutParams.startToEnd = LayoutParams.UNSET;
                keyViewLayoutParams.endToEnd = LayoutParams.PARENT_ID;

                if (1 == mode) {
                    valueViewLayoutParams.startToStart = LayoutParams.PARENT_ID;
                    valueViewLayoutParams.endToEnd = LayoutParams.UNSET;
                }
                break;
            }
            default: {
                Log.e("KeyValueLayout", "setGravity: unknown horizon gravity " + h);
                break;
            }
        }

        starView.setLayoutParams(starLayoutParams);
        keyView.setLayoutParams(keyViewLayoutParams);
        // The value label's params are written back only in mode 1, the same condition under which
        // they were changed.
        if (1 == mode) {
            valueView.setLayoutParams(valueViewLayoutParams);
        }
    }

    /**
     * Colours only the first '*' in the key's current text red. For example "Name*" gets a span
     * over index 4 to 5. Passing false does not remove an existing span, and a later setKeyText
     * replaces the text along with the span.
     */
    public void setHighlightMark(boolean highlightMark) {
        this.highlightMark = highlightMark;
        if (highlightMark) {
            SpannableStringBuilder builder = new SpannableStringBuilder(keyView.getText());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.std_red_E31818));
            // The search runs on the displayed text. If there is no '*', the text is set back
            // unchanged.
            int index = builder.toString().indexOf("*");
            if (index >= 0) {
                builder.setSpan(colorSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            keyView.setText(builder);
        }
    }

    public void setStarVisibility(int starVisibility) {
        this.starVisibility = starVisibility;
        starView.setVisibility(starVisibility);
    }

    public void setStarColor(int starColor) {
        this.starColor = starColor;
        starView.setTextColor(starColor);
    }

    /**
     * Private; outside code reaches it through bindRightIconVisibility.
     */
    private void setRightIconVisibility(int rightIconVisibility) {
        this.rightIconVisibility = rightIconVisibility;
        rightIconView.setVisibility(rightIconVisibility);
    }

    public void setRightIcon(Drawable rightIcon) {
        this.rightIcon = rightIcon;
        rightIconView.setImageDrawable(rightIcon);
    }

    public void setRightIconTint(ColorStateList rightIconTint) {
        this.rightIconTint = rightIconTint;
        rightIconView.setImageTintList(this.rightIconTint);
    }

    /**
     * The margin is applied as the icon's left margin and truncated to whole pixels.
     */
    public void setIconMargin(float iconMargin) {
        this.iconMargin = iconMargin;
        LayoutParams params = (LayoutParams) rightIconView.getLayoutParams();
        params.leftMargin = (int) this.iconMargin;
        rightIconView.setLayoutParams(params);
    }

    private void setGuideLineId(int guideLineId) {
    }

    /**
     * 1: plain text value, 2: editable value, 3: custom value layout.
     */
    public void setMode(int mode) {
        this.mode = mode;
        // Only visibility is switched here. Properties applied earlier while another mode was
        // active were not copied to the newly shown child, so they must be set again after a mode
        // change.
        switch (mode) {
            case 1: {
                valueView.setVisibility(View.VISIBLE);
                valueEdit.setVisibility(View.GONE);
                valueCustom.setVisibility(View.GONE);
                break;
            }
            case 2: {
                valueView.setVisibility(View.GONE);
                valueEdit.setVisibility(View.VISIBLE);
                valueCustom.setVisibility(View.GONE);
                break;
            }
            case 3: {
                valueView.setVisibility(View.GONE);
                valueEdit.setVisibility(View.GONE);
                valueCustom.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                Log.d("KeyValueLayout", "setMode: unknown mode " + mode);
                break;
            }
        }
    }

    /**
     * Inflates the custom value layout into valueCustom, but only in mode 3. Each call adds
     * another child without removing earlier ones, and the -1 default is not a valid layout
     * resource.
     */
    public void setValueLayoutId(int valueLayoutId) {
        this.valueLayoutId = valueLayoutId;

        if (3 != mode) {
            return;
        }

        // The preview has no binding support, so a plain inflate is used and customBinding stays
        // null.
        if (isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(this.valueLayoutId, valueCustom);
        } else {
            // With attachToRoot true the inflated root joins valueCustom, and the binding is kept
            // for getCustomBinding.
            customBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), this.valueLayoutId, valueCustom, true);
        }
    }

    /**
     * Reads the displayed value as a String from the label (mode 1) or the edit field (mode 2);
     * returns null in mode 3.
     */
    public static String getModeText(KeyValueLayout layout) {
        int mode = layout.getMode();
        String text = null;
        if (1 == mode) {
            text = layout.getValueView().getText().toString();
        } else if (2 == mode) {
            text = layout.getValueEdit().getText().toString();
        }
        return text;
    }

    public int getGravity() {
        return gravity;
    }

    public static void bindKeyText(KeyValueLayout layout, CharSequence text) {
        layout.setKeyText(text);
    }

    public CharSequence getKeyText() {
        return keyText;
    }

    public static void bindStarVisibility(KeyValueLayout layout, int visibility) {
        layout.setStarVisibility(visibility);
    }

    public static void bindRightIconVisibility(KeyValueLayout layout, int visibility) {
        layout.setRightIconVisibility(visibility);
    }

    /**
     * Sets the value text only when it really differs from what is shown, because setting
     * identical text would fire the watcher from setValueTextWatcher and notify the inverse
     * binding again. In mode 2 it compares against the edit field's live text, because typing
     * changes it without updating the valueText field.
     */
    public static void bindValueText(KeyValueLayout layout, CharSequence newValue) {
        CharSequence oldValue = 2 == layout.getMode() ? layout.getValueEdit().getText() : layout.getValueText();
        // A null new value and an empty current value count as equal. This check only runs when
        // the references differ, so oldValue cannot be null when its length is read.
        if (newValue == oldValue || (newValue == null && oldValue.length() == 0)) {
            return;
        }
        // Spanned text is compared with equals, so a change that affects only the styling is still
        // applied; plain text is compared character by character in textDiffers.
        if (newValue instanceof Spanned) {
            if (newValue.equals(oldValue)) {
                return;
            }
        } else if (!textDiffers(newValue, oldValue)) {
            return;
        }
        // If this is reached in mode 3, only the field is updated.
        layout.setValueText(newValue);
    }

    /**
     * Installs a TextWatcher on the label (mode 1) or the edit field (mode 2) that calls the
     * inverse binding listener on every text change; in mode 3 it does nothing.
     */
    public static void setValueTextWatcher(KeyValueLayout layout, final InverseBindingListener bindingListener) {
        // Set the listener
        TextView view = null;
        if (1 == layout.getMode()) {
            view = layout.getValueView();
        } else if (2 == layout.getMode()) {
            view = layout.getValueEdit();
        }
        if (view != null) {
            TextWatcher newListener;
            // A null listener still runs the code below, so any watcher installed earlier is
            // removed and none is added.
            if (null == bindingListener) {
                newListener = null;
            } else {
                newListener = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        InverseBindingListener listener = bindingListener;
                        if (listener != null) {
                            listener.onChange();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
            }
            // trackListener stores the new watcher under the textWatcher tag and returns the
            // previous one, so repeated binding passes replace the watcher instead of stacking
            // them.
            TextWatcher oldListener = ListenerUtil.trackListener(view, newListener, R.id.textWatcher);
            if (oldListener != null) {
                view.removeTextChangedListener(oldListener);
            }
            if (newListener != null) {
                view.addTextChangedListener(newListener);
            }
        }
    }

    /**
     * Compares text only by characters and ignores spans. For example "abc" and "abd" differ at
     * index 2, and "ab" and "abc" differ by length before any character is read.
     */
    public static boolean textDiffers(CharSequence s1, CharSequence s2) {
        // Exactly one null means the texts differ; both null means they are equal.
        if ((s1 == null) != (s2 == null)) {
            return true;
        }
        if (s1 == null) {
            return false;
        }

        int length = s1.length();
        if (length != s2.length()) {
            return true;
        }

        for (int i = 0; i < length; ++i) {
            if (s1.charAt(i) != s2.charAt(i)) {
                return true;
            }
        }

        return false;
    }

    @Nullable
    public CharSequence getValueText() {
        return valueText;
    }

    /**
     * Stores the text and shows it on the child for the current mode; in mode 3 it is only stored.
     */
    public void setValueText(CharSequence valueText) {
        this.valueText = valueText;
        if (1 == mode) {
            valueView.setText(this.valueText);
        } else if (2 == mode) {
            if (this.valueText != null) {
                // setTextKeepState keeps the cursor and selection where possible, so text pushed
                // back from binding does not reset the caret while the user types.
                valueEdit.setTextKeepState(this.valueText);
            } else {
                // Clears the edit field for a null value.
                valueEdit.setText(null);
            }
        }
    }

    public static void bindValueDrawables(KeyValueLayout layout, Drawable start, Drawable top, Drawable end, Drawable bottom) {
        layout.setValueDrawables(start, top, end, bottom);
    }

    /**
     * A non-null colour becomes a single-colour tint list; null clears the value drawables' tint.
     */
    public static void bindValueDrawableTint(KeyValueLayout layout, Integer tint) {
        if (tint != null) {
            layout.setValueDrawableTint(ColorStateList.valueOf(tint));
        } else {
            layout.setValueDrawableTint((ColorStateList) null);
        }
    }

    public static void bindValueHintText(KeyValueLayout layout, CharSequence hint) {
        layout.setValueHintText(hint);
    }

    public static void bindValueTextColor(KeyValueLayout layout, int color) {
        layout.setValueTextColor(color);
    }

    /**
     * setCompoundDrawables uses the bounds each drawable already has, so each non-null drawable
     * first gets bounds of its minimum size; without bounds it would not be visible. Null entries
     * clear that side.
     */
    public void setKeyDrawables(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        keyDrawableStart = start;
        if (keyDrawableStart != null) {
            keyDrawableStart.setBounds(0, 0, keyDrawableStart.getMinimumWidth(), keyDrawableStart.getMinimumHeight());
        }
        keyDrawableTop = top;
        if (keyDrawableTop != null) {
            keyDrawableTop.setBounds(0, 0, keyDrawableTop.getMinimumWidth(), keyDrawableTop.getMinimumHeight());
        }
        keyDrawableEnd = end;
        if (keyDrawableEnd != null) {
            keyDrawableEnd.setBounds(0, 0, keyDrawableEnd.getMinimumWidth(), keyDrawableEnd.getMinimumHeight());
        }
        keyDrawableBottom = bottom;
        if (keyDrawableBottom != null) {
            keyDrawableBottom.setBounds(0, 0, keyDrawableBottom.getMinimumWidth(), keyDrawableBottom.getMinimumHeight());
        }
        keyView.setCompoundDrawables(keyDrawableStart, keyDrawableTop, keyDrawableEnd, keyDrawableBottom);
    }

    /**
     * The same bounds preparation as for the key, but the drawables are applied only to the mode 1
     * or mode 2 child; mode 3 only stores them.
     */
    public void setValueDrawables(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        valueDrawableStart = start;
        if (valueDrawableStart != null) {
            valueDrawableStart.setBounds(0, 0, valueDrawableStart.getMinimumWidth(), valueDrawableStart.getMinimumHeight());
        }
        valueDrawableTop = top;
        if (valueDrawableTop != null) {
            valueDrawableTop.setBounds(0, 0, valueDrawableTop.getMinimumWidth(), valueDrawableTop.getMinimumHeight());
        }
        valueDrawableEnd = end;
        if (valueDrawableEnd != null) {
            valueDrawableEnd.setBounds(0, 0, valueDrawableEnd.getMinimumWidth(), valueDrawableEnd.getMinimumHeight());
        }
        valueDrawableBottom = bottom;
        if (valueDrawableBottom != null) {
            valueDrawableBottom.setBounds(0, 0, valueDrawableBottom.getMinimumWidth(), valueDrawableBottom.getMinimumHeight());
        }
        if (1 == mode) {
            valueView.setCompoundDrawables(valueDrawableStart, valueDrawableTop, valueDrawableEnd, valueDrawableBottom);
        } else if (2 == mode) {
            valueEdit.setCompoundDrawables(valueDrawableStart, valueDrawableTop, valueDrawableEnd, valueDrawableBottom);
        }
    }

    public void setKeyText(CharSequence keyText) {
        this.keyText = keyText;
        keyView.setText(keyText);
    }

    /**
     * The size is always interpreted as pixels, which matches the pixel values init reads with
     * getDimension.
     */
    public void setKeyTextSize(float keySize) {
        this.keyTextSize = keySize;
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, keySize);
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
        if (1 == mode) {
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        } else if (2 == mode) {
            valueEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        }
    }

    public void setKeyTextColor(int keyColor) {
        keyTextColor = keyColor;
        keyView.setTextColor(keyTextColor);
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
        if (1 == mode) {
            valueView.setTextColor(this.valueTextColor);
        } else if (2 == mode) {
            valueEdit.setTextColor(this.valueTextColor);
        }
    }

    /**
     * -1 leaves the line setting as it is; any other value fixes the key to exactly that many
     * lines through setLines.
     */
    public void setKeyLines(int keyLines) {
        this.keyLines = keyLines;
        if (keyLines != -1) {
            keyView.setLines(keyLines);
        }
    }

    public void setValueLines(int valueLines) {
        this.valueLines = valueLines;
        if (valueLines != -1) {
            if (1 == mode) {
                valueView.setLines(valueLines);
            } else if (2 == mode) {
                valueEdit.setLines(valueLines);
            }
        }
    }

    public void setKeyEllipsize(boolean keyEllipsize) {
        this.keyEllipsize = keyEllipsize;
        keyView.setEllipsize(keyEllipsize ? TextUtils.TruncateAt.END : null);
    }

    public void setValueEllipsize(boolean valueEllipsize) {
        this.valueEllipsize = valueEllipsize;
        if (1 == mode) {
            valueView.setEllipsize(valueEllipsize ? TextUtils.TruncateAt.END : null);
        } else if (2 == mode) {
            valueEdit.setEllipsize(valueEllipsize ? TextUtils.TruncateAt.END : null);
        }
    }

    /**
     * Only switches to bold. Passing false records the flag but does not restore a normal
     * typeface.
     */
    public void setKeyBold(boolean b) {
        keyBold = b;
        if (keyBold) {
            keyView.setTypeface(null, Typeface.BOLD);
        }
    }

    public void setValueBold(boolean b) {
        valueBold = b;
        if (valueBold) {
            if (1 == mode) {
                valueView.setTypeface(null, Typeface.BOLD);
            } else if (2 == mode) {
                valueEdit.setTypeface(null, Typeface.BOLD);
            }
        }
    }

    public void setKeyDrawablePadding(float keyDrawablePadding) {
        this.keyDrawablePadding = keyDrawablePadding;
        keyView.setCompoundDrawablePadding((int) keyDrawablePadding);
    }

    public void setValueDrawablePadding(float valueDrawablePadding) {
        this.valueDrawablePadding = valueDrawablePadding;
        if (1 == mode) {
            valueView.setCompoundDrawablePadding((int) this.valueDrawablePadding);
        } else if (2 == mode) {
            valueEdit.setCompoundDrawablePadding((int) valueDrawablePadding);
        }
    }

    public void setKeyDrawableTint(ColorStateList keyDrawableTint) {
        this.keyDrawableTint = keyDrawableTint;
        TextViewCompat.setCompoundDrawableTintList(keyView, this.keyDrawableTint);
    }

    public void setValueDrawableTint(ColorStateList valueDrawableTint) {
        this.valueDrawableTint = valueDrawableTint;
        if (1 == mode) {
            TextViewCompat.setCompoundDrawableTintList(valueView, this.valueDrawableTint);
        } else if (2 == mode) {
            TextViewCompat.setCompoundDrawableTintList(valueEdit, this.valueDrawableTint);
        }
    }

    public void setKeyGravity(int keyGravity) {
        this.keyGravity = keyGravity;
        keyView.setGravity(this.keyGravity);
    }

    public void setValueGravity(int valueGravity) {
        this.valueGravity = valueGravity;
        if (1 == mode) {
            valueView.setGravity(this.valueGravity);
        } else if (2 == mode) {
            valueEdit.setGravity(this.valueGravity);
        }
    }

    public void setKeyVisibility(int keyVisibility) {
        this.keyVisibility = keyVisibility;
        keyView.setVisibility(this.keyVisibility);
    }

    public void setValueVisibility(int valueVisibility) {
        this.valueVisibility = valueVisibility;
        if (1 == mode) {
            valueView.setVisibility(this.valueVisibility);
        } else if (2 == mode) {
            valueEdit.setVisibility(this.valueVisibility);
        }
    }

    public void setKeyBackground(Drawable keyBackground) {
        this.keyBackground = keyBackground;
        keyView.setBackground(this.keyBackground);
    }

    public void setValueBackground(Drawable valueBackground) {
        this.valueBackground = valueBackground;
        if (1 == mode) {
            valueView.setBackground(this.valueBackground);
        } else if (2 == mode) {
            valueEdit.setBackground(this.valueBackground);
        }
    }

    /**
     * Installs a LengthFilter on the current mode's child, replacing all of that child's filters.
     * -1 installs nothing, so any filter already present stays.
     */
    public void setValueMaxLength(int valueMaxLength) {
        this.valueMaxLength = valueMaxLength;
        if (valueMaxLength != -1) {
            if (1 == mode) {
                InputFilter[] newFilters = new InputFilter[]{
                        new InputFilter.LengthFilter(this.valueMaxLength)
                };
                valueView.setFilters(newFilters);
            } else if (2 == mode) {
                InputFilter[] newFilters = new InputFilter[]{
                        new InputFilter.LengthFilter(this.valueMaxLength)
                };
                valueEdit.setFilters(newFilters);
            }
        }
    }

    /**
     * The input type matters only for the edit field, so it is applied only in mode 2.
     */
    public void setValueEditInputType(int valueInputType) {
        this.valueInputType = valueInputType;
        if (2 == mode) {
            valueEdit.setInputType(this.valueInputType);
        }
    }

    public void setValueHintText(CharSequence valueHintText) {
        this.valueHintText = valueHintText;
        if (1 == mode) {
            valueView.setHint(this.valueHintText);
        } else if (2 == mode) {
            valueEdit.setHint(this.valueHintText);
        }
    }

    public void setValueHintTextColor(int valueHintTextColor) {
        this.valueHintTextColor = valueHintTextColor;
        if (1 == mode) {
            valueView.setHintTextColor(this.valueHintTextColor);
        } else if (2 == mode) {
            valueEdit.setHintTextColor(this.valueHintTextColor);
        }
    }

    /**
     * Applied as the key layout's right margin and truncated to whole pixels.
     */
    public void setKeyValueMargin(float keyValueMargin) {
        this.keyValueMargin = keyValueMargin;
        LayoutParams params = (LayoutParams) keyLayout.getLayoutParams();
        params.rightMargin = (int) this.keyValueMargin;
        keyLayout.setLayoutParams(params);
    }

    /**
     * The cast is unchecked, so a caller asking for the wrong binding class gets a
     * ClassCastException at the call site. The result is null outside mode 3 and in the editor
     * preview.
     */
    public <T> T getCustomBinding() {
        if (customBinding == null) {
            return null;
        }
        return (T) customBinding;
    }

    public ConstraintLayout getKeyLayout() {
        return keyLayout;
    }

    public ConstraintLayout getValueLayout() {
        return valueLayout;
    }

    public TextView getKeyView() {
        return keyView;
    }

    public TextView getValueView() {
        return valueView;
    }

    public ImageView getRightIconView() {
        return rightIconView;
    }

    public EditText getValueEdit() {
        return valueEdit;
    }

    public int getMode() {
        return mode;
    }

    public ConstraintLayout getValueCustom() {
        return valueCustom;
    }

    public Drawable getValueDrawableStart() {
        return valueDrawableStart;
    }

    public Drawable getValueDrawableTop() {
        return valueDrawableTop;
    }

    public Drawable getValueDrawableEnd() {
        return valueDrawableEnd;
    }

    public Drawable getValueDrawableBottom() {
        return valueDrawableBottom;
    }
}
