/*
 * Shows the live classes of one course and turns each row action from the adapter into a dialog, a
 * network call or a new screen. onCreate reads the course id, YouTube flag and status from the
 * arguments and casts the host activity. onViewCreated builds the list and wires search and the
 * create button. It then sends three requests: page 1 of the classes, a student lookup that sets
 * chat access, and a check that turns the quiz action on or off. Creating, editing and deleting
 * each end in getUpdatedList, which empties classList and asks for page 1 again. Permission and
 * activity results go to the dialog held in createUpdateDialog, which is the last one opened.
 */
package com.telretix.app.Educator.LiveCourse.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Educator.LiveCourse.Activity.CoursedetailActivity;
import com.telretix.app.Educator.LiveCourse.Activity.ViewLiveQuizActivity;
import com.telretix.app.Educator.LiveCourse.Adopter.CourseClassAdopter;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel.ClassResponse;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel.LiveClassBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.StudentsModel.StudentBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.StudentsModel.StudentData;
import com.telretix.app.Educator.LiveCourse.dialog.CreateUpdateClassesDialog;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.liveClasses.activity.LiveClassesActivity;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the live classes of one course and lets the educator create, edit, delete, start and open
 * the quiz or chat of a class. The course id, YouTube flag and status are kept in the arguments,
 * so a fragment rebuilt by the system through the no-argument constructor has them too.
 */
public class ClassesFragment extends Fragment {
    /**
     * Course id taken from the arguments in onCreate; it is sent with the class list and student
     * list requests and passed to every create or edit dialog.
     */
    private int id;
    private boolean isYoutube;
    /**
     * Course status from the arguments; the adapter's third flag is true only when this equals
     * "published", ignoring case.
     */
    private String status;
    private View createClass;
    private RecyclerView recyclerView;
    private SearchView searchView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Host activity cast in onCreate; it is handed to each create or edit dialog.
     */
    private CoursedetailActivity courseDetailActivity;
    /**
     * Query text sent with the class list request; null until the first search is submitted, and
     * kept by getUpdatedList, so a reload keeps the filter.
     */
    private String search;
    private CourseClassAdopter courseClassAdopter;
    /**
     * The list passed to the adapter when it is built; getUpdatedList clears it and then calls
     * notifyDataSetChanged.
     */
    private List<ClassResponse> classList;
    /**
     * The last create or edit dialog opened; null until the create button or an edit action opens
     * one, and replaced each time another opens.
     */
    private CreateUpdateClassesDialog createUpdateDialog;
    /**
     * Page number sent with the class list request; getUpdatedList sets it back to 1.
     */
    private int page = 1;
    private boolean isLoading;
    private int TOTAL_PAGE;
    private boolean isLastPage;
    /**
     * Used by the system when it rebuilds the fragment; every field is then filled from the
     * arguments in onCreate.
     */
    public ClassesFragment() {
    }

    /**
     * Only the id, flag and status go into the arguments; the activity parameter is not kept, and
     * onCreate takes the host from requireActivity instead.
     */
    public ClassesFragment(int id, CoursedetailActivity courseDetailActivity, boolean isYoutubeC, String status) {
        Bundle arguments = new Bundle();
        arguments.putInt("course_id", id);
        arguments.putBoolean("is_youtube", isYoutubeC);
        arguments.putString("status", status);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set; a missing
        // "course_id" key gives 0.
        id = requireArguments().getInt("course_id");
        isYoutube = requireArguments().getBoolean("is_youtube");
        status = requireArguments().getString("status");
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than CoursedetailActivity.
        courseDetailActivity = (CoursedetailActivity) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.classes_course_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchView = view.findViewById(R.id.searchView);
        recyclerView = view.findViewById(R.id.recyclerView);
        createClass = view.findViewById(R.id.feed_add_things);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is hidden as soon as the gesture starts.
                swipeRefreshLayout.setRefreshing(false);


            }
        });
        classList = new ArrayList<>();
        // Checking status for null first keeps equalsIgnoreCase from being called on null; a null
        // status counts as not published.
        courseClassAdopter = new CourseClassAdopter(getActivity(), classList, status!=null && status.equalsIgnoreCase("published"), new CourseClassAdopter.CourseClassInterface() {
            @Override
            public void edit(ClassResponse classResponse) {
                // Edit opens the dialog with !isYoutube, the course id, a listener, the edit flag
                // true and the chosen row.
                createUpdateDialog = new CreateUpdateClassesDialog(getActivity(), courseDetailActivity, !isYoutube, id, new ResponseListener() {
                    @Override
                    public void onResponse(Object o) {
                        // Only a Boolean true result reloads the list; false or any other object
                        // leaves it as it is.
                        if (o instanceof Boolean) {
                            if ((boolean) o) {
                                getUpdatedList();
                            }
                        }
                    }
                }, true, classResponse);
                createUpdateDialog.showDialog();

            }

            @Override
            public void delete(ClassResponse classResponse) {
                deleteApi(classResponse);
            }


            @Override
            public void goLive(ClassResponse classResponse) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setMessage("DO you want to goLive?");
                // After OK and a network check, the go-live and notification requests are queued
                // one after the other. Both run asynchronously, so the notification does not wait
                // for the go-live reply.
                alertDialog.setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
                    if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        callGoLiveApi(classResponse);
                        callNotificationApi(classResponse);
                    }
                });

                alertDialog.setNegativeButton(getString(R.string.cb_cancel), (dialog, which) -> {
                    dialog.cancel();
                });
                // Back or a tap outside does not close the dialog, so the user must choose OK or
                // Cancel.
                alertDialog.setCancelable(false);
                alertDialog.show();
            }

            @Override
            public void quiz(ClassResponse classResponse) {
                // The class id is passed as "live_id".
                startActivity(new Intent(getActivity(), ViewLiveQuizActivity.class).putExtra("live_id", classResponse.getId()));
            }

            @Override
            public void joinChat(ClassResponse classResponse) {
                // A chat is only opened for a positive live course id.
                if (classResponse.getLiveCourseId() > 0) {
                    // The live course id goes as a String under "live_classes_id"; "live_video_id"
                    // is added only when the class has a video id.
                    Intent intent = new Intent(getActivity(), LiveClassesActivity.class);
                    intent.putExtra("live_classes_id", String.valueOf(classResponse.getLiveCourseId()));
                    if (classResponse.getVideoId() != null) {
                        intent.putExtra("live_video_id", classResponse.getVideoId());
                    }
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(courseClassAdopter);
        // Submitting a query stores it and reloads from page 1. Returning false leaves
        // SearchView's default submit handling in place. Text changes are ignored, so clearing the
        // field keeps the old filter until the next submit.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search = query;
                getUpdatedList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                return false;
            }
        });
        // First load: page 1 with search still null.
        callClassesListApi();
        createClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create uses the same dialog without the edit flag and row; a Boolean true result
                // reloads the list.
                createUpdateDialog = new CreateUpdateClassesDialog(getActivity(), courseDetailActivity, !isYoutube, id, new ResponseListener() {
                    @Override
                    public void onResponse(Object o) {
                        if (o instanceof Boolean) {
                            if ((boolean) o) {
                                getUpdatedList();
                            }
                        }
                    }
                });
                createUpdateDialog.showDialog();
            }
        });
        // These two requests only change adapter flags: chat access and whether the quiz action is
        // enabled.
        callStudentListApi();
        callLiveQuizValidity();

    }

    /**
     * A response with a 2xx code enables the quiz action; any other code or a transport failure
     * disables it. When the manager returns no call, nothing changes.
     */
    private void callLiveQuizValidity() {
        Call<Object> validityCall = EducatorCommunicationManager.getInstance().checkLiveQuizValidity();
        if (validityCall != null) {
            validityCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        if (courseClassAdopter != null) {
                            courseClassAdopter.setViewQuizEnable(true);
                        }
                    } else {
                        if (courseClassAdopter != null) {
                            courseClassAdopter.setViewQuizEnable(false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    if (courseClassAdopter != null) {
                        courseClassAdopter.setViewQuizEnable(false);
                    }
                }
            });
        }
    }

    /**
     * Sends a "LIVE_COURSE_CLASS" notification with the class id, its creation time, the title
     * prefixed by "Class:", the live course id as a String, a fixed message and "LIVE_COURSE". It
     * is skipped when there is no call or no network, and the reply is not used.
     */
    private void callNotificationApi(ClassResponse classResponse) {
        Call<Object> liveNotify = EducatorCommunicationManager.getInstance().sendNotification("LIVE_COURSE_CLASS",classResponse.getId(),classResponse.getCreatedAt(),"Class:"+classResponse.getTitle(),String.valueOf(classResponse.getLiveCourseId()),"Your Live class is starting now","LIVE_COURSE");
        if (liveNotify != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            liveNotify.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {

                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });
        }

    }

    /**
     * Sends the class id, the length in minutes from calculateDuration, the video id and the
     * YouTube URL; a success shows a toast only while the fragment is attached.
     */
    private void callGoLiveApi(ClassResponse classResponse) {
        Call<Object> call = EducatorCommunicationManager.getInstance().goLive(classResponse.getId(), calculateDuration(classResponse), classResponse.getVideoId(), classResponse.getYoutubeUrl());
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // A reply that comes after the user has left the screen is dropped.
                    if (response.isSuccessful() && isAdded()) {
                        Toast.makeText(getActivity(), classResponse.getTitle() + " is Live now", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Joins each date with its time and parses both as "yyyy-MM-dd HH:mm:ss". For example, a start
     * at 10:00:00 and an end at 11:30:00 on the same date differ by 5,400,000 ms, which gives 90
     * minutes. A string that does not parse, including one built from a null field such as "null
     * 10:00:00", gives 0.
     */
    private int calculateDuration(ClassResponse classResponse) {
        try {
            String endString = classResponse.getEndDate() + " " + classResponse.getEndTime();
            String startString = classResponse.getScheduleDate() + " " + classResponse.getScheduleTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date startDate = format.parse(startString);
            Date endDate = format.parse(endString);
            // The result is negative when the end comes before the start, and that negative value
            // is passed on as is.
            long difference = endDate.getTime() - startDate.getTime();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(difference);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(difference);
            // toMinutes drops leftover seconds, so 90 minutes 59 seconds gives 90.
            return Long.valueOf(minutes).intValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Resets to page 1, clears the shown rows and asks for the list again.
     */
    public void getUpdatedList() {
        // Clearing the rows before the request keeps the new page 1 from being appended after the
        // old rows and showing them twice.
        page = 1;
        classList.clear();
        courseClassAdopter.notifyDataSetChanged();

        isLoading = false;
        callClassesListApi();
    }

    private void deleteApi(ClassResponse classResponse) {
        // Deletes by class id; on success, and only while attached, it shows a toast and reloads.
        // Failures are silent.
        Call<Object> classes = EducatorCommunicationManager.getInstance().deleteClasses(classResponse.getId());
        if (classes != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            classes.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // A reply that comes after the user has left the screen is dropped.
                    if (response.isSuccessful() && isAdded()) {
                        Toast.makeText(getActivity(), classResponse.getTitle() + " Deleted", Toast.LENGTH_SHORT).show();
                        getUpdatedList();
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

    /**
     * Asks for the current page with the course id and search. A successful, non-empty response is
     * appended through addList; an empty or failed one leaves the rows as they are. Nothing is
     * sent when there is no call or no network.
     */
    private void callClassesListApi() {
        Call<LiveClassBaseResponse> call = EducatorCommunicationManager.getInstance().getClassesList(id, search, page);
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<LiveClassBaseResponse>() {
                @Override
                public void onResponse(Call<LiveClassBaseResponse> call, Response<LiveClassBaseResponse> response) {
                    if (response.isSuccessful()) {
                        if (!AppUtils.isEmpty(response.body().getResponse())) {
                            courseClassAdopter.addList(response.body().getResponse());
                        }
                    }
                }

                @Override
                public void onFailure(Call<LiveClassBaseResponse> call, Throwable t) {

                }
            });
        }
    }

    private void callStudentListApi() {
        // Asks for page 1 of the course's students, filtered by the current user's name.
        Call<StudentBaseResponse> call = EducatorCommunicationManager.getInstance().getStudentList(id, PathshalaApplication.getInstance().getUserName(), 1);
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<StudentBaseResponse>() {
                @Override
                public void onResponse(Call<StudentBaseResponse> call, Response<StudentBaseResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getResponse() != null && !AppUtils.isEmpty(response.body().getResponse().getData())) {
                            // Chat access is granted when any returned student's user id equals
                            // the current user's id; only that first page is examined.
                            boolean isAuth = false;
                            for (StudentData studentData : response.body().getResponse().getData()) {
                                if (studentData.getUser().getId() == PathshalaApplication.getInstance().getPathshalaUserId()) {
                                    isAuth = true;
                                }
                            }
                            // The flag is set only when some data came back; an empty result keeps
                            // its previous value.
                            if (courseClassAdopter != null) {
                                courseClassAdopter.isChatAcces = isAuth;
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<StudentBaseResponse> call, Throwable t) {

                }
            });
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to the last dialog opened.
        createUpdateDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The dialog is not kept when the screen is recreated (a PDF picked after a rotation),
        // so that result has no dialog to go to.
        if (createUpdateDialog != null) {
            createUpdateDialog.onActivityResult(requestCode, resultCode, data);
        }

    }

}
