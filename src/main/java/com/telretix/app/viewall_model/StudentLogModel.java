/*
 * Declares no fields, so Gson keeps no data from each element it maps into this type.
 */
package com.telretix.app.viewall_model;

public class StudentLogModel{
}
