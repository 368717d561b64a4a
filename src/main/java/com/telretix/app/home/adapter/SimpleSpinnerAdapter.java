package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telretix.app.databinding.SimpleSpinnerBinding;

import java.util.List;

/**
 * Spinner adapter that shows each name as text only, in the simple_spinner row layout.
 */
public class SimpleSpinnerAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;

    public SimpleSpinnerAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty spinner instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound, not inflated again. The text is overwritten on every call, so
        // no stale name is left.
        SimpleSpinnerBinding binding = convertView == null
                ? SimpleSpinnerBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : SimpleSpinnerBinding.bind(convertView);
        binding.textItem.setText(mList.get(position));
        return binding.getRoot();
    }
}
