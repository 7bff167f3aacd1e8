/*
 * Holds the settings of a search component and carries them between Android components as a
 * Parcelable. Callers fill a SearchComponentBuilder through its chained with-methods or its public
 * fields, then build() copies every builder field into a new config through the private
 * constructor. writeToParcel and the Parcel constructor move the same fields in the same fixed
 * order, and CREATOR uses that constructor to rebuild the object on the receiving side. As a
 * BaseObservable, the config refreshes data-bound views only through the three setters that call
 * notifyPropertyChanged; the other fields are public and change without any notification.
 */
package com.module.common.ui.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import com.module.entities.BR;

public class SearchComponentConfig extends BaseObservable implements Parcelable {

    public String keyword;

    public String placeholder;
    public int pageSize;

    /**
     * Boxed so that null, meaning no limit was given, stays distinct from 0; writeSerializable and
     * readSerializable carry that null across the parcel unchanged.
     */
    public Integer historyLimit;
    public Integer suggestLimit;
    public boolean showHistory;
    public boolean showHotWords;
    public boolean showEmptyHint;

    /**
     * Nullable like the other limits, and parcelled the same way through the Serializable slots.
     */
    public Integer hotWordLimit;

    public int historySize;
    public boolean otherSearchEntry;

    public String searchHint;
    public boolean customTop;
    public boolean searchBarVisible;
    /**
     * Nullable; a null spacing survives the parcel round trip as null rather than turning into 0.
     */
    public Integer topSpacing;

    /**
     * May be null; writeIntArray and createIntArray carry a null array across the parcel as null.
     * A config made by build() holds the builder's own array reference, so later edits to that
     * array show up here too.
     */
    public int[] tagIds;

    /**
     * Filled by the builder's withRecentSearchKey and returned unchanged by getEmptyText.
     */
    public String emptyText;

    public int layoutType;
    public String hintColor;
    public String moreText;
    public boolean showCancel;

    public int[] getTagIds() {
        return tagIds;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public boolean isShowCancel() {
        return showCancel;
    }

    public Integer getHistoryLimit() {
        return historyLimit;
    }

    public Integer getSuggestLimit() {
        return suggestLimit;
    }

    public boolean isShowHotWords() {
        return showHotWords;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public boolean isShowHistory() {
        return showHistory;
    }

    public boolean isCustomTop() {
        return customTop;
    }

    public boolean isShowEmptyHint() {
        return showEmptyHint;
    }

    public int getHistorySize() {
        return historySize;
    }

    public boolean isOtherSearchEntry() {
        return otherSearchEntry;
    }

    public String getSearchHint() {
        return searchHint;
    }

    public boolean isSearchBarVisible() {
        return searchBarVisible;
    }

    public Integer getTopSpacing() {
        return topSpacing;
    }

    public Integer getHotWordLimit() {
        return hotWordLimit;
    }

    public String getHintColor() {
        return hintColor;
    }

    public String getMoreText() {
        return moreText;
    }

    /**
     * Assigning the public field directly skips the notification; only this setter makes views
     * bound to BR.keyword re-read the keyword.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(BR.keyword);
    }

    /**
     * Notifies BR.customTop, the id the search component's binding observes for it.
     */
    public void setCustomTop(boolean customTop) {
        this.customTop = customTop;
        notifyPropertyChanged(BR.customTop);
    }

    /**
     * Views refresh only if they are bound to BR.showOtherSearchEntry, the id this setter raises,
     * and not to an id spelled like the field.
     */
    public void setOtherSearchEntry(boolean other) {
        this.otherSearchEntry = other;
        notifyPropertyChanged(BR.showOtherSearchEntry);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel has no field names,
     * so adding, removing or reordering a field on only one side shifts every later read. This
     * path bypasses the builder, so builder defaults such as pageSize 50 don't apply; each value
     * is whatever was written.
     */
    public SearchComponentConfig(Parcel in) {
        keyword = in.readString();
        placeholder = in.readString();
        pageSize = in.readInt();
        // readSerializable gives back null where null was written, so an unset limit stays null;
        // the cast holds because writeToParcel writes an Integer or null into this slot.
        historyLimit = (Integer) in.readSerializable();
        suggestLimit
                = (Integer) in.readSerializable();
        hotWordLimit = (Integer) in.readSerializable();
        // Booleans travel as ints; any nonzero value reads back as true.
        showHotWords = in.readInt() != 0;
        showHistory = in.readInt() != 0;
        showEmptyHint = in.readInt() != 0;
        historySize = in.readInt();
        otherSearchEntry = in.readInt() != 0;
        searchHint = in.readString();
        customTop = in.readInt() != 0;
        searchBarVisible = in.readInt() != 0;
        topSpacing = (Integer) in.readSerializable();
        // Returns null when a null array was written, so tagIds keeps its null state.
        tagIds = in.createIntArray();
        emptyText = in.readString();
        layoutType = in.readInt();
        hintColor = in.readString();
        moreText = in.readString();
        showCancel = in.readInt() != 0;
    }

    /**
     * Each write pairs with the read at the same position in the Parcel constructor; for example,
     * the third slot is pageSize as an int and the fourth to sixth are the three nullable limits
     * as Serializable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
        dest.writeString(placeholder);
        dest.writeInt(pageSize);
        dest.writeSerializable(historyLimit);
        dest.writeSerializable(suggestLimit);
        dest.writeSerializable(hotWordLimit);
        // true becomes 1 and false becomes 0, which the != 0 test on read turns back into the same
        // boolean.
        dest.writeInt(showHotWords ? 1 : 0);
        dest.writeInt(showHistory ? 1 : 0);
        dest.writeInt(showEmptyHint ? 1 : 0);
        dest.writeInt(historySize);
        dest.writeInt(otherSearchEntry ? 1 : 0);
        dest.writeString(searchHint);
        dest.writeInt(customTop ? 1 : 0);
        dest.writeInt(searchBarVisible ? 1 : 0);
        dest.writeSerializable(topSpacing);
        dest.writeIntArray(tagIds);
        dest.writeString(emptyText);
        dest.writeInt(layoutType);
        dest.writeString(hintColor);
        dest.writeString(moreText);
        dest.writeInt(showCancel ? 1 : 0);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild configs from a Parcel; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<SearchComponentConfig> CREATOR = new Creator<SearchComponentConfig>() {
        @Override
        public SearchComponentConfig createFromParcel(Parcel in) {
            return new SearchComponentConfig(in);
        }

        @Override
        public SearchComponentConfig[] newArray(int size) {
            return new SearchComponentConfig[size];
        }
    };

    /**
     * Copies each builder field one to one, with no checks or defaults of its own; a field never
     * set on the builder arrives with the builder's initial value, such as pageSize 50 and
     * showHistory true, and otherwise Java's 0, false or null.
     */
    private SearchComponentConfig(SearchComponentBuilder builder) {
        historyLimit = builder.getHistoryLimit();
        suggestLimit = builder.getSuggestLimit();
        hotWordLimit = builder.getHotWordLimit();
        keyword = builder.getKeyword();
        placeholder = builder.getPlaceholder();
        pageSize = builder.getPageSize();
        showHistory = builder.isShowHistory();
        showHotWords = builder.isShowHotWords();
        showEmptyHint = builder.isShowEmptyHint();
        historySize = builder.getHistorySize();
        otherSearchEntry = builder.isOtherSearchEntry();
        searchHint = builder.getSearchHint();
        customTop = builder.isCustomTop();
        searchBarVisible = builder.isSearchBarVisible();
        topSpacing = builder.getTopSpacing();
        tagIds = builder.getTagIds();
        emptyText = builder.getEmptyText();
        layoutType = builder.getLayoutType();
        hintColor = builder.getHintColor();
        moreText = builder.getMoreText();
        showCancel = builder.isShowCancel();
    }

    private SearchComponentConfig() {
    }

    // the preference key of the recent searches
    public String getEmptyText() {
        return emptyText;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * A mutable, chainable collector of settings: each with-method stores one value and returns
     * this, so calls chain as withKeyword(k).withPageSize(20).build(). Fields without a
     * with-method can still be set directly, since all fields are public.
     */
    public static class SearchComponentBuilder {
        public String keyword;
        public String placeholder;
        public Integer historyLimit;
        public Integer suggestLimit;
        public boolean showEmptyHint;
        public boolean customTop;
        public int historySize;
        public boolean otherSearchEntry;
        public String searchHint;
        /**
         * Applies only to configs made through build(); for example, a builder that never calls
         * withPageSize yields pageSize 50.
         */
        public int pageSize = 50;
        public boolean searchBarVisible;
        /**
         * History and hot words are both shown unless turned off with withShowHistory(false) or
         * withShowHotWords(false).
         */
        public boolean showHistory = true;
        public boolean showHotWords = true;
        public Integer topSpacing;
        public Integer hotWordLimit;
        public int[] tagIds;
        public String emptyText;
        public int layoutType;
        public String hintColor;
        public String moreText;
        public boolean showCancel;

        public SearchComponentBuilder withPlaceholder(String hint) {
            placeholder = hint;
            return this;
        }

        public SearchComponentBuilder withHistoryLimit(Integer limit) {
            historyLimit = limit;
            return this;
        }

        public SearchComponentBuilder withSuggestLimit(Integer limit) {
            suggestLimit = limit;
            return this;
        }

        public SearchComponentBuilder withKeyword(String kw) {
            keyword = kw;
            return this;
        }

        public SearchComponentBuilder withShowCancel(boolean show) {
            showCancel = show;
            return this;
        }

        public SearchComponentBuilder withHotWordLimit(Integer limit) {
            hotWordLimit = limit;
            return this;
        }

        public SearchComponentBuilder withPageSize(int size) {
            pageSize = size;
            return this;
        }

        public SearchComponentBuilder withTopSpacing(Integer spacing) {
            topSpacing = spacing;
            return this;
        }

        public SearchComponentBuilder withSearchHint(String hint) {
            searchHint = hint;
            return this;
        }

        public SearchComponentBuilder withHistorySize(int size) {
            historySize = size;
            return this;
        }

        /**
         * The preference key under which the component keeps the recent searches.
         */
        public SearchComponentBuilder withRecentSearchKey(String key) {
            // Stored in emptyText, which is what getEmptyText on the built config returns.
            emptyText = key;
            return this;
        }

        public SearchComponentBuilder withHintColor(String color) {
            hintColor = color;
            return this;
        }

        public SearchComponentBuilder withSearchBarVisible(boolean visible) {
            searchBarVisible = visible;
            return this;
        }

        public SearchComponentBuilder withShowHotWords(boolean show) {
            showHotWords = show;
            return this;
        }

        public SearchComponentBuilder withShowHistory(boolean show) {
            showHistory = show;
            return this;
        }

        public SearchComponentBuilder withCustomTop(boolean topper) {
            customTop = topper;
            return this;
        }

        public SearchComponentBuilder withShowEmptyHint(boolean hint) {
            showEmptyHint = hint;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new config from the builder's current
         * fields, so changes between calls affect only later configs, except that all of them
         * share the same tagIds array.
         */
        public SearchComponentConfig build() {
            return new SearchComponentConfig(this);
        }

        public Integer getHistoryLimit() {
            return historyLimit;
        }

        public Integer getSuggestLimit() {
            return suggestLimit;
        }

        public boolean isShowEmptyHint() {
            return showEmptyHint;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Wraps one id in a one-element array and replaces any earlier ids; for example,
         * withTagIds(new int[]{1, 2}).withTagId(3) leaves {3}.
         */
        public SearchComponentBuilder withTagId(int tagId) {
            return withTagIds(new int[]{tagId});
        }

        /**
         * Keeps the caller's array reference rather than a copy; passing null clears the ids.
         */
        public SearchComponentBuilder withTagIds(int[] tagIds) {
            this.tagIds = tagIds;
            return this;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public boolean isShowHistory() {
            return showHistory;
        }

        public boolean isShowHotWords() {
            return showHotWords;
        }

        public Integer getHotWordLimit() {
            return hotWordLimit;
        }

        public boolean isCustomTop() {
            return customTop;
        }

        public int getHistorySize() {
            return historySize;
        }

        public boolean isOtherSearchEntry() {
            return otherSearchEntry;
        }

        public String getSearchHint() {
            return searchHint;
        }

        public boolean isSearchBarVisible() {
            return searchBarVisible;
        }

        public Integer getTopSpacing() {
            return topSpacing;
        }

        public int[] getTagIds() {
            return tagIds;
        }

        public String getEmptyText() {
            return emptyText;
        }

        public int getLayoutType() {
            return layoutType;
        }

        public String getHintColor() {
            return hintColor;
        }

        public String getMoreText() {
            return moreText;
        }

        public boolean isShowCancel() {
            return showCancel;
        }
    }
}
