/*
 * Holds every setting of a configurable dialog in one mutable object: texts, icons, colors,
 * gravities, size limits, list items, and callback objects typed by the nested interfaces. It
 * extends the data-binding BaseObservable, so layouts bound to it can be refreshed when values
 * change. Setters refresh in one of three ways: some announce one property through its BR id, the
 * button and visibility setters announce that everything changed, and the rest announce nothing.
 * Each callback interface receives the AppCompatDialog together with its binding and this config,
 * so one callback can reach both the views and the other settings. The static helpers push a
 * drawable, a gravity or a maximum height onto a given view.
 */
package com.module.common.ui.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.MovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.view.MaxHeightRecyclerView;
import com.module.common.ui.view.MaxHeightWebView;

import com.module.entities.BR;
import colorbinding.HolderBinder;
import colorbinding.SelectableBindingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameter T is bounded by SelectableBindingItem, while the item lists and callbacks use
 * raw or base types. Every field is public and also has accessors, so writing a field directly
 * skips any notification its setter would send. For example, assigning title directly leaves a
 * bound title view stale, but setTitle announces BR.title.
 */
public class StdDialogConfig<T extends SelectableBindingItem> extends BaseObservable {
    public boolean webVisible;
    /**
     * The four ViewBinder slots (content, footer, header and extra) are only stored here; each
     * receives the dialog, its binding and this config when called.
     */
    public ViewBinder contentBinder;
    public int webMaxHeight;
    public ViewBinder footerBinder;
    public int titleMaxLines;
    /**
     * These four ItemBinder slots pair by suffix with the four ItemFilter2 slots below.
     * itemBinderExtra has no setter, so only a direct field write sets it.
     */
    public ItemBinder itemBinder;
    public CharSequence title;
    public ItemBinder itemBinderPre;
    public ItemBinder itemBinderPost;
    public int titleTextSize;
    public ItemBinder itemBinderExtra;
    /**
     * Colors held as Integer can be null, which the int color fields such as titleBackgroundColor
     * cannot be; those int fields start at 0.
     */
    public Integer titleColor;
    /**
     * Of the four filters, only itemFilter and itemFilterPost have setters; itemFilterPre and
     * itemFilterExtra are set only through their fields.
     */
    public ItemFilter2 itemFilter;
    public Drawable titleBackground;
    public ItemFilter2 itemFilterPre;
    public int titleBackgroundColor;
    public ItemFilter2 itemFilterPost;
    public Drawable titleIcon;
    public ItemFilter2 itemFilterExtra;
    /**
     * Each dialog listener is kept exactly as given. Null is accepted, and a later setter call
     * replaces the earlier listener rather than adding to it.
     */
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;
    public CharSequence message;
    public DialogInterface.OnKeyListener keyListener;
    public DialogInterface.OnShowListener showListener;
    public int messageTextSize;
    /**
     * Stored only; a ConfigAction receives the dialog and this config, so it can read or change
     * any setting.
     */
    public ConfigAction configAction;
    public Integer messageColor;
    public boolean showRecycler;
    public Drawable messageBackground;
    public boolean checkboxMode;
    public int messageBackgroundColor;
    public boolean autoDismiss;
    public Drawable messageIcon;
    public Drawable recyclerBackground;
    /**
     * A RecyclerView.LayoutManager can be attached to only one RecyclerView at a time, so this
     * config must not back two live lists at once.
     */
    public RecyclerView.LayoutManager layoutManager;
    public int dialogMinWidth;
    /**
     * Both maximum heights start at 0 until set. The static helpers below pass such a value to the
     * view unchanged.
     */
    public int maxRecyclerHeight;
    public int dialogMinHeight;
    public CharSequence subtitle;
    public int itemType;
    public int dialogMaxWidth;
    /**
     * Raw list held by reference; setItems does not copy it, so later edits to the caller's list
     * show through here.
     */
    public List items;
    public int dialogMaxHeight;
    public int subtitleTextSize;
    public boolean multiple;
    public int dialogBackgroundColor;
    public Integer subtitleColor;
    /**
     * Stored only, with a setter and a getter and nothing else touching it in this class.
     */
    public HolderBinder itemCallback;
    public Drawable dialogBackground;
    public Drawable subtitleBackground;
    public ItemClickListener itemClickListener;
    public int subtitleBackgroundColor;
    public CharSequence inputText;
    public Drawable subtitleIcon;
    public CharSequence hint;
    public CharSequence heading;
    public Drawable headingIcon;
    public Integer subtitleColorOverride;
    public int inputLength;
    public int subtitleMaxLines;
    public CharSequence content;
    public CharSequence summary;
    public MovementMethod movementMethod;
    public int summaryTextSize;
    public boolean checkable;
    public Integer summaryColor;
    public int inputLines;
    public Drawable summaryBackground;
    public CharSequence helper;
    public int summaryBackgroundColor;
    /**
     * Holds a single watcher; setTextWatcher replaces any earlier one instead of adding a second.
     */
    public TextWatcher textWatcher;
    public Drawable summaryIcon;
    public boolean indeterminate;
    public int progress;
    public boolean fullscreen;
    public PairBinder bindingHook;
    public boolean expanded;
    public ActionHandler buttonHandler;
    public boolean recyclable;
    /**
     * There is no setter and no initial value, so this stays null until the field is written
     * directly.
     */
    public List selectedItems;
    public boolean wrapping;
    public boolean loading;
    public boolean scrollable;
    public boolean dimmed;
    public int buttonOrientation;
    public View.OnClickListener positiveClick;
    public View.OnClickListener negativeClick;
    public boolean contentSelectable;
    public View.OnClickListener neutralClick;
    public Drawable background;
    public View.OnClickListener itemClick;
    public ViewBinder headerBinder;
    public String tag;
    public ViewBinder extraBinder;
    /**
     * Both cancel flags start true, so a config left untouched produces a cancelable dialog.
     */
    public boolean cancelable = true;
    public boolean outsideCancelable = true;
    /**
     * Icon gravities start at Gravity.START, which applyTextDrawable maps to the left slot.
     * backgroundGravity starts at TOP instead.
     */
    public int headingIconGravity = Gravity.START;
    public int contentGravity = Gravity.START;
    public int backgroundGravity = Gravity.TOP;
    public boolean titleVisible = true;
    public int titleIconGravity = Gravity.START;
    /**
     * Both weights start at 1f; no setter exists for them, so only direct field writes change
     * them.
     */
    public float titleWeight = 1f;
    public boolean messageVisible = true;
    public int messageIconGravity = Gravity.START;
    public float messageWeight = 1f;
    public boolean subtitleVisible = true;
    public int subtitleIconGravity = Gravity.START;
    public boolean summaryVisible = true;
    public int summaryIconGravity = Gravity.START;
    /**
     * Two flags are OR-ed into one value: TOP | START places input text at the top-leading corner.
     */
    public int inputGravity = Gravity.TOP | Gravity.START;
    /**
     * This is a bit set of InputType flags: the text class plus the multi-line flag.
     */
    public int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    /**
     * Final and created once, so the list is never swapped. Callers change its contents through
     * getExtraItems.
     */
    public final List extraItems = new ArrayList<>();
    /**
     * Starts at -1, which is outside any valid list index.
     */
    public int selectedIndex = -1;

    // Puts the drawable on the side of the text view that the gravity names; other gravities clear all sides.
    public static void applyTextDrawable(TextView textView,
                                         Drawable drawable,
                                         int gravity) {
        // A null view or drawable returns early and leaves whatever compound drawables the view
        // already had.
        if (textView == null || drawable == null) {
            return;
        }
        // setCompoundDrawables draws nothing for a drawable with empty bounds. Here the bounds are
        // set to the drawable's minimum size, so a 24x24 icon gets the rectangle (0, 0, 24, 24).
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The gravity is compared by equality, not by masking flags. So START | CENTER_VERTICAL
        // matches no side, and all four slots are set to null.
        textView.setCompoundDrawables(
                gravity == Gravity.START || gravity == Gravity.LEFT ? drawable : null,
                gravity == Gravity.TOP ? drawable : null,
                gravity == Gravity.END || gravity == Gravity.RIGHT ? drawable : null,
                gravity == Gravity.BOTTOM ? drawable : null
        );
    }

    /**
     * There is no null check, so a null view throws NullPointerException. The height is passed
     * through as given.
     */
    public static void setRecyclerMaxHeight(MaxHeightRecyclerView recyclerView, int maxHeight) {
        recyclerView.setMaxHeight(maxHeight);
    }

    public static void setWebMaxHeight(MaxHeightWebView webView, int maxHeight) {
        webView.setMaxHeight(maxHeight);
    }

    /**
     * The value goes to TextView.setGravity, so it must be a Gravity constant such as
     * Gravity.CENTER, not a View.TEXT_ALIGNMENT_* value, despite the parameter name.
     */
    public static void setTextGravity(TextView textView, int textAlignment) {
        textView.setGravity(textAlignment);
    }

    public CharSequence getContent() {
        return content;
    }

    public Decoration getBottomDecoration() {
        return null;
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    public void setPositiveClick(View.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
    }

    public int getContentGravity() {
        return contentGravity;
    }

    public Decoration getEndDecoration() {
        return null;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public Drawable getBackground() {
        return background;
    }

    public Decoration getStartDecoration() {
        return null;
    }

    public boolean isWebVisible() {
        return webVisible;
    }

    public void setItemFilter(ItemFilter2 filter) {
        itemFilter = filter;
    }

    public int getBackgroundGravity() {
        return backgroundGravity;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public boolean isCheckboxMode() {
        return checkboxMode;
    }

    public void setItemFilterPost(ItemFilter2 filter) {
        itemFilterPost = filter;
    }

    public MovementMethod getMovementMethod() {
        return movementMethod;
    }

    public ItemFilter2 getItemFilterPre() {
        return itemFilterPre;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setItemBinderPost(ItemBinder binder) {
        itemBinderPost = binder;
    }

    public Drawable getMessageBackground() {
        return messageBackground;
    }

    public ItemFilter2 getItemFilter() {
        return itemFilter;
    }

    public boolean isWrapping() {
        return wrapping;
    }

    public void setContentBinder(ViewBinder binder) {
        contentBinder = binder;
    }

    public int getMessageBackgroundColor() {
        return messageBackgroundColor;
    }

    public ItemFilter2 getItemFilterExtra() {
        return itemFilterExtra;
    }

    public boolean isRecyclable() {
        return recyclable;
    }

    public void setOutsideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
    }

    public Drawable getMessageIcon() {
        return messageIcon;
    }

    public ItemFilter2 getItemFilterPost() {
        return itemFilterPost;
    }

    public boolean isDimmed() {
        return dimmed;
    }

    /**
     * Announces only BR.title. Observers of other properties are not told, so they do not
     * re-evaluate.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public int getMessageIconGravity() {
        return messageIconGravity;
    }

    public DialogInterface.OnShowListener getShowListener() {
        return showListener;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    /**
     * No notification is sent here, so a dialog already showing keeps its old line limit until its
     * bindings run again.
     */
    public void setTitleMaxLines(int titleMaxLines) {
        this.titleMaxLines = titleMaxLines;
    }

    public CharSequence getMessage() {
        return message;
    }

    public ItemBinder getItemBinderExtra() {
        return itemBinderExtra;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * Announces BR.indeterminate, while setProgress below sends nothing. Switching to a
     * determinate value of 40 therefore refreshes the mode, but the 40 reaches the view only when
     * bindings next evaluate.
     */
    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        notifyPropertyChanged(BR.indeterminate);
    }

    public Integer getMessageColor() {
        return messageColor;
    }

    public ViewBinder getFooterBinder() {
        return footerBinder;
    }

    public boolean isSummaryVisible() {
        return summaryVisible;
    }

    /**
     * Announces BR.autoDismiss, so bound views can react while the dialog is open.
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        notifyPropertyChanged(BR.autoDismiss);
    }

    public int getMessageTextSize() {
        return messageTextSize;
    }

    public View.OnClickListener getItemClick() {
        return itemClick;
    }

    public boolean isSubtitleVisible() {
        return subtitleVisible;
    }

    public void setCheckboxMode(boolean checkboxMode) {
        this.checkboxMode = checkboxMode;
        notifyPropertyChanged(BR.checkboxMode);
    }

    public float getMessageWeight() {
        return messageWeight;
    }

    public ItemBinder getItemBinderPost() {
        return itemBinderPost;
    }

    /**
     * No notification is sent, so a change made after display reaches the dialog only if something
     * reads the flag again.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public ViewBinder getContentBinder() {
        return contentBinder;
    }

    public void setDialogBackground(Drawable drawable) {
        dialogBackground = drawable;
    }

    public void setWrapping(boolean wrapping) {
        this.wrapping = wrapping;
    }

    public View.OnClickListener getNeutralClick() {
        return neutralClick;
    }

    public void setDialogBackgroundColor(int color) {
        dialogBackgroundColor = color;
    }

    public void setRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }

    public int getDialogMaxWidth() {
        return dialogMaxWidth;
    }

    /**
     * Any int is stored; no range is enforced here.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Announces BR.showRecycler, so a bound list container can appear or hide while the dialog is
     * open.
     */
    public void setShowRecycler(boolean showRecycler) {
        this.showRecycler = showRecycler;
        notifyPropertyChanged(BR.showRecycler);
    }

    public Drawable getTitleBackground() {
        return titleBackground;
    }

    public void setDialogMinWidth(int width) {
        dialogMinWidth = width;
    }

    public void setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
    }

    public int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public void setDialogMinHeight(int height) {
        dialogMinHeight = height;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public Drawable getTitleIcon() {
        return titleIcon;
    }

    public void setContentSelectable(boolean contentSelectable) {
        this.contentSelectable = contentSelectable;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public int getTitleIconGravity() {
        return titleIconGravity;
    }

    public void setHelper(CharSequence helper) {
        this.helper = helper;
        notifyPropertyChanged(BR.helper);
    }

    /**
     * Unlike setSubtitleIcon, this sends no notification, so a bound summary icon does not refresh
     * by itself.
     */
    public void setSummaryIcon(Drawable summaryIcon) {
        this.summaryIcon = summaryIcon;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        notifyPropertyChanged(BR.hint);
    }

    /**
     * Announces BR.subtitleIcon, so a bound subtitle icon updates right away.
     */
    public void setSubtitleIcon(Drawable subtitleIcon) {
        this.subtitleIcon = subtitleIcon;
        notifyPropertyChanged(BR.subtitleIcon);
    }

    public Integer getTitleColor() {
        return titleColor;
    }

    /**
     * Announces BR.inputText. Reading the value back as a String goes through getInputTextString.
     */
    public void setInputText(CharSequence inputText) {
        this.inputText = inputText;
        notifyPropertyChanged(BR.inputText);
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.subtitle);
    }

    public DialogInterface.OnCancelListener getCancelListener() {
        return cancelListener;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    /**
     * Announces BR.inputGravity, so the new placement applies at once to a bound input view.
     */
    public void setInputGravity(int inputGravity) {
        this.inputGravity = inputGravity;
        notifyPropertyChanged(BR.inputGravity);
    }

    public float getTitleWeight() {
        return titleWeight;
    }

    /**
     * Announces BR.inputLength. maxLength in the button section is a separate field that this does
     * not touch.
     */
    public void setInputLength(int inputLength) {
        this.inputLength = inputLength;
        notifyPropertyChanged(BR.inputLength);
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public int getTitleMaxLines() {
        return titleMaxLines;
    }

    public void setInputLines(int inputLines) {
        this.inputLines = inputLines;
        notifyPropertyChanged(BR.inputLines);
    }

    public void setHeading(CharSequence heading) {
        this.heading = heading;
        notifyPropertyChanged(BR.heading);
    }

    public PairBinder getBindingHook() {
        return bindingHook;
    }

    public Drawable getRecyclerBackground() {
        return recyclerBackground;
    }

    /**
     * The index is stored without checking it against items, so values such as 7 for a three-item
     * list are kept as given.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public Drawable getSummaryBackground() {
        return summaryBackground;
    }

    /**
     * Replaces the whole flag set. Passing only InputType.TYPE_CLASS_NUMBER drops the default
     * multi-line flag, so a caller wanting both must OR them together.
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getButtonOrientation() {
        return buttonOrientation;
    }

    public int getSummaryBackgroundColor() {
        return summaryBackgroundColor;
    }

    /**
     * Stores the reference with no copy and no notification.
     */
    public void setItems(List items) {
        this.items = items;
    }

    public Drawable getDialogBackground() {
        return dialogBackground;
    }

    public Drawable getSummaryIcon() {
        return summaryIcon;
    }

    /**
     * Stored without notification. The one-manager-per-RecyclerView rule noted on the field still
     * applies.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public Animation2 getAnimation() {
        return null;
    }

    public int getSummaryIconGravity() {
        return summaryIconGravity;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        notifyPropertyChanged(BR.checkable);
    }

    public int getDialogBackgroundColor() {
        return dialogBackgroundColor;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setMaxRecyclerHeight(int height) {
        maxRecyclerHeight = height;
    }

    /**
     * Returns null unless the public field was assigned directly.
     */
    public List getSelectedItems() {
        return selectedItems;
    }

    public Integer getSummaryColor() {
        return summaryColor;
    }

    public int getProgress() {
        return progress;
    }

    public int getSummaryTextSize() {
        return summaryTextSize;
    }

    public int getDialogMinWidth() {
        return dialogMinWidth;
    }

    public Drawable getSubtitleBackground() {
        return subtitleBackground;
    }

    /**
     * Announces BR.content. getContent returns the same CharSequence, spans included.
     */
    public void setContent(CharSequence content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public int getSubtitleBackgroundColor() {
        return subtitleBackgroundColor;
    }

    /**
     * Announces BR.contentGravity. setBackgroundGravity, by contrast, sends nothing.
     */
    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        notifyPropertyChanged(BR.contentGravity);
    }

    public int getDialogMinHeight() {
        return dialogMinHeight;
    }

    public ConfigAction getConfigAction() {
        return configAction;
    }

    public int getSubtitleMaxLines() {
        return subtitleMaxLines;
    }

    public int getDialogMaxHeight() {
        return dialogMaxHeight;
    }

    public Transition getTransition() {
        return null;
    }

    public Drawable getSubtitleIcon() {
        return subtitleIcon;
    }

    /**
     * Announces BR.background. setDialogBackground writes a different field and sends nothing.
     */
    public void setBackground(Drawable background) {
        this.background = background;
        notifyPropertyChanged(BR.background);
    }

    public CharSequence getHelper() {
        return helper;
    }

    public int getSubtitleIconGravity() {
        return subtitleIconGravity;
    }

    public void setBackgroundGravity(int backgroundGravity) {
        this.backgroundGravity = backgroundGravity;
    }

    public CharSequence getHint() {
        return hint;
    }

    public DialogInterface.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public Integer getSubtitleColorOverride() {
        return subtitleColorOverride;
    }

    public void setMovementMethod(MovementMethod movementMethod) {
        this.movementMethod = movementMethod;
    }

    public String getTag() {
        return tag;
    }

    public ActionHandler getButtonHandler() {
        return buttonHandler;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    public CharSequence getInputText() {
        return inputText;
    }

    public HolderBinder getItemCallback() {
        return itemCallback;
    }

    public Integer getSubtitleColor() {
        return subtitleColor;
    }

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * A null input stays null instead of becoming "null". toString on a Spannable drops its spans.
     */
    public String getInputTextString() {
        CharSequence text = this.inputText;
        return text == null ? null : text.toString();
    }

    public DialogInterface.OnKeyListener getKeyListener() {
        return keyListener;
    }

    public int getSubtitleTextSize() {
        return subtitleTextSize;
    }

    public void setBindingHook(PairBinder bindingHook) {
        this.bindingHook = bindingHook;
    }

    /**
     * Returns the live final list, so adding to the result changes this config directly.
     */
    public List getExtraItems() {
        return extraItems;
    }

    public ItemBinder getItemBinderPre() {
        return itemBinderPre;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    public void setConfigAction(ConfigAction action) {
        configAction = action;
    }

    public int getInputGravity() {
        return inputGravity;
    }

    public ViewBinder getExtraBinder() {
        return extraBinder;
    }

    public CharSequence getHeading() {
        return heading;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public int getInputLength() {
        return inputLength;
    }

    public View.OnClickListener getNegativeClick() {
        return negativeClick;
    }

    public Drawable getHeadingIcon() {
        return headingIcon;
    }

    public void setButtonHandler(ActionHandler buttonHandler) {
        this.buttonHandler = buttonHandler;
    }

    public int getInputLines() {
        return inputLines;
    }

    public ItemBinder getItemBinder() {
        return itemBinder;
    }

    public int getHeadingIconGravity() {
        return headingIconGravity;
    }

    public void setItemCallback(HolderBinder callback) {
        itemCallback = callback;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isContentSelectable() {
        return contentSelectable;
    }

    public void setKeyListener(DialogInterface.OnKeyListener keyListener) {
        this.keyListener = keyListener;
    }

    public int getInputType() {
        return inputType;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setItemBinderPre(ItemBinder binder) {
        itemBinderPre = binder;
    }

    /**
     * Returns the same reference given to setItems, or null if it was never called.
     */
    public List getItems() {
        return items;
    }

    public ViewBinder getHeaderBinder() {
        return headerBinder;
    }

    public boolean isMessageVisible() {
        return messageVisible;
    }

    public void setExtraBinder(ViewBinder extraBinder) {
        this.extraBinder = extraBinder;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public View.OnClickListener getPositiveClick() {
        return positiveClick;
    }

    public boolean isOutsideCancelable() {
        return outsideCancelable;
    }

    public void setNegativeClick(View.OnClickListener negativeClick) {
        this.negativeClick = negativeClick;
    }

    public int getWebMaxHeight() {
        return webMaxHeight;
    }

    public Extension getExtension() {
        return null;
    }

    public boolean isTitleVisible() {
        return titleVisible;
    }

    public void setItemBinder(ItemBinder binder) {
        itemBinder = binder;
    }

    public int getMaxRecyclerHeight() {
        return maxRecyclerHeight;
    }

    public Decoration getTopDecoration() {
        return null;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setHeaderBinder(ViewBinder headerBinder) {
        this.headerBinder = headerBinder;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public boolean isShowRecycler() {
        return showRecycler;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    // Window, layouts and buttons: what StdDialogBuilder sets and StdDialog and the button layouts read.
    public int themeRes;
    /**
     * Resource ids start at 0 until set; Android never assigns 0 as a valid resource id.
     */
    public int layoutRes;
    public int buttonLayoutRes;
    public int customLayoutRes;
    /**
     * Starts at Gravity.CENTER, unlike the text gravities above, which start at START.
     */
    public int gravity = Gravity.CENTER;
    public int width;
    public boolean fixedWidth;
    public boolean shadow;
    public int margin;
    public int cornerRadius;
    public int dividerWidth;
    public CharSequence positiveText;
    public CharSequence negativeText;
    /**
     * Boxed so that null can be stored, which the int text sizes below cannot hold; those start at
     * 0.
     */
    public Integer positiveTextColor;
    public Integer negativeTextColor;
    public int positiveTextSize;
    public int negativeTextSize;
    public int positiveTint;
    public int negativeStrokeColor;
    public Drawable positiveBackground;
    public Drawable negativeBackground;
    public Drawable positiveIcon;
    public int positiveIconGravity = Gravity.START;
    public Drawable negativeIcon;
    public int negativeIconGravity = Gravity.START;
    /**
     * Enabled and visible flags start true for both buttons; the show flags below all start false
     * except showTitle.
     */
    public boolean positiveEnabled = true;
    public boolean negativeEnabled = true;
    public boolean positiveVisible = true;
    public boolean negativeVisible = true;
    public boolean showTitle = true;
    public boolean showClose;
    public boolean showDivider;
    public boolean showInput;
    public boolean showError;
    public Drawable titleStartIcon;
    public Drawable titleEndIcon;
    public CharSequence titleEndText;
    public int inputHeight;
    public int maxLength;
    /**
     * Final list of filters, separate from maxLength. This class does not turn maxLength into a
     * length filter.
     */
    public final List<InputFilter> inputFilters = new ArrayList<>();
    public ButtonStyle positiveButtonStyle;
    public ButtonStyle titleEndButtonStyle;
    public ButtonStateCheck positiveStateCheck;

    public int getThemeRes() { return themeRes; }
    public void setThemeRes(int themeRes) { this.themeRes = themeRes; }
    public int getLayoutRes() { return layoutRes; }
    public void setLayoutRes(int layoutRes) { this.layoutRes = layoutRes; }
    public int getButtonLayoutRes() { return buttonLayoutRes; }
    public void setButtonLayoutRes(int buttonLayoutRes) { this.buttonLayoutRes = buttonLayoutRes; }
    public int getCustomLayoutRes() { return customLayoutRes; }
    public void setCustomLayoutRes(int customLayoutRes) { this.customLayoutRes = customLayoutRes; }
    public int getGravity() { return gravity; }
    public void setGravity(int gravity) { this.gravity = gravity; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public boolean isFixedWidth() { return fixedWidth; }
    public void setFixedWidth(boolean fixedWidth) { this.fixedWidth = fixedWidth; }
    public boolean isShadow() { return shadow; }
    public void setShadow(boolean shadow) { this.shadow = shadow; }
    public int getMargin() { return margin; }
    public void setMargin(int margin) { this.margin = margin; }
    public int getCornerRadius() { return cornerRadius; }
    public void setCornerRadius(int cornerRadius) { this.cornerRadius = cornerRadius; }
    /**
     * There is no setter for dividerWidth, so it changes only through its field.
     */
    public int getDividerWidth() { return dividerWidth; }
    public CharSequence getPositiveText() { return positiveText; }
    /**
     * notifyChange tells observers that every property changed, so all bindings on this config
     * re-evaluate, not just the button text.
     */
    public void setPositiveText(CharSequence positiveText) { this.positiveText = positiveText; notifyChange(); }
    public CharSequence getNegativeText() { return negativeText; }
    public void setNegativeText(CharSequence negativeText) { this.negativeText = negativeText; notifyChange(); }
    public Integer getPositiveTextColor() { return positiveTextColor; }
    public Integer getNegativeTextColor() { return negativeTextColor; }
    public int getPositiveTextSize() { return positiveTextSize; }
    public int getNegativeTextSize() { return negativeTextSize; }
    public int getPositiveTint() { return positiveTint; }
    public int getNegativeStrokeColor() { return negativeStrokeColor; }
    public Drawable getPositiveBackground() { return positiveBackground; }
    public Drawable getNegativeBackground() { return negativeBackground; }
    public Drawable getPositiveIcon() { return positiveIcon; }
    public int getPositiveIconGravity() { return positiveIconGravity; }
    public Drawable getNegativeIcon() { return negativeIcon; }
    public int getNegativeIconGravity() { return negativeIconGravity; }
    public boolean isPositiveEnabled() { return positiveEnabled; }
    /**
     * Uses the same all-properties notification. negativeEnabled has no setter and changes only
     * through its field.
     */
    public void setPositiveEnabled(boolean positiveEnabled) { this.positiveEnabled = positiveEnabled; notifyChange(); }
    public boolean isNegativeEnabled() { return negativeEnabled; }
    public boolean isPositiveVisible() { return positiveVisible; }
    /**
     * The setter name differs from the field: it writes positiveVisible, which isPositiveVisible
     * reads back.
     */
    public void setShowPositive(boolean showPositive) { positiveVisible = showPositive; notifyChange(); }
    public boolean isNegativeVisible() { return negativeVisible; }
    public void setShowNegative(boolean showNegative) { negativeVisible = showNegative; notifyChange(); }
    /**
     * The chained assignment gives both flags the same value, and then one notifyChange covers
     * both.
     */
    public void setShowButtons(boolean showButtons) { positiveVisible = negativeVisible = showButtons; notifyChange(); }
    public boolean isShowTitle() { return showTitle; }
    public void setShowTitle(boolean showTitle) { this.showTitle = showTitle; notifyChange(); }
    public boolean isShowClose() { return showClose; }
    public void setShowClose(boolean showClose) { this.showClose = showClose; notifyChange(); }
    public boolean isShowDivider() { return showDivider; }
    public void setShowDivider(boolean showDivider) { this.showDivider = showDivider; notifyChange(); }
    public boolean isShowInput() { return showInput; }
    public void setShowInput(boolean showInput) { this.showInput = showInput; notifyChange(); }
    public boolean isShowError() { return showError; }
    public void setShowError(boolean showError) { this.showError = showError; notifyChange(); }
    public Drawable getTitleStartIcon() { return titleStartIcon; }
    public void setTitleStartIcon(Drawable titleStartIcon) { this.titleStartIcon = titleStartIcon; }
    public Drawable getTitleEndIcon() { return titleEndIcon; }
    public void setTitleEndIcon(Drawable titleEndIcon) { this.titleEndIcon = titleEndIcon; }
    public CharSequence getTitleEndText() { return titleEndText; }
    public void setTitleEndText(CharSequence titleEndText) { this.titleEndText = titleEndText; }
    public int getInputHeight() { return inputHeight; }
    public void setInputHeight(int inputHeight) { this.inputHeight = inputHeight; }
    public int getMaxLength() { return maxLength; }
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    /**
     * Returns the live final list, so callers add filters in place.
     */
    public List<InputFilter> getInputFilters() { return inputFilters; }
    public void setTag(String tag) { this.tag = tag; }
    public ButtonStyle getPositiveButtonStyle() { return positiveButtonStyle; }
    public void setPositiveButtonStyle(ButtonStyle style) { positiveButtonStyle = style; }
    public ButtonStyle getTitleEndButtonStyle() { return titleEndButtonStyle; }
    public void setTitleEndButtonStyle(ButtonStyle style) { titleEndButtonStyle = style; }
    public ButtonStateCheck getPositiveStateCheck() { return positiveStateCheck; }
    public void setPositiveStateCheck(ButtonStateCheck check) { positiveStateCheck = check; }

    /** Styles a button view once the dialog has found it. */
    public interface ButtonStyle {
        /**
         * Receives the button view itself, so it can change any property of that view.
         */
        void apply(View button);
    }

    /** Decides, after each input change, whether the positive button is enabled. */
    public interface ButtonStateCheck {
        /**
         * Receives the raw config, so the check can read any setting, such as inputText or
         * maxLength, and derive the result from them.
         */
        boolean isEnabled(StdDialogConfig config);
    }

    /**
     * Receives the dialog, the dialog's data binding and this config, in that order.
     */
    public interface ViewBinder {
        void bind(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config);
    }

    /**
     * Adds an item's binding to the dialog's, with no config, so it can link one item to the
     * dialog's views.
     */
    public interface PairBinder {
        void bind(AppCompatDialog dialog, ViewDataBinding binding, ViewDataBinding itemBinding);
    }

    /**
     * Gets the dialog and the config, but no binding.
     */
    public interface ConfigAction {
        void apply(AppCompatDialog dialog, StdDialogConfig config);
    }

    /**
     * Two entry points share one signature; each returns a boolean that this class never reads.
     */
    public interface ActionHandler {
        boolean onAction(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config);

        boolean onSecondaryAction(
                AppCompatDialog dialog,
                ViewDataBinding binding,
                StdDialogConfig config
        );
    }

    /**
     * Receives one item along with the dialog and config and returns a boolean; the meaning of
     * true and false is decided by the caller.
     */
    public interface ItemFilter2 {
        boolean filter(AppCompatDialog dialog, StdDialogConfig config, SelectableBindingItem item);
    }

    /**
     * Like PairBinder, but also receives the config, so it can apply settings when binding each
     * item.
     */
    public interface ItemBinder {
        void bind(
                AppCompatDialog dialog,
                ViewDataBinding binding,
                StdDialogConfig config,
                ViewDataBinding itemBinding
        );
    }

    /**
     * Gets the item's position along with the item itself, so an implementation can compare it
     * with selectedIndex or index into items.
     */
    public interface ItemClickListener {
        void onItemClick(
                AppCompatDialog dialog,
                StdDialogConfig config,
                int position,
                SelectableBindingItem item
        );
    }

    /**
     * Declares no methods, so a value of this type offers only what Object provides.
     */
    public interface Animation2 {
    }

    public interface Transition {
    }

    /**
     * Declares no methods; it is the type of the four edge-decoration getters.
     */
    public interface Decoration {
    }

    /**
     * Declares no methods; it is only the return type of getExtension.
     */
    public interface Extension {
    }
}
