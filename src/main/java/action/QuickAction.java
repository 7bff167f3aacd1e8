package action;

import androidx.databinding.BaseObservable;

/**
 * A quick action entry of the home screen.
 */
public class QuickAction extends BaseObservable {
}
