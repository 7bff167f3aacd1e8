/*
 * Observable holder for an int image id. setImageId notifies BR.imgId so bound views refresh,
 * while the constructor sets the value without notifying.
 */
package com.module.common;

import androidx.databinding.BaseObservable;

import com.module.entities.BR;

public class ImageId extends BaseObservable {

    public int getImageId() {
        return this.imageId;
    }

    public void setImageId(int id) {
        this.imageId = id;
        notifyPropertyChanged(BR.imgId);
    }

    public int imageId;

    public ImageId(int imageId) {
        this.imageId = imageId;
    }

}
