/*
 * Keeps two persisted Hawk maps, under the keys "addBanner" and "addTutor", from an integer id
 * written as a decimal string to a long seconds value. Each add or remove reads the whole map,
 * treating a missing key as an empty map, changes one entry and writes the whole map back. Adding
 * an id that is already present replaces its stored time.
 */
package com.telretix.app.Teacher.Adopter;

import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

public class TutorHawkHandler {

    public static void addBannerData(Integer id, long currentSeconds){
        HashMap<String,Long> data= Hawk.get("addBanner",new HashMap<>());
        data.put(id.toString(),currentSeconds);
        Hawk.put("addBanner",data);
    }

    public static void addTutorData(Integer id, long currentSeconds){
        HashMap<String,Long> data= Hawk.get("addTutor",new HashMap<>());
        data.put(id.toString(),currentSeconds);
        Hawk.put("addTutor",data);
    }

    public static void removeBannerData(Integer id){
        HashMap<String,Long> data= Hawk.get("addBanner",new HashMap<>());
        data.remove(id.toString());
        Hawk.put("addBanner",data);
    }

    public static void removeTutorData(Integer id){
        HashMap<String,Long> data= Hawk.get("addTutor",new HashMap<>());
        data.remove(id.toString());
        Hawk.put("addTutor",data);
    }

    /**
     * Returns an empty map when nothing has yet been stored under "addTutor".
     */
    public static HashMap<String, Long> getTutorData(){
        return  Hawk.get("addTutor",new HashMap<>());
    }

    public static HashMap<String, Long> getBannerData(){
        return  Hawk.get("addBanner",new HashMap<>());
    }
}
