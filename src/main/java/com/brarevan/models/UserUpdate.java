/*
 * Holds the user profile fields sent in an update as a Gson-mapped, Serializable bean. Every field
 * starts null, so a caller fills only the values it means to change. Accessors store and return
 * values unchanged, and toString renders all twelve fields as one line of text.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Class that represents a user information fields to update
 */
public class UserUpdate implements Serializable{

    @Expose
    @SerializedName("firstName")
    private String firstName = null;

    @Expose
    @SerializedName("lastName")
    private String lastName = null;

    @Expose
    @SerializedName("language")
    private String language = null;

    @Expose
    @SerializedName("isActive")
    private Boolean isActive = null;

    /**
     * The JSON key is snake_case url_photo, unlike the camelCase keys used by the other fields.
     */
    @Expose
    @SerializedName("url_photo")
    private String urlPhoto = null;

    @Expose
    @SerializedName("description")
    private String description = null;

    @Expose
    @SerializedName("images")
    private List<Image> images = null;

    @Expose
    @SerializedName("birthDay")
    private String birthDay = null;

    @Expose
    @SerializedName("activityStatus")
    private String activityStatus = null;

    @Expose
    @SerializedName("retired")
    private Boolean retired = null;

    /**
     * Boxed Integer, so an unset count stays null, which is distinct from an explicit 0.
     */
    @Expose
    @SerializedName("notifToRead")
    private Integer notifToRead = null;

    @Expose
    @SerializedName("shieldpayId")
    private String shieldpayId = null;


    // Getters & Setters
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Boolean getActive() {
        return isActive;
    }

    /**
     * Assigns the field without this, because the parameter name active does not shadow isActive.
     */
    public void setActive(Boolean active) {
        isActive = active;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Image> getImages() {
        return images;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list are seen
     * through this object and through getImages.
     */
    public void setImages(List<Image> images) {
        this.images = images;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public Boolean getRetired() {
        return retired;
    }

    public void setRetired(Boolean retired) {
        this.retired = retired;
    }

    public Integer getNotifToRead() {
        return notifToRead;
    }

    public void setNotifToRead(Integer notifToRead) {
        this.notifToRead = notifToRead;
    }

    public String getShieldpayId() {
        return shieldpayId;
    }

    public void setShieldpayId(String shieldpayId) {
        this.shieldpayId = shieldpayId;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the other fields are appended bare. A null
        // string field prints as 'null', e.g. firstName='null', which looks the same as the text
        // "null". The images list is appended in the list's own string form.
        return "UserUpdate{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", language='" + language + '\'' +
                ", isActive=" + isActive +
                ", urlPhoto='" + urlPhoto + '\'' +
                ", description='" + description + '\'' +
                ", images=" + images +
                ", birthDay='" + birthDay + '\'' +
                ", activityStatus='" + activityStatus + '\'' +
                ", retired=" + retired +
                ", notifToRead=" + notifToRead +
                ", shieldpayId='" + shieldpayId + '\'' +
                '}';
    }
}
