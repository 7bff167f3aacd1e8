/*
 * Builds a weight record stamped with the current date and time, lets the screen adjust its
 * values, and saves it, uploading any attached body photos first. createWeightRecord must run
 * before saveWeightRecord, because saving reads the record back from weightRecord and casts it to
 * ItemWeightRecord. With photos, control goes from uploadImagesAndSubmit to the uploader callback
 * and then to submitWeightRecord. Without photos it goes straight to submitWeightRecord with an
 * empty media list. A successful submit posts an EventBus message carrying the record date and
 * then sets saveSuccess to true.
 */
package com.module.common.ui.health_management.weight.view_model;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.health_record.ItemWeightRecord;
import com.module.entities.health_record.Weight;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import api.UserSession;
import app.core.BaseErrorHandler;
import org.greenrobot.eventbus.EventBus;
import app.media.MediaInfo;
import app.media.MediaMapper;
import app.media.MediaUploader;
import app.net.HttpResult;
import app.api.HealthRecordService;

import java.util.ArrayList;
import java.util.List;

/**
 * 体重
 */
public class CreateWeightViewModel extends NavBaseViewModel {
    /**
     * Holds the draft record. saveWeightRecord reads it back and casts it, so by then it must
     * contain an ItemWeightRecord.
     */
    public MutableLiveData<Weight> weightRecord = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();

    public CreateWeightViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Weight> getWeightRecordLiveData() {
        return weightRecord;
    }
    public MutableLiveData<Boolean> getSaveSuccessLiveData() {
        return saveSuccess;
    }

    public void createWeightRecord(String lastWeight, String nowWeight) {
        Weight weightData = new ItemWeightRecord();
        weightData.setDate(DateUtils.getCurrentDate());
        weightData.setTime(DateUtils.formatCurrentWithPattern("HH:mm:ss"));
        // An empty or null lastWeight leaves the height value unset. Otherwise the decimal text is
        // truncated toward zero: "65.8" parses to 65.8, casts to 65 and is stored as "65". Text
        // that is not a number makes parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(lastWeight)) {
            weightData.setHeightValue(String.valueOf((int) Double.parseDouble(lastWeight)));
        }
        weightData.setValue(nowWeight);
        weightRecord.setValue(weightData);
    }

    public void saveWeightRecord(Context context, String lastWeight, String nowWeight, String patientId, List<Uri> weightPicList) {
        // This is null when createWeightRecord has not run, and the next line then fails.
        // lastWeight is stored exactly as given, replacing the truncated value set at creation.
        ItemWeightRecord itemWeightRecord = (ItemWeightRecord) weightRecord.getValue();
        itemWeightRecord.setHeightValue(lastWeight);
        itemWeightRecord.setValue(nowWeight);
        itemWeightRecord.setPatientId(patientId);
        // 有图片的情况下,先上传图片
        if (!CollectionUtils.isEmptyList(weightPicList)) {
            uploadImagesAndSubmit(weightPicList, context, itemWeightRecord);
        } else {
            submitWeightRecord(context, new ArrayList<>(), itemWeightRecord);
        }
    }

    public void submitWeightRecord(Context context, List visitMediaList, ItemWeightRecord itemWeightRecord) {
        itemWeightRecord.setVisitMediaList(visitMediaList);
        // The loading indicator shown here is hidden from the handler's onStart hook, not from
        // onSuccess.
        showLoading();
        HealthRecordService.getInstance().addWeightRecord(itemWeightRecord, new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult response) {
                Message message = Message.obtain();
                // Posted to the default EventBus with the code 26002 and the record's date as obj.
                // saveSuccess is set only after this post.
                message.what = 26002;
                message.obj = itemWeightRecord.getDate();
                EventBus.getDefault().post(message);
                saveSuccess.setValue(true);
            }
        });
    }

    /**
     * 上传图片然后提交数据
     */
    public final void uploadImagesAndSubmit(List<Uri> imageUrlList, final Context context, ItemWeightRecord itemWeightRecord) {
        showLoading();
        List<MediaInfo> uploadImages = new ArrayList<>();
        // Null URIs are skipped, so the uploader may receive fewer items than were passed, or an
        // empty list.
        if (imageUrlList != null) {
            for (Uri uri : imageUrlList) {
                if (uri == null) {
                    continue;
                }
                MediaInfo item = new MediaInfo();
                item.setUri(uri);
                // Label and title come from MediaUploader helpers, with "weight_body.jpg" as the
                // name argument. The label uses the logged-in patient id from UserSession, not the
                // patientId given to saveWeightRecord.
                item.setLabel(MediaUploader.buildLabel(context, UserSession.getInstance().getLoginPatientId(), uri, "weight_body.jpg"));
                item.setTitle(MediaUploader.buildTitle(context, uri, "weight_body.jpg"));
                item.setSubtitle("weightImagePathPrefix");
                Bundle bundle = new Bundle();
                // Each item carries the category code 301200001 under MEDIA_CATEGORY in its extras
                // bundle.
                bundle.putString("MEDIA_CATEGORY", "301200001");
                item.setExtras(bundle);
                uploadImages.add(item);
            }
        }
        MediaUploader.getInstance().upload(context, uploadImages, new MediaUploader.UploadCallback() {
            @Override
            public void onComplete(List results) {
                // The upload results are mapped to the record's media list. submitWeightRecord
                // calls showLoading again before this hideLoading runs.
                List visitMediaList = MediaMapper.toWeightBodyPicList(results);
                submitWeightRecord(context, visitMediaList, itemWeightRecord);
                hideLoading();
            }

            @Override
            public void onError() {
                hideLoading();
                // On upload failure nothing is submitted, and the user only sees the failure
                // dialog.
                showMessageDialog(context, context.getString(R.string.upload_weight_picture_fail));
            }
        });
    }
}
