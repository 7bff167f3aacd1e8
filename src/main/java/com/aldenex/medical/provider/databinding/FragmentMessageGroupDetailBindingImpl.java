/*
 * Shows a message's title, sender, time and content in four text views, taken from four plain
 * string variables. Each setter stores its string, sets its own dirty bit (content 0x1, provider
 * name 0x2, title 0x4, time 0x8) and requests a rebind, while invalidateAll sets 0x10.
 * executeBindings takes and clears the bits under the lock and updates only the views whose mask
 * holds a set bit, so a lone title change rewrites only titleText.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;

public class FragmentMessageGroupDetailBindingImpl extends FragmentMessageGroupDetailBinding {

    /**
     * There are no included layouts and no views found by plain id; mapBindings locates the five
     * views, used as slots 0 to 4 below, through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.ScrollView mboundView0;
    public final TextView titleText;
    public final TextView senderNameText;
    public final TextView timeText;
    public final TextView contentText;

    public FragmentMessageGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMessageGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the strings are not observable, so only the setters and
        // invalidateAll cause rebinds, and onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.senderNameText = (TextView) bindings[2];
        this.senderNameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is in all four masks used by executeBindings, so it alone makes every view refresh;
     * the constructor calls this for the first fill.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Each id matches the one its setter announces through notifyPropertyChanged. An unknown id
     * returns false, and a non-String value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            setContent((String) variable);
        }
        else if (1131 == variableId) {
            setProviderName((String) variable);
        }
        else if (1709 == variableId) {
            setTitle((String) variable);
        }
        else if (1698 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setProviderName(String ProviderName) {
        this.mProviderName = ProviderName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1131);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1709);
        super.requestRebind();
    }
    @Override
    public void setTime(String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String providerName = mProviderName;
        java.lang.String title = mTitle;
        java.lang.String time = mTime;
        int providerNameInt = 0;
        int senderNameVisibility = 0;
        java.lang.String providerNameAndroidStringMessageSenderNameWithColonSProviderName = null;

        // Mask 0x12 means the provider name changed or a full refresh is due. The two checks
        // differ: null becomes an empty argument to the format string, while null or empty both
        // hide the sender view with GONE.
        if ((dirtyFlags & 0x12L) != 0) {

                // read (providerName) == (null)
                providerNameInt = ((providerName) == (null)) ? 1 : 0;
                // read TextUtils.isEmpty(providerName)
                boolean providerNameEmpty = TextUtils.isEmpty(providerName);
            if((dirtyFlags & 0x12L) != 0) {
                if(providerNameInt != 0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(!providerNameEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !TextUtils.isEmpty(providerName) ? View.VISIBLE : View.GONE
                senderNameVisibility = !providerNameEmpty ? View.VISIBLE : View.GONE;
        }
        // The sender text is a string resource formatted with the name as its argument, so name N
        // yields that resource's text with N filled in.
        if ((dirtyFlags & 0x12L) != 0) {

                // read getString(R.string.message_sender_name_with_colon_s, providerName == null ? "" : providerName)
                providerNameAndroidStringMessageSenderNameWithColonSProviderName = senderNameText.getResources().getString(R.string.message_sender_name_with_colon_s, ((providerNameInt != 0) ? ("") : (providerName)));
        }
        // Title, time and content go to their views unchanged, each under its own mask so that
        // only the changed one is rewritten.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Text and visibility are written in the same pass, so a name that goes from set to empty
        // is hidden in that same rebind.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameText, providerNameAndroidStringMessageSenderNameWithColonSProviderName);
            this.senderNameText.setVisibility(senderNameVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
