/*
 * Holds a user's notification settings as a Gson-mapped serializable object. Each field is bound
 * to a JSON key by @SerializedName and marked @Expose, and plain getters and setters read and
 * replace the values with no checks and no shared state.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserConfiguration implements Serializable {

    @Expose
    @SerializedName("oneSignalId")
    private String oneSignalId = null;

    /**
     * Starts as false rather than null, unlike the three flags below, so a new instance reports
     * push notifications as off until a value is set.
     */
    @Expose
    @SerializedName("receivePushNotification")
    private Boolean receivePushNotification = false;

    /**
     * This flag and the two after it have no initializer and stay null until set, so a caller
     * unboxing them to boolean must check for null first.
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


    /**
     * The oneSignalId
     * <p>
     *
     * @return The oneSignalId
     */
    public String getOneSignalId() {
        return oneSignalId;
    }

    /**
     * Sets the oneSignalId. <p>
     *
     * @param oneSignalId The oneSignalId to set
     */
    public void setOneSignalId(String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

    /**
     * The receivePushNotification
     * <p>
     *
     * @return The receivePushNotification
     */
    public Boolean getReceivePushNotification() {
        // May return null if null was passed to the setter, despite the false starting value.
        return receivePushNotification;
    }

    /**
     * Sets the receivePushNotification. <p>
     *
     * @param receivePushNotification The receivePushNotification to set
     */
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
}
