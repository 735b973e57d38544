package com.torvavel.work.bus.query.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torvavel.work.bus.query.similar.bean.Photo
import kotlinx.coroutines.flow.Flow

@Dao
interface SimilarPhotoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(photo: Photo)

    @Query("SELECT * FROM Photo WHERE photoId = :id")
    suspend fun getPhoto(id: String): Photo?

    /**
     * Emits again on every change to the Photo table. getPhotoList reads the same rows once.
     */
    @Query("SELECT * FROM Photo")
    fun getPhotos(): Flow<List<Photo>>

    @Query("SELECT * FROM Photo")
    suspend fun getPhotoList(): List<Photo>

    /**
     * Matches the row by the entity's primary key. Other fields are ignored.
     */
    @Delete
    suspend fun deletePhoto(photo: Photo)


}
