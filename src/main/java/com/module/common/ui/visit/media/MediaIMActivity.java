/*
 * Hosts the media IM screen: start builds a SecondActivity launch with the title, this activity
 * class, the fragment class and the given fragment's arguments. The activity then forwards each
 * activity result to its fragment.
 */
package com.module.common.ui.visit.media;

import com.module.common.ui.R;
import android.content.Context;
import android.content.Intent;

import com.module.common.ui.base.ContainerFragment;
import com.module.common.ui.base.SecondActivity;

public class MediaIMActivity extends SecondActivity {

  public static void start(Context context, MediaIMFragment mediaIMFragment) {

    new SecondActivity.Builder()
        .setTitle(context.getString(R.string.media_im_title))
        .setActivityClass(MediaIMActivity.class)
        .setFragment(MediaIMFragment.class)
        .putExtras(mediaIMFragment.getArguments())
        .start(context);
  }

  // 透传给Fragment
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (getFragment() != null) {
      getFragment().onActivityResult(requestCode, resultCode, data);
      // A ContainerFragment wraps another fragment, so the result is also passed to its content
      // fragment; otherwise that inner fragment would not receive it.
      if (getFragment() instanceof ContainerFragment) {
        ((ContainerFragment) getFragment()).getContentFragment().onActivityResult(requestCode, resultCode, data);
      }
    }
  }
}
