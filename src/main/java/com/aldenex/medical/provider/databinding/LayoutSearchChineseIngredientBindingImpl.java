/*
 * Binds a search row that shows an ingredient name. The name fills a text view and controls
 * whether the row is visible, while a hint view's background tint follows the tint color of the
 * shared UI singleton. Setters and observable callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later resets the flags to zero and updates only the views whose bits
 * were set. Edits typed into the ingredient text flow back through keywordListener into
 * setIngredientName, which closes a two-way loop.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class LayoutSearchChineseIngredientBindingImpl extends LayoutSearchChineseIngredientBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView ingredientText;

    /**
     * This listener is attached as the text watcher's inverse listener on full invalidation only.
     * Each edit copies the current text into the ingredient name, which sets bit 0x4 and schedules
     * another pass that re-applies visibility, so clearing the text hides llSearchRoot.
     */
    public InverseBindingListener keywordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: push the edited text back into the ingredient name
            String text = TextViewBindingAdapter.getTextString(ingredientText);
            LayoutSearchChineseIngredientBindingImpl.this.setIngredientName(text);
        }
    };

    /**
     * Bit meanings: 0x1 means the UI instance itself changed, 0x4 means the ingredient name was
     * set, 0x8 means UI property 159 changed, and 0x10 means full invalidation. Starting at -1
     * marks every bit dirty until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public LayoutSearchChineseIngredientBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped from the layout tags: 0 is the root row, 1 is labelText, 2 is
        // ingredientText, and 3 is the hint view handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutSearchChineseIngredientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, and slot 0 holds the UI singleton registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // The tags were only needed to locate the views during mapping, so they are cleared
        // afterwards.
        this.llSearchRoot.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.ingredientText = (TextView) bindings[2];
        this.ingredientText.setTag(null);
        this.tvIngredientHint.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the fixed background, the
        // text watcher and the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone satisfies all three masks in
                // executeBindings (0x19, 0x14 and 0x10), so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 702 and 508 are generated variable ids, and any other id is reported as not handled by
        // returning false.
        if (702 == variableId) {
            setKeyword((String) variable);
        }
        else if (508 == variableId) {
            setIngredientName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read mKeyword.
     */
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
    }
    @Override
    public void setIngredientName(@Nullable String IngredientName) {
        this.mIngredientName = IngredientName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Fires property 508 to callbacks registered on this binding, then schedules
        // executeBindings to apply the new name.
        notifyPropertyChanged(508);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the UI singleton, is observed, so changes reported for any other slot
        // return false.
        switch (localFieldId) {
            case 0 :
                return onUiFieldChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiFieldChanged(UI UiFieldObject, int fieldId) {
        // Field 0 means the whole object changed and sets 0x1, while property 159 sets 0x8. Both
        // bits fall in mask 0x19, which re-reads the tint color, and returning true asks for a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so changes arriving during this pass set
        // fresh bits and trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String ingredientName = mIngredientName;
        boolean ingredientNameNotEmpty = false;
        Integer uiTintColor = null;

        // Mask 0x19 is 0x10 | 0x8 | 0x1. Re-registering on each pass keeps slot 0 bound to
        // whatever UI.getInstance returns now, and a null instance leaves uiTintColor null.
        if ((dirtyFlags & 0x19L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiTintColor = ui.getTintColor();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // TextUtils.isEmpty treats both null and zero-length text as empty, so either one
            // hides the row.
            ingredientNameNotEmpty = !TextUtils.isEmpty(ingredientName);
        }
        // Mask 0x14 is 0x10 | 0x4, so this runs on full invalidation or after setIngredientName.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.setVisible(this.llSearchRoot, ingredientNameNotEmpty);
            TextViewBindingAdapter.setText(this.ingredientText, ingredientName);
        }
        // Runs only on full invalidation. It reads the dp_24 dimension twice and turns two colors
        // into drawables for the label's shape background, and it attaches the two-way watcher
        // once rather than on every name change.
        if ((dirtyFlags & 0x10L) != 0) {
            Float dp24 = this.labelText.getResources().getDimension(R.dimen.dp_24);
            ShapeDrawables.setShapeBackground(this.labelText, 0, 0, null, null, null, 0.0F, null, 0.0F, 0.0F, null, dp24, this.labelText.getResources().getDimension(R.dimen.dp_24), null, null, null, Converters.convertColorToDrawable(getColorFromResource(this.labelText, R.color.std_transparent)), Converters.convertColorToDrawable(Color.parseColor("#1A0082F9")), null, null, 90, 0, false, null, null, null, null, null);
            TextViewBindingAdapter.setTextWatcher(this.ingredientText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, keywordListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setBackgroundTintList exists only from API 21, so older builds skip the tint, and a
            // null uiTintColor is passed straight to the converter.
            if(getBuildSdkInt() >= 21) {

                this.tvIngredientHint.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
            }
        }
    }
}
