/*
 * Shows the user's chosen categories in a spinner whose last entry, "Add", leads to the
 * category-choosing screen. The names and ids are parallel lists read from PathshalaApplication,
 * and a spinner position doubles as the index into the id list. onViewCreated first picks the
 * selected id, which is the stored one or the first id when none is stored, and moves the spinner
 * to its index. Only then does it attach a listener that saves a newly picked id under
 * SELECTED_PREFERENCE_DATA_ID and restarts HomeActivity. With no category names at all, the user
 * is sent to choose categories or to log in instead.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.home.adapter.HomeCategoryAdapter;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.home.response.category.CategoryOption;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.preference.user.PreferenceActivity;
import com.telretix.app.ui.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryFragment1 extends Fragment implements CustomSpinnerAdapter.HomeCategoryListener {

    private List<CategoryResponse> categoryResponses = new ArrayList<>();

    private HomeCategoryAdapter mHomeCategoryAdapter;

    private List<CategoryOption> mSubCategoryList = new ArrayList<>();
    private LinearLayout linearLayout;

    public HomeCategoryFragment1() {

    }

    private SimpleSpinnerAdapter customSpinnerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        linearLayout = view.findViewById(R.id.menu_layout);
        final Spinner rvHomeCategory = view.findViewById(R.id.home_recent_list);
        ImageView drop_down_btn = view.findViewById(R.id.drop_down_btn);
        // The arrow image opens the same drop-down the spinner opens when it is tapped directly.
        drop_down_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvHomeCategory.performClick();
            }
        });

        // A null or empty name list skips the whole spinner setup and calls openActivity instead.
        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {
            List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            Integer preferenceId;
            // A stored id of -1 means nothing has been chosen yet; with ids [7, 9] the first id,
            // 7, becomes the selection.
            if (PathshalaApplication.getInstance().getSelectedPreferenceId() == -1 && PathshalaApplication.getInstance().getPreferenceCategoryList().size() > 0) {
                preferenceId = PathshalaApplication.getInstance().getPreferenceCategoryList().get(0);
            } else {
                preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
            }
            Log.d("preferenceId", "onViewCreated: " + preferenceId);
            // "Add" is appended after the real names, so it sits at an index with no matching id;
            // the listener checks for it by name before any id lookup.
            preferenceList.add("Add");
            customSpinnerAdapter = new SimpleSpinnerAdapter(getActivity(), preferenceList);
            rvHomeCategory.setAdapter(customSpinnerAdapter);

            Integer finalSelectedItemPosition = -1;
            try {
                List<Integer> categoryList = PathshalaApplication.getInstance().getPreferenceCategoryList();
                if (preferenceId != -1 && categoryList != null) {
                    int preferenceSize = preferenceList.size();
                    if (preferenceSize >= 0) {
                        int selectedPositionIndex = -1;
                        for (int i = 0; i <= categoryList.size(); i++) {
                            if (categoryList.get(i).equals(preferenceId)) {
                                selectedPositionIndex = i;
                                break;
                            }
                        }
                        finalSelectedItemPosition = selectedPositionIndex;
                        Log.d("preferenceId", "onViewCreated: " + preferenceList.get(selectedPositionIndex));
                        // Position 0 is where the spinner starts anyway, so only later indexes
                        // need setSelection; with ids [7, 9] and a selected id of 9, the spinner
                        // moves to position 1.
                        if (selectedPositionIndex > 0) {
                            rvHomeCategory.setSelection(selectedPositionIndex);
                        }
                    }
                }
            } catch (Exception e) {
                Log.d("error", "onViewCreated: " + e);
            }

            // An anonymous class may only capture effectively final locals, and
            // finalSelectedItemPosition is reassigned inside the try, so this second variable
            // carries its value into the listener.
            Integer finalSelectedItemPosition1 = finalSelectedItemPosition;
            rvHomeCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    try {
                        String selectedItem = preferenceList.get(position);
                        if (!selectedItem.equalsIgnoreCase("Add")) {
                            if (PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {
                                Integer selectedItemId = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                                // Picking the id that is already stored does nothing, so a
                                // callback for the current selection, such as the one the spinner
                                // delivers after layout, does not restart the activity.
                                if (!selectedItemId.equals(PathshalaApplication.getInstance().getSelectedPreferenceId())) {
                                    Log.d("selectedItem", "onItemSelected: " + selectedItemId);
                                    TelreTixPreferences telreTixPreferences = new TelreTixPreferences(getActivity());
                                    // The chosen id is saved before HomeActivity is started again
                                    // and this one is finished, so the new screen comes up with
                                    // that category.
                                    telreTixPreferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", selectedItemId);
                                    Intent i = new Intent(getActivity(), HomeActivity.class);
                                    getActivity().overridePendingTransition(0, 0);
                                    startActivity(i);
                                    getActivity().finish();
                                }
                            }
                        } else {
                            // Choosing "Add" puts the spinner back on the position found earlier
                            // so "Add" does not stay shown as the current choice, then leaves for
                            // the category screen.
                            rvHomeCategory.setSelection(finalSelectedItemPosition1);
                            openActivity();
                        }
                    } catch (Exception e) {
                        Log.d("error", "onItemSelected: " + e.getMessage());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // The menu row is made visible only on this path, when there is at least one category
            // name.
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            openActivity();
        }

        view.findViewById(R.id.category_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PreferenceActivity.class);
                startActivity(intent);
            }
        });
    }

    private void openActivity() {
        // A logged-in user is sent to pick category cards and anyone else to log in; either way
        // the host activity is finished so Back does not return to it.
        Intent intent = PathshalaApplication.getInstance().isUserLoggedIn() ? new Intent(getActivity(), CategoryCardPreferenceActivity.class) : new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onHomeCategoryTapped(Integer position, String text) {

    }
}
