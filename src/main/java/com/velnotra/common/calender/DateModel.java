/*
 * Holds one selectable date slot: three display strings and two independent flags, one marking the
 * slot as the chosen start and one as the chosen end. Only the flags can change after
 * construction; DateSlotAdapter shows day and date, reads the flag for its own side, and passes
 * fullDate on when the slot is tapped.
 */
package com.velnotra.common.calender;

public class DateModel {

    private String fullDate;
    private String day;
    private String date;
    private boolean isStartSelected;
    private boolean isEndSelected;

    public DateModel(String fullDate, String day, String date, boolean isStartSelected, boolean isEndSelected) {
        this.fullDate = fullDate;
        this.day = day;
        this.date = date;
        this.isStartSelected = isStartSelected;
        this.isEndSelected = isEndSelected;
    }

    public String getFullDate() {
        return fullDate;
    }

    public String getDay() {
        return day;
    }

    public String getDate() {
        return date;
    }

    public boolean isStartSelected() {
        return isStartSelected;
    }

    public void setStartSelected(boolean startSelected) {
        isStartSelected = startSelected;
    }

    public boolean isEndSelected() {
        return isEndSelected;
    }

    public void setEndSelected(boolean endSelected) {
        isEndSelected = endSelected;
    }
}
