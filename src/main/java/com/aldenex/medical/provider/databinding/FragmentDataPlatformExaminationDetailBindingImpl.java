/*
 * Binds an ItemHisProcedure to the examination-detail screen. The order fields come from the
 * procedure and its order extension, the report executor and time from a HisProcess the procedure
 * returns, and the result text and comments from its HisProcedureResult. Setters and change
 * callbacks OR bits into mDirtyFlags; executeBindings then takes and clears them under the lock,
 * recomputes only the groups whose mask they touch, and pushes text and visibility to the views.
 * Bit 0x1 marks the report process, 0x2 the procedure, 0x4 the result and 0x8 a full invalidation;
 * the report group reads mask 0xb, the order group 0xa and the result group 0xe.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.aldenex.medical.provider.R;
import com.module.data.databinding.LayoutLabelTitleBinding;
import com.module.data.model.data_platform.HisOrderExtension;
import com.module.data.model.data_platform.HisProcess;
import com.module.data.model.data_platform.procedure.HisProcedureResult;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;

public class FragmentDataPlatformExaminationDetailBindingImpl extends FragmentDataPlatformExaminationDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps 22 view slots, and slot 1 (contentLayout) hosts two layout_label_title
        // includes that land in slots 14 and 15; these become firstTitleLayout and
        // secondTitleLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1,
            new String[] {"layout_label_title", "layout_label_title"},
            new int[] {14, 15},
            new int[] {R.layout.layout_label_title, R.layout.layout_label_title});
        // Views that have ids but no binding expressions (slots 16 to 21) are registered here so
        // mapBindings puts them in those slots for the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_data_platform_examination_detail_view16, 16);
        sViewsWithIds.put(R.id.fragment_data_platform_examination_detail_view17, 17);
        sViewsWithIds.put(R.id.fragment_data_platform_examination_detail_view18, 18);
        sViewsWithIds.put(R.id.fragment_data_platform_examination_detail_view19, 19);
        sViewsWithIds.put(R.id.fragment_data_platform_examination_detail_view20, 20);
        sViewsWithIds.put(R.id.fragment_data_platform_examination_detail_view21, 21);
    }
    // Pending-change bits; -1 forces a full first binding.
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView rootScrollView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView resultView;
    /**
     * Though annotated nullable, both title bindings are dereferenced without a check in
     * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner, so the layout must
     * supply both includes.
     */
    @Nullable
    public final LayoutLabelTitleBinding firstTitleLayout;
    @NonNull
    public final TextView commentsView;
    @Nullable
    public final LayoutLabelTitleBinding secondTitleLayout;

    /**
     * mapBindings walks the inflated root and fills a 22-element array indexed by slot, which the
     * three-argument constructor casts into fields.
     */
    public FragmentDataPlatformExaminationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Registers the procedure as observable local field 1 so its own changes reach
     * onChangeProcedure, then sets bit 0x2 and notifies with the id that setVariable accepts. A
     * null procedure makes every text bind as an empty string and hides the four order fields.
     */
    @Override
    public void setProcedure(@Nullable ItemHisProcedure procedure) {
        updateRegistration(1, procedure);
        this.mProcedure = procedure;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemHisProcedure procedure = mProcedure;
        int commentsNull;
        int executorNull;
        int excutionTimeNull;
        String excutionTime;
        String executor;
        String placerId;
        String fromTime;
        String bodyPart;
        String orderType;
        int placerIdNull;
        int fromTimeNull;
        int bodyPartNull;
        int orderTypeNull;
        String resultText;
        String comments;
        int resultTextNull;
        int orderTypeVisibility;
        int fromTimeVisibility;
        int placerIdVisibility;
        int bodyPartVisibility;
        // If none of the four low bits is set, no group is recomputed and no view is written here;
        // only the nested executeBindingsOn calls at the end run.
        if ((0xfL & dirtyFlags) != 0L) {
            // Example: setProcedure leaves 0x2, and 0x2 & 0xb, 0x2 & 0xa and 0x2 & 0xe are all
            // nonzero, so every group reloads. A change inside the result alone leaves 0x4, which
            // only the result mask 0xe catches.
            long reportDirty = dirtyFlags & 0xbL;
            // Defaults to 1 so comments count as missing unless a non-null value is read in the
            // result group.
            commentsNull = 1;
            if (reportDirty != 0L) {
                HisProcess reportProcess;
                if (procedure != null) {
                    reportProcess = procedure.getDisplayReportProviderAndTime("5");
                } else {
                    reportProcess = null;
                }
                // Re-registering on each pass moves the listener from any earlier process to the
                // current one, so later changes to it set bit 0x1 through
                // onChangeProcedureReportProcess.
                updateRegistration(0, reportProcess);
                if (reportProcess != null) {
                    executor = reportProcess.getExecutor();
                    excutionTime = reportProcess.getExcutionTime();
                } else {
                    excutionTime = null;
                    executor = null;
                }
                if (executor == null) {
                    executorNull = 1;
                } else {
                    executorNull = 0;
                }
                if (excutionTime == null) {
                    excutionTimeNull = 1;
                } else {
                    excutionTimeNull = 0;
                }
                if (reportDirty != 0L) {
                    dirtyFlags |= executorNull != 0 ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xbL) != 0L) {
                    dirtyFlags |= excutionTimeNull != 0 ? 128L : 64L;
                }
            } else {
                executorNull = 0;
                excutionTimeNull = 0;
                excutionTime = null;
                executor = null;
            }
            // Order fields depend only on the procedure or a full invalidation, so a change in the
            // report process or the result alone leaves them untouched.
            long orderDirty = dirtyFlags & 0xaL;
            if (orderDirty != 0L) {
                HisOrderExtension xdiOrderExtension;
                if (procedure != null) {
                    xdiOrderExtension = procedure.getXdiOrderExtension();
                    placerId = procedure.getPlacerId();
                    fromTime = procedure.getFromTime();
                } else {
                    xdiOrderExtension = null;
                    placerId = null;
                    fromTime = null;
                }
                if (xdiOrderExtension != null) {
                    bodyPart = xdiOrderExtension.getBodyPart();
                    orderType = xdiOrderExtension.getOrderType();
                } else {
                    orderType = null;
                    bodyPart = null;
                }
                if (placerId == null) {
                    placerIdNull = 1;
                } else {
                    placerIdNull = 0;
                }
                // Null and empty are tracked apart: the null flag chooses the empty-string text
                // below, while TextUtils.isEmpty, which is true for both null and an empty string,
                // decides visibility.
                boolean placerIdEmpty = TextUtils.isEmpty(placerId);
                if (fromTime == null) {
                    fromTimeNull = 1;
                } else {
                    fromTimeNull = 0;
                }
                boolean fromTimeEmpty = TextUtils.isEmpty(fromTime);
                if (orderDirty != 0L) {
                    dirtyFlags |= placerIdNull != 0 ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= placerIdEmpty ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= fromTimeNull != 0 ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= fromTimeEmpty ? 134217728L : 67108864L;
                }
                boolean bodyPartEmpty = TextUtils.isEmpty(bodyPart);
                if (bodyPart == null) {
                    bodyPartNull = 1;
                } else {
                    bodyPartNull = 0;
                }
                if (orderType == null) {
                    orderTypeNull = 1;
                } else {
                    orderTypeNull = 0;
                }
                boolean orderTypeEmpty = TextUtils.isEmpty(orderType);
                // 8 is View.GONE and 0 is View.VISIBLE. Example: a placerId of "" gives
                // placerIdNull 0 but placerIdEmpty true, so the view gets "" and both it and its
                // label are hidden.
                orderTypeVisibility = 8;
                if (placerIdEmpty) {
                    placerIdVisibility = 8;
                } else {
                    placerIdVisibility = 0;
                }
                if (fromTimeEmpty) {
                    fromTimeVisibility = 8;
                } else {
                    fromTimeVisibility = 0;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= bodyPartEmpty ? 32L : 16L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= bodyPartNull != 0 ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= orderTypeNull != 0 ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= orderTypeEmpty ? 32768L : 16384L;
                }
                if (bodyPartEmpty) {
                    bodyPartVisibility = 8;
                } else {
                    bodyPartVisibility = 0;
                }
                if (!orderTypeEmpty) {
                    orderTypeVisibility = 0;
                }
            } else {
                // These defaults never reach the views because the block that writes the order
                // views is guarded by the same 0xa mask.
                bodyPartVisibility = 0;
                placerIdNull = 0;
                placerIdVisibility = 0;
                fromTimeNull = 0;
                fromTimeVisibility = 0;
                bodyPartNull = 0;
                orderTypeNull = 0;
                orderTypeVisibility = 0;
                orderType = null;
                placerId = null;
                fromTime = null;
                bodyPart = null;
            }
            long resultDirty = dirtyFlags & 0xeL;
            if (resultDirty != 0L) {
                HisProcedureResult result;
                if (procedure != null) {
                    result = procedure.getResult();
                } else {
                    result = null;
                }
                // Registered as local field 2 so result changes set bit 0x4, and rebinding then
                // touches only the result and comments views.
                updateRegistration(2, result);
                if (result != null) {
                    resultText = result.getResultText();
                    comments = result.getComments();
                } else {
                    comments = null;
                    resultText = null;
                }
                if (resultText == null) {
                    resultTextNull = 1;
                } else {
                    resultTextNull = 0;
                }
                if (comments != null) {
                    commentsNull = 0;
                }
                if (resultDirty != 0L) {
                    dirtyFlags |= resultTextNull != 0 ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= commentsNull != 0 ? 512L : 256L;
                }
            } else {
                comments = null;
                resultText = null;
                commentsNull = 0;
                resultTextNull = 0;
            }
        } else {
            comments = null;
            excutionTime = null;
            executor = null;
            resultText = null;
            commentsNull = 0;
            executorNull = 0;
            excutionTimeNull = 0;
            orderType = null;
            placerId = null;
            fromTime = null;
            bodyPart = null;
            placerIdNull = 0;
            fromTimeNull = 0;
            bodyPartNull = 0;
            orderTypeNull = 0;
            resultTextNull = 0;
            fromTimeVisibility = 0;
            bodyPartVisibility = 0;
            placerIdVisibility = 0;
            orderTypeVisibility = 0;
        }
        // Each null string in a changed group is bound as an empty string. Unchanged groups get
        // null locals, but their views are skipped.
        long reportChanged = 0xbL & dirtyFlags;
        if (reportChanged != 0L) {
            if (excutionTimeNull != 0) {
                excutionTime = "";
            }
            if (executorNull != 0) {
                executor = "";
            }
        } else {
            excutionTime = null;
            executor = null;
        }
        long resultChanged = 0xeL & dirtyFlags;
        String resultDisplay;
        if (resultChanged != 0L) {
            if (commentsNull != 0) {
                comments = "";
            }
            resultDisplay = resultTextNull != 0 ? "" : resultText;
        } else {
            comments = null;
            resultDisplay = null;
        }
        long orderChanged = dirtyFlags & 0xaL;
        String orderTypeDisplay;
        String placerIdDisplay;
        String fromTimeDisplay;
        String bodyPartDisplay;
        if (orderChanged != 0L) {
            orderTypeDisplay = orderTypeNull != 0 ? "" : orderType;
            placerIdDisplay = placerIdNull != 0 ? "" : placerId;
            fromTimeDisplay = fromTimeNull != 0 ? "" : fromTime;
            bodyPartDisplay = bodyPartNull != 0 ? "" : bodyPart;
        } else {
            orderTypeDisplay = null;
            fromTimeDisplay = null;
            placerIdDisplay = null;
            bodyPartDisplay = null;
        }
        if (resultChanged != 0L) {
            TextViewBindingAdapter.setText(resultView, resultDisplay);
            TextViewBindingAdapter.setText(commentsView, comments);
        }
        // The titles come from string resources and depend on no variable, so they are set only on
        // a full invalidation.
        if ((dirtyFlags & 8L) != 0L) {
            firstTitleLayout.setTitle(getRoot().getResources().getString(R.string.fragment_data_platform_examination_detail_title_0411));
            secondTitleLayout.setTitle(getRoot().getResources().getString(R.string.fragment_data_platform_examination_detail_title_040d));
        }
        // Each value view and its label receive the same visibility, so an empty field hides both.
        if (orderChanged != 0L) {
            TextViewBindingAdapter.setText(orderTypeView, orderTypeDisplay);
            orderTypeView.setVisibility(orderTypeVisibility);
            orderTypeLabel.setVisibility(orderTypeVisibility);
            TextViewBindingAdapter.setText(fromTimeView, fromTimeDisplay);
            fromTimeView.setVisibility(fromTimeVisibility);
            fromTimeLabel.setVisibility(fromTimeVisibility);
            TextViewBindingAdapter.setText(placerIdView, placerIdDisplay);
            placerIdView.setVisibility(placerIdVisibility);
            placerIdLabel.setVisibility(placerIdVisibility);
            TextViewBindingAdapter.setText(bodyPartView, bodyPartDisplay);
            bodyPartView.setVisibility(bodyPartVisibility);
            bodyPartLabel.setVisibility(bodyPartVisibility);
        }
        if (reportChanged != 0L) {
            TextViewBindingAdapter.setText(executorView, executor);
            TextViewBindingAdapter.setText(executionTimeView, excutionTime);
        }
        // The nested bindings run after their titles may have been set above, so new titles show
        // in this same pass.
        ViewDataBinding.executeBindingsOn(firstTitleLayout);
        ViewDataBinding.executeBindingsOn(secondTitleLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bits set or either included title binding has work of
        // its own.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (firstTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (secondTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        firstTitleLayout.invalidateAll();
        secondTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProcedureReportProcess((HisProcess) object, fieldId);
            case 1 :
                return onChangeProcedure((ItemHisProcedure) object, fieldId);
            case 2 :
                return onChangeProcedureResult((HisProcedureResult) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstTitleLayout.setLifecycleOwner(lifecycleOwner);
        secondTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (96 == variableId) {
            setProcedure((ItemHisProcedure) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public FragmentDataPlatformExaminationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three local field ids in onFieldChange. The parent receives the
        // barriers, plain views and text views by slot; slot 10 holds the result text and slot 11
        // the comments.
        super(bindingComponent, root, 3
            , (Barrier) bindings[16]
            , (Barrier) bindings[21]
            , (View) bindings[19]
            , (View) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clearing each bound view's tag removes the tag that mapBindings used to find that view.
        this.rootScrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.resultView = (TextView) bindings[10];
        this.resultView.setTag(null);
        this.firstTitleLayout = (LayoutLabelTitleBinding) bindings[14];
        setContainedBinding(this.firstTitleLayout);
        this.commentsView = (TextView) bindings[11];
        this.commentsView.setTag(null);
        this.secondTitleLayout = (LayoutLabelTitleBinding) bindings[15];
        setContainedBinding(this.secondTitleLayout);
        orderTypeView.setTag(null);
        orderTypeLabel.setTag(null);
        fromTimeView.setTag(null);
        fromTimeLabel.setTag(null);
        placerIdView.setTag(null);
        placerIdLabel.setTag(null);
        executorView.setTag(null);
        executionTimeView.setTag(null);
        bodyPartView.setTag(null);
        bodyPartLabel.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    public final boolean onChangeProcedureReportProcess(HisProcess procedureReportProcess, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports the change; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeProcedure(ItemHisProcedure procedure, int fieldId) {
        // Same pattern for the procedure: fieldId 0 sets bit 0x2, which every group mask contains.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeProcedureResult(HisProcedureResult procedureResult, int fieldId) {
        // fieldId 0 sets bit 0x4, which only the result mask 0xe contains.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public void setItem(com.module.data.model.data_platform.procedure.ItemHisProcedure item) {
        this.mItem = item;
    }
}
