/*
 * Binds the care team plan detail layout to a CommonCareTeamViewModel and to the shared colors of
 * the UI object from UI.current(). Changes arrive through setViewModel or through six observed
 * objects: the plan, fromVisit, agreed and loading LiveData, the current plan item and the UI
 * object. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits, reads only the values they need, re-registers each observed object under its
 * local field index and writes only the views those bits affect. Each index passed to a
 * registration must match its case number in onFieldChange.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.care_team.CommonCareTeamViewModel;
import com.module.data.common.UI;
import com.module.data.model.care_team.ItemCareTeamPlan;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentCareTeamPlanDetailBindingImpl extends FragmentCareTeamPlanDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 17 is the last of the 18 slots that mapBindings fills; the RecyclerView is never
        // written in executeBindings and is found by its id.
        sViewsWithIds.put(R.id.recycler_view, 17);
    }
    // views
    public final FrameLayout mboundView0;
    /**
     * Each mboundViewN field holds the view in slot N of the bindings array; slot 0 is the root
     * FrameLayout.
     */
    public final LinearLayout mboundView1;
    public final LinearLayoutCompat mboundView10;
    public final TextView mboundView13;
    public final FrameLayout mboundView15;
    public final AppCompatTextView mboundView2;
    public final TextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final TextView mboundView6;
    public final LinearLayout mboundView7;
    public final AppCompatTextView mboundView8;
    public final TextView mboundView9;

    public FragmentCareTeamPlanDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count, indexes 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentCareTeamPlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of locally observed objects, matching indexes 0 to 5 in onFieldChange;
        // the five views passed on become the id-named fields of the base class.
        super(bindingComponent, root, 6
            , (Button) bindings[16]
            , (CheckedTextView) bindings[11]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            );
        // Each bound view's tag is cleared once it has been taken from the bindings array, so the
        // layout's marker tags are not left on the views.
        this.planButton.setTag(null);
        this.checkedPlanText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask that executeBindings
                // tests against the stored bits includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll, setViewModel or an observed change, means
            // executeBindings still has views to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied, and a wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CommonCareTeamViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(CommonCareTeamViewModel ViewModel) {
        // The view model itself is not observed; only its LiveData are, once executeBindings next
        // runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 makes the next pass fetch every LiveData from the new view model and
            // re-register them in place of the old ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each cast relies on that pairing; a true result tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlan((MutableLiveData) object, fieldId);
            case 1 :
                // Index 1 is registered with getFromVisit(), so this handler tracks the fromVisit
                // value.
                return onChangeViewModelSelected((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeUiState((UI) object, fieldId);
            case 3 :
                return onChangeViewModelPlanItem((ItemCareTeamPlan) object, fieldId);
            case 4 :
                // Index 4 is registered with getAgreed().
                return onChangeViewModelEnabled((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPlan(MutableLiveData ViewModelPlan, int fieldId) {
        // Only BR._all sets the bit; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelected(MutableLiveData ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The tint and text color ids set narrower bits than the whole object, so a text color change
     * rewrites only emptyText's color and a tint change leaves it alone.
     */
    private boolean onChangeUiState(UI UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.uiTintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.uiTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlanItem(ItemCareTeamPlan ViewModelPlanItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.planItem) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(MutableLiveData ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are written sets fresh bits for the next pass. Bits: 0x1 plan, 0x2 fromVisit, 0x4 UI
            // object, 0x8 plan item, 0x10 agreed, 0x20 loading, 0x40 view model, 0x80 tint color,
            // 0x100 text color, 0x200 planItem property, 0x400 everything.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass uses one view model; when it is null every LiveData below is
        // null and each value falls back to its default.
        CommonCareTeamViewModel ViewModel = mViewModel;
        int UiStateTextColor;
        Integer UiStateTintColor;
        // 0x5d4 is 0x400 | 0x100 | 0x80 | 0x4: a full rebind, a text or tint color change, or a
        // new UI object, plus 0x40 | 0x10 (view model, agreed), whose check box tint reads the tint.
        if ((dirtyFlags & 0x5d4L) != 0L) {
            // The UI object is fetched on each pass rather than held as a variable, and registered
            // at index 2 so its color changes reach onChangeUiState.
            UI ui = UI.current();
            updateRegistration(2, ui);
            // Example: with only 0x100 set, 0x100 & 0x4d4 is 0, so the tint stays null and every
            // tinting step below is skipped.
            if ((dirtyFlags & 0x4d4L) != 0L && ui != null) {
                UiStateTintColor = ui.getTintColor();
            } else {
                UiStateTintColor = null;
            }
            if ((dirtyFlags & 0x504L) != 0L) {
                // safeUnbox turns a null text color into 0.
                UiStateTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                UiStateTextColor = 0;
            }
        } else {
            UiStateTextColor = 0;
            UiStateTintColor = null;
        }
        String signingInstruction;
        String ViewModelPlanValueDisplay;
        String disPlayComment;
        boolean signingInstructionMissing;
        boolean displayMissing;
        boolean commentMissing;
        int nameVisibility;
        boolean fromVisit;
        boolean agreed;
        int visitOnlyVisibility;
        Drawable agreeDrawable;
        String disprice;
        int nonVisitVisibility;
        // 0x6ff is every input bit except 0x100, so a text color change alone skips all view model
        // reads.
        if ((dirtyFlags & 0x6ffL) != 0L) {
            // 0x649 covers the plan LiveData, the plan item and its planItem property, the view
            // model and a full rebind.
            if ((dirtyFlags & 0x649L) != 0L) {
                LiveData ViewModelPlan;
                if (ViewModel != null) {
                    ViewModelPlan = ViewModel.getPlan();
                } else {
                    ViewModelPlan = null;
                }
                // Registering at index 0 replaces the earlier plan LiveData, so after a view model
                // change only the new plan is observed.
                updateLiveDataRegistration(0, ViewModelPlan);
                ItemCareTeamPlan ViewModelPlanValue;
                if (ViewModelPlan != null) {
                    ViewModelPlanValue = (ItemCareTeamPlan) ViewModelPlan.getValue();
                } else {
                    ViewModelPlanValue = null;
                }
                // Index 3 observes the plan item itself, so property changes on the current item
                // also trigger a rebind; a null value clears that registration.
                updateRegistration(3, ViewModelPlanValue);
                // 0x449 is 0x649 without 0x200.
                long planFlags = dirtyFlags & 0x449L;
                if (planFlags != 0L) {
                    double price;
                    if (ViewModelPlanValue != null) {
                        price = ViewModelPlanValue.getPrice();
                        signingInstruction = ViewModelPlanValue.getSigningInstruction();
                        // The duration text is built with the root view's Context.
                        ViewModelPlanValueDisplay = ViewModelPlanValue.durationDisplay(getRoot().getContext());
                        disPlayComment = ViewModelPlanValue.getDisPlayComment();
                    } else {
                        price = 0.0;
                        ViewModelPlanValueDisplay = null;
                        disPlayComment = null;
                        signingInstruction = null;
                    }
                    // String.valueOf(double) always gives decimal or exponent form: no plan shows
                    // "0.0", a price of 120 shows "120.0" and 12000000 shows "1.2E7".
                    disprice = String.valueOf(price);
                    signingInstructionMissing = signingInstruction == null;
                    displayMissing = ViewModelPlanValueDisplay == null;
                    commentMissing = disPlayComment == null;
                    if (planFlags != 0L) {
                        // These branch bits lie above 0x400 and live only in the local copy, never
                        // stored back in mDirtyFlags; they record which way each null check went.
                        dirtyFlags |= signingInstructionMissing ? 268435456L : 134217728L;
                    }
                    if ((dirtyFlags & 0x449L) != 0L) {
                        dirtyFlags |= displayMissing ? 16384L : 8192L;
                    }
                    if ((dirtyFlags & 0x449L) != 0L) {
                        dirtyFlags |= commentMissing ? 1048576L : 524288L;
                    }
                } else {
                    ViewModelPlanValueDisplay = null;
                    disPlayComment = null;
                    disprice = null;
                    signingInstructionMissing = false;
                    signingInstruction = null;
                    displayMissing = false;
                    commentMissing = false;
                }
                // the Chinese name row is hidden when the plan has no Chinese name
                boolean TextUtilsIsEmptyViewModelPlanNameCN = TextUtils.isEmpty(ViewModelPlanValue != null ? ViewModelPlanValue.getNameCN() : null);
                if ((dirtyFlags & 0x649L) != 0L) {
                    dirtyFlags |= TextUtilsIsEmptyViewModelPlanNameCN ? 4096L : 2048L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE.
                nameVisibility = TextUtilsIsEmptyViewModelPlanNameCN ? 8 : 0;
            } else {
                ViewModelPlanValueDisplay = null;
                disPlayComment = null;
                nameVisibility = 0;
                disprice = null;
                signingInstructionMissing = false;
                signingInstruction = null;
                displayMissing = false;
                commentMissing = false;
            }
            // 0x462 covers fromVisit, loading, the view model and a full rebind; loading is
            // included because mboundView10 depends on both.
            long fromVisitFlags = dirtyFlags & 0x462L;
            if (fromVisitFlags != 0L) {
                LiveData ViewModelSelected;
                if (ViewModel != null) {
                    ViewModelSelected = ViewModel.getFromVisit();
                } else {
                    ViewModelSelected = null;
                }
                updateLiveDataRegistration(1, ViewModelSelected);
                // safeUnbox turns a null LiveData or null value into false, so such a view model
                // acts as not from a visit.
                fromVisit = ViewDataBinding.safeUnbox(ViewModelSelected != null ? (Boolean) ViewModelSelected.getValue() : null);
                if (fromVisitFlags != 0L) {
                    // 0x20000, set when not from a visit, is what later makes the loading LiveData
                    // be read; when from a visit, loading is not read at all.
                    if (fromVisit) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x442L) != 0L) {
                    dirtyFlags |= fromVisit ? 1077936128L : 538968064L;
                }
                // 0x442 leaves out loading, so a loading change does not touch mboundView15 or
                // mboundView7. Example: fromVisit true gives nonVisitVisibility 8 and
                // visitOnlyVisibility 0, hiding mboundView7 and showing mboundView15.
                if ((dirtyFlags & 0x442L) != 0L) {
                    if (fromVisit) {
                        nonVisitVisibility = 8;
                    } else {
                        nonVisitVisibility = 0;
                    }
                    if (fromVisit) {
                        visitOnlyVisibility = 0;
                    } else {
                        visitOnlyVisibility = 8;
                    }
                } else {
                    nonVisitVisibility = 0;
                    visitOnlyVisibility = 0;
                }
            } else {
                fromVisit = false;
                nonVisitVisibility = 0;
                visitOnlyVisibility = 0;
            }
            // 0x4d4 includes the UI tint bits because agreeTint below uses the tint color when
            // agreed.
            if ((dirtyFlags & 0x4d4L) != 0L) {
                LiveData ViewModelEnabled;
                if (ViewModel != null) {
                    ViewModelEnabled = ViewModel.getAgreed();
                } else {
                    ViewModelEnabled = null;
                }
                updateLiveDataRegistration(4, ViewModelEnabled);
                agreed = ViewDataBinding.safeUnbox(ViewModelEnabled != null ? (Boolean) ViewModelEnabled.getValue() : null);
                // 0x450 leaves out the UI bits: the check drawable depends only on agreed and the
                // view model, while its tint also follows UI colors.
                if ((dirtyFlags & 0x450L) != 0L) {
                    dirtyFlags |= agreed ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x4d4L) != 0L) {
                    if (agreed) {
                        // 0x1000000 marks agreed and makes the tint be read again below for
                        // agreeTint.
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x450L) != 0L) {
                    // Both drawables are loaded with checkedPlanText's Context.
                    agreeDrawable = agreed
                            ? AppCompatResources.getDrawable(checkedPlanText.getContext(), R.drawable.std_ic_rect_checked)
                            : AppCompatResources.getDrawable(checkedPlanText.getContext(), R.drawable.std_ic_rect_normal);
                } else {
                    agreeDrawable = null;
                }
            } else {
                agreeDrawable = null;
                agreed = false;
            }
        } else {
            agreeDrawable = null;
            disprice = null;
            ViewModelPlanValueDisplay = null;
            disPlayComment = null;
            fromVisit = false;
            nonVisitVisibility = 0;
            agreed = false;
            nameVisibility = 0;
            visitOnlyVisibility = 0;
            signingInstructionMissing = false;
            signingInstruction = null;
            displayMissing = false;
            commentMissing = false;
        }
        // missing plan texts are shown as empty strings
        String dispriceInteger;
        // Outside the 0x449 bits these texts stay null here and the matching setText calls below
        // are skipped by the same mask.
        if ((dirtyFlags & 0x449L) != 0L) {
            if (displayMissing) {
                ViewModelPlanValueDisplay = "";
            }
            if (commentMissing) {
                disPlayComment = "";
            }
            // The signing instruction, or "" when missing, goes to mboundView9 below.
            dispriceInteger = signingInstructionMissing ? "" : signingInstruction;
        } else {
            ViewModelPlanValueDisplay = null;
            disPlayComment = null;
            dispriceInteger = null;
        }
        // When agreed, the tint is fetched from UI.current() again and re-registered at index 2;
        // if that returns null the value read earlier stays.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            UI ui = UI.current();
            updateRegistration(2, ui);
            if (ui != null) {
                UiStateTintColor = ui.getTintColor();
            }
        }
        boolean loading;
        // Loading is read only on the not-from-visit branch; otherwise it stays false here.
        if ((dirtyFlags & 0x20000L) != 0L) {
            LiveData ViewModelLoading;
            if (ViewModel != null) {
                ViewModelLoading = ViewModel.getLoading();
            } else {
                ViewModelLoading = null;
            }
            updateLiveDataRegistration(5, ViewModelLoading);
            loading = ViewDataBinding.safeUnbox(ViewModelLoading != null ? (Boolean) ViewModelLoading.getValue() : null);
        } else {
            loading = false;
        }
        long fromVisitFlags = dirtyFlags & 0x462L;
        int hiddenWhenVisitOrLoading;
        if (fromVisitFlags != 0L) {
            // Being from a visit counts as loading, so mboundView10 is hidden either way. Example:
            // fromVisit false and loading true gives 8 (gone); both false gives 0 (visible).
            if (fromVisit) {
                loading = true;
            }
            if (fromVisitFlags != 0L) {
                dirtyFlags |= loading ? 67108864L : 33554432L;
            }
            hiddenWhenVisitOrLoading = loading ? 8 : 0;
        } else {
            hiddenWhenVisitOrLoading = 0;
        }
        // agreedFlags reuses the 0x4d4 mask, so agreeTint is built only when agreed was read
        // above; otherwise it is null and not applied.
        long agreedFlags = dirtyFlags & 0x4d4L;
        // the check box uses the theme tint once agreed, the normal color otherwise
        Integer agreeTint = agreedFlags != 0L
                ? Integer.valueOf(agreed ? UiStateTintColor.intValue()
                : ViewDataBinding.getColorFromResource(checkedPlanText, R.color.std_ic_rect_normal_color)) : null;
        // 0x484 is tint color, UI object and full rebind only, so a view model change alone does
        // not re-tint the button, title and four text views.
        if ((dirtyFlags & 0x484L) != 0L) {
            // View.setBackgroundTintList exists from API 21, so older devices skip the background
            // tints but still get applyTintColor.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.planButton.setBackgroundTintList(Converters.convertColorToColorStateList(UiStateTintColor));
                this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(UiStateTintColor));
            }
            ViewBindingAdapters.applyTintColor(this.mboundView2, UiStateTintColor);
            ViewBindingAdapters.applyTintColor(this.mboundView4, UiStateTintColor);
            ViewBindingAdapters.applyTintColor(this.mboundView5, UiStateTintColor);
            ViewBindingAdapters.applyTintColor(this.mboundView8, UiStateTintColor);
        }
        if ((dirtyFlags & 0x450L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.checkedPlanText, agreeDrawable);
        }
        if (agreedFlags != 0L) {
            ViewBindingAdapters.applyTintColor(this.checkedPlanText, agreeTint);
        }
        // Runs on 0x649, so a planItem property change alone still updates this row.
        if ((dirtyFlags & 0x649L) != 0L) {
            this.mboundView1.setVisibility(nameVisibility);
        }
        // Uses 0x462, so a loading change also re-evaluates this view's visibility.
        if ((dirtyFlags & 0x462L) != 0L) {
            this.mboundView10.setVisibility(hiddenWhenVisitOrLoading);
        }
        if ((dirtyFlags & 0x449L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, disprice);
            TextViewBindingAdapter.setText(this.mboundView3, disPlayComment);
            TextViewBindingAdapter.setText(this.mboundView6, ViewModelPlanValueDisplay);
            TextViewBindingAdapter.setText(this.mboundView9, dispriceInteger);
        }
        if ((dirtyFlags & 0x442L) != 0L) {
            this.mboundView15.setVisibility(visitOnlyVisibility);
            this.mboundView7.setVisibility(nonVisitVisibility);
        }
        // Only a full rebind, a text color change or a new UI object rewrites emptyText's color; a
        // tint change does not.
        if ((dirtyFlags & 0x504L) != 0L) {
            this.emptyText.setTextColor(UiStateTextColor);
        }
    }
    // pending rebinding bits; all set until the first binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
