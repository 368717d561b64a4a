package com.telretix.app.notification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.account.viewmodel.NotificationViewModel;
import com.telretix.app.databinding.ToolBarNotificationBinding;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.response.notification.Notification;
import com.telretix.app.response.notification.NotificationOptions;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The student's notification list (drawer "Notifications", the forum and tutor bell icons, and a
 * tapped push of a channel with no screen of its own). Pages of PER_PAGE come from
 * NotificationViewModel; tapping a row marks it read and opens the course, quiz or YouTube live it
 * names; a long press starts selection for deleting, and the toolbar marks everything read.
 */
public class NotificationActivity extends AppCompatActivity implements NotificationAdapter.OnNotificationClickListener {

    private static final int PER_PAGE = 10;

    private NotificationViewModel notificationViewModel;
    private NotificationAdapter notificationAdapter;
    private final List<Notification> notificationList = new ArrayList<>();
    private ToolBarNotificationBinding toolbar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;
    private TextView txtNoData;
    private View deleteBar;
    private TextView txtSelectedCount;
    private int page = 1;
    private boolean isLoading;
    private boolean selectionMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        toolbar = ToolBarNotificationBinding.bind(findViewById(R.id.toolbar));
        toolbar.headerText.setText(R.string.p8_notifications);
        toolbar.cartText.setText(R.string.p8_mark_all_read);
        toolbar.selectAll.setVisibility(View.GONE);
        toolbar.iconView.setOnClickListener(v -> onBackPressed());
        toolbar.cartText.setOnClickListener(v -> markAllRead());
        toolbar.selectAll.setOnClickListener(v -> notificationAdapter.setAllChecked());

        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        progressBar = findViewById(R.id.progress_bar);
        txtNoData = findViewById(R.id.txt_no_data);
        deleteBar = findViewById(R.id.delete_bar);
        txtSelectedCount = findViewById(R.id.txt_selected_count);
        Button btnDelete = findViewById(R.id.btn_delete);
        btnDelete.setOnClickListener(v -> confirmDelete());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        notificationAdapter = new NotificationAdapter(this, this, notificationList, this);
        recyclerView.setAdapter(notificationAdapter);
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                page += 1;
                loadPage();
            }

            @Override
            public int getTotalPageCount() {
                // One page beyond the current one while the server reports a next page.
                return notificationViewModel.IsStopped() ? page : page + 1;
            }

            @Override
            public int getCurrentPage() {
                return page;
            }

            @Override
            public boolean isLastPage() {
                return notificationViewModel.IsStopped();
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        notificationViewModel.getNotificationList().observe(this, notifications -> {
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (notifications == null) {
                return;
            }
            if (page == 1) {
                notificationAdapter.updateNotificationList(notifications);
            } else {
                notificationAdapter.AddNotificationList(notifications);
            }
            txtNoData.setVisibility(View.GONE);
        });
        notificationViewModel.getNotificationError().observe(this, error -> {
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            // A later page that comes back empty only means the list is complete.
            if (page == 1) {
                notificationAdapter.clear();
                txtNoData.setText(error);
                txtNoData.setVisibility(View.VISIBLE);
            } else {
                notificationViewModel.setStopped(true);
            }
        });
        notificationViewModel.getNotificationDelete().observe(this, deleted -> {
            progressBar.setVisibility(View.GONE);
            if (deleted != null && deleted) {
                removeSelected();
                Toast.makeText(this, R.string.p8_notifications_deleted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.p8_notifications_delete_failed, Toast.LENGTH_SHORT).show();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        refresh();
    }

    private void refresh() {
        page = 1;
        notificationViewModel.setStopped(false);
        loadPage();
    }

    private void loadPage() {
        if (!NetworkUtil.checkNetworkStatus(this)) {
            swipeRefreshLayout.setRefreshing(false);
            if (notificationAdapter.getItemCount() == 0) {
                txtNoData.setText(R.string.p8_no_internet);
                txtNoData.setVisibility(View.VISIBLE);
            }
            if (page > 1) {
                page -= 1;
            }
            return;
        }
        isLoading = true;
        if (page == 1 && !swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        notificationViewModel.loadNotificationList(page, PER_PAGE);
    }

    /**
     * Marks the row read on the server and on screen, then opens what the notification is about.
     */
    @Override
    public void onNotificationClick(Notification notification) {
        if (notification.getRead() == null || notification.getRead() != 1) {
            NotificationViewModel.notificationRead(notification.getNotify_id());
            notification.setRead(1);
            notificationAdapter.notifyDataSetChanged();
        }
        Intent intent = targetOf(notification.getNotify_options());
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * The screen a notification's channel names, or null for channels that only carry a message.
     */
    private Intent targetOf(NotificationOptions options) {
        if (options == null || options.getChannel() == null) {
            return null;
        }
        Intent intent = null;
        switch (options.getChannel().toLowerCase()) {
            case "course":
                if (options.getCourseId() > 0) {
                    intent = new Intent(this, CourseDetailActivity2.class);
                    intent.putExtra("CourseId", options.getCourseId());
                }
                break;
            case "quiz":
                if (options.getQuizId() > 0) {
                    intent = new Intent(this, QuizIntroductionActivity.class);
                    intent.putExtra("QUIZ_ID", options.getQuizId());
                    intent.putExtra("FROM_QUIZ_LIST", true);
                }
                break;
            case "youtube_live":
                if (options.getChannel_id() != null) {
                    intent = new Intent(this, YoutubeLiveActivity.class);
                    intent.putExtra("CHANNEL_ID", options.getChannel_id());
                    intent.putExtra("VIDEO_NOTIFICATION_ID", options.getVideo_id());
                }
                break;
            default:
                break;
        }
        return intent;
    }

    @Override
    public void onChecked() {
        txtSelectedCount.setText(getString(R.string.p8_selected_count, notificationAdapter.delete_id.size()));
    }

    @Override
    public void notification_onlongclicked() {
        setSelectionMode(true);
    }

    private void setSelectionMode(boolean on) {
        selectionMode = on;
        deleteBar.setVisibility(on ? View.VISIBLE : View.GONE);
        toolbar.selectAll.setVisibility(on ? View.VISIBLE : View.GONE);
        toolbar.cartText.setVisibility(on ? View.GONE : View.VISIBLE);
        if (!on) {
            notificationAdapter.setCheckBoxVisiblity(false);
        }
        onChecked();
    }

    private void confirmDelete() {
        if (notificationAdapter.delete_id.isEmpty()) {
            Toast.makeText(this, R.string.p8_select_notifications, Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.p8_delete_notifications_confirm)
                .setPositiveButton(R.string.p8_delete, (dialog, which) -> {
                    progressBar.setVisibility(View.VISIBLE);
                    notificationViewModel.notificationDelete(TextUtils.join(",", notificationAdapter.delete_id));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void removeSelected() {
        List<Integer> ids = new ArrayList<>(notificationAdapter.delete_id);
        Iterator<Notification> iterator = notificationAdapter.getListAll().iterator();
        while (iterator.hasNext()) {
            if (ids.contains(iterator.next().getNotify_id())) {
                iterator.remove();
            }
        }
        setSelectionMode(false);
        if (notificationAdapter.getItemCount() == 0) {
            txtNoData.setText(R.string.p8_no_notifications);
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

    private void markAllRead() {
        notificationViewModel.notificationAllRead(0);
        for (Notification notification : notificationAdapter.getListAll()) {
            notification.setRead(1);
        }
        notificationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (selectionMode) {
            setSelectionMode(false);
        } else {
            super.onBackPressed();
        }
    }
}
