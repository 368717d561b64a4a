package com.telretix.app.Educator.LiveCourse.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.LiveCourse.Model.StudentsModel.StudentData;
import com.telretix.app.R;

import java.util.List;

/**
 * Students enrolled in a live course; the remove icon of a row is reported to the screen through
 * CourseStudentInterface.
 */
public class CourseStudentAdopter extends RecyclerView.Adapter<CourseStudentAdopter.ViewHolder> {

    private final List<StudentData> studentList;
    private final CourseStudentInterface courseStudentInterface;
    private final Context context;

    public CourseStudentAdopter(List<StudentData> studentList, CourseStudentInterface courseStudentInterface, Context context) {
        // The list is kept as given, not copied. addList and clearList change the caller's list.
        this.studentList = studentList;
        this.courseStudentInterface = courseStudentInterface;
        this.context = context;
    }

    /**
     * Appends to the end, so call clearList first when reloading from the first page.
     */
    public void addList(List<StudentData> list) {
        studentList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearList() {
        studentList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_student_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudentData studentData = studentList.get(position);
        // A student with no user object shows a blank name.
        String name = studentData.getUser() != null ? studentData.getUser().getName() : "";
        holder.name.setText(name);
        // The tap is only reported. The row stays until the screen changes the list.
        holder.remove.setOnClickListener(v -> courseStudentInterface.delete(studentData));
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    public interface CourseStudentInterface {
        void delete(StudentData studentData);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView remove;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.student_name);
            remove = itemView.findViewById(R.id.student_remove);
        }
    }
}
