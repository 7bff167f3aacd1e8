/*
 * Binds one layout to eight bindable variables and to the text color of the shared UI object. Each
 * setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose bits are set.
 * Text typed into the edit field comes back through textChangeListener into setInputContent. A
 * property change on the registered UI object sets a bit that makes the next pass re-read the
 * color of fifthTextView.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class LayoutConsultationMediaBindingImpl extends LayoutConsultationMediaBinding {

    /**
     * No included layouts. sViewsWithIds lists views that have an id but no binding expression and
     * puts them in slots 8 to 11 of the bindings array. Slots 0 to 7 are views that mapBindings
     * finds through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPDFPrefix, 8);
        sViewsWithIds.put(R.id.verBarrier, 9);
        sViewsWithIds.put(R.id.recyclerPicture, 10);
        sViewsWithIds.put(R.id.tvPictureTip, 11);
    }
    /**
     * These two views are held only by this class, not by the parent binding; they come from slots
     * 0 and 7.
     */
    public final ConstraintLayout rootLayout;
    public final View optionalView;
    // Pushes text typed into the edit field back into inputContent
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Calling setInputContent sets bit 0x40, so the next pass writes the value back
            // through TextViewBindingAdapter.setText. That method leaves the field alone when its
            // text already matches, so typing does not loop.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            LayoutConsultationMediaBindingImpl binding = LayoutConsultationMediaBindingImpl.this;
            String inputContent = binding.mInputContent;
            if (binding != null) {
                binding.setInputContent(callbackArg_0);
            }
        }
    };

    /**
     * 12 is the number of binding slots, indexes 0 to 11, and it must cover every index read in
     * the next constructor.
     */
    public LayoutConsultationMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed objects: only the UI instance, registered as local field 0 in
     * executeBindings. Each cast must match the view type at its slot, and the argument order must
     * match the parent constructor.
     */
    public LayoutConsultationMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (ImageView) bindings[6]
            , (AddImageRecyclerView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (Barrier) bindings[9]
            );
        // Clears the binding tag that mapBindings used to find each view.
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionalView = (View) bindings[7];
        this.optionalView.setTag(null);
        this.firstTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        // setRootTag ties this binding to root so it can be looked up from the view. invalidateAll
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask in executeBindings, so a full invalidation refreshes
                // every view and also installs the text watcher, which is gated on 0x400 alone.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due; executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setHint((String) variable);
        }
        else if (621 == variableId) {
            setSubmitText((String) variable);
        }
        else if (1555 == variableId) {
            setContent((String) variable);
        }
        else if (553 == variableId) {
            setRequired((Boolean) variable);
        }
        else if (1355 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (618 == variableId) {
            setInputContent((String) variable);
        }
        else if (1417 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (462 == variableId) {
            setTitle((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setSubmitText(String SubmitText) {
        this.mSubmitText = SubmitText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(621);
        super.requestRebind();
    }
    @Override
    public void setContent(String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1555);
        super.requestRebind();
    }
    @Override
    public void setRequired(boolean Required) {
        this.mRequired = Required;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1355);
        super.requestRebind();
    }
    /**
     * Also called by textChangeListener when the user types; bit 0x40 gates only the edit field's
     * text.
     */
    public void setInputContent(String InputContent) {
        this.mInputContent = InputContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(618);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1417);
        super.requestRebind();
    }
    @Override
    public void setTitle(CharSequence Title) {
        this.mTitle = Title;
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(462);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UI object, is observed; other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // fieldId 0 means the whole object changed and sets bit 0x1; the other id sets bit 0x200.
        // Both fall inside mask 0x601, so the color is re-read. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 1593) {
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
        // The flags are read and zeroed in one locked step. Bits set by setters during the pass
        // then wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hint = mHint;
        String submitText = mSubmitText;
        String content = mContent;
        boolean required = mRequired;
        boolean enabled = mEnabled;
        String inputContent = mInputContent;
        boolean visible = mVisible;
        CharSequence title = mTitle;
        boolean hintNull = false;
        boolean submitTextNull = false;
        boolean contentNull = false;
        int sixthTextViewVisibility = 0;
        int optionalViewVisibility = 0;
        int editTextVisibility = 0;
        int textColor = 0;
        int fourthTextViewVisibility = 0;
        boolean titleNull = false;
        int imageViewVisibility = 0;
        Drawable fifthTextViewDrawableEnd = null;
        // Each derived value is computed only when its own bit or 0x400 is set. The same mask
        // gates the view update below, so a default that was never computed is never applied.
        if ((dirtyFlags & 0x402L) != 0) {
            hintNull = hint == null;
        }
        if ((dirtyFlags & 0x404L) != 0) {
            submitTextNull = submitText == null;
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // A content of "" or null makes contentEmpty true, giving GONE. A null content is also
            // shown as "".
            boolean contentEmpty = TextUtils.isEmpty(content);
            contentNull = content == null;
            // read TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE
            sixthTextViewVisibility = contentEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // read required ? View.INVISIBLE : View.VISIBLE
            optionalViewVisibility = required ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // read enabled ? View.VISIBLE : View.GONE
            editTextVisibility = enabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The instance is fetched on every pass. updateRegistration moves local field 0 onto
            // it, so its later property changes reach onUiChanged. safeUnbox turns a null color
            // into 0, which is fully transparent.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // read visible ? View.VISIBLE : View.INVISIBLE
            fourthTextViewVisibility = visible ? View.VISIBLE : View.INVISIBLE;
        }
        // A null or empty title sets imageView to GONE and puts the arrow drawable at the end of
        // fifthTextView. A non-empty title leaves imageViewVisibility at 0, which is View.VISIBLE,
        // and removes the drawable.
        if ((dirtyFlags & 0x500L) != 0) {
            titleNull = title == null;
            boolean titleEmpty = TextUtils.isEmpty(title);
            // read TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE
            if (titleEmpty) {
                imageViewVisibility = View.GONE;
            }
            if (titleEmpty) {
                fifthTextViewDrawableEnd = AppCompatResources.getDrawable(fifthTextView.getContext(), R.drawable.std_icon_arrow_right);
            } else {
                fifthTextViewDrawableEnd = null;
            }
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // read submitText == null ? editText.resources.getString(R.string.please_input_content) : submitText
            if (submitTextNull) {
                submitText = editText.getResources().getString(R.string.please_input_content);
            }
        } else {
            submitText = null;
        }
        // A null hint becomes "", which clears firstTextView rather than leaving stale text.
        String firstTextViewText = (dirtyFlags & 0x402L) != 0 ? (hintNull ? "" : hint) : null;
        if ((dirtyFlags & 0x500L) != 0) {
            if (titleNull) {
                title = "";
            }
        } else {
            title = null;
        }
        String sixthTextViewText;
        if ((dirtyFlags & 0x408L) != 0) {
            sixthTextViewText = contentNull ? "" : content;
        } else {
            sixthTextViewText = null;
        }

        if ((dirtyFlags & 0x404L) != 0) {
            this.editText.setHint(submitText);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.editText, inputContent);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.editText.setVisibility(editTextVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The listener object never changes, so it is installed only on a full refresh. The
            // three other callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.fifthTextView, fifthTextViewDrawableEnd);
            TextViewBindingAdapter.setText(this.fifthTextView, title);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.optionalView.setVisibility(optionalViewVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, firstTextViewText);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.fourthTextView.setVisibility(fourthTextViewVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The color is applied whenever bit 0x1, 0x200 or 0x400 is set, with 0 when the UI
            // instance is null.
            this.fifthTextView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // The text is set before the visibility, and both use the same content snapshot.
            TextViewBindingAdapter.setText(this.sixthTextView, sixthTextViewText);
            this.sixthTextView.setVisibility(sixthTextViewVisibility);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x400, which
     * still reaches every view.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UI
        flag 1 (0x2L): hint
        flag 2 (0x4L): submitText
        flag 3 (0x8L): content
        flag 4 (0x10L): required
        flag 5 (0x20L): enabled
        flag 6 (0x40L): inputContent
        flag 7 (0x80L): visible
        flag 8 (0x100L): title
        flag 9 (0x200L): UI.textColor
        flag 10 (0x400L): null
    flag mapping end*/
}
