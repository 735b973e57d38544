package com.torvavel.work.bus.query.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One looked-up word; the unique index on word makes a repeated lookup replace its row.
 */
@Entity(indices = [Index(value = ["word"], unique = true)])
data class SearchHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val word: String,
    val timestamp: Long = System.currentTimeMillis(),
    val timestamp1: Long = 0,
    val timestamp2: Long = 0,
    @ColumnInfo(defaultValue = "0") val timestamp3: Long = 0,
)
