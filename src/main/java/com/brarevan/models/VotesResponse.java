/*
 * Holds vote tallies returned for a fixture as a Gson-mapped, Serializable bean, grouped by the
 * key names into three sets: 1, x and 2; goal and no goal; under25 and over25. Each option has a
 * count and a percentage, each set has a total, and there is one overall totalOddCount. Fields are
 * boxed Integers with no initialiser, so any key missing from the response leaves its field null.
 * The getters and setters pass values through unchanged, without computing or checking totals or
 * percentages.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class that holds the vote request response data
 */
public class VotesResponse implements Serializable{

    // oddCount information
    @Expose
    @SerializedName("odd1Count")
    private Integer odd1Count;

    /**
     * The draw key uses a lowercase x (oddxCount), while the set total further down uses an
     * uppercase X (total1X2Count); the serialized names must match the response exactly.
     */
    @Expose
    @SerializedName("oddxCount")
    private Integer oddxCount;

    @Expose
    @SerializedName("odd2Count")
    private Integer odd2Count;

    // oddPercentage information
    @Expose
    @SerializedName("odd1Percentage")
    private Integer odd1Percentage;

    /**
     * Percentages arrive as whole Integers exactly as sent; nothing here derives them from the
     * counts or checks that the three add up to 100.
     */
    @Expose
    @SerializedName("oddxPercentage")
    private Integer oddxPercentage;

    @Expose
    @SerializedName("odd2Percentage")
    private Integer odd2Percentage;


    // totalCount
    @Expose
    @SerializedName("total1X2Count")
    private Integer total1X2Count;


    /**
     * The goal and no goal pair follows the same count and percentage pattern, with its own total
     * in totalGGNGCount.
     */
    @Expose
    @SerializedName("oddGoalCount")
    private Integer oddGoalCount;

    @Expose
    @SerializedName("oddNoGoalCount")
    private Integer oddNoGoalCount;

    @Expose
    @SerializedName("oddGoalPercentage")
    private Integer oddGoalPercentage;

    @Expose
    @SerializedName("oddNoGoalPercentage")
    private Integer oddNoGoalPercentage;

    // totalCount
    @Expose
    @SerializedName("totalGGNGCount")
    private Integer totalGGNGCount;


    /**
     * The under25 and over25 pair completes the third set, totalled in totalUO25Count.
     */
    @Expose
    @SerializedName("oddUnder25Count")
    private Integer oddUnder25Count;

    @Expose
    @SerializedName("oddOver25Count")
    private Integer oddOver25Count;

    @Expose
    @SerializedName("oddUnder25Percentage")
    private Integer oddUnder25Percentage;

    @Expose
    @SerializedName("oddOver25Percentage")
    private Integer oddOver25Percentage;

    // totalCount
    @Expose
    @SerializedName("totalUO25Count")
    private Integer totalUO25Count;


    /**
     * Kept separately from the three set totals; the class never compares it with them or with
     * their sum.
     */
    @Expose
    @SerializedName("totalOddCount")
    private Integer totalOddCount;

    // Getters & Setters
    public Integer getOdd1Count() {
        // Every getter returns the boxed value, which is null when the key was absent, so
        // assigning it to an int throws NullPointerException on unboxing.
        return odd1Count;
    }

    public void setOdd1Count(Integer odd1Count) {
        this.odd1Count = odd1Count;
    }

    public Integer getOdd1Percentage() {
        return odd1Percentage;
    }

    public void setOdd1Percentage(Integer odd1Percentage) {
        this.odd1Percentage = odd1Percentage;
    }

    public Integer getOdd2Count() {
        return odd2Count;
    }

    public void setOdd2Count(Integer odd2Count) {
        this.odd2Count = odd2Count;
    }

    public Integer getOdd2Percentage() {
        return odd2Percentage;
    }

    public void setOdd2Percentage(Integer odd2Percentage) {
        this.odd2Percentage = odd2Percentage;
    }

    public Integer getOddGoalCount() {
        return oddGoalCount;
    }

    public void setOddGoalCount(Integer oddGoalCount) {
        this.oddGoalCount = oddGoalCount;
    }

    public Integer getOddGoalPercentage() {
        return oddGoalPercentage;
    }

    public void setOddGoalPercentage(Integer oddGoalPercentage) {
        this.oddGoalPercentage = oddGoalPercentage;
    }

    public Integer getOddNoGoalCount() {
        return oddNoGoalCount;
    }

    public void setOddNoGoalCount(Integer oddNoGoalCount) {
        this.oddNoGoalCount = oddNoGoalCount;
    }

    public Integer getOddNoGoalPercentage() {
        return oddNoGoalPercentage;
    }

    public void setOddNoGoalPercentage(Integer oddNoGoalPercentage) {
        this.oddNoGoalPercentage = oddNoGoalPercentage;
    }

    public Integer getOddOver25Count() {
        return oddOver25Count;
    }

    public void setOddOver25Count(Integer oddOver25Count) {
        this.oddOver25Count = oddOver25Count;
    }

    public Integer getOddOver25Percentage() {
        return oddOver25Percentage;
    }

    public void setOddOver25Percentage(Integer oddOver25Percentage) {
        this.oddOver25Percentage = oddOver25Percentage;
    }

    public Integer getOddUnder25Count() {
        return oddUnder25Count;
    }

    public void setOddUnder25Count(Integer oddUnder25Count) {
        this.oddUnder25Count = oddUnder25Count;
    }

    public Integer getOddUnder25Percentage() {
        return oddUnder25Percentage;
    }

    public void setOddUnder25Percentage(Integer oddUnder25Percentage) {
        this.oddUnder25Percentage = oddUnder25Percentage;
    }

    public Integer getOddxCount() {
        return oddxCount;
    }

    public void setOddxCount(Integer oddxCount) {
        this.oddxCount = oddxCount;
    }

    public Integer getOddxPercentage() {
        return oddxPercentage;
    }

    public void setOddxPercentage(Integer oddxPercentage) {
        this.oddxPercentage = oddxPercentage;
    }

    /**
     * Getters are ordered by name rather than by field order, so the 1X2 total sits here among the
     * other totals.
     */
    public Integer getTotal1X2Count() {
        return total1X2Count;
    }

    public void setTotal1X2Count(Integer total1X2Count) {
        this.total1X2Count = total1X2Count;
    }

    public Integer getTotalGGNGCount() {
        return totalGGNGCount;
    }

    public void setTotalGGNGCount(Integer totalGGNGCount) {
        this.totalGGNGCount = totalGGNGCount;
    }

    public Integer getTotalOddCount() {
        return totalOddCount;
    }

    public void setTotalOddCount(Integer totalOddCount) {
        this.totalOddCount = totalOddCount;
    }

    public Integer getTotalUO25Count() {
        return totalUO25Count;
    }

    /**
     * Setters replace the value with no range check, so negative or null counts are stored as
     * given.
     */
    public void setTotalUO25Count(Integer totalUO25Count) {
        this.totalUO25Count = totalUO25Count;
    }
}
