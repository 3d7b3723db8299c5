package com.velnebex.cleaningservice.event;

/**
 * Tells whether the chosen services make a valid order step.
 */
public class ServicesEvent {
    private boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
