// Stand-in for MPAndroidChart's ILineDataSet (library not served): the type a fill formatter is
// handed for the line being filled.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
