/*
 * Gson-bound timing data for a fixture: the current minute, a nested StartingAt object and a
 * status string, each null when the key is missing.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixtureTime implements Serializable {

	/**
	 * Boxed, so a missing minute stays null, and callers must check before unboxing.
	 */
	@SerializedName("minute")
	@Expose
	private Integer minute = null;
	@SerializedName("startingAt")
	@Expose
	private StartingAt startingAt = null;
	@SerializedName("status")
	@Expose
	private String status = null;


	public Integer getMinute() {
		return minute;
	}

	public void setMinute(Integer minute) {
		this.minute = minute;
	}

	public StartingAt getStartingAt() {
		return startingAt;
	}

	public void setStartingAt(StartingAt startingAt) {
		this.startingAt = startingAt;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
