/*
 * Keeps promo data in Hawk as two maps: promoCodeIdentifierMap maps a promo code to a token, and
 * promoCodeMap maps a course id to a promo code. Getters fall back to an empty map when the key is
 * absent, so a missing entry returns null. Single deletes read the map, remove the entry and write
 * the map back.
 */
package com.telretix.app.home.Hawk;

import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

public class PromoHawkHandler {

    /**
     * Each call builds two fresh single-entry maps and overwrites both stored maps. Earlier codes,
     * tokens and course entries are dropped, not merged.
     */
    public static void addPromoData(String promoCode, String token, String courseID) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(promoCode, token);
        Hawk.put("promoCodeIdentifierMap", hashMap);
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put(courseID, promoCode);
        Hawk.put("promoCodeMap", hashMap2);
    }

    public static String getPromoCodeIdentifierData(String promoCode) {
        HashMap<String, String> hashMap = Hawk.get("promoCodeIdentifierMap", new HashMap<>());
        return hashMap.get(promoCode);
    }

    public static void deletePromoCodeIdentifierData(String promoCode) {
        HashMap<String, String> hashMap = Hawk.get("promoCodeIdentifierMap", new HashMap<>());
        hashMap.remove(promoCode);
        Hawk.put("promoCodeIdentifierMap", hashMap);
    }

    public static void deleteAllPromoCodeIdentifierData () {
        Hawk.delete("promoCodeIdentifierMap");
    }

    public static String getPromoCodeData(String courseID) {
        HashMap<String, String> hashMap = Hawk.get("promoCodeMap", new HashMap<>());
        return hashMap.get(courseID);
    }

    public static void deletePromoCodeData(String courseID) {
        HashMap<String, String> hashMap = Hawk.get("promoCodeMap", new HashMap<>());
        hashMap.remove(courseID);
        Hawk.put("promoCodeMap", hashMap);
    }

    public static void deleteAllPromoCodeData () {
        Hawk.delete("promoCodeMap");
    }

    /**
     * Also deletes the promo_code key, which no other method here touches.
     */
    public static void clearAll () {
        Hawk.delete("promoCodeIdentifierMap");
        Hawk.delete("promoCodeMap");
        Hawk.delete("promo_code");
    }

}
