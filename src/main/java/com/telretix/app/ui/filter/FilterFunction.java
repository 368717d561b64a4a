/*
 * Three filter actions: clear, apply, or no filter.
 */
package com.telretix.app.ui.filter;

public enum FilterFunction {
    CLEAR_FILTER,APPLY_FILTER,NO_FILTER;
}
