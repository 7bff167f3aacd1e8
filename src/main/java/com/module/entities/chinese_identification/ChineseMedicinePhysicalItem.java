package com.module.entities.chinese_identification;

import java.io.Serializable;

/**
 * One constitution item of a TCM constitution result; its score is sent as text.
 */
public class ChineseMedicinePhysicalItem implements Serializable {
    private String itemScore;

    public String getItemScore() {
        return itemScore;
    }
}
