/*
 * Shows a horizontal, paged strip of member suggestions for one group, loaded by group id,
 * category id and page number. A pagination scroll listener moves to the next page and loads it
 * after a one-second delay. The fields page, isLoading and TOTAL_PAGE are shared between that
 * listener and the network callbacks so that requests do not overlap. The container is hidden when
 * there are no items or when the user dismissed it within the last day, a time kept in Hawk
 * storage. When the adapter reports a removed item, the listener is told to refresh and the
 * container's visibility is checked again.
 */
package com.telretix.app.forum.Groups;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.activities.AddMemberViewAllActivity;
import com.telretix.app.forum.adapters.AddMemberAdopter;
import com.telretix.app.forum.model.addMember.MemberlistBaseResponse;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMemberFragment extends Fragment implements AddMemberAdopter.RemoveListerner {

    /**
     * Computed from the server's total and per-page counts, and returned to the scroll listener.
     */
    private int TOTAL_PAGE;
    private int page = 1;
    /**
     * Starts true so the scroll listener cannot request another page before the first response
     * arrives.
     */
    private boolean isLoading = true;
    private boolean isLastPage;
    private int groupId, categoryId;
    private RecyclerView recyclerView;
    private View addMemberContainer, cancel;
    /**
     * Set once a stored dismissal time is still in the future; it then stays true and keeps the
     * container hidden on later successful loads.
     */
    private boolean isCLosed;
    private String search;
    private AddMemberAdopter addMemberAdopter;
    /**
     * Called back when the adapter removes an item.
     */
    private RefreshLsitener refreshLister;


    /**
     * Used when the framework recreates the fragment; the ids then come from the saved arguments.
     */
    public AddMemberFragment() {
    }

    /**
     * The ids are kept in the arguments, so a framework-recreated instance receives them too; its
     * listener is then the activity, when that is one.
     */
    public AddMemberFragment(int groupId, int categoryId, RefreshLsitener refreshLister) {
        Bundle arguments = new Bundle();
        arguments.putInt("group_id", groupId);
        arguments.putInt("category_id", categoryId);
        setArguments(arguments);
        this.refreshLister = refreshLister;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so every instance needs the "group_id"
        // and "category_id" arguments.
        groupId = requireArguments().getInt("group_id");
        categoryId = requireArguments().getInt("category_id");
        // Falls back to the host activity when no listener was passed, as happens after
        // recreation.
        if (refreshLister == null && getActivity() instanceof RefreshLsitener) {
            refreshLister = (RefreshLsitener) getActivity();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {

        view.findViewById(R.id.view_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), AddMemberViewAllActivity.class);
                intent.putExtra("category_id",categoryId);
                intent.putExtra("group_id",groupId);
                startActivity(intent);
            }
        });
        addMemberContainer = view.findViewById(R.id.add_member_container);
        // Stays hidden until a response decides whether there is anything to show.
        addMemberContainer.setVisibility(View.GONE);
        cancel = view.findViewById(R.id.cancel);
        // Dismissing stores an expiry in epoch seconds, now plus 86,400, which callRequestListApi
        // later compares with the current time.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMemberContainer.setVisibility(View.GONE);
                // Keep the suggestions hidden for one day
                Hawk.put("addmember_cancel_time", ((System.currentTimeMillis() / 1000) + 24 * 60 * 60));
            }
        });

        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and pages are appended to it; this fragment is passed in as the
        // adapter's removal listener.
        addMemberAdopter = new AddMemberAdopter(getContext(), false, groupId, new ArrayList<>(), this);
        recyclerView.setAdapter(addMemberAdopter);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {

                // The page only advances while no load is in flight; isLoading is set true either
                // way, so further scroll events add nothing until a response clears it.
                if (!isLoading) {
                    page += 1;

                    // The request runs one second later on the looper of the thread that handles
                    // scroll events.
                    new Handler().postDelayed(() -> callRequestListApi(groupId),   1000);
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
        callRequestListApi(groupId);
    }

    private void callRequestListApi(int groupId) {
        isLoading = true;
        CommunicationManager communicationManager = CommunicationManager.getInstance();
        // Without a network nothing is sent; isLoading is cleared and the page step is undone.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            communicationManager.getAllMemberList(groupId, search,categoryId, page).enqueue(new Callback<MemberlistBaseResponse>() {
                @Override
                public void onResponse(@NotNull Call<MemberlistBaseResponse> call, @NotNull Response<MemberlistBaseResponse> response) {
                    if (response.body() != null && response.body().getResponse() != null) {
                        if (response.body().getResponse().getTotal() > 0) {
                            // Example: a total of 25 with 10 per page gives 2.5, truncated to 2,
                            // plus 1 for the remainder of 5, so 3 pages; a total of 20 gives
                            // exactly 2.
                            Double totalPage = Double.valueOf(response.body().getResponse().getTotal()) / Integer.valueOf(response.body().getResponse().getPerPage());
                            int remainder = Integer.valueOf(response.body().getResponse().getTotal()) % Integer.valueOf(response.body().getResponse().getPerPage());
                            TOTAL_PAGE = ((int) totalPage.doubleValue()) + (remainder > 0 ? 1 : 0);
                        }
                        if (!AppUtils.isEmpty(response.body().getResponse().getData())) {
                            addMemberAdopter.addList(response.body().getResponse().getData());
                            // This check only runs when a page returns data: a future expiry hides
                            // the strip and sets isCLosed, and a past expiry deletes the stored
                            // key.
                            if (Hawk.get("addmember_cancel_time") != null) {
                                if ((long) Hawk.get("addmember_cancel_time") > (System.currentTimeMillis() / 1000)) {
                                    isCLosed = true;
                                    addMemberContainer.setVisibility(View.GONE);

                                } else {
                                    Hawk.delete("addmember_cancel_time");
                                }

                            }
                        }
                    }
                    // After every response the strip is hidden when the adapter is empty, and
                    // otherwise shown unless it was dismissed.
                    isLoading = false;
                    if (addMemberAdopter.getItemCount() <= 0) {

                        addMemberContainer.setVisibility(View.GONE);
                    } else {
                        if (isCLosed) addMemberContainer.setVisibility(View.GONE);
                        else addMemberContainer.setVisibility(View.VISIBLE);

                    }
                }

                @Override
                public void onFailure(@NotNull Call<MemberlistBaseResponse> call, @NotNull Throwable t) {
                    // After a failed request, the strip stays visible whenever the adapter already
                    // holds items.
                    isLoading = false;
                    if (addMemberAdopter.getItemCount() <= 0) {

                        if (isCLosed)addMemberContainer.setVisibility(View.GONE);
                        else addMemberContainer.setVisibility(View.VISIBLE);
                    } else {
                        addMemberContainer.setVisibility(View.VISIBLE);

                    }

                }
            });
        } else {
            isLoading = false;
            // Undoes the page increment made by loadMoreItems, without going below page 1.
            if (page > 1) {
                page -= 1;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.member_card_design, container, false);


    }

    @Override
    public void ItemRemoved() {
        refreshLister.refresh(true,true);
        if (addMemberAdopter.getItemCount() <= 0) {

            addMemberContainer.setVisibility(View.GONE);
        } else {
            addMemberContainer.setVisibility(View.VISIBLE);

        }

    }



}
