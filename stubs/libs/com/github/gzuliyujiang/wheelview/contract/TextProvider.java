// Stand-in for AndroidPicker's TextProvider (library not served): an item that gives the text a
// WheelView shows for it.
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
