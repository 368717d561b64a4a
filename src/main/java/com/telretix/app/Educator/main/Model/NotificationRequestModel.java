/*
 * Gathers the fields of a notification request through plain getters and setters: type, target id,
 * action, title, live id, description, schedule type, dry-run settings, promo attachments and
 * creator. It does no checking, so any field may be null until it is set.
 */
package com.telretix.app.Educator.main.Model;

import java.util.List;

import okhttp3.MultipartBody;

public class NotificationRequestModel {
    private String type;
    private String id;
    private String action;
    private String title;
    private String live_id;
    private String description;
    private String schedule_type;
    /**
     * A Boolean object, so isDry_run returns null when the flag was never set, and unboxing that
     * into a boolean would throw.
     */
    private Boolean dry_run;
    /**
     * Promo files are held as OkHttp multipart parts, the form a multipart request body is built
     * from. This field has package visibility, unlike the others.
     */
    List<MultipartBody.Part> promo_url;
    /**
     * Stored apart from dry_run; nothing here requires one to be set when the other is.
     */
    private String dry_run_phone;
    private String created_by;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSchedule_type() {
        return schedule_type;
    }

    public void setSchedule_type(String schedule_type) {
        this.schedule_type = schedule_type;
    }

    public Boolean isDry_run() {
        return dry_run;
    }

    public void setDry_run(Boolean dry_run) {
        this.dry_run = dry_run;
    }

    public List<MultipartBody.Part> getPromo_url() {
        return promo_url;
    }

    public void setPromo_url(List<MultipartBody.Part> promo_url) {
        this.promo_url = promo_url;
    }

    public String getDry_run_phone() {
        return dry_run_phone;
    }

    public void setDry_run_phone(String dry_run_phone) {
        this.dry_run_phone = dry_run_phone;
    }


    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }
}
