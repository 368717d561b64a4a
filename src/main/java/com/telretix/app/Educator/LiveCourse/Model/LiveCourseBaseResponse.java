package com.telretix.app.Educator.LiveCourse.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the live course list call: one page of the educator's live courses (batches) with
 * the totals used to count pages.
 */
public class LiveCourseBaseResponse {
    /**
     * Gson fills these by serialized name. A missing key leaves null for objects and 0 for ints.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("response")
    @Expose
    private LiveCoursePage response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public LiveCoursePage getResponse() {
        return response;
    }

    /**
     * The page object nested under "response". It has the same total, per_page and data shape as
     * the other paged lists: 45 courses at 20 per page make 3 pages.
     */
    public static class LiveCoursePage {
        @SerializedName("total")
        @Expose
        private int total;
        @SerializedName("per_page")
        @Expose
        private int perPage;
        /**
         * Null, not an empty list, when the key is absent.
         */
        @SerializedName("data")
        @Expose
        private List<LiveCourse> data;

        public int getTotal() {
            return total;
        }

        public int getPerPage() {
            return perPage;
        }

        public List<LiveCourse> getData() {
            return data;
        }
    }

    /**
     * One live course: its batch name, category and sub-category (ids and names), validity in
     * months, the progressive course it follows, its video type ("youtube" or "zoom"), whether it
     * is shown on the web, its cover image, status and counts.
     */
    public static class LiveCourse {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("batch_name")
        @Expose
        private String batchName;
        /**
         * These are ids. The matching display names come separately in category_name and
         * sub_category_name.
         */
        @SerializedName("category")
        @Expose
        private int category;
        @SerializedName("sub_category")
        @Expose
        private int subCategory;
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        @SerializedName("sub_category_name")
        @Expose
        private String subCategoryName;
        /**
         * Counted in months, per the class comment. It reads 0 when the key is absent.
         */
        @SerializedName("validity")
        @Expose
        private int validity;
        @SerializedName("progressive_course_id")
        @Expose
        private int progressiveCourseId;
        /**
         * Kept as text. The class comment names "youtube" and "zoom" as its values.
         */
        @SerializedName("video_type")
        @Expose
        private String videoType;
        /**
         * Held as an int, so a numeric 0 or 1 in the JSON reads without error. A Gson boolean
         * field accepts only true or false, or their string forms.
         */
        @SerializedName("enable_web")
        @Expose
        private int enableWeb;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * Both counts are taken as sent. Nothing here recomputes them from the class or student
         * lists.
         */
        @SerializedName("classes_count")
        @Expose
        private int classesCount;
        @SerializedName("students_count")
        @Expose
        private int studentsCount;

        public int getId() {
            return id;
        }

        public String getBatchName() {
            return batchName;
        }

        public int getCategory() {
            return category;
        }

        public int getSubCategory() {
            return subCategory;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getSubCategoryName() {
            return subCategoryName;
        }

        public int getValidity() {
            return validity;
        }

        public int getProgressiveCourseId() {
            return progressiveCourseId;
        }

        public String getVideoType() {
            return videoType;
        }

        public int getEnableWeb() {
            return enableWeb;
        }

        public String getImage() {
            return image;
        }

        public String getStatus() {
            return status;
        }

        public int getClassesCount() {
            return classesCount;
        }

        public int getStudentsCount() {
            return studentsCount;
        }
    }
}
