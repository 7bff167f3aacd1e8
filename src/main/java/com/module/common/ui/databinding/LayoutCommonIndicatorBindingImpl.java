/*
 * Binds a set of variables and a shared theme object onto an indicator layout of eleven mapped
 * views. Each setter stores its value in a superclass field, sets one bit in mDirtyFlags and
 * requests a rebind. onFieldChange sets bits when the UI instance reports theme changes.
 * executeBindings then takes and clears the flags under the object lock, works out defaults and
 * visibility only for dirty inputs, and writes only the views whose inputs changed. A zero colour
 * or size falls back to a resource value, and a null string is shown as empty text.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.common.ui.R;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * After construction, each read and write of mDirtyFlags is inside synchronized(this), so a
 * setter's bit is either taken by the current executeBindings snapshot or left for the next one.
 */
public class LayoutCommonIndicatorBindingImpl extends LayoutCommonIndicatorBinding {

    /**
     * Both are passed to mapBindings as null: the layout has no included layouts and no extra
     * id-to-index table.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // Each bit marks a changed variable; 0x100000 forces a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * These five views come from the mapped bindings array at indices 0, 10, 2, 4 and 7; the six
     * other TextViews are handed to the superclass constructor.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final android.widget.TextView tipsView;
    public final com.google.android.flexbox.FlexboxLayout dateLayout;
    public final android.widget.TextView labelView;
    public final com.google.android.flexbox.FlexboxLayout contentLayout;

    public LayoutCommonIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 11 slots, one per bound view; the second
        // constructor reads entries by fixed index, so the indices must match the layout resource.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutCommonIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the UI instance that
        // executeBindings registers and onFieldChange reports on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.dateLayout = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        // Clears the tag that mapBindings used to find each view.
        this.dateLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[4];
        this.labelView.setTag(null);
        this.contentLayout = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsView = (android.widget.TextView) bindings[10];
        this.tipsView.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        this.iconView.setTag(null);
        this.searchContainer.setTag(null);
        this.helperView.setTag(null);
        this.errorView.setTag(null);
        // setRootTag links this binding to root; invalidateAll then sets the full-rebind bit so
        // the first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100000 is part of every mask tested in
                // executeBindings, so any single bits already pending add nothing.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the theme bits set by onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (BR.helperText == variableId) {
            setHelperText((java.lang.String) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (BR.titleSize == variableId) {
            setTitleSize((java.lang.Integer) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (BR.hintSize == variableId) {
            setHintSize((java.lang.Integer) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.tagText == variableId) {
            setTagText((java.lang.String) variable);
        }
        else if (BR.hintColor == variableId) {
            setHintColor((java.lang.Integer) variable);
        }
        else if (BR.errorColor == variableId) {
            setErrorColor((java.lang.Integer) variable);
        }
        else if (BR.tips == variableId) {
            setTips((java.lang.String) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((java.lang.CharSequence) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.CharSequence) variable);
        }
        else if (BR.errorSize == variableId) {
            setErrorSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.CharSequence Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setHelperText(java.lang.String helperText) {
        this.helperText = helperText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.helperText);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }
    @Override
    public void setDate(java.lang.String date) {
        this.date = date;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.titleSize);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    @Override
    public void setHintSize(int hintSize) {
        this.hintSize = hintSize;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hintSize);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setTagText(java.lang.String tagText) {
        this.tagText = tagText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.tagText);
        super.requestRebind();
    }
    @Override
    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.hintColor);
        super.requestRebind();
    }
    @Override
    public void setErrorColor(int errorColor) {
        this.errorColor = errorColor;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.errorColor);
        super.requestRebind();
    }
    @Override
    public void setTips(java.lang.String tips) {
        this.tips = tips;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.tips);
        super.requestRebind();
    }
    @Override
    public void setErrorText(java.lang.CharSequence errorText) {
        this.errorText = errorText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }
    @Override
    public void setIcon(android.graphics.drawable.Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setHint(java.lang.CharSequence hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setErrorSize(int errorSize) {
        this.errorSize = errorSize;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.errorSize);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the observed property to a dirty bit. Any property (BR._all) sets 0x1, which every
     * theme mask includes; themeBgColor sets 0x40000 and themeTextColor sets 0x80000. Returning
     * true lets ViewDataBinding schedule a rebind, while an unrelated property returns false and
     * leaves the flags as they are.
     */
    private boolean onChangeViewModel(UI ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeBgColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.themeTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and clears them in one locked step, so a setter that runs during
        // this pass sets a fresh bit for the next pass and is not lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copies the fields into locals so the whole pass works on one snapshot of values.
        java.lang.CharSequence title = this.title;
        java.lang.String helperText = this.helperText;
        int titleColor = this.titleColor;
        java.lang.String date = this.date;
        int titleSize = this.titleSize;
        int backgroundColor = this.backgroundColor;
        int hintSize = this.hintSize;
        java.lang.String label = this.label;
        boolean selected = this.selected;
        java.lang.String tagText = this.tagText;
        int hintColor = this.hintColor;
        int errorColor = this.errorColor;
        java.lang.String tips = this.tips;
        java.lang.CharSequence errorText = this.errorText;
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.CharSequence hint = this.hint;
        int errorSize = this.errorSize;
        boolean hintNotEmpty = false;

        // Each input is tested with its own bit plus 0x100000. For example, 0x100002 is non-zero
        // after setTitle (0x2) or after invalidateAll (0x100000). Derived checks run only for
        // dirty inputs, and the branch taken is also recorded as an extra high bit in the local
        // dirtyFlags copy.
        long titleDirty = dirtyFlags & 0x100002L;
        boolean titleNull;
        boolean titleNotEmpty;
        if (titleDirty != 0L) {
            boolean empty = TextUtils.isEmpty(title);
            titleNull = title == null;
            dirtyFlags |= titleNull ? 4503599627370496L : 2251799813685248L;
            titleNotEmpty = !empty;
        } else {
            titleNotEmpty = false;
            titleNull = false;
        }

        long helperTextDirty = dirtyFlags & 0x100004L;
        boolean helperTextNull;
        boolean helperTextNotEmpty;
        if (helperTextDirty != 0L) {
            helperTextNull = helperText == null;
            boolean empty = TextUtils.isEmpty(helperText);
            dirtyFlags |= helperTextNull ? 4194304L : 2097152L;
            helperTextNotEmpty = !empty;
        } else {
            helperTextNull = false;
            helperTextNotEmpty = false;
        }

        long titleColorDirty = dirtyFlags & 0x100008L;
        boolean titleColorUnset;
        if (titleColorDirty != 0L) {
            titleColorUnset = titleColor == 0;
            dirtyFlags |= titleColorUnset ? 17592186044416L : 8796093022208L;
        } else {
            titleColorUnset = false;
        }

        long dateDirty = dirtyFlags & 0x100010L;
        boolean dateNull;
        boolean dateNotEmpty;
        if (dateDirty != 0L) {
            boolean empty = TextUtils.isEmpty(date);
            dateNull = date == null;
            dirtyFlags |= dateNull ? 67108864L : 33554432L;
            dateNotEmpty = !empty;
        } else {
            dateNull = false;
            dateNotEmpty = false;
        }

        long titleSizeDirty = dirtyFlags & 0x100020L;
        boolean titleSizeUnset;
        if (titleSizeDirty != 0L) {
            titleSizeUnset = titleSize == 0;
            dirtyFlags |= titleSizeUnset ? 274877906944L : 137438953472L;
        } else {
            titleSizeUnset = false;
        }

        long hintSizeDirty = dirtyFlags & 0x100080L;
        boolean hintSizeUnset;
        if (hintSizeDirty != 0L) {
            hintSizeUnset = hintSize == 0;
            dirtyFlags |= hintSizeUnset ? 281474976710656L : 140737488355328L;
        } else {
            hintSizeUnset = false;
        }

        long labelDirty = dirtyFlags & 0x100100L;
        boolean labelNull;
        if (labelDirty != 0L) {
            labelNull = label == null;
            dirtyFlags |= labelNull ? 4398046511104L : 2199023255552L;
        } else {
            labelNull = false;
        }

        long selectedDirty = dirtyFlags & 0x100200L;
        boolean notSelected;
        if (selectedDirty != 0L) {
            dirtyFlags |= selected ? 1100585369600L : 550292684800L;
            notSelected = !selected;
        } else {
            // When selected is not dirty, both locals are reset; they are only read later under
            // the same 0x100200 mask.
            selected = false;
            notSelected = false;
        }

        long tagTextDirty = dirtyFlags & 0x100400L;
        boolean tagTextNull;
        boolean tagTextNotEmpty;
        if (tagTextDirty != 0L) {
            tagTextNull = tagText == null;
            boolean empty = TextUtils.isEmpty(tagText);
            dirtyFlags |= tagTextNull ? 17179869184L : 8589934592L;
            tagTextNotEmpty = !empty;
        } else {
            tagTextNull = false;
            tagTextNotEmpty = false;
        }

        long hintColorDirty = dirtyFlags & 0x100800L;
        boolean hintColorUnset;
        if (hintColorDirty != 0L) {
            hintColorUnset = hintColor == 0;
            dirtyFlags |= hintColorUnset ? 68719476736L : 34359738368L;
        } else {
            hintColorUnset = false;
        }

        long errorColorDirty = dirtyFlags & 0x101000L;
        boolean errorColorUnset;
        if (errorColorDirty != 0L) {
            errorColorUnset = errorColor == 0;
            dirtyFlags |= errorColorUnset ? 18014398509481984L : 9007199254740992L;
        } else {
            errorColorUnset = false;
        }

        java.lang.CharSequence titleText = null;
        java.lang.Integer themeBgColor;
        int themeTextColor;
        // 0x1c0001 combines the full-rebind bit, both theme bits and the any-property bit 0x1.
        // Each such pass registers UI.getInstance() in slot 0, so later theme changes reach
        // onFieldChange.
        if ((dirtyFlags & 0x1c0001L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // A null ui gives a null themeBgColor, which safeUnbox later turns into 0;
            // themeTextColor is unboxed here and is 0 when ui or its colour is null.
            themeBgColor = (dirtyFlags & 0x140001L) != 0L && ui != null ? ui.getThemeBgColor() : null;
            themeTextColor = (dirtyFlags & 0x180001L) != 0L ? ViewDataBinding.safeUnbox(ui != null ? ui.getThemeTextColor() : null) : 0;
        } else {
            themeTextColor = 0;
            themeBgColor = null;
        }

        long tipsDirty = dirtyFlags & 0x102000L;
        boolean tipsNull;
        if (tipsDirty != 0L) {
            tipsNull = tips == null;
            dirtyFlags |= tipsNull ? 16777216L : 8388608L;
        } else {
            tipsNull = false;
        }

        long errorTextDirty = dirtyFlags & 0x104000L;
        boolean errorTextNull;
        if (errorTextDirty != 0L) {
            errorTextNull = errorText == null;
            dirtyFlags |= errorTextNull ? 1125899906842624L : 562949953421312L;
        } else {
            errorTextNull = false;
        }

        // 0x110002 covers title, hint and full rebind because contentLayout depends on both title
        // and hint. Hint emptiness is recorded as bit 0x10000000 (non-empty) or 0x8000000 (empty),
        // which titleShown reads below. The null test runs only when the hint itself or everything
        // is dirty.
        long contentDirty = dirtyFlags & 0x110002L;
        boolean hintNull;
        if (contentDirty != 0L) {
            hintNotEmpty = !TextUtils.isEmpty(hint);
            if (hintNotEmpty) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            if ((dirtyFlags & 0x110000L) != 0L) {
                hintNull = hint == null;
                dirtyFlags |= hintNull ? 70368744177664L : 35184372088832L;
            } else {
                hintNull = false;
            }
        } else {
            hintNull = false;
        }

        long errorSizeDirty = dirtyFlags & 0x120000L;
        boolean errorSizeUnset;
        if (errorSizeDirty != 0L) {
            errorSizeUnset = errorSize == 0;
            dirtyFlags |= errorSizeUnset ? 4294967296L : 2147483648L;
        } else {
            errorSizeUnset = false;
        }

        // with an empty hint the title visibility is re-read from the title itself
        boolean titleShown = (dirtyFlags & 0x8000008000000L) != 0L && (dirtyFlags & 0x8000000L) != 0L ? !TextUtils.isEmpty(title) : titleNotEmpty;

        // Null strings become "" so the view text is cleared. When an input is not dirty, its
        // local is nulled or zeroed, and the matching view write below is skipped by the same
        // mask.
        if (helperTextDirty != 0L) {
            if (helperTextNull) {
                helperText = "";
            }
        } else {
            helperText = null;
        }
        if (tipsDirty != 0L) {
            if (tipsNull) {
                tips = "";
            }
        } else {
            tips = null;
        }
        if (dateDirty != 0L) {
            if (dateNull) {
                date = "";
            }
        } else {
            date = null;
        }
        if (errorSizeDirty != 0L) {
            if (errorSizeUnset) {
                // A zero size or colour means unset. The size falls back to a dimension resource,
                // which getDimension returns in pixels and the cast truncates to int.
                errorSize = (int) errorView.getResources().getDimension(R.dimen.sp_20);
            }
        } else {
            errorSize = 0;
        }
        if (tagTextDirty != 0L) {
            if (tagTextNull) {
                tagText = "";
            }
        } else {
            tagText = null;
        }
        if (hintColorDirty != 0L) {
            if (hintColorUnset) {
                hintColor = ViewDataBinding.getColorFromResource(hintView, R.color.std_text_color_black_33);
            }
        } else {
            hintColor = 0;
        }
        if (titleSizeDirty != 0L) {
            if (titleSizeUnset) {
                titleSize = (int) iconView.getResources().getDimension(R.dimen.sp_11);
            }
        } else {
            titleSize = 0;
        }
        java.lang.String labelText;
        if (labelDirty != 0L) {
            labelText = labelNull ? "" : label;
        } else {
            labelText = null;
        }
        if (titleColorDirty != 0L) {
            if (titleColorUnset) {
                titleColor = ViewDataBinding.getColorFromResource(iconView, R.color.std_text_color_black_33);
            }
        } else {
            titleColor = 0;
        }
        long hintDirty = dirtyFlags & 0x110000L;
        if (hintDirty != 0L) {
            if (hintNull) {
                hint = "";
            }
        } else {
            hint = null;
        }
        if (hintSizeDirty != 0L) {
            if (hintSizeUnset) {
                hintSize = (int) hintView.getResources().getDimension(R.dimen.sp_20);
            }
        } else {
            hintSize = 0;
        }
        if (errorTextDirty != 0L) {
            if (errorTextNull) {
                errorText = "";
            }
        } else {
            errorText = null;
        }
        if (errorColorDirty != 0L) {
            if (errorColorUnset) {
                errorColor = ViewDataBinding.getColorFromResource(errorView, R.color.std_text_color_black_33);
            }
        } else {
            errorColor = 0;
        }
        boolean contentShown;
        if (contentDirty != 0L) {
            // For example, with hint "" and title "Go": hintNotEmpty is false, bit 0x8000000 is
            // set, titleShown re-reads the title as non-empty, and contentShown is true. With hint
            // "Tip", contentShown is true whatever the title.
            contentShown = hintNotEmpty || titleShown;
        } else {
            contentShown = false;
        }
        if (titleDirty != 0L) {
            titleText = titleNull ? "" : title;
        }

        // Background tints need API 21. On older platforms the background colour is not applied at
        // all.
        if ((dirtyFlags & 0x100040L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            rootLayout.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundColor));
        }
        if (tipsDirty != 0L) {
            TextViewBindingAdapter.setText(tipsView, tips);
        }
        if (dateDirty != 0L) {
            ViewBindingAdapters.showIf(dateLayout, dateNotEmpty);
            // The date text goes to titleView, while the visibility of dateLayout follows whether
            // the date is non-empty.
            TextViewBindingAdapter.setText(titleView, date);
        }
        if (tagTextDirty != 0L) {
            ViewBindingAdapters.showIf(labelView, tagTextNotEmpty);
            TextViewBindingAdapter.setText(labelView, tagText);
        }
        if ((dirtyFlags & 0x140001L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            // labelView is tinted with the theme background colour and given the theme text
            // colour, so it follows the shared UI object rather than any variable of this binding.
            labelView.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(themeBgColor)));
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            labelView.setTextColor(themeTextColor);
        }
        if (contentDirty != 0L) {
            ViewBindingAdapters.visibleIf(contentLayout, contentShown);
        }
        if (hintDirty != 0L) {
            ViewBindingAdapters.visibleIf(hintView, hintNotEmpty);
            TextViewBindingAdapter.setText(hintView, hint);
        }
        if (hintColorDirty != 0L) {
            hintView.setTextColor(hintColor);
        }
        if (hintSizeDirty != 0L) {
            // TextViewBindingAdapter.setTextSize applies the value in pixels, which matches the
            // getDimension fallback; a non-zero size from a caller is taken as pixels too.
            TextViewBindingAdapter.setTextSize(hintView, hintSize);
        }
        if ((dirtyFlags & 0x100200L) != 0L) {
            // The two states are opposite: selected true puts hintView in the selected state and
            // iconView out of it, and false does the reverse.
            ViewBindingAdapters.setSelectedState(hintView, selected);
            ViewBindingAdapters.setSelectedState(iconView, notSelected);
        }
        if (titleDirty != 0L) {
            ViewBindingAdapters.visibleIf(iconView, titleShown);
            // iconView is visible only when titleShown is true; a null title is written as empty
            // text.
            TextViewBindingAdapter.setText(iconView, titleText);
        }
        if (titleColorDirty != 0L) {
            iconView.setTextColor(titleColor);
        }
        if (titleSizeDirty != 0L) {
            TextViewBindingAdapter.setTextSize(iconView, titleSize);
        }
        if ((dirtyFlags & 0x108000L) != 0L) {
            // 0x108000 is the icon bit plus the full-rebind bit.
            TextViewBindingAdapter.setDrawableEnd(searchContainer, icon);
        }
        if (labelDirty != 0L) {
            TextViewBindingAdapter.setText(searchContainer, labelText);
        }
        if (helperTextDirty != 0L) {
            ViewBindingAdapters.visibleIf(helperView, helperTextNotEmpty);
            TextViewBindingAdapter.setText(helperView, helperText);
        }
        if (errorTextDirty != 0L) {
            // errorView text is set even when it is empty.
            TextViewBindingAdapter.setText(errorView, errorText);
        }
        if (errorColorDirty != 0L) {
            errorView.setTextColor(errorColor);
        }
        if (errorSizeDirty != 0L) {
            TextViewBindingAdapter.setTextSize(errorView, errorSize);
        }
    }

}
