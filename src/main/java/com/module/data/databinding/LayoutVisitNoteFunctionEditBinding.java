/*
 * Declares the views of an editable visit note section and nine bindable values, from the title,
 * tip, hint and input text to the input's length limit, line mode and state. The concrete subclass
 * implements each setter so that the value is stored, marked dirty and written to the views on the
 * next rebind. The getters only return the stored fields.
 */
package com.module.data.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * An editable visit note section: title, tip, input with its limit and counter, and the voice button.
 */
public abstract class LayoutVisitNoteFunctionEditBinding extends ViewDataBinding {
  public final android.widget.TextView counterText;
    public final TextView titleText;
    public final TextView tipText;
    public final AppCompatEditText editText;
    public final TextView countText;
    public final ImageView voiceButton;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mTip;

    @Bindable
    protected String mHint;

    @Bindable
    protected String mContent;

    /**
     * In the subclass, a value above 0 becomes a length filter on editText, and 0 or less clears
     * its filters.
     */
    @Bindable
    protected int mMaxLength;

    /**
     * In the subclass, true lets editText grow without a line limit, and false keeps it to one
     * line.
     */
    @Bindable
    protected boolean mMultiLine;

    @Bindable
    protected boolean mRequired;

    @Bindable
    protected int mEditMode;

    /**
     * In the subclass, 0 leaves editText enabled and any other value disables it.
     */
    @Bindable
    protected int mState;

    /**
     * The subclass passes the views in bindings order, slots 1 to 5.
     */
    public LayoutVisitNoteFunctionEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView tipText, AppCompatEditText editText, TextView countText, ImageView voiceButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tipText = tipText;
        this.editText = editText;
        this.countText = countText;
        this.voiceButton = voiceButton;
        // counterText is distinct from countText and is not among the views found by mapBindings.
        // It is looked up by id on the root, and it is null if the inflated layout has no view
        // with that id.
        this.counterText = _root.findViewById(com.module.data.R.id.counter_text);
  }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTip(String tip);

    public String getTip() {
        return mTip;
    }

    public abstract void setHint(String hint);

    public String getHint() {
        return mHint;
    }

    public abstract void setContent(String content);

    public String getContent() {
        return mContent;
    }

    public abstract void setMaxLength(int maxLength);

    public int getMaxLength() {
        return mMaxLength;
    }

    public abstract void setMultiLine(boolean multiLine);

    public boolean isMultiLine() {
        return mMultiLine;
    }

    public abstract void setRequired(boolean required);

    public boolean isRequired() {
        return mRequired;
    }

    public abstract void setEditMode(int editMode);

    public int getEditMode() {
        return mEditMode;
    }

    public abstract void setState(int state);

    public int getState() {
        return mState;
    }
}
