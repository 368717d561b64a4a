/*
 * Shows the logged-in user's category preferences as a horizontal row of chips, lets the user
 * select and delete one, and routes guests and empty states to the preference editor or to login.
 * onViewCreated wires the adapter over preferenceNameList. When online and logged in, it starts
 * getPreferences, which fetches preferences over Retrofit, caches their ids, names and category
 * objects in PathshalaApplication, and adds one PreferenceModel per name. onHomeCategoryTapped
 * reads the selected id from that cached id list into deleteKey. The delete button sends it
 * through DeleteDataFromServer, which afterwards asks the BaseActivity host to refresh its data.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.HomePreferenceAdopter;
import com.telretix.app.home.response.category.CategoryOption;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.home.viewmodel.PreferenceModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.user.PreferenceActivity;
import com.telretix.app.response.preference.Preference;
import com.telretix.app.response.preference.PreferenceResponse;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePreferenceFragment extends Fragment implements HomePreferenceAdopter.HomePreferenceListener {

    /**
     * Built in onViewCreated over preferenceNameList, with this fragment as the tap listener.
     */
    private HomePreferenceAdopter mHomeCategoryAdapter;
    private List<CategoryResponse> categoryResponses = new ArrayList<>();
    private List<CategoryOption> mSubCategoryList = new ArrayList<>();

    private LinearLayout mParentLayout;
    private ImageView addButton, deleteButton;
    private TextView emptyText;
    private RecyclerView recyclerView;
    /**
     * Holds one PreferenceModel per preference name; getPreferences clears it through the adapter
     * and refills it.
     */
    private List<PreferenceModel> preferenceNameList = new ArrayList<>();
    private LinearLayout prefernceLinearLayout;
    /**
     * -1 means no chip is selected; otherwise it holds the id of the selected preference, which
     * the delete button sends.
     */
    private Integer deleteKey = -1;





    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_preference, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        mHomeCategoryAdapter = new HomePreferenceAdopter( preferenceNameList, this);
        prefernceLinearLayout = view.findViewById(R.id.home_preference_explore);
        recyclerView = view.findViewById(R.id.home_recent_list);
        mParentLayout = view.findViewById(R.id.ll_category);
        addButton = view.findViewById(R.id.category_filter);
        deleteButton = view.findViewById(R.id.category_delete);
        emptyText = view.findViewById(R.id.no_data_view);
        // A single row laid out horizontally, so the chips scroll sideways.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mHomeCategoryAdapter);

        Log.d("preference", "onViewCreated: "+PathshalaApplication.getInstance().getPreferenceNameCategoryList());

        // Offline, none of the visibility setup runs and the views keep their layout defaults.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // Shown first; for a logged-in user PreferenceViewArramgement hides it again right
            // away, while for a guest NoPreferenceViewArramgement keeps it.
            emptyText.setVisibility(View.VISIBLE);
            if (PathshalaApplication.getInstance().isUserLoggedIn()) {

                // The dialog stays up until a getPreferences callback dismisses it.
                PathshalaApplication.getInstance().showProgressDialog(getActivity());
                getPreferences();
                // Runs before the response arrives, so the list area is visible while loading; a
                // failed fetch later switches to the empty state.
                PreferenceViewArramgement();

            } else {

                NoPreferenceViewArramgement();

            }
        }

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // equals compares against a boxed -1, so nothing is sent until a chip is selected.
                if (!deleteKey.equals(-1)) {
                    DeleteDataFromServer(deleteKey);
                }
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity();
            }
        });

        emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity();
            }
        });
    }

    /**
     * Both the add button and the empty text land here; guests get LoginActivity instead of the
     * editor.
     */
    private void openActivity() {

        Intent intent = PathshalaApplication.getInstance().isUserLoggedIn() ? new Intent(getActivity(), PreferenceActivity.class) : new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }


    /**
     * Shows the list and hides the empty prompt; it leaves the add and delete buttons as they are.
     */
    private void PreferenceViewArramgement() {
        prefernceLinearLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
    }

    /**
     * Starting PreferenceActivity here means every failed or non-success fetch for a logged-in
     * user opens the editor, while the fragment is still attached.
     */
    private void NoPreferenceViewArramgement() {

        if (PathshalaApplication.getInstance().isUserLoggedIn() && getActivity() != null){
            Intent intent = new Intent(getActivity(), PreferenceActivity.class);
            startActivity(intent);
        }
        // For guests only the views change: the list is hidden and the empty prompt is shown.
        recyclerView.setVisibility(View.GONE);
        prefernceLinearLayout.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }

    /**
     * Uses position as an index into the cached id list, relying on that list lining up with the
     * chips, since getPreferences builds ids and names in one loop. For example, if the cache
     * holds ids [7, 9] for chips [A, B], tapping B sets deleteKey to 9. Selecting swaps the add
     * button for the delete button; deselecting swaps them back and resets deleteKey.
     */
    @Override
    public void onHomeCategoryTapped(int position, Boolean isSelected) {
        if (isSelected) {
            deleteKey = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
            deleteButton.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
            deleteKey = -1;
        }
    }

    /**
     * The parameter shadows the deleteKey field.
     */
    private void DeleteDataFromServer(int deleteKey) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            Call<PreferenceResponse> preferenceResponseCall = CommunicationManager.getInstance().deletePreferences(deleteKey);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                preferenceResponseCall.enqueue(new Callback<PreferenceResponse>() {
                    @Override
                    public void onResponse(Call<PreferenceResponse> call, Response<PreferenceResponse> response) {
                        Log.d("response", "onResponse: "+response.message());
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // Only HTTP 200 triggers a refresh; any other code just closes the dialog
                        // and leaves the chips as they are.
                        if (response.code()== 200 ){

                            refreshActivity();

                        }
                    }

                    @Override
                    public void onFailure(Call<PreferenceResponse> call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // A failed request still asks the host to refresh.
                        refreshActivity();
                    }
                });
            }
        }
    }
    /**
     * The host must be a BaseActivity; a null activity, as after detaching, skips the refresh.
     */
    public void refreshActivity() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.refreshMyData();
        }
    }
    private void getPreferences() {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Call<PreferenceResponse> preferenceResponseCall = CommunicationManager.getInstance().getPreferences();
            if (NetworkUtil.checkNetworkStatus(getActivity()) && preferenceResponseCall != null) {
                preferenceResponseCall.enqueue(new Callback<PreferenceResponse>() {
                    @Override
                    public void onResponse(Call<PreferenceResponse> call, Response<PreferenceResponse> response) {
                        // body() is null for non-2xx responses, which takes the empty-state branch
                        // just as a status other than "success" does.
                        PreferenceResponse preferenceResponse = response.body();
                        Log.d("response", "onResponse: "+response.message());
                        if (preferenceResponse != null && preferenceResponse.getStatus().equalsIgnoreCase("success")) {
                            // ClearList is called on any success, before checking whether the
                            // response holds any items.
                            mHomeCategoryAdapter.ClearList();
                            if (!AppUtils.isEmpty(preferenceResponse.getResponse())) {
                                List<Preference> categoryOptions = preferenceResponse.getResponse();
                                List<CategoryResponse> optionList = new ArrayList<>();
                                List<Integer> optionIDs=new ArrayList<>();
                                List<String> optionNames=new ArrayList<>();
                                Log.d("preference", "onResponse: "+categoryOptions.toString());
                                // Each entry adds its id and name at the same index, e.g. entries
                                // with ids 7 and 9 and names A and B give [7, 9] and [A, B].
                                for (Preference categoryResponse : categoryOptions) {
                                    optionList.add(categoryResponse.getPreference());
                                    optionIDs.add(categoryResponse.getPreference().getId());
                                    optionNames.add(categoryResponse.getPreference().getValue());

                                }
                                // The cache is written before the chips are added, so a chip tap
                                // finds the id list already written.
                                pushDataToServerAndLocal(optionList,optionIDs,optionNames);

                                if (optionNames.size() != 0) {
                                    for (String optionName : optionNames) {
                                        mHomeCategoryAdapter.addToList(new PreferenceModel(optionName));
                                    }

                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    emptyText.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            NoPreferenceViewArramgement();
                        }
                        // Runs after every branch, the empty state included, so the adapter
                        // reflects whatever was cleared or added.
                        mHomeCategoryAdapter.notifyDataSetChanged();
                        PathshalaApplication.getInstance().dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<PreferenceResponse> call, Throwable t) {
                        Log.d("response", "onFailure: "+t.getMessage());
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // Retrofit calls onFailure for network errors and for responses that could
                        // not be processed.
                        NoPreferenceViewArramgement();
                    }
                });
            }
        }
    }

    /**
     * Only the local cache is updated; no request is made here.
     */
    private void pushDataToServerAndLocal(List<CategoryResponse> categoryResponse,List<Integer> categoryResponseids, List<String> categoryResponseNames) {
        updatePreferenceLocalCache(categoryResponse,categoryResponseids, categoryResponseNames);
    }

    private void updatePreferenceLocalCache(List<CategoryResponse> categoryResponse,List<Integer> categoryResponseids, List<String> categoryResponseNames) {
        // Only the ids are checked; with no ids, the name and category caches are left as they
        // were.
        if (!AppUtils.isEmpty(categoryResponseids) && !AppUtils.isEmpty(categoryResponseids)) {
            // onHomeCategoryTapped reads this id list back by position, and onViewCreated logs the
            // name list.
            PathshalaApplication.getInstance().addCategoryPreferenceList(categoryResponseids);
            PathshalaApplication.getInstance().addCategoryPreferenceNameList(categoryResponseNames);
            PathshalaApplication.getInstance().addPreferenceList(categoryResponse);
            mHomeCategoryAdapter.notifyDataSetChanged();
        }
    }


}
