/*
 * Shows the user's notifications in a paged list loaded through Retrofit calls, and routes a
 * tapped notification to its matching screen. Page 1 is requested when the view is created. After
 * that, a PaginationScrollListener asks for more pages while scrolling, reading page, TOTAL_PAGE,
 * isLoading and isLastPage. These fields are state shared between the listener and the network
 * callbacks. Each reply fills or extends the adapter and recomputes the total page count, while a
 * failure steps page back. Taps are reported to the server, and two notification types open a
 * screen.
 */
package com.telretix.app.Educator.Fragment;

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

import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.Educator.main.Adapter.NotificationAdopter;
import com.telretix.app.Educator.main.Adapter.NotificationModel.NotificationBaseResponse;
import com.telretix.app.Educator.main.Adapter.NotificationModel.NotificationData;
import com.telretix.app.Educator.main.NotificationCreateAcitivity;
import com.telretix.app.R;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewNotificationFragment extends Fragment implements NotificationAdopter.NotificationInterface {

    private RecyclerView recyclerView;
    private NotificationAdopter notificationAdopter;
    /**
     * isLoading is true from when a load is queued until its reply or failure arrives, and the
     * scroll listener reads it to hold back more loads.
     */
    private boolean isLoading, isLastPage;
    /**
     * page is the page last requested, starting at 1. TOTAL_PAGE stays 0 until the first
     * successful reply sets it.
     */
    private int page = 1, TOTAL_PAGE;
    private View feed_add_things;
    private View linNoResult;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.educator_notification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerView);
        feed_add_things = view.findViewById(R.id.feed_add_things);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        linNoResult = view.findViewById(R.id.linNoResult);


        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                if (!isLoading) {
                    // Fetches the next page after a one second delay. isLoading is set before
                    // the delay, so more scroll events during the delay queue nothing more.
                    isLoading = true;
                    new Handler().postDelayed(() -> {
                        isLoading = false;
                        // When offline, page is not raised and no call is made, so the next scroll
                        // retries the same page number.
                        if (NetworkUtil.checkNetworkStatus(getActivity())) {
                            page += 1;
                            getNotificationList();
                        }
                    }, 1000);
                }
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

        notificationAdopter = new NotificationAdopter(getActivity(), new ArrayList<>(), this);
        recyclerView.setAdapter(notificationAdopter);
        // The first page loads as soon as the adapter is attached, while page still holds its
        // initial 1.
        getNotificationList();
        feed_add_things.setVisibility(View.VISIBLE);
        feed_add_things.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NotificationCreateAcitivity.class));
            }
        });



    }


    /**
     * Reports the tap to the server and ignores both the reply and any failure. Nothing is sent
     * when no call is built or the device is offline.
     */
    private void onNotificationCLicked(int notificationId) {

        Call<Object> objectCall = EducatorCommunicationManager.getInstance().postNotificationClicked(notificationId);
        if (objectCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            objectCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {

                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });
        }
    }

    private void getNotificationList() {
        Call<NotificationBaseResponse> baseResponseCall = EducatorCommunicationManager.getInstance().getNotificaionData(page);
        // When offline or when no call is built, nothing is queued and isLoading keeps its current
        // value.
        if (baseResponseCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            isLoading = true;
            baseResponseCall.enqueue(new Callback<NotificationBaseResponse>() {
                @Override
                public void onResponse(Call<NotificationBaseResponse> call, Response<NotificationBaseResponse> response) {
                    if (response.isSuccessful()) {
                        // An empty page adds no rows, but the page count below is still
                        // recomputed.
                        if (!AppUtils.isEmpty(response.body().getNotificationResponse().getNotificationDataList())) {
                            // Page 1 goes through addItemList and later pages through
                            // updateItemList, so the adapter chooses how each replaces or extends
                            // its rows.
                            if (page == 1) {
                                notificationAdopter.addItemList(response.body().getNotificationResponse().getNotificationDataList());
                            } else {
                                notificationAdopter.updateItemList(response.body().getNotificationResponse().getNotificationDataList());

                            }
                        }
                        // Total pages are the number of full pages plus one for a partial last
                        // page. With a total of 45 and 20 per page, 45.0 / 20 gives 2.25, which
                        // truncates to 2. Then 45 % 20 is 5, which adds 1, for 3 pages.
                        Double quotient = (Double.valueOf(response.body().getNotificationResponse().getTotal()) / Integer.valueOf(response.body().getNotificationResponse().getPerPage()));

                        int remainder = Integer.valueOf(response.body().getNotificationResponse().getTotal()) % Integer.valueOf(response.body().getNotificationResponse().getPerPage());
                        int extraPage = (remainder > 0 ? 1 : 0);
                        TOTAL_PAGE = quotient.intValue() + extraPage;
                    }
                    // This also runs for unsuccessful replies, so the empty view always reflects
                    // the rows currently held.
                    if (notificationAdopter.getItemCount() > 0) {
                        linNoResult.setVisibility(View.GONE);
                    } else {
                        linNoResult.setVisibility(View.VISIBLE);
                    }
                    isLoading = false;
                }

                @Override
                public void onFailure(Call<NotificationBaseResponse> call, Throwable t) {
                    // The failed page number is taken back so the next scroll asks for it again.
                    // Page 1 stays at 1.
                    if (page > 1) {
                        page -= 1;
                    }
                    if (notificationAdopter.getItemCount() > 0) {
                        linNoResult.setVisibility(View.GONE);
                    } else {
                        linNoResult.setVisibility(View.VISIBLE);
                    }
                    isLoading = false;
                }
            });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }



    @Override
    public void Notification(int notificationId) {
        //update notification status to server
        onNotificationCLicked(notificationId);
    }

    @Override
    public void notificationClick(NotificationData data) {
        // An app_install type opens the dashboard, with the message and title passed as extras. A
        // chat_author type opens the chat screen only when typeId, chat_id, a positive user id and
        // a user name are all present. Any other type, a null type, or a chat notification missing
        // a field opens nothing.
        Intent intent = null;
        if (data.getType() != null && data.getType().equalsIgnoreCase("app_install")) {
            intent = new Intent(getActivity(), DashBoardActivity.class);
            intent.putExtra("notify_msg", data.getDescription());
            intent.putExtra("notify_title", data.getTitle());

        } else if (data.getType() != null && data.getType().equalsIgnoreCase("chat_author")) {

            if (data.getTypeId() != null && data.getChat_id() != null && data.getUser().getId() > 0 && data.getUser().getName() != null) {

                intent = new Intent(getActivity(), ChatScreenActivity.class);
                // typeId arrives as a string and must parse as an int, or parseInt throws
                // NumberFormatException.
                intent.putExtra("CourseId", Integer.parseInt(data.getTypeId()));
                intent.putExtra("usertype", "teacher");
                intent.putExtra("chat_id", String.valueOf(data.getChat_id()));
                intent.putExtra("user_id", String.valueOf(data.getUser().getId()));
                intent.putExtra("chat_with_user", data.getUser().getName());
            }
        }
        if (intent != null) {
            startActivity(intent);
        }

    }

}
