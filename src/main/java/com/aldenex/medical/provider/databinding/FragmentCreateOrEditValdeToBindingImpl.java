/*
 * Keeps a blog-topic edit form in step, in both directions, with a CreateOrEditValdeToRequest, a
 * typed-character count and the shared UI singleton. Setters and observer callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock, then pushes only the affected values into the views and the included form-item
 * binding. User edits flow back through two inverse listeners, which write the title and body text
 * into whichever request is current; edits made while no request is set are dropped.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.data.http.request.health_blog.CreateOrEditValdeToRequest;
import com.aldenex.medical.provider.R;

/**
 * Binds the create-or-edit health blog screen to a CreateOrEditValdeToRequest, a character
 * count and the shared UI instance. Dirty bits: 0x1 is the UI instance, 0x2 the form item, 0x4 the
 * count, 0x8 the request, 0x10 UI field 165, and 0x20 a full rebind.
 */
public class FragmentCreateOrEditValdeToBindingImpl extends FragmentCreateOrEditValdeToBinding  {

    /**
     * The single include places the form-item layout inside the container at binding index 1 and
     * stores its binding at index 5 of the seven-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"std_layout_common_form_item"},
            new int[] {5},
            new int[] {com.module.common.ui.R.layout.std_layout_common_form_item});
        // The image picker has no bound expression, so it is found by id and still gets slot 6 so
        // that the base class receives it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addImageRecycler, 6);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat formContainer;
    // Inverse listener registered on the form item by the previous binding pass
    public InverseBindingListener previousTitleInverseListener;
    // Writes the edited topic text back into the request
    public InverseBindingListener topicTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentCreateOrEditValdeToBindingImpl.this.contentEditText);
            CreateOrEditValdeToRequest request = FragmentCreateOrEditValdeToBindingImpl.this.mRequest;
            // With a null request the typed text is not stored anywhere, and nothing keeps it for
            // a request set later.
            if (request != null) {
                request.setOrganizationTopicText(text);
            }
        }
    };
    // Writes the edited title of the form item back into the request
    public ViewDataBinding.PropertyChangedInverseListener titleInverseListener = new ViewDataBinding.PropertyChangedInverseListener(1834) {
        // Tied to property id 1834 of the form-item binding: ViewDataBinding calls onChange when
        // that binding reports the property changed, and the new value is read from getValue().
        @Override
        public void onChange() {
            String value = FragmentCreateOrEditValdeToBindingImpl.this.formItemBinding.getValue();
            CreateOrEditValdeToRequest request = FragmentCreateOrEditValdeToBindingImpl.this.mRequest;
            if (request != null) {
                request.setOrganizationTopicTitle(value);
            }
        }
    };

    public FragmentCreateOrEditValdeToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCreateOrEditValdeToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the UI instance and slot 1 for the
        // form-item binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AddImageRecyclerView) bindings[6]
            , (Button) bindings[4]
            , (EditText) bindings[2]
            , (StdLayoutCommonFormItemBinding) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formContainer = (LinearLayoutCompat) bindings[1];
        this.formContainer.setTag(null);
        this.submitButton.setTag(null);
        this.contentEditText.setTag(null);
        setContainedBinding(this.formItemBinding);
        this.limitText.setTag(null);
        setRootTag(root);
        // Must run last: it replaces the all-ones initial flags with the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask tested in
                // executeBindings includes 0x20, so this bit alone makes every branch run.
                mDirtyFlags = 0x20L;
        }
        // The included form item is reset as well, so one call redraws both layouts.
        formItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (formItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two ids are accepted, and any other id returns false without touching state.
        // For 204 the value is unboxed, so passing null throws NullPointerException.
        if (204 == variableId) {
            setCount((Integer) variable);
        }
        else if (1265 == variableId) {
            setRequest((CreateOrEditValdeToRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        // The count feeds only the limit text; bit 0x4 makes the next pass format it again against
        // the fixed maximum of 500.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setRequest(@Nullable CreateOrEditValdeToRequest Request) {
        // Only replacing the request marks it dirty. The request is not registered as an
        // observable, so changing its title or text through its own setters does not refresh the
        // views.
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1265);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeFormItem((StdLayoutCommonFormItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 means the whole UI object changed, and 165 is the one UI property this layout reacts
     * to. Both cause the theme colour to be read again, because the 0x31 mask covers bits 0x1 and
     * 0x10.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormItem(StdLayoutCommonFormItemBinding FormItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        formItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter running during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countValue = mCount;
        String limitTextResourcesGetStringLimitInputCountCountMaxLength = null;
        UI getUi = null;
        String requestTitle = null;
        Integer uiThemeColor = null;
        CreateOrEditValdeToRequest request = mRequest;
        String requestText = null;

        if ((dirtyFlags & 0x24L) != 0) {
            // Runs when the count changes or on a full rebind. For a count of 12, the string
            // resource is formatted with the arguments 12 and 500.
            limitTextResourcesGetStringLimitInputCountCountMaxLength = limitText.getResources().getString(R.string.limit_input_count, countValue, 500);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Registering again on each such pass keeps slot 0 attached to whatever instance
            // getInstance now returns.
            getUi = UI.getInstance();
            updateRegistration(0, getUi);
            if (getUi != null) {
                uiThemeColor = getUi.getThemeColor();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Without a request, title and text stay null, so the views are cleared instead of
            // keeping the previous request's values.
            if (request != null) {
                requestTitle = request.getOrganizationTopicTitle();
                requestText = request.getOrganizationTopicText();
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // background tint needs API 21
            if (getBuildSdkInt() >= 21) {

                submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // On the first pass this runs before the watcher below is attached, so the initial
            // text is not echoed back into the request by topicTextListener.
            TextViewBindingAdapter.setText(this.contentEditText, requestText);
            this.formItemBinding.setValue(requestTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners and the fixed form-item settings are applied only on a full rebind; later
            // passes leave them in place.
            TextViewBindingAdapter.setTextWatcher(this.contentEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, topicTextListener);
            this.formItemBinding.setEditable(true);
            this.formItemBinding.setItemType(3);
            this.formItemBinding.setHint(getRoot().getResources().getString(R.string.hint_input_max_twenty));
            this.formItemBinding.setMaxLength(20);
            this.formItemBinding.setTitle(getRoot().getResources().getString(R.string.title));
            // Detaches the listener stored by the previous full pass (null on the first pass) and
            // attaches titleInverseListener.
            setBindingInverseListener(this.formItemBinding, previousTitleInverseListener, titleInverseListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.limitText, limitTextResourcesGetStringLimitInputCountCountMaxLength);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Recorded after registration so that the next full pass can detach it.
            this.previousTitleInverseListener = titleInverseListener;
        }
        // Runs the form item's own pending bindings, including the value set above.
        executeBindingsOn(formItemBinding);
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
