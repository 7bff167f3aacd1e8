/*
 * Binds the consultation visit detail screen to a ConsultationVisitViewModel: it observes the
 * model's LiveData values and a few observable objects, derives texts, drawables, colours and
 * visibility flags from them, and writes these into the layout's views and nine included child
 * bindings. Each change callback sets one bit in mDirtyFlags under the object's lock and asks for
 * a rebind. executeBindings then takes and clears those bits and reruns only the sections whose
 * masks they touch. One path runs the other way: text edited in the layoutReasonExtra child is
 * written back into the model through reasonInverseListener. A lifecycle owner must be set,
 * through setLifecycleOwner, for the LiveData registrations to deliver changes.
 */
package com.module.common.ui.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyachi.stepview.HorizontalStepView;
import com.google.android.flexbox.FlexboxLayout;
import com.module.common.ui.R;
import com.module.common.ui.visit.consultation.ConsultationVisitViewModel;
import com.module.customview.CustomCircleImage;
import com.module.data.common.UI;
import com.module.data.databinding.ItemConsultationVisitReasonBinding;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.consultation.ConsultationMedicalRecordSummary;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;
import com.module.entities.order.bill.PatientBill;
import com.module.entities.patient.Patient;
import com.module.entities.visit.ConsultationConfirmStatusEntity;
import com.module.entities.visit.Reason;
import com.module.util.NumberFormatUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

import app.config.RoleUtils;

/**
 * Every bit of mDirtyFlags stands for one source, such as a LiveData, an observable object, one
 * property of such an object, the view model variable or the initial full pass. Each view-writing
 * step runs only when its mask shares a bit with the flags taken at the start of executeBindings.
 * Most masks also include the view model bit 0x1000000000L and the init bit 0x100000000000L, so
 * replacing the model or calling invalidateAll recomputes them.
 */
public class FragmentGroupVisitDetailBindingImpl extends FragmentGroupVisitDetailBinding {

    /**
     * Holds 60 binding slots, one per tagged view, included layout or id-only view; the static
     * block below says which slots hold included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(60);
    /**
     * Maps view ids to slots 45 to 59. These views are found by id instead of by binding tag, so
     * they reach the superclass constructor as fields, but executeBindings writes to none of them.
     */
    public static final SparseIntArray sViewsWithIds;
    // Inverse Binding Event Handlers
    public InverseBindingListener reasonInverseBindingListener;
    // writes the edited reason back to the view model
    public ViewDataBinding.PropertyChangedInverseListener reasonInverseListener = new ViewDataBinding.PropertyChangedInverseListener(BR.reason) {
        @Override
        public void onChange() {
            // Reads the editor's current text from the child binding, not from any view, so the
            // value matches what that binding last reported.
            String reason = FragmentGroupVisitDetailBindingImpl.this.layoutReasonExtra.getReason();
            ConsultationVisitViewModel viewModel = FragmentGroupVisitDetailBindingImpl.this.viewModel;
            // With no view model bound, the edit is not stored anywhere and is lost until a model
            // is set.
            if (viewModel != null) {
                // the typed opinion is the text the view model sends with the opinion (getUploadType)
                MutableLiveData reasonData = viewModel.getVisitTypeLiveData();
                // Only an edited value is written: a write triggers onChangeViewModelReason (bit
                // 0x10), whose pass pushes the value back into layoutReasonExtra.setReason, which
                // calls this listener again; writing the same value back would rebind endlessly.
                if (reasonData != null && !TextUtils.equals(reason, (String) reasonData.getValue())) {
                    reasonData.setValue(reason);
                }
            }
        }
    };
    // state field for require to rebind UI
    public long mDirtyFlags = -1L;
    /**
     * Only the local copy inside executeBindings gains bits during a pass. Each bit records which
     * branch of a null or boolean test was taken, so a later step in the same pass knows whether
     * it must compute a fallback value. invalidateAll sets this field to zero, and no code shown
     * sets it to anything else afterwards.
     */
    public long mDirtyFlags_1 = -1L;
    // views
    public final NestedScrollView mboundView0;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView10;
    /**
     * Child binding for the warning layout included at slot 36. It shows only for unstarted
     * visits, and its message is set once during the init pass.
     */
    public final StdLayoutWarningBinding mboundView361;
    public final TextView mboundView16;
    public final FrameLayout mboundView2;
    public final TextView mboundView20;
    public final TextView mboundView29;
    public final LinearLayout mboundView30;
    public final ConstraintLayout mboundView31;
    public final TextView mboundView4;
    public final TextView mboundView6;
    public final LinearLayout mboundView7;

    static {
        // The group at slot 1 includes three layouts at slots 36, 37 and 38. The assignment below
        // gives slots 37 and 38 the same consultation-reason layout, which produces two separate
        // child bindings of one type.
        String[] includeNames = {"std_layout_warning", "layout_consultation_reason", "layout_consultation_reason"};
        int[] includeIndexes = {36, 37, 38};
        int[] includeLayouts = new int[3];
        includeLayouts[0] = R.layout.std_layout_warning;
        includeLayouts[2] = includeLayouts[1] = R.layout.layout_consultation_reason;
        sIncludes.setIncludes(1, includeNames, includeIndexes, includeLayouts);
        // The group at slot 5 includes one visit-reason item layout at slot 39. Its layout id
        // comes from the data module's R class, not from this module's.
        sIncludes.setIncludes(5, new String[]{"item_consultation_visit_reason"}, new int[]{39},
                new int[]{com.module.data.R.layout.item_consultation_visit_reason});
        // Five copies of the same media layout fill slots 40 to 44 inside the group at slot 28.
        // The init pass later tells them apart by giving each one a different title.
        String[] mediaNames = {"layout_consultation_detail_media", "layout_consultation_detail_media",
                "layout_consultation_detail_media", "layout_consultation_detail_media",
                "layout_consultation_detail_media"};
        int[] mediaIndexes = {40, 41, 42, 43, 44};
        int[] mediaLayouts = new int[5];
        int mediaLayout = R.layout.layout_consultation_detail_media;
        mediaLayouts[0] = mediaLayout;
        mediaLayouts[1] = mediaLayout;
        mediaLayouts[2] = mediaLayout;
        mediaLayouts[3] = mediaLayout;
        mediaLayouts[4] = mediaLayout;
        sIncludes.setIncludes(28, mediaNames, mediaIndexes, mediaLayouts);
        // Slot numbers continue after the 45 tagged and included entries (0 to 44) and run up to
        // 59, the last index of the 60-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepView, 45);
        sViewsWithIds.put(R.id.llSaveViewToImage, 46);
        sViewsWithIds.put(R.id.recyclerOtherProviderReason, 47);
        sViewsWithIds.put(R.id.recyclerProviders, 48);
        sViewsWithIds.put(R.id.ivProvidersTag, 49);
        sViewsWithIds.put(R.id.rlPatientInfo, 50);
        sViewsWithIds.put(R.id.flex_patient_info, 51);
        sViewsWithIds.put(R.id.ivPatientTag, 52);
        sViewsWithIds.put(R.id.llConsultationInfo, 53);
        sViewsWithIds.put(R.id.tvXIDPrefix, 54);
        sViewsWithIds.put(R.id.tvAppointmentTimePrefix, 55);
        sViewsWithIds.put(R.id.tvPricePrefix, 56);
        sViewsWithIds.put(R.id.tvReasonPrefix, 57);
        sViewsWithIds.put(R.id.tvPatientJoinPrefix, 58);
        sViewsWithIds.put(R.id.horBarrier, 59);
    }

    /**
     * mapBindings walks the inflated root and fills an array of 60 entries, using view tags, the
     * include table and the id table. The second constructor then picks its views out of that
     * array.
     */
    public FragmentGroupVisitDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    /**
     * Every onChange method in this class follows the same pattern. It answers only for the field
     * ids it knows, sets that id's bit under this object's lock, and returns true so the framework
     * schedules a rebind. Any other id returns false, and nothing is rebound.
     */
    private boolean onChangeLayoutConsultationOpinion(LayoutConsultationReasonBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the shared UI instance registered at slot 23, with three separate bits. A themeColor
     * change reruns only the tint section (mask 0x140000800000L), and a textColor change reruns
     * only the text-colour section (mask 0x180000800000L). A whole-object change sets 0x800000L,
     * which lies in both masks.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        if (fieldId == BR.themeColor) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000000L;
                return true;
            }
        }
        if (fieldId == BR.textColor) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000L reruns the checkbox section, which picks cbReason's drawable and its tint colour
     * from the checked value.
     */
    private boolean onChangeViewModelChecked(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the summary object registered at slot 24. Bit 0x1000000L belongs to the summary mask
     * 0x101021000000L, so the date text, the row holding it and the reason-section visibility that
     * falls back on the summary date are all recomputed.
     */
    public final boolean onChangeMedicalRecordSummaryValue(ConsultationMedicalRecordSummary summary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the LiveData that executeBindings reads through getVisitTypeLiveData. Its value is
     * pushed into layoutReasonExtra.setReason on the next pass.
     */
    public final boolean onChangeViewModelReason(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200000000L recomputes whether the providers list is non-empty, which drives llMiddle's
     * visibility.
     */
    public final boolean onChangeViewModelProviders(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100000000L rereads the paid-courses title. A null value is then replaced with a string
     * resource before it reaches tvDiagnosis.
     */
    public final boolean onChangeViewModelPaidCoursesTitle(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10000000L recomputes whether flMedia2 shows. That needs a non-null, non-empty list of
     * other providers' reasons.
     */
    public final boolean onChangeViewModelOtherProviderReasons(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20000L lies in the health-shop mask 0x101008000020L. That mask sets tvDepartment's
     * visibility and also the combined shop panel mboundView31, which shows when either the health
     * shop or the paid courses show.
     */
    public final boolean onChangeViewModelShowHealthShop(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8000000L reruns the paid-courses section and, through the same 0x101008000020L mask,
     * the combined shop panel.
     */
    public final boolean onChangeViewModelShowPaidCourses(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles property changes reported on the visit LiveData registered at slot 31. Three
     * property ids reuse the bits of the matching Visit fields, so only their sections rerun. For
     * example, appointmentLength sets 0x20000000000L, which reaches only the mask 0x121080000008L
     * behind llBottom, tvAdvice and tvCancelReason.
     */
    public final boolean onChangeViewModelVisit(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
                return true;
            }
        }
        if (fieldId == BR.creatorProvider) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
                return true;
            }
        }
        if (fieldId == BR.displayPatientInfo) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        if (fieldId == BR.appointmentLength) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the patient object registered at slot 13. It shares bit 0x2000L with the Visit's
     * displayPatientInfo property, so replacing the patient and changing it in place both rerun
     * the avatar and flMedia1 section.
     */
    public final boolean onChangeDisplayPatientInfo(Patient patient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the Visit object registered at slot 3. The whole-object bit 8L is part of every
     * visit-derived mask, while each listed property has its own bit. For example, a patientPhone
     * change sets 0x10000000000L, which only the phone mask 0x111080000008L contains, so only
     * tvFee is rewritten.
     */
    public final boolean onChangeVisitValue(Visit visit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == BR.preNotCreate) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
                return true;
            }
        }
        if (fieldId == BR.creatorProvider) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
                return true;
            }
        }
        if (fieldId == BR.displayPatientInfo) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        if (fieldId == BR.patientInfo) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
                return true;
            }
        }
        if (fieldId == BR.patientPhone) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
                return true;
            }
        }
        if (fieldId == BR.appointmentLength) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40000L is part of the content mask 0x103080040008L. That mask decides whether the root
     * scroll view is visible or invisible.
     */
    public final boolean onChangeViewModelContentVisible(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000000L rereads the selected reason. Its name, or an empty string when there is none,
     * goes into tvPatientName.
     */
    public final boolean onChangeViewModelSelectedReason(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800L rereads the reason text that fills tvSymptom and controls whether mboundView7 and
     * the reason section show.
     */
    public final boolean onChangeViewModelReasonText(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40000000L rereads the flag passed to layoutReasonExtra.setShowAction.
     */
    public final boolean onChangeViewModelShowReasonAction(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * The bit set here, 0x1000000000L, lies in every section mask that reads the view model. On
     * the next pass all LiveData values are therefore read again and their registrations moved to
     * the new model's LiveData objects. With a null model, those sections see null data and fall
     * back to their defaults.
     */
    @Override
    public void setViewModel(ConsultationVisitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeLayoutCancelReason(LayoutConsultationReasonBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLayoutLabReport(LayoutConsultationDetailMediaBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every dirty source and derives local values, adding
     * branch bits to the local flag copies along the way. Then it writes only the views whose
     * masks match, and finally it runs pending bindings in all included children. The local flags
     * may gain bits during the first phase, so a later mask test can pass even when no source bit
     * was set on entry.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // The flags are copied and cleared under the same lock the change callbacks use. A change
        // that arrives during this pass therefore sets a fresh bit and starts another pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // The field is read once, so the whole pass works with one model even if setViewModel runs
        // at the same time.
        ConsultationVisitViewModel viewModel = this.viewModel;
        // Stays null and is used only as the fallback value when the content-visible LiveData is
        // missing, which safeUnbox turns into false.
        Boolean nullBoolean = null;
        String providerName;
        String reasonText;
        LiveData reasonTextData;
        String selectedReasonName;
        LiveData showPaidCoursesData;
        Boolean showPaidCoursesValue;
        int otherProviderReasonsNotNull;
        List otherProviderReasons;
        int displayDateTimeNull;
        ConsultationMedicalRecordSummary medicalRecordSummary;
        String displayDateTime;
        int patientIdNull;
        int appointmentTimestampNull;
        int xidNull;
        int visitNotNull;
        int cancellationReasonNull;
        int patientInfoNull;
        String patientPhone;
        int patientPhoneNull;
        String baseCancellationReasonName;
        String patientInfo;
        String photoUrl;
        String xid;
        String appointmentTimestamp;
        Visit visit;
        int paidCoursesTitleNull;
        boolean hasVisitReasonItem;
        boolean canEditReason;
        boolean notCreatorProvider;
        String patientID;
        String appointmentLengthText;
        String reasonKey;
        String reasonHint;
        boolean hasImageReport;
        boolean hasOtherMedia;
        int selectedReasonNameNull;
        Drawable defaultAvatar;
        boolean checked;
        int providerNameNull;
        boolean showReasonAction;
        boolean hasSteps;
        boolean hasMedicalRecord;
        boolean hasLabReport;
        boolean consultationVisitNotPay;
        int reasonTextNull;
        int healthShopTitleNull;
        boolean unStarted;
        boolean hasPatientHistory;
        String patientJoinText;
        LiveData medicalRecordSummaryData;
        String reason;
        String reasonTitle;
        ItemConsultationVisitReason visitReasonItem;
        boolean showCancelReason;
        String medicalRecordSummaryDateTime;
        boolean hasProviders;
        String cancelReasonTitle;
        boolean hasDisplayPatientInfo;
        String healthShopTitle;
        Drawable checkDrawable;
        boolean hasReasonText;
        String paidAmountText;
        boolean hasPatientId;
        boolean showPaidCourses;
        String paidCoursesTitle;
        boolean showHealthShop;
        boolean hasSummaryDateTime;
        boolean hasAppointmentLength;
        // This mask is the union of every section mask that depends on the view model. When none
        // of those bits is set, the else branch gives every derived value its default, and only
        // the UI and init sections can still write views.
        if ((0x17f7fd9ebefdL & dirtyFlags) != 0L) {
            // Each section mask joins its own source bit with the view model bit and the init bit.
            // Here 0x101000000001L is 0x100000000000L, 0x1000000000L and the image-report bit 0x1L
            // together.
            if ((dirtyFlags & 0x101000000001L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getHasImageReport();
                } else {
                    liveData = null;
                }
                // Observes this LiveData under local id 0, so a change comes back through
                // onFieldChange case 0. Passing null drops any earlier observation in that slot.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a missing or null Boolean into false, so a model that has posted
                // no value yet hides the image report.
                hasImageReport = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                hasImageReport = false;
            }
            // The visit-reason item is needed by the item view, by canEditReason and by the
            // reason-section visibility chain, so this mask unites the bits of all three,
            // including the editing and summary bits.
            if ((dirtyFlags & 0x1010a102880cL) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getVisitReasonItem();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    visitReasonItem = (ItemConsultationVisitReason) liveData.getValue();
                } else {
                    visitReasonItem = null;
                }
                // Also observes the item object itself under local id 17, so a change inside the
                // item, not only its replacement, reruns these sections.
                updateRegistration(17, visitReasonItem);
                long visitReasonItemDirty = dirtyFlags & 0x101021020804L;
                if (visitReasonItemDirty != 0L) {
                    if (visitReasonItem != null) {
                        hasVisitReasonItem = true;
                    } else {
                        hasVisitReasonItem = false;
                    }
                    if (visitReasonItemDirty != 0L) {
                        // Records which case applies for later steps. 0x1000L means an item
                        // exists. 0x800L means there is none, which later makes the reason text
                        // decide the reason section instead.
                        if (hasVisitReasonItem) {
                            dirtyFlags_1 |= 0x1000L;
                        } else {
                            dirtyFlags_1 |= 0x800L;
                        }
                    }
                } else {
                    hasVisitReasonItem = false;
                }
            } else {
                visitReasonItem = null;
                hasVisitReasonItem = false;
            }
            if ((dirtyFlags & 0x101000000010L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getVisitTypeLiveData();
                } else {
                    liveData = null;
                }
                // Local id 4 links this LiveData to onChangeViewModelReason. That callback sets
                // the 0x10L bit that reruns this section and pushes the value into
                // layoutReasonExtra.
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    reason = (String) liveData.getValue();
                } else {
                    reason = null;
                }
            } else {
                reason = null;
            }
            // Kept in a variable so the same test can choose the follow-up bit below without
            // masking again.
            long showHealthShopDirty = dirtyFlags & 0x101008000020L;
            if (showHealthShopDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getShowHealthShop();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                showHealthShop = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (showHealthShopDirty != 0L) {
                    // When the health shop is hidden, the false branch sets 36028797018963968L,
                    // which is 0x80000000000000L. That makes the later fallback step read
                    // show-paid-courses again, because the combined shop panel then depends on it.
                    dirtyFlags |= showHealthShop ? 72057594037927936L : 36028797018963968L;
                }
            } else {
                showHealthShop = false;
            }
            if ((0x101000000040L & dirtyFlags) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getHasMedicalRecord();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                hasMedicalRecord = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                hasMedicalRecord = false;
            }
            if ((0x101000000080L & dirtyFlags) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getHasLabReport();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                hasLabReport = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                hasLabReport = false;
            }
            if ((0x101000000200L & dirtyFlags) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getHasPatientHistory();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                hasPatientHistory = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                hasPatientHistory = false;
            }
            // Covers both the confirm-status LiveData (0x400L) and changes inside the status
            // entity (0x80000L), which is observed under local id 19.
            long confirmStatusDirty = dirtyFlags & 0x101000080400L;
            if (confirmStatusDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getConfirmStatus();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                ConsultationConfirmStatusEntity confirmStatus;
                if (liveData != null) {
                    confirmStatus = (ConsultationConfirmStatusEntity) liveData.getValue();
                } else {
                    confirmStatus = null;
                }
                updateRegistration(19, confirmStatus);
                boolean refuse;
                if (confirmStatus != null) {
                    refuse = confirmStatus.isRefuse();
                    providerName = confirmStatus.getProviderName();
                } else {
                    providerName = null;
                    refuse = false;
                }
                if (confirmStatusDirty != 0L) {
                    dirtyFlags |= refuse ? 281474976710656L : 140737488355328L;
                }
                Resources resources;
                int titleRes;
                // A refused confirmation gets the refuse-reason title, and any other state gets
                // the cancel-reason title. A null status counts as not refused, so it also gets
                // the cancel title.
                if (refuse) {
                    resources = getRoot().getResources();
                    titleRes = R.string.common_ui_consultation_refuse_reason_title;
                } else {
                    resources = getRoot().getResources();
                    titleRes = R.string.common_ui_consultation_cancel_reason_title;
                }
                cancelReasonTitle = resources.getString(titleRes);
                // A null provider name is remembered here and becomes an empty string before it is
                // passed to layoutReason.setProviderName.
                if (providerName == null) {
                    providerNameNull = 1;
                } else {
                    providerNameNull = 0;
                }
                if ((dirtyFlags & 0x101000080400L) != 0L) {
                    dirtyFlags |= providerNameNull != 0 ? 1152921504606846976L : 576460752303423488L;
                }
            } else {
                providerName = null;
                cancelReasonTitle = null;
                providerNameNull = 0;
            }
            // Reads the reason text under local id 11. The flag derived from it controls
            // mboundView7, and a null value is turned into an empty string for tvSymptom.
            long reasonTextDirty = dirtyFlags & 0x101000000800L;
            if (reasonTextDirty != 0L) {
                if (viewModel != null) {
                    reasonTextData = viewModel.getReasonText();
                } else {
                    reasonTextData = null;
                }
                updateLiveDataRegistration(11, reasonTextData);
                if (reasonTextData != null) {
                    reasonText = (String) reasonTextData.getValue();
                } else {
                    reasonText = null;
                }
                // TextUtils.isEmpty is true for both null and "", so either one hides mboundView7.
                boolean reasonTextEmpty = TextUtils.isEmpty(reasonText);
                if (reasonText == null) {
                    reasonTextNull = 1;
                } else {
                    reasonTextNull = 0;
                }
                if (reasonTextDirty != 0L) {
                    // A non-null text sets 33554432L, which is 0x2000000L, in the second flag
                    // word. Together with the no-item bit 0x800L, it tells the later fallback step
                    // to read the text again.
                    dirtyFlags_1 |= reasonTextNull != 0 ? 67108864L : 33554432L;
                }
                hasReasonText = !reasonTextEmpty;
            } else {
                reasonTextData = null;
                reasonText = null;
                hasReasonText = false;
                reasonTextNull = 0;
            }
            // This mask also holds the theme-colour bit and the UI whole-object bit, because a
            // checked box is tinted with the theme colour.
            long checkedDirty = dirtyFlags & 0x141000801000L;
            if (checkedDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getChecked();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                checked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (checkedDirty != 0L) {
                    // The true branch sets 4503599627370496L, which is 0x10000000000000L. That bit
                    // tells the later UI step to fetch the theme colour, even when the UI section
                    // itself was not dirty.
                    dirtyFlags |= checked ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x101000001000L) != 0L) {
                    dirtyFlags |= checked ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x101000001000L) != 0L) {
                    // The checked state picks the checked rectangle drawable, and any other state,
                    // including a null value, picks the normal one. Both drawables are loaded with
                    // cbReason's context.
                    if (checked) {
                        checkDrawable = AppCompatResources.getDrawable(cbReason.getContext(), R.drawable.std_ic_rect_checked);
                    } else {
                        checkDrawable = AppCompatResources.getDrawable(cbReason.getContext(), R.drawable.std_ic_rect_normal);
                    }
                } else {
                    checkDrawable = null;
                }
            } else {
                checkDrawable = null;
                checked = false;
            }
            Boolean editing;
            // This value comes from getHasProviderLiveData, observed under local id 15, whose
            // callback is onChangeViewModelEditing. It stays boxed because it is passed unchanged
            // to canEditReason, which therefore can receive null.
            if ((dirtyFlags & 0x10108002800cL) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getHasProviderLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                if (liveData != null) {
                    editing = (Boolean) liveData.getValue();
                } else {
                    editing = null;
                }
            } else {
                editing = null;
            }
            if ((dirtyFlags & 0x101000100000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getHasOtherMedia();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(20, liveData);
                hasOtherMedia = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                hasOtherMedia = false;
            }
            long selectedReasonDirty = dirtyFlags & 0x101004000000L;
            if (selectedReasonDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedReason();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(26, liveData);
                // A null LiveData, a null value and a reason without a name all end as a null
                // name, which becomes "" before tvPatientName is set.
                Reason selectedReason;
                if (liveData != null) {
                    selectedReason = (Reason) liveData.getValue();
                } else {
                    selectedReason = null;
                }
                if (selectedReason != null) {
                    selectedReasonName = selectedReason.getName();
                } else {
                    selectedReasonName = null;
                }
                if (selectedReasonName == null) {
                    selectedReasonNameNull = 1;
                } else {
                    selectedReasonNameNull = 0;
                }
                if (selectedReasonDirty != 0L) {
                    dirtyFlags_1 |= selectedReasonNameNull != 0 ? 1073741824L : 536870912L;
                }
            } else {
                selectedReasonName = null;
                selectedReasonNameNull = 0;
            }
            // The LiveData and its boxed value are kept outside this block, so the fallback step
            // can reuse them without another lookup when no view model is bound.
            if ((dirtyFlags & 0x101008000000L) != 0L) {
                if (viewModel != null) {
                    showPaidCoursesData = viewModel.getShowPaidCourses();
                } else {
                    showPaidCoursesData = null;
                }
                updateLiveDataRegistration(27, showPaidCoursesData);
                if (showPaidCoursesData != null) {
                    showPaidCoursesValue = (Boolean) showPaidCoursesData.getValue();
                } else {
                    showPaidCoursesValue = null;
                }
                showPaidCourses = ViewDataBinding.safeUnbox(showPaidCoursesValue);
            } else {
                showPaidCoursesValue = null;
                showPaidCoursesData = null;
                showPaidCourses = false;
            }
            // Non-null lists set 16384L, which is 0x4000L, in the second flag word. The later
            // emptiness test checks that bit before it calls size() on the list.
            long otherProviderReasonsDirty = dirtyFlags & 0x101010000000L;
            if (otherProviderReasonsDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getOtherProviderReasons();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(28, liveData);
                if (liveData != null) {
                    otherProviderReasons = (List) liveData.getValue();
                } else {
                    otherProviderReasons = null;
                }
                if (otherProviderReasons != null) {
                    otherProviderReasonsNotNull = 1;
                } else {
                    otherProviderReasonsNotNull = 0;
                }
                if (otherProviderReasonsDirty != 0L) {
                    dirtyFlags_1 |= otherProviderReasonsNotNull != 0 ? 16384L : 8192L;
                }
            } else {
                otherProviderReasons = null;
                otherProviderReasonsNotNull = 0;
            }
            // Observes the summary LiveData under id 29 and the summary object under id 24, so
            // both replacing the summary and changing it inside rerun this section.
            long medicalRecordSummaryDirty = dirtyFlags & 0x101021000000L;
            if (medicalRecordSummaryDirty != 0L) {
                if (viewModel != null) {
                    medicalRecordSummaryData = viewModel.getMedicalRecordSummary();
                } else {
                    medicalRecordSummaryData = null;
                }
                updateLiveDataRegistration(29, medicalRecordSummaryData);
                if (medicalRecordSummaryData != null) {
                    medicalRecordSummary = (ConsultationMedicalRecordSummary) medicalRecordSummaryData.getValue();
                } else {
                    medicalRecordSummary = null;
                }
                updateRegistration(24, medicalRecordSummary);
                if (medicalRecordSummary != null) {
                    displayDateTime = medicalRecordSummary.getDisplayDateTime();
                    medicalRecordSummaryDateTime = medicalRecordSummary.getMedicalRecordSummaryDateTime();
                } else {
                    displayDateTime = null;
                    medicalRecordSummaryDateTime = null;
                }
                if (displayDateTime == null) {
                    displayDateTimeNull = 1;
                } else {
                    displayDateTimeNull = 0;
                }
                boolean summaryDateTimeEmpty = TextUtils.isEmpty(medicalRecordSummaryDateTime);
                if (medicalRecordSummaryDirty != 0L) {
                    // 4L marks a null display date-time, which later becomes "" in tvRemark. 2L
                    // marks a present one.
                    dirtyFlags_1 |= displayDateTimeNull != 0 ? 4L : 2L;
                }
                hasSummaryDateTime = !summaryDateTimeEmpty;
            } else {
                displayDateTime = null;
                medicalRecordSummary = null;
                medicalRecordSummaryData = null;
                medicalRecordSummaryDateTime = null;
                hasSummaryDateTime = false;
                displayDateTimeNull = 0;
            }
            if ((dirtyFlags & 0x101040000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getShowReasonAction();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(30, liveData);
                showReasonAction = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                showReasonAction = false;
            }
            // The union of every visit-derived sub-mask. Each sub-block below tests its own
            // narrower mask, so a single-property change such as the patient phone computes only
            // its own values.
            if ((dirtyFlags & 0x13f08006a00cL) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getVisit();
                } else {
                    liveData = null;
                }
                // The visit LiveData is observed under id 31, and the Visit it holds under id 3. A
                // changed visit property therefore arrives through onChangeVisitValue even when
                // the LiveData keeps the same object.
                updateLiveDataRegistration(31, liveData);
                if (liveData != null) {
                    visit = (Visit) liveData.getValue();
                } else {
                    visit = null;
                }
                updateRegistration(3, visit);
                // The core fields are needed whenever the visit as a whole, the visit LiveData,
                // the view model or the init bit is dirty.
                long visitDirty = dirtyFlags & 0x101080000008L;
                if (visitDirty != 0L) {
                    boolean patientNotEngaged;
                    PatientBill patientBill;
                    if (visit != null) {
                        patientID = visit.getPatientID();
                        showCancelReason = visit.isShowCancelReason();
                        appointmentTimestamp = visit.getAppointmentTimestamp();
                        consultationVisitNotPay = visit.isConsultationVisitNotPay();
                        patientNotEngaged = visit.isPatientNotEngaged();
                        patientBill = visit.getPatientBill();
                        baseCancellationReasonName = visit.getBaseCancellationReasonName();
                        unStarted = visit.isUnStarted();
                        xid = visit.getXID();
                    } else {
                        patientID = null;
                        appointmentTimestamp = null;
                        patientBill = null;
                        baseCancellationReasonName = null;
                        xid = null;
                        showCancelReason = false;
                        consultationVisitNotPay = false;
                        patientNotEngaged = false;
                        unStarted = false;
                    }
                    if (visitDirty != 0L) {
                        dirtyFlags_1 |= patientNotEngaged ? 256L : 128L;
                    }
                    // With no view model the step count is 0, which hides the step frame
                    // mboundView2. Only a positive status code shows it.
                    int stepCount = viewModel != null ? viewModel.getConsultationStatusCode(visit) : 0;
                    boolean patientIdEmpty = TextUtils.isEmpty(patientID);
                    if (patientID == null) {
                        patientIdNull = 1;
                    } else {
                        patientIdNull = 0;
                    }
                    if (appointmentTimestamp == null) {
                        appointmentTimestampNull = 1;
                    } else {
                        appointmentTimestampNull = 0;
                    }
                    Resources resources;
                    int joinTextRes;
                    // A patient who has not engaged gets the "no" string in tvDoctorName, and all
                    // other cases get "yes". A null visit counts as engaged and so shows "yes".
                    if (patientNotEngaged) {
                        resources = tvDoctorName.getResources();
                        joinTextRes = R.string.no;
                    } else {
                        resources = tvDoctorName.getResources();
                        joinTextRes = R.string.yes;
                    }
                    patientJoinText = resources.getString(joinTextRes);
                    if (baseCancellationReasonName == null) {
                        cancellationReasonNull = 1;
                    } else {
                        cancellationReasonNull = 0;
                    }
                    if (xid == null) {
                        xidNull = 1;
                    } else {
                        xidNull = 0;
                    }
                    if (stepCount > 0) {
                        hasSteps = true;
                    } else {
                        hasSteps = false;
                    }
                    // These null markers let the later phase write empty strings instead of null
                    // into tvOrderNo, tvVisitTime and layoutReason.
                    if (visitDirty != 0L) {
                        dirtyFlags_1 |= patientIdNull != 0 ? 65536L : 32768L;
                    }
                    if (visitDirty != 0L) {
                        dirtyFlags_1 |= appointmentTimestampNull != 0 ? 16L : 8L;
                    }
                    if (visitDirty != 0L) {
                        dirtyFlags_1 |= cancellationReasonNull != 0 ? 4294967296L : 2147483648L;
                    }
                    if (visitDirty != 0L) {
                        dirtyFlags |= xidNull != 0 ? 4611686018427387904L : 2305843009213693952L;
                    }
                    // A visit without a bill formats 0.0 and shows it as the paid amount in
                    // tvPatientAge.
                    double paidAmount = patientBill != null ? patientBill.getPaidAmount() : 0.0;
                    hasPatientId = !patientIdEmpty;
                    paidAmountText = NumberFormatUtils.formatTwoDecimals(paidAmount);
                } else {
                    paidAmountText = null;
                    patientJoinText = null;
                    patientID = null;
                    appointmentTimestamp = null;
                    baseCancellationReasonName = null;
                    xid = null;
                    cancellationReasonNull = 0;
                    showCancelReason = false;
                    consultationVisitNotPay = false;
                    hasPatientId = false;
                    unStarted = false;
                    hasSteps = false;
                    patientIdNull = 0;
                    appointmentTimestampNull = 0;
                    xidNull = 0;
                }
                if ((dirtyFlags & 0x121080000008L) != 0L) {
                    int appointmentLength;
                    if (visit != null) {
                        appointmentLength = visit.getAppointmentLength();
                    } else {
                        appointmentLength = 0;
                    }
                    // Only a positive length shows llBottom, tvAdvice and tvCancelReason. A length
                    // of 0 is still formatted into the text, but the text stays hidden.
                    if (appointmentLength > 0) {
                        hasAppointmentLength = true;
                    } else {
                        hasAppointmentLength = false;
                    }
                    // The length fills the format resource's placeholder. A 30 becomes that
                    // resource's text with 30 inserted.
                    appointmentLengthText = String.format(tvAdvice.getResources().getString(R.string.media_visit_appointment_length),
                            Integer.valueOf(appointmentLength));
                } else {
                    appointmentLengthText = null;
                    hasAppointmentLength = false;
                }
                // This mask holds the content-visible and preNotCreate bits, because the root
                // visibility needs to know whether a visit exists. A present visit sets 1024L,
                // which is 0x400L, in the second flag word, and that bit enables the preNotCreate
                // check later.
                long visitNotNullDirty = dirtyFlags & 0x103080040008L;
                if (visitNotNullDirty != 0L) {
                    if (visit != null) {
                        visitNotNull = 1;
                    } else {
                        visitNotNull = 0;
                    }
                    if (visitNotNullDirty != 0L) {
                        dirtyFlags_1 |= visitNotNull != 0 ? 1024L : 512L;
                    }
                } else {
                    visitNotNull = 0;
                }
                long displayPatientInfoDirty = dirtyFlags & 0x101080002008L;
                if (displayPatientInfoDirty != 0L) {
                    Patient displayPatientInfo;
                    if (visit != null) {
                        displayPatientInfo = visit.getDisplayPatientInfo();
                    } else {
                        displayPatientInfo = null;
                    }
                    // Observes the patient object under id 13. Passing null when there is no
                    // patient removes that observation.
                    updateRegistration(13, displayPatientInfo);
                    boolean male;
                    if (displayPatientInfo != null) {
                        male = displayPatientInfo.isMale();
                        photoUrl = displayPatientInfo.getPhotoUrl();
                    } else {
                        photoUrl = null;
                        male = false;
                    }
                    if (displayPatientInfoDirty != 0L) {
                        dirtyFlags_1 |= male ? 1048576L : 524288L;
                    }
                    hasDisplayPatientInfo = displayPatientInfo != null;
                    // A male patient gets the male default avatar. Every other case, including a
                    // missing patient, gets the female one, because male defaults to false.
                    defaultAvatar = AppCompatResources.getDrawable(imgAvatar.getContext(),
                            male ? R.drawable.default_patient_man : R.drawable.default_patient_woman);
                } else {
                    defaultAvatar = null;
                    photoUrl = null;
                    hasDisplayPatientInfo = false;
                }
                // canEditReason runs only when its mask is dirty and a model exists. It receives
                // the visit, the reason item and the possibly null editing flag read above, and
                // its result alone decides whether layoutReasonExtra shows.
                canEditReason = (dirtyFlags & 0x10108002800cL) != 0L && viewModel != null ? viewModel.canEditReason(visit, visitReasonItem, editing) : false;
                long patientInfoDirty = dirtyFlags & 0x109080000008L;
                if (patientInfoDirty != 0L) {
                    if (visit != null) {
                        patientInfo = visit.getPatientInfo();
                    } else {
                        patientInfo = null;
                    }
                    if (patientInfo == null) {
                        patientInfoNull = 1;
                    } else {
                        patientInfoNull = 0;
                    }
                    if (patientInfoDirty != 0L) {
                        dirtyFlags_1 |= patientInfoNull != 0 ? 16777216L : 8388608L;
                    }
                } else {
                    patientInfo = null;
                    patientInfoNull = 0;
                }
                long creatorProviderDirty = dirtyFlags & 0x105080000008L;
                if (creatorProviderDirty != 0L) {
                    boolean creatorProvider;
                    if (visit != null) {
                        creatorProvider = visit.isCreatorProvider();
                    } else {
                        creatorProvider = false;
                    }
                    if (creatorProviderDirty != 0L) {
                        long creatorFlags;
                        if (creatorProvider) {
                            dirtyFlags |= 0x4000000000000L;
                            creatorFlags = 65L;
                        } else {
                            dirtyFlags |= 0x8002000000000000L;
                            creatorFlags = 32L;
                        }
                        dirtyFlags_1 |= creatorFlags;
                    }
                    // A visit created by this provider gets the record title, hint and key
                    // strings. Any other visit gets the opinion strings, and
                    // layoutReasonExtra.setOpinion receives the negated creator flag.
                    if (creatorProvider) {
                        reasonHint = getRoot().getResources().getString(R.string.common_ui_consultation_record_hint);
                    } else {
                        reasonHint = getRoot().getResources().getString(R.string.common_ui_consultation_opinion_hint);
                    }
                    notCreatorProvider = !creatorProvider;
                    if (creatorProvider) {
                        reasonKey = getRoot().getResources().getString(R.string.common_ui_consultation_record_key);
                    } else {
                        reasonKey = getRoot().getResources().getString(R.string.common_ui_consultation_opinion_key);
                    }
                    if (creatorProvider) {
                        reasonTitle = getRoot().getResources().getString(R.string.common_ui_consultation_record_title);
                    } else {
                        reasonTitle = getRoot().getResources().getString(R.string.common_ui_consultation_opinion_title);
                    }
                } else {
                    reasonTitle = null;
                    reasonKey = null;
                    reasonHint = null;
                    notCreatorProvider = false;
                }
                long patientPhoneDirty = dirtyFlags & 0x111080000008L;
                if (patientPhoneDirty != 0L) {
                    if (visit != null) {
                        patientPhone = visit.getPatientPhone();
                    } else {
                        patientPhone = null;
                    }
                    if (patientPhone == null) {
                        patientPhoneNull = 1;
                    } else {
                        patientPhoneNull = 0;
                    }
                    if (patientPhoneDirty != 0L) {
                        dirtyFlags_1 |= patientPhoneNull != 0 ? 268435456L : 134217728L;
                    }
                } else {
                    patientPhone = null;
                    patientPhoneNull = 0;
                }
            } else {
                // When no visit-related bit is dirty, all visit values take their defaults. Their
                // view writes are skipped as well, because they test the same masks.
                reasonTitle = null;
                visit = null;
                paidAmountText = null;
                patientJoinText = null;
                defaultAvatar = null;
                patientID = null;
                appointmentTimestamp = null;
                baseCancellationReasonName = null;
                appointmentLengthText = null;
                xid = null;
                photoUrl = null;
                patientInfo = null;
                reasonKey = null;
                reasonHint = null;
                patientPhone = null;
                hasDisplayPatientInfo = false;
                showCancelReason = false;
                canEditReason = false;
                consultationVisitNotPay = false;
                hasPatientId = false;
                notCreatorProvider = false;
                unStarted = false;
                hasSteps = false;
                visitNotNull = 0;
                patientIdNull = 0;
                appointmentTimestampNull = 0;
                xidNull = 0;
                hasAppointmentLength = false;
                cancellationReasonNull = 0;
                patientInfoNull = 0;
                patientPhoneNull = 0;
            }
            long paidCoursesTitleDirty = dirtyFlags & 0x101100000000L;
            if (paidCoursesTitleDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPaidCoursesTitle();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(32, liveData);
                if (liveData != null) {
                    paidCoursesTitle = (String) liveData.getValue();
                } else {
                    paidCoursesTitle = null;
                }
                if (paidCoursesTitle == null) {
                    paidCoursesTitleNull = 1;
                } else {
                    paidCoursesTitleNull = 0;
                }
                if (paidCoursesTitleDirty != 0L) {
                    dirtyFlags_1 |= paidCoursesTitleNull != 0 ? 4194304L : 2097152L;
                }
            } else {
                paidCoursesTitle = null;
                paidCoursesTitleNull = 0;
            }
            if ((dirtyFlags & 0x101200000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getProviders();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(33, liveData);
                List providers;
                if (liveData != null) {
                    providers = (List) liveData.getValue();
                } else {
                    providers = null;
                }
                // A null list and an empty list both hide llMiddle. Only a list with at least one
                // provider shows it.
                if (providers != null && providers.size() > 0) {
                    hasProviders = true;
                } else {
                    hasProviders = false;
                }
            } else {
                hasProviders = false;
            }
            long healthShopTitleDirty = dirtyFlags & 0x101400000000L;
            if (healthShopTitleDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getHealthShopTitle();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(34, liveData);
                if (liveData != null) {
                    healthShopTitle = (String) liveData.getValue();
                } else {
                    healthShopTitle = null;
                }
                if (healthShopTitle == null) {
                    healthShopTitleNull = 1;
                } else {
                    healthShopTitleNull = 0;
                }
                if (healthShopTitleDirty != 0L) {
                    dirtyFlags |= healthShopTitleNull != 0 ? 70368744177664L : 35184372088832L;
                }
            } else {
                healthShopTitle = null;
                healthShopTitleNull = 0;
            }
        } else {
            // Defaults for a pass where no view-model source changed. The view writes that follow
            // are all guarded by masks that were not met, so these defaults are never written into
            // views.
            checkDrawable = null;
            cancelReasonTitle = null;
            paidAmountText = null;
            patientJoinText = null;
            healthShopTitle = null;
            providerName = null;
            reasonTitle = null;
            reasonTextData = null;
            reasonText = null;
            selectedReasonName = null;
            showPaidCoursesValue = null;
            showPaidCoursesData = null;
            otherProviderReasons = null;
            reason = null;
            visitReasonItem = null;
            displayDateTime = null;
            medicalRecordSummary = null;
            medicalRecordSummaryData = null;
            medicalRecordSummaryDateTime = null;
            patientID = null;
            defaultAvatar = null;
            appointmentTimestamp = null;
            baseCancellationReasonName = null;
            xid = null;
            photoUrl = null;
            patientInfo = null;
            paidCoursesTitle = null;
            patientPhone = null;
            visit = null;
            appointmentLengthText = null;
            reasonKey = null;
            reasonHint = null;
            hasPatientId = false;
            unStarted = false;
            showHealthShop = false;
            showCancelReason = false;
            hasDisplayPatientInfo = false;
            hasVisitReasonItem = false;
            consultationVisitNotPay = false;
            hasSteps = false;
            hasProviders = false;
            showReasonAction = false;
            healthShopTitleNull = 0;
            providerNameNull = 0;
            selectedReasonNameNull = 0;
            checked = false;
            hasReasonText = false;
            showPaidCourses = false;
            reasonTextNull = 0;
            otherProviderReasonsNotNull = 0;
            displayDateTimeNull = 0;
            hasSummaryDateTime = false;
            hasPatientHistory = false;
            hasOtherMedia = false;
            hasMedicalRecord = false;
            visitNotNull = 0;
            patientIdNull = 0;
            appointmentTimestampNull = 0;
            hasLabReport = false;
            xidNull = 0;
            hasImageReport = false;
            cancellationReasonNull = 0;
            patientInfoNull = 0;
            patientPhoneNull = 0;
            paidCoursesTitleNull = 0;
            canEditReason = false;
            notCreatorProvider = false;
            hasAppointmentLength = false;
        }
        Integer textColor;
        Integer themeColor;
        int textColorValue;
        if ((dirtyFlags & 0x1c0000800000L) != 0L) {
            // The UI singleton is observed under id 23. Its theme and text colour feed the
            // drawable tints, the background tints and the text colours below.
            UI ui = UI.getInstance();
            updateRegistration(23, ui);
            if ((dirtyFlags & 0x140000800000L) != 0L && ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
            if ((dirtyFlags & 0x180000800000L) != 0L) {
                if (ui != null) {
                    textColor = ui.getTextColor();
                } else {
                    textColor = null;
                }
                // A null text colour unboxes to 0, and that 0 is what setTextColor then receives.
                textColorValue = ViewDataBinding.safeUnbox(textColor);
            } else {
                textColor = null;
                textColorValue = 0;
            }
        } else {
            textColor = null;
            themeColor = null;
            textColorValue = 0;
        }
        // A null health-shop title from the model is replaced with the health_shop_title string of
        // tvDepartment's resources. A non-null title, even an empty one, is kept.
        if ((dirtyFlags & 0x101400000000L) != 0L) {
            if (healthShopTitleNull != 0) {
                healthShopTitle = tvDepartment.getResources().getString(R.string.health_shop_title);
            }
        } else {
            healthShopTitle = null;
        }
        boolean showContent;
        // Runs only when a visit was found, marked by 0x400L in the second flag word. The content
        // may then show only if the visit is not marked preNotCreate.
        if ((dirtyFlags_1 & 0x400L) != 0L) {
            showContent = !(visit != null ? visit.isPreNotCreate() : false);
        } else {
            showContent = false;
        }
        String providerNameText;
        if ((dirtyFlags & 0x101000080400L) != 0L) {
            providerNameText = providerNameNull != 0 ? "" : providerName;
        } else {
            providerNameText = null;
        }
        // The visit-reason section needs the reason text when there is no item, marked 0x800L. The
        // text is also read when it was non-null, marked 0x2000000L. The registration is repeated
        // so that id 11 keeps observing the same LiveData.
        if ((dirtyFlags_1 & 0x2000800L) != 0L) {
            LiveData liveData = viewModel != null ? viewModel.getReasonText() : reasonTextData;
            updateLiveDataRegistration(11, liveData);
            if (liveData != null) {
                reasonText = (String) liveData.getValue();
            }
            if ((dirtyFlags_1 & 0x800L) != 0L) {
                hasReasonText = !TextUtils.isEmpty(reasonText);
            }
        }
        String appointmentTimeText;
        String cancellationReasonText;
        String xidText;
        String patientIdText;
        // Null visit fields become empty strings here, so the text views are cleared instead of
        // receiving null.
        if ((dirtyFlags & 0x101080000008L) != 0L) {
            patientIdText = patientIdNull != 0 ? "" : patientID;
            appointmentTimeText = appointmentTimestampNull != 0 ? "" : appointmentTimestamp;
            cancellationReasonText = cancellationReasonNull != 0 ? "" : baseCancellationReasonName;
            xidText = xidNull != 0 ? "" : xid;
        } else {
            cancellationReasonText = null;
            appointmentTimeText = null;
            patientIdText = null;
            xidText = null;
        }
        String displayDateTimeText = (dirtyFlags & 0x101021000000L) != 0L ? displayDateTimeNull != 0 ? "" : displayDateTime : null;
        // Fetches the theme colour when the box is checked, even when the UI section did not run.
        // Without this step the checked tint below would have no colour.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(23, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            }
        }
        boolean otherProviderReasonsNotEmpty;
        // The 0x4000L bit in the second flag word confirms that the list is non-null before size()
        // is called on it.
        if ((dirtyFlags_1 & 0x4000L) != 0L && otherProviderReasons != null && otherProviderReasons.size() > 0) {
            otherProviderReasonsNotEmpty = true;
        } else {
            otherProviderReasonsNotEmpty = false;
        }
        // Runs only when the health shop is hidden, marked by the 0x80000000000000L bit. In that
        // case the combined shop panel shows exactly when the paid courses show.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            LiveData liveData = viewModel != null ? viewModel.getShowPaidCourses() : showPaidCoursesData;
            updateLiveDataRegistration(27, liveData);
            showPaidCourses = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : showPaidCoursesValue);
        }
        // A null paid-courses title falls back to the paid_courses string of tvDiagnosis's
        // resources.
        if ((dirtyFlags & 0x101100000000L) != 0L) {
            if (paidCoursesTitleNull != 0) {
                paidCoursesTitle = tvDiagnosis.getResources().getString(R.string.paid_courses);
            }
        } else {
            paidCoursesTitle = null;
        }
        String patientInfoText;
        if ((dirtyFlags & 0x109080000008L) != 0L) {
            patientInfoText = patientInfoNull != 0 ? "" : patientInfo;
        } else {
            patientInfoText = null;
        }
        String patientPhoneText = (dirtyFlags & 0x111080000008L) != 0L ? patientPhoneNull != 0 ? "" : patientPhone : null;
        String selectedReasonText = (dirtyFlags & 0x101004000000L) != 0L ? selectedReasonNameNull != 0 ? "" : selectedReasonName : null;
        Integer checkColor;
        if ((dirtyFlags & 0x141000801000L) != 0L) {
            int color;
            // A checked box takes the UI theme colour, and an unchecked one takes the
            // std_ic_rect_normal_color colour resource.
            if (checked) {
                color = themeColor;
            } else {
                color = ViewDataBinding.getColorFromResource(cbReason, R.color.std_ic_rect_normal_color);
            }
            checkColor = color;
        } else {
            checkColor = null;
        }
        boolean showShopPanel;
        // The shop panel mboundView31 shows if the health shop shows, and otherwise only if the
        // paid courses show.
        if ((dirtyFlags & 0x101008000020L) != 0L) {
            if (showHealthShop) {
                showShopPanel = true;
            } else {
                showShopPanel = showPaidCourses;
            }
        } else {
            showShopPanel = false;
        }
        long preNotCreateDirty = dirtyFlags & 0x103080040008L;
        // A missing visit forces showContent false. A true result sets 288230376151711744L, which
        // is 0x400000000000000L, and that bit is the only thing that lets the content-visible
        // LiveData be read below.
        if (preNotCreateDirty != 0L) {
            if (visitNotNull == 0) {
                showContent = false;
            }
            if (preNotCreateDirty != 0L) {
                dirtyFlags |= showContent ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            showContent = false;
        }
        long visitReasonDirty = dirtyFlags & 0x101021020804L;
        boolean reasonItemOrText;
        // The reason section shows when a visit-reason item exists or when the reason text is
        // non-empty. A false result sets 131072L, which is 0x20000L, in the second flag word, so
        // the summary date-time is checked as the last fallback.
        if (visitReasonDirty != 0L) {
            if (hasVisitReasonItem) {
                reasonItemOrText = true;
            } else {
                reasonItemOrText = hasReasonText;
            }
            if (visitReasonDirty != 0L) {
                dirtyFlags_1 |= reasonItemOrText ? 262144L : 131072L;
            }
        } else {
            reasonItemOrText = false;
        }
        long otherProviderReasonsViewDirty = dirtyFlags & 0x101010000000L;
        boolean showOtherProviderReasons;
        if (otherProviderReasonsViewDirty != 0L) {
            showOtherProviderReasons = otherProviderReasonsNotNull == 0 ? false : otherProviderReasonsNotEmpty;
        } else {
            showOtherProviderReasons = false;
        }
        long reasonTextViewDirty = dirtyFlags & 0x101000000800L;
        String reasonTextValue = reasonTextViewDirty != 0L ? reasonTextNull != 0 ? "" : reasonText : null;
        boolean contentVisible;
        // Observed under id 18. When this step is skipped, the registration in that slot is left
        // as it was, and the value counts as false.
        if ((dirtyFlags & 0x400000000000000L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.getContentVisible();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(18, liveData);
            contentVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : nullBoolean);
        } else {
            contentVisible = false;
        }
        // Reached only when there is neither an item nor a reason text. The summary is read again
        // so its date-time can still make the reason section llExtra2 visible.
        if ((dirtyFlags_1 & 0x20000L) != 0L) {
            LiveData liveData = viewModel != null ? viewModel.getMedicalRecordSummary() : medicalRecordSummaryData;
            updateLiveDataRegistration(29, liveData);
            ConsultationMedicalRecordSummary summary = liveData != null
                    ? (ConsultationMedicalRecordSummary) liveData.getValue() : medicalRecordSummary;
            updateRegistration(24, summary);
            hasSummaryDateTime = !TextUtils.isEmpty(summary != null ? summary.getMedicalRecordSummaryDateTime()
                    : medicalRecordSummaryDateTime);
        }
        long contentDirty = dirtyFlags & 0x103080040008L;
        // Final gate for the root view. A present visit that is not preNotCreate and a
        // content-visible value of true make mboundView0 visible, and any other combination hands
        // false to setVisibleOrInvisible.
        if (contentDirty == 0L || !showContent) {
            contentVisible = false;
        }
        boolean showVisitReason;
        if (visitReasonDirty != 0L) {
            // Combines the three sources in order: item, then non-empty reason text, then
            // non-empty summary date-time.
            showVisitReason = reasonItemOrText ? true : hasSummaryDateTime;
        } else {
            showVisitReason = false;
        }
        // The view-writing phase starts here. Each write repeats the mask of the values it uses,
        // so a view is touched only when one of its sources changed.
        if ((dirtyFlags & 0x141000801000L) != 0L) {
            ViewBindingAdapters.setDrawableTint(cbReason, checkColor);
        }
        // cbReason shows only for visits marked not paid. layoutReason shows only when the visit
        // asks for a cancellation reason, and it receives the base cancellation reason name or "".
        if ((dirtyFlags & 0x101080000008L) != 0L) {
            ViewBindingAdapters.setVisible(cbReason, consultationVisitNotPay);
            ViewBindingAdapters.setVisible(layoutReason.getRoot(), showCancelReason);
            layoutReason.setReason(cancellationReasonText);
            ViewBindingAdapters.setVisible(mboundView361.getRoot(), unStarted);
            ViewBindingAdapters.setVisible(mboundView2, hasSteps);
            TextViewBindingAdapter.setText(tvDoctorName, patientJoinText);
            TextViewBindingAdapter.setText(tvOrderNo, xidText);
            // tvOrderNo shows the XID text, but its visibility depends on the patient ID being
            // non-empty, not on the XID.
            ViewBindingAdapters.setVisible(tvOrderNo, hasPatientId);
            TextViewBindingAdapter.setText(tvPatientAge, paidAmountText);
            TextViewBindingAdapter.setText(tvVisitTime, appointmentTimeText);
        }
        if ((dirtyFlags & 0x101000001000L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(cbReason, checkDrawable);
        }
        if ((0x101080002008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(flMedia1, hasDisplayPatientInfo);
            // The avatar loads from the patient's photo URL, with the gender-based default
            // drawable passed alongside it.
            ViewBindingAdapters.loadImage(imgAvatar, photoUrl, null, null, null, defaultAvatar, false, false);
        }
        if (otherProviderReasonsViewDirty != 0L) {
            ViewBindingAdapters.setVisible(flMedia2, showOtherProviderReasons);
        }
        // layoutReason gets the confirming provider's name, or "", and a refuse or cancel title,
        // both taken from the confirm status.
        if ((dirtyFlags & 0x101000080400L) != 0L) {
            layoutReason.setProviderName(providerNameText);
            layoutReason.setTitle(cancelReasonTitle);
        }
        // Only invalidateAll sets this bit, which is 17592186044416L, so these one-time setups run
        // on the first pass and after every invalidateAll, but never after a data change.
        long initDirty = 0x100000000000L & dirtyFlags;
        if (initDirty != 0L) {
            // The cancellation-reason child and the item child are read-only, while
            // layoutReasonExtra is made editable, because edits there are written back to the
            // model.
            layoutReason.setEditable(false);
            layoutMediaA.setTitle(getRoot().getResources().getString(R.string.consultation_image_report));
            layoutMediaB.setTitle(getRoot().getResources().getString(R.string.consultation_lab_report));
            layoutMediaC.setTitle(getRoot().getResources().getString(R.string.consultation_medical_record));
            layoutMediaD.setTitle(getRoot().getResources().getString(R.string.consultation_other_media));
            layoutMediaE.setTitle(getRoot().getResources().getString(R.string.consultation_patient_history));
            itemReason.setEditable(false);
            // setBindingInverseListener is handed the previously stored listener field together
            // with the new one. The field is updated only at the end of the pass, so the first
            // install passes the old value first.
            ViewDataBinding.setBindingInverseListener(layoutReasonExtra, reasonInverseBindingListener, this.reasonInverseListener);
            layoutReasonExtra.setEditable(true);
            mboundView361.setMessage(getRoot().getResources().getString(R.string.consultation_visit_warning));
            // Role checks are made only during this init pass. mboundView30 shows for patients and
            // tvHospital for providers, and neither is checked again until invalidateAll runs.
            ViewBindingAdapters.setVisible(mboundView30, RoleUtils.isPatient());
            ViewBindingAdapters.setVisible(tvHospital, RoleUtils.isProvider());
        }
        // Each media child gets its has-media flag from its own LiveData: A image reports, B lab
        // reports, C medical records, D other media, E patient history, matching the titles set
        // during init.
        if ((dirtyFlags & 0x101000000001L) != 0L) {
            layoutMediaA.setHasMedia(hasImageReport);
        }
        if ((0x101000000080L & dirtyFlags) != 0L) {
            layoutMediaB.setHasMedia(hasLabReport);
        }
        if ((0x101000000040L & dirtyFlags) != 0L) {
            layoutMediaC.setHasMedia(hasMedicalRecord);
        }
        if ((0x101000100000L & dirtyFlags) != 0L) {
            layoutMediaD.setHasMedia(hasOtherMedia);
        }
        if ((0x101000000200L & dirtyFlags) != 0L) {
            layoutMediaE.setHasMedia(hasPatientHistory);
        }
        // The item child shows only when a visit-reason item exists, and it is handed that item,
        // or null, to render.
        if ((0x101000020004L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(itemReason.getRoot(), hasVisitReasonItem);
            itemReason.setVisitReason(visitReasonItem);
        }
        if ((dirtyFlags & 0x10108002800cL) != 0L) {
            ViewBindingAdapters.setVisible(layoutReasonExtra.getRoot(), canEditReason);
        }
        // Pushes the model value into the editor. Changes the user types travel back through
        // reasonInverseListener.
        if ((0x101000000010L & dirtyFlags) != 0L) {
            layoutReasonExtra.setReason(reason);
        }
        if ((0x105080000008L & dirtyFlags) != 0L) {
            layoutReasonExtra.setOpinion(notCreatorProvider);
            layoutReasonExtra.setTitle(reasonTitle);
            layoutReasonExtra.setHint(reasonHint);
            layoutReasonExtra.setKey(reasonKey);
        }
        // Whether the editor shows its action comes straight from the model's show-reason-action
        // value.
        if ((0x101040000000L & dirtyFlags) != 0L) {
            layoutReasonExtra.setShowAction(showReasonAction);
        }
        if ((0x121080000008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(llBottom, hasAppointmentLength);
            TextViewBindingAdapter.setText(tvAdvice, appointmentLengthText);
            ViewBindingAdapters.setVisible(tvAdvice, hasAppointmentLength);
            ViewBindingAdapters.setVisible(tvCancelReason, hasAppointmentLength);
        }
        if (visitReasonDirty != 0L) {
            ViewBindingAdapters.setVisible(llExtra2, showVisitReason);
        }
        if ((0x101200000000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(llMiddle, hasProviders);
        }
        // Uses setVisibleOrInvisible rather than setVisible for the root scroll view, unlike the
        // other visibility writes in this method.
        if (contentDirty != 0L) {
            ViewBindingAdapters.setVisibleOrInvisible(mboundView0, contentVisible);
        }
        // mboundView10 shows only when the summary date-time is non-empty, while tvRemark shows
        // the display date-time or "".
        if ((dirtyFlags & 0x101021000000L) != 0L) {
            ViewBindingAdapters.setVisible(mboundView10, hasSummaryDateTime);
            TextViewBindingAdapter.setText(tvRemark, displayDateTimeText);
        }
        if ((dirtyFlags & 0x109080000008L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, patientInfoText);
        }
        if ((0x140000800000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setDrawableTint(mboundView20, themeColor);
            ViewBindingAdapters.setDrawableTint(this.mboundView29, themeColor);
            ViewBindingAdapters.setDrawableTint(mboundView4, themeColor);
            ViewBindingAdapters.setDrawableTint(mboundView6, themeColor);
            ViewBindingAdapters.setDrawableTint(tvPhone, themeColor);
            ViewBindingAdapters.setDrawableTint(tvTreatment, themeColor);
            // setBackgroundTintList is a View method only from API 21, so older devices keep their
            // default backgrounds on tvHospital and tvOrderNo.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                tvHospital.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                tvOrderNo.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
        }
        if ((dirtyFlags & 0x101008000020L) != 0L) {
            ViewBindingAdapters.setVisible(mboundView31, showShopPanel);
        }
        // mboundView7 and tvSymptom share one mask. The row hides whenever the reason text is
        // empty, and the text view then receives "".
        if (reasonTextViewDirty != 0L) {
            ViewBindingAdapters.setVisible(mboundView7, hasReasonText);
            TextViewBindingAdapter.setText(tvSymptom, reasonTextValue);
        }
        if ((0x101000000020L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(tvDepartment, showHealthShop);
        }
        if ((dirtyFlags & 0x101400000000L) != 0L) {
            TextViewBindingAdapter.setText(tvDepartment, healthShopTitle);
        }
        // A text-colour change recolours tvDescription, tvHospital, tvOrderNo, tvPhone and
        // tvTreatment, and also tints tvHospital's drawable with the boxed colour.
        if ((0x180000800000L & dirtyFlags) != 0L) {
            tvDescription.setTextColor(textColorValue);
            ViewBindingAdapters.setDrawableTint(tvHospital, textColor);
            tvHospital.setTextColor(textColorValue);
            tvOrderNo.setTextColor(textColorValue);
            tvPhone.setTextColor(textColorValue);
            tvTreatment.setTextColor(textColorValue);
        }
        if ((0x101008000000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(tvDiagnosis, showPaidCourses);
        }
        if ((dirtyFlags & 0x101100000000L) != 0L) {
            TextViewBindingAdapter.setText(tvDiagnosis, paidCoursesTitle);
        }
        if ((dirtyFlags & 0x111080000008L) != 0L) {
            TextViewBindingAdapter.setText(tvFee, patientPhoneText);
        }
        if ((dirtyFlags & 0x101004000000L) != 0L) {
            TextViewBindingAdapter.setText(tvPatientName, selectedReasonText);
        }
        // Stored after the install above, so the next install during init hands this listener in
        // as the old one.
        if (initDirty != 0L) {
            reasonInverseBindingListener = this.reasonInverseListener;
        }
        // Runs the included children's pending bindings in this same pass, so the values just set
        // on them appear on screen together with this layout's values.
        ViewDataBinding.executeBindingsOn(mboundView361);
        ViewDataBinding.executeBindingsOn(layoutReasonExtra);
        ViewDataBinding.executeBindingsOn(layoutReason);
        ViewDataBinding.executeBindingsOn(itemReason);
        ViewDataBinding.executeBindingsOn(layoutMediaE);
        ViewDataBinding.executeBindingsOn(layoutMediaA);
        ViewDataBinding.executeBindingsOn(layoutMediaB);
        ViewDataBinding.executeBindingsOn(layoutMediaC);
        ViewDataBinding.executeBindingsOn(layoutMediaD);
    }

    public final boolean onChangeLayoutImageReport(LayoutConsultationDetailMediaBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLayoutOtherMedia(LayoutConsultationDetailMediaBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLayoutMedicalRecord(LayoutConsultationDetailMediaBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the nine included
     * children still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlags_1 != 0L) {
                return true;
            }
        }
        if (mboundView361.hasPendingBindings()) {
            return true;
        }
        if (layoutReasonExtra.hasPendingBindings()) {
            return true;
        }
        if (layoutReason.hasPendingBindings()) {
            return true;
        }
        if (itemReason.hasPendingBindings()) {
            return true;
        }
        if (layoutMediaE.hasPendingBindings()) {
            return true;
        }
        if (layoutMediaA.hasPendingBindings()) {
            return true;
        }
        if (layoutMediaB.hasPendingBindings()) {
            return true;
        }
        if (layoutMediaC.hasPendingBindings()) {
            return true;
        }
        if (layoutMediaD.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only the init bit. Every section mask contains that bit, so the next pass rebuilds the
     * whole screen. The second flag word is cleared, because only a pass itself fills it. The
     * children are invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 17592186044416L;
            mDirtyFlags_1 = 0L;
        }
        mboundView361.invalidateAll();
        layoutReasonExtra.invalidateAll();
        layoutReason.invalidateAll();
        itemReason.invalidateAll();
        layoutMediaE.invalidateAll();
        layoutMediaA.invalidateAll();
        layoutMediaB.invalidateAll();
        layoutMediaC.invalidateAll();
        layoutMediaD.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeLayoutPatientHistory(LayoutConsultationDetailMediaBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemVisitReason(ItemConsultationVisitReasonBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelConfirmStatus(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each local observation id used by updateRegistration and updateLiveDataRegistration to
     * its callback. The ids run from 0 to 35, the 36 slots given to the superclass constructor;
     * any other id is ignored and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasImageReport((MutableLiveData) object, fieldId);
            case 1:
                return onChangeItemVisitReason((ItemConsultationVisitReasonBinding) object, fieldId);
            case 2:
                return onChangeViewModelVisitReasonItem((MutableLiveData) object, fieldId);
            case 3:
                return onChangeVisitValue((Visit) object, fieldId);
            case 4:
                return onChangeViewModelReason((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelShowHealthShop((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelHasMedicalRecord((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelHasLabReport((MutableLiveData) object, fieldId);
            case 8:
                return onChangeLayoutPatientHistory((LayoutConsultationDetailMediaBinding) object, fieldId);
            case 9:
                return onChangeViewModelHasPatientHistory((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelConfirmStatus((MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelReasonText((MutableLiveData) object, fieldId);
            case 12:
                return onChangeViewModelChecked((MutableLiveData) object, fieldId);
            case 13:
                return onChangeDisplayPatientInfo((Patient) object, fieldId);
            case 14:
                return onChangeLayoutImageReport((LayoutConsultationDetailMediaBinding) object, fieldId);
            case 15:
                return onChangeViewModelEditing((MutableLiveData) object, fieldId);
            case 16:
                return onChangeLayoutConsultationOpinion((LayoutConsultationReasonBinding) object, fieldId);
            case 17:
                return onChangeVisitReasonItemValue((ItemConsultationVisitReason) object, fieldId);
            case 18:
                return onChangeViewModelContentVisible((MutableLiveData) object, fieldId);
            case 19:
                return onChangeConfirmStatusValue((ConsultationConfirmStatusEntity) object, fieldId);
            case 20:
                return onChangeViewModelHasOtherMedia((MutableLiveData) object, fieldId);
            case 21:
                return onChangeLayoutLabReport((LayoutConsultationDetailMediaBinding) object, fieldId);
            case 22:
                return onChangeLayoutMedicalRecord((LayoutConsultationDetailMediaBinding) object, fieldId);
            case 23:
                return onChangeUi((UI) object, fieldId);
            case 24:
                return onChangeMedicalRecordSummaryValue((ConsultationMedicalRecordSummary) object, fieldId);
            case 25:
                return onChangeLayoutOtherMedia((LayoutConsultationDetailMediaBinding) object, fieldId);
            case 26:
                return onChangeViewModelSelectedReason((MutableLiveData) object, fieldId);
            case 27:
                return onChangeViewModelShowPaidCourses((MutableLiveData) object, fieldId);
            case 28:
                return onChangeViewModelOtherProviderReasons((MutableLiveData) object, fieldId);
            case 29:
                return onChangeViewModelMedicalRecordSummary((MutableLiveData) object, fieldId);
            case 30:
                return onChangeViewModelShowReasonAction((MutableLiveData) object, fieldId);
            case 31:
                return onChangeViewModelVisit((MutableLiveData) object, fieldId);
            case 32:
                return onChangeViewModelPaidCoursesTitle((MutableLiveData) object, fieldId);
            case 33:
                return onChangeViewModelProviders((MutableLiveData) object, fieldId);
            case 34:
                return onChangeViewModelHealthShopTitle((MutableLiveData) object, fieldId);
            case 35:
                return onChangeLayoutCancelReason((LayoutConsultationReasonBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeConfirmStatusValue(ConsultationConfirmStatusEntity entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelVisitReasonItem(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVisitReasonItemValue(ItemConsultationVisitReason reason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHasImageReport(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * The owner is passed on to every included child, so that their LiveData observations follow
     * the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        mboundView361.setLifecycleOwner(owner);
        layoutReasonExtra.setLifecycleOwner(owner);
        layoutReason.setLifecycleOwner(owner);
        itemReason.setLifecycleOwner(owner);
        layoutMediaE.setLifecycleOwner(owner);
        layoutMediaA.setLifecycleOwner(owner);
        layoutMediaB.setLifecycleOwner(owner);
        layoutMediaC.setLifecycleOwner(owner);
        layoutMediaD.setLifecycleOwner(owner);
    }

    /**
     * Only BR.viewModel is accepted, and any other variable id returns false without changing
     * anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((ConsultationVisitViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelHasLabReport(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHasMedicalRecord(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHasOtherMedia(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHasPatientHistory(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEditing(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHealthShopTitle(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelMedicalRecordSummary(MutableLiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * The superclass receives 36 as its count of observation slots and gets its typed views and
     * child bindings from the slot array filled by mapBindings.
     */
    public FragmentGroupVisitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 36, (CheckedTextView) bindings[34], (FrameLayout) bindings[14], (FrameLayout) bindings[13],
                (FlexboxLayout) bindings[51], (Barrier) bindings[59], (CustomCircleImage) bindings[15], (ImageView) bindings[52],
                (ImageView) bindings[49], (LayoutConsultationReasonBinding) bindings[38],
                (LayoutConsultationDetailMediaBinding) bindings[41], (LayoutConsultationDetailMediaBinding) bindings[42],
                (LayoutConsultationDetailMediaBinding) bindings[43], (LayoutConsultationDetailMediaBinding) bindings[44],
                (LayoutConsultationDetailMediaBinding) bindings[40], (ItemConsultationVisitReasonBinding) bindings[39],
                (LayoutConsultationReasonBinding) bindings[37], (LinearLayout) bindings[28], (LinearLayout) bindings[53],
                (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[46], (RecyclerView) bindings[47],
                (RecyclerView) bindings[48], (RelativeLayout) bindings[50], (HorizontalStepView) bindings[45], (TextView) bindings[24],
                (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[55], (TextView) bindings[32], (TextView) bindings[35],
                (TextView) bindings[33], (TextView) bindings[27], (TextView) bindings[58], (TextView) bindings[18], (TextView) bindings[19],
                (TextView) bindings[17], (TextView) bindings[25], (TextView) bindings[56], (TextView) bindings[26], (TextView) bindings[57],
                (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[22],
                (TextView) bindings[54]);
        // Clearing each tag removes the marker mapBindings used to find the view, so those tags do
        // not remain visible to other code that reads view tags.
        cbReason.setTag(null);
        flMedia1.setTag(null);
        flMedia2.setTag(null);
        imgAvatar.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(layoutReason);
        setContainedBinding(layoutMediaA);
        setContainedBinding(layoutMediaB);
        setContainedBinding(layoutMediaC);
        setContainedBinding(layoutMediaD);
        setContainedBinding(layoutMediaE);
        setContainedBinding(itemReason);
        setContainedBinding(layoutReasonExtra);
        llBottom.setTag(null);
        llExtra2.setTag(null);
        llMiddle.setTag(null);
        // The untagged-id views are stored as fields here, so executeBindings can reach them
        // directly.
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (LinearLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView361 = (StdLayoutWarningBinding) bindings[36];
        setContainedBinding(mboundView361);
        mboundView16 = (TextView) bindings[16];
        mboundView16.setTag(null);
        mboundView2 = (FrameLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView20 = (TextView) bindings[20];
        mboundView20.setTag(null);
        mboundView29 = (TextView) bindings[29];
        mboundView29.setTag(null);
        mboundView30 = (LinearLayout) bindings[30];
        mboundView30.setTag(null);
        mboundView31 = (ConstraintLayout) bindings[31];
        mboundView31.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (LinearLayout) bindings[7];
        mboundView7.setTag(null);
        tvAdvice.setTag(null);
        tvCancelReason.setTag(null);
        tvCreateTime.setTag(null);
        tvDepartment.setTag(null);
        tvDescription.setTag(null);
        tvDiagnosis.setTag(null);
        tvDoctorName.setTag(null);
        tvFee.setTag(null);
        tvHospital.setTag(null);
        tvOrderNo.setTag(null);
        tvPatientAge.setTag(null);
        tvPatientName.setTag(null);
        tvPhone.setTag(null);
        tvRemark.setTag(null);
        tvSymptom.setTag(null);
        tvTreatment.setTag(null);
        tvVisitTime.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // Ends construction with invalidateAll, which requests the first full pass with the init
        // bit set.
        invalidateAll();
    }

    @Override
    public void setVm(ConsultationVisitViewModel vm) {
        this.mVm = vm;
        super.requestRebind();
    }
}
