/*
 * Declares the five views of the update dialog and its two bindable variables, an Update and a
 * DownloadInfo. The setters are abstract so the subclass can mark dirty flags and schedule a
 * rebind. The getters only return the stored fields.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.DownloadInfo;
import com.module.entities.base.Update;

/**
 * The update dialog: the new version, its notes, the download progress and the two buttons.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvContent;
    public final ProgressBar progressBar;
    public final Button btnCancel;
    public final Button btnConfirm;

    /**
     * Read by the subclass to fill the title and notes and to set the cancel button's visibility.
     */
    @Bindable
    protected Update mUpdate;

    /**
     * Read by the subclass to fill progressBar.
     */
    @Bindable
    protected DownloadInfo mDownloadInfo;

    public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, ProgressBar progressBar, Button btnCancel, Button btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.progressBar = progressBar;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    public abstract void setUpdate(Update update);

    public Update getUpdate() {
        return mUpdate;
    }

    public abstract void setDownloadInfo(DownloadInfo downloadInfo);

    public DownloadInfo getDownloadInfo() {
        return mDownloadInfo;
    }
}
