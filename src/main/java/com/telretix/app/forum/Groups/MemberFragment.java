/*
 * Lists a group's members page by page in a RecyclerView, filtered by a search query and by a role
 * picked in a spinner. Every load goes through callMemberListApi, which reads the shared page,
 * search and selectedType fields. It empties the list when page is 1 and appends to it otherwise.
 * The scroll listener raises page before loading. The search box, the spinner and refresh() set it
 * back to 1 first. initView sends no request itself, and removals the adapter reports are passed
 * on to the RefreshLsitener.
 */
package com.telretix.app.forum.Groups;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.adapters.MemberAdopter;
import com.telretix.app.forum.model.GroupMemberResponse;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberFragment extends Fragment implements MemberAdopter.RemoveLister {

    private RecyclerView recyclerView;
    private ProgressBar topProgressBar, bottomProgressBar;
    private TextView empty;
    private View txt_no_data_found, drop_down_btn;
    /**
     * page is the next page to request, counted from 1; groupId is read from the arguments in
     * onCreate and stays 0 without them.
     */
    private int page = 1, groupId;
    private MemberAdopter memberAdopter;
    /**
     * isLoading starts true, so the scroll listener asks for no further page until a response, a
     * failure or the no-network branch clears it; isAdmin and isCreater are only handed to the
     * adapter.
     */
    private boolean isLoading = true, isAdmin, isCreater;
    /**
     * search is null when the box is empty; selectedType is the role text taken from R.array.roles
     * at the spinner position.
     */
    private String search, selectedType;
    /**
     * The latest list request; the callbacks compare their call against it by identity.
     */
    private Call<GroupMemberResponse> memberCall;
    /**
     * Number of pages the server's total and per-page values give; it is only recomputed when a
     * response reports a total above zero.
     */
    private int TOTAL_PAGE;
    private boolean isLastPage;
    /**
     * Told when a member is removed; after a rebuild it may be the hosting activity instead.
     */
    private RefreshLsitener refreshLister;

    /**
     * Lets the system rebuild the fragment; the saved arguments are restored and read again in
     * onCreate.
     */
    public MemberFragment() {

    }

    /**
     * The group id and flags are kept in the arguments, so a fragment that is rebuilt by the system
     * through the no-argument constructor has them too; its listener is then the activity.
     */
    public MemberFragment(int groupId, boolean isAdmin, boolean isCreater, RefreshLsitener refreshLister) {
        Bundle arguments = new Bundle();
        arguments.putInt("group_id", groupId);
        arguments.putBoolean("is_admin", isAdmin);
        arguments.putBoolean("is_creater", isCreater);
        setArguments(arguments);
        this.refreshLister = refreshLister;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments groupId stays 0 and both flags stay false.
        if (getArguments() != null) {
            groupId = getArguments().getInt("group_id");
            isAdmin = getArguments().getBoolean("is_admin");
            isCreater = getArguments().getBoolean("is_creater");
        }
        if (refreshLister == null && getActivity() instanceof RefreshLsitener) {
            refreshLister = (RefreshLsitener) getActivity();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View layout) {
        empty = (TextView) layout.findViewById(R.id.empty);
        empty.setText("No Members added");
        topProgressBar = (ProgressBar) layout.findViewById(R.id.top_progress);
        bottomProgressBar = (ProgressBar) layout.findViewById(R.id.bottom_progress);
        txt_no_data_found = layout.findViewById(R.id.linNoResult);

        // The drop-down button opens the role list by clicking the spinner in code.
        drop_down_btn = layout.findViewById(R.id.drop_down_btn);
        Spinner spinner = layout.findViewById(R.id.type_spinner);
        drop_down_btn.setVisibility(View.VISIBLE);
        drop_down_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner.performClick();
            }
        });

        recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // A new page is only asked for when no request is pending, and it is sent one
                // second later through a Handler on the current thread.
                if (!isLoading){
                    page+=1;
                    new Handler().postDelayed(() -> callMemberListApi(groupId), 1000);
                }
                // isLoading is raised before the delayed call runs, so scroll events during that
                // second do not raise page again.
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

        memberAdopter = new MemberAdopter(getActivity(), new ArrayList<>(), isAdmin, isCreater, true, this);
        recyclerView.setAdapter(memberAdopter);

        SearchView viewAllSearchView = layout.findViewById(R.id.viewAllSearchView);


        viewAllSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Page goes back to 1 so the search replaces the list instead of appending to it.
                search = query;
                page = 1;
                callMemberListApi(groupId);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box drops the query and reloads page 1 without it; other text
                // changes send nothing until the query is submitted.
                if (newText.isEmpty()){
                    search = null;
                    page = 1;
                    callMemberListApi(groupId);
                }
                return false;
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position indexes R.array.roles, so the spinner is expected to list
                // the same entries in the same order as that array.
                String[] items = getResources().getStringArray(R.array.roles);
                selectedType = items[i];
                page = 1;
                callMemberListApi(groupId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void callMemberListApi(int groupId) {
        // Page 1 starts a fresh list: the adapter is emptied and the top bar shown; later pages
        // show the bottom bar and keep what is already listed.
        if (page == 1) {
            if (memberAdopter != null){
                memberAdopter.clearList();
            }
            if (topProgressBar != null) {
                topProgressBar.setVisibility(View.VISIBLE);
            }
        } else {
            if (bottomProgressBar != null) {
                bottomProgressBar.setVisibility(View.VISIBLE);
            }
        }
        // selectedType stays null until the spinner first reports a selection (a call before that,
        // as the restored search box makes, sends false). Only the role "admin" (in any case)
        // sends true. Every other role sends false.
        Call<GroupMemberResponse> call = CommunicationManager.getInstance().getGroupMembers(groupId,page,selectedType != null && selectedType.equalsIgnoreCase("admin"),search);
        // Only the latest list request may update the list; an earlier one is cancelled.
        if (memberCall != null) {
            memberCall.cancel();
        }
        memberCall = call;
        // When there is no network, the request is never sent; the progress bars are hidden and
        // the page step taken for it is undone.
        if (NetworkUtil.checkNetworkStatus(getActivity())){
            call.enqueue(new Callback<GroupMemberResponse>() {
                @Override
                public void onResponse(Call<GroupMemberResponse> call, Response<GroupMemberResponse> response) {
                    if (call != memberCall) {
                        return;
                    }
                    // Both bars are hidden whichever page was loaded.
                    if (bottomProgressBar != null && topProgressBar != null) {
                        bottomProgressBar.setVisibility(View.GONE);
                        topProgressBar.setVisibility(View.GONE);
                    }
                    // Cleared for every answered request, so scrolling may ask for the next page
                    // again.
                    isLoading = false;
                    if (response.isSuccessful()){

                        // TOTAL_PAGE rounds up total over per-page: a total of 45 with 20 per page
                        // gives 2.25, whose whole part is 2, plus 1 for the remainder of 5, so 3
                        // pages; a total of 40 gives exactly 2.
                        if (response.body().getGroupMemberData() != null && response.body().getGroupMemberData().getTotal() > 0) {
                            Double mTotal = Double.valueOf(response.body().getGroupMemberData().getTotal()) / Integer.valueOf(response.body().getGroupMemberData().getPerPage());
                            int remainder = Integer.valueOf(response.body().getGroupMemberData().getTotal()) % Integer.valueOf(response.body().getGroupMemberData().getPerPage());
                            TOTAL_PAGE = (mTotal.intValue() + ((remainder > 0) ? 1 : 0));

                        }
                        // The page's members go after those already shown; page 1 was emptied
                        // before the request was sent.
                        memberAdopter.addList(response.body().getGroupMemberData().getData());
                    }
                    // The no-result view follows the adapter's count after every answered request,
                    // including unsuccessful ones.
                    if (memberAdopter.getItemCount() == 0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                    } else {
                        txt_no_data_found.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<GroupMemberResponse> call, Throwable t) {
                    if (call != memberCall) {
                        return;
                    }
                    // Only the bar for the page being loaded is hidden, and page keeps the value
                    // it was raised to.
                    if (page == 1 && topProgressBar != null) {
                        topProgressBar.setVisibility(View.GONE);
                    } else if (bottomProgressBar != null) {
                        bottomProgressBar.setVisibility(View.GONE);
                    }
                    isLoading = false;
                    if (memberAdopter.getItemCount() == 0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                    } else {
                        txt_no_data_found.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            if (topProgressBar != null) {
                topProgressBar.setVisibility(View.GONE);
            }
            if (bottomProgressBar != null) {
                bottomProgressBar.setVisibility(View.GONE);
            }
            if (page > 1) {
                page -= 1;
            }
            isLoading = false;
            if (txt_no_data_found != null && memberAdopter != null) {
                txt_no_data_found.setVisibility(memberAdopter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Resets to page 1 and reloads. isLoading is cleared even if an earlier request never
     * answered. Nothing happens before initView has created the adapter.
     */
    public void refresh() {
        isLoading =false;
        page = 1;
        if (memberAdopter != null){
            memberAdopter.clearList();
            callMemberListApi(groupId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared layout must contain every id initView looks up, including the spinner, search
        // box and both progress bars.
        return inflater.inflate(R.layout.view_with_recyclerview, container, false);
    }

    @Override
    public void isRemoved() {
        if (refreshLister != null){
            refreshLister.refresh(false,true);
        }
        if (memberAdopter.getItemCount() == 0) {
            txt_no_data_found.setVisibility(View.VISIBLE);
        } else {
            txt_no_data_found.setVisibility(View.GONE);
        }
    }
}
