/*
 * Room entity for one clock_day row. The fields are private, so Room reads and writes them through
 * the matching getters and setters.
 */
package com.galririo.fyjcrm.myApp.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One sign-in day. month is 1-12, as the calendar gives it.
 */
@Entity(tableName = "clock_day")
public class ClockDayBean {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int year;
    private int month;
    private int day;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
