/*
 * Binds an ItemSurveyQuestion, a search keyword, a showEmpty flag and the UI singleton's text
 * color to a survey question dialog. The question fills the description and required marker and
 * decides whether the option layout shows, the keyword fills keywordEditText and decides the clear
 * icon, and showEmpty toggles the included empty layout. Typing in keywordEditText is fed back
 * through keywordEditTextandroidTextAttrChanged into setKeyword, which starts another pass.
 * Setters and callbacks OR bits into mDirtyFlags under the lock; executeBindings takes and clears
 * them and updates only matching views. Bits are 0x1 UI data, 0x2 question, 0x4 empty layout, 0x8
 * showEmpty, 0x10 keyword, 0x20 textColor, 0x40 another question property and 0x80 full refresh,
 * while 0x100 to 0x2000 are branch markers.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.data.model.survey.ItemSurveyQuestion;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentSurveyDialogBindingImpl extends FragmentSurveyDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the FrameLayout in slot 6 includes layout_empty, whose binding lands in
        // slot 8 as emptyLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(6, 
            new String[] {"layout_empty"},
            new int[] {8},
            new int[]{R.layout.layout_empty});
        // Id-only views in slots 9 to 13, cast by the constructor to ConstraintLayout, TextView,
        // View, RecyclerView and FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 9);
        sViewsWithIds.put(R.id.dummyView, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.fl_btn, 13);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener keywordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mKeyword
            //         is mKeyword = (value)
            java.lang.String value = TextViewBindingAdapter.getTextString(keywordEditText);
            FragmentSurveyDialogBindingImpl binding = FragmentSurveyDialogBindingImpl.this;
            java.lang.String mKeyword = binding.mKeyword;
            if (binding != null) {
                binding.setKeyword(value);
            }
        }
    };
    // dirty flags, all set until the first invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final FrameLayout mboundView6;

    public FragmentSurveyDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentSurveyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed sources, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[7]
            , (View) bindings[11]
            , (TextView) bindings[10]
            , (LayoutEmptyBinding) bindings[8]
            , (EditText) bindings[4]
            , (FrameLayout) bindings[13]
            , (AppCompatImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.confirmButton.setTag(null);
        // Registers emptyLayout as a child binding.
        setContainedBinding(this.emptyLayout);
        this.keywordEditText.setTag(null);
        this.clearView.setTag(null);
        this.optionLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.questionDescView.setTag(null);
        this.requiredView.setTag(null);

        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so one pass refreshes all
                // views; it is also the only bit that installs the text watcher.
                mDirtyFlags = 0x80L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.showEmpty == variableId) {
            // The value is unboxed, so showEmpty must be a non-null Boolean.
            setShowEmpty((Boolean) variable);
        }
        else if (BR.keyword == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((ItemSurveyQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            // 0x8 is tested only by mask 0x88, so it changes nothing but the empty layout's
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }
    @Override
    public void setKeyword(java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // 0x10 falls only in mask 0x90, which covers the keyword text and clear icon.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    @Override
    public void setQuestion(ItemSurveyQuestion Question) {
        // Registers the question as an observable at id 1 so its property changes arrive in
        // onQuestionChanged.
        updateRegistration(1, Question);
        this.mQuestion = Question;
        synchronized(this) {
            // 0x2 is in 0xc2 and 0x82, so a new question refreshes the description, option
            // visibility and required marker.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the UI singleton registered in executeBindings, id 1 the question registered in
        // setQuestion and id 2 the empty layout; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onQuestionChanged((ItemSurveyQuestion) object, fieldId);
            case 2 :
                return onLayoutEmptyChanged((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // Both UI properties set bits inside 0xa1, which refreshes the confirm button tint.
        if (fieldId == BR.data) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onQuestionChanged(ItemSurveyQuestion Question, int fieldId) {
        if (fieldId == BR.data) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.ignoredPropertyId) {
            synchronized(this) {
                // 0x40 is in 0xc2 but not 0x82, so this change re-reads the description only and
                // leaves option visibility and the required marker as they were.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutEmptyChanged(LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == BR.data) {
            // 0x4 is in no mask below; the pass it schedules still reaches
            // executeBindingsOn(emptyLayout).
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass sees the same values.
        boolean showEmpty = mShowEmpty;
        java.lang.String keyword = mKeyword;
        ItemSurveyQuestion question = mQuestion;
        java.lang.Integer uiTextColor = null;
        boolean keywordIsNotEmpty = false;
        boolean questionIsSingleDownOption = false;
        boolean questionIsRequired = false;
        java.lang.CharSequence questionGetQuestionDesc = null;
        boolean questionDescIsNull = false;
        // Value used for showOptions when the question is a single down option.
        boolean showForSingleOption = true;

        // 0xa1 covers UI data, textColor and full refresh.
        if ((dirtyFlags & 0xa1L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                // read ui.textColor
                uiTextColor = ui.getTextColor();
            }
        }
        // 0x90 covers keyword and full refresh.
        long keywordFlags = dirtyFlags & 0x90L;
        if (keywordFlags != 0) {
            // read !TextUtils.isEmpty(keyword)
            keywordIsNotEmpty = !TextUtils.isEmpty(keyword);
            // Marker 0x200 means a non-empty keyword and 0x100 an empty one; the trimmed check
            // below runs only under 0x200.
            if (keywordFlags != 0) {
                if (keywordIsNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0xc2 covers question, another question property and full refresh; the inner mask 0x82
        // excludes 0x40.
        if ((dirtyFlags & 0xc2L) != 0) {
            long optionFlags = dirtyFlags & 0x82L;
            if (optionFlags != 0) {
                // A null question leaves single-option and required both false.
                if (question != null) {
                    // read question.isSingleDownOption()
                    questionIsSingleDownOption = question.isSingleDownOption();
                    questionIsRequired = question.isRequired();
                }
                if (optionFlags != 0) {
                    if (questionIsSingleDownOption) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            // read question.getDisplayIndex()
            java.lang.String questionGetDisplayIndex = question != null ? question.getDisplayIndex() : null;
            // The description is built from the root's Context and the display index; with no
            // question it stays null.
            if (question != null) {
                questionGetQuestionDesc = question.getQuestionDesc(getRoot().getContext(), questionGetDisplayIndex);
            }
            questionDescIsNull = questionGetQuestionDesc == null;
            if ((dirtyFlags & 0xc2L) != 0) {
                // A null description sets marker 0x800, otherwise 0x400.
                if (questionDescIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        long questionDescFlags = dirtyFlags & 0xc2L;
        if (questionDescFlags != 0) {
            // read question.getQuestionDesc(...) == null ? "" : question.getQuestionDesc(...)
            if (questionDescIsNull) {
                // A null description becomes "" so the view is cleared instead of keeping old
                // text.
                questionGetQuestionDesc = "";
            }
        } else {
            // With no question-related bits the description is not applied at all.
            questionGetQuestionDesc = null;
        }
        // read !TextUtils.isEmpty(keyword.trim())
        boolean showClear = (dirtyFlags & 0x200L) != 0 ? !TextUtils.isEmpty(keyword != null ? keyword.trim() : null) : false;
        // read question.isMultiDownOption()
        boolean questionIsMultiDownOption = (dirtyFlags & 0x1000L) != 0 && question != null ? question.isMultiDownOption() : false;
        long clearFlags = dirtyFlags & 0x90L;
        // showClear is forced false unless the keyword was re-read and non-empty; for example "  "
        // is non-empty but trims to "", so the icon hides, while "ab " shows it.
        if (clearFlags == 0 || !keywordIsNotEmpty) {
            showClear = false;
        }
        // Option visibility and required marker share 0x82. showOptions is true for a single down
        // option, otherwise follows isMultiDownOption, read only under marker 0x1000; with no
        // question both checks are false and the layout hides.
        long optionLayoutFlags = dirtyFlags & 0x82L;
        // read question.isSingleDownOption() ? true : question.isMultiDownOption()
        boolean showOptions = optionLayoutFlags != 0 ? !questionIsSingleDownOption ? questionIsMultiDownOption : showForSingleOption : false;
        // batch finished
        if ((dirtyFlags & 0xa1L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // setBackgroundTintList needs API 21, hence the SDK check; uiTextColor is null if
            // UI.getInstance() returned null.
            this.confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiTextColor));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Shows or hides the root view of the included empty layout.
            ViewBindingAdapters.setVisible(this.emptyLayout.getRoot(), showEmpty);
        }
        if (clearFlags != 0) {
            // Keyword text and clear icon visibility change together under 0x90.
            TextViewBindingAdapter.setText(this.keywordEditText, keyword);
            ViewBindingAdapters.setVisible(this.clearView, showClear);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher routes later edits to keywordEditTextandroidTextAttrChanged; it is
            // installed only on a full refresh.
            TextViewBindingAdapter.setTextWatcher(this.keywordEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, keywordEditTextandroidTextAttrChanged);
        }
        if (optionLayoutFlags != 0) {
            ViewBindingAdapters.setVisible(this.optionLayout, showOptions);
            // The required marker follows question.isRequired(), which is false when there is no
            // question.
            ViewBindingAdapters.setRequired(this.requiredView, questionIsRequired);
        }
        if (questionDescFlags != 0) {
            TextViewBindingAdapter.setText(this.questionDescView, questionGetQuestionDesc);
        }
        // The included binding runs last in the same pass.
        executeBindingsOn(emptyLayout);
    }
}
