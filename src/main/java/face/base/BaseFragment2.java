/*
 * Gives fragments a common shell: onCreateView inflates a base layout, keeps its inner
 * LinearLayout and the inflater in public fields, then calls the subclass's initView, which can
 * add its own layout through inflateAndAdd and find views inside that container. The color and
 * string helpers log and return 0 or an empty string instead of reading resources while the
 * fragment is not added.
 */
package face.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.cloud.huiyansdkface.facelivesdk.R;

import face.log.FaceLogger;

public abstract class BaseFragment2 extends Fragment implements View.OnClickListener {

    public LinearLayout contentLayout;
    public LayoutInflater layoutInflater;

    public abstract void initView();

    /**
     * Searches only the content container, not the whole root, and needs onCreateView to have run
     * first; callers cast the Object result.
     */
    public Object findViewById(int id) {
        return contentLayout.findViewById(id);
    }

    public int getColorById(int colorId) {
        if (isAdded()) {
            return getResources().getColor(colorId);
        } else {
            FaceLogger.log("BaseFragment", "the faceRecordFragment is not attached to Activity");
            return 0;
        }
    }

    public String getStringById(int stringId) {
        if (isAdded()) {
            return getString(stringId);
        } else {
            FaceLogger.log("BaseFragment", "the faceRecordFragment is not attached to Activity");
            return "";
        }
    }

    // Inflates the layout into the content container and returns the container
    public View inflateAndAdd(int layoutId) {
        // With no parent passed, the XML root's layout params are dropped, so full-size params are
        // set by hand before adding.
        View view = layoutInflater.inflate(layoutId, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        contentLayout.addView(view);
        return contentLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        View rootView = inflater.inflate(R.layout.wbcf_base_fragment_layout, container, false);
        contentLayout = rootView.findViewById(R.id.wbcf_contain);
        initView();
        return rootView;
    }
}
