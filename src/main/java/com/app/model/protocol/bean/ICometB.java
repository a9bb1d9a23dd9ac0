package com.app.model.protocol.bean;

/**
 * One line of the message stream: type "data" (or "broadcast") carries content, "noop" keeps the
 * connection alive, "next_seq" resets the sequence, "close" ends the stream.
 */
public class ICometB {
    public String type;
    public String cname;
    public int seq;
    public String content;

    public boolean isData() {
        // Both stream types count as content. The comparisons are case-sensitive, and a null type
        // matches none of these checks.
        return "data".equals(type) || "broadcast".equals(type);
    }

    public boolean isNoop() {
        return "noop".equals(type);
    }

    public boolean isReset() {
        return "next_seq".equals(type);
    }

    public boolean isClose() {
        return "close".equals(type);
    }
}
