/*
 * Declares three search requests that share one parameter list: text, mode, sort, category and
 * subcategory ids.
 */
package com.telretix.app.presenter;

public interface SearchPresenter {
    void performSearch(String search,String mode, String sort,String category_id,String sub_category_id);
    void performV2Search(String search,String mode, String sort,String category_id,String sub_category_id);

    void performFitler(String search,String mode, String sort,String category_id,String sub_category_id);

}
