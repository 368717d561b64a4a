/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.telretix.app.Teacher.Model;

public class SubCategoryModel {
}
