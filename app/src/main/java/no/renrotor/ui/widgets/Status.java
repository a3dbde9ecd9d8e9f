package no.renrotor.ui.widgets;

/**
 * What a StatusView shows: the badge colour and its text.
 */
public class Status {
    public int background;
    public String value;
}
