/*
 * Picks one selected app role for a user and saves the user through UserHawkUtil. setUserRole
 * either forces student or walks the role list, taking the first branch that the search text or
 * the current role satisfies. An oauth_info check and a student fallback then run before the user
 * is saved.
 */
package com.telretix.app.EducatorUtil;

import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.UserHawkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * selects the priority roles of a use from users list of roles
 */
public class RoleSelection {

    public void setUserRole(UserResponse userData, String role_to_search) {

        UserHawkUtil util = new UserHawkUtil();

        boolean roleFound = true;

        // A 'student' search skips the loop, which leaves roleFound false so the fallback below
        // selects student.
        if (role_to_search != null && role_to_search.equalsIgnoreCase("student")) {

            // falls back to the student role below
            roleFound = false;
        } else {
            roleFound = false;

            // Search text is matched with case-sensitive contains, and roles with trimmed,
            // case-insensitive equality. Branch order decides overlaps: search 'sub-admin' with
            // roles ['educator'] skips the educator branch because the search contains 'admin',
            // then selects sub-admin before the admin branch is reached. An empty list leaves
            // roleFound false.
            for (String role : userData.getRoles()) {

                //check for roles of educator
                if ((role_to_search != null && role_to_search.equalsIgnoreCase("educator")) || (role.trim().equalsIgnoreCase("educator") && (role_to_search == null || !(role_to_search.contains("quiz") || role_to_search.contains("admin") || role_to_search.contains("mocktest") || role_to_search.contains("insitute"))))) {

                    userData.setSelectedUserRole(UserResponse.AppUserRole.educator);
                    roleFound = true;
                    break;
                }
                //check for roles of quiz
                else if ((role_to_search != null && role_to_search.contains("quiz")) || role.trim().equalsIgnoreCase("quiz")) {

                    userData.setSelectedUserRole(UserResponse.AppUserRole.quiz);
                    roleFound = true;
                    break;
                }

                //check for roles of sub-admin
                else if ((role_to_search != null && role_to_search.contains("sub-admin")) || role.trim().equalsIgnoreCase("sub-admin")) {

                    userData.setSelectedUserRole(UserResponse.AppUserRole.subadmin);
                    roleFound = true;
                    break;
                }

                //check for roles of mocktest
                else if ((role_to_search != null && role_to_search.contains("mocktest")) || role.trim().equalsIgnoreCase("mocktest")) {

                    userData.setSelectedUserRole(UserResponse.AppUserRole.mocktest);
                    roleFound = true;
                    break;

                } //check for roles of institute
                else if ((role_to_search != null && role_to_search.contains("insitute")) || role.trim().equalsIgnoreCase("insitute")) {

                    userData.setSelectedUserRole(UserResponse.AppUserRole.institute);
                    roleFound = true;
                    break;

                }

                //check for roles of admin
                else if ((role_to_search != null && role_to_search.contains("admin")) || role.trim().equalsIgnoreCase("admin")) {

                    userData.setSelectedUserRole(UserResponse.AppUserRole.admin);
                    roleFound = true;
                    break;
                }
            }
        }
        // If oauth_info exists and its id is not 2241, roles become just ['student'] and student
        // is selected, overriding whatever the loop chose.
        if (userData.getOauth_info() != null) {
            if (userData.getOauth_info().getId() != 2241) {
                List<String> stdrole = new ArrayList<>();
                stdrole.add("student");
                userData.setRoles(stdrole);
                userData.setSelectedUserRole(UserResponse.AppUserRole.student);

            }
        }

        // Covers the 'student' search and any list where no branch matched; the user is stored
        // afterwards in every case.
        if (!roleFound) {
            userData.setSelectedUserRole(UserResponse.AppUserRole.student);
        }
        // -- store user details
        util.setUserDetail(userData);

    }
}
