/*
 * Builds the list screen in onViewCreated and fetches the first page right away, so
 * callRequestListApi can run only once the views and adapter made there exist. The page number,
 * loading flag, search text and latest call are shared by the scroll listener, the search box,
 * refresh() and the network callbacks. Each entry point sets page (1 to start over), and
 * callRequestListApi clears the list on page 1, cancels the previous call and appends the reply's
 * rows. The reply's total and per-page count give TOTAL_PAGE, and the empty view follows the
 * adapter's item count after every reply, failure or removal.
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

/**
 * Lists the join requests of one group with paging and search, and reports removals to the
 * listener passed in. Group id and role flags are kept in the arguments, so a fragment rebuilt by
 * the system has them too; its listener is then the activity, when that is one.
 */
public class RequestFragment extends Fragment implements MemberAdopter.RemoveLister {

  private RecyclerView recyclerView;
  private int page = 1;
  /**
   * Starts true, so the scroll listener sees a load in progress until the first reply or the
   * offline path clears it.
   */
  private boolean isLoading = true;
  /**
   * Stays 0 until a successful reply reports a total above zero.
   */
  private int TOTAL_PAGE;
  private boolean isLastPage;
  private int groupId;
  private MemberAdopter memberAdopter;
  private boolean isAdmin;
  private ProgressBar topProgressBar;
  private ProgressBar bottomProgressBar;
  private boolean isCreater;
  private String selectedType;
  private String search;
  /**
   * The most recent list call; callbacks of any other call return early, so a reply cannot land in
   * a list that has been reset since it was sent.
   */
  private Call<GroupMemberResponse> requestCall;
  private TextView empty;
  private View txt_no_data_found;
  private View drop_down_btn;
  private RefreshLsitener refreshLister;

  /**
   * Used when the system rebuilds the fragment; created this way without setArguments, onCreate
   * throws, because requireArguments needs a bundle.
   */
  public RequestFragment() {
  }

  public RequestFragment(int groupId, boolean isAdmin, boolean isCreater, RefreshLsitener refreshLister){
    Bundle arguments = new Bundle();
    arguments.putInt("group_id", groupId);
    arguments.putBoolean("is_admin", isAdmin);
    arguments.putBoolean("is_creater", isCreater);
    setArguments(arguments);
    this.refreshLister = refreshLister;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    groupId = requireArguments().getInt("group_id");
    isAdmin = requireArguments().getBoolean("is_admin");
    isCreater = requireArguments().getBoolean("is_creater");
    // A listener passed to the constructor is kept; the activity is cast only when the field is
    // still null and the activity implements RefreshLsitener.
    if (refreshLister == null && getActivity() instanceof RefreshLsitener) {
      refreshLister = (RefreshLsitener) getActivity();
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.view_with_recyclerview,container,false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView(view);
  }

  private void initView(View layout) {
    empty = layout.findViewById(R.id.empty);
    empty.setText("No Request");
    topProgressBar = layout.findViewById(R.id.top_progress);
    bottomProgressBar = layout.findViewById(R.id.bottom_progress);
    layout.findViewById(R.id.type_spinner).setVisibility(View.GONE);
    txt_no_data_found = layout.findViewById(R.id.linNoResult);
    recyclerView = layout.findViewById(R.id.recyclerView);
    drop_down_btn = layout.findViewById(R.id.drop_down_btn);
    drop_down_btn.setVisibility(View.GONE);
    drop_down_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

      }
    });
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    // loadMoreItems sets isLoading to true even when a load is already running, so further scroll
    // callbacks start nothing until a reply, failure or offline check clears it.
    recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
      @Override
      protected void loadMoreItems() {
        if (!isLoading) {
          // The page number moves forward at once, but the fetch runs one second later through a
          // Handler on the calling thread's looper.
          page += 1;
          new Handler().postDelayed(() -> callRequestListApi(groupId), 1000);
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
    // The adapter starts empty and gets this fragment as its RemoveLister, so isRemoved runs after
    // a row is removed.
    memberAdopter = new MemberAdopter(getActivity(), new ArrayList<>(), isAdmin, isCreater, false, this);
    recyclerView.setAdapter(memberAdopter);

    SearchView searchView = layout.findViewById(R.id.viewAllSearchView);
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String s) {
        search = s;
        // Page 1 makes callRequestListApi clear the old rows before the filtered results arrive.
        page = 1;
        callRequestListApi(groupId);
        return false;
      }

      @Override
      public boolean onQueryTextChange(String s) {
        // Only an emptied box reloads, dropping the search filter; text typed but not submitted
        // sends nothing.
        if (s.isEmpty()) {
          search = null;
          page = 1;
          callRequestListApi(groupId);
        }
        return false;
      }
    });

    Spinner type_spinner = layout.findViewById(R.id.type_spinner);
    type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        final String[] role = getResources().getStringArray(R.array.roles);
        // The spinner position picks the role name from R.array.roles; it only matters to the
        // request when it equals "admin".
        selectedType = role[i];
        page = 1;
        callRequestListApi(groupId);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
    callRequestListApi(groupId);
  }

  /**
   * Resets to page 1 and clears the rows here; with no adapter yet, nothing is fetched, and
   * initView fetches page 1 once the view is created.
   */
  public void refresh() {
    isLoading = false;
    page = 1;
    if(memberAdopter != null){
      memberAdopter.clearList();
      callRequestListApi(groupId);
    }
  }

  private void callRequestListApi(int groupId) {
    // Page 1 empties the list and shows the top spinner; later pages keep their rows and show the
    // bottom one.
    if(page == 1){
      memberAdopter.clearList();
      topProgressBar.setVisibility(View.VISIBLE);
    }else{
      bottomProgressBar.setVisibility(View.VISIBLE);
    }
    // The status is fixed to "requested"; the boolean is true only for a selectedType of "admin"
    // in any case, so null or any other role gives false.
    Call<GroupMemberResponse> call = CommunicationManager.getInstance().getRequestMembers(groupId, "requested", page, selectedType != null && selectedType.equalsIgnoreCase("admin"), search);
    // Only the latest list request may update the list; an earlier one is cancelled.
    if (requestCall != null) {
      requestCall.cancel();
    }
    requestCall = call;
    // When the device is offline no request is sent; the progress bars are hidden and the page
    // step taken for it is undone.
    if (NetworkUtil.checkNetworkStatus(getActivity())) {
      call.enqueue(new Callback<GroupMemberResponse>() {
        @Override
        public void onResponse(Call<GroupMemberResponse> call, Response<GroupMemberResponse> response) {
          if (call != requestCall) {
            return;
          }
          isLoading = false;
          bottomProgressBar.setVisibility(View.GONE);
          topProgressBar.setVisibility(View.GONE);

          if (response.isSuccessful()) {
            Double quotient = null, remainder = null;
            // A failed HTTP status skips this block; the progress bars and loading flag were
            // already reset above, and only the empty view is updated.
            if (response.body().getGroupMemberData() != null) {
              if (response.body().getGroupMemberData().getTotal() > 0) {
                // For example, a total of 45 at 10 per page gives 4.5, whose whole part is 4; the
                // remainder 5 adds one page, so TOTAL_PAGE is 5. A total of 40 gives 4.0 with
                // remainder 0, so TOTAL_PAGE is 4.
                quotient = Double.valueOf(response.body().getGroupMemberData().getTotal()) / (Integer.valueOf(response.body().getGroupMemberData().getPerPage()));
                remainder = Double.valueOf(response.body().getGroupMemberData().getTotal() % Integer.valueOf(response.body().getGroupMemberData().getPerPage()));

                TOTAL_PAGE = quotient.intValue() + ((remainder > 0) ? 1 : 0);
              }
              memberAdopter.addList(response.body().getGroupMemberData().getData());
            }
          }
          if(memberAdopter.getItemCount() == 0){
            txt_no_data_found.setVisibility(View.VISIBLE);
          }else {
            txt_no_data_found.setVisibility(View.GONE);
          }
        }

        @Override
        public void onFailure(Call<GroupMemberResponse> call, Throwable t) {
          if (call != requestCall) {
            return;
          }
          // Hides the bar that this page showed: the top one for page 1, the bottom one otherwise.
          if(page == 1){
            topProgressBar.setVisibility(View.GONE);
          }else{
            bottomProgressBar.setVisibility(View.GONE);
          }
          isLoading = false;
          if(memberAdopter.getItemCount() == 0){
            txt_no_data_found.setVisibility(View.VISIBLE);
          }else {
            txt_no_data_found.setVisibility(View.GONE);
          }
        }
      });
    } else {
      topProgressBar.setVisibility(View.GONE);
      bottomProgressBar.setVisibility(View.GONE);
      // Undoes the step taken by loadMoreItems: offline on page 3, page goes back to 2, so the
      // next scroll asks for 3 again; page 1 stays 1.
      if (page > 1) {
        page -= 1;
      }
      isLoading = false;
      txt_no_data_found.setVisibility(memberAdopter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

  }

  @Override
  public void isRemoved() {
    // The listener is told to refresh, and the empty view then follows the adapter's count after
    // the removal.
    if(refreshLister != null)
    refreshLister.refresh(true, false);
    if(memberAdopter.getItemCount() == 0){
      txt_no_data_found.setVisibility(View.VISIBLE);
    }else {
      txt_no_data_found.setVisibility(View.GONE);
    }
  }
}
