/*
 * Lists the members of one course page by page, with search, pull-to-refresh, adding through a
 * dialog, removal and a reconcile request. callStudentListApi appends each page to the adapter and
 * works out TOTAL_PAGE from the total and per-page counts in the reply. The
 * PaginationScrollListener reads page, TOTAL_PAGE, isLastPage and isLoading to decide when to ask
 * for the next page. A refresh, a submitted or cleared search, and an added or removed member all
 * go through updateList, which empties the adapter and starts again at page 1. isLoading is shared
 * by the scroll listener and the request, and keeps a new page from being asked for while one is
 * pending.
 */
package com.telretix.app.Educator.LiveCourse.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Educator.LiveCourse.Adopter.CourseStudentAdopter;
import com.telretix.app.Educator.LiveCourse.Model.StudentsModel.StudentBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.StudentsModel.StudentData;
import com.telretix.app.Educator.LiveCourse.dialog.AddStudentsDialog;
import com.telretix.app.R;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentFragment extends Fragment {
    /**
     * Course id from the arguments; sent with the list and reconcile requests and passed to the
     * add dialog.
     */
    private int id;
    private RecyclerView recyclerView;
    private SearchView searchView;
    private View floatingButton;
    private SwipeRefreshLayout swipe_to_refresh;
    /**
     * Filter sent with the list request; null means no filter. It is set on submit and reset to
     * null when the field is emptied.
     */
    private String search;
    private CourseStudentAdopter courseStudentAdopter;
    /**
     * One-based number of the page to request next; the scroll listener raises it, updateList
     * resets it and callStudentListApi lowers it again when no request goes out.
     */
    private int page = 1;
    private boolean isLoading;
    /**
     * Number of pages from the last successful reply; 0 until the first one arrives.
     */
    private int TOTAL_PAGE;
    private boolean isLastPage;
    private View Reconcile;

    /**
     * The no-argument constructor is the system's, on recreation: the course id comes back from
     * the arguments that the other constructor sets.
     */
    public StudentFragment() {

    }

    /**
     * Only the id goes into the arguments, so it survives the system rebuilding the fragment
     * through the no-argument constructor.
     */
    public StudentFragment(int id) {
        Bundle arguments = new Bundle();
        arguments.putInt("course_id", id);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "course_id" key gives 0.
        id = requireArguments().getInt("course_id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.student_classes_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchView = view.findViewById(R.id.searchView);
        Reconcile = view.findViewById(R.id.Reconcile);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        swipe_to_refresh = view.findViewById(R.id.swipe_to_refresh);
        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The indicator is hidden at once and does not follow the reload it starts.
                swipe_to_refresh.setRefreshing(false);
                updateList();

            }
        });
        courseStudentAdopter = new CourseStudentAdopter(new ArrayList<>(), new CourseStudentAdopter.CourseStudentInterface() {
            @Override
            public void delete(StudentData studentData) {
                callDeleteApi(studentData);
            }

        }, getActivity());
        recyclerView.setAdapter(courseStudentAdopter);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // When nothing is loading, it waits 1000 ms, then moves to the next page and asks
                // for it. isLoading is set right after the delayed task is posted, so more scroll
                // callbacks during that second do not post another.
                if (!isLoading) {
                    new Handler().postDelayed(() -> {
                        page += 1;
                        callStudentListApi();

                    }, 1000);
                }

                isLoading = true;
            }


            @Override
            public int getTotalPageCount() {
                // These getters hand the fragment's own paging state to the scroll listener.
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
        floatingButton = view.findViewById(R.id.feed_add_things);
        // First load: page 1 with no filter.
        callStudentListApi();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search = query;
                updateList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the field drops the filter and reloads; other text changes do nothing
                // until the query is submitted.
                if (newText.isEmpty()) {
                    search = null;
                    updateList();
                }
                return false;
            }
        });

        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A Boolean true from the dialog reloads the list; any other result leaves it.
                AddStudentsDialog addStudentsDialog = new AddStudentsDialog(getActivity(), id, new ResponseListener() {
                    @Override
                    public void onResponse(Object o) {
                        if (o instanceof Boolean) {
                            if ((boolean) o) {
                                updateList();
                            }
                        }
                    }
                });
               addStudentsDialog.showDialog();

            }
        });
        Reconcile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReconcileApi();
            }
        });
    }

    /**
     * Empties the adapter before the request so that page 1 is not appended after the old rows;
     * resetting isLoading lets the request and later scrolling go ahead.
     */
    private void updateList() {
        if (courseStudentAdopter != null) {
            courseStudentAdopter.clearList();
        }
        page = 1;
        isLoading = false;
        callStudentListApi();
    }

    private void callDeleteApi(StudentData studentData) {
        // Removes the entry by the StudentData id, not the user id; on success, and only while
        // attached, it names the user in a toast and reloads.
        Call<Object> call = EducatorCommunicationManager.getInstance().removeMember(studentData.getId());
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // A reply that comes after the user has left the screen is dropped.
                    if (response.isSuccessful() && isAdded()) {
                        Toast.makeText(getActivity(), studentData.getUser().getName() + " removed", Toast.LENGTH_SHORT).show();
                        updateList();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });
        }
    }

    private void callReconcileApi() {
        // Sends the course id; a 2xx reply and any other code each show their own toast, and
        // transport failures are silent.
        Call<Object> call = EducatorCommunicationManager.getInstance().reConcile(id);
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // A reply that comes after the user has left the screen is dropped.
                    if (!isAdded()) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        Toast.makeText(getActivity(), "reconcile successful", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "No Progressive Class found...", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void callStudentListApi() {
        // Set before the request so pagination will not start another load. It is cleared on a
        // successful response, so after a failure no further pages load until a refresh; when no
        // request goes out it is cleared and the page step is undone.
        isLoading = true;
        Call<StudentBaseResponse> call = EducatorCommunicationManager.getInstance().getStudentList(id, search, page);
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<StudentBaseResponse>() {
                @Override
                public void onResponse(Call<StudentBaseResponse> call, Response<StudentBaseResponse> response) {
                    if (response.isSuccessful()) {
                        isLoading = false;
                        if (response.body().getResponse() != null) {
                            Double totalCount = Double.valueOf(response.body().getResponse().getTotal());
                            int pageCount = Integer.valueOf(response.body().getResponse().getPerPage());
                            int remainder = Integer.valueOf(response.body().getResponse().getTotal())
                                    % Integer.valueOf(response.body().getResponse().getPerPage());
                            // This rounds up: a total of 45 with 10 per page gives 4 + 1 = 5
                            // pages, and a total of 40 gives 4. A per-page value of 0 throws
                            // ArithmeticException at the modulo.
                            TOTAL_PAGE = totalCount.intValue() / pageCount + (remainder > 0 ? 1 : 0);
                        }

                        // An empty page appends nothing, so the rows already shown stay.
                        if (response.body().getResponse() != null && !AppUtils.isEmpty(response.body().getResponse().getData())) {
                            courseStudentAdopter.addList(response.body().getResponse().getData());

                        }

                    }

                }

                @Override
                public void onFailure(Call<StudentBaseResponse> call, Throwable t) {

                }
            });
        } else {
            isLoading = false;
            if (page > 1) {
                // For example, a scroll to page 3 while offline sets page back to 2, so the next
                // scroll asks for page 3 again; page never goes below 1.
                page -= 1;
            }
        }
    }
}
