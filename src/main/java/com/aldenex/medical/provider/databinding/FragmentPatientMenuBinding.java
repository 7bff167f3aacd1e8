/*
 * Declares the typed binding for the patient menu fragment layout. It holds final references to
 * that layout's views and fields for the values bound into them, while the binding work is done in
 * FragmentPatientMenuBindingImpl. The subclass takes each view from the array that mapBindings
 * fills and passes it to the constructor, which stores it once. Callers then push data through the
 * abstract setters, and the subclass records a dirty bit for each and schedules a rebind. The
 * getters return the last value stored in the matching field.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.customview.CustomCircleImage;
import com.module.data.model.patient.ItemPatient;

public abstract class FragmentPatientMenuBinding extends ViewDataBinding {
    @Bindable
    protected boolean mPatientAuthState;
    public final View dashDivider;

    /**
     * Binding of the included layout_empty layout. The subclass registers it as a contained
     * binding, so invalidation, pending-binding checks, the lifecycle owner and executeBindings
     * all reach it too.
     */
    public final LayoutEmptyBinding emptyLayout;

    public final FrameLayout keywordContainer;

    public final FrameLayout historyContainer;

    public final CustomCircleImage avatar;

    public final LinearLayout infoLayout;

    public final LinearLayout genderAgeBirthLayout;

    public final LinearLayout recordLayout;

    public final LinearLayout nameLayout;

    public final RecyclerView functionRecycler;

    public final RecyclerView hisRecordRecycler;

    public final RecyclerView patientRecordRecycler;

    public final RecyclerView extraRecycler;

    public final RelativeLayout headerLayout;

    public final RelativeLayout patientInfoLayout;

    public final NestedScrollView scrollView;

    public final TextView historyTitle;

    public final TextView infoMoreText;

    public final TextView phoneText;

    public final View viewBackground;

    public final View recordsDivider;

    /**
     * These public fields hold the values last passed to the setters.
     * FragmentPatientMenuBindingImpl writes them and reads them once at the start of
     * executeBindings, so change them through the setters, which also mark them dirty and schedule
     * a rebind.
     */
    public ItemPatient mPatient;

    public String mSectionTitle;

    public boolean mPhoneMasked;

    public String mKeyword;

    public boolean mExpanded;

    public boolean mVisibleHistory;

    public boolean mCollapsed;

    /**
     * Only the subclass calls this, passing views cast from the mapBindings array.
     * _localFieldCount sizes the observer slots; the subclass passes 4, matching its onFieldChange
     * cases 0 to 3.
     */
    public FragmentPatientMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, View dashDivider,
            LayoutEmptyBinding emptyLayout, FrameLayout keywordContainer, FrameLayout historyContainer,
            CustomCircleImage avatar, LinearLayout infoLayout, LinearLayout genderAgeBirthLayout,
            LinearLayout recordLayout, LinearLayout nameLayout, RecyclerView functionRecycler,
            RecyclerView hisRecordRecycler, RecyclerView patientRecordRecycler, RecyclerView extraRecycler,
            RelativeLayout headerLayout, RelativeLayout patientInfoLayout, NestedScrollView scrollView, TextView historyTitle, TextView infoMoreText, TextView phoneText, View viewBackground, View recordsDivider) {
        // super must run first so the base binding owns the root before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.dashDivider = dashDivider;
        this.emptyLayout = emptyLayout;
        this.keywordContainer = keywordContainer;
        this.historyContainer = historyContainer;
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.genderAgeBirthLayout = genderAgeBirthLayout;
        this.recordLayout = recordLayout;
        this.nameLayout = nameLayout;
        this.functionRecycler = functionRecycler;
        this.hisRecordRecycler = hisRecordRecycler;
        this.patientRecordRecycler = patientRecordRecycler;
        this.extraRecycler = extraRecycler;
        this.headerLayout = headerLayout;
        this.patientInfoLayout = patientInfoLayout;
        this.scrollView = scrollView;
        this.historyTitle = historyTitle;
        this.infoMoreText = infoMoreText;
        this.phoneText = phoneText;
        this.viewBackground = viewBackground;
        this.recordsDivider = recordsDivider;
    }

    /**
     * The subclass also observes the patient in slot 0, so changes reported by the patient object
     * itself trigger a rebind.
     */
    public abstract void setPatient(ItemPatient patient);

    public abstract void setSectionTitle(String sectionTitle);

    public abstract void setVisibleHistory(boolean visibleHistory);

    public abstract void setCollapsed(boolean collapsed);

    public abstract void setPhoneMasked(boolean phoneMasked);

    public abstract void setExpanded(boolean expanded);

    /**
     * Returns the field set by setPatient; it is null until a patient has been set.
     */
    public ItemPatient getPatient() {
        return mPatient;
    }

    public abstract void setKeyword(String keyword);

    public boolean getPhoneMasked() {
        return mPhoneMasked;
    }

  public boolean getPatientAuthState() {
    return mPatientAuthState;
  }
}
