/*
 * Room access to the clock_day table: one query returns every stored sign-in day, unordered and
 * unfiltered, and one insert adds a single ClockDayBean.
 */
package com.galririo.fyjcrm.myApp.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.galririo.fyjcrm.myApp.entitys.ClockDayBean;

import java.util.List;

@Dao
public interface ClockDayDao {
    @Query("SELECT * FROM clock_day")
    List<ClockDayBean> getAllClockDay();

    @Insert
    void insertClockDay(ClockDayBean clockDayBean);
}
