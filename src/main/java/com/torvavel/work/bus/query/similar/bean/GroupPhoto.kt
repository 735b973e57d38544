/*
 * Immutable value pairing a group ID and a time with its list of photos.
 */
package com.torvavel.work.bus.query.similar.bean

data class GroupPhoto(
    val groupPhotoId: String,
    val time: Long,
    val photos: List<Photo>
) {
    override fun toString(): String {
        return "GroupPhoto(groupPhotoId='$groupPhotoId', time=$time, photos=$photos)"
    }
}
