/*
 * Gson-bound description of a per-match statistic: a key plus three flags, whose getters read null
 * as false.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixtureStatPerMatch implements Serializable {
	@SerializedName("key")
    @Expose
	private String key = null;

	@SerializedName("avg")
	@Expose
	private Boolean avg = false;

	@SerializedName("newProp")
	@Expose
	private Boolean newProp = false;

	@SerializedName("bigBetter")
	@Expose
	private Boolean bigBetter = false;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * A setter or an explicit JSON null can leave a flag null, so each getter turns null into
	 * false rather than returning it.
	 */
	public Boolean getAvg() {
		return avg != null ? avg: false;
	}

	public void setAvg(Boolean avg) {
		this.avg = avg;
	}

	public Boolean getNewProp() {
		return newProp != null ? newProp : false;
	}

	public void setNewProp(Boolean newProp) {
		this.newProp = newProp;
	}

	public Boolean getBigBetter() {
		return bigBetter != null ? bigBetter : false;
	}

	public void setBigBetter(Boolean bigBetter) {
		this.bigBetter = bigBetter;
	}

	}
