/*
 * Binds the order-group review screen to a BaseOrderGroupReviewViewModel and to the UI singleton's
 * colours, tracking what must be refreshed as bits in one long mask. Each change handler, reached
 * through onFieldChange from its registration slot, ORs a bit into mDirtyFlags under the instance
 * lock; setViewModel and invalidateAll also set bits and request a rebind. executeBindings then
 * takes and clears the mask, reads only the LiveData values and entity getters whose bits are set,
 * re-registers those sources, and pushes results to the views and to the two included layouts. Bit
 * 0x4000000 (from invalidateAll) is in every source mask, and bit 0x80000 (from setViewModel) is
 * in every mask that reads the view model, so either forces a wide refresh. Higher bits are added
 * during a pass to record which branch of a condition was taken.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.common.UI;
import com.module.data.model.patient.ItemPatient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.review.BaseOrderGroupReviewViewModel;
import com.aldenex.medical.provider.medical_order.medication.review.ReviewBaseInfoEntity;

import colorbinding.ViewBindingAdapters;

/**
 * Adds to the superclass the views that are reached only by array index and the mask that says
 * which bound expressions must be recomputed on the next pass.
 */
public class FragmentBaseOrderGroupReviewBindingImpl extends FragmentBaseOrderGroupReviewBinding {
    /**
     * Describes which binding slots are filled by included layouts; 19 is the slot count also
     * passed to mapBindings and to super, covering indices 0 through 18.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits; every write to this field happens inside synchronized(this). The
     * all-ones start value is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views with no expression-free id, taken by index from the mapped bindings array: mboundView0
     * is the root, and mboundView11 is the container that hosts both includes.
     */
    public final RelativeLayout mboundView0;
    public final TextView mboundView10;
    public final FrameLayout mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final LinearLayout mboundView5;
    public final ConstraintLayout mboundView6;
    public final TextView mboundView8;

    static {
        // The container at index 11 holds two included layouts; the base-info layout fills slot 15
        // and the continue layout slot 16, which the constructor casts to
        // LayoutReviewBaseInfoBinding and LayoutReviewContinueBinding.
        sIncludes.setIncludes(11, new String[]{"layout_review_base_info", "layout_review_continue"}, new int[]{15, 16},
                new int[]{R.layout.layout_review_base_info, R.layout.layout_review_continue});
        // Views that have ids but no expressions still get slots 17 and 18, so the constructor can
        // hand the recycler and the footer to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerDetailList, 17);
        sViewsWithIds.put(R.id.flFooter, 18);
    }

    public FragmentBaseOrderGroupReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 19-element array by tag and id; the
        // three-argument constructor does the rest of the setup from that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Handles changes on the UI singleton observed in slot 5. A whole-object change (field 0) sets
     * 0x20, which lies in all three colour masks; ids 159, 1593 and 160 set 0x200000, 0x400000 and
     * 0x800000, which refresh only the theme colour, the text colour or the status tint. Any other
     * id returns false and schedules nothing.
     */
    private boolean onChangeViewModelUi(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        if (fieldId == 1593) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        if (fieldId == 160) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17: the patient LiveData changed. Bit 0x20000 lies only in mask 0x40a2000 (besides the
     * outer mask), so only the patient handed to the continue layout is re-read.
     */
    private boolean onChangeViewModelPatient(MutableLiveData viewModelPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13 observes the ItemPatient object held by that LiveData, not the LiveData; its bit
     * 0x2000 also falls in mask 0x40a2000, so edits inside the patient object resend it to the
     * continue layout.
     */
    private boolean onChangeViewModelReviewPatient(ItemPatient viewModelReviewPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the new model and sets 0x80000, which every view-model mask contains, so the next
     * pass re-reads and re-registers all its LiveData; with a null model each slot is registered
     * with null and dropped. notifyPropertyChanged reports variable 1741, the same id setVariable
     * accepts, and requestRebind schedules executeBindings.
     */
    @Override
    public void setViewModel(BaseOrderGroupReviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    /**
     * A change reported for the included base-info binding sets 0x80; no mask in executeBindings
     * contains that bit, so such a pass recomputes nothing here and only flushes the includes at
     * its end.
     */
    public final boolean onChangeMboundView15(LayoutReviewBaseInfoBinding mboundView15, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the included continue binding, using bit 4, which also lies outside every
     * expression mask in executeBindings.
     */
    public final boolean onChangeMboundView16(LayoutReviewContinueBinding mboundView16, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    // Recomputes only the expressions whose dirty bits are set, then pushes them to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the mask and clears it under the lock, so a change arriving while this pass runs
        // sets a fresh bit and causes another pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once; every source lookup below checks it for null, and a null model yields null
        // sources, leaving the derived values at false, zero or null.
        BaseOrderGroupReviewViewModel viewModel = this.mViewModel;
        String unsetReason = null;
        int statusColor;
        int rootBackgroundColor;
        CharSequence hintOne;
        CharSequence hintTwo;
        LiveData hintTwoData;
        CharSequence hintThree;
        CharSequence titleText;
        boolean hintOneVisible;
        String refuseReason;
        boolean hasEntity;
        boolean reviewContinueMode;
        boolean baseInfoVisible;
        boolean hintThreeVisible;
        boolean secondFlag;
        String orderDateTime;
        int contentBackgroundColor;
        CharSequence hintFour;
        int orderDateTimeNull;
        boolean refuse;
        CharSequence titleFlag;
        int hintTwoNull;
        boolean requested;
        int hintThreeNull;
        boolean accepted;
        ReviewBaseInfoEntity entity;
        int refuseReasonNull;
        String hintFive;
        int hintOneNull;
        String displayReviewStatus;
        boolean submittingLoading;
        int displayStatusNull;
        CharSequence reviewNote;
        boolean contactViewable;
        ItemPatient patient;
        // Union of every bit whose expressions read from the view model or its entity: all source
        // bits except the include bits 0x4 and 0x80 and the UI bits 0x20 and 0x200000 to 0x800000.
        // When none is set, the else branch gives every view-model value its default.
        if ((0x71fff5bL & dirtyFlags) != 0L) {
            // Submitting state feeds the include visibilities, the content background and, through
            // 0x10, the second hint's visibility, so this block also runs when only hint two
            // changed.
            if ((dirtyFlags & 0x4080011L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSubmittingLoading();
                } else {
                    liveData = null;
                }
                // Registers this LiveData in slot 0 so its updates come back through onFieldChange
                // to onChangeViewModelSubmittingLoading, which sets bit 1; passing null clears the
                // slot.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null value into false, so a LiveData with no value counts as
                // not submitting.
                submittingLoading = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((dirtyFlags & 0x4080001L) != 0L) {
                    dirtyFlags |= submittingLoading ? 268435456L : 134217728L;
                }
                // Records the branch: 0x400000000000 when submitting, which later enables the
                // hint-two visibility check, otherwise 0x200000000000.
                if ((dirtyFlags & 0x4080011L) != 0L) {
                    if (submittingLoading) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // Example: submitting true gives a transparent content background and
                // baseInfoVisible false; submitting false gives the common content background and
                // baseInfoVisible true.
                if ((dirtyFlags & 0x4080001L) != 0L) {
                    boolean notSubmitting = !submittingLoading;
                    contentBackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView5,
                            submittingLoading ? R.color.transparent : R.color.common_content_fragment_bg);
                    baseInfoVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notSubmitting));
                } else {
                    contentBackgroundColor = 0;
                    baseInfoVisible = false;
                }
            } else {
                submittingLoading = false;
                contentBackgroundColor = 0;
                baseInfoVisible = false;
            }
            // 0x7184002 joins the LiveData bit 2, the entity's own bit 0x4000 and the per-property
            // bits 0x100000, 0x1000000 and 0x2000000, so any of them re-reads the entity before
            // the narrower masks below decide which getters run.
            if ((dirtyFlags & 0x7184002L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getReviewOriginEntity();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    entity = (ReviewBaseInfoEntity) liveData.getValue();
                } else {
                    entity = null;
                }
                // Observes the entity object in slot 14 so its property changes reach
                // onChangeViewModelReviewBaseInfo; re-registering on each read moves the
                // observation to whichever entity the LiveData now holds.
                updateRegistration(14, entity);
                // requested is recomputed only under 0x5084002, which adds bit 0x1000000 (id
                // 1656), so a change to that property refreshes the summary layout's visibility
                // and no other entity value. A null entity counts as not requested.
                requested = (dirtyFlags & 0x5084002L) != 0L && entity != null ? entity.isRequested() : false;
                // accepted uses 0x6184002, which adds bits 0x2000000 (id 4) and 0x100000 (id
                // 1154); a null entity counts as not accepted.
                long acceptedMask = dirtyFlags & 0x6184002L;
                if (acceptedMask != 0L) {
                    if (entity != null) {
                        accepted = entity.isAccepted();
                    } else {
                        accepted = false;
                    }
                    if (acceptedMask != 0L) {
                        if (accepted) {
                            // Records the branch; the not-accepted bit 0x800000000000 later makes
                            // the code re-read isRefuse, since the result panel then depends on
                            // refuse.
                            dirtyFlags |= 0x1000000000000L;
                        } else {
                            dirtyFlags |= 0x800000000000L;
                        }
                    }
                } else {
                    accepted = false;
                }
                // Status text, refuse reason, status colour and date are read only under
                // 0x4084002; a property change with id 4, 1154 or 1656 alone does not reach them.
                long entityMask = dirtyFlags & 0x4084002L;
                if (entityMask != 0L) {
                    if (entity != null) {
                        // Both the status text and its colour are resolved with the root view's
                        // Context.
                        displayReviewStatus = entity.getDisplayReviewStatus(getRoot().getContext());
                        refuseReason = entity.getRefuseReason();
                        statusColor = entity.getReviewStatusColor(getRoot().getContext());
                        orderDateTime = entity.getOrderDateTime();
                    } else {
                        displayReviewStatus = null;
                        refuseReason = null;
                        orderDateTime = null;
                        statusColor = 0;
                    }
                    // hasEntity drives summaryView's visibility, while entityNull picks the root
                    // background: the common content background with no entity, transparent
                    // otherwise.
                    if (entity != null) {
                        hasEntity = true;
                    } else {
                        hasEntity = false;
                    }
                    int entityNull;
                    if (entity == null) {
                        entityNull = 1;
                    } else {
                        entityNull = 0;
                    }
                    if (entityMask != 0L) {
                        dirtyFlags |= entityNull != 0 ? 4294967296L : 2147483648L;
                    }
                    // Null flags for each string; later steps use them to replace a null with an
                    // empty string before it reaches a TextView.
                    if (displayReviewStatus == null) {
                        displayStatusNull = 1;
                    } else {
                        displayStatusNull = 0;
                    }
                    if (refuseReason == null) {
                        refuseReasonNull = 1;
                    } else {
                        refuseReasonNull = 0;
                    }
                    if (orderDateTime == null) {
                        orderDateTimeNull = 1;
                    } else {
                        orderDateTimeNull = 0;
                    }
                    if (entityNull != 0) {
                        rootBackgroundColor = ViewDataBinding.getColorFromResource(mboundView0, R.color.common_content_fragment_bg);
                    } else {
                        rootBackgroundColor = ViewDataBinding.getColorFromResource(mboundView0, R.color.transparent);
                    }
                    if ((dirtyFlags & 0x4084002L) != 0L) {
                        dirtyFlags |= displayStatusNull != 0 ? 1073741824L : 536870912L;
                    }
                    if ((dirtyFlags & 0x4084002L) != 0L) {
                        // Records that the refuse reason was non-null (0x80000000000), which makes
                        // a later step read it again from the entity.
                        if (refuseReasonNull != 0) {
                            dirtyFlags |= 0x100000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x4084002L) != 0L) {
                        dirtyFlags |= orderDateTimeNull != 0 ? 1099511627776L : 549755813888L;
                    }
                } else {
                    displayReviewStatus = null;
                    refuseReason = null;
                    orderDateTime = null;
                    rootBackgroundColor = 0;
                    displayStatusNull = 0;
                    statusColor = 0;
                    hasEntity = false;
                    refuseReasonNull = 0;
                    orderDateTimeNull = 0;
                }
                // refuse uses 0x4184002, which includes bit 0x100000 (id 1154) but not id 4's bit,
                // so refuse and accepted share the refresh on id 1154 only.
                long refuseMask = dirtyFlags & 0x4184002L;
                if (refuseMask != 0L) {
                    if (entity != null) {
                        refuse = entity.isRefuse();
                    } else {
                        refuse = false;
                    }
                    if (refuseMask != 0L) {
                        if (refuse) {
                            // The refuse-true bit 0x4000000000 is what later allows the emptiness
                            // check on the refuse reason.
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                } else {
                    refuse = false;
                }
            } else {
                entity = null;
                displayReviewStatus = null;
                refuseReason = null;
                orderDateTime = null;
                rootBackgroundColor = 0;
                refuse = false;
                requested = false;
                displayStatusNull = 0;
                statusColor = 0;
                accepted = false;
                hasEntity = false;
                refuseReasonNull = 0;
                orderDateTimeNull = 0;
            }
            // First hint: text for mboundView12, visible only when non-empty; for example null or
            // "" gives hintOneVisible false.
            long hintOneMask = dirtyFlags & 0x4080008L;
            if (hintOneMask != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getReviewHintOne();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    hintOne = (CharSequence) liveData.getValue();
                } else {
                    hintOne = null;
                }
                boolean empty = TextUtils.isEmpty(hintOne);
                if (hintOne == null) {
                    hintOneNull = 1;
                } else {
                    hintOneNull = 0;
                }
                if (hintOneMask != 0L) {
                    dirtyFlags |= hintOneNull != 0 ? 4398046511104L : 2199023255552L;
                }
                hintOneVisible = !empty;
            } else {
                hintOne = null;
                hintOneVisible = false;
                hintOneNull = 0;
            }
            // Second hint: only its text is computed here, since its visibility also depends on
            // submitting and is worked out after this block; hintTwoData keeps the source for that
            // later step.
            long hintTwoMask = dirtyFlags & 0x4080010L;
            if (hintTwoMask != 0L) {
                if (viewModel != null) {
                    hintTwoData = viewModel.getReviewHintTwo();
                } else {
                    hintTwoData = null;
                }
                updateLiveDataRegistration(4, hintTwoData);
                if (hintTwoData != null) {
                    hintTwo = (CharSequence) hintTwoData.getValue();
                } else {
                    hintTwo = null;
                }
                if (hintTwo == null) {
                    hintTwoNull = 1;
                } else {
                    hintTwoNull = 0;
                }
                if (hintTwoMask != 0L) {
                    // Records whether hint two was non-null (0x800000000), one of the two bits
                    // that start the later hint-two block.
                    dirtyFlags |= hintTwoNull != 0 ? 68719476736L : 34359738368L;
                }
            } else {
                hintTwoData = null;
                hintTwo = null;
                hintTwoNull = 0;
            }
            // Third hint drives the title view's text and visibility, with the same non-empty rule
            // as hint one.
            long hintThreeMask = dirtyFlags & 0x4080040L;
            if (hintThreeMask != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getReviewHintThree();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    hintThree = (CharSequence) liveData.getValue();
                } else {
                    hintThree = null;
                }
                boolean empty = TextUtils.isEmpty(hintThree);
                if (hintThree == null) {
                    hintThreeNull = 1;
                } else {
                    hintThreeNull = 0;
                }
                if (hintThreeMask != 0L) {
                    dirtyFlags |= hintThreeNull != 0 ? 17179869184L : 8589934592L;
                }
                hintThreeVisible = !empty;
            } else {
                hintThree = null;
                hintThreeVisible = false;
                hintThreeNull = 0;
            }
            // Each following block reads one LiveData under its own bit plus 0x80000 and
            // 0x4000000, registers it in the slot whose number equals that bit's position, and
            // falls back to false or null when the mask is clear or the model is null.
            if ((dirtyFlags & 0x4080100L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getReviewSecondFlag();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                secondFlag = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                secondFlag = false;
            }
            if ((dirtyFlags & 0x4080200L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getTitleText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    titleText = (CharSequence) liveData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x4080400L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getReviewContactViewable();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                contactViewable = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                contactViewable = false;
            }
            if ((dirtyFlags & 0x4080800L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getReviewHintFour();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                if (liveData != null) {
                    hintFour = (CharSequence) liveData.getValue();
                } else {
                    hintFour = null;
                }
            } else {
                hintFour = null;
            }
            if ((dirtyFlags & 0x4081000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getReviewHintFive();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    hintFive = (String) liveData.getValue();
                } else {
                    hintFive = null;
                }
            } else {
                hintFive = null;
            }
            if ((dirtyFlags & 0x4088000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getReviewTitleFlag();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                if (liveData != null) {
                    titleFlag = (CharSequence) liveData.getValue();
                } else {
                    titleFlag = null;
                }
            } else {
                titleFlag = null;
            }
            if ((dirtyFlags & 0x4090000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getReviewNote();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                if (liveData != null) {
                    reviewNote = (CharSequence) liveData.getValue();
                } else {
                    reviewNote = null;
                }
            } else {
                reviewNote = null;
            }
            // Runs for the LiveData bit 0x20000 and for the patient object's own bit 0x2000.
            if ((dirtyFlags & 0x40a2000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPatient();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                if (liveData != null) {
                    patient = (ItemPatient) liveData.getValue();
                } else {
                    patient = null;
                }
                // Observes the patient object in slot 13, so its internal changes also resend it
                // to the continue layout.
                updateRegistration(13, patient);
            } else {
                patient = null;
            }
            if ((dirtyFlags & 0x40c0000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getReviewContinueMode();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                reviewContinueMode = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                reviewContinueMode = false;
            }
        } else {
            titleText = null;
            titleFlag = null;
            hintFour = null;
            patient = null;
            reviewNote = null;
            entity = null;
            hintFive = null;
            displayReviewStatus = null;
            hintOne = null;
            refuseReason = null;
            hintTwoData = null;
            hintTwo = null;
            hintThree = null;
            orderDateTime = null;
            baseInfoVisible = false;
            secondFlag = false;
            contactViewable = false;
            submittingLoading = false;
            hasEntity = false;
            statusColor = 0;
            refuse = false;
            contentBackgroundColor = 0;
            reviewContinueMode = false;
            hintThreeVisible = false;
            rootBackgroundColor = 0;
            displayStatusNull = 0;
            requested = false;
            accepted = false;
            hintOneVisible = false;
            refuseReasonNull = 0;
            orderDateTimeNull = 0;
            hintOneNull = 0;
            hintTwoNull = 0;
            hintThreeNull = 0;
        }
        Integer statusTint;
        int subtitleTextColor;
        Integer themeColor;
        // Colours come from the UI singleton, not the view model, so 0x4e00020 omits 0x80000 and a
        // new view model does not re-read them.
        if ((dirtyFlags & 0x4e00020L) != 0L) {
            UI ui = UI.getInstance();
            // Registering the singleton in slot 5 routes its property changes to
            // onChangeViewModelUi.
            updateRegistration(5, ui);
            // themeColor and statusTint stay boxed; only the text colour is unboxed, with null
            // becoming 0.
            themeColor = (dirtyFlags & 0x4200020L) != 0L && ui != null ? ui.getThemeColor() : null;
            statusTint = (dirtyFlags & 0x4800020L) != 0L && ui != null ? ui.getStatusColor() : null;
            if ((dirtyFlags & 0x4400020L) != 0L) {
                subtitleTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                subtitleTextColor = 0;
            }
        } else {
            themeColor = null;
            statusTint = null;
            subtitleTextColor = 0;
        }
        // When the non-null branch was recorded, the refuse reason is read again from the entity
        // before refuseReasonText is built.
        if ((dirtyFlags & 0x80000000000L) != 0L && entity != null) {
            refuseReason = entity.getRefuseReason();
        }
        boolean hintTwoVisible;
        // Runs when submitting was true or hint two was non-null: it re-reads hint two and
        // registers slot 4 again, then computes visibility only on the submitting-true branch.
        // Example: submitting true and hint two "abc" gives hintTwoVisible true; submitting false
        // leaves it false whatever the text.
        if ((dirtyFlags & 0x400800000000L) != 0L) {
            LiveData liveData = viewModel != null ? viewModel.getReviewHintTwo() : hintTwoData;
            updateLiveDataRegistration(4, liveData);
            if (liveData != null) {
                hintTwo = (CharSequence) liveData.getValue();
            }
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                hintTwoVisible = !TextUtils.isEmpty(hintTwo);
            } else {
                hintTwoVisible = false;
            }
        } else {
            hintTwoVisible = false;
        }
        String statusText;
        String dateTimeText;
        // Null status or date text is replaced by an empty string before display.
        if ((dirtyFlags & 0x4084002L) != 0L) {
            statusText = displayStatusNull != 0 ? "" : displayReviewStatus;
            dateTimeText = orderDateTimeNull != 0 ? "" : orderDateTime;
        } else {
            dateTimeText = null;
            statusText = null;
        }
        // Not accepted: the result panel then depends on refuse, so isRefuse is read again and its
        // branch bits recorded, which can set the refuse-true bit the refuse-reason check needs.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (entity != null) {
                refuse = entity.isRefuse();
            }
            if ((dirtyFlags & 0x4184002L) != 0L) {
                if (refuse) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // Each dirty hint that was null becomes ""; a hint whose mask is clear is set to null but
        // never applied, because its setter below is skipped under the same mask.
        long hintThreeDirty = dirtyFlags & 0x4080040L;
        if (hintThreeDirty != 0L) {
            if (hintThreeNull != 0) {
                hintThree = "";
            }
        } else {
            hintThree = null;
        }
        long hintOneDirty = dirtyFlags & 0x4080008L;
        if (hintOneDirty != 0L) {
            if (hintOneNull != 0) {
                hintOne = "";
            }
        } else {
            hintOne = null;
        }
        long hintTwoDirty = dirtyFlags & 0x4080010L;
        if (hintTwoDirty != 0L) {
            if (hintTwoNull != 0) {
                hintTwo = "";
            }
        } else {
            hintTwo = null;
        }
        long entityDirty = dirtyFlags & 0x4084002L;
        // With the entity bits set, a null reason becomes ""; otherwise the text stays null and is
        // not applied, since its setter is under the same mask.
        String refuseReasonText = entityDirty != 0L ? refuseReasonNull != 0 ? "" : refuseReason : unsetReason;
        long submittingDirty = dirtyFlags & 0x4080011L;
        // Hint two shows only while submitting; example: submitting false with a non-empty hint
        // still hides mboundView13.
        boolean hintTwoShown = submittingDirty != 0L ? !submittingLoading ? false : hintTwoVisible : false;
        long acceptedDirty = dirtyFlags & 0x6184002L;
        // The result panel mboundView6 shows when the order is accepted or refused; example:
        // accepted false and refuse true gives true.
        boolean resultVisible = acceptedDirty != 0L ? accepted ? true : refuse : false;
        // Checked only on the refuse-true branch; the entity's current reason is used, and the
        // local copy only when the entity is null.
        boolean hasRefuseReason = (dirtyFlags & 0x4000000000L) != 0L ? !TextUtils.isEmpty(entity != null ? entity.getRefuseReason() : refuseReason) : false;
        long refuseDirty = dirtyFlags & 0x4184002L;
        // The refuse-reason text and totalPrice are shown together, only for a refused entity with
        // a non-empty reason; example: refuse true with reason "" hides both.
        boolean refuseReasonVisible = refuseDirty != 0L ? !refuse ? false : hasRefuseReason : false;
        // Submitting swaps the two includes: base info shows when not submitting, the continue
        // layout when submitting.
        if ((dirtyFlags & 0x4080001L) != 0L) {
            ViewBindingAdapters.setVisible(patientLayout.getRoot(), baseInfoVisible);
            ViewBindingAdapters.setVisible(reviewContinue.getRoot(), submittingLoading);
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(contentBackgroundColor));
        }
        if (entityDirty != 0L) {
            // Hands the entity to the base-info include; that include applies it when it is
            // flushed at the end of this method.
            patientLayout.setEntity(entity);
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(rootBackgroundColor));
            TextViewBindingAdapter.setText(mboundView10, refuseReasonText);
            TextViewBindingAdapter.setText(mboundView8, dateTimeText);
            ViewBindingAdapters.setVisible(summaryView, hasEntity);
            TextViewBindingAdapter.setText(totalSummary, statusText);
            totalSummary.setTextColor(statusColor);
        }
        // Continue-layout setters follow; each is called only when its own source bit, 0x80000 or
        // 0x4000000 is set.
        if ((0x4080200L & dirtyFlags) != 0L) {
            reviewContinue.setReviewTitle(titleText);
        }
        if ((0x4080100L & dirtyFlags) != 0L) {
            reviewContinue.setShowAddDiagnosis(secondFlag);
        }
        if ((0x4088000L & dirtyFlags) != 0L) {
            reviewContinue.setReviewTitleFlag(titleFlag);
        }
        if ((0x4080800L & dirtyFlags) != 0L) {
            reviewContinue.setReviewHint(hintFour);
        }
        if ((0x40a2000L & dirtyFlags) != 0L) {
            reviewContinue.setPatient(patient);
        }
        if ((0x4080400L & dirtyFlags) != 0L) {
            reviewContinue.setXcontactable(contactViewable);
        }
        if ((0x4090000L & dirtyFlags) != 0L) {
            reviewContinue.setReviewNote(reviewNote);
        }
        if (refuseDirty != 0L) {
            ViewBindingAdapters.setVisible(mboundView10, refuseReasonVisible);
            ViewBindingAdapters.setVisible(totalPrice, refuseReasonVisible);
        }
        if ((0x4200020L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setTextColor(mboundView12, themeColor);
            // setBackgroundTintList exists on View only from API 21, so on older versions the
            // three tints are not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                totalAmount.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                totalName.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                totalPrice.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
        }
        if (hintOneDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView12, (CharSequence) hintOne);
            ViewBindingAdapters.setVisible(mboundView12, hintOneVisible);
        }
        if (hintTwoDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView13, (CharSequence) hintTwo);
        }
        if (submittingDirty != 0L) {
            // Text and visibility of mboundView13 use different masks: the text follows hint two's
            // bit, the visibility the combined mask 0x4080011.
            ViewBindingAdapters.setVisible(mboundView13, hintTwoShown);
        }
        if (acceptedDirty != 0L) {
            ViewBindingAdapters.setVisible(mboundView6, resultVisible);
        }
        // summaryLayout shows only when the entity reports it was requested.
        if ((dirtyFlags & 0x5084002L) != 0L) {
            ViewBindingAdapters.setVisible(summaryLayout, requested);
        }
        if (hintThreeDirty != 0L) {
            TextViewBindingAdapter.setText(title, (CharSequence) hintThree);
            ViewBindingAdapters.setVisible(title, hintThreeVisible);
        }
        if ((0x4081000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(totalAmount, hintFive);
        }
        if ((0x4400020L & dirtyFlags) != 0L) {
            totalName.setTextColor(subtitleTextColor);
        }
        // totalName shows when the continue-mode LiveData is true; null counts as false.
        if ((0x40c0000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(totalName, reviewContinueMode);
        }
        if ((dirtyFlags & 0x4800020L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            totalSummary.setBackgroundTintList(Converters.convertColorToColorStateList(statusTint));
        }
        // Flushes both includes after their setters ran above, so values set in this pass are
        // applied to their views within the same pass.
        ViewDataBinding.executeBindingsOn(patientLayout);
        ViewDataBinding.executeBindingsOn(reviewContinue);
    }

    /**
     * Slot 6: bit 0x40 refreshes the third hint's text and visibility on the title view.
     */
    public final boolean onChangeViewModelReviewHintThree(MutableLiveData viewModelReviewHintThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1: a new value in the entity LiveData sets bit 2, which re-reads the whole entity; id
     * 1154 sets 0x100000, refreshing only accepted and refuse.
     */
    public final boolean onChangeViewModelReviewOriginEntity(MutableLiveData viewModelReviewOriginEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 1154) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Counts pending work in either include as well, since this binding's pass is what flushes
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (patientLayout.hasPendingBindings()) {
            return true;
        }
        if (reviewContinue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 0x4000000, which every source mask contains, so the next pass recomputes
     * everything; the includes are invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 67108864L;
        }
        patientLayout.invalidateAll();
        reviewContinue.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 14 observes the entity itself. Field 0 sets 0x4000, covering every entity-derived
     * value; id 1656 refreshes only requested, id 4 only accepted, and id 1154 accepted and
     * refuse. Example: id 4 sets 0x2000000, found only in the outer entity mask and the accepted
     * mask 0x6184002.
     */
    public final boolean onChangeViewModelReviewBaseInfo(ReviewBaseInfoEntity viewModelReviewBaseInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        if (fieldId == 1656) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        if (fieldId == 1154) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12: bit 0x1000 re-reads hint five, the text of totalAmount.
     */
    public final boolean onChangeViewModelReviewHintFive(MutableLiveData viewModelReviewHintFive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9: bit 0x200 re-reads the title text sent to the continue layout.
     */
    public final boolean onChangeViewModelTitleText(MutableLiveData viewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8: bit 0x100 re-reads the flag passed to setShowAddDiagnosis.
     */
    public final boolean onChangeViewModelReviewSecondFlag(MutableLiveData viewModelReviewSecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15: bit 0x8000 re-reads the title flag sent to the continue layout.
     */
    public final boolean onChangeViewModelReviewTitleFlag(MutableLiveData viewModelReviewTitleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11: bit 0x800 re-reads hint four, sent to the continue layout as its hint.
     */
    public final boolean onChangeViewModelReviewHintFour(MutableLiveData viewModelReviewHintFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change from registration slot localFieldId to its handler; for a whole-value change
     * (fieldId 0), slot n's handler sets bit 1 shifted left by n, matching the slot numbers used
     * in executeBindings. Unknown slots return false, so nothing is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubmittingLoading((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelReviewOriginEntity((MutableLiveData) object, fieldId);
            case 2:
                return onChangeMboundView16((LayoutReviewContinueBinding) object, fieldId);
            case 3:
                return onChangeViewModelReviewHintOne((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelReviewHintTwo((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelUi((UI) object, fieldId);
            case 6:
                return onChangeViewModelReviewHintThree((MutableLiveData) object, fieldId);
            case 7:
                return onChangeMboundView15((LayoutReviewBaseInfoBinding) object, fieldId);
            case 8:
                return onChangeViewModelReviewSecondFlag((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelTitleText((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelReviewContactViewable((MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelReviewHintFour((MutableLiveData) object, fieldId);
            case 12:
                return onChangeViewModelReviewHintFive((MutableLiveData) object, fieldId);
            case 13:
                return onChangeViewModelReviewPatient((ItemPatient) object, fieldId);
            case 14:
                return onChangeViewModelReviewBaseInfo((ReviewBaseInfoEntity) object, fieldId);
            case 15:
                return onChangeViewModelReviewTitleFlag((MutableLiveData) object, fieldId);
            case 16:
                return onChangeViewModelReviewNote((MutableLiveData) object, fieldId);
            case 17:
                return onChangeViewModelPatient((MutableLiveData) object, fieldId);
            case 18:
                return onChangeViewModelReviewContinueMode((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 3: bit 8 refreshes hint one's text and visibility on mboundView12.
     */
    public final boolean onChangeViewModelReviewHintOne(MutableLiveData viewModelReviewHintOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4: bit 0x10 lies in both the hint-two mask and the submitting mask 0x4080011, so hint
     * two's text and its visibility are both recomputed.
     */
    public final boolean onChangeViewModelReviewHintTwo(MutableLiveData viewModelReviewHintTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * The includes get the same owner, so LiveData bound inside them updates with the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        patientLayout.setLifecycleOwner(lifecycleOwner);
        reviewContinue.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 1741 is accepted, the id setViewModel notifies; any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (1741 == variableId) {
            setViewModel((BaseOrderGroupReviewViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 10: bit 0x400 re-reads the contact flag sent to setXcontactable.
     */
    public final boolean onChangeViewModelReviewContactViewable(MutableLiveData viewModelReviewContactViewable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18: bit 0x40000 re-reads continue mode, which drives totalName's visibility.
     */
    public final boolean onChangeViewModelReviewContinueMode(MutableLiveData viewModelReviewContinueMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0: bit 1 re-reads submitting state, which drives include visibility, content background
     * and hint two's visibility.
     */
    public final boolean onChangeViewModelSubmittingLoading(MutableLiveData viewModelSubmittingLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16: bit 0x10000 re-reads the review note sent to the continue layout.
     */
    public final boolean onChangeViewModelReviewNote(MutableLiveData viewModelReviewNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the array filled by mapBindings, passing slots 1 to 4, 7, 9 and 14 to 18 to the
     * superclass and keeping the views in slots 0, 5, 6, 8 and 10 to 13 here.
     */
    public FragmentBaseOrderGroupReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19, (FrameLayout) bindings[18], (LayoutReviewBaseInfoBinding) bindings[15],
                (LayoutReviewContinueBinding) bindings[16], (RecyclerView) bindings[17], (LinearLayout) bindings[1],
                (NestedScrollView) bindings[4], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[9],
                (TextView) bindings[7]);
        // Links the two includes to this binding, so a rebind either of them requests goes through
        // this binding.
        setContainedBinding(patientLayout);
        setContainedBinding(reviewContinue);
        mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the layout's binding tag from each bound view once mapBindings
        // has used it.
        mboundView0.setTag(null);
        mboundView10 = (TextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (FrameLayout) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (TextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (TextView) bindings[13];
        mboundView13.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (ConstraintLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        summaryLayout.setTag(null);
        summaryView.setTag(null);
        title.setTag(null);
        totalAmount.setTag(null);
        totalName.setTag(null);
        totalPrice.setTag(null);
        totalSummary.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so views get values even before
        // a view model is set; with no model that pass applies the defaults.
        invalidateAll();
    }
}
