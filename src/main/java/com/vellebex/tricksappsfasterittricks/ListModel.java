package com.vellebex.tricksappsfasterittricks;

/** One trick: its row's title and the text shown on a tap. */
public class ListModel {
    private final String title;
    private final String desc;

    public ListModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
