package com.telretix.app.Educator.QA;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.CommonModel.QA.ChatData;
import com.telretix.app.Educator.QA.Model.EducatorQAUserListViewModel;
import com.telretix.app.Educator.main.EducatorBaseActivity;
import com.telretix.app.Educator.main.Model.BaseResponse;
import com.telretix.app.Educator.main.Model.CourseListData;
import com.telretix.app.R;
import com.telretix.app.databinding.EduActivityHomeBannerBinding;
import com.telretix.app.databinding.RowItemUserAddedQaBinding;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Educator Q&A inbox of the bottom navigation: the students who asked questions, filtered by
 * course and by student name. A row opens the 1:1 chat with that student, where the educator
 * answers.
 */
public class EducatorQAActivity extends EducatorBaseActivity {

    private EducatorQAUserListViewModel viewModel;
    private QAUserAdapter adapter;
    /**
     * Null means no course filter; the "all courses" entry has no id, so selecting it also leaves
     * this null.
     */
    private String courseId;
    /**
     * Null means no name filter; it holds the trimmed text from the last submitted search.
     */
    private String keyword;
    private final List<CourseListData> courseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shell's toolbar already shows the title, so the layout's own bar is hidden.
        findViewById(R.id.tool_contr).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recycler_user_list);
        adapter = new QAUserAdapter();
        recyclerView.setAdapter(adapter);

        SwipeRefreshLayout pullToRefresh = findViewById(R.id.pull_to_refresh);
        // The refresh spinner stops at once. The new list arrives through the view model's
        // LiveData, not through this callback.
        pullToRefresh.setOnRefreshListener(() -> {
            pullToRefresh.setRefreshing(false);
            loadUserList();
        });

        SearchView searchView = findViewById(R.id.edit_search_student);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A blank or whitespace-only query counts as no filter. Surrounding spaces are
                // never sent.
                keyword = query.trim().isEmpty() ? null : query.trim();
                loadUserList();
                // Returning false keeps the SearchView's default submit handling.
                return false;
            }

            // Typing alone never filters; only a submit does. Empty text reloads only when a
            // filter was active, so editing without a filter triggers no requests.
            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the search drops the name filter at once.
                if (newText.isEmpty() && keyword != null) {
                    keyword = null;
                    loadUserList();
                }
                return false;
            }
        });

        // The observer is set up before the first load, so the first result is not missed. setList
        // also accepts a null list.
        viewModel = new ViewModelProvider(this).get(EducatorQAUserListViewModel.class);
        viewModel.getUserQAList().observe(this, chatData -> adapter.setList(chatData));

        // The user list loads before the courses arrive, so the first request has no course
        // filter.
        loadCourses();
        loadUserList();
    }

    private void loadUserList() {
        // Offline, nothing is requested and the current rows stay on screen without a message.
        if (NetworkUtil.checkNetworkStatus(this)) {
            viewModel.getUserQAList(courseId, keyword, null);
        }
    }

    /**
     * Fills the course filter with the educator's courses; the first entry shows every course.
     */
    private void loadCourses() {
        Call<BaseResponse> call = EducatorCommunicationManager.getInstance().getEducatorCourseList("course", "teacher");
        // If there is no call or no network, the spinner never gets an adapter and the course
        // filter stays empty.
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Cleared first so that the "all courses" entry is always at position 0 and
                // appears only once.
                courseList.clear();
                CourseListData all = new CourseListData();
                all.setCourse_name(getString(R.string.p6_all_courses));
                courseList.add(all);
                if (response.body() != null && !AppUtils.isEmpty(response.body().getResponse())) {
                    Gson gson = new Gson();
                    // The body's response is serialised back to JSON and parsed again, so it
                    // becomes a typed CourseListData list.
                    List<CourseListData> courses = gson.fromJson(gson.toJson(response.body().getResponse()), new TypeToken<List<CourseListData>>() {
                    }.getType());
                    courseList.addAll(courses);
                }
                Spinner spinner = findViewById(R.id.spinner_course);
                // ArrayAdapter shows each item's toString() in the given text view.
                spinner.setAdapter(new ArrayAdapter<>(EducatorQAActivity.this, R.layout.spinner_common_txt, R.id.txt_common_row_item, courseList));
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String selected = courseList.get(position).getId();
                        // The Spinner also reports its initial selection (position 0, id null).
                        // This null-safe check skips that call and any reselection, so a reload
                        // happens only on a real change.
                        if (selected == null ? courseId != null : !selected.equals(courseId)) {
                            courseId = selected;
                            loadUserList();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            // On failure the course filter stays empty; the user list still loads unfiltered.
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }

    private void openChat(ChatData chatData) {
        // Rows without a user or user id do not open a chat.
        if (chatData.getUser() == null || chatData.getUser().getId() == null) {
            return;
        }
        Intent intent = new Intent(this, ChatScreenActivity.class);
        // The row's type id is passed as the course id, or 0 when it is missing.
        intent.putExtra("CourseId", chatData.getTypeId() != null ? chatData.getTypeId() : 0);
        intent.putExtra("usertype", "teacher");
        intent.putExtra("chat_id", String.valueOf(chatData.getId()));
        intent.putExtra("user_id", String.valueOf(chatData.getUser().getId()));
        intent.putExtra("chat_with_user", chatData.getUser().getName());
        startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.lo_educator_qa_mainscrn;
    }

    @Override
    public EduActivityHomeBannerBinding getContentViewBinding() {
        return null;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_q_and_a;
    }

    @Override
    public String getCurrentActivity() {
        return "Q_AND_A";
    }

    @Override
    public String title() {
        return getString(R.string.p6_title_qa);
    }

    private class QAUserAdapter extends RecyclerView.Adapter<QAUserAdapter.ViewHolder> {
        private final List<ChatData> list = new ArrayList<>();

        /**
         * The list is copied into the adapter's own list. A null list shows no rows.
         */
        void setList(List<ChatData> chatData) {
            list.clear();
            if (chatData != null) {
                list.addAll(chatData);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(RowItemUserAddedQaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ChatData chatData = list.get(position);
            holder.binding.txtUserName.setText(chatData.getUser() != null ? chatData.getUser().getName() : "");
            holder.binding.txtCourseName.setText(chatData.getCourseName());
            holder.binding.txtTime.setText(chatData.getPublished());
            // An unread question is marked until the educator opens the chat.
            holder.binding.imgRead.setVisibility(chatData.getIsRead() != null && chatData.getIsRead() == 0 ? View.VISIBLE : View.GONE);
            // The click handler captures this row's item, not its position.
            holder.binding.getRoot().setOnClickListener(v -> openChat(chatData));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final RowItemUserAddedQaBinding binding;

            ViewHolder(RowItemUserAddedQaBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
