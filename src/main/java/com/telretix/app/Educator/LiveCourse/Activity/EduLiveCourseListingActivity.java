package com.telretix.app.Educator.LiveCourse.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseBaseResponse.LiveCourse;
import com.telretix.app.Educator.LiveCourse.dialog.CreateUpdateDialog;
import com.telretix.app.R;
import com.telretix.app.databinding.ActivityEduLiveCourseListingBinding;
import com.telretix.app.databinding.EducatorListItemBinding;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The educator's live courses (batches): searchable, paged list with create, edit, publish and
 * delete; a row opens the course with its classes and students. The create and edit dialog picks
 * its cover image through this activity, which hands the results back to it.
 */
public class EduLiveCourseListingActivity extends AppCompatActivity {

    private static final int PICK_IMAGE_REQ = 100;

    public ImageChooser_Crop imageChooser_crop;
    private ActivityEduLiveCourseListingBinding binding;
    private LiveCourseAdapter adapter;
    private CreateUpdateDialog createUpdateDialog;
    private String search;
    private int page = 1;
    private int TOTAL_PAGE;
    private boolean isLoading;
    private int listGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEduLiveCourseListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imageChooser_crop = new ImageChooser_Crop(this);

        binding.include14.title.setText(R.string.p6_title_live_course);
        binding.include14.info.setVisibility(View.GONE);
        binding.include14.backPress.setOnClickListener(v -> finish());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new LiveCourseAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                if (!isLoading) {
                    isLoading = true;
                    final int generation = listGeneration;
                    new Handler().postDelayed(() -> {
                        if (generation != listGeneration) {
                            return;
                        }
                        page += 1;
                        getCourseList();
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
                return page >= TOTAL_PAGE;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        binding.swipeToRefresh.setOnRefreshListener(() -> {
            binding.swipeToRefresh.setRefreshing(false);
            refreshList();
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search = query.trim().isEmpty() ? null : query.trim();
                refreshList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.isEmpty() && search != null) {
                    search = null;
                    refreshList();
                }
                return false;
            }
        });
        binding.createClasses.setOnClickListener(v -> {
            createUpdateDialog = new CreateUpdateDialog(this, this::refreshList, this);
            createUpdateDialog.showDialog();
        });

        getCourseList();
    }

    /**
     * Starts again from page 1 with an empty list.
     */
    private void refreshList() {
        listGeneration++;
        adapter.clear();
        page = 1;
        isLoading = false;
        getCourseList();
    }

    private void getCourseList() {
        final int generation = listGeneration;
        Call<LiveCourseBaseResponse> call = EducatorCommunicationManager.getInstance().getLiveCourseList(search, page);
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) {
            isLoading = false;
            if (page > 1) {
                page -= 1;
            }
            return;
        }
        isLoading = true;
        call.enqueue(new Callback<LiveCourseBaseResponse>() {
            @Override
            public void onResponse(Call<LiveCourseBaseResponse> call, Response<LiveCourseBaseResponse> response) {
                if (generation != listGeneration) {
                    return;
                }
                isLoading = false;
                if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
                    LiveCourseBaseResponse.LiveCoursePage coursePage = response.body().getResponse();
                    if (coursePage.getPerPage() > 0) {
                        TOTAL_PAGE = coursePage.getTotal() / coursePage.getPerPage() + (coursePage.getTotal() % coursePage.getPerPage() > 0 ? 1 : 0);
                    }
                    if (!AppUtils.isEmpty(coursePage.getData())) {
                        adapter.addList(coursePage.getData());
                    }
                } else if (page > 1) {
                    page -= 1;
                }
                binding.linNoResult.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<LiveCourseBaseResponse> call, Throwable t) {
                if (generation != listGeneration) {
                    return;
                }
                isLoading = false;
                if (page > 1) {
                    page -= 1;
                }
                binding.linNoResult.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * "publish" and "delete" go to the same course action call; either way the list is reloaded
     * once the server accepts it.
     */
    private void courseAction(LiveCourse course, String type) {
        Call<Object> call = EducatorCommunicationManager.getInstance().publishDeleteCourseApi(course.getId(), type);
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(EduLiveCourseListingActivity.this, course.getBatchName() + ("delete".equals(type) ? " deleted" : " published"), Toast.LENGTH_SHORT).show();
                    refreshList();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }

    private void confirmDelete(LiveCourse course) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.p6_delete_course_confirm, course.getBatchName()))
                .setPositiveButton(R.string.btn_ok, (dialog, which) -> courseAction(course, "delete"))
                .setNegativeButton(R.string.lbl_cancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    private void editCourse(LiveCourse course) {
        createUpdateDialog = new CreateUpdateDialog(course.getId(), this, this::refreshList, this, course.getBatchName(),
                course.getCategory(), course.getSubCategory(), course.getValidity(), course.getProgressiveCourseId(),
                course.getVideoType(), course.getEnableWeb() == 1, course.getImage());
        createUpdateDialog.showDialog();
    }

    private void openCourse(LiveCourse course) {
        Intent intent = new Intent(this, CoursedetailActivity.class);
        intent.putExtra("course_id", course.getId());
        intent.putExtra("batch_name", course.getBatchName());
        intent.putExtra("category", course.getCategoryName());
        intent.putExtra("sub_category", course.getSubCategoryName());
        intent.putExtra("video_type", course.getVideoType());
        intent.putExtra("enable_web", course.getEnableWeb() == 1);
        intent.putExtra("status", course.getStatus());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (createUpdateDialog != null) {
            createUpdateDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The cover image chooser asked for permissions; once granted it is opened again.
        if (PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
            Intent chooserIntent = imageChooser_crop.getPickImageChooserIntent();
            if (chooserIntent != null) {
                startActivityForResult(chooserIntent, PICK_IMAGE_REQ);
            }
        }
    }

    private class LiveCourseAdapter extends RecyclerView.Adapter<LiveCourseAdapter.ViewHolder> {
        private final List<LiveCourse> courses = new ArrayList<>();

        void addList(List<LiveCourse> list) {
            courses.addAll(list);
            notifyDataSetChanged();
        }

        void clear() {
            courses.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(EducatorListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LiveCourse course = courses.get(position);
            EducatorListItemBinding row = holder.binding;
            row.title.setText(course.getBatchName());
            row.category.setText(course.getCategoryName());
            row.subcategory.setText(course.getSubCategoryName());
            row.validity.setText(getString(R.string.p6_validity_months, course.getValidity()));
            row.classCount.setText(String.valueOf(course.getClassesCount()));
            row.studentCount.setText(String.valueOf(course.getStudentsCount()));
            row.status.setText(course.getStatus());
            boolean published = course.getStatus() != null && course.getStatus().equalsIgnoreCase("published");
            row.upload.setVisibility(published ? View.GONE : View.VISIBLE);
            if (course.getImage() != null) {
                Glide.with(EduLiveCourseListingActivity.this).load("https://media-storage.example/prod/images/livecourses/" + course.getImage()).into(row.imageView);
            } else {
                row.imageView.setImageDrawable(null);
            }
            row.upload.setOnClickListener(v -> courseAction(course, "publish"));
            row.edit.setOnClickListener(v -> editCourse(course));
            row.delete.setOnClickListener(v -> confirmDelete(course));
            row.getRoot().setOnClickListener(v -> openCourse(course));
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final EducatorListItemBinding binding;

            ViewHolder(EducatorListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
