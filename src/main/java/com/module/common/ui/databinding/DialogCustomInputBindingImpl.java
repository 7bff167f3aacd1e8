/*
 * Binds an InputDialog.Builder and a count to the custom input dialog. Setters and builder
 * property callbacks OR one bit per property into dirtyFlags and request a rebind. executeBindings
 * snapshots the flags, reads only the builder properties whose masks are hit, derives view values
 * from them and then writes the views. Bits from 0x400 upward are never set by callers:
 * executeBindings adds them to its local copy to record which branch of a condition was taken, and
 * some later reads depend on them.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import colorbinding.ViewBindingAdapters;
import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.common.ui.dialog.InputDialog;

public class DialogCustomInputBindingImpl extends DialogCustomInputBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the input frame is found by id, at bindings index 6.
    sViewsWithIds.put(R.id.flInputCustom, 6);
  }

  // views
  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLimitHint;

  // listeners
  public InverseBindingListener inverseBindingListener = new InputTextListener(this);

  // General
  // dirty flags: 0x1 builder, 0x2 count, 0x4 errorColor, 0x8 limit, 0x10 hint,
  // 0x20 inputType, 0x40 inputText, 0x80 counterEnabled, 0x100 errorText, 0x200 full rebind
  public long dirtyFlags = -1;

  public DialogCustomInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: root layout 0, edit text 1, limit row 2, count 3, limit hint 4, error text view
    // 5, input frame 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DialogCustomInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used to observe the builder.
    super(bindingComponent, root, 1
        , (EditText) bindings[1]
        , (FrameLayout) bindings[6]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[5]
        );
    this.editText.setTag(null);
    this.llRoot.setTag(null);
    this.llLimit = (LinearLayout) bindings[2];
    this.llLimit.setTag(null);
    this.tvCount = (TextView) bindings[3];
    this.tvCount.setTag(null);
    this.tvLimitHint = (TextView) bindings[4];
    this.tvLimitHint.setTag(null);
    this.tvHint.setTag(null);
    setRootTag(root);
    // The initial full rebind is what attaches the text watcher, since only bit 0x200 triggers
    // that step.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x200 is enough because every view mask in executeBindings includes it.
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.count == variableId) {
      // The cast unboxes, so a null or non-Integer variable throws instead of returning false.
      setCount((int) variable);
    }
    else if (BR.builder == variableId) {
      setInputBuilder((InputDialog.Builder) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCount(int count) {
    // The count is a plain int and is not observed; only bit 0x2 is set, which refreshes the count
    // text alone.
    this.count = count;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.count);
    super.requestRebind();
  }
  @Override
  public void setInputBuilder(@Nullable InputDialog.Builder inputBuilder) {
    // Re-registers the property listener at slot 0 on the new builder, so its later notifications
    // reach onChangeInputBuilder.
    updateRegistration(0, inputBuilder);
    this.inputBuilder = inputBuilder;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.builder);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInputBuilder((InputDialog.Builder) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeInputBuilder(InputDialog.Builder InputBuilder, int fieldId) {
    // Each builder property maps to its own bit: errorColor 0x4, limit 0x8, hint 0x10, inputType
    // 0x20, inputText 0x40, counterEnabled 0x80, errorText 0x100. BR._all sets 0x1, which every
    // builder-derived mask includes.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.errorColor) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.limit) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.hint) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.inputType) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.inputText) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.counterEnabled) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.errorText) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; changes arriving while views are written start another
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int count = this.count;
    InputDialog.Builder inputBuilder = this.inputBuilder;
    // Count text is refreshed on bit 0x2 or a full rebind; for example, count 7 becomes "7".
    String countString = (dirtyFlags & 0x202L) != 0 ? String.valueOf(count) : null;
    int inputBuilderErrorColor = 0;
    boolean errorColorIsZero = false;
    CharSequence inputBuilderErrorText = null;
    boolean errorTextIsNull = false;
    CharSequence inputBuilderHint = null;
    boolean hintIsNull = false;
    boolean limitNotZero = false;
    String limitHintText = null;
    boolean limitPositive = false;
    CharSequence inputBuilderContent = null;
    int errorTextVisibility = 0;
    int inputBuilderInputType = 0;
    int inputBuilderLimit = 0;

    // 0x3fd is every input bit except count, so a count-only change skips all builder reads.
    if ((dirtyFlags & 0x3fdL) != 0) {

        // errorColor is read when the builder, errorColor or full-rebind bit is dirty; a null
        // builder yields 0.
        if ((dirtyFlags & 0x205L) != 0) {

                if (inputBuilder != null) {
                    // read inputBuilder.errorColor
                    inputBuilderErrorColor = inputBuilder.getErrorColor();
                }

                // read inputBuilder.errorColor == 0
                errorColorIsZero = inputBuilderErrorColor == 0;
            // Records the branch: 0x200000 when the color is 0, which later triggers the
            // computeHeight fallback, and 0x100000 otherwise.
            if((dirtyFlags & 0x205L) != 0) {
                if(errorColorIsZero) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Content is refreshed on the builder, inputText or full-rebind bit, and is read through
        // getContent.
        if ((dirtyFlags & 0x241L) != 0) {

                if (inputBuilder != null) {
                    // read inputBuilder.content
                    inputBuilderContent = inputBuilder.getContent();
                }
        }
        // errorText feeds the error text view: null is shown as "" and, like an empty string,
        // hides the view; "Required" would be shown and made VISIBLE.
        if ((dirtyFlags & 0x301L) != 0) {

                if (inputBuilder != null) {
                    // read inputBuilder.errorText
                    inputBuilderErrorText = inputBuilder.getErrorText();
                }

                // read inputBuilder.errorText == null
                errorTextIsNull = inputBuilderErrorText == null;

                // read TextUtils.isEmpty(inputBuilder.errorText)
                boolean errorTextIsEmpty = TextUtils.isEmpty(inputBuilderErrorText);
            if((dirtyFlags & 0x301L) != 0) {
                if(errorTextIsNull) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x301L) != 0) {
                if(errorTextIsEmpty) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }

                // read TextUtils.isEmpty(inputBuilder.errorText) ? View.GONE : View.VISIBLE
                errorTextVisibility = errorTextIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Input type defaults to 0 with a null builder.
        if ((dirtyFlags & 0x221L) != 0) {

                if (inputBuilder != null) {
                    // read inputBuilder.inputType
                    inputBuilderInputType = inputBuilder.getInputType();
                }
        }
        // A null hint is replaced by "" further down, so setHint always gets a non-null value.
        if ((dirtyFlags & 0x211L) != 0) {

                if (inputBuilder != null) {
                    // read inputBuilder.hint
                    inputBuilderHint = inputBuilder.getHint();
                }

                // read inputBuilder.hint == null
                hintIsNull = inputBuilderHint == null;
            if((dirtyFlags & 0x211L) != 0) {
                if(hintIsNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        // Limit drives three outputs: the limit hint text and the edit text gravity (mask 0x209),
        // and the limit row visibility (mask 0x289, which adds counterEnabled).
        if ((dirtyFlags & 0x289L) != 0) {

                if (inputBuilder != null) {
                    // read inputBuilder.limit
                    inputBuilderLimit = inputBuilder.getLimit();
                }

            if ((dirtyFlags & 0x209L) != 0) {

                // read inputBuilder.limit != 0
                limitNotZero = inputBuilderLimit != 0;

                // read tvLimitHint.getResources().getString(R.string.limit_diagonal_d, inputBuilder.limit)
                limitHintText = tvLimitHint.getResources().getString(R.string.limit_diagonal_d, inputBuilderLimit);
                if((dirtyFlags & 0x209L) != 0) {
                    // 0x80000 (limit non-zero) is what enables the limit < 20 test below.
                    dirtyFlags |= limitNotZero ? 0x80000L : 0x40000L;
                }
            }

                // read inputBuilder.limit > 0
                limitPositive = inputBuilderLimit > 0;
            if((dirtyFlags & 0x289L) != 0) {
                // 0x800 (limit > 0) is what enables reading counterEnabled below; otherwise
                // counterEnabled stays false.
                dirtyFlags |= limitPositive ? 0x800L  : 0x400L;
            }
        }
    }
    boolean inputBuilderCounterEnabled = false;
    // Only reached through bit 0x800, so counterEnabled is never read when the limit is 0 or less.
    if ((dirtyFlags & 0x800L) != 0) {

            if (inputBuilder != null) {
                // read inputBuilder.counterEnabled
                inputBuilderCounterEnabled = inputBuilder.isCounterEnabled();
            }
    }
    int defaultErrorColor = 0;
    // Fallback color: when errorColor is 0, the value from computeHeight(context) is used instead.
    if ((dirtyFlags & 0x200000L) != 0) {

            if (inputBuilder != null) {
                // read inputBuilder.computeHeight(getRoot().getContext())
                defaultErrorColor = inputBuilder.computeHeight(getRoot().getContext());
            }
    }
    CharSequence hintOrEmpty = null;
    if ((dirtyFlags & 0x211L) != 0) {

            // read inputBuilder.hint == null ? "" : inputBuilder.hint
            hintOrEmpty = hintIsNull ? "" : inputBuilderHint;
    }
    CharSequence errorTextOrEmpty = null;
    if ((dirtyFlags & 0x301L) != 0) {

            // read inputBuilder.errorText == null ? "" : inputBuilder.errorText
            errorTextOrEmpty = errorTextIsNull ? "" : inputBuilderErrorText;
    }
    boolean limitBelowTwenty = false;
    if ((dirtyFlags & 0x80000L) != 0) {

            // read inputBuilder.limit < 20
            limitBelowTwenty = inputBuilderLimit < 20;
    }
    int llLimitVisibility = 0;
    // The limit row is VISIBLE only when limit > 0 and counterEnabled is true; for example, limit
    // 30 with the counter on shows it, while limit 0 hides it whatever counterEnabled is.
    if ((dirtyFlags & 0x289L) != 0) {

            // read inputBuilder.limit > 0 && inputBuilder.counterEnabled
            if (!limitPositive) {
                inputBuilderCounterEnabled = false;
            }
        if((dirtyFlags & 0x289L) != 0) {
            dirtyFlags |= inputBuilderCounterEnabled ? 0x2000L : 0x1000L;
        }

            llLimitVisibility = inputBuilderCounterEnabled ? View.VISIBLE : View.GONE;
    }
    int editTextGravity = 0;
    // Gravity: a limit that is non-zero and below 20 centers the text vertically (for example 10,
    // or -5), while 0 or any value of 20 and above keeps it at the top; both cases are
    // start-aligned.
    if ((dirtyFlags & 0x209L) != 0) {

            // read inputBuilder.limit != 0 && inputBuilder.limit < 20
            if (!limitNotZero) {
                limitBelowTwenty = false;
            }
        if((dirtyFlags & 0x209L) != 0) {
            dirtyFlags |= limitBelowTwenty ? 0x8000L : 0x4000L;
        }

            editTextGravity = limitBelowTwenty ? (Gravity.START | Gravity.CENTER_VERTICAL) : (Gravity.START | Gravity.TOP);
    }
    int editTextErrorColor = 0;
    // Uses errorColor when it is non-zero, else the fallback computed above; errorColor 0 with a
    // non-null builder takes computeHeight's result, and a null builder gives 0.
    if ((dirtyFlags & 0x205L) != 0) {

            // read inputBuilder.errorColor == 0 ? inputBuilder.computeHeight(context) : inputBuilder.errorColor
            editTextErrorColor = errorColorIsZero ? defaultErrorColor : inputBuilderErrorColor;
    }
    // batch finished
    if ((dirtyFlags & 0x205L) != 0) {

        ViewBindingAdapters.setErrorColor(this.editText, editTextErrorColor);
    }
    if ((dirtyFlags & 0x209L) != 0) {

        this.editText.setGravity(editTextGravity);
        // The limit hint text and the gravity share mask 0x209, so they always update together.
        TextViewBindingAdapter.setText(this.tvLimitHint, limitHintText);
    }
    if ((dirtyFlags & 0x211L) != 0) {

        this.editText.setHint(hintOrEmpty);
    }
    if ((dirtyFlags & 0x221L) != 0) {

        // setInputType is called only when the build SDK level is 3 or higher.
        if(getBuildSdkInt() >= 3) {
            this.editText.setInputType(inputBuilderInputType);
        }
    }
    if ((dirtyFlags & 0x241L) != 0) {

        TextViewBindingAdapter.setText(this.editText, inputBuilderContent);
    }
    if ((dirtyFlags & 0x200L) != 0) {

        // The watcher is attached only on full rebind, so it is installed once; edits are reported
        // to inverseBindingListener.
        TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
    }
    if ((dirtyFlags & 0x289L) != 0) {

        this.llLimit.setVisibility(llLimitVisibility);
    }
    if ((dirtyFlags & 0x202L) != 0) {

        TextViewBindingAdapter.setText(this.tvCount, countString);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        // tvHint shows the error text, not the hint; its visibility follows TextUtils.isEmpty.
        TextViewBindingAdapter.setText(this.tvHint, errorTextOrEmpty);
        this.tvHint.setVisibility(errorTextVisibility);
    }
}
}
