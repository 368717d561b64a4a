/*
 * Empty type that the filter callback receives; OnRadioClicked casts it according to the section
 * header.
 */
package com.telretix.app.filter;

public class FilterBaseModel {
}
