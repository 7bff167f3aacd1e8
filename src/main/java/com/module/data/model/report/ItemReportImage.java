/*
 * Describes one media file attached to a structured report and fits it into the ItemPic base:
 * getUrl and getFileName return this class's own mediaUrl and imageName. For item type 3 it binds
 * as BR.report with its own layout, and other types defer to the base class. The media type string
 * decides the bound image and PDF flags. All four fields travel through a Parcel after the base
 * state.
 */
package com.module.data.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.customview.std.ItemPic;
import com.module.data.R;

/**
 * 检查/检验结构化 报告 图片列表
 */
public class ItemReportImage extends ItemPic {

    public static final int TYPE_STRUCTURE_REPORT_MEDIAS = 3;

    /** 图片文件路径 */
    private String mediaUrl;
    /** 图片宽度 */
    private int imageWidth;
    /** 文件名 */
    private String imageName;
    private String itemReportMediaType;

    @Override
    public String getUrl() {
        return mediaUrl;
    }

    @Override
    public String getFileName() {
        return imageName;
    }

    public ItemReportImage() {
    }

    @Override
    public int getType() {
        // Fixed value 2 for every instance, whatever the media type.
        return 2;
    }

    @Override
    public int getDataId(int type) {
        switch (type) {
            case TYPE_STRUCTURE_REPORT_MEDIAS:
                return BR.report;
            default:
                return super.getDataId(type);
        }
    }

    @Override
    public int getLayoutId(int type) {
        switch (type) {
            case TYPE_STRUCTURE_REPORT_MEDIAS:
                return R.layout.item_structure_report_image_medialist;
            default:
                return super.getLayoutId(type);
        }
    }

    @Bindable
    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        // Only imageWidth notifies on change; the other setters here do not.
        this.imageWidth = imageWidth;
        notifyPropertyChanged(BR.imageWidth);
    }

    public String getItemReportMediaType() {
        return itemReportMediaType;
    }

    public void setItemReportMediaType(String itemReportMediaType) {
        this.itemReportMediaType = itemReportMediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    @Bindable
    public boolean isReportMediaImage() {
        // Case-insensitive match against a fixed set of names, including the combined "JPEG/JPG";
        // e.g. "jpg" gives true and "GIF" false. itemReportMediaType must be set first, since a
        // null value throws NullPointerException here.
        return (itemReportMediaType.equalsIgnoreCase("PNG")
                || itemReportMediaType.equalsIgnoreCase("BMP")
                || itemReportMediaType.equalsIgnoreCase("SVG")
                || itemReportMediaType.equalsIgnoreCase("JPEG/JPG")
                || itemReportMediaType.equalsIgnoreCase("JPG")
                || itemReportMediaType.equalsIgnoreCase("JPEG"));
    }

    @Bindable
    public boolean isReportMediaPDF() {
        return (itemReportMediaType.equalsIgnoreCase("PDF"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state is written first, then the fields in this order; the Parcel constructor
        // reads them back in the same order, so both must change together.
        super.writeToParcel(dest, flags);
        dest.writeString(this.itemReportMediaType);
        dest.writeString(this.mediaUrl);
        dest.writeInt(this.imageWidth);
        dest.writeString(this.imageName);
    }

    public ItemReportImage(Parcel in) {
        super(in);
        // Reads the fields in the order writeToParcel wrote them, after super(in) has consumed the
        // base state.
        this.itemReportMediaType = in.readString();
        this.mediaUrl = in.readString();
        this.imageWidth = in.readInt();
        this.imageName = in.readString();
    }

    public static final Parcelable.Creator<ItemReportImage> CREATOR = new Parcelable.Creator<ItemReportImage>() {
        @Override
        public ItemReportImage createFromParcel(Parcel source) {
            return new ItemReportImage(source);
        }

        @Override
        public ItemReportImage[] newArray(int size) {
            return new ItemReportImage[size];
        }
    };
}
