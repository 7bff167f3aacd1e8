/*
 * Binds the search component layout to a SearchComponentConfig and a SearchViewModel. config is
 * observed in local field slot 0 and the view model's searchShown LiveData in slot 1. Each change
 * sets one bit in mDirtyFlags, and executeBindings uses masks over those bits to re-read only the
 * affected properties. It records the branch taken for each null or boolean choice in higher bits,
 * works out visibilities, colors, hints and a divider height, and then applies them. Text typed
 * into the search field goes back into config.keyword through keywordChangeListener, which is
 * attached on a full rebind.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.common.ui.search.SearchViewModel;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class LayoutNavSearchComponentBindingImpl extends LayoutNavSearchComponentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without binding expressions, given slots 13 to 19 of the 20-entry bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_quick_entry, 13);
        sViewsWithIds.put(R.id.tv_recent_history_label, 14);
        sViewsWithIds.put(R.id.iv_recent_history_clear, 15);
        sViewsWithIds.put(R.id.history_space, 16);
        sViewsWithIds.put(R.id.recycler_recent_history, 17);
        sViewsWithIds.put(R.id.recycler_hot_search, 18);
        sViewsWithIds.put(R.id.cl_custom_content, 19);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener keywordChangeListener = new InverseBindingListener() {
        // Reads the edit text's current string and stores it as config.keyword; with no config,
        // the typed text stays only in the view. executeBindings registers this as the
        // after-change callback of the field's text watcher.
        @Override
        public void onChange() {
            // Inverse of config.keyword
            //         is config.setKeyword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(LayoutNavSearchComponentBindingImpl.this.searchEditText);
            // The field is read at callback time, so a config swapped in later receives the text.
            SearchComponentConfig config = LayoutNavSearchComponentBindingImpl.this.config;
            if (config != null) {
                config.setKeyword(callbackArg_0);
            }
        }
    };

    public LayoutNavSearchComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 view slots: 0 to 12 are found through binding tags, 13 to 19 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutNavSearchComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: config (slot 0) and vm.searchShown (slot 1). The root view,
        // slot 0, is the titleBar LinearLayoutCompat.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (LinearLayoutCompat) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[7]
            , (View) bindings[16]
            , (AppCompatImageView) bindings[4]
            , (ImageView) bindings[15]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[17]
            , (View) bindings[12]
            , (NestedScrollView) bindings[6]
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (View) bindings[3]
            );
        this.quickEntry.setTag(null);
        this.searchBox.setTag(null);
        this.searchEditText.setTag(null);
        this.overlay.setTag(null);
        this.recentHistoryLabel.setTag(null);
        this.topSearchHint.setTag(null);
        this.hotSearchLabel.setTag(null);
        this.topSearchLayout.setTag(null);
        this.clearHistoryIcon.setTag(null);
        this.divider.setTag(null);
        this.scrollContainer.setTag(null);
        this.titleBar.setTag(null);
        this.historyDivider.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x8000, which every mask in executeBindings includes, so
        // the first pass binds every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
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
        // Any id other than vm or config returns false and leaves both variables unchanged.
        if (BR.vm == variableId) {
            setVm((SearchViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((SearchComponentConfig) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(SearchViewModel Vm) {
        this.Vm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch searchShown again and move the slot 1 LiveData
            // observer to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setConfig(SearchComponentConfig config) {
        // Registration comes first so that property change listening moves from the old config to
        // the new one.
        updateRegistration(0, config);
        this.config = config;
        synchronized(this) {
            // Bit 0x1 is in every config-related mask, so a new config re-reads all of its
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onConfigChanged((SearchComponentConfig) object, fieldId);
            case 1 :
                return onVisibleChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notified config property to its own dirty bit, from historyLimit (0x8) to
     * searchBarVisible (0x4000); BR._all sets the config bit 0x1, which forces every config read.
     * Unlisted property ids return false and cause no rebind.
     */
    public final boolean onConfigChanged(SearchComponentConfig Config, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.historyLimit) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showHotWords) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hotWordLimit) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.suggestLimit) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showHistory) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.keyword) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.placeholder) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.customTop) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.showEmptyHint) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.otherSearchEntry) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.searchHint) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.searchBarVisible) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(MutableLiveData VmSearchShown, int fieldId) {
        // searchShown reports only whole-value changes, which set bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and reset under the lock; changes made during binding set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel vm = this.Vm;
        SearchComponentConfig config = this.config;
        boolean vmSearchShownGetValue = false;
        boolean configShowEmptyHint = false;
        boolean configSearchBarVisible = false;
        Integer configHistoryLimit = null;
        boolean configHistoryLimitNull = false;
        String configKeyword = null;
        boolean configIsOtherSearchEntry = false;
        boolean configShowHistory = false;
        boolean configShowHotWords = false;
        float historyDividerDimension = 0;
        String configSearchHint = null;
        boolean configSearchHintNull = false;
        boolean configCustomTop = false;
        Integer configHotWordLimit = null;
        boolean configHotWordLimitNull = false;
        Integer configSuggestLimit = null;
        boolean configSuggestLimitNull = false;
        String configPlaceholder = null;
        boolean configPlaceholderNull = false;

        // 0x8006 = full rebind | vm | searchShown; a null vm, LiveData or value unboxes to false.
        if ((dirtyFlags & 0x8006L) != 0) {
                LiveData vmSearchShown = null;

                if (vm != null) {
                    // read vm.searchShown
                    vmSearchShown = vm.getSearchShown();
                }
                updateLiveDataRegistration(1, vmSearchShown);

                vmSearchShownGetValue = ViewDataBinding.safeUnbox(vmSearchShown != null ? (Boolean) vmSearchShown.getValue() : null);
        }
        // 0xfff9 is every low bit except the two vm bits (0x2, 0x4), so any config change or a
        // full rebind enters the config reads.
        if ((dirtyFlags & 0xfff9L) != 0) {


            // Each block below tests config (0x1), full rebind (0x8000) and the property's own
            // bit; for example 0x8801 adds showEmptyHint (0x800).
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (config != null) {
                        // read config.isShowEmptyHint()
                        configShowEmptyHint = config.isShowEmptyHint();
                    }
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (config != null) {
                        // read config.isSearchBarVisible()
                        configSearchBarVisible = config.isSearchBarVisible();
                    }
            }
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (config != null) {
                        // read config.historyLimit
                        configHistoryLimit = config.getHistoryLimit();
                    }


                    // read config.historyLimit == null
                    configHistoryLimitNull = (configHistoryLimit) == (null);
                    // Bits above 0x8000 record the branch of each null or boolean test so later
                    // steps can depend on it; a null historyLimit sets 0x800000000, otherwise
                    // 0x400000000.
                    if((dirtyFlags & 0x8009L) != 0) {
                        if(configHistoryLimitNull) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (config != null) {
                        // read config.keyword
                        configKeyword = config.getKeyword();
                    }
            }
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (config != null) {
                        // read config.isOtherSearchEntry()
                        configIsOtherSearchEntry = config.isOtherSearchEntry();
                    }
            }
            // 0x8181 also includes keyword (0x100), because the clear-icon visibility derived from
            // showHistory also depends on the keyword.
            if ((dirtyFlags & 0x8181L) != 0) {

                    if (config != null) {
                        // read config.showHistory
                        configShowHistory = config.isShowHistory();
                    }
                if((dirtyFlags & 0x8181L) != 0) {
                    if(configShowHistory) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // showHotWords drives both the recent history label's visibility and the divider
            // height: true picks dp_10, false picks dp_0, which getDimension returns as pixels.
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (config != null) {
                        // read config.showHotWords
                        configShowHotWords = config.isShowHotWords();
                    }
                if((dirtyFlags & 0x8011L) != 0) {
                    if(configShowHotWords) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read config.showHotWords ? @dimen/dp_10 : @dimen/dp_0
                    historyDividerDimension = historyDivider.getResources().getDimension(configShowHotWords ? R.dimen.dp_10 : R.dimen.dp_0);
            }
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (config != null) {
                        // read config.searchHint
                        configSearchHint = config.getSearchHint();
                    }


                    // read config.searchHint == null
                    configSearchHintNull = (configSearchHint) == (null);
                if((dirtyFlags & 0xa001L) != 0) {
                    if(configSearchHintNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // 0x9c01 joins customTop (0x400), showEmptyHint (0x800) and otherSearchEntry (0x1000)
            // with config and full rebind, since the scroll container's visibility is derived from
            // all three.
            if ((dirtyFlags & 0x9c01L) != 0) {

                    if (config != null) {
                        // read config.customTop
                        configCustomTop = config.isCustomTop();
                    }
                if((dirtyFlags & 0x9c01L) != 0) {
                    if(configCustomTop) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // hotWordLimit is later used as the recent history label's text color, so the null
            // test here decides whether a color resource is used instead.
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (config != null) {
                        // read config.hotWordLimit
                        configHotWordLimit = config.getHotWordLimit();
                    }


                    // read config.hotWordLimit == null
                    configHotWordLimitNull = (configHotWordLimit) == (null);
                if((dirtyFlags & 0x8021L) != 0) {
                    if(configHotWordLimitNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // suggestLimit is later used as the divider's tint color; its null test chooses the
            // fallback there.
            if ((dirtyFlags & 0x8041L) != 0) {

                    if (config != null) {
                        // read config.suggestLimit
                        configSuggestLimit = config.getSuggestLimit();
                    }


                    // read config.suggestLimit == null
                    configSuggestLimitNull = (configSuggestLimit) == (null);
                if((dirtyFlags & 0x8041L) != 0) {
                    if(configSuggestLimitNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (config != null) {
                        // read config.placeholder
                        configPlaceholder = config.getPlaceholder();
                    }


                    // read config.placeholder == null
                    configPlaceholderNull = (configPlaceholder) == (null);
                    if((dirtyFlags & 0x8201L) != 0) {
                        if(configPlaceholderNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
        }
        // read config.placeholder == null ? @string/dialog_input_hint : config.placeholder
        String searchEditTextHint = (dirtyFlags & 0x8201L) != 0
                ? ((configPlaceholderNull) ? (searchEditText.getResources().getString(R.string.dialog_input_hint)) : (configPlaceholder))
                : null;
        // without a configured color the label color depends on the current style
        int recentHistoryLabelTextColor = 0;
        // A non-null hotWordLimit is used directly as the color int; when it is null, the resource
        // depends on RoleUtils.isPatient(): std_text_color_gray_99 if true, std_white otherwise.
        if ((dirtyFlags & 0x8021L) != 0) {
            if (configHotWordLimitNull) {
                recentHistoryLabelTextColor = RoleUtils.isPatient()
                        ? getColorFromResource(recentHistoryLabel, R.color.std_text_color_gray_99)
                        : getColorFromResource(recentHistoryLabel, R.color.std_white);
            } else {
                recentHistoryLabelTextColor = configHotWordLimit.intValue();
            }
        }
        // read config.searchHint == null ? @string/top_search_hint : config.searchHint
        String topSearchHintText = null;
        if ((dirtyFlags & 0xa001L) != 0) {
            topSearchHintText = configSearchHintNull ? topSearchHint.getResources().getString(R.string.top_search_hint) : configSearchHint;
        }
        // Bit 0x4000000 means customTop was false, so the OR below needs showEmptyHint. Example:
        // only customTop changes to false; 0x9c01 matches through 0x400 but 0x8801 does not, so
        // this read supplies the real value instead of the default false.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (config != null) {
                configShowEmptyHint = config.isShowEmptyHint();
            }
        }
        // the clear icon is hidden while the keyword is empty
        int keywordEmptyVisibility = 0;
        // Bit 0x800000 means showHistory was true, the only case where the clear icon depends on
        // the keyword. The keyword is read again so that a change to showHistory alone still sees
        // it; null or empty gives INVISIBLE, anything else VISIBLE.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (config != null) {
                configKeyword = config.getKeyword();
            }
            boolean configKeywordIsEmpty = TextUtils.isEmpty(configKeyword);
            if ((dirtyFlags & 0x800000L) != 0) {
                if (configKeywordIsEmpty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            keywordEmptyVisibility = configKeywordIsEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        // read config.historyLimit == null ? @color/std_transparent : config.historyLimit
        int searchBoxBackground = 0;
        // A non-null historyLimit is used as the search box's background color int; null gives
        // std_transparent.
        if ((dirtyFlags & 0x8009L) != 0) {
            searchBoxBackground = configHistoryLimitNull ? getColorFromResource(searchBox, R.color.std_transparent) : configHistoryLimit.intValue();
        }
        int historyDividerTint = 0;
        // Same pattern as the label color: a non-null suggestLimit is unboxed as the divider tint;
        // when null, the resource depends on RoleUtils.isPatient(), search_gray_bg if true,
        // std_white otherwise.
        if ((dirtyFlags & 0x8041L) != 0) {
            if (configSuggestLimitNull) {
                if (RoleUtils.isPatient()) {
                    historyDividerTint = getColorFromResource(historyDivider, R.color.search_gray_bg);
                } else {
                    historyDividerTint = getColorFromResource(historyDivider, R.color.std_white);
                }
            } else {
                historyDividerTint = configSuggestLimit;
            }
        }
        int clearHistoryIconVisibility = 0;
        // showHistory false gives GONE, which also removes the icon from layout; otherwise the
        // keyword-based value applies. Example: showHistory true and keyword "abc" give VISIBLE.
        if ((dirtyFlags & 0x8181L) != 0) {
            clearHistoryIconVisibility = !configShowHistory ? View.GONE : keywordEmptyVisibility;
        }
        boolean customTopOrShowEmptyHint = false;
        if ((dirtyFlags & 0x9c01L) != 0) {
            // customTop true settles it as true; otherwise showEmptyHint decides, and bit
            // 0x2000000000 or 0x1000000000 records the result.
            customTopOrShowEmptyHint = configCustomTop ? true : configShowEmptyHint;
            if ((dirtyFlags & 0x9c01L) != 0) {
                if (customTopOrShowEmptyHint) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // && binds tighter than ?:, so config.isOtherSearchEntry() is read fresh only when
        // customTop and showEmptyHint were both false (0x1000000000) and config exists. Otherwise
        // the value read under 0x9001 is used, which is false if that block did not run.
        boolean quickEntryVisible = (dirtyFlags & 0x1000000000L) != 0 && config != null ? config.isOtherSearchEntry() : configIsOtherSearchEntry;
        boolean scrollContainerVisible = false;
        if ((dirtyFlags & 0x9c01L) != 0) {
            // Equal to customTop || showEmptyHint || quickEntryVisible. Example: false, false and
            // true give true.
            scrollContainerVisible = customTopOrShowEmptyHint ? true : quickEntryVisible;
        }
        // Setters run only after every value is computed, each under the mask that produced its
        // value, so views whose inputs did not change keep their state.
        if ((dirtyFlags & 0x9001L) != 0) {

            ViewBindingAdapters.setVisible(this.quickEntry, quickEntryVisible);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            // The color int is wrapped as a drawable for the search box background.
            ViewBindingAdapter.setBackground(this.searchBox, Converters.convertColorToDrawable(searchBoxBackground));
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            ViewBindingAdapters.setVisible(this.topSearchLayout, configShowEmptyHint);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            this.searchEditText.setHint(searchEditTextHint);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            // config.keyword goes into the field here, and keywordChangeListener carries edits
            // back, which makes keyword two-way.
            TextViewBindingAdapter.setText(this.searchEditText, configKeyword);
        }
        // Only the full-rebind bit attaches the watcher, so it is installed once per invalidateAll
        // and not on every keyword change.
        if ((dirtyFlags & 0x8000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, keywordChangeListener);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            // overlay visibility follows customTop alone (mask 0x8401).
            ViewBindingAdapters.setVisible(this.overlay, configCustomTop);
        }
        if ((dirtyFlags & 0x8181L) != 0) {

            this.clearHistoryIcon.setVisibility(clearHistoryIconVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            ViewBindingAdapters.setVisible(this.divider, configSearchBarVisible);
        }
        if ((dirtyFlags & 0x9c01L) != 0) {

            ViewBindingAdapters.setVisible(this.scrollContainer, scrollContainerVisible);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            ViewBindingAdapters.setVisible(this.recentHistoryLabel, configShowHotWords);
            ViewBindingAdapters.setHeight(this.historyDivider, historyDividerDimension);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            this.recentHistoryLabel.setTextColor(recentHistoryLabelTextColor);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            TextViewBindingAdapter.setText(this.topSearchHint, topSearchHintText);
        }
        if ((dirtyFlags & 0x8006L) != 0) {

            // hotSearchLabel is the only view driven by the view model instead of config.
            ViewBindingAdapters.setVisible(this.hotSearchLabel, vmSearchShownGetValue);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            // background tint lists need API 21

            if (getBuildSdkInt() >= 21) {
                this.historyDivider.setBackgroundTintList(Converters.convertColorToColorStateList(historyDividerTint));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): vm.searchShown
        flag 2 (0x4L): vm
        flag 3 (0x8L): config.historyLimit
        flag 4 (0x10L): config.showHotWords
        flag 5 (0x20L): config.hotWordLimit
        flag 6 (0x40L): config.suggestLimit
        flag 7 (0x80L): config.showHistory
        flag 8 (0x100L): config.keyword
        flag 9 (0x200L): config.placeholder
        flag 10 (0x400L): config.customTop
        flag 11 (0x800L): config.showEmptyHint
        flag 12 (0x1000L): config.otherSearchEntry
        flag 13 (0x2000L): config.searchHint
        flag 14 (0x4000L): config.searchBarVisible
        flag 15 (0x8000L): full rebind
        flags 16 and up: branches taken while evaluating the expressions
    flag mapping end*/
}
