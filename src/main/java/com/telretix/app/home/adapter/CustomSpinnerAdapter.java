package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telretix.app.databinding.CategorySpinnerBinding;

import java.util.List;

/**
 * Spinner adapter over plain names (categories, validities, video types). Each row is the
 * category_spinner layout; the "Add" entry that screens append to the category names shows the
 * add icon next to its text.
 */
public class CustomSpinnerAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;
    private HomeCategoryListener mListener;

    public CustomSpinnerAdapter(Context context, List<String> list, HomeCategoryListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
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
        CategorySpinnerBinding binding = convertView == null
                ? CategorySpinnerBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : CategorySpinnerBinding.bind(convertView);
        String text = mList.get(position);
        binding.addItem.setText(text);
        // The match ignores case, so "add" and "ADD" also show the icon. A null name hides it,
        // because equalsIgnoreCase(null) is false.
        binding.addImage.setVisibility("Add".equalsIgnoreCase(text) ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    public interface HomeCategoryListener {
        void onHomeCategoryTapped(Integer position, String text);
    }
}
