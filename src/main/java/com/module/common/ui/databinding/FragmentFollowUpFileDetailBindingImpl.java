/*
 * Binds a follow-up file detail screen: the survey's date and time fill one text view, the
 * patient's fields fill a column of text views, and two flags switch the visibility of the action
 * button, container, inner linear layout and status icon. Each setter stores its value, ORs its
 * bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the view groups whose bit, or the full-rebind bit 0x10,
 * is set. Change events from the registered survey object also set the survey bit.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

import com.module.common.ui.R;

public class FragmentFollowUpFileDetailBindingImpl extends FragmentFollowUpFileDetailBinding {

  /**
   * With no included layouts, mapBindings fills every slot from the view tree and sViewsWithIds
   * alone.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with no binding expressions are found by id: the recycler id fills slot 17 and tv_time
    // fills slot 18, and the constructor passes these on as recyclerView and titleView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 17);
    sViewsWithIds.put(R.id.tv_time, 18);
  }

  // views
  @NonNull
  public final NestedScrollView mboundView0;

  @NonNull
  public final LinearLayout mboundView1;

  @NonNull
  public final TextView mboundView10;

  @NonNull
  public final TextView mboundView11;

  @NonNull
  public final TextView mboundView12;

  @NonNull
  public final TextView mboundView13;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView mboundView4;

  @NonNull
  public final TextView mboundView5;

  @NonNull
  public final TextView mboundView6;

  @NonNull
  public final TextView mboundView7;

  @NonNull
  public final TextView mboundView8;

  @NonNull
  public final TextView mboundView9;

  // dirty flags: 0x1 survey, 0x2 visible, 0x4 selected, 0x8 patient, 0x10 rebind all
  public long mDirtyFlags = -1L;

  public FragmentFollowUpFileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps 19 slots, 0 through 18, from the root; slots 0 to 16 hold views that carry bind
    // expressions, and slots 17 and 18 come from sViewsWithIds.
    this(bindingComponent, root, 
                 ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  public FragmentFollowUpFileDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves one observable slot, id 0, which setSurvey registers the
    // survey under.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[16]
      , (android.widget.ImageView) bindings[15]
      , (androidx.recyclerview.widget.RecyclerView) bindings[17]
      , (android.widget.RelativeLayout) bindings[14]
      , (android.widget.TextView) bindings[18]
      );
    // Each bound view's tag is cleared once the view has been picked out of bindings.
    this.actionButton.setTag(null);
    this.statusIcon.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.containerLayout.setTag(null);
    // Ties this binding to its root view so that it can be looked up from that view later.
    setRootTag(root);
    // Sets the full-rebind bit so the first pass fills every view before any variable is set; with
    // nothing set, Selected unboxes to false and visible is false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: 0x10 alone matches every group mask in executeBindings
        // (0x11, 0x12, 0x14, 0x18), so other bits would add nothing.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true after any setter call or survey change until executeBindings clears the
        // flags; this layout has no included bindings to consult.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.visible == variableId) {
      setVisible((boolean) variable);
    }
    else if (BR.survey == variableId) {
      setSurvey((com.module.data.model.survey.ItemSurvey) variable);
    }
    else if (BR.selected == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else if (BR.patient == variableId) {
      setPatient((com.module.entities.followup.FollowUpFilePatient) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVisible(boolean Visible) {
    // Every setter runs in this order: store the field, mark the bit under the lock, notify
    // observers of this binding, then schedule the rebind. executeBindings reads the fields, so
    // the store has to happen before the request.
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.visible);
    super.requestRebind();
  }
  @Override
  public void setSurvey(@Nullable com.module.data.model.survey.ItemSurvey Survey) {
    // Moves the listener from any previous survey to the new one, or drops it for null, so the
    // survey's change events reach onFieldChange with localFieldId 0.
    updateRegistration(0, Survey);
    this.mSurvey = Survey;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.survey);
    super.requestRebind();
  }
  @Override
  public void setSelected(@Nullable java.lang.Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }
  @Override
  public void setPatient(@Nullable com.module.entities.followup.FollowUpFilePatient Patient) {
    this.mPatient = Patient;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.patient);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the survey, is ever registered; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onSurveyFieldChange((com.module.data.model.survey.ItemSurvey) object, fieldId);
    }
    return false;
  }
  public final boolean onSurveyFieldChange(com.module.data.model.survey.ItemSurvey Survey, int fieldId) {
    // Only a whole-object change (BR._all) marks the survey dirty; a notification for a single
    // property returns false and leaves the date and time text as it is.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter called while views are being
      // updated sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String surveySurveyDateEmpty = null;
    boolean SelectedBoolean = false;
    java.lang.String patientGender = null;
    java.lang.String surveySurveyDateEmptyBooleanFalseAddTextViewAndroidStringSpaceTextStringSpaceRootStringSpaceTextView = null;
    java.lang.String patientName = null;
    int VisibleViewGONEViewVISIBLE = 0;
    java.lang.String patientAddress = null;
    java.lang.String patientHomeTown = null;
    // Each variable is read once into a local, so a setter called during the pass cannot change
    // the values partway through.
    com.module.data.model.survey.ItemSurvey Survey = mSurvey;
    java.lang.String patientXID = null;
    java.lang.String patientIdCard = null;
    int SelectedBooleanInt1Int0 = 0;
    boolean VisibleBoolean = mVisible;
    java.lang.String patientConcatName = null;
    int SelectedBooleanViewGONEViewVISIBLE = 0;
    java.lang.String patientNation = null;
    java.lang.String patientConcatMobile = null;
    java.lang.String patientAge = null;
    java.lang.String patientMobile = null;
    java.lang.Boolean Selected = mSelected;
    java.lang.String surveyTimeEmpty = null;
    com.module.entities.followup.FollowUpFilePatient Patient = mPatient;
    boolean surveyTimeEmptyBoolean = false;
    boolean surveySurveyDateEmptyBoolean = false;
    java.lang.String surveyTimeEmptySurveySurveyDateEmptySurveyTime = null;
    java.lang.String formattedAge = null;

    // Mask 0x11 is the survey bit or the full-rebind bit.
    if ((dirtyFlags & 0x11L) != 0) {

        // read survey != null
        boolean surveyJavaLangObjectNull = false;
        // read survey.getSurveyDate()
        java.lang.String surveySurveyDate1 = null;
        // read survey.getTime()
        java.lang.String surveyTime1 = null;

        // With a null survey, both parts stay null and fall back to "" below.
        surveyJavaLangObjectNull = (Survey) != (null);
        if (surveyJavaLangObjectNull) {

            surveySurveyDate1 = Survey.getSurveyDate();
            surveyTime1 = Survey.getTime();
        }
        // read survey.getSurveyDate() == null
        surveySurveyDateEmptyBoolean = (surveySurveyDate1) == (null);
        // read survey.getTime() == null
        surveyTimeEmptyBoolean = (surveyTime1) == (null);
        if((dirtyFlags & 0x11L) != 0) {
            if(surveySurveyDateEmptyBoolean) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x11L) != 0) {
            if(surveyTimeEmptyBoolean) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // read survey.getSurveyDate() == null ? "" : survey.getSurveyDate()
        surveySurveyDateEmpty = ((surveySurveyDateEmptyBoolean) ? ("") : (surveySurveyDate1));
        // read survey.getTime() == null ? "" : survey.getTime()
        surveyTimeEmpty = ((surveyTimeEmptyBoolean) ? ("") : (surveyTime1));

        // read (survey.getSurveyDate() == null ? "" : survey.getSurveyDate()) + (" ")
        surveySurveyDateEmptyBooleanFalseAddTextViewAndroidStringSpaceTextStringSpaceRootStringSpaceTextView = (surveySurveyDateEmpty) + (" ");
        // read (survey.getSurveyDate() == null ? "" : survey.getSurveyDate()) + (" ") + (survey.getTime() == null ? "" : survey.getTime())
        surveyTimeEmptySurveySurveyDateEmptySurveyTime = (surveySurveyDateEmptyBooleanFalseAddTextViewAndroidStringSpaceTextStringSpaceRootStringSpaceTextView) + (surveyTimeEmpty);
    }
    // Mask 0x18 is the patient bit or the full-rebind bit. With a null patient, every patient text
    // stays null and each patient text view is cleared. The age format string is read from
    // mboundView5's resources on every pass and is applied to patientAge even when that is null.
    if ((dirtyFlags & 0x18L) != 0) {

        // read patient != null
        boolean patientJavaLangObjectNull = false;

        patientJavaLangObjectNull = (Patient) != (null);
        if (patientJavaLangObjectNull) {

            patientXID = Patient.getPatientXID();
            patientHomeTown = Patient.getHomeTown();
            patientNation = Patient.getNation();
            patientIdCard = Patient.getIdCard();
            patientGender = Patient.getGender();
            patientAddress = Patient.getAddress();
            patientAge = Patient.getAge();
            patientConcatMobile = Patient.getConcatMobile();
            patientName = Patient.getName();
            patientConcatName = Patient.getConcatName();
            patientMobile = Patient.getMobile();
        }

        // read mboundView5.getResources().getString(R.string.format_age)
        java.lang.String ageFormat = this.mboundView5.getResources().getString(R.string.format_age);
        // read String.format(ageFormat, patient.getAge())
        formattedAge = String.format(ageFormat, patientAge);
    }

    // Mask 0x14 is the selected bit or the full-rebind bit, and safeUnbox turns a null Selected
    // into false. For example, true gives VISIBLE to the button and container and GONE to
    // mboundView1; false or null gives the reverse, so only one of the two sides shows at a time.
    if ((dirtyFlags & 0x14L) != 0) {

        // read safeUnbox(Selected)
        SelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(Selected);
        if((dirtyFlags & 0x14L) != 0) {
            if(SelectedBoolean) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }

        // read safeUnbox(Selected) ? View.VISIBLE : View.GONE
        SelectedBooleanViewGONEViewVISIBLE = ((SelectedBoolean) ? (View.VISIBLE) : (View.GONE));
        // read safeUnbox(Selected) ? View.GONE : View.VISIBLE
        SelectedBooleanInt1Int0 = ((SelectedBoolean) ? (View.GONE) : (View.VISIBLE));
    }
    // Mask 0x12 is the visible bit or the full-rebind bit; the status icon shows only when visible
    // is true, and otherwise it is GONE and takes no space in the layout.
    if ((dirtyFlags & 0x12L) != 0) {
        if((dirtyFlags & 0x12L) != 0) {
            if(VisibleBoolean) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        // read visible ? View.VISIBLE : View.GONE
        VisibleViewGONEViewVISIBLE = ((VisibleBoolean) ? (View.VISIBLE) : (View.GONE));
    }

    // Views are written only after every value has been computed. Each group is guarded by the
    // same mask as its computation, so a group whose variable did not change keeps its current
    // state.
    if ((dirtyFlags & 0x14L) != 0) {

        this.actionButton.setVisibility(SelectedBooleanViewGONEViewVISIBLE);
        this.mboundView1.setVisibility(SelectedBooleanInt1Int0);
        this.containerLayout.setVisibility(SelectedBooleanViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        this.statusIcon.setVisibility(VisibleViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // TextViewBindingAdapter.setText leaves a view alone when the new text equals what it
        // already shows, so rebinding an unchanged patient does not reset these views.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, patientIdCard);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, patientMobile);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, patientConcatMobile);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, patientConcatName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, patientName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, patientGender);
        // mboundView5 receives the formatted age rather than the raw age string.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, formattedAge);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, patientXID);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, patientNation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, patientHomeTown);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, patientAddress);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        // Worked values: date "D" with time "T" gives "D T"; a null date with "T" gives " T"; a
        // null survey gives a single space.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, surveyTimeEmptySurveySurveyDateEmptySurveyTime);
    }
  }
}
