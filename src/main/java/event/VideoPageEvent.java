/*
 * A plain bean with only getters and setters. Fields stay 0, false or null until they are set.
 */
package event;

import com.module.data.model.health_topic.ItemObmeRo;

import java.util.List;

/**
 * EventBus payload (what 28001): one loaded page of short videos, with the option, range and
 * provider id of the list it was loaded for.
 */
public class VideoPageEvent {
    private int option;
    private int range;
    private String providerId;
    private List<ItemObmeRo> list;
    private int page;
    private boolean hasMore;

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public List<ItemObmeRo> getList() {
        return list;
    }

    /**
     * The list reference is stored and returned as given, so the sender and every receiver share
     * the same List object.
     */
    public void setList(List<ItemObmeRo> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The getter keeps the is-prefix of a boolean property, which gives the doubled name
     * isHasMore.
     */
    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
