/*
 * Attachment item with an id, url, name, DICOM flag and optional Uri. View type picks the
 * consultation or common layout, bound under itemPdf. Bindable checks classify the url as an image
 * or a PDF, and getDisplayDefName gives an underlined name. Name and DICOM flag notify; setDefUrl
 * does not, so the image and PDF checks are not re-evaluated in bound views.
 */
package com.module.data.model.base;

import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.FileUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemPdf extends BaseObservable implements BindingItem {

    public static final int TYPE_CONSULTATION_PDF = 1;
    public static final int TYPE_COMMON_PDF = 2;
    private String defId;
    private String defUrl;
    private String defName;
    private boolean dicomFile;
    /**
     * Separate from defUrl; set only through setUri and read by nothing in this class.
     */
    private Uri uri;

    public ItemPdf() {
    }

    public ItemPdf(String defId, String defUrl, String defName, boolean dicomFile) {
        this.defId = defId;
        this.defUrl = defUrl;
        this.defName = defName;
        this.dicomFile = dicomFile;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.itemPdf;
    }
    public String getDefId() {
        return defId;
    }

    @Bindable
    public String getDefName() {
        return defName;
    }

    public String getDefUrl() {
        return defUrl;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Stays 0 for any view type other than the two constants.
        int layoutId = 0;
        switch (viewType) {
            case TYPE_CONSULTATION_PDF:
                layoutId = R.layout.item_consultation_pdf;
                break;
            case TYPE_COMMON_PDF:
                layoutId = R.layout.item_common_pdf;
                break;
        }
        return layoutId;
    }

    public Uri getUri() {
        return uri;
    }

    @Bindable
    public boolean isDicomFile() {
        return dicomFile;
    }

    @Bindable
    public boolean isImageFile() {
        // An empty url, or one with no dot anywhere, is treated as not an image before any
        // parsing.
        if (TextUtils.isEmpty(defUrl) || defUrl.lastIndexOf(".") == -1) {
            return false;
        }
        // Only the parsed path is tested, uppercased, so case and query strings do not matter:
        // "a/scan.jpg?x=1" gives path "A/SCAN.JPG".
        String path = Uri.parse(defUrl).getPath().toUpperCase();
        // PNG, BMP, SVG, JPG and JPEG endings count as images; others such as GIF return false.
        return path.endsWith("PNG") || path.endsWith("BMP") || path.endsWith("SVG") || path.endsWith("JPEG/JPG") || path.endsWith("JPG") || path.endsWith("JPEG");
    }

    @Bindable
    public boolean isPdfFile() {
        // The PDF test is left entirely to FileUtils on the raw url.
        return FileUtils.isPdfFile(defUrl);
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }

    public void setDefName(String defName) {
        this.defName = defName;
        notifyPropertyChanged(BR.defName);
    }

    public void setDefUrl(String defUrl) {
        this.defUrl = defUrl;
    }

    public void setDicomFile(boolean dicomFile) {
        this.dicomFile = dicomFile;
        notifyPropertyChanged(BR.dicomFile);
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Returns null, not an empty string, for a missing name. Otherwise the whole name is
     * underlined: "report.pdf" gets a span from 0 to 10, and exclusive bounds stop text added at
     * either end from joining the underline.
     */
    public CharSequence getDisplayDefName(){
        if (TextUtils.isEmpty(defName)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(defName);
        spannableString.setSpan(new UnderlineSpan(), 0, defName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
