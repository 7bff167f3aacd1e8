/*
 * Binds one payment-method list row: a radio button that shows the method's name, icon and check
 * state, and a comment line under it. setMethod and the change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes just the views whose bits are set. Local field 1 watches the bound ItemPaymentMethod,
 * and local field 0 watches the object from UI.getInstance(), which is registered only in a pass
 * that finds the method checked and supplies the checked tint. The button's drawable, tint and
 * alpha depend on both the checked and the disabled state.
 */
package com.module.data.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.ItemPaymentMethod;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding  {

    /**
     * Both are null because the layout has no included layouts and no views known only by id, so
     * mapBindings finds every view by its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view at bindings[0]; its enabled state follows the inverse of the method's disabled
     * flag.
     */
    public final ConstraintLayout containerLayout;
    /**
     * Comment line at bindings[2]; its visibility and text come from the method's comment.
     */
    public final TextView commentView;

    // Each bit marks a binding expression that has to be evaluated again
    public long mDirtyFlags = -1L;
    public ItemPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the three tagged views into an array that the next constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: 0 for the UI object and 1 for the method; the radio button
        // at index 1 goes to the base class.
        super(bindingComponent, root, 2
            , (AppCompatRadioButton) bindings[1]
            );
        this.containerLayout = (ConstraintLayout) bindings[0];
        // The tags were only needed for mapBindings to find the views, so they are cleared.
        this.containerLayout.setTag(null);
        this.commentView = (TextView) bindings[2];
        this.commentView.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask executeBindings tests, so setting it alone forces
                // a full refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means some view still shows a stale value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than the method id return false so the caller learns this binding does not use
        // that variable.
        if (BR.method == variableId) {
            setMethod((ItemPaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMethod(ItemPaymentMethod Method) {
        // Registers the method as local field 1 so its property changes reach onMethodChanged; the
        // listener follows whichever object is passed last.
        updateRegistration(1, Method);
        this.mMethod = Method;
        synchronized(this) {
            // Bit 0x2 is in every mask of executeBindings, so a new method refreshes all views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.method);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which observed object changed: 0 is the UI object, 1 the
        // method.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onMethodChanged((ItemPaymentMethod) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // BR._all means the whole UI object changed; otherwise only a tintColor change is acted
        // on.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMethodChanged(ItemPaymentMethod Method, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.disabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.comment) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemPaymentMethod method = mMethod;
        Integer tintColor = null;
        String displayName;
        Drawable drawableIcon;
        boolean displayNameNull;
        boolean disabled;
        boolean commentNull;
        boolean hasComment;
        boolean checked;
        float alpha;
        boolean enabled;
        String comment;
        // 0x7f covers all seven input bits; with none set, every value keeps its default and no
        // view is touched.
        if ((0x7fL & dirtyFlags) != 0L) {
            long displayFlags = dirtyFlags & 0x42L;
            if (displayFlags != 0L) {
                if (method != null) {
                    // Name and icon are resolved with the root view's context; with no method both
                    // stay null.
                    displayName = method.getDisplayName(getRoot().getContext());
                    drawableIcon = method.getDrawableIcon(getRoot().getContext());
                } else {
                    drawableIcon = null;
                    displayName = null;
                }
                displayNameNull = displayName == null;
                if (displayFlags != 0L) {
                    // Higher bits record whether the name is null, for the empty-string
                    // substitution further down.
                    dirtyFlags |= displayNameNull ? 65536L : 32768L;
                }
            } else {
                drawableIcon = null;
                displayName = null;
                displayNameNull = false;
            }
            long disabledFlags = dirtyFlags & 0x4aL;
            if (disabledFlags != 0L) {
                if (method != null) {
                    // A missing method counts as enabled.
                    disabled = method.isDisabled();
                } else {
                    disabled = false;
                }
                if (disabledFlags != 0L) {
                    if (disabled) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0L) {
                    if (disabled) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                enabled = !disabled;
                // For example a disabled method gives alpha 0.4 and a disabled container;
                // otherwise alpha is 1.0.
                alpha = disabled ? 0.4F : 1.0F;
            } else {
                disabled = false;
                alpha = 0.0F;
                enabled = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                if (method != null) {
                    // The comment is read whenever the method, its comment or the whole row is
                    // dirty.
                    comment = method.getComment();
                } else {
                    comment = null;
                }
                long commentTextFlags = dirtyFlags & 0x42L;
                if (commentTextFlags != 0L) {
                    commentNull = comment == null;
                    if (commentTextFlags != 0L) {
                        dirtyFlags |= commentNull ? 256L : 128L;
                    }
                } else {
                    commentNull = false;
                }
                // TextUtils.isEmpty treats both null and "" as no comment.
                hasComment = !TextUtils.isEmpty(comment);
                if ((dirtyFlags & 0x62L) != 0L) {
                    if (hasComment) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                comment = null;
                hasComment = false;
                commentNull = false;
            }
            if ((dirtyFlags & 0x5fL) != 0L) {
                if (method != null) {
                    // A missing method counts as unchecked.
                    checked = method.isChecked();
                } else {
                    checked = false;
                }
                if ((dirtyFlags & 0x5aL) != 0L) {
                    if (checked) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The 0x40000 bit set for a checked method later tells the tint step to read the
                // UI object.
                if ((dirtyFlags & 0x57L) != 0L) {
                    if (checked) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                checked = false;
            }
        } else {
            drawableIcon = null;
            displayName = null;
            comment = null;
            disabled = false;
            displayNameNull = false;
            hasComment = false;
            commentNull = false;
            checked = false;
            alpha = 0.0F;
            enabled = false;
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            if (commentNull) {
                // Null comment or name becomes "" so the text views receive an empty string, not
                // null.
                comment = "";
            }
            if (displayNameNull) {
                displayName = "";
            }
        } else {
            displayName = null;
            comment = null;
        }
        Integer checkedTintColor;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // Registering the UI object as local field 0 lets later tintColor changes reach
            // onUiChanged.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                checkedTintColor = ui.getTintColor();
            } else {
                checkedTintColor = null;
            }
        } else {
            checkedTintColor = null;
        }
        Drawable buttonDrawable;
        // For a checked method, disabled is read again to pick the checked circle or its disabled
        // variant.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (method != null) {
                disabled = method.isDisabled();
            }
            if ((dirtyFlags & 0x4aL) != 0L) {
                if (disabled) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (disabled) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            Context context;
            int checkedDrawableRes;
            if (disabled) {
                context = radioButton.getContext();
                checkedDrawableRes = R.drawable.std_ic_circle_checked_disabled;
            } else {
                context = radioButton.getContext();
                checkedDrawableRes = R.drawable.std_ic_circle_checked;
            }
            buttonDrawable = AppCompatResources.getDrawable(context, checkedDrawableRes);
        } else {
            buttonDrawable = null;
        }
        // The comment is shown only when it is non-empty and the method is not active; for example
        // comment "x" on an inactive method is shown, but hidden once the method is active.
        boolean showComment = (0x4000L & dirtyFlags) != 0L ? !(method != null ? method.isActive() : false) : false;
        long buttonFlags = 0x5aL & dirtyFlags;
        if (buttonFlags != 0L) {
            // An unchecked method always gets the normal circle, whether it is disabled or not.
            if (!checked) {
                buttonDrawable = AppCompatResources.getDrawable(radioButton.getContext(), R.drawable.std_ic_circle_normal);
            }
        } else {
            buttonDrawable = null;
        }
        long commentFlags = dirtyFlags & 0x62L;
        // Without comment bits or with an empty comment the line is forced hidden.
        if (commentFlags == 0L || !hasComment) {
            showComment = false;
        }
        long tintFlags = 0x57L & dirtyFlags;
        if (tintFlags != 0L) {
            // Checked uses the UI tint color, where safeUnbox turns null into 0; unchecked uses
            // the std_ic_circle_normal_color resource.
            tintColor = checked ? ViewDataBinding.safeUnbox(checkedTintColor)
                    : ViewDataBinding.getColorFromResource(radioButton, R.color.std_ic_circle_normal_color);
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            // Enabled state and alpha move together, both driven by the disabled flag.
            this.containerLayout.setEnabled(enabled);
            ViewBindingAdapters.setAlpha(this.radioButton, alpha);
        }
        if (commentFlags != 0L) {
            ViewBindingAdapters.setVisible(this.commentView, showComment);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            TextViewBindingAdapter.setText(this.commentView, comment);
            TextViewBindingAdapter.setDrawableLeft(this.radioButton, drawableIcon);
            TextViewBindingAdapter.setText(this.radioButton, displayName);
        }
        if (buttonFlags != 0L) {
            ViewBindingAdapters.setButtonDrawable(this.radioButton, buttonDrawable);
        }
        // setButtonTintList exists only from API 21, so older devices keep the drawable's own
        // colors.
        if (tintFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.radioButton.setButtonTintList(Converters.convertColorToColorStateList(tintColor));
        }
    }
}
