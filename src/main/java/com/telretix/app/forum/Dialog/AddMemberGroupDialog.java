/*
 * Dialog that lets the user search for candidate members and add the picked ones to a forum group.
 * A search view fetches pages of members into one list, and picked members move into a second
 * list. Done posts the ids of the picked members. showDialog builds a separate inner Dialog and
 * wires up every view, so it must run before the other methods. The page, isLoading, isLastPage
 * and totalPage fields are shared by the scroll listener, the search callbacks and callMemberApi
 * to drive paging. Both adapters get this class as their listener.
 */
package com.telretix.app.forum.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.adapters.SearchAddMemberAdopter;
import com.telretix.app.forum.adapters.SearchMemberAdopter;
import com.telretix.app.forum.model.addMember.MemberData;
import com.telretix.app.forum.model.addMember.MemberlistBaseResponse;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMemberGroupDialog extends Dialog implements SearchMemberAdopter.SearchListener, View.OnClickListener, SearchAddMemberAdopter.SearchListener {

    private static final String TAG = "AddMemberGroupDialog";

    private Context context;

    /**
     * The dialog that is actually shown; views are looked up from this instance, not from the
     * enclosing Dialog.
     */
    private Dialog dialog;

    private SearchView searchView;

    private RecyclerView memberRecyclerView, addMemberRecyclerView;

    private SearchMemberAdopter searchMemberAdopter;

    /**
     * 1-based page of the member search; it is reset to 1 on each submitted or cleared query.
     */
    private int page = 1;

    private boolean isLoading, isLastPage;

    private View linNoResult;

    private String search;

    /**
     * Derived from the last successful response; it is not reset on a new query, so it keeps the
     * old value until a response with a positive total replaces it.
     */
    private int totalPage;

    private SearchAddMemberAdopter searchAddMemberAdopter;

    private int groupId, categoryId;

    private ResponseListener responseListener;

    private Activity activity;


    public AddMemberGroupDialog(Context context, int groupId, int categoryId, ResponseListener responseListener, Activity activity) {
        super(context);
        this.context = context;
        this.groupId = groupId;
        this.responseListener = responseListener;
        this.activity = activity;
        this.categoryId = categoryId;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.add_member_dialog);
        dialog.show();
        searchView = dialog.findViewById(R.id.searchView);
        linNoResult = dialog.findViewById(R.id.linNoResult);
        memberRecyclerView = dialog.findViewById(R.id.memberRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        memberRecyclerView.setLayoutManager(linearLayoutManager);
        DesignMethod.setVerticalLineBigDivider(context, memberRecyclerView);
        // Each loadMoreItems call advances the page. Unless a fetch is already running, it posts
        // callMemberApi after 300 ms. isLoading is then set, so later scroll events post nothing
        // until a response clears the flag.
        memberRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                page = page + 1;
                if (!isLoading) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callMemberApi();
                        }
                    }, 300);
                }
                isLoading = true;


            }

            @Override
            public int getTotalPageCount() {
                return totalPage;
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
        addMemberRecyclerView = dialog.findViewById(R.id.addmemberRecyclerView);
        searchAddMemberAdopter = new SearchAddMemberAdopter(this, new ArrayList<>(), context);
        searchMemberAdopter = new SearchMemberAdopter(new ArrayList<>(), this);
        memberRecyclerView.setAdapter(searchMemberAdopter);
        addMemberRecyclerView.setAdapter(searchAddMemberAdopter);
        dialog.findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts only when at least one member has been picked; otherwise a toast asks for
                // members and the dialog stays open.
                if (searchAddMemberAdopter.getItemCount() > 0) {
                    callAddMemberApi();
                } else {
                    Toast.makeText(context, "Please add members", Toast.LENGTH_SHORT).show();
                }

            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        // Stretches the window to full width, with height fitting its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // A non-empty submit starts a fresh search: paging state and the result list are reset
            // before page 1 is fetched, so results from the old query are not mixed in. An empty
            // submit does nothing.
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (!s.isEmpty()) {
                    search = s;
                    memberRecyclerView.setVisibility(View.VISIBLE);
                    page = 1;
                    isLastPage = false;
                    isLoading = false;
                    searchMemberAdopter.ClearList();
                    searchMemberAdopter.notifyDataSetChanged();
                    callMemberApi();
                }
                return false;
            }

            // Only clearing the text has an effect: it resets paging and hides the results. Typing
            // alone sends no request; only submit does.
            @Override
            public boolean onQueryTextChange(String s) {
                if (s.isEmpty()) {
                    search = null;
                    page = 1;
                    isLoading = false;
                    isLastPage = false;
                    searchMemberAdopter.ClearList();
                    memberRecyclerView.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    /**
     * Collects the id of every picked member and posts them with the group id while a progress
     * dialog shows. The dialog closes after any reply or failure. The listener hears true only on
     * a successful reply and false only on failure.
     */
    private void callAddMemberApi() {
        List<Integer> arrayList = new ArrayList<>();
        for (MemberData memberData : searchAddMemberAdopter.getList()) {
            arrayList.add(memberData.getId());
        }
        PathshalaApplication.getInstance().showProgressDialog(activity);
        Call<Object> call = CommunicationManager.getInstance().postAddMember(arrayList, groupId);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(true);
                }
                PathshalaApplication.getInstance().dismissProgressDialog();
                dialog.cancel();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                responseListener.onResponse(false);
                PathshalaApplication.getInstance().dismissProgressDialog();
                dialog.cancel();
            }
        });
    }

    /**
     * Fetches one page of candidate members for the current search, category and page. Nothing
     * is sent offline or when the call is null; isLoading is then cleared and the page step is
     * undone.
     */
    private void callMemberApi() {
        // Set before the request so the scroll listener won't ask for another page while this one
        // is in flight.
        isLoading = true;
        Call<MemberlistBaseResponse> call = CommunicationManager.getInstance().getAllMemberList(groupId, search, categoryId, page);
        if (NetworkUtil.checkNetworkStatus(context) && null != call) {
            call.enqueue(new Callback<MemberlistBaseResponse>() {
                @Override
                public void onResponse(Call<MemberlistBaseResponse> call, Response<MemberlistBaseResponse> response) {
                    isLoading = false;
                    if (response.isSuccessful()) {
                        if (response.body().getResponse().getTotal() > 0) {
                            // Page count is total divided by perPage, rounded up. For example,
                            // total 45 and perPage 20 give quotient 2.25, intValue 2 and remainder
                            // 5, so totalPage is 3.
                            Double quotient = Double.valueOf(response.body().getResponse().getTotal()) / Integer.valueOf(response.body().getResponse().getPerPage());
                            int remainder = Integer.valueOf(response.body().getResponse().getTotal()) % Integer.valueOf(response.body().getResponse().getPerPage());
                            totalPage = quotient.intValue() + (remainder > 0 ? 1 : 0);
                        }
                        // Results are appended, so pages build up in the same list until a new
                        // query clears it.
                        if (!AppUtils.isEmpty(response.body().getResponse().getData())) {
                            searchMemberAdopter.AddList(response.body().getResponse().getData());
                        }
                    } else {
                        // On an error reply, a toast is shown and the list hidden only when
                        // nothing has been loaded yet; otherwise earlier pages stay visible.
                        if (searchMemberAdopter.getItemCount() <= 0) {
                            Toast.makeText(context, "No Members found", Toast.LENGTH_SHORT).show();
                            memberRecyclerView.setVisibility(View.GONE);
                        } else {
                            memberRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<MemberlistBaseResponse> call, Throwable t) {
                    Log.d(TAG, "onFailure: ");
                    if (searchMemberAdopter.getItemCount() <= 0) {
                        Toast.makeText(context, "No Members found", Toast.LENGTH_SHORT).show();
                        memberRecyclerView.setVisibility(View.GONE);
                    } else {
                        memberRecyclerView.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Nothing was sent, so the loading flag is released and the page step made by the
            // scroll listener is undone; page never drops below 1.
            isLoading = false;
            if (page > 1) {
                page -= 1;
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Adapter callback for a picked member: it goes into the picked list, and linNoResult is
     * hidden while that list has entries.
     */
    @Override
    public void search(MemberData memberData, int itemCount) {
        searchAddMemberAdopter.addItem(memberData);
        if (searchAddMemberAdopter.getList().size() > 0) {
            linNoResult.setVisibility(View.GONE);
        } else {
            linNoResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes nothing itself; it only checks the picked list's size. An empty list shows
     * linNoResult, and clearList runs only when the list is already empty. Any other size hides
     * linNoResult.
     */
    @Override
    public void remove(MemberData memberData, int itemCount) {
        if (searchAddMemberAdopter.getList().size() == 0) {
            searchAddMemberAdopter.clearList();
            linNoResult.setVisibility(View.VISIBLE);
        } else {
            linNoResult.setVisibility(View.GONE);
        }
    }
}
