/*
 * Shows a template detail screen bound to a ComplexTemplateViewModel and an edit flag: it pushes
 * the template's name and comment, the current step and the UI colours into the views, and writes
 * edits made in the two KeyValueLayout fields back into the template. Setters and observed objects
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, recomputes only the values whose bits are set and applies them. The
 * template and step LiveData, the template object and the UI instance are registered again on each
 * pass that reads them, so later changes return through onFieldChange as new bits. The included
 * std_btn_dash binding is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.customview.std.KeyValueLayout;
import com.module.data.common.UI;
import com.module.data.model.prescription.ItemComplexTemplate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.view_model.ComplexTemplateViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentWesternTemplateDetailBindingImpl extends FragmentWesternTemplateDetailBinding  {

    /**
     * Sized for the 14 binding slots that mapBindings fills for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 6, the ConstraintLayout kept as mboundView6, holds an included std_btn_dash layout
        // whose own binding is placed in slot 11.
        sIncludes.setIncludes(6,
            new String[] {"std_btn_dash"},
            new int[] {11},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
        // refreshLayout and clBaseInfo are found by id into slots 12 and 13 so the base class can
        // hold them; no expression here writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.clBaseInfo, 13);
    }
    // views
    public final View mboundView3;
    /**
     * Scroll container that is shown only while the template LiveData holds a template, together
     * with linearLayout.
     */
    public final NestedScrollView mboundView5;
    /**
     * Parent of the included button, held so that its binding tag can be cleared in the
     * constructor.
     */
    public final ConstraintLayout mboundView6;
    // Inverse Binding Event Handlers
    public InverseBindingListener commentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.template.comment
            String text = KeyValueLayout.getModeText(firstKeyValue);
            // Each link from view model to template LiveData to its value is checked; if any is
            // null, the typed text is dropped and nothing is written.
            ComplexTemplateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData templateLive = viewModel.getTemplate();
                if (templateLive != null) {
                    // The value is cast without a check, so the LiveData must hold an
                    // ItemComplexTemplate.
                    ItemComplexTemplate template = (ItemComplexTemplate) templateLive.getValue();
                    if (template != null) {
                        template.setComment(text);
                    }
                }
            }
        }
    };
    /**
     * Mirror of commentListener for secondKeyValue: its text becomes the template name, under the
     * same null checks.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.template.name
            String text = KeyValueLayout.getModeText(secondKeyValue);
            ComplexTemplateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData templateLive = viewModel.getTemplate();
                if (templateLive != null) {
                    ItemComplexTemplate template = (ItemComplexTemplate) templateLive.getValue();
                    if (template != null) {
                        template.setName(text);
                    }
                }
            }
        }
    };
    /**
     * Pending-work bits. The field starts as all ones, and invalidateAll then narrows it to 0x800.
     * The bits are 0x1 template LiveData, 0x2 UI, 0x4 template object, 0x8 step LiveData, 0x10
     * included button, 0x20 viewModel, 0x40 edit, 0x80 and 0x400 template properties 162 and 839,
     * and 0x100 and 0x200 UI properties 159 and 1593.
     */
    public long mDirtyFlags = -1L;

    public FragmentWesternTemplateDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills 14 slots using the include and id tables above, and
        // the three-argument constructor then hands them out.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentWesternTemplateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields, numbered 0 to 4 as in onFieldChange.
        super(bindingComponent, root, 5
            , (StdBtnDashBinding) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (View) bindings[9]
            , (LinearLayout) bindings[1]
            , (SmartRefreshLayout) bindings[12]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (KeyValueLayout) bindings[8]
            , (KeyValueLayout) bindings[7]
            );
        // Registering the include as a contained binding lets its changes arrive in onFieldChange
        // as local field 4.
        setContainedBinding(this.stdBtnDash);
        // Removes the layout tags that mapBindings used to find each bound view.
        this.dividerView.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (NestedScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.relativeLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.firstKeyValue.setTag(null);
        this.secondKeyValue.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced, not ORed: 0x800 alone is set, and every mask that guards
                // a view update below includes it, so the next pass recomputes everything.
                mDirtyFlags = 0x800L;
        }
        // The included button is invalidated as well, so it is refilled too.
        stdBtnDash.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (stdBtnDash.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the include's LiveData is observed with the same lifecycle.
        stdBtnDash.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field ids to the objects registered in executeBindings: 0 template
        // LiveData, 1 UI, 2 template, 3 step LiveData, 4 included button. A true result tells
        // ViewDataBinding to schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTemplateList((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeUi((UI) object, fieldId);
            }
            case 2: {
                return onChangeViewModelTemplate((ItemComplexTemplate) object, fieldId);
            }
            case 3: {
                return onChangeViewModelStep((MutableLiveData) object, fieldId);
            }
            case 4: {
                return onChangeLayoutStdBtnDash((StdBtnDashBinding) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeLayoutStdBtnDash(StdBtnDashBinding layoutStdBtnDash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelStep(MutableLiveData viewModelStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTemplate(ItemComplexTemplate viewModelTemplate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        // Property 839 sets 0x400, which only the name read and the secondKeyValue text depend on.
        if (fieldId == 839) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        // Property 162 sets 0x80, which feeds the comment read, the firstKeyValue text and the
        // comment visibility.
        if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTemplateList(MutableLiveData viewModelTemplateList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // The template LiveData also reports property 162 and raises the same comment bit that the
        // template does.
        if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        // Property 159 sets 0x100 for the background tint and 1593 sets 0x200 for the text colour,
        // so each touches only its own view update.
        if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1741 selects viewModel and 401 selects edit. A value of the wrong type fails the
        // cast, and a null edit fails when it is unboxed for setEdit(boolean).
        if (1741 == variableId) {
            setViewModel((ComplexTemplateViewModel) variable);
        }
        else if (401 == variableId) {
            setEdit((Boolean) variable);
        }
        else {
            // Any other id is refused with false, since the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ComplexTemplateViewModel viewModel) {
        // Sets 0x20, so the next pass reads template and step again from the new view model and
        // moves the LiveData registrations to them.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }
    @Override
    public void setEdit(boolean edit) {
        // 0x40 drives the button label, the icons, the hint and the header visibility. Through the
        // step and comment masks, it also drives the add button, the divider and the comment
        // field.
        this.mEdit = edit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(401);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means that changes arriving during the pass
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ComplexTemplateViewModel viewModel = mViewModel;
        boolean edit = mEdit;
        boolean viewModelTemplateHasComment;
        boolean viewModelTemplateNotNull;
        boolean viewModelStepPositive;
        boolean viewModelStepBelowFive;
        String viewModelTemplateName;
        String viewModelTemplateComment;
        // Outer gate for every value derived from the view model: the template, its name and
        // comment, and the step.
        if ((dirtyFlags & 0xcedL) != 0L) {
            if ((dirtyFlags & 0xce5L) != 0L) {
                LiveData viewModelTemplateLive;
                if (viewModel != null) {
                    viewModelTemplateLive = viewModel.getTemplate();
                } else {
                    viewModelTemplateLive = null;
                }
                // Registering on each read moves observation to whatever LiveData the view model
                // now returns; null unregisters slot 0.
                updateLiveDataRegistration(0, viewModelTemplateLive);
                ItemComplexTemplate viewModelTemplate;
                if (viewModelTemplateLive != null) {
                    viewModelTemplate = (ItemComplexTemplate) viewModelTemplateLive.getValue();
                } else {
                    viewModelTemplate = null;
                }
                // Observing the template object itself lets changes to properties 162 and 839
                // arrive as bits 0x80 and 0x400.
                updateRegistration(2, viewModelTemplate);
                long commentFlags = dirtyFlags & 0x8e5L;
                if (commentFlags != 0L) {
                    if (viewModelTemplate != null) {
                        viewModelTemplateComment = viewModelTemplate.getComment();
                    } else {
                        viewModelTemplateComment = null;
                    }
                    // TextUtils.isEmpty counts both null and an empty string as empty, so a
                    // missing comment hides the field unless edit is on.
                    viewModelTemplateHasComment = !TextUtils.isEmpty(viewModelTemplateComment);
                    if (commentFlags != 0L) {
                        dirtyFlags |= viewModelTemplateHasComment ? 0x2000000L : 0x1000000L;
                    }
                } else {
                    viewModelTemplateComment = null;
                    viewModelTemplateHasComment = false;
                }
                // The name and content panels are shown only when the LiveData holds a template.
                viewModelTemplateNotNull = (dirtyFlags & 0x825L) != 0L && viewModelTemplate != null;
                if ((dirtyFlags & 0xc25L) != 0L && viewModelTemplate != null) {
                    viewModelTemplateName = viewModelTemplate.getName();
                } else {
                    viewModelTemplateName = null;
                }
            } else {
                viewModelTemplateName = null;
                viewModelTemplateNotNull = false;
                viewModelTemplateComment = null;
                viewModelTemplateHasComment = false;
            }
            long stepFlags = dirtyFlags & 0x868L;
            if (stepFlags != 0L) {
                LiveData viewModelStep;
                if (viewModel != null) {
                    viewModelStep = viewModel.getStep();
                } else {
                    viewModelStep = null;
                }
                updateLiveDataRegistration(3, viewModelStep);
                // safeUnbox turns a missing LiveData or a null value into 0. For example, step 0
                // with edit false hides the add button, the divider and the list; step 3 with edit
                // true shows all three; step 5 with edit true hides only the add button.
                int step = ViewDataBinding.safeUnbox(viewModelStep != null ? (Integer) viewModelStep.getValue() : null);
                viewModelStepPositive = step > 0;
                viewModelStepBelowFive = step < 5;
                if (stepFlags != 0L) {
                    dirtyFlags |= viewModelStepPositive ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x868L) != 0L) {
                    dirtyFlags |= viewModelStepBelowFive ? 0x80000L : 0x40000L;
                }
            } else {
                viewModelStepBelowFive = false;
                viewModelStepPositive = false;
            }
        } else {
            viewModelStepBelowFive = false;
            viewModelTemplateName = null;
            viewModelStepPositive = false;
            viewModelTemplateComment = null;
            viewModelTemplateNotNull = false;
            viewModelTemplateHasComment = false;
        }
        Integer uiBackgroundTint;
        int uiTextColor;
        if ((dirtyFlags & 0xb02L) != 0L) {
            // The UI object comes from UI.getInstance() rather than from a variable; registering
            // it as slot 1 brings its colour changes back as 0x100 and 0x200.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if ((dirtyFlags & 0x902L) != 0L && ui != null) {
                uiBackgroundTint = ui.getBackgroundTint();
            } else {
                uiBackgroundTint = null;
            }
            // A null UI or a null colour unboxes to 0 for the title text colour.
            uiTextColor = (dirtyFlags & 0xa02L) != 0L ? ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        } else {
            uiTextColor = 0;
            uiBackgroundTint = null;
        }
        long editFlags = dirtyFlags & 0x840L;
        String buttonText;
        int nameEditVisibility;
        int commentEditVisibility;
        String commentHint;
        boolean notEdit;
        // With edit true, the button reads confirm, the name icon is VISIBLE, the comment icon is
        // INVISIBLE and the comment hint is set. With edit false, the button reads template_use,
        // both icons are GONE, the hint is empty, and the header view and title are shown.
        if (editFlags != 0L) {
            if (editFlags != 0L) {
                if (edit) {
                    dirtyFlags |= 0xa0a000L;
                } else {
                    dirtyFlags |= 0x505000L;
                }
            }
            buttonText = edit ? subtitleText.getResources().getString(R.string.confirm) : subtitleText.getResources().getString(R.string.template_use);
            nameEditVisibility = View.GONE;
            commentEditVisibility = edit ? View.INVISIBLE : View.GONE;
            if (edit) {
                nameEditVisibility = View.VISIBLE;
            }
            notEdit = !edit;
            commentHint = edit ? firstKeyValue.getResources().getString(R.string.western_template_instruction_hint) : "";
        } else {
            commentHint = null;
            notEdit = false;
            buttonText = null;
            nameEditVisibility = 0;
            commentEditVisibility = 0;
        }
        if ((dirtyFlags & 0x1090000L) != 0L && (dirtyFlags & 0x840L) != 0L) {
            if (edit) {
                dirtyFlags |= 0xa0a000L;
            } else {
                dirtyFlags |= 0x505000L;
            }
        }
        long stepVisibleFlags = dirtyFlags & 0x868L;
        boolean showStdBtnDash;
        boolean showIvSave;
        if (stepVisibleFlags != 0L) {
            // The add button needs both a step below 5 and edit mode; the divider needs a positive
            // step or edit mode.
            showStdBtnDash = viewModelStepBelowFive && edit;
            showIvSave = viewModelStepPositive || edit;
        } else {
            showStdBtnDash = false;
            showIvSave = false;
        }
        long commentVisibleFlags = dirtyFlags & 0x8e5L;
        boolean showComment;
        if (commentVisibleFlags != 0L) {
            // In edit mode the comment field stays visible even when the comment is empty.
            showComment = viewModelTemplateHasComment || edit;
        } else {
            showComment = false;
        }
        // batch finished
        if (stepVisibleFlags != 0L) {
            ViewBindingAdapters.setVisible(this.stdBtnDash.getRoot(), showStdBtnDash);
            ViewBindingAdapters.setVisible(this.dividerView, showIvSave);
        }
        // Runs only when 0x800 is set by invalidateAll: the button label is set and the two text
        // watchers are installed then, not on every change.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.stdBtnDash.setText(getRoot().getResources().getString(R.string.medication_insert));
            KeyValueLayout.setValueTextWatcher(this.firstKeyValue, commentListener);
            KeyValueLayout.setValueTextWatcher(this.secondKeyValue, nameListener);
        }
        if ((dirtyFlags & 0x825L) != 0L) {
            ViewBindingAdapters.setVisible(this.linearLayout, viewModelTemplateNotNull);
            ViewBindingAdapters.setVisible(this.mboundView5, viewModelTemplateNotNull);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView3, notEdit);
            ViewBindingAdapters.setVisible(this.titleText, notEdit);
            TextViewBindingAdapter.setText(this.subtitleText, buttonText);
            KeyValueLayout.bindRightIconVisibility(this.firstKeyValue, commentEditVisibility);
            KeyValueLayout.bindValueHintText(this.firstKeyValue, commentHint);
            KeyValueLayout.bindRightIconVisibility(this.secondKeyValue, nameEditVisibility);
        }
        if ((dirtyFlags & 0x828L) != 0L) {
            ViewBindingAdapters.setVisible(this.recyclerView, viewModelStepPositive);
        }
        // setBackgroundTintList on View exists from API 21, so below that the tint of both texts
        // is left unchanged.
        if ((dirtyFlags & 0x902L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundTint));
            this.subtitleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundTint));
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            this.titleText.setTextColor(uiTextColor);
        }
        if (commentVisibleFlags != 0L) {
            ViewBindingAdapters.setVisible(this.firstKeyValue, showComment);
        }
        // The comment text follows template and property 162 changes but not edit, unlike the
        // comment's visibility.
        if ((dirtyFlags & 0x8a5L) != 0L) {
            KeyValueLayout.bindValueText(this.firstKeyValue, viewModelTemplateComment);
        }
        if ((dirtyFlags & 0xc25L) != 0L) {
            KeyValueLayout.bindValueText(this.secondKeyValue, viewModelTemplateName);
        }
        // Runs the included button's own pending bindings after this layout's bindings.
        ViewDataBinding.executeBindingsOn(stdBtnDash);
    }

    /**
     * These setters only store the value; they set no dirty bit and request no rebind.
     */
    public void setOrderCount(int orderCount) {
        this.mOrderCount = orderCount;
    }

    public void setDictionaries(boolean dictionaries) {
        this.mDictionaries = dictionaries;
    }

    public void setTemplateName(String templateName) {
        this.mTemplateName = templateName;
    }

    public void setTemplateDescription(String templateDescription) {
        this.mTemplateDescription = templateDescription;
    }

    public void setDictionary(boolean dictionary) {
        this.mDictionary = dictionary;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setComment(String comment) {
        this.mComment = comment;
    }
}
