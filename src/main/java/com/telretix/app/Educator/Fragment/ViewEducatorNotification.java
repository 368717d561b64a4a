/*
 * Shows the educator's notifications as a paged list backed by a view model shared with the host
 * activity. Each request asks the view model for page Page of PerPageCount items, and the result
 * arrives through LiveData. There, each non-empty list gets a header row in front and is appended
 * to a copy of the adapter's current rows. Reaching the bottom asks for the next page unless a
 * request is in flight or the view model has reported the end. A pull-to-refresh or a send-done
 * signal restarts from page 1. The view model is set in onActivityCreated, which must run before
 * any load or refresh.
 */
package com.telretix.app.Educator.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Educator.main.Adapter.EducatorNotificationListAdapter;
import com.telretix.app.Educator.main.Model.EducatorNotificationDataModel;
import com.telretix.app.Educator.main.Model.EducatorNotificationList_ViewModel;
import com.telretix.app.Educator.main.NotificationCreateAcitivity;
import com.telretix.app.EducatorUtil.NotificationInterface;
import com.telretix.app.R;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewEducatorNotification extends Fragment implements EducatorNotificationListAdapter.EducatorNLAdapterInterface
        , NotificationInterface {


    /**
     * Numbering starts at 1. OnBottomReached raises it, and it is lowered again when no request
     * goes out or a later page arrives as null.
     */
    private int Page = 1;
    /**
     * The same page size is sent with every request.
     */
    private int PerPageCount = 20;

    RecyclerView recyclerView_notfy_publish_list;

    private EducatorNotificationListAdapter adapter;
    private EducatorNotificationList_ViewModel educatorNotificationList_viewModel;
    /**
     * Set once the view model reports the end of the data. A pull-to-refresh clears it so
     * paging works again after the reload.
     */
    private boolean isStop;
    /**
     * True from sending a request until the list observer receives its result. While true,
     * reaching the bottom does not start another load.
     */
    private boolean mIsReqSent;


    private NotificationInterface notificationInterface;
    private SwipeRefreshLayout pull_down_refresh;


    private View feed_add_things;
    private View linNoResult;

    public ViewEducatorNotification() {
    }

    public ViewEducatorNotification(NotificationInterface notificationInterface) {
        this.notificationInterface = notificationInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lo_common_recycler, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView_notfy_publish_list = view.findViewById(R.id.recycler_notfy_published_list);
        recyclerView_notfy_publish_list.setItemAnimator(new DefaultItemAnimator());
        pull_down_refresh = view.findViewById(R.id.pull_down_refresh);
        feed_add_things = view.findViewById(R.id.feed_add_things);
        linNoResult = view.findViewById(R.id.linNoResult);
        feed_add_things.setVisibility(View.VISIBLE);
        recyclerView_notfy_publish_list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        adapter = new EducatorNotificationListAdapter(getContext(), this);
        recyclerView_notfy_publish_list.setAdapter(adapter);


        feed_add_things.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NotificationCreateAcitivity.class));
            }
        });


        pull_down_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ClearAndUpdateList();
            }
        });

    }

    public void ClearAndUpdateList() {

        // The spinner stops at once while the reload runs in the background. Clearing the view
        // model, resetting Page and isStop, and emptying the adapter all happen before the
        // request. This way the first page is appended to an empty list, and paging is no longer
        // blocked by an earlier end.
        pull_down_refresh.setRefreshing(false);
        educatorNotificationList_viewModel.clearData();
        Page = 1;
        isStop = false;
        adapter.submitList(null);
        loadNfyList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to the activity, so any fragment of the same activity that
        // requests this class gets the same instance, and its data outlives this fragment's view.
        educatorNotificationList_viewModel = new ViewModelProvider(requireActivity()).get(EducatorNotificationList_ViewModel.class);
        ObserveLiveData();
        loadNfyList();
    }


    private void ObserveLiveData() {


        educatorNotificationList_viewModel.isSendDone().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Unlike a pull-to-refresh, a send-done signal neither clears the view model nor
                // resets isStop. It only reloads from page 1 into an emptied adapter.
                if (aBoolean) {
                    Page = 1;
                    adapter.submitList(null);
                    loadNfyList();
                }
            }
        });

        //observe Notification List
        educatorNotificationList_viewModel.getNotificationList().observe(getViewLifecycleOwner(), new Observer<List<EducatorNotificationDataModel>>() {
            @Override
            public void onChanged(List<EducatorNotificationDataModel> notificationList) {
                mIsReqSent = false;
                // A failed page arrives as null; its page number is taken back so it is asked again.
                if (notificationList == null && Page > 1) {
                    Page--;
                }
                // The new rows are built on a copy of the rows shown, and the copy is submitted,
                // so the adapter's own list is never changed in place.
                List<EducatorNotificationDataModel> updatadataList = new ArrayList<>(adapter.getCurrentList());

                if (!AppUtils.isEmpty(notificationList)) {
                    // The header is inserted in place into the delivered list. This check keeps
                    // the same list, if delivered twice, from getting a second header. Each newly
                    // appended list begins with its own header row, so after two pages the rows
                    // run header, 20 items, header, 20 items.
                    if (!notificationList.get(0).getCreated_at().contains("CREATED AT")) {
                        EducatorNotificationDataModel educatorNotificationDataModel = new EducatorNotificationDataModel();
                        educatorNotificationDataModel.setBatch_id("BATCH ID");
                        educatorNotificationDataModel.setAction("ACTION");
                        educatorNotificationDataModel.setType("TYPE");
                        educatorNotificationDataModel.setCreated_at("CREATED AT");
                        educatorNotificationDataModel.setClient_read_count("READ COUNT");
                        notificationList.add(0, educatorNotificationDataModel);
                    }
                    updatadataList.addAll(notificationList);
                    adapter.submitList(updatadataList);
                }
                // The no-result view shows whenever the adapter holds no rows, including after a
                // null or empty first page.
                if (adapter != null && adapter.getItemCount() <= 0) {
                    linNoResult.setVisibility(View.VISIBLE);
                } else {
                    linNoResult.setVisibility(View.GONE);
                }
            }
        });


        educatorNotificationList_viewModel.isStopped().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Only true is recorded here. A later false does not clear the flag; only
                    // ClearAndUpdateList does.
                    isStop = true;
                }
            }
        });
    }


    public void loadNfyList() {
        // When offline, no request is sent and mIsReqSent stays false. A bottom reach then
        // moves Page back, so that page number is not skipped.
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            mIsReqSent = true;
            educatorNotificationList_viewModel.getEducatorNotificationList(Page, PerPageCount);


        }
    }

    @Override
    public void refresh() {

    }


    @Override
    public void OnBottomReached() {
        // Skipped while a page is in flight or after the end was reported.
        if (!isStop && !mIsReqSent) {
            // Page is raised before the request and rolled back when no request is sent.
            Page++;
            loadNfyList();
            // For example, offline with Page at 3, Page goes to 4, no request is sent, and it
            // returns to 3.
            if (!mIsReqSent) {
                Page--;
            }

        }
    }


}
