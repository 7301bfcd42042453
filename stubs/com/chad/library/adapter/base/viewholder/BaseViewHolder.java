/*
 * Stand-in for the list-adapter library's view holder (see BaseQuickAdapter): holds one row view.
 */
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import android.widget.TextView;

public class BaseViewHolder {

    private final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public <V extends View> V getView(int viewId) {
        // In this stub a missing id gives null, unlike the library's getView, which throws.
        return itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }
}
