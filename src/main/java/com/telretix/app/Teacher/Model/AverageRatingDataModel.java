/*
 * Groups average-rating entries into three lists, for courses, mock tests and ebooks; each list is
 * null when its key is absent from the parsed data.
 */
package com.telretix.app.Teacher.Model;

import java.util.List;

public class AverageRatingDataModel {
    private List<AverageRatingModel> course;
    private List<AverageRatingModel> mocktest;
    private List<AverageRatingModel> ebook;

    public List<AverageRatingModel> getMocktest() {
        return mocktest;
    }

    public List<AverageRatingModel> getEbook() {
        return ebook;
    }

    public List<AverageRatingModel> getCourse() {
        return course;
    }
}
