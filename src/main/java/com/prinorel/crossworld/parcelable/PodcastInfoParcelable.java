/*
 * Carries one podcast episode's details between Android components as a Parcelable. It is built
 * once from a C_PodcastList item, which turns that item's date objects into millisecond longs and
 * its downloaded flag into 1 or 0. It is then written to a Parcel by writeToParcel and rebuilt
 * through CREATOR and the Parcel constructor. Those two methods must handle the same eleven fields
 * in the same order, because a Parcel is read back in sequence, without field names.
 */
package com.prinorel.crossworld.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinorel.crossworld.controller.C_PodcastList;

public class PodcastInfoParcelable implements Parcelable {

    private String id;
    private String title;
    private long dateAdded;
    private long dateRelease;
    private String description;
    private String imgUrl;
    private String mp3Url;
    private String seriesID;
    private String speakerID;
    private String speakerName;
    /**
     * Downloaded flag kept as an int so writeInt and readInt carry it; it is 1 or 0 when built
     * from C_PodcastList.
     */
    private int isDownloaded;

    public int isDownloaded() {
        return isDownloaded;
    }

    /**
     * Any int is accepted here, though elsewhere this class only produces 1 and 0.
     */
    public PodcastInfoParcelable setDownloaded(int downloaded) {
        isDownloaded = downloaded;
        return this;
    }

    public String getId() {
        return id;
    }

    public PodcastInfoParcelable setId(String id) {
        this.id = id;
        return this;

    }

    public String getTitle() {
        return title;
    }

    public PodcastInfoParcelable setTitle(String title) {
        this.title = title;
        return this;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public PodcastInfoParcelable setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }

    public long getDateRelease() {
        return dateRelease;
    }

    public PodcastInfoParcelable setDateRelease(long dateRelease) {
        this.dateRelease = dateRelease;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PodcastInfoParcelable setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public PodcastInfoParcelable setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public PodcastInfoParcelable setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
        return this;
    }

    public String getSeriesID() {
        return seriesID;
    }

    public PodcastInfoParcelable setSeriesID(String seriesID) {
        this.seriesID = seriesID;
        return this;
    }

    public String getSpeakerID() {
        return speakerID;
    }

    public PodcastInfoParcelable setSpeakerID(String speakerID) {
        this.speakerID = speakerID;
        return this;
    }

    public String getSpeakerName() {
        return speakerName;
    }

    public PodcastInfoParcelable setSpeakerName(String speakerName) {
        this.speakerName = speakerName;
        return this;
    }

    /**
     * Copies each field from the list item; getDateAdded and getDateRelease must be non-null,
     * since toDate().getTime() is called on them to get milliseconds as a long.
     */
    public PodcastInfoParcelable(C_PodcastList cPodcastList, String speakerName) {
        this.id = cPodcastList.getId();
        this.title = cPodcastList.getTitle();
        this.dateAdded = cPodcastList.getDateAdded().toDate().getTime();
        this.dateRelease = cPodcastList.getDateRelease().toDate().getTime();
        this.description = cPodcastList.getDescription();
        this.imgUrl = cPodcastList.getImgUrl();
        this.mp3Url = cPodcastList.getMp3Url();
        this.seriesID = cPodcastList.getSeriesID();
        this.speakerID = cPodcastList.getSpeakerID();
        this.speakerName = speakerName;
        this.isDownloaded = (cPodcastList.isDownloaded() ? 1 : 0);

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping dateAdded and
     * dateRelease in only one of the two methods would silently swap the dates.
     */
    protected PodcastInfoParcelable(Parcel in) {

        this.id = in.readString();
        this.title = in.readString();
        this.dateAdded = in.readLong();
        this.dateRelease = in.readLong();
        this.description = in.readString();
        this.imgUrl = in.readString();
        this.mp3Url = in.readString();
        this.seriesID= in.readString();
        this.speakerID = in.readString();
        this.speakerName  = in.readString();
        this.isDownloaded = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel, for example when one is
     * read with getParcelableExtra; newArray supplies typed arrays.
     */
    public static final Creator<PodcastInfoParcelable> CREATOR = new Creator<PodcastInfoParcelable>() {
        @Override
        public PodcastInfoParcelable createFromParcel(Parcel in) {
            return new PodcastInfoParcelable(in);
        }

        @Override
        public PodcastInfoParcelable[] newArray(int size) {
            return new PodcastInfoParcelable[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order defines the layout: id and title, the two dates as longs, six more strings,
        // then the int flag last, all mirrored by the Parcel constructor.
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeLong(this.dateAdded);
        parcel.writeLong(this.dateRelease);
        parcel.writeString(this.description);
        parcel.writeString(this.imgUrl);
        parcel.writeString(this.mp3Url);
        parcel.writeString(this.seriesID);
        parcel.writeString(this.speakerID);
        parcel.writeString(this.speakerName);
        parcel.writeInt(this.isDownloaded);


    }


}
