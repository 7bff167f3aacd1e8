/*
 * Concrete binding that shows one message from PlatformMessageViewModel. setViewModel stores the
 * model, sets flag 3 and requests a rebind. executeBindings then observes the model's message
 * LiveData (slot 1), the message object (slot 0) and the flag LiveData (slot 2), and re-reads them
 * when their bits are set. The message's title, text, sender and timestamp fill the TextViews,
 * with null replaced by an empty string, and sender and content visibility follow emptiness. The
 * flag's Boolean value controls whether the divider and footer are shown.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.notification.PlatformMessageViewModel;
import com.module.data.model.message.ItemMsg;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentMessageDetailBindingImpl extends FragmentMessageDetailBinding  {

    /**
     * There are no includes and no id-only views, so every view is found through its binding tag.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView contentText;
    public final android.view.View div;
    public final LinearLayout senderContainer;
    public final TextView senderText;
    public final TextView timestampText;

    public FragmentMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots are used, 0 through 8, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are slot 0 for the message object, slot 1 for the message LiveData
        // and slot 2 for the flag LiveData, as registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags used to locate views, so they do not remain on the views.
        this.contentContainer.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.div = (android.view.View) bindings[4];
        this.div.setTag(null);
        this.senderContainer = (android.widget.LinearLayout) bindings[6];
        this.senderContainer.setTag(null);
        this.senderText = (android.widget.TextView) bindings[7];
        this.senderText.setTag(null);
        this.timestampText = (android.widget.TextView) bindings[8];
        this.timestampText.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the invalidate-all bit. Both the message branch (0x1b) and the
                // flag branch (0x1c) include it, so the first pass binds everything.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.notification.PlatformMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.module.common.ui.notification.PlatformMessageViewModel ViewModel) {
        // Setting flag 3 sends both branches of executeBindings through the new model, because 0x8
        // is part of 0x1b and of 0x1c.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registrations in executeBindings. Slot 1 is the message
        // LiveData there, even though the handler's name says otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.module.data.model.message.ItemMsg) object, fieldId);
            case 1 :
                return onChangeStatusLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeFlagLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessage(com.module.data.model.message.ItemMsg Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeStatusLiveData(MutableLiveData StatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeFlagLiveData(MutableLiveData FlagLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while bindings
        // run set fresh bits and cause a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxFlagLiveDataGetValue = false;
        java.lang.String messageTitle = null;
        java.lang.String viewModelMessageLiveDataTimestamp = null;
        boolean messageSenderIsEmpty = false;
        java.lang.String javaLangStringFormatViewModelMessageLiveDataSender = null;
        java.lang.String viewModelMessageLiveDataSender = null;
        boolean messageShowTimestamp = false;
        java.lang.String messageContent = null;
        boolean messageShowTitle = false;
        boolean messageSenderEmpty = false;
        boolean messageContentIsEmpty = false;
        boolean messageShowSender = false;
        boolean messageShowContent = false;
        java.lang.String messageContentText = null;
        java.lang.String messageTitleText = null;
        PlatformMessageViewModel viewModel = this.viewModel;
        boolean messageShowContent1 = false;
        LiveData viewModelMessageLiveData = null;
        LiveData viewModelFlagLiveData = null;
        ItemMsg message = null;

        // 0x1f covers flags 0 to 4, which are every input flag.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1b is flags 0, 1, 3 and 4. It leaves out flag 2, so a change to the flag
                // LiveData alone skips re-reading the message.
                if ((dirtyFlags & 0x1bL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.messageLiveData
                            viewModelMessageLiveData = viewModel.getMessageLiveData();
                        }
                        // Observes the message LiveData in slot 1 and replaces any earlier
                        // registration. If the model is null, this is null, which drops the
                        // observer.
                        updateLiveDataRegistration(1, viewModelMessageLiveData);


                        if (viewModelMessageLiveData != null) {
                            // read viewModel.messageLiveData.getValue()
                            message = (ItemMsg) viewModelMessageLiveData.getValue();
                        }
                        // Also observes the ItemMsg in slot 0, so changes to its properties mark
                        // flag 0.
                        updateRegistration(0, message);


                            // If the message is null, the four strings stay null, and the null
                            // tests below then blank every text.
                            if (message != null) {
                                // read viewModel.messageLiveData.getValue().timestamp
                                viewModelMessageLiveDataTimestamp = message.getTimestamp();
                                // read viewModel.messageLiveData.getValue().sender
                                viewModelMessageLiveDataSender = message.getSender();
                                // read viewModel.messageLiveData.getValue().title
                                messageTitle = message.getTitle();
                                // read viewModel.messageLiveData.getValue().text
                                messageContent = message.getText();
                            }
                            // read viewModel.messageLiveData.getValue().timestamp == null
                            messageShowTimestamp = (viewModelMessageLiveDataTimestamp) == (null);
                            // read TextUtils.isEmpty(viewModel.messageLiveData.getValue().sender)
                            messageSenderIsEmpty = TextUtils.isEmpty(viewModelMessageLiveDataSender);
                            // read viewModel.messageLiveData.getValue().sender == null
                            messageSenderEmpty = (viewModelMessageLiveDataSender) == (null);
                            // read viewModel.messageLiveData.getValue().title == null
                            messageShowTitle = (messageTitle) == (null);
                            // read viewModel.messageLiveData.getValue().text == null
                            messageShowContent1 = (messageContent) == (null);
                            // read TextUtils.isEmpty(viewModel.messageLiveData.getValue().text)
                            messageContentIsEmpty = TextUtils.isEmpty(messageContent);
                            // Records which side of each null test was taken, using bits 5 to 12
                            // of the flag mapping, in the local copy only. The check is already
                            // satisfied inside this block.
                            if ((dirtyFlags & 0x1bL) != 0) {
                                dirtyFlags |= messageShowTimestamp ? 0x400L : 0x200L;
                            }
                            if ((dirtyFlags & 0x1bL) != 0) {
                                dirtyFlags |= messageSenderEmpty ? 0x100L : 0x80L;
                            }
                            if ((dirtyFlags & 0x1bL) != 0) {
                                dirtyFlags |= messageShowTitle ? 0x1000L : 0x800L;
                            }
                            if ((dirtyFlags & 0x1bL) != 0) {
                                dirtyFlags |= messageShowContent1 ? 0x40L : 0x20L;
                            }
                        // TextUtils.isEmpty is true for null or an empty string, so the sender row
                        // is shown only for a non-empty sender, and the content only for non-empty
                        // text.
                        messageShowSender = !messageSenderIsEmpty;
                        messageShowContent = !messageContentIsEmpty;
                }

                // 0x1c is flags 2, 3 and 4, which cover a changed flag LiveData, a new view model
                // and invalidate-all.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.flagLiveData
                            viewModelFlagLiveData = viewModel.getFlagLiveData();
                        }
                        // safeUnbox turns a null LiveData or a null value into false, so the
                        // divider and footer get false in that case.
                        updateLiveDataRegistration(2, viewModelFlagLiveData);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flagLiveData.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxFlagLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagLiveData != null ? (Boolean) viewModelFlagLiveData.getValue() : null);
                }
        }
        // Null strings become "" before they are shown. For example, with title "Notice", text ""
        // and a null sender, the title shows "Notice", the content and sender containers get false
        // and both texts become "".
        if ((dirtyFlags & 0x1bL) != 0) {
            messageContentText = messageShowContent1 ? "" : messageContent;
            if (messageSenderEmpty) {
                viewModelMessageLiveDataSender = "";
            }
            if (messageShowTimestamp) {
                viewModelMessageLiveDataTimestamp = "";
            }
            messageTitleText = messageShowTitle ? "" : messageTitle;
            // The sender, or "" when it is null, is put into the message_send_format string
            // resource, so the sender text always carries that format's fixed text.
            javaLangStringFormatViewModelMessageLiveDataSender = String.format(this.senderText.getResources().getString(R.string.message_send_format), viewModelMessageLiveDataSender);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The content and sender containers get the emptiness-based booleans, while the texts
            // get the null-replaced strings.
            ViewBindingAdapters.isShowView(this.contentContainer, messageShowContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageContentText);
            ViewBindingAdapters.isShowView(this.senderContainer, messageShowSender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderText, javaLangStringFormatViewModelMessageLiveDataSender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, viewModelMessageLiveDataTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageTitleText);
        }
        // The divider and the footer text share the same unboxed flag value.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.isShowView(this.div, androidxDatabindingViewDataBindingSafeUnboxFlagLiveDataGetValue);
            ViewBindingAdapters.isShowView(this.footerText, androidxDatabindingViewDataBindingSafeUnboxFlagLiveDataGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): statusLiveData
        flag 2 (0x4L): flagLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): message.text == null is false
        flag 6 (0x40L): message.text == null is true
        flag 7 (0x80L): message.sender == null is false
        flag 8 (0x100L): message.sender == null is true
        flag 9 (0x200L): message.timestamp == null is false
        flag 10 (0x400L): message.timestamp == null is true
        flag 11 (0x800L): message.title == null is false
        flag 12 (0x1000L): message.title == null is true
    flag mapping end*/
}
