/*
 * Holds one selectable slot value: a two-digit label, the raw number and a duration in minutes.
 * Equality and hashing use only the raw value, so two options with the same number but different
 * minute counts compare equal and collide in sets.
 */
package com.aldenex.medical.provider.schedule;

import java.util.Locale;

public class SlotOption{
    public String text;
    public int value;
    public int minutes;

    public SlotOption(int v, boolean inMinutes){
        setValue(v);
        setText(String.format(Locale.getDefault(),"%02d", v));
        // A value given in hours is scaled by 60, so new SlotOption(3, false) gives text "03",
        // value 3 and minutes 180, while new SlotOption(3, true) keeps minutes at 3.
        setMinutes(!inMinutes ? v*60 : v);
    }

    public String getText() {
        return text == null ? "": text;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getValue(){
        return value;
    }

    public void setText(String text){
        this.text = text;
    }

    public void setMinutes(int val){
        this.minutes = val;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null) return false;
        if(!(obj instanceof SlotOption)) return false;
        return this.getValue() == ((SlotOption) obj).getValue();
    }

    public void setValue(int val){
        this.value = val;
    }

    @Override
    public int hashCode() {
        return getValue();
    }

    @Override
    public String toString() {
        return getText();
    }
}
