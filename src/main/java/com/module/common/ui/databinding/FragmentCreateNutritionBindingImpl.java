/*
 * Binds the nutrition form to a CreateOrEditNutritionViewModel and the shared UI singleton. Five
 * observed sources (the request LiveData, the submit-result LiveData, the UI object, the current
 * request object and the flag LiveData) report through onFieldChange, which sets bits in
 * mDirtyFlags. setViewModel and invalidateAll also set bits and request a rebind. executeBindings
 * takes and clears the bits under the lock, recomputes only the values whose mask overlaps them,
 * re-registers each source it reads, then writes the views. Edits in contentInput flow back
 * through textInverseListener into the request's text.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.health_management.nutrition_record.view_model.CreateOrEditNutritionViewModel;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.data.http.request.CreateNutritionRequest;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentCreateNutritionBindingImpl extends FragmentCreateNutritionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 26 are found by id. Slots 0 to 9 are the root and the tagged views that
        // mapBindings fills from binding tags, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.ll_time, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.ll_period, 12);
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.ll_intake, 15);
        sViewsWithIds.put(R.id.rv_intake, 16);
        sViewsWithIds.put(R.id.tv_add_intake, 17);
        sViewsWithIds.put(R.id.divider3, 18);
        sViewsWithIds.put(R.id.rv_define_intake, 19);
        sViewsWithIds.put(R.id.add_define_container, 20);
        sViewsWithIds.put(R.id.ll_add_define_intake, 21);
        sViewsWithIds.put(R.id.divider4, 22);
        sViewsWithIds.put(R.id.ll_photos, 23);
        sViewsWithIds.put(R.id.recycler_photos, 24);
        sViewsWithIds.put(R.id.divider5, 25);
        sViewsWithIds.put(R.id.ll_explain, 26);
    }
    public final FrameLayout mboundView0;
    public final AppCompatTextView mboundView3;
    public final LinearLayout mboundView7;

    /**
     * Bit map: 0x1 request LiveData, 0x2 submit result, 0x4 UI object, 0x8 request object, 0x10
     * flag, 0x20 view model, 0x40 text, 0x80 uiColor, 0x100 titleColor, 0x200 startDate, 0x400
     * full refresh. Higher bits are set only inside executeBindings, and the initial -1L is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public FragmentCreateNutritionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentCreateNutritionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches observer slots 0 to 4, which executeBindings passes to
        // updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[20]
            , (TextView) bindings[8]
            , (View) bindings[11]
            , (View) bindings[14]
            , (View) bindings[18]
            , (View) bindings[22]
            , (View) bindings[25]
            , (EditText) bindings[4]
            , (LinearLayoutCompat) bindings[21]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[13]
            , (AddImageRecyclerView) bindings[24]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        this.headerText.setTag(null);
        this.contentInput.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.submitText.setTag(null);
        this.photoHint.setTag(null);
        this.dateText.setTag(null);
        this.lengthText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 lies inside every mask tested in executeBindings, so a full refresh
                // recomputes every value; it is also the only bit that installs the text watcher.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CreateOrEditNutritionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CreateOrEditNutritionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 reaches the request, submit-result and flag masks but not the UI masks.
            // Swapping the view model therefore leaves the colours untouched and re-reads only its
            // LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow the registrations in executeBindings: 0 is the request
                // LiveData, 1 the submit result, 2 the UI object, 3 the request value and 4 the
                // flag.
                return onTextDataChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onLengthDataChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onUiChanged((UI) object, fieldId);
            case 3 :
                return onRequestChanged((CreateNutritionRequest) object, fieldId);
            case 4 :
                return onFlagDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onTextDataChanged(MutableLiveData TextData, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // BR.text from slot 0 sets the same 0x40 bit as a text change on the request object,
            // so both paths refresh contentInput and the length counter.
            case BR.text :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    public final boolean onLengthDataChanged(MutableLiveData LengthData, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case BR.uiColor :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            // uiColor and titleColor get separate bits (0x80 and 0x100), so a change to one
            // recomputes only the views that use it.
            case BR.titleColor :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    public final boolean onRequestChanged(CreateNutritionRequest Request, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case BR.text :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            // Only text and startDate are singled out. Any other property id returns false and
            // triggers nothing unless the whole object is reported through BR._all.
            case BR.startDate :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    public final boolean onFlagDataChanged(MutableLiveData FlagData, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is copied into a local once, so the whole pass works with a single
        // instance.
        CreateOrEditNutritionViewModel viewModel = mViewModel;
        Integer uiColor = null;
        int titleColor = 0;
        String lengthString = null;
        String dateString = null;
        int submitTextVisibility = 0;
        int mboundView7Visibility = 0;
        boolean flag = false;
        int lengthColor = 0;
        String text = null;

        // Example: a uiColor change sets 0x80. Because 0x80 & 0x584 is non-zero, the singleton is
        // read, and 0x80 & 0x484 fetches uiColor. But 0x80 & 0x504 is zero, so titleColor keeps
        // its default 0 and is not applied below.
        if ((dirtyFlags & 0x584L) != 0) {
                UI Ui = UI.getInstance();
                updateRegistration(2, Ui);
                if ((dirtyFlags & 0x484L) != 0 && Ui != null) {
                    uiColor = Ui.getUiColor();
                }
                if ((dirtyFlags & 0x504L) != 0) {
                    // safeUnbox turns a null colour, or a null singleton, into 0.
                    titleColor = ViewDataBinding.safeUnbox(Ui != null ? Ui.getTitleColor() : null);
                }
        }
        if ((dirtyFlags & 0x67bL) != 0) {

            if ((dirtyFlags & 0x669L) != 0) {

                    LiveData requestData = null;
                    if (viewModel != null) {
                        requestData = viewModel.getRequest();
                    }
                // Re-registering on each pass moves the observer to whichever LiveData the current
                // view model returns, or drops it when that LiveData is null.
                updateLiveDataRegistration(0, requestData);

                    CreateNutritionRequest request = null;
                    if (requestData != null) {
                        request = (CreateNutritionRequest) requestData.getValue();
                    }
                // Observing the request value itself lets text and startDate notifications reach
                // onRequestChanged; a new value from the LiveData replaces this registration.
                updateRegistration(3, request);

                if ((dirtyFlags & 0x469L) != 0) {
                    if (request != null) {
                        text = request.getText();
                    }
                    // A null request or text counts as length 0, and the length is the only format
                    // argument to nutrition_length; for example, 100 characters stay black_66 and
                    // 101 turn red.
                    int length = text != null ? text.length() : 0;
                    lengthString = lengthText.getResources().getString(R.string.nutrition_length, length);
                    // texts longer than 100 characters are shown in red
                    boolean tooLong = length > 100;
                    dirtyFlags |= tooLong ? 0x10000L : 0x8000L;
                    lengthColor = getColorFromResource(lengthText, tooLong ? R.color.color_red_DE1313 : R.color.color_black_66);
                }
                // The date line uses both startDate and startTime, but only startDate has its own
                // bit (0x200). A startTime change alone is picked up only through the request
                // LiveData, request object, view model or full-refresh bits.
                if ((dirtyFlags & 0x629L) != 0) {
                    String startDate = null;
                    String startTime = null;
                    if (request != null) {
                        startDate = request.getStartDate();
                        startTime = request.getStartTime();
                    }
                    dateString = dateText.getResources().getString(R.string.nutrition_date_format, startDate, DateUtils.convertDateFormat(startTime, "", ""));
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    LiveData submitResultData = null;
                    if (viewModel != null) {
                        submitResultData = viewModel.getSubmitResult();
                    }
                updateLiveDataRegistration(1, submitResultData);

                // A missing submit result unboxes to false, which shows mboundView7 and hides
                // submitText; true swaps the two.
                boolean submitResult = ViewDataBinding.safeUnbox(submitResultData != null ? (Boolean) submitResultData.getValue() : null);
                dirtyFlags |= submitResult ? 0x5000L : 0x2800L;
                mboundView7Visibility = submitResult ? View.GONE : View.VISIBLE;
                submitTextVisibility = submitResult ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x430L) != 0) {

                    LiveData FlagData = null;
                    if (viewModel != null) {
                        FlagData = viewModel.getFlag();
                    }
                updateLiveDataRegistration(4, FlagData);

                // A null flag LiveData or a null value also becomes false.
                flag = ViewDataBinding.safeUnbox(FlagData != null ? (Boolean) FlagData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // View.setBackgroundTintList needs API 21, so these three views keep their default
            // tint below it, while mboundView3 is tinted through bindTintColor at every API level.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.headerText.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
                this.submitText.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
                this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
            }
            ViewBindingAdapters.bindTintColor(this.mboundView3, uiColor);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.headerText.setTextColor(titleColor);
            this.mboundView3.setTextColor(titleColor);
        }
        // contentInput and lengthText are written together under 0x469, so the counter always
        // matches the text just bound.
        if ((dirtyFlags & 0x469L) != 0) {
            TextViewBindingAdapter.setText(this.contentInput, text);
            TextViewBindingAdapter.setText(this.lengthText, lengthString);
            this.lengthText.setTextColor(lengthColor);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // This runs only under 0x400, which invalidateAll sets, so the watcher is attached on
            // the first pass after construction. The three null callbacks mean only
            // textInverseListener hears about edits.
            TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, textInverseListener);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.submitText.setVisibility(submitTextVisibility);
        }
        if ((dirtyFlags & 0x430L) != 0) {
            ViewBindingAdapters.bindEnabled(this.photoHint, flag);
        }
        // The date is rewritten under 0x629, which includes startDate but not the text bit, so
        // typing does not reformat it.
        if ((dirtyFlags & 0x629L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateString);
        }
    }
    /**
     * Each edit reads the current content and stores it through setText only when the view model,
     * its request LiveData and the request value are all non-null; if any of them is null, the
     * edit is dropped.
     */
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into the view model's request
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentInput);
            CreateOrEditNutritionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData requestData = viewModel.getRequest();
                if (requestData != null) {
                    CreateNutritionRequest request = (CreateNutritionRequest) requestData.getValue();
                    if (request != null) {
                        request.setText(callbackArg_0);
                    }
                }
            }
        }
    };
}
