/*
 * Holds one category record whose snake_case field names double as the JSON keys Gson matches.
 * client_id is an Object, so it takes whatever JSON type arrives, including null.
 */
package com.telretix.app.ebook.Model;

public class EbookPackageCategory {

    private Long id;
    private String type;
    private String value;
    private Long parent_id;
    private String others;
    private String status;
    private Object client_id;
    private Long getId() {return id;}
    private String getType(){return type;}
    private String getValue(){return value;}
    private Long getParentId(){return parent_id;}
    private String getOthers(){return others;}
    private String getStatus(){return status;}
    private Object getClientId(){return client_id;}
}
