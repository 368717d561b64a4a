/*
 * Stores and reads the FilterBaseResponse under the Hawk key "category_dtl". When nothing is
 * stored, it returns a new empty FilterBaseResponse.
 */
package com.telretix.app.ui.filter;

import com.telretix.app.filter.FilterBaseResponse;
import com.orhanobut.hawk.Hawk;

public class CategoryHawk {

    public static FilterBaseResponse getCatgoryDtl()
    {
        return Hawk.get("category_dtl",new FilterBaseResponse());
    }

    public static void setCategory_dtl(FilterBaseResponse category_dtl)
    {
        Hawk.put("category_dtl",category_dtl);
    }
}
