package com.telretix.app.mocktest.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.telretix.app.mocktest.model.mock_test.MockTestData;

/**
 * Room type converters for the mocktests table: the whole MockTestData of a row is kept in one
 * TEXT column as its Gson JSON form. A null value maps to SQL NULL and back to null.
 */
public class PojoConverter {

    /**
     * One Gson instance serves all rows, since it is thread-safe.
     */
    private static final Gson gson = new Gson();

    @TypeConverter
    public static String aToString(MockTestData mockTestData) {
        if (mockTestData == null) {
            return null;
        }
        return gson.toJson(mockTestData);
    }

    @TypeConverter
    public static MockTestData aToList(String value) {
        if (value == null) {
            return null;
        }
        // Fields missing from stored JSON come back as defaults. Malformed JSON throws.
        return gson.fromJson(value, MockTestData.class);
    }
}
