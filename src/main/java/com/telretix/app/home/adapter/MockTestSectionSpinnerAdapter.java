package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telretix.app.databinding.SimpleSpinnerBinding;
import com.telretix.app.mocktest.model.mock_test.MockTestSectionMain;

import java.util.List;

/**
 * Spinner of the sections of a running mock test; position i is section i of the test, shown as
 * "Section i+1".
 */
public class MockTestSectionSpinnerAdapter extends BaseAdapter {

    private Context mContext;
    private List<MockTestSectionMain> mSections;

    public MockTestSectionSpinnerAdapter(Context context, List<MockTestSectionMain> sections) {
        mContext = context;
        mSections = sections;
    }

    @Override
    public int getCount() {
        // A null section list gives an empty spinner instead of throwing.
        return mSections == null ? 0 : mSections.size();
    }

    @Override
    public Object getItem(int position) {
        return mSections.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it names section position+1, not any id from the section
        // itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleSpinnerBinding binding = convertView == null
                ? SimpleSpinnerBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : SimpleSpinnerBinding.bind(convertView);
        // The label depends only on the position, never on the section object. Position 0 shows
        // "Section 1", so the list order must match the test's section order.
        binding.textItem.setText("Section " + (position + 1));
        return binding.getRoot();
    }
}
