/*
 * Shows the categories returned by the server as checkable rows, ticks the user's saved
 * preferences, and on Done sends the chosen category ids to the server and then opens the next
 * screen. Loading is chained: getCategories fetches the category list and hands it to
 * PreferenceAdapter, and only then calls getPreferences. The preference result ticks the saved
 * rows and seeds the selection map through the catagoryList callback. The adapter reports each
 * tick and untick through onItemClick, which keeps catagoryPreference keyed by category id. That
 * map feeds both the bracketed id string sent to the server and the id and name lists written to
 * the application cache.
 */
package com.telretix.app.preference.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.response.category.CategoryExploreResponse;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.presenter.OnItemClickListener;
import com.telretix.app.request.PreferenceRequest;
import com.telretix.app.response.preference.Preference;
import com.telretix.app.response.preference.PreferenceResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.UserHawkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreferenceActivity extends AppCompatActivity implements OnItemClickListener {

    private PreferenceAdapter preferenceAdapter;
    /**
     * Saved preferences from the server; getPreferences replaces the whole list, so the adapter
     * only sees the new list through addPreferences.
     */
    private List<Preference> preferences = new ArrayList<>();
    /**
     * Current selection keyed by category id, so ticking the same category twice keeps one entry
     * and unticking removes it; catagoryList fills it from saved preferences and onItemClick
     * changes it.
     */
    private Map<Integer, CategoryResponse> catagoryPreference = new HashMap<>();
    /**
     * After the category load this is the same list object the adapter renders, which is what lets
     * onItemClick index it with the adapter's row position.
     */
    private List<CategoryResponse> categories = new ArrayList<>();
    /**
     * Parallel id and name lists rebuilt from catagoryPreference on each getDataInString call;
     * entry n of one matches entry n of the other.
     */
    private List<Integer> catagoryList = new ArrayList<>();
    private List<String> catagoryNameList = new ArrayList<>();
    /**
     * Read from the "TITLE" int extra; stays 0 when the extra or the intent is absent.
     */
    private int activityFrom = 0;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_subscription_preference);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_normal);
        setSupportActionBar(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.lbl_preferences));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.color_header_text));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        if (intent != null) {
            activityFrom = intent.getIntExtra("TITLE", 0);
        }
        findViewById(R.id.preference_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done writes the selection to the application cache and sends it to the server;
                // leaving this screen happens only in the send callbacks.
                pushDataToServerAndLocal(true);
            }
        });
        if (PathshalaApplication.getInstance().getPreferenceCategoryList() != null)
            Log.d("preferencelist", "onCreate: " + PathshalaApplication.getInstance().getPreferenceCategoryList());
        // The adapter starts with the empty lists, so no rows show until getCategories delivers
        // data.
        preferenceAdapter = new PreferenceAdapter(preferences, categories, PreferenceActivity.this);
        RecyclerView preferencerRecyclerView = (RecyclerView) findViewById(R.id.preference_recyclerView);
        preferencerRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        preferencerRecyclerView.setLayoutManager(mLayoutManager);
        preferencerRecyclerView.setAdapter(preferenceAdapter);
        getCategories();
    }

    /**
     * Order matters: getDataInString rebuilds catagoryList and catagoryNameList as a side effect,
     * and updatePreferenceLocalCache reads those lists, so running the cache update first would
     * write the previous selection. With pushToServer false, as after the initial preference load,
     * only the cache is updated.
     */
    private void pushDataToServerAndLocal(Boolean pushToServer) {
        String dataInString = getDataInString();
        updatePreferenceLocalCache();
        if (pushToServer && dataInString != null)
            sendDataToServer(dataInString);
        Log.d("data", "onItemClick: " + PathshalaApplication.getInstance().getPreferenceCategoryList());
    }

    /**
     * Builds a bracketed, comma-separated id list from catagoryPreference. For ids 3 and 7 the
     * first pass appends "[", "3" and ",", the last appends "7" and "]", giving "[3,7]"; a single
     * id 5 gives "[5]". HashMap iteration decides the order, so ids are not sorted. With no
     * entries nothing is appended.
     */
    private String getDataInString() {
        int i = 0;
        StringBuffer stringBuffer = new StringBuffer();
        catagoryList.clear();
        catagoryNameList.clear();
        for (Map.Entry<Integer, CategoryResponse> entry : catagoryPreference.entrySet()) {
            catagoryList.add(entry.getKey());
            catagoryNameList.add(entry.getValue().getValue());
            if (i == 0) stringBuffer.append("[");
            stringBuffer.append(entry.getKey().toString());
            if (i == (catagoryPreference.size() - 1))
                stringBuffer.append("]");
            if (i < catagoryPreference.size() - 1)
                stringBuffer.append(",");
            i++;
        }
        return stringBuffer.toString();
    }

    @Override
    public void onPreferenceAdded() {

    }

    @Override
    public void onPreferenceEmpty(boolean isEmpty) {

    }

    private void getCategories() {
        // The dialog is shown before the network check. It is dismissed in the preferences
        // callbacks, or here when there is no network, the category load fails or the category
        // list is empty.
        PathshalaApplication.getInstance().showProgressDialog(this);
        if (NetworkUtil.checkNetworkStatus(this)) {
            Call<CategoryExploreResponse> categoryCall = CommunicationManager.getInstance().getCategoryList();
            if (NetworkUtil.checkNetworkStatus(this)) {
                if (categoryCall != null) {
                    categoryCall.enqueue(new Callback<CategoryExploreResponse>() {
                        @Override
                        public void onResponse(Call<CategoryExploreResponse> call, Response<CategoryExploreResponse> response) {
                            CategoryExploreResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus().equalsIgnoreCase("success")) {
                                if (!AppUtils.isEmpty(baseResponse.getResponse())) {
                                    // Replacing the field with the server list and passing the
                                    // same object to the adapter keeps activity and adapter
                                    // positions in step.
                                    categories = baseResponse.getResponse();
                                    Log.d("categories", "onResponse: " + categories.toString());
                                    preferenceAdapter.addCategories(categories);
                                    // Preferences load only after categories are in the adapter,
                                    // because addPreferences ticks rows by matching ids against
                                    // the displayed categories. The dialog stays up across this
                                    // second call.
                                    getPreferences();
                                } else {
                                    categories = Collections.emptyList();
                                    PathshalaApplication.getInstance().dismissProgressDialog();
                                }
                            } else {
                                categories = Collections.emptyList();
                                PathshalaApplication.getInstance().dismissProgressDialog();
                            }
                        }

                        @Override
                        public void onFailure(Call<CategoryExploreResponse> call, Throwable t) {
                            categories = Collections.emptyList();
                            PathshalaApplication.getInstance().dismissProgressDialog();
                        }
                    });
                }

            }
        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Fetches saved preferences. On a usable response it records their ids in the application
     * category cache and ticks matching rows; through the adapter's catagoryList callback it also
     * seeds catagoryPreference before pushDataToServerAndLocal(false) writes that selection to the
     * cache.
     */
    private void getPreferences() {
        if (NetworkUtil.checkNetworkStatus(this)) {
            Call<PreferenceResponse> preferencesCall = CommunicationManager.getInstance().getPreferences();
            if (NetworkUtil.checkNetworkStatus(this)) {
                if (preferencesCall != null) {
                    preferencesCall.enqueue(new Callback<PreferenceResponse>() {
                        @Override
                        public void onResponse(Call<PreferenceResponse> call, Response<PreferenceResponse> response) {
                            PreferenceResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus().equalsIgnoreCase("success")) {
                                if (!AppUtils.isEmpty(baseResponse.getResponse())) {
                                    preferences = baseResponse.getResponse();
                                    Log.d("preference", "onResponse: " + preferences.size());
                                    updateLocalCache();
                                    preferenceAdapter.addPreferences(preferences);
                                    pushDataToServerAndLocal(false);
                                } else {
                                    preferences = Collections.emptyList();
                                }
                            } else {
                                preferences = Collections.emptyList();
                            }
                            // Runs for success, empty and error responses alike, so the dialog
                            // opened in getCategories is closed once the preferences reply
                            // arrives.
                            preferenceAdapter.notifyDataSetChanged();
                            PathshalaApplication.getInstance().dismissProgressDialog();

                        }

                        @Override
                        public void onFailure(Call<PreferenceResponse> call, Throwable t) {
                            preferences = Collections.emptyList();
                            preferenceAdapter.notifyDataSetChanged();
                            PathshalaApplication.getInstance().dismissProgressDialog();
                        }
                    });
                }
            }
        }
    }

    /**
     * Adds each saved preference id to the application category list unless it is already there,
     * so repeated loads add no duplicates; when the list is null each id is added without that
     * check.
     */
    private void updateLocalCache() {
        if (!AppUtils.isEmpty(preferences)) {
            for (Preference preference : preferences) {
                if (PathshalaApplication.getInstance().getCategoryList() != null && !PathshalaApplication.getInstance().getCategoryList().contains(preference.getPreference().getId())) {
                    PathshalaApplication.getInstance().addCategoryList(preference.getPreference().getId());
                } else if (PathshalaApplication.getInstance().getCategoryList() == null)
                    PathshalaApplication.getInstance().addCategoryList(preference.getPreference().getId());
            }
        }

    }

    private void updatePreferenceLocalCache() {
        // Both lists must be non-empty, so an empty selection leaves the application cache as it
        // was.
        if (!AppUtils.isEmpty(catagoryList) && !AppUtils.isEmpty(catagoryNameList)) {
            PathshalaApplication.getInstance().addCategoryPreferenceList(catagoryList);
            PathshalaApplication.getInstance().addCategoryPreferenceNameList(catagoryNameList);
        }

    }

    @Override
    public void onItemClick(int position, Action action) {
        if (action == Action.ADD) {
            Log.d("action", "onItemClick: ADD " + categories.get(position).getValue());
            catagoryPreference.put(categories.get(position).getId(), categories.get(position));
            Log.d("action", "onItemClick: add");
        } else if (action == Action.DELETE) {
            Log.d("action", "onItemClick: REMOVE " + categories.get(position).getValue());
            catagoryPreference.remove(categories.get(position).getId());
            Log.d("action", "onItemClick: remove");
        }
    }

    /**
     * Shows its own progress dialog and, whether the request succeeds or fails, closes it and
     * moves on through OpenActivity. Retrofit calls onResponse for any HTTP status, so an error
     * status also moves on; only the code is logged.
     */
    private void sendDataToServer(String preference) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            PreferenceRequest preferenceRequest = new PreferenceRequest();
            preferenceRequest.setPreferences(preference);
            Call preferncesCall = communicationManager.registerPreferences(preferenceRequest);
            if (NetworkUtil.checkNetworkStatus(this)) {
                if (preferncesCall != null) {
                    preferncesCall.enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            Log.d("done", "onResponse: " + response.code());
                            OpenActivity();
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            OpenActivity();
                            Log.d("response", "onFailure: " + t.getMessage());
                        }
                    });
                }
            }
        }
    }

    /**
     * Picks the next screen by comparing the stored user's role ordinal: student goes to
     * HomeActivity, every other role to DashBoardActivity. This activity is not finished, so it
     * stays on the back stack.
     */
    private void OpenActivity() {
        Intent intent;
        if (new UserHawkUtil().getUserDetail().getSelectedUserRole().ordinal() == UserResponse.AppUserRole.student.ordinal()) {
            intent = new Intent(this, HomeActivity.class);
        } else {
            intent = new Intent(this, DashBoardActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only the up arrow, lands here: a fragment back-stack entry is popped
        // first if one exists, otherwise the screen closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
        return false;
    }

    public void launchActivity(Class aClass) {
        Intent intent = new Intent(this, aClass);
        // CLEAR_TOP with NEW_TASK reuses an existing instance of the target and drops activities
        // above it; overridePendingTransition(0, 0) turns off the transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public void catagoryList(List<CategoryResponse> categoryPreference) {
        for(CategoryResponse response:categoryPreference){
            catagoryPreference.put(response.getId(),response);
        }
    }
}
