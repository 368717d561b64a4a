/*
 * Holds a Gson-parsed reply envelope: an int code, a status string and a GeneratePromoResponse
 * payload under the "response" key, exposed through plain accessors with no checks.
 */
package com.telretix.app.home.Model.PromoCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneratePromoBaseRespose {

    @SerializedName("code")
    @Expose
    private int code;

    /**
     * Null when the "response" key is absent or JSON null, while a missing "code" leaves 0.
     */
    @SerializedName("response")
    @Expose
    private GeneratePromoResponse generatePromoResponse;

    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GeneratePromoResponse getGeneratePromoResponse() {
        return generatePromoResponse;
    }

    public void setGeneratePromoResponse(GeneratePromoResponse generatePromoResponse) {
        this.generatePromoResponse = generatePromoResponse;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
