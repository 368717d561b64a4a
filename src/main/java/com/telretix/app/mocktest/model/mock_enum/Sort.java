/*
 * Lists the package sort choices; each constant carries a display label in the public getValue
 * field, set by the constructor.
 */
package com.telretix.app.mocktest.model.mock_enum;

public enum Sort {
     newest("Newest"),
     oldest("Oldest"),
     low_to_high("Low to High"),
     high_to_low("High to Low"),
     popularity("Popularity"),
     validity("Validity"),
     ratings("Ratings");

     public String getValue;

     Sort(String getValue) {
          this.getValue = getValue;
     }
}
