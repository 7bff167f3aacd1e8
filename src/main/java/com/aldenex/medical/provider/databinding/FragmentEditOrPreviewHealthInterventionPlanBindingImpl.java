/*
 * Binds a health intervention plan screen to HealthInterventionViewModel: plan fields fill four
 * included form rows and a detail text, the plan comment fills an edit box and a read-only view,
 * and the canEdit, editable and loading values decide which controls show and what the commit
 * button says. Each observable is registered in one of six slots, and a change in a slot reaches
 * onFieldChange, which sets a dirty bit and requests a rebind. executeBindings takes and clears
 * those bits, recomputes only the values whose masks they hit, writes them to the views, then runs
 * the four included row bindings. Bit 0x400, set by invalidateAll, makes every group run once,
 * including the one-time setup of the form rows.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;
import com.module.data.common.UI;
import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.module.util.DateUtils;
import com.aldenex.medical.provider.health_center.HealthInterventionViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentEditOrPreviewHealthInterventionPlanBindingImpl extends FragmentEditOrPreviewHealthInterventionPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the length of the bindings array mapBindings fills; it must be one more than the
        // highest index the constructor reads (15).
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view at binding index 1, the LinearLayoutCompat, holds four copies of the form item
        // layout whose bindings land in slots 12 to 15; the constructor reads them back as the
        // content, method, plan date and intervention date rows.
        sIncludes.setIncludes(1,
            new String[] {"std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item"},
            new int[] {12, 13, 14, 15},
            new int[] {R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item,
                R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item});
        // Null means no extra views are gathered by id alone besides the tagged ones and the
        // includes.
        sViewsWithIds = null;
    }
    // dirty flag bits; 0x400 marks a full rebind
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;
    public final LinearLayoutCompat mboundView1;
    /**
     * Read-only comment text: it gets the no_comment_msg string when the plan comment is null or
     * empty, and it is hidden while editing.
     */
    public final TextView commentView;
    /**
     * Included row bindings; each one is registered with setContainedBinding, and each is
     * invalidated, given the lifecycle owner and executed together with this binding.
     */
    public final StdLayoutCommonFormItemBinding contentItem;
    public final StdLayoutCommonFormItemBinding methodItem;
    public final StdLayoutCommonFormItemBinding planDateItem;
    public final StdLayoutCommonFormItemBinding interventionDateItem;
    public final View divider;
    /**
     * Shown only when the plan has a non-empty context entity id, together with the divider.
     */
    public final RelativeLayout detailContainer;
    public final TextView detailTextView;
    /**
     * Visible while editable and gone otherwise, the reverse of commentView.
     */
    public final FrameLayout emptyFrame;

    public FragmentEditOrPreviewHealthInterventionPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds all 16 binding slots under the root, both the tagged views and the four includes,
        // and passes the array to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentEditOrPreviewHealthInterventionPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0 to 5) that onFieldChange handles; the five views
        // passed here become the base class fields used below as commitButton, inputEdit,
        // planText, countText and subTitleText.
        super(bindingComponent, root, 6
            , (Button) bindings[11]
            , (EditText) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing the tag drops the binding marker the layout carried once the view has been
        // found.
        this.commitButton.setTag(null);
        this.inputEdit.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.commentView = (TextView) bindings[10];
        this.commentView.setTag(null);
        this.contentItem = (StdLayoutCommonFormItemBinding) bindings[12];
        // Registers the included row binding as a child of this binding.
        setContainedBinding(this.contentItem);
        this.methodItem = (StdLayoutCommonFormItemBinding) bindings[13];
        setContainedBinding(this.methodItem);
        this.planDateItem = (StdLayoutCommonFormItemBinding) bindings[14];
        setContainedBinding(this.planDateItem);
        this.interventionDateItem = (StdLayoutCommonFormItemBinding) bindings[15];
        setContainedBinding(this.interventionDateItem);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.detailContainer = (RelativeLayout) bindings[3];
        this.detailContainer.setTag(null);
        this.detailTextView = (TextView) bindings[6];
        this.detailTextView.setTag(null);
        this.emptyFrame = (FrameLayout) bindings[8];
        this.emptyFrame.setTag(null);
        this.planText.setTag(null);
        this.countText.setTag(null);
        this.subTitleText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first bind with the full-rebind bit, which also runs the one-time form row
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of adding to them; every mask built from the
                // raw change bits includes 0x400, so the next pass recomputes everything.
                mDirtyFlags = 0x400L;
        }
        // The included rows are invalidated as well, so they also redraw fully when
        // executeBindings runs them at its end.
        contentItem.invalidateAll();
        methodItem.invalidateAll();
        planDateItem.invalidateAll();
        interventionDateItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's own flags are set, read under the same lock the
        // writers use, or if any of the four rows has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentItem.hasPendingBindings()) {
            return true;
        }
        if (methodItem.hasPendingBindings()) {
            return true;
        }
        if (planDateItem.hasPendingBindings()) {
            return true;
        }
        if (interventionDateItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true only for the view model id; any other id returns false, so the caller can see
        // the variable was not taken here.
        boolean variableSet = true;
        // 1698: viewModel variable id
        if (1698 == variableId) {
            setViewModel((HealthInterventionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HealthInterventionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask that reads from the view model (0x67d, 0x461, 0x454, 0x448,
            // 0x474, 0x460, 0x654), so a new view model refreshes every derived view but not the
            // colors, whose masks 0x482 and 0x502 lack it.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding about the new view model; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included row gets the same lifecycle owner as this binding.
        contentItem.setLifecycleOwner(lifecycleOwner);
        methodItem.setLifecycleOwner(lifecycleOwner);
        planDateItem.setLifecycleOwner(lifecycleOwner);
        interventionDateItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 canEdit, 1 UI, 2 plan LiveData, 3 loading, 4 plan object, 5 editable.
        // Returning true means a dirty bit was set and a rebind is wanted; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
            case 2 :
                return onPreviewChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onLoadingChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onPlanChanged((ItemHealthInterventionPlan) object, fieldId);
            case 5 :
                return onEditableChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onFlagChanged(MutableLiveData data, int fieldId) {
        // Field id 0 is the change of the whole observed value; for this LiveData it is the only
        // id handled, so any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2, which both color masks include; property 159 sets 0x80,
     * found only in the theme color mask 0x482, and property 1593 sets 0x100, found only in the
     * text color mask 0x502.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    private boolean onPreviewChanged(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        // Property 162 sets 0x200, which the comment mask 0x654 includes but the plan field mask
        // 0x454 does not, so it refreshes the comment texts without recomputing the other plan
        // fields.
        if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onLoadingChanged(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * The plan object is observed apart from its LiveData: 0x10 redraws every plan-derived view,
     * while property 162 shares 0x200 with the LiveData slot and reaches only the comment.
     */
    public final boolean onPlanChanged(ItemHealthInterventionPlan plan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * 0x20 feeds the editable masks 0x474 and 0x460 and the save button mask 0x461.
     */
    private boolean onEditableChanged(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local; a null view model leaves every LiveData-derived value at its
        // false, null or zero default.
        HealthInterventionViewModel viewModel = mViewModel;
        Integer themeColor;
        int textColor;
        // 0x582 is the full-rebind bit plus the three UI bits 0x2, 0x80 and 0x100.
        if ((dirtyFlags & 0x582L) != 0L) {
            UI ui = UI.getInstance();
            // Registering the UI instance in slot 1 routes its property changes to onUiChanged.
            updateRegistration(1, ui);
            if ((dirtyFlags & 0x482L) != 0L && ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
            // A null text color unboxes to 0.
            textColor = (dirtyFlags & 0x502L) != 0L ? ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        } else {
            textColor = 0;
            themeColor = null;
        }
        boolean canEdit;
        LiveData planLiveData;
        ItemHealthInterventionPlan plan;
        String interventionMethod;
        String planStartDate;
        String interventionDetailDescription;
        String interventionContent;
        int methodIsNull;
        int planStartDateIsNull;
        int detailDescriptionIsNull;
        int contentIsNull;
        String comment;
        int commentIsNull;
        boolean commentEmpty;
        boolean loading;
        LiveData editableLiveData;
        Boolean editableValue;
        boolean editable;
        int commentVisibility;
        int emptyFrameVisibility;
        boolean hasContextEntity;
        // 0x67d joins every bit that can change a view-model-derived value; when none is set, the
        // else branch leaves them all at their defaults.
        if ((dirtyFlags & 0x67dL) != 0L) {
            // 0x461 covers a full rebind, a new view model, a canEdit change (0x1) or an editable
            // change (0x20).
            long canEditFlags = dirtyFlags & 0x461L;
            if (canEditFlags != 0L) {
                LiveData canEditLiveData;
                if (viewModel != null) {
                    canEditLiveData = viewModel.getCanEdit();
                } else {
                    canEditLiveData = null;
                }
                // Registering on each pass keeps slot 0 on the current LiveData, so a new view
                // model moves the observation to its LiveData.
                updateLiveDataRegistration(0, canEditLiveData);
                // A missing LiveData or a null value gives false.
                canEdit = ViewDataBinding.safeUnbox(canEditLiveData != null ? (Boolean) canEditLiveData.getValue() : null);
                if (canEditFlags != 0L) {
                    // The outcome is recorded in extra high bits of the local dirtyFlags, which
                    // later steps test to choose their branches.
                    dirtyFlags |= canEdit ? 274882101248L : 137441050624L;
                }
            } else {
                canEdit = false;
            }
            // Both the plan LiveData (slot 2) and the plan object it holds (slot 4) are
            // registered, so either a new plan or a change inside the current one causes a rebind.
            if ((dirtyFlags & 0x654L) != 0L) {
                if (viewModel != null) {
                    planLiveData = viewModel.getPlan();
                } else {
                    planLiveData = null;
                }
                updateLiveDataRegistration(2, planLiveData);
                if (planLiveData != null) {
                    plan = (ItemHealthInterventionPlan) planLiveData.getValue();
                } else {
                    plan = null;
                }
                updateRegistration(4, plan);
                // 0x454 leaves out 0x200, so a property-162 change skips this block and only the
                // comment below is recomputed.
                long planFlags = dirtyFlags & 0x454L;
                if (planFlags != 0L) {
                    String contextEntityId;
                    if (plan != null) {
                        interventionMethod = plan.getInterventionMethod();
                        planStartDate = plan.getPlanStartDate();
                        interventionDetailDescription = plan.getInterventionDetailDescription();
                        interventionContent = plan.getInterventionContent();
                        contextEntityId = plan.getContextEntityId();
                    } else {
                        interventionMethod = null;
                        planStartDate = null;
                        interventionDetailDescription = null;
                        interventionContent = null;
                        contextEntityId = null;
                    }
                    // Each null check becomes an int flag so the text step below can put in an
                    // empty string; for example, a plan with no method gives methodIsNull 1 and
                    // methodText "".
                    if (interventionMethod == null) {
                        methodIsNull = 1;
                    } else {
                        methodIsNull = 0;
                    }
                    if (planStartDate == null) {
                        planStartDateIsNull = 1;
                    } else {
                        planStartDateIsNull = 0;
                    }
                    if (interventionDetailDescription == null) {
                        detailDescriptionIsNull = 1;
                    } else {
                        detailDescriptionIsNull = 0;
                    }
                    if (interventionContent == null) {
                        contentIsNull = 1;
                    } else {
                        contentIsNull = 0;
                    }
                    // TextUtils.isEmpty is true for both null and "", so the detail area shows
                    // only for a non-empty context entity id.
                    boolean contextEntityIdEmpty = TextUtils.isEmpty(contextEntityId);
                    if (planFlags != 0L) {
                        dirtyFlags |= methodIsNull != 0 ? 1073741824L : 536870912L;
                    }
                    if ((dirtyFlags & 0x454L) != 0L) {
                        dirtyFlags |= planStartDateIsNull != 0 ? 68719476736L : 34359738368L;
                    }
                    if ((dirtyFlags & 0x454L) != 0L) {
                        dirtyFlags |= detailDescriptionIsNull != 0 ? 16777216L : 8388608L;
                    }
                    if ((dirtyFlags & 0x454L) != 0L) {
                        dirtyFlags |= contentIsNull != 0 ? 268435456L : 134217728L;
                    }
                    hasContextEntity = !contextEntityIdEmpty;
                } else {
                    hasContextEntity = false;
                    interventionMethod = null;
                    planStartDate = null;
                    interventionDetailDescription = null;
                    interventionContent = null;
                    methodIsNull = 0;
                    planStartDateIsNull = 0;
                    detailDescriptionIsNull = 0;
                    contentIsNull = 0;
                }
                // The comment is read whenever 0x654 hits, including property-162 changes that
                // skip the field block above.
                if (plan != null) {
                    comment = plan.getComment();
                } else {
                    comment = null;
                }
                if (comment == null) {
                    commentIsNull = 1;
                } else {
                    commentIsNull = 0;
                }
                commentEmpty = TextUtils.isEmpty(comment);
                if ((dirtyFlags & 0x654L) != 0L) {
                    dirtyFlags |= commentIsNull != 0 ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x654L) != 0L) {
                    dirtyFlags |= commentEmpty ? 4294967296L : 2147483648L;
                }
            } else {
                planLiveData = null;
                plan = null;
                hasContextEntity = false;
                interventionMethod = null;
                planStartDate = null;
                interventionDetailDescription = null;
                interventionContent = null;
                comment = null;
                methodIsNull = 0;
                planStartDateIsNull = 0;
                detailDescriptionIsNull = 0;
                contentIsNull = 0;
                commentIsNull = 0;
                commentEmpty = false;
            }
            // 0x448 covers a full rebind, a new view model or a loading change (0x8).
            if ((dirtyFlags & 0x448L) != 0L) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(3, loadingLiveData);
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            } else {
                loading = false;
            }
            // 0x474 also includes the plan bits because the intervention date row depends on both
            // the plan and editable.
            long editableFlags = dirtyFlags & 0x474L;
            if (editableFlags != 0L) {
                if (viewModel != null) {
                    editableLiveData = viewModel.getEditable();
                } else {
                    editableLiveData = null;
                }
                updateLiveDataRegistration(5, editableLiveData);
                if (editableLiveData != null) {
                    editableValue = (Boolean) editableLiveData.getValue();
                } else {
                    editableValue = null;
                }
                // A null editable value unboxes to false, so preview mode is the default.
                editable = ViewDataBinding.safeUnbox(editableValue);
                if (editableFlags != 0L) {
                    if (editable) {
                        // 0x4000 marks editable and 0x2000 not editable; the intervention date
                        // step below reads the plan's date only when 0x2000 is set.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x460L) != 0L) {
                    if (editable) {
                        dirtyFlags |= 0x4040000L;
                    } else {
                        dirtyFlags |= 0x2020000L;
                    }
                }
                if ((dirtyFlags & 0x460L) != 0L) {
                    // Editing hides the comment text (8) and shows the empty frame (0); preview
                    // does the reverse.
                    commentVisibility = editable ? 8 : 0;
                    emptyFrameVisibility = editable ? 0 : 8;
                } else {
                    commentVisibility = 0;
                    emptyFrameVisibility = 0;
                }
            } else {
                editableLiveData = null;
                commentVisibility = 0;
                editableValue = null;
                editable = false;
                emptyFrameVisibility = 0;
            }
        } else {
            editableLiveData = null;
            loading = false;
            planLiveData = null;
            commentVisibility = 0;
            plan = null;
            canEdit = false;
            interventionMethod = null;
            planStartDate = null;
            interventionDetailDescription = null;
            interventionContent = null;
            comment = null;
            methodIsNull = 0;
            planStartDateIsNull = 0;
            detailDescriptionIsNull = 0;
            contentIsNull = 0;
            commentIsNull = 0;
            commentEmpty = false;
            editableValue = null;
            editable = false;
            hasContextEntity = false;
            emptyFrameVisibility = 0;
        }
        String commentText;
        String commentDisplayText;
        if ((dirtyFlags & 0x654L) != 0L) {
            // commentText feeds the edit box, so null becomes ""; commentDisplayText feeds the
            // read-only view, so null or "" becomes the no_comment_msg string. Example: comment ""
            // gives an empty edit box and the message in commentView.
            commentText = commentIsNull != 0 ? "" : comment;
            commentDisplayText = commentEmpty ? commentView.getResources().getString(R.string.no_comment_msg) : comment;
        } else {
            commentText = null;
            commentDisplayText = null;
        }
        String methodText;
        String planStartDateText;
        String detailDescriptionText;
        String contentText;
        // Null plan fields become empty strings before they reach the rows and the detail text.
        if ((dirtyFlags & 0x454L) != 0L) {
            methodText = methodIsNull != 0 ? "" : interventionMethod;
            planStartDateText = planStartDateIsNull != 0 ? "" : planStartDate;
            detailDescriptionText = detailDescriptionIsNull != 0 ? "" : interventionDetailDescription;
            contentText = contentIsNull != 0 ? "" : interventionContent;
        } else {
            methodText = null;
            planStartDateText = null;
            detailDescriptionText = null;
            contentText = null;
        }
        // showEditRemark ends true only when canEdit is true and editable is false: this block can
        // only give !editable, and the canEdit check below forces it to false otherwise.
        boolean showEditRemark;
        if ((dirtyFlags & 0x4000200000L) != 0L) {
            if (viewModel != null) {
                editableLiveData = viewModel.getEditable();
            }
            updateLiveDataRegistration(5, editableLiveData);
            // If the LiveData is missing, the value read earlier is used, and null unboxes to
            // false.
            editable = ViewDataBinding.safeUnbox(editableLiveData != null ? (Boolean) editableLiveData.getValue() : editableValue);
            if ((dirtyFlags & 0x474L) != 0L) {
                if (editable) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x460L) != 0L) {
                if (editable) {
                    dirtyFlags |= 0x4040000L;
                } else {
                    dirtyFlags |= 0x2020000L;
                }
            }
            if ((dirtyFlags & 0x4000000000L) != 0L) {
                showEditRemark = !editable;
            } else {
                showEditRemark = false;
            }
        } else {
            showEditRemark = false;
        }
        long saveFlags = dirtyFlags & 0x461L;
        int saveVisibility;
        String saveText;
        // The commit button shows when canEdit or editable is true. Example: canEdit false and
        // editable true gives a visible button labelled save; both false gives the save label on a
        // hidden (8) button.
        if (saveFlags != 0L) {
            boolean saveShown;
            if (canEdit) {
                saveShown = true;
            } else {
                saveShown = editable;
            }
            if (!canEdit) {
                showEditRemark = false;
            }
            if (saveFlags != 0L) {
                dirtyFlags |= saveShown ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x461L) != 0L) {
                dirtyFlags |= showEditRemark ? 17179869184L : 8589934592L;
            }
            saveVisibility = saveShown ? 0 : 8;
            Resources resources;
            int textId;
            if (showEditRemark) {
                resources = commitButton.getResources();
                textId = R.string.edit_remark;
            } else {
                resources = commitButton.getResources();
                textId = R.string.save;
            }
            saveText = resources.getString(textId);
        } else {
            saveText = null;
            saveVisibility = 0;
        }
        // 0x2000 is set only when editable was found false, so the plan's own intervention date is
        // read only in preview; a null date becomes "".
        long dateFlags = dirtyFlags & 0x2000L;
        String interventionDate;
        int dateIsNull;
        if (dateFlags != 0L) {
            if (viewModel != null) {
                planLiveData = viewModel.getPlan();
            }
            // An editable-only change (0x20) skips the plan block above, so the plan is fetched
            // and registered again here.
            updateLiveDataRegistration(2, planLiveData);
            if (planLiveData != null) {
                plan = (ItemHealthInterventionPlan) planLiveData.getValue();
            }
            updateRegistration(4, plan);
            if (plan != null) {
                interventionDate = plan.getInterventionDate();
            } else {
                interventionDate = null;
            }
            if (interventionDate == null) {
                dateIsNull = 1;
            } else {
                dateIsNull = 0;
            }
            if (dateFlags != 0L) {
                dirtyFlags |= dateIsNull != 0 ? 65536L : 32768L;
            }
        } else {
            interventionDate = null;
            dateIsNull = 0;
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (dateIsNull != 0) {
                interventionDate = "";
            }
        } else {
            interventionDate = null;
        }
        // When 0x474 hits, the row gets the plan's date in preview or today's date while editing;
        // when it misses, the row is not touched below.
        long interventionDateFlags = dirtyFlags & 0x474L;
        if (interventionDateFlags != 0L) {
            // while editing, the intervention date shows the current date
            if (editable) {
                interventionDate = DateUtils.getCurrentDate();
            }
        } else {
            interventionDate = null;
        }
        // The theme color tints the commit button and colors planText and subTitleText; the tint
        // needs API 21 or later, so older devices keep the default background.
        if ((dirtyFlags & 0x482L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                commitButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
            ViewBindingAdapters.setThemeColor(planText, themeColor);
            ViewBindingAdapters.setThemeColor(subTitleText, themeColor);
        }
        if ((dirtyFlags & 0x461L) != 0L) {
            // Label and visibility come from the canEdit and editable step above.
            TextViewBindingAdapter.setText(commitButton, saveText);
            commitButton.setVisibility(saveVisibility);
        }
        if ((dirtyFlags & 0x654L) != 0L) {
            // The edit box and the read-only view get different texts for the same comment, as
            // computed above.
            TextViewBindingAdapter.setText(inputEdit, commentText);
            TextViewBindingAdapter.setText(commentView, commentDisplayText);
        }
        if ((dirtyFlags & 0x460L) != 0L) {
            commentView.setVisibility(commentVisibility);
            emptyFrame.setVisibility(emptyFrameVisibility);
        }
        // One-time setup, run only on a full rebind: dp_8 padding, icons hidden (8 is View.GONE),
        // the rows read-only (only the comment is sent; a read-only row shows its value as text) and titles from resources. Only the content item is marked required.
        if ((dirtyFlags & 0x400L) != 0L) {
            contentItem.setRequired(true);
            contentItem.setPadding((int) getRoot().getResources().getDimension(R.dimen.dp_8));
            contentItem.setIconVisibility(8);
            contentItem.setEditable(false);
            contentItem.setTitle(getRoot().getResources().getString(R.string.intervention_content));
            methodItem.setPadding((int) getRoot().getResources().getDimension(R.dimen.dp_8));
            methodItem.setIconVisibility(8);
            methodItem.setEditable(false);
            methodItem.setTitle(getRoot().getResources().getString(R.string.intervention_method));
            planDateItem.setPadding((int) getRoot().getResources().getDimension(R.dimen.dp_8));
            planDateItem.setIconVisibility(8);
            planDateItem.setEditable(false);
            planDateItem.setTitle(getRoot().getResources().getString(R.string.plan_date));
            interventionDateItem.setPadding((int) getRoot().getResources().getDimension(R.dimen.dp_8));
            interventionDateItem.setIconVisibility(8);
            interventionDateItem.setEditable(false);
            interventionDateItem.setTitle(getRoot().getResources().getString(R.string.intervention_date));
        }
        if ((dirtyFlags & 0x454L) != 0L) {
            contentItem.setValue(contentText);
            methodItem.setValue(methodText);
            planDateItem.setValue(planStartDateText);
            // The divider and the detail container share hasContextEntity, so they show and hide
            // together.
            ViewBindingAdapters.setVisible(divider, hasContextEntity);
            ViewBindingAdapters.setVisible(detailContainer, hasContextEntity);
            TextViewBindingAdapter.setText(detailTextView, detailDescriptionText);
        }
        if (interventionDateFlags != 0L) {
            // Gets the plan date, "" for a missing date, or the current date while editing.
            interventionDateItem.setValue(interventionDate);
        }
        if ((dirtyFlags & 0x448L) != 0L) {
            // countText is visible only while loading is true.
            ViewBindingAdapters.setVisible(countText, loading);
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            // The text color is applied whenever the UI object or its property 1593 changes.
            countText.setTextColor(textColor);
        }
        // The included rows run last, after this pass has set their titles and values, so those
        // values are applied in this same pass.
        ViewDataBinding.executeBindingsOn(contentItem);
        ViewDataBinding.executeBindingsOn(methodItem);
        ViewDataBinding.executeBindingsOn(planDateItem);
        ViewDataBinding.executeBindingsOn(interventionDateItem);
    }
}
