package com.telretix.app.ui.filter;

import com.telretix.app.filter.FilterBaseModel;

/**
 * A price-order choice in the filter dialog ("Low to High", "High to Low"); built on the device,
 * never parsed from JSON.
 */
public class PriceFilterModel extends FilterBaseModel {

    private String option;
    /**
     * Starts false, as Java leaves it; a choice reads as chosen only after setSelected(true).
     */
    private boolean isSelected;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
