/*
 * Gson-bound wrapper around the "stats" JSON array, which stays null if the key is absent.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FixtureStatsContainer implements Serializable {

	@SerializedName("stats")
	@Expose
	private List<FixtureStat> stats = null;


	public List<FixtureStat> getStats() {
		return stats;
	}

	public void setStats(List<FixtureStat> stats) {
		this.stats = stats;
	}
	}
