/*
 * Binds the nutrition record screen to its five boolean variables and to the shared UI color
 * singleton. Setters and observable callbacks only OR bits into mDirtyFlags. executeBindings later
 * snapshots and clears that mask, computes just the values whose bits are set, and then touches
 * only the views guarded by a matching mask. The bit 0x1000, set by invalidateAll, belongs to
 * every mask, so a full refresh redoes all views. Each pass ends by running the three included
 * layouts' bindings.
 */
package com.module.common.ui.databinding;

import uikit.GradientBuilder;
import colorbinding.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.entities.BR;

import app.config.RoleUtils;

import com.module.common.ui.R;
import com.module.data.common.UI;

public class FragmentNutritionRecordBindingImpl extends FragmentNutritionRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 23 binding slots are indexed by view: view 0 (the root) includes the bottom-button
        // layout at slot 17. View 1 includes an empty layout at slot 15, and view 12 (the bottom
        // panel) includes another at slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_manual_bottom_button"},
            new int[] {17},
            new int[] {R.layout.layout_manual_bottom_button});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {15},
            new int[] {R.layout.layout_empty});
        sIncludes.setIncludes(12, 
            new String[] {"layout_empty"},
            new int[] {16},
            new int[] {R.layout.layout_empty});
        // Views that have ids but no bound expressions get slots 18 to 22, so the constructor can
        // hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_date, 18);
        sViewsWithIds.put(R.id.rv_date, 19);
        sViewsWithIds.put(R.id.tv_record_title, 20);
        sViewsWithIds.put(R.id.rv_record, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
    }
    // views
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RelativeLayout rlDateFilter;
    @NonNull
    public final RelativeLayout rlHealthPlan;
    @NonNull
    public final View bgStatus;
    @NonNull
    public final RelativeLayout rlCard;

    public FragmentNutritionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 23-slot array that the other
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentNutritionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots are used: 0 for the UI singleton and 1 to 3 for the included
        // bindings, matching onFieldChange.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[11]
            , (TextView) bindings[10]
            , (LayoutEmptyBinding) bindings[15]
            , (LayoutManualBottomButtonBinding) bindings[17]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (View) bindings[13]
            , (LayoutEmptyBinding) bindings[16]
            , (RecyclerView) bindings[22]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[12]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[21]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            );
        // initialize fields
        this.recyclerPlan.setTag(null);
        this.tvTitle.setTag(null);
        // Registering the include makes it part of this binding, so its lifecycle owner and
        // rebinds follow the parent.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.bottomButtonLayout);
        this.ivIcon.setTag(null);
        this.llHeader.setTag(null);
        // initialize views
        flContainer = (FrameLayout) bindings[0];
        // Clearing tags removes the markers mapBindings used to find each bound view, leaving the
        // tag free for other code.
        flContainer.setTag(null);
        llContainer = (LinearLayout) bindings[1];
        llContainer.setTag(null);
        rlDateFilter = (RelativeLayout) bindings[3];
        rlDateFilter.setTag(null);
        rlHealthPlan = (RelativeLayout) bindings[6];
        rlHealthPlan.setTag(null);
        bgStatus = (View) bindings[7];
        bgStatus.setTag(null);
        rlCard = (RelativeLayout) bindings[9];
        rlCard.setTag(null);
        bgView.setTag(null);
        setContainedBinding(this.emptyHealthLayout);
        rlBottomPanel.setTag(null);
        scrollView.setTag(null);
        tvRecordTip.setTag(null);
        tvDateSelector.setTag(null);
        // set root
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR discards any earlier bits; 0x1000 alone already selects
            // every branch in executeBindings.
            mDirtyFlags = 0x1000L;
        }
        // Included layouts are invalidated too, so a full refresh also redoes their own
        // expressions.
        emptyLayout.invalidateAll();
        emptyHealthLayout.invalidateAll();
        bottomButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyHealthLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For the five known ids the value is cast to boolean, so it must be a non-null Boolean.
        if (BR.showHeader == variableId) {
            setShowHeader((boolean) variable);
        }
        else if (BR.SHOW_DATE_LIST == variableId) {
            setShowDateList((boolean) variable);
        }
        else if (BR.COMPACT == variableId) {
            setCompact((boolean) variable);
        }
        else if (BR.HAS_RECORD == variableId) {
            setHasRecord((boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasRecord(boolean HasRecord) {
        this.mHasRecord = HasRecord;
        synchronized(this) {
            // Variable bits are 0x10 showHeader, 0x20 showDateList, 0x40 compact, 0x80 hasRecord
            // and 0x100 expanded; each one appears in the mask of the views it drives.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding are told of the change before requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.HAS_RECORD);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setShowHeader(boolean ShowHeader) {
        this.mShowHeader = ShowHeader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showHeader);
        super.requestRebind();
    }
    @Override
    public void setShowDateList(boolean ShowDateList) {
        this.mShowDateList = ShowDateList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.SHOW_DATE_LIST);
        super.requestRebind();
    }
    @Override
    public void setCompact(boolean Compact) {
        this.mCompact = Compact;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.COMPACT);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each include, so LiveData inside them follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        emptyHealthLayout.setLifecycleOwner(lifecycleOwner);
        bottomButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id picks the handler; a true result marks the change as relevant, which
        // triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onUiFieldChanged((UI) object, fieldId);
            case 1 :
                return onBottomButtonChanged((LayoutManualBottomButtonBinding) object, fieldId);
            case 2 :
                return onEmptyLayoutChanged((LayoutEmptyBinding) object, fieldId);
            case 3 :
                return onEmptyHealthLayoutChanged((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUiFieldChanged(UI UiField, int fieldId) {
        // A change to the whole UI object sets 0x1, which every UI-dependent mask contains.
        // Single-property changes set 0x200 (bgColor), 0x400 (tint) or 0x800 (text color), so only
        // that color's views redo.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.bgColor) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == BR.TINT_COLOR) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == BR.TEXT_COLOR) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomButtonChanged(LayoutManualBottomButtonBinding BottomButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyLayoutChanged(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyHealthLayoutChanged(LayoutEmptyBinding EmptyHealthLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("LiteralFormat")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass marks work
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals, so the whole pass uses one consistent set of values.
        boolean nutritionRecordShowHeader = mShowHeader;
        boolean nutritionRecordShowDateList = mShowDateList;
        boolean nutritionRecordCompact = mCompact;
        boolean nutritionRecordHasRecord = mHasRecord;
        boolean nutritionRecordExpanded = mExpanded;

        // Role-dependent values are computed only on a full refresh. isTablet holds
        // RoleUtils.isProvider(); when it is true, the scroll view gets dp_72 top padding,
        // otherwise dp_0.
        long tabletFlags = dirtyFlags & 0x1000L;
        boolean isTablet;
        float scrollViewPaddingTop;
        if (tabletFlags != 0) {
            isTablet = RoleUtils.isProvider();
            if (tabletFlags != 0) {
                dirtyFlags |= isTablet ? 0x10000L : 0x8000L;
            }
            scrollViewPaddingTop = isTablet ? scrollView.getResources().getDimension(R.dimen.dp_72) : scrollView.getResources().getDimension(R.dimen.dp_0);
        } else {
            isTablet = false;
            scrollViewPaddingTop = 0f;
        }

        Drawable tvDateSelectorDrawableEnd = null;
        Integer uiTintColor;
        GradientDrawable bgStatusBackground;
        Integer uiBgColor;
        int uiTextColor;
        // 0x1e41 joins every mask that needs a UI color. For example, setCompact alone sets 0x40,
        // which matches here because the card background rebuilt below needs bgColor.
        if ((dirtyFlags & 0x1e41L) != 0) {
            UI ui = UI.getInstance();
            // Observing the singleton at slot 0 routes its color notifications to
            // onUiFieldChanged.
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x1401L) != 0) {
                if (ui != null) {
                    uiTintColor = ui.getTintColor();
                } else {
                    uiTintColor = null;
                }
                // The status background uses the tint color for both its start and end, with dp_12
                // corner radius. With no UI the tint stays null.
                GradientBuilder.Builder bgStatusBuilder = GradientBuilder.create()
                        .cornerRadius(bgStatus.getResources().getDimension(R.dimen.dp_12))
                        .startColor(1.0f, uiTintColor);
                GradientBuilder.Builder bgStatusEndBuilder;
                if (bgStatusBuilder != null) {
                    bgStatusEndBuilder = bgStatusBuilder.endColor(0.0f, uiTintColor);
                } else {
                    bgStatusEndBuilder = null;
                }
                bgStatusBackground = bgStatusEndBuilder != null ? bgStatusEndBuilder.build() : null;
            } else {
                bgStatusBackground = null;
                uiTintColor = null;
            }
            // bgColor is needed by the date filter tint (0x200) and by the card (compact 0x40),
            // hence the wider mask.
            if ((dirtyFlags & 0x1241L) != 0 && ui != null) {
                uiBgColor = ui.getBgColor();
            } else {
                uiBgColor = null;
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                // safeUnbox turns a missing color into 0, so the title gets color 0 when there is
                // no UI instance.
                uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                uiTextColor = 0;
            }
        } else {
            bgStatusBackground = null;
            uiBgColor = null;
            uiTintColor = null;
            uiTextColor = 0;
        }

        long cardFlags = dirtyFlags & 0x1241L;
        GradientDrawable rlCardBackground;
        // Example: compact true gives dp_12 top corners and dp_0 bottom corners; compact false
        // gives dp_12 on all four corners. In both cases the fill is uiBgColor.
        if (cardFlags != 0) {
            if (cardFlags != 0) {
                dirtyFlags |= nutritionRecordCompact ? 0x4000L : 0x2000L;
            }
            // a compact card keeps square bottom corners
            float bottomRadius;
            if (nutritionRecordCompact) {
                bottomRadius = rlCard.getResources().getDimension(R.dimen.dp_0);
            } else {
                bottomRadius = rlCard.getResources().getDimension(R.dimen.dp_12);
            }
            GradientBuilder.Builder cardBuilder = GradientBuilder.create()
                    .topLeftRadius(rlCard.getResources().getDimension(R.dimen.dp_12))
                    .topRightRadius(rlCard.getResources().getDimension(R.dimen.dp_12))
                    .bottomLeftRadius(bottomRadius);
            GradientBuilder.Builder cardCornerBuilder;
            if (cardBuilder != null) {
                cardCornerBuilder = cardBuilder.bottomRightRadius(bottomRadius);
            } else {
                cardCornerBuilder = null;
            }
            GradientBuilder.Builder cardSolidBuilder;
            if (cardCornerBuilder != null) {
                cardSolidBuilder = cardCornerBuilder.solidColor(uiBgColor);
            } else {
                cardSolidBuilder = null;
            }
            rlCardBackground = cardSolidBuilder != null ? cardSolidBuilder.build() : null;
        } else {
            rlCardBackground = null;
        }

        long hasRecordFlags = dirtyFlags & 0x1080L;
        String emptyHealthText;
        // The empty-state text is no_diet_record when there is no record, otherwise
        // no_health_plan_data; the health-plan row is shown only when hasRecord is true.
        if (hasRecordFlags != 0) {
            boolean noRecord = !nutritionRecordHasRecord;
            if (hasRecordFlags != 0) {
                dirtyFlags |= noRecord ? 0x100000L : 0x80000L;
            }
            if (noRecord) {
                emptyHealthText = getRoot().getResources().getString(R.string.no_diet_record);
            } else {
                emptyHealthText = getRoot().getResources().getString(R.string.no_health_plan_data);
            }
        } else {
            emptyHealthText = null;
        }

        long expandedFlags = dirtyFlags & 0x1100L;
        // Only the expanded state loads the down-arrow drawable. Otherwise it stays null, and
        // applying null clears the end drawable.
        if (expandedFlags != 0) {
            if (expandedFlags != 0) {
                dirtyFlags |= nutritionRecordExpanded ? 0x40000L : 0x20000L;
            }
            if (nutritionRecordExpanded) {
                tvDateSelectorDrawableEnd = AppCompatResources.getDrawable(tvDateSelector.getContext(), R.drawable.ic_white_solid_arrow_down);
            }
        } else {
            tvDateSelectorDrawableEnd = null;
        }

        // The plan list is visible only in compact mode.
        if ((dirtyFlags & 0x1040L) != 0) {
            ViewBindingAdapters.setVisible(recyclerPlan, nutritionRecordCompact);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            ViewBindingAdapters.setDrawableTint(tvTitle, uiTintColor);
            ViewBindingAdapter.setBackground(bgStatus, bgStatusBackground);
            // Tint lists need API 21 or later; on older devices the icon background keeps its
            // layout tint.
            if (getBuildSdkInt() >= 21) {
                ivIcon.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
            }
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            tvTitle.setTextColor(uiTextColor);
        }
        // Work needed only on a full refresh: fixed resource colors and strings, the bgView
        // gradient, and the role-based padding and tip visibility.
        if ((dirtyFlags & 0x1000L) != 0) {
            emptyLayout.setColor(getColorFromResource(getRoot(), R.color.std_bg_color_F7F8F9));
            emptyLayout.setText(getRoot().getResources().getString(R.string.no_diet_record));
            ViewBindingAdapter.setBackground(bgView,
                    GradientBuilder.create().cornerRadius(bgView.getResources().getDimension(R.dimen.dp_12))
                    .startColor(1.0f, getColorFromResource(bgView, R.color.health_plan_bg_start))
                    .endColor(0.0f, getColorFromResource(bgView, R.color.health_plan_bg_start)).build());
            ViewBindingAdapters.setPaddingTop(scrollView, scrollViewPaddingTop);
            // The record tip is shown only when isTablet (the provider role) is true.
            ViewBindingAdapters.setVisible(tvRecordTip, isTablet);
            if (getBuildSdkInt() >= 21) {
                ImageView iconView = ivIcon;
                iconView.setImageTintList(Converters.convertColorToColorStateList(getColorFromResource(iconView, R.color.std_white)));
            }
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            ViewBindingAdapters.setVisible(llHeader, nutritionRecordShowHeader);
        }
        // Both the date filter and the record tip take the UI background color as tint; a null
        // color is passed through when the UI is missing.
        if ((dirtyFlags & 0x1201L) != 0 && getBuildSdkInt() >= 21) {
            rlDateFilter.setBackgroundTintList(Converters.convertColorToColorStateList(uiBgColor));
            tvRecordTip.setBackgroundTintList(Converters.convertColorToColorStateList(uiBgColor));
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            ViewBindingAdapters.setVisible(rlHealthPlan, nutritionRecordHasRecord);
            this.emptyHealthLayout.setText(emptyHealthText);
        }
        if ((dirtyFlags & 0x1241L) != 0) {
            ViewBindingAdapter.setBackground(rlCard, rlCardBackground);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            ViewBindingAdapters.setVisible(rlBottomPanel, nutritionRecordShowDateList);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(tvDateSelector, tvDateSelectorDrawableEnd);
        }
        // Includes run their bindings on every pass, after this layout's views, even when no bit
        // was set here.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(emptyHealthLayout);
        executeBindingsOn(bottomButtonLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
