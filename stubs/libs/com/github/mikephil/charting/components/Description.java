// Stand-in for MPAndroidChart's Description (library not served): a text drawn in the chart's
// bottom right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
