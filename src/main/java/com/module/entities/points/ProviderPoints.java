/*
 * A provider's points: the available score, a list of ItemProviderPoint records, and a task list
 * whose element type the caller picks through T. Both lists are returned as stored.
 */
package com.module.entities.points;

import com.module.data.model.points.ItemProviderPoint;

import java.util.List;

public class ProviderPoints<T> {
    private int availablePointScore;
    private List<ItemProviderPoint> entityList;
    private List<T> pointTaskList;

    public int getAvailablePointScore() {
        return availablePointScore;
    }

    public List<ItemProviderPoint> getEntityList() {
        return entityList;
    }

    public List<T> getPointTaskList() {
        return pointTaskList;
    }
}
