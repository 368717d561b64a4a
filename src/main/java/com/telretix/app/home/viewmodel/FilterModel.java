package com.telretix.app.home.viewmodel;

/**
 * The filter applied on the search screen, passed to its tabs through SubCategorySharedVM. Ids
 * travel as strings because they go straight into the search query.
 */
public class FilterModel {

    private String category_id;
    private String sub_category_id;
    /**
     * All three fields start null until set.
     */
    private String sort;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    /**
     * This class has no setter for sub_category_id, so within it the field only ever holds null.
     */
    public String getSub_category_id() {
        return sub_category_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
