package com.telretix.app.ebook.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.telretix.app.ebook.Model.EbookModel;

/**
 * Room type converters for the ebookTable: the nested EbookModel of a row (title, file paths,
 * last read page) is kept in one TEXT column as its Gson JSON form. Null maps to SQL NULL and back.
 */
public class PojoConverter {

    private static final Gson gson = new Gson();

    @TypeConverter
    public static String ebookModelToString(EbookModel ebookModel) {
        if (ebookModel == null) {
            return null;
        }
        return gson.toJson(ebookModel);
    }

    @TypeConverter
    public static EbookModel stringToEbookModel(String value) {
        if (value == null) {
            return null;
        }
        return gson.fromJson(value, EbookModel.class);
    }
}
