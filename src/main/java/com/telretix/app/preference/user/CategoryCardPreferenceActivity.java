/*
 * Lets the user pick content categories from a two-column grid: it loads the full category list
 * from the server, then the user's saved preferences, and sends the chosen category ids back.
 * Loading is chained, because the preferences request starts only from a successful categories
 * response. The progress dialog shown before the first request is dismissed by whichever callback
 * ends the chain. Taps reported by the adapter add or remove entries in a map keyed by category
 * id, and that map is rebuilt into a bracketed id string and parallel id and name lists. The done
 * button's text decides between pushing the selection, whose server callbacks then navigate on,
 * and navigating straight away.
 */
package com.telretix.app.preference.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.Follow.activity.FollowScreen;
import com.telretix.app.Profile.Activity.ProfileEditScreen;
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
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.ScreenNavigationUtill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter reports selection changes back through the OnItemClickListener callbacks, and the
 * SearchView drives the adapter's filter through the query listener.
 */
public class CategoryCardPreferenceActivity extends AppCompatActivity implements OnItemClickListener, SearchView.OnQueryTextListener {


    private FirebaseAnalytics mFirebaseAnalytics;
    private List<Preference> preferences = new ArrayList<>();
    private CategoryCardPreferenceAdapter preferenceAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private Button done;
    private SearchView searchView;
    /**
     * The current selection, keyed by category id, so adding the same category twice keeps a
     * single entry. HashMap iteration order is not insertion order, so the order of ids in the
     * string sent to the server is unspecified.
     */
    private Map<Integer, CategoryResponse> catagoryPreference = new HashMap<>();
    private List<CategoryResponse> categories = new ArrayList<>();
    /**
     * catagoryList and catagoryNameList are rebuilt from catagoryPreference on each
     * getDataInString call, in the map's iteration order.
     */
    private List<Integer> catagoryList = new ArrayList<>();
    private List<String> catagoryNameList = new ArrayList<>();

    /**
     * Read from the int extra "TITLE", and 0 when the extra is absent.
     */
    private int activityFrom = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_content_subscription_pref);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        searchView = findViewById(R.id.searchView);
        // The header row is hidden while the search field is expanded and shown again when it
        // closes.
        final View categoryTitle = findViewById(R.id.rl_hdr);
        searchView.setOnQueryTextListener(this);
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryTitle.setVisibility(View.GONE);
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                categoryTitle.setVisibility(View.VISIBLE);
                // Returning false lets SearchView carry out its default close handling after the
                // header is restored.
                return false;
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, because getCategories shows its own
                // progress dialog for the reload.
                swipeRefreshLayout.setRefreshing(false);
                getCategories();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            activityFrom = intent.getIntExtra("TITLE", 0);
        }

        done = findViewById(R.id.preference_done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label acts as state. "Next" is set by onItemClick and onPreferenceAdded when
                // there is something to push; any other label skips the server and navigates
                // directly.
                if (done.getText().toString().equalsIgnoreCase("Next")) {
                    pushDataToServerAndLocal(true);
                } else {
                    OpenActivity();
                }
            }
        });
        // The adapter is given the current categories list object, but getCategories later
        // reassigns the field and hands the adapter a copy, so the two stop sharing one list.
        preferenceAdapter = new CategoryCardPreferenceAdapter(preferences, categories, this);

        recyclerView = findViewById(R.id.preference_recyclerView);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(preferenceAdapter);
        getCategories();
    }

    /**
     * getDataInString must run first because it refills catagoryList and catagoryNameList, which
     * updatePreferenceLocalCache checks for emptiness. With callServer false, as from the
     * preferences callback, only the local cache is updated.
     */
    private void pushDataToServerAndLocal(Boolean callServer) {
        String data = getDataInString();

        updatePreferenceLocalCache();
        if (callServer && data != null) {
            sendDataToServer(data);
        }

        Log.d("data", "onItemClick: " + PathshalaApplication.getInstance().getPreferenceCategoryList());
    }

    @NonNull
    private String getDataInString() {
        // Builds a JSON-like array of the selected ids. For ids {7} it gives "[7]": "[" at i 0,
        // then "7", then "]" because i equals size-1, with no comma. For ids {4, 9} it gives
        // "[4,9]" in map order. For an empty map it returns "".
        int i = 0;
        StringBuffer stringBuffer = new StringBuffer();
        // Both lists are cleared so that they mirror the map instead of collecting entries across
        // calls.
        catagoryList.clear();
        catagoryNameList.clear();

        for (Map.Entry<Integer, CategoryResponse> entry : catagoryPreference.entrySet()) {
            catagoryList.add(entry.getKey());
            // Stores each selected category's value string alongside its id, so both lists keep
            // the same index order.
            catagoryNameList.add(entry.getValue().getValue());
            if (i == 0) {
                stringBuffer.append("[");
            }
            stringBuffer.append(entry.getKey().toString());
            if (i == catagoryPreference.size() - 1) {
                stringBuffer.append("]");
            }
            if (i < catagoryPreference.size() - 1) {
                stringBuffer.append(",");
            }
            i++;
        }
        return stringBuffer.toString();
    }

    private void getCategories() {
        // The dialog is shown before the network check; it is dismissed here when the categories
        // cannot be loaded, otherwise in the preference callback.
        PathshalaApplication.getInstance().showProgressDialog(this);
        // The dialog is already showing at this point, so every branch that does not enqueue a
        // request dismisses it itself.
        if (NetworkUtil.checkNetworkStatus(this)) {
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call<CategoryExploreResponse> call = communicationManager.getCategoryList();
            if (NetworkUtil.checkNetworkStatus(this) && call != null) {
                call.enqueue(new Callback<CategoryExploreResponse>() {
                    @Override
                    public void onResponse(Call<CategoryExploreResponse> call, Response<CategoryExploreResponse> response) {
                        CategoryExploreResponse categoryResponse = response.body();
                        if (categoryResponse != null && categoryResponse.getStatus().equalsIgnoreCase("success")) {
                            if (!AppUtils.isEmpty(categoryResponse.getResponse())) {
                                // The field now points at the response's list, and the adapter
                                // receives its own copy of it.
                                categories = categoryResponse.getResponse();
                                Log.d("categories", "onResponse: " + categories.toString());
                                preferenceAdapter.addCategories(new ArrayList<CategoryResponse>(categories));
                                preferenceAdapter.notifyDataSetChanged();
                                // Preferences are requested only after categories have arrived,
                                // and the dialog stays open until that second request's callback
                                // dismisses it.
                                getPreferences();
                            } else {
                                // Collections.emptyList() is immutable and has size 0.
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
            } else {
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
        }
    }

    /**
     * No dialog is shown here; this method runs inside the dialog opened by getCategories.
     */
    private void getPreferences() {
        if (NetworkUtil.checkNetworkStatus(this)) {
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call<PreferenceResponse> call = communicationManager.getPreferences();
            if (call != null) {
                call.enqueue(new Callback<PreferenceResponse>() {
                    @Override
                    public void onResponse(Call<PreferenceResponse> call, Response<PreferenceResponse> response) {
                        PreferenceResponse categoryResponse = response.body();
                        if (categoryResponse != null && categoryResponse.getStatus().equalsIgnoreCase("success")) {
                            if (!AppUtils.isEmpty(categoryResponse.getResponse())) {
                                preferences = categoryResponse.getResponse();
                                Log.d("preference", "onResponse: " + preferences.size());
                                // The app-wide category list is updated before the adapter
                                // receives the preferences. pushDataToServerAndLocal(false) then
                                // caches whatever catagoryPreference holds at that moment, without
                                // contacting the server.
                                updateLocalCache();
                                preferenceAdapter.addPreferences(preferences);
                                pushDataToServerAndLocal(false);
                            } else {
                                preferences = Collections.emptyList();
                            }
                        } else {
                            preferences = Collections.emptyList();
                        }
                        // The adapter is refreshed and the dialog dismissed on every response
                        // outcome, both success and empty or failed status.
                        preferenceAdapter.notifyDataSetChanged();
                        PathshalaApplication.getInstance().dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<PreferenceResponse> call, Throwable t) {
                        preferences = Collections.emptyList();
                        Log.d("preference", "onFailure: " + t.getMessage());
                        preferenceAdapter.notifyDataSetChanged();
                        PathshalaApplication.getInstance().dismissProgressDialog();
                    }
                });
            }
        }
    }

    /**
     * Adds each saved preference id to the app-wide category list and skips ids already present.
     * When getCategoryList() returns null, the id is passed to addCategoryList without a duplicate
     * check.
     */
    private void updateLocalCache() {
        if (!AppUtils.isEmpty(preferences)) {
            for (Preference preference : preferences) {
                if (PathshalaApplication.getInstance().getCategoryList() != null) {
                    if (!PathshalaApplication.getInstance().getCategoryList().contains(preference.getPreference().getId())) {
                        PathshalaApplication.getInstance().addCategoryList(preference.getPreference().getId());
                    }
                } else if (PathshalaApplication.getInstance().getCategoryList() == null) {
                    PathshalaApplication.getInstance().addCategoryList(preference.getPreference().getId());
                }
            }
        }
    }

    private void updatePreferenceLocalCache() {
        Log.d("list", "updatePreferenceLocalCache: " + catagoryList.size());
        // Both lists are non-empty only after getDataInString has run on a non-empty selection, so
        // an empty selection leaves the cached preference lists as they were.
        if (!AppUtils.isEmpty(catagoryList) && !AppUtils.isEmpty(catagoryNameList)) {
            // The adapter builds its own key and name lists from its selection, and those lists,
            // not catagoryList, are what get stored app-wide.
            preferenceAdapter.prepareSelectedList();
            if (preferenceAdapter.getKeyList() != null && preferenceAdapter.getNameList() != null){
                PathshalaApplication.getInstance().addCategoryPreferenceList(preferenceAdapter.getKeyList());
                PathshalaApplication.getInstance().addCategoryPreferenceNameList(preferenceAdapter.getNameList());
            }
        }
    }

    @Override
    public void onItemClick(int position, Action action) {
        // ADD puts by id, so repeating it just replaces the entry. DELETE removes by id and does
        // nothing if the id is absent. position indexes the activity's categories list.
        if (action == Action.ADD) {
            Log.d("action", "onItemClick: ADD " + categories.get(position).getValue());
            catagoryPreference.put(categories.get(position).getId(), categories.get(position));
            Log.d("action", "onItemClick: add");
        } else if (action == Action.DELETE) {
            Log.d("action", "onItemClick: REMOVE " + categories.get(position).getValue());
            catagoryPreference.remove(categories.get(position).getId());
            Log.d("action", "onItemClick: remove");
        }
        // An empty selection yields "", which hides the button; any selection shows it labelled
        // "Next".
        String data = getDataInString();
        if (data != null && !data.trim().equals("")) {
            done.setText("Next");
            done.setVisibility(View.VISIBLE);
        } else {
            done.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPreferenceAdded() {
        // Shows "Next" without checking the size of the current selection.
        done.setText("Next");
        done.setVisibility(View.VISIBLE);
    }

    /**
     * The parameter shadows the categories field; it holds the bracketed id string, for example
     * "[4,9]", not the category list.
     */
    private void sendDataToServer(String categories) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            // When offline, neither the request nor any navigation happens, and the screen stays
            // open.
            PathshalaApplication.getInstance().showProgressDialog(this);
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            PreferenceRequest preferenceRequest = new PreferenceRequest();
            preferenceRequest.setPreferences(categories);
            Call call = communicationManager.registerPreferences(preferenceRequest);
            if (NetworkUtil.checkNetworkStatus(this) && call != null) {
                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("done", "onResponse: " + response.code());
                        // The response code is only logged, so any completed response, and any
                        // failure too, leads on to the next screen.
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

    private void OpenActivity() {
        Intent intent;
        // When SplashActivity holds none of the five ids, the target depends on where this screen
        // was opened from. Otherwise ScreenNavigationUtill chooses the intent.
        if (SplashActivity.getChannel_id() == null && SplashActivity.getTutor_id() == null && SplashActivity.getCourse_id() == null && SplashActivity.getQuizeId() == null && SplashActivity.getPost_id() == null) {
            // The "fromProfile" extra defaults to false, which sends the user forward to
            // FollowScreen or HomeActivity instead of back to ProfileEditScreen.
            if (!getIntent().getBooleanExtra("fromProfile", false)) {
                if (PathshalaApplication.getInstance().isEduStoreApp()){
                    intent = new Intent(this, FollowScreen.class);
                }else {
                    intent = new Intent(CategoryCardPreferenceActivity.this, HomeActivity.class);
                }
            } else {
                intent = new Intent(this, ProfileEditScreen.class);

            }
        } else {
            intent = ScreenNavigationUtill.ScreenNavigation(this);
        }

        startActivity(intent);
        // finish() removes this screen, so pressing back from the next screen does not return
        // here.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A pending fragment back stack entry is popped first, and the activity finishes only when
        // there is none. The method returns false in both cases.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
        return false;
    }

    @Override
    public void catagoryList(List<CategoryResponse> list) {
        // Replaces the whole selection with the list the adapter reports, keyed by id, so
        // duplicate entries collapse into one.
        catagoryPreference.clear();
        for (CategoryResponse categoryResponse : list) {
            catagoryPreference.put(categoryResponse.getId(), categoryResponse);
        }
    }

    @Override
    public void onPreferenceEmpty(boolean hide) {
        // true shows the emptyText view and false hides it.
        if (hide)
            findViewById(R.id.emptyText).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.emptyText).setVisibility(View.GONE);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView; filtering already happens on every
        // text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each change in the query re-runs the adapter's filter with the full current text.
        preferenceAdapter.getFilter().filter(newText);
        return false;
    }
}
