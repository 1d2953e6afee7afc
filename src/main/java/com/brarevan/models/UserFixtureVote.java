package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Class that stores the user votes on a fixture
 */
public class UserFixtureVote implements Serializable{

    @Expose
    @SerializedName("fixtureId")
    private Long fixtureId = null;

    @Expose
    @SerializedName("timestamp")
    private Long timestamp = null;

    @Expose
    @SerializedName("votes")
    private List<String> votes = null;


    public UserFixtureVote(){
        this.fixtureId = null;
        this.timestamp = null;
        this.votes = null;
    }

    public UserFixtureVote(Long fixtureId, Long timestamp, String vote){
        this.fixtureId = fixtureId;
        this.timestamp = timestamp;
        this.votes = new ArrayList<>();
        // A null vote leaves an empty list, not a null one.
        if(vote != null) this.votes.add(vote);
    }

    public String getFixtureIdAsString() {
        if(fixtureId == null) return "";
        return Long.toString(fixtureId);
    }

    public Long getFixtureId() {
        return fixtureId;
    }

    public void setFixtureId(Long fixtureId) {
        this.fixtureId = fixtureId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isExpired(){
        boolean expired = false;
        try{
            // A vote without a timestamp counts as expired.
            if(timestamp == null) return true;
            long currTimestamp = new Date().getTime();
            // timestamp holds seconds and Date.getTime() gives milliseconds, so it is scaled by
            // 1000: 1,700,000,000 s becomes 1,700,000,000,000 ms.
            long fixTimestamp = timestamp * 1000;
            // A timestamp still in the future is never expired.
            if(fixTimestamp > currTimestamp) return false;
            long timeDiff = currTimestamp - fixTimestamp;
            // Votes expire 8 days (in milliseconds) after the timestamp
            if(timeDiff > 691200000L) return true;
        }catch(Exception ex){
            Logger.e(this, ex);
        }
        // Reached when the difference is at most 691200000 ms, so exactly 8 days is not yet
        // expired. An exception also ends here as not expired.
        return expired;
    }

    /**
     * Function that adds a vote to the user votes for this fixture
     * @param vote [String] The vote applied
     */
    public void addVote(String vote){
        try{
            // Null or empty votes are ignored, but duplicates are still appended.
            if(vote == null || vote.isEmpty()) return;
            // The field is replaced by a new ArrayList copy, so the list object held before is
            // never modified.
            List<String> newVotes = new ArrayList<>();
            if(votes != null) newVotes.addAll(votes);
            votes = new ArrayList<>();
            votes.addAll(newVotes);
            votes.add(vote);
        }catch(Exception ex){
            Logger.e(this, ex);
        }
    }

    /**
     * Function that checks if this fixture have the applied vote
     * @param vote [String] The vote to be checked
     * @return [boolean] If the vote is contained
     */
    public boolean containsVote(String vote){
        boolean contains = false;
        try{
            if(vote == null || vote.isEmpty() || votes == null || votes.isEmpty()) return contains;
            for(String currVote: votes){
                // Matching ignores case. A null entry throws, which is logged and leaves the
                // result false.
                if(!currVote.equalsIgnoreCase(vote)) continue;
                contains = true;
                break;
            }
        }catch(Exception ex){
            Logger.e(this, ex);
        }
        return contains;
    }
}
