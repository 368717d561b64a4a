/*
 * Shows a searchable, paged list of people who can be added to a group, taking the group and
 * category ids from the launching intent. callRequestListApi fetches one page and appends its
 * rows, and getLatestData starts over from page 1 after the search changes. A requestGeneration
 * counter ties each reply and each delayed page load to the list it was started for. getLatestData
 * increments it, and any callback or posted load that carries an older value does nothing.
 * isLoading is set when a page is requested and cleared by the current reply; the scroll listener
 * reads it through isLoading().
 */
package com.telretix.app.forum.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.adapters.AddMemberAdopter;
import com.telretix.app.forum.model.addMember.MemberlistBaseResponse;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMemberViewAllActivity extends AppCompatActivity implements AddMemberAdopter.RemoveListerner {
    private int groupId;
    private AddMemberAdopter addMemberAdopter;
    private View linNoResult;
    private SearchView searchView;
    private RecyclerView recyclerView;
    private int page = 1;
    private int TOTAL_PAGE;
    private boolean isLastPage;
    private boolean isLoading = false;
    private String search;
    private int categoryId;
    /**
     * For example, a reply started under generation 2 is dropped once a new search moves the
     * counter to 3.
     */
    private int requestGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_design_view_all);
        // Both ids are -1 when the extra is missing, and they go to the request unchanged.
        categoryId = getIntent().getIntExtra("category_id", -1);
        groupId = getIntent().getIntExtra("group_id", -1);
        ((TextView) findViewById(R
                .id.title)).setText("Add Friends");
        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        linNoResult = findViewById(R.id.linNoResult);
        searchView = findViewById(R.id.viewAllSearchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit is ignored here; clearing the box is handled by
                // onQueryTextChange.
                if (!query.isEmpty()){
                    search = query;
                    getLatestData();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied box reloads, without a search filter; partial text does not
                // start a request.
                if (newText.isEmpty()) {
                    search = null;
                    getLatestData();
                }
                return false;
            }
        });
        recyclerView = findViewById(R.id.recyclerView);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the group id and this activity as its remove listener, so ItemRemoved
        // runs after a row is removed.
        addMemberAdopter = new AddMemberAdopter(AddMemberViewAllActivity.this, true, groupId, new ArrayList<>(), this);
        recyclerView.setAdapter(addMemberAdopter);

        DesignMethod.setVerticalLineBigDivider(AddMemberViewAllActivity.this, recyclerView);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                if (!isLoading) {
                    // The generation is captured now, so a load posted before a new search does
                    // nothing when it fires a second later. The page number moves forward only
                    // when the load really runs while online.
                    final int generation = requestGeneration;
                    new Handler().postDelayed(() -> {
                        if (generation == requestGeneration && NetworkUtil.checkNetworkStatus(AddMemberViewAllActivity.this)) {
                            page += 1;
                            callRequestListApi(groupId);
                        }
                    }, 1000);
                }
                isLoading = true;
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGE;
            }

            @Override
            public int getCurrentPage() {
                return page;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // Offline at launch, nothing is fetched until a search change calls getLatestData.
        if (NetworkUtil.checkNetworkStatus(AddMemberViewAllActivity.this)) {
            callRequestListApi(groupId);
        }
    }

    private void getLatestData() {
        // The generation is bumped first so that any reply already in flight is ignored; paging is
        // then reset and the rows are cleared before the new fetch.
        requestGeneration++;
        page = 1;
        isLastPage = false;
        isLoading = false;
        addMemberAdopter.clearList();
        if (NetworkUtil.checkNetworkStatus(AddMemberViewAllActivity.this)) {
            callRequestListApi(groupId);
        }
    }

    private void callRequestListApi(int groupId) {
        // Set here as well, because onCreate and getLatestData call this method directly without
        // going through the scroll listener.
        isLoading = true;
        final int generation = requestGeneration;
        Call<MemberlistBaseResponse> memberList = CommunicationManager.getInstance().getAllMemberList(groupId, search, categoryId, page);
        memberList.enqueue(new Callback<MemberlistBaseResponse>() {
            @Override
            public void onResponse(Call<MemberlistBaseResponse> call, Response<MemberlistBaseResponse> response) {
                if (generation != requestGeneration) {
                    return;
                }
                // response.body() is null for HTTP error replies, so a non-2xx status adds
                // nothing.
                if (response.body() != null && response.body().getResponse() != null) {
                    Double quotient = null, remainder = null;
                    // For example, a total of 23 at 10 per page gives 2.3, whose whole part is 2;
                    // the remainder 3 adds one page, so TOTAL_PAGE is 3. A total of 0 leaves
                    // TOTAL_PAGE as it was.
                    if (response.body().getResponse().getTotal() > 0) {
                        quotient = Double.valueOf(response.body().getResponse().getTotal()) / (Integer.valueOf(response.body().getResponse().getPerPage()));
                        remainder = Double.valueOf(response.body().getResponse().getTotal() % Integer.valueOf(response.body().getResponse().getPerPage()));

                        TOTAL_PAGE = quotient.intValue() + ((remainder > 0) ? 1 : 0);
                    }
                    if (!AppUtils.isEmpty(response.body().getResponse().getData())) {
                        addMemberAdopter.addList(response.body().getResponse().getData());
                    }
                }
                // Cleared for every reply of the current generation, whether or not it carried
                // data.
                isLoading = false;
                if (addMemberAdopter.getItemCount() > 0) {
                    linNoResult.setVisibility(View.GONE);
                } else {
                    linNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<MemberlistBaseResponse> call, Throwable t) {
                if (generation != requestGeneration) {
                    return;
                }
                // A failed page adds no rows and leaves TOTAL_PAGE alone; only the loading flag
                // and the empty view change.
                isLoading = false;
                if (addMemberAdopter.getItemCount() > 0) {
                    linNoResult.setVisibility(View.GONE);
                } else {
                    linNoResult.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void ItemRemoved() {
        // The adapter calls this after a removal, so the empty view appears once the last row is
        // gone.
        if (addMemberAdopter.getItemCount() > 0) {
            linNoResult.setVisibility(View.GONE);
        } else {
            linNoResult.setVisibility(View.VISIBLE);
        }
    }
}
