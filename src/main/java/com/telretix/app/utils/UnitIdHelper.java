/*
 * Splits a comma-separated id list and returns one entry chosen at random; for example, "a,b,c"
 * yields each entry with equal chance, and text without commas returns itself.
 */
package com.telretix.app.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class UnitIdHelper {

    public static String parseAndSendRandomId(String unit_Id) {
        List<String> listItems = Arrays.asList(unit_Id.split(","));
        Random r = new Random();
        return listItems.get(r.nextInt(listItems.size()));
    }
}
