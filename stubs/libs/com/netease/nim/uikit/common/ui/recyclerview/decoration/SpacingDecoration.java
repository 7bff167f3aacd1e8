// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration:
// equal horizontal and vertical gaps between the items of a list or grid, optionally also at its edges.
package com.netease.nim.uikit.common.ui.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
  private final int horizontalSpacing;
  private final int verticalSpacing;
  private final boolean includeEdge;

  public SpacingDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
    this.horizontalSpacing = horizontalSpacing;
    this.verticalSpacing = verticalSpacing;
    this.includeEdge = includeEdge;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    RecyclerView.LayoutManager manager = parent.getLayoutManager();
    int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    int column = position % spanCount;
    if (includeEdge) {
      outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
      outRect.right = (column + 1) * horizontalSpacing / spanCount;
      outRect.top = position < spanCount ? verticalSpacing : 0;
      outRect.bottom = verticalSpacing;
    } else {
      outRect.left = column * horizontalSpacing / spanCount;
      outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
      outRect.top = position >= spanCount ? verticalSpacing : 0;
    }
  }
}
