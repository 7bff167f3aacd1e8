/*
 * Binds the session chat fragment layout to a SessionVM, driving the visibility of
 * teamNotifyPanel, the HTML follow-up count text in mboundView2 and the visibility of
 * visitStatusLayout. It observes the remain count LiveData and the IMRemainCount inside it, the
 * visit LiveData and the Visit inside it, the unread flag LiveData and the shared UI singleton,
 * each in its own local field slot, and their callbacks set bits in mDirtyFlags. executeBindings
 * takes and clears those bits and recomputes the values whose masks match. It adds branch bits of
 * 0x1000 and up to its local copy, which later steps read, then writes the views and flushes the
 * included reply layout binding.
 */
package com.aldenex.medical.provider.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.visit.im.IMRemainCount;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.im.SessionVM;

import colorbinding.ViewBindingAdapters;

public class FragmentSessionImBindingImpl extends FragmentSessionImBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots. The view in slot 3 (visitStatusLayout) hosts the
        // included reply layout, whose binding sits in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"nim_message_activity_reply_layout"},
            new int[] {4},
            new int[] {com.netease.nim.uikit.R.layout.nim_message_activity_reply_layout});
        // Ids map to slots 5 to 13; the bound views in slots 0 to 3 need no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_activity_list_view_container, 5);
        sViewsWithIds.put(R.id.message_activity_background, 6);
        sViewsWithIds.put(R.id.team_notify_bar_panel, 7);
        sViewsWithIds.put(R.id.messageListView, 8);
        sViewsWithIds.put(R.id.layoutPlayAudio, 9);
        sViewsWithIds.put(R.id.timer, 10);
        sViewsWithIds.put(R.id.timer_tip_container, 11);
        sViewsWithIds.put(R.id.timer_tip, 12);
        sViewsWithIds.put(R.id.emoticon_picker_view, 13);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    /**
     * Builds the 14-slot array from the root using the two tables above and forwards it.
     */
    public FragmentSessionImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentSessionImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes seven local field slots, 0 to 6, one for each source that onFieldChange
        // dispatches.
        super(bindingComponent, root, 7
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.netease.nim.uikit.business.session.helper.MsgBkImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.module.common.ui.view.NavRootConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Chronometer) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Makes the reply layout binding a child of this one so its rebinds run through this
        // executeBindings.
        setContainedBinding(this.replyLayoutBinding);
        this.teamNotifyPanel.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.visitStatusLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first full bind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask that executeBindings reads, so a full invalidation
                // recomputes all values; the reply binding is invalidated too.
                mDirtyFlags = 0x800L;
        }
        replyLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means a local bit is set or the reply layout binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (replyLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 1741 is the only variable id handled here; any other id returns false without changes.
        boolean variableSet = true;
        // id of the view model binding variable
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.patient.im.SessionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.patient.im.SessionVM ViewModel) {
        // Sets 0x80, which every view model mask includes, so the remain count, visit and unread
        // flag LiveData are fetched again from the new model. With a null model every value stays
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to the reply layout binding so its LiveData observers share this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        replyLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 the IMRemainCount, 1 the reply binding,
        // 2 the UI singleton, 3 the remain count LiveData, 4 the visit LiveData, 5 the unread flag
        // LiveData, 6 the Visit.
        switch (localFieldId) {
            case 0 :
                return onRemainCountChanged((com.module.entities.visit.im.IMRemainCount) object, fieldId);
            case 1 :
                return onReplyBindingChanged((com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding) object, fieldId);
            case 2 :
                return onUiChanged((UI) object, fieldId);
            case 3 :
                return onRemainLiveDataChanged((MutableLiveData<com.module.entities.visit.im.IMRemainCount>) object, fieldId);
            case 4 :
                return onVisitLiveDataChanged((MutableLiveData<com.module.data.model.visit.Visit>) object, fieldId);
            case 5 :
                return onEnableChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onVisitValueChanged((com.module.data.model.visit.Visit) object, fieldId);
        }
        return false;
    }
    public final boolean onRemainCountChanged(com.module.entities.visit.im.IMRemainCount IMRemainCount, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1629) {
            // Field 1629 sets 0x100, which is in both the panel mask 0x9d9 and the text mask
            // 0xf8d.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1167) {
            // Field 1167 sets 0x200, which only the text mask 0xf8d covers.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onReplyBindingChanged(com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding ReplyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI uiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            // UI field 1593 sets 0x400, which only 0xf8d covers, so only the follow-up text is
            // rebuilt with the current highlight color.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemainLiveDataChanged(MutableLiveData<com.module.entities.visit.im.IMRemainCount> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1629) {
            // The LiveData reporting field 1629 sets the same 0x100 bit as the IMRemainCount does.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The unread flag LiveData sets 0x20, which only the visit mask 0x8f0 covers; the flag itself
     * is reread only when that pass finds the visit started.
     */
    public final boolean onEnableChanged(MutableLiveData<java.lang.Boolean> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisitLiveDataChanged(MutableLiveData<com.module.data.model.visit.Visit> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisitValueChanged(com.module.data.model.visit.Visit visitValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together lets a change that arrives during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SessionVM viewModel = mViewModel;
        IMRemainCount iMRemainCount = null;
        boolean remainCountIsNull = false;
        int totalCount = 0;
        int remainingCount = 0;
        LiveData visitLive = null;
        Visit visit = null;
        VisitStatusEnum iMVisitStatus = null;
        boolean visitStarted = false;

        // 0xffd covers every source bit except 0x2, the reply binding.
        if ((dirtyFlags & 0xffdL) != 0) {
            if ((dirtyFlags & 0xfddL) != 0) {
                LiveData remainCount = (viewModel) != null ? viewModel.getRemainCount() : null;
                // Both the LiveData (slot 3) and its IMRemainCount value (slot 0) are registered.
                // Replacing the value and changing a field inside it therefore both reach
                // onFieldChange.
                updateLiveDataRegistration(3, remainCount);
                if (remainCount != null) {
                    iMRemainCount = (IMRemainCount) remainCount.getValue();
                }
                updateRegistration(0, iMRemainCount);
                if ((dirtyFlags & 0x9d9L) != 0) {
                    // The 0x1000 bit recorded for a non-null count is read below: only an existing
                    // remain count has its total compared with zero.
                    remainCountIsNull = (iMRemainCount) == (null);
                    if ((dirtyFlags & 0x9d9L) != 0) {
                        if (remainCountIsNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                // The counts stay 0 unless the text mask 0xf8d is dirty and a remain count exists.
                if ((dirtyFlags & 0xf8dL) != 0 && iMRemainCount != null) {
                    totalCount = iMRemainCount.getTotalCount();
                    remainingCount = iMRemainCount.getRemainingCount();
                }
            }
            if ((dirtyFlags & 0x8f0L) != 0) {
                visitLive = (viewModel) != null ? viewModel.getVisit() : null;
                updateLiveDataRegistration(4, visitLive);
                if (visitLive != null) {
                    visit = (Visit) visitLive.getValue();
                }
                // The Visit value is registered in slot 6 as well as its LiveData in slot 4.
                updateRegistration(6, visit);
                if (visit != null) {
                    iMVisitStatus = visit.getIMVisitStatus();
                }
                // Only VisitStatusEnum.STARTED counts, so a null visit or a null status counts as
                // not started. The 0x20000 bit set for a started visit is what lets the unread
                // flag be read below.
                visitStarted = VisitStatusEnum.STARTED == iMVisitStatus;
                if ((dirtyFlags & 0x8f0L) != 0) {
                    if (visitStarted) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        Spanned followInfoSpanned = null;
        if ((dirtyFlags & 0xf8dL) != 0) {
            // The UI singleton is registered in slot 2 on every text pass so that highlight color
            // changes reach onUiChanged.
            UI uiState = UI.getInstance();
            updateRegistration(2, uiState);
            java.lang.Integer uiHighlightColor = uiState != null ? uiState.getHighlightColor() : null;
            // drop the alpha channel for the html color
            int rgbColor = ViewDataBinding.safeUnbox(uiHighlightColor) & 0xffffff;
            // Example: a highlight color of 0xFF3366CC becomes 0x3366CC, and a null color unboxes
            // to 0. The color text is nested in the remain text, that text and totalCount are
            // nested in the outer string, and the result is parsed as HTML.
            java.lang.String colorText = this.mboundView2.getResources().getString(R.string.color_format, rgbColor);
            java.lang.String remainText = this.mboundView2.getResources().getString(R.string.times_remain_count_format, colorText, remainingCount);
            followInfoSpanned = Html.fromHtml(this.mboundView2.getResources().getString(R.string.times_total_follow_remain, totalCount, remainText));
        }
        // When only visit bits are dirty, the 0xf8d block is skipped and totalCount stays 0, so
        // the total is read straight from the object instead. Example: a count with total 5 gives
        // false, and total 0 gives true.
        boolean totalCountIsZero = (dirtyFlags & 0x1000L) != 0
                && (iMRemainCount != null ? iMRemainCount.getTotalCount() : totalCount) == 0;
        boolean unreadFlagValueInvert = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            LiveData unreadFlag = (viewModel) != null ? viewModel.getUnreadFlag() : null;
            updateLiveDataRegistration(5, unreadFlag);
            java.lang.Boolean unreadFlagValue = null;
            if (unreadFlag != null) {
                unreadFlagValue = (java.lang.Boolean) unreadFlag.getValue();
            }
            // safeUnbox turns a null flag into false, so a started visit with no unread value
            // yields true here.
            unreadFlagValueInvert = !ViewDataBinding.safeUnbox(unreadFlagValue);
        }
        if ((dirtyFlags & 0x9d9L) != 0) {
            // A missing remain count is treated like a zero total, which hides the panel.
            if (remainCountIsNull) {
                totalCountIsZero = true;
            }
            if ((dirtyFlags & 0x9d9L) != 0) {
                if (totalCountIsZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            totalCountIsZero = false;
        }
        long visitFlags = dirtyFlags & 0x8f0L;
        // visitStatusLayout is shown only on a pass where the visit mask is dirty, the visit is
        // STARTED and the unread flag is not true. A started visit with a null flag shows it, a
        // started visit with a true flag hides it, and any other status hides it.
        if (visitFlags == 0 || !visitStarted) {
            unreadFlagValueInvert = false;
        }
        boolean visitNotStarted = false;
        // This is reached only when a remain count with a non-zero total exists. The visit is
        // fetched and registered again because the visit mask may have been clean, leaving
        // visitLive null; with a null Visit the earlier status is reused.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                visitLive = viewModel.getVisit();
            }
            updateLiveDataRegistration(4, visitLive);
            if (visitLive != null) {
                visit = (Visit) visitLive.getValue();
            }
            updateRegistration(6, visit);
            VisitStatusEnum visitStatus = visit != null ? visit.getIMVisitStatus() : iMVisitStatus;
            visitNotStarted = VisitStatusEnum.STARTED != visitStatus;
        }
        long remainFlags = dirtyFlags & 0x9d9L;
        // Example: total 3 with a STARTED visit shows teamNotifyPanel, while total 3 with any
        // other status, total 0, or no remain count hides it.
        boolean teamNotifyPanelVisible = remainFlags != 0 ? !(totalCountIsZero || visitNotStarted) : false;

        if (remainFlags != 0) {
            ViewBindingAdapters.setVisible(this.teamNotifyPanel, teamNotifyPanelVisible);
        }
        if ((dirtyFlags & 0xf8dL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, followInfoSpanned);
        }
        if (visitFlags != 0) {
            ViewBindingAdapters.setVisible(this.visitStatusLayout, unreadFlagValueInvert);
        }
        // Flushes the included reply layout's pending bindings in this same pass.
        executeBindingsOn(replyLayoutBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
