/*
 * Song metadata record filled from a SongInfoBuilder, whose chained setters each store one field
 * and return the builder so calls can be joined. build passes the builder to the SongInfo
 * constructor, which copies all eleven builder fields into the new object. Fields are public on
 * both classes, so values can also be set or read directly. forType hands creation by an integer
 * type to TypeFactory.
 */
package unnamed;

public class SongInfo {
  public String title;
  public String artist;
  public String album;
  public String[] tags;
  public String url;
  public String description;
  public String version;
  public String author;
  public String name;
  public String category;
  public String language;

  public SongInfo(SongInfoBuilder builder) {
    this.title = builder.title;
    this.artist = builder.artist;
    this.album = builder.album;
    // Stores the builder's array reference rather than a copy, so later changes to that array show
    // through getTags.
    this.tags = builder.tags;
    this.url = builder.url;
    this.description = builder.description;
    this.author = builder.author;
    this.name = builder.name;
    this.category = builder.category;
    this.language = builder.language;
    this.version = builder.version;
  }

  /**
   * Creation by type code is left entirely to TypeFactory.forType.
   */
  public static SongInfo forType(int type) {
    return TypeFactory.forType(type);
  }

  public String getUrl() {
    return url;
  }

  /**
   * Returns the stored array itself, so a caller's changes to its elements change this SongInfo.
   */
  public String[] getTags() {
    return tags;
  }

  public String getDescription() {
    return description;
  }

  public String getAlbum() {
    return album;
  }

  public String getName() {
    return name;
  }

  public String getLanguage() {
    return language;
  }

  public String getAuthor() {
    return author;
  }

  public String getTitle() {
    return title;
  }

  public String getCategory() {
    return category;
  }

  public String getArtist() {
    return artist;
  }

  /**
   * Starts with every field null; a field left unset stays null in the built SongInfo.
   */
  public static class SongInfoBuilder {
    public String title;
    public String artist;
    public String album;
    public String[] tags;
    public String url;
    public String description;
    public String version;
    public String author;
    public String name;
    public String category;
    public String language;

    public SongInfoBuilder() {}

    public SongInfoBuilder setUrl(String url) {
      this.url = url;
      return this;
    }

    public SongInfoBuilder setLanguage(String language) {
      this.language = language;
      return this;
    }

    public SongInfoBuilder setCategory(String category) {
      this.category = category;
      return this;
    }

    public SongInfoBuilder setAuthor(String author) {
      this.author = author;
      return this;
    }

    public SongInfoBuilder setDescription(String description) {
      this.description = description;
      return this;
    }

    public SongInfoBuilder setTitle(String title) {
      this.title = title;
      return this;
    }

    public SongInfoBuilder setArtist(String artist) {
      this.artist = artist;
      return this;
    }

    public SongInfoBuilder setAlbum(String album) {
      this.album = album;
      return this;
    }

    public SongInfoBuilder setTags(String[] tags) {
      this.tags = tags;
      return this;
    }

    /**
     * Each call creates a separate SongInfo from the builder's current values, so one builder can
     * produce several.
     */
    public SongInfo build() {
      return new SongInfo(this);
    }
  }
}
