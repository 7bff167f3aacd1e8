/*
 * Binds an appointment add-project row. It sets the name and price text, ties a status view and
 * click handling to whether the project shows its operate controls, sets a start margin on the
 * flex layout from enabled, and shows a divider from showDivider. Each setter and the single
 * project observer (slot 0) OR a bit into dirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, derives only the values whose inputs changed, and writes them to
 * the views. The price text becomes "" when the price is empty, when the project is a
 * self-selected category, or when it selects the free package.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.physical_exam.ItemAdditionalProject;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPhysicalAppointmentAddProjectBindingImpl extends ItemPhysicalAppointmentAddProjectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No views are mapped by id, so mapBindings finds all six through their binding tags.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 project replaced, 0x2 enabled, 0x4 clickable, 0x8 showDivider, 0x10 status, 0x20
     * selfSelectedCategory, 0x40 selectFreePackage, 0x80 full invalidation. Bits from 0x100 upward
     * are set only inside executeBindings to record chosen branches.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView statusView;
    public final View viewDiver;

    public ItemPhysicalAppointmentAddProjectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemPhysicalAppointmentAddProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the project.
        super(bindingComponent, root, 1
                , (FlexboxLayout) bindings[1]
        );
        this.flexLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.viewDiver = (View) bindings[5];
        this.viewDiver.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough because every mask tested in executeBindings includes it.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.enabled == variableId) {

            setEnabled((Boolean) variable);
        } else if (BR.clickable == variableId) {

            setClickable((Boolean) variable);
        } else if (BR.showDivider == variableId) {

            setShowDivider((Boolean) variable);
        } else if (BR.project == variableId) {

            setProject((ItemAdditionalProject) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }


    public void setClickable(boolean Clickable) {
        this.clickable = Clickable;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickable);
        super.requestRebind();
    }


    public void setProject(ItemAdditionalProject Project) {
        // updateRegistration(0, …) moves the listener to the new project, so its status,
        // selfSelectedCategory and selectFreePackage changes reach onProjectChange.
        updateRegistration(0, Project);
        this.project = Project;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }


    public void setShowDivider(boolean ShowDivider) {
        this.showDivider = ShowDivider;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProjectChange((ItemAdditionalProject) object, fieldId);
        }
        return false;
    }

    private boolean onProjectChange(ItemAdditionalProject Project, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each observable project field maps to its own bit. For example, a status change (0x10)
        // refreshes the click state and the status view but not the name or price.
        if (fieldId == BR.status) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.selfSelectedCategory) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.selectFreePackage) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean enabled = this.enabled;
        boolean clickable = this.clickable;
        boolean showDivider = this.showDivider;
        ItemAdditionalProject project = this.project;
        // 0x82 is enabled or full invalidation; enabled rows get a dp_0 start margin and disabled
        // rows get dp_16.
        long marginFlags = dirtyFlags & 0x82L;
        boolean hidePrice = false;
        int margin;
        if (marginFlags != 0L) {
            if (marginFlags != 0L) {
                dirtyFlags |= enabled ? 32768L : 16384L;
            }
            Resources resources;
            int dimenRes;
            if (enabled) {
                resources = flexLayout.getResources();
                dimenRes = R.dimen.dp_0;
            } else {
                resources = flexLayout.getResources();
                dimenRes = R.dimen.dp_16;
            }
            margin = (int) resources.getDimension(dimenRes);
        } else {
            margin = 0;
        }
        String noText = null;
        String physicalExamPrice;
        boolean priceEmpty;
        boolean showOperate;
        String physicalExamName;
        boolean nameNull;
        if ((0xf5L & dirtyFlags) != 0L) {
            // 0xe1 is project replaced, selfSelectedCategory, selectFreePackage or full
            // invalidation, which are the inputs of the price text.
            long priceFlags = dirtyFlags & 0xe1L;
            if (priceFlags != 0L) {
                if (project != null) {
                    physicalExamPrice = project.getPhysicalExamPrice();
                } else {
                    physicalExamPrice = null;
                }
                priceEmpty = TextUtils.isEmpty(physicalExamPrice);
                if (priceFlags != 0L) {
                    if (priceEmpty) {
                        // 0x10000 (non-empty price) is the only bit that lets selfSelectedCategory
                        // be read below.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                priceEmpty = false;
                physicalExamPrice = null;
            }
            // 0x95 is project replaced, clickable, status or full invalidation, which are the
            // inputs of the click state.
            long operateFlags = dirtyFlags & 0x95L;
            if (operateFlags != 0L) {
                if (project != null) {
                    showOperate = project.isShowOperate();
                } else {
                    showOperate = false;
                }
                if (operateFlags != 0L) {
                    dirtyFlags |= showOperate ? 512L : 256L;
                }
            } else {
                showOperate = false;
            }
            long nameFlags = dirtyFlags & 0x81L;
            if (nameFlags != 0L) {
                if (project != null) {
                    physicalExamName = project.getPhysicalExamName();
                } else {
                    physicalExamName = null;
                }
                nameNull = physicalExamName == null;
                if (nameFlags != 0L) {
                    dirtyFlags |= nameNull ? 2048L : 1024L;
                }
            } else {
                nameNull = false;
                physicalExamName = null;
            }
        } else {
            priceEmpty = false;
            showOperate = false;
            nameNull = false;
            physicalExamPrice = null;
            physicalExamName = null;
        }
        String nameText = (dirtyFlags & 0x81L) != 0L ? nameNull ? "" : physicalExamName : null;
        boolean selfSelectedCategory;
        // Read only when the price is non-empty; otherwise it starts false and the empty-price
        // rule below overrides it.
        if ((0x10000L & dirtyFlags) != 0L && project != null) {
            selfSelectedCategory = project.isSelfSelectedCategory();
        } else {
            selfSelectedCategory = false;
        }
        // The item only reacts to clicks while its operate controls are shown.
        if ((dirtyFlags & 0x95L) == 0L || !showOperate) {
            // clickable keeps the caller's value only when its inputs changed and showOperate is
            // true; otherwise it is false, which also hides statusView below.
            clickable = false;
        }
        long priceFlags = dirtyFlags & 0xe1L;
        if (priceFlags != 0L) {
            if (priceEmpty) {
                // An empty price counts as self-selected, so it takes the hidden-price path
                // without reading selectFreePackage.
                selfSelectedCategory = true;
            }
            if (priceFlags != 0L) {
                if (selfSelectedCategory) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            selfSelectedCategory = false;
        }
        // selectFreePackage is read only on the not-self-selected path (0x1000).
        boolean selectFreePackage = (dirtyFlags & 0x1000L) != 0L && project != null ? project.isSelectFreePackage() : false;
        long hideFlags = dirtyFlags & 0xe1L;
        if (hideFlags != 0L) {
            if (selfSelectedCategory) {
                // Example: price "120", selfSelectedCategory false and selectFreePackage true give
                // hidePrice true and an empty price text. With selectFreePackage false, 0x40000 is
                // set and the price is formatted.
                hidePrice = true;
            } else {
                hidePrice = selectFreePackage;
            }
            if (hideFlags != 0L) {
                if (hidePrice) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // Formatting happens only for a visible price (0x40000), using price_symbol_format with
        // the raw price string.
        String formattedPrice = (dirtyFlags & 0x40000L) != 0L
                ? String.format(priceView.getResources().getString(R.string.price_symbol_format), physicalExamPrice) : null;
        long priceTextFlags = dirtyFlags & 0xe1L;
        // A null result means the price view is not rebound in this pass; "" clears it when the
        // price is hidden.
        String priceText = priceTextFlags != 0L ? hidePrice ? "" : formattedPrice : noText;
        if ((0x82L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setLayoutMarginStart(this.flexLayout, margin);
        }
        if ((dirtyFlags & 0x95L) != 0L) {
            // The root's clickability and statusView's visibility both follow the same clickable
            // value.
            this.mboundView0.setClickable(clickable);
            ViewBindingAdapters.visibleGone(this.statusView, clickable);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, nameText);
        }
        if (priceTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            // viewDiver receives showDivider through setIfNotNull on showDivider or full passes
            // (0x88).
            ViewBindingAdapters.setIfNotNull(this.viewDiver, showDivider);
        }
    }
}
