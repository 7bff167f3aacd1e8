/*
 * Keeps the refund detail views in step with eleven LiveData values of a RefundViewModel and with
 * an editable flag. The two setters and the LiveData callbacks do no view work: they only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in one
 * locked step. It then reads again only the LiveData whose own bit, the view model bit or the
 * full-rebind bit is set, and moves each observer to the current LiveData. Finally it writes text
 * and visibility into the views, with null strings turned into empty text and three strings'
 * emptiness deciding which view pairs are visible. The constructor maps views out of the layout,
 * clears their tags and calls invalidateAll, so the first pass binds everything.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.refund.RefundViewModel;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Binds a RefundViewModel and an editable flag to the refund detail layout. All pending work is
 * held in the bits of mDirtyFlags. Bits 0x1 to 0x400 are the eleven observed LiveData fields, in
 * local id order 0 to 10. Bit 0x800 is editable, 0x1000 is the view model and 0x2000 is a full
 * rebind. The local names stand for the view model's fields: loading hasDiscount, title billNumber,
 * subtitle paidText, coupon discountText, amount amountText, reason comment, operationName
 * refundUserName, operationId refundUserXid, refundVisible hasRemark, note paymentMethodText, time applyTime.
 */
public class FragmentRefundDetailBindingImpl extends FragmentRefundDetailBinding {

    /**
     * Null means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to a fixed slot, 17 to 26, of the 27-entry array that mapBindings
        // fills; the second constructor reads these views back by slot, for example R.id.barrier
        // from bindings[25], so a slot number here and its cast there must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_view, 17);
        sViewsWithIds.put(R.id.hor_barrier, 18);
        sViewsWithIds.put(R.id.tv_actual_amount_label, 19);
        sViewsWithIds.put(R.id.tv_coupon_label, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.tv_reason_label, 22);
        sViewsWithIds.put(R.id.tv_operation_name_label, 23);
        sViewsWithIds.put(R.id.tv_operation_id_label, 24);
        sViewsWithIds.put(R.id.barrier, 25);
        sViewsWithIds.put(R.id.tv_reason_value, 26);
    }

    /**
     * Starts at -1, every one of the 64 bits set, so hasPendingBindings reports true even before
     * the constructor's invalidateAll narrows the value to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views this class reads out of the bindings array itself, next to the ones passed to the
     * parent constructor.
     */
    public final ConstraintLayout contentLayout2;
    public final NestedScrollView scrollView;
    public final LinearLayout statusLayout;
    public final TextView titleView;

    public FragmentRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 27 must cover the highest index used anywhere in this class, which is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public FragmentRefundDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 11 is the number of observed local fields; it matches cases 0 to 10 in onFieldChange and
        // the ids given to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 11,
                (androidx.constraintlayout.widget.Barrier) bindings[25],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (android.view.View) bindings[21],
                (androidx.constraintlayout.widget.Barrier) bindings[18],
                (com.baoyachi.stepview.HorizontalStepView) bindings[17],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[22],
                (android.widget.FrameLayout) bindings[26]);
        // Each bound view has its tag cleared once it has been found, so no layout marker stays on
        // it after mapping.
        this.contentLayout.setTag(null);
        this.contentLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.contentLayout2.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[14];
        this.titleView.setTag(null);
        this.refundAmountText.setTag(null);
        this.refundTimeText.setTag(null);
        this.refundReasonText.setTag(null);
        this.refundNumberText.setTag(null);
        this.payerNameText.setTag(null);
        this.payMethodText.setTag(null);
        this.refundFeeText.setTag(null);
        this.auditTimeText.setTag(null);
        this.refundTotalText.setTag(null);
        this.couponText.setTag(null);
        this.accountText.setTag(null);
        this.createTimeText.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: every mask in executeBindings includes 0x2000, so this
            // single bit makes the next pass read all eleven LiveData and also apply editable.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even when only the editable bit is set and no
            // LiveData needs reading.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // For any id other than editable or viewModel the method returns false and leaves both
        // state and dirty bits unchanged.
        boolean variableSet = true;
        if (BR.editable == variableId) {
            // The Boolean is unboxed when it is passed to setEditable(boolean), so the value given
            // for editable must be non-null.
            setEditable((java.lang.Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.refund.RefundViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized (this) {
            // 0x800 lies outside the 0x37ff data mask, so the next pass skips every LiveData read
            // and runs only the bindEditable step.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.module.common.ui.refund.RefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1000 is in every field mask, so the next pass calls every getter on the new model
            // and moves every observer. With a null model all registrations are dropped: every
            // string becomes empty text, every visibility flag false, and the label uses
            // refund_amount.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateLiveDataRegistration, so case n sets bit
        // 1 << n; ids outside 0 to 10 return false.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeSubtitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeCouponData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeAmountData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeReasonData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeOperationNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeOperationIdData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeRefundVisibleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeNoteData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeTimeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData observer reports each change as BR._all, so only that id sets the bit. Returning
     * true lets the base class request a rebind; any other id is ignored. The ten handlers below
     * follow the same shape with bits 0x2 to 0x400.
     */
    public final boolean onChangeLoadingData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleData(androidx.lifecycle.MutableLiveData<java.lang.String> SubtitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponData(androidx.lifecycle.MutableLiveData<java.lang.String> CouponData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAmountData(androidx.lifecycle.MutableLiveData<java.lang.String> AmountData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReasonData(androidx.lifecycle.MutableLiveData<java.lang.String> ReasonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOperationNameData(androidx.lifecycle.MutableLiveData<java.lang.String> OperationNameData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperationIdData(androidx.lifecycle.MutableLiveData<java.lang.String> OperationIdData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefundVisibleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RefundVisibleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoteData(androidx.lifecycle.MutableLiveData<java.lang.String> NoteData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeData(androidx.lifecycle.MutableLiveData<java.lang.String> TimeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under one lock. A change that arrives during this
            // pass therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once, so the whole pass works from one consistent pair even if a
        // setter runs in the meantime.
        boolean editable = this.mEditable;
        RefundViewModel viewModel = this.mViewModel;
        // These locals start unassigned; every branch below must give each of them a value before
        // the view steps read it.
        boolean loading;
        String refundLabel;
        boolean titleIsNull;
        boolean subtitleIsNull;
        boolean couponIsNull;
        boolean amountIsNull;
        boolean reasonIsNull;
        boolean operationNameIsNull;
        boolean noteIsNull;
        boolean timeIsNull;
        boolean operationIdIsNull;
        String title;
        String subtitle;
        String coupon;
        String amount;
        String reason;
        String operationName;
        String operationId;
        String note;
        String time;
        boolean refundVisible;
        boolean couponNotEmpty;
        boolean reasonNotEmpty;
        boolean noteNotEmpty;

        // 0x37ff covers the eleven field bits, the view model bit and the full-rebind bit, but not
        // 0x800. If only setEditable was called, the dirty value is 0x800 and misses this mask, so
        // the else branch fills in defaults.
        if ((dirtyFlags & 0x37ffL) != 0L) {
            // Each field mask is the field's own bit plus 0x1000 and 0x2000. If only the coupon
            // LiveData changed, the dirty value is 0x8, so couponFlags is the only nonzero mask
            // and only getDiscountText is read again.
            long loadingFlags = dirtyFlags & 0x3001L;
            if (loadingFlags != 0L) {
                // A null view model yields a null LiveData. updateLiveDataRegistration then drops
                // the observer held for slot 0; given a LiveData, it moves the observer to that
                // one.
                LiveData loadingData = viewModel != null ? viewModel.getHasDiscount() : null;
                updateLiveDataRegistration(0, loadingData);
                // safeUnbox turns a null Boolean into false, so an unset value counts as false.
                loading = safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 0x2000000L : 0x1000000L;
                }
                // The label comes from refundTimeText's resources: refund_total when the value is
                // true, refund_amount when it is false or null.
                refundLabel = refundTimeText.getResources().getString(loading ? R.string.refund_total : R.string.refund_amount);
            } else {
                // These placeholders never reach a view, because the view step that would use them
                // is guarded by the same mask that just failed.
                refundLabel = null;
                loading = false;
            }

            long titleFlags = dirtyFlags & 0x3002L;
            if (titleFlags != 0L) {
                LiveData titleData = viewModel != null ? viewModel.getBillNumber() : null;
                updateLiveDataRegistration(1, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
                // The null check is kept apart from the value so that the later step can write
                // empty text in place of null.
                titleIsNull = title == null;
                if (titleFlags != 0L) {
                    dirtyFlags |= titleIsNull ? 0x200000000L : 0x100000000L;
                }
            } else {
                title = null;
                titleIsNull = false;
            }

            long subtitleFlags = dirtyFlags & 0x3004L;
            if (subtitleFlags != 0L) {
                LiveData subtitleData = viewModel != null ? viewModel.getPaidText() : null;
                updateLiveDataRegistration(2, subtitleData);
                subtitle = subtitleData != null ? (String) subtitleData.getValue() : null;
                subtitleIsNull = subtitle == null;
                if (subtitleFlags != 0L) {
                    dirtyFlags |= subtitleIsNull ? 0x80000L : 0x40000L;
                }
            } else {
                subtitle = null;
                subtitleIsNull = false;
            }

            long couponFlags = dirtyFlags & 0x3008L;
            if (couponFlags != 0L) {
                LiveData couponData = viewModel != null ? viewModel.getDiscountText() : null;
                updateLiveDataRegistration(3, couponData);
                coupon = couponData != null ? (String) couponData.getValue() : null;
                couponIsNull = coupon == null;
                // TextUtils.isEmpty is true for both null and "", so couponNotEmpty is false in
                // either case and true for any text of length one or more.
                boolean empty = TextUtils.isEmpty(coupon);
                if (couponFlags != 0L) {
                    dirtyFlags |= couponIsNull ? 0x20000L : 0x10000L;
                }
                couponNotEmpty = !empty;
            } else {
                couponNotEmpty = false;
                coupon = null;
                couponIsNull = false;
            }

            long amountFlags = dirtyFlags & 0x3010L;
            if (amountFlags != 0L) {
                LiveData amountData = viewModel != null ? viewModel.getAmountText() : null;
                updateLiveDataRegistration(4, amountData);
                amount = amountData != null ? (String) amountData.getValue() : null;
                amountIsNull = amount == null;
                if (amountFlags != 0L) {
                    dirtyFlags |= amountIsNull ? 0x80000000L : 0x40000000L;
                }
            } else {
                amount = null;
                amountIsNull = false;
            }

            long reasonFlags = dirtyFlags & 0x3020L;
            if (reasonFlags != 0L) {
                LiveData reasonData = viewModel != null ? viewModel.getComment() : null;
                updateLiveDataRegistration(5, reasonData);
                reason = reasonData != null ? (String) reasonData.getValue() : null;
                boolean empty = TextUtils.isEmpty(reason);
                reasonIsNull = reason == null;
                if (reasonFlags != 0L) {
                    dirtyFlags |= reasonIsNull ? 0x800000L : 0x400000L;
                }
                reasonNotEmpty = !empty;
            } else {
                reason = null;
                reasonNotEmpty = false;
                reasonIsNull = false;
            }

            long operationNameFlags = dirtyFlags & 0x3040L;
            if (operationNameFlags != 0L) {
                LiveData operationNameData = viewModel != null ? viewModel.getRefundUserName() : null;
                updateLiveDataRegistration(6, operationNameData);
                operationName = operationNameData != null ? (String) operationNameData.getValue() : null;
                operationNameIsNull = operationName == null;
                if (operationNameFlags != 0L) {
                    dirtyFlags |= operationNameIsNull ? 0x20000000L : 0x10000000L;
                }
            } else {
                operationName = null;
                operationNameIsNull = false;
            }

            long operationIdFlags = dirtyFlags & 0x3080L;
            if (operationIdFlags != 0L) {
                LiveData operationIdData = viewModel != null ? viewModel.getRefundUserXid() : null;
                updateLiveDataRegistration(7, operationIdData);
                operationId = operationIdData != null ? (String) operationIdData.getValue() : null;
                operationIdIsNull = operationId == null;
                if (operationIdFlags != 0L) {
                    dirtyFlags |= operationIdIsNull ? 0x8000L : 0x4000L;
                }
            } else {
                operationId = null;
                operationIdIsNull = false;
            }

            // No null flag is needed here, because safeUnbox already maps a missing Boolean to
            // false.
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData refundVisibleData = viewModel != null ? viewModel.getHasRemark() : null;
                updateLiveDataRegistration(8, refundVisibleData);
                refundVisible = safeUnbox(refundVisibleData != null ? (Boolean) refundVisibleData.getValue() : null);
            } else {
                refundVisible = false;
            }

            long noteFlags = dirtyFlags & 0x3200L;
            if (noteFlags != 0L) {
                LiveData noteData = viewModel != null ? viewModel.getPaymentMethodText() : null;
                updateLiveDataRegistration(9, noteData);
                note = noteData != null ? (String) noteData.getValue() : null;
                boolean empty = TextUtils.isEmpty(note);
                noteIsNull = note == null;
                if (noteFlags != 0L) {
                    dirtyFlags |= noteIsNull ? 0x200000L : 0x100000L;
                }
                noteNotEmpty = !empty;
            } else {
                note = null;
                noteNotEmpty = false;
                noteIsNull = false;
            }

            long timeFlags = dirtyFlags & 0x3400L;
            if (timeFlags != 0L) {
                LiveData timeData = viewModel != null ? viewModel.getApplyTime() : null;
                updateLiveDataRegistration(10, timeData);
                time = timeData != null ? (String) timeData.getValue() : null;
                timeIsNull = time == null;
                if (timeFlags != 0L) {
                    dirtyFlags |= timeIsNull ? 0x8000000L : 0x4000000L;
                }
            } else {
                time = null;
                timeIsNull = false;
            }
        } else {
            // With no data bit set, none of the data view steps below runs, since each is guarded
            // by a mask that also failed; only the editable step can still run.
            operationId = null;
            note = null;
            time = null;
            refundLabel = null;
            operationIdIsNull = false;
            loading = false;
            refundVisible = false;
            couponNotEmpty = false;
            noteNotEmpty = false;
            subtitleIsNull = false;
            reasonNotEmpty = false;
            couponIsNull = false;
            timeIsNull = false;
            titleIsNull = false;
            title = null;
            subtitle = null;
            amount = null;
            coupon = null;
            amountIsNull = false;
            reasonIsNull = false;
            reason = null;
            operationName = null;
            operationNameIsNull = false;
            noteIsNull = false;
        }

        // null values are shown as empty text
        long operationIdFlags = dirtyFlags & 0x3080L;
        // operationId and note are rewritten in place and the other strings go into new text
        // locals. Either way a null value becomes "" and a non-null string passes through
        // unchanged; when the flag is clear the value stays null and is never used.
        if (operationIdFlags != 0L) {
            if (operationIdIsNull) {
                operationId = "";
            }
        } else {
            operationId = null;
        }
        long couponFlags = dirtyFlags & 0x3008L;
        // Example: a null coupon becomes "", a coupon of "10 off" stays "10 off", and a clear flag
        // gives null, which the guarded step below never reads.
        String couponText = couponFlags != 0L ? couponIsNull ? "" : coupon : null;
        long subtitleFlags = dirtyFlags & 0x3004L;
        String subtitleText;
        if (subtitleFlags != 0L) {
            subtitleText = subtitleIsNull ? "" : subtitle;
        } else {
            subtitleText = null;
        }
        long noteFlags = dirtyFlags & 0x3200L;
        if (noteFlags != 0L) {
            if (noteIsNull) {
                note = "";
            }
        } else {
            note = null;
        }
        long reasonFlags = dirtyFlags & 0x3020L;
        String reasonText;
        if (reasonFlags != 0L) {
            reasonText = reasonIsNull ? "" : reason;
        } else {
            reasonText = null;
        }
        long timeFlags = dirtyFlags & 0x3400L;
        String timeText;
        if (timeFlags != 0L) {
            timeText = timeIsNull ? "" : time;
        } else {
            timeText = null;
        }
        long operationNameFlags = dirtyFlags & 0x3040L;
        String operationNameText;
        if (operationNameFlags != 0L) {
            operationNameText = operationNameIsNull ? "" : operationName;
        } else {
            operationNameText = null;
        }
        long amountFlags = dirtyFlags & 0x3010L;
        String amountText;
        if (amountFlags != 0L) {
            amountText = amountIsNull ? "" : amount;
        } else {
            amountText = null;
        }
        long titleFlags = dirtyFlags & 0x3002L;
        String titleText;
        if (titleFlags != 0L) {
            titleText = titleIsNull ? "" : title;
        } else {
            titleText = null;
        }

        // Each step below writes only its own views, and no view appears in two steps, so the
        // order of the steps does not affect the result.
        if ((dirtyFlags & 0x3001L) != 0L) {
            ViewBindingAdapters.setVisible(this.contentLayout, loading);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            TextViewBindingAdapter.setText(this.refundTimeText, refundLabel);
        }
        // 0x2800 is the editable bit plus full rebind, so replacing the view model or any LiveData
        // change never reaches this step.
        if ((dirtyFlags & 0x2800L) != 0L) {
            ViewBindingAdapters.bindEditable(this.statusLayout, editable);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            ViewBindingAdapters.setVisible(this.contentLayout2, refundVisible);
        }
        if (operationIdFlags != 0L) {
            // titleView shows the getRefundUserXid value, with null shown as empty text.
            TextViewBindingAdapter.setText(this.titleView, operationId);
        }
        if (amountFlags != 0L) {
            TextViewBindingAdapter.setText(this.refundAmountText, amountText);
        }
        if (operationNameFlags != 0L) {
            TextViewBindingAdapter.setText(this.refundReasonText, operationNameText);
        }
        if (couponFlags != 0L) {
            // The coupon's emptiness decides both refundNumberText and payerNameText, so the two
            // are shown or hidden together, and only payerNameText receives the text.
            ViewBindingAdapters.setVisible(this.refundNumberText, couponNotEmpty);
            ViewBindingAdapters.setVisible(this.payerNameText, couponNotEmpty);
            TextViewBindingAdapter.setText(this.payerNameText, couponText);
        }
        if (noteFlags != 0L) {
            // Same pairing for the getPaymentMethodText value: payMethodText and refundFeeText
            // share one visibility flag, and only refundFeeText gets the text.
            ViewBindingAdapters.setVisible(this.payMethodText, noteNotEmpty);
            ViewBindingAdapters.setVisible(this.refundFeeText, noteNotEmpty);
            TextViewBindingAdapter.setText(this.refundFeeText, note);
        }
        if (titleFlags != 0L) {
            // The text targets do not follow the value names: auditTimeText gets getBillNumber,
            // refundAmountText getAmountText, refundReasonText getRefundUserName, accountText
            // getApplyTime and createTimeText getPaidText.
            TextViewBindingAdapter.setText(this.auditTimeText, titleText);
        }
        if (reasonFlags != 0L) {
            // Same pairing for getComment: refundTotalText and couponText share one flag, and only
            // couponText gets the text.
            ViewBindingAdapters.setVisible(this.refundTotalText, reasonNotEmpty);
            ViewBindingAdapters.setVisible(this.couponText, reasonNotEmpty);
            TextViewBindingAdapter.setText(this.couponText, reasonText);
        }
        if (timeFlags != 0L) {
            TextViewBindingAdapter.setText(this.accountText, timeText);
        }
        if (subtitleFlags != 0L) {
            TextViewBindingAdapter.setText(this.createTimeText, subtitleText);
        }
    }
}
