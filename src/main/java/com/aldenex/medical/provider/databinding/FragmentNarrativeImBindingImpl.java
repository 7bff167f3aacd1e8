/*
 * Binds a fragment layout to an IMVM view model, a session id and an IMRemainCount, and keeps a
 * top bar, a bottom input area and two count texts in step with them. Setters and observer
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the visit from the view model's LiveData, and recomputes
 * only the outputs whose bit masks meet the taken bits. Five registration slots feed
 * onFieldChange: the included reply layout, the UI singleton, the visit LiveData, the remain count
 * and the visit. The included reply layout is invalidated, given the lifecycle owner and rebound
 * together with this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.view.NavRootConstraintLayout;
import com.module.data.common.UI;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.im.IMRemainCount;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.narrative.IMVM;

import colorbinding.ViewBindingAdapters;

public class FragmentNarrativeImBindingImpl extends FragmentNarrativeImBinding  {

    /**
     * Slot 4 (the bottomLayout LinearLayout) holds the included reply layout, which mapBindings
     * puts at index 5 of the 29-entry bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(4, 
            new String[] {"nim_message_activity_reply_layout"},
            new int[] {5},
            new int[] {com.netease.nim.uikit.R.layout.nim_message_activity_reply_layout});
        // Views found only by id go to indices 6 to 28; indices 0 to 5 are the root, the tagged
        // views and the include, and the constructor clears the tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_activity_list_view_container, 6);
        sViewsWithIds.put(R.id.message_activity_background, 7);
        sViewsWithIds.put(R.id.team_notify_bar_panel, 8);
        sViewsWithIds.put(R.id.messageListView, 9);
        sViewsWithIds.put(R.id.layoutPlayAudio, 10);
        sViewsWithIds.put(R.id.timer, 11);
        sViewsWithIds.put(R.id.timer_tip_container, 12);
        sViewsWithIds.put(R.id.timer_tip, 13);
        sViewsWithIds.put(R.id.quick_action, 14);
        sViewsWithIds.put(R.id.reply_recycler, 15);
        sViewsWithIds.put(R.id.textMessageLayout, 16);
        sViewsWithIds.put(R.id.switchLayout, 17);
        sViewsWithIds.put(R.id.buttonAudioMessage, 18);
        sViewsWithIds.put(R.id.buttonTextMessage, 19);
        sViewsWithIds.put(R.id.audioTextSwitchLayout, 20);
        sViewsWithIds.put(R.id.audioRecord, 21);
        sViewsWithIds.put(R.id.editTextMessage, 22);
        sViewsWithIds.put(R.id.emoji_button, 23);
        sViewsWithIds.put(R.id.quick_reply_button, 24);
        sViewsWithIds.put(R.id.sendLayout, 25);
        sViewsWithIds.put(R.id.buttonMoreFuntionInText, 26);
        sViewsWithIds.put(R.id.buttonSendMessage, 27);
        sViewsWithIds.put(R.id.emoticon_picker_view, 28);
    }

    /**
     * Starts with all bits set. Setters set 0x20 (view model), 0x40 (session id) and 0x8 (remain
     * count), invalidateAll sets 0x2000, and onFieldChange sets the rest; bits from 0x4000 upward
     * are set only on the local copy inside executeBindings, as branch markers.
     */
    public long mDirtyFlags = -1L;

    public FragmentNarrativeImBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills the 29-slot array that the next
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentNarrativeImBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, ids 0 to 4, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
            , (Button) bindings[21]
            , (FrameLayout) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[19]
            , (EditText) bindings[22]
            , (ImageView) bindings[23]
            , (EmoticonPickerView) bindings[28]
            , (FrameLayout) bindings[10]
            , (NimMessageActivityReplyLayoutBinding) bindings[5]
            , (RelativeLayout) bindings[1]
            , (MsgBkImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (NavRootConstraintLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[14]
            , (ImageView) bindings[24]
            , (RecyclerView) bindings[15]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[17]
            , (FrameLayout) bindings[8]
            , (RelativeLayout) bindings[16]
            , (Chronometer) bindings[11]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Links the included reply layout so that its changes and rebinds are driven from this
        // binding.
        setContainedBinding(this.replyLayout);
        // Clears the tags that mapBindings used to find these views.
        this.bottomLayout.setTag(null);
        this.topLayout.setTag(null);
        this.navRoot.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask tested in executeBindings, so one pass recomputes
                // every output.
                mDirtyFlags = 0x2000L;
        }
        // The included layout has its own flags, so it has to be invalidated separately.
        replyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or in the included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (replyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps binding variable ids to typed setters; an unknown id returns false so the caller
        // can tell the layout has no such variable.
        if (1741 == variableId) {
            setViewModel((IMVM) variable);
        }
        else if (229 == variableId) {
            setSessionId((String) variable);
        }
        else if (1162 == variableId) {
            setRemainCount((IMRemainCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(IMVM ViewModel) {
        // Only marks bit 0x20 and schedules a rebind; the visit LiveData is looked up from the new
        // view model in the next executeBindings pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }
    @Override
    public void setVisit(com.module.data.model.ItemVisit visit) {
        this.mVisit = visit;
    }
    @Override
    public void setProviderId(String providerId) {
        this.mProviderId = providerId;
    }
    @Override
    public void setSessionId(String sessionId) {
        // Bit 0x40 is in the top-layout mask but not in the count or bottom-layout masks, so a new
        // session id recomputes showScene without touching the counts or the bottom layout.
        this.sessionId = sessionId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    @Override
    public void setRemainCount(IMRemainCount RemainCount) {
        // Moves the observer in slot 3 to the new object, so later property changes on it arrive
        // through onChangeImRemainCount.
        updateRegistration(3, RemainCount);
        this.remainCount = RemainCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1162);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData in the included layout is observed with the same
        // lifecycle.
        replyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; a
        // true return means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBinding((NimMessageActivityReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
            case 2 :
                return onChangeLiveData((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeImRemainCount((IMRemainCount) object, fieldId);
            case 4 :
                return onChangeVisit((Visit) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBinding(NimMessageActivityReplyLayoutBinding IncludeBinding, int fieldId) {
        // Bit 0x1 is in no mask of executeBindings; the included layout is rebound by
        // executeBindingsOn at the end of every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Field id 0 stands for a change to the whole object; every other id is one observable
        // property with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImRemainCount(IMRemainCount ImRemainCount, int fieldId) {
        // Bit 0x8 reaches every count and visibility output. 0x100 (field 1629) reaches the total
        // text and the visit-type chain, and 0x200 (field 1167) reaches only the remain text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1629) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1167) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisit(Visit Visit, int fieldId) {
        // Bits 0x10, 0x400, 0x800 and 0x1000 all fall in 0x3d3c, so any visit change reruns the
        // visit-type chain that decides bottom visibility; only 0x10 also reaches the top-layout
        // mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 1704) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMVM viewModel = this.viewModel;
        String sessionId = this.sessionId;
        IMRemainCount remainCount = this.remainCount;
        LiveData liveData;
        Visit visit;
        boolean consultationVisit;
        // 0x3d7c joins every input that touches the visit; the LiveData and the visit are
        // re-registered in slots 2 and 4 so that a new LiveData value or a visit property change
        // triggers a rebind.
        if ((dirtyFlags & 0x3d7cL) != 0) {
            if (viewModel != null) {
                liveData = viewModel.getVisitLiveData();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
                visit = (Visit) liveData.getValue();
            } else {
                visit = null;
            }
            updateRegistration(4, visit);
            // A consultation visit sets local bit 0x20000 and any other sets 0x10000; only 0x10000
            // lets the chain below read the next visit type.
            long visitTypeFlags = dirtyFlags & 0x3d3cL;
            if (visitTypeFlags != 0) {
                if (visit != null) {
                    consultationVisit = visit.isConsultationVisit();
                } else {
                    consultationVisit = false;
                }
                if (visitTypeFlags != 0) {
                    if (consultationVisit) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                consultationVisit = false;
            }
        } else {
            consultationVisit = false;
            liveData = null;
            visit = null;
        }
        // The top layout is hidden whenever the visit is null; otherwise it follows showIMInput
        // for the current session id.
        boolean showScene = (dirtyFlags & 0x2074L) != 0 && visit != null ? visit.showIMInput(sessionId, visit) : false;
        // 0x228a covers a full rebind, the UI singleton and its field 1593, and the remain count
        // and its field 1167.
        long remainTextFlags = dirtyFlags & 0x228aL;
        String colorText;
        if (remainTextFlags != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            Integer themeColor = ui != null ? ui.getThemeColor() : null;
            Object[] colorArgs = new Object[1];
            // Masks off the alpha byte, so a theme colour of 0xFF3366CC becomes 0x3366CC; a null
            // UI or a null colour unboxes to 0.
            int rgb = ViewDataBinding.safeUnbox(themeColor) & 0xffffff;
            Resources resources = nameText.getResources();
            int colorFormat = R.string.color_format;
            colorArgs[0] = rgb;
            // colorText is the formatted colour string that is substituted into the remain-count
            // text below.
            colorText = resources.getString(colorFormat, colorArgs);
        } else {
            colorText = null;
        }
        int totalCount;
        String totalText;
        Spanned remainText;
        if ((dirtyFlags & 0x238aL) != 0) {
            // A null remain count is shown as a total of 0 in the times_total format.
            if ((dirtyFlags & 0x2108L) != 0) {
                if (remainCount != null) {
                    totalCount = remainCount.getTotalCount();
                } else {
                    totalCount = 0;
                }
                totalText = String.format(titleText.getResources().getString(R.string.times_total), Integer.valueOf(totalCount));
            } else {
                totalCount = 0;
                totalText = null;
            }
            if (remainTextFlags != 0) {
                int remainingCount = remainCount != null ? remainCount.getRemainingCount() : 0;
                // Formatting takes two steps: the colour text and the remaining count fill
                // times_remain_count_format, that result fills times_remain, and Html.fromHtml
                // turns the markup into a Spanned; a null remain count shows 0 remaining.
                Object[] remainArgs = {nameText.getResources()
                        .getString(R.string.times_remain_count_format, colorText, Integer.valueOf(remainingCount))};
                remainText = Html.fromHtml(nameText.getResources().getString(R.string.times_remain, remainArgs));
            } else {
                remainText = null;
            }
        } else {
            totalCount = 0;
            remainText = null;
            totalText = null;
        }

        // Each visit type is only read when none of the previous ones matched.
        boolean remoteAudioVisit;
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                liveData = viewModel.getVisitLiveData();
            }
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
                visit = (Visit) liveData.getValue();
            }
            updateRegistration(4, visit);
            if (visit != null) {
                remoteAudioVisit = visit.isRemoteAudioVisit();
            } else {
                remoteAudioVisit = false;
            }
        } else {
            remoteAudioVisit = false;
        }
        // Once an earlier type has matched, remoteAudioVisit is forced true, so a true result
        // carries down the chain; 0x8000 or 0x4000 records the outcome, and only 0x4000 lets the
        // video check run.
        long audioFlags = dirtyFlags & 0x3d3cL;
        if (audioFlags != 0) {
            if (consultationVisit) {
                remoteAudioVisit = true;
            }
            if (audioFlags != 0) {
                if (remoteAudioVisit) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            remoteAudioVisit = false;
        }
        boolean remoteVideoVisit;
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                liveData = viewModel.getVisitLiveData();
            }
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
                visit = (Visit) liveData.getValue();
            }
            updateRegistration(4, visit);
            if (visit != null) {
                remoteVideoVisit = visit.isRemoteVideoVisit();
            } else {
                remoteVideoVisit = false;
            }
        } else {
            remoteVideoVisit = false;
        }
        // The carry is the same as above: the flag is true if the visit is a video visit or any
        // earlier type matched, and 0x1000000 lets the fast-visit check run.
        long videoFlags = dirtyFlags & 0x3d3cL;
        if (videoFlags != 0) {
            if (remoteAudioVisit) {
                remoteVideoVisit = true;
            }
            if (videoFlags != 0) {
                if (remoteVideoVisit) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            remoteVideoVisit = false;
        }
        boolean fastVisit;
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                liveData = viewModel.getVisitLiveData();
            }
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
                visit = (Visit) liveData.getValue();
            }
            updateRegistration(4, visit);
            if (visit != null) {
                fastVisit = visit.isFastVisit();
            } else {
                fastVisit = false;
            }
        } else {
            fastVisit = false;
        }
        // 0x400000 is set only when no type so far has matched, and it gates the
        // report-interpretation check.
        long fastFlags = dirtyFlags & 0x3d3cL;
        if (fastFlags != 0) {
            if (remoteVideoVisit) {
                fastVisit = true;
            }
            if (fastFlags != 0) {
                if (fastVisit) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            fastVisit = false;
        }
        boolean aiOrPhoneReportInterpretation;
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                liveData = viewModel.getVisitLiveData();
            }
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
                visit = (Visit) liveData.getValue();
            }
            updateRegistration(4, visit);
            if (visit != null) {
                aiOrPhoneReportInterpretation = visit.isAiOrPhoneReportInterpretation();
            } else {
                aiOrPhoneReportInterpretation = false;
            }
        } else {
            aiOrPhoneReportInterpretation = false;
        }
        // aiOrPhoneReportInterpretation ends true if any of the five visit types matched; only
        // when all are false does 0x100000 send the remain count through the checks below.
        long reportFlags = dirtyFlags & 0x3d3cL;
        if (reportFlags != 0) {
            if (fastVisit) {
                aiOrPhoneReportInterpretation = true;
            }
            if (reportFlags != 0) {
                if (aiOrPhoneReportInterpretation) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            aiOrPhoneReportInterpretation = false;
        }
        // A null remain count sets 0x80000 and skips the total check; a non-null one sets 0x40000.
        long countCheckFlags = dirtyFlags & 0x100000L;
        boolean remainCountMissing;
        if (countCheckFlags != 0) {
            remainCountMissing = remainCount == null;
            if (countCheckFlags != 0) {
                if (remainCountMissing) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            remainCountMissing = false;
        }
        boolean noTotalCount;
        // True only for a remain count that is present and has a total of 0.
        if ((dirtyFlags & 0x40000L) != 0 && (remainCount != null ? remainCount.getTotalCount() : totalCount) == 0) {
            noTotalCount = true;
        } else {
            noTotalCount = false;
        }
        long zeroCheckFlags = dirtyFlags & 0x100000L;
        // A missing remain count also counts as having no total; only a nonzero total sets
        // 0x4000000, which leads to reading isVisitBegin.
        if (zeroCheckFlags != 0) {
            if (remainCountMissing) {
                noTotalCount = true;
            }
            if (zeroCheckFlags != 0) {
                if (noTotalCount) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            noTotalCount = false;
        }
        boolean visitNotBegun;
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                liveData = viewModel.getVisitLiveData();
            }
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
                visit = (Visit) liveData.getValue();
            }
            updateRegistration(4, visit);
            // A null visit is treated as not begun.
            visitNotBegun = !(visit != null ? visit.isVisitBegin() : false);
        } else {
            visitNotBegun = false;
        }
        // With no total, the visit is treated as not begun; if a visit type matched, this value is
        // false, but the type alone already hides the bottom layout.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (noTotalCount) {
                visitNotBegun = true;
            }
        } else {
            visitNotBegun = false;
        }
        long bottomFlags = dirtyFlags & 0x3d3cL;
        // The bottom layout shows only when no visit type matched, the remain count is present
        // with a nonzero total and the visit has begun. For example, an ordinary begun visit with
        // a total of 10 shows it, while a null visit or a fast visit hides it.
        boolean showBottom = bottomFlags != 0 ? !(aiOrPhoneReportInterpretation ? true : visitNotBegun) : false;

        // Each view is written only when its mask meets the taken bits, so views whose inputs did
        // not change are left alone.
        if (bottomFlags != 0) {
            ViewBindingAdapters.setVisible(this.bottomLayout, showBottom);
        }
        if ((dirtyFlags & 0x2074L) != 0) {
            ViewBindingAdapters.setVisible(this.topLayout, showScene);
        }
        if ((dirtyFlags & 0x228aL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, remainText);
        }
        if ((dirtyFlags & 0x2108L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, totalText);
        }
        // Rebinds the included reply layout on every pass, whatever the flags.
        executeBindingsOn(replyLayout);
    }
}
