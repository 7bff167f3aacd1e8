/*
 * Holds five empty MutableLiveData values for a topic screen: topics and related carry Integers,
 * summary and tags carry Booleans, and content carries an ItemObmeRo. Each getter returns the same
 * final instance as its public field, so writers and observers share one stream, and each value
 * stays null until something sets it.
 */
package com.module.common.ui.topic;

import com.module.data.model.health_topic.ItemObmeRo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class ObmeRoViewModel extends NavBaseViewModel {

    public final MutableLiveData<Integer> topics = new MutableLiveData<>();
    public final MutableLiveData<Integer> related = new MutableLiveData<>();
    public final MutableLiveData<Boolean> summary = new MutableLiveData<>();
    public final MutableLiveData<Boolean> tags = new MutableLiveData<>();
    public final MutableLiveData<ItemObmeRo> content = new MutableLiveData<>();

    public ObmeRoViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ItemObmeRo> getContent() {
        return content;
    }

    public MutableLiveData<Boolean> getSummary() {
        return summary;
    }

    public MutableLiveData<Integer> getRelated() {
        return related;
    }

    public MutableLiveData<Boolean> getTags() {
        return tags;
    }

    public MutableLiveData<Integer> getTopics() {
        return topics;
    }
}
