/*
 * Binds a bottom dialog layout to a BaseBottomDialog.Builder and to the UI color singleton. It
 * drives an included header binding, a message view, a footer and two buttons. Observers of the
 * builder, the UI object and the header each OR a bit into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those flags under the lock and refreshes only the views
 * whose mask intersects them. invalidateAll sets a bit that every mask contains, so the first pass
 * refreshes everything. With no builder set, the buttons, message and footer all resolve to
 * View.GONE and the texts fall back to defaults.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.R;
import com.module.common.ui.dialog.BaseBottomDialog;
import com.module.data.common.UI;

import com.module.entities.BR;

public class DialogBottomBaseBindingImpl extends DialogBottomBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the layoutCustom view id to slot 6, which becomes the FrameLayout passed to the base
     * constructor.
     */
    public static final SparseIntArray sparseIdMap;
    public final RelativeLayout rootLayout;
    public final LinearLayout footerLayout;
    /**
     * Pending-change bits, guarded by this object's lock. 0x1 is the header, 0x2, 0x8 and 0x10 are
     * the UI object, 0x4 and 0x20 through 0x1000000 are the builder, and 0x2000000 is full
     * invalidation. The constructor's invalidateAll replaces the -1 initializer.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, includes the header layout, whose binding lands in slot 5. The 7
        // matches the slot count passed to mapBindings.
        includedLayouts.setIncludes(0, new String[]{"layout_bottom_dialog_header"}, new int[]{5}, new int[]{R.layout.layout_bottom_dialog_header});
        sparseIdMap = new SparseIntArray();
        sparseIdMap.put(R.id.layoutCustom, 6);
    }

    public DialogBottomBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills seven slots using the include and id
        // tables above. The other constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseIdMap));
    }

    public DialogBottomBaseBindingImpl(DataBindingComponent bindingOwner, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        // Slots 1, 3 and 4 supply the three TextViews.
        super(bindingOwner, root, 3
                , (FrameLayout) bindings[6]
                , (LayoutBottomDialogHeaderBinding) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // Registers the header as contained in this binding; executeBindings later runs its
        // pending work through executeBindingsOn.
        setContainedBinding(this.headerBinding);

        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag left on the view during mapping, as is also done below for the message
        // view and the buttons.
        rootLayout.setTag(null);

        footerLayout = (LinearLayout) bindings[2];
        footerLayout.setTag(null);

        messageView.setTag(null);
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because it touches headerBinding and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long bitField0;
        // Copies and zeroes the flags together, so a change reported while views are being updated
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            bitField0 = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Reads the builder into a local so every expression in this pass sees the same instance.
        final BaseBottomDialog.Builder builderValue = builder;

        int cancelTextColor;
        Integer buttonTint;
        // Runs when the UI object itself (0x2), its highlight (0x8) or its primary color (0x10)
        // changed, or on full invalidation.
        if ((0x200001aL & bitField0) != 0L) {
            UI uiState = UI.getInstance();
            // Registers the singleton at local id 1, so its later property changes reach onUi
            // through case 1 of onFieldChange.
            updateRegistration(1, uiState);
            if ((bitField0 & 0x200000aL) != 0L && uiState != null) {
                // Kept as a nullable Integer and handed to the tint converter without unboxing.
                buttonTint = uiState.getHighlightColor();
            } else {
                buttonTint = null;
            }
            if ((bitField0 & 0x2000012L) != 0L) {
                // safeUnbox turns a null primary color into 0.
                cancelTextColor = ViewDataBinding.safeUnbox(uiState != null ? uiState.getPrimaryColor() : null);
            } else {
                cancelTextColor = 0;
            }
        } else {
            cancelTextColor = 0;
            buttonTint = null;
        }

        boolean cancelVisible;
        CharSequence confirmText;
        int confirmTextMissing;
        int centerContent;
        CharSequence content;
        int contentMissing;
        CharSequence cancelText;
        int cancelTextMissing;
        Drawable rightIcon;
        CharSequence leftText;
        CharSequence rightText;
        boolean rightTextVisible;
        Drawable backIcon;
        CharSequence title;
        int confirmVisibility;
        boolean leftIconVisible;
        int contentVisibility;
        boolean backIconVisible;
        boolean rightIconVisible;
        int cancelVisibility;
        Drawable leftIcon;
        boolean titleVisible;
        boolean leftTextVisible;
        boolean confirmVisible;
        // Bits above 0x2000000 record which branch each expression took
        if ((0x3ffffe4L & bitField0) != 0L) {
            // Cancel visibility feeds two outputs: the cancel button (mask 0x2200004) and the
            // footer (0x2600004, which also includes 0x400000).
            if ((bitField0 & 0x2600004L) != 0L) {
                if (builderValue != null) {
                    cancelVisible = builderValue.isNegativeVisible();
                } else {
                    cancelVisible = false;
                }
                if ((bitField0 & 0x2200004L) != 0L) {
                    bitField0 |= cancelVisible ? 137438953472L : 68719476736L;
                }
                if ((bitField0 & 0x2600004L) != 0L) {
                    if (cancelVisible) {
                        // 0x40000000000 records that cancel is hidden; the footer step later
                        // re-reads confirm visibility only in that case.
                        bitField0 |= 0x80000000000L;
                    } else {
                        bitField0 |= 0x40000000000L;
                    }
                }
                if ((bitField0 & 0x2200004L) != 0L && !cancelVisible) {
                    // 8 and 0 are View.GONE and View.VISIBLE. For example, isNegativeVisible false
                    // removes the cancel button from the layout.
                    cancelVisibility = 8;
                } else {
                    cancelVisibility = 0;
                }
            } else {
                cancelVisible = false;
                cancelVisibility = 0;
            }
            if ((bitField0 & 0x2000044L) != 0L && builderValue != null) {
                rightIcon = builderValue.getPositiveIcon();
            } else {
                rightIcon = null;
            }
            if ((bitField0 & 0x2000084L) != 0L && builderValue != null) {
                leftText = builderValue.getLeftText();
            } else {
                leftText = null;
            }
            long confirmTextBits = bitField0 & 0x3000004L;
            if (confirmTextBits != 0L) {
                if (builderValue != null) {
                    confirmText = builderValue.getPositiveText();
                } else {
                    confirmText = null;
                }
                // A null positive text is recorded here so that the resource default can be chosen
                // after this block.
                if (confirmText == null) {
                    confirmTextMissing = 1;
                } else {
                    confirmTextMissing = 0;
                }
                if (confirmTextBits != 0L) {
                    bitField0 |= confirmTextMissing != 0 ? 2199023255552L : 1099511627776L;
                }
            } else {
                confirmText = null;
                confirmTextMissing = 0;
            }
            long gravityBits = bitField0 & 0x2060004L;
            if (gravityBits != 0L) {
                // Only a gravity of exactly 1 centers the message; any other value is later passed
                // unchanged to setGravity.
                if (builderValue != null && builderValue.getMessageGravity() == 1) {
                    centerContent = 1;
                } else {
                    centerContent = 0;
                }
                if (gravityBits != 0L) {
                    if (centerContent != 0) {
                        bitField0 |= 0x200000000L;
                    } else {
                        bitField0 |= 0x100000000L;
                    }
                }
            } else {
                centerContent = 0;
            }
            long contentVisibleBits = bitField0 & 0x2100004L;
            if (contentVisibleBits != 0L) {
                boolean contentVisible;
                if (builderValue != null) {
                    contentVisible = builderValue.isMessageVisible();
                } else {
                    contentVisible = false;
                }
                if (contentVisibleBits != 0L) {
                    bitField0 |= contentVisible ? 34359738368L : 17179869184L;
                }
                if (!contentVisible) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            backIconVisible = (bitField0 & 0x2004004L) != 0L && builderValue != null ? builderValue.isLeftIconVisible() : false;
            if ((bitField0 & 0x2000404L) != 0L && builderValue != null) {
                rightText = builderValue.getPositiveText();
            } else {
                rightText = null;
            }
            long contentBits = bitField0 & 0x2080004L;
            if (contentBits != 0L) {
                if (builderValue != null) {
                    content = builderValue.getMessage();
                } else {
                    content = null;
                }
                if (content == null) {
                    contentMissing = 1;
                } else {
                    contentMissing = 0;
                }
                if (contentBits != 0L) {
                    bitField0 |= contentMissing != 0 ? 2147483648L : 1073741824L;
                }
            } else {
                content = null;
                contentMissing = 0;
            }
            rightIconVisible = (bitField0 & 0x2002004L) != 0L && builderValue != null ? builderValue.isIconVisible() : false;
            titleVisible = (bitField0 & 0x2008004L) != 0L && builderValue != null ? builderValue.isTitleVisible() : false;
            leftTextVisible = (bitField0 & 0x2000104L) != 0L && builderValue != null ? builderValue.isLeftVisible() : false;
            if ((bitField0 & 0x2000804L) != 0L && builderValue != null) {
                rightTextVisible = builderValue.isRightVisible();
            } else {
                rightTextVisible = false;
            }
            leftIcon = (bitField0 & 0x2000024L) != 0L && builderValue != null ? builderValue.getLeftIcon() : null;
            if ((bitField0 & 0x2000204L) != 0L && builderValue != null) {
                backIcon = builderValue.getLeftIcon();
            } else {
                backIcon = null;
            }
            if ((bitField0 & 0x2010004L) != 0L && builderValue != null) {
                title = builderValue.getTitle();
            } else {
                title = null;
            }
            long confirmVisibleBits = bitField0 & 0x2400004L;
            // When this mask does not match, confirmVisible is left false at the else branch, and
            // the footer step below compensates for it.
            if (confirmVisibleBits != 0L) {
                if (builderValue != null) {
                    confirmVisible = builderValue.isPositiveVisible();
                } else {
                    confirmVisible = false;
                }
                if (confirmVisibleBits != 0L) {
                    bitField0 |= confirmVisible ? 536870912L : 268435456L;
                }
                if (confirmVisible) {
                    confirmVisibility = 0;
                } else {
                    confirmVisibility = 8;
                }
            } else {
                confirmVisibility = 0;
                confirmVisible = false;
            }
            long cancelTextBits = bitField0 & 0x2800004L;
            if (cancelTextBits != 0L) {
                if (builderValue != null) {
                    cancelText = builderValue.getNegativeText();
                } else {
                    cancelText = null;
                }
                if (cancelText == null) {
                    cancelTextMissing = 1;
                } else {
                    cancelTextMissing = 0;
                }
                if (cancelTextBits != 0L) {
                    bitField0 |= cancelTextMissing != 0 ? 134217728L : 67108864L;
                }
            } else {
                cancelText = null;
                cancelTextMissing = 0;
            }
            if ((bitField0 & 0x2001004L) != 0L && builderValue != null) {
                leftIconVisible = builderValue.isLeftIconVisible();
            } else {
                leftIconVisible = false;
            }
        } else {
            // No builder-related bit is dirty, and every builder mask below then fails. These
            // defaults only satisfy Java's definite-assignment rule and never reach a view.
            leftIcon = null;
            leftText = null;
            rightTextVisible = false;
            backIcon = null;
            rightText = null;
            leftIconVisible = false;
            centerContent = 0;
            rightIcon = null;
            leftTextVisible = false;
            cancelVisible = false;
            confirmText = null;
            confirmTextMissing = 0;
            cancelVisibility = 0;
            content = null;
            contentMissing = 0;
            contentVisibility = 0;
            titleVisible = false;
            backIconVisible = false;
            rightIconVisible = false;
            confirmVisible = false;
            cancelText = null;
            cancelTextMissing = 0;
            title = null;
            confirmVisibility = 0;
        }

        // Fall back to default texts when the builder has none
        if ((bitField0 & 0x2800004L) != 0L) {
            if (cancelTextMissing != 0) {
                // For example, a null getNegativeText makes the cancel button show
                // R.string.cancel, read through the button's resources.
                cancelText = cancelButton.getResources().getString(R.string.cancel);
            }
        } else {
            cancelText = null;
        }
        if ((bitField0 & 0x2080004L) != 0L) {
            if (contentMissing != 0) {
                // A null message becomes an empty string rather than null.
                content = "";
            }
        } else {
            content = null;
        }
        // Reads the builder's gravity only when the gravity step recorded the non-centered branch
        // (0x100000000).
        int contentGravity = (bitField0 & 0x100000000L) != 0L && builderValue != null ? builderValue.getMessageGravity() : 0;
        // Suppose only bit 0x200000 is dirty. The confirm mask 0x2400004 failed above, so
        // confirmVisible holds its default false. Re-reading it here when cancel is hidden keeps
        // the footer from hiding while the confirm button is visible.
        if ((bitField0 & 0x40000000000L) != 0L) {
            if (builderValue != null) {
                confirmVisible = builderValue.isPositiveVisible();
            }
            if ((bitField0 & 0x2400004L) != 0L) {
                bitField0 |= confirmVisible ? 536870912L : 268435456L;
            }
        }
        // Picks the confirm label: R.string.confirm when the builder's positive text was null,
        // otherwise that text.
        CharSequence confirmButtonText = (bitField0 & 0x3000004L) != 0L
                ? confirmTextMissing != 0 ? confirmButton.getResources().getString(R.string.confirm) : confirmText : null;
        if ((bitField0 & 0x2060004L) != 0L) {
            if (centerContent != 0) {
                // 17 is Gravity.CENTER and replaces a builder value of 1. For example, gravity 1
                // gives 17, while gravity 5 stays 5.
                contentGravity = 17;
            }
        } else {
            contentGravity = 0;
        }

        // The footer is shown when either button is visible
        long footerBits = bitField0 & 0x2600004L;
        int footerLayoutVisibility;
        if (footerBits != 0L) {
            if (cancelVisible) {
                // confirmVisible is reused to mean that either button is visible. The confirm
                // button's own visibility is already fixed in confirmVisibility, so this does not
                // show it.
                confirmVisible = true;
            }
            if (footerBits != 0L) {
                bitField0 |= confirmVisible ? 549755813888L : 274877906944L;
            }
            // For example, cancel hidden and confirm hidden gives 8, which hides the whole footer.
            footerLayoutVisibility = confirmVisible ? 0 : 8;
        } else {
            footerLayoutVisibility = 0;
        }

        if ((bitField0 & 0x2000024L) != 0L) {
            // Each header setter runs only when its mask matches, so unchanged header properties
            // are not reassigned.
            headerBinding.setLeftIcon(leftIcon);
        }
        if ((bitField0 & 0x2000044L) != 0L) {
            headerBinding.setRightIcon(rightIcon);
        }
        if ((bitField0 & 0x2000084L) != 0L) {
            headerBinding.setLeftText(leftText);
        }
        if ((0x2000104L & bitField0) != 0L) {
            headerBinding.setLeftTextVisible(leftTextVisible);
        }
        if ((0x2000204L & bitField0) != 0L) {
            headerBinding.setBackIcon(backIcon);
        }
        if ((bitField0 & 0x2000404L) != 0L) {
            headerBinding.setRightText(rightText);
        }
        if ((0x2000804L & bitField0) != 0L) {
            headerBinding.setRightTextVisible(rightTextVisible);
            // One builder flag drives both the header's right text visibility and its right-area
            // visibility.
            headerBinding.setRightVisible(rightTextVisible);
        }
        if ((0x2001004L & bitField0) != 0L) {
            headerBinding.setLeftIconVisible(leftIconVisible);
        }
        if ((bitField0 & 0x2002004L) != 0L) {
            headerBinding.setRightIconVisible(rightIconVisible);
        }
        if ((bitField0 & 0x2004004L) != 0L) {
            headerBinding.setBackIconVisible(backIconVisible);
        }
        if ((0x2008004L & bitField0) != 0L) {
            headerBinding.setTitleVisible(titleVisible);
        }
        if ((0x2010004L & bitField0) != 0L) {
            headerBinding.setHeaderTitle(title);
        }

        if ((bitField0 & 0x2600004L) != 0L) {
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }

        if ((bitField0 & 0x2060004L) != 0L) {
            this.messageView.setGravity(contentGravity);
        }

        if ((0x2000000L & bitField0) != 0L) {
            // Fixed settings applied only on full invalidation (0x2000000): the first pass after
            // construction, or any explicit invalidateAll.
            this.messageView.setMaxLines(10);
            headerBinding.setHeaderVisible(true);
            headerBinding.setRightEnabled(true);
        }

        if ((bitField0 & 0x2080004L) != 0L) {
            TextViewBindingAdapter.setText(this.messageView, content);
        }

        if ((bitField0 & 0x2100004L) != 0L) {
            this.messageView.setVisibility(contentVisibility);
        }

        // setBackgroundTintList exists from API 21, so older builds skip the tint. Both buttons
        // share the highlight color.
        if ((0x200000aL & bitField0) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.cancelButton.setBackgroundTintList(Converters.convertColorToColorStateList(buttonTint));
            this.confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(buttonTint));
        }

        if ((bitField0 & 0x2800004L) != 0L) {
            TextViewBindingAdapter.setText(this.cancelButton, cancelText);
        }

        if ((0x2000012L & bitField0) != 0L) {
            this.cancelButton.setTextColor(cancelTextColor);
        }

        if ((bitField0 & 0x2200004L) != 0L) {
            this.cancelButton.setVisibility(cancelVisibility);
        }

        if ((bitField0 & 0x3000004L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
        }

        if ((bitField0 & 0x2400004L) != 0L) {
            this.confirmButton.setVisibility(confirmVisibility);
        }

        // Runs the header binding's pending work now, after the setters above, so the header
        // updates in the same pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 come from updateRegistration for the UI object and the builder; id 0 is
        // treated as the header binding. A true result asks the library for a rebind.
        switch (localFieldId) {
            case 0:
                return onDismiss((LayoutBottomDialogHeaderBinding) object, fieldId);
            case 1:
                return onUi((UI) object, fieldId);
            case 2:
                return onBuilder((BaseBottomDialog.Builder) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the bit that every mask shares, which alone makes every branch of
            // executeBindings run.
            dirtyFlags = 0x2000000L;
        }

        // Invalidates the header as well, so its own bindings are recomputed.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included header observes the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending header work also counts, since executeBindings runs it.
        return headerBinding.hasPendingBindings();
    }

    /**
     * Each recognized builder property ORs one bit, and executeBindings refreshes whichever
     * outputs have that bit in their mask. 0x4, the builder itself, is in every builder mask.
     * Unknown ids return false and request nothing.
     */
    public final boolean onBuilder(BaseBottomDialog.Builder object, int fieldId) {
        if (fieldId == BR.self) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }

        if (fieldId == BR.message) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }

        if (fieldId == BR.hint) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }

        if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }

        if (fieldId == BR.leftText) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }

        if (fieldId == BR.gravity) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }

        if (fieldId == BR.isMessageVisible) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }

        if (fieldId == BR.isStartIconVisible) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }

        if (fieldId == BR.isConfirmVisible) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }

        if (fieldId == BR.isTitleVisible) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }

        if (fieldId == BR.positiveText) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }

        if (fieldId == BR.negativeText) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }

        if (fieldId == BR.isMessageAutoScroll) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        }

        if (fieldId == BR.rightIcon) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
                return true;
            }
        }

        if (fieldId == BR.rightText) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
                return true;
            }
        }

        if (fieldId == BR.isLeftIconVisible) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
                return true;
            }
        }

        if (fieldId == BR.isCancelVisible) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
                return true;
            }
        }

        if (fieldId == BR.isLeftVisible) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
                return true;
            }
        }

        if (fieldId == BR.isRightVisible) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
                return true;
            }
        }

        if (fieldId == BR.isRightIconVisible) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
                return true;
            }
        }

        if (fieldId == BR.leftIcon) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
                return true;
            }
        }

        return false;
    }

    /**
     * 0x2 (the object itself) appears in both color masks, 0x8 only in the button tint mask, and
     * 0x10 only in the cancel text color mask.
     */
    private boolean onUi(UI object, int fieldId) {
        if (fieldId == BR.self) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }

        if (fieldId == BR.highlighted) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }

        if (fieldId == BR.primary) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }

        return false;
    }

    /**
     * A whole-object change of the header sets 0x1, which keeps hasPendingBindings true until the
     * next pass clears it.
     */
    public final boolean onDismiss(LayoutBottomDialogHeaderBinding object, int fieldId) {
        if (fieldId == BR.self) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.builder is accepted; any other id returns false, so the caller knows the
        // variable was not consumed.
        if (BR.builder == variableId) {
            setBuilder((BaseBottomDialog.Builder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBuilder(BaseBottomDialog.Builder Builder) {
        // Moves observation at local id 2 to the new builder before storing it, so the new
        // builder's property changes reach onBuilder.
        updateRegistration(2, Builder);
        this.builder = Builder;

        synchronized (this) {
            // 0x4 is in every builder mask, so the next pass refreshes all builder-derived views.
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(BR.builder);
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }
}
