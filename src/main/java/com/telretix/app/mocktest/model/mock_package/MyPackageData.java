/*
 * Holds one user-linked package record: a nested PackageData under the JSON key "package", plus
 * flat string fields for ids, timestamps, flags and status. Nothing is parsed or checked. Each
 * setter stores its argument and each getter returns it unchanged, so any conversion to numbers,
 * dates or booleans is left to the caller.
 */
package com.telretix.app.mocktest.model.mock_package;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.MockTestPackage.PackageData;

public class MyPackageData {
    /**
     * "package" is a reserved word in Java, so the field needs another name and the annotation
     * maps the JSON key onto it.
     */
    @SerializedName("package")
    private PackageData packageData;

    private String combo;
    /**
     * Timestamps stay as raw strings; any parsing, comparison or time-zone handling is up to
     * callers.
     */
    private String created_at;
    /**
     * Kept as a string rather than a boolean, so whatever text the server sends is stored as is.
     */
    private String is_institute;
    private String package_id;
    private String expired_at;
    private String institute_id;
    private String deleted_at;
    private String checkout_id;
    private String updated_at;
    private String user_id;
    private String id;
    private String status;

    public PackageData getPackageData() {
        return packageData;
    }

    public void setPackageData(PackageData packageData) {
        this.packageData = packageData;
    }

    public String getCombo() {
        return combo;
    }

    public void setCombo(String combo) {
        this.combo = combo;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getIs_institute() {
        return is_institute;
    }

    public void setIs_institute(String is_institute) {
        this.is_institute = is_institute;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public String getInstitute_id() {
        return institute_id;
    }

    public void setInstitute_id(String institute_id) {
        this.institute_id = institute_id;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getCheckout_id() {
        return checkout_id;
    }

    public void setCheckout_id(String checkout_id) {
        this.checkout_id = checkout_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes and packageData is not; a null string
        // prints as 'null', so the output can't tell a null from the literal text null.
        return "MyPackageData{" +
                "packageData=" + packageData +
                ", combo='" + combo + '\'' +
                ", created_at='" + created_at + '\'' +
                ", is_institute='" + is_institute + '\'' +
                ", package_id='" + package_id + '\'' +
                ", expired_at='" + expired_at + '\'' +
                ", institute_id='" + institute_id + '\'' +
                ", deleted_at='" + deleted_at + '\'' +
                ", checkout_id='" + checkout_id + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", user_id='" + user_id + '\'' +
                ", id='" + id + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
