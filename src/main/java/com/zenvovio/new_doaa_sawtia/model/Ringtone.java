package com.zenvovio.new_doaa_sawtia.model;

/**
 * A plain holder for one list entry; playing and selected are UI state set by callers, not derived
 * from anything here.
 */
public class Ringtone {
    private String title;
    // path de l'image joué avec cette ringtone
    private String imagePath;
    // true si on le joue
    private boolean playing;
    // true s'il est selectioné dans la liste
    private boolean selected;
    // durée en milisecondes
    private int duration;
    // auteur de la sonnerie
    private String author;


    public String getImagePath() {
        return imagePath;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getDuration() {
        return duration;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public String getAuthor() {
        return author;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isPlaying() {
        return playing;
    }

}
