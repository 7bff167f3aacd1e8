package com.aldenex.medical.provider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Area M, training courses, as the signed-in provider opens them. */
@Config(application = TestApp.class)
public class AreaMCourseTest extends AppTestBase {

    static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** J100: menu 5003_2 opens the page of the training system the organization's configuration names. */
    @Test
    public void trainingSystemPageOpens() {
        Activity a = AreaMContentTest.openMenu("培训学习");
        waitFor("the training page", () -> webView(a.getWindow().getDecorView()) != null
                && "https://training.example/org/org-1001/courses".equals(Shadows.shadowOf(webView(a.getWindow().getDecorView())).getLastLoadedUrl()));
    }
}
