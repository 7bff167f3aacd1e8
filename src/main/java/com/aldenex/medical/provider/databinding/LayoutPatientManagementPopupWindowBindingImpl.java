/*
 * Drives the filter popup: seven bound variables plus the shared UI singleton decide which input
 * rows are shown, what the two EditTexts and the operate label hold, and the colors of labels and
 * buttons. Each setter and each UI field change sets a dirty bit and requests a rebind.
 * executeBindings takes and clears those bits, derives visibilities and writes only the views
 * whose masks match. Three inverse listeners push edits in typeInput, classifyInput and
 * operateText back into type, classify and operateLabel through the same setters. Bits 0x2 to 0x80
 * map to the seven variables, 0x1, 0x100 and 0x200 to the UI object, and 0x400 to full
 * invalidation.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

  /**
   * 筛选项弹窗
   */
  public class LayoutPatientManagementPopupWindowBindingImpl extends LayoutPatientManagementPopupWindowBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only llOperate is looked up by id, in slot 14; mapBindings finds the other slots without
     * this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
      sViewsWithIds.put(R.id.llOperate, 14);
    }

    // views
    public final RelativeLayout mboundView0;
    public final TextView typeLabel;
    public final LinearLayout filterLayout;
    public final View typeDivider;
    public final TextView classifyLabel;
    public final EditText typeInput;
    public final View classifyDivider;
    public final TextView classifyTitle;
    public final EditText classifyInput;
    public final View operateDivider;

    // listeners
    public InverseBindingListener typeInandroidTextAttrChanged = new InverseBindingListener() {
      // Fires on each edit of typeInput and stores the text through setType, which sets bit 0x40
      // and rebinds; the rebind writes the same text back.
      @Override
      public void onChange() {
        // Inverse of type
        String callbackArg_0 = TextViewBindingAdapter.getTextString(getTypeInput(LayoutPatientManagementPopupWindowBindingImpl.this));
        String type = mType;
        setType(callbackArg_0);
      }
    };
    public InverseBindingListener classifyInandroidTextAttrChanged = new InverseBindingListener() {
      // Same round trip for classifyInput, through setClassify and bit 0x2.
      @Override
      public void onChange() {
        // Inverse of classify
        String callbackArg_0 = TextViewBindingAdapter.getTextString(getClassifyInput(LayoutPatientManagementPopupWindowBindingImpl.this));
        String classify = mClassify;
        setClassify(callbackArg_0);
      }
    };
    public InverseBindingListener operateTextandroidTextAttrChanged = new InverseBindingListener() {
      // Same for operateText, through setOperateLabel and bit 0x4.
      @Override
      public void onChange() {
        // Inverse of operateLabel
        String callbackArg_0 = TextViewBindingAdapter.getTextString(operateText);
        String operateLabel = mOperateLabel;
        setOperateLabel(callbackArg_0);
      }
    };

    public LayoutPatientManagementPopupWindowBindingImpl(DataBindingComponent bindingComponent,
        View root) {
      // Fills fifteen slots, indexes 0 to 14, in one walk of the root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Static accessors the inverse listeners use to reach the EditTexts from inside their
     * anonymous classes.
     */
    public static EditText getTypeInput(LayoutPatientManagementPopupWindowBindingImpl binding) {
      return binding.typeInput;
    }

    public static EditText getClassifyInput(LayoutPatientManagementPopupWindowBindingImpl binding) {
      return binding.classifyInput;
    }

    public LayoutPatientManagementPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One locally observed field: slot 0, the UI singleton registered in executeBindings.
      super(bindingComponent, root, 1
          , (LinearLayout) bindings[14]
          , (RecyclerView) bindings[1]
          , (TextView) bindings[13]
          , (TextView) bindings[12]
          , (AppCompatTextView) bindings[11]
          );
      this.mboundView0 = (RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.typeLabel = (TextView) bindings[10];
      this.typeLabel.setTag(null);
      this.filterLayout = (LinearLayout) bindings[2];
      this.filterLayout.setTag(null);
      this.typeDivider = (View) bindings[3];
      this.typeDivider.setTag(null);
      this.classifyLabel = (TextView) bindings[4];
      this.classifyLabel.setTag(null);
      this.typeInput = (EditText) bindings[5];
      this.typeInput.setTag(null);
      this.classifyDivider = (View) bindings[6];
      this.classifyDivider.setTag(null);
      this.classifyTitle = (TextView) bindings[7];
      this.classifyTitle.setTag(null);
      this.classifyInput = (EditText) bindings[8];
      this.classifyInput.setTag(null);
      this.operateDivider = (View) bindings[9];
      this.operateDivider.setTag(null);
      this.recyclerView.setTag(null);
      this.confirmButton.setTag(null);
      this.resetButton.setTag(null);
      this.operateText.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
              // 0x400 alone suffices because every view write in executeBindings tests a mask that
              // includes 0x400.
              mDirtyFlags = 0x400L;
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
        // Ids route to the seven setters; the visibility ids cast to Boolean and unbox, so a null
        // there throws NullPointerException, and unknown ids return false.
        if (151 == variableId) {
          setClassify((String) variable);
        }
        else if (120 == variableId) {
          setOperateLabel((String) variable);
        }
        else if (1308 == variableId) {
          setFilterVisible((Boolean) variable);
        }
        else if (1307 == variableId) {
          setOperateVisible((Boolean) variable);
        }
        else if (1407 == variableId) {
          setListVisible((Boolean) variable);
        }
        else if (1642 == variableId) {
          setType((String) variable);
        }
        else if (1453 == variableId) {
          setSearchVisible((Boolean) variable);
        }
        else {
          variableSet = false;
        }
          return variableSet;
    }

    @Override
    public void setClassify(String Classify) {
      this.mClassify = Classify;
      synchronized(this) {
        // Bit 0x2 reruns only the classifyInput text write (mask 0x402).
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(151);
      super.requestRebind();
    }
    @Override
    public void setOperateLabel(String OperateLabel) {
      this.mOperateLabel = OperateLabel;
      synchronized(this) {
        // Bit 0x4 reruns only the operateText write (mask 0x404).
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(120);
      super.requestRebind();
    }
    @Override
    public void setFilterVisible(boolean FilterVisible) {
      this.mFilterVisible = FilterVisible;
      synchronized(this) {
        // Bit 0x8 affects the classify rows (0x408) and the filter area (0x498).
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(1308);
      super.requestRebind();
    }
    @Override
    public void setOperateVisible(boolean OperateVisible) {
      this.mOperateVisible = OperateVisible;
      synchronized(this) {
        // Bit 0x10 affects the operate rows (0x410) and the filter area (0x498).
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(1307);
      super.requestRebind();
    }
    @Override
    public void setListVisible(boolean ListVisible) {
      this.mListVisible = ListVisible;
      synchronized(this) {
        // Bit 0x20 gates only the recyclerView visibility (0x420).
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(1407);
      super.requestRebind();
    }
    @Override
    public void setType(String Type) {
      this.mType = Type;
      synchronized(this) {
        // Bit 0x40 gates only the typeInput text write (0x440).
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(1642);
      super.requestRebind();
    }
    @Override
    public void setSearchVisible(boolean SearchVisible) {
      this.mSearchVisible = SearchVisible;
      synchronized(this) {
        // Bit 0x80 affects the search rows (0x480) and the filter area (0x498).
        mDirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(1453);
      super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
          return onUiChanged((UI) object, fieldId);
      }
      return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
      // Field id 0 marks the whole object changed (0x1); ids 159 and 1593 set 0x100 and 0x200,
      // which rerun the theme color writes (mask 0x501) and the reset button text color (mask
      // 0x601) respectively, and any other id is ignored.
      if (fieldId == 0) {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
      else if (fieldId == 159) {
        synchronized(this) {
              mDirtyFlags |= 0x100L;
        }
        return true;
      }
      else if (fieldId == 1593) {
        synchronized(this) {
              mDirtyFlags |= 0x200L;
        }
        return true;
      }
      return false;
    }

    @Override
    public void executeBindings() {
      long dirtyFlags = 0;
      // Taking and zeroing the flags under the lock means bits set during this pass start another
      // pass.
      synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      // Variables are read once into locals so the whole pass works from one snapshot.
      String classify = mClassify;
      String operateLabel = mOperateLabel;
      boolean filterVisible = mFilterVisible;
      boolean operateVisible = mOperateVisible;
      boolean listVisible = mListVisible;
      String type = mType;
      boolean searchVisible = mSearchVisible;
      int resetButtonTxtColorUiBtnTextColorSafeUnbox;
      Integer uiThemeColor;
      boolean searchVisibleFilterLayoutFilterVisible = false;
      boolean searchVisibleFilterLayoutFilterVisibleOperateVisible = false;
      int viewClassifyVisibilityViewClassifyVisibilityInt;
      int viewOperateVisiblityInt;
      int recyclerViewVisibilityInt;
      int viewTypeVisiblityInt;
      int filterLayoutVisibilityInt;

      if ((dirtyFlags & 0x701L) != 0) {
          // The singleton is fetched again on each relevant pass and kept registered in slot 0, so
          // its field changes reach onUiChanged.
          UI ui = UI.getInstance();
          updateRegistration(0, ui);
          // A null UI leaves the theme color null and, after safeUnbox, the button text color at
          // 0.
          uiThemeColor = (dirtyFlags & 0x501L) != 0 && ui != null ? ui.getThemeColor() : null;
          resetButtonTxtColorUiBtnTextColorSafeUnbox = (dirtyFlags & 0x601L) != 0
              ? ViewDataBinding.safeUnbox(ui != null ? ui.getBtnTextColor() : null)
              : 0;
      }
      else {
          resetButtonTxtColorUiBtnTextColorSafeUnbox = 0;
          uiThemeColor = null;
      }
      // Bits from 0x800 upward only record which branch each flag took; no view write below tests
      // them.
      if ((dirtyFlags & 0x408L) != 0) {
            if (filterVisible) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            // Example: filterVisible true gives View.VISIBLE for classifyDivider, classifyTitle
            // and classifyInput, and false gives View.GONE.
            viewClassifyVisibilityViewClassifyVisibilityInt = ((filterVisible) ? (View.VISIBLE) : (View.GONE));
      }
      else {
            // The 0 placeholders in these else branches are never applied, because each write
            // below tests the same mask.
            viewClassifyVisibilityViewClassifyVisibilityInt = 0;
      }
      if ((dirtyFlags & 0x410L) != 0) {
            if (operateVisible) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // One value drives typeLabel, operateDivider and operateText together.
            viewOperateVisiblityInt = ((operateVisible) ? (View.VISIBLE) : (View.GONE));
      }
      else {
            viewOperateVisiblityInt = 0;
      }
      if ((dirtyFlags & 0x420L) != 0) {
            if (listVisible) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            recyclerViewVisibilityInt = ((listVisible) ? (View.VISIBLE) : (View.GONE));
      }
      else {
            recyclerViewVisibilityInt = 0;
      }
      // 0x498 also holds 0x8 and 0x10, so this block runs when only filterVisible or
      // operateVisible changed; the inner 0x480 test then skips the type visibility.
      if ((dirtyFlags & 0x498L) != 0) {
            if (searchVisible) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (searchVisible) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x480L) != 0) {
                viewTypeVisiblityInt = ((searchVisible) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                viewTypeVisiblityInt = 0;
            }
      }
      else {
            viewTypeVisiblityInt = 0;
      }
      if ((dirtyFlags & 0x80000L) != 0 && (dirtyFlags & 0x408L) != 0) {
              if (filterVisible) {
                      dirtyFlags |= 0x1000000L;
              }
              else {
                      dirtyFlags |= 0x800000L;
              }
      }
      if ((dirtyFlags & 0x498L) != 0) {
          // Example: searchVisible false, filterVisible false and operateVisible true give false
          // here but true at the next step, so filterLayout is VISIBLE; all three false make it
          // GONE.
          searchVisibleFilterLayoutFilterVisible = (searchVisible) || (filterVisible);
          if (searchVisibleFilterLayoutFilterVisible) {
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x800L;
          }
      }
      if ((dirtyFlags & 0x800L) != 0 && (dirtyFlags & 0x410L) != 0) {
              if (operateVisible) {
                      dirtyFlags |= 0x40000L;
              }
              else {
                      dirtyFlags |= 0x20000L;
              }
      }
      // the filter area is shown while any of its sections is visible
      if ((dirtyFlags & 0x498L) != 0) {
            searchVisibleFilterLayoutFilterVisibleOperateVisible = (searchVisibleFilterLayoutFilterVisible) || (operateVisible);
            if (searchVisibleFilterLayoutFilterVisibleOperateVisible) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            filterLayoutVisibilityInt = ((searchVisibleFilterLayoutFilterVisibleOperateVisible) ? (View.VISIBLE) : (View.GONE));
      }
      else {
            filterLayoutVisibilityInt = 0;
      }
      // Labels take the theme color; button tints use it only on API 21 and above, where
      // setBackgroundTintList exists.
      if ((dirtyFlags & 0x501L) != 0) {
          ViewBindingAdapters.setTextColor(this.typeLabel, uiThemeColor);
          ViewBindingAdapters.setTextColor(this.classifyLabel, uiThemeColor);
          ViewBindingAdapters.setTextColor(this.classifyTitle, uiThemeColor);
          if(getBuildSdkInt() >= 21) {
              this.confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
              this.resetButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
          }
      }
      if ((dirtyFlags & 0x410L) != 0) {
          this.typeLabel.setVisibility(viewOperateVisiblityInt);
          this.operateDivider.setVisibility(viewOperateVisiblityInt);
          this.operateText.setVisibility(viewOperateVisiblityInt);
      }
      if ((dirtyFlags & 0x498L) != 0) {
          this.filterLayout.setVisibility(filterLayoutVisibilityInt);
      }
      if ((dirtyFlags & 0x480L) != 0) {
          this.typeDivider.setVisibility(viewTypeVisiblityInt);
          this.classifyLabel.setVisibility(viewTypeVisiblityInt);
          this.typeInput.setVisibility(viewTypeVisiblityInt);
      }
      // Runs only on full invalidation: both hints are formatted from one format string with the
      // type or classify label, and the three inverse listeners are attached.
      if ((dirtyFlags & 0x400L) != 0) {
          this.typeInput.setHint(String.format(typeInput.getResources().getString(R.string.health_patient_manager_filter_hint_format),
              typeInput.getResources().getString(R.string.health_patient_manager_filter_type)));
          TextViewBindingAdapter.setTextWatcher(this.typeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, typeInandroidTextAttrChanged);
          this.classifyInput.setHint(String.format(classifyInput.getResources().getString(R.string.health_patient_manager_filter_hint_format),
              classifyInput.getResources().getString(R.string.health_patient_manager_filter_classify)));
          TextViewBindingAdapter.setTextWatcher(this.classifyInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, classifyInandroidTextAttrChanged);
          TextViewBindingAdapter.setTextWatcher(this.operateText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, operateTextandroidTextAttrChanged);
      }
      if ((dirtyFlags & 0x440L) != 0) {
          // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
          // the echo from an edit does not loop.
          TextViewBindingAdapter.setText(this.typeInput, type);
      }
      if ((dirtyFlags & 0x408L) != 0) {
          this.classifyDivider.setVisibility(viewClassifyVisibilityViewClassifyVisibilityInt);
          this.classifyTitle.setVisibility(viewClassifyVisibilityViewClassifyVisibilityInt);
          this.classifyInput.setVisibility(viewClassifyVisibilityViewClassifyVisibilityInt);
      }
      if ((dirtyFlags & 0x402L) != 0) {
          TextViewBindingAdapter.setText(this.classifyInput, classify);
      }
      if ((dirtyFlags & 0x420L) != 0) {
          this.recyclerView.setVisibility(recyclerViewVisibilityInt);
      }
      if ((dirtyFlags & 0x601L) != 0) {
          // The reset button text takes the UI button text color, or 0 when there is none.
          this.resetButton.setTextColor(resetButtonTxtColorUiBtnTextColorSafeUnbox);
      }
      if ((dirtyFlags & 0x404L) != 0) {
          TextViewBindingAdapter.setText(this.operateText, operateLabel);
      }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
  }
