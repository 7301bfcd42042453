/*
 * Stand-in for the list-adapter library (BaseRecyclerViewAdapterHelper), which the registries here
 * do not serve, nor RecyclerView: a small working replacement built on android.widget.BaseAdapter,
 * for a ListView or GridView, with only the members that this app calls.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends BaseAdapter {

    private final int layoutResId;
    private List<T> data;
    private Context context;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, new ArrayList<>());
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    protected abstract void convert(VH helper, T item);

    public Context getContext() {
        return context;
    }

    public int getItemPosition(T item) {
        return data.indexOf(item);
    }

    /** Replaces the data and refreshes the list. */
    public void setList(List<T> list) {
        data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        context = parent.getContext();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            // This stub always makes a plain BaseViewHolder and casts it to VH, unlike the
            // library, which creates the adapter's own VH type.
            convertView.setTag(new BaseViewHolder(convertView));
        }
        convert((VH) convertView.getTag(), getItem(position));
        return convertView;
    }
}
