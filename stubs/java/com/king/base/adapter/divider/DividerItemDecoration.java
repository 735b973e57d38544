// Stand-in for KingBase's DividerItemDecoration (com.king.base), which no Maven Central package
// serves: a list divider, the theme's or the given drawable, on RecyclerView's own decoration.
package com.king.base.adapter.divider;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public DividerItemDecoration(Context context, int orientation, @DrawableRes int drawableId) {
        super(context, orientation);
        Drawable divider = ContextCompat.getDrawable(context, drawableId);
        if (divider != null) {
            setDrawable(divider);
        }
    }
}
