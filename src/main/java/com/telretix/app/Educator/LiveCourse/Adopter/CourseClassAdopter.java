package com.telretix.app.Educator.LiveCourse.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel.ClassResponse;
import com.telretix.app.R;

import java.util.List;

/**
 * Classes of a live course. Each row shows the title and schedule with go-live, quiz and chat
 * actions; edit and delete are offered when the course is published. Quiz and chat stay disabled
 * until the screen has checked the quiz plan and the educator's membership.
 */
public class CourseClassAdopter extends RecyclerView.Adapter<CourseClassAdopter.ViewHolder> {

    private final Context context;
    private final List<ClassResponse> classList;
    private final boolean isPublished;
    private final CourseClassInterface courseClassInterface;
    private boolean viewQuizEnable;
    /**
     * Has no setter, so a change shows only on rows bound afterwards unless the adapter is
     * notified.
     */
    public boolean isChatAcces;

    public CourseClassAdopter(Context context, List<ClassResponse> classList, boolean isPublished, CourseClassInterface courseClassInterface) {
        this.context = context;
        // The list is kept as given, not copied. addList appends to the caller's list.
        this.classList = classList;
        this.isPublished = isPublished;
        this.courseClassInterface = courseClassInterface;
    }

    public void addList(List<ClassResponse> list) {
        classList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so visible quiz buttons pick up the new state at once.
     */
    public void setViewQuizEnable(boolean viewQuizEnable) {
        this.viewQuizEnable = viewQuizEnable;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.course_class_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClassResponse classResponse = classList.get(position);
        holder.title.setText(classResponse.getTitle());
        // A missing date or time becomes empty and trim drops the spare space. Date "12-05" with
        // no time shows "12-05".
        holder.schedule.setText(String.format("%s %s", classResponse.getScheduleDate() != null ? classResponse.getScheduleDate() : "",
                classResponse.getScheduleTime() != null ? classResponse.getScheduleTime() : "").trim());
        // Edit and delete appear only on a published course.
        holder.edit.setVisibility(isPublished ? View.VISIBLE : View.GONE);
        holder.delete.setVisibility(isPublished ? View.VISIBLE : View.GONE);
        // Both start false. Quiz is enabled only after setViewQuizEnable(true), and chat only once
        // isChatAcces is true.
        holder.quiz.setEnabled(viewQuizEnable);
        holder.chat.setEnabled(isChatAcces);
        // Each listener captures this row's class, so it stays correct when views are recycled.
        holder.edit.setOnClickListener(v -> courseClassInterface.edit(classResponse));
        holder.delete.setOnClickListener(v -> courseClassInterface.delete(classResponse));
        holder.goLive.setOnClickListener(v -> courseClassInterface.goLive(classResponse));
        holder.quiz.setOnClickListener(v -> courseClassInterface.quiz(classResponse));
        holder.chat.setOnClickListener(v -> courseClassInterface.joinChat(classResponse));
    }

    @Override
    public int getItemCount() {
        return classList.size();
    }

    /**
     * Implemented by the screen. The adapter only reports which class was tapped and which action.
     */
    public interface CourseClassInterface {
        void edit(ClassResponse classResponse);

        void delete(ClassResponse classResponse);

        void goLive(ClassResponse classResponse);

        void quiz(ClassResponse classResponse);

        void joinChat(ClassResponse classResponse);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView schedule;
        final ImageView edit;
        final ImageView delete;
        final Button goLive;
        final Button quiz;
        final Button chat;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.class_title);
            schedule = itemView.findViewById(R.id.class_schedule);
            edit = itemView.findViewById(R.id.class_edit);
            delete = itemView.findViewById(R.id.class_delete);
            goLive = itemView.findViewById(R.id.class_go_live);
            quiz = itemView.findViewById(R.id.class_quiz);
            chat = itemView.findViewById(R.id.class_chat);
        }
    }
}
