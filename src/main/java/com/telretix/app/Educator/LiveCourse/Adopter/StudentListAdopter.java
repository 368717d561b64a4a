package com.telretix.app.Educator.LiveCourse.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.LiveCourse.Model.SearchStudentModel.StudentResponse;

import java.util.List;

/**
 * Search results of the add-student dialog: one name per row; tapping a row picks that student.
 */
public class StudentListAdopter extends RecyclerView.Adapter<StudentListAdopter.ViewHolder> {

    private final List<StudentResponse> studentList;
    private final Context context;
    private final StudentInterface studentInterface;

    public StudentListAdopter(List<StudentResponse> studentList, Context context, StudentInterface studentInterface) {
        // The list is kept as given, not copied. updateList clears and refills the caller's list.
        this.studentList = studentList;
        this.context = context;
        this.studentInterface = studentInterface;
    }

    /**
     * Replaces the rows with a new search result; a null result empties the list.
     */
    public void updateList(List<StudentResponse> list) {
        studentList.clear();
        if (list != null) {
            studentList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform's single-line row. text1 is its only TextView.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudentResponse studentResponse = studentList.get(position);
        holder.name.setText(studentResponse.getName());
        // Reports the picked student. The result list itself is left unchanged.
        holder.itemView.setOnClickListener(v -> studentInterface.itemSelected(studentResponse));
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    public interface StudentInterface {
        void itemSelected(StudentResponse studentResponse);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
