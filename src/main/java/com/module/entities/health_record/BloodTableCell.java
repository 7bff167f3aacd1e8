package com.module.entities.health_record;

import java.util.List;

/**
 * A record shown as a row of cells in the blood table.
 */
public interface BloodTableCell {
    List<BloodTableValue> getTableValues();
}
