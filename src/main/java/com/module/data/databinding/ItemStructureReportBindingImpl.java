/*
 * Binds a structure-report result to an expandable row: the order name as title, an abnormal-item
 * count, a summary, an instruction, a cloud-image label, and an arrow plus a container that follow
 * the result's expand flag. Setters and change callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits under the lock and uses masks to
 * pick which views to refresh. The UI singleton is looked up and observed during binding, so brand
 * or theme changes recolour the title, result changes re-read the text fields, and expand changes
 * redo only the arrow and container.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ReportRecyclerView;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.report.ItemStructureReportResult;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Binds an ItemStructureReportResult to an expandable report row. Dirty bits: 0x1 UI brand, 0x2
 * result set or changed as a whole, 0x4 UI theme, 0x8 result expand, 0x10 full invalidate.
 */
public class ItemStructureReportBindingImpl extends ItemStructureReportBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the recycler view is looked up by id, into slot 9 of the ten-slot bindings array;
        // the other slots are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.rvProjectItem, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView abnormalText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout expandContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView instructionText;

    public ItemStructureReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into ten slots, indexes 0 to 9, which the second constructor
        // casts into views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemStructureReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 observes the UI singleton and slot 1 the bound
        // result, matching the cases in onFieldChange. Binding slots 9 and 8 go to the superclass.
        super(bindingComponent, root, 2
            , (ReportRecyclerView) bindings[9]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags served only for lookup in mapBindings and are cleared once each view is held in
        // a field.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.abnormalText = (TextView) bindings[2];
        this.abnormalText.setTag(null);
        this.arrowIcon = (ImageView) bindings[3];
        this.arrowIcon.setTag(null);
        this.expandContainer = (LinearLayout) bindings[4];
        this.expandContainer.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.summaryText = (TextView) bindings[6];
        this.summaryText.setTag(null);
        this.instructionText = (TextView) bindings[7];
        this.instructionText.setTag(null);
        this.tvCheckCloudImg.setTag(null);
        setRootTag(root);
        // Field initialisers have run by now, so this replaces the all-ones starting value with
        // 0x10. That bit lies in every mask executeBindings checks (0x15, 0x1a, 0x12), so the
        // first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any narrower pending bits, since 0x10 already
                // forces every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the result variable is accepted; any other id returns false so the caller knows
            // this layout does not use it.
            if (BR.result == variableId) {
                setResult((ItemStructureReportResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(@Nullable ItemStructureReportResult Result) {
        // Re-registers local field 1 on the new object, so later property changes of this result
        // reach onResultChange; null stops observing.
        updateRegistration(1, Result);
        this.mResult = Result;
        synchronized(this) {
            // 0x2 lies in masks 0x1a and 0x12, so the next pass re-reads every text field and the
            // expand state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChange((UI) object, fieldId);
            case 1 :
                return onResultChange((ItemStructureReportResult) object, fieldId);
        }
        return false;
    }
    private boolean onUiChange(UI ui, int fieldId) {
        // Brand and theme both feed the title colour through mask 0x15; any other UI property
        // returns false and triggers no rebind.
        if (fieldId == BR.brand) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.theme) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onResultChange(ItemStructureReportResult Result, int fieldId) {
        // A whole-object change re-reads everything. An expand change sets only 0x8, which is in
        // 0x1a but not in 0x12, so just the arrow and container are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == BR.expand) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes that arrive during binding
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemStructureReportResult result = mResult;
        Integer theme;
        if ((dirtyFlags & 0x15L) != 0L) {
            UI ui = UI.getInstance();
            // The singleton is registered for observation only on a pass that needs the colour; a
            // null instance leaves the theme null.
            updateRegistration(0, ui);
            if (ui != null) {
                theme = ui.getThemeColor();
            } else {
                theme = null;
            }
        } else {
            theme = null;
        }
        int gone = 8;
        CharSequence checkCloudImgLabel;
        int abnormalItemCount;
        boolean summaryEmpty;
        boolean summaryNull;
        boolean instructionEmpty;
        boolean instructionNull;
        boolean orderNameNull;
        boolean noAbnormalItems;
        int summaryVisibility;
        boolean cloudImgVisible;
        Drawable arrowDrawable;
        int expandVisibility;
        int instructionVisibility;
        String summary;
        String instruction;
        String orderName;
        if ((dirtyFlags & 0x1aL) != 0L) {
            // 0x12 covers a new result and full invalidation; a pure expand change skips this
            // block and leaves the text locals at their defaults.
            long resultFlags = dirtyFlags & 0x12L;
            if (resultFlags != 0L) {
                String cloudImagingFilmUrl;
                if (result != null) {
                    summary = result.getSummary();
                    instruction = result.getInstruction();
                    orderName = result.getOrderName();
                    // The result builds the label from a localised default string taken from the
                    // cloud-image view's resources.
                    checkCloudImgLabel = result.getCheckCloudImgLabel(tvCheckCloudImg.getResources()
                            .getString(R.string.structure_physical_report_check_cloud_img));
                    cloudImagingFilmUrl = result.getCloudImagingFilmUrl();
                    abnormalItemCount = result.getAbnormalItemCount();
                } else {
                    // A null result behaves like an empty one: all texts are null and there are
                    // zero abnormal items, so the summary and instruction end up hidden.
                    checkCloudImgLabel = null;
                    cloudImagingFilmUrl = null;
                    summary = null;
                    instruction = null;
                    orderName = null;
                    abnormalItemCount = 0;
                }
                summaryEmpty = TextUtils.isEmpty(summary);
                summaryNull = summary == null;
                instructionEmpty = TextUtils.isEmpty(instruction);
                instructionNull = instruction == null;
                orderNameNull = orderName == null;
                boolean cloudImagingFilmUrlEmpty = TextUtils.isEmpty(cloudImagingFilmUrl);
                noAbnormalItems = abnormalItemCount == 0;
                if (resultFlags != 0L) {
                    // These higher bits record which branch each value took. They live in the
                    // local copy for this pass only and are never written back to mDirtyFlags.
                    dirtyFlags |= summaryEmpty ? 0x5000L : 0x2800L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= summaryNull ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= instructionEmpty ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= instructionNull ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= orderNameNull ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    // 0x20000 marks that the abnormal count text has to be formatted
                    if (noAbnormalItems) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so an empty or null summary or
                // instruction collapses its text view.
                summaryVisibility = summaryEmpty ? 8 : 0;
                instructionVisibility = instructionEmpty ? 8 : 0;
                cloudImgVisible = !cloudImagingFilmUrlEmpty;
            } else {
                checkCloudImgLabel = null;
                cloudImgVisible = false;
                summaryVisibility = 0;
                summary = null;
                instruction = null;
                orderName = null;
                abnormalItemCount = 0;
                summaryEmpty = false;
                summaryNull = false;
                instructionEmpty = false;
                instructionNull = false;
                orderNameNull = false;
                noAbnormalItems = false;
                instructionVisibility = 0;
            }
            boolean resultExpand;
            if (result != null) {
                resultExpand = result.isExpand();
            } else {
                resultExpand = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                dirtyFlags |= resultExpand ? 0x400100L : 0x200080L;
            }
            arrowDrawable = AppCompatResources.getDrawable(arrowIcon.getContext(),
                    resultExpand ? R.drawable.ic_arrow_collapse : R.drawable.ic_arrow_expand);
            expandVisibility = resultExpand ? 0 : 8;
        } else {
            expandVisibility = 0;
            checkCloudImgLabel = null;
            cloudImgVisible = false;
            arrowDrawable = null;
            instructionVisibility = 0;
            summaryVisibility = 0;
            summary = null;
            instruction = null;
            orderName = null;
            abnormalItemCount = 0;
            summaryEmpty = false;
            summaryNull = false;
            instructionEmpty = false;
            instructionNull = false;
            orderNameNull = false;
            noAbnormalItems = false;
        }
        long resultFlags = dirtyFlags & 0x12L;
        int dividerVisibility;
        if (resultFlags != 0L) {
            if (summaryNull) {
                // Nulls become empty strings before setText, so a missing summary, instruction or
                // order name clears its view.
                summary = "";
            }
            // the divider is hidden only when both summary and instruction are empty
            if (!summaryEmpty) {
                instructionEmpty = false;
            }
            if (instructionNull) {
                instruction = "";
            }
            if (orderNameNull) {
                orderName = "";
            }
            if (resultFlags != 0L) {
                dirtyFlags |= instructionEmpty ? 0x400L : 0x200L;
            }
            // Example: summary "A" with instruction "" leaves instructionEmpty false, so the
            // divider shows; both empty gives 8 and hides it.
            dividerVisibility = !instructionEmpty ? 0 : gone;
        } else {
            dividerVisibility = 0;
            summary = null;
            instruction = null;
            orderName = null;
        }
        // The string is formatted only when the count is non-zero; with a count of 3 the format
        // string receives Integer 3. A zero count becomes an empty string just below.
        String abnormalMessage = (0x20000L & dirtyFlags) != 0L
                ? String.format(abnormalText.getResources().getString(R.string.structure_report_result_abnormal_format),
                Integer.valueOf(abnormalItemCount)) : null;
        long textFlags = dirtyFlags & 0x12L;
        if (textFlags != 0L) {
            if (noAbnormalItems) {
                abnormalMessage = "";
            }
        } else {
            // Without result bits the abnormal text is not applied at all, so this null never
            // reaches the view.
            abnormalMessage = null;
        }

        if ((0x15L & dirtyFlags) != 0L) {
            // Runs on a brand change, a theme change or full invalidation; the theme may be null
            // when the UI instance is absent.
            ViewBindingAdapters.setTextColor(this.titleText, theme);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, orderName);
            TextViewBindingAdapter.setText(this.abnormalText, abnormalMessage);
            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.summaryText, summary);
            this.summaryText.setVisibility(summaryVisibility);
            TextViewBindingAdapter.setText(this.instructionText, instruction);
            this.instructionText.setVisibility(instructionVisibility);
            // The cloud-image view is visible only when the film URL is non-empty, and its label
            // is set either way.
            ViewBindingAdapters.setVisible(this.tvCheckCloudImg, cloudImgVisible);
            TextViewBindingAdapter.setText(this.tvCheckCloudImg, checkCloudImgLabel);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Applied whenever the result, its expand flag or a full invalidation is pending.
            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, arrowDrawable);
            this.expandContainer.setVisibility(expandVisibility);
        }
    }
    // Pending rebind flags; all bits are set until the first binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
