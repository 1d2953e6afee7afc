/*
 * Carries a user's push notification settings as a Gson-mapped, Serializable bean. Each field is
 * tied to a JSON key through @SerializedName and marked with @Expose. Plain getters and setters
 * read and replace the values, with no checks or defaults beyond the field initialisers.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class that represents the user push notification request data
 */
public class UserPushRequest implements Serializable{

    @Expose
    @SerializedName("oneSignalId")
    private String oneSignalId = null;

    /**
     * Unlike the other flags, this one starts as false rather than null, so a new request reports
     * push as off until setReceivePushNotification is called. Passing null through the setter
     * still clears it.
     */
    @Expose
    @SerializedName("receivePushNotification")
    private Boolean receivePushNotification = false;

    /**
     * The generic, follower and competition flags are boxed Booleans left null until set, so a
     * caller reading them into a boolean must handle null or the unboxing throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("receiveGenericNotification")
    private Boolean receiveGenericNotification;

    @Expose
    @SerializedName("receiveFollowerNotification")
    private Boolean receiveFollowerNotification;

    @Expose
    @SerializedName("receiveCompetitionNotification")
    private Boolean receiveCompetitionNotification;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("languageCode")
    private String languageCode;


    /**
     * Returns the stored identifier as given; nothing here checks that it is non-empty.
     */
    public String getOneSignalId() {
        return oneSignalId;
    }

    public void setOneSignalId(String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

    public Boolean getReceivePushNotification() {
        return receivePushNotification;
    }

    public void setReceivePushNotification(Boolean receivePushNotification) {
        this.receivePushNotification = receivePushNotification;
    }

    public Boolean getReceiveGenericNotification() {
        return receiveGenericNotification;
    }

    public void setReceiveGenericNotification(Boolean receiveGenericNotification) {
        this.receiveGenericNotification = receiveGenericNotification;
    }

    public Boolean getReceiveFollowerNotification() {
        return receiveFollowerNotification;
    }

    public void setReceiveFollowerNotification(Boolean receiveFollowerNotification) {
        this.receiveFollowerNotification = receiveFollowerNotification;
    }

    public Boolean getReceiveCompetitionNotification() {
        return receiveCompetitionNotification;
    }

    public void setReceiveCompetitionNotification(Boolean receiveCompetitionNotification) {
        this.receiveCompetitionNotification = receiveCompetitionNotification;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
