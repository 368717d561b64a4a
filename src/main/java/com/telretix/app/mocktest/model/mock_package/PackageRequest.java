package com.telretix.app.mocktest.model.mock_package;

/**
 * Filters for the package, my-package and bookmark lists. Every value is text and a field left
 * null is not sent.
 */
public class PackageRequest {

    /**
     * Field names are the request keys, so renaming a field changes what is sent.
     */
    private String type;
    private String category_id;
    /**
     * There is no setter for subcategory_id, so it keeps its null default and is left out.
     */
    private String subcategory_id;
    private String sort;
    private String price_sort;
    private String search;
    private String author;
    /**
     * Pass page and perPageCount as text, for example "1" and "10".
     */
    private String page;
    private String perPageCount;
    /**
     * Dates use yyyy-MM-dd, as built by TimeUtil.getDateByCurrentMillis and getPreviousDate.
     */
    private String from_date;
    private String to_date;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getSubcategory_id() {
        return subcategory_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getPrice_sort() {
        return price_sort;
    }

    public void setPrice_sort(String price_sort) {
        this.price_sort = price_sort;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPerPageCount() {
        return perPageCount;
    }

    public void setPerPageCount(String perPageCount) {
        this.perPageCount = perPageCount;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }
}
