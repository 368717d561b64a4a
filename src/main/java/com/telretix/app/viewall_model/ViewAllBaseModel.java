/*
 * Empty generic base type; CourseDataModel extends it in raw form.
 */
package com.telretix.app.viewall_model;

public class ViewAllBaseModel<T> {
}
