/*
 * Plain holder for one video, with a getter and setter pair for each of its seven string fields.
 * Every field stays null until set.
 */
package com.zenvador.example.model;

/**
 * One video as the server lists it.
 */
public class VideoItem {

    /**
     * Every field is text, views included, so counts are kept as strings. FavouriteDbHelper saves
     * thumbnail in its image column and views in its rate column. id and videoId are separate
     * fields.
     */
    private String id, title, thumbnail, views, videoId, description, videoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
