/*
 * Holds the state of the knowledge-base search screen as LiveData that the fragment writes and its
 * layout observes. The raw-typed fields take whatever the fragment stores. The fragment stores
 * Booleans for panel visibility and edit mode, and a String for keyword.
 */
package com.aldenex.medical.provider.knowledge_base;

import com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail;
import java.util.List;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class KnowledgeBaseVM extends NavBaseViewModel {
    public final MutableLiveData<List<ItemKnowledgeBaseDetail>> statements = new MutableLiveData<>();

    public final MutableLiveData autoSearchVisible = new MutableLiveData<>();

    public final MutableLiveData resultVisible = new MutableLiveData<>();

    public final MutableLiveData recentVisible = new MutableLiveData<>();

    /**
     * Stays null until first set. The fragment reads null as not editing, through
     * Boolean.TRUE.equals.
     */
    public final MutableLiveData editMode = new MutableLiveData<>();

    public final MutableLiveData relationVisible = new MutableLiveData<>();
    /**
     * Holds the last search-box text seen by the fragment's text watcher, including "" after the
     * box is cleared. The watcher compares new text against it to skip a repeated trigger.
     */
    public final MutableLiveData keyword = new MutableLiveData<>();

    public KnowledgeBaseVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getKeyword() {
        return keyword;
    }

    public MutableLiveData<List<ItemKnowledgeBaseDetail>> getStatements() {
        return statements;
    }

    public MutableLiveData getEditMode() {
        return editMode;
    }

    public MutableLiveData getAutoSearchVisible() {
        return autoSearchVisible;
    }

    public MutableLiveData getRecentVisible() {
        return recentVisible;
    }

    public MutableLiveData getRelationVisible() {
        return relationVisible;
    }

    public MutableLiveData getResultVisible() {
        return resultVisible;
    }

    public final MutableLiveData hasHistory = new MutableLiveData();
    public final MutableLiveData history = new MutableLiveData();
    public final MutableLiveData recommend = new MutableLiveData();
    public final MutableLiveData result = new MutableLiveData();

    public MutableLiveData getHasHistory() {
        return hasHistory;
    }

    public MutableLiveData getHistory() {
        return history;
    }

    public MutableLiveData getRecommend() {
        return recommend;
    }

    public MutableLiveData getResult() {
        return result;
    }
}
