/*
 * Keeps a do-not-disturb settings screen in step with two observables: a NoDisturbRequest in
 * listener slot 1 and the shared UI singleton in slot 0. Setters and change callbacks only OR bits
 * into mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose mask overlaps them. The request drives the
 * switch, two check boxes, the visibility of four views and the start and end time texts, while
 * the UI theme colour tints the confirm button and the switch track.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import colorbinding.TintHelper;

public class FragmentNotDisturbSettingBindingImpl extends FragmentNotDisturbSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlDisturbSwitch, 11);
        sViewsWithIds.put(R.id.tvModel, 12);
        sViewsWithIds.put(R.id.ll_msg_setting, 13);
        sViewsWithIds.put(R.id.tv_type_message, 14);
        sViewsWithIds.put(R.id.tv_message_hint, 15);
        sViewsWithIds.put(R.id.ll_notification_setting, 16);
        sViewsWithIds.put(R.id.tv_type_notification, 17);
        sViewsWithIds.put(R.id.tv_type_notification_hint, 18);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public FragmentNotDisturbSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-slot array (indexes 0 to 18), which
        // the second constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentNotDisturbSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for UI and 1 for the NoDisturbRequest,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // The tags on bound views served only to find them while mapping, so they are cleared once
        // the views are captured.
        this.confirmButton.setTag(null);
        this.enableSwitch.setTag(null);
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutFour.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView1.setTag(null);
        this.startTimeText.setTag(null);
        this.endTimeText.setTag(null);
        this.hintTextOne.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x45, 0x7a, 0x52, 0x62,
                // 0x42, 0x4a), so the next pass refreshes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits added by callbacks after the last pass, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 945 is the id of the request variable; any other id returns false so the caller knows
        // this binding does not hold it.
        if (945 == variableId) {
            setNoDisturbRequest((com.module.data.http.request.NoDisturbRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoDisturbRequest(@Nullable com.module.data.http.request.NoDisturbRequest NoDisturbRequest) {
        // Moves the slot-1 listener to the new object so its later property changes reach
        // onFieldChange; passing null just drops the old listener.
        updateRegistration(1, NoDisturbRequest);
        this.mNoDisturbRequest = NoDisturbRequest;
        synchronized(this) {
            // 0x2 is in every request mask, so all request-driven views are recomputed; for
            // example, swapping in a request whose isNoDisturb() is false hides the four dependent
            // views and unchecks the switch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(945);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty and schedules a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeNoDisturbRequest((com.module.data.http.request.NoDisturbRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Field id 0 means the whole UI object changed, and 159 is the one UI property this screen
        // reacts to; both bits fall in the 0x45 mask that retints the button and the switch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoDisturbRequest(com.module.data.http.request.NoDisturbRequest NoDisturbRequest, int fieldId) {
        // Field id 0 marks everything read from the request dirty, while 862 feeds the 0x4a block,
        // 369 the 0x52 start time and 331 the 0x62 end time.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 862) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.http.request.NoDisturbRequest noDisturbRequest = mNoDisturbRequest;
        int noDisturbVisibility = 0;
        java.lang.Integer uiThemeColor = null;
        android.content.res.ColorStateList trackTintList = null;
        java.lang.String noDisturbRequestDisplayStartTime = null;
        boolean noDisturbRequestDisplayStartTimeNull = false;
        java.lang.String noDisturbRequestDisplayEndTime = null;
        boolean noDisturbRequestDisplayEndTimeNull = false;
        boolean noDisturbModeSMSMessage = false;
        boolean noDisturbModeAPPMessage = false;
        boolean noDisturb = false;
        java.lang.String startTimeText = null;
        java.lang.String endTimeText = null;

        if ((dirtyFlags & 0x45L) != 0) {
                // The UI singleton is fetched and re-registered in slot 0 on each pass that
                // touches it, so its later changes keep reaching onChangeUi.
                UI Ui = UI.getInstance();
            updateRegistration(0, Ui);

                uiThemeColor = (Ui != null) ? Ui.getThemeColor() : null;
                // switch track tinted from the theme colour, gray when unchecked
                TintHelper.Builder tintBuilder = TintHelper.getInstance().newBuilder(uiThemeColor);
                // Each stage of the tint chain passes null through, so a null builder leaves
                // trackTintList null.
                TintHelper.Builder trackTintBuilder = (tintBuilder != null) ? tintBuilder.setSecondaryColor(getColorFromResource(enableSwitch, R.color.color_gray_ED)) : null;
                trackTintList = (trackTintBuilder != null) ? trackTintBuilder.build() : null;
        }

        if ((dirtyFlags & 0x7aL) != 0) {
            // The masks are nested, so a pass flagged only 0x20 (end time) rereads
            // getDisplayEndTime but skips the start time, switch and check box reads.
            if ((dirtyFlags & 0x52L) != 0) {
                noDisturbRequestDisplayStartTime = (noDisturbRequest != null) ? noDisturbRequest.getDisplayStartTime() : null;
                noDisturbRequestDisplayStartTimeNull = noDisturbRequestDisplayStartTime == null;
                dirtyFlags |= noDisturbRequestDisplayStartTimeNull ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                noDisturbRequestDisplayEndTime = (noDisturbRequest != null) ? noDisturbRequest.getDisplayEndTime() : null;
                noDisturbRequestDisplayEndTimeNull = noDisturbRequestDisplayEndTime == null;
                dirtyFlags |= noDisturbRequestDisplayEndTimeNull ? 0x400L : 0x200L;
            }
            // With a null request both mode flags stay false and both check boxes end up
            // unchecked; only 0x2 or 0x40 reaches this block, because no field id maps to the mode
            // flags.
            if ((dirtyFlags & 0x42L) != 0 && noDisturbRequest != null) {
                noDisturbModeSMSMessage = noDisturbRequest.isNoDisturbModeSMSMessage();
                noDisturbModeAPPMessage = noDisturbRequest.isNoDisturbModeAPPMessage();
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                noDisturb = (noDisturbRequest != null) ? noDisturbRequest.isNoDisturb() : false;
                dirtyFlags |= noDisturb ? 0x100L : 0x80L;
                // For example, isNoDisturb() returning true gives VISIBLE and a checked switch,
                // while false or a null request gives GONE and an unchecked switch.
                noDisturbVisibility = noDisturb ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null end time, from either a null request or a null getDisplayEndTime(), is shown
            // as an empty string.
            endTimeText = noDisturbRequestDisplayEndTimeNull ? "" : noDisturbRequestDisplayEndTime;
        }
        if ((dirtyFlags & 0x52L) != 0) {
            startTimeText = noDisturbRequestDisplayStartTimeNull ? "" : noDisturbRequestDisplayStartTime;
        }
            if ((dirtyFlags & 0x45L) != 0) {
                // setBackgroundTintList on a View needs API 21, so on older builds the confirm
                // button keeps its untinted background.
                if(getBuildSdkInt() >= 21) {
                    this.confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
                }
                this.enableSwitch.setTrackTintList(trackTintList);
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                // Four views share one VISIBLE/GONE value, so they show or hide together with the
                // switch state.
                CompoundButtonBindingAdapter.setChecked(this.enableSwitch, noDisturb);
                this.layoutOne.setVisibility(noDisturbVisibility);
                this.layoutFour.setVisibility(noDisturbVisibility);
                this.mboundView1.setVisibility(noDisturbVisibility);
                this.startTimeText.setVisibility(noDisturbVisibility);
            }
            if ((dirtyFlags & 0x42L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.checkBoxOne, noDisturbModeSMSMessage);
                CompoundButtonBindingAdapter.setChecked(this.checkBoxTwo, noDisturbModeAPPMessage);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                TextViewBindingAdapter.setText(this.endTimeText, endTimeText);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                // The start time string is written into hintTextOne; the startTimeText view
                // receives only the visibility set above.
                TextViewBindingAdapter.setText(this.hintTextOne, startTimeText);
            }
    }
    // dirty flag: 0x1 ui, 0x2 request, 0x4 theme colour, 0x8 no-disturb switch,
    // 0x10 start time, 0x20 end time, 0x40 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
