/*
 * Request body for account calls. It is built with the empty constructor, then the setters fill
 * only the fields a given call needs. There are no getters, so the values are read only by the
 * JSON serializer.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of registration (email, password) and of profile updates (username, birthDate,
 * receiveNewsletter). Unset fields are left out of the JSON.
 */
public class UserRequest implements Serializable {

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("username")
    private String username;

    /**
     * The Java field is birthdate, but the JSON key is birthDate, as SerializedName sets.
     * setBirthdate writes this field.
     */
    @Expose
    @SerializedName("birthDate")
    private String birthdate;

    /**
     * This is a Boolean object rather than a boolean, so it can stay null when a call never sets
     * it.
     */
    @Expose
    @SerializedName("receiveNewsletter")
    private Boolean receiveNewsletter;

    public UserRequest() {
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setReceiveNewsletter(Boolean receiveNewsletter) {
        this.receiveNewsletter = receiveNewsletter;
    }
}
