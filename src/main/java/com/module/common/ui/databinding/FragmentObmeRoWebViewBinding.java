/*
 * Abstract binding for a web page screen with a bottom bar that holds like and share frames. It
 * stores the liked flag and the view and like counts, which the subclass setters render.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.x5webview.X5WebView;

public abstract class FragmentObmeRoWebViewBinding extends ViewDataBinding {


	public final LinearLayout llBottom;
	public final X5WebView webView;
	public final FrameLayout flLike;
	public final FrameLayout flShare;
	/**
	 * These are public, but only the abstract setters mark them dirty and rebind. Writing the
	 * fields directly leaves the views stale until another rebind.
	 */
	public boolean mLiked;
	public int mViewCount;
	public int mLikeCount;

	public FragmentObmeRoWebViewBinding(Object component, View decorView, int localFieldCount,
			FrameLayout FlLike, FrameLayout flShare, LinearLayout llBottom, X5WebView webView) {
		super(component, decorView, localFieldCount);
		this.llBottom = llBottom;
		this.webView = webView;
		this.flLike = FlLike;
		this.flShare = flShare;
	}

	public boolean getLiked() {
		return this.mLiked;
	}

	public abstract void setLiked(boolean liked);

	public abstract void setViewCount(int viewCount);

	public abstract void setLikeCount(int likeCount);
}
