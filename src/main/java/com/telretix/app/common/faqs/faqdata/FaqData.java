package com.telretix.app.common.faqs.faqdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question and answer of an educator's FAQ.
 */
public class FaqData {
    /**
     * This is a boxed Integer, so an entry whose JSON lacks "id" reads back as null, not zero.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("answer")
    @Expose
    private String answer;

    public Integer getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
