/*
 * Keeps the patient manager screen in step with two view models and the shared UI colour source.
 * Setters and change callbacks only mark bits in mDirtyFlags under the instance lock.
 * executeBindings later takes and clears those bits in one step, re-reads just the values whose
 * bits are set, re-registers observers on the LiveData it reads and writes the matching views.
 * Each observed value owns a local slot from 0 to 10, and onFieldChange maps a change on a slot to
 * its dirty bit. The included search layout is linked as a child binding and is invalidated,
 * checked and executed along with this one.
 */
package com.aldenex.medical.provider.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.main.MainEntryVM;
import com.aldenex.medical.provider.patient_manager.PatientManagerViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentPatientManagerBindingImpl extends FragmentPatientManagerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at slot 1 holds the search layout include, whose binding is placed at slot 12
        // of the 19-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"std_layout_common_search"},
            new int[] {12},
            new int[] {com.module.common.ui.R.layout.std_layout_common_search});
        // Views that have layout ids get fixed slots 13 to 18, after slots 0 to 12 used for the
        // tagged views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.recycler_followup, 14);
        sViewsWithIds.put(R.id.recycler_group_send, 15);
        sViewsWithIds.put(R.id.recycler_workbench, 16);
        sViewsWithIds.put(R.id.tv_scan_patient, 17);
        sViewsWithIds.put(R.id.fl_container, 18);
    }
    /**
     * These views are kept only by this class and are taken from bindings slots 0 to 7 and 11.
     */
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout layoutSelectAll;
    public final android.view.View dividerSelect;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutBadge;
    public final android.widget.ImageView ivArrow;
    public final android.view.View dividerTop;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutWorkbench;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutSendGroup;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutFollowup;

    /**
     * mapBindings walks the inflated tree once and fills a 19-entry array, so every slot index
     * used in the next constructor must be below 19.
     */
    public FragmentPatientManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentPatientManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 11 matches local slots 0 through 10 handled in onFieldChange. The casts
        // rely on the fixed slot layout, for example the title at slot 8 and the unread badge at
        // slot 9.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[18]
            , (com.module.common.ui.databinding.StdLayoutCommonSearchBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Registers the included search binding as a child of this one, so it is treated as part
        // of this binding.
        setContainedBinding(this.searchLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this view for lookup while the bindings were mapped.
        this.rootLayout.setTag(null);
        this.layoutSelectAll = (android.widget.LinearLayout) bindings[1];
        this.layoutSelectAll.setTag(null);
        this.dividerSelect = (android.view.View) bindings[11];
        this.dividerSelect.setTag(null);
        this.layoutBadge = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.layoutBadge.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[3];
        this.ivArrow.setTag(null);
        this.dividerTop = (android.view.View) bindings[6];
        this.dividerTop.setTag(null);
        this.layoutWorkbench = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.layoutWorkbench.setTag(null);
        this.layoutSendGroup = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.layoutSendGroup.setTag(null);
        this.layoutFollowup = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.layoutFollowup.setTag(null);
        this.tvAction.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUnreadBadge.setTag(null);
        // Stores this binding on the root view so it can be found again from the root.
        setRootTag(root);
        // Only bit 0x4000 is set before the first pass. Every mask that guards a view write below
        // includes 0x4000, so that first pass computes and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the bit instead of OR-ing it drops any earlier bits, which changes
                // nothing because 0x4000 alone already selects every branch.
                mDirtyFlags = 0x4000L;
        }
        // Invalidates the included search binding too, so its views are also rebound on the next
        // pass.
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any dirty bit remains here; the included binding is checked
            // only when this one has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 755 and 1698 are the same ids the two setters pass to notifyPropertyChanged. Any
        // other id changes nothing and returns false, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (755 == variableId) {
            setMainEntryVm((com.aldenex.medical.provider.main.MainEntryVM) variable);
        }
        else if (1698 == variableId) {
            setPatientManagerViewModel((com.aldenex.medical.provider.patient_manager.PatientManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainEntryVm(com.aldenex.medical.provider.main.MainEntryVM MainEntryVm) {
        // Bit 0x800 re-runs only the action-visibility branch under mask 0x4804. With a null
        // model, that branch reads a null LiveData and unboxes it to false.
        this.mMainEntryVm = MainEntryVm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(755);
        super.requestRebind();
    }
    @Override
    public void setPatientManagerViewModel(com.aldenex.medical.provider.patient_manager.PatientManagerViewModel PatientManagerViewModel) {
        // Bit 0x1000 is part of mask 0x579b and of each per-value mask from 0x5001 to 0x5400, so a
        // new model re-reads all eight of its LiveData values. With null, each of them becomes
        // false or 0.
        this.mPatientManagerViewModel = PatientManagerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding so that its LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so these cases must stay in step with
        // those calls. An unknown id returns false, which leaves no rebind scheduled.
        switch (localFieldId) {
            case 0 :
                return onSelectAllChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSelectModeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSearchTextChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onSearchLayoutChanged((com.module.common.ui.databinding.StdLayoutCommonSearchBinding) object, fieldId);
            case 6 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 7 :
                return onRefreshingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onEditModeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onUnreadChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * For a LiveData slot, field id 0 means the whole value changed; the bit 0x1 set here is the
     * one that mask 0x5001 tests.
     */
    public final boolean onSelectAllChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectModeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PatientManagerVM_entranceCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainEntryVM_isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSearchTextChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PatientManagerVM_searchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSearchLayoutChanged(com.module.common.ui.databinding.StdLayoutCommonSearchBinding SearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefreshingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PatientManagerVM_refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0x5100, which recomputes the badge row and arrow from getEntranceCount.
     */
    public final boolean onEditModeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> PatientManagerVM_editMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0x5200, which recomputes the unread badge's visibility, background and
     * text together.
     */
    public final boolean onUnreadChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> PatientManagerVM_scanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds mask 0x5400, which re-reads getScanGroupMode for the select-all row.
     */
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainEntryVM_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both models into locals once, so every branch below works on the same pair of
        // models.
        MainEntryVM mainEntryVm = mMainEntryVm;
        PatientManagerViewModel patientManagerViewModel = mPatientManagerViewModel;
        boolean actionVisible;
        // Mask 0x4804 covers the first pass (0x4000), a new main model (0x800) and a change on
        // slot 2 (0x4).
        if ((dirtyFlags & 0x4804L) != 0) {
            LiveData showBatch;
            if (mainEntryVm != null) {
                showBatch = mainEntryVm.getNavigateReady();
            } else {
                showBatch = null;
            }
            // Moves the slot 2 observer to the LiveData just read, or drops it when that LiveData
            // is null, so later changes come back through onFieldChange.
            updateLiveDataRegistration(2, showBatch);
            // safeUnbox turns a null value into false, so the action stays hidden until the
            // LiveData holds true.
            actionVisible = ViewDataBinding.safeUnbox(showBatch != null ? (Boolean) showBatch.getValue() : null);
        } else {
            actionVisible = false;
        }
        int textColor;
        if ((dirtyFlags & 0x6040L) != 0) {
            // The colour is read on the first pass, on a whole-object change (0x40) or on property
            // 1593 (0x2000). A null colour unboxes to 0.
            UI ui = UI.getInstance();
            updateRegistration(6, ui);
            textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
        } else {
            textColor = 0;
        }
        float dividerSize = 0.0F;
        boolean followupVisible;
        boolean sendGroupVisible;
        boolean workbenchVisible;
        boolean arrowVisible;
        boolean badgeVisible;
        int unreadOverflow;
        boolean selectAllVisible;
        int unreadCount;
        String actionText;
        Drawable unreadBackground;
        boolean unreadVisible;
        // Mask 0x579b is the union of the first-pass bit, the patient-model bit 0x1000 and slots
        // 0, 1, 3, 4, 7, 8, 9 and 10. Every per-value mask inside this branch is a subset of it.
        if ((dirtyFlags & 0x579bL) != 0) {
            long selectAllDirty = dirtyFlags & 0x5001L;
            if (selectAllDirty != 0) {
                LiveData selectAll;
                if (patientManagerViewModel != null) {
                    selectAll = patientManagerViewModel.getFilterToggle();
                } else {
                    selectAll = null;
                }
                updateLiveDataRegistration(0, selectAll);
                boolean selectAllValue = ViewDataBinding.safeUnbox(selectAll != null ? (Boolean) selectAll.getValue() : null);
                if (selectAllDirty != 0) {
                    dirtyFlags |= selectAllValue ? 1048576L : 524288L;
                }
                Resources resources;
                int dimenId;
                // True picks dp_0 and false picks dp_10. The dimension is resolved through
                // dividerSelect's resources and later passed to bindDimension.
                if (selectAllValue) {
                    resources = dividerSelect.getResources();
                    dimenId = R.dimen.dp_0;
                } else {
                    resources = dividerSelect.getResources();
                    dimenId = R.dimen.dp_10;
                }
                dividerSize = resources.getDimension(dimenId);
            }
            long selectModeDirty = dirtyFlags & 0x5002L;
            if (selectModeDirty != 0) {
                LiveData selectMode;
                if (patientManagerViewModel != null) {
                    selectMode = patientManagerViewModel.getFilterToggle();
                } else {
                    selectMode = null;
                }
                // Slot 1 is registered with the same getFilterToggle LiveData as slot 0, so one
                // toggle sets both the divider size and the action text. True shows cancel and
                // false shows batch.
                updateLiveDataRegistration(1, selectMode);
                boolean selectModeValue = ViewDataBinding.safeUnbox(selectMode != null ? (Boolean) selectMode.getValue() : null);
                if (selectModeDirty != 0) {
                    dirtyFlags |= selectModeValue ? 262144L : 131072L;
                }
                Resources resources;
                int stringId;
                if (selectModeValue) {
                    resources = tvAction.getResources();
                    stringId = R.string.cancel;
                } else {
                    resources = tvAction.getResources();
                    stringId = R.string.batch;
                }
                actionText = resources.getString(stringId);
            } else {
                actionText = null;
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                LiveData showFollowup;
                if (patientManagerViewModel != null) {
                    showFollowup = patientManagerViewModel.getScanAssistantEnabled();
                } else {
                    showFollowup = null;
                }
                updateLiveDataRegistration(3, showFollowup);
                // This one value later drives both the top divider and the follow-up row.
                followupVisible = ViewDataBinding.safeUnbox(showFollowup != null ? (Boolean) showFollowup.getValue() : null);
            } else {
                followupVisible = false;
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                LiveData showGroupSend;
                if (patientManagerViewModel != null) {
                    showGroupSend = patientManagerViewModel.getGroupEntranceVisible();
                } else {
                    showGroupSend = null;
                }
                updateLiveDataRegistration(4, showGroupSend);
                sendGroupVisible = ViewDataBinding.safeUnbox(showGroupSend != null ? (Boolean) showGroupSend.getValue() : null);
            } else {
                sendGroupVisible = false;
            }
            if ((dirtyFlags & 0x5080L) != 0) {
                LiveData showWorkbench;
                if (patientManagerViewModel != null) {
                    showWorkbench = patientManagerViewModel.getHospitalEntranceVisible();
                } else {
                    showWorkbench = null;
                }
                updateLiveDataRegistration(7, showWorkbench);
                workbenchVisible = ViewDataBinding.safeUnbox(showWorkbench != null ? (Boolean) showWorkbench.getValue() : null);
            } else {
                workbenchVisible = false;
            }
            if ((dirtyFlags & 0x5100L) != 0) {
                LiveData entranceCount;
                if (patientManagerViewModel != null) {
                    entranceCount = patientManagerViewModel.getEntranceCount();
                } else {
                    entranceCount = null;
                }
                updateLiveDataRegistration(8, entranceCount);
                // Worked example: a count of 0 gives arrowVisible true and badgeVisible false. A
                // count of 2 makes both true. A count of 3 or more gives arrow false and badge
                // true, and null unboxes to 0.
                int entranceCountValue = ViewDataBinding.safeUnbox(entranceCount != null ? (Integer) entranceCount.getValue() : null);
                arrowVisible = entranceCountValue < 3;
                badgeVisible = entranceCountValue > 0;
            } else {
                badgeVisible = false;
                arrowVisible = false;
            }
            long unreadDirty = dirtyFlags & 0x5200L;
            if (unreadDirty != 0) {
                LiveData unread;
                if (patientManagerViewModel != null) {
                    unread = patientManagerViewModel.getScanCount();
                } else {
                    unread = null;
                }
                updateLiveDataRegistration(9, unread);
                unreadCount = ViewDataBinding.safeUnbox(unread != null ? (Integer) unread.getValue() : null);
                // The badge is visible only for a positive count. Counts above 99 set
                // unreadOverflow to 1, which picks the small background.
                if (unreadCount > 0) {
                    unreadVisible = true;
                } else {
                    unreadVisible = false;
                }
                if (unreadCount > 99) {
                    unreadOverflow = 1;
                } else {
                    unreadOverflow = 0;
                }
                if (unreadDirty != 0) {
                    // A count of 150 ORs in 4259840 (0x410000). A count of 5 ORs in 2129920
                    // (0x208000), and its 0x200000 bit later selects the plain number text.
                    dirtyFlags |= unreadOverflow != 0 ? 4259840L : 2129920L;
                }
                // Loads the drawable through the badge's own context.
                unreadBackground = AppCompatResources.getDrawable(tvUnreadBadge.getContext(),
                        unreadOverflow != 0 ? R.drawable.std_bg_unread_small : R.drawable.std_bg_unread_circle);
            } else {
                unreadCount = 0;
                unreadVisible = false;
                unreadBackground = null;
                unreadOverflow = 0;
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                LiveData showSelectAll;
                if (patientManagerViewModel != null) {
                    showSelectAll = patientManagerViewModel.getScanGroupMode();
                } else {
                    showSelectAll = null;
                }
                updateLiveDataRegistration(10, showSelectAll);
                selectAllVisible = ViewDataBinding.safeUnbox(showSelectAll != null ? (Boolean) showSelectAll.getValue() : null);
            } else {
                selectAllVisible = false;
            }
        } else {
            // Defaults for when no patient value changed. Every write that uses them is guarded by
            // a mask that is a subset of 0x579b, so in that case those writes are skipped.
            dividerSize = 0.0F;
            actionText = null;
            unreadVisible = false;
            selectAllVisible = false;
            sendGroupVisible = false;
            workbenchVisible = false;
            unreadCount = 0;
            followupVisible = false;
            badgeVisible = false;
            arrowVisible = false;
            unreadBackground = null;
            unreadOverflow = 0;
        }
        String unreadText;
        // Bit 0x200000 is set in the unread branch only for counts of 99 or less, so the number is
        // formatted only then; for example, 42 becomes "42".
        if ((dirtyFlags & 0x200000L) != 0) {
            unreadText = String.valueOf(unreadCount);
        } else {
            unreadText = null;
        }
        long unreadTextDirty = dirtyFlags & 0x5200L;
        // When the unread value was re-read, overflow replaces the text, so for 150 the null from
        // above becomes "99+". When it was not re-read, the text stays null and the badge write
        // below is skipped as well.
        if (unreadTextDirty != 0) {
            // counts above 99 are shown as "99+"
            if (unreadOverflow != 0) {
                unreadText = "99+";
            }
        } else {
            unreadText = null;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // The search hint depends on no observed value, so it is written only on a full
            // invalidation.
            searchLayout.setHint(getRoot().getResources().getString(R.string.search_patient));
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            // Each write below is guarded by the same mask that computed its value, so a view is
            // touched only when its inputs may have changed.
            ViewBindingAdapters.visibleOrGone(this.layoutSelectAll, selectAllVisible);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            ViewBindingAdapters.bindDimension(this.dividerSelect, dividerSize);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            // The badge row and the arrow share the entrance-count branch; the row goes through
            // visibleOrGone and the arrow through visibleOrInvisible.
            ViewBindingAdapters.visibleOrGone(this.layoutBadge, badgeVisible);
            ViewBindingAdapters.visibleOrInvisible(this.ivArrow, arrowVisible);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            ViewBindingAdapters.visibleOrGone(this.layoutSendGroup, sendGroupVisible);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            ViewBindingAdapters.visibleOrGone(this.layoutWorkbench, workbenchVisible);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // The top divider and the follow-up row share one value, so they are always shown or
            // hidden together.
            ViewBindingAdapters.visibleOrGone(this.dividerTop, followupVisible);
            ViewBindingAdapters.visibleOrGone(this.layoutFollowup, followupVisible);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The title and the action text share the UI text colour.
            this.tvTitle.setTextColor(textColor);
            this.tvAction.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x4804L) != 0) {
            ViewBindingAdapters.visibleOrGone(this.tvAction, actionVisible);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            // A null actionText can only reach this line when mask 0x5002 is clear, and in that
            // case this line is not run.
            TextViewBindingAdapter.setText(this.tvAction, actionText);
        }
        if (unreadTextDirty != 0) {
            // Visibility, background and text come from the same 0x5200 pass, so the badge never
            // mixes values from two different passes.
            ViewBindingAdapters.visibleOrInvisible(this.tvUnreadBadge, unreadVisible);
            ViewBindingAdapter.setBackground(this.tvUnreadBadge, unreadBackground);
            TextViewBindingAdapter.setText(this.tvUnreadBadge, unreadText);
        }
        // Runs the included search binding's pending work in the same pass, after this binding's
        // own views are written.
        ViewDataBinding.executeBindingsOn(searchLayout);
    }
    // bit set of bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;
}
