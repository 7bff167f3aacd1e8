/*
 * A compound view that inflates a title label, an edit field and a character counter into itself
 * and configures them from XML attributes. init takes the three child views from the generated
 * binding, or from a plain inflate in the layout editor, reads the iel_* attributes into the
 * public fields, applies them through refresh(), and then attaches a text watcher and, for a
 * positive limit, a length filter. The fields hold what the setters last applied, so refresh() can
 * apply the whole state again. getTitle, getHint and getCursor return these fields, while
 * getContent reads the live field.
 */
package com.module.customview.std;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.module.customview.R;
import com.module.customview.databinding.StdLayoutEditBinding;

import java.util.Locale;

public class InputEditLayout extends ConstraintLayout {

    /**
     * Stays null in the layout editor, which is why setCursor checks it before use.
     */
    public StdLayoutEditBinding binding;
    /**
     * May be null; setCursor then shows std_cursor but still stores null here.
     */
    public Drawable cursor;
    public CharSequence hint;
    public EditText inputEdit;
    /**
     * Maximum length for the length filter and the number after the slash in the counter; the
     * default 0 adds no filter.
     */
    public int limit;
    public boolean showLimit;
    public boolean showTitle;
    /**
     * Updated by setText but not by typing, so it can differ from getContent once the user edits.
     */
    public CharSequence text;
    public CharSequence title;
    public TextView titleView;
    public TextView numberView;

    public InputEditLayout(@NonNull Context context) {
        super(context);
        this.init(null, 0, 0);
    }

    public InputEditLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init(attributeSet, 0, 0);
    }

    public InputEditLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.init(attributeSet, n, 0);
    }

    /**
     * n and n2 are the default style attribute and resource passed on to obtainStyledAttributes;
     * the one- and two-argument constructors pass 0 for both.
     */
    private void init(@Nullable AttributeSet set, int n, int n2) {
        if (this.isInEditMode()) {
            // In the layout editor the views are inflated directly instead of through the binding
            final View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.std_layout_edit, this, true);
            this.titleView = (TextView)inflate.findViewById(R.id.text);
            this.inputEdit = (EditText)inflate.findViewById(R.id.edit);
            this.numberView = (TextView)inflate.findViewById(R.id.number);
        }
        else {
            this.binding = StdLayoutEditBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
            this.titleView = this.binding.textView;
            this.inputEdit = this.binding.editText;
            this.numberView = this.binding.numberView;
        }
        // With a null set, as the one-argument constructor passes, the defaults below apply: title
        // shown, counter hidden, limit 0.
        final TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(set, R.styleable.InputEditLayout, n, n2);
        this.title = obtainStyledAttributes.getText(R.styleable.InputEditLayout_iel_title);
        this.hint = obtainStyledAttributes.getText(R.styleable.InputEditLayout_iel_hint);
        this.text = obtainStyledAttributes.getText(R.styleable.InputEditLayout_iel_text);
        this.limit = obtainStyledAttributes.getInt(R.styleable.InputEditLayout_iel_limit, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(R.styleable.InputEditLayout_iel_show_title, true);
        this.showLimit = obtainStyledAttributes.getBoolean(R.styleable.InputEditLayout_iel_show_limit, false);
        this.cursor = obtainStyledAttributes.getDrawable(R.styleable.InputEditLayout_iel_cursor);
        // The TypedArray must not be read after recycle, so every attribute is copied into a field
        // first.
        obtainStyledAttributes.recycle();
        // refresh() runs before the watcher is attached, so the counter is seeded from the initial
        // iel_text separately, and before the filter, so that text is not cut to the limit.
        this.refresh();
        this.setupInputListeners();
    }

    /**
     * Because the text field is not updated by typing, calling this after the user has typed puts
     * the stored text back and drops the typed content.
     */
    public final void refresh() {
        this.setText(this.text);
        this.setTitle(this.title);
        this.setShowTitle(this.showTitle);
        this.setHint(this.hint);
        this.setShowLimit(this.showLimit);
        this.setCursor(this.cursor);
    }
    private void setupInputListeners() {
        // The counter starts from the length of the text refresh() already set.
        if (this.showLimit) {
            // For example, an initial text of "abc" with limit 20 shows 3/20; the default locale
            // decides how the digits are written.
            numberView.setText(String.format(Locale.getDefault(), "%d/%d", this.inputEdit.length(), this.limit));
        }
        this.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                if (InputEditLayout.this.showLimit) {
                    // Length is taken after the change, so typing a fourth character into "abc"
                    // with limit 20 turns 3/20 into 4/20.
                    InputEditLayout.this.numberView.setText(String.format(Locale.getDefault(), "%d/%d", editable.length(), InputEditLayout.this.limit));
                }
            }
            
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
            
            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
        });
        // setFilters replaces any filters already on the field, such as a maxLength from its
        // layout; a limit of 0 or less leaves them as they are.
        if (this.limit > 0) {
            this.inputEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(this.limit) });
        }
    }
    
    public String getContent() {
        final Editable text = this.inputEdit.getText();
        if (text != null) {
            return text.toString();
        }
        return null;
    }
    
    public Drawable getCursor() {
        return this.cursor;
    }
    
    public CharSequence getHint() {
        return this.hint;
    }
    
    public EditText getInputEdit() {
        return this.inputEdit;
    }
    
    public TextView getNumberTextView() {
        return this.numberView;
    }
    
    public CharSequence getTitle() {
        return this.title;
    }
    
    public TextView getTitleTextView() {
        return this.titleView;
    }
    
    /**
     * The drawable reaches the view only through the binding's cursorDrawable variable, so in the
     * layout editor it is stored but not applied.
     */
    public void setCursor(@Nullable Drawable drawable) {
        this.cursor = drawable;
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.std_cursor);
        }
        final StdLayoutEditBinding binding = this.binding;
        if (binding != null) {
            binding.setCursorDrawable(drawable);
        }
    }
    
    public void setHint(final CharSequence hint) {
        this.hint = hint;
        this.inputEdit.setHint(hint);
    }
    
    /**
     * Turning the counter on here does not refresh its text until the next edit.
     */
    public void setShowLimit(final boolean showLimit) {
        this.showLimit = showLimit;
        this.numberView.setVisibility(showLimit ? View.VISIBLE : View.GONE);
    }
    
    /**
     * GONE rather than INVISIBLE, so the hidden title gives up its space in the layout.
     */
    public void setShowTitle(final boolean showTitle) {
        this.showTitle = showTitle;
        this.titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }
    
    /**
     * After init, the length filter also applies here, so text longer than limit is cut to limit
     * characters, and the watcher updates the counter.
     */
    public void setText(final CharSequence text) {
        this.text = text;
        this.inputEdit.setText(text);
    }
    
    public void setTitle(final CharSequence title) {
        this.title = title;
        this.titleView.setText(title);
    }
}
