/*
 * Stores the user profile and the educator menu list in Hawk under fixed keys. Each read returns a
 * new empty UserResponse or an empty list when nothing is stored, so callers never get null from
 * an absent key.
 */
package com.telretix.app.utils;

import com.telretix.app.Educator.main.Model.EducatorMenuListItemDtls;
import com.telretix.app.response.profile.UserResponse;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class UserHawkUtil {

    public UserResponse getUserDetail() {
        return Hawk.get("UserDetail", new UserResponse());
    }

    public void setUserDetail(UserResponse userResponse) {
        Hawk.put("UserDetail", userResponse);
    }

    public List<EducatorMenuListItemDtls> getUserMenuList(){
        return Hawk.get("EducatorMenuListItemDtls", new ArrayList<>());
    }

    /**
     * Writes under the same key that getUserMenuList reads.
     */
    public void setEducatorMenuListItemDtls(List<EducatorMenuListItemDtls> UserMenuList) {
        Hawk.put("EducatorMenuListItemDtls" , UserMenuList);
    }

}
