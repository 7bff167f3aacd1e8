/*
 * Shows an ItemResult as a title line and a content line. The title is passed through
 * SpannableUtils.colorAllOccurrences together with the keyword and the bgColorRes of the UI
 * singleton. Two objects are observed: the UI instance as local field 0 and the result as field 1.
 * Their change callbacks, like the keyword and result setters, set dirty bits and request a
 * rebind. executeBindings reads and clears those bits, recomputes the title whenever any bit is
 * set, and recomputes the content only when the result bit 0x2 or the refresh bit 0x10 is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.common.UI;
import com.module.data.model.knowledge_base.ItemResult;

import com.module.entities.BR;

public class ItemKnowledgeBaseResultBindingImpl extends ItemKnowledgeBaseResultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final TextView titleView;
    public final TextView contentView;
    // dirty flag
    public  long dirtyFlags = -1L;

    public ItemKnowledgeBaseResultBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // There are three bound views: index 0 is the root LinearLayoutCompat, 1 the title and 2
        // the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemKnowledgeBaseResultBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // There are two observed local fields: 0 for the UI instance, which is registered during
        // executeBindings, and 1 for the result.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks 0x1F and 0x12, so the next pass writes both text
                // views.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (BR.result == variableId) {
            setResult((ItemResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(String Keyword) {
        // The keyword is a plain String and is not observed, so only this setter marks it dirty,
        // using bit 0x4.
        this.keyword = Keyword;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    public void setResult(ItemResult Result) {
        // Registers the new result as local field 1, so its BR._all notifications reach
        // onResultChanged.
        updateRegistration(1, Result);
        this.result = Result;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onResultChanged((ItemResult) object, fieldId);
        }
        return false;
    }
    /**
     * The UI instance sets bit 0x1 on a whole-object change and bit 0x8 when bgColorRes changes.
     * Both bits fall only in mask 0x1F, so they recolor the title without touching the content.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bgColorRes) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onResultChanged(ItemResult Result, int fieldId) {
        // Only BR._all counts here. It sets the same bit 0x2 as setResult, so the content is
        // rebound as well.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass uses one keyword and one result
        // even if setters run meanwhile.
        java.lang.String keyword = this.keyword;
        java.lang.String resultContent = null;
        com.module.data.model.knowledge_base.ItemResult result = this.result;
        java.lang.String resultResultTitle = null;
        java.lang.CharSequence resultTitleColorAllOccurrencesKeywordUiBgColorRes = null;
        java.lang.Integer uiBgColorRes = null;
        int safeUnboxUiBgColorRes = 0;
        boolean resultResultTitleResultBoolean1 = false;
        java.lang.String resultResultTitleResultBoolean = null;
        UI ui = null;
        boolean resultContentResultBoolean1 = false;
        java.lang.String resultContentResultBoolean = null;

        if ((dirtyFlags & 0x1FL) != 0) {

                // read UI.getInstance()
                ui = UI.getInstance();
                // UI.getInstance() is fetched and registered on every pass that has a dirty bit,
                // so the instance returned at that moment is the one observed. The result is
                // registered again here too.
                updateRegistration(0, ui);
                updateRegistration(1, result);

                // A null UI instance leaves bgColorRes null, and safeUnbox then passes 0 as the
                // color to colorAllOccurrences.
                if (ui != null) {
                    // read ui.bgColorRes
                    uiBgColorRes = ui.getBgColorRes();
                }
                if (result != null) {
                    // read result.resultTitle
                    resultResultTitle = result.getResultTitle();
                }
                // read ViewDataBinding.safeUnbox(ui.bgColorRes)
                safeUnboxUiBgColorRes = ViewDataBinding.safeUnbox(uiBgColorRes);


                    // read (result.resultTitle) == (null)
                    resultResultTitleResultBoolean1 = (resultResultTitle) == (null);
                if((dirtyFlags & 0x1FL) != 0) {
                    if(resultResultTitleResultBoolean1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (result.resultTitle) == (null) ? "" : result.resultTitle
                    resultResultTitleResultBoolean = (resultResultTitleResultBoolean1) ? (((java.lang.String) "")) : (resultResultTitle);
            // The content depends only on the result, so it is read only for bits 0x2 or 0x10. For
            // example, setKeyword sets 0x4, and 0x4 & 0x12 is 0, which leaves contentView as it
            // was.
            if ((dirtyFlags & 0x12L) != 0) {




                    if (result != null) {
                        // read result.content
                        resultContent = result.getContent();
                    }


                        // read (result.content) == (null)
                        resultContentResultBoolean1 = (resultContent) == (null);
                    if((dirtyFlags & 0x12L) != 0) {
                        if(resultContentResultBoolean1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1FL) != 0) {
                // read com.module.util.SpannableUtils.colorAllOccurrences(result.resultTitle, keyword, ui.bgColorRes)
                resultTitleColorAllOccurrencesKeywordUiBgColorRes = com.module.util.SpannableUtils.colorAllOccurrences(resultResultTitleResultBoolean, keyword, safeUnboxUiBgColorRes);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                    // read (result.content) == (null) ? "" : result.content
                    resultContentResultBoolean = (resultContentResultBoolean1) ? (((java.lang.String) "")) : (resultContent);
        }
        if ((dirtyFlags & 0x1FL) != 0) {

            // The CharSequence returned by colorAllOccurrences is set as is. With a null result or
            // a null title, its input title is "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, resultTitleColorAllOccurrencesKeywordUiBgColorRes);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: a null result, or a result with null content, gives "" here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, resultContentResultBoolean);
        }
    }
}
