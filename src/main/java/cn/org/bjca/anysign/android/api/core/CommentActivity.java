/*
 * Shows the comment-signing view full screen for one comment index. JumpActivity keeps the cache
 * in a static field because the Intent carries only MassIndex. onCreate then hands that cache and
 * the index to the CommentSignManager presenter, and onDestroy resets the presenter.
 */
package cn.org.bjca.anysign.android.api.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class CommentActivity extends Activity {

	private static AnySignMemcache memcache = null;
	
	private CommentSignManager presenter = null;
	
	/**
	 * Because memcache is static, the most recent JumpActivity call decides which cache every
	 * later onCreate uses.
	 */
	public static void JumpActivity(Context context,int MassIndex, AnySignMemcache mem) {
		memcache = mem;
		Intent intent = new Intent(context, CommentActivity.class);
		intent.putExtra("MassIndex", MassIndex);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Bundle bundle = this.getIntent().getExtras();

		int MassIndex = bundle.getInt("MassIndex");

		presenter = CommentSignManager.getInstance(memcache);

		presenter.setCommentId(MassIndex);

		presenter.setContext(this);

		int code = presenter.show();

		// When show returns a non-zero code, the code is only logged and no content view is set,
		// so the screen stays empty.
		if (code != 0) {
			Log.e("info", code + "");
		} else
			this.setContentView(presenter.getView());

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.reset();
	}

}
