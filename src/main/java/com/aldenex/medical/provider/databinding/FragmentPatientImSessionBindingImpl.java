/*
 * Turns a visit, a remaining-count model and a show-timer flag into three outputs: the timer
 * panel's visibility, a count row's visibility and that row's HTML count text. It also drives the
 * included reply bar. Setters store a value, register observables, set a dirty bit and request a
 * rebind. Property changes from the models and from the UI singleton return through onFieldChange
 * and set finer bits. executeBindings derives each value only when a mask holding its bits is
 * dirty, records branch outcomes as extra local bits, then writes the views and runs the reply
 * binding.
 */
package com.aldenex.medical.provider.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.common.UI;
import com.module.data.model.visit.im.ItemIMVisit;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.visit.im.IMRemainCount;
import com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding;
import com.aldenex.medical.provider.R;

public class FragmentPatientImSessionBindingImpl extends FragmentPatientImSessionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3, the layout passed as timerPanel, contains one include: the reply layout, whose
        // binding is placed in slot 4 of the fourteen-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3
            , new String[] {"nim_message_activity_reply_layout"}
            , new int[] {4}
            , new int[] {com.netease.nim.uikit.R.layout.nim_message_activity_reply_layout});
        // Slots 5 to 13 are mapped by id; slots 0 to 4 come from the root, the tagged views and
        // the include.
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
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentPatientImSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root text-message layout, 1 the count row, 2 the count text, 3 the timer panel
     * and 4 the reply binding. The local field count of 4 reserves registrations for the reply
     * binding, the UI singleton, the visit and the remaining count, matching the four cases in
     * onFieldChange.
     */
    public FragmentPatientImSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding) bindings[4]
            , (com.netease.nim.uikit.business.session.helper.MsgBkImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Chronometer) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        setContainedBinding(this.reply);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.timerPanel.setTag(null);
        this.textMessageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit, and every mask tested in executeBindings (0x3aa,
                // 0x254, 0x2cc, 0x3ee) contains it. This bit alone therefore recomputes all three
                // views.
                mDirtyFlags = 0x200L;
        }
        reply.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reply.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are recognised, and any other leaves variableSet false. The
        // show-timer case unboxes the Boolean, so a null value for it throws a
        // NullPointerException.
        if (710 == variableId) {
            setImVisit((ItemIMVisit) variable);
        }
        else if (1235 == variableId) {
            setRemainCount((IMRemainCount) variable);
        }
        else if (920 == variableId) {
            setShowTimer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImVisit(@Nullable ItemIMVisit ImVisit) {
        // Registering at local field 2 moves the listener to the new visit, so its property
        // changes reach onImVisitChanged.
        updateRegistration(2, ImVisit);
        this.mImVisit = ImVisit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(710);
        super.requestRebind();
    }
    @Override
    public void setShowTimer(boolean ShowTimer) {
        // Nothing is registered here. Bit 0x10 belongs only to mask 0x254, so a new flag
        // recomputes the timer panel alone.
        this.mShowTimer = ShowTimer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(920);
        super.requestRebind();
    }
    @Override
    public void setRemainCount(@Nullable IMRemainCount RemainCount) {
        // Bit 0x8 lies in masks 0x3aa and 0x2cc, so a new count model refreshes both the count
        // text and the row's visibility but not the timer panel.
        updateRegistration(3, RemainCount);
        this.mRemainCount = RemainCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1235);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reply.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registrations: 0 is the reply binding, 1 the UI singleton
        // registered in executeBindings, 2 the visit and 3 the remaining count.
        switch (localFieldId) {
            case 0 :
                return onReplyBindingChanged((NimMessageActivityReplyLayoutBinding) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
            case 2 :
                return onImVisitChanged((ItemIMVisit) object, fieldId);
            case 3 :
                return onRemainCountChanged((IMRemainCount) object, fieldId);
        }
        return false;
    }
    private boolean onReplyBindingChanged(NimMessageActivityReplyLayoutBinding ReplyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2, and the other recognised property id sets 0x20. Both bits lie only in
     * mask 0x3aa, so a UI change redraws the count text alone.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1741) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The second recognised property sets 0x40. Like the object bit 0x4, it lies in masks 0x254
     * and 0x2cc, so it can toggle both the timer panel and the count row.
     */
    private boolean onImVisitChanged(ItemIMVisit ImVisit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 614) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two extra property ids map to 0x80 and 0x100. 0x80 lies in both 0x3aa and 0x2cc, while
     * 0x100 lies only in 0x3aa, so that property updates the text without touching the row's
     * visibility.
     */
    private boolean onRemainCountChanged(IMRemainCount RemainCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1778) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1240) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit and triggers its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemIMVisit imVisit = mImVisit;
        IMRemainCount remainCount = mRemainCount;
        boolean showTimer = mShowTimer;
        // This starts true, so the row stays hidden unless the later checks show a non-zero total
        // and a started visit.
        boolean remainCountHidden = true;
        java.lang.String uiValuesColorColorFormatFormat;

        // Mask 0x3aa covers the UI singleton, its second property, the count model, its two extra
        // properties and a full rebind; it gates the count text.
        if ((dirtyFlags & 0x3aaL) != 0) {
            // read UI.getInstance()
            UI ui = UI.getInstance();
            // The singleton is registered again on each pass through this branch, so its later
            // change reports mark the count text dirty.
            updateRegistration(1, ui);
            // safeUnbox turns a null color into 0. For example, a color of 0xFF3366CC reaches the
            // format as 0x3366CC.
            java.lang.Integer uiValuesColor = ui != null ? ui.getColor() : null;
            // the color is formatted without its alpha channel
            uiValuesColorColorFormatFormat = mboundView2.getResources().getString(R.string.color_format, safeUnbox(uiValuesColor) & 0x00ffffff);
        } else {
            uiValuesColorColorFormatFormat = null;
        }

        int remainCountVisibility = 0;
        VisitStatusEnum imVisitIMVisitStatus;
        boolean imVisitVisitStatus;
        // Mask 0x254 covers the visit object, its status property, the show-timer flag and a full
        // rebind. A null visit gives a null status, which counts as not started. Local bits 0x2000
        // (STARTED) and 0x1000 (otherwise) live only in the local copy.
        if ((dirtyFlags & 0x254L) != 0) {
            if (imVisit != null) {
                // read imVisit.getIMVisitStatus()
                imVisitIMVisitStatus = imVisit.getIMVisitStatus();
            } else {
                imVisitIMVisitStatus = null;
            }
            // read VisitStatusEnum.STARTED == imVisit.IMVisitStatus
            imVisitVisitStatus = VisitStatusEnum.STARTED == imVisitIMVisitStatus;
            if ((dirtyFlags & 0x254L) != 0) {
                if (imVisitVisitStatus) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            imVisitVisitStatus = false;
            imVisitIMVisitStatus = null;
        }

        int remainCountTotalCount;
        boolean remainCountIsNull;
        Spanned remainCountText;
        // 0x3ee is the union of the text mask 0x3aa and the row mask 0x2cc, so this block runs
        // when either output needs work.
        if ((dirtyFlags & 0x3eeL) != 0) {
            if ((dirtyFlags & 0x3aaL) != 0) {
                int remainCountRemainingCount;
                // A null count model yields a total of 0 and a remaining count of 0, so the text
                // still renders with zeros.
                if (remainCount != null) {
                    remainCountTotalCount = remainCount.getTotalCount();
                    remainCountRemainingCount = remainCount.getRemainingCount();
                } else {
                    remainCountTotalCount = 0;
                    remainCountRemainingCount = 0;
                }
                // The inner resource takes the color string and the remaining count. Its result is
                // the second argument of the outer resource, after the total. Html.fromHtml then
                // turns any markup in the combined string into spans.
                java.lang.String remainCountRemainingCountTimesRemainCountFormat = mboundView2.getResources()
                        .getString(R.string.times_remain_count_format, uiValuesColorColorFormatFormat, Integer.valueOf(remainCountRemainingCount));
                remainCountText = Html.fromHtml(mboundView2.getResources()
                        .getString(R.string.times_total_follow_remain, remainCountTotalCount, remainCountRemainingCountTimesRemainCountFormat));
            } else {
                remainCountTotalCount = 0;
                remainCountText = null;
            }
            if ((dirtyFlags & 0x2ccL) != 0) {
                // Local bit 0x400 records a non-null model and 0x800 a null one. The zero-total
                // check just below reads the model's total only when 0x400 is set.
                remainCountIsNull = remainCount == null;
                if ((dirtyFlags & 0x2ccL) != 0) {
                    if (remainCountIsNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                remainCountIsNull = false;
            }
        } else {
            remainCountIsNull = false;
            remainCountTotalCount = 0;
            remainCountText = null;
        }

        // read remainCount.totalCount == 0
        boolean remainCountRemainingCountIsZero = (dirtyFlags & 0x400L) != 0
                && (remainCount != null ? remainCount.getTotalCount() : remainCountTotalCount) == 0;
        // read !showTimer
        boolean timerPanelShown = (dirtyFlags & 0x2000L) != 0 ? !showTimer : false;

        // By here the zero flag is true for a null model (forced in this block) or a total of 0,
        // and false otherwise. For example, a total of 5 gives false and a null model gives true.
        // Local bits 0x20000 and 0x10000 record the result.
        if ((dirtyFlags & 0x2ccL) != 0) {
            if (remainCountIsNull) {
                remainCountRemainingCountIsZero = true;
            }
            if ((dirtyFlags & 0x2ccL) != 0) {
                if (remainCountRemainingCountIsZero) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            remainCountRemainingCountIsZero = false;
        }

        int mShowTimerViewGONEViewVISIBLE;
        // The panel is VISIBLE only when the visit status is STARTED and showTimer is false.
        // STARTED with showTimer true, or any other status, gives GONE. timerPanelShown was seeded
        // from !showTimer only when local bit 0x2000 marked STARTED.
        if ((dirtyFlags & 0x254L) != 0) {
            // read VisitStatusEnum.STARTED == imVisit.IMVisitStatus ? !showTimer : false
            if (!imVisitVisitStatus) {
                timerPanelShown = false;
            }
            if ((dirtyFlags & 0x254L) != 0) {
                dirtyFlags |= timerPanelShown ? 0x80000L : 0x40000L;
            }
            mShowTimerViewGONEViewVISIBLE = timerPanelShown ? View.VISIBLE : View.GONE;
        } else {
            mShowTimerViewGONEViewVISIBLE = 0;
        }

        boolean imVisitNotStarted;
        // The status is checked again only when bit 0x10000 marks a non-zero total, because
        // otherwise the row is hidden whatever the visit's status.
        if ((dirtyFlags & 0x10000L) != 0) {
            VisitStatusEnum visitStatus = imVisit != null ? imVisit.getIMVisitStatus() : imVisitIMVisitStatus;
            // read VisitStatusEnum.STARTED != imVisit.IMVisitStatus
            imVisitNotStarted = VisitStatusEnum.STARTED != visitStatus;
        } else {
            imVisitNotStarted = false;
        }

        // The row keeps View.VISIBLE, which is 0, only when the model is non-null, its total is
        // non-zero and the visit is STARTED. A total of 5 with a started visit shows it; a total
        // of 0, a null model or any other status gives GONE.
        if ((dirtyFlags & 0x2ccL) != 0) {
            if (!remainCountRemainingCountIsZero) {
                remainCountHidden = imVisitNotStarted;
            }
            if ((dirtyFlags & 0x2ccL) != 0) {
                dirtyFlags |= remainCountHidden ? 0x8000L : 0x4000L;
            }
            if (remainCountHidden) {
                remainCountVisibility = View.GONE;
            }
        }

        // Each view is written only when its own mask is dirty, so a show-timer change touches
        // only the timer panel.
        if ((dirtyFlags & 0x2ccL) != 0) {
            this.mboundView1.setVisibility(remainCountVisibility);
        }
        if ((dirtyFlags & 0x3aaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, remainCountText);
        }
        if ((dirtyFlags & 0x254L) != 0) {
            this.timerPanel.setVisibility(mShowTimerViewGONEViewVISIBLE);
        }
        // The reply binding runs its own pass on every call, whatever bits were set here.
        executeBindingsOn(reply);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
