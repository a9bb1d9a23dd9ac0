/*
 * Converts between "yyyy-MM-dd HH:mm" text, Date objects and Integer Unix timestamps in seconds,
 * and splits such text into its date and time parts. Each call builds its own SimpleDateFormat in
 * the default time zone. Failures come back as null or "" instead of being thrown.
 */
package com.app.baseproduct.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static Date parseDateTime(String content){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = formatter.parse(content);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public static String getDatePart(String content) {
        if(TextUtils.isEmpty(content))
            return "";
        // Keeps the first 10 characters, the yyyy-MM-dd part. Non-empty input shorter than 10
        // characters throws StringIndexOutOfBoundsException.
        return content.substring(0,10);
    }

    public static String getTimePart(String content) {
        if(TextUtils.isEmpty(content))
            return "";
        // Trims first, then returns everything from index 10. The result therefore keeps the
        // separating space before HH:mm.
        return content.trim().substring(10);
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String formatDateTime(Integer seconds) {
        long value = 0;
        if(seconds != null)
            value = seconds*1000l;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String text = "";
        if(seconds != null) {
            try {
                text = format.format(value);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            text="";
        }
        return text;
    }

    public static Integer toTimestamp(Date date){
        if(date == null){
            return null;
        }
        // Drops the milliseconds and casts to int, which only holds instants up to 2^31-1 seconds.
        return  (int)(date.getTime()/1000);
    }

    /**
     * yyyy-MM-dd
     */
    public static String formatDate(Integer seconds) {
        long value = 0;
        if(seconds != null)
            value = seconds*1000l;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String text = "";
        if(seconds != null) {
            try {
                text = format.format(value);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            text="";
        }
        return text;
    }


}
