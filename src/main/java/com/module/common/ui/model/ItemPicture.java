package com.module.common.ui.model;

import android.net.Uri;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * A picked picture in an upload grid: where it came from and the file that is sent.
 */
public class ItemPicture extends BaseObservable implements BindingItem {

    public final Uri uri;
    public final String path;

    public ItemPicture(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_picture_medium_add;
    }

    @Override
    public int getDataId(int type) {
        return BR.picture;
    }
}
