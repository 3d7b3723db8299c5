/*
 * Holds one cleaner's profile as Gson parses it from JSON, where each @SerializedName key such as
 * cleaner_id or speak_language fills the field beneath it. Because it extends RealmObject, the
 * same instance can also be stored in Realm, and Cleaning links to it through its cleaner field.
 */
package com.velnebex.cleaningservice.data.network.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Cleaner extends RealmObject {

    @SerializedName("cleaner_id")
    private long cleanerId;
    @SerializedName("full_name")
    private String fullName;
    /**
     * Gson reads this from the avatar key, so the Java name differs from the JSON one; keep the
     * annotation if the field is renamed.
     */
    @SerializedName("avatar")
    private String avatarUrl;
    @SerializedName("age")
    private int age;
    @SerializedName("speak_language")
    private String speakLanguage;

    public long getCleanerId() {
        return cleanerId;
    }

    public void setCleanerId(long cleanerId) {
        this.cleanerId = cleanerId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSpeakLanguage() {
        return speakLanguage;
    }

    public void setSpeakLanguage(String speakLanguage) {
        this.speakLanguage = speakLanguage;
    }
}
