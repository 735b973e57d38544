/*
 * Room entity keyed by photoId that stores the hash bytes compared by isSimilar in finder;
 * photoGroupPhotoId is the only field that can be reassigned.
 */
package com.torvavel.work.bus.query.similar.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Photo(
    @PrimaryKey
    val photoId: String,
    var photoGroupPhotoId: String,
    val path: String,
    val finder: ByteArray,
    val size: Long = 0,
    val time: Long = 0
) {
    /**
     * Equality and hashing use path alone, so rows with different photoIds but the same path count
     * as equal, and finder never affects equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Photo::class.java) return false
        other as Photo
        return path == other.path
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun toString(): String {
        return "Photo(photoId='$photoId', photoGroupPhotoId='$photoGroupPhotoId', path='$path', finder=${finder.contentToString()}, size=$size, time=$time)"
    }
}
