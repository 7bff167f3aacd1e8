/*
 * Binds a visit item and a remaining-count config to the views of an activity layout, using data
 * binding's dirty-bit scheme. Setters and observable change callbacks only store values and OR
 * bits into mDirtyFlags under the object's lock, then request a rebind. executeBindings later
 * takes a snapshot of the flags and clears them, recomputes only the values whose input bits are
 * set, and writes each value to its view under the same mask. Nested objects reached from the
 * visit (patient, gender, inner visit, display patient info, person detail) and the config are
 * watched through eight listener slots, which onFieldChange maps back to dirty bits. An included
 * loading layout is invalidated, given the lifecycle owner and executed alongside this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import colorbinding.ViewBindingAdapters;
import api.UserSession;

import com.aldenex.medical.provider.R;
import com.module.data.model.ItemVisit;
import com.module.entities.visit.im.IMRemainCountConfig;
import com.module.entities.base.Information;
import com.module.entities.patient.Patient;
import com.module.entities.base.PersonDetail;
import com.module.entities.visit.Reason;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitCareTeamInfo;
import com.module.entities.visit.VisitStatusEnum;

/**
 * Concrete binding that fills the view fields declared by its parent from an indexed array and
 * keeps them in step with the bound variables.
 */
public class ActivityNarrativeVisitImBindingImpl extends ActivityNarrativeVisitImBinding  {

    /**
     * Describes the one included layout: at the root, binding index 0, loading_layout is included
     * and its binding is stored at index 20, which the constructor receives as a
     * LoadingLayoutBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {20},
            new int[] {com.aldenex.medical.provider.R.layout.loading_layout});
        // Maps ids of views that carry no bound value to fixed binding indexes 21 to 52, so
        // mapBindings can place them in the array by id; the bound views below index 20 are found
        // through the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.audit_icon, 21);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.call_icon, 22);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.last_call, 23);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.layout_top, 24);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.main_tab_gender, 25);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.main_tab_patient_age, 26);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.message_layout, 27);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.message_layout_contact, 28);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.messages, 29);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.network_icon, 30);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.progress, 31);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.up_band, 32);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.view1, 33);
        // This id comes from another module's resource class, but mapBindings treats it like the
        // others: the view with this id lands at index 34, which the constructor passes as the
        // second view argument to the parent.
        sViewsWithIds.put(com.module.imlite.R.id.bottom_bar, 34);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.net_work_status_btn, 35);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.spacer, 36);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tab_repair, 37);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.confirm_text, 38);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.action_text, 39);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.reply, 40);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.finish, 41);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.members_layout, 42);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.call, 43);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.more, 44);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.action, 45);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.info, 46);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.limit_count_down_layout, 47);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.limit_count_down, 48);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.members, 49);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.member_count, 50);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.start_visit, 51);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.exit_visit, 52);
    }
    /**
     * Bit set of pending changes: each bit below 0x40000 stands for one input (0x40 the visit, 0x4
     * the config, 0x100 expanded, 0x200 keyword, 0x400 readOnly, 0x20000 invalidate-all, and so
     * on), while executeBindings ORs higher bits into its local copy only. The starting value -1
     * marks everything dirty until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second flag word; invalidateAll and executeBindings write it only to zero, and
     * hasPendingBindings reads it.
     */
    public long mDirtyFlags2 = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Views that show bound values but have no id keep these index-named fields: 14 shows the
     * first reason's name, 16 the service plan name and care-team visibility, and 6 takes the
     * opposite visibility to showMore.
     */
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.Space mboundView6;

    /**
     * Collects all 53 views, indexes 0 to 52, into one array through mapBindings, using the
     * include and id tables above, then hands that array to the other constructor.
     */
    public ActivityNarrativeVisitImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Passes eight as the count of observable slots, matching cases 0 to 7 in onFieldChange, along
     * with the views the parent class exposes; the remaining views are picked up here, and the
     * final invalidateAll makes the first executeBindings compute every value.
     */
    public ActivityNarrativeVisitImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.Space) bindings[36]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (com.module.common.ui.databinding.LoadingLayoutBinding) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            );
        // Bound views have their layout tags reset to null once captured, since those tags only
        // served to locate them during mapBindings.
        this.avatarImage.setTag(null);
        this.controlPanel.setTag(null);
        this.ivAlert.setTag(null);
        // The root and the other id-less bound views are read straight from the array by index.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.widget.Space) bindings[6];
        // Views from index 38 on are assigned to fields here rather than through the parent
        // constructor; they were found by id and hold no bound values, so their tags are not
        // reset.
        this.confirmText = (android.widget.TextView) bindings[38];
        this.actionText = (android.widget.TextView) bindings[39];
        this.reply = (android.widget.TextView) bindings[40];
        this.finish = (android.widget.TextView) bindings[41];
        this.membersLayout = (android.widget.LinearLayout) bindings[42];
        this.call = (android.widget.ImageView) bindings[43];
        this.more = (android.widget.ImageView) bindings[44];
        this.action = (android.widget.TextView) bindings[45];
        this.info = (android.widget.ImageView) bindings[46];
        this.limitCountDownLayout = (android.widget.RelativeLayout) bindings[47];
        this.limitCountDown = (android.widget.TextView) bindings[48];
        this.members = (android.widget.LinearLayout) bindings[49];
        this.memberCount = (android.widget.TextView) bindings[50];
        this.startVisit = (android.widget.TextView) bindings[51];
        this.exitVisit = (android.widget.TextView) bindings[52];
        this.mboundView6.setTag(null);
        this.medicalId.setTag(null);
        this.numberLabel.setTag(null);
        this.rlAlert.setTag(null);
        this.rlHead.setTag(null);
        this.rlVisitEndTime.setTag(null);
        this.textAge.setTag(null);
        this.textName.setTag(null);
        this.txtFamilyPlan.setTag(null);
        this.txtStaffname.setTag(null);
        this.visitType.setTag(null);
        this.startedHint.setTag(null);
        this.subsequentLabel.setTag(null);
        this.visitIdLabel.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be looked up from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit 0x20000, and every input mask tested in executeBindings
     * includes that bit, so the next pass recomputes all values. The included loading layout is
     * invalidated too, so its own bindings refresh on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
                mDirtyFlags2 = 0x0L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either flag word is nonzero or the included layout has its own
     * pending bindings; the words are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; each id is the one that setter passes to
     * notifyPropertyChanged. Unknown ids return false, so the caller can tell the variable does
     * not belong to this layout. The casts throw ClassCastException on a mismatched type, and a
     * null passed for a boolean variable fails when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (671 == variableId) {
            setRemainCountConfig((com.module.entities.visit.im.IMRemainCountConfig) variable);
        }
        else if (53 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (31 == variableId) {
            setVisitItem((com.module.data.model.ItemVisit) variable);
        }
        else if (689 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (590 == variableId) {
            setReadOnly((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the config in observable slot 2 before storing it, replacing any listener on the
     * previous config, so later changes to it reach onChangeConfig and set the same 0x4 bit; that
     * bit gates only the receive-hint text and its visibility.
     */
    @Override
    public void setRemainCountConfig(@Nullable com.module.entities.visit.im.IMRemainCountConfig Config) {
        updateRegistration(2, Config);
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(671);
        super.requestRebind();
    }
    /**
     * A plain value, so no registration is needed; bit 0x100 feeds only the contact phone text,
     * which visit.getDisplayContactPhone derives from this flag.
     */
    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * The visit is the main input: slot 6 watches it, and every view update in executeBindings
     * tests bit 0x40. The nested objects are registered from executeBindings rather than here,
     * because they are reached through the visit.
     */
    @Override
    public void setVisitItem(@Nullable com.module.data.model.ItemVisit Visit) {
        updateRegistration(6, Visit);
        this.mVisit = Visit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x200 matters only for the control visibility, where the keyword goes to
     * visit.showControl; it also makes the inner visit be fetched again, because showControl needs
     * it.
     */
    @Override
    public void setKeyword(@Nullable java.lang.String keyword) {
        this.mKeyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(689);
        super.requestRebind();
    }
    /**
     * These three setters store their value without setting a dirty bit or requesting a rebind,
     * and executeBindings does not read these fields, so they do not affect the views.
     */
    @Override
    public void setContactViewable(boolean contactViewable) {
        this.mContactViewable = contactViewable;
    }
    @Override
    public void setProviderId(String providerId) {
        this.mProviderId = providerId;
    }
    @Override
    public void setHistoryMode(boolean historyMode) {
        this.mHistoryMode = historyMode;
    }
    /**
     * Bit 0x400 is part of the 0x21440 mask that recomputes the completed status and the visit
     * type visibility; readOnly true hides the visit type view even for a completed visit.
     */
    @Override
    public void setReadOnly(boolean readOnly) {
        this.mReadOnly = readOnly;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(590);
        super.requestRebind();
    }

    /**
     * These request a rebind without setting a dirty bit, and executeBindings does not read these
     * fields, so a pass started only by these calls finds no bits set and just executes the
     * included layout.
     */
    @Override
    public void setShowRemainCount(boolean showRemainCount) {
        this.mShowRemainCount = showRemainCount;
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        super.requestRebind();
    }
    @Override
    public void setSessionId(String sessionId) {
        this.mSessionId = sessionId;
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included layout so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot that was given to
     * updateRegistration, and the return value tells the framework whether a rebind is needed.
     * Slot 0 carries the included loading layout, and slots 1 to 7 hold the objects registered in
     * the setters and in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.module.common.ui.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDisplayPatientInfo((com.module.entities.patient.Patient) object, fieldId);
            case 2 :
                return onChangeConfig((com.module.entities.visit.im.IMRemainCountConfig) object, fieldId);
            case 3 :
                return onChangeDisplayPatientInfoPersonDetail((com.module.entities.base.PersonDetail) object, fieldId);
            case 4 :
                return onChangeDisplayPatientInfoPersonDetailInfoGender((com.module.entities.base.Information) object, fieldId);
            case 5 :
                return onChangeDisplayPatientInfoPersonDetailInfo((com.module.entities.patient.Patient) object, fieldId);
            case 6 :
                return onChangeVisit((com.module.data.model.ItemVisit) object, fieldId);
            case 7 :
                return onChangeVisitVisit((com.module.data.model.visit.Visit) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is data binding's catch-all for a whole-object change. Only that id sets bit 0x1,
     * which the 0x3fffe gate in executeBindings leaves out, so it causes no recomputation here;
     * the executeBindingsOn call at the end covers the included layout.
     */
    public final boolean onChangeLoadingLayout(com.module.common.ui.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the display patient info sets 0x2, which is in the masks for the
     * avatar image and for its session token.
     */
    public final boolean onChangeDisplayPatientInfo(com.module.entities.patient.Patient DisplayPatientInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfig(com.module.entities.visit.im.IMRemainCountConfig Config, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Person detail (0x8) and gender (0x10) react only to field id 0 as well: 0x8 reloads the
     * avatar photo and 0x10 refreshes the gender text.
     */
    public final boolean onChangeDisplayPatientInfoPersonDetail(com.module.entities.base.PersonDetail DisplayPatientInfoPersonDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDisplayPatientInfoPersonDetailInfoGender(com.module.entities.base.Information DisplayPatientInfoPersonDetailInfoGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the patient; its bit 0x20 refreshes the age, name and gender texts.
     */
    public final boolean onChangeDisplayPatientInfoPersonDetailInfo(com.module.entities.patient.Patient DisplayPatientInfoPersonDetailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps single property ids of the visit to narrower bits so that only the dependent views are
     * recomputed. For example, id 475 sets 0x800, which only the status title mask 0x20840
     * contains, and id 44 sets 0x1000, which drives the status-based visibilities. Ids not listed
     * return false and trigger nothing.
     */
    public final boolean onChangeVisit(com.module.data.model.ItemVisit Visit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 475) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the inner visit; its whole-object change sets the same 0x80 bit that property
     * 189 on the outer visit sets.
     */
    public final boolean onChangeVisitVisit(com.module.data.model.visit.Visit VisitVisit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases. It first takes a snapshot of the flags and clears
     * them, then computes each derived value only when one of its input bits is set, with
     * null-safe fallbacks when the visit or a nested object is missing. Finally it pushes each
     * value to its view under the matching mask. Values whose mask is clear stay at placeholder
     * defaults and are not written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Reading and zeroing both words under one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Inputs are copied to locals once, so every value in this pass is derived from the same
        // snapshot.
        IMRemainCountConfig config = mConfig;
        boolean expanded = mExpanded;
        ItemVisit visit = mVisit;
        String keyword = mKeyword;
        boolean readOnly = mReadOnly;
        String imageToken;
        // The session token is fetched only when the avatar will be reloaded, which is the same
        // 0x200ca mask as the loadImage call below.
        if ((dirtyFlags & 0x200caL) != 0) {
            imageToken = UserSession.getInstance().getToken();
        } else {
            imageToken = null;
        }
        boolean subsequentIsNull;
        VisitStatusEnum status;
        boolean statusCompleted;
        String visitId;
        boolean visitIdIsNull;
        String genderName;
        String patientName;
        boolean genderNameIsNull;
        String servicePlanName;
        boolean servicePlanNameIsNull;
        boolean patientNameIsNull;
        boolean statusHintIsNull;
        boolean contactPhoneIsNull;
        String statusTitle;
        boolean statusTitleIsNull;
        String reasonName;
        boolean reasonNameIsNull;
        String photographUrl;
        int subsequentVisibility;
        String ageText;
        int receiveHintVisibility;
        CharSequence receiveVisitHint;
        Drawable avatarPlaceholder;
        int lessVisibility;
        String visitTypeLabel;
        String contactPhone;
        int startedHintVisibility;
        Visit innerVisit;
        String statusHintProvider;
        int startedVisibility;
        // receiving or handing back the visit is offered while it is not started
        int receiveVisibility = 0;
        String subsequent;
        int completedVisibility;
        int moreVisibility;
        int careTeamVisibility;

        // 0x3fffe covers every input bit except 0x1, so a change coming only from the included
        // loading layout skips all of this and falls through to the defaults below.
        if ((dirtyFlags & 0x3fffeL) != 0) {
            // Care-team and follow-up values depend only on the visit; with no visit, the
            // care-team views are hidden and subsequent is null.
            long visitFlags = dirtyFlags & 0x20040L;
            if (visitFlags != 0) {
                boolean careTeamVisit;
                if (visit != null) {
                    careTeamVisit = visit.isCareTeamVisit();
                    subsequent = visit.getSubsequent(getRoot().getContext());
                } else {
                    subsequent = null;
                    careTeamVisit = false;
                }
                if (visitFlags != 0) {
                    // Outcome bits such as this one are ORed into the local copy of the flags
                    // only, to record which branch was taken; they never reach mDirtyFlags.
                    dirtyFlags |= careTeamVisit ? 0x200000000000L : 0x100000000000L;
                }
                careTeamVisibility = careTeamVisit ? View.VISIBLE : View.GONE;
                subsequentIsNull = subsequent == null;
                boolean subsequentEmpty = TextUtils.isEmpty(subsequent);
                if ((dirtyFlags & 0x20040L) != 0) {
                    dirtyFlags |= subsequentIsNull ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0x20040L) != 0) {
                    dirtyFlags |= subsequentEmpty ? 0x2000000000L : 0x1000000000L;
                }
                // A subsequent of "" and a null subsequent both give GONE, since TextUtils.isEmpty
                // treats both as empty.
                subsequentVisibility = subsequentEmpty ? View.GONE : View.VISIBLE;
            } else {
                careTeamVisibility = 0;
                subsequent = null;
                subsequentIsNull = false;
                subsequentVisibility = 0;
            }

            // The status is needed when the visit, property 44 or readOnly changed;
            // statusCompleted feeds the visit type visibility further down.
            long statusFlags = dirtyFlags & 0x21440L;
            if (statusFlags != 0) {
                if (visit != null) {
                    status = visit.getStatus();
                } else {
                    status = null;
                }
                statusCompleted = status == VisitStatusEnum.COMPLETED;
                if (statusFlags != 0) {
                    dirtyFlags |= statusCompleted ? 0x80000L : 0x40000L;
                }
                // The per-status visibilities leave out the readOnly bit (mask 0x21040), since
                // none of them depend on it. For example, STARTED shows the started hint and the
                // name view and hides the completed panel and both receive buttons, while
                // NOT_START shows only the two receive buttons. A null status hides all five.
                long statusViewFlags = dirtyFlags & 0x21040L;
                if (statusViewFlags != 0) {
                    boolean startedForHint = status == VisitStatusEnum.STARTED;
                    boolean startedForName = VisitStatusEnum.STARTED == status;
                    boolean completed = VisitStatusEnum.COMPLETED == status;
                    if (statusViewFlags != 0) {
                        dirtyFlags |= startedForHint ? 0x8000000000000000L : 0x4000000000000000L;
                    }
                    if ((dirtyFlags & 0x21040L) != 0) {
                        dirtyFlags |= startedForName ? 0x2000000L : 0x1000000L;
                    }
                    if ((dirtyFlags & 0x21040L) != 0) {
                        dirtyFlags |= completed ? 0x200000000L : 0x100000000L;
                    }
                    startedHintVisibility = startedForHint ? View.VISIBLE : View.GONE;
                    startedVisibility = startedForName ? View.VISIBLE : View.GONE;
                    completedVisibility = completed ? View.VISIBLE : View.GONE;
                    receiveVisibility = VisitStatusEnum.NOT_START == status ? View.VISIBLE : View.GONE;
                } else {
                    startedHintVisibility = 0;
                    startedVisibility = 0;
                    completedVisibility = 0;
                }
            } else {
                startedHintVisibility = 0;
                startedVisibility = 0;
                completedVisibility = 0;
                status = null;
                statusCompleted = false;
            }

            // The visit id comes from property 255 or the visit itself; a null id later becomes an
            // empty string.
            long visitIdFlags = dirtyFlags & 0x24040L;
            if (visitIdFlags != 0) {
                if (visit != null) {
                    visitId = visit.getVisitID();
                } else {
                    visitId = null;
                }
                visitIdIsNull = visitId == null;
                if (visitIdFlags != 0) {
                    dirtyFlags |= visitIdIsNull ? 0x20000000L : 0x10000000L;
                }
            } else {
                visitId = null;
                visitIdIsNull = false;
            }

            // The patient and its gender are registered again on every recompute, so observation
            // follows the current visit's patient; passing null to updateRegistration drops the
            // old listener.
            long patientFlags = dirtyFlags & 0x20070L;
            if (patientFlags != 0) {
                Patient patient;
                if (visit != null) {
                    patient = visit.getPatient();
                } else {
                    patient = null;
                }
                updateRegistration(5, patient);
                Information gender;
                if (patient != null) {
                    gender = patient.getGender();
                } else {
                    gender = null;
                }
                updateRegistration(4, gender);
                if (gender != null) {
                    genderName = gender.getNameCN();
                } else {
                    genderName = null;
                }
                genderNameIsNull = genderName == null;
                if (patientFlags != 0) {
                    dirtyFlags |= genderNameIsNull ? 0x800000L : 0x400000L;
                }
                // Age and name leave out the gender bit 0x10, since a gender change cannot alter
                // them.
                long patientInfoFlags = dirtyFlags & 0x20060L;
                if (patientInfoFlags != 0) {
                    int age;
                    if (patient != null) {
                        age = patient.getAge();
                        patientName = patient.getNameCN();
                    } else {
                        age = 0;
                        patientName = null;
                    }
                    // The age number is joined to a string resource, so a missing patient still
                    // yields 0 followed by that text rather than an empty view.
                    ageText = age + this.medicalId.getResources().getString(R.string.activity_narrative_visit_im_text_005d);
                    patientNameIsNull = patientName == null;
                    if (patientInfoFlags != 0) {
                        dirtyFlags |= patientNameIsNull ? 0x800000000L : 0x400000000L;
                    }
                } else {
                    ageText = null;
                    patientNameIsNull = false;
                    patientName = null;
                }
            } else {
                ageText = null;
                patientNameIsNull = false;
                patientName = null;
                genderName = null;
                genderNameIsNull = false;
            }

            // The inner visit is fetched when the keyword, the visit, the inner visit itself or an
            // avatar source changed, because the care-team plan, the avatar and showControl all
            // need it.
            if ((dirtyFlags & 0x202caL) != 0) {
                if (visit != null) {
                    innerVisit = visit.getVisit();
                } else {
                    innerVisit = null;
                }
                // Refreshing slot 7 makes changes on the current inner visit reach
                // onChangeVisitVisit.
                updateRegistration(7, innerVisit);
                // The service plan text comes from the inner visit's care team info; a missing
                // link anywhere in that chain yields an empty string later.
                long careTeamFlags = dirtyFlags & 0x200c0L;
                if (careTeamFlags != 0) {
                    VisitCareTeamInfo visitCareTeamInfo;
                    if (innerVisit != null) {
                        visitCareTeamInfo = innerVisit.getVisitCareTeamInfo();
                    } else {
                        visitCareTeamInfo = null;
                    }
                    if (visitCareTeamInfo != null) {
                        servicePlanName = visitCareTeamInfo.getServicePlanName();
                    } else {
                        servicePlanName = null;
                    }
                    servicePlanNameIsNull = servicePlanName == null;
                    if (careTeamFlags != 0) {
                        dirtyFlags |= servicePlanNameIsNull ? 0x8000000L : 0x4000000L;
                    }
                } else {
                    servicePlanName = null;
                    servicePlanNameIsNull = false;
                }
                // The display patient info decides both the placeholder gender and, through its
                // person detail, the photo URL; the two objects are registered in slots 1 and 3.
                long avatarFlags = dirtyFlags & 0x200caL;
                if (avatarFlags != 0) {
                    Patient displayPatientInfo;
                    if (innerVisit != null) {
                        displayPatientInfo = innerVisit.getDisplayPatientInfo();
                    } else {
                        displayPatientInfo = null;
                    }
                    updateRegistration(1, displayPatientInfo);
                    PersonDetail personDetail;
                    boolean male;
                    if (displayPatientInfo != null) {
                        personDetail = displayPatientInfo.getPersonDetail();
                        male = displayPatientInfo.isMale();
                    } else {
                        male = false;
                        personDetail = null;
                    }
                    updateRegistration(3, personDetail);
                    if (avatarFlags != 0) {
                        dirtyFlags |= male ? 0x80000000L : 0x40000000L;
                    }
                    if (personDetail != null) {
                        photographUrl = personDetail.getPhotographUrl();
                    } else {
                        photographUrl = null;
                    }
                    // default avatar by gender
                    int placeholderRes;
                    // For example, a display patient whose isMale returns false, or no display
                    // patient at all, gets the female placeholder.
                    if (male) {
                        placeholderRes = R.drawable.ic_patient_avatar_male;
                    } else {
                        placeholderRes = R.drawable.ic_patient_avatar_female;
                    }
                    // The drawable is resolved through rlAlert, the same view that receives the
                    // image below.
                    avatarPlaceholder = ViewDataBinding.getDrawableFromResource(this.rlAlert, placeholderRes);
                } else {
                    avatarPlaceholder = null;
                    photographUrl = null;
                }
            } else {
                avatarPlaceholder = null;
                photographUrl = null;
                servicePlanName = null;
                servicePlanNameIsNull = false;
                innerVisit = null;
            }

            // The status hint text is recomputed for property 213 (bit 0x10000) or a visit change.
            long statusHintFlags = dirtyFlags & 0x30040L;
            if (statusHintFlags != 0) {
                if (visit != null) {
                    statusHintProvider = visit.getStatusHintProvider();
                } else {
                    statusHintProvider = null;
                }
                statusHintIsNull = statusHintProvider == null;
                if (statusHintFlags != 0) {
                    dirtyFlags |= statusHintIsNull ? 0x80000000000L : 0x40000000000L;
                }
            } else {
                statusHintProvider = null;
                statusHintIsNull = false;
            }

            // The contact phone text depends on expanded as well as on the visit, so toggling
            // expanded alone refreshes this view.
            long contactPhoneFlags = dirtyFlags & 0x20140L;
            if (contactPhoneFlags != 0) {
                if (visit != null) {
                    contactPhone = visit.getDisplayContactPhone(expanded);
                } else {
                    contactPhone = null;
                }
                contactPhoneIsNull = contactPhone == null;
                if (contactPhoneFlags != 0) {
                    dirtyFlags |= contactPhoneIsNull ? 0x200000000000000L : 0x100000000000000L;
                }
            } else {
                contactPhone = null;
                contactPhoneIsNull = false;
            }

            // The receive hint text and its visibility both take the config as it is, so a config
            // change alone reruns this step. INVISIBLE rather than GONE keeps the hint's space in
            // the layout while it is hidden.
            long receiveHintFlags = dirtyFlags & 0x20044L;
            if (receiveHintFlags != 0) {
                boolean showReceiveVisitHint;
                if (visit != null) {
                    receiveVisitHint = visit.getReceiveVisitHint(getRoot().getContext(), config);
                    showReceiveVisitHint = visit.showReceiveVisitHint(config);
                } else {
                    showReceiveVisitHint = false;
                    receiveVisitHint = null;
                }
                if (receiveHintFlags != 0) {
                    dirtyFlags |= showReceiveVisitHint ? 0x20000000000000L : 0x10000000000000L;
                }
                receiveHintVisibility = showReceiveVisitHint ? View.VISIBLE : View.INVISIBLE;
            } else {
                receiveHintVisibility = 0;
                receiveVisitHint = null;
            }

            // The status line joins a label chosen by isFastVisit with the status title, later
            // filled into a format resource as (label, title); a null title becomes "".
            long statusTitleFlags = dirtyFlags & 0x20840L;
            if (statusTitleFlags != 0) {
                boolean fastVisit;
                if (visit != null) {
                    fastVisit = visit.isFastVisit();
                    statusTitle = visit.getStatusTitle();
                } else {
                    fastVisit = false;
                    statusTitle = null;
                }
                if (statusTitleFlags != 0) {
                    dirtyFlags |= fastVisit ? 0x8000000000000L : 0x4000000000000L;
                }
                Resources resources;
                int labelRes;
                if (fastVisit) {
                    resources = this.txtStaffname.getResources();
                    labelRes = com.aldenex.medical.provider.R.string.fast_visit;
                } else {
                    resources = this.txtStaffname.getResources();
                    labelRes = R.string.activity_narrative_visit_im_text_0678;
                }
                visitTypeLabel = resources.getString(labelRes);
                statusTitleIsNull = statusTitle == null;
                if ((dirtyFlags & 0x20840L) != 0) {
                    dirtyFlags |= statusTitleIsNull ? 0x800000000000L : 0x400000000000L;
                }
            } else {
                visitTypeLabel = null;
                statusTitleIsNull = false;
                statusTitle = null;
            }

            // Only the first reason's name is shown; no visit or no reason gives an empty string.
            long reasonFlags = dirtyFlags & 0x28040L;
            if (reasonFlags != 0) {
                Reason firstReason;
                if (visit != null) {
                    firstReason = visit.getFirstReason();
                } else {
                    firstReason = null;
                }
                if (firstReason != null) {
                    reasonName = firstReason.getName();
                } else {
                    reasonName = null;
                }
                reasonNameIsNull = reasonName == null;
                if (reasonFlags != 0) {
                    dirtyFlags |= reasonNameIsNull ? 0x8000000000L : 0x4000000000L;
                }
            } else {
                reasonName = null;
                reasonNameIsNull = false;
            }

            // showMore drives two views in opposite ways: when it is true, ivAlert is visible and
            // mboundView6 is gone, and when it is false the reverse holds.
            long showMoreFlags = dirtyFlags & 0x22040L;
            if (showMoreFlags != 0) {
                boolean showMore;
                if (visit != null) {
                    showMore = visit.isShowMore();
                } else {
                    showMore = false;
                }
                if (showMoreFlags != 0) {
                    if (showMore) {
                        dirtyFlags |= 0x200000L | 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x40000000000000L;
                    }
                }
                moreVisibility = showMore ? View.VISIBLE : View.GONE;
                lessVisibility = showMore ? View.GONE : View.VISIBLE;
            } else {
                lessVisibility = 0;
                moreVisibility = 0;
            }
        } else {
            // When only the loading layout bit is set, every value keeps a default here, and none
            // of the guarded view updates below run, because all their masks are clear.
            innerVisit = null;
            statusTitleIsNull = false;
            visitTypeLabel = null;
            startedHintVisibility = 0;
            startedVisibility = 0;
            statusHintIsNull = false;
            moreVisibility = 0;
            status = null;
            lessVisibility = 0;
            completedVisibility = 0;
            subsequentIsNull = false;
            contactPhone = null;
            statusCompleted = false;
            visitId = null;
            visitIdIsNull = false;
            statusHintProvider = null;
            subsequent = null;
            patientName = null;
            genderName = null;
            genderNameIsNull = false;
            servicePlanName = null;
            servicePlanNameIsNull = false;
            patientNameIsNull = false;
            contactPhoneIsNull = false;
            statusTitle = null;
            reasonName = null;
            reasonNameIsNull = false;
            careTeamVisibility = 0;
            subsequentVisibility = 0;
            ageText = null;
            photographUrl = null;
            avatarPlaceholder = null;
            receiveVisitHint = null;
            receiveHintVisibility = 0;
        }

        // visit.showControl decides from the keyword and the inner visit fetched above; with no
        // visit the controlled view is GONE.
        long controlFlags = dirtyFlags & 0x202c0L;
        int controlVisibility;
        if (controlFlags != 0) {
            boolean showControl;
            if (visit != null) {
                showControl = visit.showControl(keyword, innerVisit);
            } else {
                showControl = false;
            }
            if (controlFlags != 0) {
                dirtyFlags |= showControl ? 0x800000000000000L : 0x400000000000000L;
            }
            controlVisibility = showControl ? View.VISIBLE : View.GONE;
        } else {
            controlVisibility = 0;
        }
        // Each nullable text becomes "" when its source is null, and stays null only when its mask
        // is clear, in which case its view is not updated.
        String genderText;
        if ((dirtyFlags & 0x20070L) != 0) {
            genderText = genderNameIsNull ? "" : genderName;
        } else {
            genderText = null;
        }
        String servicePlanText = (dirtyFlags & 0x200c0L) != 0 ? (servicePlanNameIsNull ? "" : servicePlanName) : null;
        String visitIdText = (dirtyFlags & 0x24040L) != 0 ? (visitIdIsNull ? "" : visitId) : null;
        // completedOrFinished first tests FINISH, but only when outcome bit 0x40000 (status not
        // COMPLETED) was recorded; a COMPLETED status sets it to true below, so the result is true
        // for either status.
        boolean completedOrFinished;
        if ((dirtyFlags & 0x40000L) != 0) {
            completedOrFinished = status == VisitStatusEnum.FINISH;
        } else {
            completedOrFinished = false;
        }
        String patientNameText;
        if ((dirtyFlags & 0x20060L) != 0) {
            patientNameText = patientNameIsNull ? "" : patientName;
        } else {
            patientNameText = null;
        }
        String reasonText;
        if ((dirtyFlags & 0x28040L) != 0) {
            reasonText = reasonNameIsNull ? "" : reasonName;
        } else {
            reasonText = null;
        }
        String statusHintText = (dirtyFlags & 0x30040L) != 0 ? (statusHintIsNull ? "" : statusHintProvider) : null;
        String statusText;
        if ((dirtyFlags & 0x20840L) != 0) {
            String title = statusTitleIsNull ? "" : statusTitle;
            statusText = String.format(this.txtStaffname.getResources().getString(R.string.activity_narrative_visit_im_format_0677), visitTypeLabel, title);
        } else {
            statusText = null;
        }
        String subsequentText = (dirtyFlags & 0x20040L) != 0 ? (subsequentIsNull ? "" : subsequent) : null;
        String contactPhoneText = (dirtyFlags & 0x20140L) != 0 ? (contactPhoneIsNull ? "" : contactPhone) : null;
        long completedFlags = dirtyFlags & 0x21440L;
        if (completedFlags != 0) {
            if (statusCompleted) {
                completedOrFinished = true;
            }
            if (completedFlags != 0) {
                dirtyFlags |= completedOrFinished ? 0x2000000000000000L : 0x1000000000000000L;
            }
        } else {
            completedOrFinished = false;
        }
        // Example: FINISH with readOnly false gives completedOrFinished true, sets bit
        // 0x2000000000000000 and makes the visit type VISIBLE. The same status with readOnly true,
        // or any status other than COMPLETED or FINISH, leaves it GONE.
        boolean showVisitType = (dirtyFlags & 0x2000000000000000L) != 0 && !readOnly;
        long visitTypeFlags = dirtyFlags & 0x21440L;
        int visitTypeVisibility;
        if (visitTypeFlags != 0) {
            if (!completedOrFinished) {
                showVisitType = false;
            }
            if (visitTypeFlags != 0) {
                dirtyFlags |= showVisitType ? 0x20000000000L : 0x10000000000L;
            }
            visitTypeVisibility = showVisitType ? View.VISIBLE : View.GONE;
        } else {
            visitTypeVisibility = 0;
        }

        // Each view is written only when a bit in its value's mask is set, using the same masks as
        // the computations above; avatarImage's visibility follows showControl.
        if ((dirtyFlags & 0x202c0L) != 0) {
            this.avatarImage.setVisibility(controlVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.controlPanel, statusHintText);
        }
        if ((dirtyFlags & 0x21040L) != 0) {
            this.controlPanel.setVisibility(completedVisibility);
            this.textName.setVisibility(startedVisibility);
            this.startedHint.setVisibility(startedHintVisibility);
            this.startVisit.setVisibility(receiveVisibility);
            this.exitVisit.setVisibility(receiveVisibility);
        }
        if ((dirtyFlags & 0x22040L) != 0) {
            this.ivAlert.setVisibility(moreVisibility);
            this.mboundView6.setVisibility(lessVisibility);
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, reasonText);
        }
        if ((dirtyFlags & 0x200c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, servicePlanText);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            this.mboundView16.setVisibility(careTeamVisibility);
            this.txtFamilyPlan.setVisibility(careTeamVisibility);
            TextViewBindingAdapter.setText(this.subsequentLabel, subsequentText);
            this.subsequentLabel.setVisibility(subsequentVisibility);
        }
        if ((dirtyFlags & 0x20060L) != 0) {
            TextViewBindingAdapter.setText(this.medicalId, ageText);
            TextViewBindingAdapter.setText(this.rlHead, patientNameText);
        }
        if ((dirtyFlags & 0x20070L) != 0) {
            TextViewBindingAdapter.setText(this.numberLabel, genderText);
        }
        if ((dirtyFlags & 0x200caL) != 0) {
            // The avatar load receives the photo URL, the session token and the gender
            // placeholder; the remaining arguments are fixed.
            ViewBindingAdapters.loadImage(this.rlAlert, photographUrl, null, null, imageToken, avatarPlaceholder, false, false);
        }
        if ((dirtyFlags & 0x20140L) != 0) {
            TextViewBindingAdapter.setText(this.rlVisitEndTime, contactPhoneText);
        }
        if ((dirtyFlags & 0x20044L) != 0) {
            TextViewBindingAdapter.setText(this.textAge, receiveVisitHint);
            this.textAge.setVisibility(receiveHintVisibility);
        }
        if ((dirtyFlags & 0x20840L) != 0) {
            TextViewBindingAdapter.setText(this.txtStaffname, statusText);
        }
        if ((dirtyFlags & 0x21440L) != 0) {
            this.visitType.setVisibility(visitTypeVisibility);
        }
        if ((dirtyFlags & 0x24040L) != 0) {
            TextViewBindingAdapter.setText(this.visitIdLabel, visitIdText);
        }
        // The included loading layout runs its own pending bindings on every pass, even when none
        // of this binding's bits were set.
        executeBindingsOn(loadingLayout);
    }
}
