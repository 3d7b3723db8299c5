package com.velnebex.cleaningservice.event;

/**
 * Carries the profile name, so the drawer header can show a changed name.
 */
public class ProfileNameEvent {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
