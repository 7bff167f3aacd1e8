/*
 * Binds one queue entry card showing department, provider, wait count, procedure, position in the
 * queue, a queue type tag and a status hint line, with outpatient and procedure sections shown
 * according to the entry's type. Only the shared UI object is observed, as local field 0
 * registered during executeBindings. A change inside an ItemQueue therefore shows up only after
 * another setQueue or invalidateAll. executeBindings takes and clears mDirtyFlags, reads every
 * queue field when bit 0x2 or 0x10 is set, and uses the status id and the queue position to choose
 * the hint's text and color.
 */
package com.module.data.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.queue.ItemQueue;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemQueueBindingImpl extends ItemQueueBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 15 and 16 have ids but no expressions; the super constructor receives them from
     * bindings[15] and bindings[16].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.visit_number_tv, 15);
        sViewsWithIds.put(R.id.bottom_info, 16);
    }
    public final LinearLayout rootLayout;
    public final RelativeLayout itemLayout;
    public final LinearLayout procedureContainer;
    public final TextView locationText;
    public final TextView positionText;
    public final ImageView statusIcon;
    public final TextView queueTypeText;
    public final LinearLayout outPatientContainer;
    public final LinearLayout procedureLayout;
    public final LinearLayout outPatientLayout;
    public final TextView departmentText;

    public ItemQueueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: 0 to 14 come from binding tags, and 15 and 16 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemQueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the UI object at id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.procedureContainer = (LinearLayout) bindings[10];
        this.procedureContainer.setTag(null);
        this.locationText = (TextView) bindings[11];
        this.locationText.setTag(null);
        this.positionText = (TextView) bindings[12];
        this.positionText.setTag(null);
        this.statusIcon = (ImageView) bindings[13];
        this.statusIcon.setTag(null);
        this.queueTypeText = (TextView) bindings[14];
        this.queueTypeText.setTag(null);
        this.outPatientContainer = (LinearLayout) bindings[4];
        this.outPatientContainer.setTag(null);
        this.procedureLayout = (LinearLayout) bindings[6];
        this.procedureLayout.setTag(null);
        this.outPatientLayout = (LinearLayout) bindings[8];
        this.outPatientLayout.setTag(null);
        this.departmentText = (TextView) bindings[9];
        this.departmentText.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask tested in executeBindings except 0x100, which is set
                // during the same pass from the queue status.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.queue == variableId) {
            setQueue((ItemQueue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQueue(ItemQueue Queue) {
        this.mQueue = Queue;
        synchronized(this) {
            // Bit 0x2 reaches only the queue mask 0x12, so the UI colors on the type tag are not
            // reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.queue);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChange((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChange(UI ui, int fieldId) {
        if (fieldId == BR.empty) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // A text color change (0x4) hits mask 0x15 and recolors only the queue type tag; a tag
        // background change (0x8) hits 0x19 and retints only that tag.
        if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == BR.tagBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemQueue queue = this.mQueue;
        Integer tagBackgroundColorValue;
        int textColorValue;
        if ((dirtyFlags & 0x1dL) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // Each color is read only when its own mask is dirty; otherwise it stays null or 0,
            // and the matching setter below checks the same mask.
            tagBackgroundColorValue = (dirtyFlags & 0x19L) != 0 && ui != null ? ui.getTagBackgroundColor() : null;
            textColorValue = (dirtyFlags & 0x15L) != 0 ? ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        } else {
            textColorValue = 0;
            tagBackgroundColorValue = null;
        }
        // Queue mask 0x12 means a new queue or a full rebind; UI-only changes skip all text and
        // visibility work.
        long queueDirty = dirtyFlags & 0x12L;
        String providerName;
        CharSequence queueWaitCount;
        String queueTypeTagName;
        boolean departmentNameNull;
        boolean procedureNameNull;
        boolean providerNameNull;
        boolean departmentLocationNull;
        boolean queueEnabled;
        boolean queueExpired;
        boolean queueTypeTagNameNull;
        int hintColor;
        boolean showQueueType;
        String positionInQueueText;
        String departmentName;
        String procedureName;
        String departmentLocation;
        boolean queueProcedure;
        boolean queueOutPatient;
        if (queueDirty != 0) {
            int positionInQueue;
            int queueStatusId;
            // A null queue yields empty texts, position "0", status 0 (treated as enabled) and
            // both sections hidden.
            if (queue != null) {
                departmentName = queue.getDepartmentName();
                positionInQueue = queue.getPositionInQueue();
                procedureName = queue.getProcedureName();
                queueProcedure = queue.isProcedure();
                providerName = queue.getProviderName();
                departmentLocation = queue.getDepartmentLocation();
                queueStatusId = queue.getQueueStatusId();
                // getWaitCount needs a Context, taken here from the root view.
                queueWaitCount = queue.getWaitCount(getRoot().getContext());
                queueTypeTagName = queue.getQueueTypeTagName();
                queueOutPatient = queue.isOutPatient();
            } else {
                queueStatusId = 0;
                queueTypeTagName = null;
                queueWaitCount = null;
                departmentName = null;
                positionInQueue = 0;
                procedureName = null;
                queueProcedure = false;
                providerName = null;
                departmentLocation = null;
                queueOutPatient = false;
            }
            departmentNameNull = departmentName == null;
            // String.valueOf turns the int position into its text, so 5 becomes "5".
            positionInQueueText = String.valueOf(positionInQueue);
            procedureNameNull = procedureName == null;
            providerNameNull = providerName == null;
            departmentLocationNull = departmentLocation == null;
            // status 6 marks an expired queue entry
            queueEnabled = queueStatusId != 6;
            queueExpired = queueStatusId == 6;
            queueTypeTagNameNull = queueTypeTagName == null;
            boolean queueTypeTagNameEmpty = TextUtils.isEmpty(queueTypeTagName);
            if (queueDirty != 0) {
                dirtyFlags |= departmentNameNull ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= procedureNameNull ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= providerNameNull ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= departmentLocationNull ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // An enabled queue sets 0x100, which is what lets the warm hint be built at the
                // 0x100 check; a disabled queue sets 0x200 and 0x80 instead.
                dirtyFlags |= queueEnabled ? 0x500L : 0x280L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= queueTypeTagNameNull ? 0x40000L : 0x20000L;
            }
            // The hint color is the yellow resource while the entry is enabled and the red one
            // when it is expired.
            hintColor = ViewDataBinding.getColorFromResource(fifthLabel,
                    queueEnabled ? R.color.std_text_color_yellow_FF8C3F : R.color.std_red_E31818);
            // A null or empty tag name hides the queue type tag.
            showQueueType = !queueTypeTagNameEmpty;
        } else {
            hintColor = 0;
            showQueueType = false;
            queueExpired = false;
            queueEnabled = false;
            queueTypeTagNameNull = false;
            queueTypeTagName = null;
            queueWaitCount = null;
            departmentName = null;
            procedureName = null;
            providerName = null;
            departmentLocation = null;
            departmentNameNull = false;
            procedureNameNull = false;
            providerNameNull = false;
            departmentLocationNull = false;
            positionInQueueText = null;
            queueProcedure = false;
            queueOutPatient = false;
        }
        String providerNameText;
        if ((dirtyFlags & 0x12L) != 0) {
            // Null strings are replaced by "" before they are displayed.
            if (procedureNameNull) {
                procedureName = "";
            }
            if (departmentNameNull) {
                departmentName = "";
            }
            if (departmentLocationNull) {
                departmentLocation = "";
            }
            if (queueTypeTagNameNull) {
                queueTypeTagName = "";
            }
            providerNameText = providerNameNull ? "" : providerName;
        } else {
            departmentName = null;
            queueTypeTagName = null;
            procedureName = null;
            providerNameText = null;
            departmentLocation = null;
        }
        long warmHintDirty = dirtyFlags & 0x100L;
        String warmHint;
        if (warmHintDirty != 0) {
            // Example: an actual position of 3 gives the wait hint, and 1 or 0 gives the visit
            // hint; a null queue counts as not waiting. The displayed position comes from
            // getPositionInQueue, not from this value.
            boolean waiting = queue != null && queue.getActualPositionInQueue() > 1;
            if (warmHintDirty != 0) {
                dirtyFlags |= waiting ? 0x10000L : 0x8000L;
            }
            warmHint = fifthLabel.getResources()
                    .getString(waiting ? R.string.queue_wait_warm_hint : R.string.queue_visit_warm_hint);
        } else {
            warmHint = null;
        }
        long bindQueue = dirtyFlags & 0x12L;
        if (bindQueue != 0) {
            // Example: status 6 skips the 0x100 block, so warmHint is still null here and is
            // replaced by the expired text; the label is also disabled and turned red.
            if (!queueEnabled) {
                warmHint = fifthLabel.getResources().getString(R.string.queuing_info_expired);
            }
        } else {
            warmHint = null;
        }
        // Only a full rebind sets this bit: the card's shape background uses fixed resources
        // (std_bg_color_FA and dp_10) and no variable, so it is built once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            ColorDrawable background = Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.itemLayout,
                    R.color.std_bg_color_FA));
            ShapeDrawables.setShapeBackground(this.itemLayout, 0, 0, background, null, null, 0.0F, null, 0.0F, 0.0F,
                    this.itemLayout.getResources().getDimension(R.dimen.dp_10), null, null, null, null, null, null, null, null,
                    null, null, 0, false, null, null, null, null, null);
        }
        if (bindQueue != 0) {
            // procedureContainer and procedureLayout both follow isProcedure, and
            // outPatientContainer and outPatientLayout both follow isOutPatient; statusIcon shows
            // only for an expired entry.
            ViewBindingAdapters.setVisible(this.procedureContainer, queueProcedure);
            TextViewBindingAdapter.setText(this.locationText, departmentLocation);
            TextViewBindingAdapter.setText(this.positionText, positionInQueueText);
            ViewBindingAdapters.setVisible(this.statusIcon, queueExpired);
            TextViewBindingAdapter.setText(this.queueTypeText, queueTypeTagName);
            ViewBindingAdapters.setVisible(this.queueTypeText, showQueueType);
            ViewBindingAdapters.setVisible(this.outPatientContainer, queueOutPatient);
            ViewBindingAdapters.setVisible(this.procedureLayout, queueProcedure);
            ViewBindingAdapters.setVisible(this.outPatientLayout, queueOutPatient);
            TextViewBindingAdapter.setText(this.departmentText, departmentName);
            TextViewBindingAdapter.setText(this.secondLabel, providerNameText);
            TextViewBindingAdapter.setText(this.thirdLabel, queueWaitCount);
            TextViewBindingAdapter.setText(this.fourthLabel, procedureName);
            this.fifthLabel.setEnabled(queueEnabled);
            TextViewBindingAdapter.setText(this.fifthLabel, warmHint);
            this.fifthLabel.setTextColor(hintColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.queueTypeText.setTextColor(textColorValue);
        }
        // setBackgroundTintList is called only on API 21 or later.
        if ((dirtyFlags & 0x19L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.queueTypeText.setBackgroundTintList(Converters.convertColorToColorStateList(tagBackgroundColorValue));
        }
    }
    // dirty flags: 0x1 UI, 0x2 queue, 0x4 UI text color, 0x8 UI tag background color, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
