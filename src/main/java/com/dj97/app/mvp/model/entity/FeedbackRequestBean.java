/*
 * Collects the fields of a feedback submission: contact, problem type, pictures and text, plus
 * three Strings that describe the phone. It implements neither Serializable nor Parcelable, so it
 * cannot be passed between components through an Intent as it stands. Every field is a String with
 * no checks, and any field can be null if it was never set.
 */
package com.dj97.app.mvp.model.entity;

public class FeedbackRequestBean {

    private String contact;
    private String problem_type;
    /**
     * A single String, so several pictures have to be combined into one value before setPics is
     * called.
     */
    private String pics;
    private String feedback;

    /**
     * The three phone fields are filled in by the caller; nothing here reads them from the device.
     */
    private String phone_models;
    private String phone_system;
    private String phone_mac;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getProblem_type() {
        return problem_type;
    }

    public void setProblem_type(String problem_type) {
        this.problem_type = problem_type;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getPhone_models() {
        return phone_models;
    }

    public void setPhone_models(String phone_models) {
        this.phone_models = phone_models;
    }

    public String getPhone_system() {
        return phone_system;
    }

    public void setPhone_system(String phone_system) {
        this.phone_system = phone_system;
    }

    public String getPhone_mac() {
        return phone_mac;
    }

    public void setPhone_mac(String phone_mac) {
        this.phone_mac = phone_mac;
    }
}
