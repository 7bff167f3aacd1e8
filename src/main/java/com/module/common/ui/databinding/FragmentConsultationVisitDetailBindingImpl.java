/*
 * Binds a consultation visit detail screen. It holds nine variables: a visit item, the login
 * provider id, note, reason, opinion and title strings, an image count and two flags. It turns
 * them into text and visibility on its own views and on six included layout bindings. Each setter
 * stores its value, sets one bit in mDirtyFlags1 and requests a rebind, while observed objects
 * (the visit item, its Visit, the shown patient, gender and person detail, and included layouts)
 * set bits through onFieldChange. executeBindings takes and clears the bits under the lock,
 * recomputes only the sections whose masks meet them, writes those results to views and then runs
 * the included bindings. Bit 0x1000000, set by invalidateAll, is in every view-update mask, so a
 * full pass refreshes all views; the role answers from RoleUtils are read during a pass and not
 * observed.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.entities.BR;
import colorbinding.ViewBindingAdapters;
import app.config.RoleUtils;

import com.module.common.ui.R;
import com.module.customview.CustomCircleImage;
import com.module.data.databinding.LayoutLabelTitleBinding;
import com.module.data.model.ItemVisit;
import com.module.entities.base.Information;
import com.module.entities.patient.Patient;
import com.module.entities.base.PersonDetail;
import com.module.entities.provider.Provider;
import com.module.entities.visit.Reason;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitStatusEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentConsultationVisitDetailBindingImpl extends
        FragmentConsultationVisitDetailBinding {

    /**
     * Describes which bound views host included layouts. The 38 is the count of bound view slots,
     * the same count passed to mapBindings, with indices 0 to 37.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Slot 1 hosts the yellow warning layout, whose binding is placed in slot 22 and stored as
        // layoutYellowWarning by the constructor.
        sIncludes.setIncludes(1, new String[]{"layout_yellow_warning"}, new int[]{22}, new int[]{R.layout.layout_yellow_warning});
        // Slot 2 hosts three includes: the upload-opinion layout and the reason layout twice. Each
        // include gets its own slot (23, 24 and 25), so the two reason bindings are separate
        // objects even though they share one layout name.
        sIncludes.setIncludes(
                2, new String[]{"layout_consultation_upload_opinion", "layout_consultation_reason", "layout_consultation_reason"},
                new int[]{23, 24, 25},
                new int[]{R.layout.layout_consultation_upload_opinion, R.layout.layout_consultation_reason, R.layout.layout_consultation_reason});
        // Slots 11 and 18 each host the label-title layout from the data module, bound into slots
        // 26 and 27, which the constructor stores as layoutInfoTitle and layoutDescTitle.
        sIncludes.setIncludes(11, new String[]{"layout_label_title"}, new int[]{26},
                new int[]{com.module.data.R.layout.layout_label_title});
        sIncludes.setIncludes(18, new String[]{"layout_label_title"}, new int[]{27},
                new int[]{com.module.data.R.layout.layout_label_title});
        // Views located only by id, in slots 28 to 37. No expression here writes to them; the
        // constructor only hands them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 28);
        sViewsWithIds.put(R.id.recyclerProviders, 29);
        sViewsWithIds.put(R.id.ivProvidersTag, 30);
        sViewsWithIds.put(R.id.rlPatientInfo, 31);
        sViewsWithIds.put(R.id.ivPatientTag, 32);
        sViewsWithIds.put(R.id.tvImageEmpty, 33);
        sViewsWithIds.put(R.id.recyclerImages, 34);
        sViewsWithIds.put(R.id.flOperate, 35);
        sViewsWithIds.put(R.id.btnRefuse, 36);
        sViewsWithIds.put(R.id.btnConfirm, 37);
    }

    /**
     * 双向
     */
    public ViewDataBinding.PropertyChangedInverseListener propertyChangedListener = new ViewDataBinding.PropertyChangedInverseListener(BR.opinionText) {
        @Override
        public void onChange() {
            // Runs when layoutUploadOpinion reports a change to its opinionText property. The
            // layout's current opinion is copied into this binding through setOpinionText, which
            // marks bit 0x4000 and schedules a pass that writes the same text back with
            // setOpinion.
            setOpinionText(layoutUploadOpinion.getOpinion());
        }
    };
    /**
     * Null until the first full pass finishes. executeBindings passes this as the old listener to
     * setBindingInverseListener and only afterwards stores propertyChangedListener here, so later
     * full passes hand over the same object as both old and new.
     */
    public InverseBindingListener inverseListener;

    // views
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final LinearLayout llContent;
    @Nullable
    public final LayoutYellowWarningBinding layoutYellowWarning;
    @Nullable
    public final LayoutLabelTitleBinding layoutInfoTitle;
    @NonNull
    public final TextView tvVisitId;
    @NonNull
    public final TextView tvAppointmentTime;
    @NonNull
    public final TextView tvAppointmentLength;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvReasonName;
    @NonNull
    public final TextView tvPatientNotEngaged;
    @Nullable
    public final LayoutLabelTitleBinding layoutDescTitle;
    @NonNull
    public final TextView tvReasonComment;
    @NonNull
    public final LinearLayout llConfirm;
    @NonNull
    public final FrameLayout flNotStart;
    @NonNull
    public final FrameLayout flFinished;

    /**
     * Two words of dirty bits. Setters and observers only ever set bits in mDirtyFlags1, and
     * mDirtyFlags2 is only cleared; the branch bits a pass derives live in locals. The starting
     * value -1 means everything is dirty until the constructor's invalidateAll replaces it with
     * the full-bind bit.
     */
    public long mDirtyFlags1 = -1L;
    public long mDirtyFlags2 = -1L;

    public FragmentConsultationVisitDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root, using the include and id tables above, and fills 38
        // slots before the main constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    public FragmentConsultationVisitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local field ids, 0 to 7, that onFieldChange dispatches
        // on. The casts hand slots to the superclass in the order its constructor declares.
        super(bindingComponent, root, 8
                , (Button) bindings[21]
                , (Button) bindings[37]
                , (Button) bindings[36]
                , (FrameLayout) bindings[35]
                , (FrameLayout) bindings[2]
                , (CustomCircleImage) bindings[5]
                , (ImageView) bindings[32]
                , (ImageView) bindings[30]
                , (LayoutConsultationReasonBinding) bindings[24]
                , (LayoutConsultationReasonBinding) bindings[25]
                , (LayoutConsultationUploadOpinionBinding) bindings[23]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[34]
                , (RecyclerView) bindings[29]
                , (SmartRefreshLayout) bindings[28]
                , (RelativeLayout) bindings[31]
                , (TextView) bindings[33]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );

        // Bound views have their tags cleared once they are mapped; the root gets its own tag
        // through setRootTag further down.
        this.btnProviderStatus.setTag(null);
        this.flTopContent.setTag(null);
        this.civPatient.setTag(null);
        this.llProviderInfo.setTag(null);
        this.llTitleArea.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.layoutYellowWarning = (LayoutYellowWarningBinding) bindings[22];
        // Each included binding is registered as contained by this one right after it is taken
        // from its slot.
        setContainedBinding(this.layoutYellowWarning);
        this.layoutInfoTitle = (LayoutLabelTitleBinding) bindings[26];
        setContainedBinding(this.layoutInfoTitle);
        this.tvVisitId = (TextView) bindings[12];
        this.tvVisitId.setTag(null);
        this.tvAppointmentTime = (TextView) bindings[13];
        this.tvAppointmentTime.setTag(null);
        this.tvAppointmentLength = (TextView) bindings[14];
        this.tvAppointmentLength.setTag(null);
        this.tvPrice = (TextView) bindings[15];
        this.tvPrice.setTag(null);
        this.tvReasonName = (TextView) bindings[16];
        this.tvReasonName.setTag(null);
        this.tvPatientNotEngaged = (TextView) bindings[17];
        this.tvPatientNotEngaged.setTag(null);
        this.layoutDescTitle = (LayoutLabelTitleBinding) bindings[27];
        setContainedBinding(this.layoutDescTitle);
        this.tvReasonComment = (TextView) bindings[19];
        this.tvReasonComment.setTag(null);
        this.llConfirm = (LinearLayout) bindings[20];
        this.llConfirm.setTag(null);
        this.flNotStart = (FrameLayout) bindings[3];
        this.flNotStart.setTag(null);
        this.flFinished = (FrameLayout) bindings[4];
        this.flFinished.setTag(null);
        this.tvPatientAge.setTag(null);
        this.tvPatientGender.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvPatientPhone.setTag(null);
        this.tvPatientId.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation, so every view receives a value on the first
        // pass even if no setter has been called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are read under the lock. Then the six included bindings are asked in turn,
        // and the first with pending work makes the answer true.
        synchronized (this) {
            if (mDirtyFlags1 != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (layoutYellowWarning.hasPendingBindings()) {
            return true;
        }
        if (layoutUploadOpinion.hasPendingBindings()) {
            return true;
        }
        if (layoutVisitNote.hasPendingBindings()) {
            return true;
        }
        if (layoutProviderReason.hasPendingBindings()) {
            return true;
        }
        if (layoutInfoTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutDescTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-bind bit is needed, because every view-update mask in executeBindings
            // contains 0x1000000. The included bindings are invalidated too, and requestRebind
            // schedules the pass.
            mDirtyFlags1 = 0x1000000L;
            mDirtyFlags2 = 0L;
        }
        layoutYellowWarning.invalidateAll();
        layoutUploadOpinion.invalidateAll();
        layoutVisitNote.invalidateAll();
        layoutProviderReason.invalidateAll();
        layoutInfoTitle.invalidateAll();
        layoutDescTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to all six included bindings, so they observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutYellowWarning.setLifecycleOwner(lifecycleOwner);
        layoutUploadOpinion.setLifecycleOwner(lifecycleOwner);
        layoutVisitNote.setLifecycleOwner(lifecycleOwner);
        layoutProviderReason.setLifecycleOwner(lifecycleOwner);
        layoutInfoTitle.setLifecycleOwner(lifecycleOwner);
        layoutDescTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an object was registered under. Ids 0, 1 and 5 are included
        // layout bindings, 2 is the gender Information, 3 the shown Patient, 4 its PersonDetail, 6
        // the ItemVisit and 7 its Visit. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeUploadOpinion((LayoutConsultationUploadOpinionBinding) object, fieldId);
            case 1:
                return onChangeReason((LayoutConsultationReasonBinding) object, fieldId);
            case 2:
                return onChangeInformation((Information) object, fieldId);
            case 3:
                return onChangePatient((Patient) object, fieldId);
            case 4:
                return onChangePersonDetail((PersonDetail) object, fieldId);
            case 5:
                return onChangeSecondReason((LayoutConsultationReasonBinding) object, fieldId);
            case 6:
                return onChangeVisitItem((ItemVisit) object, fieldId);
            case 7:
                return onChangeVisit((Visit) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) of the opinion layout counts; property-level ids return
     * false. The bit it sets, 0x1, is tested by no section of executeBindings, so the pass it
     * starts does its work in the included bindings at the end.
     */
    public final boolean onChangeUploadOpinion(LayoutConsultationUploadOpinionBinding Opinion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags1 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the reason layout registered under id 1, using bit 0x2, which no section of
     * executeBindings tests either.
     */
    public final boolean onChangeReason(LayoutConsultationReasonBinding Reason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags1 |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole change of the gender Information sets 0x4. The gender mask 0x10000cc includes that
     * bit, so the next pass re-reads the gender name; other property ids are ignored.
     */
    public final boolean onChangeInformation(Information Information, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags1 |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-runs the three patient-derived sections: age (0x10000c8), gender (0x10000cc) and
     * photo with placeholder (0x10000d8).
     */
    public final boolean onChangePatient(Patient Patient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags1 |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Among the view updates only the photo mask 0x10000d8 contains 0x10. A PersonDetail change
     * therefore reloads the image and placeholder and touches nothing else.
     */
    public final boolean onChangePersonDetail(PersonDetail PersonDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags1 |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is in no mask of executeBindings. Like 0x1 and 0x2, it only leads to a pass whose
     * effect lies in the included bindings.
     */
    public final boolean onChangeSecondReason(LayoutConsultationReasonBinding SecondReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags1 |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each observable property of the item has its own bit, so a single property change re-runs
     * only the sections that read it. Example: BR.status sets 0x10000, which meets mask 0x1010040.
     * Status and role are re-read, and the pass updates the provider-reason and upload
     * visibilities and the warning text. BR.visit shares bit 0x80 with onChangeVisit.
     */
    public final boolean onChangeVisitItem(ItemVisit itemVisit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags1 |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.status) {
            synchronized (this) {
                mDirtyFlags1 |= 0x10000L;
            }
            return true;
        } else if (fieldId == BR.visit) {
            synchronized (this) {
                mDirtyFlags1 |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.showCancelReason) {
            synchronized (this) {
                mDirtyFlags1 |= 0x20000L;
            }
            return true;
        } else if (fieldId == BR.provider) {
            synchronized (this) {
                mDirtyFlags1 |= 0x40000L;
            }
            return true;
        } else if (fieldId == BR.patientName) {
            synchronized (this) {
                mDirtyFlags1 |= 0x80000L;
            }
            return true;
        } else if (fieldId == BR.visitID) {
            synchronized (this) {
                mDirtyFlags1 |= 0x100000L;
            }
            return true;
        } else if (fieldId == BR.firstReason) {
            synchronized (this) {
                mDirtyFlags1 |= 0x200000L;
            }
            return true;
        } else if (fieldId == BR.statusHintPatient) {
            synchronized (this) {
                mDirtyFlags1 |= 0x400000L;
            }
            return true;
        } else if (fieldId == BR.statusHintProvider) {
            synchronized (this) {
                mDirtyFlags1 |= 0x800000L;
            }
            return true;
        }

        return false;
    }

    /**
     * A whole change of the Visit sets the same 0x80 bit as the item's visit property. Either path
     * refreshes the visit fields, the shown patient and the top-content, going and confirm checks.
     */
    public final boolean onChangeVisit(Visit visit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags1 |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setShowOpinion(boolean showOpinion) {
        // Bit 0x100 is tested by the contact-phone mask 0x1000140 and the enclosing item masks,
        // because showOpinion is only used as the argument of getDisplayContactPhone.
        this.mShowOpinion = showOpinion;
        synchronized (this) {
            mDirtyFlags1 |= 0x100L;
        }
        notifyPropertyChanged(BR.showOpinion);
        super.requestRebind();
    }

    @Override
    public void setLoginProviderId(@Nullable String loginProviderId) {
        // Bit 0x200 feeds the top-content check (0x1000ac0) and the going and confirm checks
        // (0x10002c0), which all take the login provider id as an argument.
        this.mLoginProviderId = loginProviderId;
        synchronized (this) {
            mDirtyFlags1 |= 0x200L;
        }
        notifyPropertyChanged(BR.loginProviderId);
        super.requestRebind();
    }

    @Override
    public void setVisitNote(@Nullable String visitNote) {
        // Bit 0x400 re-runs only the null check on the note and the write of that text into
        // layoutVisitNote.
        this.mVisitNote = visitNote;
        synchronized (this) {
            mDirtyFlags1 |= 0x400L;
        }
        notifyPropertyChanged(BR.visitNote);
        super.requestRebind();
    }

    @Override
    public void setTopContentVisible(boolean topContentVisible) {
        // Bit 0x800 is combined with isShowConsultationTopContent, so flTopContent is shown only
        // when this flag and that check are both true.
        this.mTopContentVisible = topContentVisible;
        synchronized (this) {
            mDirtyFlags1 |= 0x800L;
        }
        notifyPropertyChanged(BR.topContentVisible);
        super.requestRebind();
    }

    @Override
    public void setVisit(@Nullable ItemVisit itemVisit) {
        // The item is registered under id 6 before it is stored, replacing the previous
        // registration, so property changes of the old item stop reaching onChangeVisitItem. Bit
        // 0x40 is in nearly every item mask, so a new item refreshes all views derived from it.
        updateRegistration(6, itemVisit);
        this.mItemVisit = itemVisit;
        synchronized (this) {
            mDirtyFlags1 |= 0x40L;
        }
        notifyPropertyChanged(BR.itemVisit);
        super.requestRebind();
    }

    @Override
    public void setImageCount(int imageCount) {
        // Bit 0x1000 controls only the visibility of flNotStart, through the imageCount > 0 test.
        this.mImageCount = imageCount;
        synchronized (this) {
            mDirtyFlags1 |= 0x1000L;
        }
        notifyPropertyChanged(BR.imageCount);
        super.requestRebind();
    }

    @Override
    public void setReason(@Nullable String reason) {
        // Bit 0x2000 pushes this text, with null turned into an empty string, into
        // layoutProviderReason.
        this.mReason = reason;
        synchronized (this) {
            mDirtyFlags1 |= 0x2000L;
        }
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
    }

    /**
     * This setter is also called by propertyChangedListener when the user edits the opinion. Bit
     * 0x4000 makes the next pass write the text into layoutUploadOpinion.
     */
    public void setOpinionText(@Nullable String opinionText) {
        this.mOpinionText = opinionText;
        synchronized (this) {
            mDirtyFlags1 |= 0x4000L;
        }
        notifyPropertyChanged(BR.opinionText);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        // Bit 0x8000 refreshes the title of layoutVisitNote and re-runs the cancel-reason
        // visibility, which needs a non-empty title.
        this.mTitleText = titleText;
        synchronized (this) {
            mDirtyFlags1 |= 0x8000L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps a BR id to its setter and returns false for ids this binding does not hold. The
        // casts for showOpinion, topContentVisible and imageCount unbox, so a null for those
        // throws NullPointerException, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.showOpinion == variableId) {
            setShowOpinion((boolean) variable);
        } else if (BR.loginProviderId == variableId) {
            setLoginProviderId((String) variable);
        } else if (BR.visitNote == variableId) {
            setVisitNote((String) variable);
        } else if (BR.topContentVisible == variableId) {
            setTopContentVisible((boolean) variable);
        } else if (BR.itemVisit == variableId) {
            setVisit((ItemVisit) variable);
        } else if (BR.imageCount == variableId) {
            setImageCount((int) variable);
        } else if (BR.reason == variableId) {
            setReason((String) variable);
        } else if (BR.opinionText == variableId) {
            setOpinionText((String) variable);
        } else if (BR.titleText == variableId) {
            setTitleText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags1;
        long dirtyFlags2;
        // Both words are taken and cleared together under the lock. A setter that runs during the
        // rest of the pass sets fresh bits and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // The variable fields are copied into locals once, so every section of the pass works from
        // the same values.
        boolean showOpinion = mShowOpinion;
        String loginProviderId = mLoginProviderId;
        String visitNote = mVisitNote;
        boolean topContentVisible = mTopContentVisible;
        ItemVisit itemVisit = mItemVisit;
        int imageCount = mImageCount;
        String reason = mReason;
        String opinionText = mOpinionText;
        String titleText = mTitleText;

        // read RoleUtils.isProvider()
        long dirtyProviderRole = dirtyFlags1 & 0x1010040L;
        // Mask 0x1010040 is full bind, the item's status and the item. The branch bit written into
        // dirtyFlags2 (4096 for provider, 2048 otherwise) records which role was seen; 4096 is
        // read again when completed is worked out.
        boolean isProvider;
        if (dirtyProviderRole != 0L) {
            // RoleUtils is read statically and nothing observes it, so a role change alone does
            // not rebind. It is re-read only when itemVisit, its status or the full-bind bit is
            // dirty.
            isProvider = RoleUtils.isProvider();
            if (dirtyProviderRole != 0L) {
                dirtyFlags2 |= isProvider ? 4096L : 2048L;
            }
        } else {
            // The default false is never applied, because the upload visibility that reads
            // isProvider uses this same mask.
            isProvider = false;
        }

        // read visitNote == null
        long dirtyVisitNote = dirtyFlags1 & 0x1000400L;
        boolean visitNoteNull;
        // Mask 0x1000400 is the note bit plus full bind. The null answer later turns a missing
        // note into an empty string.
        if (dirtyVisitNote != 0L) {
            visitNoteNull = visitNote == null;
            if (dirtyVisitNote != 0L) {
                dirtyFlags2 |= visitNoteNull ? 16384L : 8192L;
            }
        } else {
            visitNoteNull = false;
        }

        String providerNameCN;
        boolean providerNameNull;
        String displayContactPhone;
        boolean contactPhoneNull;
        String visitID;
        boolean visitIdNull;
        boolean showCancelReason;
        String baseCancellationReasonName;
        boolean cancellationReasonNull;
        String appointmentTimestamp;
        boolean appointmentTimestampNull;
        String genderNameCN;
        boolean genderNameNull;
        Drawable patientPlaceholder;
        boolean showConsultationTopContent;
        String patientName;
        boolean patientNameNull;
        String reasonName;
        boolean reasonNameNull;
        String reasonComment;
        boolean reasonCommentNull;
        String ageText;
        String priceText;
        String patientID;
        int opinionReasonVisibility;
        String appointmentLengthText;
        String patientNotEngagedText;
        String warningText;
        int goingVisibility;
        int confirmVisibility;
        String photographUrl;
        VisitStatusEnum status;
        // One guard for everything derived from the item. Mask 0x13f8bdc is full bind plus the
        // item, visit, patient, gender, person detail, showOpinion, login id, topContentVisible,
        // titleText and item property bits. If none is dirty, every derived local takes a default
        // in the else branch, and no view update that reads them runs.
        if ((dirtyFlags1 & 0x13f8bdcL) != 0L) {
            // read itemVisit.getPatientID() and itemVisit.getPrice()
            if ((dirtyFlags1 & 0x1000040L) != 0L) {
                // The price is shown through String.valueOf on a double, so 50 becomes "50.0".
                // With no item the text is "0.0" and the patient id is null; that null is passed
                // to tvPatientId as it is.
                double price;
                if (itemVisit != null) {
                    patientID = itemVisit.getPatientID();
                    price = itemVisit.getPrice();
                } else {
                    price = 0.0;
                    patientID = null;
                }
                priceText = String.valueOf(price);
            } else {
                priceText = null;
                patientID = null;
            }

            // read itemVisit.getProvider().getNameCN()
            long dirtyProvider = dirtyFlags1 & 0x1040040L;
            // Runs for the item or its provider property. A missing item, provider or Chinese name
            // all end as a null name, which becomes an empty string before it reaches
            // layoutProviderReason.
            if (dirtyProvider != 0L) {
                Provider provider;
                if (itemVisit != null) {
                    provider = itemVisit.getProvider();
                } else {
                    provider = null;
                }
                if (provider != null) {
                    providerNameCN = provider.getNameCN();
                } else {
                    providerNameCN = null;
                }
                providerNameNull = providerNameCN == null;
                if (dirtyProvider != 0L) {
                    // Bits above bit 31 record how null and boolean checks went in this pass. Only
                    // a few are tested later: 0x400000000000 and 0x8000000000000000 for the title
                    // check, and 0x80000000 and 0x100000000 for the choice of status hint.
                    dirtyFlags1 |= providerNameNull ? 274877906944L : 137438953472L;
                }
            } else {
                providerNameCN = null;
                providerNameNull = false;
            }

            // read itemVisit.getStatus()
            long dirtyStatus = dirtyFlags1 & 0x1010040L;
            // Status is re-read under the same mask as the role. FINISH makes the provider-reason
            // layout VISIBLE (0), and any other status, null included, makes it GONE (8). Only
            // NOT_START yields the warning resource; every other status gives an empty warning
            // text.
            if (dirtyStatus != 0L) {
                if (itemVisit != null) {
                    status = itemVisit.getStatus();
                } else {
                    status = null;
                }
                boolean finished = status == VisitStatusEnum.FINISH;
                boolean notStarted = status == VisitStatusEnum.NOT_START;
                if (dirtyStatus != 0L) {
                    dirtyFlags1 |= finished ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags1 & 0x1010040L) != 0L) {
                    dirtyFlags1 |= notStarted ? 281474976710656L : 140737488355328L;
                }
                opinionReasonVisibility = finished ? 0 : 8;
                if (notStarted) {
                    warningText = getRoot().getResources().getString(R.string.consultation_visit_warning);
                } else {
                    warningText = "";
                }
            } else {
                status = null;
                opinionReasonVisibility = 0;
                warningText = null;
            }

            // read itemVisit.getDisplayContactPhone(showOpinion)
            long dirtyContactPhone = dirtyFlags1 & 0x1000140L;
            // getDisplayContactPhone takes showOpinion, which is why 0x100 is in this mask. A null
            // result is shown as an empty string in tvPatientPhone.
            if (dirtyContactPhone != 0L) {
                if (itemVisit != null) {
                    displayContactPhone = itemVisit.getDisplayContactPhone(showOpinion);
                } else {
                    displayContactPhone = null;
                }
                contactPhoneNull = displayContactPhone == null;
                if (dirtyContactPhone != 0L) {
                    dirtyFlags1 |= contactPhoneNull ? 1152921504606846976L : 576460752303423488L;
                }
            } else {
                displayContactPhone = null;
                contactPhoneNull = false;
            }

            // read itemVisit.getVisitID()
            long dirtyVisitId = dirtyFlags1 & 0x1100040L;
            // With no item or no id, visitIdNull is true, and visitID is replaced by an empty
            // string before tvVisitId is set.
            if (dirtyVisitId != 0L) {
                if (itemVisit != null) {
                    visitID = itemVisit.getVisitID();
                } else {
                    visitID = null;
                }
                visitIdNull = visitID == null;
                if (dirtyVisitId != 0L) {
                    dirtyFlags1 |= visitIdNull ? 68719476736L : 34359738368L;
                }
            } else {
                visitID = null;
                visitIdNull = false;
            }

            // read itemVisit.isShowCancelReason()
            long dirtyShowCancelReason = dirtyFlags1 & 0x1028040L;
            // The true branch sets 0x400000000000, which the title check further down requires
            // before it reads titleText. With no item the flag is false and the note layout stays
            // GONE.
            if (dirtyShowCancelReason != 0L) {
                if (itemVisit != null) {
                    showCancelReason = itemVisit.isShowCancelReason();
                } else {
                    showCancelReason = false;
                }
                if (dirtyShowCancelReason != 0L) {
                    dirtyFlags1 |= showCancelReason ? 70368744177664L : 35184372088832L;
                }
            } else {
                showCancelReason = false;
            }

            // Mask 0x1000adc covers the item, its visit, the patient parts, the login id and
            // topContentVisible, which are all the inputs of the sections that need the Visit
            // object.
            if ((dirtyFlags1 & 0x1000adcL) != 0L) {
                // read itemVisit.getVisit()
                Visit visit;
                if (itemVisit != null) {
                    visit = itemVisit.getVisit();
                } else {
                    visit = null;
                }
                // The Visit is registered under id 7 each time this runs, so field changes of the
                // item's current Visit reach onChangeVisit. A new item with a different Visit
                // moves the registration, and a null item leaves a null Visit.
                updateRegistration(7, visit);
                long dirtyVisit = dirtyFlags1 & 0x10000c0L;
                if (dirtyVisit != 0L) {
                    boolean patientNotEngaged;
                    int appointmentLength;
                    if (visit != null) {
                        patientNotEngaged = visit.isPatientNotEngaged();
                        appointmentLength = visit.getAppointmentLength();
                        baseCancellationReasonName = visit.getBaseCancellationReasonName();
                        appointmentTimestamp = visit.getAppointmentTimestamp();
                    } else {
                        patientNotEngaged = false;
                        appointmentLength = 0;
                        baseCancellationReasonName = null;
                        appointmentTimestamp = null;
                    }
                    if (dirtyVisit != 0L) {
                        dirtyFlags1 |= patientNotEngaged ? 4611686018427387904L : 2305843009213693952L;
                    }
                    // read isPatientNotEngaged() ? R.string.no : R.string.yes
                    patientNotEngagedText = tvPatientNotEngaged.getResources().getString(patientNotEngaged ? R.string.no : R.string.yes);
                    // The length is formatted into the media_visit_appointment_length resource;
                    // with no visit the number passed in is 0.
                    appointmentLengthText = String.format(tvAppointmentLength.getResources().getString(R.string.media_visit_appointment_length),
                            Integer.valueOf(appointmentLength));
                    // A null cancellation reason or timestamp becomes an empty string before it
                    // reaches layoutVisitNote or tvAppointmentTime.
                    cancellationReasonNull = baseCancellationReasonName == null;
                    appointmentTimestampNull = appointmentTimestamp == null;
                    long dirtyVisitFields = dirtyFlags1 & 0x10000c0L;
                    if (dirtyVisitFields != 0L) {
                        dirtyFlags2 |= cancellationReasonNull ? 256L : 128L;
                    }
                    if (dirtyVisitFields != 0L) {
                        dirtyFlags1 |= appointmentTimestampNull ? 1099511627776L : 549755813888L;
                    }
                } else {
                    appointmentLengthText = null;
                    cancellationReasonNull = false;
                    appointmentTimestampNull = false;
                    baseCancellationReasonName = null;
                    appointmentTimestamp = null;
                    patientNotEngagedText = null;
                }

                if ((dirtyFlags1 & 0x10000dcL) != 0L) {
                    // read itemVisit.getVisit().getDisplayPatientInfo()
                    Patient displayPatientInfo;
                    if (visit != null) {
                        displayPatientInfo = visit.getDisplayPatientInfo();
                    } else {
                        displayPatientInfo = null;
                    }
                    // The shown patient is registered under id 3, and below its gender under id 2
                    // and its person detail under id 4. These follow the current chain from item
                    // to visit to patient, so each link's changes reach onFieldChange.
                    updateRegistration(3, displayPatientInfo);
                    long dirtyGender = dirtyFlags1 & 0x10000ccL;
                    if (dirtyGender != 0L) {
                        Information gender;
                        if (displayPatientInfo != null) {
                            gender = displayPatientInfo.getGender();
                        } else {
                            gender = null;
                        }
                        updateRegistration(2, gender);
                        if (gender != null) {
                            genderNameCN = gender.getNameCN();
                        } else {
                            genderNameCN = null;
                        }
                        genderNameNull = genderNameCN == null;
                        if (dirtyGender != 0L) {
                            dirtyFlags1 |= genderNameNull ? 72057594037927936L : 36028797018963968L;
                        }
                    } else {
                        genderNameCN = null;
                        genderNameNull = false;
                    }
                    long dirtyPersonDetail = dirtyFlags1 & 0x10000d8L;
                    if (dirtyPersonDetail != 0L) {
                        boolean male;
                        PersonDetail personDetail;
                        if (displayPatientInfo != null) {
                            personDetail = displayPatientInfo.getPersonDetail();
                            // isMale chooses the placeholder drawable. With no patient, male is
                            // false, so the woman placeholder is used together with a null photo
                            // URL.
                            male = displayPatientInfo.isMale();
                        } else {
                            personDetail = null;
                            male = false;
                        }
                        updateRegistration(4, personDetail);
                        if (dirtyPersonDetail != 0L) {
                            dirtyFlags2 |= male ? 16L : 8L;
                        }
                        if (personDetail != null) {
                            photographUrl = personDetail.getPhotographUrl();
                        } else {
                            photographUrl = null;
                        }
                        // read isMale() ? R.drawable.default_patient_man : R.drawable.default_patient_woman
                        patientPlaceholder = ViewDataBinding.getDrawableFromResource(civPatient,
                                male ? R.drawable.default_patient_man : R.drawable.default_patient_woman);
                    } else {
                        photographUrl = null;
                        patientPlaceholder = null;
                    }
                    if ((dirtyFlags1 & 0x10000c8L) != 0L) {
                        // The age goes into the format_age resource. A missing patient gives age
                        // 0, so the formatted text is still produced.
                        int age = displayPatientInfo != null ? displayPatientInfo.getAge() : 0;
                        ageText = String.format(tvPatientAge.getResources().getString(R.string.format_age), Integer.valueOf(age));
                    } else {
                        ageText = null;
                    }
                } else {
                    photographUrl = null;
                    ageText = null;
                    patientPlaceholder = null;
                    genderNameCN = null;
                    genderNameNull = false;
                }

                // read itemVisit.isShowConsultationTopContent(loginProviderId, visit)
                long dirtyTopContentCheck = dirtyFlags1 & 0x1000ac0L;
                // The check needs both the login id and the Visit. Its result is later combined
                // with topContentVisible, so flTopContent is VISIBLE only when both are true.
                if (dirtyTopContentCheck != 0L) {
                    if (itemVisit != null) {
                        showConsultationTopContent = itemVisit.isShowConsultationTopContent(loginProviderId, visit);
                    } else {
                        showConsultationTopContent = false;
                    }
                    if (dirtyTopContentCheck != 0L) {
                        dirtyFlags2 |= showConsultationTopContent ? 1024L : 512L;
                    }
                } else {
                    showConsultationTopContent = false;
                }

                // read itemVisit.isConsultationGoing(visit, loginProviderId) and isConsultationCanConfirm(loginProviderId, visit)
                long dirtyConsultation = dirtyFlags1 & 0x10002c0L;
                // Both checks share mask 0x10002c0. Going makes btnProviderStatus VISIBLE and
                // can-confirm makes llConfirm VISIBLE, each GONE otherwise. With no item both are
                // false, so both views are GONE.
                if (dirtyConsultation != 0L) {
                    boolean consultationGoing;
                    boolean consultationCanConfirm;
                    if (itemVisit != null) {
                        consultationGoing = itemVisit.isConsultationGoing(visit, loginProviderId);
                        consultationCanConfirm = itemVisit.isConsultationCanConfirm(loginProviderId, visit);
                    } else {
                        consultationCanConfirm = false;
                        consultationGoing = false;
                    }
                    if (dirtyConsultation != 0L) {
                        dirtyFlags2 |= consultationGoing ? 64L : 32L;
                    }
                    if (dirtyConsultation != 0L) {
                        dirtyFlags2 |= consultationCanConfirm ? 4L : 2L;
                    }
                    goingVisibility = consultationGoing ? 0 : 8;
                    confirmVisibility = consultationCanConfirm ? 0 : 8;
                } else {
                    // These defaults are never written to views, because the going and confirm
                    // update uses the same mask as this section.
                    confirmVisibility = 0;
                    goingVisibility = 0;
                }
            } else {
                // Defaults for a pass where none of the visit-related bits is dirty. Every view
                // update that reads these uses a mask lying inside 0x1000adc, so none of them runs
                // in that case.
                photographUrl = null;
                cancellationReasonNull = false;
                confirmVisibility = 0;
                goingVisibility = 0;
                patientPlaceholder = null;
                ageText = null;
                appointmentLengthText = null;
                baseCancellationReasonName = null;
                appointmentTimestamp = null;
                patientNotEngagedText = null;
                appointmentTimestampNull = false;
                genderNameCN = null;
                showConsultationTopContent = false;
                genderNameNull = false;
            }

            // read itemVisit.getPatientName()
            long dirtyPatientName = dirtyFlags1 & 0x1080040L;
            // A missing item or name gives patientNameNull, which later turns into an empty string
            // for tvPatientName.
            if (dirtyPatientName != 0L) {
                if (itemVisit != null) {
                    patientName = itemVisit.getPatientName();
                } else {
                    patientName = null;
                }
                patientNameNull = patientName == null;
                if (dirtyPatientName != 0L) {
                    dirtyFlags1 |= patientNameNull ? 268435456L : 134217728L;
                }
            } else {
                patientName = null;
                patientNameNull = false;
            }

            // read itemVisit.getFirstReason()
            long dirtyFirstReason = dirtyFlags1 & 0x1200040L;
            // Name and comment come from the same Reason. A missing Reason or a missing field
            // becomes an empty string before it reaches tvReasonName and tvReasonComment.
            if (dirtyFirstReason != 0L) {
                Reason firstReason;
                if (itemVisit != null) {
                    firstReason = itemVisit.getFirstReason();
                } else {
                    firstReason = null;
                }
                if (firstReason != null) {
                    reasonName = firstReason.getName();
                    reasonComment = firstReason.getComment();
                } else {
                    reasonComment = null;
                    reasonName = null;
                }
                reasonNameNull = reasonName == null;
                reasonCommentNull = reasonComment == null;
                if (dirtyFirstReason != 0L) {
                    dirtyFlags1 |= reasonNameNull ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags1 & 0x1200040L) != 0L) {
                    dirtyFlags1 |= reasonCommentNull ? 67108864L : 33554432L;
                }
            } else {
                reasonComment = null;
                reasonName = null;
                reasonNameNull = false;
                reasonCommentNull = false;
            }
        } else {
            // Defaults for a pass with no item-related bit dirty. Every view update reading them
            // has a mask inside 0x13f8bdc and is skipped.
            status = null;
            cancellationReasonNull = false;
            photographUrl = null;
            confirmVisibility = 0;
            patientPlaceholder = null;
            goingVisibility = 0;
            displayContactPhone = null;
            providerNameCN = null;
            providerNameNull = false;
            contactPhoneNull = false;
            visitID = null;
            visitIdNull = false;
            showCancelReason = false;
            baseCancellationReasonName = null;
            appointmentTimestamp = null;
            appointmentTimestampNull = false;
            genderNameCN = null;
            showConsultationTopContent = false;
            genderNameNull = false;
            patientName = null;
            patientNameNull = false;
            reasonComment = null;
            reasonName = null;
            reasonNameNull = false;
            reasonCommentNull = false;
            appointmentLengthText = null;
            patientNotEngagedText = null;
            opinionReasonVisibility = 0;
            warningText = null;
            priceText = null;
            patientID = null;
            ageText = null;
        }

        // read RoleUtils.isPatient()
        boolean isPatient;
        int finishedVisibility;
        // Mask 0x1c00040 is full bind, both status-hint properties and the item. The role answer
        // is stored as bit 0x100000000 (patient) or 0x80000000 (other), and these bits pick which
        // hint getter runs below. finishedVisibility is only computed on a full bind, because
        // flFinished is only written then: a patient gets GONE (8), any other role VISIBLE (0).
        if ((dirtyFlags1 & 0x1c00040L) != 0L) {
            isPatient = RoleUtils.isPatient();
            if ((dirtyFlags1 & 0x21c00040L) != 0L) {
                dirtyFlags1 |= isPatient ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags1 & 0x1000000L) != 0L) {
                dirtyFlags1 |= isPatient ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags1 & 0x1000000L) != 0L) {
                finishedVisibility = isPatient ? 8 : 0;
            } else {
                finishedVisibility = 0;
            }
        } else {
            isPatient = false;
            finishedVisibility = 0;
        }

        // read imageCount > 0
        long dirtyImageCount = dirtyFlags1 & 0x1001000L;
        int imagesVisibility;
        if (dirtyImageCount != 0L) {
            // Example: imageCount 3 makes flNotStart VISIBLE, while 0 or a negative count makes it
            // GONE.
            boolean hasImages = imageCount > 0;
            if (dirtyImageCount != 0L) {
                dirtyFlags1 |= hasImages ? 288230376151711744L : 144115188075855872L;
            }
            imagesVisibility = hasImages ? 0 : 8;
        } else {
            imagesVisibility = 0;
        }

        // read reason == null
        long dirtyReason = dirtyFlags1 & 0x1002000L;
        boolean reasonNull;
        if (dirtyReason != 0L) {
            // A null reason is replaced by an empty string before it is written to
            // layoutProviderReason.
            reasonNull = reason == null;
            if (dirtyReason != 0L) {
                dirtyFlags2 |= reasonNull ? 65536L : 32768L;
            }
        } else {
            reasonNull = false;
        }

        // read titleText == null
        long dirtyTitleText = dirtyFlags1 & 0x1008000L;
        boolean titleTextNull;
        if (dirtyTitleText != 0L) {
            titleTextNull = titleText == null;
            if (dirtyTitleText != 0L) {
                // The two outcomes land in different words: a null title sets bit 1 of
                // dirtyFlags2, and a non-null title sets the top bit of dirtyFlags1, which the
                // title-empty check below tests.
                if (titleTextNull) {
                    dirtyFlags2 |= 1L;
                } else {
                    dirtyFlags1 |= 0x8000000000000000L;
                }
            }
        } else {
            titleTextNull = false;
        }

        String reasonCommentText;
        String reasonNameText;
        if ((dirtyFlags1 & 0x1200040L) != 0L) {
            // Both texts are only used under the same mask, and null fields become empty strings
            // here.
            reasonCommentText = reasonCommentNull ? "" : reasonComment;
            reasonNameText = reasonNameNull ? "" : reasonName;
        } else {
            reasonCommentText = null;
            reasonNameText = null;
        }
        // Nested ternary: outside mask 0x1080040 the text is null and unused; inside it a null
        // name becomes an empty string.
        String patientNameText = (dirtyFlags1 & 0x1080040L) != 0L ? patientNameNull ? "" : patientName : null;
        // dirtyFlags2 bit 0x1000 (4096) is set only when RoleUtils.isProvider() was read this pass
        // and returned true. So status is compared with COMPLETED only for a provider. For any
        // other role, or when the role section was not dirty, completed is false.
        boolean completed = (dirtyFlags2 & 0x1000L) != 0L && status == VisitStatusEnum.COMPLETED;
        if ((dirtyFlags1 & 0x1100040L) != 0L) {
            // The id is replaced in place, so the same local carries either the real id or an
            // empty string to tvVisitId.
            if (visitIdNull) {
                visitID = "";
            }
        } else {
            visitID = null;
        }
        String providerNameText;
        if ((dirtyFlags1 & 0x1040040L) != 0L) {
            providerNameText = providerNameNull ? "" : providerNameCN;
        } else {
            providerNameText = null;
        }
        String cancellationReasonText;
        String appointmentTimeText;
        if ((dirtyFlags1 & 0x10000c0L) != 0L) {
            cancellationReasonText = cancellationReasonNull ? "" : baseCancellationReasonName;
            appointmentTimeText = appointmentTimestampNull ? "" : appointmentTimestamp;
        } else {
            appointmentTimeText = null;
            cancellationReasonText = null;
        }
        String statusHintProvider;
        String statusHintPatient;
        // Bits 0x80000000 and 0x100000000 were set above from RoleUtils.isPatient(). A false
        // result sets 0x80000000, and only the provider hint getter runs. A true result sets
        // 0x100000000, and only the patient hint getter runs. The unused hint stays null and is
        // not picked below.
        if ((dirtyFlags1 & 0x180000000L) != 0L) {
            if ((dirtyFlags1 & 0x80000000L) != 0L && itemVisit != null) {
                statusHintProvider = itemVisit.getStatusHintProvider();
            } else {
                statusHintProvider = null;
            }
            if ((dirtyFlags1 & 0x100000000L) != 0L && itemVisit != null) {
                statusHintPatient = itemVisit.getStatusHintPatient();
            } else {
                statusHintPatient = null;
            }
        } else {
            statusHintPatient = null;
            statusHintProvider = null;
        }
        String genderText;
        if ((dirtyFlags1 & 0x10000ccL) != 0L) {
            genderText = genderNameNull ? "" : genderNameCN;
        } else {
            genderText = null;
        }
        String contactPhoneText = (dirtyFlags1 & 0x1000140L) != 0L ? contactPhoneNull ? "" : displayContactPhone : null;
        boolean titleNotEmpty;
        // titleText is checked for emptiness only when this pass saw showCancelReason true (bit
        // 0x400000000000). Otherwise titleNotEmpty stays false, and the note layout is hidden
        // anyway because its visibility needs both.
        if ((dirtyFlags1 & 0x8000400000000000L) != 0L && (dirtyFlags1 & 0x400000000000L) != 0L) {
            titleNotEmpty = !TextUtils.isEmpty(titleText);
        } else {
            titleNotEmpty = false;
        }
        String visitNoteText;
        if ((dirtyFlags1 & 0x1000400L) != 0L) {
            // A null note becomes an empty string before it is handed to layoutVisitNote.
            visitNoteText = visitNoteNull ? "" : visitNote;
        } else {
            visitNoteText = null;
        }
        String reasonText;
        if ((dirtyFlags1 & 0x1002000L) != 0L) {
            reasonText = reasonNull ? "" : reason;
        } else {
            reasonText = null;
        }

        // read RoleUtils.isPatient() ? statusHintPatient : statusHintProvider
        long dirtyStatusHint = dirtyFlags1 & 0x1c00040L;
        String statusHint;
        boolean statusHintNull;
        if (dirtyStatusHint != 0L) {
            // Example: for a patient whose getStatusHintPatient returns null, the button text
            // becomes an empty string, and the provider hint is not fetched in that pass.
            statusHint = isPatient ? statusHintPatient : statusHintProvider;
            statusHintNull = statusHint == null;
            if (dirtyStatusHint != 0L) {
                dirtyFlags1 |= statusHintNull ? 1073741824L : 536870912L;
            }
        } else {
            statusHintNull = false;
            statusHint = null;
        }

        // read isShowCancelReason() && !TextUtils.isEmpty(titleText)
        long dirtyCancelReason = dirtyFlags1 & 0x1028040L;
        int cancelReasonVisibility;
        if (dirtyCancelReason != 0L) {
            // Both parts are needed. A shown cancel reason with titleText "" still leaves
            // layoutVisitNote GONE.
            boolean cancelReasonShown = showCancelReason && titleNotEmpty;
            if (dirtyCancelReason != 0L) {
                dirtyFlags1 |= cancelReasonShown ? 18014398509481984L : 9007199254740992L;
            }
            cancelReasonVisibility = cancelReasonShown ? 0 : 8;
        } else {
            cancelReasonVisibility = 0;
        }
        String titleTextValue;
        if ((dirtyFlags1 & 0x1008000L) != 0L) {
            // A null title becomes an empty string before it is written to layoutVisitNote.
            titleTextValue = titleTextNull ? "" : titleText;
        } else {
            titleTextValue = null;
        }

        // read isShowConsultationTopContent(...) && topContentVisible
        long dirtyTopContent = dirtyFlags1 & 0x1000ac0L;
        int topContentVisibility;
        if (dirtyTopContent != 0L) {
            // Example: a top-content check that returns true with topContentVisible false still
            // hides flTopContent (8).
            boolean topContentShown = showConsultationTopContent && topContentVisible;
            if (dirtyTopContent != 0L) {
                dirtyFlags1 |= topContentShown ? 4398046511104L : 2199023255552L;
            }
            topContentVisibility = topContentShown ? 0 : 8;
        } else {
            topContentVisibility = 0;
        }

        // read RoleUtils.isProvider() && status == COMPLETED
        long dirtyUploadOpinion = dirtyFlags1 & 0x1010040L;
        int uploadOpinionVisibility;
        if (dirtyUploadOpinion != 0L) {
            // layoutUploadOpinion becomes VISIBLE only for a provider looking at a COMPLETED
            // visit; every other status or role gives GONE.
            boolean uploadOpinionShown = isProvider && completed;
            if (dirtyUploadOpinion != 0L) {
                dirtyFlags1 |= uploadOpinionShown ? 17592186044416L : 8796093022208L;
            }
            uploadOpinionVisibility = uploadOpinionShown ? 0 : 8;
        } else {
            uploadOpinionVisibility = 0;
        }
        long dirtyStatusHintText = dirtyFlags1 & 0x1c00040L;
        String statusHintText;
        if (dirtyStatusHintText != 0L) {
            // A null hint becomes an empty string, so btnProviderStatus never receives null text
            // from this pass.
            statusHintText = statusHintNull ? "" : statusHint;
        } else {
            statusHintText = null;
        }

        // batch finished
        if (dirtyStatusHintText != 0L) {
            // View writes follow. Each is guarded by the same mask that computed its value, so
            // views outside the dirty sections keep what they last showed.
            TextViewBindingAdapter.setText(this.btnProviderStatus, statusHintText);
        }
        if ((dirtyFlags1 & 0x10002c0L) != 0L) {
            this.btnProviderStatus.setVisibility(goingVisibility);
            llConfirm.setVisibility(confirmVisibility);
        }
        if ((dirtyFlags1 & 0x1000ac0L) != 0L) {
            flTopContent.setVisibility(topContentVisibility);
        }
        if ((dirtyFlags1 & 0x10000d8L) != 0L) {
            // The placeholder chosen from isMale is passed along with the photo URL; this runs
            // whenever the patient, its person detail, the visit or the item changes.
            ViewBindingAdapters.loadImage(this.civPatient, photographUrl, null, null, null, patientPlaceholder, false, false);
        }
        if ((dirtyFlags1 & 0x1028040L) != 0L) {
            this.layoutVisitNote.getRoot().setVisibility(cancelReasonVisibility);
        }
        if ((dirtyFlags1 & 0x1000400L) != 0L) {
            // The note text is pushed into the note layout only when the note bit or full bind is
            // dirty.
            this.layoutVisitNote.setProviderName(visitNoteText);
        }
        if ((dirtyFlags1 & 0x10000c0L) != 0L) {
            // These four values all come from the Visit, so they share mask 0x10000c0 and are
            // written together.
            this.layoutVisitNote.setReason(cancellationReasonText);
            TextViewBindingAdapter.setText(tvAppointmentTime, appointmentTimeText);
            TextViewBindingAdapter.setText(tvAppointmentLength, appointmentLengthText);
            TextViewBindingAdapter.setText(tvPatientNotEngaged, patientNotEngagedText);
        }
        // 0x1000000 marks the initial full bind
        long dirtyInitial = dirtyFlags1 & 0x1000000L;
        // Fixed values are written only on a full pass: which reason layout shows a provider, the
        // section titles, the inverse listener on the opinion layout, and flFinished, whose state
        // depends only on the role at that moment.
        if (dirtyInitial != 0L) {
            this.layoutVisitNote.setShowProvider(false);
            layoutProviderReason.setShowProvider(true);
            layoutProviderReason.setTitle(getRoot().getResources().getString(R.string.common_ui_consultation_opinion_title));
            // The current inverseListener is passed as the old listener and
            // propertyChangedListener as the new one; inverseListener is updated only at the end
            // of the pass.
            ViewDataBinding.setBindingInverseListener(layoutUploadOpinion, inverseListener, propertyChangedListener);
            layoutInfoTitle.setTitle(getRoot().getResources().getString(R.string.common_ui_consultation_info));
            layoutDescTitle.setTitle(getRoot().getResources().getString(R.string.common_ui_consultation_description));
            flFinished.setVisibility(finishedVisibility);
        }
        if ((dirtyFlags1 & 0x1008000L) != 0L) {
            this.layoutVisitNote.setTitle(titleTextValue);
        }
        if ((dirtyFlags1 & 0x1010040L) != 0L) {
            // All three follow the item's status. The provider-reason layout shows only for
            // FINISH, the upload layout only for a provider on COMPLETED, and the warning text is
            // set only for NOT_START.
            layoutProviderReason.getRoot().setVisibility(opinionReasonVisibility);
            layoutUploadOpinion.getRoot().setVisibility(uploadOpinionVisibility);
            layoutYellowWarning.setWarningText(warningText);
        }
        if ((dirtyFlags1 & 0x1040040L) != 0L) {
            layoutProviderReason.setProviderName(providerNameText);
        }
        if ((dirtyFlags1 & 0x1002000L) != 0L) {
            layoutProviderReason.setReason(reasonText);
        }
        if ((dirtyFlags1 & 0x1004000L) != 0L) {
            // Writes the text set through setOpinionText back into the opinion layout; this runs
            // only when bit 0x4000 or full bind is dirty.
            layoutUploadOpinion.setOpinion(opinionText);
        }
        if ((dirtyFlags1 & 0x1100040L) != 0L) {
            TextViewBindingAdapter.setText(tvVisitId, visitID);
        }
        if ((dirtyFlags1 & 0x1000040L) != 0L) {
            TextViewBindingAdapter.setText(tvPrice, priceText);
            // The price and the patient id share mask 0x1000040; the id is not converted, so a
            // null id reaches tvPatientId as null.
            TextViewBindingAdapter.setText(tvPatientId, patientID);
        }
        if ((dirtyFlags1 & 0x1200040L) != 0L) {
            TextViewBindingAdapter.setText(tvReasonName, reasonNameText);
            TextViewBindingAdapter.setText(tvReasonComment, reasonCommentText);
        }
        if ((dirtyFlags1 & 0x1001000L) != 0L) {
            // flNotStart follows imagesVisibility, so it is shown only while imageCount is above
            // zero.
            flNotStart.setVisibility(imagesVisibility);
        }
        if ((dirtyFlags1 & 0x10000c8L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPatientAge, ageText);
        }
        if ((dirtyFlags1 & 0x10000ccL) != 0L) {
            TextViewBindingAdapter.setText(tvPatientGender, genderText);
        }
        if ((dirtyFlags1 & 0x1080040L) != 0L) {
            TextViewBindingAdapter.setText(tvPatientName, patientNameText);
        }
        if ((dirtyFlags1 & 0x1000140L) != 0L) {
            TextViewBindingAdapter.setText(tvPatientPhone, contactPhoneText);
        }
        if (dirtyInitial != 0L) {
            // Stored after setBindingInverseListener, so that call saw the previous value as the
            // old listener.
            inverseListener = propertyChangedListener;
        }
        // The included bindings run last, after this pass has pushed their variables, so they
        // render the new values in the same pass.
        ViewDataBinding.executeBindingsOn(layoutYellowWarning);
        ViewDataBinding.executeBindingsOn(layoutUploadOpinion);
        ViewDataBinding.executeBindingsOn(this.layoutVisitNote);
        ViewDataBinding.executeBindingsOn(layoutProviderReason);
        ViewDataBinding.executeBindingsOn(layoutInfoTitle);
        ViewDataBinding.executeBindingsOn(layoutDescTitle);
    }
}
