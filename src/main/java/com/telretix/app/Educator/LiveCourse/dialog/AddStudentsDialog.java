/*
 * Shows a dialog in which a student is found with a text search, picked from the results and added
 * to a course with an optional amount. showDialog must be called first, because it creates the
 * inner Dialog, finds the views and wires the listeners that every later step relies on.
 * Submitting a query calls getData, whose response refills the list adapter. Tapping a result
 * stores studentId and sets isAdded, and Done then calls addStudent only when isAdded is true. The
 * outcome reaches the caller through the ResponseListener passed to the constructor, which
 * receives true on a successful add.
 */
package com.telretix.app.Educator.LiveCourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.LiveCourse.Adopter.StudentListAdopter;
import com.telretix.app.Educator.LiveCourse.Model.SearchStudentModel.SearchStudentModel;
import com.telretix.app.Educator.LiveCourse.Model.SearchStudentModel.StudentResponse;
import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The window the user sees is the separate Dialog held in the dialog field, not this instance, so
 * cancelling or dismissing this object does not close what showDialog displayed.
 */
public class AddStudentsDialog extends Dialog {
    private Dialog dialog;
    private Context context;
    private SearchView searchView;
    private RecyclerView recyclerView;
    private StudentListAdopter studentListAdopter;
    private String search;
    private Button done, cancel;
    /**
     * courseId comes from the constructor. studentId and isAdded are set when a list item is
     * selected, and isAdded is cleared again on every query submit; addStudent reads both.
     */
    private int courseId;
    private SearchView amount;
    private ResponseListener responseListener;
    private int studentId;
    private boolean isAdded;

    public AddStudentsDialog(@NonNull Context context, int courseId, ResponseListener responseListener) {
        super(context);
        this.context = context;
        this.courseId = courseId;
        this.responseListener = responseListener;
    }


    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.add_student_dialog);
        dialog.show();
        // setLayout runs after show(), once the window exists, and stretches the window to the
        // screen width while its height follows the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchView = dialog.findViewById(R.id.searchView);
        // This listener refers to recyclerView, which is assigned further down; that works because
        // the callback can only run after showDialog has returned.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                recyclerView.setVisibility(View.VISIBLE);
                // An empty submit sends search as null and hides the list; for example, submitting
                // "" still calls getData, but the results that arrive stay hidden.
                if (query.isEmpty()) {
                    search = null;
                    recyclerView.setVisibility(View.GONE);
                } else {
                    search = query;
                }
                // Every new submit clears a previous selection, so Done does nothing until a
                // result from the new search is tapped.
                isAdded = false;
                getData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        recyclerView = dialog.findViewById(R.id.memberRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        studentListAdopter = new StudentListAdopter(new ArrayList<>(), context, new StudentListAdopter.StudentInterface() {
            @Override
            public void itemSelected(StudentResponse studentResponse) {
                recyclerView.setVisibility(View.GONE);
                studentId = studentResponse.getId();
                // Passing false to setQuery shows the chosen name without firing
                // onQueryTextSubmit, so the selection is not cleared by its own text update.
                searchView.setQuery(studentResponse.getName(), false);
                isAdded = true;
            }
        });
        recyclerView.setAdapter(studentListAdopter);
        done = dialog.findViewById(R.id.done);
        cancel = dialog.findViewById(R.id.cancel);
        amount = dialog.findViewById(R.id.amountView);
        done.setOnClickListener(v -> {
            // With no selected student the click is ignored and no message is shown.
            if (isAdded)
                addStudent();
        });
        cancel.setOnClickListener(v -> {
            dialog.cancel();
        });

    }

    private void getData() {
        // The literal "student" is passed along with the query text, which is null after an empty
        // submit.
        Call<SearchStudentModel> listCall = EducatorCommunicationManager.getInstance().getStudentList(search, "student");
        if (listCall != null) {
            // When the call is null or the device is offline, nothing is sent and the list keeps
            // its previous contents.
            if (NetworkUtil.checkNetworkStatus(context)) {
                listCall.enqueue(new Callback<SearchStudentModel>() {
                    @Override
                    public void onResponse(Call<SearchStudentModel> call, Response<SearchStudentModel> response) {
                        if (response.isSuccessful())
                            studentListAdopter.updateList(response.body().getResponse());
                    }

                    // A failed request is ignored, so the list keeps whatever it showed before.
                    @Override
                    public void onFailure(Call<SearchStudentModel> call, Throwable t) {

                    }
                });
            }
        }
    }

    private void addStudent() {
        // An empty amount is sent as 0. Any other non-integer text, or a value outside int range,
        // is rejected with a message and no request is sent.
        int amountValue;
        try {
            amountValue = amount.getQuery().toString().isEmpty() ? 0 : Integer.parseInt(amount.getQuery().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(context, "Invalid amount", Toast.LENGTH_SHORT).show();
            return;
        }
        Call<Object> call = EducatorCommunicationManager.getInstance().addStudent(courseId, studentId, amountValue);
        if (call != null) {
            // When offline, neither the request nor the dialog close happens, so the dialog stays
            // open and Done can be pressed again.
            if (NetworkUtil.checkNetworkStatus(context)) {
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Only a successful response notifies the caller. Any other response, or a
                        // network failure, still closes the dialog but never calls
                        // responseListener.
                        if (response.isSuccessful()) {
                            Toast.makeText(context, "Succefully Added", Toast.LENGTH_SHORT).show();
                            responseListener.onResponse(true);
                        }
                        dialog.cancel();
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        dialog.cancel();
                    }
                });
            }
        }
    }

    public interface clickListerner {
        void dateUpdated();
    }
}
