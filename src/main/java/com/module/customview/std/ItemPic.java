/*
 * A picture entry for a data-binding list that holds either a local Uri or a remote URL, plus an
 * observable editable flag and an extra Bundle. The type chooses both the row layout and the
 * binding variable through getLayoutId and getDataId. getFileName and shareable read the Uri for
 * type 1 and the URL for type 2. The Parcel constructor must read fields in the order
 * writeToParcel writes them.
 */
package com.module.customview.std;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.customview.R;

import colorbinding.BindingItem;

import okhttp3.HttpUrl;

import com.module.entities.BR;

public class ItemPic extends BaseObservable implements BindingItem, Parcelable {
    public final static String KEY_TOKEN = "key_token";
    /**
     * No case in getLayoutId or getDataId handles 3, so both return 0 for it.
     */
    public final static int TYPE_ADD = 3;
    /**
     * TYPE_LOCAL and TYPE_SMALL are both 1, and TYPE_NETWORK and TYPE_PREVIEW are both 2, so each
     * pair selects the same branch everywhere here.
     */
    public final static int TYPE_LOCAL = 1;
    public final static int TYPE_NETWORK = 2;
    public final static int TYPE_PREVIEW = 2;
    public final static int TYPE_SMALL = 1;
    public static final Creator<ItemPic> CREATOR = new Creator<ItemPic>() {
        @Override
        public ItemPic createFromParcel(Parcel in) {
            return new ItemPic(in);
        }

        @Override
        public ItemPic[] newArray(int size) {
            return new ItemPic[size];
        }
    };
    /**
     * transient affects only Java serialization; the Bundle is still written to and read from the
     * Parcel.
     */
    private transient Bundle extra;
    private boolean editable;
    private Uri uri;
    private String url;
    private int type;

    /**
     * Reads uri, url, type, the editable byte and the Bundle, matching writeToParcel; changing one
     * order without the other corrupts every later field.
     */
    public ItemPic(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        url = in.readString();
        type = in.readInt();
        editable = in.readByte() != 0;
        extra = in.readBundle();
    }

    public ItemPic(Uri uri) {
        this.uri = uri;
        type = TYPE_SMALL;
        extra = new Bundle();
    }

    public ItemPic(String url) {
        this.url = url;
        type = TYPE_PREVIEW;
        extra = new Bundle();
    }

    /**
     * Leaves type 0, uri and url null and extra null, so getFileName returns "" and shareable
     * returns false until they are set.
     */
    public ItemPic() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        switch (viewType) {
            case TYPE_SMALL:
            case TYPE_PREVIEW:
                return BR.pic;
            default:
                return 0;
        }
    }

    public Bundle getExtra() {
        return extra;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_SMALL:
                return R.layout.item_pic;
            case TYPE_PREVIEW:
                return R.layout.item_pic_photo;
            default:
                return 0;
        }
    }

    public int getType() {
        return type;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    @Bindable
    public boolean isEditable() {
        return editable;
    }

    /**
     * Only editable notifies bound layouts; changing uri, url or type does not refresh bindings.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyPropertyChanged(BR.editable);
    }

    public void setExtra(Bundle extra) {
        this.extra = extra;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        if (TYPE_SMALL == getType()) {
            return getUri() == null ? "" : getUri().getLastPathSegment();
        } else if (TYPE_PREVIEW == getType()) {
            HttpUrl httpUrl = getUrl() == null ? null : HttpUrl.parse(getUrl());
            if (httpUrl != null) {
                return httpUrl.pathSegments().get(httpUrl.pathSize() - 1);
            }
        }

        return "";
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null file name or URL makes this false.
     */
    public boolean shareable() {
        if (TYPE_SMALL == getType()) {
            return !TextUtils.isEmpty(getFileName()) && getUri() != null;
        } else if (TYPE_PREVIEW == getType()) {
            return !TextUtils.isEmpty(getFileName()) && !TextUtils.isEmpty(getUrl());
        } else {
            return false;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(url);
        dest.writeInt(type);
        dest.writeByte((byte) (editable ? 1 : 0));
        dest.writeBundle(extra);
    }
}
