/*
 * Room database with tables for LuPingBean and VideoHistoryEntity, kept as one lazily built
 * instance. Callers fetch it through getInstance and then work through the DAO accessors, whose
 * bodies Room generates.
 */
package com.seldelix.new_tool_206.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_tool_206.entitys.LuPingBean;
import com.seldelix.new_tool_206.entitys.VideoHistoryEntity;

/**
 * The app's database of saved recordings. Callers insert and delete on the main thread.
 */
@Database(entities = {LuPingBean.class, VideoHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        // Checked again under the lock so that two racing first calls build only one database.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity.
                    // Without allowMainThreadQueries, Room throws when it is accessed on the main
                    // thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "fansones.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract LuPingDao getLuPingDao();

    public abstract VideoHistoryDao getVideoHistoryDao();
}
