/*
 * Wraps one option for a wheel picker from the gzuliyujiang wheelview library, whose TextProvider
 * contract reads the text to show through provideText, here the display name. An option carries
 * either an int dataId or a String id, depending on which constructor built it, and the other
 * keeps its default. The two static buildWheelData factories turn lists into options and return
 * null rather than an empty list for unusable input.
 */
package com.module.entities.base;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

public class StdWheelData implements TextProvider {

    private String displayName;

    private int dataId;

    private String id;

    /**
     * Leaves id null. The single-list factory uses this constructor and passes the list position
     * as dataId.
     */
    public StdWheelData(String displayName, int dataId) {
        super();
        this.displayName = displayName;
        this.dataId = dataId;
    }

    /**
     * Takes id first and displayName second, the reverse of the other constructor; dataId stays 0.
     */
    public StdWheelData(String id, String displayName) {
        super();
        this.id = id;
        this.displayName = displayName;
    }

    /**
     * Returns null for a null or empty list; otherwise it makes one option per name with dataId
     * set to its index, e.g. ["A","B"] gives A with 0 and B with 1.
     */
    public static List<StdWheelData> buildWheelData(List<String> displayNameList) {
        if (displayNameList == null || displayNameList.size() == 0) {
            return null;
        }
        List<StdWheelData> dataList = new ArrayList<StdWheelData>();
        for (int i = 0; i < displayNameList.size(); i++) {
            StdWheelData data = new StdWheelData(displayNameList.get(i), i);
            dataList.add(data);
        }
        return dataList;
    }

    /**
     * 根据数据idList和显示名称列表创建StdWheelData
     *
     * @param dataIdList      数据id列表
     * @param displayNameList 显示名称列表
     * @return 根据数据idList和显示名称列表创建的StdWheelData, 如果参数列表为空或长度不同 返回null
     */
    public static List<StdWheelData> buildWheelData(List<String> dataIdList, List<String> displayNameList) {
        if (displayNameList == null || dataIdList == null || displayNameList.size() == 0
                || dataIdList.size() == 0) {
            return null;
        }
        // Mismatched sizes also yield null, e.g. three ids with two names, rather than pairing
        // only the shorter length.
        if (displayNameList.size() != dataIdList.size()) { // to avoid IndexOutOfBoundException
            return null;
        }
        List<StdWheelData> dataList = new ArrayList<StdWheelData>();
        for (int i = 0; i < displayNameList.size(); i++) {
            StdWheelData data = new StdWheelData(dataIdList.get(i), displayNameList.get(i));
            dataList.add(data);
        }
        return dataList;
    }

    public int getDataId() {
        return dataId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    @Override
    public String provideText() {
        return displayName;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(String id) {
        this.id = id;
    }

}
