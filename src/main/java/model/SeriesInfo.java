package model;

/**
 * The series shown behind the unlock block; status is the first episode to unlock.
 */
public class SeriesInfo {

    public String coverUrl;
    public String description;
    public int status;
    public String author;
    public String category;
    public String tags;
}
