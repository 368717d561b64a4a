/*
 * Holds an author profile read from JSON, with snake_case field names matching the keys Gson looks
 * for, plus a nested UserInfo.
 */
package com.telretix.app.ebook.Model;

public class PackageAuthor {
    private Long id;
    private String name;
    private String email;
    private String phone;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives; social_info works the
     * same way.
     */
    private Object firebase_token;
    private Long profile_complete;
    private String created_at;
    private String updated_at;
    private int following_count;
    private Long follower_count;
    private UserInfo user_info;
    private Object social_info;

    public Long getId(){ return id;  }
    public String getName(){ return name; }
    public String getEmail(){ return email;  }
    public String getPhone(){  return phone;  }
    public Object getFirebase_token(){  return firebase_token;  }
    public Long getProfile_complete(){ return profile_complete;  }
    public String getCreated_at(){  return created_at;    }
    public String getUpdated_at(){  return updated_at;    }
    // A count of 1 means the current user follows this author
    public boolean getFollowing_count(){ return following_count == 1;    }
    /**
     * Passing 1 makes getFollowing_count return true, while 0, 2 or any other value makes it
     * false. An absent key leaves the int at 0.
     */
    public void setFollowing_count(int FollowingCount){ following_count = FollowingCount;  }

    public Long getFollower_count(){  return follower_count;   }
    public UserInfo getUser_info(){  return user_info;   }
    public Object getSocial_info(){  return social_info;    }



}
