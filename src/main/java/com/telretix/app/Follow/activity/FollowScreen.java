/*
 * Hosts two list fragments, one for educators and one for institutes, and sends search submissions
 * and pull-to-refresh to both. Each fragment is built with this activity as its EmptyDataListener
 * and reports back through EmptyListerner when its list comes back empty. The activity keeps one
 * flag per fragment and shows the shared empty text only when both flags are set. The fragments
 * are created at the end of onCreate, before any search, refresh or empty callback can run. The
 * Done button opens HomeActivity and finishes this screen.
 */
package com.telretix.app.Follow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Follow.emptyListener.EmptyDataListener;
import com.telretix.app.Follow.fragment.FollowFragment;
import com.telretix.app.Follow.fragment.InstituteFragment;
import com.telretix.app.R;
import com.telretix.app.databinding.ActivityFollowScreenBinding;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.utils.NetworkUtil;

public class FollowScreen extends AppCompatActivity implements EmptyDataListener {
    private FollowFragment educatorFragment;
    private InstituteFragment instituteFragment;
    /**
     * One flag per fragment, set by EmptyListerner. Both are cleared together once the empty text
     * is shown, and again on refresh.
     */
    private boolean isEducatorEmpty, isInstituteEmpty;
    private SearchView searchView;
    private TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFollowScreenBinding.inflate(getLayoutInflater());
        setContentView(R.layout.activity_follow_screen);

        emptyText = findViewById(R.id.emptyText);
        searchView = findViewById(R.id.viewAllSearchView);

        // When the network is available the empty text starts hidden; otherwise it keeps the
        // visibility the layout gives it.
        if (NetworkUtil.checkNetworkStatus(this))
            emptyText.setVisibility(View.GONE);
        searchView.setFocusable(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query goes to both fragments. Returning false leaves the SearchView
                // to do its own default submit handling.
                educatorFragment.setSearch(query);
                instituteFragment.setSearch(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        Button done = findViewById(R.id.preference_done);

        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once because the fragments reload on their own. Both
                // flags are cleared so the empty text only returns after both fragments report
                // empty again.
                swipeRefreshLayout.setRefreshing(false);
                searchView.setQuery("",false);
                emptyText.setVisibility(View.GONE);
                isEducatorEmpty = false;
                isInstituteEmpty = false;
                educatorFragment.refreshScreen();
                instituteFragment.refreshScreen();
            }
        });

        done.setOnClickListener(view -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });
        // Passing this makes the activity the empty-data listener for both fragments.
        educatorFragment = new FollowFragment(false,this);
        instituteFragment = new InstituteFragment(false,this);
        CallFragment(getSupportFragmentManager());
    }

    /**
     * Both containers are filled in a single transaction; a failure is only logged.
     */
    private void CallFragment(FragmentManager fragmentManager) {
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.educator_layout, educatorFragment);
            fragmentTransaction.replace(R.id.insititute_layout, instituteFragment);
            fragmentTransaction.commit();
        } catch (Exception e) {
            Log.d("error", "CallFragment: " + e);
        }
    }

    @Override
    public void EmptyListerner(String screen) {
        // Any screen name other than "educator", ignoring case, counts as the institute list. For
        // example, "Institute" sets isInstituteEmpty.
        if (screen.equalsIgnoreCase("educator"))
            isEducatorEmpty = true;
        else
            isInstituteEmpty = true;

        // Show the empty text only once both lists have reported empty
        if (isInstituteEmpty && isEducatorEmpty) {
            emptyText.setVisibility(View.VISIBLE);
            // The flags are reset after the text is shown, so the next pair of reports is counted
            // afresh.
            isEducatorEmpty = false;
            isInstituteEmpty = false;
        }

    }
}
