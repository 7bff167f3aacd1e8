/*
 * Binds the provider rating screen. The constructor maps the inflated views into fields, attaches
 * the four tab bindings and schedules a full bind. Setters and observer callbacks each OR a bit
 * into mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under
 * the lock and rewrites only the views whose mask overlaps them. Rating data comes from the view
 * model's LiveData and colors from the UI singleton, and both are registered as observed sources
 * during binding so that later changes come back through onFieldChange. Empty strings fall back to
 * zero or to resource texts before display, and the tab bindings run their own bindings last.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.entities.rate.RatingPercentage;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.main.ProviderRatingViewModel;

public class FragmentProviderRatingBindingImpl extends FragmentProviderRatingBinding {

  /**
   * Slot 8 (the LinearLayout) includes four copies of the rating tab layout, which fill binding
   * slots 9 to 12 out of 15 slots in all.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids that have no binding expression to their slots, so mapBindings still places the
   * collapsing toolbar at 13 and the view pager at 14.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(8, 
        new String[] {"layout_rating_tab", "layout_rating_tab", "layout_rating_tab", "layout_rating_tab"},
        new int[] {9, 10, 11, 12},
        new int[] {com.aldenex.medical.provider.R.layout.layout_rating_tab, com.aldenex.medical.provider.R.layout.layout_rating_tab, com.aldenex.medical.provider.R.layout.layout_rating_tab, com.aldenex.medical.provider.R.layout.layout_rating_tab});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.aldenex.medical.provider.R.id.collapsing_toolbar_layout, 13);
    sViewsWithIds.put(com.aldenex.medical.provider.R.id.view_pager, 14);
  }

  /**
   * Each mboundView field holds the bound view from the slot whose index matches its number, for
   * slots 1 to 8.
   */
  public final android.widget.TextView mboundView1;

  public final android.widget.TextView mboundView2;

  public final android.widget.TextView mboundView3;

  public final androidx.appcompat.widget.AppCompatImageView mboundView4;

  public final android.widget.TextView mboundView5;

  public final android.widget.TextView mboundView6;

  public final android.widget.TextView mboundView7;

  public final android.widget.LinearLayout mboundView8;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
   * any binding runs. The bits are 0x1 allTab, 0x2 badTab, 0x4 the UI object, 0x8 the rating
   * LiveData, 0x10 goodTab, 0x20 normalTab, 0x40 the view model, 0x80 and 0x100 two UI fields, and
   * 0x200 full invalidation.
   */
  public long mDirtyFlags = -1L;

  public FragmentProviderRatingBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the root with 15 slots and the two tables above, and returns the array
    // that the next constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FragmentProviderRatingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 6 covers source ids 0 to 5 used by onFieldChange. Slot order
    // differs from argument order: 9 is all, 10 good, 11 normal and 12 bad, so badTab comes from
    // slot 12 even though it is passed third.
    super(bindingComponent, root, 6
, (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
, (com.aldenex.medical.provider.databinding.LayoutRatingTabBinding) bindings[9]
, (com.aldenex.medical.provider.databinding.LayoutRatingTabBinding) bindings[12]
, (com.aldenex.medical.provider.databinding.LayoutRatingTabBinding) bindings[10]
, (com.aldenex.medical.provider.databinding.LayoutRatingTabBinding) bindings[11]
, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
, (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
    // These calls must come after super, because the tab fields are only assigned there; they
    // attach each included tab as a contained binding of this one.
    setContainedBinding(this.allTab);
    setContainedBinding(this.badTab);
    setContainedBinding(this.goodTab);
    setContainedBinding(this.normalTab);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Each view's tag is cleared once the view is held in a field.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.refreshLayout.setTag(null);
    // Tags the root with this binding; the invalidateAll call after it schedules the first full
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x200 lies in every mask that executeBindings tests, and it
        // alone gates the tab titles, so any pending partial bits are already covered.
        mDirtyFlags = 0x200L;
    }
    // Each included tab is invalidated too, so its own views rebind along with this layout.
    allTab.invalidateAll();
    goodTab.invalidateAll();
    normalTab.invalidateAll();
    badTab.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own dirty bits are checked under the lock first, and then any tab with pending work also
        // counts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (allTab.hasPendingBindings()) {
        return true;
    }
    if (goodTab.hasPendingBindings()) {
        return true;
    }
    if (normalTab.hasPendingBindings()) {
        return true;
    }
    if (badTab.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 1698, the same id setViewModel notifies with, is accepted; any other id returns
    // false and changes nothing. A value of the wrong type throws ClassCastException at the cast.
    if (1698 == variableId) {
      setViewModel((com.aldenex.medical.provider.main.ProviderRatingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.aldenex.medical.provider.main.ProviderRatingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 lies in masks 0x3cc, 0x34c and 0x248, so a new view model re-reads the UI color and
      // every rating text, but not the tint or the titles.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1698);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to all four tabs, so LiveData observed inside them follows this
    // screen's lifecycle.
    allTab.setLifecycleOwner(lifecycleOwner);
    goodTab.setLifecycleOwner(lifecycleOwner);
    normalTab.setLifecycleOwner(lifecycleOwner);
    badTab.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each registered source id to its handler: 0 allTab, 1 badTab, 2 the UI object, 3 the
    // rating LiveData, 4 goodTab and 5 normalTab. An unknown id returns false, meaning no rebind.
    switch (localFieldId) {
      case 0 :
        return onAllTabChanged((com.aldenex.medical.provider.databinding.LayoutRatingTabBinding) object, fieldId);
      case 1 :
        return onBadTabChanged((com.aldenex.medical.provider.databinding.LayoutRatingTabBinding) object, fieldId);
      case 2 :
        return onUiChanged((UI) object, fieldId);
      case 3 :
        return onLiveDataChanged((MutableLiveData) object, fieldId);
      case 4 :
        return onGoodTabChanged((com.aldenex.medical.provider.databinding.LayoutRatingTabBinding) object, fieldId);
      case 5 :
        return onNormalTabChanged((com.aldenex.medical.provider.databinding.LayoutRatingTabBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 marks a tab dirty. No mask tested in executeBindings contains 0x1, 0x2, 0x10 or
   * 0x20, so a tab change leads only to the closing executeBindingsOn calls.
   */
  public final boolean onAllTabChanged(com.aldenex.medical.provider.databinding.LayoutRatingTabBinding AllTab, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onBadTabChanged(com.aldenex.medical.provider.databinding.LayoutRatingTabBinding BadTab, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onUiChanged(UI Ui, int fieldId) {
    // fieldId 0 sets 0x4, which every UI mask contains. 159 sets 0x80, which only the tint mask
    // 0x284 and the outer 0x3cc include. 1593 sets 0x100, which reaches the color and the service
    // rate line through 0x34c. Other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 159) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 1593) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLiveDataChanged(MutableLiveData LiveData, int fieldId) {
    // A new LiveData value sets 0x8, which is in both 0x248 and 0x34c, so all rating texts and the
    // service rate line refresh.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onGoodTabChanged(com.aldenex.medical.provider.databinding.LayoutRatingTabBinding GoodTab, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onNormalTabChanged(com.aldenex.medical.provider.databinding.LayoutRatingTabBinding NormalTab, int fieldId) {
    if (fieldId == 0) {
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
      // Bits are copied and cleared under the lock, so a change that arrives during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProviderRatingViewModel viewModel = this.mViewModel;
    // uiColorInt stays 0 and uiTintColor stays null when their masks are clear or the UI instance
    // is null.
    int uiColorInt = 0;
    Integer uiTintColor = null;

    if ((dirtyFlags & 0x3ccL) != 0) {
        UI ui = UI.getInstance();
        // Registering the singleton as source 2 routes its later changes to onUiChanged.
        updateRegistration(2, ui);
        if ((dirtyFlags & 0x284L) != 0 && ui != null) {
            uiTintColor = ui.getTintColor();
        }
        if ((dirtyFlags & 0x34cL) != 0) {
            // safeUnbox turns a null color into 0.
            uiColorInt = ViewDataBinding.safeUnbox(ui != null ? ui.getColorInt() : null);
        }
    }

    String serviceAttitudeDescription = null;
    String medicalSkillDescription = null;
    String negativeRateCount = null;
    String goodRatePercent = null;
    String serviceAttitudePercent = null;
    String mediumRateCount = null;
    String medicalSkillPercent = null;
    String goodRateCount = null;
    String visitCount = null;
    String ratingCount = null;
    boolean negativeRateCountEmpty = false;
    boolean mediumRateCountEmpty = false;
    boolean goodRateCountEmpty = false;
    boolean serviceAttitudeDescriptionNonEmpty = false;
    boolean medicalSkillDescriptionNonEmpty = false;
    boolean goodRatePercentNonEmpty = false;
    boolean serviceAttitudePercentNonEmpty = false;
    boolean medicalSkillPercentNonEmpty = false;
    boolean visitCountEmpty = false;
    boolean ratingCountEmpty = false;

    // Example: a new view model sets 0x40. Since 0x40 & 0x34c is nonzero, this block runs, and
    // since 0x40 & 0x248 is also nonzero, the eight texts below are read as well.
    if ((dirtyFlags & 0x34cL) != 0) {
        LiveData<RatingPercentage> viewModelRatingPercentage = null;
        if (viewModel != null) {
            viewModelRatingPercentage = viewModel.getRatingPercentage();
        }
        // Registers the view model's LiveData as source 3 so that a new value reaches
        // onLiveDataChanged; with a null view model the source is null.
        updateLiveDataRegistration(3, viewModelRatingPercentage);
        RatingPercentage ratingPercentage = null;
        if (viewModelRatingPercentage != null) {
            ratingPercentage = viewModelRatingPercentage.getValue();
        }

        // The eight counts, percents and descriptions are read only on a view model, LiveData or
        // full invalidation; a UI color change alone skips them.
        if ((dirtyFlags & 0x248L) != 0) {
            if (ratingPercentage != null) {
                serviceAttitudeDescription = ratingPercentage.getServiceAttitudeDescription();
                medicalSkillDescription = ratingPercentage.getMedicalSkillDescription();
                negativeRateCount = ratingPercentage.getNegativeRateCount();
                goodRatePercent = ratingPercentage.getGoodRatePercent();
                serviceAttitudePercent = ratingPercentage.getServiceAttitudePercent();
                mediumRateCount = ratingPercentage.getMediumRateCount();
                medicalSkillPercent = ratingPercentage.getMedicalSkillPercent();
                goodRateCount = ratingPercentage.getGoodRateCount();
            }
            // TextUtils.isEmpty treats null and empty alike. With no RatingPercentage all eight
            // values are null, so every fallback applies.
            negativeRateCountEmpty = TextUtils.isEmpty(negativeRateCount);
            mediumRateCountEmpty = TextUtils.isEmpty(mediumRateCount);
            goodRateCountEmpty = TextUtils.isEmpty(goodRateCount);
            serviceAttitudeDescriptionNonEmpty = !TextUtils.isEmpty(serviceAttitudeDescription);
            medicalSkillDescriptionNonEmpty = !TextUtils.isEmpty(medicalSkillDescription);
            goodRatePercentNonEmpty = !TextUtils.isEmpty(goodRatePercent);
            serviceAttitudePercentNonEmpty = !TextUtils.isEmpty(serviceAttitudePercent);
            medicalSkillPercentNonEmpty = !TextUtils.isEmpty(medicalSkillPercent);

            // Record which branch of each condition is taken; 0x8000 gates the good rate percent read below
            if((dirtyFlags & 0x248L) != 0) {
                if(negativeRateCountEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x248L) != 0) {
                if(mediumRateCountEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x248L) != 0) {
                if(goodRateCountEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x248L) != 0) {
                if(serviceAttitudeDescriptionNonEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x248L) != 0) {
                if(medicalSkillDescriptionNonEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x248L) != 0) {
                if(goodRatePercentNonEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x248L) != 0) {
                if(serviceAttitudePercentNonEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x248L) != 0) {
                if(medicalSkillPercentNonEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Visit and rating counts are read whenever the service rate line rebinds, which includes
        // UI color changes, because that line carries the color.
        if (ratingPercentage != null) {
            visitCount = ratingPercentage.getVisitCount();
            ratingCount = ratingPercentage.getRatingCount();
        }
        visitCountEmpty = TextUtils.isEmpty(visitCount);
        ratingCountEmpty = TextUtils.isEmpty(ratingCount);
        if((dirtyFlags & 0x34cL) != 0) {
            if(visitCountEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x34cL) != 0) {
            if(ratingCountEmpty) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
    }

    CharSequence ratingServiceRate = null;
    if ((dirtyFlags & 0x34cL) != 0) {
        // Example: visitCount null and ratingCount "12" give format(..., "0", "12"); if both are
        // empty, the result is format(..., "0", "0").
        String visitCountText = visitCountEmpty ? "0" : visitCount;
        if (ratingCountEmpty) {
            // ratingCount is overwritten in place, so allTab also shows "0" when the count is
            // empty. 0x248 is a subset of 0x34c, so this default is always in effect when allTab
            // is updated.
            ratingCount = "0";
        }
        // The formatted text, ratingCount and uiColorInt go to SpannableUtils.colorLastOccurrence,
        // and mboundView7 shows the CharSequence it returns.
        ratingServiceRate = SpannableUtils.colorLastOccurrence(String.format(mboundView7.getResources().getString(R.string.rating_service_rate), visitCountText, ratingCount), ratingCount, uiColorInt);
    }
    else {
        // Reached only when 0x34c is clear, which means 0x248 is clear too, so this null never
        // reaches allTab.
        ratingCount = null;
    }

    String serviceAttitudeText = null;
    String medicalSkillText = null;
    String negativeRateCountText = null;
    String serviceAttitudePercentText = null;
    String mediumRateCountText = null;
    String medicalSkillPercentText = null;
    String goodRateCountText = null;
    if ((dirtyFlags & 0x248L) != 0) {
        // Empty percents show percent_zero, empty descriptions show the rating_service_attitude or
        // rating_reply_quality string, and empty counts show "0".
        medicalSkillPercentText = !medicalSkillPercentNonEmpty ? mboundView2.getResources().getString(R.string.percent_zero) : medicalSkillPercent;
        serviceAttitudeText = !serviceAttitudeDescriptionNonEmpty ? mboundView6.getResources().getString(R.string.rating_service_attitude) : serviceAttitudeDescription;
        negativeRateCountText = negativeRateCountEmpty ? "0" : negativeRateCount;
        goodRateCountText = goodRateCountEmpty ? "0" : goodRateCount;
        serviceAttitudePercentText = !serviceAttitudePercentNonEmpty ? mboundView5.getResources().getString(R.string.percent_zero) : serviceAttitudePercent;
        mediumRateCountText = mediumRateCountEmpty ? "0" : mediumRateCount;
        medicalSkillText = !medicalSkillDescriptionNonEmpty ? mboundView3.getResources().getString(R.string.rating_reply_quality) : medicalSkillDescription;
    }

    // 0x8000 was set above only when goodRatePercent is non-empty. Every occurrence of the percent
    // string resource is removed; for instance, if that resource were "%", then "95%" would become
    // "95".
    String goodRatePercentNumber = (dirtyFlags & 0x8000L) != 0 && goodRatePercent != null
            ? goodRatePercent.replace(mboundView1.getResources().getString(R.string.percent), "") : null;
    // An empty good rate percent shows the arabic_number_zero resource; otherwise the stripped
    // number from the line above is shown.
    String goodRatePercentText = (dirtyFlags & 0x248L) != 0
            ? !goodRatePercentNonEmpty ? mboundView1.getResources().getString(R.string.arabic_number_zero) : goodRatePercentNumber
            : null;

        if ((dirtyFlags & 0x248L) != 0) {
            // Counts are handed to the tabs here, but they take effect on screen only when
            // executeBindingsOn runs at the end.
            this.allTab.setCount(ratingCount);
            this.badTab.setCount(negativeRateCountText);
            this.goodTab.setCount(goodRateCountText);
            this.normalTab.setCount(mediumRateCountText);
            TextViewBindingAdapter.setText(this.mboundView1, goodRatePercentText);
            TextViewBindingAdapter.setText(this.mboundView2, medicalSkillPercentText);
            TextViewBindingAdapter.setText(this.mboundView3, medicalSkillText);
            TextViewBindingAdapter.setText(this.mboundView5, serviceAttitudePercentText);
            TextViewBindingAdapter.setText(this.mboundView6, serviceAttitudeText);
        }
            if ((dirtyFlags & 0x200L) != 0) {
                    // Titles depend only on resources, so they are set solely on full invalidation
                    // (0x200).
                    this.allTab.setTitle(getRoot().getResources().getString(com.aldenex.medical.provider.R.string.all));
                    this.badTab.setTitle(getRoot().getResources().getString(com.aldenex.medical.provider.R.string.rating_bad));
                    this.goodTab.setTitle(getRoot().getResources().getString(com.aldenex.medical.provider.R.string.rating_good));
                    this.normalTab.setTitle(getRoot().getResources().getString(com.aldenex.medical.provider.R.string.rating_normal));
            }
            if ((dirtyFlags & 0x284L) != 0) {
                // setImageTintList exists from API 21, so on older builds the image keeps its own
                // tint.
                if(getBuildSdkInt() >= 21) {
                    this.mboundView4.setImageTintList(Converters.convertColorToColorStateList(uiTintColor));
                }
            }
        if ((dirtyFlags & 0x34cL) != 0) {
                // 0x34c includes the UI bits 0x4 and 0x100, so the service line recolors even when
                // the other texts are unchanged.
                TextViewBindingAdapter.setText(this.mboundView7, ratingServiceRate);
        }
        // Tabs bind last so that the counts and titles set above apply in this same pass.
        executeBindingsOn(allTab);
        executeBindingsOn(goodTab);
        executeBindingsOn(normalTab);
        executeBindingsOn(badTab);
    }

    public void setRatingPercentage(com.module.entities.rate.RatingPercentage ratingPercentage) {
        this.mRatingPercentage = ratingPercentage;
    }
}
