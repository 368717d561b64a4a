/*
 * Shows the user's chosen category names in a two-row horizontal grid and lets a tap remove one.
 * The names and their ids come from PathshalaApplication as two parallel lists. Every removal
 * takes the same index out of the adapter and both lists, so the three stay aligned. After each
 * tap the lists are written back to the application, and getSelectedList exposes the ids only once
 * a tap has happened.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.HomeCategoryAdapter;
import com.telretix.app.home.response.category.CategoryOption;
import com.telretix.app.preference.user.PreferenceActivity;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryFragment extends Fragment implements HomeCategoryAdapter.HomeCategoryListener {

    /**
     * Index i of this list names the category whose id is at index i of preferenceIdList, and
     * removals keep that pairing.
     */
    private List<String> preferenceList;
    private List<String> preferenceListCopy;
    private List<Integer> preferenceIdList;

    private HomeCategoryAdapter mHomeCategoryAdapter;
    private List<String> categoryResponses = new ArrayList<>();
    private List<CategoryOption> mSubCategoryList = new ArrayList<>();

    private LinearLayout mParentLayout;

    public HomeCategoryFragment() {
    }

    public boolean isRemoved = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mHomeCategoryAdapter = new HomeCategoryAdapter(categoryResponses, this);

        LinearLayout btn_explore = view.findViewById(R.id.ll_explore);
        RecyclerView rvHomeCategory = view.findViewById(R.id.home_recent_list);
        mParentLayout = view.findViewById(R.id.ll_category);

        // Items fill two rows that scroll sideways; with five names, the items spread across both
        // rows instead of one long row.
        rvHomeCategory.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        rvHomeCategory.setAdapter(mHomeCategoryAdapter);

        preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
        preferenceIdList = PathshalaApplication.getInstance().getPreferenceCategoryList();
        // This shares the same list object rather than copying it, so later removals from
        // preferenceList also show through preferenceListCopy.
        preferenceListCopy = preferenceList;
        mHomeCategoryAdapter.addToList(preferenceListCopy);

        view.findViewById(R.id.category_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PreferenceActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onHomeCategoryTapped(String menuViewModels, int position) {
        // Set even when the removal is refused, so getSelectedList returns the id list after any
        // tap at all.
        isRemoved = true;
        // The last remaining category cannot be removed; with one item left, a tap only shows the
        // toast.
        if (mHomeCategoryAdapter.getList().size() > 1) {
            mHomeCategoryAdapter.removeData(position);
            preferenceIdList.remove(position);
            preferenceList.remove(position);
        } else {
            Toast.makeText(getActivity(), "Atleast one Category is Selected", Toast.LENGTH_SHORT).show();
        }
        updateLocalCache();
    }

    private void updateLocalCache() {
        // Both lists must be non-empty before they are written back, so an empty list never
        // replaces the stored preferences.
        if (!AppUtils.isEmpty(preferenceIdList) && !AppUtils.isEmpty(preferenceList)) {
            PathshalaApplication.getInstance().addCategoryPreferenceList(preferenceIdList);
            PathshalaApplication.getInstance().addCategoryPreferenceNameList(preferenceList);
        }
    }

    /**
     * Null means no tap has happened since creation, which lets a caller tell an unchanged
     * selection from an edited id list.
     */
    public List<Integer> getSelectedList() {
        if (!isRemoved)
            return null;
        else
            return preferenceIdList;
    }
}
