package com.brarevan.models;

/**
 * A fixture chat message as stored in the realtime database under chats/&lt;fixtureId&gt;/messages.
 * The database maps it through the no-arg constructor and the public getters and setters:
 * i = Firebase uid, n = username, m = text, t = time (ServerValue.TIMESTAMP on write, epoch
 * millis on read), p = avatar file name or null, b = app user id.
 */
public class ChatMessage {

    private String i;
    private String n;
    private String m;
    private Object t;
    private String p;
    private Long b;

    public ChatMessage() {
    }

    public ChatMessage(String i, String n, String m, Object t, String p, Long b) {
        this.i = i;
        this.n = n;
        this.m = m;
        this.t = t;
        this.p = p;
        this.b = b;
    }

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public Object getT() {
        return t;
    }

    public void setT(Object t) {
        this.t = t;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public Long getB() {
        return b;
    }

    public void setB(Long b) {
        this.b = b;
    }
}
