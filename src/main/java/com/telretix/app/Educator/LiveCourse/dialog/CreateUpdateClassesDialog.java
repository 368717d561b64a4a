package com.telretix.app.Educator.LiveCourse.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.Educator.LiveCourse.Activity.CoursedetailActivity;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel.ClassResponse;
import com.telretix.app.Educator.LiveCourse.Model.QuizListModel.QuizListBaseModel;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.CreateUpdateCourseClassFilterDialogBinding;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog that creates a class of a live course or, with the long constructor, edits one: title,
 * schedule date and time, duration in minutes, sort order, the YouTube link or the Zoom meeting id
 * and password, an optional quiz and an optional PDF. A saved class is reported to the listener
 * with Boolean true.
 */
public class CreateUpdateClassesDialog extends Dialog {

    private static final int PICK_PDF_REQ = 102;

    private final Context context;
    private final CoursedetailActivity coursedetailActivity;
    private final boolean isZoom;
    private final int courseId;
    private final ResponseListener responseListener;
    private final boolean isUpdate;
    private final ClassResponse classResponse;
    private Dialog dialog;
    private CreateUpdateCourseClassFilterDialogBinding binding;
    private QuizAdapter quizAdapter;
    private Integer quizId;
    private MultipartBody.Part attachment;

    public CreateUpdateClassesDialog(@NonNull Context context, CoursedetailActivity coursedetailActivity, boolean isZoom, int courseId, ResponseListener responseListener) {
        this(context, coursedetailActivity, isZoom, courseId, responseListener, false, null);
    }

    public CreateUpdateClassesDialog(@NonNull Context context, CoursedetailActivity coursedetailActivity, boolean isZoom, int courseId, ResponseListener responseListener, boolean isUpdate, ClassResponse classResponse) {
        super(context);
        this.context = context;
        this.coursedetailActivity = coursedetailActivity;
        this.isZoom = isZoom;
        this.courseId = courseId;
        this.responseListener = responseListener;
        this.isUpdate = isUpdate;
        this.classResponse = classResponse;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        binding = CreateUpdateCourseClassFilterDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // A Zoom course takes the meeting id and password, a YouTube course the video link.
        binding.urlContainer.setVisibility(isZoom ? View.GONE : View.VISIBLE);
        binding.zoomIdContainer.setVisibility(isZoom ? View.VISIBLE : View.GONE);
        binding.zoomPasswordContainer.setVisibility(isZoom ? View.VISIBLE : View.GONE);

        binding.dateText.setOnClickListener(v -> pickDate());
        binding.timeText.setOnClickListener(v -> pickTime());

        quizAdapter = new QuizAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(quizAdapter);
        binding.recyclerView.setVisibility(View.GONE);
        binding.quizText.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchQuiz(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text drops the chosen quiz.
                if (newText.isEmpty()) {
                    quizId = null;
                    binding.recyclerView.setVisibility(View.GONE);
                }
                return false;
            }
        });

        binding.uploadPdf.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("application/pdf");
            coursedetailActivity.startActivityForResult(Intent.createChooser(intent, "Select PDF"), PICK_PDF_REQ);
        });
        binding.cancel.setOnClickListener(v -> dialog.cancel());
        binding.done.setOnClickListener(v -> {
            if (checkCondition()) {
                callApi();
            }
        });

        if (isUpdate && classResponse != null) {
            binding.titleText.setText(classResponse.getTitle());
            binding.dateText.setText(classResponse.getScheduleDate());
            binding.timeText.setText(classResponse.getScheduleTime());
            binding.durationText.setText(String.valueOf(classResponse.getDuration()));
            binding.sortByText.setText(String.valueOf(classResponse.getSortOrder()));
            binding.urlText.setText(classResponse.getYoutubeUrl());
            binding.zoomIdText.setText(classResponse.getVideoId());
            binding.zoomPasswordText.setText(classResponse.getVideoPassword());
            quizId = classResponse.getQuizId();
        }

        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void pickDate() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, dayOfMonth) ->
                binding.dateText.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime() {
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(context, (view, hourOfDay, minute) ->
                binding.timeText.setText(String.format(Locale.ENGLISH, "%02d:%02d:00", hourOfDay, minute)),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    private void searchQuiz(String keyword) {
        Call<QuizListBaseModel> call = EducatorCommunicationManager.getInstance().getQuizList("quiz", "teacher", keyword);
        if (call == null || !NetworkUtil.checkNetworkStatus(context)) {
            return;
        }
        call.enqueue(new Callback<QuizListBaseModel>() {
            @Override
            public void onResponse(Call<QuizListBaseModel> call, Response<QuizListBaseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    quizAdapter.setList(response.body().getResponse());
                    binding.recyclerView.setVisibility(quizAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Call<QuizListBaseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Title, date and time are needed, and the YouTube link or the Zoom meeting id; each missing
     * field shows its own message.
     */
    private boolean checkCondition() {
        boolean valid = true;
        if (binding.titleText.getText().toString().trim().isEmpty()) {
            binding.titleText.setError(context.getString(R.string.p6_enter_class_title));
            valid = false;
        }
        if (binding.dateText.getText().toString().trim().isEmpty()) {
            binding.dateText.setError(context.getString(R.string.p6_enter_class_date));
            valid = false;
        }
        if (binding.timeText.getText().toString().trim().isEmpty()) {
            binding.timeText.setError(context.getString(R.string.p6_enter_class_time));
            valid = false;
        }
        if (isZoom) {
            if (binding.zoomIdText.getText().toString().trim().isEmpty()) {
                binding.zoomIdText.setError(context.getString(R.string.p6_enter_zoom_id));
                valid = false;
            }
        } else if (binding.urlText.getText().toString().trim().isEmpty()) {
            binding.urlText.setError(context.getString(R.string.p6_enter_youtube_url));
            valid = false;
        }
        return valid;
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The YouTube video id: the "v" parameter of a watch link, otherwise the last path segment
     * (youtu.be and live links).
     */
    private static String youtubeVideoId(String url) {
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("v");
        return id != null ? id : uri.getLastPathSegment();
    }

    private void callApi() {
        if (!NetworkUtil.checkNetworkStatus(context)) {
            return;
        }
        String title = binding.titleText.getText().toString().trim();
        int sortOrder = toInt(binding.sortByText.getText().toString());
        int duration = toInt(binding.durationText.getText().toString());
        String date = binding.dateText.getText().toString().trim();
        String time = binding.timeText.getText().toString().trim();
        String youtubeUrl = isZoom ? "" : binding.urlText.getText().toString().trim();
        String videoId = isZoom ? binding.zoomIdText.getText().toString().trim() : youtubeVideoId(youtubeUrl);
        String password = isZoom ? binding.zoomPasswordText.getText().toString().trim() : "";

        Call<Object> call = isUpdate && classResponse != null
                ? EducatorCommunicationManager.getInstance().updateLiveClasses(classResponse.getId(), courseId, title, sortOrder, youtubeUrl, password, videoId, date, time, quizId, duration, attachment)
                : EducatorCommunicationManager.getInstance().createLiveClasses(courseId, title, sortOrder, youtubeUrl, password, videoId, date, time, quizId, duration, attachment);
        if (call == null) {
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(coursedetailActivity);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                if (response.isSuccessful()) {
                    Toast.makeText(context, isUpdate ? R.string.p6_class_updated : R.string.p6_class_created, Toast.LENGTH_SHORT).show();
                    responseListener.onResponse(true);
                    dialog.cancel();
                } else {
                    Toast.makeText(context, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Toast.makeText(context, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The picked PDF is copied into the cache so it can be sent as the class attachment.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != PICK_PDF_REQ || resultCode != Activity.RESULT_OK || data == null || data.getData() == null || binding == null) {
            return;
        }
        Uri uri = data.getData();
        String name = "attachment.pdf";
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    // Only the last segment is kept, so the copy stays in the cache directory.
                    String displayName = new File(cursor.getString(index)).getName();
                    if (!displayName.isEmpty() && !displayName.equals(".") && !displayName.equals("..")) {
                        name = displayName;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("CreateUpdateClasses", "name of picked file", e);
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Toast.makeText(context, "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        attachment = MultipartBody.Part.createFormData("attachment", file.getName(), RequestBody.create(MediaType.parse("application/pdf"), file));
        binding.previewPdf.setText(file.getName());
    }

    /**
     * The PDF is picked through the system file picker, which needs no runtime permission, so no
     * request of this dialog comes back here.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    private class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.ViewHolder> {
        private final List<CourseQuiz> quizzes = new ArrayList<>();

        void setList(List<CourseQuiz> list) {
            quizzes.clear();
            if (list != null) {
                quizzes.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CourseQuiz quiz = quizzes.get(position);
            holder.title.setText(quiz.getTitle());
            holder.itemView.setOnClickListener(v -> {
                quizId = quiz.getId();
                binding.quizText.setQuery(quiz.getTitle(), false);
                binding.recyclerView.setVisibility(View.GONE);
            });
        }

        @Override
        public int getItemCount() {
            return quizzes.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView title;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(android.R.id.text1);
            }
        }
    }
}
