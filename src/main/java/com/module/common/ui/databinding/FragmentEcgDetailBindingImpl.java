/*
 * Binds the ECG detail screen's views to an EcgDetailVM: the detail, patient, review-flag and
 * diagnose-flag LiveData, plus the shared UI theme object. Change callbacks (setVm, invalidateAll
 * and the onChange handlers reached through onFieldChange) only OR bits into dirtyFlags under a
 * lock and request a rebind. executeBindings later takes a snapshot of those bits, clears them,
 * recomputes only the values whose inputs changed, and pushes text, visibility and colors to the
 * views. The two included layouts (patient info and item row) receive the same lifecycle owner,
 * invalidation and execution passes. With no vm set, the detail-driven views are hidden and their
 * texts are set empty.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.health_management.ecg.EcgDetailVM;
import com.module.customview.std.InputEditLayout;
import com.module.data.common.UI;
import com.module.data.model.ecg.EcgDetail;
import com.module.data.model.patient.ItemPatient;

import colorbinding.ShapeDrawables;

import com.module.entities.BR;

import java.util.List;

import app.config.RoleUtils;

/**
 * Holds the view references taken from a 37-slot bindings array and one long of dirty bits that
 * records which inputs changed since the last pass.
 */
public class FragmentEcgDetailBindingImpl extends FragmentEcgDetailBinding  {

    /**
     * Sized 37 to match the bindings array. It records which slot hosts each included layout and
     * which slot receives that layout's binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    // Views with ids that have no bindings of their own, mapped to their index in the bindings array
    public static final SparseIntArray viewIndexMap;

    static {
        // Slot 1 (relativeLayout) hosts the patient-info include, whose binding lands in slot 27.
        // Slot 4 (itemLayoutContainer) hosts the item include, whose binding lands in slot 28.
        includedLayouts = new ViewDataBinding.IncludedLayouts(37);
        // Layouts pulled in through <include> tags
        includedLayouts.setIncludes(1, new String[]{"std_layout_patient_info"},new int[]{27}, new int[]{R.layout.std_layout_patient_info});
        includedLayouts.setIncludes(4, new String[]{"std_layout_item"},new int[]{28}, new int[]{R.layout.std_layout_item});

		// Slots 29 to 36 hold views that have ids but no expressions. They are passed to the
		// superclass but never updated here.
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.layout_info, 29);
		viewIndexMap.put(R.id.create_time_label, 30);
		viewIndexMap.put(R.id.divider, 31);
		viewIndexMap.put(R.id.time_label, 32);
		viewIndexMap.put(R.id.organize, 33);
		viewIndexMap.put(R.id.provider, 34);
		viewIndexMap.put(R.id.file_icon, 35);
		viewIndexMap.put(R.id.link, 36);
    }

    // Dirty bits of the pending changes
    public long dirtyFlags = -1L;

    // File root layout
    public final ConstraintLayout rootLayout;


    /**
     * Slot 1 of the bindings array, the container of the included patient-info layout.
     */
    public final RelativeLayout relativeLayout;

    /**
     * Receives the organization unit name, or "" when it is null.
     */
    public final TextView organizeText;

    public final TextView providerText;

    public final TextView createTimeText;

    /**
     * mapBindings walks the inflated view tree once and fills the 37-slot array that the second
     * constructor indexes into.
     */
    public FragmentEcgDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includedLayouts, viewIndexMap));
    }

    public FragmentEcgDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots (local field ids 0 to 7) that onFieldChange
        // dispatches on. The casts must match the view types at those slots, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 8,
			(TextView)bindings[25],
			(TextView)bindings[6],
			(TextView)bindings[9],
			(TextView)bindings[8],
			(TextView)bindings[26],
			(TextView)bindings[30],
			(TextView)bindings[23],
			(TextView)bindings[12],
			(View)bindings[31],
			(ImageView)bindings[35],
			(TextView)bindings[10],
			(TextView)bindings[2],
			(ConstraintLayout)bindings[4],
			(InputEditLayout)bindings[21],
			(ConstraintLayout)bindings[22],
			(ConstraintLayout)bindings[11],
			(InputEditLayout)bindings[20],
			(ConstraintLayout)bindings[19],
			(NestedScrollView)bindings[29],
			(StdLayoutPatientInfoBinding) bindings[27],
			(StdLayoutItemBinding) bindings[28],
			(TextView)bindings[36],
			(TextView)bindings[33],
			(TextView)bindings[24],
			(TextView)bindings[34],
			(TextView)bindings[17],
			(TextView)bindings[16],
			(TextView)bindings[18],
			(TextView)bindings[3],
			(RecyclerView) bindings[7],
			(TextView)bindings[13],
			(TextView)bindings[32]
 );
        // Clears the layout tags that mapBindings used to locate each view, so the views' tags are
        // free for other uses.
        handleButton.setTag(null);
        physSignLabel.setTag(null);
        patientCommentText.setTag(null);
        patientCommentLabel.setTag(null);
        acceptButton.setTag(null);
        reviewSecondaryButton.setTag(null);
        preliminaryDiagnosisText.setTag(null);
        preliminaryDiagnosisLabel.setTag(null);
        ecgIdText.setTag(null);
        itemLayoutContainer.setTag(null);
        diagnosisCommentInput.setTag(null);
        diagnoseRoleLayout.setTag(null);
        preliminaryDiagnosisLayout.setTag(null);
        diagnosisInput.setTag(null);
        reportLayout.setTag(null);
        // Links each included binding to this parent, so that its changes can reach this binding
        // through the contained-binding callbacks.
        setContainedBinding(patientInfoLayout);
        setContainedBinding(itemLayout);
 		// The root and the four views below are bound only by this class, so they are stored in
 		// its own final fields rather than passed to the superclass.
 		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		relativeLayout = (RelativeLayout) bindings[1];
		relativeLayout.setTag(null);
		organizeText = (TextView) bindings[14];
		organizeText.setTag(null);
		providerText = (TextView) bindings[15];
		providerText.setTag(null);
		createTimeText = (TextView) bindings[5];
		createTimeText.setTag(null);
		reviewPrimaryButton.setTag(null);
		preliminaryDiagnosisCommentText.setTag(null);
		preliminaryDiagnosisCommentLabel.setTag(null);
		reportLabel.setTag(null);
		visitStatusText.setTag(null);
		physSignList.setTag(null);
		preliminaryDiagnosisTimeText.setTag(null);
 		// setRootTag lets the root view be mapped back to this binding. invalidateAll then forces
 		// the first pass to bind every view.
 		setRootTag(root);
        invalidateAll();
    }

    /**
     * Maps UI property changes to dirty bits. _all sets 0x2, which every UI mask (0xe02, 0xa02,
     * 0xc02) contains. themeColor sets 0x200 (input backgrounds and button tints). textColor sets
     * 0x400 (secondary review button text). Returning true tells the caller that the change was
     * consumed.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.themeColor) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == BR.textColor) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x100 appears in every vm-dependent mask, so a new vm re-reads all four LiveData sources
     * and re-registers their observers on the next pass.
     */
    @Override
    public void setVm(EcgDetailVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The 0x8 bit appears in no mask tested by executeBindings. Its effect is to make dirtyFlags
     * non-zero; the included layout itself is refreshed through executeBindingsOn at the end of
     * each pass.
     */
    public final boolean onChangePatientInfoLayout(StdLayoutPatientInfoBinding patientInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the patient-info handler, using bit 0x1 for the item-row include.
     */
    public final boolean onChangeItemLayout(StdLayoutItemBinding itemLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. Every later decision reads the local copy of the flags, and the
     * steps further down also OR branch-choice bits into that local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under one lock. A change that arrives during the pass
        // therefore sets fresh bits in the field and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
		EcgDetailVM vm = this.vm;
		EcgDetail detailValue = null;
		ItemPatient patientValue = null;
		String preliminaryDiagnosisComment = null;
		String preliminaryDiagnosisDateTime = null;
		String visitId = null;
		String organizationUnitName = null;
		String visitCreateDateTime = null;
		String diagnosisProviderName = null;
		String visitStatusName = null;
		String patientComment = null;
		String preliminaryDiagnosis = null;
		// 1 when the matching field of the detail is null
		int commentIsNull = 0;
		int dateTimeIsNull = 0;
		int visitIdIsNull = 0;
		int organizationIsNull = 0;
		int createTimeIsNull = 0;
		int providerIsNull = 0;
		int patientCommentIsNull = 0;
		int preliminaryDiagnosisIsNull = 0;
		boolean waitToReview = false;
		boolean diagnoseAcceptable = false;
		int acceptVisibility = 0;
		int physSignVisibility = 0;
		int patientCommentVisibility = 0;
		int preliminaryDiagnosisVisibility = 0;
		int diagnosisInputVisibility = 0;
		int reportVisibility = 0;
		int commentVisibility = 0;

        // Mask 0x9f4 covers invalidate 0x800, vm 0x100, detail 0x80, patient LiveData 0x40,
        // diagnose-flag LiveData 0x20, patient 0x10 and review-flag LiveData 0x4. If none of these
        // changed, the whole vm block is skipped.
        if ((dirtyFlags & 0x9f4L) != 0L) {
            if ((dirtyFlags & 0x950L) != 0L) {
                // Runs for 0x950: vm, full invalidate, or a change on slot 6 or 4. Those are the
                // slots that this block registers for the patient LiveData and the patient object.
                LiveData patientData = null;
                if (vm != null) {
                    patientData = vm.getPatient();
                }
                // Registers the patient LiveData in slot 6, replacing any earlier source. Its
                // changes come back through onFieldChange case 6 as bit 0x40.
                updateLiveDataRegistration(6, patientData);
                if (patientData != null) {
                    patientValue = (ItemPatient) patientData.getValue();
                }
                // Also observes the ItemPatient value itself in slot 4, so edits to the current
                // patient set bit 0x10 without the LiveData emitting.
                updateRegistration(4, patientValue);
            }
            if ((dirtyFlags & 0x9a4L) != 0L) {
                LiveData detailData = null;
                if (vm != null) {
                    detailData = vm.getDetail();
                }
                // The detail LiveData goes in slot 7. onChangeDetail turns its changes into bit
                // 0x80, which is part of both 0x980 and 0x9a4.
                updateLiveDataRegistration(7, detailData);
                if (detailData != null) {
                    detailValue = (EcgDetail) detailData.getValue();
                }
                // 0x980 means the detail's own fields must be re-read: detail changed, vm changed,
                // or full invalidate. Flag-only changes (0x4 or 0x20) skip this block.
                long detailDirty = dirtyFlags & 0x980L;
                if (detailDirty != 0L) {
                    boolean waiteToDiagnose;
                    List<String> physSign;
                    String reportUrl;
                    if (detailValue != null) {
                        preliminaryDiagnosisComment = detailValue.getPreliminaryDiagnosisComment();
                        waiteToDiagnose = detailValue.isWaiteToDiagnose();
                        preliminaryDiagnosisDateTime = detailValue.getPreliminaryDiagnosisDateTime();
                        visitId = detailValue.getVisitId();
                        organizationUnitName = detailValue.getOrganizationUnitName();
                        physSign = detailValue.getPhysSign();
                        visitCreateDateTime = detailValue.getVisitCreateDateTime();
                        reportUrl = detailValue.getReportUrl();
                        diagnosisProviderName = detailValue.getDiagnosisProviderName();
                        visitStatusName = detailValue.getVisitStatusName();
                        patientComment = detailValue.getPatientComment();
                        preliminaryDiagnosis = detailValue.getPreliminaryDiagnosis();
                    } else {
                        // A null detail counts as not waiting for diagnosis and as having no
                        // physical signs and no report.
                        waiteToDiagnose = false;
                        physSign = null;
                        reportUrl = null;
                    }
                    if (detailDirty != 0L) {
                        // ORs like this one record which side of a condition was taken, in the
                        // local copy of the flags only; the field itself is unaffected.
                        dirtyFlags |= waiteToDiagnose ? 140737490452480L : 70368745226240L;
                    }
                    // The IsNull ints are kept so that the text step further down can substitute
                    // "" for null fields.
                    commentIsNull = preliminaryDiagnosisComment == null ? 1 : 0;
                    boolean commentEmpty = TextUtils.isEmpty(preliminaryDiagnosisComment);
                    // 0 and 8 are View.VISIBLE and View.GONE. The accept button shows only while
                    // the detail waits for diagnosis.
                    acceptVisibility = waiteToDiagnose ? 0 : 8;
                    boolean canInputDiagnosis;
                    if (waiteToDiagnose) {
                        // The diagnosis inputs are offered only when the detail waits for
                        // diagnosis and the current role is a provider. In any other case both
                        // inputs are gone.
                        canInputDiagnosis = RoleUtils.isProvider();
                    } else {
                        canInputDiagnosis = false;
                    }
                    dateTimeIsNull = preliminaryDiagnosisDateTime == null ? 1 : 0;
                    visitIdIsNull = visitId == null ? 1 : 0;
                    organizationIsNull = organizationUnitName == null ? 1 : 0;
                    createTimeIsNull = visitCreateDateTime == null ? 1 : 0;
                    boolean reportUrlEmpty = TextUtils.isEmpty(reportUrl);
                    providerIsNull = diagnosisProviderName == null ? 1 : 0;
                    patientCommentIsNull = patientComment == null ? 1 : 0;
                    boolean patientCommentEmpty = TextUtils.isEmpty(patientComment);
                    preliminaryDiagnosisIsNull = preliminaryDiagnosis == null ? 1 : 0;
                    boolean preliminaryDiagnosisEmpty = TextUtils.isEmpty(preliminaryDiagnosis);
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= commentIsNull != 0 ? 144115188075855872L : 72057594037927936L;
                    }
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= commentEmpty ? 549755813888L : 274877906944L;
                    }
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= canInputDiagnosis ? 8388608L : 4194304L;
                    }
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= dateTimeIsNull != 0 ? 2147483648L : 1073741824L;
                    }
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= visitIdIsNull != 0 ? 36028797018963968L : 18014398509481984L;
                    }
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= organizationIsNull != 0 ? 34359738368L : 17179869184L;
                    }
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= createTimeIsNull != 0 ? 137438953472L : 68719476736L;
                    }
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= reportUrlEmpty ? 131072L : 65536L;
                    }
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= providerIsNull != 0 ? 35184372088832L : 17592186044416L;
                    }
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= patientCommentIsNull != 0 ? 524288L : 262144L;
                    }
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= patientCommentEmpty ? 2251799813685248L : 1125899906842624L;
                    }
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= preliminaryDiagnosisIsNull != 0 ? 2199023255552L : 1099511627776L;
                    }
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= preliminaryDiagnosisEmpty ? 33554432L : 16777216L;
                    }
                    // A null list counts as zero signs. For example, a list of 3 signs makes the
                    // label and list visible; a null or empty list hides both.
                    int physSignCount = physSign != null ? physSign.size() : 0;
                    // Empty and null comments both hide the comment text and label, because
                    // TextUtils.isEmpty is true for both.
                    commentVisibility = commentEmpty ? 8 : 0;
                    diagnosisInputVisibility = canInputDiagnosis ? 0 : 8;
                    reportVisibility = reportUrlEmpty ? 8 : 0;
                    patientCommentVisibility = patientCommentEmpty ? 8 : 0;
                    preliminaryDiagnosisVisibility = preliminaryDiagnosisEmpty ? 8 : 0;
                    int hasPhysSign = physSignCount > 0 ? 1 : 0;
                    if ((dirtyFlags & 0x980L) != 0L) {
                        dirtyFlags |= hasPhysSign != 0 ? 8192L : 4096L;
                    }
                    physSignVisibility = hasPhysSign != 0 ? 0 : 8;
                }
                // 0x984 adds the review-flag bit 0x4 to 0x980, so a review-flag change alone
                // re-reads waitToReview from the current detail.
                long waitToReviewDirty = dirtyFlags & 0x984L;
                if (waitToReviewDirty != 0L) {
                    if (detailValue != null) {
                        waitToReview = detailValue.isWaitToReview();
                    }
                    if (waitToReviewDirty != 0L) {
                        if (waitToReview) {
                            // Bit 0x20000000000000 is tested further down to decide whether the
                            // review-flag LiveData is read for the review buttons.
                            dirtyFlags |= 0x20000000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000000L;
                        }
                    }
                }
                // A null detail leaves diagnoseAcceptable false, which later forces the diagnose
                // flag off.
                if (detailValue != null) {
                    diagnoseAcceptable = detailValue.isDiagnoseAcceptable();
                }
                if ((dirtyFlags & 0x9a4L) != 0L) {
                    if (diagnoseAcceptable) {
                        // Bit 0x20000000 is tested further down to decide whether the
                        // diagnose-flag LiveData is read at all.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }

        Integer themeColor = null;
        GradientDrawable diagnosisInputBackground = null;
        GradientDrawable commentInputBackground = null;
        int textColor = 0;
        // The theme comes from the UI singleton, which is registered in slot 1 so that onChangeUi
        // sees its property changes.
        if ((dirtyFlags & 0xe02L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if ((dirtyFlags & 0xa02L) != 0L) {
                if (ui != null) {
                    themeColor = ui.getThemeColor();
                }
                // Both input backgrounds use the theme color as fill with a dp_2 corner radius. A
                // null builder leaves both backgrounds null.
                ShapeDrawables.Builder shapeBuilder = ShapeDrawables.builder().solidColor(themeColor);
                ShapeDrawables.Builder diagnosisInputShape = null;
                ShapeDrawables.Builder commentInputShape = null;
                if (shapeBuilder != null) {
                    diagnosisInputShape = shapeBuilder.cornerRadius(diagnosisInput.getResources().getDimension(R.dimen.dp_2));
                    commentInputShape = shapeBuilder.cornerRadius(diagnosisCommentInput.getResources().getDimension(R.dimen.dp_2));
                }
                diagnosisInputBackground = diagnosisInputShape != null ? diagnosisInputShape.build() : null;
                commentInputBackground = commentInputShape != null ? commentInputShape.build() : null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                // safeUnbox turns a missing color into 0.
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            }
        }
        long initDirty = dirtyFlags & 0x800L;
        if (initDirty != 0L && initDirty != 0L) {
            dirtyFlags |= RoleUtils.isProvider() ? 8796093022208L : 4398046511104L;
        }

        Boolean reviewFlagValue = null;
        boolean reviewFlag = false;
        boolean diagnoseFlag = false;
        LiveData reviewFlagData = null;
        // The two LiveData flags are read only when the earlier branch bits say their result can
        // matter.
        if ((dirtyFlags & 0x20000020000000L) != 0L) {
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (vm != null) {
                    reviewFlagData = vm.getReviewFlag();
                }
                // Slot 2 for the review flag; its changes return as bit 0x4 through
                // onChangeReviewFlag.
                updateLiveDataRegistration(2, reviewFlagData);
                if (reviewFlagData != null) {
                    reviewFlagValue = (Boolean) reviewFlagData.getValue();
                }
                reviewFlag = ViewDataBinding.safeUnbox(reviewFlagValue);
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                LiveData diagnoseFlagData = null;
                if (vm != null) {
                    diagnoseFlagData = vm.getDiagnoseFlag();
                }
                // Slot 5 for the diagnose flag; onFieldChange routes slot 5 to onChangeWaitFlag,
                // which sets bit 0x20.
                updateLiveDataRegistration(5, diagnoseFlagData);
                // A null LiveData or a null value unboxes to false.
                diagnoseFlag = ViewDataBinding.safeUnbox(diagnoseFlagData != null ? (Boolean) diagnoseFlagData.getValue() : null);
            }
        }

        String organizationValue = null;
        String commentValue = null;
        String ecgIdValue = null;
        String preliminaryDiagnosisValue = null;
        String providerValue = null;
        String createTimeValue = null;
        // Null detail fields become "" so that the text views are cleared rather than keeping
        // stale text.
        if ((dirtyFlags & 0x980L) != 0L) {
            if (patientCommentIsNull != 0) {
                patientComment = "";
            }
            if (dateTimeIsNull != 0) {
                preliminaryDiagnosisDateTime = "";
            }
            organizationValue = organizationIsNull != 0 ? "" : organizationUnitName;
            createTimeValue = createTimeIsNull != 0 ? "" : visitCreateDateTime;
            preliminaryDiagnosisValue = preliminaryDiagnosisIsNull != 0 ? "" : preliminaryDiagnosis;
            providerValue = providerIsNull != 0 ? "" : diagnosisProviderName;
            String visitIdValue = visitIdIsNull != 0 ? "" : visitId;
            commentValue = commentIsNull != 0 ? "" : preliminaryDiagnosisComment;
            // The visit id is placed into the ecg_id_format string resource. A null id is
            // formatted as "".
            ecgIdValue = String.format(ecgIdText.getResources().getString(R.string.ecg_id_format), visitIdValue);
        } else {
            preliminaryDiagnosisDateTime = null;
            patientComment = null;
        }

        long diagnoseDirty = dirtyFlags & 0x9a4L;
        if (diagnoseDirty != 0L) {
            // The diagnose flag counts only when the detail says diagnosis is acceptable.
            if (!diagnoseAcceptable) {
                diagnoseFlag = false;
            }
            if (diagnoseDirty != 0L) {
                if (diagnoseFlag) {
                    // Bit 0x4000000 (diagnose flag off) is what allows the review path to be
                    // considered for the handle button.
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            diagnoseFlag = false;
        }

        long reviewDirty = dirtyFlags & 0x984L;
        int reviewVisibility;
        if (reviewDirty != 0L) {
            boolean showReview;
            // The review buttons show only when the detail waits for review and the review-flag
            // LiveData is true. They use reviewFlag as read above, before the handle logic
            // overwrites it.
            if (waitToReview) {
                showReview = reviewFlag;
            } else {
                showReview = false;
            }
            if (reviewDirty != 0L) {
                dirtyFlags |= showReview ? 562949953421312L : 281474976710656L;
            }
            reviewVisibility = showReview ? 0 : 8;
        } else {
            // The 0 is never applied, because setVisibility on the review buttons is guarded by
            // the same 0x984 mask.
            reviewVisibility = 0;
        }

        long reviewAcceptableDirty = dirtyFlags & 0x4000000L;
        boolean reviewAcceptable;
        // The detail's reviewAcceptable is read only when the diagnose flag ended up false.
        if (reviewAcceptableDirty != 0L) {
            if (detailValue != null) {
                reviewAcceptable = detailValue.isReviewAcceptable();
            } else {
                reviewAcceptable = false;
            }
            if (reviewAcceptableDirty != 0L) {
                if (reviewAcceptable) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            reviewAcceptable = false;
        }
        // Re-reads the review flag when review is acceptable. If the LiveData is null, it falls
        // back to the value read earlier, and a null value unboxes to false.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (vm != null) {
                reviewFlagData = vm.getReviewFlag();
            }
            updateLiveDataRegistration(2, reviewFlagData);
            reviewFlag = ViewDataBinding.safeUnbox(reviewFlagData != null ? (Boolean) reviewFlagData.getValue() : reviewFlagValue);
        }
        // The review flag survives only on the path where the diagnose flag was off and the detail
        // allows review.
        if ((dirtyFlags & 0x4000000L) == 0L || !reviewAcceptable) {
            reviewFlag = false;
        }

        // The handle button shows when either diagnosing or reviewing is possible
        long handleDirty = dirtyFlags & 0x9a4L;
        int handleVisibility;
        if (handleDirty != 0L) {
            // Worked cases: diagnoseAcceptable with the diagnose flag true shows the handle.
            // Otherwise, reviewAcceptable with the review flag true shows it. If neither holds,
            // the handle is gone.
            if (diagnoseFlag) {
                reviewFlag = true;
            }
            if (handleDirty != 0L) {
                dirtyFlags |= reviewFlag ? 32768L : 16384L;
            }
            if (!reviewFlag) {
                handleVisibility = 8;
            } else {
                handleVisibility = 0;
            }
        } else {
            handleVisibility = 0;
        }

        if ((dirtyFlags & 0xa02L) != 0L) {
            // setBackgroundTintList needs API 21, so older platforms keep their default button
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                handleButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                acceptButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                reviewSecondaryButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                reviewPrimaryButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
            // Backgrounds go on the inner edit view returned by getInputEdit, not on the
            // InputEditLayout wrapper.
            diagnosisCommentInput.getInputEdit().setBackground(commentInputBackground);
            diagnosisInput.getInputEdit().setBackground(diagnosisInputBackground);
        }
        if ((dirtyFlags & 0x9a4L) != 0L) {
            handleButton.setVisibility(handleVisibility);
        }
        // Each label shares the visibility of its value, so the two appear and disappear together.
        if ((dirtyFlags & 0x980L) != 0L) {
            physSignLabel.setVisibility(physSignVisibility);
            TextViewBindingAdapter.setText(patientCommentText, patientComment);
            patientCommentText.setVisibility(patientCommentVisibility);
            patientCommentLabel.setVisibility(patientCommentVisibility);
            acceptButton.setVisibility(acceptVisibility);
            TextViewBindingAdapter.setText(preliminaryDiagnosisText, preliminaryDiagnosisValue);
            preliminaryDiagnosisLabel.setVisibility(preliminaryDiagnosisVisibility);
            TextViewBindingAdapter.setText(ecgIdText, ecgIdValue);
            diagnosisCommentInput.setVisibility(diagnosisInputVisibility);
            preliminaryDiagnosisLayout.setVisibility(preliminaryDiagnosisVisibility);
            diagnosisInput.setVisibility(diagnosisInputVisibility);
            reportLayout.setVisibility(reportVisibility);
            TextViewBindingAdapter.setText(organizeText, organizationValue);
            TextViewBindingAdapter.setText(providerText, providerValue);
            TextViewBindingAdapter.setText(createTimeText, createTimeValue);
            TextViewBindingAdapter.setText(preliminaryDiagnosisCommentText, commentValue);
            preliminaryDiagnosisCommentText.setVisibility(commentVisibility);
            preliminaryDiagnosisCommentLabel.setVisibility(commentVisibility);
            reportLabel.setVisibility(reportVisibility);
            TextViewBindingAdapter.setText(visitStatusText, visitStatusName);
            physSignList.setVisibility(physSignVisibility);
            TextViewBindingAdapter.setText(preliminaryDiagnosisTimeText, preliminaryDiagnosisDateTime);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            reviewSecondaryButton.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x984L) != 0L) {
            reviewSecondaryButton.setVisibility(reviewVisibility);
            reviewPrimaryButton.setVisibility(reviewVisibility);
        }
        // Runs only on full invalidate: the role-based layout, the static item-row strings and the
        // patient-info options are set once per invalidation.
        if ((dirtyFlags & 0x800L) != 0L) {
            diagnoseRoleLayout.setVisibility(RoleUtils.isProvider() ? 0 : 8);
            patientInfoLayout.setShowArrow(true);
            patientInfoLayout.setShowDetail(true);
            itemLayout.setValue(getRoot().getResources().getString(R.string.click_to_check));
            itemLayout.setValueVisible(true);
            itemLayout.setTitle(getRoot().getResources().getString(R.string.ecg_problem_history));
        }
        if ((dirtyFlags & 0x950L) != 0L) {
            patientInfoLayout.setPatient(patientValue);
        }
        // Both included layouts run their own pending changes in every pass, whatever bits this
        // binding had.
        ViewDataBinding.executeBindingsOn(patientInfoLayout);
        ViewDataBinding.executeBindingsOn(itemLayout);
    }

    /**
     * 0x800 is part of every mask that executeBindings tests, so the next pass recomputes
     * everything. Assigning it instead of ORing is enough, because 0x800 already selects all of
     * the work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x800L;
        }
		patientInfoLayout.invalidateAll();
		itemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
		if (patientInfoLayout.hasPendingBindings()) {
            return true;
        }
		if (itemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by observable slot: 0 item layout, 1 UI, 2 review flag, 3 patient-info layout, 4
     * patient, 5 diagnose-flag LiveData, 6 patient LiveData, 7 detail LiveData. Slots 5 and 6 go
     * to the handlers named WaitFlag and AcceptFlag. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1 :
                return onChangeUi((UI) object, fieldId);
            case 7 :
                return onChangeDetail((MutableLiveData) object, fieldId);
            case 3 :
                return onChangePatientInfoLayout((com.module.common.ui.databinding.StdLayoutPatientInfoBinding) object, fieldId);
            case 0 :
                return onChangeItemLayout((com.module.common.ui.databinding.StdLayoutItemBinding) object, fieldId);
            case 4 :
                return onChangePatient((com.module.data.model.patient.ItemPatient) object, fieldId);
            case 6 :
                return onChangeAcceptFlag((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeWaitFlag((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeReviewFlag((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x80 lies inside both 0x980 and 0x9a4, so a new detail refreshes every detail text,
     * every visibility and the handle button.
     */
    public final boolean onChangeDetail(MutableLiveData Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies only in 0x950, so the only effect is passing the patient to the patient-info
     * layout again.
     */
    public final boolean onChangePatient(com.module.data.model.patient.ItemPatient Patient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through slot 6, the patient LiveData. Bit 0x40 falls only in 0x950, so only the
     * patient is re-read.
     */
    public final boolean onChangeAcceptFlag(MutableLiveData AcceptFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through slot 5, the diagnose-flag LiveData. Bit 0x20 falls in 0x9a4 but not in
     * 0x980, so the handle button is recomputed without touching the detail texts.
     */
    public final boolean onChangeWaitFlag(MutableLiveData WaitFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in 0x984 and 0x9a4, so the review buttons and the handle button are
     * recomputed.
     */
    public final boolean onChangeReviewFlag(MutableLiveData ReviewFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarding the owner lets the included layouts observe their own LiveData under the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
		patientInfoLayout.setLifecycleOwner(lifecycleOwner);
		itemLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.vm is accepted here. Any other id returns false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.module.common.ui.health_management.ecg.EcgDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.module.common.ui.health_management.ecg.EcgDetailVM viewModel) {
        // the fragment hands its model in under this name; the layout reads it as vm
        this.mViewModel = viewModel;
        setVm(viewModel);
    }
}
