package com.telretix.app.home.request;

/**
 * Filters of a course or quiz list request.
 */
public class HomeCourseRequest {
    private String type;
    /**
     * The ids are 0 until set. A request built without a category carries 0, not "no value".
     */
    private long categoryId;
    private long subcategoryId;
    /**
     * Sort and search stay null unless set.
     */
    private String sort;
    private String search;
    /**
     * Page and page size also start at 0 when never set.
     */
    private int page;
    private int perPageCount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(long subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPerPageCount() {
        return perPageCount;
    }

    public void setPerPageCount(int perPageCount) {
        this.perPageCount = perPageCount;
    }
}
