/*
 * One bean serves both LitePal storage and Parcel transport. Parcelling is purely positional:
 * writeToParcel writes the fields one after another, the Parcel constructor reads them back in
 * that same sequence, and CREATOR is how the receiving side reaches that constructor. No field is
 * named inside the parcel, so a reordered, added or skipped field shifts every value after it into
 * the wrong member instead of failing.
 */
package com.dj97.app.mvp.model.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * A playable track: stored by LitePal (one row per mid) and passed in Bundles and to the music
 * service as a Parcelable (the constructor and writeToParcel keep the same field order). type is
 * "local" for a file on the device; uri is the stream, mp3Uri the mp3 file.
 */
public class Music extends LitePalSupport implements Parcelable {

    private String mid;
    private String type;
    private String title;
    private String artist;
    private String album;
    private String artistId;
    private String albumId;
    private int trackNumber;
    private int duration;
    /**
     * Held as a boolean column and parcelled as a single byte.
     */
    private boolean love;
    private boolean online;
    private String uri;
    private String mp3Uri;
    private String lyric;
    private String coverUri;
    private String coverBig;
    private String coverSmall;
    private String fileName;
    /**
     * An int, so the largest size it can hold is 2147483647.
     */
    private int fileSize;
    private String year;
    private int date;
    private boolean cp;
    private boolean dl;
    private String collectId;
    private int quality;
    private boolean hq;
    private boolean sq;
    private boolean high;
    /**
     * An int rather than a boolean, parcelled with writeInt and readInt, so whatever int is set
     * survives the trip unchanged.
     */
    private int hasMv;
    /**
     * A long, parcelled with writeLong and readLong; reading it with a narrower call would
     * misalign renqi, the field after it.
     */
    private long saveTime;
    private String renqi;

    /**
     * Empty constructor; fields keep Java defaults (null, 0, false) until set.
     */
    public Music() {
    }

    /**
     * A new field must be read here at the same position it is written in writeToParcel, e.g. one
     * appended after renqi in both methods.
     */
    protected Music(Parcel in) {
        mid = in.readString();
        type = in.readString();
        title = in.readString();
        artist = in.readString();
        album = in.readString();
        artistId = in.readString();
        albumId = in.readString();
        trackNumber = in.readInt();
        duration = in.readInt();
        // A byte is true when it is not 0, so the 1 or 0 written for love restores it exactly.
        love = in.readByte() != 0;
        online = in.readByte() != 0;
        uri = in.readString();
        mp3Uri = in.readString();
        lyric = in.readString();
        coverUri = in.readString();
        coverBig = in.readString();
        coverSmall = in.readString();
        fileName = in.readString();
        fileSize = in.readInt();
        // year is a String, read with readString, while its neighbours fileSize and date are ints;
        // each slot's type must match as well as its position.
        year = in.readString();
        date = in.readInt();
        cp = in.readByte() != 0;
        dl = in.readByte() != 0;
        collectId = in.readString();
        quality = in.readInt();
        hq = in.readByte() != 0;
        sq = in.readByte() != 0;
        high = in.readByte() != 0;
        hasMv = in.readInt();
        // readLong pairs with writeLong on saveTime, the only 8-byte value in the parcel.
        saveTime = in.readLong();
        renqi = in.readString();
    }

    /**
     * The Parcelable contract looks up this public static field, named CREATOR, to turn a Parcel
     * back into a Music and to allocate Music arrays.
     */
    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel in) {
            return new Music(in);
        }

        // Returns an array of the requested size whose slots are all null.
        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };

    /**
     * 0 means the parcelled data holds no file descriptors; every field is a string or a
     * primitive.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Example of the layout: after duration come love and online as two bytes, 1 then 0 when love
     * is true and online false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mid);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeString(artistId);
        dest.writeString(albumId);
        dest.writeInt(trackNumber);
        dest.writeInt(duration);
        // Booleans go out as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (love ? 1 : 0));
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeString(uri);
        dest.writeString(mp3Uri);
        dest.writeString(lyric);
        dest.writeString(coverUri);
        dest.writeString(coverBig);
        dest.writeString(coverSmall);
        dest.writeString(fileName);
        dest.writeInt(fileSize);
        dest.writeString(year);
        dest.writeInt(date);
        dest.writeByte((byte) (cp ? 1 : 0));
        dest.writeByte((byte) (dl ? 1 : 0));
        dest.writeString(collectId);
        dest.writeInt(quality);
        dest.writeByte((byte) (hq ? 1 : 0));
        dest.writeByte((byte) (sq ? 1 : 0));
        dest.writeByte((byte) (high ? 1 : 0));
        dest.writeInt(hasMv);
        dest.writeLong(saveTime);
        // renqi is the last field written; a field appended after it must also be read last in the
        // Parcel constructor.
        dest.writeString(renqi);
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public int getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(int trackNumber) {
        this.trackNumber = trackNumber;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isLove() {
        return love;
    }

    public void setLove(boolean love) {
        this.love = love;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getMp3Uri() {
        return mp3Uri;
    }

    public void setMp3Uri(String mp3Uri) {
        this.mp3Uri = mp3Uri;
    }

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public String getCoverBig() {
        return coverBig;
    }

    public void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }

    public String getCoverSmall() {
        return coverSmall;
    }

    public void setCoverSmall(String coverSmall) {
        this.coverSmall = coverSmall;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public boolean isCp() {
        return cp;
    }

    public void setCp(boolean cp) {
        this.cp = cp;
    }

    public boolean isDl() {
        return dl;
    }

    public void setDl(boolean dl) {
        this.dl = dl;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public boolean isHq() {
        return hq;
    }

    public void setHq(boolean hq) {
        this.hq = hq;
    }

    public boolean isSq() {
        return sq;
    }

    public void setSq(boolean sq) {
        this.sq = sq;
    }

    public boolean isHigh() {
        return high;
    }

    public void setHigh(boolean high) {
        this.high = high;
    }

    public int getHasMv() {
        return hasMv;
    }

    public void setHasMv(int hasMv) {
        this.hasMv = hasMv;
    }

    public long getSaveTime() {
        return saveTime;
    }

    /**
     * Takes the value as given; nothing in this class fills it automatically.
     */
    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public String getRenqi() {
        return renqi;
    }

    public void setRenqi(String renqi) {
        this.renqi = renqi;
    }
}
