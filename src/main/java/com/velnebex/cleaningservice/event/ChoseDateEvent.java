/*
 * Mutable event holding two flags, whether a date and whether a time was chosen; both start false
 * and are set through the setters after construction.
 */
package com.velnebex.cleaningservice.event;

public class ChoseDateEvent {
    private boolean dateSelected;
    private boolean timeSelected;

    public boolean isDateSelected() {
        return dateSelected;
    }

    public void setDateSelected(boolean dateSelected) {
        this.dateSelected = dateSelected;
    }

    public boolean isTimeSelected() {
        return timeSelected;
    }

    public void setTimeSelected(boolean timeSelected) {
        this.timeSelected = timeSelected;
    }
}
