package com.module.common.ui.databinding;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.common.ui.view.FormEditText;
import com.module.entities.BR;

/**
 * Binds std_layout_common_form_item.xml, one titled form field: the title, the value typed into the
 * edit text (told to two-way bindings as BR.value) or shown as text, and the hint. The including
 * layout sets the variables through the setters, which show them at once; the other variables are
 * only kept.
 */
public class StdLayoutCommonFormItemBindingImpl extends StdLayoutCommonFormItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.primaryButton, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.value, 4);
    }

    public StdLayoutCommonFormItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public StdLayoutCommonFormItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FormEditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // text typed by the user becomes the value the including layout reads back
        TextViewBindingAdapter.setTextWatcher(this.editText, null, null, this::onTextTyped, null);
        setRootTag(root);
        invalidateAll();
    }

    private void onTextTyped(Editable s) {
        if (!TextUtils.equals(s, mValue)) {
            mValue = s.toString();
            TextViewBindingAdapter.setText(this.value, mValue);
            notifyPropertyChanged(BR.value);
        }
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.value == variableId) {
            setValue((String) variable);
        } else if (BR.hint == variableId) {
            setHint((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        TextViewBindingAdapter.setText(this.titleView, title);
    }

    @Override
    public void setValue(String value) {
        this.mValue = value;
        TextViewBindingAdapter.setText(this.editText, value);
        TextViewBindingAdapter.setText(this.value, value);
    }

    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        this.editText.setHint(hint);
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        this.editText.setEnabled(editable);
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.mMaxLines = maxLines;
        this.editText.setMaxLines(maxLines);
    }

    @Override
    public void setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
        this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void setInputType(int inputType) {
        this.mInputType = inputType;
    }

    @Override
    public void setTitleColor(int titleColor) {
        this.mTitleColor = titleColor;
    }

    @Override
    public void setRequired(boolean required) {
        this.mRequired = required;
    }

    @Override
    public void setShowArrow(boolean showArrow) {
        this.mShowArrow = showArrow;
    }

    @Override
    public void setShowDivider(boolean showDivider) {
        this.mShowDivider = showDivider;
    }

    @Override
    public void setValueColor(int valueColor) {
        this.mValueColor = valueColor;
    }

    @Override
    public void setPadding(int padding) {
        this.mPadding = padding;
    }

    @Override
    public void setArrowVisibility(int arrowVisibility) {
        this.mArrowVisibility = arrowVisibility;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    @Override
    public void setGravity(int gravity) {
        this.mGravity = gravity;
    }

    @Override
    public void setIconRes(int iconRes) {
        this.mIconRes = iconRes;
    }

    @Override
    public void setIconVisibility(int iconVisibility) {
        this.mIconVisibility = iconVisibility;
    }

    @Override
    public void setIndicatorVisibility(int indicatorVisibility) {
        this.mIndicatorVisibility = indicatorVisibility;
    }

    @Override
    public void setItemType(int itemType) {
        this.mItemType = itemType;
    }

    @Override
    public void setLeftResId(int leftResId) {
        this.mLeftResId = leftResId;
    }

    @Override
    public void setRequiredVisibility(int requiredVisibility) {
        this.mRequiredVisibility = requiredVisibility;
    }

    @Override
    public void setSelectable(boolean selectable) {
        this.mSelectable = selectable;
    }

    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
    }

    @Override
    public void setPlan(String plan) {
        this.mPlan = plan;
    }
}
